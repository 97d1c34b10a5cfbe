/*
 * Connects an inflated layout to the lease house-check activity: bind looks up each layout id in
 * the given source, casts the view to the type of the matching activity field and stores it there,
 * and unbind sets the same fields back to null. The Finder passed in decides how a view is found
 * for the source object. The target's fields are assigned directly, so they must be reachable from
 * this package. bind has to run before any of those fields is used, and unbind drops the
 * activity's references to its view tree once the views are no longer needed.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

// Generated code from Butter Knife. Do not modify!
public class CheckHouseResourceInfoLeaseActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CheckHouseResourceInfoLeaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by a look-up followed by a cast, in a fixed order. findRequiredView
   * throws when the id is absent from the source, so a failure part-way leaves every later field
   * unassigned. The quoted text names the field and only goes into the error message, so it should
   * follow the field name if a field is renamed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every look-up; each value is held only long enough to be cast and
    // stored.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    // castView returns the view typed to the field's declared type, inferred from the assignment,
    // so a layout element of the wrong class fails here rather than later inside the activity.
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tvIndicator, "field 'mTvIndicator'");
    target.mTvIndicator = finder.castView(view, R.id.tvIndicator, "field 'mTvIndicator'");
    view = finder.findRequiredView(source, R.id.lvOwnerInfo, "field 'mLvOwnerInfo'");
    // Both the owner list and the contacts list are cast to the NoScrollListView type that the
    // activity declares, so the layout must use that class for both ids.
    target.mLvOwnerInfo = finder.castView(view, R.id.lvOwnerInfo, "field 'mLvOwnerInfo'");
    view = finder.findRequiredView(source, R.id.lvContactsInfo, "field 'mLvContactsInfo'");
    target.mLvContactsInfo = finder.castView(view, R.id.lvContactsInfo, "field 'mLvContactsInfo'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'mTvEdit'");
    target.mTvEdit = finder.castView(view, R.id.tvEdit, "field 'mTvEdit'");
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tvConfirm, "field 'mTvConfirm'");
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
    view = finder.findRequiredView(source, R.id.tvHouseLayout, "field 'mTvHouseLayout'");
    target.mTvHouseLayout = finder.castView(view, R.id.tvHouseLayout, "field 'mTvHouseLayout'");
    view = finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseInitialPrice = finder.castView(view, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    target.mTvHouseUpdatePrice = finder.castView(view, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    // The ids tvHouseLeasetype and tvHousePaytype differ in case from their fields
    // mTvHouseLeaseType and mTvHousePayType; each id must keep the layout's spelling, while the
    // message text follows the field name.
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
    // The scroll view is stored so the activity can return to the top after the details have been
    // filled in.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tvIntroduce, "field 'mTvIntroduce'");
    view = finder.findRequiredView(source, R.id.layOwnerPhone, "field 'mLayOwnerPhone'");
    target.mLayOwnerPhone = finder.castView(view, R.id.layOwnerPhone, "field 'mLayOwnerPhone'");
    view = finder.findRequiredView(source, R.id.layOwnerSpousePhone, "field 'mLayOwnerSpousePhone'");
    target.mLayOwnerSpousePhone = finder.castView(view, R.id.layOwnerSpousePhone, "field 'mLayOwnerSpousePhone'");
    // The last bindings include the containers and the hint label whose visibility the activity
    // switches between VISIBLE and GONE; the order of assignment does not matter as long as every
    // id is found.
    view = finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.tv_contacts_hint, "field 'tvContactsHint'");
    target.tvContactsHint = finder.castView(view, R.id.tv_contacts_hint, "field 'tvContactsHint'");
    view = finder.findRequiredView(source, R.id.layUnit, "field 'layUnit'");
    target.layUnit = finder.castView(view, R.id.layUnit, "field 'layUnit'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
  }

  /**
   * Clears, one for one, every field that bind assigned. A field added to bind must also be added
   * here, or the activity keeps holding that view after unbinding.
   */
  @Override public void unbind(T target) {
    // No view is touched or detached here; only the activity's references are dropped, so calling
    // code must not use these fields after this point.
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
    target.mTvHouseLayout = null;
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
  }
}
