/*
 * Copies eight views from FootPrintFragment's inflated layout into its fields, and clears the same
 * eight fields again. bind must run before any code reads those fields, and unbind undoes it when
 * the view is torn down.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FootPrintFragment$$ViewBinder<T extends cn.ellaza.agent.fragment.FootPrintFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds a view by id and fails, naming the quoted field, if the id is absent. It
    // then casts the view to the field's declared type, so a layout element of the wrong type
    // fails here instead of at first use.
    View view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.edt_serach, "field 'edtSerach'");
    target.edtSerach = finder.castView(view, R.id.edt_serach, "field 'edtSerach'");
    view = finder.findRequiredView(source, R.id.btn_seach, "field 'btnSeach'");
    target.btnSeach = finder.castView(view, R.id.btn_seach, "field 'btnSeach'");
    view = finder.findRequiredView(source, R.id.ll_search_edt, "field 'llSearchEdt'");
    target.llSearchEdt = finder.castView(view, R.id.ll_search_edt, "field 'llSearchEdt'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the references to the destroyed view tree; the fragment tests
    // ptrLayout for null to detect this state.
    target.tvSearch = null;
    target.llSearch = null;
    target.edtSerach = null;
    target.btnSeach = null;
    target.llSearchEdt = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
