/*
 * Connects the nine @Bind fields of CustomerDetailRecordFollowActivity to views in its layout, and
 * clears them again later. ButterKnife.bind in the activity's onCreate leads to bind, and unbind
 * nulls the same fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The binder writes the fields directly, so they must stay non-private in the activity. T also
 * covers subclasses of the activity.
 */
public class CustomerDetailRecordFollowActivity$$ViewBinder<T extends CustomerDetailRecordFollowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and then cast to the field's type. A missing view or a
   * wrong type makes the finder fail with the quoted field description. A layout change that drops
   * one of these ids therefore breaks the screen when bind runs.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.<TextView>castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.<TextView>castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.<TextView>castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.<PullLoadMoreListView>castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.<TextView>castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.<PtrClassicFrameLayout>castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.<TextView>castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.<LinearLayout>castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.<CenterShowHorizontalScrollView>castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Drops every reference set in bind. After unbinding, these fields are null and must not be
   * used.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.tvEdit = null;
    target.llBottom = null;
    target.scrollView = null;
  }
}
