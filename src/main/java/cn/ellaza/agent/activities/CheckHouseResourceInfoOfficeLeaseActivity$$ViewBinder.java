/*
 * Connects CheckHouseResourceInfoOfficeLeaseActivity's view fields to the widgets of its inflated
 * layout through ButterKnife's ViewBinder contract. bind resolves each resource id against the
 * source through the Finder, casts the view to the field's declared type and stores it on the
 * target. unbind clears the same fields again. The two methods must list the same fields: a field
 * set here but not cleared keeps its view referenced after unbind, and a field missing here stays
 * null in the activity. bind can only run once the layout is set, because each lookup needs the
 * view to exist.
 */
package cn.ellaza.agent.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollListView;

/**
 * Typed on the activity or any subclass of it. It can write the fields directly because the
 * activity declares them with package access and this class is in the same package.
 */
public class CheckHouseResourceInfoOfficeLeaseActivity$$ViewBinder<T extends CheckHouseResourceInfoOfficeLeaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair follows one pattern: find the view by id, then castView it to the field's type.
    // The cast fails with the same description if the widget in the layout has another class, for
    // example if tv_title_left were not a TextView.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    // The activity later gives mViewPager the album adapter and a page listener, and writes the
    // "current/total" text of the pager into mTvIndicator.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tvIndicator, "field 'mTvIndicator'");
    target.mTvIndicator = finder.castView(view, R.id.tvIndicator, "field 'mTvIndicator'");
    // The owner and contact lists are NoScrollListView instances. The activity sets their adapters
    // only after the house detail response arrives, so until then they show nothing.
    view = finder.findRequiredView(source, R.id.lvOwnerInfo, "field 'mLvOwnerInfo'");
    target.mLvOwnerInfo = finder.castView(view, R.id.lvOwnerInfo, "field 'mLvOwnerInfo'");
    view = finder.findRequiredView(source, R.id.lvContactsInfo, "field 'mLvContactsInfo'");
    target.mLvContactsInfo = finder.castView(view, R.id.lvContactsInfo, "field 'mLvContactsInfo'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'mTvEdit'");
    target.mTvEdit = finder.castView(view, R.id.tvEdit, "field 'mTvEdit'");
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tvConfirm, "field 'mTvConfirm'");
    // From here to mTvHouseRoomNum the fields are plain TextViews that the activity fills from the
    // detail response. Renaming one of these ids means changing this pair, the unbind list and the
    // @Bind annotation together.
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
    view = finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseInitialPrice = finder.castView(view, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    target.mTvHouseUpdatePrice = finder.castView(view, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    view = finder.findRequiredView(source, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
    target.mTvHouseLeaseType = finder.castView(view, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
    view = finder.findRequiredView(source, R.id.tvHousePaytype, "field 'mTvHousePayType'");
    target.mTvHousePayType = finder.castView(view, R.id.tvHousePaytype, "field 'mTvHousePayType'");
    view = finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    target.mTvHouseBuiltArea = finder.castView(view, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    view = finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    target.mTvHouseInnerArea = finder.castView(view, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    view = finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    target.mTvHouseRenovation = finder.castView(view, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    view = finder.findRequiredView(source, R.id.tvHouseOrientation, "field 'mTvHouseOrientation'");
    target.mTvHouseOrientation = finder.castView(view, R.id.tvHouseOrientation, "field 'mTvHouseOrientation'");
    view = finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    target.mTvHouseSupportingFacilities = finder.castView(view, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    target.mTvHousePresentSituation = finder.castView(view, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    // The owner name and phone TextViews are bound here, but the activity's detail callback never
    // writes to them. Owner data is shown through the mLvOwnerInfo list instead.
    view = finder.findRequiredView(source, R.id.tvHouseOwnerName, "field 'mTvHouseOwnerName'");
    target.mTvHouseOwnerName = finder.castView(view, R.id.tvHouseOwnerName, "field 'mTvHouseOwnerName'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerPhone, "field 'mTvHouseOwnerPhone'");
    target.mTvHouseOwnerPhone = finder.castView(view, R.id.tvHouseOwnerPhone, "field 'mTvHouseOwnerPhone'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerSpouseName, "field 'mTvHouseOwnerSpouseName'");
    target.mTvHouseOwnerSpouseName = finder.castView(view, R.id.tvHouseOwnerSpouseName, "field 'mTvHouseOwnerSpouseName'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerSpousePhone, "field 'mTvHouseOwnerSpousePhone'");
    target.mTvHouseOwnerSpousePhone = finder.castView(view, R.id.tvHouseOwnerSpousePhone, "field 'mTvHouseOwnerSpousePhone'");
    view = finder.findRequiredView(source, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    target.mTvHouseFloor = finder.castView(view, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    view = finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    target.mTvHouseRoomNum = finder.castView(view, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    // mScrollView is the view that the activity scrolls back to the top after it fills the page.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tvIntroduce, "field 'mTvIntroduce'");
    // layOwnerPhone and layOwnerSpousePhone are LinearLayouts. The activity registers itself as
    // their click listener in initComponents, which runs only after this bind has completed.
    view = finder.findRequiredView(source, R.id.layOwnerPhone, "field 'mLayOwnerPhone'");
    target.mLayOwnerPhone = finder.castView(view, R.id.layOwnerPhone, "field 'mLayOwnerPhone'");
    view = finder.findRequiredView(source, R.id.layOwnerSpousePhone, "field 'mLayOwnerSpousePhone'");
    target.mLayOwnerSpousePhone = finder.castView(view, R.id.layOwnerSpousePhone, "field 'mLayOwnerSpousePhone'");
    // The ll_* containers and tv_contacts_hint are switched between VISIBLE and GONE by the
    // activity, depending on whether their matching text or list is empty.
    view = finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.tv_contacts_hint, "field 'tvContactsHint'");
    target.tvContactsHint = finder.castView(view, R.id.tv_contacts_hint, "field 'tvContactsHint'");
    view = finder.findRequiredView(source, R.id.layUnit, "field 'layUnit'");
    target.layUnit = finder.castView(view, R.id.layUnit, "field 'layUnit'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    // vHxPtss is stored without castView, because its field is declared as View and any widget
    // type fits.
    view = finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxPtss = view;
    view = finder.findRequiredView(source, R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
    target.tvHouseFloorType = finder.castView(view, R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
    view = finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    target.llHouseFloorType = finder.castView(view, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    // vHxLclx and, below, vHxXzldj are also plain Views. The activity shows or hides each one
    // together with llHouseFloorType and llHouseGrade respectively.
    view = finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
    target.vHxLclx = view;
    view = finder.findRequiredView(source, R.id.tvHouseGrade, "field 'tvHouseGrade'");
    target.tvHouseGrade = finder.castView(view, R.id.tvHouseGrade, "field 'tvHouseGrade'");
    view = finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'");
    target.llHouseGrade = finder.castView(view, R.id.ll_houseGrade, "field 'llHouseGrade'");
    view = finder.findRequiredView(source, R.id.v_hx_xzldj, "field 'vHxXzldj'");
    target.vHxXzldj = view;
  }

  /**
   * Releases the activity's references to its views by setting every field that bind assigned back
   * to null, in the same order. After this, any code in the activity that reads these fields sees
   * null.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mViewPager = null;
    target.mTvIndicator = null;
    target.mLvOwnerInfo = null;
    target.mLvContactsInfo = null;
    target.mTvEdit = null;
    target.mTvConfirm = null;
    target.mTvHouseNum = null;
    target.mTvHouseArea = null;
    target.mTvHouseTrading = null;
    target.mTvHouseBan = null;
    target.mTvHouseUnit = null;
    target.mTvHouseInitialPrice = null;
    target.mTvHouseUpdatePrice = null;
    target.mTvHouseLeaseType = null;
    target.mTvHousePayType = null;
    target.mTvHouseBuiltArea = null;
    target.mTvHouseInnerArea = null;
    target.mTvHouseRenovation = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseSupportingFacilities = null;
    target.mTvHousePresentSituation = null;
    target.mTvHouseOwnerName = null;
    target.mTvHouseOwnerPhone = null;
    target.mTvHouseOwnerSpouseName = null;
    target.mTvHouseOwnerSpousePhone = null;
    target.mTvHouseFloor = null;
    target.mTvHouseRoomNum = null;
    target.mScrollView = null;
    target.mTvIntroduce = null;
    target.mLayOwnerPhone = null;
    target.mLayOwnerSpousePhone = null;
    target.llHouseSupportingFacilities = null;
    target.tvContactsHint = null;
    target.layUnit = null;
    target.llIntroduce = null;
    target.vHxPtss = null;
    target.tvHouseFloorType = null;
    target.llHouseFloorType = null;
    target.vHxLclx = null;
    target.tvHouseGrade = null;
    target.llHouseGrade = null;
    target.vHxXzldj = null;
  }
}
