/*
 * Connects the search activity's five annotated fields to views of its layout. bind looks up each
 * id in source and casts the view to the field's type, in the same order as the fields. unbind
 * sets the same five fields back to null so the activity no longer holds the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;

public class KayMemberSearchActivity$$ViewBinder<T extends KayMemberSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing required id stops binding at that field, and the fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_seracheorder, "field 'etSeracheorder'");
    target.etSeracheorder = finder.castView(view, R.id.et_seracheorder, "field 'etSeracheorder'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ll_hint, "field 'llHint'");
    target.llHint = finder.castView(view, R.id.ll_hint, "field 'llHint'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  @Override public void unbind(T target) {
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.llHint = null;
    target.tvHint = null;
  }
}
