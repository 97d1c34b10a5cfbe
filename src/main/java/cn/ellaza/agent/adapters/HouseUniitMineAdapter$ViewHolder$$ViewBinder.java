/*
 * Fills the six fields of HouseUniitMineAdapter.ViewHolder from a row view and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseUniitMineAdapter$ViewHolder$$ViewBinder<T extends HouseUniitMineAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the field description when the layout lacks an id. castView
   * converts the text views to their field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_hx_x, "field 'vHxX'");
    // vHxX and vHx are declared as plain View, so the found view is assigned directly with no
    // cast.
    target.vHxX = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_allnum, "field 'tvAllnum'");
    target.tvAllnum = finder.castView(view, R.id.tv_allnum, "field 'tvAllnum'");
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_contentname, "field 'tvContentname'");
    target.tvContentname = finder.castView(view, R.id.tv_contentname, "field 'tvContentname'");
  }

  @Override public void unbind(T target) {
    target.vHxX = null;
    target.tvName = null;
    target.tvAllnum = null;
    target.vHx = null;
    target.tvState = null;
    target.tvContentname = null;
  }
}
