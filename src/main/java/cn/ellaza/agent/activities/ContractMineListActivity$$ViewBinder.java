/*
 * Copies seven views of the contract list layout into fields of the target activity, and later
 * releases them. For each id, findRequiredView looks the view up in source and reports the quoted
 * field description if it is missing. castView then converts the view to the field's declared
 * type. unbind sets the same seven fields to null, so both methods must list the same set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractMineListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractMineListActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.header_view, "field 'headerView'");
    // headerView is declared as a plain View, so the found view is assigned without a cast.
    target.headerView = view;
    view = finder.findRequiredView(source, R.id.magic_indicators, "field 'magicIndicators'");
    target.magicIndicators = finder.castView(view, R.id.magic_indicators, "field 'magicIndicators'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Once this runs, the activity must not use these views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.headerView = null;
    target.magicIndicators = null;
    target.viewPager = null;
  }
}
