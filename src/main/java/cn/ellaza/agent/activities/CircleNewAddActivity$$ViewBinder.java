/*
 * Generated ButterKnife binder that fills the activity's five view fields from the layout by
 * resource id when bind is called, and sets the same fields back to null in unbind. Each field is
 * found with findRequiredView and then cast to the field's declared type through castView.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CircleNewAddActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CircleNewAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field in the error ButterKnife raises when the id is
    // missing from the layout or its view does not match the field type.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
    target.edtTitle = finder.castView(view, R.id.edt_title, "field 'edtTitle'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references after unbind drops the activity's hold on the inflated views.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.edtTitle = null;
    target.tvArea = null;
    target.tvSave = null;
  }
}
