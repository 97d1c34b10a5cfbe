/*
 * Fills the view fields of a FollowListFilterActivity from its layout and clears them again. bind
 * looks up each view by its resource id through the ButterKnife Finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same eleven fields back to null. bind
 * can only succeed once the layout holding these ids is in place, since every lookup is required.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class FollowListFilterActivity$$ViewBinder<T extends FollowListFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted field text names the
   * field in that failure. castView then checks the view against the field's type; for example,
   * gridview_filter1 must be a NoScrollGridView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_filter1, "field 'tvFilter1'");
    target.tvFilter1 = finder.castView(view, R.id.tv_filter1, "field 'tvFilter1'");
    view = finder.findRequiredView(source, R.id.gridview_filter1, "field 'gridviewFilter1'");
    target.gridviewFilter1 = finder.castView(view, R.id.gridview_filter1, "field 'gridviewFilter1'");
    view = finder.findRequiredView(source, R.id.tv_filter2, "field 'tvFilter2'");
    target.tvFilter2 = finder.castView(view, R.id.tv_filter2, "field 'tvFilter2'");
    view = finder.findRequiredView(source, R.id.gridview_filter2, "field 'gridviewFilter2'");
    target.gridviewFilter2 = finder.castView(view, R.id.gridview_filter2, "field 'gridviewFilter2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rela_time, "field 'relaTime'");
    target.relaTime = finder.castView(view, R.id.rela_time, "field 'relaTime'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
  }

  /**
   * Drops every reference set in bind so the target no longer holds its views; the fields must not
   * be used after this call.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFilter1 = null;
    target.gridviewFilter1 = null;
    target.tvFilter2 = null;
    target.gridviewFilter2 = null;
    target.tvTime = null;
    target.relaTime = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.llConfirm = null;
  }
}
