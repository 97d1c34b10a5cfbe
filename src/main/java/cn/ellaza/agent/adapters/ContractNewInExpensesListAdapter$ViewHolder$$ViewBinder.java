/*
 * Connects the eight TextView fields of the income and expense row holder to views in a row, and
 * releases them again. bind looks up each id in the source with findRequiredView, then castView
 * assigns the view to the matching field; unbind nulls the same eight fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewInExpensesListAdapter$ViewHolder$$ViewBinder<T extends ContractNewInExpensesListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. Each pair of calls finds the view, failing with
    // the quoted field description when the id is absent, and then casts it to the field's
    // TextView type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_type_one, "field 'tvTypeOne'");
    target.tvTypeOne = finder.castView(view, R.id.tv_type_one, "field 'tvTypeOne'");
    view = finder.findRequiredView(source, R.id.tv_type_two, "field 'tvTypeTwo'");
    target.tvTypeTwo = finder.castView(view, R.id.tv_type_two, "field 'tvTypeTwo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contract_type, "field 'tvContractType'");
    target.tvContractType = finder.castView(view, R.id.tv_contract_type, "field 'tvContractType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * Mirrors bind: every field assigned there is set to null here, so the holder stops referring to
   * the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tvState = null;
    target.tvType = null;
    target.tvTypeOne = null;
    target.tvTypeTwo = null;
    target.tvTitle = null;
    target.tvContractType = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
