package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * ButterKnife binder for the contract row holder. Each id must exist in the inflated layout and
 * match the type of its field.
 */
public class ContractNewMyListAdapter$ViewHolder$$ViewBinder<T extends ContractNewMyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws with the field name in the message when the id is absent. A
        // layout change therefore fails at bind time instead of leaving a null for later.
        View view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view2, R.id.tv_number, "field 'tvNumber'");
        View view3 = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = (ImageView) finder.castView(view3, R.id.iv_img, "field 'ivImg'");
        View view4 = (View) finder.findRequiredView(source, R.id.tv_contract_type, "field 'tvContractType'");
        target.tvContractType = (TextView) finder.castView(view4, R.id.tv_contract_type, "field 'tvContractType'");
        View view5 = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view5, R.id.tv_title, "field 'tvTitle'");
        View view6 = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view6, R.id.tv_time, "field 'tvTime'");
        View view7 = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view7, R.id.tv_price, "field 'tvPrice'");
    }

    /**
     * Clears every bound field so the holder stops referencing the row views.
     */
    @Override
    public void unbind(T target) {
        target.tvState = null;
        target.tvNumber = null;
        target.ivImg = null;
        target.tvContractType = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvPrice = null;
    }
}
