/*
 * Connects the views of the check-time-and-place screen to the activity's fields. bind looks up
 * each of seventeen layout ids in the given source, casts the found view to the field's type and
 * assigns it. unbind sets the same seventeen fields back to null. The activity calls
 * ButterKnife.bind right after setContentView, so the layout is already inflated when bind runs.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The type parameter lets this binder fill fields on the activity or any subclass of it. Fields
 * are assigned directly, so they must not be private in the activity.
 */
public class CheckPropertyAddTimeAddrActivity$$ViewBinder<T extends CheckPropertyAddTimeAddrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view only long enough to be cast into its field.
    View view;
    // Every lookup is required. If an id is missing from the source, findRequiredView fails with
    // the quoted field description instead of leaving the field null. castView likewise names the
    // field if the view has a different type.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.btn_resign, "field 'btnResign'");
    target.btnResign = finder.castView(view, R.id.btn_resign, "field 'btnResign'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_confirmsign, "field 'btnConfirmsign'");
    target.btnConfirmsign = finder.castView(view, R.id.btn_confirmsign, "field 'btnConfirmsign'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.et_contract_signaddr, "field 'etContractSignaddr'");
    target.etContractSignaddr = finder.castView(view, R.id.et_contract_signaddr, "field 'etContractSignaddr'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ll_topview, "field 'llTopview'");
    target.llTopview = finder.castView(view, R.id.ll_topview, "field 'llTopview'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_detailaddr, "field 'llDetailaddr'");
    target.llDetailaddr = finder.castView(view, R.id.ll_detailaddr, "field 'llDetailaddr'");
  }

  /**
   * Clears every reference that bind set, so the target no longer holds its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.btnConfirm = null;
    target.btnResign = null;
    target.btnReset = null;
    target.btnConfirmsign = null;
    target.llConfirm = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvTime = null;
    target.tvAddr = null;
    target.etContractSignaddr = null;
    target.gridView = null;
    target.llTopview = null;
    target.ptrListView = null;
    target.ptrLayout = null;
    target.llDetailaddr = null;
  }
}
