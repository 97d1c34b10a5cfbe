/*
 * Copies each view of the mortgage detail layout into the matching field of the activity, and
 * clears those fields again on unbind. bind looks up each id in the source with findRequiredView,
 * then casts the found view to the field's declared type with castView before assigning it. unbind
 * sets the same 34 fields back to null. ButterKnife.bind(this) in the activity's onCreate reaches
 * this class, so it only runs after the layout has been set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewMyMortgageDetailActivity$$ViewBinder<T extends ContractNewMyMortgageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, since each found view is only needed until it is
    // cast and stored.
    View view;
    // findRequiredView fails with an error whose message includes the given description when the
    // id is absent from the source. Every id listed here must therefore exist in the layout, or
    // binding stops at the first one missing.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView makes the view's runtime type match the field's declared type, here a TextView. A
    // layout that changes a widget's class must change the field type in the activity too.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // relaTitle is declared as a LinearLayout in the activity, so the view with this id must be a
    // LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_top_hint, "field 'tvTopHint'");
    target.tvTopHint = finder.castView(view, R.id.tv_top_hint, "field 'tvTopHint'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.ll_owner_layout, "field 'llOwnerLayout'");
    target.llOwnerLayout = finder.castView(view, R.id.ll_owner_layout, "field 'llOwnerLayout'");
    view = finder.findRequiredView(source, R.id.ll_ctowner, "field 'llCtowner'");
    target.llCtowner = finder.castView(view, R.id.ll_ctowner, "field 'llCtowner'");
    view = finder.findRequiredView(source, R.id.ll_customer_layout, "field 'llCustomerLayout'");
    target.llCustomerLayout = finder.castView(view, R.id.ll_customer_layout, "field 'llCustomerLayout'");
    view = finder.findRequiredView(source, R.id.ll_ctcustomer, "field 'llCtcustomer'");
    target.llCtcustomer = finder.castView(view, R.id.ll_ctcustomer, "field 'llCtcustomer'");
    // The grid fields must be NoScrollGridView in the layout, since that is the declared field
    // type.
    view = finder.findRequiredView(source, R.id.gv_mortgage, "field 'gvMortgage'");
    target.gvMortgage = finder.castView(view, R.id.gv_mortgage, "field 'gvMortgage'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_outdo, "field 'tvMortgageOutdo'");
    target.tvMortgageOutdo = finder.castView(view, R.id.tv_mortgage_outdo, "field 'tvMortgageOutdo'");
    view = finder.findRequiredView(source, R.id.ll_mortgage_outdo, "field 'llMortgageOutdo'");
    target.llMortgageOutdo = finder.castView(view, R.id.ll_mortgage_outdo, "field 'llMortgageOutdo'");
    view = finder.findRequiredView(source, R.id.ll_mortgage, "field 'llMortgage'");
    target.llMortgage = finder.castView(view, R.id.ll_mortgage, "field 'llMortgage'");
    view = finder.findRequiredView(source, R.id.gv_bank_sign, "field 'gvBankSign'");
    target.gvBankSign = finder.castView(view, R.id.gv_bank_sign, "field 'gvBankSign'");
    view = finder.findRequiredView(source, R.id.ll_bank_sign, "field 'llBankSign'");
    target.llBankSign = finder.castView(view, R.id.ll_bank_sign, "field 'llBankSign'");
    view = finder.findRequiredView(source, R.id.gv_bank_approve, "field 'gvBankApprove'");
    target.gvBankApprove = finder.castView(view, R.id.gv_bank_approve, "field 'gvBankApprove'");
    view = finder.findRequiredView(source, R.id.ll_bank_approve, "field 'llBankApprove'");
    target.llBankApprove = finder.castView(view, R.id.ll_bank_approve, "field 'llBankApprove'");
    view = finder.findRequiredView(source, R.id.gv_pay_money, "field 'gvPayMoney'");
    target.gvPayMoney = finder.castView(view, R.id.gv_pay_money, "field 'gvPayMoney'");
    view = finder.findRequiredView(source, R.id.ll_pay_money, "field 'llPayMoney'");
    target.llPayMoney = finder.castView(view, R.id.ll_pay_money, "field 'llPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_allot, "field 'tvAllot'");
    target.tvAllot = finder.castView(view, R.id.tv_allot, "field 'tvAllot'");
    view = finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'");
    target.tvTaskName = finder.castView(view, R.id.tv_task_name, "field 'tvTaskName'");
    view = finder.findRequiredView(source, R.id.tv_task_phone, "field 'tvTaskPhone'");
    target.tvTaskPhone = finder.castView(view, R.id.tv_task_phone, "field 'tvTaskPhone'");
    view = finder.findRequiredView(source, R.id.ll_in_task, "field 'llInTask'");
    target.llInTask = finder.castView(view, R.id.ll_in_task, "field 'llInTask'");
    view = finder.findRequiredView(source, R.id.gv_outdo, "field 'gvOutdo'");
    target.gvOutdo = finder.castView(view, R.id.gv_outdo, "field 'gvOutdo'");
    view = finder.findRequiredView(source, R.id.ll_outdo, "field 'llOutdo'");
    target.llOutdo = finder.castView(view, R.id.ll_outdo, "field 'llOutdo'");
    // listFollow must be a MyListView, the type the activity declares and hands the follow-up
    // adapter to.
    view = finder.findRequiredView(source, R.id.list_follow, "field 'listFollow'");
    target.listFollow = finder.castView(view, R.id.list_follow, "field 'listFollow'");
    view = finder.findRequiredView(source, R.id.tv_outdo, "field 'tvOutdo'");
    target.tvOutdo = finder.castView(view, R.id.tv_outdo, "field 'tvOutdo'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tv_follow_more, "field 'tvFollowMore'");
    target.tvFollowMore = finder.castView(view, R.id.tv_follow_more, "field 'tvFollowMore'");
    view = finder.findRequiredView(source, R.id.ll_follow_more, "field 'llFollowMore'");
    target.llFollowMore = finder.castView(view, R.id.ll_follow_more, "field 'llFollowMore'");
    // Adding a bound view needs three matching changes: an @Bind field in the activity, a lookup
    // and cast here, and a null assignment in unbind.
    view = finder.findRequiredView(source, R.id.ll_follow_layout, "field 'llFollowLayout'");
    target.llFollowLayout = finder.castView(view, R.id.ll_follow_layout, "field 'llFollowLayout'");
  }

  /**
   * unbind drops every reference bind set, so the views no longer stay reachable through the
   * activity. After this call, any access to these fields would hit null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvTopHint = null;
    target.tvTop = null;
    target.relaTop = null;
    target.llOwnerLayout = null;
    target.llCtowner = null;
    target.llCustomerLayout = null;
    target.llCtcustomer = null;
    target.gvMortgage = null;
    target.tvMortgageOutdo = null;
    target.llMortgageOutdo = null;
    target.llMortgage = null;
    target.gvBankSign = null;
    target.llBankSign = null;
    target.gvBankApprove = null;
    target.llBankApprove = null;
    target.gvPayMoney = null;
    target.llPayMoney = null;
    target.tvAllot = null;
    target.tvTaskName = null;
    target.tvTaskPhone = null;
    target.llInTask = null;
    target.gvOutdo = null;
    target.llOutdo = null;
    target.listFollow = null;
    target.tvOutdo = null;
    target.tvFollow = null;
    target.tvFollowMore = null;
    target.llFollowMore = null;
    target.llFollowLayout = null;
  }
}
