/*
 * Binds the nine views of one building-room list row into the fields of
 * NeewHouseBuildingRoomAdapter.ViewHolder, and clears them again on unbind. ButterKnife reaches
 * this class when the holder's constructor calls ButterKnife.bind(this, view). Each id here must
 * match an @Bind annotation on the holder and must exist in the row layout.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class NeewHouseBuildingRoomAdapter$ViewHolder$$ViewBinder<T extends NeewHouseBuildingRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id under source and fails with the quoted field
   * name if it is absent. castView then converts the view to the field's declared type, so an id
   * that points at the wrong widget class also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
    target.tvRoomType = finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_area_price, "field 'tvAreaPrice'");
    target.tvAreaPrice = finder.castView(view, R.id.tv_area_price, "field 'tvAreaPrice'");
    view = finder.findRequiredView(source, R.id.tv_in_area, "field 'tvInArea'");
    target.tvInArea = finder.castView(view, R.id.tv_in_area, "field 'tvInArea'");
    view = finder.findRequiredView(source, R.id.tv_in_area_price, "field 'tvInAreaPrice'");
    target.tvInAreaPrice = finder.castView(view, R.id.tv_in_area_price, "field 'tvInAreaPrice'");
  }

  /**
   * Sets every bound field back to null so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvPrice = null;
    target.tvRoomName = null;
    target.tvRoomType = null;
    target.tvStyle = null;
    target.tvArea = null;
    target.tvAreaPrice = null;
    target.tvInArea = null;
    target.tvInAreaPrice = null;
  }
}
