/*
 * Connects each view field of the property-person screen to the view with the matching resource
 * id, and later clears those fields. bind walks a fixed list of twenty-two ids. For each one it
 * looks the view up in the given source through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. The two
 * methods must stay in step: a field added to one and not the other is either never filled or
 * never released.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Generic over the activity type, so one binder serves CheckPropertyPersonActivity and its
 * subclasses; it assigns the target's fields directly, so those fields must not be private for
 * this to compile.
 */
public class CheckPropertyPersonActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CheckPropertyPersonActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, since each result is only needed until
        // the cast on the following line.
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is not found in
        // source, so a layout lacking any of these ids stops binding at that line; castView then
        // converts the View to the field's type and uses the same description if that cast fails.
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
        view = finder.findRequiredView(source, R.id.tv_name_hint, "field 'tvNameHint'");
        target.tvNameHint = finder.castView(view, R.id.tv_name_hint, "field 'tvNameHint'");
        view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
        target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone_hint, "field 'tvPhoneHint'");
        target.tvPhoneHint = finder.castView(view, R.id.tv_phone_hint, "field 'tvPhoneHint'");
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_code_hint, "field 'tvCodeHint'");
        target.tvCodeHint = finder.castView(view, R.id.tv_code_hint, "field 'tvCodeHint'");
        view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
        target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
        target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
        view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
        target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
        view = finder.findRequiredView(source, R.id.tv_sfz_zhint, "field 'tvSfzZhint'");
        target.tvSfzZhint = finder.castView(view, R.id.tv_sfz_zhint, "field 'tvSfzZhint'");
        view = finder.findRequiredView(source, R.id.iv_pictwo, "field 'ivPictwo'");
        target.ivPictwo = finder.castView(view, R.id.iv_pictwo, "field 'ivPictwo'");
        view = finder.findRequiredView(source, R.id.real_addtwo, "field 'realAddtwo'");
        target.realAddtwo = finder.castView(view, R.id.real_addtwo, "field 'realAddtwo'");
        view = finder.findRequiredView(source, R.id.tv_sfz_fhint, "field 'tvSfzFhint'");
        target.tvSfzFhint = finder.castView(view, R.id.tv_sfz_fhint, "field 'tvSfzFhint'");
        view = finder.findRequiredView(source, R.id.iv_picthree, "field 'ivPicthree'");
        target.ivPicthree = finder.castView(view, R.id.iv_picthree, "field 'ivPicthree'");
        view = finder.findRequiredView(source, R.id.real_addthree, "field 'realAddthree'");
        target.realAddthree = finder.castView(view, R.id.real_addthree, "field 'realAddthree'");
        // relaAll is the view the activity later uses as the anchor when it shows its bottom photo
        // selector.
        view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
        target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
    }

    /**
     * Clears every field set in bind, in the same order, so the target no longer holds the views;
     * after this, any use of the activity's view fields finds null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.tvTitleName = null;
        target.relaTop = null;
        target.btnPost = null;
        target.tvNameHint = null;
        target.edtName = null;
        target.tvName = null;
        target.tvPhoneHint = null;
        target.edtPhone = null;
        target.tvPhone = null;
        target.tvCodeHint = null;
        target.edtCode = null;
        target.tvCode = null;
        target.llCode = null;
        target.tvSfzZhint = null;
        target.ivPictwo = null;
        target.realAddtwo = null;
        target.tvSfzFhint = null;
        target.ivPicthree = null;
        target.realAddthree = null;
        target.relaAll = null;
    }
}
