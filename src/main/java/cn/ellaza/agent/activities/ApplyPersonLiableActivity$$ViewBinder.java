/*
 * Binds the eight view fields of an ApplyPersonLiableActivity to views found by resource id: the
 * title texts, the submit and rule texts, the mask text, the pull-load list and the
 * pull-to-refresh frame. bind casts each required view to the field's declared type, which
 * includes the list and frame layout types. unbind sets every one of those fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ApplyPersonLiableActivity$$ViewBinder<T extends ApplyPersonLiableActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so the bound layout must contain all eight. A view whose class does not
   * match its field fails at the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tvSubmit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'mPtrListView'");
    target.mPtrListView = finder.castView(view, R.id.ptrListView, "field 'mPtrListView'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRule, "field 'mTvRule'");
    target.mTvRule = finder.castView(view, R.id.tvRule, "field 'mTvRule'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Mirrors bind field for field; keep the two lists in step when fields change.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mTvSubmit = null;
    target.mPtrListView = null;
    target.mTvTitle = null;
    target.mTvRule = null;
    target.mTvMask = null;
    target.ptrLayout = null;
  }
}
