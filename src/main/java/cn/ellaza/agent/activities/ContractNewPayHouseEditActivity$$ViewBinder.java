/*
 * Connects the ten views of the pay-house edit layout to the matching fields of
 * ContractNewPayHouseEditActivity, and releases them again. bind finds each required id in the
 * source, casts the view to the field's type and assigns it, so the fields are usable only after
 * bind has run. unbind sets the same ten fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import cn.ellaza.agent.R;

public class ContractNewPayHouseEditActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewPayHouseEditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent, and castView throws if the view's class does not
   * fit the field. A layout mismatch therefore fails here, with the field named in the quoted
   * description.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_sign_time_hint, "field 'tvSignTimeHint'");
    target.tvSignTimeHint = finder.castView(view, R.id.tv_sign_time_hint, "field 'tvSignTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_sign_time, "field 'tvSignTime'");
    target.tvSignTime = finder.castView(view, R.id.tv_sign_time, "field 'tvSignTime'");
    view = finder.findRequiredView(source, R.id.tv_status_hint, "field 'tvStatusHint'");
    target.tvStatusHint = finder.castView(view, R.id.tv_status_hint, "field 'tvStatusHint'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Mirrors bind field by field, so each of these fields reads as null afterwards.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvSignTimeHint = null;
    target.tvSignTime = null;
    target.tvStatusHint = null;
    target.tvStatus = null;
    target.tvSave = null;
  }
}
