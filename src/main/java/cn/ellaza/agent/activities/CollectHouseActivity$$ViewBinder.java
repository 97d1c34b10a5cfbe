/*
 * Looks up five views of a CollectHouseActivity by resource id and stores each one, cast to its
 * field's type, in that field. unbind sets the same five fields to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.DialogWebView;

public class CollectHouseActivity$$ViewBinder<T extends CollectHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the error raised if the id is missing or the view cannot be
    // cast.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The web view's id is webview_calc but it is stored in the field wbview.
    view = finder.findRequiredView(source, R.id.webview_calc, "field 'wbview'");
    target.wbview = finder.castView(view, R.id.webview_calc, "field 'wbview'");
  }

  /**
   * Only the references are cleared; listeners set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.wbview = null;
  }
}
