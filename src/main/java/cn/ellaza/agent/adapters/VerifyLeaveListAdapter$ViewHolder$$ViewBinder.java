/*
 * Binds the view fields of VerifyLeaveListAdapter.ViewHolder to one message row and clears them
 * again. bind finds each id with findRequiredView and casts it with castView. unbind sets the same
 * five fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class VerifyLeaveListAdapter$ViewHolder$$ViewBinder<T extends VerifyLeaveListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears the five references that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.tvState = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvCont = null;
    target.tvTime = null;
  }
}
