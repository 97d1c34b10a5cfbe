/*
 * Binds the re-clock fragment's list, empty-state text and pull-to-refresh frame to their layout
 * views by id through ButterKnife, and clears those same three fields on unbind.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OtherAttendReClockFragment$$ViewBinder<T extends OtherAttendReClockFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so the
    // inflated layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the fragment's hold on views of a destroyed layout.
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
