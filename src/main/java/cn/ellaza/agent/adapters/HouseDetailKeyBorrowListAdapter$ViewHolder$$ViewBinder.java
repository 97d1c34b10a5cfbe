/*
 * Wires the key-borrow row's ViewHolder to its twenty child views. bind fetches each id from the
 * row, casting to the field's type for image, text and layout fields, and unbind nulls the same
 * twenty fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

/**
 * Lives in the adapter's package, which lets it write the holder's package-private fields
 * directly.
 */
public class HouseDetailKeyBorrowListAdapter$ViewHolder$$ViewBinder<T extends HouseDetailKeyBorrowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. An id missing from the row makes findRequiredView throw with the
   * quoted field description, leaving the earlier fields set and the rest unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.img_bluedot, "field 'imgBluedot'");
    target.imgBluedot = finder.castView(view, R.id.img_bluedot, "field 'imgBluedot'");
    view = finder.findRequiredView(source, R.id.v_graydot, "field 'vGraydot'");
    target.vGraydot = view;
    view = finder.findRequiredView(source, R.id.v_middle, "field 'vMiddle'");
    target.vMiddle = finder.castView(view, R.id.v_middle, "field 'vMiddle'");
    view = finder.findRequiredView(source, R.id.v_center, "field 'vCenter'");
    target.vCenter = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    // The three CircleImageView fields go through castView, so a view of another type under these
    // ids fails here with its field description.
    view = finder.findRequiredView(source, R.id.img_borrow, "field 'imgBorrow'");
    target.imgBorrow = finder.castView(view, R.id.img_borrow, "field 'imgBorrow'");
    view = finder.findRequiredView(source, R.id.tv_borrowname, "field 'tvBorrowname'");
    target.tvBorrowname = finder.castView(view, R.id.tv_borrowname, "field 'tvBorrowname'");
    view = finder.findRequiredView(source, R.id.tv_borrowphone, "field 'tvBorrowphone'");
    target.tvBorrowphone = finder.castView(view, R.id.tv_borrowphone, "field 'tvBorrowphone'");
    view = finder.findRequiredView(source, R.id.img_control, "field 'imgControl'");
    target.imgControl = finder.castView(view, R.id.img_control, "field 'imgControl'");
    view = finder.findRequiredView(source, R.id.tv_controlname, "field 'tvControlname'");
    target.tvControlname = finder.castView(view, R.id.tv_controlname, "field 'tvControlname'");
    view = finder.findRequiredView(source, R.id.tv_controlphone, "field 'tvControlphone'");
    target.tvControlphone = finder.castView(view, R.id.tv_controlphone, "field 'tvControlphone'");
    // vXuxian, like vTop, vGraydot, vCenter and vBottom, is stored as a plain View, so no cast is
    // needed.
    view = finder.findRequiredView(source, R.id.v_xuxian, "field 'vXuxian'");
    target.vXuxian = view;
    view = finder.findRequiredView(source, R.id.tv_backtime, "field 'tvBacktime'");
    target.tvBacktime = finder.castView(view, R.id.tv_backtime, "field 'tvBacktime'");
    view = finder.findRequiredView(source, R.id.img_backcontrol, "field 'imgBackcontrol'");
    target.imgBackcontrol = finder.castView(view, R.id.img_backcontrol, "field 'imgBackcontrol'");
    view = finder.findRequiredView(source, R.id.tv_backcontrolname, "field 'tvBackcontrolname'");
    target.tvBackcontrolname = finder.castView(view, R.id.tv_backcontrolname, "field 'tvBackcontrolname'");
    view = finder.findRequiredView(source, R.id.tv_backcontrolphone, "field 'tvBackcontrolphone'");
    target.tvBackcontrolphone = finder.castView(view, R.id.tv_backcontrolphone, "field 'tvBackcontrolphone'");
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
    // relaBottom must be a RelativeLayout in the row; the adapter shows or hides it as a whole.
    view = finder.findRequiredView(source, R.id.rela_bottom, "field 'relaBottom'");
    target.relaBottom = finder.castView(view, R.id.rela_bottom, "field 'relaBottom'");
  }

  /**
   * Drops all twenty references taken in bind; the holder's fields read null afterwards.
   */
  @Override public void unbind(T target) {
    target.vTop = null;
    target.imgBluedot = null;
    target.vGraydot = null;
    target.vMiddle = null;
    target.vCenter = null;
    target.tvTime = null;
    target.tvState = null;
    target.imgBorrow = null;
    target.tvBorrowname = null;
    target.tvBorrowphone = null;
    target.imgControl = null;
    target.tvControlname = null;
    target.tvControlphone = null;
    target.vXuxian = null;
    target.tvBacktime = null;
    target.imgBackcontrol = null;
    target.tvBackcontrolname = null;
    target.tvBackcontrolphone = null;
    target.vBottom = null;
    target.relaBottom = null;
  }
}
