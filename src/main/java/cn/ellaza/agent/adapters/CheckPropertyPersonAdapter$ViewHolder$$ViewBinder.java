/*
 * Looks up the three row views of a CheckPropertyPersonAdapter.ViewHolder by resource id and
 * stores them in its fields. unbind then sets those fields back to null.
 */
package cn.ellaza.agent.adapters;

import butterknife.ButterKnife;

public class CheckPropertyPersonAdapter$ViewHolder$$ViewBinder<T extends CheckPropertyPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup fails through ButterKnife's Finder when the id is missing from the row or the view
   * has another type. The quoted field name appears in that error.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.imgAvatar = finder.<cn.ellaza.agent.views.CircleImageView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.img_avatar, "field 'imgAvatar'"), cn.ellaza.agent.R.id.img_avatar, "field 'imgAvatar'");
    target.tvName = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_name, "field 'tvName'"), cn.ellaza.agent.R.id.tv_name, "field 'tvName'");
    target.tvRole = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_role, "field 'tvRole'"), cn.ellaza.agent.R.id.tv_role, "field 'tvRole'");
  }

  @Override public void unbind(T target) {
    target.imgAvatar = null;
    target.tvName = null;
    target.tvRole = null;
  }

}
