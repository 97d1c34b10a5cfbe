/*
 * Connects UserProFileNewActivity's view fields to the views of its inflated layout, and releases
 * them again. bind looks up each id in source through the ButterKnife Finder, which throws when a
 * required view is absent. It then casts that view to the field's declared type. unbind nulls the
 * same fields so the activity no longer holds the views. bind must run before any field is read,
 * and unbind only once the views are no longer used.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

/**
 * T is bounded to the activity, so the binder can assign its package-private fields directly.
 * ButterKnife.bind(this) in the activity reaches this class.
 */
public class UserProFileNewActivity$$ViewBinder<T extends cn.ellaza.agent.activities.UserProFileNewActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each looked-up view just long enough to cast it into its field.
        View view;
        // The quoted description only appears in the error raised when the id is missing or the
        // cast fails. For example, a layout without tv_title_left stops binding at this field.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        // rela_title is cast to LinearLayout, so in the layout it must be a LinearLayout or a
        // subclass, or castView fails.
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        // iv_head must be a CircleImageView in the layout for this cast to succeed.
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
        target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
        view = finder.findRequiredView(source, R.id.tv_department_hint, "field 'tvDepartmentHint'");
        target.tvDepartmentHint = finder.castView(view, R.id.tv_department_hint, "field 'tvDepartmentHint'");
        view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
        view = finder.findRequiredView(source, R.id.tv_job_hint, "field 'tvJobHint'");
        target.tvJobHint = finder.castView(view, R.id.tv_job_hint, "field 'tvJobHint'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
        target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
        view = finder.findRequiredView(source, R.id.tv_chat, "field 'tvChat'");
        target.tvChat = finder.castView(view, R.id.tv_chat, "field 'tvChat'");
        view = finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'");
        target.llChart = finder.castView(view, R.id.ll_chart, "field 'llChart'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the fifteen fields bound above, in the same order. Fields the activity fills
        // itself, such as mId and userBean, are left as they are.
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.ivCall = null;
        target.tvDepartmentHint = null;
        target.tvDepartment = null;
        target.tvJobHint = null;
        target.tvJob = null;
        target.tvChat = null;
        target.llChart = null;
    }
}
