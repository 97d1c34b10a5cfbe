/*
 * Generated ButterKnife binder for the owner/customer row holder. bind finds the two child
 * containers and the two section wrappers by id and casts them to LinearLayout, and unbind nulls
 * all four fields. A missing id, or a view that is not a LinearLayout, fails with the quoted field
 * description.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewDetailOwnerAdapter$ViewHolder$$ViewBinder<T extends ContractNewDetailOwnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ll_owner_layout is the container that receives one inflated child per owner when the adapter
    // binds a row.
    view = finder.findRequiredView(source, R.id.ll_owner_layout, "field 'llOwnerLayout'");
    target.llOwnerLayout = finder.castView(view, R.id.ll_owner_layout, "field 'llOwnerLayout'");
    view = finder.findRequiredView(source, R.id.ll_ctowner, "field 'llCtowner'");
    target.llCtowner = finder.castView(view, R.id.ll_ctowner, "field 'llCtowner'");
    view = finder.findRequiredView(source, R.id.ll_customer_layout, "field 'llCustomerLayout'");
    target.llCustomerLayout = finder.castView(view, R.id.ll_customer_layout, "field 'llCustomerLayout'");
    view = finder.findRequiredView(source, R.id.ll_ctcustomer, "field 'llCtcustomer'");
    target.llCtcustomer = finder.castView(view, R.id.ll_ctcustomer, "field 'llCtcustomer'");
  }

  @Override
  public void unbind(T target) {
    target.llOwnerLayout = null;
    target.llCtowner = null;
    target.llCustomerLayout = null;
    target.llCtcustomer = null;
  }
}
