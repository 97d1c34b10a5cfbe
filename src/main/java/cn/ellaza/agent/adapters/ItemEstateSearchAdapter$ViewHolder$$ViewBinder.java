/*
 * Connects the fields of ItemEstateSearchAdapter.ViewHolder to the title, address, count and
 * search-button views and the right-hand layout of an estate search row. bind finds each id in the
 * source, throws if one is missing and casts the view to the field's declared type. unbind nulls
 * all five fields so the holder no longer points at the row.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemEstateSearchAdapter$ViewHolder$$ViewBinder<T extends cn.ellaza.agent.adapters.ItemEstateSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_adderss, "field 'tvAdderss'");
    target.tvAdderss = finder.castView(view, R.id.tv_adderss, "field 'tvAdderss'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvAdderss = null;
    target.tvNumber = null;
    target.tvSearch = null;
    target.llRight = null;
  }
}
