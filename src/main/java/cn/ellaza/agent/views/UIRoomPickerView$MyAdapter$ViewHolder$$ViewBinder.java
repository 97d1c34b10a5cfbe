/*
 * Binds the holder's tvPick to the R.id.tv_pick view found in source, failing with the given field
 * description if it is absent; unbind clears the field.
 */
package cn.ellaza.agent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class UIRoomPickerView$MyAdapter$ViewHolder$$ViewBinder<T extends cn.ellaza.agent.views.UIRoomPickerView.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pick, "field 'tvPick'");
    target.tvPick = finder.castView(view, R.id.tv_pick, "field 'tvPick'");
  }

  @Override public void unbind(T target) {
    target.tvPick = null;
  }
}
