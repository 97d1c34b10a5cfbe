/*
 * Binds the name, status and divider views of a staff-certification row to
 * StaffCertifyListAdapter.ViewHolder, casting each found view to its field type. unbind sets all
 * three fields back to null.
 */
package cn.ellaza.agent.company.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class StaffCertifyListAdapter$ViewHolder$$ViewBinder<T extends StaffCertifyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_verify_name, "field 'tvVerifyName'");
    target.tvVerifyName = finder.castView(view, R.id.tv_verify_name, "field 'tvVerifyName'");
    view = finder.findRequiredView(source, R.id.tv_verify_status, "field 'tvVerifyStatus'");
    target.tvVerifyStatus = finder.castView(view, R.id.tv_verify_status, "field 'tvVerifyStatus'");
    // The divider field is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.tvVerifyName = null;
    target.tvVerifyStatus = null;
    target.vLine = null;
  }
}
