/*
 * Binds a ShareCirclePersonAdapter row holder's avatar field to the img_user_icon view and nulls
 * it on unbind. A row without that id fails while the holder is being built.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ShareCirclePersonAdapter$ViewHolder$$ViewBinder<T extends ShareCirclePersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'mImgUserIcon'");
    target.mImgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'mImgUserIcon'");
  }

  @Override
  public void unbind(T target) {
    target.mImgUserIcon = null;
  }
}
