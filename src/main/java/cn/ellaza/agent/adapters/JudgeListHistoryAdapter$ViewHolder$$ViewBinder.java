/*
 * Looks up the remark text view and the view-judgement button of a history row by resource id and
 * stores them in the holder; unbind clears both. Both ids are required in the row layout.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class JudgeListHistoryAdapter$ViewHolder$$ViewBinder<T extends JudgeListHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_showjudgetips, "field 'tvShowjudgetips'");
    target.tvShowjudgetips = finder.castView(view, R.id.tv_showjudgetips, "field 'tvShowjudgetips'");
    view = finder.findRequiredView(source, R.id.btn_viewjudge, "field 'btnViewjudge'");
    target.btnViewjudge = finder.castView(view, R.id.btn_viewjudge, "field 'btnViewjudge'");
  }

  /**
   * Clearing the fields releases the row's views from the holder.
   */
  @Override public void unbind(T target) {
    target.tvShowjudgetips = null;
    target.btnViewjudge = null;
  }
}
