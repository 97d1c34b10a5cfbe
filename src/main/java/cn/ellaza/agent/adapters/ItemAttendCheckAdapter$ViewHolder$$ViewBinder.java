/*
 * Binds the three header views of an attendance-check row holder, which are two text views and the
 * container for sub-rows, and releases them on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemAttendCheckAdapter$ViewHolder$$ViewBinder<T extends ItemAttendCheckAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails through ButterKnife's Finder if any of the three ids is missing from the row, or if the
   * view's type differs from the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tvDate1'");
    target.tvDate1 = finder.castView(view, R.id.tv_date1, "field 'tvDate1'");
    view = finder.findRequiredView(source, R.id.tv_week1, "field 'tvWeek1'");
    target.tvWeek1 = finder.castView(view, R.id.tv_week1, "field 'tvWeek1'");
    view = finder.findRequiredView(source, R.id.ll_addview, "field 'llAddview'");
    target.llAddview = finder.castView(view, R.id.ll_addview, "field 'llAddview'");
  }

  @Override public void unbind(T target) {
    target.tvDate1 = null;
    target.tvWeek1 = null;
    target.llAddview = null;
  }
}
