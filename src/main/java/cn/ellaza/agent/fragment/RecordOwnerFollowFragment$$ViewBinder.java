/*
 * Binds the four views that RecordOwnerFollowFragment declares with @Bind to its fields, and
 * clears them again when the fragment releases its view.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RecordOwnerFollowFragment$$ViewBinder<T extends RecordOwnerFollowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and the quoted field
    // name is used in that error message.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView; the nulled fields are what
   * the fragment's delayed and network callbacks check so they do nothing once the view is gone.
   */
  @Override
  public void unbind(T target) {
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.llBottom = null;
  }
}
