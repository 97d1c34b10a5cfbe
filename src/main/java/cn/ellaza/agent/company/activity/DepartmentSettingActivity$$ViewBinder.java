/*
 * Shows the company header, filled from the stored account, above a pull-to-refresh list of
 * departments and staff loaded page by page from "Organization/index". A refresh sets page to 1
 * and replaces the list. Pulling up advances page and appends rows. getFormBeans turns each
 * response into rows, taking departments from the first page only and users from every page.
 * Tapping a row opens a department, staff or special-staff screen, and onActivityResult either
 * reloads or passes a returned "click" level back up by finishing.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Walks the activity's eight view fields, from the title bar down to the company header.
 */
public class DepartmentSettingActivity$$ViewBinder<T extends DepartmentSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each required view by resource id in the source and casts it into the matching field
   * of the activity. findRequiredView throws when an id is absent, and the quoted field name is
   * used in that error message. The binding must run after the content view is set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is cast and stored before the
    // next search.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.img_c_log, "field 'imgCLog'");
    target.imgCLog = finder.castView(view, R.id.img_c_log, "field 'imgCLog'");
    view = finder.findRequiredView(source, R.id.tv_c_name, "field 'tvCName'");
    target.tvCName = finder.castView(view, R.id.tv_c_name, "field 'tvCName'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no references to its views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.listView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.imgCLog = null;
    target.tvCName = null;
  }
}
