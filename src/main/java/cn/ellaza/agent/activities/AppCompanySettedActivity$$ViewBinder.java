/*
 * Binds the views of the company registration screen into the fields of AppCompanySettedActivity
 * and clears them again. ButterKnife.bind(this) in the activity's onCreate reaches bind, after
 * setContentView, so every id can be found in the inflated layout. unbind releases the same
 * fields. Each assignment in bind has a matching null assignment in unbind, so adding a bound
 * field means changing both methods as well as the @Bind annotation in the activity.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets this binder serve the activity or a subclass of it. Fields are written
 * directly, so they must stay non-private in the activity.
 */
public class AppCompanySettedActivity$$ViewBinder<T extends AppCompanySettedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView looks the view up in source and fails with the quoted field
   * description if it is absent. castView then converts the view to the field's declared type, for
   * example btn_regist into a Button. One missing or mistyped view stops binding, so the layout
   * must contain all twenty-seven ids.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for each lookup before the cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_appcomset_name, "field 'etAppcomsetName'");
    target.etAppcomsetName = finder.castView(view, R.id.et_appcomset_name, "field 'etAppcomsetName'");
    view = finder.findRequiredView(source, R.id.et_appsimple_name, "field 'etAppsimpleName'");
    target.etAppsimpleName = finder.castView(view, R.id.et_appsimple_name, "field 'etAppsimpleName'");
    view = finder.findRequiredView(source, R.id.et_appcomset_legal, "field 'etAppcomsetLegal'");
    target.etAppcomsetLegal = finder.castView(view, R.id.et_appcomset_legal, "field 'etAppcomsetLegal'");
    view = finder.findRequiredView(source, R.id.iv_appcomset_license_pic, "field 'ivAppcomsetLicensePic'");
    target.ivAppcomsetLicensePic = finder.castView(view, R.id.iv_appcomset_license_pic, "field 'ivAppcomsetLicensePic'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.et_appcomset_account, "field 'etAppcomsetAccount'");
    target.etAppcomsetAccount = finder.castView(view, R.id.et_appcomset_account, "field 'etAppcomsetAccount'");
    view = finder.findRequiredView(source, R.id.et_appcomset_pass, "field 'etAppcomsetPass'");
    target.etAppcomsetPass = finder.castView(view, R.id.et_appcomset_pass, "field 'etAppcomsetPass'");
    view = finder.findRequiredView(source, R.id.et_appcomset_phone, "field 'etAppcomsetPhone'");
    target.etAppcomsetPhone = finder.castView(view, R.id.et_appcomset_phone, "field 'etAppcomsetPhone'");
    view = finder.findRequiredView(source, R.id.et_appcomset_vercode, "field 'etAppcomsetVercode'");
    target.etAppcomsetVercode = finder.castView(view, R.id.et_appcomset_vercode, "field 'etAppcomsetVercode'");
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode'");
    target.btnGetcode = finder.castView(view, R.id.btn_getcode, "field 'btnGetcode'");
    view = finder.findRequiredView(source, R.id.tv_argument, "field 'tvArgument'");
    target.tvArgument = finder.castView(view, R.id.tv_argument, "field 'tvArgument'");
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btnRegist'");
    target.btnRegist = finder.castView(view, R.id.btn_regist, "field 'btnRegist'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    view = finder.findRequiredView(source, R.id.et_extensioncode, "field 'etExtensioncode'");
    target.etExtensioncode = finder.castView(view, R.id.et_extensioncode, "field 'etExtensioncode'");
    view = finder.findRequiredView(source, R.id.tv_licence, "field 'tvLicence'");
    target.tvLicence = finder.castView(view, R.id.tv_licence, "field 'tvLicence'");
    view = finder.findRequiredView(source, R.id.et_appcomset_pass_else, "field 'etAppcomsetPassElse'");
    target.etAppcomsetPassElse = finder.castView(view, R.id.et_appcomset_pass_else, "field 'etAppcomsetPassElse'");
    view = finder.findRequiredView(source, R.id.et_appcomset_phone_more, "field 'etAppcomsetPhoneMore'");
    target.etAppcomsetPhoneMore = finder.castView(view, R.id.et_appcomset_phone_more, "field 'etAppcomsetPhoneMore'");
    view = finder.findRequiredView(source, R.id.iv_city_chose, "field 'ivCityChose'");
    target.ivCityChose = finder.castView(view, R.id.iv_city_chose, "field 'ivCityChose'");
    view = finder.findRequiredView(source, R.id.real_city_chose, "field 'realCityChose'");
    target.realCityChose = finder.castView(view, R.id.real_city_chose, "field 'realCityChose'");
    view = finder.findRequiredView(source, R.id.ll_city_layout, "field 'llCityLayout'");
    target.llCityLayout = finder.castView(view, R.id.ll_city_layout, "field 'llCityLayout'");
    view = finder.findRequiredView(source, R.id.ll_city_add, "field 'llCityAdd'");
    target.llCityAdd = finder.castView(view, R.id.ll_city_add, "field 'llCityAdd'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
  }

  /**
   * Nulls each field that bind set, in the same order, so the activity stops holding the view
   * tree. Any of these fields read after this call is null.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.etAppcomsetName = null;
    target.etAppsimpleName = null;
    target.etAppcomsetLegal = null;
    target.ivAppcomsetLicensePic = null;
    target.tvCity = null;
    target.tvArea = null;
    target.etAppcomsetAccount = null;
    target.etAppcomsetPass = null;
    target.etAppcomsetPhone = null;
    target.etAppcomsetVercode = null;
    target.btnGetcode = null;
    target.tvArgument = null;
    target.btnRegist = null;
    target.btnRight = null;
    target.layRight = null;
    target.etExtensioncode = null;
    target.tvLicence = null;
    target.etAppcomsetPassElse = null;
    target.etAppcomsetPhoneMore = null;
    target.ivCityChose = null;
    target.realCityChose = null;
    target.llCityLayout = null;
    target.llCityAdd = null;
    target.llCity = null;
  }
}
