/*
 * Connects the sixteen view fields of CheckPropertyCompanyActivity to their layout views. bind
 * looks up each id in source through the ButterKnife finder, casts the view to the field's
 * declared type and stores it on target. unbind sets the same sixteen fields back to null. The
 * activity calls ButterKnife.bind right after setContentView, so every one of these ids must exist
 * in that layout.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CheckPropertyCompanyActivity$$ViewBinder<T extends CheckPropertyCompanyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view here is required: findRequiredView fails with an error naming the quoted field
     * when the id is missing, so binding stops at the first absent view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each value is only needed until the
        // cast on the following line.
        View view;
        // castView converts the found view to the field's type (a TextView here) and reports the
        // same quoted field if the view is of a different class.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
        target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
        target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
        view = finder.findRequiredView(source, R.id.tv_title_hint, "field 'tvTitleHint'");
        target.tvTitleHint = finder.castView(view, R.id.tv_title_hint, "field 'tvTitleHint'");
        view = finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
        target.edtTitle = finder.castView(view, R.id.edt_title, "field 'edtTitle'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_code_hint, "field 'tvCodeHint'");
        target.tvCodeHint = finder.castView(view, R.id.tv_code_hint, "field 'tvCodeHint'");
        view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
        target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
        target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
        view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
        target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
        view = finder.findRequiredView(source, R.id.tv_sfz_hint, "field 'tvSfzHint'");
        target.tvSfzHint = finder.castView(view, R.id.tv_sfz_hint, "field 'tvSfzHint'");
        view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
        target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
        view = finder.findRequiredView(source, R.id.real_addone, "field 'realAddone'");
        target.realAddone = finder.castView(view, R.id.real_addone, "field 'realAddone'");
        view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
        target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
    }

    /**
     * Clears every field bound above so the activity no longer refers to the views; any field
     * missing from this list would keep its view alive after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.tvTitleName = null;
        target.relaTop = null;
        target.btnPost = null;
        target.tvTitleHint = null;
        target.edtTitle = null;
        target.tvTitle = null;
        target.tvCodeHint = null;
        target.edtCode = null;
        target.tvCode = null;
        target.llCode = null;
        target.tvSfzHint = null;
        target.ivPicone = null;
        target.realAddone = null;
        target.relaAll = null;
    }
}
