/*
 * Binds the six view fields of TemplatesInputListsActivity to views looked up by resource id in
 * the given source, and clears them again on unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TemplatesInputListsActivity$$ViewBinder<T extends TemplatesInputListsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, so a layout that lacks any of these ids makes
   * binding fail at once; the quoted string names the field in that failure message. castView
   * converts the found view to the field's declared type, such as the pull-to-refresh list or the
   * refresh frame.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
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

  /**
   * Nulls every bound field so the activity no longer holds its views after unbinding; any use of
   * them after this would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.listView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
