/*
 * Looks up the views of PublishHouseOfficeNextLeaseActivity by resource id and stores them in the
 * activity's fields, then clears those fields again when the view tree is released. It works
 * through ButterKnife: bind runs once the layout exists, and each lookup goes through the supplied
 * Finder against the given source object. Each field is first looked up by id, then cast to the
 * type the field declares. unbind sets the same fields back to null, so the two methods must list
 * exactly the same set of fields. No listeners are attached here, so field assignments are the
 * only state shared with the activity.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T ties this binder to PublishHouseOfficeNextLeaseActivity or a subclass. Every
 * field is written directly as target.x, so each one must be visible from this package; making one
 * private or renaming it stops this class from compiling.
 */
public class PublishHouseOfficeNextLeaseActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PublishHouseOfficeNextLeaseActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Fills the target's fields from source, using finder to search whatever source is. Binding
     * runs one field at a time, in the order written. If any lookup or cast throws, the fields
     * bound before it keep their views and every later field stays as it was. A layout missing any
     * of these ids therefore cannot be bound only in part without an exception.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds each raw lookup result just long enough for it to be cast and stored in its field.
        View view;
        // findRequiredView treats a missing id as an error rather than returning null. The quoted
        // description is only used to name the field in that error's message.
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        // castView takes the field's declared type as its target type, so a layout element of
        // another class fails here, not later when the activity uses the field.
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
        // Here the id name and the field name differ (ll_housenumber and llHousenumber). The
        // description names the field, so an error message points to the Java side, not the XML
        // id.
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
        // The gv fields from here through gvHouseNowStatus keep the same two-step pattern, and
        // their element types are checked only through castView. tvAllchose sits between
        // gvHouseType and gvHouseFacility, so each field's position in this order follows the
        // order written here, not its prefix.
        view = finder.findRequiredView(source, R.id.gv_leasepaytype, "field 'gvLeasepaytype'");
        target.gvLeasepaytype = finder.castView(view, R.id.gv_leasepaytype, "field 'gvLeasepaytype'");
        view = finder.findRequiredView(source, R.id.gv_houseleasetype, "field 'gvHouseleasetype'");
        target.gvHouseleasetype = finder.castView(view, R.id.gv_houseleasetype, "field 'gvHouseleasetype'");
        view = finder.findRequiredView(source, R.id.gv_houseForward, "field 'gvHouseForward'");
        target.gvHouseForward = finder.castView(view, R.id.gv_houseForward, "field 'gvHouseForward'");
        view = finder.findRequiredView(source, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
        target.gvHouseDecorate = finder.castView(view, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
        view = finder.findRequiredView(source, R.id.gv_houseType, "field 'gvHouseType'");
        target.gvHouseType = finder.castView(view, R.id.gv_houseType, "field 'gvHouseType'");
        view = finder.findRequiredView(source, R.id.tv_allchose, "field 'tvAllchose'");
        target.tvAllchose = finder.castView(view, R.id.tv_allchose, "field 'tvAllchose'");
        view = finder.findRequiredView(source, R.id.gv_houseFacility, "field 'gvHouseFacility'");
        target.gvHouseFacility = finder.castView(view, R.id.gv_houseFacility, "field 'gvHouseFacility'");
        view = finder.findRequiredView(source, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
        target.gvHouseNowStatus = finder.castView(view, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
        view = finder.findRequiredView(source, R.id.tv_contractup, "field 'tvContractup'");
        target.tvContractup = finder.castView(view, R.id.tv_contractup, "field 'tvContractup'");
        view = finder.findRequiredView(source, R.id.ll_contract, "field 'llContract'");
        target.llContract = finder.castView(view, R.id.ll_contract, "field 'llContract'");
        // ll_contract and ll_qr are each bound right after their matching tv field. Keeping such
        // pairs next to each other lets unbind be checked against bind line for line.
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
        // etOwnerName and etOwnerPhone each refer to one view. If more rows are added to
        // llPubhouseOwers while the screen runs, those rows are not reached through these fields.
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
        // tvSubmit and tvCancle are only stored here, with no click handlers attached in this
        // class, so any handling of them has to be set up by the activity after bind returns.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        // tvMask is required like every other field. A layout that leaves it out fails here, even
        // if the activity only shows it some of the time.
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        // Three address rows follow, each as the same four views in the same order: et, Chose, Mb,
        // Hint. Adding a fourth row needs four matching pairs here and four matching nulls in
        // unbind.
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
        // The last address group binds only the Chose, Mb and Hint views, with no et field, so it
        // does not follow the four-view pattern of the rows above.
        view = finder.findRequiredView(source, R.id.tv_address_chose, "field 'tvAddressChose'");
        target.tvAddressChose = finder.castView(view, R.id.tv_address_chose, "field 'tvAddressChose'");
        view = finder.findRequiredView(source, R.id.tv_address_mb, "field 'tvAddressMb'");
        target.tvAddressMb = finder.castView(view, R.id.tv_address_mb, "field 'tvAddressMb'");
        view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
        target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
    }

    /**
     * Undoes bind by setting every field it assigned back to null, in the same order. After this
     * runs, any code in the activity that still reaches these fields, for example in a delayed
     * callback, gets null and must check for it. Only the references are cleared; the views
     * themselves and the layout are not changed. A field added to bind but left out here keeps its
     * view after unbind.
     */
    @Override public void unbind(T target) {
        // The header fields are cleared first, matching the start of bind. The order has no effect
        // on the result, but keeping it the same makes missing entries easy to spot.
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
        target.gvHouseForward = null;
        target.gvHouseDecorate = null;
        target.gvHouseType = null;
        target.tvAllchose = null;
        target.gvHouseFacility = null;
        target.gvHouseNowStatus = null;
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
        // The owner fields are cleared like the rest. Any text typed into them is not saved by
        // this method.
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
        // The three address rows are cleared as groups of four, matching how bind assigns them,
        // followed by the last three address fields.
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
        // This is the last field assigned in bind. Ending here means the count of nulled fields
        // equals the count of bound fields.
        target.tvAddressHint = null;
    }
}
