/*
 * Looks up each view of UnitChangeActivity's layout by resource id in the given source and stores
 * it, cast to the declared type, into the matching field of the target; unbind later sets those
 * same fields back to null. The quoted text passed with each id names the field and goes into the
 * error ButterKnife's finder raises when a required view is missing, so bind stops at the first
 * absent id instead of leaving that field null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Typed as T extends UnitChangeActivity so it can write the package-visible fields declared there;
 * the binder itself keeps no state between bind and unbind.
 */
public class UnitChangeActivity$$ViewBinder<T extends UnitChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each pair of lines finds a view and then casts and
    // assigns it, so the order of the pairs only follows the field order and carries no other
    // meaning.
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
    view = finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
    target.edtTitle = finder.castView(view, R.id.edt_title, "field 'edtTitle'");
    view = finder.findRequiredView(source, R.id.edt_allnum, "field 'edtAllnum'");
    target.edtAllnum = finder.castView(view, R.id.edt_allnum, "field 'edtAllnum'");
    view = finder.findRequiredView(source, R.id.edt_liftnum, "field 'edtLiftnum'");
    target.edtLiftnum = finder.castView(view, R.id.edt_liftnum, "field 'edtLiftnum'");
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'");
    target.rbYes = finder.castView(view, R.id.rb_yes, "field 'rbYes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'");
    target.rbNo = finder.castView(view, R.id.rb_no, "field 'rbNo'");
    view = finder.findRequiredView(source, R.id.rg_hasdown, "field 'rgHasdown'");
    target.rgHasdown = finder.castView(view, R.id.rg_hasdown, "field 'rgHasdown'");
    view = finder.findRequiredView(source, R.id.edt_downfloor, "field 'edtDownfloor'");
    target.edtDownfloor = finder.castView(view, R.id.edt_downfloor, "field 'edtDownfloor'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    // No cast is needed here because the vHx field is declared as a plain View.
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.rela_down, "field 'relaDown'");
    target.relaDown = finder.castView(view, R.id.rela_down, "field 'relaDown'");
    view = finder.findRequiredView(source, R.id.ll_downlayout, "field 'llDownlayout'");
    target.llDownlayout = finder.castView(view, R.id.ll_downlayout, "field 'llDownlayout'");
    view = finder.findRequiredView(source, R.id.ll_down, "field 'llDown'");
    target.llDown = finder.castView(view, R.id.ll_down, "field 'llDown'");
    view = finder.findRequiredView(source, R.id.ll_uplayout, "field 'llUplayout'");
    target.llUplayout = finder.castView(view, R.id.ll_uplayout, "field 'llUplayout'");
    view = finder.findRequiredView(source, R.id.ll_up, "field 'llUp'");
    target.llUp = finder.castView(view, R.id.ll_up, "field 'llUp'");
  }

  /**
   * Clears exactly the twenty fields that bind sets, so the activity drops its references to the
   * view tree; any of them read after this call is null.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.layRight = null;
    target.edtTitle = null;
    target.edtAllnum = null;
    target.edtLiftnum = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgHasdown = null;
    target.edtDownfloor = null;
    target.btnOk = null;
    target.tvMask = null;
    target.vHx = null;
    target.relaDown = null;
    target.llDownlayout = null;
    target.llDown = null;
    target.llUplayout = null;
    target.llUp = null;
  }
}
