/*
 * Binds the eight TextView fields of GrabSaleListAdapter.ViewHolder to views found by id in a row,
 * and nulls them on unbind. Each findRequiredView call fails with the quoted field description if
 * the layout lacks that id, and castView checks the view against the field's TextView type. The
 * layout must therefore contain every one of these ids.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class GrabSaleListAdapter$ViewHolder$$ViewBinder<T extends GrabSaleListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup order differs from the holder's field order; here tvChat comes before tvTime. It
    // only decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tvState, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tvFeedback, "field 'mTvFeedback'");
    target.mTvFeedback = finder.castView(view, R.id.tvFeedback, "field 'mTvFeedback'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tvInfo, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.tvArea, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tvArea, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvChat, "field 'mTvChat'");
    target.mTvChat = finder.castView(view, R.id.tvChat, "field 'mTvChat'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
  }

  /**
   * Must null exactly the fields that bind assigned, so a holder kept after its row is gone does
   * not keep those views alive.
   */
  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvState = null;
    target.mTvFeedback = null;
    target.mTvInfo = null;
    target.mTvArea = null;
    target.mTvUserName = null;
    target.mTvChat = null;
    target.mTvTime = null;
  }
}
