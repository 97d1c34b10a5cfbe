/*
 * Fills the three view fields of SeachFollowAdapter.ViewHolder from a row view and clears them
 * again. Each id is looked up with findRequiredView, which fails with the quoted field description
 * when the view is missing, and is cast to the field's type; unbind nulls the same fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class SeachFollowAdapter$ViewHolder$$ViewBinder<T extends SeachFollowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
  }

  @Override public void unbind(T target) {
    target.tvNumber = null;
    target.ivHead = null;
    target.tvNickname = null;
  }
}
