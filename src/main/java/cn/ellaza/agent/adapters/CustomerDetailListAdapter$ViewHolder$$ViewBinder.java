/*
 * Looks up each of the thirteen views a CustomerDetailListAdapter.ViewHolder needs in a row view,
 * casts it to the field's declared type and stores it. unbind sets all thirteen fields back to
 * null. findRequiredView fails with an error naming the field if an id is missing, so the row
 * layout has to contain every id, including the tip labels and the container layouts.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomerDetailListAdapter$ViewHolder$$ViewBinder<T extends CustomerDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_housetype, "field 'tvHousetype'");
        target.tvHousetype = finder.castView(view, R.id.tv_housetype, "field 'tvHousetype'");
        view = finder.findRequiredView(source, R.id.btn_matchhouse, "field 'btnMatchhouse'");
        // btnMatchhouse is declared as a TextView in the holder, so castView only needs the view
        // with this id to be a TextView or a subclass such as a Button.
        target.btnMatchhouse = finder.castView(view, R.id.btn_matchhouse, "field 'btnMatchhouse'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        // The cast target comes from the holder field, here LinearLayout. The views for ll_bottom,
        // ll_area and ll_community must each be a LinearLayout or the bind fails.
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_squre, "field 'tvSqure'");
        target.tvSqure = finder.castView(view, R.id.tv_squre, "field 'tvSqure'");
        view = finder.findRequiredView(source, R.id.tv_tips_room, "field 'tvTipsRoom'");
        target.tvTipsRoom = finder.castView(view, R.id.tv_tips_room, "field 'tvTipsRoom'");
        view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
        target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
        view = finder.findRequiredView(source, R.id.tv_tips_area, "field 'tvTipsArea'");
        target.tvTipsArea = finder.castView(view, R.id.tv_tips_area, "field 'tvTipsArea'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
        target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
        view = finder.findRequiredView(source, R.id.tv_tips_community, "field 'tvTipsCommunity'");
        target.tvTipsCommunity = finder.castView(view, R.id.tv_tips_community, "field 'tvTipsCommunity'");
        view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");
        target.tvCommunity = finder.castView(view, R.id.tv_community, "field 'tvCommunity'");
        view = finder.findRequiredView(source, R.id.ll_community, "field 'llCommunity'");
        target.llCommunity = finder.castView(view, R.id.ll_community, "field 'llCommunity'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding drops every reference the holder keeps to the row's views; the holder must be
        // bound again before its fields are read.
        target.tvHousetype = null;
        target.btnMatchhouse = null;
        target.llBottom = null;
        target.tvPrice = null;
        target.tvSqure = null;
        target.tvTipsRoom = null;
        target.tvRoom = null;
        target.tvTipsArea = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvTipsCommunity = null;
        target.tvCommunity = null;
        target.llCommunity = null;
    }
}
