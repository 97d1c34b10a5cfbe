/*
 * Binds the collection row's check image and title into the holder fields and clears both on
 * unbind. A missing id or a view of the wrong class fails with the quoted field name.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemHouseCollectAdapter$ViewHolder$$ViewBinder<T extends ItemHouseCollectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ck_multi, "field 'ckMulti'");
        target.ckMulti = finder.castView(view, R.id.ck_multi, "field 'ckMulti'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ckMulti = null;
        target.tvTitle = null;
    }
}
