/*
 * Looks up each of the activity's eight annotated views in the given source and stores it in the
 * matching field of the target activity. bind must run before the activity touches any of those
 * fields, and unbind clears them so the activity no longer holds its views. The lookups are
 * required ones, so a layout without one of these ids fails at bind time rather than leaving a
 * null field.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FavouriteListNextActivity$$ViewBinder<T extends FavouriteListNextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id and then cast to the field's declared type. The description string
   * names the field in any failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_black, "field 'tvBlack'");
    target.tvBlack = finder.castView(view, R.id.tv_black, "field 'tvBlack'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'ivChange'");
    target.ivChange = finder.castView(view, R.id.iv_change, "field 'ivChange'");
  }

  /**
   * Sets every field that bind filled back to null, so later use of a view after unbinding fails
   * fast.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ptrLayout = null;
    target.tvBlack = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ivChange = null;
  }
}
