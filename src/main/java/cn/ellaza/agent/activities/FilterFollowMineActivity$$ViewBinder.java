/*
 * Binds the twelve views of the follow-up filter layout into the matching fields of
 * FilterFollowMineActivity, and unbind clears the same twelve fields. For each field, bind looks
 * up the view in the source by its resource id and then casts it to the field's type.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FilterFollowMineActivity$$ViewBinder<T extends FilterFollowMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Every assignment in the pair below it consumes the view
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted field name is used
    // in that error. Every one of these views must therefore exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the view to the declared type of the target field. A layout view of
    // another type makes binding fail at this point.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.gridview_date, "field 'gridviewDate'");
    target.gridviewDate = finder.castView(view, R.id.gridview_date, "field 'gridviewDate'");
    view = finder.findRequiredView(source, R.id.gridview_dealway, "field 'gridviewDealway'");
    target.gridviewDealway = finder.castView(view, R.id.gridview_dealway, "field 'gridviewDealway'");
    view = finder.findRequiredView(source, R.id.gridview_status, "field 'gridviewStatus'");
    target.gridviewStatus = finder.castView(view, R.id.gridview_status, "field 'gridviewStatus'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
    view = finder.findRequiredView(source, R.id.tv_choosedate, "field 'tvChoosedate'");
    target.tvChoosedate = finder.castView(view, R.id.tv_choosedate, "field 'tvChoosedate'");
    view = finder.findRequiredView(source, R.id.tv_housestatus, "field 'tvHousestatus'");
    target.tvHousestatus = finder.castView(view, R.id.tv_housestatus, "field 'tvHousestatus'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field set in bind keeps the activity from holding views after unbinding. A
    // field added to bind must also be cleared here.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.gridviewDate = null;
    target.gridviewDealway = null;
    target.gridviewStatus = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.llConfirm = null;
    target.tvChoosedate = null;
    target.tvHousestatus = null;
  }
}
