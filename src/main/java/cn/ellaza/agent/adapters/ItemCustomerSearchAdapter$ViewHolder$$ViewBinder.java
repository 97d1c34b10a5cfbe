/*
 * Binds the three views of a customer search row to ItemCustomerSearchAdapter.ViewHolder by id,
 * casting each view to its field's type; unbind sets them back to null. A missing id makes the
 * Finder throw while the holder is being constructed.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemCustomerSearchAdapter$ViewHolder$$ViewBinder<T extends cn.ellaza.agent.adapters.ItemCustomerSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvNumber = null;
    target.llRight = null;
    target.tvTitle = null;
  }
}
