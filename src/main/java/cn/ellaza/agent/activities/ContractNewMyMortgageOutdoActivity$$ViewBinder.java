package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class ContractNewMyMortgageOutdoActivity$$ViewBinder<T extends ContractNewMyMortgageOutdoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the layout has no view with this
    // id. castView then casts it to the field's declared type. Every id below must therefore exist
    // in the layout with a matching view class.
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = (TextView) finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = (LinearLayout) finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_status, "field 'tvTopStatus'");
    target.tvTopStatus = (TextView) finder.castView(view, R.id.tv_top_status, "field 'tvTopStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_name, "field 'tvTopName'");
    target.tvTopName = (TextView) finder.castView(view, R.id.tv_top_name, "field 'tvTopName'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_time, "field 'tvTopTime'");
    target.tvTopTime = (TextView) finder.castView(view, R.id.tv_top_time, "field 'tvTopTime'");
    view = (View) finder.findRequiredView(source, R.id.gv_mortgage, "field 'gvMortgage'");
    target.gvMortgage = (NoScrollGridView) finder.castView(view, R.id.gv_mortgage, "field 'gvMortgage'");
    view = (View) finder.findRequiredView(source, R.id.ll_mortgage, "field 'llMortgage'");
    target.llMortgage = (LinearLayout) finder.castView(view, R.id.ll_mortgage, "field 'llMortgage'");
    view = (View) finder.findRequiredView(source, R.id.gv_outdo, "field 'gvOutdo'");
    target.gvOutdo = (NoScrollGridView) finder.castView(view, R.id.gv_outdo, "field 'gvOutdo'");
    view = (View) finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = (TextView) finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = (View) finder.findRequiredView(source, R.id.ll_outdo, "field 'llOutdo'");
    target.llOutdo = (LinearLayout) finder.castView(view, R.id.ll_outdo, "field 'llOutdo'");
    view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = (View) finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = (LinearLayout) finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = (View) finder.findRequiredView(source, R.id.tv_approve, "field 'tvApprove'");
    target.tvApprove = (TextView) finder.castView(view, R.id.tv_approve, "field 'tvApprove'");
    view = (View) finder.findRequiredView(source, R.id.ll_approve, "field 'llApprove'");
    target.llApprove = (LinearLayout) finder.castView(view, R.id.ll_approve, "field 'llApprove'");
    // Adding or removing a @Bind field in the activity needs a matching find and cast pair here
    // and a matching null in unbind.
    view = (View) finder.findRequiredView(source, R.id.tv_top_type, "field 'tvTopType'");
    target.tvTopType = (TextView) finder.castView(view, R.id.tv_top_type, "field 'tvTopType'");
  }

  /**
   * Clears every bound field so the activity stops holding its views. Any code that touches these
   * fields after unbind sees null.
   */
  @Override
  public void unbind(T target) {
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
