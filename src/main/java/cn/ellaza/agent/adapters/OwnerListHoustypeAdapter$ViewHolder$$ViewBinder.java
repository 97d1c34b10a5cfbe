/*
 * Binds an OwnerListHoustypeAdapter.ViewHolder by finding the required tv_name and img views in
 * source and casting them to TextView and ImageView.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OwnerListHoustypeAdapter$ViewHolder$$ViewBinder<T extends OwnerListHoustypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
  }

  /**
   * Clears both fields so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mImg = null;
  }
}
