/*
 * Wires the search screen's views into an OrderMineSearchActivity. bind looks up five required ids
 * in the source and casts each one into its field, throwing if any id is absent. unbind sets the
 * same five fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OrderMineSearchActivity$$ViewBinder<T extends OrderMineSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  @Override
  public void unbind(T target) {
    // Clears the same fields that bind filled, so the activity no longer holds its views.
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
