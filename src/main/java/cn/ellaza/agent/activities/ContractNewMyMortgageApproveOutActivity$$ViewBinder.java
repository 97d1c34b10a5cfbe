/*
 * Binds the mortgage out-application screen's Java fields to the views in its inflated layout, and
 * releases them again. bind walks thirty view ids in a fixed order. For each id it finds the view
 * in the source, casts it to the field's declared type and stores it straight into the target's
 * package-visible field. unbind sets the same thirty fields back to null. The activity calls bind
 * after setContentView so every id can be resolved, and its fields stay null until then.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;

/**
 * Typed to the activity or a subclass so bind and unbind can write its fields directly. The binder
 * keeps no state of its own, so one instance can serve any number of targets.
 */
public class ContractNewMyMortgageApproveOutActivity$$ViewBinder<T extends ContractNewMyMortgageApproveOutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView. findRequiredView fails, quoting the field
   * description, when the id is absent from source; castView converts the found view to the
   * field's type. The first missing or mistyped view stops binding, so the fields after it stay
   * unset. source is whatever the caller hands to ButterKnife, which here is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first five lookups cover the title bar, which the activity relabels or hides during its
    // setup.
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
    // tvBrowPerson shows the borrower's name, and its tag carries the id that the save request
    // sends.
    view = finder.findRequiredView(source, R.id.tv_brow_person_hint, "field 'tvBrowPersonHint'");
    target.tvBrowPersonHint = finder.castView(view, R.id.tv_brow_person_hint, "field 'tvBrowPersonHint'");
    view = finder.findRequiredView(source, R.id.tv_brow_person, "field 'tvBrowPerson'");
    target.tvBrowPerson = finder.castView(view, R.id.tv_brow_person, "field 'tvBrowPerson'");
    view = finder.findRequiredView(source, R.id.tv_my_assess_money_hint, "field 'tvMyAssessMoneyHint'");
    target.tvMyAssessMoneyHint = finder.castView(view, R.id.tv_my_assess_money_hint, "field 'tvMyAssessMoneyHint'");
    // The money inputs are cast to ClearEditTextMoneyTrue, while the name, phone, percent and bank
    // inputs are cast to ClearEditTextTrue. The layout's views must match these declared types or
    // binding fails at this step.
    view = finder.findRequiredView(source, R.id.edt_my_assess_money, "field 'edtMyAssessMoney'");
    target.edtMyAssessMoney = finder.castView(view, R.id.edt_my_assess_money, "field 'edtMyAssessMoney'");
    view = finder.findRequiredView(source, R.id.tv_loan_money_hint, "field 'tvLoanMoneyHint'");
    target.tvLoanMoneyHint = finder.castView(view, R.id.tv_loan_money_hint, "field 'tvLoanMoneyHint'");
    view = finder.findRequiredView(source, R.id.edt_loan_money, "field 'edtLoanMoney'");
    target.edtLoanMoney = finder.castView(view, R.id.edt_loan_money, "field 'edtLoanMoney'");
    view = finder.findRequiredView(source, R.id.ll_bank_sign, "field 'llBankSign'");
    target.llBankSign = finder.castView(view, R.id.ll_bank_sign, "field 'llBankSign'");
    view = finder.findRequiredView(source, R.id.tv_outdo_user_hint, "field 'tvOutdoUserHint'");
    target.tvOutdoUserHint = finder.castView(view, R.id.tv_outdo_user_hint, "field 'tvOutdoUserHint'");
    view = finder.findRequiredView(source, R.id.edt_outdo_user, "field 'edtOutdoUser'");
    target.edtOutdoUser = finder.castView(view, R.id.edt_outdo_user, "field 'edtOutdoUser'");
    view = finder.findRequiredView(source, R.id.tv_outdo_phone_hint, "field 'tvOutdoPhoneHint'");
    target.tvOutdoPhoneHint = finder.castView(view, R.id.tv_outdo_phone_hint, "field 'tvOutdoPhoneHint'");
    view = finder.findRequiredView(source, R.id.edt_outdo_phone, "field 'edtOutdoPhone'");
    target.edtOutdoPhone = finder.castView(view, R.id.edt_outdo_phone, "field 'edtOutdoPhone'");
    view = finder.findRequiredView(source, R.id.tv_assess_money_hint, "field 'tvAssessMoneyHint'");
    target.tvAssessMoneyHint = finder.castView(view, R.id.tv_assess_money_hint, "field 'tvAssessMoneyHint'");
    view = finder.findRequiredView(source, R.id.edt_assess_money, "field 'edtAssessMoney'");
    target.edtAssessMoney = finder.castView(view, R.id.edt_assess_money, "field 'edtAssessMoney'");
    view = finder.findRequiredView(source, R.id.tv_loan_percent_hint, "field 'tvLoanPercentHint'");
    target.tvLoanPercentHint = finder.castView(view, R.id.tv_loan_percent_hint, "field 'tvLoanPercentHint'");
    view = finder.findRequiredView(source, R.id.edt_loan_percent, "field 'edtLoanPercent'");
    target.edtLoanPercent = finder.castView(view, R.id.edt_loan_percent, "field 'edtLoanPercent'");
    view = finder.findRequiredView(source, R.id.tv_loan_price_hint, "field 'tvLoanPriceHint'");
    target.tvLoanPriceHint = finder.castView(view, R.id.tv_loan_price_hint, "field 'tvLoanPriceHint'");
    view = finder.findRequiredView(source, R.id.edt_loan_price, "field 'edtLoanPrice'");
    target.edtLoanPrice = finder.castView(view, R.id.edt_loan_price, "field 'edtLoanPrice'");
    view = finder.findRequiredView(source, R.id.tv_bank_hint, "field 'tvBankHint'");
    target.tvBankHint = finder.castView(view, R.id.tv_bank_hint, "field 'tvBankHint'");
    view = finder.findRequiredView(source, R.id.edt_bank, "field 'edtBank'");
    target.edtBank = finder.castView(view, R.id.edt_bank, "field 'edtBank'");
    view = finder.findRequiredView(source, R.id.tv_get_price_hint, "field 'tvGetPriceHint'");
    target.tvGetPriceHint = finder.castView(view, R.id.tv_get_price_hint, "field 'tvGetPriceHint'");
    view = finder.findRequiredView(source, R.id.edt_get_price, "field 'edtGetPrice'");
    target.edtGetPrice = finder.castView(view, R.id.edt_get_price, "field 'edtGetPrice'");
    view = finder.findRequiredView(source, R.id.ll_outdo, "field 'llOutdo'");
    target.llOutdo = finder.castView(view, R.id.ll_outdo, "field 'llOutdo'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    // tvRemark is a plain TextView rather than an input; its text is filled from the remark
    // editor's result.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // tvSave is bound last, and the activity attaches the click listener that starts the save
    // request to it.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Clears every field bound above, so the target no longer references its views after unbinding.
   * From then on the fields are null, and using them before another bind throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvBrowPersonHint = null;
    target.tvBrowPerson = null;
    target.tvMyAssessMoneyHint = null;
    target.edtMyAssessMoney = null;
    target.tvLoanMoneyHint = null;
    target.edtLoanMoney = null;
    target.llBankSign = null;
    target.tvOutdoUserHint = null;
    target.edtOutdoUser = null;
    target.tvOutdoPhoneHint = null;
    target.edtOutdoPhone = null;
    target.tvAssessMoneyHint = null;
    target.edtAssessMoney = null;
    target.tvLoanPercentHint = null;
    target.edtLoanPercent = null;
    target.tvLoanPriceHint = null;
    target.edtLoanPrice = null;
    target.tvBankHint = null;
    target.edtBank = null;
    target.tvGetPriceHint = null;
    target.edtGetPrice = null;
    target.llOutdo = null;
    target.tvRemarkHint = null;
    target.tvRemark = null;
    target.tvSave = null;
  }
}
