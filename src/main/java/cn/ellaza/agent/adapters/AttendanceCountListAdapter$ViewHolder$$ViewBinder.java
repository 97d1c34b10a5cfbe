/*
 * Attaches the seven views of one person row to an AttendanceCountListAdapter.ViewHolder, looking
 * each id up in the source and casting it to the field's type. A missing id fails with the field
 * name passed as the third argument, such as "field 'tvName'". unbind sets every field back to
 * null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class AttendanceCountListAdapter$ViewHolder$$ViewBinder<T extends AttendanceCountListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type_one, "field 'tvTypeOne'");
    target.tvTypeOne = finder.castView(view, R.id.tv_type_one, "field 'tvTypeOne'");
    view = finder.findRequiredView(source, R.id.tv_type_two, "field 'tvTypeTwo'");
    target.tvTypeTwo = finder.castView(view, R.id.tv_type_two, "field 'tvTypeTwo'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    // vLine is declared as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Nulling each field lets the holder outlive the row without keeping its views.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvDepartment = null;
    target.tvName = null;
    target.tvTypeOne = null;
    target.tvTypeTwo = null;
    target.tvPosition = null;
    target.vLine = null;
  }
}
