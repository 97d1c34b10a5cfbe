/*
 * Connects the views of an inflated layout to the matching fields of a
 * PublishHouseOfficeNextActivity, and disconnects them later. bind runs once per layout: for each
 * field it looks up one resource id through the supplied finder, casts the result to the field's
 * declared type and stores it on the target. unbind later sets those same fields back to null. The
 * two methods share no state other than the target's fields, so bind must run before any code
 * reads a field, and nothing should read a field after unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T extends PublishHouseOfficeNextActivity lets the binder write the target's
 * fields directly. Those fields therefore cannot be private, and this class must stay in the same
 * package as the activity. Subclasses of the activity can reuse this binder for the fields they
 * inherit.
 */
public class PublishHouseOfficeNextActivity$$ViewBinder<T extends PublishHouseOfficeNextActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The finder decides how source is searched, so source can be an Activity or a View depending
     * on the finder passed in. Each findRequiredView call fails with an exception, carrying the
     * quoted description, when the id is absent from source. castView fails in the same way when
     * the view is not of the field's type. Lookups run in the listed order, so one failure leaves
     * the fields above it assigned and those below it still unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch local is reused for every lookup. It holds only the raw View between the
        // find step and the cast step, and the target keeps nothing except the cast results.
        View view;
        // The third argument is not used in the lookup. It is the text the finder puts into its
        // error message, so a missing layLeft id produces an error that names field 'layLeft'.
        view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
        target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
        target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
        // Where a resource id is snake_case, the field name differs from it: R.id.ll_housenumber
        // goes to llHousenumber. Renaming either side means editing both the id and the
        // description string here.
        view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
        target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
        view = finder.findRequiredView(source, R.id.ll_housenumber, "field 'llHousenumber'");
        target.llHousenumber = finder.castView(view, R.id.ll_housenumber, "field 'llHousenumber'");
        // These five text-entry fields, for the two areas and the three prices, are bound one
        // after another. The activity can read or fill them only after this point in bind has been
        // reached.
        view = finder.findRequiredView(source, R.id.etHouseArea, "field 'etHouseArea'");
        target.etHouseArea = finder.castView(view, R.id.etHouseArea, "field 'etHouseArea'");
        view = finder.findRequiredView(source, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
        target.etHouseInnerArea = finder.castView(view, R.id.etHouseInnerArea, "field 'etHouseInnerArea'");
        view = finder.findRequiredView(source, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
        target.etHouseMyPrice = finder.castView(view, R.id.etHouseMyPrice, "field 'etHouseMyPrice'");
        view = finder.findRequiredView(source, R.id.etHouseAllPrice, "field 'etHouseAllPrice'");
        target.etHouseAllPrice = finder.castView(view, R.id.etHouseAllPrice, "field 'etHouseAllPrice'");
        view = finder.findRequiredView(source, R.id.etHousePrice, "field 'etHousePrice'");
        target.etHousePrice = finder.castView(view, R.id.etHousePrice, "field 'etHousePrice'");
        // From here the gv-prefixed fields are bound in layout order, with the text views
        // tvBuildingYear, tvHouseAge and tvAllchose placed between them. The cast adapts to
        // whatever type each field declares, so changing a field's type in the activity needs no
        // change here as long as the layout view is compatible.
        view = finder.findRequiredView(source, R.id.gv_houseForward, "field 'gvHouseForward'");
        target.gvHouseForward = finder.castView(view, R.id.gv_houseForward, "field 'gvHouseForward'");
        view = finder.findRequiredView(source, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
        target.gvHouseDecorate = finder.castView(view, R.id.gv_houseDecorate, "field 'gvHouseDecorate'");
        view = finder.findRequiredView(source, R.id.gv_houseType, "field 'gvHouseType'");
        target.gvHouseType = finder.castView(view, R.id.gv_houseType, "field 'gvHouseType'");
        view = finder.findRequiredView(source, R.id.tvBuildingYear, "field 'tvBuildingYear'");
        target.tvBuildingYear = finder.castView(view, R.id.tvBuildingYear, "field 'tvBuildingYear'");
        view = finder.findRequiredView(source, R.id.tvHouseAge, "field 'tvHouseAge'");
        target.tvHouseAge = finder.castView(view, R.id.tvHouseAge, "field 'tvHouseAge'");
        view = finder.findRequiredView(source, R.id.gv_houseGetType, "field 'gvHouseGetType'");
        target.gvHouseGetType = finder.castView(view, R.id.gv_houseGetType, "field 'gvHouseGetType'");
        // tvAllchose comes from id tv_allchose. The description string repeats the field spelling
        // exactly, so searches for that spelling find this line.
        view = finder.findRequiredView(source, R.id.tv_allchose, "field 'tvAllchose'");
        target.tvAllchose = finder.castView(view, R.id.tv_allchose, "field 'tvAllchose'");
        view = finder.findRequiredView(source, R.id.gv_houseFacility, "field 'gvHouseFacility'");
        target.gvHouseFacility = finder.castView(view, R.id.gv_houseFacility, "field 'gvHouseFacility'");
        view = finder.findRequiredView(source, R.id.gv_houseProperType, "field 'gvHouseProperType'");
        target.gvHouseProperType = finder.castView(view, R.id.gv_houseProperType, "field 'gvHouseProperType'");
        view = finder.findRequiredView(source, R.id.gv_houseLoan, "field 'gvHouseLoan'");
        target.gvHouseLoan = finder.castView(view, R.id.gv_houseLoan, "field 'gvHouseLoan'");
        view = finder.findRequiredView(source, R.id.gv_houseBuyType, "field 'gvHouseBuyType'");
        target.gvHouseBuyType = finder.castView(view, R.id.gv_houseBuyType, "field 'gvHouseBuyType'");
        view = finder.findRequiredView(source, R.id.gv_houseTaxType, "field 'gvHouseTaxType'");
        target.gvHouseTaxType = finder.castView(view, R.id.gv_houseTaxType, "field 'gvHouseTaxType'");
        view = finder.findRequiredView(source, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
        target.gvHouseNowStatus = finder.castView(view, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
        view = finder.findRequiredView(source, R.id.gv_houseProright, "field 'gvHouseProright'");
        target.gvHouseProright = finder.castView(view, R.id.gv_houseProright, "field 'gvHouseProright'");
        view = finder.findRequiredView(source, R.id.gv_houseLicence, "field 'gvHouseLicence'");
        target.gvHouseLicence = finder.castView(view, R.id.gv_houseLicence, "field 'gvHouseLicence'");
        // The contract, QR and file entries are bound as pairs: each text view is paired with the
        // container that follows it, except tvFileup, which has no container bound. Every one of
        // these ids must exist in the layout, even when the activity hides the container.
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
        // The key-related group begins here. It covers an address input, two text views, their
        // container, a hint, an add button and the outer layout llKeylayout. These ids are
        // required as well, so a layout variant without the key section would fail at this call.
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
        // The owner input fields are followed by the owner list container llPubhouseOwers and its
        // add and delete buttons btnAddower and btnDelower. The views bound here are only those
        // present in the layout when bind runs. The binder knows nothing about any rows that are
        // added to the container later.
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
        // The persons container and its btnAdd and btnDel buttons mirror the owner group above.
        // They use separate ids and separate fields, so the two lists can be changed
        // independently.
        view = finder.findRequiredView(source, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
        target.llPubhousePersons = finder.castView(view, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
        target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
        target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
        // Two relation containers are bound around tvRelation. Both must be present in the layout
        // at the same time, whatever the activity shows or hides.
        view = finder.findRequiredView(source, R.id.ll_relationarea, "field 'llRelationarea'");
        target.llRelationarea = finder.castView(view, R.id.ll_relationarea, "field 'llRelationarea'");
        view = finder.findRequiredView(source, R.id.tv_relation, "field 'tvRelation'");
        target.tvRelation = finder.castView(view, R.id.tv_relation, "field 'tvRelation'");
        view = finder.findRequiredView(source, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
        target.llRelationareaElse = finder.castView(view, R.id.ll_relationarea_else, "field 'llRelationareaElse'");
        // tvSubmit and tvCancle are bound as plain view fields only. Nothing here attaches click
        // handling to them, so any listeners must be set in the activity after bind returns.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        // btnLeft belongs with the title-bar views bound at the top, but it is bound here near the
        // end. Order matters only when a lookup fails, because then any field after the failing id
        // stays unset.
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
        // Three address blocks follow the same pattern: an input, then the Chose, Mb and Hint text
        // views. Adding a fourth block means adding four lines here and four matching null
        // assignments in unbind.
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
        // The last group has the same three suffixes but no input field and no number in its ids.
        // It ends bind, so a failure anywhere earlier leaves these three fields unset.
        view = finder.findRequiredView(source, R.id.tv_address_chose, "field 'tvAddressChose'");
        target.tvAddressChose = finder.castView(view, R.id.tv_address_chose, "field 'tvAddressChose'");
        view = finder.findRequiredView(source, R.id.tv_address_mb, "field 'tvAddressMb'");
        target.tvAddressMb = finder.castView(view, R.id.tv_address_mb, "field 'tvAddressMb'");
        view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
        target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
    }

    /**
     * unbind clears the fields in the same order that bind sets them, dropping the target's
     * references to the views. It makes no finder calls and touches no views, so it does not
     * depend on the layout still being attached. If the binding was only partial, it simply nulls
     * fields that may already be null.
     */
    @Override public void unbind(T target) {
        // The assignments run in a straight line with no guards, so calling unbind twice only
        // assigns null again. Any field added to bind must get a matching line here, or its view
        // reference stays on the target after unbind.
        target.layLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.layRight = null;
        target.tvHouseNo = null;
        target.llHousenumber = null;
        target.etHouseArea = null;
        target.etHouseInnerArea = null;
        target.etHouseMyPrice = null;
        target.etHouseAllPrice = null;
        target.etHousePrice = null;
        target.gvHouseForward = null;
        target.gvHouseDecorate = null;
        target.gvHouseType = null;
        target.tvBuildingYear = null;
        target.tvHouseAge = null;
        target.gvHouseGetType = null;
        target.tvAllchose = null;
        target.gvHouseFacility = null;
        target.gvHouseProperType = null;
        target.gvHouseLoan = null;
        target.gvHouseBuyType = null;
        target.gvHouseTaxType = null;
        target.gvHouseNowStatus = null;
        target.gvHouseProright = null;
        target.gvHouseLicence = null;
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
        target.btnLeft = null;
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
        // These are the final three fields cleared, matching the last three bound in bind. After
        // this line none of the fields bound above hold a view reference.
        target.tvAddressChose = null;
        target.tvAddressMb = null;
        target.tvAddressHint = null;
    }
}
