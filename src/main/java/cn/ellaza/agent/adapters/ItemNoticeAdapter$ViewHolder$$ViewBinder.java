/*
 * Binds the six views of a notice row, by id, to ItemNoticeAdapter.ViewHolder and clears them on
 * unbind. Five are cast to TextView. The divider is kept as a plain View.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemNoticeAdapter$ViewHolder$$ViewBinder<T extends ItemNoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The divider only needs a View reference, so no cast step follows the lookup.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_handle, "field 'tv_handle'");
    target.tv_handle = finder.castView(view, R.id.tv_handle, "field 'tv_handle'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
  }

  /**
   * Nulls every bound field so the holder no longer keeps the row's views alive.
   */
  @Override public void unbind(T target) {
    target.vHx = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tv_handle = null;
    target.tvCont = null;
    target.tvAddr = null;
  }
}
