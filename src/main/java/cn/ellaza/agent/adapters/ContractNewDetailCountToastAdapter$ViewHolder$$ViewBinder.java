/*
 * Binds the pick-list row holder. bind finds two text views and the two views vLine and vJg by id
 * in source, casting only the text views. unbind nulls all four fields. findRequiredView fails
 * with the quoted field name when an id is missing.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewDetailCountToastAdapter$ViewHolder$$ViewBinder<T extends ContractNewDetailCountToastAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_brokerage_all, "field 'tvBrokerageAll'");
    target.tvBrokerageAll = finder.castView(view, R.id.tv_brokerage_all, "field 'tvBrokerageAll'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.v_jg, "field 'vJg'");
    target.vJg = view;
  }

  @Override public void unbind(T target) {
    target.tvHint = null;
    target.tvBrokerageAll = null;
    target.vLine = null;
    target.vJg = null;
  }
}
