/*
 * Binds ExtendsThirdLevelActivity's seven view fields to views from the inflated layout, using
 * ButterKnife. bind looks up each required view in source by resource id, casts it to the field's
 * declared type and stores it on the target. The activity calls ButterKnife.bind right after
 * setContentView, so every field is set before initView or initData reads it. The quoted field
 * name is the description ButterKnife reports if a view is missing or has the wrong type.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExtendsThirdLevelActivity$$ViewBinder<T extends ExtendsThirdLevelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
  }

  /**
   * Nulls the same seven fields that bind sets, so after unbinding the target no longer holds
   * these views.
   */
  @Override public void unbind(T target) {
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
  }
}
