/*
 * Connects the seven text fields of the sincere-money list row holder to the views of an inflated
 * row, then releases them in unbind. Each id is looked up with findRequiredView and narrowed to
 * its TextView field with castView. A missing id or a wrong view type in the row layout therefore
 * stops binding with an error that names the field.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewSincereListAdapter$ViewHolder$$ViewBinder<T extends ContractNewSincereListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_contract_type, "field 'tvContractType'");
        target.tvContractType = finder.castView(view, R.id.tv_contract_type, "field 'tvContractType'");
        view = finder.findRequiredView(source, R.id.tv_contract_person, "field 'tvContractPerson'");
        target.tvContractPerson = finder.castView(view, R.id.tv_contract_person, "field 'tvContractPerson'");
        // tv_title is looked up inside this row's source, so other row layouts may reuse the same
        // id name.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same seven fields bind assigned.
        target.tvState = null;
        target.tvNumber = null;
        target.tvContractType = null;
        target.tvContractPerson = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvPrice = null;
    }
}
