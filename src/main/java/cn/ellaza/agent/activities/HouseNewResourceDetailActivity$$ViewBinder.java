/*
 * Connects each view field of a HouseNewResourceDetailActivity, or of a subclass, to an element of
 * its inflated layout, and later drops those references. bind walks a fixed list of layout ids.
 * For each one it asks the supplied ButterKnife finder for the required element in the source,
 * casts it to the type of the matching field and writes it straight into the target. unbind writes
 * null back into every one of the same fields, in the same order. The only state involved is the
 * target's own fields, so bind must run after the layout holding these ids is in place on the
 * source.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter is bounded by the activity class rather than fixed to it, so a subclass
 * instance can be passed as the target and still have these inherited fields filled. The binder
 * assigns the fields directly from outside the class, so every field named here must be visible to
 * this package; making one private breaks compilation of this class.
 */
public class HouseNewResourceDetailActivity$$ViewBinder<T extends HouseNewResourceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the ids strictly top to bottom, with no branches and no optional views, and
   * every lookup is required. A single missing id throws and stops the method. Fields assigned
   * before the failing id keep their views, while every later field stays as it was, which for a
   * fresh activity means null. The method only stores references: it attaches no listeners and
   * changes no visibility, text or layout parameters of any view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local slot is reused for every lookup. It only carries the found view from the find call
    // to the cast call of the same pair and is overwritten by the next lookup.
    View view;
    // The finder decides how source is searched; for an activity target, ButterKnife's activity
    // finder calls findViewById on it. findRequiredView throws IllegalStateException when the id
    // isn't found, and the quoted string names the field in that message, so keep it in step with
    // the field name if the field is renamed.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    // castView casts to the declared type of viewPager, which is inferred from the assignment. It
    // reports a type mismatch as an IllegalStateException carrying the same id and description,
    // instead of a bare ClassCastException. Changing the element type in the layout therefore
    // needs a matching change to the field type.
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The id and the field name don't share a stem here: the element with id tv_title_share is
    // what ends up in ivShare, cast to whatever type ivShare is declared with. Renaming either
    // side means editing this pair and the matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.tv_title_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.tv_title_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
    target.tvPicNum = finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
    view = finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
    target.relaImg = finder.castView(view, R.id.rela_img, "field 'relaImg'");
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_addr, "field 'tvHouseAddr'");
    target.tvHouseAddr = finder.castView(view, R.id.tv_house_addr, "field 'tvHouseAddr'");
    // Each pair is independent of its neighbours, and the order only matters for how far bind gets
    // before a missing id throws. If rela_house_addr_else were absent from the layout, viewPager
    // through tvHouseAddr would already be set, while relaHouseAddrElse and every field after it
    // would stay null.
    view = finder.findRequiredView(source, R.id.rela_house_addr_else, "field 'relaHouseAddrElse'");
    target.relaHouseAddrElse = finder.castView(view, R.id.rela_house_addr_else, "field 'relaHouseAddrElse'");
    view = finder.findRequiredView(source, R.id.tv_house_addr_else, "field 'tvHouseAddrElse'");
    target.tvHouseAddrElse = finder.castView(view, R.id.tv_house_addr_else, "field 'tvHouseAddrElse'");
    view = finder.findRequiredView(source, R.id.ll_house_topcont, "field 'llHouseTopcont'");
    target.llHouseTopcont = finder.castView(view, R.id.ll_house_topcont, "field 'llHouseTopcont'");
    view = finder.findRequiredView(source, R.id.tv_house_bans, "field 'tvHouseBans'");
    target.tvHouseBans = finder.castView(view, R.id.tv_house_bans, "field 'tvHouseBans'");
    view = finder.findRequiredView(source, R.id.tv_house_no, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tv_house_no, "field 'tvHouseNo'");
    // The field name and id differ here as well: the view found under sv_main_content is stored in
    // mObservableScrollView. The cast checks it against that field's declared type at bind time
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'");
    target.mObservableScrollView = finder.castView(view, R.id.sv_main_content, "field 'mObservableScrollView'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_refush, "field 'tvRefush'");
    target.tvRefush = finder.castView(view, R.id.tv_refush, "field 'tvRefush'");
    // gv_year and ll_year are two separate required lookups, so both ids must exist in the layout
    // even though only their fields tie them together.
    view = finder.findRequiredView(source, R.id.gv_year, "field 'gvYear'");
    target.gvYear = finder.castView(view, R.id.gv_year, "field 'gvYear'");
    view = finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = finder.castView(view, R.id.ll_year, "field 'llYear'");
    view = finder.findRequiredView(source, R.id.rela_owners, "field 'relaOwners'");
    target.relaOwners = finder.castView(view, R.id.rela_owners, "field 'relaOwners'");
    view = finder.findRequiredView(source, R.id.ll_owners, "field 'llOwners'");
    target.llOwners = finder.castView(view, R.id.ll_owners, "field 'llOwners'");
    view = finder.findRequiredView(source, R.id.tv_mating, "field 'tvMating'");
    target.tvMating = finder.castView(view, R.id.tv_mating, "field 'tvMating'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    view = finder.findRequiredView(source, R.id.ll_special, "field 'llSpecial'");
    target.llSpecial = finder.castView(view, R.id.ll_special, "field 'llSpecial'");
    // The no and yes elements for keyaddress, and below for owner wts and checkqr, are each bound
    // unconditionally. The layout must therefore contain both elements of each pair; bind never
    // chooses between them.
    view = finder.findRequiredView(source, R.id.ll_keyaddress_no, "field 'llKeyaddressNo'");
    target.llKeyaddressNo = finder.castView(view, R.id.ll_keyaddress_no, "field 'llKeyaddressNo'");
    view = finder.findRequiredView(source, R.id.ll_keyaddress_yes, "field 'llKeyaddressYes'");
    target.llKeyaddressYes = finder.castView(view, R.id.ll_keyaddress_yes, "field 'llKeyaddressYes'");
    view = finder.findRequiredView(source, R.id.ll_keycont, "field 'llKeycont'");
    target.llKeycont = finder.castView(view, R.id.ll_keycont, "field 'llKeycont'");
    view = finder.findRequiredView(source, R.id.tv_owners_wtshint, "field 'tvOwnersWtshint'");
    target.tvOwnersWtshint = finder.castView(view, R.id.tv_owners_wtshint, "field 'tvOwnersWtshint'");
    view = finder.findRequiredView(source, R.id.ll_owner_wts_no, "field 'llOwnerWtsNo'");
    target.llOwnerWtsNo = finder.castView(view, R.id.ll_owner_wts_no, "field 'llOwnerWtsNo'");
    view = finder.findRequiredView(source, R.id.iv_ownerwts, "field 'ivOwnerwts'");
    target.ivOwnerwts = finder.castView(view, R.id.iv_ownerwts, "field 'ivOwnerwts'");
    view = finder.findRequiredView(source, R.id.ll_owners_wts_yes, "field 'llOwnersWtsYes'");
    target.llOwnersWtsYes = finder.castView(view, R.id.ll_owners_wts_yes, "field 'llOwnersWtsYes'");
    view = finder.findRequiredView(source, R.id.ll_owners_wts, "field 'llOwnersWts'");
    target.llOwnersWts = finder.castView(view, R.id.ll_owners_wts, "field 'llOwnersWts'");
    view = finder.findRequiredView(source, R.id.ll_checkqr_no, "field 'llCheckqrNo'");
    target.llCheckqrNo = finder.castView(view, R.id.ll_checkqr_no, "field 'llCheckqrNo'");
    view = finder.findRequiredView(source, R.id.iv_checkqr, "field 'ivCheckqr'");
    target.ivCheckqr = finder.castView(view, R.id.iv_checkqr, "field 'ivCheckqr'");
    view = finder.findRequiredView(source, R.id.ll_checkqr_yes, "field 'llCheckqrYes'");
    target.llCheckqrYes = finder.castView(view, R.id.ll_checkqr_yes, "field 'llCheckqrYes'");
    view = finder.findRequiredView(source, R.id.ll_checkqr, "field 'llCheckqr'");
    target.llCheckqr = finder.castView(view, R.id.ll_checkqr, "field 'llCheckqr'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'llPoint'");
    target.llPoint = finder.castView(view, R.id.ll_point, "field 'llPoint'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_decrate, "field 'tvDecrate'");
    target.tvDecrate = finder.castView(view, R.id.tv_decrate, "field 'tvDecrate'");
    view = finder.findRequiredView(source, R.id.ll_decrate, "field 'llDecrate'");
    target.llDecrate = finder.castView(view, R.id.ll_decrate, "field 'llDecrate'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    // List ids such as listview_owners are bound only as view references. Nothing here sets an
    // adapter or any content on them, so they hold whatever state the inflated layout gave them
    // when bind returns.
    view = finder.findRequiredView(source, R.id.listview_owners, "field 'listviewOwners'");
    target.listviewOwners = finder.castView(view, R.id.listview_owners, "field 'listviewOwners'");
    view = finder.findRequiredView(source, R.id.ll_house_owners, "field 'llHouseOwners'");
    target.llHouseOwners = finder.castView(view, R.id.ll_house_owners, "field 'llHouseOwners'");
    view = finder.findRequiredView(source, R.id.tv_to_used, "field 'tvToUsed'");
    target.tvToUsed = finder.castView(view, R.id.tv_to_used, "field 'tvToUsed'");
    view = finder.findRequiredView(source, R.id.tv_follow_two, "field 'tvFollowTwo'");
    target.tvFollowTwo = finder.castView(view, R.id.tv_follow_two, "field 'tvFollowTwo'");
    view = finder.findRequiredView(source, R.id.ll_noused_status, "field 'llNousedStatus'");
    target.llNousedStatus = finder.castView(view, R.id.ll_noused_status, "field 'llNousedStatus'");
    // iv_qrclose through rela_qrcode are bound in one run, but each is still its own required
    // lookup. The run has no all-or-nothing behaviour beyond bind stopping at the first missing
    // id.
    view = finder.findRequiredView(source, R.id.iv_qrclose, "field 'ivQrclose'");
    target.ivQrclose = finder.castView(view, R.id.iv_qrclose, "field 'ivQrclose'");
    view = finder.findRequiredView(source, R.id.tv_qrtitle, "field 'tvQrtitle'");
    target.tvQrtitle = finder.castView(view, R.id.tv_qrtitle, "field 'tvQrtitle'");
    view = finder.findRequiredView(source, R.id.iv_qrimg, "field 'ivQrimg'");
    target.ivQrimg = finder.castView(view, R.id.iv_qrimg, "field 'ivQrimg'");
    view = finder.findRequiredView(source, R.id.iv_qxb, "field 'ivQxb'");
    target.ivQxb = finder.castView(view, R.id.iv_qxb, "field 'ivQxb'");
    view = finder.findRequiredView(source, R.id.tv_conthint, "field 'tvConthint'");
    target.tvConthint = finder.castView(view, R.id.tv_conthint, "field 'tvConthint'");
    view = finder.findRequiredView(source, R.id.rela_qrcode, "field 'relaQrcode'");
    target.relaQrcode = finder.castView(view, R.id.rela_qrcode, "field 'relaQrcode'");
    view = finder.findRequiredView(source, R.id.ll_noused_cont, "field 'llNousedCont'");
    target.llNousedCont = finder.castView(view, R.id.ll_noused_cont, "field 'llNousedCont'");
    view = finder.findRequiredView(source, R.id.tv_noused, "field 'tvNoused'");
    target.tvNoused = finder.castView(view, R.id.tv_noused, "field 'tvNoused'");
    view = finder.findRequiredView(source, R.id.ll_mating, "field 'llMating'");
    target.llMating = finder.castView(view, R.id.ll_mating, "field 'llMating'");
    // No castView call here: the found View is assigned as is. That compiles only because
    // vSpecial's declared type can hold a plain View, and it also means this element gets no type
    // check beyond being found.
    view = finder.findRequiredView(source, R.id.v_special, "field 'vSpecial'");
    target.vSpecial = view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // Same uncast form as vSpecial, so lSpecial accepts any view type the layout puts under
    // l_special.
    view = finder.findRequiredView(source, R.id.l_special, "field 'lSpecial'");
    target.lSpecial = view;
    view = finder.findRequiredView(source, R.id.iv_seal, "field 'ivSeal'");
    target.ivSeal = finder.castView(view, R.id.iv_seal, "field 'ivSeal'");
    // R.id.content is resolved from the app's own R class imported above, not from android.R.id,
    // so it refers to an element given that id in the app's layouts.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The ll_view_ ids are bound at different points of the list: left, share and change come
    // here, while up comes much later. A missing id in between would leave llViewUp null while the
    // first three are already set.
    view = finder.findRequiredView(source, R.id.ll_view_left, "field 'llViewLeft'");
    target.llViewLeft = finder.castView(view, R.id.ll_view_left, "field 'llViewLeft'");
    view = finder.findRequiredView(source, R.id.ll_view_share, "field 'llViewShare'");
    target.llViewShare = finder.castView(view, R.id.ll_view_share, "field 'llViewShare'");
    view = finder.findRequiredView(source, R.id.ll_view_change, "field 'llViewChange'");
    target.llViewChange = finder.castView(view, R.id.ll_view_change, "field 'llViewChange'");
    view = finder.findRequiredView(source, R.id.tv_title_change, "field 'tvTitleChange'");
    target.tvTitleChange = finder.castView(view, R.id.tv_title_change, "field 'tvTitleChange'");
    view = finder.findRequiredView(source, R.id.rela_view_refush, "field 'relaViewRefush'");
    target.relaViewRefush = finder.castView(view, R.id.rela_view_refush, "field 'relaViewRefush'");
    view = finder.findRequiredView(source, R.id.tv_style_hint, "field 'tvStyleHint'");
    target.tvStyleHint = finder.castView(view, R.id.tv_style_hint, "field 'tvStyleHint'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'");
    target.llStyle = finder.castView(view, R.id.ll_style, "field 'llStyle'");
    view = finder.findRequiredView(source, R.id.tv_area_hint, "field 'tvAreaHint'");
    target.tvAreaHint = finder.castView(view, R.id.tv_area_hint, "field 'tvAreaHint'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
    target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tv_backprice_hint, "field 'tvBackpriceHint'");
    target.tvBackpriceHint = finder.castView(view, R.id.tv_backprice_hint, "field 'tvBackpriceHint'");
    view = finder.findRequiredView(source, R.id.tv_backprice, "field 'tvBackprice'");
    target.tvBackprice = finder.castView(view, R.id.tv_backprice, "field 'tvBackprice'");
    view = finder.findRequiredView(source, R.id.ll_backprice, "field 'llBackprice'");
    target.llBackprice = finder.castView(view, R.id.ll_backprice, "field 'llBackprice'");
    view = finder.findRequiredView(source, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
    target.tvBuytypeHint = finder.castView(view, R.id.tv_buytype_hint, "field 'tvBuytypeHint'");
    view = finder.findRequiredView(source, R.id.tv_buytype, "field 'tvBuytype'");
    target.tvBuytype = finder.castView(view, R.id.tv_buytype, "field 'tvBuytype'");
    view = finder.findRequiredView(source, R.id.ll_buytype, "field 'llBuytype'");
    target.llBuytype = finder.castView(view, R.id.ll_buytype, "field 'llBuytype'");
    view = finder.findRequiredView(source, R.id.tv_renttype_hint, "field 'tvRenttypeHint'");
    target.tvRenttypeHint = finder.castView(view, R.id.tv_renttype_hint, "field 'tvRenttypeHint'");
    view = finder.findRequiredView(source, R.id.tv_renttype, "field 'tvRenttype'");
    target.tvRenttype = finder.castView(view, R.id.tv_renttype, "field 'tvRenttype'");
    view = finder.findRequiredView(source, R.id.ll_renttype, "field 'llRenttype'");
    target.llRenttype = finder.castView(view, R.id.ll_renttype, "field 'llRenttype'");
    view = finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_price1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tv_special_hint, "field 'tvSpecialHint'");
    target.tvSpecialHint = finder.castView(view, R.id.tv_special_hint, "field 'tvSpecialHint'");
    // tv_toall and tv_delete are bound as plain references only. This binder attaches no click
    // handling to them or to any other view.
    view = finder.findRequiredView(source, R.id.tv_toall, "field 'tvToall'");
    target.tvToall = finder.castView(view, R.id.tv_toall, "field 'tvToall'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_low_price1, "field 'tvLowPrice1'");
    target.tvLowPrice1 = finder.castView(view, R.id.tv_low_price1, "field 'tvLowPrice1'");
    view = finder.findRequiredView(source, R.id.tv_low_price, "field 'tvLowPrice'");
    target.tvLowPrice = finder.castView(view, R.id.tv_low_price, "field 'tvLowPrice'");
    view = finder.findRequiredView(source, R.id.ll_low_price, "field 'llLowPrice'");
    target.llLowPrice = finder.castView(view, R.id.ll_low_price, "field 'llLowPrice'");
    view = finder.findRequiredView(source, R.id.ll_view_up, "field 'llViewUp'");
    target.llViewUp = finder.castView(view, R.id.ll_view_up, "field 'llViewUp'");
    view = finder.findRequiredView(source, R.id.tv_title_up, "field 'tvTitleUp'");
    target.tvTitleUp = finder.castView(view, R.id.tv_title_up, "field 'tvTitleUp'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
    view = finder.findRequiredView(source, R.id.listview_picer, "field 'listviewPicer'");
    target.listviewPicer = finder.castView(view, R.id.listview_picer, "field 'listviewPicer'");
    view = finder.findRequiredView(source, R.id.ll_pic_user, "field 'llPicUser'");
    target.llPicUser = finder.castView(view, R.id.ll_pic_user, "field 'llPicUser'");
    view = finder.findRequiredView(source, R.id.listview_keyer, "field 'listviewKeyer'");
    target.listviewKeyer = finder.castView(view, R.id.listview_keyer, "field 'listviewKeyer'");
    view = finder.findRequiredView(source, R.id.ll_keyer, "field 'llKeyer'");
    target.llKeyer = finder.castView(view, R.id.ll_keyer, "field 'llKeyer'");
    view = finder.findRequiredView(source, R.id.tv_keyaddress_add, "field 'tvKeyaddressAdd'");
    target.tvKeyaddressAdd = finder.castView(view, R.id.tv_keyaddress_add, "field 'tvKeyaddressAdd'");
    view = finder.findRequiredView(source, R.id.listview_keyaddr, "field 'listviewKeyaddr'");
    target.listviewKeyaddr = finder.castView(view, R.id.listview_keyaddr, "field 'listviewKeyaddr'");
    // The three status text ids are looked up one by one; there is no collection. Adding a fourth
    // means a new field, a new pair here and a new null line in unbind.
    view = finder.findRequiredView(source, R.id.tv_status_one, "field 'tvStatusOne'");
    target.tvStatusOne = finder.castView(view, R.id.tv_status_one, "field 'tvStatusOne'");
    view = finder.findRequiredView(source, R.id.tv_status_two, "field 'tvStatusTwo'");
    target.tvStatusTwo = finder.castView(view, R.id.tv_status_two, "field 'tvStatusTwo'");
    view = finder.findRequiredView(source, R.id.tv_status_three, "field 'tvStatusThree'");
    target.tvStatusThree = finder.castView(view, R.id.tv_status_three, "field 'tvStatusThree'");
    view = finder.findRequiredView(source, R.id.ll_house_status, "field 'llHouseStatus'");
    target.llHouseStatus = finder.castView(view, R.id.ll_house_status, "field 'llHouseStatus'");
    view = finder.findRequiredView(source, R.id.tv_low_price_hint, "field 'tvLowPriceHint'");
    target.tvLowPriceHint = finder.castView(view, R.id.tv_low_price_hint, "field 'tvLowPriceHint'");
    view = finder.findRequiredView(source, R.id.listview_adder, "field 'listviewAdder'");
    target.listviewAdder = finder.castView(view, R.id.listview_adder, "field 'listviewAdder'");
    view = finder.findRequiredView(source, R.id.ll_house_adder, "field 'llHouseAdder'");
    target.llHouseAdder = finder.castView(view, R.id.ll_house_adder, "field 'llHouseAdder'");
    view = finder.findRequiredView(source, R.id.tv_change_owners, "field 'tvChangeOwners'");
    target.tvChangeOwners = finder.castView(view, R.id.tv_change_owners, "field 'tvChangeOwners'");
    view = finder.findRequiredView(source, R.id.ll_owners_no, "field 'llOwnersNo'");
    target.llOwnersNo = finder.castView(view, R.id.ll_owners_no, "field 'llOwnersNo'");
    view = finder.findRequiredView(source, R.id.tv_change_picer, "field 'tvChangePicer'");
    target.tvChangePicer = finder.castView(view, R.id.tv_change_picer, "field 'tvChangePicer'");
    view = finder.findRequiredView(source, R.id.ll_picer_no, "field 'llPicerNo'");
    target.llPicerNo = finder.castView(view, R.id.ll_picer_no, "field 'llPicerNo'");
    view = finder.findRequiredView(source, R.id.tv_change_keyer, "field 'tvChangeKeyer'");
    target.tvChangeKeyer = finder.castView(view, R.id.tv_change_keyer, "field 'tvChangeKeyer'");
    view = finder.findRequiredView(source, R.id.ll_keyer_no, "field 'llKeyerNo'");
    target.llKeyerNo = finder.castView(view, R.id.ll_keyer_no, "field 'llKeyerNo'");
    view = finder.findRequiredView(source, R.id.tv_change_gooder, "field 'tvChangeGooder'");
    target.tvChangeGooder = finder.castView(view, R.id.tv_change_gooder, "field 'tvChangeGooder'");
    view = finder.findRequiredView(source, R.id.ll_gooder_no, "field 'llGooderNo'");
    target.llGooderNo = finder.castView(view, R.id.ll_gooder_no, "field 'llGooderNo'");
    view = finder.findRequiredView(source, R.id.listview_gooder, "field 'listviewGooder'");
    target.listviewGooder = finder.castView(view, R.id.listview_gooder, "field 'listviewGooder'");
    view = finder.findRequiredView(source, R.id.ll_gooder, "field 'llGooder'");
    target.llGooder = finder.castView(view, R.id.ll_gooder, "field 'llGooder'");
    // vBottom is the third field assigned without a cast, like vSpecial and lSpecial, so its field
    // type must accept a plain View.
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, R.id.tv_change_wts, "field 'tvChangeWts'");
    target.tvChangeWts = finder.castView(view, R.id.tv_change_wts, "field 'tvChangeWts'");
    view = finder.findRequiredView(source, R.id.tv_change_qr, "field 'tvChangeQr'");
    target.tvChangeQr = finder.castView(view, R.id.tv_change_qr, "field 'tvChangeQr'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    // Last lookup. Reaching the end of the method means every required id was found and cast, so
    // every field this method assigns is non-null at that point.
    view = finder.findRequiredView(source, R.id.ll_shop_address, "field 'llShopAddress'");
    target.llShopAddress = finder.castView(view, R.id.ll_shop_address, "field 'llShopAddress'");
  }

  /**
   * Clears the references stored by bind, in the same order, so the views, and the context they
   * hold, are no longer reachable from the target through these fields. It does not check whether
   * bind ever ran or finished; after a partial bind it just writes null over fields that were
   * never set. It doesn't detach, remove or alter any view, and a second call changes nothing
   * because each line only writes null again.
   */
  @Override public void unbind(T target) {
    // From here on, code in the target that reads these fields without a null check fails with
    // NullPointerException. Any callback that can still run after unbind has to guard against
    // that.
    target.viewPager = null;
    target.ivShare = null;
    target.tvPicNum = null;
    target.relaImg = null;
    target.tvHouseTitle = null;
    target.tvHouseAddr = null;
    target.relaHouseAddrElse = null;
    target.tvHouseAddrElse = null;
    target.llHouseTopcont = null;
    target.tvHouseBans = null;
    target.tvHouseNo = null;
    target.mObservableScrollView = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.relaTitle = null;
    target.tvRefush = null;
    target.gvYear = null;
    target.llYear = null;
    target.relaOwners = null;
    target.llOwners = null;
    target.tvMating = null;
    target.tvSpecial = null;
    target.llSpecial = null;
    target.llKeyaddressNo = null;
    target.llKeyaddressYes = null;
    target.llKeycont = null;
    target.tvOwnersWtshint = null;
    target.llOwnerWtsNo = null;
    target.ivOwnerwts = null;
    target.llOwnersWtsYes = null;
    target.llOwnersWts = null;
    target.llCheckqrNo = null;
    target.ivCheckqr = null;
    target.llCheckqrYes = null;
    target.llCheckqr = null;
    target.tvPoint = null;
    target.llPoint = null;
    target.tvIntroduce = null;
    target.llIntroduce = null;
    target.tvDecrate = null;
    target.llDecrate = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.listviewOwners = null;
    target.llHouseOwners = null;
    target.tvToUsed = null;
    target.tvFollowTwo = null;
    target.llNousedStatus = null;
    target.ivQrclose = null;
    target.tvQrtitle = null;
    target.ivQrimg = null;
    target.ivQxb = null;
    target.tvConthint = null;
    target.relaQrcode = null;
    target.llNousedCont = null;
    target.tvNoused = null;
    target.llMating = null;
    // vSpecial, lSpecial and vBottom are cleared the same way as the cast fields; the missing cast
    // in bind makes no difference here.
    target.vSpecial = null;
    target.llBottom = null;
    target.lSpecial = null;
    target.ivSeal = null;
    target.content = null;
    target.llViewLeft = null;
    target.llViewShare = null;
    target.llViewChange = null;
    target.tvTitleChange = null;
    target.relaViewRefush = null;
    target.tvStyleHint = null;
    target.tvStyle = null;
    target.llStyle = null;
    target.tvAreaHint = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvPriceHint = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvBackpriceHint = null;
    target.tvBackprice = null;
    target.llBackprice = null;
    target.tvBuytypeHint = null;
    target.tvBuytype = null;
    target.llBuytype = null;
    target.tvRenttypeHint = null;
    target.tvRenttype = null;
    target.llRenttype = null;
    target.tvPrice1 = null;
    target.tvSpecialHint = null;
    target.tvToall = null;
    target.tvDelete = null;
    target.tvLowPrice1 = null;
    target.tvLowPrice = null;
    target.llLowPrice = null;
    target.llViewUp = null;
    target.tvTitleUp = null;
    target.llRight = null;
    target.tvCode = null;
    target.llCode = null;
    target.listviewPicer = null;
    target.llPicUser = null;
    target.listviewKeyer = null;
    target.llKeyer = null;
    target.tvKeyaddressAdd = null;
    target.listviewKeyaddr = null;
    target.tvStatusOne = null;
    target.tvStatusTwo = null;
    target.tvStatusThree = null;
    target.llHouseStatus = null;
    target.tvLowPriceHint = null;
    target.listviewAdder = null;
    target.llHouseAdder = null;
    target.tvChangeOwners = null;
    target.llOwnersNo = null;
    target.tvChangePicer = null;
    target.llPicerNo = null;
    target.tvChangeKeyer = null;
    target.llKeyerNo = null;
    target.tvChangeGooder = null;
    target.llGooderNo = null;
    target.listviewGooder = null;
    target.llGooder = null;
    target.vBottom = null;
    target.tvChangeWts = null;
    target.tvChangeQr = null;
    target.tvShopAddress = null;
    // Mirrors the final pair of bind. A field added to bind without a matching line here keeps its
    // view reference after unbind.
    target.llShopAddress = null;
  }
}
