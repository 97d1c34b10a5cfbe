/*
 * Connects the views of one layout to fields of a PublishNewHouseSoEasyNextActivity, or of any
 * subclass, and later lets them go. bind looks up each id in source through the supplied Finder,
 * hands the found view to castView with the same id and a description, and stores the result on
 * target. unbind writes null back into the fields that bind set. The two methods keep no state of
 * their own; the only shared state is the target's fields. So bind has to run once the layout
 * holding these ids exists and before other code reads the fields, and nothing should read them
 * after unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The bound on T means that any subclass instance of the activity can be passed, and the same
 * field assignments reach the inherited fields. Because each field is written directly as
 * target.name, every bound field has to stay non-private and visible from this package. Making one
 * private, or moving the activity to another package, stops this class from compiling rather than
 * failing at runtime.
 */
public class PublishNewHouseSoEasyNextActivity$$ViewBinder<T extends PublishNewHouseSoEasyNextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the layout in one straight pass, with no branches or loops. Each entry finds a
   * view by id with findRequiredView, then casts it to the type of the receiving field with
   * castView, and assigns it. Every lookup here is required. If the layout lacks an id, the finder
   * throws an exception whose message carries the quoted description, and binding stops at that
   * line. Fields assigned above the failing line keep their views, and fields below it keep
   * whatever they held before. The source argument is passed through untouched; the finder alone
   * decides how to search it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. It only carries the most recently found view from
    // findRequiredView to castView, and nothing reads it after the method ends, so reusing it
    // creates no link between entries.
    View view;
    // The four title views are bound first. Each castView call returns the view typed as the
    // declared type of the field on its left, because the generic return type is inferred from the
    // assignment. If the layout puts a view of an unrelated class under one of these ids, this
    // line fails at runtime instead of storing a wrongly typed view. The quoted text, such as
    // field 'tvTitleLeft', exists only for error messages, so it should follow the field's name
    // when the field is renamed.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The style row binds a hint view, a value view and its container ll_style as three separate
    // fields. Its tv_style_need view is not bound here but further down, in a block with the other
    // _need ids. So a change to one row can mean edits in more than one place in this method, and
    // again in unbind.
    view = finder.findRequiredView(source, R.id.tv_style_hint, "field 'tvStyleHint'");
    target.tvStyleHint = finder.castView(view, R.id.tv_style_hint, "field 'tvStyleHint'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'");
    target.llStyle = finder.castView(view, R.id.ll_style, "field 'llStyle'");
    // The area row binds a hint view, a separate hint container, and then the edit view edt_area.
    // The next row, inarea, follows exactly the same three-part shape with its own ids, so the two
    // rows can be changed side by side without affecting each other.
    view = finder.findRequiredView(source, R.id.tv_area_hint, "field 'tvAreaHint'");
    target.tvAreaHint = finder.castView(view, R.id.tv_area_hint, "field 'tvAreaHint'");
    view = finder.findRequiredView(source, R.id.ll_area_hint, "field 'llAreaHint'");
    target.llAreaHint = finder.castView(view, R.id.ll_area_hint, "field 'llAreaHint'");
    view = finder.findRequiredView(source, R.id.edt_area, "field 'edtArea'");
    target.edtArea = finder.castView(view, R.id.edt_area, "field 'edtArea'");
    view = finder.findRequiredView(source, R.id.tv_inarea_hint, "field 'tvInareaHint'");
    target.tvInareaHint = finder.castView(view, R.id.tv_inarea_hint, "field 'tvInareaHint'");
    view = finder.findRequiredView(source, R.id.ll_inarea_hint, "field 'llInareaHint'");
    target.llInareaHint = finder.castView(view, R.id.ll_inarea_hint, "field 'llInareaHint'");
    view = finder.findRequiredView(source, R.id.edt_inarea, "field 'edtInarea'");
    target.edtInarea = finder.castView(view, R.id.edt_inarea, "field 'edtInarea'");
    // The price row binds a hint, the edit view edt_price and a third view, tv_price_dw. Unlike
    // the area rows, it has no container id in this method, so there is no single field that wraps
    // the whole price row.
    view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
    target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_dw, "field 'tvPriceDw'");
    target.tvPriceDw = finder.castView(view, R.id.tv_price_dw, "field 'tvPriceDw'");
    // The payback row binds a hint and an edit view. The paytype and renttype rows each bind a
    // hint and a value view, and ll_rent_layout comes right after them. Only the placement in this
    // method groups them; nothing here shows which views that layout actually contains.
    view = finder.findRequiredView(source, R.id.tv_payback_hint, "field 'tvPaybackHint'");
    target.tvPaybackHint = finder.castView(view, R.id.tv_payback_hint, "field 'tvPaybackHint'");
    view = finder.findRequiredView(source, R.id.edt_payback, "field 'edtPayback'");
    target.edtPayback = finder.castView(view, R.id.edt_payback, "field 'edtPayback'");
    view = finder.findRequiredView(source, R.id.tv_paytype_hint, "field 'tvPaytypeHint'");
    target.tvPaytypeHint = finder.castView(view, R.id.tv_paytype_hint, "field 'tvPaytypeHint'");
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'");
    target.tvPaytype = finder.castView(view, R.id.tv_paytype, "field 'tvPaytype'");
    view = finder.findRequiredView(source, R.id.tv_renttype_hint, "field 'tvRenttypeHint'");
    target.tvRenttypeHint = finder.castView(view, R.id.tv_renttype_hint, "field 'tvRenttypeHint'");
    view = finder.findRequiredView(source, R.id.tv_renttype, "field 'tvRenttype'");
    target.tvRenttype = finder.castView(view, R.id.tv_renttype, "field 'tvRenttype'");
    view = finder.findRequiredView(source, R.id.ll_rent_layout, "field 'llRentLayout'");
    target.llRentLayout = finder.castView(view, R.id.ll_rent_layout, "field 'llRentLayout'");
    // The owner row binds a hint, a value view and its own container ll_owner. This is the same
    // shape as the style row: one container field per row, usable as a handle for the whole row.
    view = finder.findRequiredView(source, R.id.tv_owner_hint, "field 'tvOwnerHint'");
    target.tvOwnerHint = finder.castView(view, R.id.tv_owner_hint, "field 'tvOwnerHint'");
    view = finder.findRequiredView(source, R.id.tv_owner, "field 'tvOwner'");
    target.tvOwner = finder.castView(view, R.id.tv_owner, "field 'tvOwner'");
    view = finder.findRequiredView(source, R.id.ll_owner, "field 'llOwner'");
    target.llOwner = finder.castView(view, R.id.ll_owner, "field 'llOwner'");
    // The nowstatus and floortype rows bind only a hint and a value view each, with no container
    // id. Any code that needs to treat either row as a whole has no single field for it among
    // those bound here.
    view = finder.findRequiredView(source, R.id.tv_nowstatus_hint, "field 'tvNowstatusHint'");
    target.tvNowstatusHint = finder.castView(view, R.id.tv_nowstatus_hint, "field 'tvNowstatusHint'");
    view = finder.findRequiredView(source, R.id.tv_nowstatus, "field 'tvNowstatus'");
    target.tvNowstatus = finder.castView(view, R.id.tv_nowstatus, "field 'tvNowstatus'");
    view = finder.findRequiredView(source, R.id.tv_floortype_hint, "field 'tvFloortypeHint'");
    target.tvFloortypeHint = finder.castView(view, R.id.tv_floortype_hint, "field 'tvFloortypeHint'");
    view = finder.findRequiredView(source, R.id.tv_floortype, "field 'tvFloortype'");
    target.tvFloortype = finder.castView(view, R.id.tv_floortype, "field 'tvFloortype'");
    // The towards and floorhigh rows each end with a rela_ container. floorhigh takes input
    // through edt_floorhigh, while towards shows its value in tv_towards. Their _need views are
    // bound later, in the shared block.
    view = finder.findRequiredView(source, R.id.tv_towards_hint, "field 'tvTowardsHint'");
    target.tvTowardsHint = finder.castView(view, R.id.tv_towards_hint, "field 'tvTowardsHint'");
    view = finder.findRequiredView(source, R.id.tv_towards, "field 'tvTowards'");
    target.tvTowards = finder.castView(view, R.id.tv_towards, "field 'tvTowards'");
    view = finder.findRequiredView(source, R.id.rela_towards, "field 'relaTowards'");
    target.relaTowards = finder.castView(view, R.id.rela_towards, "field 'relaTowards'");
    view = finder.findRequiredView(source, R.id.tv_floorhigh_hint, "field 'tvFloorhighHint'");
    target.tvFloorhighHint = finder.castView(view, R.id.tv_floorhigh_hint, "field 'tvFloorhighHint'");
    view = finder.findRequiredView(source, R.id.edt_floorhigh, "field 'edtFloorhigh'");
    target.edtFloorhigh = finder.castView(view, R.id.edt_floorhigh, "field 'edtFloorhigh'");
    view = finder.findRequiredView(source, R.id.rela_floorhigh, "field 'relaFloorhigh'");
    target.relaFloorhigh = finder.castView(view, R.id.rela_floorhigh, "field 'relaFloorhigh'");
    // The decorate row has a hint and a value view only. The special and mating rows each add an
    // ll_ container after their hint and value views, following the same three-step order.
    view = finder.findRequiredView(source, R.id.tv_decorate_hint, "field 'tvDecorateHint'");
    target.tvDecorateHint = finder.castView(view, R.id.tv_decorate_hint, "field 'tvDecorateHint'");
    view = finder.findRequiredView(source, R.id.tv_decorate, "field 'tvDecorate'");
    target.tvDecorate = finder.castView(view, R.id.tv_decorate, "field 'tvDecorate'");
    view = finder.findRequiredView(source, R.id.tv_special_hint, "field 'tvSpecialHint'");
    target.tvSpecialHint = finder.castView(view, R.id.tv_special_hint, "field 'tvSpecialHint'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    view = finder.findRequiredView(source, R.id.ll_special, "field 'llSpecial'");
    target.llSpecial = finder.castView(view, R.id.ll_special, "field 'llSpecial'");
    view = finder.findRequiredView(source, R.id.tv_mating_hint, "field 'tvMatingHint'");
    target.tvMatingHint = finder.castView(view, R.id.tv_mating_hint, "field 'tvMatingHint'");
    view = finder.findRequiredView(source, R.id.tv_mating, "field 'tvMating'");
    target.tvMating = finder.castView(view, R.id.tv_mating, "field 'tvMating'");
    view = finder.findRequiredView(source, R.id.ll_mating, "field 'llMating'");
    target.llMating = finder.castView(view, R.id.ll_mating, "field 'llMating'");
    // Four hint and value pairs come in sequence: papers, gettype, hasloan and taxation. Then
    // ll_sale_layout is bound. As with ll_rent_layout, nothing in this method ties that layout to
    // particular rows beyond where it sits in the order.
    view = finder.findRequiredView(source, R.id.tv_papers_hint, "field 'tvPapersHint'");
    target.tvPapersHint = finder.castView(view, R.id.tv_papers_hint, "field 'tvPapersHint'");
    view = finder.findRequiredView(source, R.id.tv_papers, "field 'tvPapers'");
    target.tvPapers = finder.castView(view, R.id.tv_papers, "field 'tvPapers'");
    view = finder.findRequiredView(source, R.id.tv_gettype_hint, "field 'tvGettypeHint'");
    target.tvGettypeHint = finder.castView(view, R.id.tv_gettype_hint, "field 'tvGettypeHint'");
    view = finder.findRequiredView(source, R.id.tv_gettype, "field 'tvGettype'");
    target.tvGettype = finder.castView(view, R.id.tv_gettype, "field 'tvGettype'");
    view = finder.findRequiredView(source, R.id.tv_hasloan_hint, "field 'tvHasloanHint'");
    target.tvHasloanHint = finder.castView(view, R.id.tv_hasloan_hint, "field 'tvHasloanHint'");
    view = finder.findRequiredView(source, R.id.tv_hasloan, "field 'tvHasloan'");
    target.tvHasloan = finder.castView(view, R.id.tv_hasloan, "field 'tvHasloan'");
    view = finder.findRequiredView(source, R.id.tv_taxation_hint, "field 'tvTaxationHint'");
    target.tvTaxationHint = finder.castView(view, R.id.tv_taxation_hint, "field 'tvTaxationHint'");
    view = finder.findRequiredView(source, R.id.tv_taxation, "field 'tvTaxation'");
    target.tvTaxation = finder.castView(view, R.id.tv_taxation, "field 'tvTaxation'");
    view = finder.findRequiredView(source, R.id.ll_sale_layout, "field 'llSaleLayout'");
    target.llSaleLayout = finder.castView(view, R.id.ll_sale_layout, "field 'llSaleLayout'");
    // The point, introce, describe and remark rows each bind a hint view and a value view. Of
    // these four, only remark has no matching _need id anywhere in this method.
    view = finder.findRequiredView(source, R.id.tv_point_hint, "field 'tvPointHint'");
    target.tvPointHint = finder.castView(view, R.id.tv_point_hint, "field 'tvPointHint'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.tv_introce_hint, "field 'tvIntroceHint'");
    target.tvIntroceHint = finder.castView(view, R.id.tv_introce_hint, "field 'tvIntroceHint'");
    view = finder.findRequiredView(source, R.id.tv_introce, "field 'tvIntroce'");
    target.tvIntroce = finder.castView(view, R.id.tv_introce, "field 'tvIntroce'");
    view = finder.findRequiredView(source, R.id.tv_describe_hint, "field 'tvDescribeHint'");
    target.tvDescribeHint = finder.castView(view, R.id.tv_describe_hint, "field 'tvDescribeHint'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // These three entries bind the save view and the outer scrollView and rl_rootview. Since every
    // lookup is required, a layout without a scroll view under this id stops bind here, along with
    // every later entry.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview'");
    target.rlRootview = finder.castView(view, R.id.rl_rootview, "field 'rlRootview'");
    // The mortgage row has a hint and a value view here, plus ll_sale_paytype. Its
    // tv_mortgage_need view is bound later in the _need block, between the price and payback
    // entries there.
    view = finder.findRequiredView(source, R.id.tv_mortgage_hint, "field 'tvMortgageHint'");
    target.tvMortgageHint = finder.castView(view, R.id.tv_mortgage_hint, "field 'tvMortgageHint'");
    view = finder.findRequiredView(source, R.id.tv_mortgage, "field 'tvMortgage'");
    target.tvMortgage = finder.castView(view, R.id.tv_mortgage, "field 'tvMortgage'");
    view = finder.findRequiredView(source, R.id.ll_sale_paytype, "field 'llSalePaytype'");
    target.llSalePaytype = finder.castView(view, R.id.ll_sale_paytype, "field 'llSalePaytype'");
    // The three buttons and their rela_bottom container are bound in a row. Each is cast like any
    // other field, so the button fields only need a type that matches the view class used in the
    // layout.
    view = finder.findRequiredView(source, R.id.btnUp, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btnUp, "field 'btnUp'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btnOk, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.rela_bottom, "field 'relaBottom'");
    target.relaBottom = finder.castView(view, R.id.rela_bottom, "field 'relaBottom'");
    // The js_ ids are bound in an order that does not follow their names: one, four, seven, zero,
    // two, eight, point, reduce, three, six, nine, del, five. The order has no effect on the
    // result, because each assignment stands alone. Entries can be reordered or added anywhere in
    // the list, as long as unbind is kept in step.
    view = finder.findRequiredView(source, R.id.js_one, "field 'jsOne'");
    target.jsOne = finder.castView(view, R.id.js_one, "field 'jsOne'");
    view = finder.findRequiredView(source, R.id.js_four, "field 'jsFour'");
    target.jsFour = finder.castView(view, R.id.js_four, "field 'jsFour'");
    view = finder.findRequiredView(source, R.id.js_seven, "field 'jsSeven'");
    target.jsSeven = finder.castView(view, R.id.js_seven, "field 'jsSeven'");
    view = finder.findRequiredView(source, R.id.js_zero, "field 'jsZero'");
    target.jsZero = finder.castView(view, R.id.js_zero, "field 'jsZero'");
    view = finder.findRequiredView(source, R.id.js_two, "field 'jsTwo'");
    target.jsTwo = finder.castView(view, R.id.js_two, "field 'jsTwo'");
    view = finder.findRequiredView(source, R.id.js_eight, "field 'jsEight'");
    target.jsEight = finder.castView(view, R.id.js_eight, "field 'jsEight'");
    view = finder.findRequiredView(source, R.id.js_point, "field 'jsPoint'");
    target.jsPoint = finder.castView(view, R.id.js_point, "field 'jsPoint'");
    view = finder.findRequiredView(source, R.id.js_reduce, "field 'jsReduce'");
    target.jsReduce = finder.castView(view, R.id.js_reduce, "field 'jsReduce'");
    view = finder.findRequiredView(source, R.id.js_three, "field 'jsThree'");
    target.jsThree = finder.castView(view, R.id.js_three, "field 'jsThree'");
    view = finder.findRequiredView(source, R.id.js_six, "field 'jsSix'");
    target.jsSix = finder.castView(view, R.id.js_six, "field 'jsSix'");
    view = finder.findRequiredView(source, R.id.js_nine, "field 'jsNine'");
    target.jsNine = finder.castView(view, R.id.js_nine, "field 'jsNine'");
    view = finder.findRequiredView(source, R.id.js_del, "field 'jsDel'");
    target.jsDel = finder.castView(view, R.id.js_del, "field 'jsDel'");
    view = finder.findRequiredView(source, R.id.js_five, "field 'jsFive'");
    target.jsFive = finder.castView(view, R.id.js_five, "field 'jsFive'");
    // wvOne through wvFive are bound in name order, then their ll_house_style container. Each is
    // cast to its own field's type, so the five fields may be declared with whatever view type the
    // layout uses for those ids.
    view = finder.findRequiredView(source, R.id.wvOne, "field 'wvOne'");
    target.wvOne = finder.castView(view, R.id.wvOne, "field 'wvOne'");
    view = finder.findRequiredView(source, R.id.wvTwo, "field 'wvTwo'");
    target.wvTwo = finder.castView(view, R.id.wvTwo, "field 'wvTwo'");
    view = finder.findRequiredView(source, R.id.wvThree, "field 'wvThree'");
    target.wvThree = finder.castView(view, R.id.wvThree, "field 'wvThree'");
    view = finder.findRequiredView(source, R.id.wvFour, "field 'wvFour'");
    target.wvFour = finder.castView(view, R.id.wvFour, "field 'wvFour'");
    view = finder.findRequiredView(source, R.id.wvFive, "field 'wvFive'");
    target.wvFive = finder.castView(view, R.id.wvFive, "field 'wvFive'");
    view = finder.findRequiredView(source, R.id.ll_house_style, "field 'llHouseStyle'");
    target.llHouseStyle = finder.castView(view, R.id.ll_house_style, "field 'llHouseStyle'");
    // mWheelView, ll_pickOne, ll_edtcont and rela_change_yes are four unrelated lookups. They sit
    // together only by position, and each fails on its own if its id is missing from the layout.
    view = finder.findRequiredView(source, R.id.mWheelView, "field 'mWheelView'");
    target.mWheelView = finder.castView(view, R.id.mWheelView, "field 'mWheelView'");
    view = finder.findRequiredView(source, R.id.ll_pickOne, "field 'llPickOne'");
    target.llPickOne = finder.castView(view, R.id.ll_pickOne, "field 'llPickOne'");
    view = finder.findRequiredView(source, R.id.ll_edtcont, "field 'llEdtcont'");
    target.llEdtcont = finder.castView(view, R.id.ll_edtcont, "field 'llEdtcont'");
    view = finder.findRequiredView(source, R.id.rela_change_yes, "field 'relaChangeYes'");
    target.relaChangeYes = finder.castView(view, R.id.rela_change_yes, "field 'relaChangeYes'");
    // This block binds the _need view for rows whose hint and value were bound above, in almost
    // the same row order. If a row is removed from the layout, its entry here must go too.
    // Otherwise the required lookup throws as soon as bind reaches it.
    view = finder.findRequiredView(source, R.id.tv_style_need, "field 'tvStyleNeed'");
    target.tvStyleNeed = finder.castView(view, R.id.tv_style_need, "field 'tvStyleNeed'");
    view = finder.findRequiredView(source, R.id.tv_area_need, "field 'tvAreaNeed'");
    target.tvAreaNeed = finder.castView(view, R.id.tv_area_need, "field 'tvAreaNeed'");
    view = finder.findRequiredView(source, R.id.tv_inarea_need, "field 'tvInareaNeed'");
    target.tvInareaNeed = finder.castView(view, R.id.tv_inarea_need, "field 'tvInareaNeed'");
    view = finder.findRequiredView(source, R.id.tv_price_need, "field 'tvPriceNeed'");
    target.tvPriceNeed = finder.castView(view, R.id.tv_price_need, "field 'tvPriceNeed'");
    view = finder.findRequiredView(source, R.id.tv_mortgage_need, "field 'tvMortgageNeed'");
    target.tvMortgageNeed = finder.castView(view, R.id.tv_mortgage_need, "field 'tvMortgageNeed'");
    view = finder.findRequiredView(source, R.id.tv_payback_need, "field 'tvPaybackNeed'");
    target.tvPaybackNeed = finder.castView(view, R.id.tv_payback_need, "field 'tvPaybackNeed'");
    view = finder.findRequiredView(source, R.id.tv_paytype_need, "field 'tvPaytypeNeed'");
    target.tvPaytypeNeed = finder.castView(view, R.id.tv_paytype_need, "field 'tvPaytypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_renttype_need, "field 'tvRenttypeNeed'");
    target.tvRenttypeNeed = finder.castView(view, R.id.tv_renttype_need, "field 'tvRenttypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_owner_need, "field 'tvOwnerNeed'");
    target.tvOwnerNeed = finder.castView(view, R.id.tv_owner_need, "field 'tvOwnerNeed'");
    view = finder.findRequiredView(source, R.id.tv_nowstatus_need, "field 'tvNowstatusNeed'");
    target.tvNowstatusNeed = finder.castView(view, R.id.tv_nowstatus_need, "field 'tvNowstatusNeed'");
    view = finder.findRequiredView(source, R.id.tv_floortype_need, "field 'tvFloortypeNeed'");
    target.tvFloortypeNeed = finder.castView(view, R.id.tv_floortype_need, "field 'tvFloortypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_towards_need, "field 'tvTowardsNeed'");
    target.tvTowardsNeed = finder.castView(view, R.id.tv_towards_need, "field 'tvTowardsNeed'");
    view = finder.findRequiredView(source, R.id.tv_floorhigh_need, "field 'tvFloorhighNeed'");
    target.tvFloorhighNeed = finder.castView(view, R.id.tv_floorhigh_need, "field 'tvFloorhighNeed'");
    view = finder.findRequiredView(source, R.id.tv_decorate_need, "field 'tvDecorateNeed'");
    target.tvDecorateNeed = finder.castView(view, R.id.tv_decorate_need, "field 'tvDecorateNeed'");
    view = finder.findRequiredView(source, R.id.tv_special_need, "field 'tvSpecialNeed'");
    target.tvSpecialNeed = finder.castView(view, R.id.tv_special_need, "field 'tvSpecialNeed'");
    view = finder.findRequiredView(source, R.id.tv_mating_need, "field 'tvMatingNeed'");
    target.tvMatingNeed = finder.castView(view, R.id.tv_mating_need, "field 'tvMatingNeed'");
    view = finder.findRequiredView(source, R.id.tv_papers_need, "field 'tvPapersNeed'");
    target.tvPapersNeed = finder.castView(view, R.id.tv_papers_need, "field 'tvPapersNeed'");
    view = finder.findRequiredView(source, R.id.tv_gettype_need, "field 'tvGettypeNeed'");
    target.tvGettypeNeed = finder.castView(view, R.id.tv_gettype_need, "field 'tvGettypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_hasloan_need, "field 'tvHasloanNeed'");
    target.tvHasloanNeed = finder.castView(view, R.id.tv_hasloan_need, "field 'tvHasloanNeed'");
    view = finder.findRequiredView(source, R.id.tv_taxation_need, "field 'tvTaxationNeed'");
    target.tvTaxationNeed = finder.castView(view, R.id.tv_taxation_need, "field 'tvTaxationNeed'");
    view = finder.findRequiredView(source, R.id.tv_point_need, "field 'tvPointNeed'");
    target.tvPointNeed = finder.castView(view, R.id.tv_point_need, "field 'tvPointNeed'");
    view = finder.findRequiredView(source, R.id.tv_introce_need, "field 'tvIntroceNeed'");
    target.tvIntroceNeed = finder.castView(view, R.id.tv_introce_need, "field 'tvIntroceNeed'");
    view = finder.findRequiredView(source, R.id.tv_describe_need, "field 'tvDescribeNeed'");
    target.tvDescribeNeed = finder.castView(view, R.id.tv_describe_need, "field 'tvDescribeNeed'");
    // From this point the rows keep their _need view next to their other views. The order is need,
    // then hint, then value, as buildyear shows here and propertytype repeats right after.
    view = finder.findRequiredView(source, R.id.tv_buildyear_need, "field 'tvBuildyearNeed'");
    target.tvBuildyearNeed = finder.castView(view, R.id.tv_buildyear_need, "field 'tvBuildyearNeed'");
    view = finder.findRequiredView(source, R.id.tv_buildyear_hint, "field 'tvBuildyearHint'");
    target.tvBuildyearHint = finder.castView(view, R.id.tv_buildyear_hint, "field 'tvBuildyearHint'");
    view = finder.findRequiredView(source, R.id.tv_buildyear, "field 'tvBuildyear'");
    target.tvBuildyear = finder.castView(view, R.id.tv_buildyear, "field 'tvBuildyear'");
    view = finder.findRequiredView(source, R.id.tv_propertytype_need, "field 'tvPropertytypeNeed'");
    target.tvPropertytypeNeed = finder.castView(view, R.id.tv_propertytype_need, "field 'tvPropertytypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_propertytype_hint, "field 'tvPropertytypeHint'");
    target.tvPropertytypeHint = finder.castView(view, R.id.tv_propertytype_hint, "field 'tvPropertytypeHint'");
    view = finder.findRequiredView(source, R.id.tv_propertytype, "field 'tvPropertytype'");
    target.tvPropertytype = finder.castView(view, R.id.tv_propertytype, "field 'tvPropertytype'");
    // The allfloor row binds its need view, hint view, the edit view edt_allfloor and the
    // rela_allfloor container. That makes four fields for one row, all required.
    view = finder.findRequiredView(source, R.id.tv_allfloor_need, "field 'tvAllfloorNeed'");
    target.tvAllfloorNeed = finder.castView(view, R.id.tv_allfloor_need, "field 'tvAllfloorNeed'");
    view = finder.findRequiredView(source, R.id.tv_allfloor_hint, "field 'tvAllfloorHint'");
    target.tvAllfloorHint = finder.castView(view, R.id.tv_allfloor_hint, "field 'tvAllfloorHint'");
    view = finder.findRequiredView(source, R.id.edt_allfloor, "field 'edtAllfloor'");
    target.edtAllfloor = finder.castView(view, R.id.edt_allfloor, "field 'edtAllfloor'");
    view = finder.findRequiredView(source, R.id.rela_allfloor, "field 'relaAllfloor'");
    target.relaAllfloor = finder.castView(view, R.id.rela_allfloor, "field 'relaAllfloor'");
    // The flatsname and region rows each bind need, hint and value views. The region row also has
    // tv_region_noedt, which is bound much later, among the check views.
    view = finder.findRequiredView(source, R.id.tv_flatsname_need, "field 'tvFlatsnameNeed'");
    target.tvFlatsnameNeed = finder.castView(view, R.id.tv_flatsname_need, "field 'tvFlatsnameNeed'");
    view = finder.findRequiredView(source, R.id.tv_flatsname_hint, "field 'tvFlatsnameHint'");
    target.tvFlatsnameHint = finder.castView(view, R.id.tv_flatsname_hint, "field 'tvFlatsnameHint'");
    view = finder.findRequiredView(source, R.id.tv_flatsname, "field 'tvFlatsname'");
    target.tvFlatsname = finder.castView(view, R.id.tv_flatsname, "field 'tvFlatsname'");
    view = finder.findRequiredView(source, R.id.tv_region_need, "field 'tvRegionNeed'");
    target.tvRegionNeed = finder.castView(view, R.id.tv_region_need, "field 'tvRegionNeed'");
    view = finder.findRequiredView(source, R.id.tv_region_hint, "field 'tvRegionHint'");
    target.tvRegionHint = finder.castView(view, R.id.tv_region_hint, "field 'tvRegionHint'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    // The ban row binds need, hint and the edit view edt_ban, with no container. tv_has_unit comes
    // right before the unit row and is bound as a field of its own. The unit row itself ends with
    // its container, ll_unit.
    view = finder.findRequiredView(source, R.id.tv_ban_need, "field 'tvBanNeed'");
    target.tvBanNeed = finder.castView(view, R.id.tv_ban_need, "field 'tvBanNeed'");
    view = finder.findRequiredView(source, R.id.tv_ban_hint, "field 'tvBanHint'");
    target.tvBanHint = finder.castView(view, R.id.tv_ban_hint, "field 'tvBanHint'");
    view = finder.findRequiredView(source, R.id.edt_ban, "field 'edtBan'");
    target.edtBan = finder.castView(view, R.id.edt_ban, "field 'edtBan'");
    view = finder.findRequiredView(source, R.id.tv_has_unit, "field 'tvHasUnit'");
    target.tvHasUnit = finder.castView(view, R.id.tv_has_unit, "field 'tvHasUnit'");
    view = finder.findRequiredView(source, R.id.tv_unit_need, "field 'tvUnitNeed'");
    target.tvUnitNeed = finder.castView(view, R.id.tv_unit_need, "field 'tvUnitNeed'");
    view = finder.findRequiredView(source, R.id.tv_unit_hint, "field 'tvUnitHint'");
    target.tvUnitHint = finder.castView(view, R.id.tv_unit_hint, "field 'tvUnitHint'");
    view = finder.findRequiredView(source, R.id.edt_unit, "field 'edtUnit'");
    target.edtUnit = finder.castView(view, R.id.edt_unit, "field 'edtUnit'");
    view = finder.findRequiredView(source, R.id.ll_unit, "field 'llUnit'");
    target.llUnit = finder.castView(view, R.id.ll_unit, "field 'llUnit'");
    // The nowfloor and houseno rows share one shape: a need view, a hint view, an edit view, and a
    // rela_ container, in that order.
    view = finder.findRequiredView(source, R.id.tv_nowfloor_need, "field 'tvNowfloorNeed'");
    target.tvNowfloorNeed = finder.castView(view, R.id.tv_nowfloor_need, "field 'tvNowfloorNeed'");
    view = finder.findRequiredView(source, R.id.tv_nowfloor_hint, "field 'tvNowfloorHint'");
    target.tvNowfloorHint = finder.castView(view, R.id.tv_nowfloor_hint, "field 'tvNowfloorHint'");
    view = finder.findRequiredView(source, R.id.edt_nowfloor, "field 'edtNowfloor'");
    target.edtNowfloor = finder.castView(view, R.id.edt_nowfloor, "field 'edtNowfloor'");
    view = finder.findRequiredView(source, R.id.rela_nowfloor, "field 'relaNowfloor'");
    target.relaNowfloor = finder.castView(view, R.id.rela_nowfloor, "field 'relaNowfloor'");
    view = finder.findRequiredView(source, R.id.tv_houseno_need, "field 'tvHousenoNeed'");
    target.tvHousenoNeed = finder.castView(view, R.id.tv_houseno_need, "field 'tvHousenoNeed'");
    view = finder.findRequiredView(source, R.id.tv_houseno_hint, "field 'tvHousenoHint'");
    target.tvHousenoHint = finder.castView(view, R.id.tv_houseno_hint, "field 'tvHousenoHint'");
    view = finder.findRequiredView(source, R.id.edt_houseno, "field 'edtHouseno'");
    target.edtHouseno = finder.castView(view, R.id.edt_houseno, "field 'edtHouseno'");
    view = finder.findRequiredView(source, R.id.rela_houseno, "field 'relaHouseno'");
    target.relaHouseno = finder.castView(view, R.id.rela_houseno, "field 'relaHouseno'");
    // The catetype and housetype rows each bind need, hint and value views and then an ll_
    // container, so each has four fields.
    view = finder.findRequiredView(source, R.id.tv_catetype_need, "field 'tvCatetypeNeed'");
    target.tvCatetypeNeed = finder.castView(view, R.id.tv_catetype_need, "field 'tvCatetypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_catetype_hint, "field 'tvCatetypeHint'");
    target.tvCatetypeHint = finder.castView(view, R.id.tv_catetype_hint, "field 'tvCatetypeHint'");
    view = finder.findRequiredView(source, R.id.tv_catetype, "field 'tvCatetype'");
    target.tvCatetype = finder.castView(view, R.id.tv_catetype, "field 'tvCatetype'");
    view = finder.findRequiredView(source, R.id.ll_catetype, "field 'llCatetype'");
    target.llCatetype = finder.castView(view, R.id.ll_catetype, "field 'llCatetype'");
    view = finder.findRequiredView(source, R.id.tv_housetype_need, "field 'tvHousetypeNeed'");
    target.tvHousetypeNeed = finder.castView(view, R.id.tv_housetype_need, "field 'tvHousetypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_housetype_hint, "field 'tvHousetypeHint'");
    target.tvHousetypeHint = finder.castView(view, R.id.tv_housetype_hint, "field 'tvHousetypeHint'");
    view = finder.findRequiredView(source, R.id.tv_housetype, "field 'tvHousetype'");
    target.tvHousetype = finder.castView(view, R.id.tv_housetype, "field 'tvHousetype'");
    view = finder.findRequiredView(source, R.id.ll_housetype, "field 'llHousetype'");
    target.llHousetype = finder.castView(view, R.id.ll_housetype, "field 'llHousetype'");
    // wvLeft, wvRight and ll_pickTwo form a set. The same three names come back later with a
    // _source suffix, as separate ids and separate fields. Binding one set never touches the
    // other.
    view = finder.findRequiredView(source, R.id.wvLeft, "field 'wvLeft'");
    target.wvLeft = finder.castView(view, R.id.wvLeft, "field 'wvLeft'");
    view = finder.findRequiredView(source, R.id.wvRight, "field 'wvRight'");
    target.wvRight = finder.castView(view, R.id.wvRight, "field 'wvRight'");
    view = finder.findRequiredView(source, R.id.ll_pickTwo, "field 'llPickTwo'");
    target.llPickTwo = finder.castView(view, R.id.ll_pickTwo, "field 'llPickTwo'");
    // The sendtype row binds two value views, tv_sendtype and tv_sendtype1, along with its need
    // view, hint view and container ll_sendtype.
    view = finder.findRequiredView(source, R.id.tv_sendtype_need, "field 'tvSendtypeNeed'");
    target.tvSendtypeNeed = finder.castView(view, R.id.tv_sendtype_need, "field 'tvSendtypeNeed'");
    view = finder.findRequiredView(source, R.id.tv_sendtype_hint, "field 'tvSendtypeHint'");
    target.tvSendtypeHint = finder.castView(view, R.id.tv_sendtype_hint, "field 'tvSendtypeHint'");
    view = finder.findRequiredView(source, R.id.tv_sendtype, "field 'tvSendtype'");
    target.tvSendtype = finder.castView(view, R.id.tv_sendtype, "field 'tvSendtype'");
    view = finder.findRequiredView(source, R.id.tv_sendtype1, "field 'tvSendtype1'");
    target.tvSendtype1 = finder.castView(view, R.id.tv_sendtype1, "field 'tvSendtype1'");
    view = finder.findRequiredView(source, R.id.ll_sendtype, "field 'llSendtype'");
    target.llSendtype = finder.castView(view, R.id.ll_sendtype, "field 'llSendtype'");
    // The low_price row binds a need view, the edit view edt_low_price and a container, but no
    // hint id. The shop address entries further down have the same gap.
    view = finder.findRequiredView(source, R.id.tv_low_price_need, "field 'tvLowPriceNeed'");
    target.tvLowPriceNeed = finder.castView(view, R.id.tv_low_price_need, "field 'tvLowPriceNeed'");
    view = finder.findRequiredView(source, R.id.edt_low_price, "field 'edtLowPrice'");
    target.edtLowPrice = finder.castView(view, R.id.edt_low_price, "field 'edtLowPrice'");
    view = finder.findRequiredView(source, R.id.ll_low_price, "field 'llLowPrice'");
    target.llLowPrice = finder.castView(view, R.id.ll_low_price, "field 'llLowPrice'");
    // tv_check and rela_check are cast to their fields' types like the other entries. The v_check
    // lookup below is handled differently.
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view = finder.findRequiredView(source, R.id.rela_check, "field 'relaCheck'");
    target.relaCheck = finder.castView(view, R.id.rela_check, "field 'relaCheck'");
    view = finder.findRequiredView(source, R.id.v_check, "field 'vCheck'");
    // The found view is stored as it is, without castView. The assignment compiles only because
    // the vCheck field accepts a plain View. Even so, findRequiredView has already made the id
    // mandatory, so a layout without v_check still stops bind.
    target.vCheck = view;
    // This is the region row's extra value view, bound apart from tv_region. The two are separate
    // fields, and the layout must supply both ids.
    view = finder.findRequiredView(source, R.id.tv_region_noedt, "field 'tvRegionNoedt'");
    target.tvRegionNoedt = finder.castView(view, R.id.tv_region_noedt, "field 'tvRegionNoedt'");
    // The source row binds need, hint and value views. The _source picker set that follows has the
    // same shape as wvLeft, wvRight and ll_pickTwo, with its own ids.
    view = finder.findRequiredView(source, R.id.tv_source_need, "field 'tvSourceNeed'");
    target.tvSourceNeed = finder.castView(view, R.id.tv_source_need, "field 'tvSourceNeed'");
    view = finder.findRequiredView(source, R.id.tv_source_hint, "field 'tvSourceHint'");
    target.tvSourceHint = finder.castView(view, R.id.tv_source_hint, "field 'tvSourceHint'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
    target.tvSource = finder.castView(view, R.id.tv_source, "field 'tvSource'");
    view = finder.findRequiredView(source, R.id.wvLeft_source, "field 'wvLeftSource'");
    target.wvLeftSource = finder.castView(view, R.id.wvLeft_source, "field 'wvLeftSource'");
    view = finder.findRequiredView(source, R.id.wvRight_source, "field 'wvRightSource'");
    target.wvRightSource = finder.castView(view, R.id.wvRight_source, "field 'wvRightSource'");
    view = finder.findRequiredView(source, R.id.ll_pickTwo_source, "field 'llPickTwoSource'");
    target.llPickTwoSource = finder.castView(view, R.id.ll_pickTwo_source, "field 'llPickTwoSource'");
    // These are the last lookups: need view, value view and ll_ container for the shop address. If
    // this id is missing, the exception comes only after every field above has already been
    // assigned.
    view = finder.findRequiredView(source, R.id.tv_shop_address_need, "field 'tvShopAddressNeed'");
    target.tvShopAddressNeed = finder.castView(view, R.id.tv_shop_address_need, "field 'tvShopAddressNeed'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.ll_shop_address, "field 'llShopAddress'");
    target.llShopAddress = finder.castView(view, R.id.ll_shop_address, "field 'llShopAddress'");
  }

  /**
   * Sets each field that bind assigned back to null, so the target stops holding references to the
   * views. It only writes nulls: it does not detach, hide or change the views, and it never
   * touches the finder or any source. Because it only assigns, calling it before bind or twice in
   * a row has no effect beyond the nulls. Code that reads these fields after unbind sees null.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same sequence bind set them, row by row. When a field is added
    // to bind it also belongs here. Otherwise that field keeps its view after unbind while the
    // others are cleared.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvStyleHint = null;
    target.tvStyle = null;
    target.llStyle = null;
    target.tvAreaHint = null;
    target.llAreaHint = null;
    target.edtArea = null;
    target.tvInareaHint = null;
    target.llInareaHint = null;
    target.edtInarea = null;
    target.tvPriceHint = null;
    target.edtPrice = null;
    target.tvPriceDw = null;
    target.tvPaybackHint = null;
    target.edtPayback = null;
    target.tvPaytypeHint = null;
    target.tvPaytype = null;
    target.tvRenttypeHint = null;
    target.tvRenttype = null;
    // The container fields are cleared like any other field. Clearing ll_rent_layout has no effect
    // on the views inside it; it only drops this target's reference.
    target.llRentLayout = null;
    target.tvOwnerHint = null;
    target.tvOwner = null;
    target.llOwner = null;
    target.tvNowstatusHint = null;
    target.tvNowstatus = null;
    target.tvFloortypeHint = null;
    target.tvFloortype = null;
    target.tvTowardsHint = null;
    target.tvTowards = null;
    target.relaTowards = null;
    target.tvFloorhighHint = null;
    target.edtFloorhigh = null;
    target.relaFloorhigh = null;
    target.tvDecorateHint = null;
    target.tvDecorate = null;
    target.tvSpecialHint = null;
    target.tvSpecial = null;
    target.llSpecial = null;
    target.tvMatingHint = null;
    target.tvMating = null;
    target.llMating = null;
    target.tvPapersHint = null;
    target.tvPapers = null;
    target.tvGettypeHint = null;
    target.tvGettype = null;
    target.tvHasloanHint = null;
    target.tvHasloan = null;
    target.tvTaxationHint = null;
    target.tvTaxation = null;
    target.llSaleLayout = null;
    target.tvPointHint = null;
    target.tvPoint = null;
    target.tvIntroceHint = null;
    target.tvIntroce = null;
    target.tvDescribeHint = null;
    target.tvDescribe = null;
    target.tvRemarkHint = null;
    target.tvRemark = null;
    target.tvSave = null;
    // Setting scrollView and rlRootview to null removes only the target's references. The views
    // stay in whatever hierarchy they belonged to.
    target.scrollView = null;
    target.rlRootview = null;
    target.tvMortgageHint = null;
    target.tvMortgage = null;
    target.llSalePaytype = null;
    // The button fields are cleared right after llSalePaytype, just as they are bound after it.
    target.btnUp = null;
    target.btnNext = null;
    target.btnOk = null;
    target.relaBottom = null;
    // The js fields are cleared in the same non-numeric order bind uses. Because each line is
    // independent, that order is not required for correctness.
    target.jsOne = null;
    target.jsFour = null;
    target.jsSeven = null;
    target.jsZero = null;
    target.jsTwo = null;
    target.jsEight = null;
    target.jsPoint = null;
    target.jsReduce = null;
    target.jsThree = null;
    target.jsSix = null;
    target.jsNine = null;
    target.jsDel = null;
    target.jsFive = null;
    target.wvOne = null;
    target.wvTwo = null;
    target.wvThree = null;
    target.wvFour = null;
    target.wvFive = null;
    target.llHouseStyle = null;
    target.mWheelView = null;
    target.llPickOne = null;
    target.llEdtcont = null;
    target.relaChangeYes = null;
    // The _need fields from the separate block in bind are cleared here as one block as well,
    // mirroring where they were bound.
    target.tvStyleNeed = null;
    target.tvAreaNeed = null;
    target.tvInareaNeed = null;
    target.tvPriceNeed = null;
    target.tvMortgageNeed = null;
    target.tvPaybackNeed = null;
    target.tvPaytypeNeed = null;
    target.tvRenttypeNeed = null;
    target.tvOwnerNeed = null;
    target.tvNowstatusNeed = null;
    target.tvFloortypeNeed = null;
    target.tvTowardsNeed = null;
    target.tvFloorhighNeed = null;
    target.tvDecorateNeed = null;
    target.tvSpecialNeed = null;
    target.tvMatingNeed = null;
    target.tvPapersNeed = null;
    target.tvGettypeNeed = null;
    target.tvHasloanNeed = null;
    target.tvTaxationNeed = null;
    target.tvPointNeed = null;
    target.tvIntroceNeed = null;
    target.tvDescribeNeed = null;
    target.tvBuildyearNeed = null;
    target.tvBuildyearHint = null;
    target.tvBuildyear = null;
    target.tvPropertytypeNeed = null;
    target.tvPropertytypeHint = null;
    target.tvPropertytype = null;
    target.tvAllfloorNeed = null;
    target.tvAllfloorHint = null;
    target.edtAllfloor = null;
    target.relaAllfloor = null;
    target.tvFlatsnameNeed = null;
    target.tvFlatsnameHint = null;
    target.tvFlatsname = null;
    target.tvRegionNeed = null;
    target.tvRegionHint = null;
    target.tvRegion = null;
    target.tvBanNeed = null;
    target.tvBanHint = null;
    target.edtBan = null;
    target.tvHasUnit = null;
    target.tvUnitNeed = null;
    target.tvUnitHint = null;
    target.edtUnit = null;
    target.llUnit = null;
    target.tvNowfloorNeed = null;
    target.tvNowfloorHint = null;
    target.edtNowfloor = null;
    target.relaNowfloor = null;
    target.tvHousenoNeed = null;
    target.tvHousenoHint = null;
    target.edtHouseno = null;
    target.relaHouseno = null;
    target.tvCatetypeNeed = null;
    target.tvCatetypeHint = null;
    target.tvCatetype = null;
    target.llCatetype = null;
    target.tvHousetypeNeed = null;
    target.tvHousetypeHint = null;
    target.tvHousetype = null;
    target.llHousetype = null;
    // The wvLeft, wvRight and llPickTwo fields are cleared here. Their _source counterparts have
    // their own lines further down, so clearing one set leaves the other to its own lines.
    target.wvLeft = null;
    target.wvRight = null;
    target.llPickTwo = null;
    target.tvSendtypeNeed = null;
    target.tvSendtypeHint = null;
    target.tvSendtype = null;
    target.tvSendtype1 = null;
    target.llSendtype = null;
    target.tvLowPriceNeed = null;
    target.edtLowPrice = null;
    target.llLowPrice = null;
    target.tvCheck = null;
    target.relaCheck = null;
    // vCheck is cleared the same way as the fields that went through castView. Its different
    // handling in bind makes no difference here.
    target.vCheck = null;
    target.tvRegionNoedt = null;
    target.tvSourceNeed = null;
    target.tvSourceHint = null;
    target.tvSource = null;
    target.wvLeftSource = null;
    target.wvRightSource = null;
    target.llPickTwoSource = null;
    target.tvShopAddressNeed = null;
    target.tvShopAddress = null;
    // This is the last field. After this line none of the fields bind assigned in this class still
    // refer to a view.
    target.llShopAddress = null;
  }
}
