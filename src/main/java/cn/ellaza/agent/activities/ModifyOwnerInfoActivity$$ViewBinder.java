/*
 * Binds ModifyOwnerInfoActivity's view fields to the views in its content: bind looks up each view
 * id in the source through ButterKnife's Finder and casts it to the field's declared type, and
 * unbind sets the same thirteen fields back to null. bind must run after the layout is set,
 * because a required view whose id is missing makes the lookup fail, with the quoted field name in
 * the error message.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.PhoneEditText;

/**
 * T is bounded by the activity so that bind and unbind can write its package-private view fields
 * directly.
 */
public class ModifyOwnerInfoActivity$$ViewBinder<T extends ModifyOwnerInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is first found as a plain View and then cast to the field's type, such as EditText,
   * PhoneEditText, LinearLayout or TextView. The single local view is reused for every lookup, so
   * the order of the pairs does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.etOwnerName, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.etOwnerName, "field 'etOwnerName'");
    view = finder.findRequiredView(source, R.id.etOwnerPhone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.etOwnerPhone, "field 'etOwnerPhone'");
    view = finder.findRequiredView(source, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
    target.llPubhouseOwers = finder.castView(view, R.id.ll_pubhouse_owers, "field 'llPubhouseOwers'");
    view = finder.findRequiredView(source, R.id.btn_addower, "field 'btnAddower'");
    target.btnAddower = finder.castView(view, R.id.btn_addower, "field 'btnAddower'");
    view = finder.findRequiredView(source, R.id.btn_delower, "field 'btnDelower'");
    target.btnDelower = finder.castView(view, R.id.btn_delower, "field 'btnDelower'");
    view = finder.findRequiredView(source, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
    target.llPubhousePersons = finder.castView(view, R.id.ll_pubhouse_persons, "field 'llPubhousePersons'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.ll_relationarea, "field 'llRelationarea'");
    target.llRelationarea = finder.castView(view, R.id.ll_relationarea, "field 'llRelationarea'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no view references once it is unbound.
   * This list has to be kept in step with bind whenever a bound field is added or removed.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvOk = null;
    target.etOwnerName = null;
    target.etOwnerPhone = null;
    target.llPubhouseOwers = null;
    target.btnAddower = null;
    target.btnDelower = null;
    target.llPubhousePersons = null;
    target.btnAdd = null;
    target.btnDel = null;
    target.llRelationarea = null;
    target.tvTitleRight = null;
  }
}
