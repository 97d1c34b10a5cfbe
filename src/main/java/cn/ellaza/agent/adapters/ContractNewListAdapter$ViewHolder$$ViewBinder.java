/*
 * Connects the seven TextView fields and the one ImageView of the contract row holder to views in
 * a row, and releases them again. bind finds each id in the source with findRequiredView and casts
 * it to the field's declared type; unbind nulls the same eight fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewListAdapter$ViewHolder$$ViewBinder<T extends ContractNewListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local serves every lookup. findRequiredView fails with the quoted field description
    // when an id is missing, and castView narrows the view to TextView or ImageView to match the
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_contract_type, "field 'tvContractType'");
    target.tvContractType = finder.castView(view, R.id.tv_contract_type, "field 'tvContractType'");
    view = finder.findRequiredView(source, R.id.tv_contract_person, "field 'tvContractPerson'");
    target.tvContractPerson = finder.castView(view, R.id.tv_contract_person, "field 'tvContractPerson'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * Must stay in step with bind: every field assigned there is set to null here.
   */
  @Override
  public void unbind(T target) {
    target.tvState = null;
    target.tvNumber = null;
    target.ivImg = null;
    target.tvContractType = null;
    target.tvContractPerson = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
