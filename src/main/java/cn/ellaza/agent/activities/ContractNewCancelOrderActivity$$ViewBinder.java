/*
 * Connects the activity's annotated view fields to the views in its layout, and later releases
 * them. bind looks up each resource id in the source, casts the view it finds to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. The field
 * list here must match the activity's @Bind fields one for one, so adding, renaming or retyping a
 * field there means changing both methods here. bind can only work after the layout is set, and
 * the fields are unusable after unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets the same binder fill subclasses of the activity, since it only writes
 * fields declared on the activity itself.
 */
public class ContractNewCancelOrderActivity$$ViewBinder<T extends ContractNewCancelOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, which for an activity is its own content. Each pair
   * of lines reuses the single view variable, so the pairs are independent of each other. Every id
   * must exist in the layout, or binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the failure message when the id is not found; it is
    // not a lookup key.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView casts to the target field's type, so a view of another class under this id fails
    // here and names the same field.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_botttom, "field 'llBotttom'");
    target.llBotttom = finder.castView(view, R.id.ll_botttom, "field 'llBotttom'");
    view = finder.findRequiredView(source, R.id.tv_price_one, "field 'tvPriceOne'");
    target.tvPriceOne = finder.castView(view, R.id.tv_price_one, "field 'tvPriceOne'");
    view = finder.findRequiredView(source, R.id.tv_price_two, "field 'tvPriceTwo'");
    target.tvPriceTwo = finder.castView(view, R.id.tv_price_two, "field 'tvPriceTwo'");
    view = finder.findRequiredView(source, R.id.tv_price_three, "field 'tvPriceThree'");
    target.tvPriceThree = finder.castView(view, R.id.tv_price_three, "field 'tvPriceThree'");
    view = finder.findRequiredView(source, R.id.tv_price_four, "field 'tvPriceFour'");
    target.tvPriceFour = finder.castView(view, R.id.tv_price_four, "field 'tvPriceFour'");
    view = finder.findRequiredView(source, R.id.tv_price_five, "field 'tvPriceFive'");
    target.tvPriceFive = finder.castView(view, R.id.tv_price_five, "field 'tvPriceFive'");
    view = finder.findRequiredView(source, R.id.tv_price_six, "field 'tvPriceSix'");
    target.tvPriceSix = finder.castView(view, R.id.tv_price_six, "field 'tvPriceSix'");
    view = finder.findRequiredView(source, R.id.tv_hint_one, "field 'tvHintOne'");
    target.tvHintOne = finder.castView(view, R.id.tv_hint_one, "field 'tvHintOne'");
    // This id must resolve to a ClearEditTextMoneyTrue in the layout, because the field is
    // declared as that class and not as a plain TextView.
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_hint_two, "field 'tvHintTwo'");
    target.tvHintTwo = finder.castView(view, R.id.tv_hint_two, "field 'tvHintTwo'");
    view = finder.findRequiredView(source, R.id.tv_price_start, "field 'tvPriceStart'");
    target.tvPriceStart = finder.castView(view, R.id.tv_price_start, "field 'tvPriceStart'");
    view = finder.findRequiredView(source, R.id.tv_hint_three, "field 'tvHintThree'");
    target.tvHintThree = finder.castView(view, R.id.tv_hint_three, "field 'tvHintThree'");
    view = finder.findRequiredView(source, R.id.tv_price_person, "field 'tvPricePerson'");
    target.tvPricePerson = finder.castView(view, R.id.tv_price_person, "field 'tvPricePerson'");
    view = finder.findRequiredView(source, R.id.tv_hint_four, "field 'tvHintFour'");
    target.tvHintFour = finder.castView(view, R.id.tv_hint_four, "field 'tvHintFour'");
    view = finder.findRequiredView(source, R.id.tv_price_end, "field 'tvPriceEnd'");
    target.tvPriceEnd = finder.castView(view, R.id.tv_price_end, "field 'tvPriceEnd'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.tv_reason_hint, "field 'tvReasonHint'");
    target.tvReasonHint = finder.castView(view, R.id.tv_reason_hint, "field 'tvReasonHint'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.ll_end, "field 'llEnd'");
    target.llEnd = finder.castView(view, R.id.ll_end, "field 'llEnd'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_price_seven, "field 'tvPriceSeven'");
    target.tvPriceSeven = finder.castView(view, R.id.tv_price_seven, "field 'tvPriceSeven'");
    view = finder.findRequiredView(source, R.id.tv_price_eight, "field 'tvPriceEight'");
    target.tvPriceEight = finder.castView(view, R.id.tv_price_eight, "field 'tvPriceEight'");
    view = finder.findRequiredView(source, R.id.tv_price_nine, "field 'tvPriceNine'");
    target.tvPriceNine = finder.castView(view, R.id.tv_price_nine, "field 'tvPriceNine'");
    view = finder.findRequiredView(source, R.id.tv_price_ten, "field 'tvPriceTen'");
    target.tvPriceTen = finder.castView(view, R.id.tv_price_ten, "field 'tvPriceTen'");
    view = finder.findRequiredView(source, R.id.tv_price_eleven, "field 'tvPriceEleven'");
    target.tvPriceEleven = finder.castView(view, R.id.tv_price_eleven, "field 'tvPriceEleven'");
    // llBack and llCount are containers whose visibility the activity switches at runtime, so they
    // need binding just like the text fields.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order, so the activity no longer holds
   * view references. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.relaTop = null;
    target.tvSave = null;
    target.llBotttom = null;
    target.tvPriceOne = null;
    target.tvPriceTwo = null;
    target.tvPriceThree = null;
    target.tvPriceFour = null;
    target.tvPriceFive = null;
    target.tvPriceSix = null;
    target.tvHintOne = null;
    target.edtPrice = null;
    target.tvHintTwo = null;
    target.tvPriceStart = null;
    target.tvHintThree = null;
    target.tvPricePerson = null;
    target.tvHintFour = null;
    target.tvPriceEnd = null;
    target.llContent = null;
    target.tvReasonHint = null;
    target.tvReason = null;
    target.llEnd = null;
    target.tvCount = null;
    target.tvPriceSeven = null;
    target.tvPriceEight = null;
    target.tvPriceNine = null;
    target.tvPriceTen = null;
    target.tvPriceEleven = null;
    target.llBack = null;
    target.llCount = null;
  }
}
