/*
 * Binds the views of DataPickActivity's layout to its fields and clears them again. bind looks up
 * eight required views by id in source, casts each to its field's declared type and assigns it.
 * unbind sets the same eight fields back to null, so bind must run before the fields are used, and
 * unbind drops the view references afterward.
 */
package cn.ellaza.agent.activities;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.datepicker.DayPickerView;

public class DataPickActivity$$ViewBinder<T extends DataPickActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so every one of
   * these ids must exist in the layout being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.dpv_calendar, "field 'dpvCalendar'");
    target.dpvCalendar = finder.castView(view, R.id.dpv_calendar, "field 'dpvCalendar'");
    view = finder.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    target.tvStickyHeaderView = finder.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    // vStatusbar is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    target.vStatusbar = view;
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the bound views.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.titleBar = null;
    target.title = null;
    target.dpvCalendar = null;
    target.tvStickyHeaderView = null;
    target.vStatusbar = null;
  }
}
