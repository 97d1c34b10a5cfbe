/*
 * Binds an OwnerNameListFloorAdapter.ViewHolder: bind casts tv_floor to TextView and stores
 * tv_middleview as a plain View, and unbind nulls both fields. A missing id throws during bind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OwnerNameListFloorAdapter$ViewHolder$$ViewBinder<T extends OwnerNameListFloorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view = finder.findRequiredView(source, R.id.tv_middleview, "field 'tvMiddle'");
    target.tvMiddle = view;
  }

  @Override public void unbind(T target) {
    target.tvFloor = null;
    target.tvMiddle = null;
  }
}
