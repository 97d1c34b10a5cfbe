package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.PhoneEditText;

/**
 * Assigns each bound field in PublishBaseActivity straight from the inflated layout. The fields
 * must therefore stay non-private, and each field name must match the text given here.
 */
public class PublishBaseActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PublishBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView checks the view's type. If the layout declares a different widget class for the id,
    // binding fails here rather than later.
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = (TextView) finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = (View) finder.findRequiredView(source, R.id.tv_buildingname, "field 'tvBuildingname'");
    target.tvBuildingname = (TextView) finder.castView(view, R.id.tv_buildingname, "field 'tvBuildingname'");
    view = (View) finder.findRequiredView(source, R.id.tv_buildingaddr, "field 'tvBuildingaddr'");
    target.tvBuildingaddr = (TextView) finder.castView(view, R.id.tv_buildingaddr, "field 'tvBuildingaddr'");
    view = (View) finder.findRequiredView(source, R.id.tv_completebuilding, "field 'tvCompletebuilding'");
    target.tvCompletebuilding = (TextView) finder.castView(view, R.id.tv_completebuilding, "field 'tvCompletebuilding'");
    view = (View) finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding'");
    target.tvBuilding = (TextView) finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view = (View) finder.findRequiredView(source, R.id.rl_building, "field 'rlBuilding'");
    target.rlBuilding = (RelativeLayout) finder.castView(view, R.id.rl_building, "field 'rlBuilding'");
    view = (View) finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = (TextView) finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = (View) finder.findRequiredView(source, R.id.rl_unit, "field 'rlUnit'");
    target.rlUnit = (RelativeLayout) finder.castView(view, R.id.rl_unit, "field 'rlUnit'");
    view = (View) finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = (TextView) finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = (View) finder.findRequiredView(source, R.id.rl_floor, "field 'rlFloor'");
    target.rlFloor = (RelativeLayout) finder.castView(view, R.id.rl_floor, "field 'rlFloor'");
    view = (View) finder.findRequiredView(source, R.id.tv_houseid, "field 'tvHouseid'");
    target.tvHouseid = (TextView) finder.castView(view, R.id.tv_houseid, "field 'tvHouseid'");
    view = (View) finder.findRequiredView(source, R.id.rl_houseno, "field 'rlHouseno'");
    target.rlHouseno = (RelativeLayout) finder.castView(view, R.id.rl_houseno, "field 'rlHouseno'");
    view = (View) finder.findRequiredView(source, R.id.tv_owertips, "field 'tvOwertips'");
    target.tvOwertips = (TextView) finder.castView(view, R.id.tv_owertips, "field 'tvOwertips'");
    view = (View) finder.findRequiredView(source, R.id.edt_ownername, "field 'edtOwnername'");
    target.edtOwnername = (EditText) finder.castView(view, R.id.edt_ownername, "field 'edtOwnername'");
    view = (View) finder.findRequiredView(source, R.id.edt_ownerphone, "field 'edtOwnerphone'");
    // The phone field must be a PhoneEditText in the layout, not a plain EditText.
    target.edtOwnerphone = (PhoneEditText) finder.castView(view, R.id.edt_ownerphone, "field 'edtOwnerphone'");
    view = (View) finder.findRequiredView(source, R.id.ll_ownerinfo, "field 'llOwnerinfo'");
    target.llOwnerinfo = (LinearLayout) finder.castView(view, R.id.ll_ownerinfo, "field 'llOwnerinfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = (TextView) finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = (View) finder.findRequiredView(source, R.id.tv_tipsaddr, "field 'tvTipsaddr'");
    target.tvTipsaddr = (TextView) finder.castView(view, R.id.tv_tipsaddr, "field 'tvTipsaddr'");
  }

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
