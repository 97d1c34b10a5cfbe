/*
 * Connects the registration screen's layout views to the fields of RegistActivity.
 * ButterKnife.bind(this), called in the activity's onCreate after setContentView, reaches bind,
 * which looks up each view in the inflated layout by resource id and stores it, cast to the
 * field's declared type, in the matching field. unbind later sets the same 27 fields back to null.
 * The two methods must stay in step: a field added to or removed from one needs the matching line
 * in the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import cn.ellaza.agent.R;

/**
 * The type bound lets this binder serve RegistActivity or any subclass of it, and the direct field
 * writes compile only because the binder sits in the activity's package and the bound fields are
 * package-private.
 */
public class RegistActivity$$ViewBinder<T extends cn.ellaza.agent.activities.RegistActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView gets the id and description again so that a wrong view type is reported against
        // this field; the description is plain text the compiler does not check, so it must follow
        // any rename of the field.
        view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
        target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
        view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
        target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rg_type, "field 'mRgType'");
        target.mRgType = finder.castView(view, R.id.rg_type, "field 'mRgType'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
        target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
        view = finder.findRequiredView(source, R.id.btn_into, "field 'mBtnInto'");
        target.mBtnInto = finder.castView(view, R.id.btn_into, "field 'mBtnInto'");
        view = finder.findRequiredView(source, R.id.ll_enterprise, "field 'mLlEnterprise'");
        target.mLlEnterprise = finder.castView(view, R.id.ll_enterprise, "field 'mLlEnterprise'");
        // mViewLine is declared as a plain View, so the found view is assigned directly without a
        // cast.
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mViewLine = view;
        view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
        target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
        target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
        view = finder.findRequiredView(source, R.id.tv_areaid, "field 'mTvAreaid'");
        target.mTvAreaid = finder.castView(view, R.id.tv_areaid, "field 'mTvAreaid'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        view = finder.findRequiredView(source, R.id.et_validatecode, "field 'mEtValidatecode'");
        target.mEtValidatecode = finder.castView(view, R.id.et_validatecode, "field 'mEtValidatecode'");
        view = finder.findRequiredView(source, R.id.btn_getcode, "field 'mBtnGetcode'");
        target.mBtnGetcode = finder.castView(view, R.id.btn_getcode, "field 'mBtnGetcode'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
        target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
        view = finder.findRequiredView(source, R.id.cb_argument, "field 'mCbArgument'");
        target.mCbArgument = finder.castView(view, R.id.cb_argument, "field 'mCbArgument'");
        view = finder.findRequiredView(source, R.id.tv_argument, "field 'mTvArgument'");
        target.mTvArgument = finder.castView(view, R.id.tv_argument, "field 'mTvArgument'");
        view = finder.findRequiredView(source, R.id.btn_regist, "field 'mBtnRegist'");
        target.mBtnRegist = finder.castView(view, R.id.btn_regist, "field 'mBtnRegist'");
        view = finder.findRequiredView(source, R.id.tv_province, "field 'mTvProvince'");
        target.mTvProvince = finder.castView(view, R.id.tv_province, "field 'mTvProvince'");
        // From here the field names drop the m prefix; they are written exactly as declared in the
        // activity, and a mismatch between a name here and the declaration would stop compilation.
        view = finder.findRequiredView(source, R.id.tv_person_cont, "field 'tvPersonCont'");
        target.tvPersonCont = finder.castView(view, R.id.tv_person_cont, "field 'tvPersonCont'");
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
        target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
        view = finder.findRequiredView(source, R.id.rb_personal, "field 'rbPersonal'");
        target.rbPersonal = finder.castView(view, R.id.rb_personal, "field 'rbPersonal'");
        view = finder.findRequiredView(source, R.id.rb_enterprise, "field 'rbEnterprise'");
        target.rbEnterprise = finder.castView(view, R.id.rb_enterprise, "field 'rbEnterprise'");
        view = finder.findRequiredView(source, R.id.et_extensioncode, "field 'etExtensioncode'");
        target.etExtensioncode = finder.castView(view, R.id.et_extensioncode, "field 'etExtensioncode'");
        view = finder.findRequiredView(source, R.id.et_recommend_code, "field 'etRecommendCode'");
        target.etRecommendCode = finder.castView(view, R.id.et_recommend_code, "field 'etRecommendCode'");
        view = finder.findRequiredView(source, R.id.ll_recommend_code, "field 'llRecommendCode'");
        target.llRecommendCode = finder.castView(view, R.id.ll_recommend_code, "field 'llRecommendCode'");
    }

    @Override
    public void unbind(T target) {
        target.mBtnLeft = null;
        target.mLayLeft = null;
        target.mTvTitle = null;
        target.mRgType = null;
        target.mTvCompany = null;
        target.mBtnInto = null;
        target.mLlEnterprise = null;
        target.mViewLine = null;
        target.mTvCity = null;
        target.mTvArea = null;
        target.mTvAreaid = null;
        target.mEtPhone = null;
        target.mEtValidatecode = null;
        target.mBtnGetcode = null;
        target.mEtPwd = null;
        target.mCbArgument = null;
        target.mTvArgument = null;
        target.mBtnRegist = null;
        target.mTvProvince = null;
        target.tvPersonCont = null;
        target.btnRight = null;
        target.layRight = null;
        target.rbPersonal = null;
        target.rbEnterprise = null;
        target.etExtensioncode = null;
        target.etRecommendCode = null;
        target.llRecommendCode = null;
    }
}
