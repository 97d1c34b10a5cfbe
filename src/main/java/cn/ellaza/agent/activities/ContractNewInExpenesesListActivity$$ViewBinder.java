/*
 * Binds the list screen's views to its fields and clears them again. bind looks up each required
 * view by id in the given source and casts it into the matching field of the target activity.
 * unbind nulls those same fields, so the two methods must stay in step whenever a binding is added
 * or removed.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T lets one binder serve the activity or any subclass, since only fields declared
 * on the activity are touched.
 */
public class ContractNewInExpenesesListActivity$$ViewBinder<T extends ContractNewInExpenesesListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is handed straight to castView, which
    // casts it to the type of the field it is assigned to.
    View view;
    // The quoted description names the target field and is used only in the error raised when the
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
    target.imgDelIcon = finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.tv_expand_type, "field 'tvExpandType'");
    target.tvExpandType = finder.castView(view, R.id.tv_expand_type, "field 'tvExpandType'");
    view = finder.findRequiredView(source, R.id.ll_expand_type, "field 'llExpandType'");
    target.llExpandType = finder.castView(view, R.id.ll_expand_type, "field 'llExpandType'");
    view = finder.findRequiredView(source, R.id.tv_expand_status, "field 'tvExpandStatus'");
    target.tvExpandStatus = finder.castView(view, R.id.tv_expand_status, "field 'tvExpandStatus'");
    view = finder.findRequiredView(source, R.id.ll_expand_status, "field 'llExpandStatus'");
    target.llExpandStatus = finder.castView(view, R.id.ll_expand_status, "field 'llExpandStatus'");
    view = finder.findRequiredView(source, R.id.tv_expand_verify, "field 'tvExpandVerify'");
    target.tvExpandVerify = finder.castView(view, R.id.tv_expand_verify, "field 'tvExpandVerify'");
    view = finder.findRequiredView(source, R.id.ll_expand_verify, "field 'llExpandVerify'");
    target.llExpandVerify = finder.castView(view, R.id.ll_expand_verify, "field 'llExpandVerify'");
    view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
    target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
    target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_filterview, "field 'llFilterview'");
    target.llFilterview = finder.castView(view, R.id.ll_filterview, "field 'llFilterview'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.rela_allview, "field 'relaAllview'");
    target.relaAllview = finder.castView(view, R.id.rela_allview, "field 'relaAllview'");
  }

  /**
   * Clears each of the nineteen fields set in bind, so the activity holds no view references after
   * unbinding; a field added to bind needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvKeyword = null;
    target.imgDelIcon = null;
    target.llMesSearch = null;
    target.tvExpandType = null;
    target.llExpandType = null;
    target.tvExpandStatus = null;
    target.llExpandStatus = null;
    target.tvExpandVerify = null;
    target.llExpandVerify = null;
    target.tvExpandMore = null;
    target.llExpandMore = null;
    target.llFilterview = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.relaAllview = null;
  }
}
