/*
 * Copies view references from an inflated layout into the fields of a
 * ContractNewVerifyMoreActivity and later clears them. bind looks up each of seventeen views by
 * resource id and casts it to its field's declared type. unbind sets the same seventeen fields
 * back to null. ButterKnife.bind on the activity reaches this class, so every id listed here must
 * exist in the activity's layout.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * Generic over the activity and its subclasses, so a subclass reuses these lookups. It assigns the
 * fields directly, which is why the activity keeps them non-private.
 */
public class ContractNewVerifyMoreActivity$$ViewBinder<T extends ContractNewVerifyMoreActivity> implements ButterKnife.ViewBinder<T>{

  /**
   * source is the object the views are searched in, and the finder decides how that search is
   * done. findRequiredView fails at once, naming the quoted field, when an id is absent. castView
   * fails in the same way when the view has the wrong type, so a layout change shows up here
   * rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field declaration order. The local view is reused for each pair, so each cast
    // must follow its own lookup directly.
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
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_person_time, "field 'tvPersonTime'");
    target.tvPersonTime = finder.castView(view, R.id.tv_person_time, "field 'tvPersonTime'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.tv_approve, "field 'tvApprove'");
    target.tvApprove = finder.castView(view, R.id.tv_approve, "field 'tvApprove'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_approve, "field 'llApprove'");
    target.llApprove = finder.castView(view, R.id.ll_approve, "field 'llApprove'");
    // gvCont is cast to the project's NoScrollGridView, so the layout must declare that class or a
    // subclass at this id.
    view = finder.findRequiredView(source, R.id.gv_cont, "field 'gvCont'");
    target.gvCont = finder.castView(view, R.id.gv_cont, "field 'gvCont'");
    view = finder.findRequiredView(source, R.id.ll_cont, "field 'llCont'");
    target.llCont = finder.castView(view, R.id.ll_cont, "field 'llCont'");
    view = finder.findRequiredView(source, R.id.tv_title_hint, "field 'tvTitleHint'");
    target.tvTitleHint = finder.castView(view, R.id.tv_title_hint, "field 'tvTitleHint'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
  }

  /**
   * Drops every reference that bind set, so the activity holds no views after unbinding. Any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvStatus = null;
    target.tvPersonName = null;
    target.tvPersonTime = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvApprove = null;
    target.tvType = null;
    target.llApprove = null;
    target.gvCont = null;
    target.llCont = null;
    target.tvTitleHint = null;
    target.tvRemarkHint = null;
  }
}
