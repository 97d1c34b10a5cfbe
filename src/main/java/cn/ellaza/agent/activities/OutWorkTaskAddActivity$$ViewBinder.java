/*
 * Copies the activity's nine title-bar, list and button views from the inflated layout into its
 * fields, and clears those fields again on unbind. bind looks up each view by resource id through
 * the Finder, which reports the quoted field description if the view is missing, then casts it to
 * the field's declared type. unbind nulls the same nine fields so the activity no longer holds
 * references to the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OutWorkTaskAddActivity$$ViewBinder<T extends OutWorkTaskAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches, here the activity itself. Each field takes two calls:
   * findRequiredView fails loudly on a missing id, and castView converts the view to TextView or
   * LinearLayout to match the field.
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
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.ll_add_view, "field 'llAddView'");
    target.llAddView = finder.castView(view, R.id.ll_add_view, "field 'llAddView'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_data_view, "field 'llDataView'");
    target.llDataView = finder.castView(view, R.id.ll_data_view, "field 'llDataView'");
    view = finder.findRequiredView(source, R.id.tv_addall, "field 'tvAddall'");
    target.tvAddall = finder.castView(view, R.id.tv_addall, "field 'tvAddall'");
  }

  /**
   * Nulls exactly the fields that bind set, so a field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.llAddView = null;
    target.tvSave = null;
    target.llDataView = null;
    target.tvAddall = null;
  }
}
