/*
 * Binds the row views of ItemRentHouseAdapter.ViewHolder and later releases them. The bind method
 * looks up each view in the row layout by its resource id and stores it in the matching holder
 * field. The unbind method clears those same fields. The holder constructor calls
 * ButterKnife.bind, which reaches this class, so every field is filled before getView reads any of
 * them.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemRentHouseAdapter$ViewHolder$$ViewBinder<T extends ItemRentHouseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the 31 views takes two steps. findRequiredView looks the id up in the source, and
   * castView converts the result to the field's declared type. The quoted text names the field, so
   * that a missing or wrongly typed view ends binding with an exception that says which field
   * failed.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field straight
    // after it is found.
    View view;
    // The ids must exist in the inflated row layout. A required lookup does not leave a field null
    // when its view is absent.
    view = finder.findRequiredView(source, R.id.tv_sourceno, "field 'tvSourceno'");
    target.tvSourceno = finder.castView(view, R.id.tv_sourceno, "field 'tvSourceno'");
    view = finder.findRequiredView(source, R.id.tv_sourcetime, "field 'tvSourcetime'");
    target.tvSourcetime = finder.castView(view, R.id.tv_sourcetime, "field 'tvSourcetime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.img_keyaddr, "field 'imgKeyaddr'");
    target.imgKeyaddr = finder.castView(view, R.id.img_keyaddr, "field 'imgKeyaddr'");
    view = finder.findRequiredView(source, R.id.img_highqulity, "field 'imgHighqulity'");
    target.imgHighqulity = finder.castView(view, R.id.img_highqulity, "field 'imgHighqulity'");
    view = finder.findRequiredView(source, R.id.img_constract, "field 'imgConstract'");
    target.imgConstract = finder.castView(view, R.id.img_constract, "field 'imgConstract'");
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    view = finder.findRequiredView(source, R.id.img_closehouse, "field 'imgClosehouse'");
    target.imgClosehouse = finder.castView(view, R.id.img_closehouse, "field 'imgClosehouse'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_sourcearea, "field 'tvSourcearea'");
    target.tvSourcearea = finder.castView(view, R.id.tv_sourcearea, "field 'tvSourcearea'");
    view = finder.findRequiredView(source, R.id.tv_pickcount, "field 'tvPickcount'");
    target.tvPickcount = finder.castView(view, R.id.tv_pickcount, "field 'tvPickcount'");
    view = finder.findRequiredView(source, R.id.tv_soucedesc, "field 'tvSoucedesc'");
    target.tvSoucedesc = finder.castView(view, R.id.tv_soucedesc, "field 'tvSoucedesc'");
    view = finder.findRequiredView(source, R.id.tv_sourcebest, "field 'tvSourcebest'");
    target.tvSourcebest = finder.castView(view, R.id.tv_sourcebest, "field 'tvSourcebest'");
    view = finder.findRequiredView(source, R.id.tv_doenter, "field 'tvDoenter'");
    target.tvDoenter = finder.castView(view, R.id.tv_doenter, "field 'tvDoenter'");
    view = finder.findRequiredView(source, R.id.tv_dodown, "field 'tvDodown'");
    target.tvDodown = finder.castView(view, R.id.tv_dodown, "field 'tvDodown'");
    view = finder.findRequiredView(source, R.id.tv_do_goodqulity, "field 'tvDoGoodqulity'");
    target.tvDoGoodqulity = finder.castView(view, R.id.tv_do_goodqulity, "field 'tvDoGoodqulity'");
    view = finder.findRequiredView(source, R.id.rl_action, "field 'rlAction'");
    target.rlAction = finder.castView(view, R.id.rl_action, "field 'rlAction'");
    view = finder.findRequiredView(source, R.id.tv_betweenfail, "field 'tvBetweenfail'");
    target.tvBetweenfail = finder.castView(view, R.id.tv_betweenfail, "field 'tvBetweenfail'");
    view = finder.findRequiredView(source, R.id.tv_turnfail, "field 'tvTurnfail'");
    target.tvTurnfail = finder.castView(view, R.id.tv_turnfail, "field 'tvTurnfail'");
    // This container holds the full row, which getView shows when layoutType is 1.
    view = finder.findRequiredView(source, R.id.ll_allview, "field 'llAllview'");
    target.llAllview = finder.castView(view, R.id.ll_allview, "field 'llAllview'");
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
    // This container holds the short row, which getView shows for any other layoutType.
    view = finder.findRequiredView(source, R.id.ll_shorview, "field 'llShorview'");
    target.llShorview = finder.castView(view, R.id.ll_shorview, "field 'llShorview'");
  }

  /**
   * Sets the same 31 fields to null, so the holder keeps no references to the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvSourceno = null;
    target.tvSourcetime = null;
    target.tvName = null;
    target.imgKeyaddr = null;
    target.imgHighqulity = null;
    target.imgConstract = null;
    target.imgCode = null;
    target.imgClosehouse = null;
    target.tvMoney = null;
    target.tvTips = null;
    target.tvSourcearea = null;
    target.tvPickcount = null;
    target.tvSoucedesc = null;
    target.tvSourcebest = null;
    target.tvDoenter = null;
    target.tvDodown = null;
    target.tvDoGoodqulity = null;
    target.rlAction = null;
    target.tvBetweenfail = null;
    target.tvTurnfail = null;
    target.llAllview = null;
    target.tvShortname = null;
    target.tvShortkey = null;
    target.tvShortqulity = null;
    target.tvShortimgs = null;
    target.tvShorthousetype = null;
    target.tvShorthousefail = null;
    target.tvShortmoney = null;
    target.tvShorttips = null;
    target.tvShortdetail = null;
    target.llShorview = null;
  }
}
