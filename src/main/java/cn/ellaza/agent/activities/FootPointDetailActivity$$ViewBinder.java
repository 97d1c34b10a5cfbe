/*
 * Connects the views of FootPointDetailActivity's layout to its fields. bind looks up each view by
 * resource id in source, casts it to the field's type and assigns it, and unbind clears the same
 * fields. All 15 lookups are required, so a layout without one of these ids fails in bind with the
 * field description passed along, before the activity touches any view.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FootPointDetailActivity$$ViewBinder<T extends FootPointDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; ButterKnife.bind(this) in the activity passes
   * the activity itself. Field ptrListView is filled from id listView, the one pair whose names
   * differ.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView returns the found view typed as the field it is assigned to; a view of another
    // class also fails with the same field description.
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
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_time_chose, "field 'tvTimeChose'");
    target.tvTimeChose = finder.castView(view, R.id.tv_time_chose, "field 'tvTimeChose'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.tv_day_state, "field 'tvDayState'");
    target.tvDayState = finder.castView(view, R.id.tv_day_state, "field 'tvDayState'");
    view = finder.findRequiredView(source, R.id.tv_now_state, "field 'tvNowState'");
    target.tvNowState = finder.castView(view, R.id.tv_now_state, "field 'tvNowState'");
    view = finder.findRequiredView(source, R.id.ll_sign_layout, "field 'llSignLayout'");
    target.llSignLayout = finder.castView(view, R.id.ll_sign_layout, "field 'llSignLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.listView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.iv_warn, "field 'ivWarn'");
    target.ivWarn = finder.castView(view, R.id.iv_warn, "field 'ivWarn'");
  }

  /**
   * Sets all 15 bound fields back to null so target no longer holds its views. Any later use of
   * these fields throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.rbTab = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.ivLeft = null;
    target.tvTimeChose = null;
    target.ivRight = null;
    target.tvDayState = null;
    target.tvNowState = null;
    target.llSignLayout = null;
    target.ptrListView = null;
    target.ptrLayout = null;
    target.ivWarn = null;
  }
}
