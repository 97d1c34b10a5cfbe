/*
 * Binds each field of the customer list row's ViewHolder to its view inside a row, and clears
 * those fields again. bind looks up every id in the source view through the Finder, which throws
 * if the id is missing, then casts the view to the type declared on the holder's field. unbind
 * sets the same fields back to null. The holder's constructor reaches this class through
 * ButterKnife.bind, so these ids must match the @Bind annotations on the holder.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemCustomerListAdapter$ViewHolder$$ViewBinder<T extends cn.ellaza.agent.adapters.ItemCustomerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup before its typed assignment.
    View view;
    // vHx is declared as a plain View, so it is assigned without castView; the quoted description
    // only appears in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_take_look, "field 'tvTakeLook'");
    target.tvTakeLook = finder.castView(view, R.id.tv_take_look, "field 'tvTakeLook'");
    view = finder.findRequiredView(source, R.id.img_sex, "field 'imgSex'");
    target.imgSex = finder.castView(view, R.id.img_sex, "field 'imgSex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_addr_floor, "field 'tvAddrFloor'");
    target.tvAddrFloor = finder.castView(view, R.id.tv_addr_floor, "field 'tvAddrFloor'");
    view = finder.findRequiredView(source, R.id.tv_room_area, "field 'tvRoomArea'");
    target.tvRoomArea = finder.castView(view, R.id.tv_room_area, "field 'tvRoomArea'");
    view = finder.findRequiredView(source, R.id.tv_failtag, "field 'tvFailtag'");
    target.tvFailtag = finder.castView(view, R.id.tv_failtag, "field 'tvFailtag'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    // llFaildate is declared as LinearLayout, so a row layout that puts a different view type
    // under ll_faildate makes castView fail at bind time.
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
    view = finder.findRequiredView(source, R.id.img_customer_status, "field 'imgCustomerStatus'");
    target.imgCustomerStatus = finder.castView(view, R.id.img_customer_status, "field 'imgCustomerStatus'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row views; any field read after
    // unbind is null.
    target.vHx = null;
    target.tvTakeLook = null;
    target.imgSex = null;
    target.tvName = null;
    target.tvAddrFloor = null;
    target.tvRoomArea = null;
    target.tvFailtag = null;
    target.tvDays = null;
    target.llFaildate = null;
    target.tvStatusOne = null;
    target.tvStatusTwo = null;
    target.tvStatusThree = null;
    target.tvCreatetime = null;
    target.imgCustomerStatus = null;
  }
}
