/*
 * Binds the six view fields of PositionListActivity to views looked up by id in the given source,
 * and clears them again on unbind. Each lookup is required, so bind must run after the layout is
 * set. An id missing from the layout fails at bind time with the field name in the message,
 * instead of leaving a null field. unbind nulls all six, so the activity stops holding references
 * to the views.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PositionListActivity$$ViewBinder<T extends cn.ellaza.agent.company.activity.PositionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found view to the field's declared type. A layout view of another
    // class fails here, not later at use.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.listView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
