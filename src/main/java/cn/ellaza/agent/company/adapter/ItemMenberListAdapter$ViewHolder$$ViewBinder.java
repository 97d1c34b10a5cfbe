/*
 * Binds the ten views of an ItemMenberListAdapter row to its ViewHolder fields, and unbind nulls
 * the same ten. The check and state images, the avatar, the three text views and relaRight are
 * cast on assignment. vSx, vLine and vSxx are kept as plain Views.
 */
package cn.ellaza.agent.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemMenberListAdapter$ViewHolder$$ViewBinder<T extends ItemMenberListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id in the row layout fails binding with an error naming
    // the field. This includes vSx and relaRight, which the adapter never changes after binding.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.rela_right, "field 'relaRight'");
    target.relaRight = finder.castView(view, R.id.rela_right, "field 'relaRight'");
    view = finder.findRequiredView(source, R.id.v_sx, "field 'vSx'");
    target.vSx = view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.v_sx_x, "field 'vSxx'");
    target.vSxx = view;
  }

  /**
   * Mirrors bind, so any field added there needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.ivCheck = null;
    target.ivState = null;
    target.relaRight = null;
    target.vSx = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddr = null;
    target.tvJob = null;
    target.vLine = null;
    target.vSxx = null;
  }
}
