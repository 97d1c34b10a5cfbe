/*
 * Binds the title, count and right-image views that CustomAreaTwoAdpater.ViewHolder needs by id,
 * and clears them again in unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

// ButterKnife 生成的绑定类，用 find() 的形式为 ViewHolder 的字段赋值
public class CustomAreaTwoAdpater$ViewHolder$$ViewBinder<T extends CustomAreaTwoAdpater.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title,
                "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_pickcount,
                "field 'tvPickcount'");
        target.tvPickcount = finder.castView(view, R.id.tv_pickcount,
                "field 'tvPickcount'");
        view = finder.findRequiredView(source, R.id.img_right,
                "field 'imgRight'");
        target.imgRight = finder.castView(view, R.id.img_right,
                "field 'imgRight'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvPickcount = null;
        target.imgRight = null;
    }
}
