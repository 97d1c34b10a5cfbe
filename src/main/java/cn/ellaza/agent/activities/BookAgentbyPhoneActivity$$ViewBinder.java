/*
 * Wires the eight views of the BookAgentbyPhoneActivity layout into the activity's fields and
 * later releases them. bind resolves each id in the source with findRequiredView and casts the
 * view to the field's declared type with castView, so a missing or mistyped view fails during
 * binding instead of at first use. unbind sets the same eight fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class BookAgentbyPhoneActivity$$ViewBinder<T extends cn.ellaza.agent.activities.BookAgentbyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup. The quoted field name is the
    // description the finder uses when it reports a failed lookup or cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.img_inviteavatar, "field 'imgInviteavatar'");
    target.imgInviteavatar = finder.castView(view, R.id.img_inviteavatar, "field 'imgInviteavatar'");
    view = finder.findRequiredView(source, R.id.tv_inviteagentname, "field 'tvInviteagentname'");
    target.tvInviteagentname = finder.castView(view, R.id.tv_inviteagentname, "field 'tvInviteagentname'");
    view = finder.findRequiredView(source, R.id.tv_inviteagentaddr, "field 'tvInviteagentaddr'");
    target.tvInviteagentaddr = finder.castView(view, R.id.tv_inviteagentaddr, "field 'tvInviteagentaddr'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_confirminvite, "field 'tvConfirminvite'");
    target.tvConfirminvite = finder.castView(view, R.id.tv_confirminvite, "field 'tvConfirminvite'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, in the same order, so no view reference stays in the
    // activity after unbinding.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.imgInviteavatar = null;
    target.tvInviteagentname = null;
    target.tvInviteagentaddr = null;
    target.etPhone = null;
    target.tvConfirminvite = null;
  }
}
