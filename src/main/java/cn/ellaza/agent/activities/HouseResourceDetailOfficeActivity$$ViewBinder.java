/*
 * Binds the views of the office house-detail activity's layout to that activity's fields, and
 * releases those references again. The binder implements ButterKnife's ViewBinder, so ButterKnife
 * calls bind to fill the fields and unbind to clear them. bind resolves each field from a layout
 * id through the supplied finder and casts it to the field's declared type. unbind sets the same
 * fields back to null. Calls must come in that order: bind fills fields that unbind later clears,
 * and the activity's code reads those fields only between the two calls.
 */
package cn.ellaza.agent.activities;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The class name is the activity's name plus the $$ViewBinder suffix, which is how ButterKnife
 * locates a binder for a target class. Renaming either class breaks that lookup. Bounding T by the
 * activity type lets every assignment below reach the activity's fields directly without a cast.
 */
public class HouseResourceDetailOfficeActivity$$ViewBinder<T extends cn.ellaza.agent.activities.HouseResourceDetailOfficeActivity>
  implements ButterKnife.ViewBinder<T>
{

  /**
   * Each line looks up one required view in source by its R.id and stores it on target. The finder
   * decides how source is searched, so this method never touches the view hierarchy itself. The
   * description string passed with each id appears only in the error raised when a lookup or cast
   * fails. A failure stops the method at once: fields above the failing line stay assigned and
   * every field below it stays unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // castView takes the looked-up view, the same id and the same description, and returns it
    // typed as whatever the receiving field declares. If the view in the layout has an
    // incompatible class, the cast fails here rather than later in the activity.
    target.mTvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'"), R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'"), R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    // Like every line here, this lookup is required. A layout variant that lacks viewPager makes
    // bind fail instead of leaving mViewPager null.
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    target.mTvShelves = finder.castView(finder.findRequiredView(source, R.id.tvShelves, "field 'mTvShelves'"), R.id.tvShelves, "field 'mTvShelves'");
    target.mTvIndicator = finder.castView(finder.findRequiredView(source, R.id.tvIndicator, "field 'mTvIndicator'"), R.id.tvIndicator, "field 'mTvIndicator'");
    target.mTvHouseNum = finder.castView(finder.findRequiredView(source, R.id.tvHouseNum, "field 'mTvHouseNum'"), R.id.tvHouseNum, "field 'mTvHouseNum'");
    target.mTvHouseArea = finder.castView(finder.findRequiredView(source, R.id.tvHouseArea, "field 'mTvHouseArea'"), R.id.tvHouseArea, "field 'mTvHouseArea'");
    target.mTvHouseTrading = finder.castView(finder.findRequiredView(source, R.id.tvHouseTrading, "field 'mTvHouseTrading'"), R.id.tvHouseTrading, "field 'mTvHouseTrading'");
    target.mTvHouseBan = finder.castView(finder.findRequiredView(source, R.id.tvHouseBan, "field 'mTvHouseBan'"), R.id.tvHouseBan, "field 'mTvHouseBan'");
    target.mTvHouseUnit = finder.castView(finder.findRequiredView(source, R.id.tvHouseUnit, "field 'mTvHouseUnit'"), R.id.tvHouseUnit, "field 'mTvHouseUnit'");
    // mVHx is assigned the raw result of findRequiredView with no castView. The receiving field
    // must therefore accept a plain View.
    target.mVHx = finder.findRequiredView(source, R.id.v_hx, "field 'mVHx'");
    target.mTvHouseFloor = finder.castView(finder.findRequiredView(source, R.id.tvHouseFloor, "field 'mTvHouseFloor'"), R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    target.mTvHouseRoomNum = finder.castView(finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'"), R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    target.mTvHouseInitialPrice = finder.castView(finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'"), R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseBuiltArea = finder.castView(finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'"), R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    target.mTvHouseSurfacePrice = finder.castView(finder.findRequiredView(source, R.id.tvHouseSurfacePrice, "field 'mTvHouseSurfacePrice'"), R.id.tvHouseSurfacePrice, "field 'mTvHouseSurfacePrice'");
    target.mTvHouseInnerArea = finder.castView(finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'"), R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    target.mTvHouseInnerPrice = finder.castView(finder.findRequiredView(source, R.id.tvHouseInnerPrice, "field 'mTvHouseInnerPrice'"), R.id.tvHouseInnerPrice, "field 'mTvHouseInnerPrice'");
    target.mTvHouseRenovation = finder.castView(finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'"), R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    target.mTvHouseOrientation = finder.castView(finder.findRequiredView(source, R.id.tvHouseOrientation, "field 'mTvHouseOrientation'"), R.id.tvHouseOrientation, "field 'mTvHouseOrientation'");
    target.mTvHouseBuildTime = finder.castView(finder.findRequiredView(source, R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'"), R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'");
    target.mTvHouseAge = finder.castView(finder.findRequiredView(source, R.id.tvHouseAge, "field 'mTvHouseAge'"), R.id.tvHouseAge, "field 'mTvHouseAge'");
    target.mTvHouseSupportingFacilities = finder.castView(finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'"), R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    target.mTvHouseLoan = finder.castView(finder.findRequiredView(source, R.id.tvHouseLoan, "field 'mTvHouseLoan'"), R.id.tvHouseLoan, "field 'mTvHouseLoan'");
    target.mTvHousePurchaseWay = finder.castView(finder.findRequiredView(source, R.id.tvHousePurchaseWay, "field 'mTvHousePurchaseWay'"), R.id.tvHousePurchaseWay, "field 'mTvHousePurchaseWay'");
    target.mTvHouseTaxationWay = finder.castView(finder.findRequiredView(source, R.id.tvHouseTaxationWay, "field 'mTvHouseTaxationWay'"), R.id.tvHouseTaxationWay, "field 'mTvHouseTaxationWay'");
    target.mTvHousePresentSituation = finder.castView(finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'"), R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    target.mTvHousePropertyRight = finder.castView(finder.findRequiredView(source, R.id.tvHousePropertyRight, "field 'mTvHousePropertyRight'"), R.id.tvHousePropertyRight, "field 'mTvHousePropertyRight'");
    target.mTvHouseCertificates = finder.castView(finder.findRequiredView(source, R.id.tvHouseCertificates, "field 'mTvHouseCertificates'"), R.id.tvHouseCertificates, "field 'mTvHouseCertificates'");
    target.mTvIntroduce = finder.castView(finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'"), R.id.tvIntroduce, "field 'mTvIntroduce'");
    target.mTvMore = finder.castView(finder.findRequiredView(source, R.id.tvMore, "field 'mTvMore'"), R.id.tvMore, "field 'mTvMore'");
    target.mTvCommonly = finder.castView(finder.findRequiredView(source, R.id.tvCommonly, "field 'mTvCommonly'"), R.id.tvCommonly, "field 'mTvCommonly'");
    target.mTvSpecial = finder.castView(finder.findRequiredView(source, R.id.tvSpecial, "field 'mTvSpecial'"), R.id.tvSpecial, "field 'mTvSpecial'");
    target.mTvEffective = finder.castView(finder.findRequiredView(source, R.id.tvEffective, "field 'mTvEffective'"), R.id.tvEffective, "field 'mTvEffective'");
    // The two container fields on this line and the next are bound the same way as the text
    // fields. Their types come from the field declarations, not from anything in this binder.
    target.mLayFollow = finder.castView(finder.findRequiredView(source, R.id.layFollow, "field 'mLayFollow'"), R.id.layFollow, "field 'mLayFollow'");
    target.mLayEffective = finder.castView(finder.findRequiredView(source, R.id.layEffective, "field 'mLayEffective'"), R.id.layEffective, "field 'mLayEffective'");
    target.mIvHouseRoomNum = finder.castView(finder.findRequiredView(source, R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'"), R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'");
    target.mTvHouseFloorType = finder.castView(finder.findRequiredView(source, R.id.tvHouseFloorType, "field 'mTvHouseFloorType'"), R.id.tvHouseFloorType, "field 'mTvHouseFloorType'");
    target.mTvHouseObtainWay = finder.castView(finder.findRequiredView(source, R.id.tvHouseObtainWay, "field 'mTvHouseObtainWay'"), R.id.tvHouseObtainWay, "field 'mTvHouseObtainWay'");
    // mTvTitleSecondright is bound here, well after the other title-bar views bound at the top.
    // Order has no effect on the result, because each assignment is independent of the others.
    target.mTvTitleSecondright = finder.castView(finder.findRequiredView(source, R.id.tv_title_secondright, "field 'mTvTitleSecondright'"), R.id.tv_title_secondright, "field 'mTvTitleSecondright'");
    target.mLayRoomNum = finder.castView(finder.findRequiredView(source, R.id.layRoomNum, "field 'mLayRoomNum'"), R.id.layRoomNum, "field 'mLayRoomNum'");
    target.mLayOwner = finder.castView(finder.findRequiredView(source, R.id.layOwner, "field 'mLayOwner'"), R.id.layOwner, "field 'mLayOwner'");
    target.mLayBan = finder.castView(finder.findRequiredView(source, R.id.layBan, "field 'mLayBan'"), R.id.layBan, "field 'mLayBan'");
    target.mLayUnit = finder.castView(finder.findRequiredView(source, R.id.layUnit, "field 'mLayUnit'"), R.id.layUnit, "field 'mLayUnit'");
    // From here on, field names switch from the m prefix to plain names. The binding pattern is
    // unchanged: id, cast, assignment.
    target.llHouseowner = finder.castView(finder.findRequiredView(source, R.id.ll_houseowner, "field 'llHouseowner'"), R.id.ll_houseowner, "field 'llHouseowner'");
    target.mLayBanUnit = finder.castView(finder.findRequiredView(source, R.id.layBanUnit, "field 'mLayBanUnit'"), R.id.layBanUnit, "field 'mLayBanUnit'");
    target.llHouseSupportingFacilities = finder.castView(finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'"), R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llKeyLayout = finder.castView(finder.findRequiredView(source, R.id.ll_key_layout, "field 'llKeyLayout'"), R.id.ll_key_layout, "field 'llKeyLayout'");
    target.relaImg = finder.castView(finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'"), R.id.rela_img, "field 'relaImg'");
    // vYear, like mVHx, skips castView and is stored as the plain View that findRequiredView
    // returns.
    target.vYear = finder.findRequiredView(source, R.id.v_year, "field 'vYear'");
    target.llYear = finder.castView(finder.findRequiredView(source, R.id.ll_year, "field 'llYear'"), R.id.ll_year, "field 'llYear'");
    target.llHousePropertyRight = finder.castView(finder.findRequiredView(source, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'"), R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHouseFloorType = finder.castView(finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'"), R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    // scrollView and the fields after it share the same rule. The id must exist in the layout that
    // source holds when bind runs, or the call throws before reaching the later fields.
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.tvHousePicer = finder.castView(finder.findRequiredView(source, R.id.tvHousePicer, "field 'tvHousePicer'"), R.id.tvHousePicer, "field 'tvHousePicer'");
    target.llPicer = finder.castView(finder.findRequiredView(source, R.id.ll_picer, "field 'llPicer'"), R.id.ll_picer, "field 'llPicer'");
    target.llIntroduce = finder.castView(finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'"), R.id.ll_introduce, "field 'llIntroduce'");
    // The id name recycler_view differs from the field name recyclerView. The description string
    // carries the field name, so error messages point at the Java field rather than at the
    // resource.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.tvBorrowlist = finder.castView(finder.findRequiredView(source, R.id.tv_borrowlist, "field 'tvBorrowlist'"), R.id.tv_borrowlist, "field 'tvBorrowlist'");
    target.tvKeytype = finder.castView(finder.findRequiredView(source, R.id.tv_keytype, "field 'tvKeytype'"), R.id.tv_keytype, "field 'tvKeytype'");
    target.tvKeycont = finder.castView(finder.findRequiredView(source, R.id.tv_keycont, "field 'tvKeycont'"), R.id.tv_keycont, "field 'tvKeycont'");
    target.llKeycont = finder.castView(finder.findRequiredView(source, R.id.ll_keycont, "field 'llKeycont'"), R.id.ll_keycont, "field 'llKeycont'");
    target.tvKeystate = finder.castView(finder.findRequiredView(source, R.id.tv_keystate, "field 'tvKeystate'"), R.id.tv_keystate, "field 'tvKeystate'");
    // The key-state, QR and contract views below are all bound at bind time. Views that are not
    // visible yet must still be present in the inflated layout.
    target.btnKeystate = finder.castView(finder.findRequiredView(source, R.id.btn_keystate, "field 'btnKeystate'"), R.id.btn_keystate, "field 'btnKeystate'");
    target.ivQrclose = finder.castView(finder.findRequiredView(source, R.id.iv_qrclose, "field 'ivQrclose'"), R.id.iv_qrclose, "field 'ivQrclose'");
    target.tvQrtitle = finder.castView(finder.findRequiredView(source, R.id.tv_qrtitle, "field 'tvQrtitle'"), R.id.tv_qrtitle, "field 'tvQrtitle'");
    target.ivQrimg = finder.castView(finder.findRequiredView(source, R.id.iv_qrimg, "field 'ivQrimg'"), R.id.iv_qrimg, "field 'ivQrimg'");
    // relaQrcode is the container for the QR views bound just above it. Each of those views is
    // still looked up separately by its own id.
    target.relaQrcode = finder.castView(finder.findRequiredView(source, R.id.rela_qrcode, "field 'relaQrcode'"), R.id.rela_qrcode, "field 'relaQrcode'");
    target.ivQxb = finder.castView(finder.findRequiredView(source, R.id.iv_qxb, "field 'ivQxb'"), R.id.iv_qxb, "field 'ivQxb'");
    target.tvConthint = finder.castView(finder.findRequiredView(source, R.id.tv_conthint, "field 'tvConthint'"), R.id.tv_conthint, "field 'tvConthint'");
    // vPic, vJgSee, vHxPtss, vHxCqlx, vHxLclx and vHxXzldj are each assigned without castView.
    // Each of these fields therefore holds an uncast View.
    target.vPic = finder.findRequiredView(source, R.id.v_pic, "field 'vPic'");
    target.tvSeecontract = finder.castView(finder.findRequiredView(source, R.id.tv_seecontract, "field 'tvSeecontract'"), R.id.tv_seecontract, "field 'tvSeecontract'");
    target.llSeecontract = finder.castView(finder.findRequiredView(source, R.id.ll_seecontract, "field 'llSeecontract'"), R.id.ll_seecontract, "field 'llSeecontract'");
    target.vJgSee = finder.findRequiredView(source, R.id.v_jg_see, "field 'vJgSee'");
    target.tvSeeqr = finder.castView(finder.findRequiredView(source, R.id.tv_seeqr, "field 'tvSeeqr'"), R.id.tv_seeqr, "field 'tvSeeqr'");
    target.llSeeqr = finder.castView(finder.findRequiredView(source, R.id.ll_seeqr, "field 'llSeeqr'"), R.id.ll_seeqr, "field 'llSeeqr'");
    target.vHxPtss = finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxCqlx = finder.findRequiredView(source, R.id.v_hx_cqlx, "field 'vHxCqlx'");
    target.vHxLclx = finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
    target.tvHouseGrade = finder.castView(finder.findRequiredView(source, R.id.tvHouseGrade, "field 'tvHouseGrade'"), R.id.tvHouseGrade, "field 'tvHouseGrade'");
    target.llHouseGrade = finder.castView(finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'"), R.id.ll_houseGrade, "field 'llHouseGrade'");
    // This is the last lookup. Only when it succeeds does bind finish with every listed field
    // non-null.
    target.vHxXzldj = finder.findRequiredView(source, R.id.v_hx_xzldj, "field 'vHxXzldj'");
  }

  /**
   * Clears each field that bind assigned, so the activity no longer keeps view references once its
   * views are torn down. The list mirrors bind field for field, in the same order. A field added
   * to bind without a matching line here would keep its view after unbinding.
   */
  @Override
  public void unbind(T target)
  {
    // Plain null assignments cannot fail. This method also works on a target whose bind stopped
    // partway, because fields that were never set are simply set to null again.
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
    // mVHx was stored as an uncast View, but clearing it works the same way as clearing the cast
    // fields.
    target.mVHx = null;
    target.mTvHouseFloor = null;
    target.mTvHouseRoomNum = null;
    target.mTvHouseInitialPrice = null;
    target.mTvHouseBuiltArea = null;
    target.mTvHouseSurfacePrice = null;
    target.mTvHouseInnerArea = null;
    target.mTvHouseInnerPrice = null;
    target.mTvHouseRenovation = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseBuildTime = null;
    target.mTvHouseAge = null;
    target.mTvHouseSupportingFacilities = null;
    target.mTvHouseLoan = null;
    target.mTvHousePurchaseWay = null;
    target.mTvHouseTaxationWay = null;
    target.mTvHousePresentSituation = null;
    target.mTvHousePropertyRight = null;
    target.mTvHouseCertificates = null;
    target.mTvIntroduce = null;
    target.mTvMore = null;
    target.mTvCommonly = null;
    target.mTvSpecial = null;
    target.mTvEffective = null;
    target.mLayFollow = null;
    target.mLayEffective = null;
    target.mIvHouseRoomNum = null;
    target.mTvHouseFloorType = null;
    target.mTvHouseObtainWay = null;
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
    // vYear is cleared together with llYear, matching the order in which bind assigned them.
    target.vYear = null;
    target.llYear = null;
    target.llHousePropertyRight = null;
    target.llHouseFloorType = null;
    target.scrollView = null;
    target.tvHousePicer = null;
    target.llPicer = null;
    target.llIntroduce = null;
    target.recyclerView = null;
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
    // vPic and the other uncast View fields are released here along with the typed ones.
    target.vPic = null;
    target.tvSeecontract = null;
    target.llSeecontract = null;
    target.vJgSee = null;
    target.tvSeeqr = null;
    target.llSeeqr = null;
    target.vHxPtss = null;
    target.vHxCqlx = null;
    target.vHxLclx = null;
    target.tvHouseGrade = null;
    target.llHouseGrade = null;
    // After this line, any access to these fields from the activity sees null until bind runs
    // again.
    target.vHxXzldj = null;
  }
}
