/*
 * Binds the views of ContractNewHouseDetailActivity's layout to its fields by resource id, and
 * clears them again. bind looks up each id in source, casts the view to the field's declared type
 * and assigns it. unbind nulls the same eleven fields. It runs when the activity calls
 * ButterKnife.bind(this) after setContentView, so every id must already exist in the inflated
 * layout.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewHouseDetailActivity$$ViewBinder<T extends ContractNewHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so an id absent from source stops binding with an
   * error that quotes the description string, e.g. "field 'gvCont'". castView then casts to the
   * field's type, so a layout view of an incompatible class also fails here rather than later in
   * the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id.gv_cont, "field 'gvCont'");
    target.gvCont = finder.castView(view, R.id.gv_cont, "field 'gvCont'");
    view = finder.findRequiredView(source, R.id.ll_cont, "field 'llCont'");
    target.llCont = finder.castView(view, R.id.ll_cont, "field 'llCont'");
    view = finder.findRequiredView(source, R.id.tv_house_no, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tv_house_no, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.ll_hosue_no, "field 'llHosueNo'");
    target.llHosueNo = finder.castView(view, R.id.ll_hosue_no, "field 'llHosueNo'");
    view = finder.findRequiredView(source, R.id.tv_house_addr, "field 'tvHouseAddr'");
    target.tvHouseAddr = finder.castView(view, R.id.tv_house_addr, "field 'tvHouseAddr'");
    view = finder.findRequiredView(source, R.id.ll_hosue_addr, "field 'llHosueAddr'");
    target.llHosueAddr = finder.castView(view, R.id.ll_hosue_addr, "field 'llHosueAddr'");
  }

  /**
   * Clears exactly the fields bind assigned, dropping the view references held by target; nothing
   * else on the activity is touched.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvHouseTitle = null;
    target.gvCont = null;
    target.llCont = null;
    target.tvHouseNo = null;
    target.llHosueNo = null;
    target.tvHouseAddr = null;
    target.llHosueAddr = null;
  }
}
