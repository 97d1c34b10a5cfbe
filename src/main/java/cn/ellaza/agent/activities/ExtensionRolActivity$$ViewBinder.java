/*
 * Binds ExtensionRolActivity's four views, including the DialogWebView, with ButterKnife. bind
 * finds each required view by id in source, casts it to the field's type and stores it on the
 * target. A missing view or wrong type is reported using the quoted field name.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.DialogWebView;

public class ExtensionRolActivity$$ViewBinder<T extends ExtensionRolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_move_rol, "field 'llMoveRol'");
    target.llMoveRol = finder.castView(view, R.id.ll_move_rol, "field 'llMoveRol'");
    view = finder.findRequiredView(source, R.id.ll_center, "field 'llCenter'");
    target.llCenter = finder.castView(view, R.id.ll_center, "field 'llCenter'");
    view = finder.findRequiredView(source, R.id.wbview, "field 'wbview'");
    target.wbview = finder.castView(view, R.id.wbview, "field 'wbview'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Nulls the four fields set by bind.
   */
  @Override public void unbind(T target) {
    target.llMoveRol = null;
    target.llCenter = null;
    target.wbview = null;
    target.llBottom = null;
  }
}
