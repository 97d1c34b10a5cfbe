/*
 * Connects CustomCircleAddActivity's title-bar, district and circle-name fields to the views of
 * its layout, and releases them again. bind looks up each view by id in source and casts it to the
 * field's declared type. unbind sets the same seven fields back to null, so it pairs with an
 * earlier bind on the same target.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

public class CustomCircleAddActivity$$ViewBinder<T extends CustomCircleAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, which fails with an error naming the quoted field when
    // the id is absent, so all seven views must exist in the content view before binding.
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
    view = finder.findRequiredView(source, R.id.tv_dist, "field 'tvDist'");
    target.tvDist = finder.castView(view, R.id.tv_dist, "field 'tvDist'");
    view = finder.findRequiredView(source, R.id.edt_circle, "field 'edtCircle'");
    target.edtCircle = finder.castView(view, R.id.edt_circle, "field 'edtCircle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references lets the views be released once the activity is torn down; the
    // fields cannot be used afterwards until bind runs again.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvDist = null;
    target.edtCircle = null;
  }
}
