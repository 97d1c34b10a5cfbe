/*
 * Binds the building-detail screen's nine annotated view fields, including the custom MyListView
 * and the ScrollView, to views in the inflated layout, and clears them on unbind. Each field is
 * found with findRequiredView and converted with castView to its declared type. The quoted field
 * name appears in ButterKnife's error when an id is missing or of the wrong type. unbind nulls the
 * same nine fields, releasing the activity's references to the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;

public class NeewHouseBuildingDetailActivity$$ViewBinder<T extends NeewHouseBuildingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fields in declaration order, reusing the local view between pairs. scorllview is
   * bound here along with the others even though the activity declares it below its handler.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    // castView converts to MyListView, so the layout's listview element must be that class.
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
    // The detail activity's handler scrolls this view, so it must be bound before any message
    // reaches that handler.
    target.scorllview = finder.castView(view, R.id.scorllview, "field 'scorllview'");
  }

  /**
   * Nulls exactly the fields bind assigned. A field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvUnit = null;
    target.tvFloor = null;
    target.listview = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.scorllview = null;
  }
}
