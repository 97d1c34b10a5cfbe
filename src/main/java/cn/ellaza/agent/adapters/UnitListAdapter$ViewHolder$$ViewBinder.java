/*
 * Binds the six TextViews of UnitListAdapter.ViewHolder by id from an inflated unit row and clears
 * them on unbind. Each lookup goes through findRequiredView and then castView, so the row layout
 * must contain every id and each of those views must be a TextView. The quoted field name appears
 * in the error ButterKnife raises when either check fails. Unbinding drops the holder's references
 * to the views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * @param <T> The view holder type
 */
public class UnitListAdapter$ViewHolder$$ViewBinder<T extends UnitListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_unitname, "field 'tvUnitname'");
    target.tvUnitname = finder.castView(view, R.id.tv_unitname, "field 'tvUnitname'");
    view = finder.findRequiredView(source, R.id.tv_unitnum, "field 'tvUnitnum'");
    target.tvUnitnum = finder.castView(view, R.id.tv_unitnum, "field 'tvUnitnum'");
    view = finder.findRequiredView(source, R.id.tv_wait, "field 'tvWait'");
    target.tvWait = finder.castView(view, R.id.tv_wait, "field 'tvWait'");
    view = finder.findRequiredView(source, R.id.tv_fail, "field 'tvFail'");
    target.tvFail = finder.castView(view, R.id.tv_fail, "field 'tvFail'");
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, R.id.tv_pass, "field 'tvPass'");
    view = finder.findRequiredView(source, R.id.tv_viewname, "field 'tvViewname'");
    target.tvViewname = finder.castView(view, R.id.tv_viewname, "field 'tvViewname'");
  }

  @Override
  public void unbind(T target) {
    target.tvUnitname = null;
    target.tvUnitnum = null;
    target.tvWait = null;
    target.tvFail = null;
    target.tvPass = null;
    target.tvViewname = null;
  }
}
