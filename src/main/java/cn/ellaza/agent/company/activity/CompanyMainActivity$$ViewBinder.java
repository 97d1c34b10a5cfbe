/*
 * Binds the activity's five tab views from the layout into its fields and clears them again. bind
 * looks up each id in the source, failing with the given field description if the id is missing,
 * then casts the view to the field's declared type before assigning it. unbind nulls the same five
 * fields so the activity no longer holds the views.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CompanyMainActivity$$ViewBinder<T extends cn.ellaza.agent.company.activity.CompanyMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
    target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
    view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
    target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
    view = finder.findRequiredView(source, R.id.tab_rb_3, "field 'tabRb3'");
    target.tabRb3 = finder.castView(view, R.id.tab_rb_3, "field 'tabRb3'");
    view = finder.findRequiredView(source, R.id.tab_rb_4, "field 'tabRb4'");
    target.tabRb4 = finder.castView(view, R.id.tab_rb_4, "field 'tabRb4'");
    view = finder.findRequiredView(source, R.id.tab_rb_5, "field 'tabRb5'");
    target.tabRb5 = finder.castView(view, R.id.tab_rb_5, "field 'tabRb5'");
  }

  @Override public void unbind(T target) {
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.tabRb3 = null;
    target.tabRb4 = null;
    target.tabRb5 = null;
  }
}
