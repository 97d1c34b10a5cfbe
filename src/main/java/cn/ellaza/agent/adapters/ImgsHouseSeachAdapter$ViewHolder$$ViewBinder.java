/*
 * Binds the four text views of an ImgsHouseSeachAdapter row holder by id and clears them on
 * unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ImgsHouseSeachAdapter$ViewHolder$$ViewBinder<T extends ImgsHouseSeachAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the field if the row layout lacks that id,
    // and castView checks the view against the field type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_imgcount, "field 'tvImgcount'");
    target.tvImgcount = finder.castView(view, R.id.tv_imgcount, "field 'tvImgcount'");
  }

  /**
   * Nulling the fields stops the holder from referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAddr = null;
    target.tvImgcount = null;
  }
}
