/*
 * Copies the activity's layout views into its fields and later clears them, using ButterKnife's
 * Finder. bind looks up each required id under the given source and casts the result to the
 * field's declared type. unbind sets those same fields back to null. Both methods must name the
 * same fields, and bind can only succeed once the layout that holds these ids has been set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter is OutWorkDetailActivity or a subclass, so the binder can assign that
 * activity's package-private view fields directly.
 */
public class OutWorkDetailActivity$$ViewBinder<T extends OutWorkDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Reached through ButterKnife.bind(this) in the activity's onCreate, after setContentView;
   * source is the object searched for views, here the activity itself. Every lookup is required,
   * so an id missing from the layout makes the bind fail at that field with the quoted field name
   * in the message, rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for every lookup; each result is cast and stored in its
    // field before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // rela_title is stored in a LinearLayout field, so this cast relies on the layout element with
    // that id being a LinearLayout.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    // The five label rows are bound separately because the activity lays reason labels into them
    // as a fixed array of at most five rows.
    view = finder.findRequiredView(source, R.id.ll_label1, "field 'llLabel1'");
    target.llLabel1 = finder.castView(view, R.id.ll_label1, "field 'llLabel1'");
    view = finder.findRequiredView(source, R.id.ll_label2, "field 'llLabel2'");
    target.llLabel2 = finder.castView(view, R.id.ll_label2, "field 'llLabel2'");
    view = finder.findRequiredView(source, R.id.ll_label3, "field 'llLabel3'");
    target.llLabel3 = finder.castView(view, R.id.ll_label3, "field 'llLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label4, "field 'llLabel4'");
    target.llLabel4 = finder.castView(view, R.id.ll_label4, "field 'llLabel4'");
    view = finder.findRequiredView(source, R.id.ll_label5, "field 'llLabel5'");
    target.llLabel5 = finder.castView(view, R.id.ll_label5, "field 'llLabel5'");
    view = finder.findRequiredView(source, R.id.ll_alllable, "field 'llAlllable'");
    target.llAlllable = finder.castView(view, R.id.ll_alllable, "field 'llAlllable'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_plan_time, "field 'tvPlanTime'");
    target.tvPlanTime = finder.castView(view, R.id.tv_plan_time, "field 'tvPlanTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tv_over, "field 'tvOver'");
    target.tvOver = finder.castView(view, R.id.tv_over, "field 'tvOver'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // ll_add_view is the container the activity empties and refills with one inflated block per
    // task group on each reload of the record.
    view = finder.findRequiredView(source, R.id.ll_add_view, "field 'llAddView'");
    target.llAddView = finder.castView(view, R.id.ll_add_view, "field 'llAddView'");
    // The lookups from here on fill the single overlay that serves both the cancel-reason form and
    // the time-edit form.
    view = finder.findRequiredView(source, R.id.tv_toast_title, "field 'tvToastTitle'");
    target.tvToastTitle = finder.castView(view, R.id.tv_toast_title, "field 'tvToastTitle'");
    view = finder.findRequiredView(source, R.id.edt_toast_content, "field 'edtToastContent'");
    target.edtToastContent = finder.castView(view, R.id.edt_toast_content, "field 'edtToastContent'");
    view = finder.findRequiredView(source, R.id.tv_toast_start_time, "field 'tvToastStartTime'");
    target.tvToastStartTime = finder.castView(view, R.id.tv_toast_start_time, "field 'tvToastStartTime'");
    view = finder.findRequiredView(source, R.id.edt_toast_time_plan, "field 'edtToastTimePlan'");
    target.edtToastTimePlan = finder.castView(view, R.id.edt_toast_time_plan, "field 'edtToastTimePlan'");
    view = finder.findRequiredView(source, R.id.btn_toast_ok, "field 'btnToastOk'");
    target.btnToastOk = finder.castView(view, R.id.btn_toast_ok, "field 'btnToastOk'");
    view = finder.findRequiredView(source, R.id.btn_toast_cancel, "field 'btnToastCancel'");
    target.btnToastCancel = finder.castView(view, R.id.btn_toast_cancel, "field 'btnToastCancel'");
    view = finder.findRequiredView(source, R.id.rela_toast, "field 'relaToast'");
    target.relaToast = finder.castView(view, R.id.rela_toast, "field 'relaToast'");
    view = finder.findRequiredView(source, R.id.ll_toast, "field 'llToast'");
    target.llToast = finder.castView(view, R.id.ll_toast, "field 'llToast'");
    // The id ll_toast_time1 is bound to the field llToastTime; the message quotes the field name,
    // not the id.
    view = finder.findRequiredView(source, R.id.ll_toast_time1, "field 'llToastTime'");
    target.llToastTime = finder.castView(view, R.id.ll_toast_time1, "field 'llToastTime'");
  }

  /**
   * Releases every reference that bind stored, in the same order, so afterwards each of the
   * activity's view fields is null and must not be used.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvStartTime = null;
    target.ivEdit = null;
    target.llLabel1 = null;
    target.llLabel2 = null;
    target.llLabel3 = null;
    target.llLabel4 = null;
    target.llLabel5 = null;
    target.llAlllable = null;
    target.tvRemark = null;
    target.tvPlanTime = null;
    target.tvAddress = null;
    target.llTop = null;
    target.tvOver = null;
    target.llBottom = null;
    target.llAddView = null;
    target.tvToastTitle = null;
    target.edtToastContent = null;
    target.tvToastStartTime = null;
    target.edtToastTimePlan = null;
    target.btnToastOk = null;
    target.btnToastCancel = null;
    target.relaToast = null;
    target.llToast = null;
    target.llToastTime = null;
  }
}
