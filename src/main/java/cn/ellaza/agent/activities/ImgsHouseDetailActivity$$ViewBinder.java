/*
 * Connects the photo-album activity to its layout: bind looks up eleven views by resource id in
 * the given source and stores each one, cast to the field's declared type, in the matching field
 * of the target activity. unbind sets those same fields back to null. The activity calls
 * ButterKnife.bind(this) right after setContentView, so every id must already exist in the
 * inflated layout when binding runs.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ImgsHouseDetailActivity$$ViewBinder<T extends ImgsHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, and castView fails on a
   * type mismatch. The quoted field name only serves to describe such a failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until it is cast into
    // its field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_edit_chooseall, "field 'tvEditChooseall'");
    target.tvEditChooseall = finder.castView(view, R.id.tv_edit_chooseall, "field 'tvEditChooseall'");
    view = finder.findRequiredView(source, R.id.tv_title_tips, "field 'tvTitleTips'");
    target.tvTitleTips = finder.castView(view, R.id.tv_title_tips, "field 'tvTitleTips'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_addr, "field 'tvTitleAddr'");
    target.tvTitleAddr = finder.castView(view, R.id.tv_title_addr, "field 'tvTitleAddr'");
    view = finder.findRequiredView(source, R.id.ll_titlname, "field 'llTitlname'");
    target.llTitlname = finder.castView(view, R.id.ll_titlname, "field 'llTitlname'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.gridview_multi, "field 'gridviewMulti'");
    target.gridviewMulti = finder.castView(view, R.id.gridview_multi, "field 'gridviewMulti'");
    view = finder.findRequiredView(source, R.id.ll_del, "field 'llDel'");
    target.llDel = finder.castView(view, R.id.ll_del, "field 'llDel'");
  }

  /**
   * Clears exactly the fields that bind set, so the target stops holding references to its views
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvEditChooseall = null;
    target.tvTitleTips = null;
    target.tvTitleName = null;
    target.tvTitleAddr = null;
    target.llTitlname = null;
    target.tvTitleRight = null;
    target.title = null;
    target.tvMask = null;
    target.gridviewMulti = null;
    target.llDel = null;
  }
}
