/*
 * Connects the nine view fields of DepartmentListActivity, covering the title bar, the breadcrumb
 * strip and the list area, to their layout views, and clears them again. bind finds each view by
 * id in source through the ButterKnife finder, casts it to the field's declared type and assigns
 * it to the target. unbind nulls the same nine fields.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DepartmentListActivity$$ViewBinder<T extends DepartmentListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view must exist and must match its field's type, for example PtrClassicFrameLayout for
     * ptrLayout and PullLoadMoreListView for listView. findRequiredView throws for a missing id,
     * and the quoted text names the field in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
        target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
        view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
        target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    }

    /**
     * Releases the views by nulling each field that bind set, in the same order. Code that reads
     * these fields after this call sees null.
     */
    @Override public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.llClick = null;
        target.hscrollview = null;
        target.llTop = null;
        target.listView = null;
        target.tvMask = null;
        target.ptrLayout = null;
    }
}
