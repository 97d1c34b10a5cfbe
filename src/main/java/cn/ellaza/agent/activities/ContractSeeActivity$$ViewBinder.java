/*
 * Binds each of the twenty-five view fields of ContractSeeActivity to its layout view by resource
 * id, and later clears them. bind looks up every id in the given source, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * fields are package-private in the activity, so this class, in the same package, can assign them
 * directly. bind must run before any code reads the fields, and the activity calls it right after
 * setContentView.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter is T extends ContractSeeActivity, so the same bindings serve subclasses of
 * the activity. Each field written here must exist on ContractSeeActivity with a type the layout
 * view can be cast to.
 */
public class ContractSeeActivity$$ViewBinder<T extends ContractSeeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView with castView. A missing id, or a view that cannot be cast
   * to the field's type, makes ButterKnife throw, and the quoted description names the field in
   * that error. Lookups run in field order, so the first failure leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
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
    // edtPrice, edtPaymentprice, edtFirstprice and edtPaydeposit are cast to TextView, the type
    // the activity declares for them. Their layout views therefore only need to be TextView or a
    // subclass.
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_related, "field 'tvRelated'");
    target.tvRelated = finder.castView(view, R.id.tv_related, "field 'tvRelated'");
    view = finder.findRequiredView(source, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    target.etAddflatsAddress = finder.castView(view, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    view = finder.findRequiredView(source, R.id.tv_nature, "field 'tvNature'");
    target.tvNature = finder.castView(view, R.id.tv_nature, "field 'tvNature'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_buyer, "field 'tvBuyer'");
    target.tvBuyer = finder.castView(view, R.id.tv_buyer, "field 'tvBuyer'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_buytype, "field 'tvBuytype'");
    target.tvBuytype = finder.castView(view, R.id.tv_buytype, "field 'tvBuytype'");
    view = finder.findRequiredView(source, R.id.edt_paymentprice, "field 'edtPaymentprice'");
    target.edtPaymentprice = finder.castView(view, R.id.edt_paymentprice, "field 'edtPaymentprice'");
    view = finder.findRequiredView(source, R.id.edt_firstprice, "field 'edtFirstprice'");
    target.edtFirstprice = finder.castView(view, R.id.edt_firstprice, "field 'edtFirstprice'");
    view = finder.findRequiredView(source, R.id.edt_paydeposit, "field 'edtPaydeposit'");
    target.edtPaydeposit = finder.castView(view, R.id.edt_paydeposit, "field 'edtPaydeposit'");
    view = finder.findRequiredView(source, R.id.tv_depositpay, "field 'tvDepositpay'");
    target.tvDepositpay = finder.castView(view, R.id.tv_depositpay, "field 'tvDepositpay'");
    view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'");
    target.tvServer = finder.castView(view, R.id.tv_server, "field 'tvServer'");
    view = finder.findRequiredView(source, R.id.tv_housepic, "field 'tvHousepic'");
    target.tvHousepic = finder.castView(view, R.id.tv_housepic, "field 'tvHousepic'");
    view = finder.findRequiredView(source, R.id.tv_elseall, "field 'tvElseall'");
    target.tvElseall = finder.castView(view, R.id.tv_elseall, "field 'tvElseall'");
    // relaPayment and llOther are layouts rather than text views; the activity toggles their
    // visibility to hide whole rows.
    view = finder.findRequiredView(source, R.id.rela_payment, "field 'relaPayment'");
    target.relaPayment = finder.castView(view, R.id.rela_payment, "field 'relaPayment'");
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther'");
    target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
  }

  /**
   * Drops every view reference, so the activity no longer holds its views, and any read of these
   * fields afterwards gets null. It undoes bind field for field, so a field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvHall = null;
    target.tvAddress = null;
    target.tvPriceOld = null;
    target.tvPriceOk = null;
    target.edtPrice = null;
    target.tvRelated = null;
    target.etAddflatsAddress = null;
    target.tvNature = null;
    target.tvPerson = null;
    target.tvBuyer = null;
    target.tvTime = null;
    target.tvBuytype = null;
    target.edtPaymentprice = null;
    target.edtFirstprice = null;
    target.edtPaydeposit = null;
    target.tvDepositpay = null;
    target.tvServer = null;
    target.tvHousepic = null;
    target.tvElseall = null;
    target.relaPayment = null;
    target.llOther = null;
  }
}
