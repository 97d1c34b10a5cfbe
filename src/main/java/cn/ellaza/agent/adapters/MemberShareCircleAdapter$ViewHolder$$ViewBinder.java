/*
 * Binds the avatar image and the name, listing count and area text views of a share-circle row
 * into the holder by id, casting each to its field's type; unbind clears them. findRequiredView
 * makes every id mandatory, so a row layout without one of them fails as soon as the holder is
 * built.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MemberShareCircleAdapter$ViewHolder$$ViewBinder<T extends MemberShareCircleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_itemcircle_avatar, "field 'imgItemcircleAvatar'");
    target.imgItemcircleAvatar = finder.castView(view, R.id.img_itemcircle_avatar, "field 'imgItemcircleAvatar'");
    view = finder.findRequiredView(source, R.id.item_itemcircle_name, "field 'itemItemcircleName'");
    target.itemItemcircleName = finder.castView(view, R.id.item_itemcircle_name, "field 'itemItemcircleName'");
    view = finder.findRequiredView(source, R.id.tv_itemcircle_size, "field 'tvItemcircleSize'");
    target.tvItemcircleSize = finder.castView(view, R.id.tv_itemcircle_size, "field 'tvItemcircleSize'");
    view = finder.findRequiredView(source, R.id.tv_itemcircle_addr, "field 'tvItemcircleAddr'");
    target.tvItemcircleAddr = finder.castView(view, R.id.tv_itemcircle_addr, "field 'tvItemcircleAddr'");
  }

  /**
   * Nulling the four fields lets the holder outlive its row without retaining the row's views.
   */
  @Override public void unbind(T target) {
    target.imgItemcircleAvatar = null;
    target.itemItemcircleName = null;
    target.tvItemcircleSize = null;
    target.tvItemcircleAddr = null;
  }
}
