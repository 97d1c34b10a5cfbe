/*
 * Copies the views of HouseDetailRecordFollowActivity's layout into its fields for ButterKnife.
 * ButterKnife.bind(activity) calls bind, which looks up each of the nine view ids in the source
 * and assigns the cast result to the matching package-private field. unbind clears the same nine
 * fields, so an id added to the activity must appear in both methods.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseDetailRecordFollowActivity$$ViewBinder<T extends HouseDetailRecordFollowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view here is required. findRequiredView fails with the quoted field description
        // when the id is absent from the layout, and castView fails with it when the view's type
        // does not match the field's type. A layout change therefore shows up at bind time rather
        // than as a null field later.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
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
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field means the target no longer refers to these views after
        // unbinding; any later access sees null.
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ptrListView = null;
        target.tvMask = null;
        target.ptrLayout = null;
        target.tvEdit = null;
        target.llBottom = null;
        target.scrollView = null;
    }
}
