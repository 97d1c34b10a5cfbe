/*
 * Fills the three view fields of an OtherAttendLeaveFragment from its inflated layout: a
 * pull-to-refresh list, a mask TextView and a PtrClassicFrameLayout. bind finds each required view
 * by id and casts it to the field's type, and unbind nulls the same three fields.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OtherAttendLeaveFragment$$ViewBinder<T extends OtherAttendLeaveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Reached through ButterKnife.unbind, which the fragment calls in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
