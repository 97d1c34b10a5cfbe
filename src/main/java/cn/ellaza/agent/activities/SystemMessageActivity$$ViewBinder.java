/*
 * Binds six view fields of a SystemMessageActivity to the views with matching ids in the given
 * source, and clears them again. bind looks up each id with findRequiredView, then castView
 * converts the view to the field's declared type. The quoted field description is passed with each
 * lookup so that a missing or mistyped view can be reported by field name. unbind nulls the same
 * six fields that bind sets, so the activity stops referring to those views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SystemMessageActivity$$ViewBinder<T extends SystemMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: a required lookup by id, then a cast to the field's type, e.g.
   * ptrListView becomes a PullLoadMoreListView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'mPtrListView'");
    target.mPtrListView = finder.castView(view, R.id.ptrListView, "field 'mPtrListView'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * This must stay in step with bind: any field added there needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.mPtrListView = null;
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mTvTitleRight = null;
    target.mTvMask = null;
    target.ptrLayout = null;
  }
}
