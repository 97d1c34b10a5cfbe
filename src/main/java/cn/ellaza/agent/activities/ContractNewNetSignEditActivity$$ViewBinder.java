/*
 * Connects each view of the net-sign edit layout to the matching field of
 * ContractNewNetSignEditActivity, and later releases them. bind looks up every id in the source,
 * casts the view to the field's declared type and assigns it, so the activity's fields are usable
 * only after bind has run. unbind sets the same fifteen fields back to null, so the activity stops
 * holding the views. The quoted descriptions, such as "field 'tvTitleLeft'", are used only to name
 * the field in error messages.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import cn.ellaza.agent.R;

public class ContractNewNetSignEditActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewNetSignEditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView throws when an id is absent from the source, so a
   * layout lacking any of these ids fails here instead of leaving a null field. castView likewise
   * fails when the view's class does not fit the field; for example, the view with id edt_sign_no
   * must be a ClearEditTextTrue.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup, and each pair of lines stores its view on the
    // target before the next lookup overwrites it.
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
    view = finder.findRequiredView(source, R.id.tv_sign_no_hint, "field 'tvSignNoHint'");
    target.tvSignNoHint = finder.castView(view, R.id.tv_sign_no_hint, "field 'tvSignNoHint'");
    view = finder.findRequiredView(source, R.id.edt_sign_no, "field 'edtSignNo'");
    target.edtSignNo = finder.castView(view, R.id.edt_sign_no, "field 'edtSignNo'");
    view = finder.findRequiredView(source, R.id.tv_sign_money_hint, "field 'tvSignMoneyHint'");
    target.tvSignMoneyHint = finder.castView(view, R.id.tv_sign_money_hint, "field 'tvSignMoneyHint'");
    view = finder.findRequiredView(source, R.id.edt_sign_money, "field 'edtSignMoney'");
    target.edtSignMoney = finder.castView(view, R.id.edt_sign_money, "field 'edtSignMoney'");
    view = finder.findRequiredView(source, R.id.ll_net_sign, "field 'llNetSign'");
    target.llNetSign = finder.castView(view, R.id.ll_net_sign, "field 'llNetSign'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so each of them reads as null
   * after this call.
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
    target.tvSignNoHint = null;
    target.edtSignNo = null;
    target.tvSignMoneyHint = null;
    target.edtSignMoney = null;
    target.llNetSign = null;
  }
}
