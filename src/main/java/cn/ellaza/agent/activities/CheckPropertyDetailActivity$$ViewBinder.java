/*
 * Looks up each view the activity needs in the given source by resource id, casts it to the
 * field's declared type and assigns it to the target. For four of these views it also sends taps
 * to the activity's single onClick. bind must run before the activity touches any of these fields.
 * unbind nulls every field that bind set. findRequiredView fails with the quoted field description
 * when an id is absent, so any layout used with this activity must contain every id listed here.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.ellaza.agent.R;

/**
 * The type parameter lets one binder fill any subclass of the activity, because only fields and
 * the onClick declared on the activity are touched.
 */
public class CheckPropertyDetailActivity$$ViewBinder<T extends CheckPropertyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each castView it still points at the widget just
    // bound, which is why each setOnClickListener call below lands on the view assigned
    // immediately before it.
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_resultstate, "field 'tvResultstate'");
    target.tvResultstate = finder.castView(view, R.id.tv_resultstate, "field 'tvResultstate'");
    // The description names both the field and onClick, so a missing view reports both of its
    // uses. This view is stored and also made clickable.
    view = finder.findRequiredView(source, R.id.tv_viewresult, "field 'tvViewresult' and method 'onClick'");
    target.tvViewresult = finder.castView(view, R.id.tv_viewresult, "field 'tvViewresult'");
    // DebouncingOnClickListener hands the tap to doClick. Each of the four listeners forwards the
    // tapped view itself, so onClick can branch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Follows the same pattern as the result link: the button is stored, and its taps go to
    // onClick with the button as the argument.
    view = finder.findRequiredView(source, R.id.btn_docontact, "field 'btnDocontact' and method 'onClick'");
    target.btnDocontact = finder.castView(view, R.id.btn_docontact, "field 'btnDocontact'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    // Same pattern again: the field is assigned first, then the listener is attached through the
    // shared local.
    view = finder.findRequiredView(source, R.id.btn_privatecontact, "field 'btnPrivatecontact' and method 'onClick'");
    target.btnPrivatecontact = finder.castView(view, R.id.btn_privatecontact, "field 'btnPrivatecontact'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_hege_status, "field 'imgHegeStatus'");
    target.imgHegeStatus = finder.castView(view, R.id.img_hege_status, "field 'imgHegeStatus'");
    // This is the last clickable view, and its taps reach the same onClick as the other three.
    view = finder.findRequiredView(source, R.id.tv_viewcontract, "field 'tvViewcontract' and method 'onClick'");
    target.tvViewcontract = finder.castView(view, R.id.tv_viewcontract, "field 'tvViewcontract'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields that bind assigned, one for one. Listeners already attached are not
   * removed here; they remain on the views themselves.
   */
  @Override
  public void unbind(T target) {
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
    target.tvResultstate = null;
    target.tvViewresult = null;
    target.btnDocontact = null;
    target.imgHouse = null;
    target.llAgent = null;
    target.llFinishcontract = null;
    target.btnPrivatecontact = null;
    target.imgHegeStatus = null;
    target.tvViewcontract = null;
  }
}
