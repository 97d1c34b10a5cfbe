package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemHomeHouseListAdapter$ViewHolder$$ViewBinder<T extends ItemHomeHouseListAdapter.ViewHolder> implements  ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, so every field here
    // must exist in the layout. vHx is a plain View and needs no cast.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // castView checks the found view against the field's type and reports the same field name on a
    // mismatch.
    target.tvName = (android.widget.TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.img_keyaddr, "field 'imgKeyaddr'");
    target.imgKeyaddr = (android.widget.ImageView) finder.castView(view, R.id.img_keyaddr, "field 'imgKeyaddr'");
    view = finder.findRequiredView(source, R.id.img_count, "field 'imgCount'");
    target.imgCount = (android.widget.ImageView) finder.castView(view, R.id.img_count, "field 'imgCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (android.widget.TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.img_highqulity, "field 'imgHighqulity'");
    target.imgHighqulity = (android.widget.ImageView) finder.castView(view, R.id.img_highqulity, "field 'imgHighqulity'");
    view = finder.findRequiredView(source, R.id.tv_addr_floor, "field 'tvAddrFloor'");
    target.tvAddrFloor = (android.widget.TextView) finder.castView(view, R.id.tv_addr_floor, "field 'tvAddrFloor'");
    view = finder.findRequiredView(source, R.id.ll_addr, "field 'llAddr'");
    target.llAddr = (android.widget.LinearLayout) finder.castView(view, R.id.ll_addr, "field 'llAddr'");
    view = finder.findRequiredView(source, R.id.tv_room_arae, "field 'tvRoomArae'");
    target.tvRoomArae = (android.widget.TextView) finder.castView(view, R.id.tv_room_arae, "field 'tvRoomArae'");
    view = finder.findRequiredView(source, R.id.tv_failtag, "field 'tvFailtag'");
    target.tvFailtag = (android.widget.TextView) finder.castView(view, R.id.tv_failtag, "field 'tvFailtag'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = (android.widget.TextView) finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.ll_faildate, "field 'llFaildate'");
    target.llFaildate = (android.widget.LinearLayout) finder.castView(view, R.id.ll_faildate, "field 'llFaildate'");
    view = finder.findRequiredView(source, R.id.tv_status_one, "field 'tvStatusOne'");
    target.tvStatusOne = (android.widget.TextView) finder.castView(view, R.id.tv_status_one, "field 'tvStatusOne'");
    view = finder.findRequiredView(source, R.id.tv_status_two, "field 'tvStatusTwo'");
    target.tvStatusTwo = (android.widget.TextView) finder.castView(view, R.id.tv_status_two, "field 'tvStatusTwo'");
    view = finder.findRequiredView(source, R.id.tv_status_three, "field 'tvStatusThree'");
    target.tvStatusThree = (android.widget.TextView) finder.castView(view, R.id.tv_status_three, "field 'tvStatusThree'");
    view = finder.findRequiredView(source, R.id.tv_createtime, "field 'tvCreatetime'");
    target.tvCreatetime = (android.widget.TextView) finder.castView(view, R.id.tv_createtime, "field 'tvCreatetime'");
    view = finder.findRequiredView(source, R.id.img_house_status, "field 'imgHouseStatus'");
    target.imgHouseStatus = (android.widget.ImageView) finder.castView(view, R.id.img_house_status, "field 'imgHouseStatus'");
  }

  /**
   * Clears every field that bind set, so the holder no longer references the row's views. Any
   * field added to bind needs a matching line here.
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
