/*
 * Copies the nine views of a recommended-house row into the holder fields and clears them on
 * unbind. ButterKnife.bind in the holder constructor finds this class by name, so the row layout
 * must contain every id listed here.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemHouseRecommendAdapter$ViewHolder$$ViewBinder<T extends ItemHouseRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the quoted field when the id is absent. castView
        // fails the same way when the view's class does not match the field type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
        target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = finder.findRequiredView(source, R.id.img_goodqulity, "field 'imgGoodqulity'");
        target.imgGoodqulity = finder.castView(view, R.id.img_goodqulity, "field 'imgGoodqulity'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.ck_share, "field 'ckShare'");
        target.ckShare = finder.castView(view, R.id.ck_share, "field 'ckShare'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the holder's references to the row's views, so a holder
        // must be bound again before it is used.
        target.tvTitle = null;
        target.tvFloor = null;
        target.tvInfo = null;
        target.tvAddr = null;
        target.llLeft = null;
        target.imgGoodqulity = null;
        target.tvState = null;
        target.llRight = null;
        target.ckShare = null;
    }
}
