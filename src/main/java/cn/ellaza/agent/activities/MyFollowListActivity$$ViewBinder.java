/*
 * Connects the seven view fields of MyFollowListActivity to the views in its inflated layout, then
 * disconnects them again. bind looks up each id in source through the finder and casts the view to
 * the field's declared type. unbind sets the same seven fields to null so the activity stops
 * holding those views. bind has to run after the layout is set and before any of the fields is
 * used.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MyFollowListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.MyFollowListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, rather
        // than leaving the field null.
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
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
        target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    }

    @Override
    public void unbind(T target) {
        target.etSeracheorder = null;
        target.tvSearchCancel = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
        target.ivBack = null;
        target.llMesSearch = null;
    }
}
