/*
 * Binds an OwnerInfoAdapter.ViewHolder to one owner row. bind finds each required id in source,
 * casts it to the field's declared type and stores it, and unbind sets the same six fields back to
 * null. An id missing from the layout makes findRequiredView throw during bind, naming the quoted
 * field.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OwnerInfoAdapter$ViewHolder$$ViewBinder<T extends OwnerInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHouseOwnerName, "field 'mTvHouseOwnerName'");
    target.mTvHouseOwnerName = finder.castView(view, R.id.tvHouseOwnerName, "field 'mTvHouseOwnerName'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerPhone, "field 'mTvHouseOwnerPhone'");
    target.mTvHouseOwnerPhone = finder.castView(view, R.id.tvHouseOwnerPhone, "field 'mTvHouseOwnerPhone'");
    view = finder.findRequiredView(source, R.id.tvHouseOwnerrelation, "field 'mTvHouseOwnerRelation'");
    target.mTvHouseOwnerRelation = finder.castView(view, R.id.tvHouseOwnerrelation, "field 'mTvHouseOwnerRelation'");
    view = finder.findRequiredView(source, R.id.hint_name1, "field 'hintName1'");
    target.hintName1 = finder.castView(view, R.id.hint_name1, "field 'hintName1'");
    view = finder.findRequiredView(source, R.id.hint_name2, "field 'hintName2'");
    target.hintName2 = finder.castView(view, R.id.hint_name2, "field 'hintName2'");
    // v_View is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_view, "field 'v_View'");
    target.v_View = view;
  }

  @Override public void unbind(T target) {
    target.mTvHouseOwnerName = null;
    target.mTvHouseOwnerPhone = null;
    target.mTvHouseOwnerRelation = null;
    target.hintName1 = null;
    target.hintName2 = null;
    target.v_View = null;
  }
}
