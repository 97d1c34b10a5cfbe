/*
 * Connects the row views of MoneyItemChooseAdapter.ViewHolder to its fields. bind looks up the
 * checkbox with id ck_multi and the status image ck_status in the source and casts each one to its
 * field, and unbind sets both fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MoneyItemChooseAdapter$ViewHolder$$ViewBinder<T extends MoneyItemChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ck_multi, "field 'ckMulti'");
    target.ckMulti = finder.castView(view, R.id.ck_multi, "field 'ckMulti'");
    view = finder.findRequiredView(source, R.id.ck_status, "field 'ckStatus'");
    target.ckStatus = finder.castView(view, R.id.ck_status, "field 'ckStatus'");
  }

  @Override
  public void unbind(T target) {
    target.ckMulti = null;
    target.ckStatus = null;
  }
}
