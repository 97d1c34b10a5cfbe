package cn.ellaza.agent.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollListView;

public class CheckHouseResourceInfoShopsActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CheckHouseResourceInfoShopsActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * source is the object that views are looked up in, here the activity passed to
   * ButterKnife.bind. Every field is required, so a layout missing any of these ids fails the bind
   * instead of leaving a null field.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The quoted field name is only used in the error raised when the id is not in the layout, so
    // it should match the field it fills.
    View localView = (View)finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView checks the found view against the field's type. A layout that uses another widget
    // class under this id fails here, with the same field name in the message.
    target.tvTitleLeft = ((TextView)finder.castView(localView, R.id.tv_title_left, "field 'tvTitleLeft'"));
    localView = (View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = ((TextView)finder.castView(localView, R.id.tv_title_name, "field 'tvTitleName'"));
    localView = (View)finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = ((TextView)finder.castView(localView, R.id.tv_title_secondright, "field 'tvTitleSecondright'"));
    localView = (View)finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = ((TextView)finder.castView(localView, R.id.tv_title_right, "field 'tvTitleRight'"));
    localView = (View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = ((ViewPager)finder.castView(localView, R.id.viewPager, "field 'viewPager'"));
    localView = (View)finder.findRequiredView(source, R.id.tvIndicator, "field 'tvIndicator'");
    target.tvIndicator = ((TextView)finder.castView(localView, R.id.tvIndicator, "field 'tvIndicator'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseNum, "field 'tvHouseNum'");
    target.tvHouseNum = ((TextView)finder.castView(localView, R.id.tvHouseNum, "field 'tvHouseNum'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseArea, "field 'tvHouseArea'");
    target.tvHouseArea = ((TextView)finder.castView(localView, R.id.tvHouseArea, "field 'tvHouseArea'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseTrading, "field 'tvHouseTrading'");
    target.tvHouseTrading = ((TextView)finder.castView(localView, R.id.tvHouseTrading, "field 'tvHouseTrading'"));
    // Plain View fields are assigned directly because no cast is needed. The activity only toggles
    // their visibility alongside their sections.
    localView = (View)finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = localView;
    localView = (View)finder.findRequiredView(source, R.id.tvHouseBan, "field 'tvHouseBan'");
    target.tvHouseBan = ((TextView)finder.castView(localView, R.id.tvHouseBan, "field 'tvHouseBan'"));
    localView = (View)finder.findRequiredView(source, R.id.layBan, "field 'layBan'");
    target.layBan = ((LinearLayout)finder.castView(localView, R.id.layBan, "field 'layBan'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseUnit, "field 'tvHouseUnit'");
    target.tvHouseUnit = ((TextView)finder.castView(localView, R.id.tvHouseUnit, "field 'tvHouseUnit'"));
    localView = (View)finder.findRequiredView(source, R.id.layUnit, "field 'layUnit'");
    target.layUnit = ((LinearLayout)finder.castView(localView, R.id.layUnit, "field 'layUnit'"));
    localView = (View)finder.findRequiredView(source, R.id.layBanUnit, "field 'layBanUnit'");
    target.layBanUnit = ((LinearLayout)finder.castView(localView, R.id.layBanUnit, "field 'layBanUnit'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseFloor, "field 'tvHouseFloor'");
    target.tvHouseFloor = ((TextView)finder.castView(localView, R.id.tvHouseFloor, "field 'tvHouseFloor'"));
    localView = (View)finder.findRequiredView(source, R.id.ivHouseRoomNum, "field 'ivHouseRoomNum'");
    target.ivHouseRoomNum = ((ImageView)finder.castView(localView, R.id.ivHouseRoomNum, "field 'ivHouseRoomNum'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'tvHouseRoomNum'");
    target.tvHouseRoomNum = ((TextView)finder.castView(localView, R.id.tvHouseRoomNum, "field 'tvHouseRoomNum'"));
    localView = (View)finder.findRequiredView(source, R.id.layRoomNum, "field 'layRoomNum'");
    target.layRoomNum = ((LinearLayout)finder.castView(localView, R.id.layRoomNum, "field 'layRoomNum'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'tvHouseInitialPrice'");
    target.tvHouseInitialPrice = ((TextView)finder.castView(localView, R.id.tvHouseInitialPrice, "field 'tvHouseInitialPrice'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'tvHouseBuiltArea'");
    target.tvHouseBuiltArea = ((TextView)finder.castView(localView, R.id.tvHouseBuiltArea, "field 'tvHouseBuiltArea'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseSurfacePrice, "field 'tvHouseSurfacePrice'");
    target.tvHouseSurfacePrice = ((TextView)finder.castView(localView, R.id.tvHouseSurfacePrice, "field 'tvHouseSurfacePrice'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'tvHouseInnerArea'");
    target.tvHouseInnerArea = ((TextView)finder.castView(localView, R.id.tvHouseInnerArea, "field 'tvHouseInnerArea'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseInnerPrice, "field 'tvHouseInnerPrice'");
    target.tvHouseInnerPrice = ((TextView)finder.castView(localView, R.id.tvHouseInnerPrice, "field 'tvHouseInnerPrice'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'tvHouseRenovation'");
    target.tvHouseRenovation = ((TextView)finder.castView(localView, R.id.tvHouseRenovation, "field 'tvHouseRenovation'"));
    // vYear is shown and hidden together with llYear, so both ids must be present in the layout.
    localView = (View)finder.findRequiredView(source, R.id.v_year, "field 'vYear'");
    target.vYear = localView;
    localView = (View)finder.findRequiredView(source, R.id.tvHouseBuildTime, "field 'tvHouseBuildTime'");
    target.tvHouseBuildTime = ((TextView)finder.castView(localView, R.id.tvHouseBuildTime, "field 'tvHouseBuildTime'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseAge, "field 'tvHouseAge'");
    target.tvHouseAge = ((TextView)finder.castView(localView, R.id.tvHouseAge, "field 'tvHouseAge'"));
    localView = (View)finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = ((LinearLayout)finder.castView(localView, R.id.ll_year, "field 'llYear'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'tvHouseSupportingFacilities'");
    target.tvHouseSupportingFacilities = ((TextView)finder.castView(localView, R.id.tvHouseSupportingFacilities, "field 'tvHouseSupportingFacilities'"));
    localView = (View)finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = ((LinearLayout)finder.castView(localView, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'"));
    localView = (View)finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxPtss = localView;
    localView = (View)finder.findRequiredView(source, R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'");
    target.tvHousePropertyRight = ((TextView)finder.castView(localView, R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'"));
    localView = (View)finder.findRequiredView(source, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHousePropertyRight = ((LinearLayout)finder.castView(localView, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'"));
    localView = (View)finder.findRequiredView(source, R.id.v_hx_cqlx, "field 'vHxCqlx'");
    target.vHxCqlx = localView;
    localView = (View)finder.findRequiredView(source, R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
    target.tvHouseFloorType = ((TextView)finder.castView(localView, R.id.tvHouseFloorType, "field 'tvHouseFloorType'"));
    localView = (View)finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    target.llHouseFloorType = ((LinearLayout)finder.castView(localView, R.id.ll_houseFloorType, "field 'llHouseFloorType'"));
    localView = (View)finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
    target.vHxLclx = localView;
    localView = (View)finder.findRequiredView(source, R.id.tvHouseObtainWay, "field 'tvHouseObtainWay'");
    target.tvHouseObtainWay = ((TextView)finder.castView(localView, R.id.tvHouseObtainWay, "field 'tvHouseObtainWay'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseLoan, "field 'tvHouseLoan'");
    target.tvHouseLoan = ((TextView)finder.castView(localView, R.id.tvHouseLoan, "field 'tvHouseLoan'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHousePurchaseWay, "field 'tvHousePurchaseWay'");
    target.tvHousePurchaseWay = ((TextView)finder.castView(localView, R.id.tvHousePurchaseWay, "field 'tvHousePurchaseWay'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseTaxationWay, "field 'tvHouseTaxationWay'");
    target.tvHouseTaxationWay = ((TextView)finder.castView(localView, R.id.tvHouseTaxationWay, "field 'tvHouseTaxationWay'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'tvHousePresentSituation'");
    target.tvHousePresentSituation = ((TextView)finder.castView(localView, R.id.tvHousePresentSituation, "field 'tvHousePresentSituation'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseCertificates, "field 'tvHouseCertificates'");
    target.tvHouseCertificates = ((TextView)finder.castView(localView, R.id.tvHouseCertificates, "field 'tvHouseCertificates'"));
    localView = (View)finder.findRequiredView(source, R.id.tvIntroduce, "field 'tvIntroduce'");
    target.tvIntroduce = ((TextView)finder.castView(localView, R.id.tvIntroduce, "field 'tvIntroduce'"));
    localView = (View)finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = ((LinearLayout)finder.castView(localView, R.id.ll_introduce, "field 'llIntroduce'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseOwnerName, "field 'tvHouseOwnerName'");
    target.tvHouseOwnerName = ((TextView)finder.castView(localView, R.id.tvHouseOwnerName, "field 'tvHouseOwnerName'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseOwnerPhone, "field 'tvHouseOwnerPhone'");
    target.tvHouseOwnerPhone = ((TextView)finder.castView(localView, R.id.tvHouseOwnerPhone, "field 'tvHouseOwnerPhone'"));
    localView = (View)finder.findRequiredView(source, R.id.layOwnerPhone, "field 'layOwnerPhone'");
    target.layOwnerPhone = ((LinearLayout)finder.castView(localView, R.id.layOwnerPhone, "field 'layOwnerPhone'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseOwnerSpouseName, "field 'tvHouseOwnerSpouseName'");
    target.tvHouseOwnerSpouseName = ((TextView)finder.castView(localView, R.id.tvHouseOwnerSpouseName, "field 'tvHouseOwnerSpouseName'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseOwnerSpousePhone, "field 'tvHouseOwnerSpousePhone'");
    target.tvHouseOwnerSpousePhone = ((TextView)finder.castView(localView, R.id.tvHouseOwnerSpousePhone, "field 'tvHouseOwnerSpousePhone'"));
    localView = (View)finder.findRequiredView(source, R.id.layOwnerSpousePhone, "field 'layOwnerSpousePhone'");
    target.layOwnerSpousePhone = ((LinearLayout)finder.castView(localView, R.id.layOwnerSpousePhone, "field 'layOwnerSpousePhone'"));
    // The layout must declare this id with the NoScrollListView class, or the cast fails.
    localView = (View)finder.findRequiredView(source, R.id.lvOwnerInfo, "field 'lvOwnerInfo'");
    target.lvOwnerInfo = ((NoScrollListView)finder.castView(localView, R.id.lvOwnerInfo, "field 'lvOwnerInfo'"));
    localView = (View)finder.findRequiredView(source, R.id.tv_contacts_hint, "field 'tvContactsHint'");
    target.tvContactsHint = ((TextView)finder.castView(localView, R.id.tv_contacts_hint, "field 'tvContactsHint'"));
    localView = (View)finder.findRequiredView(source, R.id.lvContactsInfo, "field 'lvContactsInfo'");
    target.lvContactsInfo = ((NoScrollListView)finder.castView(localView, R.id.lvContactsInfo, "field 'lvContactsInfo'"));
    localView = (View)finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = ((ScrollView)finder.castView(localView, R.id.scrollView, "field 'scrollView'"));
    localView = (View)finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = ((TextView)finder.castView(localView, R.id.tvEdit, "field 'tvEdit'"));
    localView = (View)finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm'");
    target.tvConfirm = ((TextView)finder.castView(localView, R.id.tvConfirm, "field 'tvConfirm'"));
    // Each lookup stands on its own, so the order of these pairs has no effect on the result.
    localView = (View)finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'");
    target.llHouseGrade = ((LinearLayout)finder.castView(localView, R.id.ll_houseGrade, "field 'llHouseGrade'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseNearState, "field 'tvHouseNearState'");
    target.tvHouseNearState = ((TextView)finder.castView(localView, R.id.tvHouseNearState, "field 'tvHouseNearState'"));
    localView = (View)finder.findRequiredView(source, R.id.tvHouseLimit, "field 'tvHouseLimit'");
    target.tvHouseLimit = ((TextView)finder.castView(localView, R.id.tvHouseLimit, "field 'tvHouseLimit'"));
    localView = (View)finder.findRequiredView(source, R.id.v_hx_xzhy, "field 'vHxXzhy'");
    target.vHxXzhy = localView;
    localView = (View)finder.findRequiredView(source, R.id.tvHouseHight, "field 'tvHouseHight'");
    target.tvHouseHight = ((TextView)finder.castView(localView, R.id.tvHouseHight, "field 'tvHouseHight'"));
    localView = (View)finder.findRequiredView(source, R.id.ll_househight, "field 'llHousehight'");
    target.llHousehight = ((LinearLayout)finder.castView(localView, R.id.ll_househight, "field 'llHousehight'"));
    localView = (View)finder.findRequiredView(source, R.id.v_hx_cg, "field 'vHxCg'");
    target.vHxCg = localView;
  }

  /**
   * Clears every field that bind set, so the activity no longer holds its views afterwards. Any
   * use of a field after this call sees null.
   */
  public void unbind(T target)
  {
    // This list must name the same fields as bind does. A field left out would keep its view
    // reference after unbinding.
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
