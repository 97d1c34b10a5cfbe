/*
 * Copies view references from an inflated contract-detail row layout into the fields of
 * ContractNewDetailItemAdapter.ViewHolder, and clears them again. ButterKnife.bind(this, view) in
 * the holder's constructor finds this class by its name and calls bind with the row view as
 * source, so each holder field is filled before the adapter reads it in getView. bind looks up
 * every id as a required view and casts it to the field's declared type, so the layout must
 * contain every listed id with a compatible widget class. unbind sets the same fields back to
 * null, leaving the holder with no view references.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter is bounded by the holder class, so target exposes the package-private fields
 * assigned below, and one binder can serve the holder or any subclass of it.
 */
public class ContractNewDetailItemAdapter$ViewHolder$$ViewBinder<T extends ContractNewDetailItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls in turn. findRequiredView searches source for the id and fails with
   * an exception whose message includes the quoted field description when nothing is found.
   * castView then converts the result to the field's declared widget type, failing with the same
   * description on a type mismatch. The steps run in order and stop at the first failure, so
   * fields bound before it stay set and later ones stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused by every lookup; it holds only the view just found, until that view
    // is cast and stored.
    View view;
    // House summary block: title, usage type, area, and current and total floor texts. getView
    // fills these on every bind, and the floor fields fall back to placeholder text.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'");
    target.tvUsed = finder.castView(view, R.id.tv_used, "field 'tvUsed'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_now_floor, "field 'tvNowFloor'");
    target.tvNowFloor = finder.castView(view, R.id.tv_now_floor, "field 'tvNowFloor'");
    view = finder.findRequiredView(source, R.id.tv_all_floor, "field 'tvAllFloor'");
    target.tvAllFloor = finder.castView(view, R.id.tv_all_floor, "field 'tvAllFloor'");
    // The house summary container; getView attaches a click listener to it that opens the house
    // detail screen for the row's bean.
    view = finder.findRequiredView(source, R.id.ll_hosue_detail, "field 'llHosueDetail'");
    target.llHosueDetail = finder.castView(view, R.id.ll_hosue_detail, "field 'llHosueDetail'");
    // Contract state and number. The state view receives a colored status text, a trailing arrow
    // drawable and a click listener that reports verify type "1".
    view = finder.findRequiredView(source, R.id.tv_contract_state, "field 'tvContractState'");
    target.tvContractState = finder.castView(view, R.id.tv_contract_state, "field 'tvContractState'");
    view = finder.findRequiredView(source, R.id.tv_contract_no, "field 'tvContractNo'");
    target.tvContractNo = finder.castView(view, R.id.tv_contract_no, "field 'tvContractNo'");
    // Three label-and-value pairs plus their containers. getView fills the labels according to
    // trade type and hides llContractThree on lease rows, while llTwoCenter is made visible in
    // every branch.
    view = finder.findRequiredView(source, R.id.tv_contract_one, "field 'tvContractOne'");
    target.tvContractOne = finder.castView(view, R.id.tv_contract_one, "field 'tvContractOne'");
    view = finder.findRequiredView(source, R.id.tv_contract_one_hint, "field 'tvContractOneHint'");
    target.tvContractOneHint = finder.castView(view, R.id.tv_contract_one_hint, "field 'tvContractOneHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_two, "field 'tvContractTwo'");
    target.tvContractTwo = finder.castView(view, R.id.tv_contract_two, "field 'tvContractTwo'");
    view = finder.findRequiredView(source, R.id.tv_contract_two_hint, "field 'tvContractTwoHint'");
    target.tvContractTwoHint = finder.castView(view, R.id.tv_contract_two_hint, "field 'tvContractTwoHint'");
    view = finder.findRequiredView(source, R.id.ll_two_center, "field 'llTwoCenter'");
    target.llTwoCenter = finder.castView(view, R.id.ll_two_center, "field 'llTwoCenter'");
    view = finder.findRequiredView(source, R.id.tv_contract_three, "field 'tvContractThree'");
    target.tvContractThree = finder.castView(view, R.id.tv_contract_three, "field 'tvContractThree'");
    view = finder.findRequiredView(source, R.id.tv_contract_three_hint, "field 'tvContractThreeHint'");
    target.tvContractThreeHint = finder.castView(view, R.id.tv_contract_three_hint, "field 'tvContractThreeHint'");
    view = finder.findRequiredView(source, R.id.ll_contract_three, "field 'llContractThree'");
    target.llContractThree = finder.castView(view, R.id.ll_contract_three, "field 'llContractThree'");
    // Signing time, signer nickname, headline price and its hint; the hint text differs between
    // sale rows and lease rows.
    view = finder.findRequiredView(source, R.id.tv_contract_time, "field 'tvContractTime'");
    target.tvContractTime = finder.castView(view, R.id.tv_contract_time, "field 'tvContractTime'");
    view = finder.findRequiredView(source, R.id.tv_contract_person, "field 'tvContractPerson'");
    target.tvContractPerson = finder.castView(view, R.id.tv_contract_person, "field 'tvContractPerson'");
    view = finder.findRequiredView(source, R.id.tv_contract_price, "field 'tvContractPrice'");
    target.tvContractPrice = finder.castView(view, R.id.tv_contract_price, "field 'tvContractPrice'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_hint, "field 'tvContractPriceHint'");
    target.tvContractPriceHint = finder.castView(view, R.id.tv_contract_price_hint, "field 'tvContractPriceHint'");
    // Two status badges; getView shows none, one or both, depending on whether the maid and cancel
    // statuses equal "2".
    view = finder.findRequiredView(source, R.id.iv_state_one, "field 'ivStateOne'");
    target.ivStateOne = finder.castView(view, R.id.iv_state_one, "field 'ivStateOne'");
    view = finder.findRequiredView(source, R.id.iv_state_two, "field 'ivStateTwo'");
    target.ivStateTwo = finder.castView(view, R.id.iv_state_two, "field 'ivStateTwo'");
    // Price slot one has a hint, a value and an extra text view. Lease rows write the rent payment
    // text into the extra view and hide the value, while sale rows clear it. The row that contains
    // slot one is bound near the end of this method.
    view = finder.findRequiredView(source, R.id.tv_contract_price_one_hint, "field 'tvContractPriceOneHint'");
    target.tvContractPriceOneHint = finder.castView(view, R.id.tv_contract_price_one_hint, "field 'tvContractPriceOneHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_one, "field 'tvContractPriceOne'");
    target.tvContractPriceOne = finder.castView(view, R.id.tv_contract_price_one, "field 'tvContractPriceOne'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_one_dw, "field 'tvContractPriceOneDw'");
    target.tvContractPriceOneDw = finder.castView(view, R.id.tv_contract_price_one_dw, "field 'tvContractPriceOneDw'");
    // Price slots two, three and four each have a hint and a value. Slots three and four also bind
    // here the RelativeLayout row that getView hides when that slot's amount is empty.
    view = finder.findRequiredView(source, R.id.tv_contract_price_two_hint, "field 'tvContractPriceTwoHint'");
    target.tvContractPriceTwoHint = finder.castView(view, R.id.tv_contract_price_two_hint, "field 'tvContractPriceTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_two, "field 'tvContractPriceTwo'");
    target.tvContractPriceTwo = finder.castView(view, R.id.tv_contract_price_two, "field 'tvContractPriceTwo'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_three_hint, "field 'tvContractPriceThreeHint'");
    target.tvContractPriceThreeHint = finder.castView(view, R.id.tv_contract_price_three_hint, "field 'tvContractPriceThreeHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_three, "field 'tvContractPriceThree'");
    target.tvContractPriceThree = finder.castView(view, R.id.tv_contract_price_three, "field 'tvContractPriceThree'");
    view = finder.findRequiredView(source, R.id.rela_contract_price_three, "field 'relaContractPriceThree'");
    target.relaContractPriceThree = finder.castView(view, R.id.rela_contract_price_three, "field 'relaContractPriceThree'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_four_hint, "field 'tvContractPriceFourHint'");
    target.tvContractPriceFourHint = finder.castView(view, R.id.tv_contract_price_four_hint, "field 'tvContractPriceFourHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_four, "field 'tvContractPriceFour'");
    target.tvContractPriceFour = finder.castView(view, R.id.tv_contract_price_four, "field 'tvContractPriceFour'");
    view = finder.findRequiredView(source, R.id.rela_contract_price_four, "field 'relaContractPriceFour'");
    target.relaContractPriceFour = finder.castView(view, R.id.rela_contract_price_four, "field 'relaContractPriceFour'");
    // Tax description, tax amount and its row, plus llContractIns. getView shows this group only
    // on sale rows and hides the tax amount row when the description contains "不".
    view = finder.findRequiredView(source, R.id.tv_contract_tax, "field 'tvContractTax'");
    target.tvContractTax = finder.castView(view, R.id.tv_contract_tax, "field 'tvContractTax'");
    view = finder.findRequiredView(source, R.id.tv_contract_tax_price, "field 'tvContractTaxPrice'");
    target.tvContractTaxPrice = finder.castView(view, R.id.tv_contract_tax_price, "field 'tvContractTaxPrice'");
    view = finder.findRequiredView(source, R.id.rela_contract_tax_price, "field 'relaContractTaxPrice'");
    target.relaContractTaxPrice = finder.castView(view, R.id.rela_contract_tax_price, "field 'relaContractTaxPrice'");
    view = finder.findRequiredView(source, R.id.ll_contract_ins, "field 'llContractIns'");
    target.llContractIns = finder.castView(view, R.id.ll_contract_ins, "field 'llContractIns'");
    // Pending-verification block. The cancel and maid texts are clickable and report verify types
    // "2" and "3", and each sits in its own row inside llVerifyLayout.
    view = finder.findRequiredView(source, R.id.tv_verify_cancel, "field 'tvVerifyCancel'");
    target.tvVerifyCancel = finder.castView(view, R.id.tv_verify_cancel, "field 'tvVerifyCancel'");
    view = finder.findRequiredView(source, R.id.real_verify_cancel, "field 'realVerifyCancel'");
    target.realVerifyCancel = finder.castView(view, R.id.real_verify_cancel, "field 'realVerifyCancel'");
    // The divider between the two pending rows is stored without castView because its field is
    // declared as plain View; getView shows it only when both statuses are pending.
    view = finder.findRequiredView(source, R.id.v_line_maid, "field 'vLineMaid'");
    target.vLineMaid = view;
    view = finder.findRequiredView(source, R.id.tv_verify_maid, "field 'tvVerifyMaid'");
    target.tvVerifyMaid = finder.castView(view, R.id.tv_verify_maid, "field 'tvVerifyMaid'");
    view = finder.findRequiredView(source, R.id.real_verify_maid, "field 'realVerifyMaid'");
    target.realVerifyMaid = finder.castView(view, R.id.real_verify_maid, "field 'realVerifyMaid'");
    view = finder.findRequiredView(source, R.id.ll_verify_layout, "field 'llVerifyLayout'");
    target.llVerifyLayout = finder.castView(view, R.id.ll_verify_layout, "field 'llVerifyLayout'");
    // Sincere section: count text, nested MyListView and container. getView hides the container
    // when the sincere object or its lists is null or empty.
    view = finder.findRequiredView(source, R.id.tv_sincere_count, "field 'tvSincereCount'");
    target.tvSincereCount = finder.castView(view, R.id.tv_sincere_count, "field 'tvSincereCount'");
    view = finder.findRequiredView(source, R.id.listview_sincere, "field 'listviewSincere'");
    target.listviewSincere = finder.castView(view, R.id.listview_sincere, "field 'listviewSincere'");
    view = finder.findRequiredView(source, R.id.ll_sincere_layout, "field 'llSincereLayout'");
    target.llSincereLayout = finder.castView(view, R.id.ll_sincere_layout, "field 'llSincereLayout'");
    // Commission section: count text, add button, nested list, an empty-state text and the
    // container. getView shows either the list or the empty-state text, depending on whether
    // commission entries exist.
    view = finder.findRequiredView(source, R.id.tv_commission_count, "field 'tvCommissionCount'");
    target.tvCommissionCount = finder.castView(view, R.id.tv_commission_count, "field 'tvCommissionCount'");
    view = finder.findRequiredView(source, R.id.tv_commission_add, "field 'tvCommissionAdd'");
    target.tvCommissionAdd = finder.castView(view, R.id.tv_commission_add, "field 'tvCommissionAdd'");
    view = finder.findRequiredView(source, R.id.listview_commission, "field 'listviewCommission'");
    target.listviewCommission = finder.castView(view, R.id.listview_commission, "field 'listviewCommission'");
    view = finder.findRequiredView(source, R.id.tv_commission_no_data, "field 'tvCommissionNoData'");
    target.tvCommissionNoData = finder.castView(view, R.id.tv_commission_no_data, "field 'tvCommissionNoData'");
    view = finder.findRequiredView(source, R.id.ll_commission_layout, "field 'llCommissionLayout'");
    target.llCommissionLayout = finder.castView(view, R.id.ll_commission_layout, "field 'llCommissionLayout'");
    // Deposit section, with the same five parts as the commission section and the same switch
    // between the list and the empty-state text.
    view = finder.findRequiredView(source, R.id.tv_deposit_count, "field 'tvDepositCount'");
    target.tvDepositCount = finder.castView(view, R.id.tv_deposit_count, "field 'tvDepositCount'");
    view = finder.findRequiredView(source, R.id.tv_deposit_add, "field 'tvDepositAdd'");
    target.tvDepositAdd = finder.castView(view, R.id.tv_deposit_add, "field 'tvDepositAdd'");
    view = finder.findRequiredView(source, R.id.listview_deposit, "field 'listviewDeposit'");
    target.listviewDeposit = finder.castView(view, R.id.listview_deposit, "field 'listviewDeposit'");
    view = finder.findRequiredView(source, R.id.tv_deposit_no_data, "field 'tvDepositNoData'");
    target.tvDepositNoData = finder.castView(view, R.id.tv_deposit_no_data, "field 'tvDepositNoData'");
    view = finder.findRequiredView(source, R.id.ll_deposit_layout, "field 'llDepositLayout'");
    target.llDepositLayout = finder.castView(view, R.id.ll_deposit_layout, "field 'llDepositLayout'");
    // Achievement section: the distribution button, shown only when the achievement status is "1",
    // and the nested list, which receives an adapter on every bind.
    view = finder.findRequiredView(source, R.id.tv_achievement_distribution, "field 'tvAchievementDistribution'");
    target.tvAchievementDistribution = finder.castView(view, R.id.tv_achievement_distribution, "field 'tvAchievementDistribution'");
    view = finder.findRequiredView(source, R.id.listview_achievement, "field 'listviewAchievement'");
    target.listviewAchievement = finder.castView(view, R.id.listview_achievement, "field 'listviewAchievement'");
    view = finder.findRequiredView(source, R.id.ll_achievement_layout, "field 'llAchievementLayout'");
    target.llAchievementLayout = finder.castView(view, R.id.ll_achievement_layout, "field 'llAchievementLayout'");
    // Attachment clause section; getView keeps the container and the text visible and hides both
    // edit controls.
    view = finder.findRequiredView(source, R.id.tv_attach_change, "field 'tvAttachChange'");
    target.tvAttachChange = finder.castView(view, R.id.tv_attach_change, "field 'tvAttachChange'");
    view = finder.findRequiredView(source, R.id.tv_add_attach, "field 'tvAddAttach'");
    target.tvAddAttach = finder.castView(view, R.id.tv_add_attach, "field 'tvAddAttach'");
    view = finder.findRequiredView(source, R.id.tv_attach, "field 'tvAttach'");
    target.tvAttach = finder.castView(view, R.id.tv_attach, "field 'tvAttach'");
    view = finder.findRequiredView(source, R.id.ll_attach_layout, "field 'llAttachLayout'");
    target.llAttachLayout = finder.castView(view, R.id.ll_attach_layout, "field 'llAttachLayout'");
    // Remark section; getView fills the text but keeps the whole container hidden.
    view = finder.findRequiredView(source, R.id.tv_remark_change, "field 'tvRemarkChange'");
    target.tvRemarkChange = finder.castView(view, R.id.tv_remark_change, "field 'tvRemarkChange'");
    view = finder.findRequiredView(source, R.id.tv_add_remark, "field 'tvAddRemark'");
    target.tvAddRemark = finder.castView(view, R.id.tv_add_remark, "field 'tvAddRemark'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark_layout, "field 'llRemarkLayout'");
    target.llRemarkLayout = finder.castView(view, R.id.ll_remark_layout, "field 'llRemarkLayout'");
    view = finder.findRequiredView(source, R.id.ll_title_ctdetail, "field 'llTitleCtdetail'");
    target.llTitleCtdetail = finder.castView(view, R.id.ll_title_ctdetail, "field 'llTitleCtdetail'");
    // Check buttons for sincere and deposit. Each is shown only when its matching record id is
    // non-empty, and they report verify types "12" and "11".
    view = finder.findRequiredView(source, R.id.tv_sincere_check, "field 'tvSincereCheck'");
    target.tvSincereCheck = finder.castView(view, R.id.tv_sincere_check, "field 'tvSincereCheck'");
    view = finder.findRequiredView(source, R.id.tv_deposit_check, "field 'tvDepositCheck'");
    target.tvDepositCheck = finder.castView(view, R.id.tv_deposit_check, "field 'tvDepositCheck'");
    // Rows for price slots two and one, and the outer price container. getView hides the container
    // when every optional slot counted in the current branch is empty.
    view = finder.findRequiredView(source, R.id.rela_contract_price_two, "field 'relaContractPriceTwo'");
    target.relaContractPriceTwo = finder.castView(view, R.id.rela_contract_price_two, "field 'relaContractPriceTwo'");
    view = finder.findRequiredView(source, R.id.rela_contract_price_one, "field 'relaContractPriceOne'");
    target.relaContractPriceOne = finder.castView(view, R.id.rela_contract_price_one, "field 'relaContractPriceOne'");
    view = finder.findRequiredView(source, R.id.ll_contract_price_layout, "field 'llContractPriceLayout'");
    target.llContractPriceLayout = finder.castView(view, R.id.ll_contract_price_layout, "field 'llContractPriceLayout'");
  }

  /**
   * Nulls the same fields that bind assigned, in the same order, so the holder no longer
   * references any view of the row; reading a field after this returns null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvUsed = null;
    target.tvArea = null;
    target.tvNowFloor = null;
    target.tvAllFloor = null;
    target.llHosueDetail = null;
    target.tvContractState = null;
    target.tvContractNo = null;
    target.tvContractOne = null;
    target.tvContractOneHint = null;
    target.tvContractTwo = null;
    target.tvContractTwoHint = null;
    target.llTwoCenter = null;
    target.tvContractThree = null;
    target.tvContractThreeHint = null;
    target.llContractThree = null;
    target.tvContractTime = null;
    target.tvContractPerson = null;
    target.tvContractPrice = null;
    target.tvContractPriceHint = null;
    target.ivStateOne = null;
    target.ivStateTwo = null;
    target.tvContractPriceOneHint = null;
    target.tvContractPriceOne = null;
    target.tvContractPriceOneDw = null;
    target.tvContractPriceTwoHint = null;
    target.tvContractPriceTwo = null;
    target.tvContractPriceThreeHint = null;
    target.tvContractPriceThree = null;
    target.relaContractPriceThree = null;
    target.tvContractPriceFourHint = null;
    target.tvContractPriceFour = null;
    target.relaContractPriceFour = null;
    target.tvContractTax = null;
    target.tvContractTaxPrice = null;
    target.relaContractTaxPrice = null;
    target.llContractIns = null;
    target.tvVerifyCancel = null;
    target.realVerifyCancel = null;
    target.vLineMaid = null;
    target.tvVerifyMaid = null;
    target.realVerifyMaid = null;
    target.llVerifyLayout = null;
    target.tvSincereCount = null;
    target.listviewSincere = null;
    target.llSincereLayout = null;
    target.tvCommissionCount = null;
    target.tvCommissionAdd = null;
    target.listviewCommission = null;
    target.tvCommissionNoData = null;
    target.llCommissionLayout = null;
    target.tvDepositCount = null;
    target.tvDepositAdd = null;
    target.listviewDeposit = null;
    target.tvDepositNoData = null;
    target.llDepositLayout = null;
    target.tvAchievementDistribution = null;
    target.listviewAchievement = null;
    target.llAchievementLayout = null;
    target.tvAttachChange = null;
    target.tvAddAttach = null;
    target.tvAttach = null;
    target.llAttachLayout = null;
    target.tvRemarkChange = null;
    target.tvAddRemark = null;
    target.tvRemark = null;
    target.llRemarkLayout = null;
    target.llTitleCtdetail = null;
    target.tvSincereCheck = null;
    target.tvDepositCheck = null;
    target.relaContractPriceTwo = null;
    target.relaContractPriceOne = null;
    target.llContractPriceLayout = null;
  }
}
