/*
 * Connects the detail activity's sixteen view fields to the views in its inflated layout, and
 * releases them again. bind looks up each view by its resource ID in the source, casts it to the
 * field's declared type and stores it on the target. unbind sets the same sixteen fields back to
 * null so the target no longer holds the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * The type parameter is bounded by the activity, so this binder can assign the activity's
 * package-visible fields directly, including on subclasses.
 */
public class ContractNewVerifyCutCommissionActivity$$ViewBinder<T extends ContractNewVerifyCutCommissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each field is found first, then cast and
    // assigned, before the next ID is looked up.
    View view;
    // findRequiredView fails at bind time if the ID is absent from the source layout; the quoted
    // field name is only used to make that error message readable.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    // Although the field is named like a relative layout, it is cast to LinearLayout here,
    // matching the activity's declared field type.
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_person_time, "field 'tvPersonTime'");
    target.tvPersonTime = finder.castView(view, R.id.tv_person_time, "field 'tvPersonTime'");
    view = finder.findRequiredView(source, R.id.gv_cont, "field 'gvCont'");
    // The grid is cast to the app's NoScrollGridView, which must be the widget type used for this
    // ID in the layout.
    target.gvCont = finder.castView(view, R.id.gv_cont, "field 'gvCont'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
    target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
    view = finder.findRequiredView(source, R.id.ll_verify, "field 'llVerify'");
    target.llVerify = finder.castView(view, R.id.ll_verify, "field 'llVerify'");
    view = finder.findRequiredView(source, R.id.tv_title_hint, "field 'tvTitleHint'");
    target.tvTitleHint = finder.castView(view, R.id.tv_title_hint, "field 'tvTitleHint'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here; a field added to bind must also be nulled here
    // so it is not kept after unbind.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvPersonName = null;
    target.tvPersonTime = null;
    target.gvCont = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvDelete = null;
    target.tvVerify = null;
    target.llVerify = null;
    target.tvTitleHint = null;
  }
}
