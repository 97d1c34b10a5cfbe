/*
 * Connects the views of a member-list screen to the matching fields of its activity, and later
 * clears them. For each field, bind looks the view up by resource id through the supplied finder
 * and casts it to the field's declared type, while unbind nulls the same seven fields.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CircleMenberActivity$$ViewBinder<T extends cn.ellaza.agent.company.activity.CircleMenberActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, and each is given a description of its field so that a missing view
   * can be reported by name. The cast reuses the same id and description, so a view of the wrong
   * type is reported the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.ll_title_search, "field 'llTitleSearch'");
    target.llTitleSearch = finder.castView(view, R.id.ll_title_search, "field 'llTitleSearch'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Mirrors bind field for field, so after unbinding the activity holds no references to the
   * layout's views.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.llTitleSearch = null;
    target.tvTitleRight = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
