/*
 * Copies the activity's 18 views out of an inflated layout into its fields, and clears them again.
 * bind looks up each id in source through the finder, which fails with the quoted field text when
 * an id is absent. It then casts the view to the field's declared type and stores it on target.
 * unbind sets those same 18 fields back to null, so bind must run before the fields are read and
 * unbind only once the views are no longer needed.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.RoundProgressBar;

/**
 * T is bounded to the activity so this class can write the activity's package-private view fields
 * directly; for that it has to stay in the same package as the activity.
 */
public class AttendanceCountDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.AttendanceCountDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, here the activity itself when called through
   * ButterKnife.bind(this); the single view local is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair repeats the same two steps: a required lookup by id, then a cast to the field
    // type; a layout whose view at that id has a different type fails at the cast, not later at
    // first use.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_time_chose, "field 'tvTimeChose'");
    target.tvTimeChose = finder.castView(view, R.id.tv_time_chose, "field 'tvTimeChose'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The progress ring is cast to the app's RoundProgressBar, so the layout entry at rpb_itemsale
    // has to be that custom view.
    view = finder.findRequiredView(source, R.id.rpb_itemsale, "field 'rpbItemsale'");
    target.rpbItemsale = finder.castView(view, R.id.rpb_itemsale, "field 'rpbItemsale'");
    view = finder.findRequiredView(source, R.id.tv_count_real, "field 'tvCountReal'");
    target.tvCountReal = finder.castView(view, R.id.tv_count_real, "field 'tvCountReal'");
    view = finder.findRequiredView(source, R.id.tv_count_plan, "field 'tvCountPlan'");
    target.tvCountPlan = finder.castView(view, R.id.tv_count_plan, "field 'tvCountPlan'");
    view = finder.findRequiredView(source, R.id.tv_count_one, "field 'tvCountOne'");
    target.tvCountOne = finder.castView(view, R.id.tv_count_one, "field 'tvCountOne'");
    view = finder.findRequiredView(source, R.id.tv_count_two, "field 'tvCountTwo'");
    target.tvCountTwo = finder.castView(view, R.id.tv_count_two, "field 'tvCountTwo'");
    view = finder.findRequiredView(source, R.id.tv_count_three, "field 'tvCountThree'");
    target.tvCountThree = finder.castView(view, R.id.tv_count_three, "field 'tvCountThree'");
    view = finder.findRequiredView(source, R.id.tv_count_four, "field 'tvCountFour'");
    target.tvCountFour = finder.castView(view, R.id.tv_count_four, "field 'tvCountFour'");
    view = finder.findRequiredView(source, R.id.tv_count_five, "field 'tvCountFive'");
    target.tvCountFive = finder.castView(view, R.id.tv_count_five, "field 'tvCountFive'");
    view = finder.findRequiredView(source, R.id.tv_count_six, "field 'tvCountSix'");
    target.tvCountSix = finder.castView(view, R.id.tv_count_six, "field 'tvCountSix'");
    // The list view is bound last; the activity attaches its adapter and item-click listener to it
    // right after binding returns.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Nulling every field drops the activity's references to the views; any field read after this is
   * null, so code touching the views must not run after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.ivLeft = null;
    target.tvTimeChose = null;
    target.ivRight = null;
    target.rpbItemsale = null;
    target.tvCountReal = null;
    target.tvCountPlan = null;
    target.tvCountOne = null;
    target.tvCountTwo = null;
    target.tvCountThree = null;
    target.tvCountFour = null;
    target.tvCountFive = null;
    target.tvCountSix = null;
    target.listview = null;
  }
}
