/*
 * Finds the eight views of a deposit list row by id, casts each to its TextView field in the
 * holder, and clears all of them on unbind. All eight are required, so the row layout must contain
 * every id, including tv_state, for the holder to be built.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewDepositListAdapter$ViewHolder$$ViewBinder<T extends ContractNewDepositListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is followed by a cast to TextView. A view of another type under any of these
        // ids makes the whole row's bind fail.
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
        target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
        target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
        view = finder.findRequiredView(source, R.id.tv_contract_one, "field 'tvContractOne'");
        target.tvContractOne = finder.castView(view, R.id.tv_contract_one, "field 'tvContractOne'");
        view = finder.findRequiredView(source, R.id.tv_contract_two, "field 'tvContractTwo'");
        target.tvContractTwo = finder.castView(view, R.id.tv_contract_two, "field 'tvContractTwo'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    /**
     * Dropping the eight references undoes bind. The holder must be bound again before its fields
     * are read.
     */
    @Override public void unbind(T target) {
        target.tvState = null;
        target.tvNo = null;
        target.tvTitle = null;
        target.tvPerson = null;
        target.tvContractOne = null;
        target.tvContractTwo = null;
        target.tvTime = null;
        target.tvPrice = null;
    }
}
