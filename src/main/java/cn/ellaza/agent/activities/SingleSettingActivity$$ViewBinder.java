/*
 * Attaches the settings screen's eleven views to their fields on the target activity, and clears
 * them again. bind looks up each view by its layout id through the Finder, which fails with the
 * quoted field name when the view is absent, then casts the view to the field's type. unbind sets
 * the same eleven fields back to null, so the activity holds no view after unbinding.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class SingleSettingActivity$$ViewBinder<T extends SingleSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view, then casts and stores
    // it, so the id and the message must match the field on both lines.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_changepsd, "field 'tvChangepsd'");
    target.tvChangepsd = finder.castView(view, R.id.tv_changepsd, "field 'tvChangepsd'");
    view = finder.findRequiredView(source, R.id.btn_out, "field 'btnOut'");
    target.btnOut = finder.castView(view, R.id.btn_out, "field 'btnOut'");
    view = finder.findRequiredView(source, R.id.tv_removebuild, "field 'tvRemovebuild'");
    target.tvRemovebuild = finder.castView(view, R.id.tv_removebuild, "field 'tvRemovebuild'");
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp'");
    target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'");
    view = finder.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest'");
    target.tvSuggest = finder.castView(view, R.id.tv_suggest, "field 'tvSuggest'");
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
    view = finder.findRequiredView(source, R.id.tv_permission, "field 'tvPermission'");
    target.tvPermission = finder.castView(view, R.id.tv_permission, "field 'tvPermission'");
  }

  @Override
  public void unbind(T target) {
    // This must clear the same fields that bind sets. A field added to bind but left out here
    // keeps its view reachable after unbinding.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvChangepsd = null;
    target.btnOut = null;
    target.tvRemovebuild = null;
    target.tvHelp = null;
    target.tvSuggest = null;
    target.tvAbout = null;
    target.tvPermission = null;
  }
}
