/*
 * Wires the eight views of the building search screen into the activity's fields, and clears them
 * again. bind looks up each required view by its resource id through the Finder, which reports the
 * quoted field description if the id is absent from the source, then casts the view to the field's
 * type. unbind nulls the same eight fields so the activity no longer holds the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BuildingSearchActivity$$ViewBinder<T extends cn.ellaza.agent.activities.BuildingSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is searched by id for each field in turn. Each lookup and its cast must use the
   * same id, because the cast only converts the view that was already found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_seracheorder, "field 'etSeracheorder'");
    target.etSeracheorder = finder.castView(view, R.id.et_seracheorder, "field 'etSeracheorder'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.tv_historytips_title, "field 'tvHistorytipsTitle'");
    target.tvHistorytipsTitle = finder.castView(view, R.id.tv_historytips_title, "field 'tvHistorytipsTitle'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, R.id.lv_history, "field 'lvHistory'");
    view = finder.findRequiredView(source, R.id.ll_history_search, "field 'llHistorySearch'");
    target.llHistorySearch = finder.castView(view, R.id.ll_history_search, "field 'llHistorySearch'");
  }

  /**
   * Must reset exactly the fields that bind assigned. A field added to bind but not here would
   * keep its view reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.ptrLayout = null;
    target.tvMask = null;
    target.tvHistorytipsTitle = null;
    target.lvHistory = null;
    target.llHistorySearch = null;
  }
}
