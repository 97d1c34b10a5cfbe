/*
 * Connects seven view fields of the activity to views looked up by id in the given source, and
 * clears them again. Call bind before any of those fields is used. After unbind, each of the seven
 * fields is null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewAchievementListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewAchievementListActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each field is filled in two steps. findRequiredView looks the id up in source, then castView
   * converts the view to the field's type. The quoted text names the field in the error raised
   * when a view is missing or has another type.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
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
   * Nulls exactly the fields that bind set, so the target no longer holds references to those
   * views.
   */
  public void unbind(T target)
  {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
