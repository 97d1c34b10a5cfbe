/*
 * Connects each view of the order-confirmation layout to the matching field of
 * OrderMineConfirmActivity and later releases it. bind looks up every id in the given source
 * through the ButterKnife finder, then casts the view into the type of the target field. unbind
 * sets those same fields back to null, so the activity stops holding the view tree. Both methods
 * list the same twenty-four fields in the same order. A field added or removed here must also
 * change in the other method and in the activity's @Bind annotations.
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
 * Generic over T so the same binder also serves subclasses of OrderMineConfirmActivity, whose
 * inherited fields it fills directly.
 */
public class OrderMineConfirmActivity$$ViewBinder<T extends OrderMineConfirmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set in two steps through one shared local view. findRequiredView throws an
   * IllegalStateException when the id is missing from source. castView throws when the view is not
   * of the field's type, so a layout mismatch fails here instead of later at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field and appears only in the exception message.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The first payment row holds a name, a status, an amount and its container; the second and
    // third rows below follow the same pattern with a total in place of the amount.
    view = finder.findRequiredView(source, R.id.tv_onename, "field 'tvOnename'");
    target.tvOnename = finder.castView(view, R.id.tv_onename, "field 'tvOnename'");
    view = finder.findRequiredView(source, R.id.tv_onepaystatus, "field 'tvOnepaystatus'");
    target.tvOnepaystatus = finder.castView(view, R.id.tv_onepaystatus, "field 'tvOnepaystatus'");
    view = finder.findRequiredView(source, R.id.tv_onepaymoney, "field 'tvOnepaymoney'");
    target.tvOnepaymoney = finder.castView(view, R.id.tv_onepaymoney, "field 'tvOnepaymoney'");
    view = finder.findRequiredView(source, R.id.ll_onelayout, "field 'llOnelayout'");
    target.llOnelayout = finder.castView(view, R.id.ll_onelayout, "field 'llOnelayout'");
    view = finder.findRequiredView(source, R.id.tv_twoname, "field 'tvTwoname'");
    target.tvTwoname = finder.castView(view, R.id.tv_twoname, "field 'tvTwoname'");
    view = finder.findRequiredView(source, R.id.tv_twopaystatus, "field 'tvTwopaystatus'");
    target.tvTwopaystatus = finder.castView(view, R.id.tv_twopaystatus, "field 'tvTwopaystatus'");
    view = finder.findRequiredView(source, R.id.tv_twopaytotal, "field 'tvTwopaytotal'");
    target.tvTwopaytotal = finder.castView(view, R.id.tv_twopaytotal, "field 'tvTwopaytotal'");
    view = finder.findRequiredView(source, R.id.ll_twolayout, "field 'llTwolayout'");
    target.llTwolayout = finder.castView(view, R.id.ll_twolayout, "field 'llTwolayout'");
    view = finder.findRequiredView(source, R.id.tv_thirdname, "field 'tvThirdname'");
    target.tvThirdname = finder.castView(view, R.id.tv_thirdname, "field 'tvThirdname'");
    view = finder.findRequiredView(source, R.id.tv_thirdpaystatus, "field 'tvThirdpaystatus'");
    target.tvThirdpaystatus = finder.castView(view, R.id.tv_thirdpaystatus, "field 'tvThirdpaystatus'");
    view = finder.findRequiredView(source, R.id.tv_thirdpaytotal, "field 'tvThirdpaytotal'");
    target.tvThirdpaytotal = finder.castView(view, R.id.tv_thirdpaytotal, "field 'tvThirdpaytotal'");
    view = finder.findRequiredView(source, R.id.ll_thirdlayout, "field 'llThirdlayout'");
    target.llThirdlayout = finder.castView(view, R.id.ll_thirdlayout, "field 'llThirdlayout'");
    // The footer views hold the total amount, the confirm button and the bar that contains them.
    view = finder.findRequiredView(source, R.id.tv_totalpay, "field 'tvTotalpay'");
    target.tvTotalpay = finder.castView(view, R.id.tv_totalpay, "field 'tvTotalpay'");
    view = finder.findRequiredView(source, R.id.tv_confirmpay, "field 'tvConfirmpay'");
    target.tvConfirmpay = finder.castView(view, R.id.tv_confirmpay, "field 'tvConfirmpay'");
    view = finder.findRequiredView(source, R.id.rl_bottompay, "field 'rlBottompay'");
    target.rlBottompay = finder.castView(view, R.id.rl_bottompay, "field 'rlBottompay'");
    // The house summary block holds a title, area, orientation, address and image.
    view = finder.findRequiredView(source, R.id.tv_housetitle, "field 'tvHousetitle'");
    target.tvHousetitle = finder.castView(view, R.id.tv_housetitle, "field 'tvHousetitle'");
    view = finder.findRequiredView(source, R.id.tv_housearea, "field 'tvHousearea'");
    target.tvHousearea = finder.castView(view, R.id.tv_housearea, "field 'tvHousearea'");
    view = finder.findRequiredView(source, R.id.tv_housetoward, "field 'tvHousetoward'");
    target.tvHousetoward = finder.castView(view, R.id.tv_housetoward, "field 'tvHousetoward'");
    view = finder.findRequiredView(source, R.id.tv_houseadrr, "field 'tvHouseadrr'");
    target.tvHouseadrr = finder.castView(view, R.id.tv_houseadrr, "field 'tvHouseadrr'");
    view = finder.findRequiredView(source, R.id.img_houseimg, "field 'imgHouseimg'");
    target.imgHouseimg = finder.castView(view, R.id.img_houseimg, "field 'imgHouseimg'");
  }

  /**
   * Must clear exactly the fields that bind set; any field left out would keep a view alive after
   * the screen is gone.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvOnename = null;
    target.tvOnepaystatus = null;
    target.tvOnepaymoney = null;
    target.llOnelayout = null;
    target.tvTwoname = null;
    target.tvTwopaystatus = null;
    target.tvTwopaytotal = null;
    target.llTwolayout = null;
    target.tvThirdname = null;
    target.tvThirdpaystatus = null;
    target.tvThirdpaytotal = null;
    target.llThirdlayout = null;
    target.tvTotalpay = null;
    target.tvConfirmpay = null;
    target.rlBottompay = null;
    target.tvHousetitle = null;
    target.tvHousearea = null;
    target.tvHousetoward = null;
    target.tvHouseadrr = null;
    target.imgHouseimg = null;
  }
}
