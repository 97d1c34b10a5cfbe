/*
 * Fills the nine view fields of an ImgsHouseAdapter row holder from the row layout, and empties
 * them again. bind looks up each id in the source view, casts the view to the field's type and
 * stores it. unbind sets every field back to null, so the holder no longer refers to the row's
 * views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ImgsHouseAdapter$ViewHolder$$ViewBinder<T extends ImgsHouseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Uses the required form, so if the layout lacks this id, binding stops with an error that
    // quotes the field name given here.
    view = finder.findRequiredView(source, R.id.img_house_avatar, "field 'imgHouseAvatar'");
    target.imgHouseAvatar = finder.castView(view, R.id.img_house_avatar, "field 'imgHouseAvatar'");
    view = finder.findRequiredView(source, R.id.tv_imgcount, "field 'tvImgcount'");
    target.tvImgcount = finder.castView(view, R.id.tv_imgcount, "field 'tvImgcount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_floorinfo, "field 'tvFloorinfo'");
    target.tvFloorinfo = finder.castView(view, R.id.tv_floorinfo, "field 'tvFloorinfo'");
    view = finder.findRequiredView(source, R.id.tv_houseno, "field 'tvHouseno'");
    target.tvHouseno = finder.castView(view, R.id.tv_houseno, "field 'tvHouseno'");
    view = finder.findRequiredView(source, R.id.ll_floorinfo, "field 'llFloorinfo'");
    target.llFloorinfo = finder.castView(view, R.id.ll_floorinfo, "field 'llFloorinfo'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The divider field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Clears the same nine fields that bind set.
   */
  @Override public void unbind(T target) {
    target.imgHouseAvatar = null;
    target.tvImgcount = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvFloorinfo = null;
    target.tvHouseno = null;
    target.llFloorinfo = null;
    target.tvTime = null;
    target.vLine = null;
  }
}
