/*
 * Wires the nine row views of a HouseDetailChangeUpListAdapter.ViewHolder to its fields and
 * releases them. bind asks the finder for each id in source, failing if a required view is absent,
 * and casts it to the field's type. vChange is the one field kept as a plain View, without a cast.
 * unbind sets all nine fields back to null, so a holder must be bound again before its views are
 * used.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseDetailChangeUpListAdapter$ViewHolder$$ViewBinder<T extends HouseDetailChangeUpListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_img, "field 'tvItemImg'");
    target.tvItemImg = finder.castView(view, R.id.tv_item_img, "field 'tvItemImg'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tvItemTitle'");
    target.tvItemTitle = finder.castView(view, R.id.tv_item_title, "field 'tvItemTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_cont, "field 'tvItemCont'");
    target.tvItemCont = finder.castView(view, R.id.tv_item_cont, "field 'tvItemCont'");
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    view = finder.findRequiredView(source, R.id.v_change, "field 'vChange'");
    target.vChange = view;
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    // The adapter writes the new value of a change into tvItemContc and the old value into
    // tvItemCont.
    view = finder.findRequiredView(source, R.id.tv_item_contc, "field 'tvItemContc'");
    target.tvItemContc = finder.castView(view, R.id.tv_item_contc, "field 'tvItemContc'");
  }

  @Override
  public void unbind(T target) {
    target.tvItemImg = null;
    target.tvItemName = null;
    target.tvItemTime = null;
    target.tvItemTitle = null;
    target.tvItemCont = null;
    target.llChange = null;
    target.vChange = null;
    target.tvChange = null;
    target.tvItemContc = null;
  }
}
