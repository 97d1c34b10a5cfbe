/*
 * Fills the view fields of a ComRegisterActivity from its layout and clears them again. bind looks
 * up each listed id in source through the finder and casts the result to the field's declared
 * type. unbind sets the same sixteen fields back to null. Both methods must stay in step with the
 * activity's @Bind fields, one entry per field.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ComRegisterActivity$$ViewBinder<T extends ComRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the quoted field when the id is absent from
   * source, so binding a layout that lacks any of these ids stops at that field. The quoted text
   * is used only for that error message. The target fields are package-private, which lets this
   * class in the same package assign them directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    view = finder.findRequiredView(source, R.id.et_companycode, "field 'etCompanycode'");
    target.etCompanycode = finder.castView(view, R.id.et_companycode, "field 'etCompanycode'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_validatecode, "field 'etValidatecode'");
    target.etValidatecode = finder.castView(view, R.id.et_validatecode, "field 'etValidatecode'");
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode'");
    target.btnGetcode = finder.castView(view, R.id.btn_getcode, "field 'btnGetcode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.cb_argument, "field 'cbArgument'");
    target.cbArgument = finder.castView(view, R.id.cb_argument, "field 'cbArgument'");
    view = finder.findRequiredView(source, R.id.tv_argument, "field 'tvArgument'");
    target.tvArgument = finder.castView(view, R.id.tv_argument, "field 'tvArgument'");
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btnRegist'");
    target.btnRegist = finder.castView(view, R.id.btn_regist, "field 'btnRegist'");
    view = finder.findRequiredView(source, R.id.et_resume_name, "field 'etResumeName'");
    target.etResumeName = finder.castView(view, R.id.et_resume_name, "field 'etResumeName'");
    view = finder.findRequiredView(source, R.id.tv_resume_sex, "field 'tvResumeSex'");
    target.tvResumeSex = finder.castView(view, R.id.tv_resume_sex, "field 'tvResumeSex'");
    view = finder.findRequiredView(source, R.id.et_pwd_else, "field 'etPwdElse'");
    target.etPwdElse = finder.castView(view, R.id.et_pwd_else, "field 'etPwdElse'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity holds no references to its
   * views once unbound. Any code that reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.layRight = null;
    target.etCompanycode = null;
    target.etPhone = null;
    target.etValidatecode = null;
    target.btnGetcode = null;
    target.etPwd = null;
    target.cbArgument = null;
    target.tvArgument = null;
    target.btnRegist = null;
    target.etResumeName = null;
    target.tvResumeSex = null;
    target.etPwdElse = null;
  }
}
