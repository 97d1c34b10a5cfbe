/*
 * Generated ButterKnife binder that connects each annotated view field of the contract activity to
 * its view in the inflated layout, and clears those fields again. bind runs when the activity
 * calls ButterKnife.bind after setContentView, so every id must already exist in that layout.
 * unbind sets the same fields back to null so the activity stops referencing the views.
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
 * Typed on the activity so bind and unbind can write its package-visible view fields directly; a
 * field made private could not be reached from here.
 */
public class ContractRelevantActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractRelevantActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up under source and fails with an
   * error naming the field quoted in the last argument if the view is absent. castView then
   * converts the found view to the field's declared type, such as TextView or RelativeLayout, and
   * reports the same field text if the cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the found view only until the next cast
    // stores it in the target field.
    View view;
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
    view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
    target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
    view = finder.findRequiredView(source, R.id.real_addone, "field 'realAddone'");
    target.realAddone = finder.castView(view, R.id.real_addone, "field 'realAddone'");
    view = finder.findRequiredView(source, R.id.ll_onelayout, "field 'llOnelayout'");
    target.llOnelayout = finder.castView(view, R.id.ll_onelayout, "field 'llOnelayout'");
    view = finder.findRequiredView(source, R.id.iv_pictwo, "field 'ivPictwo'");
    target.ivPictwo = finder.castView(view, R.id.iv_pictwo, "field 'ivPictwo'");
    view = finder.findRequiredView(source, R.id.real_addtwo, "field 'realAddtwo'");
    target.realAddtwo = finder.castView(view, R.id.real_addtwo, "field 'realAddtwo'");
    view = finder.findRequiredView(source, R.id.ll_secondlayout, "field 'llSecondlayout'");
    target.llSecondlayout = finder.castView(view, R.id.ll_secondlayout, "field 'llSecondlayout'");
    view = finder.findRequiredView(source, R.id.iv_onepic, "field 'ivOnepic'");
    target.ivOnepic = finder.castView(view, R.id.iv_onepic, "field 'ivOnepic'");
    view = finder.findRequiredView(source, R.id.rela_add_one, "field 'relaAddOne'");
    target.relaAddOne = finder.castView(view, R.id.rela_add_one, "field 'relaAddOne'");
    view = finder.findRequiredView(source, R.id.iv_twopic, "field 'ivTwopic'");
    target.ivTwopic = finder.castView(view, R.id.iv_twopic, "field 'ivTwopic'");
    view = finder.findRequiredView(source, R.id.iv_threepic, "field 'ivThreepic'");
    target.ivThreepic = finder.castView(view, R.id.iv_threepic, "field 'ivThreepic'");
    view = finder.findRequiredView(source, R.id.rela_add_more, "field 'relaAddMore'");
    target.relaAddMore = finder.castView(view, R.id.rela_add_more, "field 'relaAddMore'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
    view = finder.findRequiredView(source, R.id.iv_addpic, "field 'ivAddpic'");
    target.ivAddpic = finder.castView(view, R.id.iv_addpic, "field 'ivAddpic'");
    view = finder.findRequiredView(source, R.id.real_addpic, "field 'realAddpic'");
    target.realAddpic = finder.castView(view, R.id.real_addpic, "field 'realAddpic'");
    view = finder.findRequiredView(source, R.id.real_addpics, "field 'realAddpics'");
    target.realAddpics = finder.castView(view, R.id.real_addpics, "field 'realAddpics'");
    view = finder.findRequiredView(source, R.id.ll_thirdlayout, "field 'llThirdlayout'");
    target.llThirdlayout = finder.castView(view, R.id.ll_thirdlayout, "field 'llThirdlayout'");
    // relaAll is the root view the activity anchors its bottom picker popup to.
    view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
    target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
  }

  /**
   * Nulls exactly the 22 fields that bind filled, in the same order, so a field added to bind
   * needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
    target.tvTitleName = null;
    target.relaTop = null;
    target.btnPost = null;
    target.ivPicone = null;
    target.realAddone = null;
    target.llOnelayout = null;
    target.ivPictwo = null;
    target.realAddtwo = null;
    target.llSecondlayout = null;
    target.ivOnepic = null;
    target.relaAddOne = null;
    target.ivTwopic = null;
    target.ivThreepic = null;
    target.relaAddMore = null;
    target.llDefault = null;
    target.ivAddpic = null;
    target.realAddpic = null;
    target.realAddpics = null;
    target.llThirdlayout = null;
    target.relaAll = null;
  }
}
