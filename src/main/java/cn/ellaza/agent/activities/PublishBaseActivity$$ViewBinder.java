/*
 * Connects the views of the publish-house layout to the matching fields of PublishBaseActivity, or
 * of a subclass, and releases them again. bind looks up each id in source through the finder and
 * casts the found view to the field's declared type. unbind sets the same 23 fields back to null.
 * Each lookup is required, so bind must run once the layout is in place: a missing id fails with a
 * message that names the field.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.PhoneEditText;

/**
 * The type bound accepts any subclass of PublishBaseActivity, so subclasses that use the same
 * layout get these field bindings as well.
 */
public class PublishBaseActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PublishBaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the single view variable. The first call finds the view by id, and
   * castView then converts it to the field's type; for example, rl_top goes into the
   * RelativeLayout field rlTop. The quoted text serves only as the field's label in the failure
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_buildingname, "field 'tvBuildingname'");
    target.tvBuildingname = finder.castView(view, R.id.tv_buildingname, "field 'tvBuildingname'");
    view = finder.findRequiredView(source, R.id.tv_buildingaddr, "field 'tvBuildingaddr'");
    target.tvBuildingaddr = finder.castView(view, R.id.tv_buildingaddr, "field 'tvBuildingaddr'");
    view = finder.findRequiredView(source, R.id.tv_completebuilding, "field 'tvCompletebuilding'");
    target.tvCompletebuilding = finder.castView(view, R.id.tv_completebuilding, "field 'tvCompletebuilding'");
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view = finder.findRequiredView(source, R.id.rl_building, "field 'rlBuilding'");
    target.rlBuilding = finder.castView(view, R.id.rl_building, "field 'rlBuilding'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.rl_unit, "field 'rlUnit'");
    target.rlUnit = finder.castView(view, R.id.rl_unit, "field 'rlUnit'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.rl_floor, "field 'rlFloor'");
    target.rlFloor = finder.castView(view, R.id.rl_floor, "field 'rlFloor'");
    view = finder.findRequiredView(source, R.id.tv_houseid, "field 'tvHouseid'");
    target.tvHouseid = finder.castView(view, R.id.tv_houseid, "field 'tvHouseid'");
    view = finder.findRequiredView(source, R.id.rl_houseno, "field 'rlHouseno'");
    target.rlHouseno = finder.castView(view, R.id.rl_houseno, "field 'rlHouseno'");
    view = finder.findRequiredView(source, R.id.tv_owertips, "field 'tvOwertips'");
    target.tvOwertips = finder.castView(view, R.id.tv_owertips, "field 'tvOwertips'");
    view = finder.findRequiredView(source, R.id.edt_ownername, "field 'edtOwnername'");
    target.edtOwnername = finder.castView(view, R.id.edt_ownername, "field 'edtOwnername'");
    // The view behind edt_ownerphone must be a PhoneEditText, because the cast targets the
    // declared type of edtOwnerphone, not a plain EditText.
    view = finder.findRequiredView(source, R.id.edt_ownerphone, "field 'edtOwnerphone'");
    target.edtOwnerphone = finder.castView(view, R.id.edt_ownerphone, "field 'edtOwnerphone'");
    view = finder.findRequiredView(source, R.id.ll_ownerinfo, "field 'llOwnerinfo'");
    target.llOwnerinfo = finder.castView(view, R.id.ll_ownerinfo, "field 'llOwnerinfo'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_tipsaddr, "field 'tvTipsaddr'");
    target.tvTipsaddr = finder.castView(view, R.id.tv_tipsaddr, "field 'tvTipsaddr'");
  }

  /**
   * Drops every reference that bind set, in the same order. The activity then holds no views after
   * unbinding, and the views themselves are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.rlTop = null;
    target.tvBuildingname = null;
    target.tvBuildingaddr = null;
    target.tvCompletebuilding = null;
    target.tvBuilding = null;
    target.rlBuilding = null;
    target.tvUnit = null;
    target.rlUnit = null;
    target.tvFloor = null;
    target.rlFloor = null;
    target.tvHouseid = null;
    target.rlHouseno = null;
    target.tvOwertips = null;
    target.edtOwnername = null;
    target.edtOwnerphone = null;
    target.llOwnerinfo = null;
    target.tvCheck = null;
    target.tvCancel = null;
    target.tvTipsaddr = null;
  }
}
