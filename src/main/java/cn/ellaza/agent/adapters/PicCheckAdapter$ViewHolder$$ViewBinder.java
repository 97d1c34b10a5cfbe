/*
 * Binds the image view and its tap container for a picture thumbnail holder by id, and clears both
 * on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PicCheckAdapter$ViewHolder$$ViewBinder<T extends PicCheckAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.image, "field 'mImg'");
    // The field named relativeLayout is bound to the rela_img view and cast to the holder's
    // declared LinearLayout type.
    view = finder.findRequiredView(source, R.id.rela_img, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rela_img, "field 'relativeLayout'");
  }

  @Override public void unbind(T target) {
    target.mImg = null;
    target.relativeLayout = null;
  }
}
