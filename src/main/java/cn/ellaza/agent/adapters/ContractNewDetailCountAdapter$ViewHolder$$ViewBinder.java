/*
 * Binds the contract log row holder. bind finds the time, type, price and status text views and
 * the divider by id in source; it casts the four text views and stores the divider as a plain
 * View. unbind sets all five fields back to null. A missing id makes findRequiredView fail with
 * the quoted field name.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewDetailCountAdapter$ViewHolder$$ViewBinder<T extends ContractNewDetailCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.vLine = null;
  }
}
