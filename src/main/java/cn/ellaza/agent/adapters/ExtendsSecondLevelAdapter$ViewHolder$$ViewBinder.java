/*
 * Connects the second-level member row holder to its layout: bind finds the avatar, name and count
 * views by id and casts each into its holder field. When an id is absent, ButterKnife's finder
 * throws an error that names the field. unbind nulls the three fields again.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class ExtendsSecondLevelAdapter$ViewHolder$$ViewBinder<T extends ExtendsSecondLevelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar field has the CircleImageView type, so castView hands back that type for the
    // assignment.
    view = finder.findRequiredView(source, R.id.img_member_avatar, "field 'imgMemberAvatar'");
    target.imgMemberAvatar = finder.castView(view, R.id.img_member_avatar, "field 'imgMemberAvatar'");
    view = finder.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'");
    target.tvMemberName = finder.castView(view, R.id.tv_member_name, "field 'tvMemberName'");
    view = finder.findRequiredView(source, R.id.tv_member_count, "field 'tvMemberCount'");
    target.tvMemberCount = finder.castView(view, R.id.tv_member_count, "field 'tvMemberCount'");
  }

  /**
   * Sets back exactly the fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.imgMemberAvatar = null;
    target.tvMemberName = null;
    target.tvMemberCount = null;
  }
}
