/*
 * Wires the ban-list row holder to its layout: bind looks up each required child view by id in the
 * source and casts it to the holder's field type, and unbind clears those same fields so the
 * holder stops referencing the row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

@SuppressWarnings("unchecked")
public class BanListAdapter$ViewHolder$$ViewBinder<T extends BanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // vHx is declared as a plain View, so it is assigned without a castView step.
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_allnum, "field 'tvAllnum'");
    target.tvAllnum = finder.castView(view, R.id.tv_allnum, "field 'tvAllnum'");
    view = finder.findRequiredView(source, R.id.tv_unitnum, "field 'tvUnitnum'");
    target.tvUnitnum = finder.castView(view, R.id.tv_unitnum, "field 'tvUnitnum'");
    view = finder.findRequiredView(source, R.id.ll_itemright, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_itemright, "field 'llRight'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here.
    target.vHx = null;
    target.tvName = null;
    target.tvAllnum = null;
    target.tvUnitnum = null;
    target.llRight = null;
  }
}
