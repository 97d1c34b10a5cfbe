/*
 * Fills and clears the view fields of the contract sign time and address screen when ButterKnife
 * calls bind and unbind. bind looks up each of the fourteen fields' views by resource id under the
 * given source and stores each one on the target, cast to the field's type. unbind sets the same
 * fields back to null. The target's fields can't be private, because this class writes them
 * directly.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets this binder serve the screen class or any subclass of it, with the
 * fields still written through the screen's own declarations.
 */
public class ContractAddTimeAddrActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractAddTimeAddrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. findRequiredView fails with an error naming
    // the quoted field when the id is missing from the layout, so every one of these views must
    // exist. castView fails the same way when the view is not of the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.et_contract_signaddr, "field 'etContractSignaddr'");
    target.etContractSignaddr = finder.castView(view, R.id.et_contract_signaddr, "field 'etContractSignaddr'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.btn_resign, "field 'btnResign'");
    target.btnResign = finder.castView(view, R.id.btn_resign, "field 'btnResign'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_confirmsign, "field 'btnConfirmsign'");
    target.btnConfirmsign = finder.castView(view, R.id.btn_confirmsign, "field 'btnConfirmsign'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
    view = finder.findRequiredView(source, R.id.ll_topview, "field 'llTopview'");
    target.llTopview = finder.castView(view, R.id.ll_topview, "field 'llTopview'");
  }

  /**
   * Dropping the references lets the views be collected once the layout is gone; any use of these
   * fields after this call finds null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.etContractSignaddr = null;
    target.tvTime = null;
    target.ptrListView = null;
    target.ptrLayout = null;
    target.btnConfirm = null;
    target.btnResign = null;
    target.btnReset = null;
    target.btnConfirmsign = null;
    target.llConfirm = null;
    target.llTopview = null;
  }
}
