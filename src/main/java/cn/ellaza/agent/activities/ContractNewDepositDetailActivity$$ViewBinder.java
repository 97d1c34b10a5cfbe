/*
 * Connects each layout view that the deposit detail screen uses to the matching field of that
 * screen, and clears those fields again. bind looks up every view by its resource id in the given
 * source, casts it to the field's declared type and stores it on the target. unbind sets each of
 * the same fields back to null. bind must run after the layout is in place, and the fields hold
 * views only between a bind and the matching unbind call.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;

/**
 * The bound on T lets one binder serve the screen and any subclass of it, since every field it
 * writes is declared without an access modifier on ContractNewDepositDetailActivity and so is
 * reachable from this package.
 */
public class ContractNewDepositDetailActivity$$ViewBinder<T extends ContractNewDepositDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines below follows the same pattern: find the view by id in source, then cast it
   * to the field type. The quoted text names the field so that an error can say which binding
   * failed.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch for every lookup; only the cast result stored on target matters
    // afterwards.
    View view;
    // findRequiredView does not accept a missing view: if the layout lacks this id, binding stops
    // with an error naming tvTitleLeft, so every id used below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts to the field's declared type, here TextView, and fails with the same field
    // description if the view found under the id is of another class.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    // The cast target is the declared type of relaTitle, a LinearLayout in the activity, so the
    // view under rela_title must be a LinearLayout whatever its name suggests.
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_contract_no, "field 'tvContractNo'");
    target.tvContractNo = finder.castView(view, R.id.tv_contract_no, "field 'tvContractNo'");
    view = finder.findRequiredView(source, R.id.tv_contract_price, "field 'tvContractPrice'");
    target.tvContractPrice = finder.castView(view, R.id.tv_contract_price, "field 'tvContractPrice'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_hint, "field 'tvContractPriceHint'");
    target.tvContractPriceHint = finder.castView(view, R.id.tv_contract_price_hint, "field 'tvContractPriceHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_time, "field 'tvContractTime'");
    target.tvContractTime = finder.castView(view, R.id.tv_contract_time, "field 'tvContractTime'");
    view = finder.findRequiredView(source, R.id.tv_contract_person, "field 'tvContractPerson'");
    target.tvContractPerson = finder.castView(view, R.id.tv_contract_person, "field 'tvContractPerson'");
    view = finder.findRequiredView(source, R.id.tv_zznum_hint, "field 'tvZznumHint'");
    target.tvZznumHint = finder.castView(view, R.id.tv_zznum_hint, "field 'tvZznumHint'");
    view = finder.findRequiredView(source, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    target.tvZzpicnum = finder.castView(view, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    view = finder.findRequiredView(source, R.id.tv_zznum, "field 'tvZznum'");
    target.tvZznum = finder.castView(view, R.id.tv_zznum, "field 'tvZznum'");
    view = finder.findRequiredView(source, R.id.ll_zz_contract_layout, "field 'llZzContractLayout'");
    target.llZzContractLayout = finder.castView(view, R.id.ll_zz_contract_layout, "field 'llZzContractLayout'");
    view = finder.findRequiredView(source, R.id.tv_chose_contract_no, "field 'tvChoseContractNo'");
    target.tvChoseContractNo = finder.castView(view, R.id.tv_chose_contract_no, "field 'tvChoseContractNo'");
    view = finder.findRequiredView(source, R.id.ll_contract_layout, "field 'llContractLayout'");
    target.llContractLayout = finder.castView(view, R.id.ll_contract_layout, "field 'llContractLayout'");
    view = finder.findRequiredView(source, R.id.tv_middle_account_name, "field 'tvMiddleAccountName'");
    target.tvMiddleAccountName = finder.castView(view, R.id.tv_middle_account_name, "field 'tvMiddleAccountName'");
    view = finder.findRequiredView(source, R.id.ll_middle_account_name, "field 'llMiddleAccountName'");
    target.llMiddleAccountName = finder.castView(view, R.id.ll_middle_account_name, "field 'llMiddleAccountName'");
    view = finder.findRequiredView(source, R.id.tv_middle_account_no, "field 'tvMiddleAccountNo'");
    target.tvMiddleAccountNo = finder.castView(view, R.id.tv_middle_account_no, "field 'tvMiddleAccountNo'");
    view = finder.findRequiredView(source, R.id.ll_middle_account_no, "field 'llMiddleAccountNo'");
    target.llMiddleAccountNo = finder.castView(view, R.id.ll_middle_account_no, "field 'llMiddleAccountNo'");
    view = finder.findRequiredView(source, R.id.tv_middle_account_bank, "field 'tvMiddleAccountBank'");
    target.tvMiddleAccountBank = finder.castView(view, R.id.tv_middle_account_bank, "field 'tvMiddleAccountBank'");
    view = finder.findRequiredView(source, R.id.ll_middle_account_bank, "field 'llMiddleAccountBank'");
    target.llMiddleAccountBank = finder.castView(view, R.id.ll_middle_account_bank, "field 'llMiddleAccountBank'");
    view = finder.findRequiredView(source, R.id.ll_middle_account_layout, "field 'llMiddleAccountLayout'");
    target.llMiddleAccountLayout = finder.castView(view, R.id.ll_middle_account_layout, "field 'llMiddleAccountLayout'");
    view = finder.findRequiredView(source, R.id.ll_owner_account_layout, "field 'llOwnerAccountLayout'");
    target.llOwnerAccountLayout = finder.castView(view, R.id.ll_owner_account_layout, "field 'llOwnerAccountLayout'");
    view = finder.findRequiredView(source, R.id.ll_customer_account_layout, "field 'llCustomerAccountLayout'");
    target.llCustomerAccountLayout = finder.castView(view, R.id.ll_customer_account_layout, "field 'llCustomerAccountLayout'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark_layout, "field 'llRemarkLayout'");
    target.llRemarkLayout = finder.castView(view, R.id.ll_remark_layout, "field 'llRemarkLayout'");
    view = finder.findRequiredView(source, R.id.tv_deposit_count, "field 'tvDepositCount'");
    target.tvDepositCount = finder.castView(view, R.id.tv_deposit_count, "field 'tvDepositCount'");
    view = finder.findRequiredView(source, R.id.tv_deposit_add, "field 'tvDepositAdd'");
    target.tvDepositAdd = finder.castView(view, R.id.tv_deposit_add, "field 'tvDepositAdd'");
    view = finder.findRequiredView(source, R.id.listview_deposit, "field 'listviewDeposit'");
    // Cast to MyListView, the list type imported above, because that is how the activity declares
    // listviewDeposit.
    target.listviewDeposit = finder.castView(view, R.id.listview_deposit, "field 'listviewDeposit'");
    view = finder.findRequiredView(source, R.id.tv_deposit_no_data, "field 'tvDepositNoData'");
    target.tvDepositNoData = finder.castView(view, R.id.tv_deposit_no_data, "field 'tvDepositNoData'");
    view = finder.findRequiredView(source, R.id.ll_deposit_layout, "field 'llDepositLayout'");
    target.llDepositLayout = finder.castView(view, R.id.ll_deposit_layout, "field 'llDepositLayout'");
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
    // The field and the id both keep the spelling scorllview; renaming only one side would break
    // the match between the layout and this lookup.
    target.scorllview = finder.castView(view, R.id.scorllview, "field 'scorllview'");
    view = finder.findRequiredView(source, R.id.ll_owner_account_view, "field 'llOwnerAccountView'");
    // The two containers bound last are the parents that the screen empties and refills with one
    // row per owner or customer account on each load.
    target.llOwnerAccountView = finder.castView(view, R.id.ll_owner_account_view, "field 'llOwnerAccountView'");
    view = finder.findRequiredView(source, R.id.ll_customer_account_view, "field 'llCustomerAccountView'");
    target.llCustomerAccountView = finder.castView(view, R.id.ll_customer_account_view, "field 'llCustomerAccountView'");
  }

  /**
   * Drops every reference set in bind so the target no longer holds views. It looks nothing up, so
   * it works even when the layout is gone.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order they were bound, one line per field; a field added to
    // bind needs a matching line here.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvContractNo = null;
    target.tvContractPrice = null;
    target.tvContractPriceHint = null;
    target.tvContractTime = null;
    target.tvContractPerson = null;
    target.tvZznumHint = null;
    target.tvZzpicnum = null;
    target.tvZznum = null;
    target.llZzContractLayout = null;
    target.tvChoseContractNo = null;
    target.llContractLayout = null;
    target.tvMiddleAccountName = null;
    target.llMiddleAccountName = null;
    target.tvMiddleAccountNo = null;
    target.llMiddleAccountNo = null;
    target.tvMiddleAccountBank = null;
    target.llMiddleAccountBank = null;
    target.llMiddleAccountLayout = null;
    target.llOwnerAccountLayout = null;
    target.llCustomerAccountLayout = null;
    target.tvRemark = null;
    target.llRemarkLayout = null;
    target.tvDepositCount = null;
    target.tvDepositAdd = null;
    target.listviewDeposit = null;
    target.tvDepositNoData = null;
    target.llDepositLayout = null;
    target.scorllview = null;
    target.llOwnerAccountView = null;
    target.llCustomerAccountView = null;
  }
}
