/*
 * Connects the views of ContractNewOverOrderActivity's inflated layout to that activity's
 * package-visible fields, and clears those fields again later. bind looks up each resource id in
 * source through the ButterKnife Finder, casts the view it finds to the field's declared type and
 * stores it on target. unbind sets the same fields back to null. bind must run before the activity
 * reads any of these fields, which the activity ensures by calling ButterKnife.bind(this) right
 * after setContentView. Both methods handle the same thirty-six fields, so a field added to one
 * must also be added to the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by the activity, so a subclass of it can use this binder too. The fields written
 * here must not be private in the activity, because this class assigns them directly from the same
 * package.
 */
public class ContractNewOverOrderActivity$$ViewBinder<T extends ContractNewOverOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field is handled by the same two steps: findRequiredView throws when the id is missing
   * from source, with the quoted field description in the message, and then castView converts the
   * result to the field's type. The local view is reused for each lookup. A layout that lacks any
   * one id stops binding with an exception rather than leaving that field null. When the activity
   * calls ButterKnife.bind(this), source is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // relaTop and realSincereType are cast to RelativeLayout, and the ll-prefixed ids to
    // LinearLayout, to match the field types in the activity. If the layout declares a different
    // view class for one of these ids, castView fails.
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.tv_contract_count, "field 'tvContractCount'");
    target.tvContractCount = finder.castView(view, R.id.tv_contract_count, "field 'tvContractCount'");
    // getData fills the eleven price text views. It always writes the first eight, and writes the
    // last three only when the refund amount is above zero.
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
    // llBack is the container that getData shows or hides, depending on the refund amount.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.ll_contract_count, "field 'llContractCount'");
    target.llContractCount = finder.castView(view, R.id.ll_contract_count, "field 'llContractCount'");
    // These are the sincere-money views. tvSincereTwoHint holds a label that getData picks from
    // the sincere type.
    view = finder.findRequiredView(source, R.id.tv_sincere_count, "field 'tvSincereCount'");
    target.tvSincereCount = finder.castView(view, R.id.tv_sincere_count, "field 'tvSincereCount'");
    view = finder.findRequiredView(source, R.id.tv_sincere_one, "field 'tvSincereOne'");
    target.tvSincereOne = finder.castView(view, R.id.tv_sincere_one, "field 'tvSincereOne'");
    view = finder.findRequiredView(source, R.id.tv_sincere_two_hint, "field 'tvSincereTwoHint'");
    target.tvSincereTwoHint = finder.castView(view, R.id.tv_sincere_two_hint, "field 'tvSincereTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_sincere_two, "field 'tvSincereTwo'");
    target.tvSincereTwo = finder.castView(view, R.id.tv_sincere_two, "field 'tvSincereTwo'");
    view = finder.findRequiredView(source, R.id.tv_sincere_three, "field 'tvSincereThree'");
    target.tvSincereThree = finder.castView(view, R.id.tv_sincere_three, "field 'tvSincereThree'");
    view = finder.findRequiredView(source, R.id.ll_sincere_count, "field 'llSincereCount'");
    target.llSincereCount = finder.castView(view, R.id.ll_sincere_count, "field 'llSincereCount'");
    // These are the deposit views. The activity fills them only when the deposit data has a
    // non-empty commission_add_all.
    view = finder.findRequiredView(source, R.id.tv_deposit_count, "field 'tvDepositCount'");
    target.tvDepositCount = finder.castView(view, R.id.tv_deposit_count, "field 'tvDepositCount'");
    view = finder.findRequiredView(source, R.id.tv_deposit_one, "field 'tvDepositOne'");
    target.tvDepositOne = finder.castView(view, R.id.tv_deposit_one, "field 'tvDepositOne'");
    view = finder.findRequiredView(source, R.id.tv_deposit_two, "field 'tvDepositTwo'");
    target.tvDepositTwo = finder.castView(view, R.id.tv_deposit_two, "field 'tvDepositTwo'");
    view = finder.findRequiredView(source, R.id.tv_deposit_three, "field 'tvDepositThree'");
    target.tvDepositThree = finder.castView(view, R.id.tv_deposit_three, "field 'tvDepositThree'");
    view = finder.findRequiredView(source, R.id.ll_deposit_count, "field 'llDepositCount'");
    target.llDepositCount = finder.castView(view, R.id.ll_deposit_count, "field 'llDepositCount'");
    view = finder.findRequiredView(source, R.id.tv_reason_hint, "field 'tvReasonHint'");
    target.tvReasonHint = finder.castView(view, R.id.tv_reason_hint, "field 'tvReasonHint'");
    // tvReason holds the reason text. Clicking it opens an editor, and tvSave sends its contents.
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The field name and the resource id share the spelling ll_botttom. Renaming only one of them
    // breaks this lookup.
    view = finder.findRequiredView(source, R.id.ll_botttom, "field 'llBotttom'");
    target.llBotttom = finder.castView(view, R.id.ll_botttom, "field 'llBotttom'");
    view = finder.findRequiredView(source, R.id.ll_sincere, "field 'llSincere'");
    target.llSincere = finder.castView(view, R.id.ll_sincere, "field 'llSincere'");
    view = finder.findRequiredView(source, R.id.ll_deposit, "field 'llDeposit'");
    target.llDeposit = finder.castView(view, R.id.ll_deposit, "field 'llDeposit'");
    view = finder.findRequiredView(source, R.id.real_sincere_type, "field 'realSincereType'");
    target.realSincereType = finder.castView(view, R.id.real_sincere_type, "field 'realSincereType'");
  }

  /**
   * Drops every reference that bind stored, so the views can be released along with the activity.
   * Afterwards all thirty-six fields are null, and any code that touches them before bind runs
   * again gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.relaTop = null;
    target.tvContractCount = null;
    target.tvPriceOne = null;
    target.tvPriceTwo = null;
    target.tvPriceThree = null;
    target.tvPriceFour = null;
    target.tvPriceFive = null;
    target.tvPriceSix = null;
    target.tvPriceSeven = null;
    target.tvPriceEight = null;
    target.tvPriceNine = null;
    target.tvPriceTen = null;
    target.tvPriceEleven = null;
    target.llBack = null;
    target.llContractCount = null;
    target.tvSincereCount = null;
    target.tvSincereOne = null;
    target.tvSincereTwoHint = null;
    target.tvSincereTwo = null;
    target.tvSincereThree = null;
    target.llSincereCount = null;
    target.tvDepositCount = null;
    target.tvDepositOne = null;
    target.tvDepositTwo = null;
    target.tvDepositThree = null;
    target.llDepositCount = null;
    target.tvReasonHint = null;
    target.tvReason = null;
    target.tvSave = null;
    target.llBotttom = null;
    target.llSincere = null;
    target.llDeposit = null;
    target.realSincereType = null;
  }
}
