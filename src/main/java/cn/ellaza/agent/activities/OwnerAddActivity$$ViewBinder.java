/*
 * Connects the owner screen's layout views to the activity's fields, and later releases them. bind
 * looks up thirteen ids in source through the finder and casts each view to its field's type.
 * unbind sets the same thirteen fields back to null. bind must therefore run before the activity
 * touches any of these fields, and nothing may use them after unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import cn.ellaza.agent.R;

public class OwnerAddActivity$$ViewBinder<T extends cn.ellaza.agent.activities.OwnerAddActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If source lacks an id, findRequiredView fails with an error that
   * names the field in the quoted text, so the layout must contain all thirteen ids. castView
   * converts to the declared field type and fails on a mismatch, for example if et_square were not
   * an EditText.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup; only the cast result is kept on target.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_square, "field 'etSquare'");
    target.etSquare = finder.castView(view, R.id.et_square, "field 'etSquare'");
    view = finder.findRequiredView(source, R.id.et_innersquare, "field 'etInnersquare'");
    target.etInnersquare = finder.castView(view, R.id.et_innersquare, "field 'etInnersquare'");
    view = finder.findRequiredView(source, R.id.tv_housestyle, "field 'tvHousestyle'");
    target.tvHousestyle = finder.castView(view, R.id.tv_housestyle, "field 'tvHousestyle'");
    view = finder.findRequiredView(source, R.id.ll_addowner, "field 'llAddowner'");
    target.llAddowner = finder.castView(view, R.id.ll_addowner, "field 'llAddowner'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.scroview_owner, "field 'scroviewOwner'");
    target.scroviewOwner = finder.castView(view, R.id.scroview_owner, "field 'scroviewOwner'");
    view = finder.findRequiredView(source, R.id.tv_addall, "field 'tvAddall'");
    target.tvAddall = finder.castView(view, R.id.tv_addall, "field 'tvAddall'");
    view = finder.findRequiredView(source, R.id.ll_noedtcont, "field 'llNoedtcont'");
    target.llNoedtcont = finder.castView(view, R.id.ll_noedtcont, "field 'llNoedtcont'");
  }

  /**
   * Clears exactly the fields that bind set, which drops the activity's references to those views;
   * listeners attached elsewhere are left alone.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvTitle = null;
    target.etSquare = null;
    target.etInnersquare = null;
    target.tvHousestyle = null;
    target.llAddowner = null;
    target.btnOk = null;
    target.scroviewOwner = null;
    target.tvAddall = null;
    target.llNoedtcont = null;
  }
}
