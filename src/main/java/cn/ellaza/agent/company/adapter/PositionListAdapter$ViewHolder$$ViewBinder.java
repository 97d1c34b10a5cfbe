/*
 * Binds the four views of a position-list row to PositionListAdapter.ViewHolder, and unbind clears
 * them again. bind looks up each view by id in the source and casts it to the field's type. unbind
 * sets every field to null so the holder drops its view references.
 */
package cn.ellaza.agent.company.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PositionListAdapter$ViewHolder$$ViewBinder<T extends PositionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name is used in that error message.
    view = finder.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName'");
    target.tvPositionName = finder.castView(view, R.id.tv_position_name, "field 'tvPositionName'");
    view = finder.findRequiredView(source, R.id.tv_position_info, "field 'tvPositionInfo'");
    target.tvPositionInfo = finder.castView(view, R.id.tv_position_info, "field 'tvPositionInfo'");
    view = finder.findRequiredView(source, R.id.tv_verify_status, "field 'tvVerifyStatus'");
    target.tvVerifyStatus = finder.castView(view, R.id.tv_verify_status, "field 'tvVerifyStatus'");
    // vLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.tvPositionName = null;
    target.tvPositionInfo = null;
    target.tvVerifyStatus = null;
    target.vLine = null;
  }
}
