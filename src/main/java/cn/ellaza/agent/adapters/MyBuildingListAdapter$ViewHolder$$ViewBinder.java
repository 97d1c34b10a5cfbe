/*
 * Connects MyBuildingListAdapter.ViewHolder to the five views of its row. bind looks up each id in
 * the source, assigns vHx and vHxx directly as plain Views and casts the three text views, and
 * unbind sets all five fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MyBuildingListAdapter$ViewHolder$$ViewBinder<T extends MyBuildingListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    // vHx and vHxx keep the plain View type, so no cast is needed for them.
    view = finder.findRequiredView(source, R.id.v_hx_x, "field 'vHxx'");
    target.vHxx = view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvAddr = null;
    target.vHx = null;
    target.vHxx = null;
    target.tvState = null;
  }
}
