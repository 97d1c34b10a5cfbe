package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ExpandTabView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BookManageActivity$$ViewBinder<T extends cn.ellaza.agent.activities.BookManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // For each field, the view is found by id and then cast to the field's type. The quoted string
    // names the field in any error message.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
    target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
    target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.expandtab_view_area, "field 'expandtabViewArea'");
    target.expandtabViewArea = finder.castView(view, R.id.expandtab_view_area, "field 'expandtabViewArea'");
    view = finder.findRequiredView(source, R.id.expandtab_view_house, "field 'expandtabViewHouse'");
    target.expandtabViewHouse = finder.castView(view, R.id.expandtab_view_house, "field 'expandtabViewHouse'");
    view = finder.findRequiredView(source, R.id.expandtab_view_saler, "field 'expandtabViewSaler'");
    target.expandtabViewSaler = finder.castView(view, R.id.expandtab_view_saler, "field 'expandtabViewSaler'");
  }

  /**
   * Nulls every bound field so the activity drops its view references. This list must stay in step
   * with bind.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvExpandMore = null;
    target.llExpandMore = null;
    target.ptrListView = null;
    target.ptrLayout = null;
    target.tvMask = null;
    target.expandtabViewArea = null;
    target.expandtabViewHouse = null;
    target.expandtabViewSaler = null;
  }
}
