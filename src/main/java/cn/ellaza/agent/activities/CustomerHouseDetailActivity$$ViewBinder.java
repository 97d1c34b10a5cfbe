/*
 * Binds the customer detail screen's view fields for ButterKnife. bind looks up each layout id in
 * the source, casts the view to the field's declared type and assigns it to the target. unbind
 * sets those same fields back to null. A field added to one method needs the matching line in the
 * other, or it stays bound or never gets set. findRequiredView fails when an id is absent, so
 * every id listed here must exist in the layout the activity inflates before ButterKnife.bind
 * runs.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets this binder serve the activity or a subclass of it. Fields are assigned
 * directly, so they must stay non-private in the activity.
 */
public class CustomerHouseDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CustomerHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for an activity bound with
   * ButterKnife.bind(this), that is the activity itself. The quoted description only appears in
   * the error raised when a lookup or cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts to the type the field declares, TextView here. A view of another type
    // under this id makes the cast fail and name the field in the error.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // relaTop is typed RelativeLayout in the activity, so the view under rela_top must be one.
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
    target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_label1, "field 'llLabel1'");
    target.llLabel1 = finder.castView(view, R.id.ll_label1, "field 'llLabel1'");
    view = finder.findRequiredView(source, R.id.ll_label2, "field 'llLabel2'");
    target.llLabel2 = finder.castView(view, R.id.ll_label2, "field 'llLabel2'");
    view = finder.findRequiredView(source, R.id.ll_label3, "field 'llLabel3'");
    target.llLabel3 = finder.castView(view, R.id.ll_label3, "field 'llLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label4, "field 'llLabel4'");
    target.llLabel4 = finder.castView(view, R.id.ll_label4, "field 'llLabel4'");
    view = finder.findRequiredView(source, R.id.ll_alllable, "field 'llAlllable'");
    target.llAlllable = finder.castView(view, R.id.ll_alllable, "field 'llAlllable'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // The prefix does not decide the type: relaRemark is declared as a LinearLayout in the
    // activity, so the layout view under rela_remark must be a LinearLayout.
    view = finder.findRequiredView(source, R.id.rela_remark, "field 'relaRemark'");
    target.relaRemark = finder.castView(view, R.id.rela_remark, "field 'relaRemark'");
    // The field is a NoScrollListView, so the layout must use that class under this id, not a
    // plain ListView.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // The activity's Handler scrolls this view back to the top after each successful load.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_writefollow, "field 'tvWritefollow'");
    target.tvWritefollow = finder.castView(view, R.id.tv_writefollow, "field 'tvWritefollow'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.tv_wxchat, "field 'tvWxchat'");
    target.tvWxchat = finder.castView(view, R.id.tv_wxchat, "field 'tvWxchat'");
    view = finder.findRequiredView(source, R.id.ll_wxchat, "field 'llWxchat'");
    target.llWxchat = finder.castView(view, R.id.ll_wxchat, "field 'llWxchat'");
    view = finder.findRequiredView(source, R.id.tv_wxchat_else, "field 'tvWxchatElse'");
    target.tvWxchatElse = finder.castView(view, R.id.tv_wxchat_else, "field 'tvWxchatElse'");
    view = finder.findRequiredView(source, R.id.rela_wxchat, "field 'relaWxchat'");
    target.relaWxchat = finder.castView(view, R.id.rela_wxchat, "field 'relaWxchat'");
    // llQqWxchat is the last field bound; it is the row the activity hides when neither contact
    // field is set.
    view = finder.findRequiredView(source, R.id.ll_qq_wxchat, "field 'llQqWxchat'");
    target.llQqWxchat = finder.castView(view, R.id.ll_qq_wxchat, "field 'llQqWxchat'");
  }

  /**
   * After this, the activity holds no view references. Any later code in the activity that reads
   * these fields gets null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.relaTop = null;
    target.ivMessage = null;
    target.ivPhone = null;
    target.ivSex = null;
    target.tvName = null;
    target.ivLevel = null;
    target.tvPhone = null;
    target.llLabel1 = null;
    target.llLabel2 = null;
    target.llLabel3 = null;
    target.llLabel4 = null;
    target.llAlllable = null;
    target.tvRemark = null;
    target.relaRemark = null;
    target.listview = null;
    target.scrollView = null;
    target.tvWritefollow = null;
    target.tvEdit = null;
    target.tvQq = null;
    target.tvWxchat = null;
    target.llWxchat = null;
    target.tvWxchatElse = null;
    target.relaWxchat = null;
    target.llQqWxchat = null;
  }
}
