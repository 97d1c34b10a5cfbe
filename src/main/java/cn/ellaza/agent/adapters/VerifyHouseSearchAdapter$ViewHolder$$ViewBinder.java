/*
 * Binds the view fields of VerifyHouseSearchAdapter.ViewHolder to one search result row and clears
 * them again. bind looks up each id with findRequiredView and casts it to the field's type with
 * castView. unbind sets the same six fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class VerifyHouseSearchAdapter$ViewHolder$$ViewBinder<T extends VerifyHouseSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_layout, "field 'llTitleLayout'");
    target.llTitleLayout = finder.castView(view, R.id.ll_title_layout, "field 'llTitleLayout'");
    view = finder.findRequiredView(source, R.id.tv_house_no, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tv_house_no, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.ll_no_layout, "field 'llNoLayout'");
    target.llNoLayout = finder.castView(view, R.id.ll_no_layout, "field 'llNoLayout'");
    // vLine is a plain View, so the view that was found is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Clears every field that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llTitleLayout = null;
    target.tvHouseNo = null;
    target.tvCont = null;
    target.llNoLayout = null;
    target.vLine = null;
  }
}
