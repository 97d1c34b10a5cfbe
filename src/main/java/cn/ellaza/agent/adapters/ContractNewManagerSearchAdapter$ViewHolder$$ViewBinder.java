/*
 * Connects the nine fields of the contract search row holder to views in a row, and releases them
 * again. bind finds each id in the source with findRequiredView; eight views are narrowed with
 * castView to TextView, LinearLayout or RelativeLayout, while the divider is kept as a plain View.
 * unbind nulls all nine fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewManagerSearchAdapter$ViewHolder$$ViewBinder<T extends ContractNewManagerSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local serves every lookup. findRequiredView fails with the quoted field description
    // when an id is missing from the row.
    View view;
    view = finder.findRequiredView(source, R.id.tv_only_title, "field 'tvOnlyTitle'");
    target.tvOnlyTitle = finder.castView(view, R.id.tv_only_title, "field 'tvOnlyTitle'");
    view = finder.findRequiredView(source, R.id.ll_one_layout, "field 'llOneLayout'");
    target.llOneLayout = finder.castView(view, R.id.ll_one_layout, "field 'llOneLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.ll_two_layout, "field 'llTwoLayout'");
    target.llTwoLayout = finder.castView(view, R.id.ll_two_layout, "field 'llTwoLayout'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.real_two_layout, "field 'realTwoLayout'");
    target.realTwoLayout = finder.castView(view, R.id.real_two_layout, "field 'realTwoLayout'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine is declared as View, so the found view is assigned directly without a castView call.
    target.vLine = view;
  }

  /**
   * Clears every field that bind assigned, so the holder no longer refers to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.tvOnlyTitle = null;
    target.llOneLayout = null;
    target.tvTitle = null;
    target.tvCont = null;
    target.llTwoLayout = null;
    target.tvName = null;
    target.tvPhone = null;
    target.realTwoLayout = null;
    target.vLine = null;
  }
}
