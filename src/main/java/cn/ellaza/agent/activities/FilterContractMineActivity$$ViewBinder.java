/*
 * Looks up each view the contract filter screen needs by its resource id in the given source and
 * stores it, cast to the field's declared type, on the activity's package-visible fields. bind and
 * unbind touch the same eleven fields, so a field added to one needs the same change in the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * The type bound T lets one binder serve the filter activity and any subclass, since only fields
 * declared on FilterContractMineActivity are written.
 */
public class FilterContractMineActivity$$ViewBinder<T extends FilterContractMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView converts the most recent lookup before
    // the next one overwrites it.
    View view;
    // findRequiredView fails with an error naming the field in the quoted text if the layout lacks
    // the id, so every view here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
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
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field drops the activity's references to its views; nothing else is
    // undone here.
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
  }
}
