/*
 * Copies eight views of the contract detail layout into fields of the target activity, and later
 * releases them. bind looks up each id in source through the finder. findRequiredView reports the
 * quoted field description if a view is missing, and castView converts the view to the field's
 * declared type. unbind sets the same eight fields to null, so the two methods must list the same
 * set of fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractMineActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by its cast. The quoted string only names the field in error
    // messages.
    view = finder.findRequiredView(source, R.id.img_cicon, "field 'imgCicon'");
    target.imgCicon = finder.castView(view, R.id.img_cicon, "field 'imgCicon'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsingToolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsingToolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Once this runs, the activity must not touch these views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgCicon = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.magicIndicator = null;
    target.appbar = null;
    target.viewpager = null;
  }
}
