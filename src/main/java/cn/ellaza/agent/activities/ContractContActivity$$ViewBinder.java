/*
 * Copies ten views from ContractContActivity's inflated layout into its package-visible fields,
 * and clears them again later. bind looks up each resource id in source and casts the view to the
 * field's type. unbind sets every field back to null, so the activity no longer holds references
 * to those views.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractContActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractContActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
    target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
    view = finder.findRequiredView(source, R.id.rela_one, "field 'relaOne'");
    target.relaOne = finder.castView(view, R.id.rela_one, "field 'relaOne'");
    view = finder.findRequiredView(source, R.id.iv_pictwo, "field 'ivPictwo'");
    target.ivPictwo = finder.castView(view, R.id.iv_pictwo, "field 'ivPictwo'");
    view = finder.findRequiredView(source, R.id.iv_pictwoe, "field 'ivPictwoe'");
    target.ivPictwoe = finder.castView(view, R.id.iv_pictwoe, "field 'ivPictwoe'");
    view = finder.findRequiredView(source, R.id.rela_more, "field 'relaMore'");
    target.relaMore = finder.castView(view, R.id.rela_more, "field 'relaMore'");
    view = finder.findRequiredView(source, R.id.rela_click, "field 'relaClick'");
    target.relaClick = finder.castView(view, R.id.rela_click, "field 'relaClick'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvName = null;
    target.tvNum = null;
    target.ivPicone = null;
    target.relaOne = null;
    target.ivPictwo = null;
    target.ivPictwoe = null;
    target.relaMore = null;
    target.relaClick = null;
  }
}
