/*
 * Fills the five view fields of a StaffCertifyListActivity from the layout in source and clears
 * them again. bind looks up each id and casts the found view to the field's declared type, and
 * unbind sets every field back to null. A layout missing any of these ids makes bind fail at once
 * rather than leaving a field null.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StaffCertifyListActivity$$ViewBinder<T extends cn.ellaza.agent.company.activity.StaffCertifyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps. findRequiredView fails if the id is absent, and castView
    // converts the found View to the field's type. The quoted text names the field in any
    // resulting error.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views, so the activity no longer
    // holds them after unbinding.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.listView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
