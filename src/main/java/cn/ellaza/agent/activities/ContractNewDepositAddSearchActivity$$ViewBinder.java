/*
 * Copies the deposit search screen's views out of its layout into the activity's matching fields,
 * and clears them on unbind. bind finds each id in the source with findRequiredView, which fails
 * with the quoted field description when the id is absent, then castView casts it to the field's
 * type. unbind nulls the same five fields so the activity stops holding the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ContractNewDepositAddSearchActivity$$ViewBinder<T extends ContractNewDepositAddSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are searched in the source, so bind works only after that source's content view is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Clears every field filled in bind so the views can be released with the layout.
   */
  @Override public void unbind(T target) {
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
