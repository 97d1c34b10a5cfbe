/*
 * Binds the detail screen's views to the activity's fields and clears them again. bind looks up
 * eleven views by resource id in the given source, casts each one to the type of its target field
 * and assigns it. unbind sets the same eleven fields back to null so the activity stops holding
 * the view tree. The binding library calls bind when the activity binds itself and unbind when it
 * is unbound.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class ContractNewCommissionRecordDetailActivity$$ViewBinder<T extends ContractNewCommissionRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails, using the quoted field description, if the source lacks that id.
   * Every id here must therefore exist in the layout the activity sets before binding. castView
   * then converts the found view to the declared type of its field.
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
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.gv_cont, "field 'gvCont'");
    target.gvCont = finder.castView(view, R.id.gv_cont, "field 'gvCont'");
    view = finder.findRequiredView(source, R.id.ll_cont, "field 'llCont'");
    target.llCont = finder.castView(view, R.id.ll_cont, "field 'llCont'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Clears exactly the fields that bind sets. A field added to bind needs a matching line here, or
   * the activity keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvState = null;
    target.tvNo = null;
    target.gvCont = null;
    target.llCont = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvDelete = null;
  }
}
