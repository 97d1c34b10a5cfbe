/*
 * Wires the row views of an ItemGrabSignleAdapter.ViewHolder to their layout ids and releases them
 * again. bind runs from the ButterKnife.bind call in the holder's constructor, so it runs once for
 * each inflated row, and it fills nine fields. unbind sets the same nine fields back to null. The
 * ids and field names here must match the holder's @Bind annotations, or the lookup fails when
 * bind runs.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemGrabSignleAdapter$ViewHolder$$ViewBinder<T extends ItemGrabSignleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_isfinish, "field 'tvIsfinish'");
    target.tvIsfinish = finder.castView(view, R.id.tv_isfinish, "field 'tvIsfinish'");
    view = finder.findRequiredView(source, R.id.tv_back_time, "field 'tvBackTime'");
    target.tvBackTime = finder.castView(view, R.id.tv_back_time, "field 'tvBackTime'");
    view = finder.findRequiredView(source, R.id.ll_nofinish, "field 'llNofinish'");
    target.llNofinish = finder.castView(view, R.id.ll_nofinish, "field 'llNofinish'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.tv_cont_else, "field 'tvContElse'");
    target.tvContElse = finder.castView(view, R.id.tv_cont_else, "field 'tvContElse'");
    view = finder.findRequiredView(source, R.id.rl_change, "field 'rlChange'");
    target.rlChange = finder.castView(view, R.id.rl_change, "field 'rlChange'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvIsfinish = null;
    target.tvBackTime = null;
    target.llNofinish = null;
    target.ivState = null;
    target.tvTitle = null;
    target.tvCont = null;
    target.tvContElse = null;
    target.rlChange = null;
  }
}
