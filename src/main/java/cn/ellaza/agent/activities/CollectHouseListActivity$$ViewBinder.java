/*
 * Connects the activity's nineteen view fields to its inflated layout. bind looks up each required
 * id in source through the finder, casts the view to the field's type and stores it on the target.
 * unbind sets the same fields back to null. The activity calls bind after setContentView and reads
 * the fields only after that.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Typed on T, so it also binds subclasses of CollectHouseListActivity. Its direct field
 * assignments need those fields to be visible from this package, which is why the activity
 * declares them without private.
 */
public class CollectHouseListActivity$$ViewBinder<T extends CollectHouseListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is followed by a cast to the field's declared type. The quoted description
     * names the field, so a missing id or a view of the wrong type reports which field failed.
     * Lookups run in the written order: if one fails, earlier fields are already set and later
     * ones stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup and only carries the view from findRequiredView
        // to castView.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
        target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
        view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
        target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
        view = finder.findRequiredView(source, R.id.rb_tab, "field 'rbTab'");
        target.rbTab = finder.castView(view, R.id.rb_tab, "field 'rbTab'");
        view = finder.findRequiredView(source, R.id.expandtab_view_housenum, "field 'expandtabViewHousenum'");
        target.expandtabViewHousenum = finder.castView(view, R.id.expandtab_view_housenum, "field 'expandtabViewHousenum'");
        view = finder.findRequiredView(source, R.id.expandtab_view_price1, "field 'expandtabViewPrice1'");
        target.expandtabViewPrice1 = finder.castView(view, R.id.expandtab_view_price1, "field 'expandtabViewPrice1'");
        view = finder.findRequiredView(source, R.id.ll_expand_price, "field 'llExpandPrice'");
        target.llExpandPrice = finder.castView(view, R.id.ll_expand_price, "field 'llExpandPrice'");
        view = finder.findRequiredView(source, R.id.expandtab_view_more, "field 'expandtabViewMore'");
        target.expandtabViewMore = finder.castView(view, R.id.expandtab_view_more, "field 'expandtabViewMore'");
        view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
        target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
        target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
        view = finder.findRequiredView(source, R.id.ll_expand_area, "field 'llExpandArea'");
        target.llExpandArea = finder.castView(view, R.id.ll_expand_area, "field 'llExpandArea'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = finder.findRequiredView(source, R.id.edt_serach, "field 'edtSerach'");
        target.edtSerach = finder.castView(view, R.id.edt_serach, "field 'edtSerach'");
        view = finder.findRequiredView(source, R.id.btn_seach, "field 'btnSeach'");
        target.btnSeach = finder.castView(view, R.id.btn_seach, "field 'btnSeach'");
        view = finder.findRequiredView(source, R.id.ll_search_edt, "field 'llSearchEdt'");
        target.llSearchEdt = finder.castView(view, R.id.ll_search_edt, "field 'llSearchEdt'");
    }

    /**
     * Clears every field that bind wrote. After this the target holds no view references, and any
     * activity code that still touches these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tabRb1 = null;
        target.tabRb2 = null;
        target.rbTab = null;
        target.expandtabViewHousenum = null;
        target.expandtabViewPrice1 = null;
        target.llExpandPrice = null;
        target.expandtabViewMore = null;
        target.llExpandMore = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
        target.tvExpandMore = null;
        target.llExpandArea = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.edtSerach = null;
        target.btnSeach = null;
        target.llSearchEdt = null;
    }
}
