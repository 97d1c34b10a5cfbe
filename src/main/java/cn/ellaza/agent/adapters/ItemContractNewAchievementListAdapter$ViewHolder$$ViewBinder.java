/*
 * Binds the achievement row ViewHolder's eight fields to the views of an inflated row, and clears
 * them again in unbind. bind looks up each id in source through the finder, which reports the
 * given field description when a view is absent, then casts the view to the field's type. unbind
 * nulls every field, so the holder no longer refers to the row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemContractNewAchievementListAdapter$ViewHolder$$ViewBinder<T extends ItemContractNewAchievementListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only the field description that ButterKnife puts in its error when
    // tv_money is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_money_text, "field 'tvMoneyText'");
    target.tvMoneyText = finder.castView(view, R.id.tv_money_text, "field 'tvMoneyText'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // vLine is declared as a plain View, so the found view is stored directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.iv_formula, "field 'ivFormula'");
    target.ivFormula = finder.castView(view, R.id.iv_formula, "field 'ivFormula'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound. After this, any use of the holder's
    // views would see null.
    target.tvMoney = null;
    target.tvMoneyText = null;
    target.llRight = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.vLine = null;
    target.ivFormula = null;
  }
}
