/*
 * Connects a MineCenterNewFragment's fields to the views in its layout through ButterKnife's
 * Finder, and later clears them. bind looks up eighteen required views in the given source by
 * resource ID and casts each one into the matching field of the target. unbind sets the same
 * eighteen fields to null, so the fragment holds no view references afterwards. bind must run
 * before any of these fields are read.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound lets one binder serve MineCenterNewFragment or any subclass. The binder assigns
 * the target's fields directly, so those fields cannot be private.
 */
public class MineCenterNewFragment$$ViewBinder<T extends cn.ellaza.agent.fragment.MineCenterNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each pair of lines first finds a view by ID and
    // then casts it to the field's declared type.
    View view;
    // findRequiredView throws when the ID is absent from source, and the quoted text names the
    // field in that error. A layout missing any of these IDs therefore stops binding at the first
    // missing one, leaving the later fields unset.
    view = finder.findRequiredView(source, R.id.img_scan, "field 'imgScan'");
    // castView takes its target type from the field being assigned. A view of the wrong class
    // produces an error naming the field instead of a bare ClassCastException.
    target.imgScan = finder.castView(view, R.id.img_scan, "field 'imgScan'");
    view = finder.findRequiredView(source, R.id.img_setting, "field 'imgSetting'");
    target.imgSetting = finder.castView(view, R.id.img_setting, "field 'imgSetting'");
    view = finder.findRequiredView(source, R.id.iv_headicon, "field 'ivHeadicon'");
    target.ivHeadicon = finder.castView(view, R.id.iv_headicon, "field 'ivHeadicon'");
    view = finder.findRequiredView(source, R.id.tv_membername, "field 'tvMembername'");
    target.tvMembername = finder.castView(view, R.id.tv_membername, "field 'tvMembername'");
    view = finder.findRequiredView(source, R.id.tv_memberstate, "field 'tvMemberstate'");
    target.tvMemberstate = finder.castView(view, R.id.tv_memberstate, "field 'tvMemberstate'");
    view = finder.findRequiredView(source, R.id.tv_membercompany, "field 'tvMembercompany'");
    target.tvMembercompany = finder.castView(view, R.id.tv_membercompany, "field 'tvMembercompany'");
    view = finder.findRequiredView(source, R.id.tv_memberaddr, "field 'tvMemberaddr'");
    target.tvMemberaddr = finder.castView(view, R.id.tv_memberaddr, "field 'tvMemberaddr'");
    view = finder.findRequiredView(source, R.id.ll_memberinfo, "field 'llMemberinfo'");
    target.llMemberinfo = finder.castView(view, R.id.ll_memberinfo, "field 'llMemberinfo'");
    view = finder.findRequiredView(source, R.id.tv_membercalc, "field 'tvMembercalc'");
    target.tvMembercalc = finder.castView(view, R.id.tv_membercalc, "field 'tvMembercalc'");
    view = finder.findRequiredView(source, R.id.ll_menmberlogin, "field 'llMenmberlogin'");
    target.llMenmberlogin = finder.castView(view, R.id.ll_menmberlogin, "field 'llMenmberlogin'");
    view = finder.findRequiredView(source, R.id.img_qixibi, "field 'imgQixibi'");
    target.imgQixibi = finder.castView(view, R.id.img_qixibi, "field 'imgQixibi'");
    view = finder.findRequiredView(source, R.id.gv_work, "field 'gvWork'");
    target.gvWork = finder.castView(view, R.id.gv_work, "field 'gvWork'");
    view = finder.findRequiredView(source, R.id.gv_house, "field 'gvHouse'");
    target.gvHouse = finder.castView(view, R.id.gv_house, "field 'gvHouse'");
    view = finder.findRequiredView(source, R.id.gv_contract, "field 'gvContract'");
    target.gvContract = finder.castView(view, R.id.gv_contract, "field 'gvContract'");
    view = finder.findRequiredView(source, R.id.gv_chat, "field 'gvChat'");
    target.gvChat = finder.castView(view, R.id.gv_chat, "field 'gvChat'");
    view = finder.findRequiredView(source, R.id.gv_else, "field 'gvElse'");
    target.gvElse = finder.castView(view, R.id.gv_else, "field 'gvElse'");
    view = finder.findRequiredView(source, R.id.gv_build, "field 'gvBuild'");
    target.gvBuild = finder.castView(view, R.id.gv_build, "field 'gvBuild'");
    view = finder.findRequiredView(source, R.id.gv_manage, "field 'gvManage'");
    target.gvManage = finder.castView(view, R.id.gv_manage, "field 'gvManage'");
  }

  @Override
  public void unbind(T target) {
    // This method mirrors bind field for field. A field added to bind without a matching null here
    // would stay referenced after unbind.
    target.imgScan = null;
    target.imgSetting = null;
    target.ivHeadicon = null;
    target.tvMembername = null;
    target.tvMemberstate = null;
    target.tvMembercompany = null;
    target.tvMemberaddr = null;
    target.llMemberinfo = null;
    target.tvMembercalc = null;
    target.llMenmberlogin = null;
    target.imgQixibi = null;
    target.gvWork = null;
    target.gvHouse = null;
    target.gvContract = null;
    target.gvChat = null;
    target.gvElse = null;
    target.gvBuild = null;
    target.gvManage = null;
  }
}
