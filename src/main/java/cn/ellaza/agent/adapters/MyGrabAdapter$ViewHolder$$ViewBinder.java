/*
 * Binds the views of one grab-list row to the nine fields of MyGrabAdapter.ViewHolder and clears
 * them again. bind finds each id in source with findRequiredView, which raises an error naming the
 * quoted field when the view is absent. It then casts each view with castView to the field's
 * declared type. unbind sets every one of those fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MyGrabAdapter$ViewHolder$$ViewBinder<T extends MyGrabAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids are looked up in the order below; the first one missing from the row layout stops binding,
   * so fields after it stay unset.
   */
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_single_type, "field 'mTvSingleType'");
    target.mTvSingleType = finder.castView(view, R.id.tv_single_type, "field 'mTvSingleType'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_single_customtag, "field 'mTvSingleCustomtag'");
    target.mTvSingleCustomtag = finder.castView(view, R.id.tv_single_customtag, "field 'mTvSingleCustomtag'");
    view = finder.findRequiredView(source, R.id.tv_single_customname, "field 'mTvSingleCustomname'");
    target.mTvSingleCustomname = finder.castView(view, R.id.tv_single_customname, "field 'mTvSingleCustomname'");
    view = finder.findRequiredView(source, R.id.tv_single_addr, "field 'mTvSingleAddr'");
    target.mTvSingleAddr = finder.castView(view, R.id.tv_single_addr, "field 'mTvSingleAddr'");
    view = finder.findRequiredView(source, R.id.tv_single_area, "field 'mTvSingleArea'");
    target.mTvSingleArea = finder.castView(view, R.id.tv_single_area, "field 'mTvSingleArea'");
    view = finder.findRequiredView(source, R.id.tv_single_desctag, "field 'mTvSingleDesctag'");
    target.mTvSingleDesctag = finder.castView(view, R.id.tv_single_desctag, "field 'mTvSingleDesctag'");
    view = finder.findRequiredView(source, R.id.tv_single_descinfo, "field 'mTvSingleDescinfo'");
    target.mTvSingleDescinfo = finder.castView(view, R.id.tv_single_descinfo, "field 'mTvSingleDescinfo'");
    view = finder.findRequiredView(source, R.id.tvCheck, "field 'mTvCheck'");
    target.mTvCheck = finder.castView(view, R.id.tvCheck, "field 'mTvCheck'");
  }

  /**
   * Mirrors bind exactly, so any field added there needs clearing here too.
   */
  @Override public void unbind(T target) {
    target.mTvSingleType = null;
    target.mTvTime = null;
    target.mTvSingleCustomtag = null;
    target.mTvSingleCustomname = null;
    target.mTvSingleAddr = null;
    target.mTvSingleArea = null;
    target.mTvSingleDesctag = null;
    target.mTvSingleDescinfo = null;
    target.mTvCheck = null;
  }
}
