/*
 * Binds the record-edit fragment's list, empty-state text, pull-to-refresh frame and bottom bar to
 * their layout views by id through ButterKnife, and clears all four fields on unbind.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RecordEditFragment$$ViewBinder<T extends RecordEditFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    // The field is llBottom but the layout id is ll_bottom; both the field name and the id are
    // needed.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    // findRequiredView fails with the given field description if an id is missing, so the layout
    // must include all four.
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases views of the destroyed layout.
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.llBottom = null;
  }
}
