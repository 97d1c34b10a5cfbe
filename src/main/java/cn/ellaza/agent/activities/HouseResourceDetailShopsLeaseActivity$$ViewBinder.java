/*
 * Fills the view fields of a HouseResourceDetailShopsLeaseActivity, or any subclass of it, with
 * views found by resource id, and later clears those fields again. bind walks a fixed list: for
 * each field it asks the ButterKnife Finder to locate a required view under source, then either
 * casts that view to the field's type with castView or stores it as a plain View. The binder keeps
 * no state of its own; all state lives in the target's fields, which bind writes and unbind sets
 * back to null. bind must run before the target reads any of these fields, and every field bind
 * sets is cleared by unbind, so the two lists must be edited together.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Implements ButterKnife.ViewBinder for the activity type. Bounding T by the activity lets one
 * binder serve the activity and any subclass. Each field is written directly through target, so
 * every field named here must be reachable from this package; a private field would not compile.
 */
public class HouseResourceDetailShopsLeaseActivity$$ViewBinder<T extends HouseResourceDetailShopsLeaseActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Resolves every view from source through finder and assigns it to the matching field of
     * target, in the order written. Each lookup is required: if the layout has no view with the
     * given id, findRequiredView throws, and its message quotes the field description. Assignments
     * happen one at a time, so a failure part way through leaves earlier fields set and later ones
     * untouched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. It only carries the found View from one
        // findRequiredView call to the cast or assignment right after it, so no value carries over
        // from one pair to the next.
        View view;
        // The quoted text is used only in error messages and never for matching. The view is
        // located purely by the R.id constant, so renaming an id in the layout means updating the
        // constant in both calls of the pair.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
        // castView's return type is inferred from the field on the left, so the cast it performs
        // is decided by the field's declared type. If that type and the class of the view the
        // layout holds at tv_title_left disagree, binding stops here with an exception instead of
        // storing a mistyped view.
        target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
        target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
        // Each remaining pair follows the same two-step pattern: locate by id under source, then
        // cast to the field's type and store.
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
        // The found view is stored as is, with no castView call. This compiles only because the
        // field accepts a plain View, so no cast can fail at this step, but the lookup is still
        // required and throws if v_hx is missing.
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
        // The id and the field are spelled differently (tvHouseLeasetype against
        // mTvHouseLeaseType). That is harmless, because only the R.id value links a field to its
        // view.
        view = finder.findRequiredView(source, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
        target.mTvHouseLeaseType = finder.castView(view, R.id.tvHouseLeasetype, "field 'mTvHouseLeaseType'");
        view = finder.findRequiredView(source, R.id.tvHousePaytype, "field 'mTvHousePayType'");
        target.mTvHousePayType = finder.castView(view, R.id.tvHousePaytype, "field 'mTvHousePayType'");
        view = finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
        target.mTvHouseRenovation = finder.castView(view, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
        view = finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
        target.mTvHouseSupportingFacilities = finder.castView(view, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
        view = finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
        target.mTvHousePresentSituation = finder.castView(view, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
        view = finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
        target.mTvIntroduce = finder.castView(view, R.id.tvIntroduce, "field 'mTvIntroduce'");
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
        // The order of lookups does not follow any visible grouping of the fields. Order matters
        // only for deciding which fields are already set when a later lookup fails.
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
        // These fields drop the m prefix. Field names play no part in binding, so a mix of naming
        // styles works the same way.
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
        // The cast here decides what widget type btnKeystate gets. If its declaration changes, the
        // layout's view at btn_keystate must still be an instance of the new type.
        view = finder.findRequiredView(source, R.id.btn_keystate, "field 'btnKeystate'");
        target.btnKeystate = finder.castView(view, R.id.btn_keystate, "field 'btnKeystate'");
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
        // Like mVHx, vPic receives the raw View with no cast. The same holds for vJgSee, vHxPtss,
        // vHxLclx, vHxXzhy and vHxCg further down.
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
        view = finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
        target.vHxPtss = view;
        view = finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
        target.vHxLclx = view;
        view = finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'");
        target.llHouseGrade = finder.castView(view, R.id.ll_houseGrade, "field 'llHouseGrade'");
        view = finder.findRequiredView(source, R.id.tvHouseNearState, "field 'tvHouseNearState'");
        target.tvHouseNearState = finder.castView(view, R.id.tvHouseNearState, "field 'tvHouseNearState'");
        view = finder.findRequiredView(source, R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
        target.tvHouseFloorType = finder.castView(view, R.id.tvHouseFloorType, "field 'tvHouseFloorType'");
        view = finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
        target.llHouseFloorType = finder.castView(view, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
        view = finder.findRequiredView(source, R.id.tvHouseLimit, "field 'tvHouseLimit'");
        target.tvHouseLimit = finder.castView(view, R.id.tvHouseLimit, "field 'tvHouseLimit'");
        view = finder.findRequiredView(source, R.id.v_hx_xzhy, "field 'vHxXzhy'");
        target.vHxXzhy = view;
        view = finder.findRequiredView(source, R.id.tvHouseHight, "field 'tvHouseHight'");
        target.tvHouseHight = finder.castView(view, R.id.tvHouseHight, "field 'tvHouseHight'");
        view = finder.findRequiredView(source, R.id.ll_househight, "field 'llHousehight'");
        target.llHousehight = finder.castView(view, R.id.ll_househight, "field 'llHousehight'");
        // This is the last lookup. Only after this line has run does every field listed in bind
        // hold a view, so target code that reads these fields depends on bind returning normally.
        view = finder.findRequiredView(source, R.id.v_hx_cg, "field 'vHxCg'");
        target.vHxCg = view;
    }

    /**
     * Sets each field assigned in bind back to null so the target no longer refers to views from
     * the layout it was bound to. It performs no lookups and uses no Finder. After it runs, any
     * target code that dereferences one of these fields without a null check throws
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        // The order mirrors bind for readability only. What matters is coverage: a field set in
        // bind but missing here would keep its view reference after unbind.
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
        // The raw View fields are cleared exactly like the cast ones. Skipping no cast in bind
        // makes no difference to how they must be released.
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
        // Fields without the m prefix need clearing as much as the rest. Both lists are written
        // field by field, with no reflection or loop, so each name has to appear explicitly here
        // too.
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
        // vPic and the other plain View fields, vJgSee, vHxPtss, vHxLclx, vHxXzhy and vHxCg, are
        // each cleared here alongside their neighbours, matching their places in bind.
        target.vPic = null;
        target.tvSeecontract = null;
        target.llSeecontract = null;
        target.vJgSee = null;
        target.tvSeeqr = null;
        target.llSeeqr = null;
        target.vHxPtss = null;
        target.vHxLclx = null;
        target.llHouseGrade = null;
        target.tvHouseNearState = null;
        target.tvHouseFloorType = null;
        target.llHouseFloorType = null;
        target.tvHouseLimit = null;
        target.vHxXzhy = null;
        target.tvHouseHight = null;
        target.llHousehight = null;
        // This is the last field cleared, matching vHxCg at the end of bind. A new binding added
        // to bind needs a matching line in this method so that unbind still releases every view
        // bind assigned.
        target.vHxCg = null;
    }
}
