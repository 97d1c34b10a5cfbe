/*
 * Wires the views of the NeewHouseMapActivity layout into that activity's annotated fields and
 * clears them again. bind looks up each id in source through the ButterKnife Finder and casts it
 * to the field's type, reusing one local View for every lookup. unbind sets the same fourteen
 * fields back to null. bind has to run after the activity's content view is set, because every
 * lookup is required.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import com.baidu.mapapi.map.TextureMapView;

/**
 * Assigns the target's fields directly, so those fields have to stay non-private and remain
 * visible from this package.
 */
public class NeewHouseMapActivity$$ViewBinder<T extends NeewHouseMapActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with the quoted field description when an id is missing from source, so
   * binding stops at the first absent view. castView then returns the view typed as the target
   * field, for example a TextureMapView for mvMapview.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_map_gj, "field 'tvMapGj'");
    target.tvMapGj = finder.castView(view, R.id.tv_map_gj, "field 'tvMapGj'");
    view = finder.findRequiredView(source, R.id.tv_map_dt, "field 'tvMapDt'");
    target.tvMapDt = finder.castView(view, R.id.tv_map_dt, "field 'tvMapDt'");
    view = finder.findRequiredView(source, R.id.tv_map_jy, "field 'tvMapJy'");
    target.tvMapJy = finder.castView(view, R.id.tv_map_jy, "field 'tvMapJy'");
    view = finder.findRequiredView(source, R.id.tv_map_yy, "field 'tvMapYy'");
    target.tvMapYy = finder.castView(view, R.id.tv_map_yy, "field 'tvMapYy'");
    view = finder.findRequiredView(source, R.id.tv_map_yh, "field 'tvMapYh'");
    target.tvMapYh = finder.castView(view, R.id.tv_map_yh, "field 'tvMapYh'");
    view = finder.findRequiredView(source, R.id.tv_map_gw, "field 'tvMapGw'");
    target.tvMapGw = finder.castView(view, R.id.tv_map_gw, "field 'tvMapGw'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.mv_mapview, "field 'mvMapview'");
    target.mvMapview = finder.castView(view, R.id.mv_mapview, "field 'mvMapview'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Drops every reference that bind set, so the target no longer holds its views. The fields must
   * not be used again until bind runs once more.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvMapGj = null;
    target.tvMapDt = null;
    target.tvMapJy = null;
    target.tvMapYy = null;
    target.tvMapYh = null;
    target.tvMapGw = null;
    target.llBottom = null;
    target.mvMapview = null;
    target.content = null;
  }
}
