/*
 * Binds the nine views of one shop list row, found by their ids in the inflated row, to the
 * matching fields of ItemMyShopNewAdapter.ViewHolder, and clears those fields again. bind runs
 * when the holder is built, and unbind undoes the binding.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemMyShopNewAdapter$ViewHolder$$ViewBinder<T extends ItemMyShopNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up one id in source and casts the view to the field's type. findRequiredView
   * fails with an error naming the field when the row layout lacks that id, so every one of the
   * nine ids must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_highqulity, "field 'imgHighqulity'");
    target.imgHighqulity = finder.castView(view, R.id.img_highqulity, "field 'imgHighqulity'");
    view = finder.findRequiredView(source, R.id.tv_cont1, "field 'tvCont1'");
    target.tvCont1 = finder.castView(view, R.id.tv_cont1, "field 'tvCont1'");
    view = finder.findRequiredView(source, R.id.tv_floorinfo, "field 'tvFloorinfo'");
    target.tvFloorinfo = finder.castView(view, R.id.tv_floorinfo, "field 'tvFloorinfo'");
    view = finder.findRequiredView(source, R.id.tv_houseno, "field 'tvHouseno'");
    target.tvHouseno = finder.castView(view, R.id.tv_houseno, "field 'tvHouseno'");
    view = finder.findRequiredView(source, R.id.ll_floorinfo, "field 'llFloorinfo'");
    target.llFloorinfo = finder.castView(view, R.id.ll_floorinfo, "field 'llFloorinfo'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.iv_up, "field 'ivUp'");
    target.ivUp = finder.castView(view, R.id.iv_up, "field 'ivUp'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
  }

  /**
   * Sets all nine fields back to null so the holder stops holding references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.imgHighqulity = null;
    target.tvCont1 = null;
    target.tvFloorinfo = null;
    target.tvHouseno = null;
    target.llFloorinfo = null;
    target.ivShare = null;
    target.ivUp = null;
    target.llState = null;
  }
}
