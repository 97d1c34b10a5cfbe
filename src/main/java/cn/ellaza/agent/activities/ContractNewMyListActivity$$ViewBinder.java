/*
 * Fills the list screen's view fields from an inflated layout and later clears them. bind looks up
 * each view by resource id in source, casts it to the field's declared type and assigns it
 * straight into the target's field. unbind sets back to null exactly the nineteen fields that bind
 * assigns, so a field added to or removed from one method must be changed in the other too.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by the activity class so its fields can be assigned directly; this only compiles
 * while those fields are non-private and the binder sits in the same package.
 */
public class ContractNewMyListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewMyListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs only after the layout is set, since every lookup is required: findRequiredView throws
     * if the id is absent and castView throws if the view's class does not fit the field. The
     * quoted text names the field in that exception, and the first failure stops the binding of
     * every later field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each pair of lines overwrites it before the cast
        // reads it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // The cast target comes from the field's type, so this view must be a PullLoadMoreListView
        // in the layout; ptrLayout below must likewise be a PtrClassicFrameLayout.
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.tv_expand_do, "field 'tvExpandDo'");
        target.tvExpandDo = finder.castView(view, R.id.tv_expand_do, "field 'tvExpandDo'");
        view = finder.findRequiredView(source, R.id.ll_expand_do, "field 'llExpandDo'");
        target.llExpandDo = finder.castView(view, R.id.ll_expand_do, "field 'llExpandDo'");
        view = finder.findRequiredView(source, R.id.tv_expand_progress, "field 'tvExpandProgress'");
        target.tvExpandProgress = finder.castView(view, R.id.tv_expand_progress, "field 'tvExpandProgress'");
        view = finder.findRequiredView(source, R.id.ll_expand_progress, "field 'llExpandProgress'");
        target.llExpandProgress = finder.castView(view, R.id.ll_expand_progress, "field 'llExpandProgress'");
        view = finder.findRequiredView(source, R.id.tv_expand_status, "field 'tvExpandStatus'");
        target.tvExpandStatus = finder.castView(view, R.id.tv_expand_status, "field 'tvExpandStatus'");
        view = finder.findRequiredView(source, R.id.ll_expand_status, "field 'llExpandStatus'");
        target.llExpandStatus = finder.castView(view, R.id.ll_expand_status, "field 'llExpandStatus'");
        view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
        target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
        view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
        target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
        view = finder.findRequiredView(source, R.id.ll_filterview, "field 'llFilterview'");
        target.llFilterview = finder.castView(view, R.id.ll_filterview, "field 'llFilterview'");
        view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
        target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
        view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
        target.imgDelIcon = finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
        view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
        target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    }

    /**
     * Nulls the same fields in the same order as bind, so the target keeps no view references once
     * unbinding is done.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
        target.tvExpandDo = null;
        target.llExpandDo = null;
        target.tvExpandProgress = null;
        target.llExpandProgress = null;
        target.tvExpandStatus = null;
        target.llExpandStatus = null;
        target.tvExpandMore = null;
        target.llExpandMore = null;
        target.llFilterview = null;
        target.tvKeyword = null;
        target.imgDelIcon = null;
        target.llMesSearch = null;
    }
}
