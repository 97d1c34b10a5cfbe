/*
 * Binds five views from the create-circle layout onto an activity's fields and clears them again.
 * Each view is looked up by resource id and cast to the field's declared type. The quoted field
 * names are passed along with each lookup and cast.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CreateShareCircleActivity$$ViewBinder<T extends CreateShareCircleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the five views in pairs: each lookup is a required lookup, so its view must
   * exist in source, and the cast result is then assigned to the matching field on target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tvUp, "field 'mTvUp'");
    target.mTvUp = finder.castView(view, R.id.tvUp, "field 'mTvUp'");
    view = finder.findRequiredView(source, R.id.edCircleName, "field 'mEdCircleName'");
    target.mEdCircleName = finder.castView(view, R.id.edCircleName, "field 'mEdCircleName'");
    view = finder.findRequiredView(source, R.id.edCircleIntroduction, "field 'mEdCircleIntroduction'");
    target.mEdCircleIntroduction = finder.castView(view, R.id.edCircleIntroduction, "field 'mEdCircleIntroduction'");
  }

  /**
   * Nulls the same five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mTvUp = null;
    target.mEdCircleName = null;
    target.mEdCircleIntroduction = null;
  }
}
