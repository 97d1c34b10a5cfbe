/*
 * Wires the invite screen's six view fields, from the back button and title to the share button
 * and invite count, to views found in the given source by resource id, and clears them on unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class InviteFriendActivity$$ViewBinder<T extends InviteFriendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails at bind time; the found
   * view is then cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_ewm, "field 'ivEwm'");
    target.ivEwm = finder.castView(view, R.id.iv_ewm, "field 'ivEwm'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view = finder.findRequiredView(source, R.id.tv_invitenum, "field 'tvInvitenum'");
    target.tvInvitenum = finder.castView(view, R.id.tv_invitenum, "field 'tvInvitenum'");
  }

  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.ivEwm = null;
    target.btnShare = null;
    target.tvInvitenum = null;
  }
}
