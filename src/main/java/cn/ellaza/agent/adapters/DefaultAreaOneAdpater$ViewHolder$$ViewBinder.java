/*
 * Binds the title, pick count and background layout views of a DefaultAreaOneAdpater row into its
 * ViewHolder fields by id with ButterKnife, failing on a missing id. unbind sets all three fields
 * back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DefaultAreaOneAdpater$ViewHolder$$ViewBinder<T extends DefaultAreaOneAdpater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_pickcount, "field 'tvPickcount'");
    target.tvPickcount = finder.castView(view, R.id.tv_pickcount, "field 'tvPickcount'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tvPickcount = null;
    target.llView = null;
  }
}
