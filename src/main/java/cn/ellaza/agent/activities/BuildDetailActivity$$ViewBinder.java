package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;

import com.baidu.mapapi.map.TextureMapView;

public class BuildDetailActivity$$ViewBinder<T extends BuildDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails fast when an id is absent from the layout. The field name is passed so
   * the error names the field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // 楼盘详情页面
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = (RelativeLayout) finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_sx, "field 'tvTitleSx'");
    target.tvTitleSx = (TextView) finder.castView(view, R.id.tv_title_sx, "field 'tvTitleSx'");
    view = (View) finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = (TextView) finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.mv_mapview, "field 'mvMapview'");
    target.mvMapview = (TextureMapView) finder.castView(view, R.id.mv_mapview, "field 'mvMapview'");
    view = (View) finder.findRequiredView(source, R.id.v_map, "field 'vMap'");
    // vMap is declared as a plain View, so no cast is needed.
    target.vMap = view;
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears every field that bind sets. Adding a bound field means updating both methods together.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.relaTop = null;
    target.tvDelete = null;
    target.tvTitle = null;
    target.tvTitleSx = null;
    target.tvRegion = null;
    target.tvAddress = null;
    target.mvMapview = null;
    target.vMap = null;
    target.tvTime = null;
  }
}
