/*
 * Looks up each view this screen's layout needs, by resource id, and stores it in the matching
 * field of a ContractNewSincereAddActivity, then clears those same fields again on unbind. The
 * Finder passed to bind resolves ids against the given source and checks each view's type, so this
 * class only pairs ids with fields. Calls are expected in the order bind then unbind, and the
 * field list in both methods must stay in step: a field added to bind but left out of unbind keeps
 * its view after unbinding. The type bound on T lets the same binder serve the activity or any
 * subclass of it.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Assigns straight to the target's fields rather than through setters, so each bound field must be
 * visible from this package and not private, and must keep the name used here.
 */
public class ContractNewSincereAddActivity$$ViewBinder<T extends ContractNewSincereAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is what the Finder searches for the ids; its type is Object so the same contract
   * covers an activity, a dialog or a view root. Each id is bound in two steps: findRequiredView
   * fails with an exception if the id is absent, and castView then converts the view to the
   * field's declared type, failing if the layout holds a different widget type. There are no
   * fallbacks or optional bindings, so a layout missing any one of these ids stops binding at that
   * point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only between its lookup and
    // its cast.
    View view;
    // The third argument is only the label used in the failure message, so it should name the
    // field on the next line; a stale label points a failing layout at the wrong field.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView infers its return type from the field being assigned, so changing a field's
    // declared type changes which widget class is required here without any edit to this line.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // Bindings run top to bottom, so if an id further down is missing, the exception leaves every
    // field above it already set and every field below it still unset.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
    target.tvHouse = finder.castView(view, R.id.tv_house, "field 'tvHouse'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.ll_house_addr, "field 'llHouseAddr'");
    target.llHouseAddr = finder.castView(view, R.id.ll_house_addr, "field 'llHouseAddr'");
    view = finder.findRequiredView(source, R.id.tv_house_de, "field 'tvHouseDe'");
    target.tvHouseDe = finder.castView(view, R.id.tv_house_de, "field 'tvHouseDe'");
    view = finder.findRequiredView(source, R.id.ll_house_det, "field 'llHouseDet'");
    target.llHouseDet = finder.castView(view, R.id.ll_house_det, "field 'llHouseDet'");
    // Input fields such as this one are bound the same way as plain labels; whether a view is
    // editable depends only on the field's declared type, which castView checks.
    view = finder.findRequiredView(source, R.id.edt_cnum, "field 'edtCnum'");
    target.edtCnum = finder.castView(view, R.id.edt_cnum, "field 'edtCnum'");
    view = finder.findRequiredView(source, R.id.tv_sign_person, "field 'tvSignPerson'");
    target.tvSignPerson = finder.castView(view, R.id.tv_sign_person, "field 'tvSignPerson'");
    view = finder.findRequiredView(source, R.id.ll_sign_person, "field 'llSignPerson'");
    target.llSignPerson = finder.castView(view, R.id.ll_sign_person, "field 'llSignPerson'");
    view = finder.findRequiredView(source, R.id.tv_sign_time, "field 'tvSignTime'");
    target.tvSignTime = finder.castView(view, R.id.tv_sign_time, "field 'tvSignTime'");
    view = finder.findRequiredView(source, R.id.ll_sign_time, "field 'llSignTime'");
    target.llSignTime = finder.castView(view, R.id.ll_sign_time, "field 'llSignTime'");
    view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
    target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_dw, "field 'tvPriceDw'");
    target.tvPriceDw = finder.castView(view, R.id.tv_price_dw, "field 'tvPriceDw'");
    view = finder.findRequiredView(source, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
    target.tvBuytypeHint = finder.castView(view, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
    view = finder.findRequiredView(source, R.id.tv_buytype, "field 'tvBuytype'");
    target.tvBuytype = finder.castView(view, R.id.tv_buytype, "field 'tvBuytype'");
    view = finder.findRequiredView(source, R.id.edt_zznum, "field 'edtZznum'");
    target.edtZznum = finder.castView(view, R.id.edt_zznum, "field 'edtZznum'");
    view = finder.findRequiredView(source, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    target.tvZzpicnum = finder.castView(view, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    // A list-style view is bound here as the bare view; no adapter or layout manager is attached,
    // so the activity must set those up after bind returns.
    view = finder.findRequiredView(source, R.id.recycler_zzpic, "field 'recyclerZzpic'");
    target.recyclerZzpic = finder.castView(view, R.id.recycler_zzpic, "field 'recyclerZzpic'");
    view = finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'");
    target.llPics = finder.castView(view, R.id.ll_pics, "field 'llPics'");
    // Container layouts are bound as well as their children, so the activity can hold both a group
    // and the controls inside it.
    view = finder.findRequiredView(source, R.id.ll_allview_owner, "field 'llAllviewOwner'");
    target.llAllviewOwner = finder.castView(view, R.id.ll_allview_owner, "field 'llAllviewOwner'");
    view = finder.findRequiredView(source, R.id.tv_add_owner, "field 'tvAddOwner'");
    target.tvAddOwner = finder.castView(view, R.id.tv_add_owner, "field 'tvAddOwner'");
    view = finder.findRequiredView(source, R.id.ll_allview_customer, "field 'llAllviewCustomer'");
    target.llAllviewCustomer = finder.castView(view, R.id.ll_allview_customer, "field 'llAllviewCustomer'");
    view = finder.findRequiredView(source, R.id.tv_add_customer, "field 'tvAddCustomer'");
    target.tvAddCustomer = finder.castView(view, R.id.tv_add_customer, "field 'tvAddCustomer'");
    view = finder.findRequiredView(source, R.id.tv_more_cont, "field 'tvMoreCont'");
    target.tvMoreCont = finder.castView(view, R.id.tv_more_cont, "field 'tvMoreCont'");
    // If two fields named the same id they would both hold one view object; each id in this method
    // appears once, so every field gets its own view.
    view = finder.findRequiredView(source, R.id.edt_sincere_price, "field 'edtSincerePrice'");
    target.edtSincerePrice = finder.castView(view, R.id.edt_sincere_price, "field 'edtSincerePrice'");
    view = finder.findRequiredView(source, R.id.tv_sincere_person, "field 'tvSincerePerson'");
    target.tvSincerePerson = finder.castView(view, R.id.tv_sincere_person, "field 'tvSincerePerson'");
    view = finder.findRequiredView(source, R.id.tv_sincere_time, "field 'tvSincereTime'");
    target.tvSincereTime = finder.castView(view, R.id.tv_sincere_time, "field 'tvSincereTime'");
    view = finder.findRequiredView(source, R.id.tv_counttype, "field 'tvCounttype'");
    target.tvCounttype = finder.castView(view, R.id.tv_counttype, "field 'tvCounttype'");
    // The three account-related inputs come before the container that holds them, but lookup order
    // does not matter because every id is resolved against the same source.
    view = finder.findRequiredView(source, R.id.edt_account_no, "field 'edtAccountNo'");
    target.edtAccountNo = finder.castView(view, R.id.edt_account_no, "field 'edtAccountNo'");
    view = finder.findRequiredView(source, R.id.edt_account_bank, "field 'edtAccountBank'");
    target.edtAccountBank = finder.castView(view, R.id.edt_account_bank, "field 'edtAccountBank'");
    view = finder.findRequiredView(source, R.id.edt_bank_name, "field 'edtBankName'");
    target.edtBankName = finder.castView(view, R.id.edt_bank_name, "field 'edtBankName'");
    view = finder.findRequiredView(source, R.id.ll_account_layout, "field 'llAccountLayout'");
    target.llAccountLayout = finder.castView(view, R.id.ll_account_layout, "field 'llAccountLayout'");
    view = finder.findRequiredView(source, R.id.edt_pjnum, "field 'edtPjnum'");
    target.edtPjnum = finder.castView(view, R.id.edt_pjnum, "field 'edtPjnum'");
    view = finder.findRequiredView(source, R.id.tv_pj_picnum, "field 'tvPjPicnum'");
    target.tvPjPicnum = finder.castView(view, R.id.tv_pj_picnum, "field 'tvPjPicnum'");
    // Bound separately from the earlier picture list, so the two lists must carry distinct ids in
    // the layout.
    view = finder.findRequiredView(source, R.id.recycler_pjpic, "field 'recyclerPjpic'");
    target.recyclerPjpic = finder.castView(view, R.id.recycler_pjpic, "field 'recyclerPjpic'");
    view = finder.findRequiredView(source, R.id.ll_pj_pics, "field 'llPjPics'");
    target.llPjPics = finder.castView(view, R.id.ll_pj_pics, "field 'llPjPics'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // No click listeners are attached anywhere in this binder; any handling of this or other views
    // has to be registered by the activity itself.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The id and field keep the spelling used in the layout, and renaming either side alone breaks
    // the lookup or the assignment.
    view = finder.findRequiredView(source, R.id.ll_botttom, "field 'llBotttom'");
    target.llBotttom = finder.castView(view, R.id.ll_botttom, "field 'llBotttom'");
  }

  /**
   * Releases the target's references to its views so they are not kept reachable through the
   * activity; it does not remove or change the views themselves.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order bind set them, which makes it easy to check that both
    // lists name the same 45 fields.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvHouse = null;
    target.tvAddr = null;
    target.llHouseAddr = null;
    target.tvHouseDe = null;
    target.llHouseDet = null;
    target.edtCnum = null;
    target.tvSignPerson = null;
    target.llSignPerson = null;
    target.tvSignTime = null;
    target.llSignTime = null;
    target.tvPriceHint = null;
    target.edtPrice = null;
    target.tvPriceDw = null;
    target.tvBuytypeHint = null;
    target.tvBuytype = null;
    target.edtZznum = null;
    target.tvZzpicnum = null;
    target.recyclerZzpic = null;
    target.llPics = null;
    target.llAllviewOwner = null;
    target.tvAddOwner = null;
    target.llAllviewCustomer = null;
    target.tvAddCustomer = null;
    target.tvMoreCont = null;
    target.edtSincerePrice = null;
    target.tvSincerePerson = null;
    target.tvSincereTime = null;
    target.tvCounttype = null;
    target.edtAccountNo = null;
    target.edtAccountBank = null;
    target.edtBankName = null;
    target.llAccountLayout = null;
    target.edtPjnum = null;
    target.tvPjPicnum = null;
    target.recyclerPjpic = null;
    target.llPjPics = null;
    target.tvRemarkHint = null;
    target.tvRemark = null;
    target.tvSave = null;
    // After this point every bound field is null, so any code still reading these fields after
    // unbind will get a NullPointerException instead of a stale view.
    target.llBotttom = null;
  }
}
