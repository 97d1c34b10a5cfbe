package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds each annotated field of the activity to its view by id.
 */
public class ContractNewInExpenesesListActivity$$ViewBinder<T extends ContractNewInExpenesesListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks the id. castView fails
    // the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = (TextView) finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
    target.imgDelIcon = (ImageView) finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = (LinearLayout) finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.tv_expand_type, "field 'tvExpandType'");
    target.tvExpandType = (TextView) finder.castView(view, R.id.tv_expand_type, "field 'tvExpandType'");
    view = finder.findRequiredView(source, R.id.ll_expand_type, "field 'llExpandType'");
    target.llExpandType = (LinearLayout) finder.castView(view, R.id.ll_expand_type, "field 'llExpandType'");
    view = finder.findRequiredView(source, R.id.tv_expand_status, "field 'tvExpandStatus'");
    target.tvExpandStatus = (TextView) finder.castView(view, R.id.tv_expand_status, "field 'tvExpandStatus'");
    view = finder.findRequiredView(source, R.id.ll_expand_status, "field 'llExpandStatus'");
    target.llExpandStatus = (LinearLayout) finder.castView(view, R.id.ll_expand_status, "field 'llExpandStatus'");
    view = finder.findRequiredView(source, R.id.tv_expand_verify, "field 'tvExpandVerify'");
    target.tvExpandVerify = (TextView) finder.castView(view, R.id.tv_expand_verify, "field 'tvExpandVerify'");
    view = finder.findRequiredView(source, R.id.ll_expand_verify, "field 'llExpandVerify'");
    target.llExpandVerify = (LinearLayout) finder.castView(view, R.id.ll_expand_verify, "field 'llExpandVerify'");
    view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
    target.tvExpandMore = (TextView) finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
    target.llExpandMore = (LinearLayout) finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_filterview, "field 'llFilterview'");
    target.llFilterview = (LinearLayout) finder.castView(view, R.id.ll_filterview, "field 'llFilterview'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = (PullLoadMoreListView) finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = (TextView) finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = (PtrClassicFrameLayout) finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.rela_allview, "field 'relaAllview'");
    target.relaAllview = (LinearLayout) finder.castView(view, R.id.rela_allview, "field 'relaAllview'");
  }

  /**
   * Clears every bound field so the activity no longer holds its views after unbinding. The list
   * matches the fields bound above.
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
