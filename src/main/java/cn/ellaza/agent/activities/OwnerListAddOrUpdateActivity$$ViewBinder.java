/*
 * Connects the five view fields of OwnerListAddOrUpdateActivity to the views with matching ids in
 * its layout, and unbind clears them again. The ids must stay in step with that activity's @Bind
 * fields, and every bound field must also be cleared.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.DialogWebView;

public class OwnerListAddOrUpdateActivity$$ViewBinder<T extends OwnerListAddOrUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view must exist in source, or binding fails with the quoted field description. castView
    // then casts it to the field's type: ImageButton, LinearLayout, TextView, DialogWebView and
    // Button, in that order.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
  }

  /**
   * Clears the same five references, so the activity keeps no views after it is unbound.
   */
  @Override public void unbind(T target) {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mWebView = null;
    target.btnSend = null;
  }
}
