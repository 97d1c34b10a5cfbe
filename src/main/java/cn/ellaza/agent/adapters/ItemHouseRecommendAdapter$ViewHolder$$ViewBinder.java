package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Binds all nine holder fields by id. Each view must exist in the row layout and match its field
 * type, or binding fails for that field.
 */
public class ItemHouseRecommendAdapter$ViewHolder$$ViewBinder<T extends ItemHouseRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view's class
        // does not fit the field. Renaming an id or changing a view type in the layout therefore
        // breaks at bind time.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
        target.tvFloor = (TextView) finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
        view = (View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = (TextView) finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
        target.tvAddr = (TextView) finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
        view = (View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = (View) finder.findRequiredView(source, R.id.img_goodqulity, "field 'imgGoodqulity'");
        target.imgGoodqulity = (ImageView) finder.castView(view, R.id.img_goodqulity, "field 'imgGoodqulity'");
        view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = (View) finder.findRequiredView(source, R.id.ck_share, "field 'ckShare'");
        target.ckShare = (ImageView) finder.castView(view, R.id.ck_share, "field 'ckShare'");
    }

    /**
     * Clears every field bound above. Any field added to bind needs a matching reset here.
     */
    @Override
    public void unbind(T target) {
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
