/*
 * Wires the views of the VerifyLeaveDetailActivity layout into that activity's fields and clears
 * them again. bind looks up each of seventeen view IDs in the given source, casts it to the
 * field's declared type and assigns it, and unbind nulls the same fields. The activity calls
 * ButterKnife.bind right after setContentView, so the fields can be used only between bind and
 * unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by the activity type, so this binder also serves its subclasses. The activity's
 * fields are package-private, which lets this class in the same package assign them directly.
 */
public class VerifyLeaveDetailActivity$$ViewBinder<T extends VerifyLeaveDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object that views are searched in; here it is the activity itself, passed by
     * ButterKnife.bind(this). The string given with each ID names the field and appears in the
     * error ButterKnife raises when a view is absent or has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every field uses the same pair of lines: find the view by ID, failing if the layout
        // lacks it, then cast it. Adding a bound field means adding a pair here and a matching
        // null assignment in unbind.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        // castView converts to the field's declared type, so rela_title must be a LinearLayout or
        // a subclass in the layout, or binding fails.
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
        target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
        view = finder.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'");
        target.tvTimer = finder.castView(view, R.id.tv_timer, "field 'tvTimer'");
        view = finder.findRequiredView(source, R.id.tv_time_long, "field 'tvTimeLong'");
        target.tvTimeLong = finder.castView(view, R.id.tv_time_long, "field 'tvTimeLong'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.ll_remark_layout, "field 'llRemarkLayout'");
        target.llRemarkLayout = finder.castView(view, R.id.ll_remark_layout, "field 'llRemarkLayout'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_reason_hint, "field 'tvReasonHint'");
        target.tvReasonHint = finder.castView(view, R.id.tv_reason_hint, "field 'tvReasonHint'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.ll_reason_layout, "field 'llReasonLayout'");
        target.llReasonLayout = finder.castView(view, R.id.ll_reason_layout, "field 'llReasonLayout'");
        view = finder.findRequiredView(source, R.id.ll_invalid_layout, "field 'llInvalidLayout'");
        target.llInvalidLayout = finder.castView(view, R.id.ll_invalid_layout, "field 'llInvalidLayout'");
    }

    /**
     * Nulls every field bound above so the activity no longer holds view references. Any later
     * access to them from the activity throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.llBottom = null;
        target.tvPerson = null;
        target.tvTimer = null;
        target.tvTimeLong = null;
        target.tvTime = null;
        target.tvRemark = null;
        target.llRemarkLayout = null;
        target.tvState = null;
        target.tvReasonHint = null;
        target.tvReason = null;
        target.llReasonLayout = null;
        target.llInvalidLayout = null;
    }
}
