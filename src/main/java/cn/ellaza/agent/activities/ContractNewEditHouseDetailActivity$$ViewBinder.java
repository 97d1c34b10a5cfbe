/*
 * Connects the house-detail edit screen's layout to its activity. bind looks up 24 view ids in the
 * source through the ButterKnife Finder and stores each cast view in the matching field of the
 * target. unbind sets the same 24 fields back to null. ButterKnife.bind on the activity finds this
 * class by its $$ViewBinder name, so bind must run after the layout is set and before any of these
 * fields is read.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Generic over the activity and its subclasses so one binder fills the inherited fields. It
 * assigns the fields directly, which is why the activity cannot declare them private.
 */
public class ContractNewEditHouseDetailActivity$$ViewBinder<T extends ContractNewEditHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view by id, throwing with the quoted field description if the layout
   * lacks that id. It then casts the view to the field's declared type, and a view of the wrong
   * class fails there, naming the same field.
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
    // This id and ll_style and ll_towards are cast to LinearLayout; the three edt_ ids are cast to
    // ClearEditTextTrue; every other id here is cast to TextView.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.tv_style_chose, "field 'tvStyleChose'");
    target.tvStyleChose = finder.castView(view, R.id.tv_style_chose, "field 'tvStyleChose'");
    view = finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'");
    target.llStyle = finder.castView(view, R.id.ll_style, "field 'llStyle'");
    view = finder.findRequiredView(source, R.id.edt_area, "field 'edtArea'");
    target.edtArea = finder.castView(view, R.id.edt_area, "field 'edtArea'");
    view = finder.findRequiredView(source, R.id.tv_area_chose, "field 'tvAreaChose'");
    target.tvAreaChose = finder.castView(view, R.id.tv_area_chose, "field 'tvAreaChose'");
    view = finder.findRequiredView(source, R.id.edt_nfloor, "field 'edtNfloor'");
    target.edtNfloor = finder.castView(view, R.id.edt_nfloor, "field 'edtNfloor'");
    view = finder.findRequiredView(source, R.id.tv_nfloor_chose, "field 'tvNfloorChose'");
    target.tvNfloorChose = finder.castView(view, R.id.tv_nfloor_chose, "field 'tvNfloorChose'");
    view = finder.findRequiredView(source, R.id.edt_afloor, "field 'edtAfloor'");
    target.edtAfloor = finder.castView(view, R.id.edt_afloor, "field 'edtAfloor'");
    view = finder.findRequiredView(source, R.id.tv_afloor_chose, "field 'tvAfloorChose'");
    target.tvAfloorChose = finder.castView(view, R.id.tv_afloor_chose, "field 'tvAfloorChose'");
    view = finder.findRequiredView(source, R.id.tv_catetype, "field 'tvCatetype'");
    target.tvCatetype = finder.castView(view, R.id.tv_catetype, "field 'tvCatetype'");
    view = finder.findRequiredView(source, R.id.tv_catetype_chose, "field 'tvCatetypeChose'");
    target.tvCatetypeChose = finder.castView(view, R.id.tv_catetype_chose, "field 'tvCatetypeChose'");
    view = finder.findRequiredView(source, R.id.tv_towards, "field 'tvTowards'");
    target.tvTowards = finder.castView(view, R.id.tv_towards, "field 'tvTowards'");
    view = finder.findRequiredView(source, R.id.tv_towards_chose, "field 'tvTowardsChose'");
    target.tvTowardsChose = finder.castView(view, R.id.tv_towards_chose, "field 'tvTowardsChose'");
    view = finder.findRequiredView(source, R.id.ll_towards, "field 'llTowards'");
    target.llTowards = finder.castView(view, R.id.ll_towards, "field 'llTowards'");
    view = finder.findRequiredView(source, R.id.tv_property, "field 'tvProperty'");
    target.tvProperty = finder.castView(view, R.id.tv_property, "field 'tvProperty'");
    view = finder.findRequiredView(source, R.id.tv_property_chose, "field 'tvPropertyChose'");
    target.tvPropertyChose = finder.castView(view, R.id.tv_property_chose, "field 'tvPropertyChose'");
    view = finder.findRequiredView(source, R.id.tv_buildyear, "field 'tvBuildyear'");
    target.tvBuildyear = finder.castView(view, R.id.tv_buildyear, "field 'tvBuildyear'");
    view = finder.findRequiredView(source, R.id.tv_buildyear_chose, "field 'tvBuildyearChose'");
    target.tvBuildyearChose = finder.castView(view, R.id.tv_buildyear_chose, "field 'tvBuildyearChose'");
    // This is the last lookup. An exception in any earlier lookup stops bind there, leaving this
    // field and all later ones unset.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Clears the fields bind set, in the same order, so the activity no longer holds the views.
   * Nothing here removes the click listeners the activity put on those views.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvStyle = null;
    target.tvStyleChose = null;
    target.llStyle = null;
    target.edtArea = null;
    target.tvAreaChose = null;
    target.edtNfloor = null;
    target.tvNfloorChose = null;
    target.edtAfloor = null;
    target.tvAfloorChose = null;
    target.tvCatetype = null;
    target.tvCatetypeChose = null;
    target.tvTowards = null;
    target.tvTowardsChose = null;
    target.llTowards = null;
    target.tvProperty = null;
    target.tvPropertyChose = null;
    target.tvBuildyear = null;
    target.tvBuildyearChose = null;
    target.tvSave = null;
  }
}
