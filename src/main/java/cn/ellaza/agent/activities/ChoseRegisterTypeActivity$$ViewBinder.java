/*
 * Binds the registration chooser's title bar and its three choice rows into the activity's fields
 * by resource id, and clears the same seven fields on unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ChoseRegisterTypeActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ChoseRegisterTypeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks each id up in source as a required view and casts it to the field's type. The quoted
   * name describes the field in the failure raised when an id is missing from the layout.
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
    view = finder.findRequiredView(source, R.id.ll_chosetype_person, "field 'llChosetypePerson'");
    target.llChosetypePerson = finder.castView(view, R.id.ll_chosetype_person, "field 'llChosetypePerson'");
    view = finder.findRequiredView(source, R.id.ll_chosetype_company, "field 'llChosetypeCompany'");
    target.llChosetypeCompany = finder.castView(view, R.id.ll_chosetype_company, "field 'llChosetypeCompany'");
    view = finder.findRequiredView(source, R.id.ll_chosetype_comperson, "field 'llChosetypeComperson'");
    target.llChosetypeComperson = finder.castView(view, R.id.ll_chosetype_comperson, "field 'llChosetypeComperson'");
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
    target.llChosetypePerson = null;
    target.llChosetypeCompany = null;
    target.llChosetypeComperson = null;
  }
}
