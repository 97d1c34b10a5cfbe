/*
 * Binds fifteen views of the circle detail screen to fields of the activity and clears them again.
 * ButterKnife's bind call on the activity finds this class by its name and runs bind. bind looks
 * up each view id in the source with findRequiredView and converts the view with castView to the
 * field's declared type. unbind sets the same fields back to null.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CircleListDetailActivity$$ViewBinder<T extends CircleListDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity target, source is the activity itself. Every lookup here is required, so a
   * layout that lacks any of these ids makes ButterKnife throw. That happens before innitviews,
   * which uses the fields without null checks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is used only in the error message when the id cannot be found.
    // Each pair of lines first finds the view and then casts it, so a view whose type does not
    // match its field also fails here.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.edt_ban, "field 'edtBan'");
    target.edtBan = finder.castView(view, R.id.edt_ban, "field 'edtBan'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_owner, "field 'tvOwner'");
    target.tvOwner = finder.castView(view, R.id.tv_owner, "field 'tvOwner'");
    view = finder.findRequiredView(source, R.id.tv_circle_type, "field 'tvCircleType'");
    target.tvCircleType = finder.castView(view, R.id.tv_circle_type, "field 'tvCircleType'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_detail_layout, "field 'llDetailLayout'");
    target.llDetailLayout = finder.castView(view, R.id.ll_detail_layout, "field 'llDetailLayout'");
    view = finder.findRequiredView(source, R.id.tv_save_only, "field 'tvSaveOnly'");
    target.tvSaveOnly = finder.castView(view, R.id.tv_save_only, "field 'tvSaveOnly'");
    view = finder.findRequiredView(source, R.id.tv_circle, "field 'tvCircle'");
    target.tvCircle = finder.castView(view, R.id.tv_circle, "field 'tvCircle'");
    view = finder.findRequiredView(source, R.id.tv_menber_num, "field 'tvMenberNum'");
    target.tvMenberNum = finder.castView(view, R.id.tv_menber_num, "field 'tvMenberNum'");
  }

  /**
   * Drops every reference that bind set, so all fifteen fields read null afterwards until bind
   * runs again. Code that touches the views after this point would hit a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.edtBan = null;
    target.tvDepartment = null;
    target.tvOwner = null;
    target.tvCircleType = null;
    target.edtRemark = null;
    target.tvDelete = null;
    target.tvSave = null;
    target.llDetailLayout = null;
    target.tvSaveOnly = null;
    target.tvCircle = null;
    target.tvMenberNum = null;
  }
}
