package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

/**
 * Binds the nine views of the member row. Both layout groups are looked up every time, so the item
 * layout must contain all of them even though one group is hidden.
 */
public class ContractNewSearchMenberAdapter$ViewHolder$$ViewBinder<T extends ContractNewSearchMenberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id or a wrong widget class makes binding throw, and the message names the
        // field.
        view = (View) finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = (TextView) finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = (View) finder.findRequiredView(source, R.id.icon_head, "field 'iconHead'");
        target.iconHead = (CircleImageView) finder.castView(view, R.id.icon_head, "field 'iconHead'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.real_all_layout, "field 'realAllLayout'");
        target.realAllLayout = (RelativeLayout) finder.castView(view, R.id.real_all_layout, "field 'realAllLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_else_name, "field 'tvElseName'");
        target.tvElseName = (TextView) finder.castView(view, R.id.tv_else_name, "field 'tvElseName'");
        view = (View) finder.findRequiredView(source, R.id.tv_else_phone, "field 'tvElsePhone'");
        target.tvElsePhone = (TextView) finder.castView(view, R.id.tv_else_phone, "field 'tvElsePhone'");
        view = (View) finder.findRequiredView(source, R.id.real_two_layout, "field 'realTwoLayout'");
        target.realTwoLayout = (RelativeLayout) finder.castView(view, R.id.real_two_layout, "field 'realTwoLayout'");
        // vLine is declared as a plain View, so it needs no cast step.
        target.vLine = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    /**
     * Nulls every field, releasing the row views from the holder.
     */
    @Override
    public void unbind(T target) {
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
