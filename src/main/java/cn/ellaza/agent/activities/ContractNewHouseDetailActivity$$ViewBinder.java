package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class ContractNewHouseDetailActivity$$ViewBinder<T extends ContractNewHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the id, naming the field in the message. A
    // missing view therefore fails at bind time rather than at first use.
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView fails when the found view is not of the field's declared type.
    target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = (TextView) finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = (TextView) finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = (View) finder.findRequiredView(source, R.id.gv_cont, "field 'gvCont'");
    target.gvCont = (NoScrollGridView) finder.castView(view, R.id.gv_cont, "field 'gvCont'");
    view = (View) finder.findRequiredView(source, R.id.ll_cont, "field 'llCont'");
    target.llCont = (LinearLayout) finder.castView(view, R.id.ll_cont, "field 'llCont'");
    view = (View) finder.findRequiredView(source, R.id.tv_house_no, "field 'tvHouseNo'");
    target.tvHouseNo = (TextView) finder.castView(view, R.id.tv_house_no, "field 'tvHouseNo'");
    view = (View) finder.findRequiredView(source, R.id.ll_hosue_no, "field 'llHosueNo'");
    target.llHosueNo = (LinearLayout) finder.castView(view, R.id.ll_hosue_no, "field 'llHosueNo'");
    view = (View) finder.findRequiredView(source, R.id.tv_house_addr, "field 'tvHouseAddr'");
    target.tvHouseAddr = (TextView) finder.castView(view, R.id.tv_house_addr, "field 'tvHouseAddr'");
    view = (View) finder.findRequiredView(source, R.id.ll_hosue_addr, "field 'llHosueAddr'");
    target.llHosueAddr = (LinearLayout) finder.castView(view, R.id.ll_hosue_addr, "field 'llHosueAddr'");
  }

  /**
   * Clears every bound field so the target holds no view references. Any access after this sees
   * null.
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
