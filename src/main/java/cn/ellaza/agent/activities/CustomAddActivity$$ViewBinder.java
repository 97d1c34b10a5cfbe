/*
 * Binds the views of the CustomAddActivity layout to that activity's fields and later clears them,
 * as a ButterKnife ViewBinder. bind walks a fixed list of 92 resource ids. For each one it looks
 * the view up in the source view tree through the Finder, casts it to the type of the matching
 * field and stores it on the target. unbind sets the same 92 fields back to null. bind needs the
 * layout holding these ids to be inflated into source first, and only field references change
 * here; no listeners or other view state are set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import cn.ellaza.agent.R;

/**
 * The bound type is any CustomAddActivity or a subclass of it. Every field is written directly, so
 * each must be visible from this class; since this class shares the activity's package, none of
 * those fields can be private.
 */
public class CustomAddActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CustomAddActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as required: if the layout has no view with that id, findRequiredView
   * throws instead of returning null, and binding stops at that point. Nothing here rolls back, so
   * fields assigned before the failure keep their views and later fields stay unset.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. It holds the raw View just found until
    // castView narrows it for the field being assigned.
    View view;
    // The third argument only labels the lookup in error text. For example, if tv_title_left were
    // absent, the exception would mention field 'tvTitleLeft', pointing straight at the broken
    // binding.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView's return type is inferred from the field being assigned, so the cast target comes
    // from the activity's field declaration. If the found view is of another class, castView
    // reports an error carrying the same description rather than letting a bare ClassCastException
    // surface.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.et_custom_name, "field 'etCustomName'");
    target.etCustomName = finder.castView(view, R.id.et_custom_name, "field 'etCustomName'");
    view = finder.findRequiredView(source, R.id.et_custom_phone, "field 'etCustomPhone'");
    target.etCustomPhone = finder.castView(view, R.id.et_custom_phone, "field 'etCustomPhone'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.tv_cus_info, "field 'tvCusInfo'");
    target.tvCusInfo = finder.castView(view, R.id.tv_cus_info, "field 'tvCusInfo'");
    view = finder.findRequiredView(source, R.id.tv_custom_come, "field 'tvCustomCome'");
    target.tvCustomCome = finder.castView(view, R.id.tv_custom_come, "field 'tvCustomCome'");
    view = finder.findRequiredView(source, R.id.tv_custom_level, "field 'tvCustomLevel'");
    target.tvCustomLevel = finder.castView(view, R.id.tv_custom_level, "field 'tvCustomLevel'");
    view = finder.findRequiredView(source, R.id.ck_neewhouse, "field 'ckNeewhouse'");
    target.ckNeewhouse = finder.castView(view, R.id.ck_neewhouse, "field 'ckNeewhouse'");
    view = finder.findRequiredView(source, R.id.ck_buyhouse, "field 'ckBuyhouse'");
    target.ckBuyhouse = finder.castView(view, R.id.ck_buyhouse, "field 'ckBuyhouse'");
    view = finder.findRequiredView(source, R.id.ck_renthouse, "field 'ckRenthouse'");
    target.ckRenthouse = finder.castView(view, R.id.ck_renthouse, "field 'ckRenthouse'");
    view = finder.findRequiredView(source, R.id.tv_cus_wuye, "field 'tvCusWuye'");
    target.tvCusWuye = finder.castView(view, R.id.tv_cus_wuye, "field 'tvCusWuye'");
    view = finder.findRequiredView(source, R.id.tv_cus_suggestarea, "field 'tvCusSuggestarea'");
    target.tvCusSuggestarea = finder.castView(view, R.id.tv_cus_suggestarea, "field 'tvCusSuggestarea'");
    view = finder.findRequiredView(source, R.id.tv_cus_suggestroom, "field 'tvCusSuggestroom'");
    target.tvCusSuggestroom = finder.castView(view, R.id.tv_cus_suggestroom, "field 'tvCusSuggestroom'");
    view = finder.findRequiredView(source, R.id.tv_cus_budget, "field 'tvCusBudget'");
    target.tvCusBudget = finder.castView(view, R.id.tv_cus_budget, "field 'tvCusBudget'");
    view = finder.findRequiredView(source, R.id.tv_cus_suggestsquare, "field 'tvCusSuggestsquare'");
    target.tvCusSuggestsquare = finder.castView(view, R.id.tv_cus_suggestsquare, "field 'tvCusSuggestsquare'");
    view = finder.findRequiredView(source, R.id.tv_cus_toward, "field 'tvCusToward'");
    target.tvCusToward = finder.castView(view, R.id.tv_cus_toward, "field 'tvCusToward'");
    view = finder.findRequiredView(source, R.id.tv_cus_buytype, "field 'tvCusBuytype'");
    target.tvCusBuytype = finder.castView(view, R.id.tv_cus_buytype, "field 'tvCusBuytype'");
    view = finder.findRequiredView(source, R.id.ll_buytype, "field 'llBuytype'");
    target.llBuytype = finder.castView(view, R.id.ll_buytype, "field 'llBuytype'");
    view = finder.findRequiredView(source, R.id.ll_need, "field 'llNeed'");
    target.llNeed = finder.castView(view, R.id.ll_need, "field 'llNeed'");
    view = finder.findRequiredView(source, R.id.et_bak, "field 'etBak'");
    target.etBak = finder.castView(view, R.id.et_bak, "field 'etBak'");
    view = finder.findRequiredView(source, R.id.ll_bak, "field 'llBak'");
    target.llBak = finder.castView(view, R.id.ll_bak, "field 'llBak'");
    view = finder.findRequiredView(source, R.id.tv_addbak_tips, "field 'tvAddbakTips'");
    target.tvAddbakTips = finder.castView(view, R.id.tv_addbak_tips, "field 'tvAddbakTips'");
    // The id here is tv_save, but the field and the description say btnSave. The lookup follows
    // R.id.tv_save while the error text names btnSave. Renaming the id in the layout means
    // changing only the two R.id references, while renaming the field means changing the
    // assignment and the description string.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.tv_save, "field 'btnSave'");
    // rbWomen and rbMen are looked up from the whole source tree, independently of rgSex bound
    // above. Nothing in this code ties them to that group; their ids only need to exist somewhere
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.rb_women, "field 'rbWomen'");
    target.rbWomen = finder.castView(view, R.id.rb_women, "field 'rbWomen'");
    view = finder.findRequiredView(source, R.id.rb_men, "field 'rbMen'");
    target.rbMen = finder.castView(view, R.id.rb_men, "field 'rbMen'");
    // llBuypage, llRentpage and llNeewpage each head a parallel block of fields: tvCus*,
    // tvRentCus* and tvNeewCus*, each with their ll containers. Every one of these lookups is
    // required, so all three blocks must be present in the inflated layout, whichever of them the
    // activity shows.
    view = finder.findRequiredView(source, R.id.ll_buypage, "field 'llBuypage'");
    target.llBuypage = finder.castView(view, R.id.ll_buypage, "field 'llBuypage'");
    // The rent block repeats the buy block's fields with a Rent prefix and its own ids. Each pair
    // is bound independently, so adding a field to one block does not add it to the others.
    view = finder.findRequiredView(source, R.id.tv_rent_cus_wuye, "field 'tvRentCusWuye'");
    target.tvRentCusWuye = finder.castView(view, R.id.tv_rent_cus_wuye, "field 'tvRentCusWuye'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_suggestarea, "field 'tvRentCusSuggestarea'");
    target.tvRentCusSuggestarea = finder.castView(view, R.id.tv_rent_cus_suggestarea, "field 'tvRentCusSuggestarea'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_suggestroom, "field 'tvRentCusSuggestroom'");
    target.tvRentCusSuggestroom = finder.castView(view, R.id.tv_rent_cus_suggestroom, "field 'tvRentCusSuggestroom'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_budget, "field 'tvRentCusBudget'");
    target.tvRentCusBudget = finder.castView(view, R.id.tv_rent_cus_budget, "field 'tvRentCusBudget'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_suggestsquare, "field 'tvRentCusSuggestsquare'");
    target.tvRentCusSuggestsquare = finder.castView(view, R.id.tv_rent_cus_suggestsquare, "field 'tvRentCusSuggestsquare'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_toward, "field 'tvRentCusToward'");
    target.tvRentCusToward = finder.castView(view, R.id.tv_rent_cus_toward, "field 'tvRentCusToward'");
    view = finder.findRequiredView(source, R.id.ll_rentpage, "field 'llRentpage'");
    target.llRentpage = finder.castView(view, R.id.ll_rentpage, "field 'llRentpage'");
    // Each ll field is a separate lookup from the tv field with the matching row name, since each
    // has its own id. A missing container fails binding even when its text view exists, and the
    // reverse is also true.
    view = finder.findRequiredView(source, R.id.ll_suggestroom, "field 'llSuggestroom'");
    target.llSuggestroom = finder.castView(view, R.id.ll_suggestroom, "field 'llSuggestroom'");
    view = finder.findRequiredView(source, R.id.ll_budget, "field 'llBudget'");
    target.llBudget = finder.castView(view, R.id.ll_budget, "field 'llBudget'");
    view = finder.findRequiredView(source, R.id.ll_suggequare, "field 'llSuggequare'");
    target.llSuggequare = finder.castView(view, R.id.ll_suggequare, "field 'llSuggequare'");
    view = finder.findRequiredView(source, R.id.ll_suggestoward, "field 'llSuggestoward'");
    target.llSuggestoward = finder.castView(view, R.id.ll_suggestoward, "field 'llSuggestoward'");
    view = finder.findRequiredView(source, R.id.ll_rent_suggestroom, "field 'llRentSuggestroom'");
    target.llRentSuggestroom = finder.castView(view, R.id.ll_rent_suggestroom, "field 'llRentSuggestroom'");
    view = finder.findRequiredView(source, R.id.ll_rent_budget, "field 'llRentBudget'");
    target.llRentBudget = finder.castView(view, R.id.ll_rent_budget, "field 'llRentBudget'");
    view = finder.findRequiredView(source, R.id.ll_rent_suggestsqura, "field 'llRentSuggestsqura'");
    target.llRentSuggestsqura = finder.castView(view, R.id.ll_rent_suggestsqura, "field 'llRentSuggestsqura'");
    view = finder.findRequiredView(source, R.id.ll_rent_toward, "field 'llRentToward'");
    target.llRentToward = finder.castView(view, R.id.ll_rent_toward, "field 'llRentToward'");
    // relaAllview and scrollView are bound like any other field, cast to whatever type the
    // activity declares for them. The scrollView description matches its id exactly, because the
    // id itself is R.id.scrollView.
    view = finder.findRequiredView(source, R.id.rela_allview, "field 'relaAllview'");
    target.relaAllview = finder.castView(view, R.id.rela_allview, "field 'relaAllview'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // etCustomQq and etCustomWxchat are further required inputs. As with every other id here, if
    // either is absent from the layout, binding aborts rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.et_custom_qq, "field 'etCustomQq'");
    target.etCustomQq = finder.castView(view, R.id.et_custom_qq, "field 'etCustomQq'");
    view = finder.findRequiredView(source, R.id.et_custom_wxchat, "field 'etCustomWxchat'");
    target.etCustomWxchat = finder.castView(view, R.id.et_custom_wxchat, "field 'etCustomWxchat'");
    view = finder.findRequiredView(source, R.id.tv_cus_suggestflats, "field 'tvCusSuggestflats'");
    target.tvCusSuggestflats = finder.castView(view, R.id.tv_cus_suggestflats, "field 'tvCusSuggestflats'");
    view = finder.findRequiredView(source, R.id.tv_cus_decorate, "field 'tvCusDecorate'");
    target.tvCusDecorate = finder.castView(view, R.id.tv_cus_decorate, "field 'tvCusDecorate'");
    view = finder.findRequiredView(source, R.id.ll_decorate, "field 'llDecorate'");
    target.llDecorate = finder.castView(view, R.id.ll_decorate, "field 'llDecorate'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_suggestflats, "field 'tvRentCusSuggestflats'");
    target.tvRentCusSuggestflats = finder.castView(view, R.id.tv_rent_cus_suggestflats, "field 'tvRentCusSuggestflats'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_decorate, "field 'tvRentCusDecorate'");
    target.tvRentCusDecorate = finder.castView(view, R.id.tv_rent_cus_decorate, "field 'tvRentCusDecorate'");
    view = finder.findRequiredView(source, R.id.ll_rent_decorate, "field 'llRentDecorate'");
    target.llRentDecorate = finder.castView(view, R.id.ll_rent_decorate, "field 'llRentDecorate'");
    view = finder.findRequiredView(source, R.id.tv_rent_cus_buytype, "field 'tvRentCusBuytype'");
    target.tvRentCusBuytype = finder.castView(view, R.id.tv_rent_cus_buytype, "field 'tvRentCusBuytype'");
    view = finder.findRequiredView(source, R.id.ll_rent_buytype, "field 'llRentBuytype'");
    target.llRentBuytype = finder.castView(view, R.id.ll_rent_buytype, "field 'llRentBuytype'");
    // The tvChose* and vChose* fields come as three pairs, one each for House, Rent and Neew. In
    // each pair, the tv field goes through castView and the v field does not.
    view = finder.findRequiredView(source, R.id.tv_chose_house, "field 'tvChoseHouse'");
    target.tvChoseHouse = finder.castView(view, R.id.tv_chose_house, "field 'tvChoseHouse'");
    // vChoseHouse is stored without castView, so the field receives the found View as is. No type
    // check happens, and a view of any class under this id is accepted.
    view = finder.findRequiredView(source, R.id.v_chose_house, "field 'vChoseHouse'");
    target.vChoseHouse = view;
    view = finder.findRequiredView(source, R.id.tv_chose_rent, "field 'tvChoseRent'");
    target.tvChoseRent = finder.castView(view, R.id.tv_chose_rent, "field 'tvChoseRent'");
    // This follows the same uncast pattern as vChoseHouse: vChoseRent receives the raw View
    // straight from the lookup.
    view = finder.findRequiredView(source, R.id.v_chose_rent, "field 'vChoseRent'");
    target.vChoseRent = view;
    view = finder.findRequiredView(source, R.id.tv_chose_neew, "field 'tvChoseNeew'");
    target.tvChoseNeew = finder.castView(view, R.id.tv_chose_neew, "field 'tvChoseNeew'");
    // This is the third and last uncast field. If the declared type of vChoseNeew is ever narrowed
    // below View, this assignment must go through castView to compile, like the fields around it.
    view = finder.findRequiredView(source, R.id.v_chose_neew, "field 'vChoseNeew'");
    target.vChoseNeew = view;
    // The number fields for the three blocks follow the same edt/ll pairing: edtCusNumber with
    // llBuyNumber, edtRentCusNumber with llRentBuyNumber, and edtNeewCusNumber with
    // llNeewBuyNumber. Each member of each pair is a separate required lookup.
    view = finder.findRequiredView(source, R.id.edt_cus_number, "field 'edtCusNumber'");
    target.edtCusNumber = finder.castView(view, R.id.edt_cus_number, "field 'edtCusNumber'");
    view = finder.findRequiredView(source, R.id.ll_buy_number, "field 'llBuyNumber'");
    target.llBuyNumber = finder.castView(view, R.id.ll_buy_number, "field 'llBuyNumber'");
    view = finder.findRequiredView(source, R.id.edt_rent_cus_number, "field 'edtRentCusNumber'");
    target.edtRentCusNumber = finder.castView(view, R.id.edt_rent_cus_number, "field 'edtRentCusNumber'");
    view = finder.findRequiredView(source, R.id.ll_rent_buy_number, "field 'llRentBuyNumber'");
    target.llRentBuyNumber = finder.castView(view, R.id.ll_rent_buy_number, "field 'llRentBuyNumber'");
    view = finder.findRequiredView(source, R.id.edt_neew_cus_number, "field 'edtNeewCusNumber'");
    target.edtNeewCusNumber = finder.castView(view, R.id.edt_neew_cus_number, "field 'edtNeewCusNumber'");
    view = finder.findRequiredView(source, R.id.ll_neew_buy_number, "field 'llNeewBuyNumber'");
    target.llNeewBuyNumber = finder.castView(view, R.id.ll_neew_buy_number, "field 'llNeewBuyNumber'");
    // The Neew block mirrors the buy and rent blocks field for field, each with its own tv_neew_*
    // or ll_neew_* id. As with the other blocks, every view here must exist even if the block is
    // not in use.
    view = finder.findRequiredView(source, R.id.tv_neew_cus_wuye, "field 'tvNeewCusWuye'");
    target.tvNeewCusWuye = finder.castView(view, R.id.tv_neew_cus_wuye, "field 'tvNeewCusWuye'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_suggestarea, "field 'tvNeewCusSuggestarea'");
    target.tvNeewCusSuggestarea = finder.castView(view, R.id.tv_neew_cus_suggestarea, "field 'tvNeewCusSuggestarea'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_suggestflats, "field 'tvNeewCusSuggestflats'");
    target.tvNeewCusSuggestflats = finder.castView(view, R.id.tv_neew_cus_suggestflats, "field 'tvNeewCusSuggestflats'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_suggestroom, "field 'tvNeewCusSuggestroom'");
    target.tvNeewCusSuggestroom = finder.castView(view, R.id.tv_neew_cus_suggestroom, "field 'tvNeewCusSuggestroom'");
    view = finder.findRequiredView(source, R.id.ll_neew_suggestroom, "field 'llNeewSuggestroom'");
    target.llNeewSuggestroom = finder.castView(view, R.id.ll_neew_suggestroom, "field 'llNeewSuggestroom'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_budget, "field 'tvNeewCusBudget'");
    target.tvNeewCusBudget = finder.castView(view, R.id.tv_neew_cus_budget, "field 'tvNeewCusBudget'");
    view = finder.findRequiredView(source, R.id.ll_neew_budget, "field 'llNeewBudget'");
    target.llNeewBudget = finder.castView(view, R.id.ll_neew_budget, "field 'llNeewBudget'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_suggestsquare, "field 'tvNeewCusSuggestsquare'");
    target.tvNeewCusSuggestsquare = finder.castView(view, R.id.tv_neew_cus_suggestsquare, "field 'tvNeewCusSuggestsquare'");
    view = finder.findRequiredView(source, R.id.ll_neew_suggequare, "field 'llNeewSuggequare'");
    target.llNeewSuggequare = finder.castView(view, R.id.ll_neew_suggequare, "field 'llNeewSuggequare'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_decorate, "field 'tvNeewCusDecorate'");
    target.tvNeewCusDecorate = finder.castView(view, R.id.tv_neew_cus_decorate, "field 'tvNeewCusDecorate'");
    view = finder.findRequiredView(source, R.id.ll_neew_decorate, "field 'llNeewDecorate'");
    target.llNeewDecorate = finder.castView(view, R.id.ll_neew_decorate, "field 'llNeewDecorate'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_toward, "field 'tvNeewCusToward'");
    target.tvNeewCusToward = finder.castView(view, R.id.tv_neew_cus_toward, "field 'tvNeewCusToward'");
    view = finder.findRequiredView(source, R.id.ll_neew_suggestoward, "field 'llNeewSuggestoward'");
    target.llNeewSuggestoward = finder.castView(view, R.id.ll_neew_suggestoward, "field 'llNeewSuggestoward'");
    view = finder.findRequiredView(source, R.id.tv_neew_cus_buytype, "field 'tvNeewCusBuytype'");
    target.tvNeewCusBuytype = finder.castView(view, R.id.tv_neew_cus_buytype, "field 'tvNeewCusBuytype'");
    view = finder.findRequiredView(source, R.id.ll_neew_buytype, "field 'llNeewBuytype'");
    target.llNeewBuytype = finder.castView(view, R.id.ll_neew_buytype, "field 'llNeewBuytype'");
    view = finder.findRequiredView(source, R.id.ll_neewpage, "field 'llNeewpage'");
    target.llNeewpage = finder.castView(view, R.id.ll_neewpage, "field 'llNeewpage'");
    // tvSendType and tvSendtype1, the last field bound in this method, are two distinct fields
    // bound to two distinct ids, tv_send_type and tv_sendtype1. Their names differ only in
    // spelling and case, so renaming either needs care to keep the id, the field and the
    // description in step.
    view = finder.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType'");
    target.tvSendType = finder.castView(view, R.id.tv_send_type, "field 'tvSendType'");
    view = finder.findRequiredView(source, R.id.ll_send_type, "field 'llSendType'");
    target.llSendType = finder.castView(view, R.id.ll_send_type, "field 'llSendType'");
    // llInfoEdit and llInfoSee are bound as separate required containers, so both must exist in
    // the layout together for binding to finish.
    view = finder.findRequiredView(source, R.id.ll_info_edit, "field 'llInfoEdit'");
    target.llInfoEdit = finder.castView(view, R.id.ll_info_edit, "field 'llInfoEdit'");
    view = finder.findRequiredView(source, R.id.tv_custom_phone_see, "field 'tvCustomPhoneSee'");
    target.tvCustomPhoneSee = finder.castView(view, R.id.tv_custom_phone_see, "field 'tvCustomPhoneSee'");
    view = finder.findRequiredView(source, R.id.tv_phone_check, "field 'tvPhoneCheck'");
    target.tvPhoneCheck = finder.castView(view, R.id.tv_phone_check, "field 'tvPhoneCheck'");
    view = finder.findRequiredView(source, R.id.ll_info_see, "field 'llInfoSee'");
    target.llInfoSee = finder.castView(view, R.id.ll_info_see, "field 'llInfoSee'");
    // This is the last lookup. Once it returns, all 92 fields are set and bind ends with no
    // further work.
    view = finder.findRequiredView(source, R.id.tv_sendtype1, "field 'tvSendtype1'");
    target.tvSendtype1 = finder.castView(view, R.id.tv_sendtype1, "field 'tvSendtype1'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity stops holding
   * references to the views. Afterwards these fields read as null on the target until bind runs
   * again against a source. This list must stay in step with bind: a field added there but not
   * here would keep its view after unbind.
   */
  @Override public void unbind(T target) {
    // Only the references are dropped. The views themselves, their contents and any listeners set
    // elsewhere are not touched.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.etCustomName = null;
    target.etCustomPhone = null;
    target.imgPhone = null;
    target.rgSex = null;
    target.tvCusInfo = null;
    target.tvCustomCome = null;
    target.tvCustomLevel = null;
    target.ckNeewhouse = null;
    target.ckBuyhouse = null;
    target.ckRenthouse = null;
    target.tvCusWuye = null;
    target.tvCusSuggestarea = null;
    target.tvCusSuggestroom = null;
    target.tvCusBudget = null;
    target.tvCusSuggestsquare = null;
    target.tvCusToward = null;
    target.tvCusBuytype = null;
    target.llBuytype = null;
    target.llNeed = null;
    target.etBak = null;
    target.llBak = null;
    target.tvAddbakTips = null;
    // btnSave is cleared under its field name, not under the tv_save id that bind used to find it.
    target.btnSave = null;
    target.rbWomen = null;
    target.rbMen = null;
    target.llBuypage = null;
    target.tvRentCusWuye = null;
    target.tvRentCusSuggestarea = null;
    target.tvRentCusSuggestroom = null;
    target.tvRentCusBudget = null;
    target.tvRentCusSuggestsquare = null;
    target.tvRentCusToward = null;
    target.llRentpage = null;
    target.llSuggestroom = null;
    target.llBudget = null;
    target.llSuggequare = null;
    target.llSuggestoward = null;
    target.llRentSuggestroom = null;
    target.llRentBudget = null;
    target.llRentSuggestsqura = null;
    target.llRentToward = null;
    target.relaAllview = null;
    target.scrollView = null;
    target.etCustomQq = null;
    target.etCustomWxchat = null;
    target.tvCusSuggestflats = null;
    target.tvCusDecorate = null;
    target.llDecorate = null;
    target.tvRentCusSuggestflats = null;
    target.tvRentCusDecorate = null;
    target.llRentDecorate = null;
    target.tvRentCusBuytype = null;
    target.llRentBuytype = null;
    target.tvChoseHouse = null;
    // The three uncast View fields, vChoseHouse, vChoseRent and vChoseNeew, are nulled the same
    // way as the cast ones.
    target.vChoseHouse = null;
    target.tvChoseRent = null;
    target.vChoseRent = null;
    target.tvChoseNeew = null;
    target.vChoseNeew = null;
    target.edtCusNumber = null;
    target.llBuyNumber = null;
    target.edtRentCusNumber = null;
    target.llRentBuyNumber = null;
    target.edtNeewCusNumber = null;
    target.llNeewBuyNumber = null;
    target.tvNeewCusWuye = null;
    target.tvNeewCusSuggestarea = null;
    target.tvNeewCusSuggestflats = null;
    target.tvNeewCusSuggestroom = null;
    target.llNeewSuggestroom = null;
    target.tvNeewCusBudget = null;
    target.llNeewBudget = null;
    target.tvNeewCusSuggestsquare = null;
    target.llNeewSuggequare = null;
    target.tvNeewCusDecorate = null;
    target.llNeewDecorate = null;
    target.tvNeewCusToward = null;
    target.llNeewSuggestoward = null;
    target.tvNeewCusBuytype = null;
    target.llNeewBuytype = null;
    target.llNeewpage = null;
    target.tvSendType = null;
    target.llSendType = null;
    target.llInfoEdit = null;
    target.tvCustomPhoneSee = null;
    target.tvPhoneCheck = null;
    target.llInfoSee = null;
    // This is the last field cleared. It matches the last lookup in bind, which keeps both lists
    // at 92 entries.
    target.tvSendtype1 = null;
  }
}
