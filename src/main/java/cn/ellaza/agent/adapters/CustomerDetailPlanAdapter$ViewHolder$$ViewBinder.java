/*
 * Finds the image, title, two info lines and time views in a CustomerDetailPlanAdapter row, casts
 * each to its holder field's type and stores it; unbind clears all five. findRequiredView fails
 * with an error naming the field when an id is absent, so the plan row layout must contain every
 * one of these ids.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomerDetailPlanAdapter$ViewHolder$$ViewBinder<T extends CustomerDetailPlanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_info_one, "field 'tvInfoOne'");
        target.tvInfoOne = finder.castView(view, R.id.tv_info_one, "field 'tvInfoOne'");
        view = finder.findRequiredView(source, R.id.tv_info_two, "field 'tvInfoTwo'");
        target.tvInfoTwo = finder.castView(view, R.id.tv_info_two, "field 'tvInfoTwo'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields ends the holder's references to the row's views; it needs a fresh
        // bind before its fields are used again.
        target.ivImg = null;
        target.tvTitle = null;
        target.tvInfoOne = null;
        target.tvInfoTwo = null;
        target.tvTime = null;
    }
}
