/*
 * Binds the views of RecordOwnerFollowActivity's layout into its ten fields through ButterKnife,
 * and clears them again. bind looks up each id in source with the Finder and casts the view it
 * finds to the field's type. unbind sets the same fields to null so the target no longer holds the
 * views. The two methods must list the same fields, so a field added to the activity with a
 * binding needs a matching pair of lines in bind and one line in unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RecordOwnerFollowActivity$$ViewBinder<T extends RecordOwnerFollowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is not in the
        // layout, so every id bound here must exist in the layout the activity sets.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
        target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
        view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
        target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
        view = finder.findRequiredView(source, R.id.rb_tab, "field 'rbTab'");
        target.rbTab = finder.castView(view, R.id.rb_tab, "field 'rbTab'");
        view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
        target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
        view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
        target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
        view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field set in bind, in the same order, so the target keeps no reference to
        // views of a layout that is gone.
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.tabRb1 = null;
        target.tabRb2 = null;
        target.rbTab = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
        target.tvEdit = null;
        target.llBottom = null;
    }
}
