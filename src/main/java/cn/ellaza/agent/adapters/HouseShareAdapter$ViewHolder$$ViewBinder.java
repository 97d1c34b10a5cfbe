/*
 * Fills the five view fields of HouseShareAdapter.ViewHolder from an inflated row and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by its name and calls bind
 * with the row view as the source.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseShareAdapter$ViewHolder$$ViewBinder<T extends HouseShareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the given field description if
   * the layout lacks that view. castView then converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_goodqulity, "field 'imgGoodqulity'");
    target.imgGoodqulity = finder.castView(view, R.id.img_goodqulity, "field 'imgGoodqulity'");
    view = finder.findRequiredView(source, R.id.tv_share_title, "field 'tvShareTitle'");
    target.tvShareTitle = finder.castView(view, R.id.tv_share_title, "field 'tvShareTitle'");
    view = finder.findRequiredView(source, R.id.tv_share_floor, "field 'tvShareFloor'");
    target.tvShareFloor = finder.castView(view, R.id.tv_share_floor, "field 'tvShareFloor'");
    view = finder.findRequiredView(source, R.id.tv_share_info, "field 'tvShareInfo'");
    target.tvShareInfo = finder.castView(view, R.id.tv_share_info, "field 'tvShareInfo'");
    view = finder.findRequiredView(source, R.id.tv_share_addr, "field 'tvShareAddr'");
    target.tvShareAddr = finder.castView(view, R.id.tv_share_addr, "field 'tvShareAddr'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.imgGoodqulity = null;
    target.tvShareTitle = null;
    target.tvShareFloor = null;
    target.tvShareInfo = null;
    target.tvShareAddr = null;
  }
}
