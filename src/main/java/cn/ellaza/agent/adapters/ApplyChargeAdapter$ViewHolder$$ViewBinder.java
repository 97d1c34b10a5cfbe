/*
 * Wires an ApplyChargeAdapter.ViewHolder to the views of one inflated row. bind looks up each view
 * by its id, casts it to the type of the matching holder field and stores it there. unbind sets
 * the same six fields back to null. The ids used here must match the holder's @Bind annotations.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ApplyChargeAdapter$ViewHolder$$ViewBinder<T extends ApplyChargeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so a row
    // layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.tvBan, "field 'mTvBan'");
    target.mTvBan = finder.castView(view, R.id.tvBan, "field 'mTvBan'");
    view = finder.findRequiredView(source, R.id.tvHousehold, "field 'mTvHousehold'");
    target.mTvHousehold = finder.castView(view, R.id.tvHousehold, "field 'mTvHousehold'");
    view = finder.findRequiredView(source, R.id.tvPersonCharge, "field 'mTvPersonCharge'");
    target.mTvPersonCharge = finder.castView(view, R.id.tvPersonCharge, "field 'mTvPersonCharge'");
    view = finder.findRequiredView(source, R.id.cbCheck, "field 'mCbCheck'");
    target.mCbCheck = finder.castView(view, R.id.cbCheck, "field 'mCbCheck'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    // mViewLine is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
    target.mViewLine = view;
  }

  @Override public void unbind(T target) {
    target.mTvBan = null;
    target.mTvHousehold = null;
    target.mTvPersonCharge = null;
    target.mCbCheck = null;
    target.mGridView = null;
    target.mViewLine = null;
  }
}
