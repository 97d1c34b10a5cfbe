/*
 * Wires the four views of one attendance-detail row into an
 * AttendanceCountDetailAdapter.ViewHolder and clears them again. bind looks up each id in the
 * source and fails with the quoted field name if the id is missing. unbind nulls every field so
 * the holder stops referencing the views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class AttendanceCountDetailAdapter$ViewHolder$$ViewBinder<T extends AttendanceCountDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.ll_addview, "field 'llAddview'");
    target.llAddview = finder.castView(view, R.id.ll_addview, "field 'llAddview'");
    // The divider field is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvCount = null;
    target.llAddview = null;
    target.vLine = null;
  }
}
