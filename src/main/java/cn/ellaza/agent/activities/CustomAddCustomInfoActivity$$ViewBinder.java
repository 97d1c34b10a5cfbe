/*
 * Binds twenty views of the customer-info screen to the activity's fields and clears them again.
 * ButterKnife.bind(this) in the activity reaches bind, which finds each id in source through the
 * Finder, casts the view and stores it in the matching field. unbind sets the same twenty fields
 * back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * The type parameter lets one binder serve CustomAddCustomInfoActivity or any subclass, since it
 * only writes fields declared in that activity.
 */
public class CustomAddCustomInfoActivity$$ViewBinder<T extends CustomAddCustomInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails when the id is absent, and the quoted field description appears in
   * the error. A layout missing any of these views therefore fails at bind time instead of leaving
   * a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is scratch space reused for every lookup; only the cast result is kept.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView checks the found view against the field's declared type, here TextView, and reports
    // a mismatch using the same description.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.edt_age, "field 'edtAge'");
    target.edtAge = finder.castView(view, R.id.edt_age, "field 'edtAge'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'");
    view = finder.findRequiredView(source, R.id.gridview_marriage, "field 'gridviewMarriage'");
    // The layout must hold a NoScrollGridView under this id, or the cast fails.
    target.gridviewMarriage = finder.castView(view, R.id.gridview_marriage, "field 'gridviewMarriage'");
    view = finder.findRequiredView(source, R.id.tv_buytime, "field 'tvBuytime'");
    target.tvBuytime = finder.castView(view, R.id.tv_buytime, "field 'tvBuytime'");
    view = finder.findRequiredView(source, R.id.gridview_buytrend, "field 'gridviewBuytrend'");
    target.gridviewBuytrend = finder.castView(view, R.id.gridview_buytrend, "field 'gridviewBuytrend'");
    view = finder.findRequiredView(source, R.id.gridview_credit, "field 'gridviewCredit'");
    target.gridviewCredit = finder.castView(view, R.id.gridview_credit, "field 'gridviewCredit'");
    view = finder.findRequiredView(source, R.id.tv_brokentime, "field 'tvBrokentime'");
    target.tvBrokentime = finder.castView(view, R.id.tv_brokentime, "field 'tvBrokentime'");
    view = finder.findRequiredView(source, R.id.tv_continuboken, "field 'tvContinuboken'");
    target.tvContinuboken = finder.castView(view, R.id.tv_continuboken, "field 'tvContinuboken'");
    view = finder.findRequiredView(source, R.id.ck_house, "field 'ckHouse'");
    // Both checkbox ids must map to CheckBox views, since the activity attaches checked-change
    // listeners to them.
    target.ckHouse = finder.castView(view, R.id.ck_house, "field 'ckHouse'");
    view = finder.findRequiredView(source, R.id.ck_office, "field 'ckOffice'");
    target.ckOffice = finder.castView(view, R.id.ck_office, "field 'ckOffice'");
    view = finder.findRequiredView(source, R.id.tv_shebao, "field 'tvShebao'");
    target.tvShebao = finder.castView(view, R.id.tv_shebao, "field 'tvShebao'");
    view = finder.findRequiredView(source, R.id.tv_personaltax, "field 'tvPersonaltax'");
    target.tvPersonaltax = finder.castView(view, R.id.tv_personaltax, "field 'tvPersonaltax'");
    view = finder.findRequiredView(source, R.id.ll_credit_fail, "field 'llCreditFail'");
    target.llCreditFail = finder.castView(view, R.id.ll_credit_fail, "field 'llCreditFail'");
    view = finder.findRequiredView(source, R.id.ll_social_tax, "field 'llSocialTax'");
    target.llSocialTax = finder.castView(view, R.id.ll_social_tax, "field 'llSocialTax'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // The ScrollView is needed by the activity to scroll down when the social-security section
    // appears.
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Once these fields are null, the target no longer holds the views, and any code that reads them
   * afterwards sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.edtAge = null;
    target.tvWork = null;
    target.gridviewMarriage = null;
    target.tvBuytime = null;
    target.gridviewBuytrend = null;
    target.gridviewCredit = null;
    target.tvBrokentime = null;
    target.tvContinuboken = null;
    target.ckHouse = null;
    target.ckOffice = null;
    target.tvShebao = null;
    target.tvPersonaltax = null;
    target.llCreditFail = null;
    target.llSocialTax = null;
    target.scrollView = null;
    target.tvSave = null;
  }
}
