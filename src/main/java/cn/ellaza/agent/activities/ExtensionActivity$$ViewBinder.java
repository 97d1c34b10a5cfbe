/*
 * Binds ExtensionActivity's nine view fields, including the title views, the add button and the
 * DialogWebView, to views from the inflated layout with ButterKnife. bind finds each required view
 * in source by resource id, casts it to the field's type and assigns it to the target.
 * ExtensionActivity calls ButterKnife.bind directly after setContentView, so innitviews can set
 * click listeners on these fields. A missing view or a view of the wrong type is reported with the
 * quoted field name.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.DialogWebView;

public class ExtensionActivity$$ViewBinder<T extends ExtensionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_myextension, "field 'tvMyextension'");
    target.tvMyextension = finder.castView(view, R.id.tv_myextension, "field 'tvMyextension'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.ll_move_rol, "field 'llMoveRol'");
    target.llMoveRol = finder.castView(view, R.id.ll_move_rol, "field 'llMoveRol'");
    view = finder.findRequiredView(source, R.id.ll_center, "field 'llCenter'");
    target.llCenter = finder.castView(view, R.id.ll_center, "field 'llCenter'");
    view = finder.findRequiredView(source, R.id.wbview, "field 'wbview'");
    target.wbview = finder.castView(view, R.id.wbview, "field 'wbview'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
  }

  /**
   * Clears all nine fields set by bind so the target drops its view references once unbound.
   */
  @Override public void unbind(T target) {
    target.tvMyextension = null;
    target.llTop = null;
    target.llMoveRol = null;
    target.llCenter = null;
    target.wbview = null;
    target.llBottom = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.btnAdd = null;
  }
}
