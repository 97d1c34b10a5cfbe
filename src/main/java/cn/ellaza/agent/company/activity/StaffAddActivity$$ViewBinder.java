/*
 * Binds each of StaffAddActivity's view fields to its layout view by resource ID, and clears them
 * all again on unbind. bind asks the ButterKnife finder for each required view in source, then
 * casts it to that field's declared type. unbind nulls the same 22 fields, so the activity holds
 * no views once it is unbound. The two methods must name the same fields; a field added to only
 * one stays bound or stays null.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T lets this binder serve StaffAddActivity or any subclass of it, and it writes
 * the package-private fields directly.
 */
public class StaffAddActivity$$ViewBinder<T extends cn.ellaza.agent.company.activity.StaffAddActivity> implements ButterKnife.ViewBinder<T> {


@Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {
// One local holds each looked-up view in turn until it is cast and stored, so it is overwritten 22
// times.
View view;
// findRequiredView fails at once if the layout has no view with this ID, rather than leaving the
// field null for later code to trip on.
view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
 // castView converts the found View to the field's declared type, here TextView, and fails with
 // the field name if the layout uses an incompatible widget.
 target.tvTitleLeft = finder.castView(view,R.id.tv_title_left,"field 'tvTitleLeft'");
view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
 target.tvTitleName = finder.castView(view,R.id.tv_title_name,"field 'tvTitleName'");
view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
 target.tvTitleSecondright = finder.castView(view,R.id.tv_title_secondright,"field 'tvTitleSecondright'");
view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
 target.tvTitleRight = finder.castView(view,R.id.tv_title_right,"field 'tvTitleRight'");
view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
 target.tvTips = finder.castView(view,R.id.tv_tips,"field 'tvTips'");
view = finder.findRequiredView(source, R.id.et_add_name, "field 'etAddName'");
 target.etAddName = finder.castView(view,R.id.et_add_name,"field 'etAddName'");
view = finder.findRequiredView(source, R.id.et_add_no, "field 'etAddNo'");
 target.etAddNo = finder.castView(view,R.id.et_add_no,"field 'etAddNo'");
view = finder.findRequiredView(source, R.id.et_add_phone, "field 'etAddPhone'");
 target.etAddPhone = finder.castView(view,R.id.et_add_phone,"field 'etAddPhone'");
view = finder.findRequiredView(source, R.id.et_add_pwd, "field 'etAddPwd'");
 target.etAddPwd = finder.castView(view,R.id.et_add_pwd,"field 'etAddPwd'");
view = finder.findRequiredView(source, R.id.tv_choose_department, "field 'tvChooseDepartment'");
 target.tvChooseDepartment = finder.castView(view,R.id.tv_choose_department,"field 'tvChooseDepartment'");
view = finder.findRequiredView(source, R.id.tv_choose_position, "field 'tvChoosePosition'");
 target.tvChoosePosition = finder.castView(view,R.id.tv_choose_position,"field 'tvChoosePosition'");
// The two radio buttons and their group are bound separately, because the activity reads each
// button's checked state and listens on the group.
view = finder.findRequiredView(source, R.id.rb_women, "field 'rbWomen'");
 target.rbWomen = finder.castView(view,R.id.rb_women,"field 'rbWomen'");
view = finder.findRequiredView(source, R.id.rb_men, "field 'rbMen'");
 target.rbMen = finder.castView(view,R.id.rb_men,"field 'rbMen'");
view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
 target.rgSex = finder.castView(view,R.id.rg_sex,"field 'rgSex'");
view = finder.findRequiredView(source, R.id.edit_idno, "field 'editIdno'");
 target.editIdno = finder.castView(view,R.id.edit_idno,"field 'editIdno'");
view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
 target.btnSave = finder.castView(view,R.id.btn_save,"field 'btnSave'");
view = finder.findRequiredView(source, R.id.btn_lock, "field 'btnLock'");
 target.btnLock = finder.castView(view,R.id.btn_lock,"field 'btnLock'");
view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
 target.btnEdit = finder.castView(view,R.id.btn_edit,"field 'btnEdit'");
view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
 target.llBottom = finder.castView(view,R.id.ll_bottom,"field 'llBottom'");
view = finder.findRequiredView(source, R.id.ll_no_view, "field 'llNoView'");
 target.llNoView = finder.castView(view,R.id.ll_no_view,"field 'llNoView'");
// The service-department text and its container row are both bound, so the activity can hide the
// row and clear its text on its own.
view = finder.findRequiredView(source, R.id.tv_choose_department_service, "field 'tvChooseDepartmentService'");
 target.tvChooseDepartmentService = finder.castView(view,R.id.tv_choose_department_service,"field 'tvChooseDepartmentService'");
view = finder.findRequiredView(source, R.id.ll_choose_department_service, "field 'llChooseDepartmentService'");
 target.llChooseDepartmentService = finder.castView(view,R.id.ll_choose_department_service,"field 'llChooseDepartmentService'");
}

@Override
public void unbind(final T target) {
 target.tvTitleLeft = null;
 target.tvTitleName = null;
 target.tvTitleSecondright = null;
 target.tvTitleRight = null;
 target.tvTips = null;
 target.etAddName = null;
 target.etAddNo = null;
 target.etAddPhone = null;
 target.etAddPwd = null;
 target.tvChooseDepartment = null;
 target.tvChoosePosition = null;
 target.rbWomen = null;
 target.rbMen = null;
 target.rgSex = null;
 target.editIdno = null;
 target.btnSave = null;
 target.btnLock = null;
 target.btnEdit = null;
 target.llBottom = null;
 target.llNoView = null;
 target.tvChooseDepartmentService = null;
 target.llChooseDepartmentService = null;
}
}
