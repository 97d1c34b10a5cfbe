/*
 * Connects the seven view fields of the contract list row holder to the views of an inflated row,
 * and releases them again. bind looks up each id with findRequiredView and then passes the view to
 * castView so it can be assigned to the field's declared type. unbind nulls the same fields so the
 * holder stops referencing the row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewMyListAdapter$ViewHolder$$ViewBinder<T extends ContractNewMyListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is the text ButterKnife puts in its error when the id is missing
        // from the source or the view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_contract_type, "field 'tvContractType'");
        target.tvContractType = finder.castView(view, R.id.tv_contract_type, "field 'tvContractType'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind assigned; a field added to bind also needs a matching
        // line here.
        target.tvState = null;
        target.tvNumber = null;
        target.ivImg = null;
        target.tvContractType = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvPrice = null;
    }
}
