/*
 * Fills the ten view fields of the follow-up edit screen from its inflated layout and clears them
 * on unbind. Each id is looked up with findRequiredView, which fails with the quoted field
 * description when the id is missing; castView then converts it to the field's type. unbind resets
 * the same fields to null so no views are held afterwards.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class NeewHouseFollowEditActivity$$ViewBinder<T extends cn.ellaza.agent.activities.NeewHouseFollowEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The layout must contain all ten ids, including the second-right title view that the activity
   * hides at runtime.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_client, "field 'tvClient'");
    target.tvClient = finder.castView(view, R.id.tv_client, "field 'tvClient'");
    view = finder.findRequiredView(source, R.id.ll_client, "field 'llClient'");
    target.llClient = finder.castView(view, R.id.ll_client, "field 'llClient'");
    view = finder.findRequiredView(source, R.id.edt_cont, "field 'edtCont'");
    target.edtCont = finder.castView(view, R.id.edt_cont, "field 'edtCont'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Must null exactly the fields bind assigned; adding a binding means adding its reset here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvClient = null;
    target.llClient = null;
    target.edtCont = null;
    target.tvNum = null;
    target.tvAll = null;
    target.tvSave = null;
  }
}
