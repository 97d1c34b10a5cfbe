/*
 * Connects each field of the adapter's row holder to a view inside an inflated row, and clears
 * those fields again. ButterKnife.bind, called from the holder's constructor, reaches bind with
 * the row view as source. bind looks up every id through the Finder and stores each result on the
 * holder. unbind sets the same eighteen fields back to null, so the holder stops referencing the
 * row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The holder's fields are package-private, so they can only be assigned from a class in the same
 * package as the holder.
 */
public class FootPointItemListAdapter$ViewHolder$$ViewBinder<T extends FootPointItemListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails when source has no view with that id, and the
   * quoted text names the field in the failure message. Each lookup writes a separate field, so
   * their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vTop is declared as a plain View, so the found view is stored directly. Every other field
    // goes through castView to reach its declared widget type, which fails if the layout holds a
    // different widget class under that id.
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_state_check, "field 'tvStateCheck'");
    target.tvStateCheck = finder.castView(view, R.id.tv_state_check, "field 'tvStateCheck'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_state_point, "field 'ivStatePoint'");
    target.ivStatePoint = finder.castView(view, R.id.iv_state_point, "field 'ivStatePoint'");
    view = finder.findRequiredView(source, R.id.tv_state_title, "field 'tvStateTitle'");
    target.tvStateTitle = finder.castView(view, R.id.tv_state_title, "field 'tvStateTitle'");
    view = finder.findRequiredView(source, R.id.tv_state_time, "field 'tvStateTime'");
    target.tvStateTime = finder.castView(view, R.id.tv_state_time, "field 'tvStateTime'");
    view = finder.findRequiredView(source, R.id.tv_item_remark, "field 'tvItemRemark'");
    target.tvItemRemark = finder.castView(view, R.id.tv_item_remark, "field 'tvItemRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.tv_item_start_time, "field 'tvItemStartTime'");
    target.tvItemStartTime = finder.castView(view, R.id.tv_item_start_time, "field 'tvItemStartTime'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.tv_item_location, "field 'tvItemLocation'");
    target.tvItemLocation = finder.castView(view, R.id.tv_item_location, "field 'tvItemLocation'");
    view = finder.findRequiredView(source, R.id.tv_item_end_time, "field 'tvItemEndTime'");
    target.tvItemEndTime = finder.castView(view, R.id.tv_item_end_time, "field 'tvItemEndTime'");
    view = finder.findRequiredView(source, R.id.tv_item_fact_time, "field 'tvItemFactTime'");
    target.tvItemFactTime = finder.castView(view, R.id.tv_item_fact_time, "field 'tvItemFactTime'");
    view = finder.findRequiredView(source, R.id.tv_item_location1, "field 'tvItemLocation1'");
    target.tvItemLocation1 = finder.castView(view, R.id.tv_item_location1, "field 'tvItemLocation1'");
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_item_more_layout, "field 'llItemMoreLayout'");
    target.llItemMoreLayout = finder.castView(view, R.id.ll_item_more_layout, "field 'llItemMoreLayout'");
  }

  /**
   * Clears exactly the fields that bind fills, one for one. When a binding is added above, a
   * matching line belongs here.
   */
  @Override public void unbind(T target) {
    target.vTop = null;
    target.tvState = null;
    target.tvStateCheck = null;
    target.llRight = null;
    target.ivStatePoint = null;
    target.tvStateTitle = null;
    target.tvStateTime = null;
    target.tvItemRemark = null;
    target.llRemark = null;
    target.tvItemStartTime = null;
    target.tvItemTime = null;
    target.tvItemLocation = null;
    target.tvItemEndTime = null;
    target.tvItemFactTime = null;
    target.tvItemLocation1 = null;
    target.llEndTime = null;
    target.llContent = null;
    target.llItemMoreLayout = null;
  }
}
