/*
 * Connects the fields of the publish-shop-lease activity to the views in its layout, and later
 * lets go of them. ButterKnife calls bind with a Finder and a source to search, such as the
 * activity itself. For each resource id, the finder must find a view, which is then cast to the
 * type of the matching field and stored on the activity. unbind clears those same fields, so the
 * activity stops holding the views. bind has to run after the layout is in place and before the
 * activity reads any of these fields, and nothing should read them after unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter is bounded by the activity, so every assignment below writes straight to
 * fields of that activity. Those fields therefore cannot be private, or this class would not
 * compile. The name, activity name plus "$$ViewBinder", is the form ButterKnife's lookup uses to
 * find a binder for a class.
 */
public class PublishHouseShopsNextLeaseActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PublishHouseShopsNextLeaseActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Binds in a fixed sequence, one find-then-cast pair per field, and attaches no listeners. Any
     * click handling for these views has to be set up by the activity itself. The string passed
     * with each call is only text for the failure message, naming the field that could not be
     * bound.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each found view is stored on the target
        // before the next find overwrites it.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the searched
        // hierarchy, so a layout without btnLeft stops the whole bind at this first step.
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        // castView returns the type the target field declares, inferred from this assignment, and
        // fails with a message naming btnLeft if the found view is some other widget class.
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
        target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
        target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
        view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
        target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
        // The id and the field name differ here: the layout uses ll_housenumber while the field is
        // llHousenumber, and the description follows the field name, so an error points at the
        // Java side.
        view = finder.findRequiredView(source, R.id.ll_housenumber, "field 'llHousenumber'");
        target.llHousenumber = finder.castView(view, R.id.ll_housenumber, "field 'llHousenumber'");
        view = finder.findRequiredView(source, R.id.etHouseArea, "field 'etHouseArea'");
        target.etHouseArea = finder.castView(view, R.id.etHouseArea, "field 'etHouseArea'");
        view = finder.findRequiredView(source, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
        target.etHouseInnerArea = finder.castView(view, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
        view = finder.findRequiredView(source, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
        target.etHouseMyPrice = finder.castView(view, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
        view = finder.findRequiredView(source, R.id.etHouseMyPriceback, "field 'etHouseMyPriceback'");
        target.etHouseMyPriceback = finder.castView(view, R.id.etHouseMyPriceback, "field 'etHouseMyPriceback'");
        // Views with gv_ ids are cast to whatever type their fields declare. If a field's type is
        // changed in the activity without changing the widget in the layout, the cast on the
        // matching line fails at runtime, not at compile time.
        view = finder.findRequiredView(source, R.id.gv_leasepaytype, "field 'gvLeasepaytype'");
        target.gvLeasepaytype = finder.castView(view, R.id.gv_leasepaytype, "field 'gvLeasepaytype'");
        view = finder.findRequiredView(source, R.id.gv_houseleasetype, "field 'gvHouseleasetype'");
        target.gvHouseleasetype = finder.castView(view, R.id.gv_houseleasetype, "field 'gvHouseleasetype'");
        view = finder.findRequiredView(source, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
        target.gvHouseDecorate = finder.castView(view, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
        view = finder.findRequiredView(source, R.id.gv_houseType, "field 'gvHouseType'");
        target.gvHouseType = finder.castView(view, R.id.gv_houseType, "field 'gvHouseType'");
        view = finder.findRequiredView(source, R.id.tv_allchose, "field 'tvAllchose'");
        target.tvAllchose = finder.castView(view, R.id.tv_allchose, "field 'tvAllchose'");
        view = finder.findRequiredView(source, R.id.gv_houseFacility, "field 'gvHouseFacility'");
        target.gvHouseFacility = finder.castView(view, R.id.gv_houseFacility, "field 'gvHouseFacility'");
        view = finder.findRequiredView(source, R.id.gv_houseLimit, "field 'gvHouseLimit'");
        target.gvHouseLimit = finder.castView(view, R.id.gv_houseLimit, "field 'gvHouseLimit'");
        view = finder.findRequiredView(source, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
        target.gvHouseNowStatus = finder.castView(view, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
        // The place of a pair in this list has no effect on the result unless a lookup fails; then
        // it decides which fields are already set.
        view = finder.findRequiredView(source, R.id.etHouseHight, "field 'etHouseHight'");
        target.etHouseHight = finder.castView(view, R.id.etHouseHight, "field 'etHouseHight'");
        view = finder.findRequiredView(source, R.id.tv_contractup, "field 'tvContractup'");
        target.tvContractup = finder.castView(view, R.id.tv_contractup, "field 'tvContractup'");
        view = finder.findRequiredView(source, R.id.ll_contract, "field 'llContract'");
        target.llContract = finder.castView(view, R.id.ll_contract, "field 'llContract'");
        view = finder.findRequiredView(source, R.id.tv_qrup, "field 'tvQrup'");
        target.tvQrup = finder.castView(view, R.id.tv_qrup, "field 'tvQrup'");
        view = finder.findRequiredView(source, R.id.ll_qr, "field 'llQr'");
        target.llQr = finder.castView(view, R.id.ll_qr, "field 'llQr'");
        view = finder.findRequiredView(source, R.id.tv_fileup, "field 'tvFileup'");
        target.tvFileup = finder.castView(view, R.id.tv_fileup, "field 'tvFileup'");
        view = finder.findRequiredView(source, R.id.et_addflats_address, "field 'etAddflatsAddress'");
        target.etAddflatsAddress = finder.castView(view, R.id.et_addflats_address, "field 'etAddflatsAddress'");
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
        view = finder.findRequiredView(source, R.id.ll_keylayout, "field 'llKeylayout'");
        target.llKeylayout = finder.castView(view, R.id.ll_keylayout, "field 'llKeylayout'");
        // Owner name and phone are required like every other view here, since this class has no
        // optional binding. Hiding a section in the layout still lets its views be found, but
        // removing one of them breaks bind.
        view = finder.findRequiredView(source, R.id.etOwnerName, "field 'etOwnerName'");
        target.etOwnerName = finder.castView(view, R.id.etOwnerName, "field 'etOwnerName'");
        view = finder.findRequiredView(source, R.id.etOwnerPhone, "field 'etOwnerPhone'");
        target.etOwnerPhone = finder.castView(view, R.id.etOwnerPhone, "field 'etOwnerPhone'");
        view = finder.findRequiredView(source, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
        target.llPubhouseOwers = finder.castView(view, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
        view = finder.findRequiredView(source, R.id.btn_addower, "field 'btnAddower'");
        target.btnAddower = finder.castView(view, R.id.btn_addower, "field 'btnAddower'");
        view = finder.findRequiredView(source, R.id.btn_delower, "field 'btnDelower'");
        target.btnDelower = finder.castView(view, R.id.btn_delower, "field 'btnDelower'");
        view = finder.findRequiredView(source, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
        target.llPubhousePersons = finder.castView(view, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
        target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
        target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
        view = finder.findRequiredView(source, R.id.ll_relationarea, "field 'llRelationarea'");
        target.llRelationarea = finder.castView(view, R.id.ll_relationarea, "field 'llRelationarea'");
        view = finder.findRequiredView(source, R.id.tv_relation, "field 'tvRelation'");
        target.tvRelation = finder.castView(view, R.id.tv_relation, "field 'tvRelation'");
        view = finder.findRequiredView(source, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
        target.llRelationareaElse = finder.castView(view, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
        // tvSubmit and tvCancle are bound only as fields; what pressing them does is not decided
        // here.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        // Binding is sequential. If tvMask is missing, every field from btnLeft down to tvCancle
        // is already assigned, while gvHouseNearstate and all later fields keep their previous
        // values, usually null. Code that catches that failure must not assume a fully bound
        // activity.
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.gv_houseNearstate, "field 'gvHouseNearstate'");
        target.gvHouseNearstate = finder.castView(view, R.id.gv_houseNearstate, "field 'gvHouseNearstate'");
        // The three numbered address groups each bind four views in the same order: an edit field,
        // then the views named Chose, Mb and Hint. Following that pattern, a further group would
        // be four more pairs with new ids.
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
        // The last address group has no edit field of its own, only Chose, Mb and Hint views, so
        // it takes three pairs instead of four.
        view = finder.findRequiredView(source, R.id.tv_address_chose, "field 'tvAddressChose'");
        target.tvAddressChose = finder.castView(view, R.id.tv_address_chose, "field 'tvAddressChose'");
        view = finder.findRequiredView(source, R.id.tv_address_mb, "field 'tvAddressMb'");
        target.tvAddressMb = finder.castView(view, R.id.tv_address_mb, "field 'tvAddressMb'");
        view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
        // This is the final assignment. Once bind returns, every field that unbind clears holds a
        // non-null view, because castView is only ever given a view that was found.
        target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
    }

    /**
     * Reverses bind field by field by setting each reference to null. It does not touch the views
     * themselves, so listeners or state set on them elsewhere stay as they are. Calling it twice
     * does no harm, since it only writes nulls.
     */
    @Override
    public void unbind(T target) {
        // After this runs, any access to these fields from the activity, such as a late callback,
        // gets a NullPointerException. Such callbacks must check for null or be cancelled before
        // unbinding.
        target.btnLeft = null;
        target.layLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.layRight = null;
        target.tvHouseNo = null;
        target.llHousenumber = null;
        target.etHouseArea = null;
        target.etHouseInnerArea = null;
        target.etHouseMyPrice = null;
        target.etHouseMyPriceback = null;
        target.gvLeasepaytype = null;
        target.gvHouseleasetype = null;
        target.gvHouseDecorate = null;
        target.gvHouseType = null;
        target.tvAllchose = null;
        target.gvHouseFacility = null;
        target.gvHouseLimit = null;
        target.gvHouseNowStatus = null;
        target.etHouseHight = null;
        target.tvContractup = null;
        target.llContract = null;
        target.tvQrup = null;
        target.llQr = null;
        target.tvFileup = null;
        target.etAddflatsAddress = null;
        target.tvKeyAddtype = null;
        target.tvKeyAddaddr = null;
        target.llKeyaddr = null;
        target.tvAddHint = null;
        target.btnKeyadd = null;
        target.llKeylayout = null;
        target.etOwnerName = null;
        target.etOwnerPhone = null;
        target.llPubhouseOwers = null;
        target.btnAddower = null;
        target.btnDelower = null;
        target.llPubhousePersons = null;
        target.btnAdd = null;
        target.btnDel = null;
        target.llRelationarea = null;
        target.tvRelation = null;
        target.llRelationareaElse = null;
        target.tvSubmit = null;
        target.tvCancle = null;
        target.tvMask = null;
        target.gvHouseNearstate = null;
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
        // Every field set in bind is cleared here in the same order. A field added to bind needs
        // its own null assignment in this list, or the activity keeps holding that view after
        // unbind.
        target.tvAddressHint = null;
    }
}
