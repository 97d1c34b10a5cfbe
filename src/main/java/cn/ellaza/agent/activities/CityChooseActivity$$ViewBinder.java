/*
 * Generated ButterKnife binder for the city picker screen. bind looks up each of the ten annotated
 * views (title bar texts, city list, mask labels, load-failure layout and current-city row) by
 * resource id with findRequiredView, then casts it to the field's type with castView before
 * assigning it to the target. unbind clears every one of those fields. The activity calls bind in
 * onCreate before any of these fields are used.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CityChooseActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CityChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id or a view of the wrong type raises an error whose
    // message uses the quoted field description.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.lv_choosecity, "field 'lvChoosecity'");
    target.lvChoosecity = finder.castView(view, R.id.lv_choosecity, "field 'lvChoosecity'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.tvMask2, "field 'tvMask2'");
    target.tvMask2 = finder.castView(view, R.id.tvMask2, "field 'tvMask2'");
    view = finder.findRequiredView(source, R.id.ll_loadfail, "field 'llLoadfail'");
    target.llLoadfail = finder.castView(view, R.id.ll_loadfail, "field 'llLoadfail'");
    view = finder.findRequiredView(source, R.id.tv_cityname, "field 'tvCityname'");
    target.tvCityname = finder.castView(view, R.id.tv_cityname, "field 'tvCityname'");
    view = finder.findRequiredView(source, R.id.ll_nowcity, "field 'llNowcity'");
    target.llNowcity = finder.castView(view, R.id.ll_nowcity, "field 'llNowcity'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to its views once the binding is no
    // longer needed.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.lvChoosecity = null;
    target.tvMask = null;
    target.tvMask2 = null;
    target.llLoadfail = null;
    target.tvCityname = null;
    target.llNowcity = null;
  }
}
