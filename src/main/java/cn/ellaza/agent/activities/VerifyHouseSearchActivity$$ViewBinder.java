/*
 * Wires VerifyHouseSearchActivity's eight view fields to their layout IDs when bind runs, and sets
 * them back to null in unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class VerifyHouseSearchActivity$$ViewBinder<T extends cn.ellaza.agent.activities.VerifyHouseSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up with findRequiredView, which fails with the quoted field description
   * if the ID is absent from source, and is then cast by castView to the field's declared type.
   * The target's layout must therefore contain all eight IDs before bind is called.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pop, "field 'tvPop'");
    target.tvPop = finder.castView(view, R.id.tv_pop, "field 'tvPop'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    view = finder.findRequiredView(source, R.id.ll_chose, "field 'llChose'");
    target.llChose = finder.castView(view, R.id.ll_chose, "field 'llChose'");
    view = finder.findRequiredView(source, R.id.et_seracheorder, "field 'etSeracheorder'");
    target.etSeracheorder = finder.castView(view, R.id.et_seracheorder, "field 'etSeracheorder'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Sets every bound field back to null so the target no longer references the views; the fields
   * must not be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.tvPop = null;
    target.tvChoose = null;
    target.llChose = null;
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
