/*
 * Fills a VerifyCustomerInvalidListAdapter.ViewHolder from a row view and clears it again. bind
 * looks up each of the nine child views by resource id and stores it in the matching holder field.
 * unbind sets the same nine fields to null so the holder stops referring to that row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class VerifyCustomerInvalidListAdapter$ViewHolder$$ViewBinder<T extends VerifyCustomerInvalidListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field when source lacks the id.
   * castView converts the view to the field's declared type. So a row layout that is missing one
   * of these ids, or uses another widget class for it, fails at bind time rather than at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_house_no, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tv_house_no, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.real_top, "field 'realTop'");
    target.realTop = finder.castView(view, R.id.real_top, "field 'realTop'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    // vLine is declared as a plain View, so the found view is assigned without going through
    // castView.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Clears exactly the fields that bind set; a field added to bind but not cleared here would keep
   * its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvState = null;
    target.tvHouseNo = null;
    target.realTop = null;
    target.tvTitle = null;
    target.tvAddr = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.vLine = null;
  }
}
