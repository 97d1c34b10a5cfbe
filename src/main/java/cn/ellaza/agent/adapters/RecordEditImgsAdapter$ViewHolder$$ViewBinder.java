/*
 * Assigns the three image views of a RecordEditImgsAdapter.ViewHolder from a grid cell by id,
 * casting each to its declared type. unbind nulls them again. findRequiredView fails when any of
 * the three ids is missing from the cell layout.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class RecordEditImgsAdapter$ViewHolder$$ViewBinder<T extends RecordEditImgsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
        // Clears the same three fields bind set.
        target.imgContent = null;
        target.imgEditstatus = null;
        target.imgVideo = null;
    }
}
