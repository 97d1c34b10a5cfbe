/*
 * Connects views from HouseResourceDetailShopsActivity's layout to that activity's fields, and
 * later disconnects them. bind walks a fixed list of 86 resource ids. For each one it asks the
 * ButterKnife finder to locate the view in source, casts most of them to the field's declared
 * type, and stores the result on the target. unbind sets the same 86 fields back to null in the
 * same order. Neither method keeps state of its own; everything they touch lives on the target, so
 * bind can only succeed once source holds every listed view.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The binder is typed on T extends HouseResourceDetailShopsActivity, so it serves that activity
 * and any subclass of it. Every field write goes through T, so each bound field has to be visible
 * from this package; a private field here would stop this class from compiling.
 */
public class HouseResourceDetailShopsActivity$$ViewBinder<T extends HouseResourceDetailShopsActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Looks up each id once, in a fixed order, and writes the result straight to the target. The
   * order matters only when something fails: the first id the finder cannot find or cast throws
   * and ends the method. Every earlier field is then already set and every later one is untouched.
   * For example, if the layout lacks R.id.tvHouseBan, the nine fields from mTvTitleLeft to
   * mTvHouseTrading are assigned when the exception naming "field 'mTvHouseBan'" leaves bind.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The single local view is reused for every lookup because each result is stored on the target
    // at once and never read again. The quoted text is only the description the finder puts into
    // its error message, so it should name the field being filled.
    View view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    // castView takes its return type from the field on the left, so changing a field's declared
    // type changes what this cast checks. The same id and description are passed again so that a
    // type mismatch is reported against the right view and field.
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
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
    // Unlike its neighbours, this field takes the found view without a castView call. The field's
    // type must therefore accept a plain View, and no type check is made for R.id.v_hx.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'mVHx'");
    target.mVHx = view;
    view = finder.findRequiredView(source, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    target.mTvHouseFloor = finder.castView(view, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    view = finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    target.mTvHouseRoomNum = finder.castView(view, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseInitialPrice = finder.castView(view, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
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
    view = finder.findRequiredView(source, R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'");
    target.mTvHouseBuildTime = finder.castView(view, R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'");
    view = finder.findRequiredView(source, R.id.tvHouseAge, "field 'mTvHouseAge'");
    target.mTvHouseAge = finder.castView(view, R.id.tvHouseAge, "field 'mTvHouseAge'");
    view = finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    target.mTvHouseSupportingFacilities = finder.castView(view, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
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
    // R.id.tv_title_secondright is bound well after the other three tv_title ids. Its place in the
    // list only decides which fields are already set if an earlier lookup throws.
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
    // Ids here mix camelCase and snake_case resource names. Each lookup must use exactly the name
    // the layout declares, and the field name does not have to follow it, as llHouseowner for
    // R.id.ll_houseowner shows.
    view = finder.findRequiredView(source, R.id.ll_houseowner, "field 'llHouseowner'");
    target.llHouseowner = finder.castView(view, R.id.ll_houseowner, "field 'llHouseowner'");
    view = finder.findRequiredView(source, R.id.layBanUnit, "field 'mLayBanUnit'");
    target.mLayBanUnit = finder.castView(view, R.id.layBanUnit, "field 'mLayBanUnit'");
    view = finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.ll_key_layout, "field 'llKeyLayout'");
    target.llKeyLayout = finder.castView(view, R.id.ll_key_layout, "field 'llKeyLayout'");
    view = finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
    target.relaImg = finder.castView(view, R.id.rela_img, "field 'relaImg'");
    // vYear is another direct assignment with no cast. The ids bound this way are v_hx, v_year,
    // v_pic, v_jg_see, v_hx_ptss, v_hx_cqlx, v_hx_lclx, v_hx_xzhy and v_hx_cg, nine in all, and
    // every v_ id in this method is among them.
    view = finder.findRequiredView(source, R.id.v_year, "field 'vYear'");
    target.vYear = view;
    view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
    view = finder.findRequiredView(source, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHousePropertyRight = finder.castView(view, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    view = finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    target.llHouseFloorType = finder.castView(view, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    // Every lookup here uses findRequiredView, which throws rather than returning nothing. So once
    // bind returns normally, no field it assigns, scrollView included, is left null.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tvHousePicer, "field 'tvHousePicer'");
    target.tvHousePicer = finder.castView(view, R.id.tvHousePicer, "field 'tvHousePicer'");
    view = finder.findRequiredView(source, R.id.ll_picer, "field 'llPicer'");
    target.llPicer = finder.castView(view, R.id.ll_picer, "field 'llPicer'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    // recyclerView is only looked up and cast here; bind sets no adapter, layout manager or other
    // state on it.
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
    view = finder.findRequiredView(source, R.id.btn_keystate, "field 'btnKeystate'");
    target.btnKeystate = finder.castView(view, R.id.btn_keystate, "field 'btnKeystate'");
    // iv_qrclose, tv_qrtitle, iv_qrimg and rela_qrcode are bound as four separate fields. Finding
    // the container rela_qrcode does not bind the views inside it; each one needs its own lookup.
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
    // vPic is stored uncast like the other v_ ids. A later cast by whatever reads it would be the
    // only place a wrong view type shows up.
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
    view = finder.findRequiredView(source, R.id.ll_seeqr, "field 'llSeeqr'");
    target.llSeeqr = finder.castView(view, R.id.ll_seeqr, "field 'llSeeqr'");
    view = finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxPtss = view;
    view = finder.findRequiredView(source, R.id.v_hx_cqlx, "field 'vHxCqlx'");
    target.vHxCqlx = view;
    view = finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
    target.vHxLclx = view;
    view = finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'");
    target.llHouseGrade = finder.castView(view, R.id.ll_houseGrade, "field 'llHouseGrade'");
    view = finder.findRequiredView(source, R.id.tvHouseNearState, "field 'tvHouseNearState'");
    target.tvHouseNearState = finder.castView(view, R.id.tvHouseNearState, "field 'tvHouseNearState'");
    view = finder.findRequiredView(source, R.id.tvHouseLimit, "field 'tvHouseLimit'");
    target.tvHouseLimit = finder.castView(view, R.id.tvHouseLimit, "field 'tvHouseLimit'");
    view = finder.findRequiredView(source, R.id.v_hx_xzhy, "field 'vHxXzhy'");
    target.vHxXzhy = view;
    view = finder.findRequiredView(source, R.id.tvHouseHight, "field 'tvHouseHight'");
    target.tvHouseHight = finder.castView(view, R.id.tvHouseHight, "field 'tvHouseHight'");
    view = finder.findRequiredView(source, R.id.ll_househight, "field 'llHousehight'");
    target.llHousehight = finder.castView(view, R.id.ll_househight, "field 'llHousehight'");
    // This is the last lookup. Once it returns, all 86 fields hold views from source, which is the
    // state the activity can rely on after bind succeeds.
    view = finder.findRequiredView(source, R.id.v_hx_cg, "field 'vHxCg'");
    target.vHxCg = view;
  }
  
  /**
   * Clears every field bind wrote, using the same 86 names in the same order, so the target keeps
   * no references to views from the bound layout. After this, reading any of these fields gives
   * null until bind runs again. It touches only the target's references, not source or the views
   * themselves.
   */
  @Override
  public void unbind(T target)
  {
    // Each assignment in bind has a matching null here. A field added to bind without one would
    // leave that view reachable from the target after unbind.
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
    // Fields that bind set without a cast, such as mVHx, are cleared here in the same way as the
    // cast ones.
    target.mVHx = null;
    target.mTvHouseFloor = null;
    target.mTvHouseRoomNum = null;
    target.mTvHouseInitialPrice = null;
    target.mTvHouseBuiltArea = null;
    target.mTvHouseSurfacePrice = null;
    target.mTvHouseInnerArea = null;
    target.mTvHouseInnerPrice = null;
    target.mTvHouseRenovation = null;
    target.mTvHouseBuildTime = null;
    target.mTvHouseAge = null;
    target.mTvHouseSupportingFacilities = null;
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
    target.llHouseowner = null;
    target.mLayBanUnit = null;
    target.llHouseSupportingFacilities = null;
    target.llKeyLayout = null;
    target.relaImg = null;
    target.vYear = null;
    target.llYear = null;
    target.llHousePropertyRight = null;
    target.llHouseFloorType = null;
    // Clearing scrollView and the other fields does not detach or stop the views; it only drops
    // the target's pointer to them.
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
    target.llSeeqr = null;
    target.vHxPtss = null;
    target.vHxCqlx = null;
    target.vHxLclx = null;
    target.llHouseGrade = null;
    target.tvHouseNearState = null;
    target.tvHouseLimit = null;
    target.vHxXzhy = null;
    target.tvHouseHight = null;
    target.llHousehight = null;
    // The last of the 86 clears, matching the final assignment in bind.
    target.vHxCg = null;
  }
}
