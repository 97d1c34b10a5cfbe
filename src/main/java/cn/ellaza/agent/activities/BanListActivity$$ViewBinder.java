/*
 * Connects BanListActivity's annotated view fields to the views of an inflated layout, then
 * releases them again. bind looks up each required id through the Finder and casts it to the
 * field's type. The string passed with each id names the field, so a missing or mistyped view is
 * reported against it. unbind clears the same nine fields, so the target no longer holds its
 * views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BanListActivity$$ViewBinder<T extends BanListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs before its cast. Fields are filled in the order listed, so if a lookup fails
   * partway, the fields before it are already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
    target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
    view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
    target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
  }

  /**
   * Must mirror bind: every field assigned there is cleared here. A field added to one method also
   * has to be added to the other.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mTvTitleRight = null;
    target.mTvMask = null;
    target.ptrListView = null;
    target.ptrLayout = null;
    target.llClick = null;
    target.hscrollview = null;
    target.llTop = null;
  }
}
