/*
 * Binds the avatar and name views of a FlastsPersonAdapter row holder. bind finds each id through
 * ButterKnife's required-view check, which throws if the layout lacks it, and casts the view into
 * the holder field. unbind clears both fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class FlastsPersonAdapter$ViewHolder$$ViewBinder<T extends FlastsPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'mImgUserIcon'");
    target.mImgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'mImgUserIcon'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
  }

  @Override public void unbind(T target) {
    target.mImgUserIcon = null;
    target.mTvUserName = null;
  }
}
