/*
 * Finds the title, amount, time and status text views of a member payment row by id, casts each to
 * TextView and stores it in the holder; unbind sets all four back to null. Because each lookup is
 * required, a row layout missing any of these ids fails during binding.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MemberPayHistoryAdapter$ViewHolder$$ViewBinder<T extends MemberPayHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_title, "field 'tvPayTitle'");
    target.tvPayTitle = (TextView) finder.castView(view, R.id.tv_pay_title, "field 'tvPayTitle'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = (TextView) finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = (TextView) finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
    target.tvPayStatus = (TextView) finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
  }

  /**
   * Called when the holder is released so it keeps no view references.
   */
  @Override public void unbind(T target) {
    target.tvPayTitle = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
    target.tvPayStatus = null;
  }
}
