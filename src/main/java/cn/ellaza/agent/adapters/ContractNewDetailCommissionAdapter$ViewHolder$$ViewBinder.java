/*
 * Binds the commission row holder. bind finds eight views by id inside source: it casts seven to
 * their field types and stores vLine as a plain View. unbind clears the same eight fields, so the
 * holder no longer keeps the row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class ContractNewDetailCommissionAdapter$ViewHolder$$ViewBinder<T extends ContractNewDetailCommissionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // so binding stops at the first id the layout lacks.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_money_text, "field 'tvMoneyText'");
    target.tvMoneyText = finder.castView(view, R.id.tv_money_text, "field 'tvMoneyText'");
    view = finder.findRequiredView(source, R.id.iv_formula, "field 'ivFormula'");
    target.ivFormula = finder.castView(view, R.id.iv_formula, "field 'ivFormula'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // vLine is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Sets every field bound above back to null; reading a holder field after this and before the
   * next bind gives null.
   */
  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.tvMoneyText = null;
    target.ivFormula = null;
    target.llRight = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.vLine = null;
  }
}
