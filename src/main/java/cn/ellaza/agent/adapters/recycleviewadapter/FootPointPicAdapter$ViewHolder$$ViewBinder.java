/*
 * Binds FootPointPicAdapter.ViewHolder's three image fields to views found by id in the given
 * source, and clears them on unbind. findRequiredView fails when an id is missing from the
 * inflated layout. The quoted field name is used in that error, and castView casts each view to
 * its field's type.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FootPointPicAdapter$ViewHolder$$ViewBinder<T extends FootPointPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
        target.imgContent = finder.castView(view, R.id.img_content, "field 'imgContent'");
        view = finder.findRequiredView(source, R.id.img_editstatus, "field 'imgEditstatus'");
        target.imgEditstatus = finder.castView(view, R.id.img_editstatus, "field 'imgEditstatus'");
        view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
        target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to views it no longer owns.
        target.imgContent = null;
        target.imgEditstatus = null;
        target.imgVideo = null;
    }
}
