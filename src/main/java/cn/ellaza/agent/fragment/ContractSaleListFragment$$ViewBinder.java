/*
 * Connects ContractSaleListFragment to its inflated layout. bind looks up the RecyclerView, the
 * tvMask TextView and the pull-to-refresh layout by id and assigns them to the fragment's fields.
 * unbind resets those same three fields to null.
 */
package cn.ellaza.agent.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ContractSaleListFragment$$ViewBinder<T extends ContractSaleListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a missing id fails at bind time, and the quoted field name
    // appears in the error message.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * The fragment's response callback tests ptrLayout for null, so this reset is what makes it drop
   * results after the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
