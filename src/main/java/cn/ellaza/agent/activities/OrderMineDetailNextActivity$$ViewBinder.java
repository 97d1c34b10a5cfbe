/*
 * Connects each annotated view field of OrderMineDetailNextActivity to its view in the inflated
 * layout, and later clears those fields again. bind runs when the activity calls ButterKnife.bind.
 * For every id it finds the view in the source, casts it to the field's type and stores it on the
 * target. unbind sets the same fields back to null. Every lookup is required, so the layout must
 * contain each of these ids before any activity code that reads the fields can run.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * Generic over T, so the same binder also serves subclasses of the activity. It assigns the fields
 * directly from outside the activity class, which is why the activity declares them without the
 * private modifier. Both classes sit in the same package, so package access is enough.
 */
public class OrderMineDetailNextActivity$$ViewBinder<T extends OrderMineDetailNextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up and casts the views in the same order as the activity's field declarations, reusing
   * the single view local for each pair. findRequiredView fails with an exception that carries the
   * quoted field description when an id is missing. castView does the same when the view is not of
   * the field's type. A layout change that drops or retypes a view therefore fails here, when
   * onCreate binds, and not later as a null or wrong-type view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Title bar: the left and right text views and the title. innitviews sets the title text and
    // puts a click listener on the left view only, which onClick then treats as the back action.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    // Order number and order status line. getDateCont writes the number with a fixed prefix.
    // setOrderState writes the status text on every load.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.rela_topnum, "field 'relaTopnum'");
    target.relaTopnum = finder.castView(view, R.id.rela_topnum, "field 'relaTopnum'");
    // Action row: a status note and two buttons. setOrderState resets their text, gravity, colour
    // and visibility on each load, and onClick routes their taps by the order status.
    view = finder.findRequiredView(source, R.id.tv_now_state, "field 'tvNowState'");
    target.tvNowState = finder.castView(view, R.id.tv_now_state, "field 'tvNowState'");
    view = finder.findRequiredView(source, R.id.tv_nowbtn_one, "field 'tvNowbtnOne'");
    target.tvNowbtnOne = finder.castView(view, R.id.tv_nowbtn_one, "field 'tvNowbtnOne'");
    view = finder.findRequiredView(source, R.id.tv_nowbtn_two, "field 'tvNowbtnTwo'");
    target.tvNowbtnTwo = finder.castView(view, R.id.tv_nowbtn_two, "field 'tvNowbtnTwo'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // House summary. The image is loaded through Glide with a default drawable. The text views
    // receive the title, the layout joined with the area, the mode, the stage, the buyer and the
    // address strings from the detail response.
    view = finder.findRequiredView(source, R.id.img_houseimg, "field 'imgHouseimg'");
    target.imgHouseimg = finder.castView(view, R.id.img_houseimg, "field 'imgHouseimg'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_house_size, "field 'tvHouseSize'");
    target.tvHouseSize = finder.castView(view, R.id.tv_house_size, "field 'tvHouseSize'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_order_link, "field 'tvOrderLink'");
    target.tvOrderLink = finder.castView(view, R.id.tv_order_link, "field 'tvOrderLink'");
    view = finder.findRequiredView(source, R.id.tv_order_buyer, "field 'tvOrderBuyer'");
    target.tvOrderBuyer = finder.castView(view, R.id.tv_order_buyer, "field 'tvOrderBuyer'");
    view = finder.findRequiredView(source, R.id.tv_order_address, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.tv_order_address, "field 'tvOrderAddress'");
    // Member grid; getDateCont sets its column count to the size of the member list and gives it
    // one adapter built from that list.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // The three headline prices. Each shows the server value in red when present, otherwise the
    // unconfirmed placeholder.
    view = finder.findRequiredView(source, R.id.tv_houseprice, "field 'tvHouseprice'");
    target.tvHouseprice = finder.castView(view, R.id.tv_houseprice, "field 'tvHouseprice'");
    view = finder.findRequiredView(source, R.id.tv_judgeprice, "field 'tvJudgeprice'");
    target.tvJudgeprice = finder.castView(view, R.id.tv_judgeprice, "field 'tvJudgeprice'");
    view = finder.findRequiredView(source, R.id.tv_contractprice, "field 'tvContractprice'");
    target.tvContractprice = finder.castView(view, R.id.tv_contractprice, "field 'tvContractprice'");
    // First price panel, filled by setFirstLayout. It has two label and value pairs, and the
    // second pair sits inside relaXtPricetwo so that modes 1 and 2 can hide or show it.
    view = finder.findRequiredView(source, R.id.tv_xt_pricehint1, "field 'tvXtPricehintone'");
    target.tvXtPricehintone = finder.castView(view, R.id.tv_xt_pricehint1, "field 'tvXtPricehintone'");
    view = finder.findRequiredView(source, R.id.tv_xt_price1, "field 'tvXtPriceone'");
    target.tvXtPriceone = finder.castView(view, R.id.tv_xt_price1, "field 'tvXtPriceone'");
    view = finder.findRequiredView(source, R.id.tv_xt_pricehint2, "field 'tvXtPricehinttwo'");
    target.tvXtPricehinttwo = finder.castView(view, R.id.tv_xt_pricehint2, "field 'tvXtPricehinttwo'");
    view = finder.findRequiredView(source, R.id.tv_xt_price2, "field 'tvXtPricetwo'");
    target.tvXtPricetwo = finder.castView(view, R.id.tv_xt_price2, "field 'tvXtPricetwo'");
    view = finder.findRequiredView(source, R.id.rela_xt_price2, "field 'relaXtPricetwo'");
    target.relaXtPricetwo = finder.castView(view, R.id.rela_xt_price2, "field 'relaXtPricetwo'");
    // Second price panel for setSecondLayout, with the same two-row shape. relaBuyerPricetwo wraps
    // its second row and is hidden by modes 1 and 3.
    view = finder.findRequiredView(source, R.id.tv_buyer_pricehint1, "field 'tvBuyerPricehintone'");
    target.tvBuyerPricehintone = finder.castView(view, R.id.tv_buyer_pricehint1, "field 'tvBuyerPricehintone'");
    view = finder.findRequiredView(source, R.id.tv_buyer_price1, "field 'tvBuyerPriceone'");
    target.tvBuyerPriceone = finder.castView(view, R.id.tv_buyer_price1, "field 'tvBuyerPriceone'");
    view = finder.findRequiredView(source, R.id.tv_buyer_pricehint2, "field 'tvBuyerPricehinttwo'");
    target.tvBuyerPricehinttwo = finder.castView(view, R.id.tv_buyer_pricehint2, "field 'tvBuyerPricehinttwo'");
    view = finder.findRequiredView(source, R.id.tv_buyer_price2, "field 'tvBuyerPricetwo'");
    target.tvBuyerPricetwo = finder.castView(view, R.id.tv_buyer_price2, "field 'tvBuyerPricetwo'");
    view = finder.findRequiredView(source, R.id.rela_buyer_price2, "field 'relaBuyerPricetwo'");
    target.relaBuyerPricetwo = finder.castView(view, R.id.rela_buyer_price2, "field 'relaBuyerPricetwo'");
    // Third price panel for setThirdLayout, with three rows. Rows two and three each have their
    // own container, so one, two or three rows can be shown.
    view = finder.findRequiredView(source, R.id.tv_gap_pricehint1, "field 'tvGapPricehintone'");
    target.tvGapPricehintone = finder.castView(view, R.id.tv_gap_pricehint1, "field 'tvGapPricehintone'");
    view = finder.findRequiredView(source, R.id.tv_gap_price1, "field 'tvGapPriceone'");
    target.tvGapPriceone = finder.castView(view, R.id.tv_gap_price1, "field 'tvGapPriceone'");
    view = finder.findRequiredView(source, R.id.tv_gap_pricehint2, "field 'tvGapPricehinttwo'");
    target.tvGapPricehinttwo = finder.castView(view, R.id.tv_gap_pricehint2, "field 'tvGapPricehinttwo'");
    view = finder.findRequiredView(source, R.id.tv_gap_price2, "field 'tvGapPricetwo'");
    target.tvGapPricetwo = finder.castView(view, R.id.tv_gap_price2, "field 'tvGapPricetwo'");
    view = finder.findRequiredView(source, R.id.rela_gap_price2, "field 'relaGapPricetwo'");
    target.relaGapPricetwo = finder.castView(view, R.id.rela_gap_price2, "field 'relaGapPricetwo'");
    view = finder.findRequiredView(source, R.id.tv_gap_pricehint3, "field 'tvGapPricehintthree'");
    target.tvGapPricehintthree = finder.castView(view, R.id.tv_gap_pricehint3, "field 'tvGapPricehintthree'");
    view = finder.findRequiredView(source, R.id.tv_gap_price3, "field 'tvGapPricethree'");
    target.tvGapPricethree = finder.castView(view, R.id.tv_gap_price3, "field 'tvGapPricethree'");
    view = finder.findRequiredView(source, R.id.rela_gap_price3, "field 'relaGapPricethree'");
    target.relaGapPricethree = finder.castView(view, R.id.rela_gap_price3, "field 'relaGapPricethree'");
    // Fourth price panel for setFourLayout, with five rows. Rows two to five each sit in a
    // container that the chosen display mode toggles.
    view = finder.findRequiredView(source, R.id.tv_else_pricehint1, "field 'tvElsePricehintone'");
    target.tvElsePricehintone = finder.castView(view, R.id.tv_else_pricehint1, "field 'tvElsePricehintone'");
    view = finder.findRequiredView(source, R.id.tv_else_price1, "field 'tvElsePriceone'");
    target.tvElsePriceone = finder.castView(view, R.id.tv_else_price1, "field 'tvElsePriceone'");
    view = finder.findRequiredView(source, R.id.tv_else_pricehint2, "field 'tvElsePricehinttwo'");
    target.tvElsePricehinttwo = finder.castView(view, R.id.tv_else_pricehint2, "field 'tvElsePricehinttwo'");
    view = finder.findRequiredView(source, R.id.tv_else_price2, "field 'tvElsePricetwo'");
    target.tvElsePricetwo = finder.castView(view, R.id.tv_else_price2, "field 'tvElsePricetwo'");
    view = finder.findRequiredView(source, R.id.rela_else_price2, "field 'relaElsePricetwo'");
    target.relaElsePricetwo = finder.castView(view, R.id.rela_else_price2, "field 'relaElsePricetwo'");
    view = finder.findRequiredView(source, R.id.tv_else_pricehint3, "field 'tvElsePricehintthree'");
    target.tvElsePricehintthree = finder.castView(view, R.id.tv_else_pricehint3, "field 'tvElsePricehintthree'");
    view = finder.findRequiredView(source, R.id.tv_else_price3, "field 'tvElsePricethree'");
    target.tvElsePricethree = finder.castView(view, R.id.tv_else_price3, "field 'tvElsePricethree'");
    view = finder.findRequiredView(source, R.id.rela_else_price3, "field 'relaElsePricethree'");
    target.relaElsePricethree = finder.castView(view, R.id.rela_else_price3, "field 'relaElsePricethree'");
    view = finder.findRequiredView(source, R.id.tv_else_pricehint4, "field 'tvElsePricehintfour'");
    target.tvElsePricehintfour = finder.castView(view, R.id.tv_else_pricehint4, "field 'tvElsePricehintfour'");
    view = finder.findRequiredView(source, R.id.tv_else_price4, "field 'tvElsePricefour'");
    target.tvElsePricefour = finder.castView(view, R.id.tv_else_price4, "field 'tvElsePricefour'");
    view = finder.findRequiredView(source, R.id.rela_else_price4, "field 'relaElsePricefour'");
    target.relaElsePricefour = finder.castView(view, R.id.rela_else_price4, "field 'relaElsePricefour'");
    view = finder.findRequiredView(source, R.id.tv_else_pricehint5, "field 'tvElsePricehintfive'");
    target.tvElsePricehintfive = finder.castView(view, R.id.tv_else_pricehint5, "field 'tvElsePricehintfive'");
    view = finder.findRequiredView(source, R.id.tv_else_price5, "field 'tvElsePricefive'");
    target.tvElsePricefive = finder.castView(view, R.id.tv_else_price5, "field 'tvElsePricefive'");
    view = finder.findRequiredView(source, R.id.rela_else_price5, "field 'relaElsePricefive'");
    target.relaElsePricefive = finder.castView(view, R.id.rela_else_price5, "field 'relaElsePricefive'");
    // Log list and its wrapper layout. getDateCont hides the wrapper when the log is null or empty
    // and otherwise gives the list an ItemTitleAdapter.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
  }

  /**
   * Nulls every bound field in the same order as bind, so the target no longer holds references
   * into the view tree after unbinding. Any field read after this returns null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
    target.tvTitleName = null;
    target.relaTop = null;
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.relaTopnum = null;
    target.tvNowState = null;
    target.tvNowbtnOne = null;
    target.tvNowbtnTwo = null;
    target.llBottom = null;
    target.imgHouseimg = null;
    target.tvHouseName = null;
    target.tvHouseSize = null;
    target.tvOrderType = null;
    target.tvOrderLink = null;
    target.tvOrderBuyer = null;
    target.tvOrderAddress = null;
    target.gridView = null;
    target.tvHouseprice = null;
    target.tvJudgeprice = null;
    target.tvContractprice = null;
    target.tvXtPricehintone = null;
    target.tvXtPriceone = null;
    target.tvXtPricehinttwo = null;
    target.tvXtPricetwo = null;
    target.relaXtPricetwo = null;
    target.tvBuyerPricehintone = null;
    target.tvBuyerPriceone = null;
    target.tvBuyerPricehinttwo = null;
    target.tvBuyerPricetwo = null;
    target.relaBuyerPricetwo = null;
    target.tvGapPricehintone = null;
    target.tvGapPriceone = null;
    target.tvGapPricehinttwo = null;
    target.tvGapPricetwo = null;
    target.relaGapPricetwo = null;
    target.tvGapPricehintthree = null;
    target.tvGapPricethree = null;
    target.relaGapPricethree = null;
    target.tvElsePricehintone = null;
    target.tvElsePriceone = null;
    target.tvElsePricehinttwo = null;
    target.tvElsePricetwo = null;
    target.relaElsePricetwo = null;
    target.tvElsePricehintthree = null;
    target.tvElsePricethree = null;
    target.relaElsePricethree = null;
    target.tvElsePricehintfour = null;
    target.tvElsePricefour = null;
    target.relaElsePricefour = null;
    target.tvElsePricehintfive = null;
    target.tvElsePricefive = null;
    target.relaElsePricefive = null;
    target.listview = null;
    target.llLayout = null;
  }
}
