/*
 * Connects the eleven views of the building form to the matching fields of a BuildNewAddActivity.
 * bind looks up each view by its resource id in the source and casts it to the field's type, and
 * unbind sets the same fields back to null. The text passed with each lookup names the field it
 * fills, so a failed lookup or cast can say which field it concerned. The fields stay null until
 * bind runs and are null again after unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class BuildNewAddActivity$$ViewBinder<T extends BuildNewAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView treats a missing id as an error rather than
   * returning null, and castView then converts the View to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.et_addflats_name, "field 'etAddflatsName'");
    target.etAddflatsName = finder.castView(view, R.id.et_addflats_name, "field 'etAddflatsName'");
    view = finder.findRequiredView(source, R.id.et_addflats_ns, "field 'etAddflatsNs'");
    target.etAddflatsNs = finder.castView(view, R.id.et_addflats_ns, "field 'etAddflatsNs'");
    view = finder.findRequiredView(source, R.id.tv_addflats_area, "field 'tvAddflatsArea'");
    target.tvAddflatsArea = finder.castView(view, R.id.tv_addflats_area, "field 'tvAddflatsArea'");
    view = finder.findRequiredView(source, R.id.tv_mapname, "field 'tvMapname'");
    target.tvMapname = finder.castView(view, R.id.tv_mapname, "field 'tvMapname'");
    view = finder.findRequiredView(source, R.id.tv_addflats_mappoint, "field 'tvAddflatsMappoint'");
    target.tvAddflatsMappoint = finder.castView(view, R.id.tv_addflats_mappoint, "field 'tvAddflatsMappoint'");
    view = finder.findRequiredView(source, R.id.tv_addflats_map, "field 'tvAddflatsMap'");
    target.tvAddflatsMap = finder.castView(view, R.id.tv_addflats_map, "field 'tvAddflatsMap'");
    view = finder.findRequiredView(source, R.id.tv_addflats_addr, "field 'tvAddflatsAddr'");
    target.tvAddflatsAddr = finder.castView(view, R.id.tv_addflats_addr, "field 'tvAddflatsAddr'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Clears the same eleven fields that bind fills, so the target stops holding references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.relaTop = null;
    target.etAddflatsName = null;
    target.etAddflatsNs = null;
    target.tvAddflatsArea = null;
    target.tvMapname = null;
    target.tvAddflatsMappoint = null;
    target.tvAddflatsMap = null;
    target.tvAddflatsAddr = null;
    target.tvSave = null;
  }
}
