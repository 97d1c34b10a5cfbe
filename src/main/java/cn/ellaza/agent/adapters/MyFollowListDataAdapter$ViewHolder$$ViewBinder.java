/*
 * Binds the views of one follow-list row to the fields of MyFollowListDataAdapter.ViewHolder and
 * releases them again. bind looks up each id in source with findRequiredView, which raises an
 * error naming the quoted field description when the view is missing. It then uses castView to
 * cast the found view to the field's declared type. unbind nulls the same twelve fields so the
 * holder no longer refers to the row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MyFollowListDataAdapter$ViewHolder$$ViewBinder<T extends MyFollowListDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The row layout must contain every id below, including rela_top, tv_day and tv_number. Binding
   * stops at the first missing id, so later fields stay unset.
   */
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_createtime, "field 'tvCreattime'");
    target.tvCreattime = finder.castView(view, R.id.tv_createtime, "field 'tvCreattime'");
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    // No castView here because vHx is declared as a plain View.
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.ll_cont, "field 'llCont'");
    target.llCont = finder.castView(view, R.id.ll_cont, "field 'llCont'");
  }

  /**
   * Reverses bind field by field: every field bind set is set back to null, so a field added to
   * bind needs clearing here too.
   */
  @Override public void unbind(T target) {
    target.tvDay = null;
    target.tvNumber = null;
    target.relaTop = null;
    target.imgHead = null;
    target.tvNickname = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvCreattime = null;
    target.vHx = null;
    target.llCont = null;
  }
}
