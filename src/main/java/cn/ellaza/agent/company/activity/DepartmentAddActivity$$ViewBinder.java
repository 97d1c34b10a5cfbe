/*
 * Connects the seven view fields of DepartmentAddActivity to their layout views by id, and
 * disconnects them again. bind looks up each view in source through the ButterKnife finder, casts
 * it to the field's declared type and assigns it to the target. unbind sets the same seven fields
 * back to null.
 */
package cn.ellaza.agent.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DepartmentAddActivity$$ViewBinder<T extends DepartmentAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is absent from the layout, and the quoted field
     * description names the field in that error. castView then converts the view to the field's
     * type, so each layout view must be of that type, such as ClearEditTextTrue for etAddName.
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
        view = finder.findRequiredView(source, R.id.et_add_name, "field 'etAddName'");
        target.etAddName = finder.castView(view, R.id.et_add_name, "field 'etAddName'");
        view = finder.findRequiredView(source, R.id.tv_choose_department, "field 'tvChooseDepartment'");
        target.tvChooseDepartment = finder.castView(view, R.id.tv_choose_department, "field 'tvChooseDepartment'");
        view = finder.findRequiredView(source, R.id.tv_department_type, "field 'tvDepartmentType'");
        target.tvDepartmentType = finder.castView(view, R.id.tv_department_type, "field 'tvDepartmentType'");
    }

    /**
     * Clears every field that bind assigned, in the same order. Code that reads these fields after
     * unbind sees null.
     */
    @Override public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.etAddName = null;
        target.tvChooseDepartment = null;
        target.tvDepartmentType = null;
    }
}
