/*
 * Stores a mine-center grid cell's title text view, its left and right views and its
 * RelativeLayout container into the holder, and clears them in unbind. The two side views are kept
 * as plain Views, so only the title and the container are cast.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MineCenterItemAdapter$ViewHolder$$ViewBinder<T extends MineCenterItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_collect, "field 'tvHouseCollect'");
    target.tvHouseCollect = finder.castView(view, R.id.tv_house_collect, "field 'tvHouseCollect'");
    view = finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vLeft = view;
    view = finder.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.vRight = view;
    view = finder.findRequiredView(source, R.id.real_v, "field 'realV'");
    target.realV = finder.castView(view, R.id.real_v, "field 'realV'");
  }

  /**
   * Releases the holder's view references.
   */
  @Override public void unbind(T target) {
    target.tvHouseCollect = null;
    target.vLeft = null;
    target.vRight = null;
    target.realV = null;
  }
}
