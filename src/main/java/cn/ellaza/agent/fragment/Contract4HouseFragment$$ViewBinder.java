/*
 * Binds the single container field of Contract4HouseFragment by id from its layout, failing if the
 * id is absent, and sets that field back to null on unbind.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class Contract4HouseFragment$$ViewBinder<T extends Contract4HouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_addview, "field 'llAddview'");
    target.llAddview = finder.castView(view, R.id.ll_addview, "field 'llAddview'");
  }

  @Override
  public void unbind(T target) {
    target.llAddview = null;
  }
}
