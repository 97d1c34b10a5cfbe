/*
 * Connects the activity's view fields to the views in its inflated layout. bind looks up each id
 * in the source, casts the view to the field's declared type and assigns it, and unbind sets each
 * of those same fields back to null. The activity's ButterKnife.bind(this) call runs bind, so the
 * fields hold views only after that call.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by MyHouseShopNewActivity so the binder can write the activity's package-visible
 * view fields directly.
 */
public class MyHouseShopNewActivity$$ViewBinder<T extends MyHouseShopNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls handles one field: findRequiredView fetches the view by id from source and
   * fails with the quoted field description if the id is absent, then castView converts it to the
   * field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups follow the field order of the activity, so a layout missing any one of these ids
    // stops binding at that field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_chose, "field 'ivChose'");
    target.ivChose = finder.castView(view, R.id.iv_chose, "field 'ivChose'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_type_sale, "field 'ivTypeSale'");
    target.ivTypeSale = finder.castView(view, R.id.iv_type_sale, "field 'ivTypeSale'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
    target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
    view = finder.findRequiredView(source, R.id.ll_below, "field 'llBelow'");
    target.llBelow = finder.castView(view, R.id.ll_below, "field 'llBelow'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.rela_allview, "field 'relaAllview'");
    target.relaAllview = finder.castView(view, R.id.rela_allview, "field 'relaAllview'");
    view = finder.findRequiredView(source, R.id.tv_house, "field 'tvHouse'");
    target.tvHouse = finder.castView(view, R.id.tv_house, "field 'tvHouse'");
    view = finder.findRequiredView(source, R.id.tv_office, "field 'tvOffice'");
    target.tvOffice = finder.castView(view, R.id.tv_office, "field 'tvOffice'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_type_sale, "field 'tvTypeSale'");
    target.tvTypeSale = finder.castView(view, R.id.tv_type_sale, "field 'tvTypeSale'");
    view = finder.findRequiredView(source, R.id.tv_type_rent, "field 'tvTypeRent'");
    target.tvTypeRent = finder.castView(view, R.id.tv_type_rent, "field 'tvTypeRent'");
    view = finder.findRequiredView(source, R.id.ll_sale_chose, "field 'llSaleChose'");
    target.llSaleChose = finder.castView(view, R.id.ll_sale_chose, "field 'llSaleChose'");
    // vTouch is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_touch, "field 'vTouch'");
    target.vTouch = view;
  }

  /**
   * Clears every field that bind assigned, so the activity no longer holds references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.ivChose = null;
    target.tvTitle = null;
    target.ivTypeSale = null;
    target.rlTitle = null;
    target.layoutType = null;
    target.llBelow = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.relaAllview = null;
    target.tvHouse = null;
    target.tvOffice = null;
    target.tvShop = null;
    target.tvTypeSale = null;
    target.tvTypeRent = null;
    target.llSaleChose = null;
    target.vTouch = null;
  }
}
