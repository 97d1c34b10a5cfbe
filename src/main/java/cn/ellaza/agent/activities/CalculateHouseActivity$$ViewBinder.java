/*
 * Binds the title-bar text views and the calculator web view from the inflated layout into
 * CalculateHouseActivity's fields, and clears them on unbind. Each lookup uses findRequiredView,
 * so a missing id fails at bind time, and castView converts the view to the field's type. The same
 * five fields are set in bind and nulled in unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.DialogWebView;

public class CalculateHouseActivity$$ViewBinder<T extends CalculateHouseActivity> implements ButterKnife.ViewBinder<T> {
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
    // The field name wbview differs from its id webview_calc. The view is cast to the
    // DialogWebView type declared on the field.
    view = finder.findRequiredView(source, R.id.webview_calc, "field 'wbview'");
    target.wbview = finder.castView(view, R.id.webview_calc, "field 'wbview'");
  }

  /**
   * Releases the five view references that bind set.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.wbview = null;
  }
}
