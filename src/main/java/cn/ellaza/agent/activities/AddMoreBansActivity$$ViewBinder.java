/*
 * Connects the views of the batch-building screen's layout to the activity's fields. bind finds
 * each required view by resource id inside the given source and casts it into the matching field
 * of the target. unbind sets the same nine fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class AddMoreBansActivity$$ViewBinder<T extends cn.ellaza.agent.activities.AddMoreBansActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup passes a description naming the field. ButterKnife uses it in the error it raises
   * when a required view is missing from source, so a layout that lacks any of these ids fails
   * here rather than later.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The id is passed twice, to the lookup and to the cast, so either failure message can report
    // which id broke.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_addbans_name, "field 'etAddbansName'");
    target.etAddbansName = finder.castView(view, R.id.et_addbans_name, "field 'etAddbansName'");
    view = finder.findRequiredView(source, R.id.et_addbans_num, "field 'etAddbansNum'");
    target.etAddbansNum = finder.castView(view, R.id.et_addbans_num, "field 'etAddbansNum'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.ll_addbans_layout, "field 'llAddbansLayout'");
    target.llAddbansLayout = finder.castView(view, R.id.ll_addbans_layout, "field 'llAddbansLayout'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.rela_bottom, "field 'relaBottom'");
    target.relaBottom = finder.castView(view, R.id.rela_bottom, "field 'relaBottom'");
  }

  /**
   * Nulls every reference set in bind, so the target no longer holds the views after it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.etAddbansName = null;
    target.etAddbansNum = null;
    target.btnAdd = null;
    target.llAddbansLayout = null;
    target.btnOk = null;
    target.relaBottom = null;
  }
}
