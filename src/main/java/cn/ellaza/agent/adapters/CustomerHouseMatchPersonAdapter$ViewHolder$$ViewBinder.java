/*
 * Fills the three widget fields of the matched-person row holder by looking each id up as required
 * under a source view and casting it to the field's type. All three are nulled again on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomerHouseMatchPersonAdapter$ViewHolder$$ViewBinder<T extends CustomerHouseMatchPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a widget of another class, makes binding fail when the holder is built.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.img_byeravatar, "field 'imgByeravatar'");
    target.imgByeravatar = finder.castView(view, R.id.img_byeravatar, "field 'imgByeravatar'");
    view = finder.findRequiredView(source, R.id.tv_byername, "field 'tvByername'");
    target.tvByername = finder.castView(view, R.id.tv_byername, "field 'tvByername'");
  }

  @Override public void unbind(T target) {
    target.tvNumber = null;
    target.imgByeravatar = null;
    target.tvByername = null;
  }
}
