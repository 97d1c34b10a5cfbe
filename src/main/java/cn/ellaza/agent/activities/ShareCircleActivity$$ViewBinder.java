package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ShareCircleActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ShareCircleActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.btn_createcircle, "field 'btnCreatecircle'");
    target.btnCreatecircle = finder.castView(view, R.id.btn_createcircle, "field 'btnCreatecircle'");
    view = finder.findRequiredView(source, R.id.rl_maskview, "field 'rlMaskview'");
    target.rlMaskview = finder.castView(view, R.id.rl_maskview, "field 'rlMaskview'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_groupchat, "field 'tvGroupchat'");
    target.tvGroupchat = finder.castView(view, R.id.tv_groupchat, "field 'tvGroupchat'");
    view = finder.findRequiredView(source, R.id.tv_unreadmsg, "field 'tvUnreadmsg'");
    target.tvUnreadmsg = finder.castView(view, R.id.tv_unreadmsg, "field 'tvUnreadmsg'");
    view = finder.findRequiredView(source, R.id.rl_bottombar, "field 'rlBottombar'");
    target.rlBottombar = finder.castView(view, R.id.rl_bottombar, "field 'rlBottombar'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvTips = null;
    target.btnCreatecircle = null;
    target.rlMaskview = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.tvGroupchat = null;
    target.tvUnreadmsg = null;
    target.rlBottombar = null;
  }
}
