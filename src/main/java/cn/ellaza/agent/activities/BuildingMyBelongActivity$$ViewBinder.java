/*
 * Binds nine views from the inflated layout into the package-private fields of
 * BuildingMyBelongActivity and later clears them. bind looks up each id with findRequiredView,
 * which fails with the quoted field description if the view is absent, and then castView converts
 * it to the field's declared type. unbind sets the same nine fields back to null, so the activity
 * stops holding view references. Both methods cover the same fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BuildingMyBelongActivity$$ViewBinder<T extends BuildingMyBelongActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: a required lookup by id in source, then a cast to the field type.
   * Either step can fail, and the error message names the field in the quoted text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_searchcount, "field 'tvSearchcount'");
    target.tvSearchcount = finder.castView(view, R.id.tv_searchcount, "field 'tvSearchcount'");
    // The list is bound as the custom PullLoadMoreListView, and the layout it sits in is bound as
    // PtrClassicFrameLayout. The activity uses the two as separate refresh sources, so the layout
    // ids must keep these types.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.tv_mybelonghouse, "field 'tvMybelonghouse'");
    target.tvMybelonghouse = finder.castView(view, R.id.tv_mybelonghouse, "field 'tvMybelonghouse'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * This nulls the same fields that bind filled. Any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvSearchcount = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.tvMybelonghouse = null;
    target.ptrLayout = null;
  }
}
