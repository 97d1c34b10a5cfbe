/*
 * Looks up each view that the notification-settings activity declares with a bind annotation and
 * stores it, cast to the field's type, in that field. unbind clears the same ten fields again.
 * bind must run after the layout is set, because every lookup here is required.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class GrabNotiSetActivity$$ViewBinder<T extends GrabNotiSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, using the quoted field
    // description in its message, so a layout missing any of these ids fails at bind time rather
    // than later.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.sv_watchhouse, "field 'mSvWatchhouse'");
    target.mSvWatchhouse = finder.castView(view, R.id.sv_watchhouse, "field 'mSvWatchhouse'");
    view = finder.findRequiredView(source, R.id.sv_dealargue, "field 'mSvDealargue'");
    target.mSvDealargue = finder.castView(view, R.id.sv_dealargue, "field 'mSvDealargue'");
    view = finder.findRequiredView(source, R.id.sv_dealonline, "field 'mSvDealonline'");
    target.mSvDealonline = finder.castView(view, R.id.sv_dealonline, "field 'mSvDealonline'");
    view = finder.findRequiredView(source, R.id.sv_rightcheck, "field 'mSvRightcheck'");
    target.mSvRightcheck = finder.castView(view, R.id.sv_rightcheck, "field 'mSvRightcheck'");
    view = finder.findRequiredView(source, R.id.sv_mortgage, "field 'mSvMortgage'");
    target.mSvMortgage = finder.castView(view, R.id.sv_mortgage, "field 'mSvMortgage'");
    view = finder.findRequiredView(source, R.id.sv_rightexchenge, "field 'mSvRightexchenge'");
    target.mSvRightexchenge = finder.castView(view, R.id.sv_rightexchenge, "field 'mSvRightexchenge'");
    view = finder.findRequiredView(source, R.id.sv_helpdealhouse, "field 'mSvHelpdealhouse'");
    target.mSvHelpdealhouse = finder.castView(view, R.id.sv_helpdealhouse, "field 'mSvHelpdealhouse'");
  }

  /**
   * Nulls exactly the fields set in bind, so the activity holds no view references after
   * unbinding; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mSvWatchhouse = null;
    target.mSvDealargue = null;
    target.mSvDealonline = null;
    target.mSvRightcheck = null;
    target.mSvMortgage = null;
    target.mSvRightexchenge = null;
    target.mSvHelpdealhouse = null;
  }
}
