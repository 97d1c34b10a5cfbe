/*
 * Connects each field of a PublishHouseNextLeaseActivity to a view in its layout, and later clears
 * those fields again. bind looks up each of 62 resource IDs through the ButterKnife Finder it is
 * given and stores the typed result in the field of the same name on the target. unbind sets those
 * same 62 fields to null, in the same order. bind must run after the layout is in place, and
 * unbind after the views are no longer used, so the activity does not keep references to views
 * that have gone.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets this binder serve PublishHouseNextLeaseActivity or any subclass, because
 * it only touches fields inherited from that class; those fields must not be private, since this
 * class assigns them directly from the same package.
 */
public class PublishHouseNextLeaseActivity$$ViewBinder<T extends PublishHouseNextLeaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so each of the 62 IDs must be present in the view
   * hierarchy reached from source, and the Finder passed in decides how source is searched. The
   * steps run in order with no rollback: if the view for tvHouseMode3 is missing, the fields from
   * btnLeft through tvHouseMode2 are already assigned and every later field keeps its old value.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // into the castView call that follows.
    View view;
    // The quoted text is not used to find the view; ButterKnife puts it in the error it raises
    // when the ID is not found, so the message names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    // castView is generic, so the cast target is taken from the declared type of btnLeft; if the
    // layout holds a view of another class under this ID, the failure comes here at run time,
    // again reported with the field description, rather than at compile time.
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvHouseModel, "field 'tvHouseModel'");
    target.tvHouseModel = finder.castView(view, R.id.tvHouseModel, "field 'tvHouseModel'");
    // The field names tvHouseMode2 through tvHouseMode5 and their IDs are used exactly as they are
    // spelled in the layout and the activity, and each one is bound independently of tvHouseModel
    // on the line before.
    view = finder.findRequiredView(source, R.id.tvHouseMode2, "field 'tvHouseMode2'");
    target.tvHouseMode2 = finder.castView(view, R.id.tvHouseMode2, "field 'tvHouseMode2'");
    view = finder.findRequiredView(source, R.id.tvHouseMode3, "field 'tvHouseMode3'");
    target.tvHouseMode3 = finder.castView(view, R.id.tvHouseMode3, "field 'tvHouseMode3'");
    view = finder.findRequiredView(source, R.id.tvHouseMode4, "field 'tvHouseMode4'");
    target.tvHouseMode4 = finder.castView(view, R.id.tvHouseMode4, "field 'tvHouseMode4'");
    view = finder.findRequiredView(source, R.id.tvHouseMode5, "field 'tvHouseMode5'");
    target.tvHouseMode5 = finder.castView(view, R.id.tvHouseMode5, "field 'tvHouseMode5'");
    view = finder.findRequiredView(source, R.id.etHouseArea, "field 'etHouseArea'");
    target.etHouseArea = finder.castView(view, R.id.etHouseArea, "field 'etHouseArea'");
    view = finder.findRequiredView(source, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
    target.etHouseInnerArea = finder.castView(view, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
    view = finder.findRequiredView(source, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
    target.etHouseMyPrice = finder.castView(view, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
    // The resource name ends in a lowercase "back" while the field ends in "Back"; the lookup uses
    // R.id.etHouseMyPriceback, and only the error description carries the field spelling. Renaming
    // either the ID or the field means editing both this line and the next.
    view = finder.findRequiredView(source, R.id.etHouseMyPriceback, "field 'etHouseMyPriceBack'");
    target.etHouseMyPriceBack = finder.castView(view, R.id.etHouseMyPriceback, "field 'etHouseMyPriceBack'");
    // The six gv fields that follow are bound the same way as the text views; the cast only checks
    // that each view matches the declared type of its field, and it does not attach any adapter or
    // listener.
    view = finder.findRequiredView(source, R.id.gv_houseleasetype, "field 'gvHouseLeaseType'");
    target.gvHouseLeaseType = finder.castView(view, R.id.gv_houseleasetype, "field 'gvHouseLeaseType'");
    view = finder.findRequiredView(source, R.id.gv_leasepaytype, "field 'gvLeasePayType'");
    target.gvLeasePayType = finder.castView(view, R.id.gv_leasepaytype, "field 'gvLeasePayType'");
    view = finder.findRequiredView(source, R.id.gv_houseForward, "field 'gvHouseForward'");
    target.gvHouseForward = finder.castView(view, R.id.gv_houseForward, "field 'gvHouseForward'");
    view = finder.findRequiredView(source, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
    target.gvHouseDecorate = finder.castView(view, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
    view = finder.findRequiredView(source, R.id.gv_houseFacility, "field 'gvHouseFacility'");
    target.gvHouseFacility = finder.castView(view, R.id.gv_houseFacility, "field 'gvHouseFacility'");
    view = finder.findRequiredView(source, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
    target.gvHouseNowStatus = finder.castView(view, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
    view = finder.findRequiredView(source, R.id.tv_fileup, "field 'tvFileup'");
    target.tvFileup = finder.castView(view, R.id.tv_fileup, "field 'tvFileup'");
    view = finder.findRequiredView(source, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    target.etAddflatsAddress = finder.castView(view, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    view = finder.findRequiredView(source, R.id.etOwnerName, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.etOwnerName, "field 'etOwnerName'");
    view = finder.findRequiredView(source, R.id.etOwnerPhone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.etOwnerPhone, "field 'etOwnerPhone'");
    view = finder.findRequiredView(source, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
    target.llPubhousePersons = finder.castView(view, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
    // Both btnAdd and btnDel are only stored here. No click handler is registered in this binder,
    // so any handling of these buttons is the activity's own work after bind returns.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.ll_relationarea, "field 'llRelationarea'");
    target.llRelationarea = finder.castView(view, R.id.ll_relationarea, "field 'llRelationarea'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    // tvMask is required just like the visible inputs, so a layout that leaves it out fails the
    // whole bind at this step even though later fields are unrelated to it.
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ll_housenumber, "field 'llHousenumber'");
    target.llHousenumber = finder.castView(view, R.id.ll_housenumber, "field 'llHousenumber'");
    view = finder.findRequiredView(source, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
    target.llPubhouseOwers = finder.castView(view, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
    view = finder.findRequiredView(source, R.id.btn_addower, "field 'btnAddower'");
    target.btnAddower = finder.castView(view, R.id.btn_addower, "field 'btnAddower'");
    view = finder.findRequiredView(source, R.id.btn_delower, "field 'btnDelower'");
    target.btnDelower = finder.castView(view, R.id.btn_delower, "field 'btnDelower'");
    view = finder.findRequiredView(source, R.id.tv_relation, "field 'tvRelation'");
    target.tvRelation = finder.castView(view, R.id.tv_relation, "field 'tvRelation'");
    view = finder.findRequiredView(source, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
    target.llRelationareaElse = finder.castView(view, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
    // The key block is bound in this order: its container, then tvAllchose, tvKeyAddtype,
    // tvKeyAddaddr, the llKeyaddr row, tvAddHint and btnKeyadd. A failure partway through leaves
    // the remaining members of the block unassigned.
    view = finder.findRequiredView(source, R.id.ll_keylayout, "field 'llKeyLayout'");
    target.llKeyLayout = finder.castView(view, R.id.ll_keylayout, "field 'llKeyLayout'");
    view = finder.findRequiredView(source, R.id.tv_allchose, "field 'tvAllchose'");
    target.tvAllchose = finder.castView(view, R.id.tv_allchose, "field 'tvAllchose'");
    view = finder.findRequiredView(source, R.id.tv_key_addtype, "field 'tvKeyAddtype'");
    target.tvKeyAddtype = finder.castView(view, R.id.tv_key_addtype, "field 'tvKeyAddtype'");
    view = finder.findRequiredView(source, R.id.tv_key_addaddr, "field 'tvKeyAddaddr'");
    target.tvKeyAddaddr = finder.castView(view, R.id.tv_key_addaddr, "field 'tvKeyAddaddr'");
    view = finder.findRequiredView(source, R.id.ll_keyaddr, "field 'llKeyaddr'");
    target.llKeyaddr = finder.castView(view, R.id.ll_keyaddr, "field 'llKeyaddr'");
    view = finder.findRequiredView(source, R.id.tv_add_hint, "field 'tvAddHint'");
    target.tvAddHint = finder.castView(view, R.id.tv_add_hint, "field 'tvAddHint'");
    view = finder.findRequiredView(source, R.id.btn_keyadd, "field 'btnKeyadd'");
    target.btnKeyadd = finder.castView(view, R.id.btn_keyadd, "field 'btnKeyadd'");
    view = finder.findRequiredView(source, R.id.tv_contractup, "field 'tvContractup'");
    target.tvContractup = finder.castView(view, R.id.tv_contractup, "field 'tvContractup'");
    view = finder.findRequiredView(source, R.id.ll_contract, "field 'llContract'");
    target.llContract = finder.castView(view, R.id.ll_contract, "field 'llContract'");
    view = finder.findRequiredView(source, R.id.tv_qrup, "field 'tvQrup'");
    target.tvQrup = finder.castView(view, R.id.tv_qrup, "field 'tvQrup'");
    view = finder.findRequiredView(source, R.id.ll_qr, "field 'llQr'");
    target.llQr = finder.castView(view, R.id.ll_qr, "field 'llQr'");
    // Three address rows follow, each with the same four members (an edit field plus Chose, Mb and
    // Hint text views). If a row is added or removed, add or remove all four bindings together and
    // the matching four lines in unbind.
    view = finder.findRequiredView(source, R.id.et_address_one, "field 'etAddressOne'");
    target.etAddressOne = finder.castView(view, R.id.et_address_one, "field 'etAddressOne'");
    view = finder.findRequiredView(source, R.id.tv_address_one_chose, "field 'tvAddressOneChose'");
    target.tvAddressOneChose = finder.castView(view, R.id.tv_address_one_chose, "field 'tvAddressOneChose'");
    view = finder.findRequiredView(source, R.id.tv_address_one_mb, "field 'tvAddressOneMb'");
    target.tvAddressOneMb = finder.castView(view, R.id.tv_address_one_mb, "field 'tvAddressOneMb'");
    view = finder.findRequiredView(source, R.id.tv_address_one_hint, "field 'tvAddressOneHint'");
    target.tvAddressOneHint = finder.castView(view, R.id.tv_address_one_hint, "field 'tvAddressOneHint'");
    view = finder.findRequiredView(source, R.id.et_address_two, "field 'etAddressTwo'");
    target.etAddressTwo = finder.castView(view, R.id.et_address_two, "field 'etAddressTwo'");
    view = finder.findRequiredView(source, R.id.tv_address_two_chose, "field 'tvAddressTwoChose'");
    target.tvAddressTwoChose = finder.castView(view, R.id.tv_address_two_chose, "field 'tvAddressTwoChose'");
    view = finder.findRequiredView(source, R.id.tv_address_two_mb, "field 'tvAddressTwoMb'");
    target.tvAddressTwoMb = finder.castView(view, R.id.tv_address_two_mb, "field 'tvAddressTwoMb'");
    view = finder.findRequiredView(source, R.id.tv_address_two_hint, "field 'tvAddressTwoHint'");
    target.tvAddressTwoHint = finder.castView(view, R.id.tv_address_two_hint, "field 'tvAddressTwoHint'");
    view = finder.findRequiredView(source, R.id.et_address_three, "field 'etAddressThree'");
    target.etAddressThree = finder.castView(view, R.id.et_address_three, "field 'etAddressThree'");
    view = finder.findRequiredView(source, R.id.tv_address_three_chose, "field 'tvAddressThreeChose'");
    target.tvAddressThreeChose = finder.castView(view, R.id.tv_address_three_chose, "field 'tvAddressThreeChose'");
    view = finder.findRequiredView(source, R.id.tv_address_three_mb, "field 'tvAddressThreeMb'");
    target.tvAddressThreeMb = finder.castView(view, R.id.tv_address_three_mb, "field 'tvAddressThreeMb'");
    view = finder.findRequiredView(source, R.id.tv_address_three_hint, "field 'tvAddressThreeHint'");
    target.tvAddressThreeHint = finder.castView(view, R.id.tv_address_three_hint, "field 'tvAddressThreeHint'");
    // The last group reuses the Chose, Mb and Hint suffixes without a number or an edit field;
    // these are separate IDs from the numbered rows above and are bound independently of them.
    view = finder.findRequiredView(source, R.id.tv_address_chose, "field 'tvAddressChose'");
    target.tvAddressChose = finder.castView(view, R.id.tv_address_chose, "field 'tvAddressChose'");
    view = finder.findRequiredView(source, R.id.tv_address_mb, "field 'tvAddressMb'");
    target.tvAddressMb = finder.castView(view, R.id.tv_address_mb, "field 'tvAddressMb'");
    view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
    // This is the last required lookup; when it returns, all 62 fields on the target are assigned
    // and non-null.
    target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
  }

  /**
   * unbind only writes null into the fields and does nothing to the views themselves, such as
   * detaching listeners. Any code in the activity that reads these fields after this call sees
   * null, so later code must check them first or not run once the binding is cleared.
   */
  @Override public void unbind(T target) {
    // The list mirrors bind one to one and in the same order; a field added to bind but not
    // cleared here would keep its view reachable from the target after unbind.
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.tvHouseNo = null;
    target.tvHouseModel = null;
    target.tvHouseMode2 = null;
    target.tvHouseMode3 = null;
    target.tvHouseMode4 = null;
    target.tvHouseMode5 = null;
    target.etHouseArea = null;
    target.etHouseInnerArea = null;
    target.etHouseMyPrice = null;
    target.etHouseMyPriceBack = null;
    target.gvHouseLeaseType = null;
    target.gvLeasePayType = null;
    target.gvHouseForward = null;
    target.gvHouseDecorate = null;
    target.gvHouseFacility = null;
    target.gvHouseNowStatus = null;
    target.tvFileup = null;
    target.etAddflatsAddress = null;
    target.etOwnerName = null;
    target.etOwnerPhone = null;
    target.llPubhousePersons = null;
    target.btnAdd = null;
    target.btnDel = null;
    target.llRelationarea = null;
    target.tvSubmit = null;
    target.tvCancle = null;
    target.tvMask = null;
    target.llHousenumber = null;
    target.llPubhouseOwers = null;
    target.btnAddower = null;
    target.btnDelower = null;
    target.tvRelation = null;
    target.llRelationareaElse = null;
    target.llKeyLayout = null;
    target.tvAllchose = null;
    target.tvKeyAddtype = null;
    target.tvKeyAddaddr = null;
    target.llKeyaddr = null;
    target.tvAddHint = null;
    target.btnKeyadd = null;
    target.tvContractup = null;
    target.llContract = null;
    target.tvQrup = null;
    target.llQr = null;
    // The twelve numbered address fields are cleared in the same row-by-row order they were bound,
    // which makes it easy to check that each row's four members are all released.
    target.etAddressOne = null;
    target.tvAddressOneChose = null;
    target.tvAddressOneMb = null;
    target.tvAddressOneHint = null;
    target.etAddressTwo = null;
    target.tvAddressTwoChose = null;
    target.tvAddressTwoMb = null;
    target.tvAddressTwoHint = null;
    target.etAddressThree = null;
    target.tvAddressThreeChose = null;
    target.tvAddressThreeMb = null;
    target.tvAddressThreeHint = null;
    target.tvAddressChose = null;
    target.tvAddressMb = null;
    // This is the final reset; after it every field that bind assigned is null again, so calling
    // bind a second time starts from the same state as the first.
    target.tvAddressHint = null;
  }
}
