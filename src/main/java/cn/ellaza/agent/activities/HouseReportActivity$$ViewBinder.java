/*
 * Looks up each view of the owner-report screen by resource id, casts it to its field's type and
 * stores it on the target activity; unbind later clears the same thirteen fields. Every lookup
 * goes through findRequiredView, so an id missing from the source fails the bind with the quoted
 * field description, and binding must run after the layout is set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Binder for HouseReportActivity; ButterKnife.bind(this) in that activity's onCreate routes here.
 */
public class HouseReportActivity$$ViewBinder<T extends cn.ellaza.agent.activities.HouseReportActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Fills the fields in declaration order, reusing one View variable for each lookup before
   * casting it into the typed field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_flat_yzname, "field 'mEtFlatYzname'");
    target.mEtFlatYzname = finder.castView(view, R.id.et_flat_yzname, "field 'mEtFlatYzname'");
    view = finder.findRequiredView(source, R.id.et_flat_yzphone, "field 'mEtFlatYzphone'");
    target.mEtFlatYzphone = finder.castView(view, R.id.et_flat_yzphone, "field 'mEtFlatYzphone'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
    // R.id.tv_title is a separate id from R.id.tvTitle above, so tvTitle and mTvTitle hold two
    // different views.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ban, "field 'tvBan'");
    target.tvBan = finder.castView(view, R.id.tv_ban, "field 'tvBan'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.tv_houseno, "field 'tvHouseno'");
    target.tvHouseno = finder.castView(view, R.id.tv_houseno, "field 'tvHouseno'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references after unbinding.
   */
  @Override
  public void unbind(T target)
  {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mEtFlatYzname = null;
    target.mEtFlatYzphone = null;
    target.mBtnOk = null;
    target.mTvMask = null;
    target.tvTitle = null;
    target.tvBan = null;
    target.tvUnit = null;
    target.tvFloor = null;
    target.tvHouseno = null;
    target.tvAddr = null;
  }
}
