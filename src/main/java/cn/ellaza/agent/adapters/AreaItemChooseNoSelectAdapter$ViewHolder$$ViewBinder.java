/*
 * Binds an AreaItemChooseNoSelectAdapter.ViewHolder. bind looks up the checkbox and the status
 * image by id and casts each to its field's type. unbind nulls both fields. If either id is
 * missing from the row layout, bind fails.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class AreaItemChooseNoSelectAdapter$ViewHolder$$ViewBinder<T extends AreaItemChooseNoSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ck_multi, "field 'ckMulti'");
    target.ckMulti = finder.castView(view, R.id.ck_multi, "field 'ckMulti'");
    view = finder.findRequiredView(source, R.id.ck_status, "field 'ckStatus'");
    target.ckStatus = finder.castView(view, R.id.ck_status, "field 'ckStatus'");
  }

  @Override public void unbind(T target) {
    target.ckMulti = null;
    target.ckStatus = null;
  }
}
