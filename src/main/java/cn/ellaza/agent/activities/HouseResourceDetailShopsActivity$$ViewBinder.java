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
 * Binds the views of HouseResourceDetailShopsActivity into its fields and clears them again. The
 * fields are written directly, so they must stay reachable from this package and keep the declared
 * types used in the casts.
 */
public class HouseResourceDetailShopsActivity$$ViewBinder<T extends HouseResourceDetailShopsActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The one local variable is reused for every id. Each castView must read the view fetched on
    // the line just above it, so keep every lookup and its cast together as a pair when moving
    // lines.
    View view = (View)finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    // castView checks the found view against the field's declared type. If the layout has an
    // element of another class under this id, the failure names this field instead of surfacing as
    // a bare ClassCastException later.
    target.mTvTitleLeft = ((TextView)finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'"));
    view = (View)finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = ((TextView)finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'"));
    view = (View)finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = ((TextView)finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'"));
    // The field uses the support-library ViewPager. The layout must declare that class or a
    // subclass of it; any other pager class fails the cast.
    view = (View)finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = ((ViewPager)finder.castView(view, R.id.viewPager, "field 'mViewPager'"));
    view = (View)finder.findRequiredView(source, R.id.tvShelves, "field 'mTvShelves'");
    target.mTvShelves = ((TextView)finder.castView(view, R.id.tvShelves, "field 'mTvShelves'"));
    view = (View)finder.findRequiredView(source, R.id.tvIndicator, "field 'mTvIndicator'");
    target.mTvIndicator = ((TextView)finder.castView(view, R.id.tvIndicator, "field 'mTvIndicator'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseNum, "field 'mTvHouseNum'");
    target.mTvHouseNum = ((TextView)finder.castView(view, R.id.tvHouseNum, "field 'mTvHouseNum'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseArea, "field 'mTvHouseArea'");
    target.mTvHouseArea = ((TextView)finder.castView(view, R.id.tvHouseArea, "field 'mTvHouseArea'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseTrading, "field 'mTvHouseTrading'");
    target.mTvHouseTrading = ((TextView)finder.castView(view, R.id.tvHouseTrading, "field 'mTvHouseTrading'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseBan, "field 'mTvHouseBan'");
    target.mTvHouseBan = ((TextView)finder.castView(view, R.id.tvHouseBan, "field 'mTvHouseBan'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseUnit, "field 'mTvHouseUnit'");
    target.mTvHouseUnit = ((TextView)finder.castView(view, R.id.tvHouseUnit, "field 'mTvHouseUnit'"));
    // mVHx is a plain View, so no cast is done and any widget type under v_hx is accepted. The
    // same holds for vYear, vPic, vJgSee and the other v_hx lookups below.
    view = (View)finder.findRequiredView(source, R.id.v_hx, "field 'mVHx'");
    target.mVHx = view;
    view = (View)finder.findRequiredView(source, R.id.tvHouseFloor, "field 'mTvHouseFloor'");
    target.mTvHouseFloor = ((TextView)finder.castView(view, R.id.tvHouseFloor, "field 'mTvHouseFloor'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'");
    target.mTvHouseRoomNum = ((TextView)finder.castView(view, R.id.tvHouseRoomNum, "field 'mTvHouseRoomNum'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'");
    target.mTvHouseInitialPrice = ((TextView)finder.castView(view, R.id.tvHouseInitialPrice, "field 'mTvHouseInitialPrice'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'");
    target.mTvHouseBuiltArea = ((TextView)finder.castView(view, R.id.tvHouseBuiltArea, "field 'mTvHouseBuiltArea'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseSurfacePrice, "field 'mTvHouseSurfacePrice'");
    target.mTvHouseSurfacePrice = ((TextView)finder.castView(view, R.id.tvHouseSurfacePrice, "field 'mTvHouseSurfacePrice'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'");
    target.mTvHouseInnerArea = ((TextView)finder.castView(view, R.id.tvHouseInnerArea, "field 'mTvHouseInnerArea'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseInnerPrice, "field 'mTvHouseInnerPrice'");
    target.mTvHouseInnerPrice = ((TextView)finder.castView(view, R.id.tvHouseInnerPrice, "field 'mTvHouseInnerPrice'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'");
    target.mTvHouseRenovation = ((TextView)finder.castView(view, R.id.tvHouseRenovation, "field 'mTvHouseRenovation'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'");
    target.mTvHouseBuildTime = ((TextView)finder.castView(view, R.id.tvHouseBuildTime, "field 'mTvHouseBuildTime'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseAge, "field 'mTvHouseAge'");
    target.mTvHouseAge = ((TextView)finder.castView(view, R.id.tvHouseAge, "field 'mTvHouseAge'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'");
    target.mTvHouseSupportingFacilities = ((TextView)finder.castView(view, R.id.tvHouseSupportingFacilities, "field 'mTvHouseSupportingFacilities'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseLoan, "field 'mTvHouseLoan'");
    target.mTvHouseLoan = ((TextView)finder.castView(view, R.id.tvHouseLoan, "field 'mTvHouseLoan'"));
    view = (View)finder.findRequiredView(source, R.id.tvHousePurchaseWay, "field 'mTvHousePurchaseWay'");
    target.mTvHousePurchaseWay = ((TextView)finder.castView(view, R.id.tvHousePurchaseWay, "field 'mTvHousePurchaseWay'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseTaxationWay, "field 'mTvHouseTaxationWay'");
    target.mTvHouseTaxationWay = ((TextView)finder.castView(view, R.id.tvHouseTaxationWay, "field 'mTvHouseTaxationWay'"));
    view = (View)finder.findRequiredView(source, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'");
    target.mTvHousePresentSituation = ((TextView)finder.castView(view, R.id.tvHousePresentSituation, "field 'mTvHousePresentSituation'"));
    view = (View)finder.findRequiredView(source, R.id.tvHousePropertyRight, "field 'mTvHousePropertyRight'");
    target.mTvHousePropertyRight = ((TextView)finder.castView(view, R.id.tvHousePropertyRight, "field 'mTvHousePropertyRight'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseCertificates, "field 'mTvHouseCertificates'");
    target.mTvHouseCertificates = ((TextView)finder.castView(view, R.id.tvHouseCertificates, "field 'mTvHouseCertificates'"));
    view = (View)finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = ((TextView)finder.castView(view, R.id.tvIntroduce, "field 'mTvIntroduce'"));
    view = (View)finder.findRequiredView(source, R.id.tvMore, "field 'mTvMore'");
    target.mTvMore = ((TextView)finder.castView(view, R.id.tvMore, "field 'mTvMore'"));
    view = (View)finder.findRequiredView(source, R.id.tvCommonly, "field 'mTvCommonly'");
    target.mTvCommonly = ((TextView)finder.castView(view, R.id.tvCommonly, "field 'mTvCommonly'"));
    view = (View)finder.findRequiredView(source, R.id.tvSpecial, "field 'mTvSpecial'");
    target.mTvSpecial = ((TextView)finder.castView(view, R.id.tvSpecial, "field 'mTvSpecial'"));
    view = (View)finder.findRequiredView(source, R.id.tvEffective, "field 'mTvEffective'");
    target.mTvEffective = ((TextView)finder.castView(view, R.id.tvEffective, "field 'mTvEffective'"));
    view = (View)finder.findRequiredView(source, R.id.layFollow, "field 'mLayFollow'");
    target.mLayFollow = ((LinearLayout)finder.castView(view, R.id.layFollow, "field 'mLayFollow'"));
    view = (View)finder.findRequiredView(source, R.id.layEffective, "field 'mLayEffective'");
    target.mLayEffective = ((LinearLayout)finder.castView(view, R.id.layEffective, "field 'mLayEffective'"));
    view = (View)finder.findRequiredView(source, R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'");
    target.mIvHouseRoomNum = ((ImageView)finder.castView(view, R.id.ivHouseRoomNum, "field 'mIvHouseRoomNum'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseFloorType, "field 'mTvHouseFloorType'");
    target.mTvHouseFloorType = ((TextView)finder.castView(view, R.id.tvHouseFloorType, "field 'mTvHouseFloorType'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseObtainWay, "field 'mTvHouseObtainWay'");
    target.mTvHouseObtainWay = ((TextView)finder.castView(view, R.id.tvHouseObtainWay, "field 'mTvHouseObtainWay'"));
    // This title view is bound apart from the other title views. The position of a lookup in bind
    // changes nothing except which missing id is reported first.
    view = (View)finder.findRequiredView(source, R.id.tv_title_secondright, "field 'mTvTitleSecondright'");
    target.mTvTitleSecondright = ((TextView)finder.castView(view, R.id.tv_title_secondright, "field 'mTvTitleSecondright'"));
    view = (View)finder.findRequiredView(source, R.id.layRoomNum, "field 'mLayRoomNum'");
    target.mLayRoomNum = ((LinearLayout)finder.castView(view, R.id.layRoomNum, "field 'mLayRoomNum'"));
    view = (View)finder.findRequiredView(source, R.id.layOwner, "field 'mLayOwner'");
    target.mLayOwner = ((LinearLayout)finder.castView(view, R.id.layOwner, "field 'mLayOwner'"));
    view = (View)finder.findRequiredView(source, R.id.layBan, "field 'mLayBan'");
    target.mLayBan = ((LinearLayout)finder.castView(view, R.id.layBan, "field 'mLayBan'"));
    view = (View)finder.findRequiredView(source, R.id.layUnit, "field 'mLayUnit'");
    target.mLayUnit = ((LinearLayout)finder.castView(view, R.id.layUnit, "field 'mLayUnit'"));
    view = (View)finder.findRequiredView(source, R.id.ll_houseowner, "field 'llHouseowner'");
    target.llHouseowner = ((LinearLayout)finder.castView(view, R.id.ll_houseowner, "field 'llHouseowner'"));
    view = (View)finder.findRequiredView(source, R.id.layBanUnit, "field 'mLayBanUnit'");
    target.mLayBanUnit = ((LinearLayout)finder.castView(view, R.id.layBanUnit, "field 'mLayBanUnit'"));
    view = (View)finder.findRequiredView(source, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'");
    target.llHouseSupportingFacilities = ((LinearLayout)finder.castView(view, R.id.ll_houseSupportingFacilities, "field 'llHouseSupportingFacilities'"));
    view = (View)finder.findRequiredView(source, R.id.ll_key_layout, "field 'llKeyLayout'");
    target.llKeyLayout = ((LinearLayout)finder.castView(view, R.id.ll_key_layout, "field 'llKeyLayout'"));
    view = (View)finder.findRequiredView(source, R.id.rela_img, "field 'relaImg'");
    target.relaImg = ((RelativeLayout)finder.castView(view, R.id.rela_img, "field 'relaImg'"));
    view = (View)finder.findRequiredView(source, R.id.v_year, "field 'vYear'");
    target.vYear = view;
    view = (View)finder.findRequiredView(source, R.id.ll_year, "field 'llYear'");
    target.llYear = ((LinearLayout)finder.castView(view, R.id.ll_year, "field 'llYear'"));
    view = (View)finder.findRequiredView(source, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'");
    target.llHousePropertyRight = ((LinearLayout)finder.castView(view, R.id.ll_housePropertyRight, "field 'llHousePropertyRight'"));
    view = (View)finder.findRequiredView(source, R.id.ll_houseFloorType, "field 'llHouseFloorType'");
    target.llHouseFloorType = ((LinearLayout)finder.castView(view, R.id.ll_houseFloorType, "field 'llHouseFloorType'"));
    // scrollView must be a ScrollView or a subclass of it. A scrolling container of any other
    // class under this id fails the cast.
    view = (View)finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = ((ScrollView)finder.castView(view, R.id.scrollView, "field 'scrollView'"));
    view = (View)finder.findRequiredView(source, R.id.tvHousePicer, "field 'tvHousePicer'");
    target.tvHousePicer = ((TextView)finder.castView(view, R.id.tvHousePicer, "field 'tvHousePicer'"));
    view = (View)finder.findRequiredView(source, R.id.ll_picer, "field 'llPicer'");
    target.llPicer = ((LinearLayout)finder.castView(view, R.id.ll_picer, "field 'llPicer'"));
    view = (View)finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = ((LinearLayout)finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'"));
    // Despite its name, recyclerView is declared as MyListView. The element under recycler_view
    // must be that class or a subclass, or the cast throws here.
    view = (View)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = ((MyListView)finder.castView(view, R.id.recycler_view, "field 'recyclerView'"));
    view = (View)finder.findRequiredView(source, R.id.tv_borrowlist, "field 'tvBorrowlist'");
    target.tvBorrowlist = ((TextView)finder.castView(view, R.id.tv_borrowlist, "field 'tvBorrowlist'"));
    view = (View)finder.findRequiredView(source, R.id.tv_keytype, "field 'tvKeytype'");
    target.tvKeytype = ((TextView)finder.castView(view, R.id.tv_keytype, "field 'tvKeytype'"));
    view = (View)finder.findRequiredView(source, R.id.tv_keycont, "field 'tvKeycont'");
    target.tvKeycont = ((TextView)finder.castView(view, R.id.tv_keycont, "field 'tvKeycont'"));
    view = (View)finder.findRequiredView(source, R.id.ll_keycont, "field 'llKeycont'");
    target.llKeycont = ((LinearLayout)finder.castView(view, R.id.ll_keycont, "field 'llKeycont'"));
    view = (View)finder.findRequiredView(source, R.id.tv_keystate, "field 'tvKeystate'");
    target.tvKeystate = ((TextView)finder.castView(view, R.id.tv_keystate, "field 'tvKeystate'"));
    // btnKeystate is typed as TextView, so the element under btn_keystate may be a TextView or any
    // subclass of it, a Button included.
    view = (View)finder.findRequiredView(source, R.id.btn_keystate, "field 'btnKeystate'");
    target.btnKeystate = ((TextView)finder.castView(view, R.id.btn_keystate, "field 'btnKeystate'"));
    // The close icon, title and image are each looked up separately from their container. A view
    // that is hidden still counts as present, so these ids must exist in the layout even when the
    // QR container is not shown.
    view = (View)finder.findRequiredView(source, R.id.iv_qrclose, "field 'ivQrclose'");
    target.ivQrclose = ((ImageView)finder.castView(view, R.id.iv_qrclose, "field 'ivQrclose'"));
    view = (View)finder.findRequiredView(source, R.id.tv_qrtitle, "field 'tvQrtitle'");
    target.tvQrtitle = ((TextView)finder.castView(view, R.id.tv_qrtitle, "field 'tvQrtitle'"));
    view = (View)finder.findRequiredView(source, R.id.iv_qrimg, "field 'ivQrimg'");
    target.ivQrimg = ((ImageView)finder.castView(view, R.id.iv_qrimg, "field 'ivQrimg'"));
    // relaQrcode and relaImg are cast to RelativeLayout. Changing either element in the layout to
    // another layout type breaks binding at these lines.
    view = (View)finder.findRequiredView(source, R.id.rela_qrcode, "field 'relaQrcode'");
    target.relaQrcode = ((RelativeLayout)finder.castView(view, R.id.rela_qrcode, "field 'relaQrcode'"));
    view = (View)finder.findRequiredView(source, R.id.iv_qxb, "field 'ivQxb'");
    target.ivQxb = ((ImageView)finder.castView(view, R.id.iv_qxb, "field 'ivQxb'"));
    view = (View)finder.findRequiredView(source, R.id.tv_conthint, "field 'tvConthint'");
    target.tvConthint = ((TextView)finder.castView(view, R.id.tv_conthint, "field 'tvConthint'"));
    view = (View)finder.findRequiredView(source, R.id.v_pic, "field 'vPic'");
    target.vPic = view;
    view = (View)finder.findRequiredView(source, R.id.tv_seecontract, "field 'tvSeecontract'");
    target.tvSeecontract = ((TextView)finder.castView(view, R.id.tv_seecontract, "field 'tvSeecontract'"));
    view = (View)finder.findRequiredView(source, R.id.ll_seecontract, "field 'llSeecontract'");
    target.llSeecontract = ((LinearLayout)finder.castView(view, R.id.ll_seecontract, "field 'llSeecontract'"));
    view = (View)finder.findRequiredView(source, R.id.v_jg_see, "field 'vJgSee'");
    target.vJgSee = view;
    view = (View)finder.findRequiredView(source, R.id.tv_seeqr, "field 'tvSeeqr'");
    target.tvSeeqr = ((TextView)finder.castView(view, R.id.tv_seeqr, "field 'tvSeeqr'"));
    view = (View)finder.findRequiredView(source, R.id.ll_seeqr, "field 'llSeeqr'");
    target.llSeeqr = ((LinearLayout)finder.castView(view, R.id.ll_seeqr, "field 'llSeeqr'"));
    view = (View)finder.findRequiredView(source, R.id.v_hx_ptss, "field 'vHxPtss'");
    target.vHxPtss = view;
    view = (View)finder.findRequiredView(source, R.id.v_hx_cqlx, "field 'vHxCqlx'");
    target.vHxCqlx = view;
    view = (View)finder.findRequiredView(source, R.id.v_hx_lclx, "field 'vHxLclx'");
    target.vHxLclx = view;
    view = (View)finder.findRequiredView(source, R.id.ll_houseGrade, "field 'llHouseGrade'");
    target.llHouseGrade = ((LinearLayout)finder.castView(view, R.id.ll_houseGrade, "field 'llHouseGrade'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseNearState, "field 'tvHouseNearState'");
    target.tvHouseNearState = ((TextView)finder.castView(view, R.id.tvHouseNearState, "field 'tvHouseNearState'"));
    view = (View)finder.findRequiredView(source, R.id.tvHouseLimit, "field 'tvHouseLimit'");
    target.tvHouseLimit = ((TextView)finder.castView(view, R.id.tvHouseLimit, "field 'tvHouseLimit'"));
    view = (View)finder.findRequiredView(source, R.id.v_hx_xzhy, "field 'vHxXzhy'");
    target.vHxXzhy = view;
    view = (View)finder.findRequiredView(source, R.id.tvHouseHight, "field 'tvHouseHight'");
    target.tvHouseHight = ((TextView)finder.castView(view, R.id.tvHouseHight, "field 'tvHouseHight'"));
    view = (View)finder.findRequiredView(source, R.id.ll_househight, "field 'llHousehight'");
    target.llHousehight = ((LinearLayout)finder.castView(view, R.id.ll_househight, "field 'llHousehight'"));
    view = (View)finder.findRequiredView(source, R.id.v_hx_cg, "field 'vHxCg'");
    target.vHxCg = view;
  }
  
  @Override
  public void unbind(T target)
  {
    // After unbind every bound field is null, so any code that touches these fields must not run
    // until bind is called again.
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
    target.mVHx = null;
    target.mTvHouseFloor = null;
    target.mTvHouseRoomNum = null;
    target.mTvHouseInitialPrice = null;
    target.mTvHouseBuiltArea = null;
    target.mTvHouseSurfacePrice = null;
    target.mTvHouseInnerArea = null;
    target.mTvHouseInnerPrice = null;
    target.mTvHouseRenovation = null;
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
    target.vPic = null;
    target.tvSeecontract = null;
    target.llSeecontract = null;
    target.vJgSee = null;
    target.tvSeeqr = null;
    target.llSeeqr = null;
    target.vHxPtss = null;
    target.vHxCqlx = null;
    target.vHxLclx = null;
    target.llHouseGrade = null;
    target.tvHouseNearState = null;
    target.tvHouseLimit = null;
    target.vHxXzhy = null;
    target.tvHouseHight = null;
    target.llHousehight = null;
    target.vHxCg = null;
  }
}
