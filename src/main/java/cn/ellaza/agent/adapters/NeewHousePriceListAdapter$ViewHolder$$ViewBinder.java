/*
 * Looks up the eight views of a price row by id and stores them in the ViewHolder fields, casting
 * every one except the plain View vJg to its declared type. unbind sets all eight back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class NeewHousePriceListAdapter$ViewHolder$$ViewBinder<T extends NeewHousePriceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source. castView then fails if the found
    // widget does not match the field's type, and both errors name the field.
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.tv_cont_hint, "field 'tvContHint'");
    target.tvContHint = finder.castView(view, R.id.tv_cont_hint, "field 'tvContHint'");
    view = finder.findRequiredView(source, R.id.v_jg, "field 'vJg'");
    // vJg is declared as plain View, so it is stored without a cast.
    target.vJg = view;
    view = finder.findRequiredView(source, R.id.tv_cont1, "field 'tvCont1'");
    target.tvCont1 = finder.castView(view, R.id.tv_cont1, "field 'tvCont1'");
    view = finder.findRequiredView(source, R.id.tv_cont_hint1, "field 'tvContHint1'");
    target.tvContHint1 = finder.castView(view, R.id.tv_cont_hint1, "field 'tvContHint1'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.ivType = null;
    target.tvType = null;
    target.tvCont = null;
    target.tvContHint = null;
    target.vJg = null;
    target.tvCont1 = null;
    target.tvContHint1 = null;
    target.llPrice = null;
  }
}
