/*
 * Attaches seven views from the house-helper settings layout to the activity's annotated fields,
 * and detaches them again. bind finds each id in the source, requiring it, and casts it to the
 * field's type. unbind nulls the same seven fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Typed on the activity or a subclass, because it writes directly into the activity's
 * package-visible fields.
 */
public class HouseHelpSetActivity$$ViewBinder<T extends HouseHelpSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * castView returns the type of the target field, so tv_sxts and tv_lrfy arrive as ImageViews and
   * rela_title as a LinearLayout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_sxts, "field 'tvSxts'");
    target.tvSxts = finder.castView(view, R.id.tv_sxts, "field 'tvSxts'");
    view = finder.findRequiredView(source, R.id.tv_lrfy, "field 'tvLrfy'");
    target.tvLrfy = finder.castView(view, R.id.tv_lrfy, "field 'tvLrfy'");
  }

  /**
   * Nulls exactly the fields assigned in bind, releasing the target's references to the layout's
   * views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvSxts = null;
    target.tvLrfy = null;
  }
}
