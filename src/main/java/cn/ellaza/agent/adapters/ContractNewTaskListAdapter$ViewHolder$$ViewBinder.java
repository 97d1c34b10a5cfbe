/*
 * Fills the view fields of a ContractNewTaskListAdapter.ViewHolder from an inflated row, and
 * clears them again. bind looks up each id in the source with ButterKnife's Finder. Where the
 * field's declared type is narrower than View, it casts the found view, then stores the result on
 * the target. unbind sets the same fields back to null. The holder's constructor reaches bind
 * through ButterKnife.bind(this, view), so the fields are set before getView first reads the
 * holder.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets one binder serve the holder class or any subclass of it, because only
 * the fields declared on the holder are read or written.
 */
public class ContractNewTaskListAdapter$ViewHolder$$ViewBinder<T extends ContractNewTaskListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required. If an id is missing from the row layout, binding stops with
     * an error, and the quoted field text only labels which field failed.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Each field gets either the found view itself or
        // its cast result, taken before the next lookup overwrites the local.
        View view;
        // vTop, vBottom and vBottomLast are declared as plain View, so they are stored without
        // castView. The adapter only changes their visibility and background colour.
        view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.vTop = view;
        view = finder.findRequiredView(source, R.id.v_img, "field 'vImg'");
        // castView checks the found view against the field's type. A layout that puts a different
        // widget under v_img fails here with the field named, not later inside getView.
        target.vImg = finder.castView(view, R.id.v_img, "field 'vImg'");
        view = finder.findRequiredView(source, R.id.v_middle, "field 'vMiddle'");
        target.vMiddle = finder.castView(view, R.id.v_middle, "field 'vMiddle'");
        view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
        target.vBottom = view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_hint_one, "field 'tvHintOne'");
        target.tvHintOne = finder.castView(view, R.id.tv_hint_one, "field 'tvHintOne'");
        view = finder.findRequiredView(source, R.id.tv_value_one, "field 'tvValueOne'");
        target.tvValueOne = finder.castView(view, R.id.tv_value_one, "field 'tvValueOne'");
        view = finder.findRequiredView(source, R.id.tv_hint_two, "field 'tvHintTwo'");
        target.tvHintTwo = finder.castView(view, R.id.tv_hint_two, "field 'tvHintTwo'");
        view = finder.findRequiredView(source, R.id.tv_value_two, "field 'tvValueTwo'");
        target.tvValueTwo = finder.castView(view, R.id.tv_value_two, "field 'tvValueTwo'");
        view = finder.findRequiredView(source, R.id.tv_price_two, "field 'tvPriceTwo'");
        target.tvPriceTwo = finder.castView(view, R.id.tv_price_two, "field 'tvPriceTwo'");
        // The ll_price_* containers and real_* rows are layouts, not text views. getView toggles
        // them to switch between a price display, a plain value and a hidden row.
        view = finder.findRequiredView(source, R.id.ll_price_two, "field 'llPriceTwo'");
        target.llPriceTwo = finder.castView(view, R.id.ll_price_two, "field 'llPriceTwo'");
        view = finder.findRequiredView(source, R.id.real_two, "field 'realTwo'");
        target.realTwo = finder.castView(view, R.id.real_two, "field 'realTwo'");
        view = finder.findRequiredView(source, R.id.tv_hint_three, "field 'tvHintThree'");
        target.tvHintThree = finder.castView(view, R.id.tv_hint_three, "field 'tvHintThree'");
        view = finder.findRequiredView(source, R.id.tv_value_three, "field 'tvValueThree'");
        target.tvValueThree = finder.castView(view, R.id.tv_value_three, "field 'tvValueThree'");
        view = finder.findRequiredView(source, R.id.tv_price_three, "field 'tvPriceThree'");
        target.tvPriceThree = finder.castView(view, R.id.tv_price_three, "field 'tvPriceThree'");
        view = finder.findRequiredView(source, R.id.ll_price_three, "field 'llPriceThree'");
        target.llPriceThree = finder.castView(view, R.id.ll_price_three, "field 'llPriceThree'");
        view = finder.findRequiredView(source, R.id.real_three, "field 'realThree'");
        target.realThree = finder.castView(view, R.id.real_three, "field 'realThree'");
        view = finder.findRequiredView(source, R.id.tv_hint_four, "field 'tvHintFour'");
        target.tvHintFour = finder.castView(view, R.id.tv_hint_four, "field 'tvHintFour'");
        view = finder.findRequiredView(source, R.id.tv_value_four, "field 'tvValueFour'");
        target.tvValueFour = finder.castView(view, R.id.tv_value_four, "field 'tvValueFour'");
        view = finder.findRequiredView(source, R.id.tv_price_four, "field 'tvPriceFour'");
        target.tvPriceFour = finder.castView(view, R.id.tv_price_four, "field 'tvPriceFour'");
        view = finder.findRequiredView(source, R.id.ll_price_four, "field 'llPriceFour'");
        target.llPriceFour = finder.castView(view, R.id.ll_price_four, "field 'llPriceFour'");
        view = finder.findRequiredView(source, R.id.real_four, "field 'realFour'");
        target.realFour = finder.castView(view, R.id.real_four, "field 'realFour'");
        // llAllLayout is the detail block that getView hides for pending or cancelled steps and
        // shows otherwise.
        view = finder.findRequiredView(source, R.id.ll_all_layout, "field 'llAllLayout'");
        target.llAllLayout = finder.castView(view, R.id.ll_all_layout, "field 'llAllLayout'");
        view = finder.findRequiredView(source, R.id.v_bottom_last, "field 'vBottomLast'");
        target.vBottomLast = view;
    }

    /**
     * Releases every reference that bind set, one assignment per bound field. After this the
     * holder can't be used by getView until it is bound again.
     */
    @Override
    public void unbind(T target) {
        target.vTop = null;
        target.vImg = null;
        target.vMiddle = null;
        target.vBottom = null;
        target.tvTitle = null;
        target.tvStatus = null;
        target.tvMore = null;
        target.tvNickname = null;
        target.tvPhone = null;
        target.tvHintOne = null;
        target.tvValueOne = null;
        target.tvHintTwo = null;
        target.tvValueTwo = null;
        target.tvPriceTwo = null;
        target.llPriceTwo = null;
        target.realTwo = null;
        target.tvHintThree = null;
        target.tvValueThree = null;
        target.tvPriceThree = null;
        target.llPriceThree = null;
        target.realThree = null;
        target.tvHintFour = null;
        target.tvValueFour = null;
        target.tvPriceFour = null;
        target.llPriceFour = null;
        target.realFour = null;
        target.llAllLayout = null;
        target.vBottomLast = null;
    }
}
