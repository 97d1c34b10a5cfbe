/*
 * Looks up ten views by resource id in the source passed to bind and assigns each one to the
 * matching package-visible field of a PositionAuthorityActivity. unbind then clears all ten fields
 * again. ButterKnife.bind(this) in the activity's onCreate drives bind, so the activity's fields
 * are filled only after that call returns.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

// Generated code from Butter Knife. Do not modify!
public class PositionAuthorityActivity$$ViewBinder<T extends PositionAuthorityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView locates the view by id in source, so a layout
   * without that id fails at this point. castView then converts the view to the field's declared
   * type. In either case the quoted string names the field in the resulting error.
   */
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
    view = finder.findRequiredView(source, R.id.et_add_name, "field 'etAddName'");
    target.etAddName = finder.castView(view, R.id.et_add_name, "field 'etAddName'");
    view = finder.findRequiredView(source, R.id.tv_choose_department, "field 'tvChooseDepartment'");
    target.tvChooseDepartment = finder.castView(view, R.id.tv_choose_department, "field 'tvChooseDepartment'");
    view = finder.findRequiredView(source, R.id.ll_addview, "field 'llAddview'");
    target.llAddview = finder.castView(view, R.id.ll_addview, "field 'llAddview'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Nulls the same ten fields so the activity no longer holds references to its views; any code in
   * the target that reads them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.etAddName = null;
    target.tvChooseDepartment = null;
    target.llAddview = null;
    target.btnDel = null;
    target.btnEdit = null;
    target.llBottom = null;
  }
}
