/*
 * Fills the relation row holder's name field, phone field and relation spinner from the row view
 * by id, and clears all three on unbind. Each lookup is required, so a layout missing any of the
 * three ids fails at bind time rather than leaving a null field.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseInfoRelationAdapter$ViewHolder$$ViewBinder<T extends HouseInfoRelationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etEmergencyName, "field 'etEmergencyName'");
    target.etEmergencyName = finder.castView(view, R.id.etEmergencyName, "field 'etEmergencyName'");
    view = finder.findRequiredView(source, R.id.etEmergencyPhone, "field 'etEmergencyPhone'");
    target.etEmergencyPhone = finder.castView(view, R.id.etEmergencyPhone, "field 'etEmergencyPhone'");
    view = finder.findRequiredView(source, R.id.sp_relation, "field 'sp_relation'");
    target.sp_relation = finder.castView(view, R.id.sp_relation, "field 'sp_relation'");
  }

  @Override public void unbind(T target) {
    target.etEmergencyName = null;
    target.etEmergencyPhone = null;
    target.sp_relation = null;
  }
}
