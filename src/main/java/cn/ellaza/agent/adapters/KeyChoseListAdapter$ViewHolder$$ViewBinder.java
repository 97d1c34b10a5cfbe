/*
 * Looks up the four views of a key-choice row by id and stores them in the holder's fields, then
 * clears those fields again on unbind. findRequiredView is used for every id, so a row layout
 * lacking any of them fails at bind time rather than leaving a null field.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class KeyChoseListAdapter$ViewHolder$$ViewBinder<T extends KeyChoseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
    target.imgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'imgUserIcon'");
    view = finder.findRequiredView(source, R.id.img_user_icon1, "field 'imgUserIcon1'");
    target.imgUserIcon1 = finder.castView(view, R.id.img_user_icon1, "field 'imgUserIcon1'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
  }

  /**
   * Drops the references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.imgUserIcon = null;
    target.imgUserIcon1 = null;
    target.tvName = null;
    target.ivState = null;
  }
}
