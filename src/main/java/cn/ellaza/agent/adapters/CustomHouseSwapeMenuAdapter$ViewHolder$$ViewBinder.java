/*
 * Fills a CustomHouseSwapeMenuAdapter.ViewHolder's title, house-type and trade-type text views
 * from a row view, and unbind nulls them. findRequiredView raises an error naming the field when
 * an id is missing, so the row layout must hold all three.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomHouseSwapeMenuAdapter$ViewHolder$$ViewBinder<T extends CustomHouseSwapeMenuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_housetype, "field 'tvHousetype'");
        target.tvHousetype = finder.castView(view, R.id.tv_housetype, "field 'tvHousetype'");
        view = finder.findRequiredView(source, R.id.tv_tradetype, "field 'tvTradetype'");
        target.tvTradetype = finder.castView(view, R.id.tv_tradetype, "field 'tvTradetype'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views; the holder needs a
        // new bind before use.
        target.tvTitle = null;
        target.tvHousetype = null;
        target.tvTradetype = null;
    }
}
