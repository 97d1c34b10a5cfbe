package cn.ellaza.agent.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

public class StaffAddActivity$$ViewBinder<T extends cn.ellaza.agent.company.activity.StaffAddActivity> implements ButterKnife.ViewBinder<T> {


@Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {
// Each lookup reuses this one local, so every assignment depends only on the pair of lines
// directly above it.
View view;
// findRequiredView throws if the id is missing from the layout. Every view here is required, so
// c_activity_staff_add must contain all of them. The quoted field name appears in that error.
view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
 // castView converts the found view to the field's declared type. A widget of the wrong type fails
 // here, with the same field name in the message.
 target.tvTitleLeft = (TextView) finder.castView(view,R.id.tv_title_left,"field 'tvTitleLeft'");
view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
 target.tvTitleName = (TextView) finder.castView(view,R.id.tv_title_name,"field 'tvTitleName'");
view = (View) finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
 target.tvTitleSecondright = (TextView) finder.castView(view,R.id.tv_title_secondright,"field 'tvTitleSecondright'");
view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
 target.tvTitleRight = (TextView) finder.castView(view,R.id.tv_title_right,"field 'tvTitleRight'");
view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
 target.tvTips = (TextView) finder.castView(view,R.id.tv_tips,"field 'tvTips'");
view = (View) finder.findRequiredView(source, R.id.et_add_name, "field 'etAddName'");
 // The four input fields and editIdno are bound as ClearEditTextTrue, and the layout must supply
 // that type.
 target.etAddName = (ClearEditTextTrue) finder.castView(view,R.id.et_add_name,"field 'etAddName'");
view = (View) finder.findRequiredView(source, R.id.et_add_no, "field 'etAddNo'");
 target.etAddNo = (ClearEditTextTrue) finder.castView(view,R.id.et_add_no,"field 'etAddNo'");
view = (View) finder.findRequiredView(source, R.id.et_add_phone, "field 'etAddPhone'");
 target.etAddPhone = (ClearEditTextTrue) finder.castView(view,R.id.et_add_phone,"field 'etAddPhone'");
view = (View) finder.findRequiredView(source, R.id.et_add_pwd, "field 'etAddPwd'");
 target.etAddPwd = (ClearEditTextTrue) finder.castView(view,R.id.et_add_pwd,"field 'etAddPwd'");
view = (View) finder.findRequiredView(source, R.id.tv_choose_department, "field 'tvChooseDepartment'");
 target.tvChooseDepartment = (TextView) finder.castView(view,R.id.tv_choose_department,"field 'tvChooseDepartment'");
view = (View) finder.findRequiredView(source, R.id.tv_choose_position, "field 'tvChoosePosition'");
 target.tvChoosePosition = (TextView) finder.castView(view,R.id.tv_choose_position,"field 'tvChoosePosition'");
view = (View) finder.findRequiredView(source, R.id.rb_women, "field 'rbWomen'");
 target.rbWomen = (RadioButton) finder.castView(view,R.id.rb_women,"field 'rbWomen'");
view = (View) finder.findRequiredView(source, R.id.rb_men, "field 'rbMen'");
 target.rbMen = (RadioButton) finder.castView(view,R.id.rb_men,"field 'rbMen'");
view = (View) finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
 target.rgSex = (RadioGroup) finder.castView(view,R.id.rg_sex,"field 'rgSex'");
view = (View) finder.findRequiredView(source, R.id.edit_idno, "field 'editIdno'");
 target.editIdno = (ClearEditTextTrue) finder.castView(view,R.id.edit_idno,"field 'editIdno'");
view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
 target.btnSave = (Button) finder.castView(view,R.id.btn_save,"field 'btnSave'");
view = (View) finder.findRequiredView(source, R.id.btn_lock, "field 'btnLock'");
 target.btnLock = (Button) finder.castView(view,R.id.btn_lock,"field 'btnLock'");
view = (View) finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
 target.btnEdit = (Button) finder.castView(view,R.id.btn_edit,"field 'btnEdit'");
view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
 target.llBottom = (LinearLayout) finder.castView(view,R.id.ll_bottom,"field 'llBottom'");
view = (View) finder.findRequiredView(source, R.id.ll_no_view, "field 'llNoView'");
 target.llNoView = (LinearLayout) finder.castView(view,R.id.ll_no_view,"field 'llNoView'");
view = (View) finder.findRequiredView(source, R.id.tv_choose_department_service, "field 'tvChooseDepartmentService'");
 target.tvChooseDepartmentService = (TextView) finder.castView(view,R.id.tv_choose_department_service,"field 'tvChooseDepartmentService'");
view = (View) finder.findRequiredView(source, R.id.ll_choose_department_service, "field 'llChooseDepartmentService'");
 target.llChooseDepartmentService = (LinearLayout) finder.castView(view,R.id.ll_choose_department_service,"field 'llChooseDepartmentService'");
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
