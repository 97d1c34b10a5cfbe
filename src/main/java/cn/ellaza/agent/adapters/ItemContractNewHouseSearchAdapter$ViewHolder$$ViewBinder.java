/*
 * Binds the six fields of the house-search row ViewHolder to the views of a row, and nulls them
 * again in unbind. Each lookup goes through the finder, carrying a field description for the error
 * when a view is absent. castView converts the view to the field's type.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemContractNewHouseSearchAdapter$ViewHolder$$ViewBinder<T extends ItemContractNewHouseSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    // vLine is a plain View field, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.tvArea = null;
    target.tvTitle = null;
    target.tvCont = null;
    target.tvPerson = null;
    target.tvNo = null;
    target.vLine = null;
  }
}
