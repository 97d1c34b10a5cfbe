/*
 * Binds views for CheckHouseResourceInfoShopsActivity: bind looks up each view by resource id in
 * source through the ButterKnife finder, casts it to the type of the matching target field and
 * stores it there, and unbind sets those same fields back to null. Lookups are required ones, so a
 * layout without one of these ids makes bind throw, naming the quoted field. Any activity code
 * that reads these fields needs bind to have run first and unbind not yet.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by the activity type, so every target field assigned below must exist on it with
 * package access, as the activity declares them.
 */
public class CheckHouseResourceInfoShopsActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CheckHouseResourceInfoShopsActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Runs the lookups in a fixed order, one find and one cast per field; if a lookup fails, the
   * exception stops the method and every later field stays unset, so a partly bound target is
   * possible after a throw.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The quoted string is only the description used in the failure message; it does not affect
    // which view is found, which is decided by the id alone.
    View view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found View to the declared field type (TextView here), so an id that
    // points to a different widget class fails at bind time instead of later.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The ViewPager gets its adapter and page listener only after the detail request returns
    // pictures, and tvIndicator shows the current page as a position/count text.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tvIndicator, "field 'tvIndicator'");
    target.tvIndicator = finder.castView(view, R.id.tvIndicator, "field 'tvIndicator'");
    view = finder.findRequiredView(source, R.id.tvHouseNum, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tvHouseNum, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.tvHouseArea, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tvHouseArea, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tvHouseTrading, "field 'tvHouseTrading'");
    target.tvHouseTrading = finder.castView(view, R.id.tvHouseTrading, "field 'tvHouseTrading'");
    // Plain View fields such as vHx are assigned directly without castView, because the field type
    // is View itself and any widget fits.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tvHouseBan, "field 'tvHouseBan'");
    target.tvHouseBan = finder.castView(view, R.id.tvHouseBan, "field 'tvHouseBan'");
    // The layBan, layUnit and layBanUnit layouts and the room-number row are only bound here; the
    // shown activity code sets text on the inner TextViews but never changes these layouts.
    view = finder.findRequiredView(source, R.id.layBan, "field 'layBan'");
    target.layBan = finder.castView(view, R.id.layBan, "field 'layBan'");
    view = finder.findRequiredView(source, R.id.tvHouseUnit, "field 'tvHouseUnit'");
    target.tvHouseUnit = finder.castView(view, R.id.tvHouseUnit, "field 'tvHouseUnit'");
    view = finder.findRequiredView(source, R.id.layUnit, "field 'layUnit'");
    target.layUnit = finder.castView(view, R.id.layUnit, "field 'layUnit'");
    view = finder.findRequiredView(source, R.id.layBanUnit, "field 'layBanUnit'");
    target.layBanUnit = finder.castView(view, R.id.layBanUnit, "field 'layBanUnit'");
    view = finder.findRequiredView(source, R.id.tvHouseFloor, "field 'tvHouseFloor'");
    target.tvHouseFloor = finder.castView(view, R.id.tvHouseFloor, "field 'tvHouseFloor'");
    view = finder.findRequiredView(source, R.id.ivHouseRoomNum, "field 'ivHouseRoomNum'");
    target.ivHouseRoomNum = finder.castView(view, R.id.ivHouseRoomNum, "field 'ivHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'tvHouseRoomNum'");
    target.tvHouseRoomNum = finder.castView(view, R.id.tvHouseRoomNum, "field 'tvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.layRoomNum, "field 'layRoomNum'");
    target.layRoomNum = finder.castView(view, R.id.layRoomNum, "field 'layRoomNum'");
    view = finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'tvHouseInitialPrice'");
    target.tvHouseInitialPrice = finder.castView(view, R.id.tvHouseInitialPrice, "field 'tvHouseInitialPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'tvHouseBuiltArea'");
    target.tvHouseBuiltArea = finder.castView(view, R.id.tvHouseBuiltArea, "field 'tvHouseBuiltArea'");
    view = finder.findRequiredView(source, R.id.tvHouseSurfacePrice, "field 'tvHouseSurfacePrice'");
    target.tvHouseSurfacePrice = finder.castView(view, R.id.tvHouseSurfacePrice, "field 'tvHouseSurfacePrice'");
    view = finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'tvHouseInnerArea'");
    target.tvHouseInnerArea = finder.castView(view, R.id.tvHouseInnerArea, "field 'tvHouseInnerArea'");
    view = finder.findRequiredView(source, R.id.tvHouseInnerPrice, "field 'tvHouseInnerPrice'");
    target.tvHouseInnerPrice = finder.castView(view, R.id.tvHouseInnerPrice, "field 'tvHouseInnerPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'tvHouseRenovation'");
    target.tvHouseRenovation = finder.castView(view, R.id.tvHouseRenovation, "field 'tvHouseRenovation'");
    // vYear is shown or hidden together with llYear by the activity, depending on whether the
    // loaded build year is empty.
    view = finder.findRequiredView(source, R.id.v_year, "field 'vYear'");
    target.vYear = view;
    view = finder.findRequiredView(source, R.id.tvHouseBuildTime, "field 'tvHouseBuildTime'");
    target.tvHouseBuildTime = finder.castView(view, R.id.tvHouseBuildTime, "field 'tvHouseBuildTime'");
    view = finder.findRequiredView(source, R.id.tvHouseAge, "field 'tvHouseAge'");
    target.tvHouseAge = finder.castView(view, R.id.tvHouseAge, "field 'tvHouseAge'");
    view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
    // The supporting-facilities row and vHxPtss are toggled as a pair, and likewise the later
    // pairs llHousePropertyRight with vHxLclx, llHouseFloorType with vHxCqlx, and llHouseGrade
    // with vHxXzhy.
    view = finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'tvHouseSupportingFacilities'");
    target.tvHouseSupportingFacilities = finder.castView(view, R.id.tvHouseSupportingFacilities, "field 'tvHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxPtss = view;
    // tvHousePropertyRight receives the building-structure text and tvHouseFloorType the
    // property-right text in the activity, so the names do not match the content shown.
    view = finder.findRequiredView(source, R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'");
    target.tvHousePropertyRight = finder.castView(view, R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'");
    view = finder.findRequiredView(source, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHousePropertyRight = finder.castView(view, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    view = finder.findRequiredView(source, R.id.v_hx_cqlx, "field 'vHxCqlx'");
    target.vHxCqlx = view;
    view = finder.findRequiredView(source, R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
    target.tvHouseFloorType = finder.castView(view, R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
    view = finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    target.llHouseFloorType = finder.castView(view, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    view = finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
    target.vHxLclx = view;
    view = finder.findRequiredView(source, R.id.tvHouseObtainWay, "field 'tvHouseObtainWay'");
    target.tvHouseObtainWay = finder.castView(view, R.id.tvHouseObtainWay, "field 'tvHouseObtainWay'");
    view = finder.findRequiredView(source, R.id.tvHouseLoan, "field 'tvHouseLoan'");
    target.tvHouseLoan = finder.castView(view, R.id.tvHouseLoan, "field 'tvHouseLoan'");
    view = finder.findRequiredView(source, R.id.tvHousePurchaseWay, "field 'tvHousePurchaseWay'");
    target.tvHousePurchaseWay = finder.castView(view, R.id.tvHousePurchaseWay, "field 'tvHousePurchaseWay'");
    view = finder.findRequiredView(source, R.id.tvHouseTaxationWay, "field 'tvHouseTaxationWay'");
    target.tvHouseTaxationWay = finder.castView(view, R.id.tvHouseTaxationWay, "field 'tvHouseTaxationWay'");
    view = finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'tvHousePresentSituation'");
    target.tvHousePresentSituation = finder.castView(view, R.id.tvHousePresentSituation, "field 'tvHousePresentSituation'");
    view = finder.findRequiredView(source, R.id.tvHouseCertificates, "field 'tvHouseCertificates'");
    target.tvHouseCertificates = finder.castView(view, R.id.tvHouseCertificates, "field 'tvHouseCertificates'");
    // llIntroduce is hidden when the introduction text is empty; unlike the rows above it has no
    // paired plain View.
    view = finder.findRequiredView(source, R.id.tvIntroduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tvIntroduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    // The owner name and phone rows and their layouts are bound, but the activity only attaches
    // click listeners to the two phone layouts; the list views below carry the loaded owner and
    // contact data.
    view = finder.findRequiredView(source, R.id.tvHouseOwnerName, "field 'tvHouseOwnerName'");
    target.tvHouseOwnerName = finder.castView(view, R.id.tvHouseOwnerName, "field 'tvHouseOwnerName'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerPhone, "field 'tvHouseOwnerPhone'");
    target.tvHouseOwnerPhone = finder.castView(view, R.id.tvHouseOwnerPhone, "field 'tvHouseOwnerPhone'");
    view = finder.findRequiredView(source, R.id.layOwnerPhone, "field 'layOwnerPhone'");
    target.layOwnerPhone = finder.castView(view, R.id.layOwnerPhone, "field 'layOwnerPhone'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerSpouseName, "field 'tvHouseOwnerSpouseName'");
    target.tvHouseOwnerSpouseName = finder.castView(view, R.id.tvHouseOwnerSpouseName, "field 'tvHouseOwnerSpouseName'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerSpousePhone, "field 'tvHouseOwnerSpousePhone'");
    target.tvHouseOwnerSpousePhone = finder.castView(view, R.id.tvHouseOwnerSpousePhone, "field 'tvHouseOwnerSpousePhone'");
    view = finder.findRequiredView(source, R.id.layOwnerSpousePhone, "field 'layOwnerSpousePhone'");
    target.layOwnerSpousePhone = finder.castView(view, R.id.layOwnerSpousePhone, "field 'layOwnerSpousePhone'");
    // lvOwnerInfo and lvContactsInfo are NoScrollListView widgets placed inside scrollView; the
    // activity replaces their adapters on every successful detail load.
    view = finder.findRequiredView(source, R.id.lvOwnerInfo, "field 'lvOwnerInfo'");
    target.lvOwnerInfo = finder.castView(view, R.id.lvOwnerInfo, "field 'lvOwnerInfo'");
    view = finder.findRequiredView(source, R.id.tv_contacts_hint, "field 'tvContactsHint'");
    target.tvContactsHint = finder.castView(view, R.id.tv_contacts_hint, "field 'tvContactsHint'");
    view = finder.findRequiredView(source, R.id.lvContactsInfo, "field 'lvContactsInfo'");
    target.lvContactsInfo = finder.castView(view, R.id.lvContactsInfo, "field 'lvContactsInfo'");
    // scrollView is scrolled back to the top after each detail load so a refresh starts at the
    // first row.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // tvEdit and tvConfirm are the two action buttons; their click listeners are set in the
    // activity after binding, so they do nothing before bind has filled these fields.
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tvConfirm, "field 'tvConfirm'");
    // llHouseGrade is bound before vHxXzhy here, the reverse of the field declaration order; the
    // order only matters in that an earlier failing lookup leaves later fields unset.
    view = finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'");
    target.llHouseGrade = finder.castView(view, R.id.ll_houseGrade, "field 'llHouseGrade'");
    view = finder.findRequiredView(source, R.id.tvHouseNearState, "field 'tvHouseNearState'");
    target.tvHouseNearState = finder.castView(view, R.id.tvHouseNearState, "field 'tvHouseNearState'");
    view = finder.findRequiredView(source, R.id.tvHouseLimit, "field 'tvHouseLimit'");
    target.tvHouseLimit = finder.castView(view, R.id.tvHouseLimit, "field 'tvHouseLimit'");
    view = finder.findRequiredView(source, R.id.v_hx_xzhy, "field 'vHxXzhy'");
    target.vHxXzhy = view;
    // The ceiling-height row and vHxCg are bound, but the shown activity only sets text on
    // tvHouseHight and never changes the visibility of llHousehight or vHxCg.
    view = finder.findRequiredView(source, R.id.tvHouseHight, "field 'tvHouseHight'");
    target.tvHouseHight = finder.castView(view, R.id.tvHouseHight, "field 'tvHouseHight'");
    view = finder.findRequiredView(source, R.id.ll_househight, "field 'llHousehight'");
    target.llHousehight = finder.castView(view, R.id.ll_househight, "field 'llHousehight'");
    view = finder.findRequiredView(source, R.id.v_hx_cg, "field 'vHxCg'");
    target.vHxCg = view;
  }

  /**
   * Clears the same fields bind assigned so the target no longer holds references to the view
   * hierarchy; it does not detach listeners or adapters set by the activity.
   */
  public void unbind(T target)
  {
    // After this runs, any activity callback that still touches these fields, such as a late
    // network response, would read null.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.viewPager = null;
    target.tvIndicator = null;
    target.tvHouseNum = null;
    target.tvHouseArea = null;
    target.tvHouseTrading = null;
    target.vHx = null;
    target.tvHouseBan = null;
    target.layBan = null;
    target.tvHouseUnit = null;
    target.layUnit = null;
    target.layBanUnit = null;
    target.tvHouseFloor = null;
    target.ivHouseRoomNum = null;
    target.tvHouseRoomNum = null;
    target.layRoomNum = null;
    target.tvHouseInitialPrice = null;
    target.tvHouseBuiltArea = null;
    target.tvHouseSurfacePrice = null;
    target.tvHouseInnerArea = null;
    target.tvHouseInnerPrice = null;
    target.tvHouseRenovation = null;
    target.vYear = null;
    target.tvHouseBuildTime = null;
    target.tvHouseAge = null;
    target.llYear = null;
    target.tvHouseSupportingFacilities = null;
    target.llHouseSupportingFacilities = null;
    target.vHxPtss = null;
    target.tvHousePropertyRight = null;
    target.llHousePropertyRight = null;
    target.vHxCqlx = null;
    target.tvHouseFloorType = null;
    target.llHouseFloorType = null;
    target.vHxLclx = null;
    target.tvHouseObtainWay = null;
    target.tvHouseLoan = null;
    target.tvHousePurchaseWay = null;
    target.tvHouseTaxationWay = null;
    target.tvHousePresentSituation = null;
    target.tvHouseCertificates = null;
    target.tvIntroduce = null;
    target.llIntroduce = null;
    target.tvHouseOwnerName = null;
    target.tvHouseOwnerPhone = null;
    target.layOwnerPhone = null;
    target.tvHouseOwnerSpouseName = null;
    target.tvHouseOwnerSpousePhone = null;
    target.layOwnerSpousePhone = null;
    target.lvOwnerInfo = null;
    target.tvContactsHint = null;
    target.lvContactsInfo = null;
    target.scrollView = null;
    target.tvEdit = null;
    target.tvConfirm = null;
    target.llHouseGrade = null;
    target.tvHouseNearState = null;
    target.tvHouseLimit = null;
    target.vHxXzhy = null;
    target.tvHouseHight = null;
    target.llHousehight = null;
    target.vHxCg = null;
  }
}
