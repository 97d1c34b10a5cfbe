/*
 * Connects the leave-review detail screen's fourteen view fields to the views in its layout, and
 * clears them again. bind is meant to run once the content view is set: for each field it finds
 * the view with the matching id in the source and casts it to the field's declared type, while
 * unbind sets every one of those fields back to null. The order of the pairs in bind does not
 * matter, but every id must exist in the layout the target has set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound ties this binder to LeaveCheckDetailActivity or a subclass, so it can write the
 * package-private view fields directly.
 */
public class LeaveCheckDetailActivity$$ViewBinder<T extends LeaveCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for each lookup; it holds the found view only until castView
        // assigns it to its field.
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent, so a
        // layout without any of these ids stops binding at that point instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        // castView casts to the field's type; if the view with this id is of another class the
        // cast fails, and the same field description appears in the error.
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
        target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_checker, "field 'tvChecker'");
        target.tvChecker = finder.castView(view, R.id.tv_checker, "field 'tvChecker'");
        view = finder.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest'");
        target.tvSuggest = finder.castView(view, R.id.tv_suggest, "field 'tvSuggest'");
        view = finder.findRequiredView(source, R.id.ll_suggest, "field 'llSuggest'");
        target.llSuggest = finder.castView(view, R.id.ll_suggest, "field 'llSuggest'");
        view = finder.findRequiredView(source, R.id.ll_suggest_cont, "field 'llSuggestCont'");
        target.llSuggestCont = finder.castView(view, R.id.ll_suggest_cont, "field 'llSuggestCont'");
    }

    /**
     * Drops every view reference set in bind so the target no longer holds the view hierarchy; the
     * fields are null afterwards and must not be used until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvDuration = null;
        target.tvContent = null;
        target.tvState = null;
        target.tvChecker = null;
        target.tvSuggest = null;
        target.llSuggest = null;
        target.llSuggestCont = null;
    }
}
