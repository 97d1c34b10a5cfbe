/*
 * Connects MyBanListAdapter.ViewHolder to the five views of its row. bind looks up each id in the
 * source, assigns the two plain View fields directly and casts the three text views, and unbind
 * sets all five fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MyBanListAdapter$ViewHolder$$ViewBinder<T extends MyBanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the field when the id is not found in
    // the row.
    view = finder.findRequiredView(source, R.id.v_hx_x, "field 'vHxX'");
    target.vHxX = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_allnum, "field 'tvAllnum'");
    target.tvAllnum = finder.castView(view, R.id.tv_allnum, "field 'tvAllnum'");
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    target.vHxX = null;
    target.tvName = null;
    target.tvAllnum = null;
    target.vHx = null;
    target.tvState = null;
  }
}
