/*
 * Copies the three views that CustomFollowHouseFragment marks with @Bind out of an inflated layout
 * into its fields, and clears them again on unbind; ButterKnife.bind and ButterKnife.unbind in
 * that fragment drive these two calls.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CustomFollowHouseFragment$$ViewBinder<T extends CustomFollowHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout lacks the id, naming the quoted field in its
    // message.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override public void unbind(T target) {
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
