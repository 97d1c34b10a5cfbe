/*
 * Fills the eleven view fields of a DepartmentListAdapter row holder from one inflated row, and
 * unbind nulls the same eleven. The row carries both a department block and a staff block, so the
 * lookups cover both halves even though getView shows only one at a time. Plain View fields such
 * as the divider lines and vTopBlock are stored as found. The rest are cast to their declared
 * layout, text or image types.
 */
package cn.ellaza.agent.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DepartmentListAdapter$ViewHolder$$ViewBinder<T extends DepartmentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent. The row layout
    // must therefore hold every id looked up here, including llEdit, which getView never touches.
    view = finder.findRequiredView(source, R.id.tv_department_name, "field 'tvDepartmentName'");
    target.tvDepartmentName = finder.castView(view, R.id.tv_department_name, "field 'tvDepartmentName'");
    view = finder.findRequiredView(source, R.id.tv_department_count, "field 'tvDepartmentCount'");
    target.tvDepartmentCount = finder.castView(view, R.id.tv_department_count, "field 'tvDepartmentCount'");
    view = finder.findRequiredView(source, R.id.v_line_top, "field 'vLineTop'");
    target.vLineTop = view;
    view = finder.findRequiredView(source, R.id.v_top_block, "field 'vTopBlock'");
    target.vTopBlock = view;
    view = finder.findRequiredView(source, R.id.ll_department_view, "field 'llDepartmentView'");
    target.llDepartmentView = finder.castView(view, R.id.ll_department_view, "field 'llDepartmentView'");
    view = finder.findRequiredView(source, R.id.img_staff_avatar, "field 'imgStaffAvatar'");
    target.imgStaffAvatar = finder.castView(view, R.id.img_staff_avatar, "field 'imgStaffAvatar'");
    view = finder.findRequiredView(source, R.id.tv_staff_name, "field 'tvStaffName'");
    target.tvStaffName = finder.castView(view, R.id.tv_staff_name, "field 'tvStaffName'");
    view = finder.findRequiredView(source, R.id.tv_staff_info, "field 'tvStaffInfo'");
    target.tvStaffInfo = finder.castView(view, R.id.tv_staff_info, "field 'tvStaffInfo'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.v_line_bottom, "field 'vLineBottom'");
    target.vLineBottom = view;
    view = finder.findRequiredView(source, R.id.ll_staff_view, "field 'llStaffView'");
    target.llStaffView = finder.castView(view, R.id.ll_staff_view, "field 'llStaffView'");
  }

  /**
   * Clears every field set in bind, so the holder keeps no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvDepartmentName = null;
    target.tvDepartmentCount = null;
    target.vLineTop = null;
    target.vTopBlock = null;
    target.llDepartmentView = null;
    target.imgStaffAvatar = null;
    target.tvStaffName = null;
    target.tvStaffInfo = null;
    target.llEdit = null;
    target.vLineBottom = null;
    target.llStaffView = null;
  }
}
