/*
 * Fills the view fields of a lease-detail activity from its layout, and clears them again. bind
 * takes each resource id, finds the view in the source through the Finder, casts it to the field's
 * type and stores it on the target. unbind later sets the same fields back to null. Both methods
 * touch only the target's fields and keep no state of their own. bind must run once the layout is
 * in place and before the activity reads any of these fields; after unbind, every one of them
 * reads as null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The bound T lets one binder serve the activity and any subclass of it. Every field written here
 * is assigned directly from this class, so none of them can be private to the activity.
 */
public class HouseResourceDetailLeaseActivity$$ViewBinder<T extends HouseResourceDetailLeaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how source is searched for an id, so this one method works for any source
   * the Finder supports. findRequiredView fails with an exception that includes the description
   * string when an id is absent. Fields assigned before the failure keep their views, and later
   * ones stay unset, so every id below must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each pair of lines overwrites it, so it only ever
    // holds the view being bound at that moment.
    View view;
    // Every binding uses the same two steps: look up the view, then cast it. If the view's real
    // class does not fit the field's declared type, castView fails and reports the same
    // description, so a change of widget type in the layout shows up here at bind time.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    // The pager is stored like any other view. This method sets no adapter, page or listener on
    // it.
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
    // mVHx takes the found view without castView, so its field is declared as a plain View. Any
    // widget with this id is accepted, and no type check can fail for it.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'mVHx'");
    target.mVHx = view;
    view = finder.findRequiredView(source, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    target.mTvHouseFloor = finder.castView(view, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    view = finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    target.mTvHouseRoomNum = finder.castView(view, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tvHouseLayout, "field 'mTvHouseLayout'");
    target.mTvHouseLayout = finder.castView(view, R.id.tvHouseLayout, "field 'mTvHouseLayout'");
    view = finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseInitialPrice = finder.castView(view, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    view = finder.findRequiredView(source, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    target.mTvHouseUpdatePrice = finder.castView(view, R.id.tvHouseUpdatePrice, "field 'mTvHouseUpdatePrice'");
    view = finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    target.mTvHouseBuiltArea = finder.castView(view, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    view = finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    target.mTvHouseInnerArea = finder.castView(view, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    // The id is spelled tvHouseLeasetype while the field is mTvHouseLeaseType. Id and field name
    // are linked only by these arguments, so renaming one side means updating this pair.
    view = finder.findRequiredView(source, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
    target.mTvHouseLeaseType = finder.castView(view, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
    // This pair has the same id and field spelling mismatch as the lease-type pair above. Both the
    // id argument and the description must change together.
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
    // Only the lookup and cast happen here. The recycler view receives no layout manager or
    // adapter from this method.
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
    // Lookups do not depend on one another, so their order changes nothing except which missing id
    // is reported first. This title view is bound late even though it sits with the other title
    // views.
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
    // This id, ll_houseowner, is different from layOwner bound just above. Two separate views in
    // the layout are needed for the two fields.
    view = finder.findRequiredView(source, R.id.ll_houseowner, "field 'llHouseowner'");
    target.llHouseowner = finder.castView(view, R.id.ll_houseowner, "field 'llHouseowner'");
    view = finder.findRequiredView(source, R.id.layBanUnit, "field 'mLayBanUnit'");
    target.mLayBanUnit = finder.castView(view, R.id.layBanUnit, "field 'mLayBanUnit'");
    view = finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    // The key-related views bound from here to btn_keystate all come from this same source. Each
    // one is still a required lookup on its own.
    view = finder.findRequiredView(source, R.id.ll_key_layout, "field 'llKeyLayout'");
    target.llKeyLayout = finder.castView(view, R.id.ll_key_layout, "field 'llKeyLayout'");
    view = finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
    target.relaImg = finder.castView(view, R.id.rela_img, "field 'relaImg'");
    view = finder.findRequiredView(source, R.id.tvHousePicer, "field 'tvHousePicer'");
    target.tvHousePicer = finder.castView(view, R.id.tvHousePicer, "field 'tvHousePicer'");
    view = finder.findRequiredView(source, R.id.ll_picer, "field 'llPicer'");
    target.llPicer = finder.castView(view, R.id.ll_picer, "field 'llPicer'");
    // The scroll view is a plain lookup as well. Nothing here sets its scroll position or attaches
    // a listener.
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
    view = finder.findRequiredView(source, R.id.btn_keystate, "field 'btnKeystate'");
    target.btnKeystate = finder.castView(view, R.id.btn_keystate, "field 'btnKeystate'");
    // Four lookups in a row, from iv_qrclose to rela_qrcode, fill the QR-related fields. Each of
    // them is required in the same way as the others.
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
    // vPic is stored uncast, so its field is a plain View. Any widget with this id satisfies it.
    view = finder.findRequiredView(source, R.id.v_pic, "field 'vPic'");
    target.vPic = view;
    view = finder.findRequiredView(source, R.id.tv_seecontract, "field 'tvSeecontract'");
    target.tvSeecontract = finder.castView(view, R.id.tv_seecontract, "field 'tvSeecontract'");
    view = finder.findRequiredView(source, R.id.ll_seecontract, "field 'llSeecontract'");
    target.llSeecontract = finder.castView(view, R.id.ll_seecontract, "field 'llSeecontract'");
    // vJgSee is also stored uncast, straight from the lookup, into a View-typed field. No type
    // check is made.
    view = finder.findRequiredView(source, R.id.v_jg_see, "field 'vJgSee'");
    target.vJgSee = view;
    view = finder.findRequiredView(source, R.id.tv_seeqr, "field 'tvSeeqr'");
    target.tvSeeqr = finder.castView(view, R.id.tv_seeqr, "field 'tvSeeqr'");
    // This last lookup ends the method. Once it returns normally, all the fields listed in unbind
    // hold views.
    view = finder.findRequiredView(source, R.id.ll_seeqr, "field 'llSeeqr'");
    target.llSeeqr = finder.castView(view, R.id.ll_seeqr, "field 'llSeeqr'");
  }

  /**
   * unbind writes null to the same fields bind fills, in the same order. It does not touch the
   * views themselves or detach anything, and bind attaches no listeners. Calling it when bind
   * never ran, or calling it twice, only repeats these null assignments.
   */
  @Override public void unbind(T target) {
    // After these writes, the target no longer refers to these views through its fields. Any
    // activity code that reads a field after this point gets null and must guard against it.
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
    // mVHx is cleared like the cast fields. It needs no special handling even though bind stored
    // it without a cast.
    target.mVHx = null;
    target.mTvHouseFloor = null;
    target.mTvHouseRoomNum = null;
    target.mTvHouseLayout = null;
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
    // Both owner-related fields are cleared one after the other. Neither refers to the other, so
    // each must be nulled separately.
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
    // vPic and vJgSee, the other two plain View fields, are nulled here and below. They follow the
    // same path as the cast fields.
    target.vPic = null;
    target.tvSeecontract = null;
    target.llSeecontract = null;
    target.vJgSee = null;
    target.tvSeeqr = null;
    // This is the last field bind assigns. Adding a binding to bind without a matching line in
    // unbind would leave that field holding its view after unbind.
    target.llSeeqr = null;
  }
}
