/*
 * Looks up the four views a department row needs, by resource id within the source, and stores
 * each in the matching holder field; unbind clears all four. A missing id or a view of the wrong
 * type makes binding fail, so the row layout must contain every id with a compatible view class.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemkayAddrChoseDepartAdapter$ViewHolder$$ViewBinder<T extends ItemkayAddrChoseDepartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The divider is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Clearing the fields stops the holder from keeping the row's views alive once it is released.
   */
  @Override public void unbind(T target) {
    target.tvNext = null;
    target.llRight = null;
    target.tvTitle = null;
    target.vLine = null;
  }
}
