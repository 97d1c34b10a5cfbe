/*
 * ButterKnife view binder for PhotoVideoPageActivity. bind looks up the two title-bar views by id,
 * casts them into the activity's fields and fails with an error naming the field if either is
 * missing from the layout. unbind sets both fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PhotoVideoPageActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PhotoVideoPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
  }
}
