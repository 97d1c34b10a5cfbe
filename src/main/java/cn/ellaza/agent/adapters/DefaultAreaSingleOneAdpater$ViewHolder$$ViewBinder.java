/*
 * Binds the three views of a DefaultAreaSingleOneAdpater row (title, pick count and background
 * layout) into its ViewHolder by id with ButterKnife. unbind sets those fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DefaultAreaSingleOneAdpater$ViewHolder$$ViewBinder<T extends DefaultAreaSingleOneAdpater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tvPickcount is still required, so the row layout must contain tv_pickcount even though this
    // adapter never writes to it.
    view = finder.findRequiredView(source, R.id.tv_pickcount, "field 'tvPickcount'");
    target.tvPickcount = finder.castView(view, R.id.tv_pickcount, "field 'tvPickcount'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvPickcount = null;
    target.llView = null;
  }
}
