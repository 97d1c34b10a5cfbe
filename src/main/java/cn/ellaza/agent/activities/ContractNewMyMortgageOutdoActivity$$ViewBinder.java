/*
 * Connects each view field of the mortgage apply-out detail screen to its view in the layout, and
 * later clears those fields. bind looks up each id in source through the finder, casts the view to
 * the field's type and stores it on target. unbind sets the same eighteen fields back to null.
 * bind needs the layout to be in place first, which the activity ensures by calling it after
 * setContentView.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by the activity class so that target's package-visible fields can be assigned
 * directly, which means those fields must not be private.
 */
public class ContractNewMyMortgageOutdoActivity$$ViewBinder<T extends ContractNewMyMortgageOutdoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single reused local holds each view between its lookup and its cast.
    View view;
    // findRequiredView fails on a missing id rather than returning null, and its error names the
    // quoted field, so every id here must exist in the layout given as source.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView turns the found view into the field's declared type, here a TextView, and uses the
    // id and description only to report a type mismatch.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    // relaTitle is declared as a LinearLayout, so the view with id rela_title must really be one
    // or the cast fails.
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_top_status, "field 'tvTopStatus'");
    target.tvTopStatus = finder.castView(view, R.id.tv_top_status, "field 'tvTopStatus'");
    view = finder.findRequiredView(source, R.id.tv_top_name, "field 'tvTopName'");
    target.tvTopName = finder.castView(view, R.id.tv_top_name, "field 'tvTopName'");
    view = finder.findRequiredView(source, R.id.tv_top_time, "field 'tvTopTime'");
    target.tvTopTime = finder.castView(view, R.id.tv_top_time, "field 'tvTopTime'");
    view = finder.findRequiredView(source, R.id.gv_mortgage, "field 'gvMortgage'");
    // The grids are bound as the custom NoScrollGridView type under the same cast rule.
    target.gvMortgage = finder.castView(view, R.id.gv_mortgage, "field 'gvMortgage'");
    view = finder.findRequiredView(source, R.id.ll_mortgage, "field 'llMortgage'");
    target.llMortgage = finder.castView(view, R.id.ll_mortgage, "field 'llMortgage'");
    view = finder.findRequiredView(source, R.id.gv_outdo, "field 'gvOutdo'");
    target.gvOutdo = finder.castView(view, R.id.gv_outdo, "field 'gvOutdo'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.ll_outdo, "field 'llOutdo'");
    target.llOutdo = finder.castView(view, R.id.ll_outdo, "field 'llOutdo'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.tv_approve, "field 'tvApprove'");
    target.tvApprove = finder.castView(view, R.id.tv_approve, "field 'tvApprove'");
    view = finder.findRequiredView(source, R.id.ll_approve, "field 'llApprove'");
    target.llApprove = finder.castView(view, R.id.ll_approve, "field 'llApprove'");
    view = finder.findRequiredView(source, R.id.tv_top_type, "field 'tvTopType'");
    target.tvTopType = finder.castView(view, R.id.tv_top_type, "field 'tvTopType'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the set that bind fills, so the activity stops holding its views; any
    // field added to bind needs a matching line here.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvTopStatus = null;
    target.tvTopName = null;
    target.tvTopTime = null;
    target.gvMortgage = null;
    target.llMortgage = null;
    target.gvOutdo = null;
    target.tvBank = null;
    target.llOutdo = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvApprove = null;
    target.llApprove = null;
    target.tvTopType = null;
  }
}
