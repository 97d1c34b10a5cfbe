/*
 * Looks up each view of a ContractUploadActivity layout by resource id and stores it in the
 * matching field of the activity, then clears those same fields again in unbind.
 * ButterKnife.bind(activity) reaches this class and calls bind with the activity as both target
 * and source, so the lookups run against its content view, and bind only works after
 * setContentView. The 31 fields assigned in bind are the same 31 set to null in unbind, so a field
 * added to one method must be added to the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets a subclass of ContractUploadActivity reuse these bindings. Every field
 * written below must stay non-private in the activity so that this class, in the same package, can
 * assign it.
 */
public class ContractUploadActivity$$ViewBinder<T extends ContractUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable carries each found view from the lookup to the cast, with two calls per
    // field.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout. A layout that drops any of these ids therefore stops binding at that point instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found view to the field's declared type, which is inferred from the
    // assignment. A widget of the wrong class in the layout raises an exception carrying the same
    // description.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hall, "field 'tvHall'");
    target.tvHall = finder.castView(view, R.id.tv_hall, "field 'tvHall'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_price_old, "field 'tvPriceOld'");
    target.tvPriceOld = finder.castView(view, R.id.tv_price_old, "field 'tvPriceOld'");
    view = finder.findRequiredView(source, R.id.tv_price_ok, "field 'tvPriceOk'");
    target.tvPriceOk = finder.castView(view, R.id.tv_price_ok, "field 'tvPriceOk'");
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_related, "field 'tvRelated'");
    target.tvRelated = finder.castView(view, R.id.tv_related, "field 'tvRelated'");
    view = finder.findRequiredView(source, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    target.etAddflatsAddress = finder.castView(view, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    view = finder.findRequiredView(source, R.id.rb_property_a, "field 'rbPropertyA'");
    target.rbPropertyA = finder.castView(view, R.id.rb_property_a, "field 'rbPropertyA'");
    view = finder.findRequiredView(source, R.id.rb_property_b, "field 'rbPropertyB'");
    target.rbPropertyB = finder.castView(view, R.id.rb_property_b, "field 'rbPropertyB'");
    // The group is bound as well as its two buttons: the activity listens for check changes on the
    // group, and it checks the buttons directly when it loads data.
    view = finder.findRequiredView(source, R.id.rg_property, "field 'rgProperty'");
    target.rgProperty = finder.castView(view, R.id.rg_property, "field 'rgProperty'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_buyer, "field 'tvBuyer'");
    target.tvBuyer = finder.castView(view, R.id.tv_buyer, "field 'tvBuyer'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rb_buy_a, "field 'rbBuyA'");
    target.rbBuyA = finder.castView(view, R.id.rb_buy_a, "field 'rbBuyA'");
    view = finder.findRequiredView(source, R.id.rb_buy_b, "field 'rbBuyB'");
    target.rbBuyB = finder.castView(view, R.id.rb_buy_b, "field 'rbBuyB'");
    view = finder.findRequiredView(source, R.id.rg_buytype, "field 'rgBuytype'");
    target.rgBuytype = finder.castView(view, R.id.rg_buytype, "field 'rgBuytype'");
    view = finder.findRequiredView(source, R.id.edt_paymentprice, "field 'edtPaymentprice'");
    target.edtPaymentprice = finder.castView(view, R.id.edt_paymentprice, "field 'edtPaymentprice'");
    view = finder.findRequiredView(source, R.id.edt_firstprice, "field 'edtFirstprice'");
    target.edtFirstprice = finder.castView(view, R.id.edt_firstprice, "field 'edtFirstprice'");
    view = finder.findRequiredView(source, R.id.edt_paydeposit, "field 'edtPaydeposit'");
    target.edtPaydeposit = finder.castView(view, R.id.edt_paydeposit, "field 'edtPaydeposit'");
    view = finder.findRequiredView(source, R.id.rb_pay_a, "field 'rbPayA'");
    target.rbPayA = finder.castView(view, R.id.rb_pay_a, "field 'rbPayA'");
    view = finder.findRequiredView(source, R.id.rb_pay_b, "field 'rbPayB'");
    target.rbPayB = finder.castView(view, R.id.rb_pay_b, "field 'rbPayB'");
    view = finder.findRequiredView(source, R.id.rg_epositpay, "field 'rgEpositpay'");
    target.rgEpositpay = finder.castView(view, R.id.rg_epositpay, "field 'rgEpositpay'");
    view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'");
    target.tvServer = finder.castView(view, R.id.tv_server, "field 'tvServer'");
    view = finder.findRequiredView(source, R.id.tv_housepic, "field 'tvHousepic'");
    target.tvHousepic = finder.castView(view, R.id.tv_housepic, "field 'tvHousepic'");
    view = finder.findRequiredView(source, R.id.tv_elseall, "field 'tvElseall'");
    target.tvElseall = finder.castView(view, R.id.tv_elseall, "field 'tvElseall'");
    // This field is a layout rather than a text widget. The activity only toggles its visibility,
    // showing it when the second buy-type button is chosen and hiding it otherwise.
    view = finder.findRequiredView(source, R.id.rela_payment, "field 'relaPayment'");
    target.relaPayment = finder.castView(view, R.id.rela_payment, "field 'relaPayment'");
  }

  /**
   * Drops the activity's references to every view bound above so the views can be released. Any
   * use of these fields between unbind and a later bind meets null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.btnPost = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvHall = null;
    target.tvAddress = null;
    target.tvPriceOld = null;
    target.tvPriceOk = null;
    target.edtPrice = null;
    target.tvRelated = null;
    target.etAddflatsAddress = null;
    target.rbPropertyA = null;
    target.rbPropertyB = null;
    target.rgProperty = null;
    target.tvPerson = null;
    target.tvBuyer = null;
    target.tvTime = null;
    target.rbBuyA = null;
    target.rbBuyB = null;
    target.rgBuytype = null;
    target.edtPaymentprice = null;
    target.edtFirstprice = null;
    target.edtPaydeposit = null;
    target.rbPayA = null;
    target.rbPayB = null;
    target.rgEpositpay = null;
    target.tvServer = null;
    target.tvHousepic = null;
    target.tvElseall = null;
    target.relaPayment = null;
  }
}
