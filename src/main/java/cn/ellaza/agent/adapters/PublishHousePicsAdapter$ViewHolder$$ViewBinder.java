/*
 * Binds PublishHousePicsAdapter.ViewHolder's two image fields, mImgUserIcon to the iv_checkqr view
 * and mImgVideo to iv_video, and nulls both on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

@SuppressWarnings("unchecked")
public class PublishHousePicsAdapter$ViewHolder$$ViewBinder<T extends PublishHousePicsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A row layout lacking either id makes findRequiredView throw, naming the field from the
        // quoted text.
        View view;
        view = finder.findRequiredView(source, R.id.iv_checkqr, "field 'mImgUserIcon'");
        target.mImgUserIcon = finder.castView(view, R.id.iv_checkqr, "field 'mImgUserIcon'");
        view = finder.findRequiredView(source, R.id.iv_video, "field 'mImgVideo'");
        target.mImgVideo = finder.castView(view, R.id.iv_video, "field 'mImgVideo'");
    }

    @Override
    public void unbind(T target) {
        target.mImgUserIcon = null;
        target.mImgVideo = null;
    }
}
