/*
 * Binds the seven views of a FavListAdapter row holder. bind finds each id in the source through
 * ButterKnife's required-view check, which throws when the layout lacks it, and casts the view
 * into the matching holder field. unbind clears the same fields. The quoted field names only feed
 * the error message, so they should follow the holder's field names when those are renamed.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FavListAdapter$ViewHolder$$ViewBinder<T extends FavListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView and castView pair must use the same id. The holder field's declared
    // type decides whether the cast succeeds.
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
    view = finder.findRequiredView(source, R.id.img_housetype, "field 'imgHousetype'");
    target.imgHousetype = finder.castView(view, R.id.img_housetype, "field 'imgHousetype'");
    view = finder.findRequiredView(source, R.id.img_highqulity, "field 'imgHighqulity'");
    target.imgHighqulity = finder.castView(view, R.id.img_highqulity, "field 'imgHighqulity'");
  }

  /**
   * Nulls every field that bind set, so a holder passed here no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.tvFloorinfo = null;
    target.tvHouseno = null;
    target.llFloorinfo = null;
    target.imgHousetype = null;
    target.imgHighqulity = null;
  }
}
