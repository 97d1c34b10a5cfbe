/*
 * Looks up each view that the activity binds, by its resource id in the given source, and assigns
 * it, cast, to the matching field on the target. unbind clears those same seven fields, so the
 * activity no longer holds the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class TripManageActivity$$ViewBinder<T extends cn.ellaza.agent.activities.TripManageActivity> implements ButterKnife.ViewBinder<T> {
  @java.lang.Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. The quoted field name lets a missing id fail with a message that
    // points at the field, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
    target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
    view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
    target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
    view = finder.findRequiredView(source, R.id.rb_tab, "field 'rbTab'");
    target.rbTab = finder.castView(view, R.id.rb_tab, "field 'rbTab'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.frame_content, "field 'frameContent'");
    target.frameContent = finder.castView(view, R.id.frame_content, "field 'frameContent'");
  }

  @java.lang.Override
  public void unbind(T target) {
    // Nulling every bound field releases the view references, so these fields must not be used
    // again until bind runs.
    target.tvTitleLeft = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.rbTab = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.frameContent = null;
  }
}
