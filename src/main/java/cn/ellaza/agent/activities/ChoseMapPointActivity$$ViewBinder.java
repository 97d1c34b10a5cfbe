/*
 * Binds the map-point screen's title bar, map view, address and coordinate labels and confirm
 * button into the activity's fields by resource id, and clears the same eight fields on unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ChoseMapPointActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ChoseMapPointActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks each id up in source as a required view and casts it to the field's declared type. The
   * quoted field name describes the field in the failure raised when an id is missing from the
   * layout.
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
    view = finder.findRequiredView(source, R.id.mv_mapview, "field 'mvMapview'");
    target.mvMapview = finder.castView(view, R.id.mv_mapview, "field 'mvMapview'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvLatLng, "field 'tvLatLng'");
    target.tvLatLng = finder.castView(view, R.id.tvLatLng, "field 'tvLatLng'");
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
  }

  /**
   * Nulls exactly the fields that bind filled, so the activity keeps no view references
   * afterwards. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.mvMapview = null;
    target.tvAddress = null;
    target.tvLatLng = null;
    target.tvOk = null;
  }
}
