/*
 * Binds the activity's thirty view fields to their layout views and clears them again. bind looks
 * up each id in source through the finder, casts the view to the field's declared type and stores
 * it on target; unbind sets the same fields back to null. bind must run before any of these fields
 * is read, and after unbind every one of them is null. Each lookup is required, so a layout
 * missing one of these ids makes bind fail, and the quoted field name appears in the error instead
 * of the field being left null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Generic over T so the same binder serves the activity and any subclass of it. The fields are
 * assigned directly, so in the activity they must stay non-private and keep exactly these names.
 */
public class PropertyCompanyActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PropertyCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is consumed by the cast on the line
    // after it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView takes its target type from the assignment, so if the view with this id is not a
    // TextView the cast fails and the message names tvTitleLeft.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view = finder.findRequiredView(source, R.id.tv_title_hint, "field 'tvTitleHint'");
    target.tvTitleHint = finder.castView(view, R.id.tv_title_hint, "field 'tvTitleHint'");
    view = finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
    target.edtTitle = finder.castView(view, R.id.edt_title, "field 'edtTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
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
    view = finder.findRequiredView(source, R.id.tv_sfz_hint, "field 'tvSfzHint'");
    target.tvSfzHint = finder.castView(view, R.id.tv_sfz_hint, "field 'tvSfzHint'");
    // The four photo slots each bind a pair: an ImageView that shows the chosen picture and a
    // RelativeLayout that the activity uses as the tap target.
    view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
    target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
    view = finder.findRequiredView(source, R.id.real_addone, "field 'realAddone'");
    target.realAddone = finder.castView(view, R.id.real_addone, "field 'realAddone'");
    view = finder.findRequiredView(source, R.id.tv_wts, "field 'tvWts'");
    target.tvWts = finder.castView(view, R.id.tv_wts, "field 'tvWts'");
    view = finder.findRequiredView(source, R.id.iv_pictwo, "field 'ivPictwo'");
    target.ivPictwo = finder.castView(view, R.id.iv_pictwo, "field 'ivPictwo'");
    view = finder.findRequiredView(source, R.id.real_addtwo, "field 'realAddtwo'");
    target.realAddtwo = finder.castView(view, R.id.real_addtwo, "field 'realAddtwo'");
    view = finder.findRequiredView(source, R.id.tv_sfz_zhint, "field 'tvSfzZhint'");
    target.tvSfzZhint = finder.castView(view, R.id.tv_sfz_zhint, "field 'tvSfzZhint'");
    view = finder.findRequiredView(source, R.id.iv_picthree, "field 'ivPicthree'");
    target.ivPicthree = finder.castView(view, R.id.iv_picthree, "field 'ivPicthree'");
    view = finder.findRequiredView(source, R.id.real_addthree, "field 'realAddthree'");
    target.realAddthree = finder.castView(view, R.id.real_addthree, "field 'realAddthree'");
    view = finder.findRequiredView(source, R.id.tv_sfz_fhint, "field 'tvSfzFhint'");
    target.tvSfzFhint = finder.castView(view, R.id.tv_sfz_fhint, "field 'tvSfzFhint'");
    view = finder.findRequiredView(source, R.id.iv_picfour, "field 'ivPicfour'");
    target.ivPicfour = finder.castView(view, R.id.iv_picfour, "field 'ivPicfour'");
    view = finder.findRequiredView(source, R.id.real_addfour, "field 'realAddfour'");
    target.realAddfour = finder.castView(view, R.id.real_addfour, "field 'realAddfour'");
    // relaAll is the view the activity anchors its bottom photo-source selector to.
    view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
    target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
    view = finder.findRequiredView(source, R.id.tv_code_hint, "field 'tvCodeHint'");
    target.tvCodeHint = finder.castView(view, R.id.tv_code_hint, "field 'tvCodeHint'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
    target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    // llCode wraps the licence-number row, which the activity hides for the buyer kind.
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
    target.tvTitleName = null;
    target.btnPost = null;
    target.tvTitleHint = null;
    target.edtTitle = null;
    target.tvTitle = null;
    target.tvNameHint = null;
    target.edtName = null;
    target.tvName = null;
    target.tvPhoneHint = null;
    target.edtPhone = null;
    target.tvPhone = null;
    target.tvSfzHint = null;
    target.ivPicone = null;
    target.realAddone = null;
    target.tvWts = null;
    target.ivPictwo = null;
    target.realAddtwo = null;
    target.tvSfzZhint = null;
    target.ivPicthree = null;
    target.realAddthree = null;
    target.tvSfzFhint = null;
    target.ivPicfour = null;
    target.realAddfour = null;
    target.relaAll = null;
    target.tvCodeHint = null;
    target.edtCode = null;
    target.tvCode = null;
    target.llCode = null;
  }
}
