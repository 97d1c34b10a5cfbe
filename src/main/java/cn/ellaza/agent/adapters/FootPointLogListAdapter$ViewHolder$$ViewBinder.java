/*
 * Binds the eleven views of a FootPointLogListAdapter row holder. bind looks up each id in the
 * source through ButterKnife's required-view check, which throws when the layout lacks that id,
 * and stores the view in the matching holder field. unbind sets all eleven fields back to null.
 * The quoted names appear only in error messages.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FootPointLogListAdapter$ViewHolder$$ViewBinder<T extends FootPointLogListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    // vTop and vLine are plain View fields, so they are stored without a cast. The other fields go
    // through castView, which fails if the found view's type does not match the field.
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.iv_state_two, "field 'ivStateTwo'");
    target.ivStateTwo = finder.castView(view, R.id.iv_state_two, "field 'ivStateTwo'");
    view = finder.findRequiredView(source, R.id.iv_state_three, "field 'ivStateThree'");
    target.ivStateThree = finder.castView(view, R.id.iv_state_three, "field 'ivStateThree'");
    view = finder.findRequiredView(source, R.id.tv_hint_cont, "field 'tvHintCont'");
    target.tvHintCont = finder.castView(view, R.id.tv_hint_cont, "field 'tvHintCont'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.real_click, "field 'realClick'");
    target.realClick = finder.castView(view, R.id.real_click, "field 'realClick'");
  }

  /**
   * Clears fields in the same order bind sets them. Adding a holder field means adding it to both
   * methods.
   */
  @Override public void unbind(T target) {
    target.vTop = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivCheck = null;
    target.vLine = null;
    target.ivState = null;
    target.ivStateTwo = null;
    target.ivStateThree = null;
    target.tvHintCont = null;
    target.llContent = null;
    target.realClick = null;
  }
}
