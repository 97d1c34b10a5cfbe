/*
 * Binds the single checkbox of an attribute row into AttrItemChooseAdapter.ViewHolder.ckMulti,
 * failing with the field name when the id is missing, and clears it on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class AttrItemChooseAdapter$ViewHolder$$ViewBinder<T extends AttrItemChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ck_multi, "field 'ckMulti'");
    target.ckMulti = finder.castView(view, R.id.ck_multi, "field 'ckMulti'");
  }

  @Override public void unbind(T target) {
    target.ckMulti = null;
  }
}
