/*
 * Looks up tvOrdertitle and tvViewormoney in an order-detail row, failing with the field name if
 * either id is missing, and casts them to TextView. Both are set back to null on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OrderMineDetailAdapter$ViewHolder$$ViewBinder<T extends OrderMineDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    target.tvOrdertitle = finder.castView(view, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    view = finder.findRequiredView(source, R.id.tv_viewormoney, "field 'tvViewormoney'");
    target.tvViewormoney = finder.castView(view, R.id.tv_viewormoney, "field 'tvViewormoney'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrdertitle = null;
    target.tvViewormoney = null;
  }
}
