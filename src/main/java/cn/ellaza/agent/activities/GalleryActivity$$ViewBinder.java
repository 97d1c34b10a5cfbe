/*
 * Fills GalleryActivity's tvUp field with the view whose id is tv_up, found through ButterKnife's
 * Finder in the given source, and clears that field again in unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_up, "field 'tvUp'");
        target.tvUp = finder.castView(view, R.id.tv_up, "field 'tvUp'");
    }

    @Override
    public void unbind(T target) {
        target.tvUp = null;
    }
}
