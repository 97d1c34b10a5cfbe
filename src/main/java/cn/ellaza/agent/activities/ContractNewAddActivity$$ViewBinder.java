/*
 * Connects a contract-entry screen's fields to the views in its layout. bind runs once the layout
 * exists: for each field it asks the finder for the view with a given resource id, casts it to the
 * field's type, and stores it on the target. unbind later clears those same 47 fields in the same
 * order, so the target stops holding on to the view hierarchy. bind has to run before the target
 * reads any of these fields, and unbind only after the target is done with them.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;

/**
 * The type parameter lets this binder work with ContractNewAddActivity or any subclass of it. The
 * target's fields must be reachable from this package, because both methods assign them directly
 * rather than through setters.
 */
public class ContractNewAddActivity$$ViewBinder<T extends ContractNewAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup follows the same two steps. findRequiredView searches source for the id, and
   * castView converts the result to the type of the field it is assigned to. The quoted text names
   * that field and is only used in the message when a step fails. The finder decides how to search
   * source, so source can be whatever kind of root the finder expects.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds only the view between its find and cast steps
    // and is never read afterwards.
    View view;
    // A required lookup throws when the id is not in the layout, so a missing view stops bind at
    // that point. Fields assigned before the failure keep their views, and every field after it
    // stays unset.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // rela_title is handled the same way as the camel-case fields. The quoted text has to match
    // the field name as written for failure messages to point at the right member.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'rela_title'");
    target.rela_title = finder.castView(view, R.id.rela_title, "field 'rela_title'");
    // The following lookups bind the house text, the address and its container, the number and
    // price inputs, and the time and buy-type labels, in layout id order.
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tv_house'");
    target.tv_house = finder.castView(view, R.id.tv_house, "field 'tv_house'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_house_de, "field 'tv_house_de'");
    target.tv_house_de = finder.castView(view, R.id.tv_house_de, "field 'tv_house_de'");
    view = finder.findRequiredView(source, R.id.ll_house_det, "field 'llHouseDet'");
    target.llHouseDet = finder.castView(view, R.id.ll_house_det, "field 'llHouseDet'");
    view = finder.findRequiredView(source, R.id.edt_cnum, "field 'edtCnum'");
    target.edtCnum = finder.castView(view, R.id.edt_cnum, "field 'edtCnum'");
    // castView fails when the view's class does not fit the field's declared type. For example, if
    // edtPrice were declared as a custom input type but the layout used a plain TextView there,
    // binding would stop here with a message naming 'edtPrice'.
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_dw, "field 'tvPriceDw'");
    target.tvPriceDw = finder.castView(view, R.id.tv_price_dw, "field 'tvPriceDw'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_buytype, "field 'tvBuytype'");
    target.tvBuytype = finder.castView(view, R.id.tv_buytype, "field 'tvBuytype'");
    // The ids starting with edt_sale_ are bound to input fields, and the ll_taxation and ll_sale
    // ids to containers. Binding a container does not touch the inputs inside it; each input still
    // gets its own lookup.
    view = finder.findRequiredView(source, R.id.edt_sale_dj_price, "field 'edtSaleDjPrice'");
    target.edtSaleDjPrice = finder.castView(view, R.id.edt_sale_dj_price, "field 'edtSaleDjPrice'");
    view = finder.findRequiredView(source, R.id.edt_sale_first_price, "field 'edtSaleFirstPrice'");
    target.edtSaleFirstPrice = finder.castView(view, R.id.edt_sale_first_price, "field 'edtSaleFirstPrice'");
    view = finder.findRequiredView(source, R.id.edt_sale_aj_price, "field 'edtSaleAjPrice'");
    target.edtSaleAjPrice = finder.castView(view, R.id.edt_sale_aj_price, "field 'edtSaleAjPrice'");
    view = finder.findRequiredView(source, R.id.edt_sale_end_price, "field 'edtSaleEndPrice'");
    target.edtSaleEndPrice = finder.castView(view, R.id.edt_sale_end_price, "field 'edtSaleEndPrice'");
    view = finder.findRequiredView(source, R.id.tv_money_ins, "field 'tvMoneyIns'");
    target.tvMoneyIns = finder.castView(view, R.id.tv_money_ins, "field 'tvMoneyIns'");
    view = finder.findRequiredView(source, R.id.edt_sale_taxation, "field 'edtSaleTaxation'");
    target.edtSaleTaxation = finder.castView(view, R.id.edt_sale_taxation, "field 'edtSaleTaxation'");
    view = finder.findRequiredView(source, R.id.ll_taxation, "field 'llTaxation'");
    target.llTaxation = finder.castView(view, R.id.ll_taxation, "field 'llTaxation'");
    view = finder.findRequiredView(source, R.id.ll_sale, "field 'llSale'");
    target.llSale = finder.castView(view, R.id.ll_sale, "field 'llSale'");
    // The rent-side labels, inputs and container (ll_rent) are bound after the whole sale group,
    // so an error in a sale id stops binding before any rent field is set.
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType'");
    target.tvRentType = finder.castView(view, R.id.tv_rent_type, "field 'tvRentType'");
    view = finder.findRequiredView(source, R.id.edt_rent_dj_price, "field 'edtRentDjPrice'");
    target.edtRentDjPrice = finder.castView(view, R.id.edt_rent_dj_price, "field 'edtRentDjPrice'");
    view = finder.findRequiredView(source, R.id.tv_rent_paytype, "field 'tvRentPaytype'");
    target.tvRentPaytype = finder.castView(view, R.id.tv_rent_paytype, "field 'tvRentPaytype'");
    view = finder.findRequiredView(source, R.id.edt_rent_price, "field 'edtRentPrice'");
    target.edtRentPrice = finder.castView(view, R.id.edt_rent_price, "field 'edtRentPrice'");
    view = finder.findRequiredView(source, R.id.edt_rent_back_price, "field 'edtRentBackPrice'");
    target.edtRentBackPrice = finder.castView(view, R.id.edt_rent_back_price, "field 'edtRentBackPrice'");
    view = finder.findRequiredView(source, R.id.ll_rent, "field 'llRent'");
    target.llRent = finder.castView(view, R.id.ll_rent, "field 'llRent'");
    // These lookups bind the extra-content and remark labels and the save control. Only the views
    // are assigned here; no click or text listeners are attached.
    view = finder.findRequiredView(source, R.id.tv_more_cont, "field 'tvMoreCont'");
    target.tvMoreCont = finder.castView(view, R.id.tv_more_cont, "field 'tvMoreCont'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // Owner and customer each bind a container plus a separate add control. Any rows later placed
    // inside these containers are not bound here.
    view = finder.findRequiredView(source, R.id.ll_allview_owner, "field 'llAllviewOwner'");
    target.llAllviewOwner = finder.castView(view, R.id.ll_allview_owner, "field 'llAllviewOwner'");
    view = finder.findRequiredView(source, R.id.tv_add_owner, "field 'tvAddOwner'");
    target.tvAddOwner = finder.castView(view, R.id.tv_add_owner, "field 'tvAddOwner'");
    view = finder.findRequiredView(source, R.id.ll_allview_customer, "field 'llAllviewCustomer'");
    target.llAllviewCustomer = finder.castView(view, R.id.ll_allview_customer, "field 'llAllviewCustomer'");
    view = finder.findRequiredView(source, R.id.tv_add_customer, "field 'tvAddCustomer'");
    target.tvAddCustomer = finder.castView(view, R.id.tv_add_customer, "field 'tvAddCustomer'");
    // The first-price and aj-price containers are bound separately from the inputs
    // edtSaleFirstPrice and edtSaleAjPrice bound above, so the target can work with a whole row
    // apart from its input.
    view = finder.findRequiredView(source, R.id.ll_first_price, "field 'llFirstPrice'");
    target.llFirstPrice = finder.castView(view, R.id.ll_first_price, "field 'llFirstPrice'");
    view = finder.findRequiredView(source, R.id.ll_aj_price, "field 'llAjPrice'");
    target.llAjPrice = finder.castView(view, R.id.ll_aj_price, "field 'llAjPrice'");
    // Sign-person and sale-person labels exist once with a _sale suffix and once with a _rent
    // suffix. Each has its own id, so both copies are bound even though only one group may be in
    // use at a time.
    view = finder.findRequiredView(source, R.id.tv_sign_person_sale, "field 'tvSignPersonSale'");
    target.tvSignPersonSale = finder.castView(view, R.id.tv_sign_person_sale, "field 'tvSignPersonSale'");
    view = finder.findRequiredView(source, R.id.tv_sale_person_sale, "field 'tvSalePersonSale'");
    target.tvSalePersonSale = finder.castView(view, R.id.tv_sale_person_sale, "field 'tvSalePersonSale'");
    view = finder.findRequiredView(source, R.id.tv_sign_person_rent, "field 'tvSignPersonRent'");
    target.tvSignPersonRent = finder.castView(view, R.id.tv_sign_person_rent, "field 'tvSignPersonRent'");
    view = finder.findRequiredView(source, R.id.tv_sale_person_rent, "field 'tvSalePersonRent'");
    target.tvSalePersonRent = finder.castView(view, R.id.tv_sale_person_rent, "field 'tvSalePersonRent'");
    view = finder.findRequiredView(source, R.id.ll_sale_person_sale, "field 'llSalePersonSale'");
    target.llSalePersonSale = finder.castView(view, R.id.ll_sale_person_sale, "field 'llSalePersonSale'");
    view = finder.findRequiredView(source, R.id.ll_sale_person_rent, "field 'llSalePersonRent'");
    target.llSalePersonRent = finder.castView(view, R.id.ll_sale_person_rent, "field 'llSalePersonRent'");
    // The mortgage-person label and its container are bound one after the other, as with the other
    // label-and-container pairs.
    view = finder.findRequiredView(source, R.id.tv_mortgage_person, "field 'tvMortgagePerson'");
    target.tvMortgagePerson = finder.castView(view, R.id.tv_mortgage_person, "field 'tvMortgagePerson'");
    view = finder.findRequiredView(source, R.id.ll_mortgage_person, "field 'llMortgagePerson'");
    target.llMortgagePerson = finder.castView(view, R.id.ll_mortgage_person, "field 'llMortgagePerson'");
    view = finder.findRequiredView(source, R.id.ll_house_addr, "field 'llHouseAddr'");
    target.llHouseAddr = finder.castView(view, R.id.ll_house_addr, "field 'llHouseAddr'");
    // This is the last lookup. Only once it succeeds have all 47 fields been assigned.
    view = finder.findRequiredView(source, R.id.ll_remark_layout, "field 'llRemarkLayout'");
    target.llRemarkLayout = finder.castView(view, R.id.ll_remark_layout, "field 'llRemarkLayout'");
  }

  /**
   * Sets every field that bind assigns back to null, one statement per field, without removing or
   * changing the views themselves. After this the target must not read these fields unless bind
   * runs again.
   */
  @Override public void unbind(T target) {
    // The order here matches bind. A field added to bind without a matching line here would keep
    // its view after unbind.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.rela_title = null;
    target.tv_house = null;
    target.tvAddr = null;
    target.tv_house_de = null;
    target.llHouseDet = null;
    target.edtCnum = null;
    target.edtPrice = null;
    target.tvPriceDw = null;
    target.tvTime = null;
    target.tvBuytype = null;
    target.edtSaleDjPrice = null;
    target.edtSaleFirstPrice = null;
    target.edtSaleAjPrice = null;
    target.edtSaleEndPrice = null;
    target.tvMoneyIns = null;
    target.edtSaleTaxation = null;
    target.llTaxation = null;
    target.llSale = null;
    target.tvRentType = null;
    target.edtRentDjPrice = null;
    target.tvRentPaytype = null;
    target.edtRentPrice = null;
    target.edtRentBackPrice = null;
    target.llRent = null;
    target.tvMoreCont = null;
    target.tvRemark = null;
    target.tvSave = null;
    target.llAllviewOwner = null;
    target.tvAddOwner = null;
    target.llAllviewCustomer = null;
    target.tvAddCustomer = null;
    target.llFirstPrice = null;
    target.llAjPrice = null;
    target.tvSignPersonSale = null;
    target.tvSalePersonSale = null;
    target.tvSignPersonRent = null;
    target.tvSalePersonRent = null;
    target.llSalePersonSale = null;
    target.llSalePersonRent = null;
    target.tvMortgagePerson = null;
    target.llMortgagePerson = null;
    target.llHouseAddr = null;
    // Nulling the last bound field completes the release. From here the target holds no reference
    // to any of the 47 views.
    target.llRemarkLayout = null;
  }
}
