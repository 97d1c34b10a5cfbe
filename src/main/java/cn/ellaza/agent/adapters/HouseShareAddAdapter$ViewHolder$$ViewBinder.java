/*
 * Binds the six view fields of HouseShareAddAdapter.ViewHolder, the share row's five fields plus a
 * checkbox, and nulls them again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by its name and passes the row view as source.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseShareAddAdapter$ViewHolder$$ViewBinder<T extends HouseShareAddAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView fails with the quoted field description when the layout lacks
   * the view, and castView converts it to the field's type.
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
    // ck_share must exist in item_house_share_add as well, or binding fails before getView can use
    // ckShare.
    view = finder.findRequiredView(source, R.id.ck_share, "field 'ckShare'");
    target.ckShare = finder.castView(view, R.id.ck_share, "field 'ckShare'");
  }

  /**
   * Clears all six references, releasing the row's views from the holder.
   */
  @Override public void unbind(T target) {
    target.imgGoodqulity = null;
    target.tvShareTitle = null;
    target.tvShareFloor = null;
    target.tvShareInfo = null;
    target.tvShareAddr = null;
    target.ckShare = null;
  }
}
