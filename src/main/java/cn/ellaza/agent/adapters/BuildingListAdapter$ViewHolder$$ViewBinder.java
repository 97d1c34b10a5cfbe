/*
 * Binds the views of one building list row to the fields of a BuildingListAdapter.ViewHolder and
 * later releases them. bind finds each of nine ids in the source with findRequiredView, which
 * throws when a view is missing. It then casts each view to the field's declared type. unbind sets
 * those same nine fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class BuildingListAdapter$ViewHolder$$ViewBinder<T extends BuildingListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message when the id is not found.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_view, "field 'tvView'");
    target.tvView = finder.castView(view, R.id.tv_view, "field 'tvView'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.ll_all_else, "field 'llAllElse'");
    target.llAllElse = finder.castView(view, R.id.ll_all_else, "field 'llAllElse'");
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    // vHx is declared as a plain View, so the found view is stored without a cast.
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.ll_itemright, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_itemright, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_esay_title, "field 'tvEasyName'");
    target.tvEasyName = finder.castView(view, R.id.tv_esay_title, "field 'tvEasyName'");
    view = finder.findRequiredView(source, R.id.tv_esay_addr, "field 'tvEasyAddr'");
    target.tvEasyAddr = finder.castView(view, R.id.tv_esay_addr, "field 'tvEasyAddr'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views.
    target.tvName = null;
    target.tvAddr = null;
    target.tvView = null;
    target.llAll = null;
    target.llAllElse = null;
    target.vHx = null;
    target.llRight = null;
    target.tvEasyName = null;
    target.tvEasyAddr = null;
  }
}
