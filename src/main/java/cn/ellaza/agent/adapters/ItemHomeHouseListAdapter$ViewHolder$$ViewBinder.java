/*
 * Copies the row views of a house-list item into an ItemHomeHouseListAdapter.ViewHolder and clears
 * them again. bind looks up each of the seventeen view ids under the given source through the
 * ButterKnife finder. It casts each view to the holder field's type where needed and stores it.
 * unbind nulls the same seventeen fields, so the holder no longer keeps the views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T lets the same binder serve the holder or any subclass of it, since it only
 * touches fields declared on ViewHolder.
 */
public class ItemHomeHouseListAdapter$ViewHolder$$ViewBinder<T extends ItemHomeHouseListAdapter.ViewHolder> implements  ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with an error naming the quoted field when
   * the id is absent from source, so the row layout must contain all seventeen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // vHx is stored as a plain View, so unlike the other fields it takes no castView step.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // castView casts the view to the field's declared type, TextView here; a view of another class
    // under this id fails the bind with the field named in the error.
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.img_keyaddr, "field 'imgKeyaddr'");
    target.imgKeyaddr = finder.castView(view, R.id.img_keyaddr, "field 'imgKeyaddr'");
    view = finder.findRequiredView(source, R.id.img_count, "field 'imgCount'");
    target.imgCount = finder.castView(view, R.id.img_count, "field 'imgCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.img_highqulity, "field 'imgHighqulity'");
    target.imgHighqulity = finder.castView(view, R.id.img_highqulity, "field 'imgHighqulity'");
    view = finder.findRequiredView(source, R.id.tv_addr_floor, "field 'tvAddrFloor'");
    target.tvAddrFloor = finder.castView(view, R.id.tv_addr_floor, "field 'tvAddrFloor'");
    view = finder.findRequiredView(source, R.id.ll_addr, "field 'llAddr'");
    target.llAddr = finder.castView(view, R.id.ll_addr, "field 'llAddr'");
    view = finder.findRequiredView(source, R.id.tv_room_arae, "field 'tvRoomArae'");
    target.tvRoomArae = finder.castView(view, R.id.tv_room_arae, "field 'tvRoomArae'");
    view = finder.findRequiredView(source, R.id.tv_failtag, "field 'tvFailtag'");
    target.tvFailtag = finder.castView(view, R.id.tv_failtag, "field 'tvFailtag'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.ll_faildate, "field 'llFaildate'");
    target.llFaildate = finder.castView(view, R.id.ll_faildate, "field 'llFaildate'");
    view = finder.findRequiredView(source, R.id.tv_status_one, "field 'tvStatusOne'");
    target.tvStatusOne = finder.castView(view, R.id.tv_status_one, "field 'tvStatusOne'");
    view = finder.findRequiredView(source, R.id.tv_status_two, "field 'tvStatusTwo'");
    target.tvStatusTwo = finder.castView(view, R.id.tv_status_two, "field 'tvStatusTwo'");
    view = finder.findRequiredView(source, R.id.tv_status_three, "field 'tvStatusThree'");
    target.tvStatusThree = finder.castView(view, R.id.tv_status_three, "field 'tvStatusThree'");
    view = finder.findRequiredView(source, R.id.tv_createtime, "field 'tvCreatetime'");
    target.tvCreatetime = finder.castView(view, R.id.tv_createtime, "field 'tvCreatetime'");
    view = finder.findRequiredView(source, R.id.img_house_status, "field 'imgHouseStatus'");
    target.imgHouseStatus = finder.castView(view, R.id.img_house_status, "field 'imgHouseStatus'");
  }

  /**
   * Nulls every field set in bind, one for one; a field added to bind must be cleared here too, or
   * the holder keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.vHx = null;
    target.tvName = null;
    target.imgKeyaddr = null;
    target.imgCount = null;
    target.tvMoney = null;
    target.imgHighqulity = null;
    target.tvAddrFloor = null;
    target.llAddr = null;
    target.tvRoomArae = null;
    target.tvFailtag = null;
    target.tvDays = null;
    target.llFaildate = null;
    target.tvStatusOne = null;
    target.tvStatusTwo = null;
    target.tvStatusThree = null;
    target.tvCreatetime = null;
    target.imgHouseStatus = null;
  }
}
