/*
 * Butter Knife binder that copies the login screen's views into LoginActivity's fields and clears
 * them again. bind looks up each required view by its id in the given source, casts it to the
 * field's declared type and stores it on the target; unbind sets the same nine fields back to null
 * so the activity no longer holds the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the source,
    // so every listed view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.etMobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.etMobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.etPass, "field 'etPass'");
    target.etPass = finder.castView(view, R.id.etPass, "field 'etPass'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.btnSearchPass, "field 'btnSearchPass'");
    target.btnSearchPass = finder.castView(view, R.id.btnSearchPass, "field 'btnSearchPass'");
    view = finder.findRequiredView(source, R.id.btnRegist, "field 'btnRegist'");
    target.btnRegist = finder.castView(view, R.id.btnRegist, "field 'btnRegist'");
    view = finder.findRequiredView(source, R.id.rela_allview, "field 'relaAllview'");
    target.relaAllview = finder.castView(view, R.id.rela_allview, "field 'relaAllview'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    // vTop is declared as a plain View, so it is stored without a cast.
    target.vTop = view;
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to bind needs a matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.etMobile = null;
    target.etPass = null;
    target.btnLogin = null;
    target.btnSearchPass = null;
    target.btnRegist = null;
    target.relaAllview = null;
    target.ivTop = null;
    target.llBottom = null;
    target.vTop = null;
  }
}
