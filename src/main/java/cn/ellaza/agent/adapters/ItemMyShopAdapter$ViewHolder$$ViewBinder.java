/*
 * Looks up every view of one shop-item row by resource id and stores it in the matching
 * ItemMyShopAdapter.ViewHolder field, and unbind clears those same fields again. ButterKnife.bind
 * in the ViewHolder constructor reaches bind here, so every lookup happens once per inflated row,
 * not on each getView call. Both methods touch the same 28 fields, so a field added to ViewHolder
 * with @Bind needs a matching pair of lines in bind and a matching null assignment in unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemMyShopAdapter$ViewHolder$$ViewBinder<T extends cn.ellaza.agent.adapters.ItemMyShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines reuses the single local view: findRequiredView searches under source (the
   * row's root view) and throws if the id is absent, with the quoted text naming the field in the
   * error. castView then converts the found view to the field's declared type. If the row layout
   * has no tv_price, for example, constructing the ViewHolder fails at once instead of failing
   * later inside getView.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Field names and ids line up one to one, so renaming an id in the layout means changing both
    // the R.id constant and the quoted field text here.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_isground, "field 'tvIsground'");
    target.tvIsground = finder.castView(view, R.id.tv_isground, "field 'tvIsground'");
    view = finder.findRequiredView(source, R.id.tv_isgreat, "field 'tvIsgreat'");
    target.tvIsgreat = finder.castView(view, R.id.tv_isgreat, "field 'tvIsgreat'");
    view = finder.findRequiredView(source, R.id.tv_isover, "field 'tvIsover'");
    target.tvIsover = finder.castView(view, R.id.tv_isover, "field 'tvIsover'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll_itemright, "field 'llItemright'");
    target.llItemright = finder.castView(view, R.id.ll_itemright, "field 'llItemright'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_pickcount, "field 'tvPickcount'");
    target.tvPickcount = finder.castView(view, R.id.tv_pickcount, "field 'tvPickcount'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_contentnext, "field 'tvContentnext'");
    target.tvContentnext = finder.castView(view, R.id.tv_contentnext, "field 'tvContentnext'");
    view = finder.findRequiredView(source, R.id.tv_doground, "field 'tvDoground'");
    target.tvDoground = finder.castView(view, R.id.tv_doground, "field 'tvDoground'");
    // hxBottom is declared as a plain View, so the found view is stored directly and no castView
    // step is needed.
    view = finder.findRequiredView(source, R.id.hx_bottom, "field 'hxBottom'");
    target.hxBottom = view;
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_numtime, "field 'tvNumtime'");
    target.tvNumtime = finder.castView(view, R.id.tv_numtime, "field 'tvNumtime'");
    view = finder.findRequiredView(source, R.id.rela_bottom, "field 'relaBottom'");
    target.relaBottom = finder.castView(view, R.id.rela_bottom, "field 'relaBottom'");
    // llBigview and llShortview are the two alternative containers that getView shows or hides
    // depending on the adapter's compact flag.
    view = finder.findRequiredView(source, R.id.ll_bigview, "field 'llBigview'");
    target.llBigview = finder.castView(view, R.id.ll_bigview, "field 'llBigview'");
    view = finder.findRequiredView(source, R.id.tv_shortname, "field 'tvShortname'");
    target.tvShortname = finder.castView(view, R.id.tv_shortname, "field 'tvShortname'");
    view = finder.findRequiredView(source, R.id.tv_shortkey, "field 'tvShortkey'");
    target.tvShortkey = finder.castView(view, R.id.tv_shortkey, "field 'tvShortkey'");
    view = finder.findRequiredView(source, R.id.tv_shortqulity, "field 'tvShortqulity'");
    target.tvShortqulity = finder.castView(view, R.id.tv_shortqulity, "field 'tvShortqulity'");
    view = finder.findRequiredView(source, R.id.tv_shortimgs, "field 'tvShortimgs'");
    target.tvShortimgs = finder.castView(view, R.id.tv_shortimgs, "field 'tvShortimgs'");
    view = finder.findRequiredView(source, R.id.tv_shorthousetype, "field 'tvShorthousetype'");
    target.tvShorthousetype = finder.castView(view, R.id.tv_shorthousetype, "field 'tvShorthousetype'");
    view = finder.findRequiredView(source, R.id.tv_shorthousefail, "field 'tvShorthousefail'");
    target.tvShorthousefail = finder.castView(view, R.id.tv_shorthousefail, "field 'tvShorthousefail'");
    view = finder.findRequiredView(source, R.id.tv_shortmoney, "field 'tvShortmoney'");
    target.tvShortmoney = finder.castView(view, R.id.tv_shortmoney, "field 'tvShortmoney'");
    view = finder.findRequiredView(source, R.id.tv_shorttips, "field 'tvShorttips'");
    target.tvShorttips = finder.castView(view, R.id.tv_shorttips, "field 'tvShorttips'");
    view = finder.findRequiredView(source, R.id.tv_shortdetail, "field 'tvShortdetail'");
    target.tvShortdetail = finder.castView(view, R.id.tv_shortdetail, "field 'tvShortdetail'");
    view = finder.findRequiredView(source, R.id.ll_shortview, "field 'llShortview'");
    target.llShortview = finder.castView(view, R.id.ll_shortview, "field 'llShortview'");
  }

  /**
   * Sets every field that bind filled back to null, so the holder no longer references the row's
   * views. Any field read after this point is null.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvIsground = null;
    target.tvIsgreat = null;
    target.tvIsover = null;
    target.tvPrice = null;
    target.llItemright = null;
    target.tvAddress = null;
    target.tvPickcount = null;
    target.tvContent = null;
    target.tvContentnext = null;
    target.tvDoground = null;
    target.hxBottom = null;
    target.tvPerson = null;
    target.tvNumtime = null;
    target.relaBottom = null;
    target.llBigview = null;
    target.tvShortname = null;
    target.tvShortkey = null;
    target.tvShortqulity = null;
    target.tvShortimgs = null;
    target.tvShorthousetype = null;
    target.tvShorthousefail = null;
    target.tvShortmoney = null;
    target.tvShorttips = null;
    target.tvShortdetail = null;
    target.llShortview = null;
  }
}
