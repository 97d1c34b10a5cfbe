/*
 * Binds the seven views of a staff row to StaffListAdapter.ViewHolder: avatar, name, address,
 * separator, job, edit area and divider. Each view is found by id with findRequiredView, so a
 * missing id fails the bind, and is then cast to the field's declared type. unbind sets every
 * field back to null.
 */
package cn.ellaza.agent.company.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class StaffListAdapter$ViewHolder$$ViewBinder<T extends StaffListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView yields a CircleImageView here, matching the avatar field's type.
    view = finder.findRequiredView(source, R.id.img_staff_avatar, "field 'imgStaffAvatar'");
    target.imgStaffAvatar = finder.castView(view, R.id.img_staff_avatar, "field 'imgStaffAvatar'");
    view = finder.findRequiredView(source, R.id.tv_staff_name, "field 'tvStaffName'");
    target.tvStaffName = finder.castView(view, R.id.tv_staff_name, "field 'tvStaffName'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    // vSxX, like vLine, is a plain View field and needs no cast.
    view = finder.findRequiredView(source, R.id.v_sx_x, "field 'vSxX'");
    target.vSxX = view;
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
    // The edit area is cast to LinearLayout to match its field.
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.imgStaffAvatar = null;
    target.tvStaffName = null;
    target.tvAddr = null;
    target.vSxX = null;
    target.tvJob = null;
    target.llEdit = null;
    target.vLine = null;
  }
}
