/*
 * Connects each field of the adapter's row holder to its view in an inflated list row, and clears
 * those fields again. bind looks up one view per field by resource id in the given source, casts
 * it to the field's type and stores it on the target; unbind sets the same fields back to null.
 * The fields and ids here must stay in step with the @Bind annotations on
 * ItemHouseSourceAdapter.ViewHolder and with the row layout, because a missing id or a wrong type
 * fails the whole bind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * ButterKnife.bind uses this class to fill an ItemHouseSourceAdapter.ViewHolder; the type bound T
 * lets it write the holder's package-private fields directly.
 */
public class ItemHouseSourceAdapter$ViewHolder$$ViewBinder<T extends ItemHouseSourceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called once per new row holder with the inflated row as source. Each lookup is required, so
   * the row layout must contain every id below, including both the full container and the short
   * container, even though only one of them is shown at a time.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field in the quoted description when the
    // id is absent; castView then converts to the declared field type and fails with the same
    // description on a type mismatch.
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
    view = finder.findRequiredView(source, R.id.tv_dodown, "field 'tvDodown'");
    target.tvDodown = finder.castView(view, R.id.tv_dodown, "field 'tvDodown'");
    view = finder.findRequiredView(source, R.id.tv_do_refresh, "field 'tvDoRefresh'");
    target.tvDoRefresh = finder.castView(view, R.id.tv_do_refresh, "field 'tvDoRefresh'");
    view = finder.findRequiredView(source, R.id.tv_do_goodqulity, "field 'tvDoGoodqulity'");
    target.tvDoGoodqulity = finder.castView(view, R.id.tv_do_goodqulity, "field 'tvDoGoodqulity'");
    view = finder.findRequiredView(source, R.id.tv_downstair, "field 'tvDownstair'");
    target.tvDownstair = finder.castView(view, R.id.tv_downstair, "field 'tvDownstair'");
    view = finder.findRequiredView(source, R.id.rl_action, "field 'rlAction'");
    target.rlAction = finder.castView(view, R.id.rl_action, "field 'rlAction'");
    view = finder.findRequiredView(source, R.id.tv_betweenfail, "field 'tvBetweenfail'");
    target.tvBetweenfail = finder.castView(view, R.id.tv_betweenfail, "field 'tvBetweenfail'");
    view = finder.findRequiredView(source, R.id.tv_turnfail, "field 'tvTurnfail'");
    target.tvTurnfail = finder.castView(view, R.id.tv_turnfail, "field 'tvTurnfail'");
    // The divider field is declared as a plain View, so the found view is stored as is with no
    // cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_onsalemember, "field 'tvOnsalemember'");
    target.tvOnsalemember = finder.castView(view, R.id.tv_onsalemember, "field 'tvOnsalemember'");
    view = finder.findRequiredView(source, R.id.tv_sourcefaildata, "field 'tvSourcefaildata'");
    target.tvSourcefaildata = finder.castView(view, R.id.tv_sourcefaildata, "field 'tvSourcefaildata'");
    view = finder.findRequiredView(source, R.id.rl_bootom_timebar, "field 'rlBootomTimebar'");
    target.rlBootomTimebar = finder.castView(view, R.id.rl_bootom_timebar, "field 'rlBootomTimebar'");
    // Root of the full row layout; the adapter toggles it against the short container below
    // depending on its layout type.
    view = finder.findRequiredView(source, R.id.ll_allview, "field 'llAllview'");
    target.llAllview = finder.castView(view, R.id.ll_allview, "field 'llAllview'");
    // From here on the fields belong to the short row layout, which the adapter fills only when
    // its layout type is not 1.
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
    view = finder.findRequiredView(source, R.id.tv_shortdetail, "field 'tvShortDetail'");
    target.tvShortDetail = finder.castView(view, R.id.tv_shortdetail, "field 'tvShortDetail'");
    view = finder.findRequiredView(source, R.id.ll_shorview, "field 'llShorview'");
    target.llShorview = finder.castView(view, R.id.ll_shorview, "field 'llShorview'");
  }

  /**
   * Releases every view reference set in bind so the holder no longer keeps the row's views alive;
   * any field added to bind needs a matching null here.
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
    target.tvDodown = null;
    target.tvDoRefresh = null;
    target.tvDoGoodqulity = null;
    target.tvDownstair = null;
    target.rlAction = null;
    target.tvBetweenfail = null;
    target.tvTurnfail = null;
    target.line = null;
    target.tvOnsalemember = null;
    target.tvSourcefaildata = null;
    target.rlBootomTimebar = null;
    target.llAllview = null;
    target.tvShortname = null;
    target.tvShortkey = null;
    target.tvShortqulity = null;
    target.tvShortimgs = null;
    target.tvShorthousetype = null;
    target.tvShorthousefail = null;
    target.tvShortmoney = null;
    target.tvShorttips = null;
    target.tvShortDetail = null;
    target.llShorview = null;
  }
}
