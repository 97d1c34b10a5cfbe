/*
 * Binds the mortgage edit screen's annotated view fields to the views inside the given source, and
 * later releases them. bind looks up each view by resource id, casts it to the declared field type
 * and assigns it to the target. unbind nulls the same fields so the activity no longer holds the
 * views. bind must run before the activity reads any field, and unbind only after the fields are
 * no longer used.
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
 * The type bound T covers ContractNewMyMortgageEditActivity and its subclasses, so the fields it
 * assigns must stay visible outside private scope; making one private would break compilation
 * here.
 */
public class ContractNewMyMortgageEditActivity$$ViewBinder<T extends ContractNewMyMortgageEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines fetches one view from source and stores it in one field. The quoted
   * description names that field, so a failed lookup or cast reports which field it was.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view only until it is cast and assigned; it is reused for every field.
    View view;
    // findRequiredView fails binding with an error if the layout has no view with this id. Every
    // field here is required, so each id below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the generic View to the field's declared type, here TextView; a view of
    // another type under this id fails the cast.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_type_hint, "field 'tvTypeHint'");
    target.tvTypeHint = finder.castView(view, R.id.tv_type_hint, "field 'tvTypeHint'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_brow_person_hint, "field 'tvBrowPersonHint'");
    target.tvBrowPersonHint = finder.castView(view, R.id.tv_brow_person_hint, "field 'tvBrowPersonHint'");
    view = finder.findRequiredView(source, R.id.tv_brow_person, "field 'tvBrowPerson'");
    target.tvBrowPerson = finder.castView(view, R.id.tv_brow_person, "field 'tvBrowPerson'");
    view = finder.findRequiredView(source, R.id.tv_sign_time_hint, "field 'tvSignTimeHint'");
    target.tvSignTimeHint = finder.castView(view, R.id.tv_sign_time_hint, "field 'tvSignTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_sign_time, "field 'tvSignTime'");
    target.tvSignTime = finder.castView(view, R.id.tv_sign_time, "field 'tvSignTime'");
    view = finder.findRequiredView(source, R.id.tv_sign_money_hint, "field 'tvSignMoneyHint'");
    target.tvSignMoneyHint = finder.castView(view, R.id.tv_sign_money_hint, "field 'tvSignMoneyHint'");
    // The sign amount field is a ClearEditTextMoneyTrue, not a plain TextView, so the layout view
    // under this id must be of that type.
    view = finder.findRequiredView(source, R.id.edt_sign_money, "field 'edtSignMoney'");
    target.edtSignMoney = finder.castView(view, R.id.edt_sign_money, "field 'edtSignMoney'");
    view = finder.findRequiredView(source, R.id.tv_status_hint, "field 'tvStatusHint'");
    target.tvStatusHint = finder.castView(view, R.id.tv_status_hint, "field 'tvStatusHint'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // The container views such as this one are stored as LinearLayout, matching the field types
    // declared in the activity.
    view = finder.findRequiredView(source, R.id.ll_bank_sign, "field 'llBankSign'");
    target.llBankSign = finder.castView(view, R.id.ll_bank_sign, "field 'llBankSign'");
    view = finder.findRequiredView(source, R.id.tv_approve_time_hint, "field 'tvApproveTimeHint'");
    target.tvApproveTimeHint = finder.castView(view, R.id.tv_approve_time_hint, "field 'tvApproveTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_approve_time, "field 'tvApproveTime'");
    target.tvApproveTime = finder.castView(view, R.id.tv_approve_time, "field 'tvApproveTime'");
    view = finder.findRequiredView(source, R.id.tv_approve_money_hint, "field 'tvApproveMoneyHint'");
    target.tvApproveMoneyHint = finder.castView(view, R.id.tv_approve_money_hint, "field 'tvApproveMoneyHint'");
    view = finder.findRequiredView(source, R.id.edt_approve_money, "field 'edtApproveMoney'");
    target.edtApproveMoney = finder.castView(view, R.id.edt_approve_money, "field 'edtApproveMoney'");
    view = finder.findRequiredView(source, R.id.tv_approve_status_hint, "field 'tvApproveStatusHint'");
    target.tvApproveStatusHint = finder.castView(view, R.id.tv_approve_status_hint, "field 'tvApproveStatusHint'");
    view = finder.findRequiredView(source, R.id.tv_approve_status, "field 'tvApproveStatus'");
    target.tvApproveStatus = finder.castView(view, R.id.tv_approve_status, "field 'tvApproveStatus'");
    view = finder.findRequiredView(source, R.id.ll_bank_approve, "field 'llBankApprove'");
    target.llBankApprove = finder.castView(view, R.id.ll_bank_approve, "field 'llBankApprove'");
    view = finder.findRequiredView(source, R.id.tv_pay_time_hint, "field 'tvPayTimeHint'");
    target.tvPayTimeHint = finder.castView(view, R.id.tv_pay_time_hint, "field 'tvPayTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_status_hint, "field 'tvPayStatusHint'");
    target.tvPayStatusHint = finder.castView(view, R.id.tv_pay_status_hint, "field 'tvPayStatusHint'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
    target.tvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
    view = finder.findRequiredView(source, R.id.ll_pay_money, "field 'llPayMoney'");
    target.llPayMoney = finder.castView(view, R.id.ll_pay_money, "field 'llPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_outdo_user_hint, "field 'tvOutdoUserHint'");
    target.tvOutdoUserHint = finder.castView(view, R.id.tv_outdo_user_hint, "field 'tvOutdoUserHint'");
    // The outside user and phone inputs are ClearEditTextTrue views; the activity shows or hides
    // their container depending on the record type.
    view = finder.findRequiredView(source, R.id.edt_outdo_user, "field 'edtOutdoUser'");
    target.edtOutdoUser = finder.castView(view, R.id.edt_outdo_user, "field 'edtOutdoUser'");
    view = finder.findRequiredView(source, R.id.tv_outdo_phone_hint, "field 'tvOutdoPhoneHint'");
    target.tvOutdoPhoneHint = finder.castView(view, R.id.tv_outdo_phone_hint, "field 'tvOutdoPhoneHint'");
    view = finder.findRequiredView(source, R.id.edt_outdo_phone, "field 'edtOutdoPhone'");
    target.edtOutdoPhone = finder.castView(view, R.id.edt_outdo_phone, "field 'edtOutdoPhone'");
    view = finder.findRequiredView(source, R.id.ll_outdo, "field 'llOutdo'");
    target.llOutdo = finder.castView(view, R.id.ll_outdo, "field 'llOutdo'");
    // The save button is the last view bound; the activity registers its click handler only after
    // binding has filled every field.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Clears every field that bind set, in the same order, so each binding has a matching release; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    // After these assignments any use of the fields by the activity would throw a
    // NullPointerException, so unbind belongs at the end of the view's life.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvTypeHint = null;
    target.tvType = null;
    target.tvBrowPersonHint = null;
    target.tvBrowPerson = null;
    target.tvSignTimeHint = null;
    target.tvSignTime = null;
    target.tvSignMoneyHint = null;
    target.edtSignMoney = null;
    target.tvStatusHint = null;
    target.tvStatus = null;
    target.llBankSign = null;
    target.tvApproveTimeHint = null;
    target.tvApproveTime = null;
    target.tvApproveMoneyHint = null;
    target.edtApproveMoney = null;
    target.tvApproveStatusHint = null;
    target.tvApproveStatus = null;
    target.llBankApprove = null;
    target.tvPayTimeHint = null;
    target.tvPayTime = null;
    target.tvPayStatusHint = null;
    target.tvPayStatus = null;
    target.llPayMoney = null;
    target.tvOutdoUserHint = null;
    target.edtOutdoUser = null;
    target.tvOutdoPhoneHint = null;
    target.edtOutdoPhone = null;
    target.llOutdo = null;
    // The save button is cleared last, mirroring the order in which bind assigned it.
    target.tvSave = null;
  }
}
