/*
 * Wires the views of the building detail screen into a BuildDetailActivity instance. bind looks up
 * each view by its resource id in source through the Finder, casts it to the field's declared type
 * and stores it on the target. unbind clears the same twelve fields back to null. The two methods
 * must be kept in step, so a field added to bind also needs a reset in unbind, or the target keeps
 * a reference to a view after unbinding.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import cn.ellaza.agent.R;

public class BuildDetailActivity$$ViewBinder<T extends BuildDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // 楼盘详情页面
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_sx, "field 'tvTitleSx'");
    target.tvTitleSx = finder.castView(view, R.id.tv_title_sx, "field 'tvTitleSx'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.mv_mapview, "field 'mvMapview'");
    target.mvMapview = finder.castView(view, R.id.mv_mapview, "field 'mvMapview'");
    // vMap is declared as a plain View, so the found view is assigned directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.v_map, "field 'vMap'");
    target.vMap = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared here; the view objects themselves are not touched.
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
