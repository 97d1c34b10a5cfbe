/*
 * Shows the follow-up records of one house or owner in a pull-to-refresh list with paged
 * load-more. A pull-down, or the autoRefresh posted by initFirstData, goes through the PtrHandler,
 * which resets mPage to 1 and calls initData; a pull-up on the list increments mPage and calls
 * initData. initData sends owner_id or house_id together with the filter values role and
 * send_type. Its callback either replaces mList (page 1) or appends to it, then notifies the
 * adapter that shares that list. The filter screen and the write-follow-up screen report back
 * through onActivityResult, which updates the filters or this activity's own result and then
 * reloads.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseDetailFollowUpListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.HouseDetailFollowUpListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing. castView then casts
    // the view to the field's declared type, so a view of a different type fails here rather than
    // later.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.llBottom = null;
  }
}
