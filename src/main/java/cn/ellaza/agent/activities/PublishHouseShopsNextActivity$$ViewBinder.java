/*
 * Connects the views of an activity's layout to the matching view fields of a
 * PublishHouseShopsNextActivity, and later clears those fields again. The `bind` method looks up
 * each resource id in `source` through the ButterKnife `Finder` and stores the cast result in a
 * field of `target`. The `unbind` method sets the same fields back to null. The class keeps no
 * state between calls, so the layout's ids and the activity's field types are the only things the
 * two methods share. `bind` must run before the activity reads any of these fields, and `unbind`
 * must run after the last read.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Implements `ButterKnife.ViewBinder` for any subclass of the activity, so one binder serves the
 * class and its subclasses. It assigns the activity's view fields directly, so those fields cannot
 * be private. Any field added to or removed from this binder must be changed in both `bind` and
 * `unbind`, or a field will stay unset or keep a stale view.
 */
public class PublishHouseShopsNextActivity$$ViewBinder<T extends PublishHouseShopsNextActivity> implements ButterKnife.ViewBinder<T> {

	/**
	 * Performs 68 lookups in layout order, each a find-then-cast pair that writes one field on
	 * `target`. `source` is whatever the finder searches: an activity, a view or a dialog. Each
	 * lookup is required, so a layout that lacks any of these ids makes the call fail at that
	 * point. Fields assigned before the failure keep their views, and fields after it stay
	 * unassigned.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A single scratch variable is reused for every lookup, because each found view is needed
		// only until its cast and assignment on the next line.
		View view;
		// The third argument is not the id. It is a label that the finder puts into its error
		// message, so a missing view is reported as the field it was meant for, here 'btnLeft'.
		view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
		// `castView` is generic, so the type it casts to is taken from the declared type of the
		// field being assigned. If the view in the layout is of a different class, the error is
		// raised here rather than later when the activity uses the field.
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
		// Here the resource id `ll_housenumber` and the field `llHousenumber` are spelled
		// differently. The quoted label follows the field name, so an error message gives the Java
		// field name, not the layout id.
		view = finder.findRequiredView(source, R.id.ll_housenumber, "field 'llHousenumber'");
		target.llHousenumber = finder.castView(view, R.id.ll_housenumber, "field 'llHousenumber'");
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
		// The run of ids beginning with `gv_` binds many fields of one naming family in a row.
		// Each is still a separate required lookup, so renaming any one of these ids in the layout
		// breaks `bind` at that line.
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
		view = finder.findRequiredView(source, R.id.gv_houseNearstate, "field 'gvHouseNearstate'");
		target.gvHouseNearstate = finder.castView(view, R.id.gv_houseNearstate, "field 'gvHouseNearstate'");
		// `tv_allchose` is bound between two `gv_` fields, so the lookup order follows the
		// declaration order rather than grouping views by kind.
		view = finder.findRequiredView(source, R.id.tv_allchose, "field 'tvAllchose'");
		target.tvAllchose = finder.castView(view, R.id.tv_allchose, "field 'tvAllchose'");
		view = finder.findRequiredView(source, R.id.gv_houseFacility, "field 'gvHouseFacility'");
		target.gvHouseFacility = finder.castView(view, R.id.gv_houseFacility, "field 'gvHouseFacility'");
		view = finder.findRequiredView(source, R.id.gv_houseLimit, "field 'gvHouseLimit'");
		target.gvHouseLimit = finder.castView(view, R.id.gv_houseLimit, "field 'gvHouseLimit'");
		view = finder.findRequiredView(source, R.id.gv_houseLoan, "field 'gvHouseLoan'");
		target.gvHouseLoan = finder.castView(view, R.id.gv_houseLoan, "field 'gvHouseLoan'");
		view = finder.findRequiredView(source, R.id.gv_houseBuyType, "field 'gvHouseBuyType'");
		target.gvHouseBuyType = finder.castView(view, R.id.gv_houseBuyType, "field 'gvHouseBuyType'");
		view = finder.findRequiredView(source, R.id.gv_houseTaxType, "field 'gvHouseTaxType'");
		target.gvHouseTaxType = finder.castView(view, R.id.gv_houseTaxType, "field 'gvHouseTaxType'");
		view = finder.findRequiredView(source, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
		target.gvHouseNowStatus = finder.castView(view, R.id.gv_houseNowStatus, "field 'gvHouseNowStatus'");
		view = finder.findRequiredView(source, R.id.gv_houseLicence, "field 'gvHouseLicence'");
		target.gvHouseLicence = finder.castView(view, R.id.gv_houseLicence, "field 'gvHouseLicence'");
		view = finder.findRequiredView(source, R.id.etHouseHight, "field 'etHouseHight'");
		target.etHouseHight = finder.castView(view, R.id.etHouseHight, "field 'etHouseHight'");
		// The containers bound here and below sit next to the text views that share their name
		// stem, for example `tv_contractup` with `ll_contract`. Both views of such a pair are
		// required lookups.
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
		view = finder.findRequiredView(source, R.id.etOwnerName, "field 'etOwnerName'");
		target.etOwnerName = finder.castView(view, R.id.etOwnerName, "field 'etOwnerName'");
		view = finder.findRequiredView(source, R.id.etOwnerPhone, "field 'etOwnerPhone'");
		target.etOwnerPhone = finder.castView(view, R.id.etOwnerPhone, "field 'etOwnerPhone'");
		// The paired add and delete buttons below are bound only as fields. No click handling is
		// attached in this binder, so any response to them must be set up by the activity.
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
		view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
		target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
		view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
		target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
		view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
		target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
		// Three address groups follow, each with the same four lookups in the same order: one, two
		// and three. A fourth set of three fields follows them without a numeric stem. Keeping
		// this parallel order makes a missing or renamed member of a group easy to spot.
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
		// These last three lookups end the binding. After this line every one of the 68 fields on
		// `target` holds a view of its declared type.
		view = finder.findRequiredView(source, R.id.tv_address_chose, "field 'tvAddressChose'");
		target.tvAddressChose = finder.castView(view, R.id.tv_address_chose, "field 'tvAddressChose'");
		view = finder.findRequiredView(source, R.id.tv_address_mb, "field 'tvAddressMb'");
		target.tvAddressMb = finder.castView(view, R.id.tv_address_mb, "field 'tvAddressMb'");
		view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
		target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
	}

	/**
	 * Nulls every field that `bind` assigned, in the same order, so the activity no longer holds
	 * references to the layout's views. It does not touch the views themselves. It only clears the
	 * references, so reading any of these fields after this call yields null.
	 */
	@Override
	public void unbind(T target) {
		// Unlike `bind`, this method looks nothing up and cannot fail on a changed layout. A field
		// that is left off this list would keep its view reference after unbinding.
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
		target.etHouseAllPrice = null;
		target.etHousePrice = null;
		target.gvHouseDecorate = null;
		target.gvHouseType = null;
		target.tvBuildingYear = null;
		target.tvHouseAge = null;
		target.gvHouseGetType = null;
		target.gvHouseNearstate = null;
		target.tvAllchose = null;
		target.gvHouseFacility = null;
		target.gvHouseLimit = null;
		target.gvHouseLoan = null;
		target.gvHouseBuyType = null;
		target.gvHouseTaxType = null;
		target.gvHouseNowStatus = null;
		target.gvHouseLicence = null;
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
		// This is the last of the 68 assignments, which match the 68 assignments in `bind` one to
		// one.
		target.tvAddressHint = null;
	}
}
