/*
 * Copies views from a layout into the matching fields of a TemplatesInputAddActivity, and clears
 * them again. bind looks up each id through the ButterKnife finder against the given source, casts
 * the result to the field's declared type and stores it on the target. unbind sets the same ten
 * fields back to null so the activity stops holding those views. bind must run before the activity
 * touches any of these fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class TemplatesInputAddActivity$$ViewBinder<T extends TemplatesInputAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses the required form, so a layout that lacks the id fails here with the
        // quoted field description instead of leaving the field null. The single view variable is
        // reused for every pair of find and cast.
        view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
        target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
        view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose'");
        target.llChoose = finder.castView(view, R.id.ll_choose, "field 'llChoose'");
        view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
        target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_address_one_hint, "field 'tvAddressOneHint'");
        target.tvAddressOneHint = finder.castView(view, R.id.tv_address_one_hint, "field 'tvAddressOneHint'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind filled, so a field added to bind must also be cleared
        // here.
        target.tvChoose = null;
        target.llChoose = null;
        target.etTitle = null;
        target.etContent = null;
        target.btnCommit = null;
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.tvAddressOneHint = null;
    }
}
