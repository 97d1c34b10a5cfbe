/*
 * Connects the view fields of the member search row holder to the views of an inflated row, and
 * clears them on unbind. It covers both row variants: the full block with avatar, name, phone,
 * organisation and divider, and the short block with only a name and phone. Typed widgets go
 * through castView, while the divider is kept as a plain View and is assigned straight from
 * findRequiredView.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewSearchMenberAdapter$ViewHolder$$ViewBinder<T extends ContractNewSearchMenberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every lookup is required, so the row layout must contain all nine ids even though only
        // one of the two blocks is visible at a time.
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.icon_head, "field 'iconHead'");
        target.iconHead = finder.castView(view, R.id.icon_head, "field 'iconHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.real_all_layout, "field 'realAllLayout'");
        target.realAllLayout = finder.castView(view, R.id.real_all_layout, "field 'realAllLayout'");
        view = finder.findRequiredView(source, R.id.tv_else_name, "field 'tvElseName'");
        target.tvElseName = finder.castView(view, R.id.tv_else_name, "field 'tvElseName'");
        view = finder.findRequiredView(source, R.id.tv_else_phone, "field 'tvElsePhone'");
        target.tvElsePhone = finder.castView(view, R.id.tv_else_phone, "field 'tvElsePhone'");
        view = finder.findRequiredView(source, R.id.real_two_layout, "field 'realTwoLayout'");
        target.realTwoLayout = finder.castView(view, R.id.real_two_layout, "field 'realTwoLayout'");
        // vLine is declared as View, so no cast step is needed.
        target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    public void unbind(T target) {
        // Releases all nine references bind set, so the holder no longer keeps the row's views.
        target.tvAddr = null;
        target.iconHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.realAllLayout = null;
        target.tvElseName = null;
        target.tvElsePhone = null;
        target.realTwoLayout = null;
        target.vLine = null;
    }
}
