/*
 * Connects the views of a CustomBuildingChooseActivity layout to the activity's fields and
 * releases them again. bind looks up each view by its resource id in the source, casts it to the
 * field's type and stores it on the target. unbind sets each of those same sixteen fields back to
 * null. The two methods must list the same fields: a field set in bind but not cleared in unbind
 * keeps its view reachable after unbinding.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bound to CustomBuildingChooseActivity so that both methods can write that activity's view
 * fields directly.
 */
public class CustomBuildingChooseActivity$$ViewBinder<T extends CustomBuildingChooseActivity> implements ButterKnife.ViewBinder<T>{
  @Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.edt_serach, "field 'edtSerach'");
    target.edtSerach = finder.castView(view, R.id.edt_serach, "field 'edtSerach'");
    view = finder.findRequiredView(source, R.id.btn_seach, "field 'btnSeach'");
    target.btnSeach = finder.castView(view, R.id.btn_seach, "field 'btnSeach'");
    view = finder.findRequiredView(source, R.id.ll_search_edt, "field 'llSearchEdt'");
    target.llSearchEdt = finder.castView(view, R.id.ll_search_edt, "field 'llSearchEdt'");
    view = finder.findRequiredView(source, R.id.tv_showchoosetext, "field 'tvShowchoosetext'");
    target.tvShowchoosetext = finder.castView(view, R.id.tv_showchoosetext, "field 'tvShowchoosetext'");
    view = finder.findRequiredView(source, R.id.ll_choosed, "field 'llChoosed'");
    target.llChoosed = finder.castView(view, R.id.ll_choosed, "field 'llChoosed'");
    view = finder.findRequiredView(source, R.id.tv_showchoosenum, "field 'tvShowchoosenum'");
    target.tvShowchoosenum = finder.castView(view, R.id.tv_showchoosenum, "field 'tvShowchoosenum'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Nulls the same sixteen fields that bind fills, so the activity no longer references the views
   * once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.ptrListView = null;
    target.tvMask = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.edtSerach = null;
    target.btnSeach = null;
    target.llSearchEdt = null;
    target.tvShowchoosetext = null;
    target.llChoosed = null;
    target.tvShowchoosenum = null;
    target.llConfirm = null;
    target.ptrLayout = null;
  }
}
