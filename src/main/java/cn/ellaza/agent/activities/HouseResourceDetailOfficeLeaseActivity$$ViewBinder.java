/*
 * Looks up seventy-two views by resource ID inside the source object that ButterKnife passes in,
 * and stores each one into a field of the target activity; unbind then clears those same fields.
 * Control enters through bind, which can only succeed once the layout holding every one of these
 * IDs is attached to the source. Until bind has completed, the activity's fields stay unset.
 * unbind nulls each field in the same order that bind assigns it, so both methods must be edited
 * together whenever a view is added, renamed or removed.
 */
package cn.ellaza.agent.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;

/**
 * 办公楼出租
 */
public class HouseResourceDetailOfficeLeaseActivity$$ViewBinder<T extends HouseResourceDetailOfficeLeaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView locates the view in source by ID, and
   * castView converts it to the field's declared type. Both calls take the quoted description,
   * which ButterKnife puts into the IllegalStateException it throws when the ID is absent or the
   * view has the wrong type. Lookups run top to bottom and stop at the first failure. Fields above
   * the failing ID are then already assigned, while those below keep their previous values. No
   * click or other listeners are attached here; bind only assigns fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. It only carries the found view from
    // findRequiredView to the matching castView or direct assignment, and holds nothing between
    // pairs.
    View view;
    // The description string passed to both calls must name the same field. Otherwise a
    // missing-view or wrong-type error would point the maintainer at the wrong member.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    // Stored through castView, so the layout element with this ID must be of the field's declared
    // type. If the XML switches to another view class, the cast check fails at bind time rather
    // than later inside the activity.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tvShelves, "field 'mTvShelves'");
    target.mTvShelves = finder.castView(view, R.id.tvShelves, "field 'mTvShelves'");
    view = finder.findRequiredView(source, R.id.tvIndicator, "field 'mTvIndicator'");
    target.mTvIndicator = finder.castView(view, R.id.tvIndicator, "field 'mTvIndicator'");
    view = finder.findRequiredView(source, R.id.tvHouseNum, "field 'mTvHouseNum'");
    target.mTvHouseNum = finder.castView(view, R.id.tvHouseNum, "field 'mTvHouseNum'");
    view = finder.findRequiredView(source, R.id.tvHouseArea, "field 'mTvHouseArea'");
    target.mTvHouseArea = finder.castView(view, R.id.tvHouseArea, "field 'mTvHouseArea'");
    view = finder.findRequiredView(source, R.id.tvHouseTrading, "field 'mTvHouseTrading'");
    target.mTvHouseTrading = finder.castView(view, R.id.tvHouseTrading, "field 'mTvHouseTrading'");
    view = finder.findRequiredView(source, R.id.tvHouseBan, "field 'mTvHouseBan'");
    target.mTvHouseBan = finder.castView(view, R.id.tvHouseBan, "field 'mTvHouseBan'");
    view = finder.findRequiredView(source, R.id.tvHouseUnit, "field 'mTvHouseUnit'");
    target.mTvHouseUnit = finder.castView(view, R.id.tvHouseUnit, "field 'mTvHouseUnit'");
    // This field receives the found view directly, with no castView call, so its type accepts any
    // View and only the presence of the ID is checked. The same holds for vPic, vJgSee, vHxPtss,
    // vHxLclx and vHxXzldj further down.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'mVHx'");
    target.mVHx = view;
    view = finder.findRequiredView(source, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    target.mTvHouseFloor = finder.castView(view, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    view = finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    target.mTvHouseRoomNum = finder.castView(view, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseInitialPrice = finder.castView(view, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    target.mTvHouseUpdatePrice = finder.castView(view, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    view = finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    target.mTvHouseBuiltArea = finder.castView(view, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    view = finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    target.mTvHouseInnerArea = finder.castView(view, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    // The resource ID and the field differ in case here (tvHouseLeasetype versus
    // mTvHouseLeaseType), and likewise for tvHousePaytype on the next pair. Renaming the ID in XML
    // means changing R.id in both calls, not the field name.
    view = finder.findRequiredView(source, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
    target.mTvHouseLeaseType = finder.castView(view, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
    view = finder.findRequiredView(source, R.id.tvHousePaytype, "field 'mTvHousePayType'");
    target.mTvHousePayType = finder.castView(view, R.id.tvHousePaytype, "field 'mTvHousePayType'");
    view = finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    target.mTvHouseRenovation = finder.castView(view, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    view = finder.findRequiredView(source, R.id.tvHouseOrientation, "field 'mTvHouseOrientation'");
    target.mTvHouseOrientation = finder.castView(view, R.id.tvHouseOrientation, "field 'mTvHouseOrientation'");
    view = finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    target.mTvHouseSupportingFacilities = finder.castView(view, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    target.mTvHousePresentSituation = finder.castView(view, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    view = finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tvIntroduce, "field 'mTvIntroduce'");
    // The ID recycler_view is bound to mRecyclerView through castView. Whatever class the layout
    // declares under this ID must therefore match the field's type, or bind throws.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvMore, "field 'mTvMore'");
    target.mTvMore = finder.castView(view, R.id.tvMore, "field 'mTvMore'");
    view = finder.findRequiredView(source, R.id.tvCommonly, "field 'mTvCommonly'");
    target.mTvCommonly = finder.castView(view, R.id.tvCommonly, "field 'mTvCommonly'");
    view = finder.findRequiredView(source, R.id.tvSpecial, "field 'mTvSpecial'");
    target.mTvSpecial = finder.castView(view, R.id.tvSpecial, "field 'mTvSpecial'");
    view = finder.findRequiredView(source, R.id.tvEffective, "field 'mTvEffective'");
    target.mTvEffective = finder.castView(view, R.id.tvEffective, "field 'mTvEffective'");
    view = finder.findRequiredView(source, R.id.layFollow, "field 'mLayFollow'");
    target.mLayFollow = finder.castView(view, R.id.layFollow, "field 'mLayFollow'");
    view = finder.findRequiredView(source, R.id.layEffective, "field 'mLayEffective'");
    target.mLayEffective = finder.castView(view, R.id.layEffective, "field 'mLayEffective'");
    view = finder.findRequiredView(source, R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'");
    target.mIvHouseRoomNum = finder.castView(view, R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'mTvTitleSecondright'");
    target.mTvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'mTvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.layRoomNum, "field 'mLayRoomNum'");
    target.mLayRoomNum = finder.castView(view, R.id.layRoomNum, "field 'mLayRoomNum'");
    view = finder.findRequiredView(source, R.id.layOwner, "field 'mLayOwner'");
    target.mLayOwner = finder.castView(view, R.id.layOwner, "field 'mLayOwner'");
    view = finder.findRequiredView(source, R.id.layBan, "field 'mLayBan'");
    target.mLayBan = finder.castView(view, R.id.layBan, "field 'mLayBan'");
    view = finder.findRequiredView(source, R.id.layUnit, "field 'mLayUnit'");
    target.mLayUnit = finder.castView(view, R.id.layUnit, "field 'mLayUnit'");
    // Owner-related views come from two different IDs: mLayOwner from layOwner above and
    // llHouseowner from ll_houseowner here. Both IDs must exist in the layout, or bind stops at
    // whichever is missing.
    view = finder.findRequiredView(source, R.id.ll_houseowner, "field 'llHouseowner'");
    target.llHouseowner = finder.castView(view, R.id.ll_houseowner, "field 'llHouseowner'");
    view = finder.findRequiredView(source, R.id.layBanUnit, "field 'mLayBanUnit'");
    target.mLayBanUnit = finder.castView(view, R.id.layBanUnit, "field 'mLayBanUnit'");
    view = finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    view = finder.findRequiredView(source, R.id.ll_key_layout, "field 'llKeyLayout'");
    target.llKeyLayout = finder.castView(view, R.id.ll_key_layout, "field 'llKeyLayout'");
    view = finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
    target.relaImg = finder.castView(view, R.id.rela_img, "field 'relaImg'");
    view = finder.findRequiredView(source, R.id.tvHousePicer, "field 'tvHousePicer'");
    target.tvHousePicer = finder.castView(view, R.id.tvHousePicer, "field 'tvHousePicer'");
    view = finder.findRequiredView(source, R.id.ll_picer, "field 'llPicer'");
    target.llPicer = finder.castView(view, R.id.ll_picer, "field 'llPicer'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_borrowlist, "field 'tvBorrowlist'");
    target.tvBorrowlist = finder.castView(view, R.id.tv_borrowlist, "field 'tvBorrowlist'");
    view = finder.findRequiredView(source, R.id.tv_keytype, "field 'tvKeytype'");
    target.tvKeytype = finder.castView(view, R.id.tv_keytype, "field 'tvKeytype'");
    view = finder.findRequiredView(source, R.id.tv_keycont, "field 'tvKeycont'");
    target.tvKeycont = finder.castView(view, R.id.tv_keycont, "field 'tvKeycont'");
    view = finder.findRequiredView(source, R.id.ll_keycont, "field 'llKeycont'");
    target.llKeycont = finder.castView(view, R.id.ll_keycont, "field 'llKeycont'");
    view = finder.findRequiredView(source, R.id.tv_keystate, "field 'tvKeystate'");
    target.tvKeystate = finder.castView(view, R.id.tv_keystate, "field 'tvKeystate'");
    // The key section spans several pairs: ll_key_layout, tv_borrowlist, tv_keytype, tv_keycont,
    // ll_keycont, tv_keystate and this one. Each is required, so the layout cannot drop any part
    // of that section without also removing the matching pair here and its line in unbind.
    view = finder.findRequiredView(source, R.id.btn_keystate, "field 'btnKeystate'");
    target.btnKeystate = finder.castView(view, R.id.btn_keystate, "field 'btnKeystate'");
    // The pairs from iv_qrclose to rela_qrcode bind the pieces of one container. All lookups
    // search the same source hierarchy regardless of visibility, so these views must be present in
    // the layout at bind time even when the container is hidden.
    view = finder.findRequiredView(source, R.id.iv_qrclose, "field 'ivQrclose'");
    target.ivQrclose = finder.castView(view, R.id.iv_qrclose, "field 'ivQrclose'");
    view = finder.findRequiredView(source, R.id.tv_qrtitle, "field 'tvQrtitle'");
    target.tvQrtitle = finder.castView(view, R.id.tv_qrtitle, "field 'tvQrtitle'");
    view = finder.findRequiredView(source, R.id.iv_qrimg, "field 'ivQrimg'");
    target.ivQrimg = finder.castView(view, R.id.iv_qrimg, "field 'ivQrimg'");
    view = finder.findRequiredView(source, R.id.rela_qrcode, "field 'relaQrcode'");
    target.relaQrcode = finder.castView(view, R.id.rela_qrcode, "field 'relaQrcode'");
    view = finder.findRequiredView(source, R.id.iv_qxb, "field 'ivQxb'");
    target.ivQxb = finder.castView(view, R.id.iv_qxb, "field 'ivQxb'");
    view = finder.findRequiredView(source, R.id.tv_conthint, "field 'tvConthint'");
    target.tvConthint = finder.castView(view, R.id.tv_conthint, "field 'tvConthint'");
    // Like mVHx, vPic is assigned without a cast, so only the presence of v_pic is checked.
    view = finder.findRequiredView(source, R.id.v_pic, "field 'vPic'");
    target.vPic = view;
    view = finder.findRequiredView(source, R.id.tv_seecontract, "field 'tvSeecontract'");
    target.tvSeecontract = finder.castView(view, R.id.tv_seecontract, "field 'tvSeecontract'");
    view = finder.findRequiredView(source, R.id.ll_seecontract, "field 'llSeecontract'");
    target.llSeecontract = finder.castView(view, R.id.ll_seecontract, "field 'llSeecontract'");
    view = finder.findRequiredView(source, R.id.v_jg_see, "field 'vJgSee'");
    target.vJgSee = view;
    view = finder.findRequiredView(source, R.id.tv_seeqr, "field 'tvSeeqr'");
    target.tvSeeqr = finder.castView(view, R.id.tv_seeqr, "field 'tvSeeqr'");
    view = finder.findRequiredView(source, R.id.ll_seeqr, "field 'llSeeqr'");
    target.llSeeqr = finder.castView(view, R.id.ll_seeqr, "field 'llSeeqr'");
    // vHxPtss and vHxLclx take the raw View. Changing these layout elements to any other View
    // subclass therefore needs no edit here, unlike the castView pairs around them.
    view = finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxPtss = view;
    view = finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
    target.vHxLclx = view;
    // Grade and property-right each bind a text view plus its enclosing row (ll_houseGrade,
    // ll_housePropertyRight). This gives the activity separate references for the text and for the
    // row that contains it.
    view = finder.findRequiredView(source, R.id.tvHouseGrade, "field 'tvHouseGrade'");
    target.tvHouseGrade = finder.castView(view, R.id.tvHouseGrade, "field 'tvHouseGrade'");
    view = finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'");
    target.llHouseGrade = finder.castView(view, R.id.ll_houseGrade, "field 'llHouseGrade'");
    view = finder.findRequiredView(source, R.id.v_hx_xzldj, "field 'vHxXzldj'");
    target.vHxXzldj = view;
    // This is the last lookup. A new binding added below it must also get a matching null
    // assignment at the end of unbind, to keep the two lists aligned.
    view = finder.findRequiredView(source, R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'");
    target.tvHousePropertyRight = finder.castView(view, R.id.tvHousePropertyRight, "field 'tvHousePropertyRight'");
    view = finder.findRequiredView(source, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHousePropertyRight = finder.castView(view, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
  }

  /**
   * Sets every field that bind assigns back to null, in the same order, so the target no longer
   * references the views afterwards. It does not touch the views themselves, does not use a
   * Finder, and does not check whether bind completed. After a bind that stopped partway, it still
   * nulls every field, including those bind never reached.
   */
  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleName = null;
    target.mTvTitleRight = null;
    target.mViewPager = null;
    target.mTvShelves = null;
    target.mTvIndicator = null;
    target.mTvHouseNum = null;
    target.mTvHouseArea = null;
    target.mTvHouseTrading = null;
    target.mTvHouseBan = null;
    target.mTvHouseUnit = null;
    // Cleared like the others even though it was stored without a cast, since unbind only drops
    // references and needs no type.
    target.mVHx = null;
    target.mTvHouseFloor = null;
    target.mTvHouseRoomNum = null;
    target.mTvHouseInitialPrice = null;
    target.mTvHouseUpdatePrice = null;
    target.mTvHouseBuiltArea = null;
    target.mTvHouseInnerArea = null;
    target.mTvHouseLeaseType = null;
    target.mTvHousePayType = null;
    target.mTvHouseRenovation = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseSupportingFacilities = null;
    target.mTvHousePresentSituation = null;
    target.mTvIntroduce = null;
    target.mRecyclerView = null;
    target.mTvMore = null;
    target.mTvCommonly = null;
    target.mTvSpecial = null;
    target.mTvEffective = null;
    target.mLayFollow = null;
    target.mLayEffective = null;
    target.mIvHouseRoomNum = null;
    target.mTvTitleSecondright = null;
    target.mLayRoomNum = null;
    target.mLayOwner = null;
    target.mLayBan = null;
    target.mLayUnit = null;
    target.llHouseowner = null;
    target.mLayBanUnit = null;
    target.llHouseSupportingFacilities = null;
    target.llKeyLayout = null;
    target.relaImg = null;
    target.tvHousePicer = null;
    target.llPicer = null;
    target.scrollView = null;
    target.llIntroduce = null;
    target.tvBorrowlist = null;
    target.tvKeytype = null;
    target.tvKeycont = null;
    target.llKeycont = null;
    target.tvKeystate = null;
    target.btnKeystate = null;
    target.ivQrclose = null;
    target.tvQrtitle = null;
    target.ivQrimg = null;
    target.relaQrcode = null;
    target.ivQxb = null;
    target.tvConthint = null;
    target.vPic = null;
    target.tvSeecontract = null;
    target.llSeecontract = null;
    target.vJgSee = null;
    target.tvSeeqr = null;
    target.llSeeqr = null;
    target.vHxPtss = null;
    target.vHxLclx = null;
    target.tvHouseGrade = null;
    target.llHouseGrade = null;
    target.vHxXzldj = null;
    target.tvHousePropertyRight = null;
    // This is the final field. It must stay in step with the last pair in bind so that no view
    // reference survives unbinding.
    target.llHousePropertyRight = null;
  }
}
