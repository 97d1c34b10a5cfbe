/*
 * Fills the six view fields of SeachNeewBuildingAdapter.ViewHolder from a row view and clears them
 * again. bind finds each id with findRequiredView, which fails with the quoted field description
 * if the view is missing, then casts it to the field's declared type. unbind sets every one of
 * them back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class SeachNeewBuildingAdapter$ViewHolder$$ViewBinder<T extends SeachNeewBuildingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.tv_addr1, "field 'tvAddr1'");
    target.tvAddr1 = finder.castView(view, R.id.tv_addr1, "field 'tvAddr1'");
    view = finder.findRequiredView(source, R.id.ll_noflate, "field 'llNoFlate'");
    target.llNoFlate = finder.castView(view, R.id.ll_noflate, "field 'llNoFlate'");
    view = finder.findRequiredView(source, R.id.ll_addflats, "field 'llAddFlats'");
    target.llAddFlats = finder.castView(view, R.id.ll_addflats, "field 'llAddFlats'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAddr = null;
    target.llResult = null;
    target.tvAddr1 = null;
    target.llNoFlate = null;
    target.llAddFlats = null;
  }
}
