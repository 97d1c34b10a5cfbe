/*
 * Finds the four views of an ItemCircleListAdapter row and assigns them to its ViewHolder.
 * llChange and tvTitle are cast to their declared types, while vSx and vLine stay plain Views.
 * unbind clears all four.
 */
package cn.ellaza.agent.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemCircleListAdapter$ViewHolder$$ViewBinder<T extends ItemCircleListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the field if the row layout lacks the id.
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    view = finder.findRequiredView(source, R.id.v_sx, "field 'vSx'");
    target.vSx = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.llChange = null;
    target.vSx = null;
    target.tvTitle = null;
    target.vLine = null;
  }
}
