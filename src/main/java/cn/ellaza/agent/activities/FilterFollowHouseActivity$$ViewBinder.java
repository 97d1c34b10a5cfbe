/*
 * Binds the follow-up filter screen's eleven widgets to the activity's fields and clears them
 * again. bind looks up each view id in the source and casts it to the field's declared type.
 * unbind nulls the same eleven fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class FilterFollowHouseActivity$$ViewBinder<T extends FilterFollowHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through the finder in two steps. findRequiredView fails at once if the id is
   * not in the source view tree. castView then converts the view to the field's type. The quoted
   * field name is used only in the failure message, so a missing or mistyped view names the field
   * it was meant for.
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
    // relaTitle and llStatus are assigned as LinearLayout. If the layout declares either id on
    // another view type, the cast fails here during bind.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    target.llStatus = finder.castView(view, R.id.ll_status, "field 'llStatus'");
  }

  /**
   * Clears every field that bind assigned, so the activity drops its references to the old view
   * tree. If a field is added to bind, it must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.gridviewDealway = null;
    target.gridviewStatus = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.llConfirm = null;
    target.relaTitle = null;
    target.llStatus = null;
  }
}
