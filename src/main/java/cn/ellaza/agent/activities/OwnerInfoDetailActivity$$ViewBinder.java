/*
 * Connects an OwnerInfoDetailActivity to the views of its current layout. bind looks up each view
 * by resource id in the given source and stores it in the activity field of the same role, cast to
 * that field's declared type. unbind later sets those same fields back to null. bind has to run
 * after the layout is in place and before the activity reads any of these fields, because until
 * then every field is null. The description string passed with each lookup names the field, so a
 * missing id or a wrong view type is reported against that field.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OwnerInfoDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.OwnerInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills all 29 view fields in the same order they are declared. Each pair of calls handles one
   * field: findRequiredView fetches the view with the given id from source, and castView converts
   * it to the field's type. No field depends on another being bound first. A layout that lacks any
   * of these ids makes findRequiredView fail, so bind never finishes with some fields set and
   * others silently left null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; only the field assignments keep the views.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.ll_ownerinfos, "field 'llOwnerinfos'");
    target.llOwnerinfos = finder.castView(view, R.id.ll_ownerinfos, "field 'llOwnerinfos'");
    view = finder.findRequiredView(source, R.id.llview, "field 'llview'");
    target.llview = finder.castView(view, R.id.llview, "field 'llview'");
    view = finder.findRequiredView(source, R.id.rela_layout, "field 'relaLayout'");
    target.relaLayout = finder.castView(view, R.id.rela_layout, "field 'relaLayout'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'ivHome'");
    target.ivHome = finder.castView(view, R.id.iv_home, "field 'ivHome'");
    view = finder.findRequiredView(source, R.id.iv_sale, "field 'ivSale'");
    target.ivSale = finder.castView(view, R.id.iv_sale, "field 'ivSale'");
    view = finder.findRequiredView(source, R.id.tv_salse, "field 'tvSalse'");
    target.tvSalse = finder.castView(view, R.id.tv_salse, "field 'tvSalse'");
    view = finder.findRequiredView(source, R.id.iv_lease, "field 'ivLease'");
    target.ivLease = finder.castView(view, R.id.iv_lease, "field 'ivLease'");
    view = finder.findRequiredView(source, R.id.tv_lease, "field 'tvLease'");
    target.tvLease = finder.castView(view, R.id.tv_lease, "field 'tvLease'");
    view = finder.findRequiredView(source, R.id.iv_sale_click, "field 'ivSaleClick'");
    target.ivSaleClick = finder.castView(view, R.id.iv_sale_click, "field 'ivSaleClick'");
    view = finder.findRequiredView(source, R.id.iv_lease_click, "field 'ivLeaseClick'");
    target.ivLeaseClick = finder.castView(view, R.id.iv_lease_click, "field 'ivLeaseClick'");
    view = finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow'");
    target.ivFollow = finder.castView(view, R.id.iv_follow, "field 'ivFollow'");
    view = finder.findRequiredView(source, R.id.iv_follow_click, "field 'ivFollowClick'");
    target.ivFollowClick = finder.castView(view, R.id.iv_follow_click, "field 'ivFollowClick'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
    target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
    view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
    target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    // vTop is declared as a plain View, so the found view is stored without going through
    // castView.
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.ll_follow_btn, "field 'llFollowBtn'");
    target.llFollowBtn = finder.castView(view, R.id.ll_follow_btn, "field 'llFollowBtn'");
    view = finder.findRequiredView(source, R.id.rl_pickview, "field 'rlPickview'");
    target.rlPickview = finder.castView(view, R.id.rl_pickview, "field 'rlPickview'");
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'btnFollow'");
    target.btnFollow = finder.castView(view, R.id.btn_follow, "field 'btnFollow'");
    view = finder.findRequiredView(source, R.id.tv_onename, "field 'tvOnename'");
    target.tvOnename = finder.castView(view, R.id.tv_onename, "field 'tvOnename'");
    view = finder.findRequiredView(source, R.id.tv_onephone, "field 'tvOnephone'");
    target.tvOnephone = finder.castView(view, R.id.tv_onephone, "field 'tvOnephone'");
    view = finder.findRequiredView(source, R.id.tv_onetype, "field 'tvOneType'");
    target.tvOneType = finder.castView(view, R.id.tv_onetype, "field 'tvOneType'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
  }

  /**
   * Clears exactly the 29 fields that bind filled, so the activity no longer holds its views after
   * unbinding. Any later read of these fields on the target returns null, so nothing may touch
   * them after this call.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.linearLayout2 = null;
    target.llOwnerinfos = null;
    target.llview = null;
    target.relaLayout = null;
    target.ivHome = null;
    target.ivSale = null;
    target.tvSalse = null;
    target.ivLease = null;
    target.tvLease = null;
    target.ivSaleClick = null;
    target.ivLeaseClick = null;
    target.ivFollow = null;
    target.ivFollowClick = null;
    target.tvFollow = null;
    target.llClick = null;
    target.hscrollview = null;
    target.llTop = null;
    target.vTop = null;
    target.llFollowBtn = null;
    target.rlPickview = null;
    target.btnFollow = null;
    target.tvOnename = null;
    target.tvOnephone = null;
    target.tvOneType = null;
    target.llOne = null;
    target.tvCheck = null;
  }
}
