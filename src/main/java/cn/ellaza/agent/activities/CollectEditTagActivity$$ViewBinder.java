/*
 * Connects the views in CollectEditTagActivity's layout to its fields through ButterKnife. bind
 * finds each id in source with findRequiredView, which fails with an error naming the field when
 * that view is absent. It then uses castView to convert the view to the field's declared type.
 * unbind sets the same seven fields back to null, so the activity stops holding the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

public class CollectEditTagActivity$$ViewBinder<T extends CollectEditTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up one id and casts the view. The quoted field name only appears in error
    // messages, so it should stay the same as the activity's field name.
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
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind. A field added to bind needs a matching line
    // here.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.etTitle = null;
    target.tvLimit = null;
  }
}
