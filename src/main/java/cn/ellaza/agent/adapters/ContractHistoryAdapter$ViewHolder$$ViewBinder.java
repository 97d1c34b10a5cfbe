/*
 * Looks up each view of a contract-history row by resource id inside the given source and stores
 * it in the matching field of the holder, then clears those fields on unbind. The holder's
 * constructor calls ButterKnife.bind, which runs this bind pass, so all eleven fields are filled
 * before the adapter reads any of them. Unbind is the reverse step and drops every reference
 * again.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractHistoryAdapter$ViewHolder$$ViewBinder<T extends ContractHistoryAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from the layout, with the quoted field
     * description in its message. A layout lacking any of these ids therefore fails at bind time
     * instead of leaving a null field to fail later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.v_topline, "field 'vTopline'");
        // The top line and the divider are declared as plain View, so they are assigned directly
        // without a cast.
        target.vTopline = view;
        view = finder.findRequiredView(source, R.id.tv_colnum, "field 'tvColnum'");
        // castView converts the found view to the field's declared type. A view of another type
        // under this id fails here and reports the same field description.
        target.tvColnum = finder.castView(view, R.id.tv_colnum, "field 'tvColnum'");
        view = finder.findRequiredView(source, R.id.tv_onestate, "field 'tvOnestate'");
        target.tvOnestate = finder.castView(view, R.id.tv_onestate, "field 'tvOnestate'");
        view = finder.findRequiredView(source, R.id.tv_onetime, "field 'tvOnetime'");
        target.tvOnetime = finder.castView(view, R.id.tv_onetime, "field 'tvOnetime'");
        view = finder.findRequiredView(source, R.id.tv_twostate, "field 'tvTwostate'");
        target.tvTwostate = finder.castView(view, R.id.tv_twostate, "field 'tvTwostate'");
        view = finder.findRequiredView(source, R.id.tv_twotime, "field 'tvTwotime'");
        target.tvTwotime = finder.castView(view, R.id.tv_twotime, "field 'tvTwotime'");
        view = finder.findRequiredView(source, R.id.ll_secondview, "field 'llSecondview'");
        target.llSecondview = finder.castView(view, R.id.ll_secondview, "field 'llSecondview'");
        view = finder.findRequiredView(source, R.id.tv_threestate, "field 'tvThreestate'");
        target.tvThreestate = finder.castView(view, R.id.tv_threestate, "field 'tvThreestate'");
        view = finder.findRequiredView(source, R.id.tv_threetime, "field 'tvThreetime'");
        target.tvThreetime = finder.castView(view, R.id.tv_threetime, "field 'tvThreetime'");
        view = finder.findRequiredView(source, R.id.ll_thirdview, "field 'llThirdview'");
        target.llThirdview = finder.castView(view, R.id.ll_thirdview, "field 'llThirdview'");
        view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.viewDivider = view;
    }

    /**
     * Sets all eleven bound fields back to null so the holder no longer keeps the row's views
     * reachable. The fields must be bound again before they are used.
     */
    @Override public void unbind(T target) {
        target.vTopline = null;
        target.tvColnum = null;
        target.tvOnestate = null;
        target.tvOnetime = null;
        target.tvTwostate = null;
        target.tvTwotime = null;
        target.llSecondview = null;
        target.tvThreestate = null;
        target.tvThreetime = null;
        target.llThirdview = null;
        target.viewDivider = null;
    }
}
