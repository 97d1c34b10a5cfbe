/*
 * Binds and releases the activity's view fields. bind looks up each required view by its resource
 * id in the given source through the Finder, casts it to the field's declared type and stores it
 * on the target. unbind sets the same eighteen fields back to null. The text passed with each
 * lookup names the field, so the library can report which view is missing or has the wrong type.
 * bind must run before the activity touches any of these fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, because every
 * assignment goes through the target's package-visible fields.
 */
public class AddFlatsActivity$$ViewBinder<T extends cn.ellaza.agent.activities.AddFlatsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows one pattern. findRequiredView fails through the library when the id
   * is absent from source, and castView converts the found view to the type of the field it is
   * assigned to. The mask, confirm button and right-side header views are bound between the text
   * fields and the two year fields, in the same order the activity declares them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_addflats_name, "field 'etAddflatsName'");
    target.etAddflatsName = finder.castView(view, R.id.et_addflats_name, "field 'etAddflatsName'");
    view = finder.findRequiredView(source, R.id.et_addflats_ns, "field 'etAddflatsNs'");
    target.etAddflatsNs = finder.castView(view, R.id.et_addflats_ns, "field 'etAddflatsNs'");
    view = finder.findRequiredView(source, R.id.et_addflats_nm, "field 'etAddflatsNm'");
    target.etAddflatsNm = finder.castView(view, R.id.et_addflats_nm, "field 'etAddflatsNm'");
    view = finder.findRequiredView(source, R.id.tv_addflats_area, "field 'tvAddflatsArea'");
    target.tvAddflatsArea = finder.castView(view, R.id.tv_addflats_area, "field 'tvAddflatsArea'");
    view = finder.findRequiredView(source, R.id.tv_mapname, "field 'tvMapname'");
    target.tvMapname = finder.castView(view, R.id.tv_mapname, "field 'tvMapname'");
    view = finder.findRequiredView(source, R.id.tv_addflats_mappoint, "field 'tvAddflatsMappoint'");
    target.tvAddflatsMappoint = finder.castView(view, R.id.tv_addflats_mappoint, "field 'tvAddflatsMappoint'");
    view = finder.findRequiredView(source, R.id.tv_addflats_map, "field 'tvAddflatsMap'");
    target.tvAddflatsMap = finder.castView(view, R.id.tv_addflats_map, "field 'tvAddflatsMap'");
    view = finder.findRequiredView(source, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    target.etAddflatsAddress = finder.castView(view, R.id.et_addflats_address, "field 'etAddflatsAddress'");
    view = finder.findRequiredView(source, R.id.et_addflats_cont, "field 'etAddflatsCont'");
    target.etAddflatsCont = finder.castView(view, R.id.et_addflats_cont, "field 'etAddflatsCont'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    view = finder.findRequiredView(source, R.id.tv_addflats_buildyear, "field 'tvAddflatsBuildyear'");
    target.tvAddflatsBuildyear = finder.castView(view, R.id.tv_addflats_buildyear, "field 'tvAddflatsBuildyear'");
    view = finder.findRequiredView(source, R.id.tv_addflats_useryear, "field 'tvAddflatsUseryear'");
    target.tvAddflatsUseryear = finder.castView(view, R.id.tv_addflats_useryear, "field 'tvAddflatsUseryear'");
  }

  /**
   * Drops every reference set in bind so the target no longer holds its views. After this call,
   * any access to these fields in the activity sees null.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.etAddflatsName = null;
    target.etAddflatsNs = null;
    target.etAddflatsNm = null;
    target.tvAddflatsArea = null;
    target.tvMapname = null;
    target.tvAddflatsMappoint = null;
    target.tvAddflatsMap = null;
    target.etAddflatsAddress = null;
    target.etAddflatsCont = null;
    target.mTvMask = null;
    target.mBtnOk = null;
    target.btnRight = null;
    target.layRight = null;
    target.tvAddflatsBuildyear = null;
    target.tvAddflatsUseryear = null;
  }
}
