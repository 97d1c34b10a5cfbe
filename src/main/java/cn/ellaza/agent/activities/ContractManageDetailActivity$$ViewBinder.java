/*
 * Wires the contract detail screen's views into its activity. bind looks up each layout ID in the
 * source through the finder, casts the view to the matching field's type and stores it on the
 * target. It also attaches click forwarding to four of the views. unbind clears the same fields
 * afterwards. bind needs the layout to be in place already, because every lookup is required, and
 * unbind is meant to follow a bind on the same target.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.ellaza.agent.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder, since every write goes
 * through fields that subclass inherits.
 */
public class ContractManageDetailActivity$$ViewBinder<T extends ContractManageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener must be attached right after its
    // own lookup, before the next assignment replaces the reference.
    View view;
    // findRequiredView fails with an error naming the description string when the ID is absent
    // from the source. A layout without one of these views therefore stops binding there instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_houseinfo, "field 'tvHouseinfo'");
    target.tvHouseinfo = finder.castView(view, R.id.tv_houseinfo, "field 'tvHouseinfo'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_moneytips, "field 'tvMoneytips'");
    target.tvMoneytips = finder.castView(view, R.id.tv_moneytips, "field 'tvMoneytips'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_buyer, "field 'tvBuyer'");
    target.tvBuyer = finder.castView(view, R.id.tv_buyer, "field 'tvBuyer'");
    view = finder.findRequiredView(source, R.id.tv_buyername, "field 'tvBuyername'");
    target.tvBuyername = finder.castView(view, R.id.tv_buyername, "field 'tvBuyername'");
    view = finder.findRequiredView(source, R.id.img_serveravatar, "field 'imgServeravatar'");
    target.imgServeravatar = finder.castView(view, R.id.img_serveravatar, "field 'imgServeravatar'");
    view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'");
    target.tvServer = finder.castView(view, R.id.tv_server, "field 'tvServer'");
    view = finder.findRequiredView(source, R.id.tv_servername, "field 'tvServername'");
    target.tvServername = finder.castView(view, R.id.tv_servername, "field 'tvServername'");
    view = finder.findRequiredView(source, R.id.tv_timeaddrstate, "field 'tvTimeaddrstate'");
    target.tvTimeaddrstate = finder.castView(view, R.id.tv_timeaddrstate, "field 'tvTimeaddrstate'");
    // The description names both the field and the onClick method, so a failed lookup reports that
    // the click binding is missing too.
    view = finder.findRequiredView(source, R.id.tv_viewcontract, "field 'tvViewcontract' and method 'onClick'");
    target.tvViewcontract = finder.castView(view, R.id.tv_viewcontract, "field 'tvViewcontract'");
    // The debouncing listener collapses rapid repeat clicks and passes the clicked view to
    // target.onClick. The activity then chooses the action by switching on the view ID. A separate
    // listener instance is built for each of the four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_resultstate, "field 'tvResultstate'");
    target.tvResultstate = finder.castView(view, R.id.tv_resultstate, "field 'tvResultstate'");
    view = finder.findRequiredView(source, R.id.tv_viewresult, "field 'tvViewresult' and method 'onClick'");
    target.tvViewresult = finder.castView(view, R.id.tv_viewresult, "field 'tvViewresult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_docontact, "field 'btnDocontact' and method 'onClick'");
    target.btnDocontact = finder.castView(view, R.id.btn_docontact, "field 'btnDocontact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_house, "field 'imgHouse'");
    target.imgHouse = finder.castView(view, R.id.img_house, "field 'imgHouse'");
    view = finder.findRequiredView(source, R.id.ll_agent, "field 'llAgent'");
    target.llAgent = finder.castView(view, R.id.ll_agent, "field 'llAgent'");
    view = finder.findRequiredView(source, R.id.ll_finishcontract, "field 'llFinishcontract'");
    target.llFinishcontract = finder.castView(view, R.id.ll_finishcontract, "field 'llFinishcontract'");
    // This button forwards its clicks to the same onClick as the other three clickable views.
    view = finder.findRequiredView(source, R.id.btn_privatecontact, "field 'btnPrivatecontact' and method 'onClick'");
    target.btnPrivatecontact = finder.castView(view, R.id.btn_privatecontact, "field 'btnPrivatecontact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The listeners attached in bind stay on the views and keep
    // their reference to the target.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvName = null;
    target.tvHouseinfo = null;
    target.tvAddr = null;
    target.tvMoneytips = null;
    target.tvMoney = null;
    target.tvTips = null;
    target.imgAvatar = null;
    target.tvBuyer = null;
    target.tvBuyername = null;
    target.imgServeravatar = null;
    target.tvServer = null;
    target.tvServername = null;
    target.tvTimeaddrstate = null;
    target.tvViewcontract = null;
    target.tvResultstate = null;
    target.tvViewresult = null;
    target.btnDocontact = null;
    target.imgHouse = null;
    target.llAgent = null;
    target.llFinishcontract = null;
    target.btnPrivatecontact = null;
  }
}
