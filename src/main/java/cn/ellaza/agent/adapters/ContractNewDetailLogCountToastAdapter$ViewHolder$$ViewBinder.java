/*
 * Generated ButterKnife binder for the count-record row holder. bind finds and casts the five text
 * views and the divider, and unbind nulls all six fields. A missing id, or a view of the wrong
 * type, makes findRequiredView or castView fail with the quoted field description.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewDetailLogCountToastAdapter$ViewHolder$$ViewBinder<T extends ContractNewDetailLogCountToastAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint_one, "field 'tvHintOne'");
    target.tvHintOne = finder.castView(view, R.id.tv_hint_one, "field 'tvHintOne'");
    view = finder.findRequiredView(source, R.id.tv_hint_two, "field 'tvHintTwo'");
    target.tvHintTwo = finder.castView(view, R.id.tv_hint_two, "field 'tvHintTwo'");
    view = finder.findRequiredView(source, R.id.tv_hint_time, "field 'tvHintTime'");
    target.tvHintTime = finder.castView(view, R.id.tv_hint_time, "field 'tvHintTime'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine is a plain View field, so no cast is needed.
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.tvHintOne = null;
    target.tvHintTwo = null;
    target.tvHintTime = null;
    target.tvCont = null;
    target.tvState = null;
    target.vLine = null;
  }
}
