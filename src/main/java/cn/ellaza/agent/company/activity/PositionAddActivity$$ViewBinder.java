/*
 * Binds the add-position form's views into PositionAddActivity. bind fills six fields by resource
 * id, and unbind nulls the same six.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

/**
 * Covers the title bar, the position name input and the position-type selector.
 */
public class PositionAddActivity$$ViewBinder<T extends PositionAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if its id is missing from the source, naming the quoted field. So
   * the content view must be set before this runs, and every id must exist in that layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.et_add_name, "field 'etAddName'");
    target.etAddName = finder.castView(view, R.id.et_add_name, "field 'etAddName'");
    view = finder.findRequiredView(source, R.id.tv_choose_department, "field 'tvChooseDepartment'");
    target.tvChooseDepartment = finder.castView(view, R.id.tv_choose_department, "field 'tvChooseDepartment'");
  }

  /**
   * Nulls each field assigned in bind. The activity holds no view references afterwards.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.etAddName = null;
    target.tvChooseDepartment = null;
  }
}
