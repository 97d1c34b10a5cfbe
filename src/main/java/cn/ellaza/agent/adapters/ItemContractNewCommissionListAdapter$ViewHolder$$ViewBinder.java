/*
 * Binds the nine fields of the commission row ViewHolder to the views of an inflated row, and
 * nulls them in unbind. Each lookup goes through the finder with a field description that is
 * reported if the id is not found. castView then converts the found view to the type of the
 * matching field.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemContractNewCommissionListAdapter$ViewHolder$$ViewBinder<T extends ItemContractNewCommissionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only names the field for the error message. It does not affect which
    // view is found.
    view = finder.findRequiredView(source, R.id.tv_commission_type_hint, "field 'tvCommissionTypeHint'");
    target.tvCommissionTypeHint = finder.castView(view, R.id.tv_commission_type_hint, "field 'tvCommissionTypeHint'");
    view = finder.findRequiredView(source, R.id.tv_commission_type, "field 'tvCommissionType'");
    target.tvCommissionType = finder.castView(view, R.id.tv_commission_type, "field 'tvCommissionType'");
    view = finder.findRequiredView(source, R.id.tv_commission_one_hint, "field 'tvCommissionOneHint'");
    target.tvCommissionOneHint = finder.castView(view, R.id.tv_commission_one_hint, "field 'tvCommissionOneHint'");
    view = finder.findRequiredView(source, R.id.tv_commission_one, "field 'tvCommissionOne'");
    target.tvCommissionOne = finder.castView(view, R.id.tv_commission_one, "field 'tvCommissionOne'");
    view = finder.findRequiredView(source, R.id.tv_commission_two_hint, "field 'tvCommissionTwoHint'");
    target.tvCommissionTwoHint = finder.castView(view, R.id.tv_commission_two_hint, "field 'tvCommissionTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_commission_two, "field 'tvCommissionTwo'");
    target.tvCommissionTwo = finder.castView(view, R.id.tv_commission_two, "field 'tvCommissionTwo'");
    view = finder.findRequiredView(source, R.id.tv_commission_state, "field 'tvCommissionState'");
    target.tvCommissionState = finder.castView(view, R.id.tv_commission_state, "field 'tvCommissionState'");
    view = finder.findRequiredView(source, R.id.tv_commission_time, "field 'tvCommissionTime'");
    target.tvCommissionTime = finder.castView(view, R.id.tv_commission_time, "field 'tvCommissionTime'");
    // vBottom is typed as View, so no cast is needed and the found view is assigned as is.
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
  }

  @Override
  public void unbind(T target) {
    // All nine references set in bind are cleared here, so the holder keeps no views of the row
    // after unbinding.
    target.tvCommissionTypeHint = null;
    target.tvCommissionType = null;
    target.tvCommissionOneHint = null;
    target.tvCommissionOne = null;
    target.tvCommissionTwoHint = null;
    target.tvCommissionTwo = null;
    target.tvCommissionState = null;
    target.tvCommissionTime = null;
    target.vBottom = null;
  }
}
