/*
 * Fills a CustomDelAdapter.ViewHolder's title, delete icon and bottom-line view from a row view,
 * and unbind clears them again. findRequiredView fails with an error naming the field when an id
 * is absent, so the row layout must contain all three ids.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomDelAdapter$ViewHolder$$ViewBinder<T extends CustomDelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel'");
        target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'");
        view = finder.findRequiredView(source, R.id.tv_bootomview, "field 'tvBootomview'");
        target.tvBootomview = finder.castView(view, R.id.tv_bootomview, "field 'tvBootomview'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views, so the holder must
        // be bound again before use.
        target.tvTitle = null;
        target.imgDel = null;
        target.tvBootomview = null;
    }
}
