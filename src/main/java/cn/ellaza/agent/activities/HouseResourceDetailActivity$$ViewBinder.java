/*
 * Binds the views of HouseResourceDetailActivity's layout to that activity's fields, and clears
 * them again. bind walks 88 resource ids in a fixed order. For each one it asks the ButterKnife
 * Finder to locate the view in source, casts it to the field's type where needed, and stores it
 * straight into the target's field. unbind sets the same 88 fields back to null in the same order.
 * The binder keeps no state of its own; the only state is the target's fields. So bind can only
 * succeed once the layout exists in source, and it has to run before the activity reads any bound
 * field. Adding or removing a bound field means editing both methods together and keeping the id,
 * the field and the description string of each pair in step.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Implements ButterKnife.ViewBinder for any T that extends HouseResourceDetailActivity, so a
 * subclass instance is bound by this same code. Every field written here is assigned directly from
 * this class, so each one has to be visible from this package; the activity cannot declare them
 * private.
 */
public class HouseResourceDetailActivity$$ViewBinder<T extends HouseResourceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through two calls. findRequiredView looks it up in source and throws instead of
   * returning null when the id is absent. castView converts the found View to the field's type and
   * throws when the type does not match. The description string, such as "field 'mTvTitleLeft'",
   * is only text for those error messages. Nothing is caught here, so a failure stops bind midway.
   * For example, if R.id.layOwner were missing, the 47 fields before it would already be set,
   * while it and the 40 after it would keep their old values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds only the latest result and is not read again
    // once the matching field has been assigned.
    View view;
    // The title bar ids come first. The order of lookups does not affect whether binding succeeds,
    // only which fields are already set when a later lookup throws.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    // castView takes its return type from the assignment, so mViewPager receives whatever type the
    // activity declares for it. Changing that field's type needs no edit here, as long as the view
    // in the layout really is of that type.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tvShelves, "field 'mTvShelves'");
    target.mTvShelves = finder.castView(view, R.id.tvShelves, "field 'mTvShelves'");
    view = finder.findRequiredView(source, R.id.tvIndicator, "field 'mTvIndicator'");
    target.mTvIndicator = finder.castView(view, R.id.tvIndicator, "field 'mTvIndicator'");
    view = finder.findRequiredView(source, R.id.tvHouseNum, "field 'mTvHouseNum'");
    target.mTvHouseNum = finder.castView(view, R.id.tvHouseNum, "field 'mTvHouseNum'");
    view = finder.findRequiredView(source, R.id.tvHouseArea, "field 'mTvHouseArea'");
    target.mTvHouseArea = finder.castView(view, R.id.tvHouseArea, "field 'mTvHouseArea'");
    view = finder.findRequiredView(source, R.id.tvHouseTrading, "field 'mTvHouseTrading'");
    target.mTvHouseTrading = finder.castView(view, R.id.tvHouseTrading, "field 'mTvHouseTrading'");
    view = finder.findRequiredView(source, R.id.tvHouseBan, "field 'mTvHouseBan'");
    target.mTvHouseBan = finder.castView(view, R.id.tvHouseBan, "field 'mTvHouseBan'");
    view = finder.findRequiredView(source, R.id.tvHouseUnit, "field 'mTvHouseUnit'");
    target.mTvHouseUnit = finder.castView(view, R.id.tvHouseUnit, "field 'mTvHouseUnit'");
    // This id and the next two are stored without castView, so their fields accept a plain View.
    // Any view in the layout satisfies that, so only a missing id can make these steps fail.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'mVHx'");
    target.mVHx = view;
    view = finder.findRequiredView(source, R.id.v_hx_m, "field 'mVHxm'");
    target.mVHxm = view;
    view = finder.findRequiredView(source, R.id.v_hx_n, "field 'mVHxn'");
    target.mVHxn = view;
    // The floor, room, price and area group follows the ordinary find-then-cast pattern. Each id
    // is searched independently, so two fields given the same id would receive the same view
    // object.
    view = finder.findRequiredView(source, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    target.mTvHouseFloor = finder.castView(view, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    view = finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    target.mTvHouseRoomNum = finder.castView(view, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tvHouseLayout, "field 'mTvHouseLayout'");
    target.mTvHouseLayout = finder.castView(view, R.id.tvHouseLayout, "field 'mTvHouseLayout'");
    view = finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseInitialPrice = finder.castView(view, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    target.mTvHouseUpdatePrice = finder.castView(view, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    view = finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    target.mTvHouseBuiltArea = finder.castView(view, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    view = finder.findRequiredView(source, R.id.tvHouseSurfacePrice, "field 'mTvHouseSurfacePrice'");
    target.mTvHouseSurfacePrice = finder.castView(view, R.id.tvHouseSurfacePrice, "field 'mTvHouseSurfacePrice'");
    view = finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    target.mTvHouseInnerArea = finder.castView(view, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    view = finder.findRequiredView(source, R.id.tvHouseInnerPrice, "field 'mTvHouseInnerPrice'");
    target.mTvHouseInnerPrice = finder.castView(view, R.id.tvHouseInnerPrice, "field 'mTvHouseInnerPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    target.mTvHouseRenovation = finder.castView(view, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    view = finder.findRequiredView(source, R.id.tvHouseOrientation, "field 'mTvHouseOrientation'");
    target.mTvHouseOrientation = finder.castView(view, R.id.tvHouseOrientation, "field 'mTvHouseOrientation'");
    view = finder.findRequiredView(source, R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'");
    target.mTvHouseBuildTime = finder.castView(view, R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'");
    view = finder.findRequiredView(source, R.id.tvHouseAge, "field 'mTvHouseAge'");
    target.mTvHouseAge = finder.castView(view, R.id.tvHouseAge, "field 'mTvHouseAge'");
    view = finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    target.mTvHouseSupportingFacilities = finder.castView(view, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.tvHouseCharacter, "field 'mTvHouseCharacter'");
    target.mTvHouseCharacter = finder.castView(view, R.id.tvHouseCharacter, "field 'mTvHouseCharacter'");
    view = finder.findRequiredView(source, R.id.tvHouseLoan, "field 'mTvHouseLoan'");
    target.mTvHouseLoan = finder.castView(view, R.id.tvHouseLoan, "field 'mTvHouseLoan'");
    view = finder.findRequiredView(source, R.id.tvHousePurchaseWay, "field 'mTvHousePurchaseWay'");
    target.mTvHousePurchaseWay = finder.castView(view, R.id.tvHousePurchaseWay, "field 'mTvHousePurchaseWay'");
    view = finder.findRequiredView(source, R.id.tvHouseTaxationWay, "field 'mTvHouseTaxationWay'");
    target.mTvHouseTaxationWay = finder.castView(view, R.id.tvHouseTaxationWay, "field 'mTvHouseTaxationWay'");
    view = finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    target.mTvHousePresentSituation = finder.castView(view, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    view = finder.findRequiredView(source, R.id.tvHousePropertyRight, "field 'mTvHousePropertyRight'");
    target.mTvHousePropertyRight = finder.castView(view, R.id.tvHousePropertyRight, "field 'mTvHousePropertyRight'");
    view = finder.findRequiredView(source, R.id.tvHouseCertificates, "field 'mTvHouseCertificates'");
    target.mTvHouseCertificates = finder.castView(view, R.id.tvHouseCertificates, "field 'mTvHouseCertificates'");
    view = finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tvIntroduce, "field 'mTvIntroduce'");
    view = finder.findRequiredView(source, R.id.tvMore, "field 'mTvMore'");
    target.mTvMore = finder.castView(view, R.id.tvMore, "field 'mTvMore'");
    view = finder.findRequiredView(source, R.id.tvCommonly, "field 'mTvCommonly'");
    target.mTvCommonly = finder.castView(view, R.id.tvCommonly, "field 'mTvCommonly'");
    view = finder.findRequiredView(source, R.id.tvSpecial, "field 'mTvSpecial'");
    target.mTvSpecial = finder.castView(view, R.id.tvSpecial, "field 'mTvSpecial'");
    view = finder.findRequiredView(source, R.id.tvEffective, "field 'mTvEffective'");
    target.mTvEffective = finder.castView(view, R.id.tvEffective, "field 'mTvEffective'");
    // layFollow and layEffective, like the other lay and ll ids, are cast to whatever container
    // type their fields declare. A mismatch between the layout's element and the field type is
    // reported through castView, using this description text.
    view = finder.findRequiredView(source, R.id.layFollow, "field 'mLayFollow'");
    target.mLayFollow = finder.castView(view, R.id.layFollow, "field 'mLayFollow'");
    view = finder.findRequiredView(source, R.id.layEffective, "field 'mLayEffective'");
    target.mLayEffective = finder.castView(view, R.id.layEffective, "field 'mLayEffective'");
    view = finder.findRequiredView(source, R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'");
    target.mIvHouseRoomNum = finder.castView(view, R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tvHouseFloorType, "field 'mTvHouseFloorType'");
    target.mTvHouseFloorType = finder.castView(view, R.id.tvHouseFloorType, "field 'mTvHouseFloorType'");
    view = finder.findRequiredView(source, R.id.tvHouseObtainWay, "field 'mTvHouseObtainWay'");
    target.mTvHouseObtainWay = finder.castView(view, R.id.tvHouseObtainWay, "field 'mTvHouseObtainWay'");
    // tv_title_secondright is looked up apart from the other title ids. Its position only matters
    // in the partial-binding case described for bind, where it decides whether this field is
    // already set when a later lookup throws.
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'mTvTitleSecondright'");
    target.mTvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'mTvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.layRoomNum, "field 'mLayRoomNum'");
    target.mLayRoomNum = finder.castView(view, R.id.layRoomNum, "field 'mLayRoomNum'");
    view = finder.findRequiredView(source, R.id.layOwner, "field 'mLayOwner'");
    target.mLayOwner = finder.castView(view, R.id.layOwner, "field 'mLayOwner'");
    view = finder.findRequiredView(source, R.id.layBan, "field 'mLayBan'");
    target.mLayBan = finder.castView(view, R.id.layBan, "field 'mLayBan'");
    view = finder.findRequiredView(source, R.id.layUnit, "field 'mLayUnit'");
    target.mLayUnit = finder.castView(view, R.id.layUnit, "field 'mLayUnit'");
    // The R.id constant, the field name and the description string are separate pieces of text in
    // every pair. Each must be spelled as the layout and the activity declare it, whether the id
    // uses underscores like ll_houseowner or camel case like layBanUnit.
    view = finder.findRequiredView(source, R.id.ll_houseowner, "field 'llHouseowner'");
    target.llHouseowner = finder.castView(view, R.id.ll_houseowner, "field 'llHouseowner'");
    view = finder.findRequiredView(source, R.id.layBanUnit, "field 'mLayBanUnit'");
    target.mLayBanUnit = finder.castView(view, R.id.layBanUnit, "field 'mLayBanUnit'");
    view = finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.ll_houseCharacter, "field 'llHouseCharacter'");
    target.llHouseCharacter = finder.castView(view, R.id.ll_houseCharacter, "field 'llHouseCharacter'");
    view = finder.findRequiredView(source, R.id.ll_key_layout, "field 'llKeyLayout'");
    target.llKeyLayout = finder.castView(view, R.id.ll_key_layout, "field 'llKeyLayout'");
    view = finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
    target.relaImg = finder.castView(view, R.id.rela_img, "field 'relaImg'");
    // vHxY, and later vHxX, vHxU, vYear, vPic and vJgSee, use the same uncast pattern as mVHx and
    // receive the found View directly.
    view = finder.findRequiredView(source, R.id.v_hx_y, "field 'vHxY'");
    target.vHxY = view;
    view = finder.findRequiredView(source, R.id.tvHouseManagetype, "field 'tvHouseManagetype'");
    target.tvHouseManagetype = finder.castView(view, R.id.tvHouseManagetype, "field 'tvHouseManagetype'");
    view = finder.findRequiredView(source, R.id.v_hx_x, "field 'vHxX'");
    target.vHxX = view;
    view = finder.findRequiredView(source, R.id.v_hx_u, "field 'vHxU'");
    target.vHxU = view;
    view = finder.findRequiredView(source, R.id.v_year, "field 'vYear'");
    target.vYear = view;
    view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
    view = finder.findRequiredView(source, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHousePropertyRight = finder.castView(view, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    view = finder.findRequiredView(source, R.id.ll_houseManagetype, "field 'llHouseManagetype'");
    target.llHouseManagetype = finder.castView(view, R.id.ll_houseManagetype, "field 'llHouseManagetype'");
    view = finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    target.llHouseFloorType = finder.castView(view, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    // scrollView and recycler_view resolve like the rest. bind only stores the references; it sets
    // up no adapter, layout manager or listener on them.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tvHousePicer, "field 'tvHousePicer'");
    target.tvHousePicer = finder.castView(view, R.id.tvHousePicer, "field 'tvHousePicer'");
    view = finder.findRequiredView(source, R.id.ll_picer, "field 'llPicer'");
    target.llPicer = finder.castView(view, R.id.ll_picer, "field 'llPicer'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_borrowlist, "field 'tvBorrowlist'");
    target.tvBorrowlist = finder.castView(view, R.id.tv_borrowlist, "field 'tvBorrowlist'");
    view = finder.findRequiredView(source, R.id.tv_keytype, "field 'tvKeytype'");
    target.tvKeytype = finder.castView(view, R.id.tv_keytype, "field 'tvKeytype'");
    view = finder.findRequiredView(source, R.id.tv_keycont, "field 'tvKeycont'");
    target.tvKeycont = finder.castView(view, R.id.tv_keycont, "field 'tvKeycont'");
    view = finder.findRequiredView(source, R.id.ll_keycont, "field 'llKeycont'");
    target.llKeycont = finder.castView(view, R.id.ll_keycont, "field 'llKeycont'");
    view = finder.findRequiredView(source, R.id.tv_keystate, "field 'tvKeystate'");
    target.tvKeystate = finder.castView(view, R.id.tv_keystate, "field 'tvKeystate'");
    // No click listener is attached anywhere in bind, including on btn_keystate, so this binder
    // adds no event handling to any of these views.
    view = finder.findRequiredView(source, R.id.btn_keystate, "field 'btnKeystate'");
    target.btnKeystate = finder.castView(view, R.id.btn_keystate, "field 'btnKeystate'");
    // The QR group, iv_qrclose, tv_qrtitle, iv_qrimg and rela_qrcode, is all required. The layout
    // must therefore contain each of them even when they start out hidden, because a missing id
    // throws at this point.
    view = finder.findRequiredView(source, R.id.iv_qrclose, "field 'ivQrclose'");
    target.ivQrclose = finder.castView(view, R.id.iv_qrclose, "field 'ivQrclose'");
    view = finder.findRequiredView(source, R.id.tv_qrtitle, "field 'tvQrtitle'");
    target.tvQrtitle = finder.castView(view, R.id.tv_qrtitle, "field 'tvQrtitle'");
    view = finder.findRequiredView(source, R.id.iv_qrimg, "field 'ivQrimg'");
    target.ivQrimg = finder.castView(view, R.id.iv_qrimg, "field 'ivQrimg'");
    view = finder.findRequiredView(source, R.id.rela_qrcode, "field 'relaQrcode'");
    target.relaQrcode = finder.castView(view, R.id.rela_qrcode, "field 'relaQrcode'");
    view = finder.findRequiredView(source, R.id.iv_qxb, "field 'ivQxb'");
    target.ivQxb = finder.castView(view, R.id.iv_qxb, "field 'ivQxb'");
    view = finder.findRequiredView(source, R.id.tv_conthint, "field 'tvConthint'");
    target.tvConthint = finder.castView(view, R.id.tv_conthint, "field 'tvConthint'");
    view = finder.findRequiredView(source, R.id.v_pic, "field 'vPic'");
    target.vPic = view;
    view = finder.findRequiredView(source, R.id.tv_seecontract, "field 'tvSeecontract'");
    target.tvSeecontract = finder.castView(view, R.id.tv_seecontract, "field 'tvSeecontract'");
    view = finder.findRequiredView(source, R.id.ll_seecontract, "field 'llSeecontract'");
    target.llSeecontract = finder.castView(view, R.id.ll_seecontract, "field 'llSeecontract'");
    view = finder.findRequiredView(source, R.id.v_jg_see, "field 'vJgSee'");
    target.vJgSee = view;
    view = finder.findRequiredView(source, R.id.tv_seeqr, "field 'tvSeeqr'");
    target.tvSeeqr = finder.castView(view, R.id.tv_seeqr, "field 'tvSeeqr'");
    // This is the last pair. Once it returns, all 88 fields hold views found in source, and the
    // binder itself keeps no reference to source or target.
    view = finder.findRequiredView(source, R.id.ll_seeqr, "field 'llSeeqr'");
    target.llSeeqr = finder.castView(view, R.id.ll_seeqr, "field 'llSeeqr'");
  }

  /**
   * Sets each field written by bind back to null, in the same order, so the target holds none of
   * these view references after the call. It performs no lookups, so it completes whether bind
   * finished, failed midway or never ran. Any of these fields read after unbind is null.
   */
  @Override public void unbind(T target) {
    // The title fields are cleared first, matching their position at the start of bind.
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mTvTitleRight = null;
    target.mViewPager = null;
    target.mTvShelves = null;
    target.mTvIndicator = null;
    target.mTvHouseNum = null;
    target.mTvHouseArea = null;
    target.mTvHouseTrading = null;
    target.mTvHouseBan = null;
    target.mTvHouseUnit = null;
    // The uncast View fields are nulled just like the typed ones; the clearing does not depend on
    // a field's type.
    target.mVHx = null;
    target.mVHxm = null;
    target.mVHxn = null;
    target.mTvHouseFloor = null;
    target.mTvHouseRoomNum = null;
    target.mTvHouseLayout = null;
    target.mTvHouseInitialPrice = null;
    target.mTvHouseUpdatePrice = null;
    target.mTvHouseBuiltArea = null;
    target.mTvHouseSurfacePrice = null;
    target.mTvHouseInnerArea = null;
    target.mTvHouseInnerPrice = null;
    target.mTvHouseRenovation = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseBuildTime = null;
    target.mTvHouseAge = null;
    target.mTvHouseSupportingFacilities = null;
    target.mTvHouseCharacter = null;
    target.mTvHouseLoan = null;
    target.mTvHousePurchaseWay = null;
    target.mTvHouseTaxationWay = null;
    target.mTvHousePresentSituation = null;
    target.mTvHousePropertyRight = null;
    target.mTvHouseCertificates = null;
    target.mTvIntroduce = null;
    target.mTvMore = null;
    target.mTvCommonly = null;
    target.mTvSpecial = null;
    target.mTvEffective = null;
    target.mLayFollow = null;
    target.mLayEffective = null;
    target.mIvHouseRoomNum = null;
    target.mTvHouseFloorType = null;
    target.mTvHouseObtainWay = null;
    target.mTvTitleSecondright = null;
    target.mLayRoomNum = null;
    target.mLayOwner = null;
    target.mLayBan = null;
    target.mLayUnit = null;
    // Every field is reset one by one with no loop or reflection, so each new field needs its own
    // line here as well as its pair in bind.
    target.llHouseowner = null;
    target.mLayBanUnit = null;
    target.llHouseSupportingFacilities = null;
    target.llHouseCharacter = null;
    target.llKeyLayout = null;
    target.relaImg = null;
    target.vHxY = null;
    target.tvHouseManagetype = null;
    target.vHxX = null;
    target.vHxU = null;
    target.vYear = null;
    target.llYear = null;
    target.llHousePropertyRight = null;
    target.llHouseManagetype = null;
    target.llHouseFloorType = null;
    target.scrollView = null;
    target.tvHousePicer = null;
    target.llPicer = null;
    target.llIntroduce = null;
    target.recyclerView = null;
    target.tvBorrowlist = null;
    target.tvKeytype = null;
    target.tvKeycont = null;
    target.llKeycont = null;
    target.tvKeystate = null;
    target.btnKeystate = null;
    target.ivQrclose = null;
    target.tvQrtitle = null;
    target.ivQrimg = null;
    target.relaQrcode = null;
    target.ivQxb = null;
    target.tvConthint = null;
    target.vPic = null;
    target.tvSeecontract = null;
    target.llSeecontract = null;
    target.vJgSee = null;
    target.tvSeeqr = null;
    // This is the last of the 88 resets. A field added to bind without a matching line here would
    // keep its view reference after unbind.
    target.llSeeqr = null;
  }
}
