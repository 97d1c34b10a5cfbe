/*
 * Looks up every view the layout needs by resource id and stores each one in the target field of
 * the same name, then clears those fields again on request. bind runs over all 148 fields in a
 * fixed order. For each field, the Finder resolves the id against source and fails if the id is
 * absent, then casts the view to the field's declared type and assigns it. unbind sets the same
 * 148 fields back to null and does nothing else. Neither method keeps state of its own; everything
 * lives in the target's fields, so bind must run before the target reads them, and unbind after
 * its last read.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.picker.WheelView;

/**
 * Copies views from a layout into the fields of a PublishNewHouseNextActivity or a subclass.
 * Fields are written directly as target.x, so each must stay non-private and visible from this
 * package. Each field's declared type sets the cast castView makes on its line. Renaming or retyping
 * a field means changing its line in bind and in unbind together.
 */
public class PublishNewHouseNextActivity$$ViewBinder<T extends PublishNewHouseNextActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The Finder decides how source is searched, so the same lines serve whatever kind of source
     * the caller pairs with it. The lines run top to bottom and each one stands alone. If a lookup
     * or cast throws, the fields above keep their new views and the fields below keep whatever
     * they held before. For example, a layout without tv_price_dw stops at tvPriceDw with an error
     * naming field 'tvPriceDw', after fifteen fields are already set. Only fields are assigned; no
     * listener, text or visibility is touched.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every line follows this pattern. findRequiredView returns the view for the id or throws,
        // and the quoted text makes the error name the field. castView gets the same id and text,
        // so a type mismatch is reported the same way. Its generic return type is inferred from
        // the field on the left.
        target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        // The four title views are all required, so a layout that drops any one of them fails
        // here, before any form row is bound.
        target.tvTitleSecondright = finder.castView(finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'"), R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        // From here on, most form rows follow one id pattern: tv_x_hint, then the value view as
        // tv_x or edt_x, then often an ll_ or rela_ container. The matching tv_x_need views are
        // bound in a separate run further down. Keeping this grouping is not required, since no
        // line reads a field that another line sets.
        target.tvStyleHint = finder.castView(finder.findRequiredView(source, R.id.tv_style_hint, "field 'tvStyleHint'"), R.id.tv_style_hint, "field 'tvStyleHint'");
        target.tvStyle = finder.castView(finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'"), R.id.tv_style, "field 'tvStyle'");
        target.llStyle = finder.castView(finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'"), R.id.ll_style, "field 'llStyle'");
        target.tvAreaHint = finder.castView(finder.findRequiredView(source, R.id.tv_area_hint, "field 'tvAreaHint'"), R.id.tv_area_hint, "field 'tvAreaHint'");
        target.llAreaHint = finder.castView(finder.findRequiredView(source, R.id.ll_area_hint, "field 'llAreaHint'"), R.id.ll_area_hint, "field 'llAreaHint'");
        // The imports include ClearEditTextTrue and ClearRightEditTextTrue. An edt_ field declared
        // as either one needs that class, or a subclass, in the layout under its id, or castView
        // throws.
        target.edtArea = finder.castView(finder.findRequiredView(source, R.id.edt_area, "field 'edtArea'"), R.id.edt_area, "field 'edtArea'");
        target.tvInareaHint = finder.castView(finder.findRequiredView(source, R.id.tv_inarea_hint, "field 'tvInareaHint'"), R.id.tv_inarea_hint, "field 'tvInareaHint'");
        target.llInareaHint = finder.castView(finder.findRequiredView(source, R.id.ll_inarea_hint, "field 'llInareaHint'"), R.id.ll_inarea_hint, "field 'llInareaHint'");
        target.edtInarea = finder.castView(finder.findRequiredView(source, R.id.edt_inarea, "field 'edtInarea'"), R.id.edt_inarea, "field 'edtInarea'");
        target.tvPriceHint = finder.castView(finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'"), R.id.tv_price_hint, "field 'tvPriceHint'");
        target.edtPrice = finder.castView(finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'"), R.id.edt_price, "field 'edtPrice'");
        // tvPriceDw has no _hint or _need partner of its own, unlike most views around it, so it
        // is the one price-row view that must exist only for itself.
        target.tvPriceDw = finder.castView(finder.findRequiredView(source, R.id.tv_price_dw, "field 'tvPriceDw'"), R.id.tv_price_dw, "field 'tvPriceDw'");
        target.tvPaybackHint = finder.castView(finder.findRequiredView(source, R.id.tv_payback_hint, "field 'tvPaybackHint'"), R.id.tv_payback_hint, "field 'tvPaybackHint'");
        target.edtPayback = finder.castView(finder.findRequiredView(source, R.id.edt_payback, "field 'edtPayback'"), R.id.edt_payback, "field 'edtPayback'");
        target.tvPaytypeHint = finder.castView(finder.findRequiredView(source, R.id.tv_paytype_hint, "field 'tvPaytypeHint'"), R.id.tv_paytype_hint, "field 'tvPaytypeHint'");
        target.tvPaytype = finder.castView(finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'"), R.id.tv_paytype, "field 'tvPaytype'");
        target.tvRenttypeHint = finder.castView(finder.findRequiredView(source, R.id.tv_renttype_hint, "field 'tvRenttypeHint'"), R.id.tv_renttype_hint, "field 'tvRenttypeHint'");
        target.tvRenttype = finder.castView(finder.findRequiredView(source, R.id.tv_renttype, "field 'tvRenttype'"), R.id.tv_renttype, "field 'tvRenttype'");
        // llRentLayout, and later llSaleLayout and llCompanyLayout, are block containers rather
        // than single rows. Binding them only stores references; this class never changes their
        // visibility.
        target.llRentLayout = finder.castView(finder.findRequiredView(source, R.id.ll_rent_layout, "field 'llRentLayout'"), R.id.ll_rent_layout, "field 'llRentLayout'");
        target.tvOwnerHint = finder.castView(finder.findRequiredView(source, R.id.tv_owner_hint, "field 'tvOwnerHint'"), R.id.tv_owner_hint, "field 'tvOwnerHint'");
        // Unlike its neighbours, tvOwner is bound as a plain TextView, so any TextView subclass in
        // the layout is accepted. Narrowing the field type later tightens this cast too.
        // The same applies to tvSpecial, tvMating, tvKeyaddress, tvPoint, tvIntroce, tvDescribe
        // and tvRemark.
        target.tvOwner = finder.castView(finder.findRequiredView(source, R.id.tv_owner, "field 'tvOwner'"), R.id.tv_owner, "field 'tvOwner'");
        // llOwner is the container for the owner row and is cast like every other ll_ id, to
        // whatever type its field declares.
        target.llOwner = finder.castView(finder.findRequiredView(source, R.id.ll_owner, "field 'llOwner'"), R.id.ll_owner, "field 'llOwner'");
        target.tvNowstatusHint = finder.castView(finder.findRequiredView(source, R.id.tv_nowstatus_hint, "field 'tvNowstatusHint'"), R.id.tv_nowstatus_hint, "field 'tvNowstatusHint'");
        target.tvNowstatus = finder.castView(finder.findRequiredView(source, R.id.tv_nowstatus, "field 'tvNowstatus'"), R.id.tv_nowstatus, "field 'tvNowstatus'");
        target.tvFloortypeHint = finder.castView(finder.findRequiredView(source, R.id.tv_floortype_hint, "field 'tvFloortypeHint'"), R.id.tv_floortype_hint, "field 'tvFloortypeHint'");
        target.tvFloortype = finder.castView(finder.findRequiredView(source, R.id.tv_floortype, "field 'tvFloortype'"), R.id.tv_floortype, "field 'tvFloortype'");
        target.tvTowardsHint = finder.castView(finder.findRequiredView(source, R.id.tv_towards_hint, "field 'tvTowardsHint'"), R.id.tv_towards_hint, "field 'tvTowardsHint'");
        target.tvTowards = finder.castView(finder.findRequiredView(source, R.id.tv_towards, "field 'tvTowards'"), R.id.tv_towards, "field 'tvTowards'");
        // The rela_ and ll_ prefixes make no difference here; only the declared field type decides
        // the cast. Swapping a container's layout class in the XML therefore needs the field type
        // changed to match, or bind fails at that line.
        target.relaTowards = finder.castView(finder.findRequiredView(source, R.id.rela_towards, "field 'relaTowards'"), R.id.rela_towards, "field 'relaTowards'");
        target.tvFloorhighHint = finder.castView(finder.findRequiredView(source, R.id.tv_floorhigh_hint, "field 'tvFloorhighHint'"), R.id.tv_floorhigh_hint, "field 'tvFloorhighHint'");
        target.edtFloorhigh = finder.castView(finder.findRequiredView(source, R.id.edt_floorhigh, "field 'edtFloorhigh'"), R.id.edt_floorhigh, "field 'edtFloorhigh'");
        target.relaFloorhigh = finder.castView(finder.findRequiredView(source, R.id.rela_floorhigh, "field 'relaFloorhigh'"), R.id.rela_floorhigh, "field 'relaFloorhigh'");
        target.tvDecorateHint = finder.castView(finder.findRequiredView(source, R.id.tv_decorate_hint, "field 'tvDecorateHint'"), R.id.tv_decorate_hint, "field 'tvDecorateHint'");
        target.tvDecorate = finder.castView(finder.findRequiredView(source, R.id.tv_decorate, "field 'tvDecorate'"), R.id.tv_decorate, "field 'tvDecorate'");
        target.tvNearstreetHint = finder.castView(finder.findRequiredView(source, R.id.tv_nearstreet_hint, "field 'tvNearstreetHint'"), R.id.tv_nearstreet_hint, "field 'tvNearstreetHint'");
        target.tvNearstreet = finder.castView(finder.findRequiredView(source, R.id.tv_nearstreet, "field 'tvNearstreet'"), R.id.tv_nearstreet, "field 'tvNearstreet'");
        target.llNearstreet = finder.castView(finder.findRequiredView(source, R.id.ll_nearstreet, "field 'llNearstreet'"), R.id.ll_nearstreet, "field 'llNearstreet'");
        target.tvSpecialHint = finder.castView(finder.findRequiredView(source, R.id.tv_special_hint, "field 'tvSpecialHint'"), R.id.tv_special_hint, "field 'tvSpecialHint'");
        target.tvSpecial = finder.castView(finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'"), R.id.tv_special, "field 'tvSpecial'");
        target.llSpecial = finder.castView(finder.findRequiredView(source, R.id.ll_special, "field 'llSpecial'"), R.id.ll_special, "field 'llSpecial'");
        target.tvMatingHint = finder.castView(finder.findRequiredView(source, R.id.tv_mating_hint, "field 'tvMatingHint'"), R.id.tv_mating_hint, "field 'tvMatingHint'");
        target.tvMating = finder.castView(finder.findRequiredView(source, R.id.tv_mating, "field 'tvMating'"), R.id.tv_mating, "field 'tvMating'");
        target.llMating = finder.castView(finder.findRequiredView(source, R.id.ll_mating, "field 'llMating'"), R.id.ll_mating, "field 'llMating'");
        // For each list, only the RecyclerView itself is stored. No adapter or layout manager is
        // attached here, so recyclerPic shows nothing until the target sets them.
        target.tvPics = finder.castView(finder.findRequiredView(source, R.id.tv_pics, "field 'tvPics'"), R.id.tv_pics, "field 'tvPics'");
        target.tvPicnum = finder.castView(finder.findRequiredView(source, R.id.tv_picnum, "field 'tvPicnum'"), R.id.tv_picnum, "field 'tvPicnum'");
        target.recyclerPic = finder.castView(finder.findRequiredView(source, R.id.recycler_pic, "field 'recyclerPic'"), R.id.recycler_pic, "field 'recyclerPic'");
        target.llPics = finder.castView(finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'"), R.id.ll_pics, "field 'llPics'");
        target.tvPapersHint = finder.castView(finder.findRequiredView(source, R.id.tv_papers_hint, "field 'tvPapersHint'"), R.id.tv_papers_hint, "field 'tvPapersHint'");
        target.tvPapers = finder.castView(finder.findRequiredView(source, R.id.tv_papers, "field 'tvPapers'"), R.id.tv_papers, "field 'tvPapers'");
        target.tvGettypeHint = finder.castView(finder.findRequiredView(source, R.id.tv_gettype_hint, "field 'tvGettypeHint'"), R.id.tv_gettype_hint, "field 'tvGettypeHint'");
        target.tvGettype = finder.castView(finder.findRequiredView(source, R.id.tv_gettype, "field 'tvGettype'"), R.id.tv_gettype, "field 'tvGettype'");
        target.tvHasloanHint = finder.castView(finder.findRequiredView(source, R.id.tv_hasloan_hint, "field 'tvHasloanHint'"), R.id.tv_hasloan_hint, "field 'tvHasloanHint'");
        target.tvHasloan = finder.castView(finder.findRequiredView(source, R.id.tv_hasloan, "field 'tvHasloan'"), R.id.tv_hasloan, "field 'tvHasloan'");
        target.tvTaxationHint = finder.castView(finder.findRequiredView(source, R.id.tv_taxation_hint, "field 'tvTaxationHint'"), R.id.tv_taxation_hint, "field 'tvTaxationHint'");
        target.tvTaxation = finder.castView(finder.findRequiredView(source, R.id.tv_taxation, "field 'tvTaxation'"), R.id.tv_taxation, "field 'tvTaxation'");
        // llSaleLayout closes the run of rows from papers to taxation and is bound after them, but
        // nothing depends on that position.
        target.llSaleLayout = finder.castView(finder.findRequiredView(source, R.id.ll_sale_layout, "field 'llSaleLayout'"), R.id.ll_sale_layout, "field 'llSaleLayout'");
        target.tvKeyaddressHint = finder.castView(finder.findRequiredView(source, R.id.tv_keyaddress_hint, "field 'tvKeyaddressHint'"), R.id.tv_keyaddress_hint, "field 'tvKeyaddressHint'");
        target.tvKeyaddress = finder.castView(finder.findRequiredView(source, R.id.tv_keyaddress, "field 'tvKeyaddress'"), R.id.tv_keyaddress, "field 'tvKeyaddress'");
        // The tv_owner_wts group repeats the shape of the pics group: a label, a count view, a
        // RecyclerView and a container.
        target.tvOwnerWts = finder.castView(finder.findRequiredView(source, R.id.tv_owner_wts, "field 'tvOwnerWts'"), R.id.tv_owner_wts, "field 'tvOwnerWts'");
        target.tvOwnerWtsNum = finder.castView(finder.findRequiredView(source, R.id.tv_owner_wts_num, "field 'tvOwnerWtsNum'"), R.id.tv_owner_wts_num, "field 'tvOwnerWtsNum'");
        target.recyclerOwnerWts = finder.castView(finder.findRequiredView(source, R.id.recycler_owner_wts, "field 'recyclerOwnerWts'"), R.id.recycler_owner_wts, "field 'recyclerOwnerWts'");
        target.llOwnerWts = finder.castView(finder.findRequiredView(source, R.id.ll_owner_wts, "field 'llOwnerWts'"), R.id.ll_owner_wts, "field 'llOwnerWts'");
        // ivCheckqr is the one iv_ id in the list. As with every line, its field type alone
        // decides what castView demands.
        target.tvCheckqr = finder.castView(finder.findRequiredView(source, R.id.tv_checkqr, "field 'tvCheckqr'"), R.id.tv_checkqr, "field 'tvCheckqr'");
        target.tvCheckqrNum = finder.castView(finder.findRequiredView(source, R.id.tv_checkqr_num, "field 'tvCheckqrNum'"), R.id.tv_checkqr_num, "field 'tvCheckqrNum'");
        target.ivCheckqr = finder.castView(finder.findRequiredView(source, R.id.iv_checkqr, "field 'ivCheckqr'"), R.id.iv_checkqr, "field 'ivCheckqr'");
        target.relaCheckqr = finder.castView(finder.findRequiredView(source, R.id.rela_checkqr, "field 'relaCheckqr'"), R.id.rela_checkqr, "field 'relaCheckqr'");
        target.llCheckqr = finder.castView(finder.findRequiredView(source, R.id.ll_checkqr, "field 'llCheckqr'"), R.id.ll_checkqr, "field 'llCheckqr'");
        target.llCompanyLayout = finder.castView(finder.findRequiredView(source, R.id.ll_company_layout, "field 'llCompanyLayout'"), R.id.ll_company_layout, "field 'llCompanyLayout'");
        target.tvPointHint = finder.castView(finder.findRequiredView(source, R.id.tv_point_hint, "field 'tvPointHint'"), R.id.tv_point_hint, "field 'tvPointHint'");
        target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
        target.tvIntroceHint = finder.castView(finder.findRequiredView(source, R.id.tv_introce_hint, "field 'tvIntroceHint'"), R.id.tv_introce_hint, "field 'tvIntroceHint'");
        target.tvIntroce = finder.castView(finder.findRequiredView(source, R.id.tv_introce, "field 'tvIntroce'"), R.id.tv_introce, "field 'tvIntroce'");
        target.tvDescribeHint = finder.castView(finder.findRequiredView(source, R.id.tv_describe_hint, "field 'tvDescribeHint'"), R.id.tv_describe_hint, "field 'tvDescribeHint'");
        target.tvDescribe = finder.castView(finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'"), R.id.tv_describe, "field 'tvDescribe'");
        target.tvRemarkHint = finder.castView(finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'"), R.id.tv_remark_hint, "field 'tvRemarkHint'");
        target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        // scrollView and rlRootview are page-level ids bound like any row. A layout variant
        // without either one fails at that line, and every field listed after it stays unset.
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.rlRootview = finder.castView(finder.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview'"), R.id.rl_rootview, "field 'rlRootview'");
        // The mortgage row, llKeyaddress and llSalePaytype are bound after the page-level views
        // rather than beside the rows they sit near. Their position affects nothing except which
        // missing id is reported first.
        target.tvMortgageHint = finder.castView(finder.findRequiredView(source, R.id.tv_mortgage_hint, "field 'tvMortgageHint'"), R.id.tv_mortgage_hint, "field 'tvMortgageHint'");
        target.tvMortgage = finder.castView(finder.findRequiredView(source, R.id.tv_mortgage, "field 'tvMortgage'"), R.id.tv_mortgage, "field 'tvMortgage'");
        target.llKeyaddress = finder.castView(finder.findRequiredView(source, R.id.ll_keyaddress, "field 'llKeyaddress'"), R.id.ll_keyaddress, "field 'llKeyaddress'");
        target.llSalePaytype = finder.castView(finder.findRequiredView(source, R.id.ll_sale_paytype, "field 'llSalePaytype'"), R.id.ll_sale_paytype, "field 'llSalePaytype'");
        // These three ids are camelCase in R.id, unlike the snake_case ids around them. Ids must
        // match the layout exactly, so renaming only one side fails at lookup.
        target.btnUp = finder.castView(finder.findRequiredView(source, R.id.btnUp, "field 'btnUp'"), R.id.btnUp, "field 'btnUp'");
        target.btnNext = finder.castView(finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'"), R.id.btnNext, "field 'btnNext'");
        target.btnOk = finder.castView(finder.findRequiredView(source, R.id.btnOk, "field 'btnOk'"), R.id.btnOk, "field 'btnOk'");
        target.relaBottom = finder.castView(finder.findRequiredView(source, R.id.rela_bottom, "field 'relaBottom'"), R.id.rela_bottom, "field 'relaBottom'");
        // The js keys are bound in the order one, four, seven, zero, two, eight, point, three,
        // six, nine, del, five. Each line stands alone, so this order only changes which missing
        // key is reported first.
        target.jsOne = finder.castView(finder.findRequiredView(source, R.id.js_one, "field 'jsOne'"), R.id.js_one, "field 'jsOne'");
        target.jsFour = finder.castView(finder.findRequiredView(source, R.id.js_four, "field 'jsFour'"), R.id.js_four, "field 'jsFour'");
        target.jsSeven = finder.castView(finder.findRequiredView(source, R.id.js_seven, "field 'jsSeven'"), R.id.js_seven, "field 'jsSeven'");
        target.jsZero = finder.castView(finder.findRequiredView(source, R.id.js_zero, "field 'jsZero'"), R.id.js_zero, "field 'jsZero'");
        target.jsTwo = finder.castView(finder.findRequiredView(source, R.id.js_two, "field 'jsTwo'"), R.id.js_two, "field 'jsTwo'");
        target.jsEight = finder.castView(finder.findRequiredView(source, R.id.js_eight, "field 'jsEight'"), R.id.js_eight, "field 'jsEight'");
        target.jsPoint = finder.castView(finder.findRequiredView(source, R.id.js_point, "field 'jsPoint'"), R.id.js_point, "field 'jsPoint'");
        target.jsThree = finder.castView(finder.findRequiredView(source, R.id.js_three, "field 'jsThree'"), R.id.js_three, "field 'jsThree'");
        target.jsSix = finder.castView(finder.findRequiredView(source, R.id.js_six, "field 'jsSix'"), R.id.js_six, "field 'jsSix'");
        target.jsNine = finder.castView(finder.findRequiredView(source, R.id.js_nine, "field 'jsNine'"), R.id.js_nine, "field 'jsNine'");
        // jsDel is a LinearLayout, not a TextView like the other keypad keys. Turning it into a
        // text key requires changing its field type, which this cast follows.
        target.jsDel = finder.castView(finder.findRequiredView(source, R.id.js_del, "field 'jsDel'"), R.id.js_del, "field 'jsDel'");
        // jsFive is bound after jsDel. Any key left off this run would keep its old value after
        // bind, and unbind clears only the fields listed there.
        target.jsFive = finder.castView(finder.findRequiredView(source, R.id.js_five, "field 'jsFive'"), R.id.js_five, "field 'jsFive'");
        // wvOne through wvFive, mWheelView, wvLeft and wvRight all cast to the WheelView in
        // cn.ellaza.agent.views.picker. A wheel of another class under these ids fails the cast.
        target.wvOne = finder.castView(finder.findRequiredView(source, R.id.wvOne, "field 'wvOne'"), R.id.wvOne, "field 'wvOne'");
        // Each wheel is only stored. No items, listener or current index are set here, so a wheel
        // has no content until the target configures it.
        target.wvTwo = finder.castView(finder.findRequiredView(source, R.id.wvTwo, "field 'wvTwo'"), R.id.wvTwo, "field 'wvTwo'");
        target.wvThree = finder.castView(finder.findRequiredView(source, R.id.wvThree, "field 'wvThree'"), R.id.wvThree, "field 'wvThree'");
        target.wvFour = finder.castView(finder.findRequiredView(source, R.id.wvFour, "field 'wvFour'"), R.id.wvFour, "field 'wvFour'");
        target.wvFive = finder.castView(finder.findRequiredView(source, R.id.wvFive, "field 'wvFive'"), R.id.wvFive, "field 'wvFive'");
        // llHouseStyle is bound right after the five wvOne–wvFive wheels and before mWheelView.
        // Grouping here is by layout position only and has no effect on the result.
        target.llHouseStyle = finder.castView(finder.findRequiredView(source, R.id.ll_house_style, "field 'llHouseStyle'"), R.id.ll_house_style, "field 'llHouseStyle'");
        target.mWheelView = finder.castView(finder.findRequiredView(source, R.id.mWheelView, "field 'mWheelView'"), R.id.mWheelView, "field 'mWheelView'");
        target.llPickOne = finder.castView(finder.findRequiredView(source, R.id.ll_pickOne, "field 'llPickOne'"), R.id.ll_pickOne, "field 'llPickOne'");
        // llEdtcont and the two rela_change_ containers are plain lookups; bind gives them no
        // selected or visible state.
        target.llEdtcont = finder.castView(finder.findRequiredView(source, R.id.ll_edtcont, "field 'llEdtcont'"), R.id.ll_edtcont, "field 'llEdtcont'");
        target.relaChangeNo = finder.castView(finder.findRequiredView(source, R.id.rela_change_no, "field 'relaChangeNo'"), R.id.rela_change_no, "field 'relaChangeNo'");
        target.relaChangeYes = finder.castView(finder.findRequiredView(source, R.id.rela_change_yes, "field 'relaChangeYes'"), R.id.rela_change_yes, "field 'relaChangeYes'");
        // This run binds tv_x_need views, 25 of them from tvStyleNeed through tvDescribeNeed, with
        // tvLowPriceNeed and tvSourceNeed after. The sets do not match one to one: the keyaddress
        // and remark rows have hints but no need view, so a row cannot be assumed to have both.
        target.tvStyleNeed = finder.castView(finder.findRequiredView(source, R.id.tv_style_need, "field 'tvStyleNeed'"), R.id.tv_style_need, "field 'tvStyleNeed'");
        target.tvAreaNeed = finder.castView(finder.findRequiredView(source, R.id.tv_area_need, "field 'tvAreaNeed'"), R.id.tv_area_need, "field 'tvAreaNeed'");
        target.tvInareaNeed = finder.castView(finder.findRequiredView(source, R.id.tv_inarea_need, "field 'tvInareaNeed'"), R.id.tv_inarea_need, "field 'tvInareaNeed'");
        target.tvPriceNeed = finder.castView(finder.findRequiredView(source, R.id.tv_price_need, "field 'tvPriceNeed'"), R.id.tv_price_need, "field 'tvPriceNeed'");
        target.tvMortgageNeed = finder.castView(finder.findRequiredView(source, R.id.tv_mortgage_need, "field 'tvMortgageNeed'"), R.id.tv_mortgage_need, "field 'tvMortgageNeed'");
        target.tvPaybackNeed = finder.castView(finder.findRequiredView(source, R.id.tv_payback_need, "field 'tvPaybackNeed'"), R.id.tv_payback_need, "field 'tvPaybackNeed'");
        target.tvPaytypeNeed = finder.castView(finder.findRequiredView(source, R.id.tv_paytype_need, "field 'tvPaytypeNeed'"), R.id.tv_paytype_need, "field 'tvPaytypeNeed'");
        target.tvRenttypeNeed = finder.castView(finder.findRequiredView(source, R.id.tv_renttype_need, "field 'tvRenttypeNeed'"), R.id.tv_renttype_need, "field 'tvRenttypeNeed'");
        target.tvOwnerNeed = finder.castView(finder.findRequiredView(source, R.id.tv_owner_need, "field 'tvOwnerNeed'"), R.id.tv_owner_need, "field 'tvOwnerNeed'");
        target.tvNowstatusNeed = finder.castView(finder.findRequiredView(source, R.id.tv_nowstatus_need, "field 'tvNowstatusNeed'"), R.id.tv_nowstatus_need, "field 'tvNowstatusNeed'");
        target.tvFloortypeNeed = finder.castView(finder.findRequiredView(source, R.id.tv_floortype_need, "field 'tvFloortypeNeed'"), R.id.tv_floortype_need, "field 'tvFloortypeNeed'");
        target.tvTowardsNeed = finder.castView(finder.findRequiredView(source, R.id.tv_towards_need, "field 'tvTowardsNeed'"), R.id.tv_towards_need, "field 'tvTowardsNeed'");
        target.tvFloorhighNeed = finder.castView(finder.findRequiredView(source, R.id.tv_floorhigh_need, "field 'tvFloorhighNeed'"), R.id.tv_floorhigh_need, "field 'tvFloorhighNeed'");
        target.tvDecorateNeed = finder.castView(finder.findRequiredView(source, R.id.tv_decorate_need, "field 'tvDecorateNeed'"), R.id.tv_decorate_need, "field 'tvDecorateNeed'");
        target.tvNearstreetNeed = finder.castView(finder.findRequiredView(source, R.id.tv_nearstreet_need, "field 'tvNearstreetNeed'"), R.id.tv_nearstreet_need, "field 'tvNearstreetNeed'");
        target.tvSpecialNeed = finder.castView(finder.findRequiredView(source, R.id.tv_special_need, "field 'tvSpecialNeed'"), R.id.tv_special_need, "field 'tvSpecialNeed'");
        target.tvMatingNeed = finder.castView(finder.findRequiredView(source, R.id.tv_mating_need, "field 'tvMatingNeed'"), R.id.tv_mating_need, "field 'tvMatingNeed'");
        target.tvPicsNeed = finder.castView(finder.findRequiredView(source, R.id.tv_pics_need, "field 'tvPicsNeed'"), R.id.tv_pics_need, "field 'tvPicsNeed'");
        target.tvPapersNeed = finder.castView(finder.findRequiredView(source, R.id.tv_papers_need, "field 'tvPapersNeed'"), R.id.tv_papers_need, "field 'tvPapersNeed'");
        target.tvGettypeNeed = finder.castView(finder.findRequiredView(source, R.id.tv_gettype_need, "field 'tvGettypeNeed'"), R.id.tv_gettype_need, "field 'tvGettypeNeed'");
        target.tvHasloanNeed = finder.castView(finder.findRequiredView(source, R.id.tv_hasloan_need, "field 'tvHasloanNeed'"), R.id.tv_hasloan_need, "field 'tvHasloanNeed'");
        target.tvTaxationNeed = finder.castView(finder.findRequiredView(source, R.id.tv_taxation_need, "field 'tvTaxationNeed'"), R.id.tv_taxation_need, "field 'tvTaxationNeed'");
        target.tvPointNeed = finder.castView(finder.findRequiredView(source, R.id.tv_point_need, "field 'tvPointNeed'"), R.id.tv_point_need, "field 'tvPointNeed'");
        target.tvIntroceNeed = finder.castView(finder.findRequiredView(source, R.id.tv_introce_need, "field 'tvIntroceNeed'"), R.id.tv_introce_need, "field 'tvIntroceNeed'");
        target.tvDescribeNeed = finder.castView(finder.findRequiredView(source, R.id.tv_describe_need, "field 'tvDescribeNeed'"), R.id.tv_describe_need, "field 'tvDescribeNeed'");
        // The low-price row has a need view, an input and a container but no hint. The source row
        // below has need, hint and value but no container.
        target.tvLowPriceNeed = finder.castView(finder.findRequiredView(source, R.id.tv_low_price_need, "field 'tvLowPriceNeed'"), R.id.tv_low_price_need, "field 'tvLowPriceNeed'");
        target.edtLowPrice = finder.castView(finder.findRequiredView(source, R.id.edt_low_price, "field 'edtLowPrice'"), R.id.edt_low_price, "field 'edtLowPrice'");
        target.llLowPrice = finder.castView(finder.findRequiredView(source, R.id.ll_low_price, "field 'llLowPrice'"), R.id.ll_low_price, "field 'llLowPrice'");
        target.tvSourceNeed = finder.castView(finder.findRequiredView(source, R.id.tv_source_need, "field 'tvSourceNeed'"), R.id.tv_source_need, "field 'tvSourceNeed'");
        target.tvSourceHint = finder.castView(finder.findRequiredView(source, R.id.tv_source_hint, "field 'tvSourceHint'"), R.id.tv_source_hint, "field 'tvSourceHint'");
        target.tvSource = finder.castView(finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'");
        // wvLeft and wvRight are bound apart from the other wheels, just before llPickTwo. Their
        // cast to WheelView works the same way as for the rest.
        target.wvLeft = finder.castView(finder.findRequiredView(source, R.id.wvLeft, "field 'wvLeft'"), R.id.wvLeft, "field 'wvLeft'");
        target.wvRight = finder.castView(finder.findRequiredView(source, R.id.wvRight, "field 'wvRight'"), R.id.wvRight, "field 'wvRight'");
        // llPickTwo is the last lookup. If bind returns normally, all 148 fields hold non-null
        // views cast to their declared types.
        target.llPickTwo = finder.castView(finder.findRequiredView(source, R.id.ll_pickTwo, "field 'llPickTwo'"), R.id.ll_pickTwo, "field 'llPickTwo'");
    }

    /**
     * Sets to null exactly the fields that bind assigned, in the same order, which drops every
     * view reference the target held. It touches neither the views nor source, and it needs no
     * Finder, so it works even after bind threw partway: fields never reached simply become null.
     * Any read of these fields after it returns yields null.
     */
    public void unbind(T target) {
        // Each line here is a plain field store with no lookup or cast, so none of them can fail
        // on a missing id or a wrong view type.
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
        // Container fields are cleared like any other. Whatever visibility the target gave them
        // stays on the views, because only the references are dropped.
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
        target.tvNearstreetHint = null;
        target.tvNearstreet = null;
        target.llNearstreet = null;
        target.tvSpecialHint = null;
        target.tvSpecial = null;
        target.llSpecial = null;
        target.tvMatingHint = null;
        target.tvMating = null;
        target.llMating = null;
        target.tvPics = null;
        target.tvPicnum = null;
        // Clearing recyclerPic drops only the target's reference. Any adapter set on the view
        // stays attached to the view itself.
        target.recyclerPic = null;
        target.llPics = null;
        target.tvPapersHint = null;
        target.tvPapers = null;
        target.tvGettypeHint = null;
        target.tvGettype = null;
        target.tvHasloanHint = null;
        target.tvHasloan = null;
        target.tvTaxationHint = null;
        target.tvTaxation = null;
        target.llSaleLayout = null;
        target.tvKeyaddressHint = null;
        target.tvKeyaddress = null;
        target.tvOwnerWts = null;
        target.tvOwnerWtsNum = null;
        // recyclerOwnerWts is cleared like recyclerPic; no adapter is detached here.
        target.recyclerOwnerWts = null;
        target.llOwnerWts = null;
        target.tvCheckqr = null;
        target.tvCheckqrNum = null;
        target.ivCheckqr = null;
        target.relaCheckqr = null;
        target.llCheckqr = null;
        target.llCompanyLayout = null;
        target.tvPointHint = null;
        target.tvPoint = null;
        target.tvIntroceHint = null;
        target.tvIntroce = null;
        target.tvDescribeHint = null;
        target.tvDescribe = null;
        target.tvRemarkHint = null;
        target.tvRemark = null;
        target.tvSave = null;
        target.scrollView = null;
        target.rlRootview = null;
        target.tvMortgageHint = null;
        target.tvMortgage = null;
        target.llKeyaddress = null;
        target.llSalePaytype = null;
        target.btnUp = null;
        target.btnNext = null;
        target.btnOk = null;
        target.relaBottom = null;
        // The js key fields are cleared in the same order they were bound, jsDel included, so the
        // two lists can be compared line by line.
        target.jsOne = null;
        target.jsFour = null;
        target.jsSeven = null;
        target.jsZero = null;
        target.jsTwo = null;
        target.jsEight = null;
        target.jsPoint = null;
        target.jsThree = null;
        target.jsSix = null;
        target.jsNine = null;
        target.jsDel = null;
        target.jsFive = null;
        // Clearing the wheel fields leaves the WheelView objects and any items or listeners on
        // them unchanged; only the target loses its handles.
        target.wvOne = null;
        target.wvTwo = null;
        target.wvThree = null;
        target.wvFour = null;
        target.wvFive = null;
        target.llHouseStyle = null;
        target.mWheelView = null;
        target.llPickOne = null;
        target.llEdtcont = null;
        target.relaChangeNo = null;
        target.relaChangeYes = null;
        // The need fields are cleared in the same run as they were bound, so tvSourceNeed is
        // cleared on its own further down, just as it was bound.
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
        target.tvNearstreetNeed = null;
        target.tvSpecialNeed = null;
        target.tvMatingNeed = null;
        target.tvPicsNeed = null;
        target.tvPapersNeed = null;
        target.tvGettypeNeed = null;
        target.tvHasloanNeed = null;
        target.tvTaxationNeed = null;
        target.tvPointNeed = null;
        target.tvIntroceNeed = null;
        target.tvDescribeNeed = null;
        target.tvLowPriceNeed = null;
        target.edtLowPrice = null;
        target.llLowPrice = null;
        target.tvSourceNeed = null;
        target.tvSourceHint = null;
        target.tvSource = null;
        target.wvLeft = null;
        target.wvRight = null;
        // llPickTwo is the last field. A field added to bind without a matching line here would
        // keep its view after unbind.
        target.llPickTwo = null;
    }
}
