/*
 * Connects the views of the OutWorkAddActivity layout to that activity's fields and later detaches
 * them, following the ButterKnife ViewBinder contract. bind looks up each of the thirteen view ids
 * in the given source and casts the result to the field's declared type. unbind sets the same
 * thirteen fields back to null. The activity's click handlers and save logic depend on these
 * fields being filled before they run.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

public class OutWorkAddActivity$$ViewBinder<T extends OutWorkAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call raises an error that quotes the field description when the id is
   * absent from the source, so every one of these ids must exist in the inflated layout. castView
   * then converts the plain View to the field's type, for example ClearEditTextTrue for
   * edtTimePlan or LinearLayout for relaTitle and llAddView. The field description strings appear
   * only in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.edt_time_plan, "field 'edtTimePlan'");
    target.edtTimePlan = finder.castView(view, R.id.edt_time_plan, "field 'edtTimePlan'");
    view = finder.findRequiredView(source, R.id.tv_reason_chose, "field 'tvReasonChose'");
    target.tvReasonChose = finder.castView(view, R.id.tv_reason_chose, "field 'tvReasonChose'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_location_addr, "field 'tvLocationAddr'");
    target.tvLocationAddr = finder.castView(view, R.id.tv_location_addr, "field 'tvLocationAddr'");
    view = finder.findRequiredView(source, R.id.tv_time_plan_hint, "field 'tvTimePlanHint'");
    target.tvTimePlanHint = finder.castView(view, R.id.tv_time_plan_hint, "field 'tvTimePlanHint'");
    view = finder.findRequiredView(source, R.id.ll_add_view, "field 'llAddView'");
    target.llAddView = finder.castView(view, R.id.ll_add_view, "field 'llAddView'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Clears exactly the fields that bind filled, in the same order, so the activity no longer holds
   * references to the layout's views after unbinding. It does not touch listeners or the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvStartTime = null;
    target.edtTimePlan = null;
    target.tvReasonChose = null;
    target.tvRemark = null;
    target.tvLocationAddr = null;
    target.tvTimePlanHint = null;
    target.llAddView = null;
    target.tvSave = null;
  }
}
