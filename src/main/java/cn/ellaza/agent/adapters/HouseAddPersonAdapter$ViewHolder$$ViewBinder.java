/*
 * Wires the five row views of a HouseAddPersonAdapter.ViewHolder to its fields and clears them
 * again. bind looks up each id in source through the finder, which requires the view to be
 * present, and casts it to the field's type. unbind sets every field back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseAddPersonAdapter$ViewHolder$$ViewBinder<T extends HouseAddPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel'");
    target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_else, "field 'tvElse'");
    target.tvElse = finder.castView(view, R.id.tv_else, "field 'tvElse'");
    // vBottom is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
  }

  @Override
  public void unbind(T target) {
    target.imgDel = null;
    target.tvHint = null;
    target.tvPerson = null;
    target.tvElse = null;
    target.vBottom = null;
  }
}
