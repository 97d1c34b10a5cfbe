/*
 * Binds the house-detail screen's widgets from its inflated layout into the target activity's
 * package-visible fields, and later clears them. bind looks up each resource ID through the
 * ButterKnife finder, which fails with an exception quoting the given field description when the
 * view is absent. It then casts the view to the field's declared type, except for the plain View
 * fields, which are stored as found. unbind nulls the same set of fields, so it belongs after
 * bind, and the activity must not read these fields once it has run.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound type must be the detail activity or a subclass of it. The fields are written directly
 * rather than through setters, so they have to stay non-private, and this class has to stay in the
 * activity's package.
 */
public class CheckHouseResourceInfoOfficeActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CheckHouseResourceInfoOfficeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each value is copied into its target field
    // before the next lookup overwrites it.
    View view;
    // Title bar: the activity uses the left view as a back button and puts the screen title into
    // the name view. The two right-hand views are bound but not otherwise used by the activity.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, cn.ellaza.agent.R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, cn.ellaza.agent.R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, cn.ellaza.agent.R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, cn.ellaza.agent.R.id.tv_title_right, "field 'tvTitleRight'");
    // viewPager and tvIndicator make up the photo header. The activity later gives the pager an
    // album adapter and writes a "current/total" page count into the indicator.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, cn.ellaza.agent.R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvIndicator, "field 'tvIndicator'");
    target.tvIndicator = finder.castView(view, cn.ellaza.agent.R.id.tvIndicator, "field 'tvIndicator'");
    // Plain text rows: house code, district, and business area plus street. The activity fills
    // these unconditionally after each successful detail request.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseNum, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, cn.ellaza.agent.R.id.tvHouseNum, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseArea, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, cn.ellaza.agent.R.id.tvHouseArea, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseTrading, "field 'tvHouseTrading'");
    target.tvHouseTrading = finder.castView(view, cn.ellaza.agent.R.id.tvHouseTrading, "field 'tvHouseTrading'");
    // Stored without castView because the activity field is declared as a plain View, so any view
    // type with this ID is accepted.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseBan, "field 'tvHouseBan'");
    target.tvHouseBan = finder.castView(view, cn.ellaza.agent.R.id.tvHouseBan, "field 'tvHouseBan'");
    // The building and unit rows, and their shared container, are cast to LinearLayout. A layout
    // that defines these IDs on another ViewGroup type would fail here at bind time rather than
    // later.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.layBan, "field 'layBan'");
    target.layBan = finder.castView(view, cn.ellaza.agent.R.id.layBan, "field 'layBan'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseUnit, "field 'tvHouseUnit'");
    target.tvHouseUnit = finder.castView(view, cn.ellaza.agent.R.id.tvHouseUnit, "field 'tvHouseUnit'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.layUnit, "field 'layUnit'");
    target.layUnit = finder.castView(view, cn.ellaza.agent.R.id.layUnit, "field 'layUnit'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.layBanUnit, "field 'layBanUnit'");
    target.layBanUnit = finder.castView(view, cn.ellaza.agent.R.id.layBanUnit, "field 'layBanUnit'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseFloor, "field 'tvHouseFloor'");
    target.tvHouseFloor = finder.castView(view, cn.ellaza.agent.R.id.tvHouseFloor, "field 'tvHouseFloor'");
    // The room-number icon is bound as an ImageView. The activity only writes text into the
    // neighbouring room-number TextView.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ivHouseRoomNum, "field 'ivHouseRoomNum'");
    target.ivHouseRoomNum = finder.castView(view, cn.ellaza.agent.R.id.ivHouseRoomNum, "field 'ivHouseRoomNum'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseRoomNum, "field 'tvHouseRoomNum'");
    target.tvHouseRoomNum = finder.castView(view, cn.ellaza.agent.R.id.tvHouseRoomNum, "field 'tvHouseRoomNum'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.layRoomNum, "field 'layRoomNum'");
    target.layRoomNum = finder.castView(view, cn.ellaza.agent.R.id.layRoomNum, "field 'layRoomNum'");
    // Price and area values go into these views as preformatted text from the server, with no
    // arithmetic done on the client.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseInitialPrice, "field 'tvHouseInitialPrice'");
    target.tvHouseInitialPrice = finder.castView(view, cn.ellaza.agent.R.id.tvHouseInitialPrice, "field 'tvHouseInitialPrice'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseBuiltArea, "field 'tvHouseBuiltArea'");
    target.tvHouseBuiltArea = finder.castView(view, cn.ellaza.agent.R.id.tvHouseBuiltArea, "field 'tvHouseBuiltArea'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseSurfacePrice, "field 'tvHouseSurfacePrice'");
    target.tvHouseSurfacePrice = finder.castView(view, cn.ellaza.agent.R.id.tvHouseSurfacePrice, "field 'tvHouseSurfacePrice'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseInnerArea, "field 'tvHouseInnerArea'");
    target.tvHouseInnerArea = finder.castView(view, cn.ellaza.agent.R.id.tvHouseInnerArea, "field 'tvHouseInnerArea'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseInnerPrice, "field 'tvHouseInnerPrice'");
    target.tvHouseInnerPrice = finder.castView(view, cn.ellaza.agent.R.id.tvHouseInnerPrice, "field 'tvHouseInnerPrice'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseRenovation, "field 'tvHouseRenovation'");
    target.tvHouseRenovation = finder.castView(view, cn.ellaza.agent.R.id.tvHouseRenovation, "field 'tvHouseRenovation'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseOrientation, "field 'tvHouseOrientation'");
    target.tvHouseOrientation = finder.castView(view, cn.ellaza.agent.R.id.tvHouseOrientation, "field 'tvHouseOrientation'");
    // vYear is a plain divider View. The activity shows and hides it together with llYear,
    // depending on whether a build year is present.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_year, "field 'vYear'");
    target.vYear = view;
    // Build year and age text live inside llYear. They are filled only when that row is made
    // visible.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseBuildTime, "field 'tvHouseBuildTime'");
    target.tvHouseBuildTime = finder.castView(view, cn.ellaza.agent.R.id.tvHouseBuildTime, "field 'tvHouseBuildTime'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseAge, "field 'tvHouseAge'");
    target.tvHouseAge = finder.castView(view, cn.ellaza.agent.R.id.tvHouseAge, "field 'tvHouseAge'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_year, "field 'llYear'");
    target.llYear = finder.castView(view, cn.ellaza.agent.R.id.ll_year, "field 'llYear'");
    // Supporting facilities row and its divider vHxPtss. They are shown or hidden as a pair.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseSupportingFacilities, "field 'tvHouseSupportingFacilities'");
    target.tvHouseSupportingFacilities = finder.castView(view, cn.ellaza.agent.R.id.tvHouseSupportingFacilities, "field 'tvHouseSupportingFacilities'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, cn.ellaza.agent.R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxPtss = view;
    // The activity puts the building-structure text into tvHousePropertyRight, and shows or hides
    // llHousePropertyRight together with the divider vHxLclx.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'");
    target.tvHousePropertyRight = finder.castView(view, cn.ellaza.agent.R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHousePropertyRight = finder.castView(view, cn.ellaza.agent.R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    // Divider that the activity toggles together with llHouseFloorType, the row that carries the
    // property-right text.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_hx_cqlx, "field 'vHxCqlx'");
    target.vHxCqlx = view;
    // The floor-type row receives the property-right text from the detail bean. It is hidden along
    // with vHxCqlx when that text is empty.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
    target.tvHouseFloorType = finder.castView(view, cn.ellaza.agent.R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    target.llHouseFloorType = finder.castView(view, cn.ellaza.agent.R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_hx_lclx, "field 'vHxLclx'");
    target.vHxLclx = view;
    // Trade-related rows: how the house was obtained, mortgage, payment type, tax type, present
    // state and papers. Each is set directly from bean text, without any visibility toggle.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseObtainWay, "field 'tvHouseObtainWay'");
    target.tvHouseObtainWay = finder.castView(view, cn.ellaza.agent.R.id.tvHouseObtainWay, "field 'tvHouseObtainWay'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseLoan, "field 'tvHouseLoan'");
    target.tvHouseLoan = finder.castView(view, cn.ellaza.agent.R.id.tvHouseLoan, "field 'tvHouseLoan'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHousePurchaseWay, "field 'tvHousePurchaseWay'");
    target.tvHousePurchaseWay = finder.castView(view, cn.ellaza.agent.R.id.tvHousePurchaseWay, "field 'tvHousePurchaseWay'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseTaxationWay, "field 'tvHouseTaxationWay'");
    target.tvHouseTaxationWay = finder.castView(view, cn.ellaza.agent.R.id.tvHouseTaxationWay, "field 'tvHouseTaxationWay'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHousePresentSituation, "field 'tvHousePresentSituation'");
    target.tvHousePresentSituation = finder.castView(view, cn.ellaza.agent.R.id.tvHousePresentSituation, "field 'tvHousePresentSituation'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseCertificates, "field 'tvHouseCertificates'");
    target.tvHouseCertificates = finder.castView(view, cn.ellaza.agent.R.id.tvHouseCertificates, "field 'tvHouseCertificates'");
    // Description text and its container. The container is hidden when the description is empty.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvIntroduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, cn.ellaza.agent.R.id.tvIntroduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, cn.ellaza.agent.R.id.ll_introduce, "field 'llIntroduce'");
    // Owner name and phone rows. The phone containers are wired as click targets by the activity.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseOwnerName, "field 'tvHouseOwnerName'");
    target.tvHouseOwnerName = finder.castView(view, cn.ellaza.agent.R.id.tvHouseOwnerName, "field 'tvHouseOwnerName'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseOwnerPhone, "field 'tvHouseOwnerPhone'");
    target.tvHouseOwnerPhone = finder.castView(view, cn.ellaza.agent.R.id.tvHouseOwnerPhone, "field 'tvHouseOwnerPhone'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.layOwnerPhone, "field 'layOwnerPhone'");
    target.layOwnerPhone = finder.castView(view, cn.ellaza.agent.R.id.layOwnerPhone, "field 'layOwnerPhone'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseOwnerSpouseName, "field 'tvHouseOwnerSpouseName'");
    target.tvHouseOwnerSpouseName = finder.castView(view, cn.ellaza.agent.R.id.tvHouseOwnerSpouseName, "field 'tvHouseOwnerSpouseName'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseOwnerSpousePhone, "field 'tvHouseOwnerSpousePhone'");
    target.tvHouseOwnerSpousePhone = finder.castView(view, cn.ellaza.agent.R.id.tvHouseOwnerSpousePhone, "field 'tvHouseOwnerSpousePhone'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.layOwnerSpousePhone, "field 'layOwnerSpousePhone'");
    target.layOwnerSpousePhone = finder.castView(view, cn.ellaza.agent.R.id.layOwnerSpousePhone, "field 'layOwnerSpousePhone'");
    // Owner list, bound as a NoScrollListView so it can sit inside the outer ScrollView. It
    // receives an OwnerInfoAdapter after each successful load.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.lvOwnerInfo, "field 'lvOwnerInfo'");
    target.lvOwnerInfo = finder.castView(view, cn.ellaza.agent.R.id.lvOwnerInfo, "field 'lvOwnerInfo'");
    // Contacts hint and contacts list. The hint is visible only when the loaded detail has at
    // least one contact.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_contacts_hint, "field 'tvContactsHint'");
    target.tvContactsHint = finder.castView(view, cn.ellaza.agent.R.id.tv_contacts_hint, "field 'tvContactsHint'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.lvContactsInfo, "field 'lvContactsInfo'");
    target.lvContactsInfo = finder.castView(view, cn.ellaza.agent.R.id.lvContactsInfo, "field 'lvContactsInfo'");
    // The outer ScrollView, which the activity scrolls back to the top after filling content.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, cn.ellaza.agent.R.id.scrollView, "field 'scrollView'");
    // Edit and confirm buttons. Both are routed to the activity's single onClick.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, cn.ellaza.agent.R.id.tvEdit, "field 'tvEdit'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvConfirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, cn.ellaza.agent.R.id.tvConfirm, "field 'tvConfirm'");
    // Grade row, its text and its divider vHxXzldj. All three are shown or hidden together based
    // on one bean field.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tvHouseGrade, "field 'tvHouseGrade'");
    target.tvHouseGrade = finder.castView(view, cn.ellaza.agent.R.id.tvHouseGrade, "field 'tvHouseGrade'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_houseGrade, "field 'llHouseGrade'");
    target.llHouseGrade = finder.castView(view, cn.ellaza.agent.R.id.ll_houseGrade, "field 'llHouseGrade'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_hx_xzldj, "field 'vHxXzldj'");
    target.vHxXzldj = view;
  }

  /**
   * Releases every view reference taken in bind, in the same sequence, so the destroyed activity
   * does not keep its view tree reachable through these fields. Any code that reads the fields
   * after this point sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.viewPager = null;
    target.tvIndicator = null;
    target.tvHouseNum = null;
    target.tvHouseArea = null;
    target.tvHouseTrading = null;
    // Plain View fields are cleared the same way as the cast ones. The type difference only
    // matters when binding.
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
    target.tvHouseOrientation = null;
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
    // The list views are cleared without detaching their adapters first. Clearing the fields only
    // drops the activity's references to them.
    target.lvOwnerInfo = null;
    target.tvContactsHint = null;
    target.lvContactsInfo = null;
    target.scrollView = null;
    target.tvEdit = null;
    target.tvConfirm = null;
    target.tvHouseGrade = null;
    target.llHouseGrade = null;
    // Last field bound, last field cleared. Keep this list in step with bind when fields are added
    // or removed.
    target.vHxXzldj = null;
  }
}
