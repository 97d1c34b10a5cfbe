/*
 * Looks up each of the eight views that the search-row holder needs in the inflated row and stores
 * them on the holder's fields, then clears those fields again on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class ItemAgentSearchAdapter$ViewHolder$$ViewBinder<T extends ItemAgentSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set in two steps: findRequiredView locates the view by id in source, and
   * castView converts it to the field's declared type. The quoted field name is used only in
   * ButterKnife's error message when the id is absent or the view has the wrong type, so a layout
   * that lacks any of these ids fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_companyt, "field 'tvCompanyt'");
    target.tvCompanyt = finder.castView(view, R.id.tv_companyt, "field 'tvCompanyt'");
    view = finder.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
    target.llPerson = finder.castView(view, R.id.ll_person, "field 'llPerson'");
  }

  /**
   * Drops every view reference set in bind, so the holder no longer keeps the row's views
   * reachable.
   */
  @Override public void unbind(T target) {
    target.tvNumber = null;
    target.llRight = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvPhone = null;
    target.tvCompanyt = null;
    target.llPerson = null;
  }
}
