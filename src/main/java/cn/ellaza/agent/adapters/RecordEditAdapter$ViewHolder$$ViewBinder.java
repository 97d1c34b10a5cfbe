/*
 * Wires each view field of a RecordEditAdapter.ViewHolder to the view with the matching id inside
 * one list row, and clears those fields again in unbind. bind looks each id up in the source view
 * through the finder. Typed fields are then cast to their declared widget type. findRequiredView
 * fails when an id is absent, so a row layout missing any of these eight ids fails as soon as it
 * is bound.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class RecordEditAdapter$ViewHolder$$ViewBinder<T extends RecordEditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
        target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.gridview_imgs, "field 'gridviewImgs'");
        target.gridviewImgs = finder.castView(view, R.id.gridview_imgs, "field 'gridviewImgs'");
        // vLine and vSpaceview are declared as plain View, so they are assigned without a cast.
        view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vLine = view;
        view = finder.findRequiredView(source, R.id.v_spaceview, "field 'vSpaceview'");
        target.vSpaceview = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the eight fields bind assigned, so the holder no longer keeps the row's
        // views reachable.
        target.imgAvatar = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvContent = null;
        target.gridviewImgs = null;
        target.vLine = null;
        target.vSpaceview = null;
    }
}
