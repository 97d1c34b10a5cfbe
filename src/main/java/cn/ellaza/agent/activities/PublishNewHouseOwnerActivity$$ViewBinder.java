/*
 * Binds seven title-bar, owner-list and scroll views of PublishNewHouseOwnerActivity from its
 * inflated layout into the activity's fields, and clears them again. bind runs after the content
 * view is set: for each id, findRequiredView looks the view up and reports the quoted field
 * description when it is absent, then castView casts it to the field's declared type. unbind nulls
 * the same fields, so the activity no longer holds the views once it is unbound.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PublishNewHouseOwnerActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PublishNewHouseOwnerActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.ll_addowner, "field 'llAddowner'");
    target.llAddowner = finder.castView(view, R.id.ll_addowner, "field 'llAddowner'");
    view = finder.findRequiredView(source, R.id.tv_addall, "field 'tvAddall'");
    target.tvAddall = finder.castView(view, R.id.tv_addall, "field 'tvAddall'");
    view = finder.findRequiredView(source, R.id.scroview_owner, "field 'scroviewOwner'");
    target.scroviewOwner = finder.castView(view, R.id.scroview_owner, "field 'scroviewOwner'");
  }

  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.llAddowner = null;
    target.tvAddall = null;
    target.scroviewOwner = null;
  }
}
