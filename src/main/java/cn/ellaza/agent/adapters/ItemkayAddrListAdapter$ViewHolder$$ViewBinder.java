/*
 * Looks up the twelve views of a key-address row by resource id and stores them in the holder,
 * casting each typed field; unbind clears them all. Every id is required, so the layout must
 * contain all of them.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemkayAddrListAdapter$ViewHolder$$ViewBinder<T extends ItemkayAddrListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_addr_cont, "field 'tvAddrCont'");
    target.tvAddrCont = finder.castView(view, R.id.tv_addr_cont, "field 'tvAddrCont'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    // The three dividers are plain Views and are assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.vLine1 = view;
    view = finder.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.vLine2 = view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The tv_item_change view goes into tvEdit and tv_item_delete into tvDelete; the names differ,
    // so match by id when editing the layout.
    view = finder.findRequiredView(source, R.id.tv_item_change, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_item_change, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_item_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_item_delete, "field 'tvDelete'");
  }

  /**
   * Clearing the fields releases the row's views from the holder.
   */
  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvNumber = null;
    target.tvType = null;
    target.tvAddrCont = null;
    target.tvRecord = null;
    target.tvState = null;
    target.vLine = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.llBottom = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
