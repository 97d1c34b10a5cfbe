/*
 * Wires the follow-up list row's ViewHolder to its child views: bind looks up each of the twelve
 * ids in the row and stores the view, casting it where the field has a narrower type. unbind nulls
 * the same twelve fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Sits in the adapter's package, which lets it assign the ViewHolder's package-private fields
 * directly.
 */
public class HouseDetailFollowUpNewListAdapter$ViewHolder$$ViewBinder<T extends HouseDetailFollowUpNewListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row root view here. findRequiredView throws with the quoted field description if
   * an id is absent, so the layout must contain every id listed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.img_bluedot, "field 'imgBluedot'");
    // castView converts the view to the field's declared type, ImageView here, and reports the
    // same description if the type does not match. Plain View fields skip the cast.
    target.imgBluedot = finder.castView(view, R.id.img_bluedot, "field 'imgBluedot'");
    view = finder.findRequiredView(source, R.id.v_graydot, "field 'vGraydot'");
    target.vGraydot = view;
    view = finder.findRequiredView(source, R.id.v_middle, "field 'vMiddle'");
    target.vMiddle = finder.castView(view, R.id.v_middle, "field 'vMiddle'");
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.v_item, "field 'vItem'");
    target.vItem = view;
    view = finder.findRequiredView(source, R.id.v_bt, "field 'vBt'");
    target.vBt = view;
  }

  /**
   * Clears every reference set in bind so the holder no longer keeps the row views alive; the
   * fields read null afterwards.
   */
  @Override public void unbind(T target) {
    target.vTop = null;
    target.imgBluedot = null;
    target.vGraydot = null;
    target.vMiddle = null;
    target.vBottom = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvState = null;
    target.tvContent = null;
    target.tvTime = null;
    target.vItem = null;
    target.vBt = null;
  }
}
