/*
 * Copies the twelve required views of the detail layout into AttendanceDetailActivity's fields by
 * id, casting each to the field's declared type, and clears them again on unbind. Each lookup is
 * required, so under ButterKnife's contract a layout lacking one of these ids fails during
 * binding, naming the field, instead of leaving it null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Writes package-visible fields of the activity directly, so those target fields cannot be
 * private.
 */
public class AttendanceDetailActivity$$ViewBinder<T extends AttendanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached from ButterKnife.bind(this) after setContentView with the activity as source; the
   * title-bar views come first, then the time, content, state and review views.
   */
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
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_checker, "field 'tvChecker'");
    target.tvChecker = finder.castView(view, R.id.tv_checker, "field 'tvChecker'");
    view = finder.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest'");
    target.tvSuggest = finder.castView(view, R.id.tv_suggest, "field 'tvSuggest'");
    view = finder.findRequiredView(source, R.id.ll_suggest, "field 'llSuggest'");
    target.llSuggest = finder.castView(view, R.id.ll_suggest, "field 'llSuggest'");
    view = finder.findRequiredView(source, R.id.ll_suggest_cont, "field 'llSuggestCont'");
    target.llSuggestCont = finder.castView(view, R.id.ll_suggest_cont, "field 'llSuggestCont'");
  }

  /**
   * Resets the same twelve fields bind filled; keep both methods in step when a view is added.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvState = null;
    target.tvChecker = null;
    target.tvSuggest = null;
    target.llSuggest = null;
    target.llSuggestCont = null;
  }
}
