/*
 * Connects seventeen view fields of the house search screen to views in its layout, and releases
 * them again. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same seventeen fields back to null.
 * bind has to run once the layout is in place, because every lookup is a required one, and unbind
 * undoes exactly what bind set.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T must be the search activity or a subclass, because bind writes straight into
 * that activity's package-visible fields.
 */
public class SearchHouseResourceActivity$$ViewBinder<T extends cn.ellaza.agent.activities.SearchHouseResourceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The main keyword box is bound first; the order of the lookups does not matter, since each
    // one stands alone.
    view = finder.findRequiredView(source, R.id.et_seracheorder, "field 'etSeracheorder'");
    target.etSeracheorder = finder.castView(view, R.id.et_seracheorder, "field 'etSeracheorder'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    view = finder.findRequiredView(source, R.id.tv_pop, "field 'tvPop'");
    target.tvPop = finder.castView(view, R.id.tv_pop, "field 'tvPop'");
    view = finder.findRequiredView(source, R.id.ll_chose, "field 'llChose'");
    target.llChose = finder.castView(view, R.id.ll_chose, "field 'llChose'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.edt_estate, "field 'edtEstate'");
    target.edtEstate = finder.castView(view, R.id.edt_estate, "field 'edtEstate'");
    view = finder.findRequiredView(source, R.id.edt_hfloor, "field 'edtHfloor'");
    target.edtHfloor = finder.castView(view, R.id.edt_hfloor, "field 'edtHfloor'");
    view = finder.findRequiredView(source, R.id.edt_housenum, "field 'edtHousenum'");
    target.edtHousenum = finder.castView(view, R.id.edt_housenum, "field 'edtHousenum'");
    view = finder.findRequiredView(source, R.id.rl_chose, "field 'rlChose'");
    target.rlChose = finder.castView(view, R.id.rl_chose, "field 'rlChose'");
    view = finder.findRequiredView(source, R.id.tv_estate_dw, "field 'tvEstateDw'");
    target.tvEstateDw = finder.castView(view, R.id.tv_estate_dw, "field 'tvEstateDw'");
    view = finder.findRequiredView(source, R.id.tv_floor_dw, "field 'tvFloorDw'");
    target.tvFloorDw = finder.castView(view, R.id.tv_floor_dw, "field 'tvFloorDw'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, R.id.lv_history, "field 'lvHistory'");
    view = finder.findRequiredView(source, R.id.ll_history_search, "field 'llHistorySearch'");
    target.llHistorySearch = finder.castView(view, R.id.ll_history_search, "field 'llHistorySearch'");
  }

  @Override
  public void unbind(T target) {
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.tvChoose = null;
    target.tvPop = null;
    target.llChose = null;
    target.tvSearch = null;
    target.edtEstate = null;
    target.edtHfloor = null;
    target.edtHousenum = null;
    target.rlChose = null;
    target.tvEstateDw = null;
    target.tvFloorDw = null;
    target.lvHistory = null;
    target.llHistorySearch = null;
  }
}
