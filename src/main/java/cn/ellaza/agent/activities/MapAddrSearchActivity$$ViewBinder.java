/*
 * Connects the five view fields of the map address search screen (search box, cancel button,
 * pull-to-load list, empty-result mask and pull-to-refresh frame) to their views by id, and sets
 * them back to null on unbind. Each lookup is required, so a missing id or a view of the wrong
 * class stops binding with an error naming that field.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MapAddrSearchActivity$$ViewBinder<T extends MapAddrSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_seracheorder, "field 'etSeracheorder'");
        target.etSeracheorder = finder.castView(view, R.id.et_seracheorder, "field 'etSeracheorder'");
        view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
        target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    }

    /**
     * Clears all five references so the activity stops holding its views; they must not be used
     * again until the next bind.
     */
    @Override
    public void unbind(T target) {
        target.etSeracheorder = null;
        target.tvSearchCancel = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
    }
}
