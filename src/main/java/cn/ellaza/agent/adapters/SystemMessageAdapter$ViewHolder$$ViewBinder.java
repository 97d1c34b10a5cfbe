/*
 * Looks up each view that SystemMessageAdapter.ViewHolder marks with @Bind inside an inflated row,
 * stores it in the matching holder field, and sets all five fields back to null on unbind. Every
 * lookup is required, so a row layout that lacks one of these ids fails at bind time instead of
 * leaving a field null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * @param <T> The view holder type
 */
public class SystemMessageAdapter$ViewHolder$$ViewBinder<T extends SystemMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is absent or the
    // view cannot be cast.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tvCheck, "field 'mTvCheck'");
    target.mTvCheck = finder.castView(view, R.id.tvCheck, "field 'mTvCheck'");
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvCheck = null;
    target.vTop = null;
  }
}
