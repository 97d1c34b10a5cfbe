/*
 * Looks up each of the activity's 25 annotated view fields in an inflated hierarchy and stores
 * them on the target, then clears them again on unbind. bind walks a fixed list of resource ids.
 * For each one it uses the ButterKnife Finder to locate the view in source and cast it to the
 * field's declared type. unbind sets the same fields back to null so the target no longer holds
 * those view references. The ids and fields here must stay in step with the @Bind annotations in
 * NeewHouseFlatsDetaiActivity and with the layout it inflates, because an id missing from the
 * layout fails during bind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter is bounded by the activity so the binder can assign its package-visible
 * fields directly. The binder keeps no state of its own, so one instance can bind any number of
 * targets.
 */
public class NeewHouseFlatsDetaiActivity$$ViewBinder<T extends NeewHouseFlatsDetaiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, which for an activity is its window. Every lookup is
   * required, so the first id absent from the layout stops binding with an error that carries the
   * quoted field description. Fields before it are already assigned and fields after it stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only carries the found view from
    // findRequiredView to castView.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the generic View to the target field's declared type. If the view with
    // this id is of another class, binding fails here instead of at the view's first use.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_developer_name, "field 'tvDeveloperName'");
    target.tvDeveloperName = finder.castView(view, R.id.tv_developer_name, "field 'tvDeveloperName'");
    view = finder.findRequiredView(source, R.id.tv_salse_addr, "field 'tvSalseAddr'");
    target.tvSalseAddr = finder.castView(view, R.id.tv_salse_addr, "field 'tvSalseAddr'");
    view = finder.findRequiredView(source, R.id.tv_property_company, "field 'tvPropertyCompany'");
    target.tvPropertyCompany = finder.castView(view, R.id.tv_property_company, "field 'tvPropertyCompany'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tv_property, "field 'tvProperty'");
    target.tvProperty = finder.castView(view, R.id.tv_property, "field 'tvProperty'");
    view = finder.findRequiredView(source, R.id.tv_decorate, "field 'tvDecorate'");
    target.tvDecorate = finder.castView(view, R.id.tv_decorate, "field 'tvDecorate'");
    view = finder.findRequiredView(source, R.id.tv_have_room, "field 'tvHaveRoom'");
    target.tvHaveRoom = finder.castView(view, R.id.tv_have_room, "field 'tvHaveRoom'");
    view = finder.findRequiredView(source, R.id.tv_greening, "field 'tvGreening'");
    target.tvGreening = finder.castView(view, R.id.tv_greening, "field 'tvGreening'");
    view = finder.findRequiredView(source, R.id.tv_capacity, "field 'tvCapacity'");
    target.tvCapacity = finder.castView(view, R.id.tv_capacity, "field 'tvCapacity'");
    view = finder.findRequiredView(source, R.id.tv_land_area, "field 'tvLandArea'");
    target.tvLandArea = finder.castView(view, R.id.tv_land_area, "field 'tvLandArea'");
    view = finder.findRequiredView(source, R.id.tv_building_area, "field 'tvBuildingArea'");
    target.tvBuildingArea = finder.castView(view, R.id.tv_building_area, "field 'tvBuildingArea'");
    view = finder.findRequiredView(source, R.id.tv_park, "field 'tvPark'");
    target.tvPark = finder.castView(view, R.id.tv_park, "field 'tvPark'");
    view = finder.findRequiredView(source, R.id.tv_households, "field 'tvHouseholds'");
    target.tvHouseholds = finder.castView(view, R.id.tv_households, "field 'tvHouseholds'");
    view = finder.findRequiredView(source, R.id.tv_license, "field 'tvLicense'");
    target.tvLicense = finder.castView(view, R.id.tv_license, "field 'tvLicense'");
    // This is one of only two LinearLayout fields. Apart from rlTitle, every other field is a
    // TextView, and each cast follows its field's type.
    view = finder.findRequiredView(source, R.id.ll_license, "field 'llLicense'");
    target.llLicense = finder.castView(view, R.id.ll_license, "field 'llLicense'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    // The four ids ending in _dw are bound like the rest. The activity shows or hides each one
    // together with its matching value view.
    view = finder.findRequiredView(source, R.id.tv_land_dw, "field 'tvLandDw'");
    target.tvLandDw = finder.castView(view, R.id.tv_land_dw, "field 'tvLandDw'");
    view = finder.findRequiredView(source, R.id.tv_build_dw, "field 'tvBuildDw'");
    target.tvBuildDw = finder.castView(view, R.id.tv_build_dw, "field 'tvBuildDw'");
    view = finder.findRequiredView(source, R.id.tv_park_dw, "field 'tvParkDw'");
    target.tvParkDw = finder.castView(view, R.id.tv_park_dw, "field 'tvParkDw'");
    view = finder.findRequiredView(source, R.id.tv_hold_dw, "field 'tvHoldDw'");
    target.tvHoldDw = finder.castView(view, R.id.tv_hold_dw, "field 'tvHoldDw'");
  }

  /**
   * This method must mirror bind field for field; any field set in bind but left out here stays
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvDeveloperName = null;
    target.tvSalseAddr = null;
    target.tvPropertyCompany = null;
    target.tvPayTime = null;
    target.tvProperty = null;
    target.tvDecorate = null;
    target.tvHaveRoom = null;
    target.tvGreening = null;
    target.tvCapacity = null;
    target.tvLandArea = null;
    target.tvBuildingArea = null;
    target.tvPark = null;
    target.tvHouseholds = null;
    target.tvLicense = null;
    target.llLicense = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvLandDw = null;
    target.tvBuildDw = null;
    target.tvParkDw = null;
    // Nulling only drops the references the target holds; the views themselves and any listeners
    // already set on them are left untouched.
    target.tvHoldDw = null;
  }
}
