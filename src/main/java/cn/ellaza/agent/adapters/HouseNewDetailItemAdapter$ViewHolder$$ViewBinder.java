/*
 * Connects the fourteen holder fields of a new-house detail row to their views by id, and sets all
 * fourteen back to null on unbind. vLine, vLeft and vRight are declared as plain View, so they
 * take the found view directly. Every other field goes through castView to its declared layout or
 * text type. Every lookup is required, so a layout lacking any of these ids fails at bind time.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseNewDetailItemAdapter$ViewHolder$$ViewBinder<T extends HouseNewDetailItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // No cast is needed because the field's type is View itself.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tv_title_hint, "field 'tvTitleHint'");
    target.tvTitleHint = finder.castView(view, R.id.tv_title_hint, "field 'tvTitleHint'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_else, "field 'tvTitleElse'");
    target.tvTitleElse = finder.castView(view, R.id.tv_title_else, "field 'tvTitleElse'");
    view = finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vLeft = view;
    view = finder.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.vRight = view;
    view = finder.findRequiredView(source, R.id.rela_line, "field 'relaLine'");
    // castView checks the found view against the field's declared type, here RelativeLayout, and
    // reports the field name in its error if they do not match.
    target.relaLine = finder.castView(view, R.id.rela_line, "field 'relaLine'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
    view = finder.findRequiredView(source, R.id.ll_cont, "field 'llCont'");
    target.llCont = finder.castView(view, R.id.ll_cont, "field 'llCont'");
    view = finder.findRequiredView(source, R.id.ll_no_pic, "field 'llNoPic'");
    target.llNoPic = finder.castView(view, R.id.ll_no_pic, "field 'llNoPic'");
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.tv_title_pic, "field 'tvTitlePic'");
    target.tvTitlePic = finder.castView(view, R.id.tv_title_pic, "field 'tvTitlePic'");
    view = finder.findRequiredView(source, R.id.ll_toast, "field 'llToast'");
    target.llToast = finder.castView(view, R.id.ll_toast, "field 'llToast'");
    view = finder.findRequiredView(source, R.id.tv_title_toast, "field 'tvTitleToast'");
    target.tvTitleToast = finder.castView(view, R.id.tv_title_toast, "field 'tvTitleToast'");
  }

  /**
   * Drops the holder's references to the row views so they are not kept through the holder after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.vLine = null;
    target.tvTitleHint = null;
    target.tvTitle = null;
    target.tvTitleElse = null;
    target.vLeft = null;
    target.vRight = null;
    target.relaLine = null;
    target.llDefault = null;
    target.llCont = null;
    target.llNoPic = null;
    target.llPic = null;
    target.tvTitlePic = null;
    target.llToast = null;
    target.tvTitleToast = null;
  }
}
