/*
 * Looks up the three views of a ChoseDepartListAdapter row by id and stores them on its
 * ViewHolder, then clears them on unbind.
 */
package cn.ellaza.agent.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ChoseDepartListAdapter$ViewHolder$$ViewBinder<T extends ChoseDepartListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the row layout lacks this id, so
    // each id here must exist.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.tvNext = null;
    target.tvTitle = null;
    target.vLine = null;
  }
}
