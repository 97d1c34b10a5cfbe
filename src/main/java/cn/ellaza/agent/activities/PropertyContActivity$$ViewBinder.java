/*
 * Connects the views in PropertyContActivity's layout to that activity's fields, and clears them
 * again. bind looks up each view by resource id through the ButterKnife finder on the given source
 * and casts it to the field's type. unbind sets the same fields back to null. The activity's
 * ButterKnife.bind(this) call in onCreate leads here, so the fields are filled before innitviews
 * uses them. Both methods must cover the same fields so that no view reference outlives unbinding.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The generic bound lets one binder serve PropertyContActivity or a subclass, since it only
 * touches fields declared there.
 */
public class PropertyContActivity$$ViewBinder<T extends PropertyContActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view between the lookup and the cast.
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source, so
    // every view listed here must exist in the layout. castView then gives the view the assigned
    // field's type, for example TextView for tvTitleLeft.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    // The activity later shows or hides this button depending on whether the record is being
    // added, edited or only viewed.
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view = finder.findRequiredView(source, R.id.tv_titleone, "field 'tvTitleone'");
    target.tvTitleone = finder.castView(view, R.id.tv_titleone, "field 'tvTitleone'");
    view = finder.findRequiredView(source, R.id.iv_fistcircle, "field 'ivFistcircle'");
    target.ivFistcircle = finder.castView(view, R.id.iv_fistcircle, "field 'ivFistcircle'");
    view = finder.findRequiredView(source, R.id.tv_titletwo, "field 'tvTitletwo'");
    target.tvTitletwo = finder.castView(view, R.id.tv_titletwo, "field 'tvTitletwo'");
    view = finder.findRequiredView(source, R.id.iv_secondcircle, "field 'ivSecondcircle'");
    target.ivSecondcircle = finder.castView(view, R.id.iv_secondcircle, "field 'ivSecondcircle'");
    view = finder.findRequiredView(source, R.id.tv_titlethree, "field 'tvTitlethree'");
    target.tvTitlethree = finder.castView(view, R.id.tv_titlethree, "field 'tvTitlethree'");
    view = finder.findRequiredView(source, R.id.iv_thirdcircle, "field 'ivThirdcircle'");
    target.ivThirdcircle = finder.castView(view, R.id.iv_thirdcircle, "field 'ivThirdcircle'");
    view = finder.findRequiredView(source, R.id.tv_sfz_zhint, "field 'tvSfzZhint'");
    target.tvSfzZhint = finder.castView(view, R.id.tv_sfz_zhint, "field 'tvSfzZhint'");
    view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
    target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
    // realAddone and realAddtwo are the tap areas the activity uses to pick or open the first and
    // second image.
    view = finder.findRequiredView(source, R.id.real_addone, "field 'realAddone'");
    target.realAddone = finder.castView(view, R.id.real_addone, "field 'realAddone'");
    view = finder.findRequiredView(source, R.id.tv_sfz_fhint, "field 'tvSfzFhint'");
    target.tvSfzFhint = finder.castView(view, R.id.tv_sfz_fhint, "field 'tvSfzFhint'");
    view = finder.findRequiredView(source, R.id.iv_pictwo, "field 'ivPictwo'");
    target.ivPictwo = finder.castView(view, R.id.iv_pictwo, "field 'ivPictwo'");
    view = finder.findRequiredView(source, R.id.real_addtwo, "field 'realAddtwo'");
    target.realAddtwo = finder.castView(view, R.id.real_addtwo, "field 'realAddtwo'");
    view = finder.findRequiredView(source, R.id.ll_secondlayout, "field 'llSecondlayout'");
    target.llSecondlayout = finder.castView(view, R.id.ll_secondlayout, "field 'llSecondlayout'");
    view = finder.findRequiredView(source, R.id.rela_first, "field 'relaFirst'");
    target.relaFirst = finder.castView(view, R.id.rela_first, "field 'relaFirst'");
    view = finder.findRequiredView(source, R.id.rela_second, "field 'relaSecond'");
    target.relaSecond = finder.castView(view, R.id.rela_second, "field 'relaSecond'");
    view = finder.findRequiredView(source, R.id.rela_third, "field 'relaThird'");
    target.relaThird = finder.castView(view, R.id.rela_third, "field 'relaThird'");
    view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
    target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
    // vHx and vHxx are plain View fields, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.v_hxx, "field 'vHxx'");
    target.vHxx = view;
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity keeps no view after
    // unbinding. A field added to bind needs a matching line here.
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
    target.tvTitleName = null;
    target.relaTop = null;
    target.btnPost = null;
    target.tvTitleone = null;
    target.ivFistcircle = null;
    target.tvTitletwo = null;
    target.ivSecondcircle = null;
    target.tvTitlethree = null;
    target.ivThirdcircle = null;
    target.tvSfzZhint = null;
    target.ivPicone = null;
    target.realAddone = null;
    target.tvSfzFhint = null;
    target.ivPictwo = null;
    target.realAddtwo = null;
    target.llSecondlayout = null;
    target.relaFirst = null;
    target.relaSecond = null;
    target.relaThird = null;
    target.relaAll = null;
    target.vHx = null;
    target.vHxx = null;
  }
}
