/*
 * Binds the activity's title bar, pull-to-refresh layout, list and empty-state mask to their
 * layout ids. bind looks up each id in the source and casts it into the target field, and unbind
 * sets those same seven fields back to null. ButterKnife's findRequiredView fails when an id is
 * missing, so every id here must exist in the layout that is set before ButterKnife.bind runs.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class AttendanceListActivity$$ViewBinder<T extends AttendanceListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string names the field in the error message when a lookup or cast fails.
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
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
