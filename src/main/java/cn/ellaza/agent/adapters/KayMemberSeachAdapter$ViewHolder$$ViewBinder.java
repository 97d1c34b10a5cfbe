/*
 * Looks up the phone, avatar, name and divider views of a member search row by id and stores them
 * in the holder, casting the avatar to CircleImageView; unbind clears all four.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class KayMemberSeachAdapter$ViewHolder$$ViewBinder<T extends KayMemberSeachAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.img_c_avatar, "field 'imgCAvatar'");
    target.imgCAvatar = finder.castView(view, R.id.img_c_avatar, "field 'imgCAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The divider needs no cast because its field is a plain View.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvPhone = null;
    target.imgCAvatar = null;
    target.tvName = null;
    target.vLine = null;
  }
}
