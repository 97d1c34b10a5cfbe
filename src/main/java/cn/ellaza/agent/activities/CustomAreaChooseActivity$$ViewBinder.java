/*
 * Binds each of the ten view fields of CustomAreaChooseActivity to its layout id through
 * ButterKnife's Finder, and clears them all again on unbind. Every lookup uses findRequiredView,
 * so each of these ids must exist in the inflated layout.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomAreaChooseActivity$$ViewBinder<T extends CustomAreaChooseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity bound with ButterKnife.bind(this), source is the activity itself. The quoted
   * field name only labels the error that findRequiredView raises when an id is absent, and
   * castView converts each found view to its field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.listview_area, "field 'listviewArea'");
    target.listviewArea = finder.castView(view, R.id.listview_area, "field 'listviewArea'");
    view = finder.findRequiredView(source, R.id.listview_bussiness, "field 'listviewBussiness'");
    target.listviewBussiness = finder.castView(view, R.id.listview_bussiness, "field 'listviewBussiness'");
    view = finder.findRequiredView(source, R.id.tv_showchoosetext, "field 'tvShowchoosetext'");
    target.tvShowchoosetext = finder.castView(view, R.id.tv_showchoosetext, "field 'tvShowchoosetext'");
    view = finder.findRequiredView(source, R.id.ll_choosed, "field 'llChoosed'");
    target.llChoosed = finder.castView(view, R.id.ll_choosed, "field 'llChoosed'");
    view = finder.findRequiredView(source, R.id.tv_showchoosenum, "field 'tvShowchoosenum'");
    target.tvShowchoosenum = finder.castView(view, R.id.tv_showchoosenum, "field 'tvShowchoosenum'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
  }

  /**
   * Nulling every field lets the views be released, and any use of them after unbind fails with a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.listviewArea = null;
    target.listviewBussiness = null;
    target.tvShowchoosetext = null;
    target.llChoosed = null;
    target.tvShowchoosenum = null;
    target.llConfirm = null;
  }
}
