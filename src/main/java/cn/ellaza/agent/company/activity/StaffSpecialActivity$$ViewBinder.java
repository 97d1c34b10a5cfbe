/*
 * Connects the thirteen views of a StaffSpecialActivity layout to that activity's fields, and
 * clears them again, as ButterKnife's ViewBinder for that type. bind takes a Finder and a source,
 * which is the activity or whatever the caller passes. For each id it first locates the view, then
 * casts it to the field's declared type and stores it on the target. unbind sets the same fields
 * back to null. bind can only succeed once the layout holding these ids is in place, and the field
 * list here has to match the @Bind annotations on the activity.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class StaffSpecialActivity$$ViewBinder<T extends StaffSpecialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds the view and then assigns it, so a single missing id stops binding at
   * that field and leaves the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required. The quoted text names the target field, and ButterKnife puts it
    // in the exception message when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView takes the field's type from the assignment. A layout element of the wrong class
    // fails here, with a message naming the same field.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.et_add_name, "field 'etAddName'");
    target.etAddName = finder.castView(view, R.id.et_add_name, "field 'etAddName'");
    view = finder.findRequiredView(source, R.id.et_add_no, "field 'etAddNo'");
    target.etAddNo = finder.castView(view, R.id.et_add_no, "field 'etAddNo'");
    view = finder.findRequiredView(source, R.id.tv_choose_department, "field 'tvChooseDepartment'");
    target.tvChooseDepartment = finder.castView(view, R.id.tv_choose_department, "field 'tvChooseDepartment'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.btn_lock, "field 'btnLock'");
    target.btnLock = finder.castView(view, R.id.btn_lock, "field 'btnLock'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view = finder.findRequiredView(source, R.id.tv_choose_department_service, "field 'tvChooseDepartmentService'");
    target.tvChooseDepartmentService = finder.castView(view, R.id.tv_choose_department_service, "field 'tvChooseDepartmentService'");
    view = finder.findRequiredView(source, R.id.ll_choose_department_service, "field 'llChooseDepartmentService'");
    target.llChooseDepartmentService = finder.castView(view, R.id.ll_choose_department_service, "field 'llChooseDepartmentService'");
  }

  /**
   * Drops every reference that bind set. Afterwards the fields are null and must not be touched
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvTips = null;
    target.etAddName = null;
    target.etAddNo = null;
    target.tvChooseDepartment = null;
    target.btnSave = null;
    target.btnLock = null;
    target.btnEdit = null;
    target.tvChooseDepartmentService = null;
    target.llChooseDepartmentService = null;
  }
}
