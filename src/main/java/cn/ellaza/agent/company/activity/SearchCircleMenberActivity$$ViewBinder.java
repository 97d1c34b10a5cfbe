package cn.ellaza.agent.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchCircleMenberActivity$$ViewBinder<T extends cn.ellaza.agent.company.activity.SearchCircleMenberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_seracheorder, "field 'etSeracheorder'");
    target.etSeracheorder = (ClearEditText) finder.castView(view, R.id.et_seracheorder, "field 'etSeracheorder'");
    view = (View) finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = (TextView) finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = (View) finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = (PullLoadMoreListView) finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = (View) finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = (TextView) finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = (View) finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = (PtrClassicFrameLayout) finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Clears every field set in bind so views are not held after unbinding. Keep it in step with
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
