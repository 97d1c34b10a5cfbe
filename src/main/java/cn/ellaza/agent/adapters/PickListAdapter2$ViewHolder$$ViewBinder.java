/*
 * Binds PickListAdapter2.ViewHolder's name, tips and selection-image fields to a row's tvName,
 * tvTips and imgSelect views. The holder's ButterKnife.bind call runs bind, and unbind drops the
 * references.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

@SuppressWarnings("unchecked")
public class PickListAdapter2$ViewHolder$$ViewBinder<T extends PickListAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is not present and uses the quoted field text in its
        // message, so the row layout must contain all three ids.
        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tvTips, "field 'mTvTips'");
        target.mTvTips = finder.castView(view, R.id.tvTips, "field 'mTvTips'");
        view = finder.findRequiredView(source, R.id.imgSelect, "field 'mImgSelect'");
        target.mImgSelect = finder.castView(view, R.id.imgSelect, "field 'mImgSelect'");
    }

    @Override
    public void unbind(T target) {
        target.mTvName = null;
        target.mTvTips = null;
        target.mImgSelect = null;
    }
}
