/*
 * Wires the seven row views of HouseRecommandAdapter.ViewHolder by resource id when
 * ButterKnife.bind is called on a holder, and drops them again on unbind. For each field,
 * findRequiredView looks the id up inside the source view and castView converts it to the field's
 * declared type. The quoted field name is what ButterKnife reports if the id is absent or the view
 * has the wrong type.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseRecommandAdapter$ViewHolder$$ViewBinder<T extends HouseRecommandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in declaration order, so an error at one id stops binding there and leaves the fields
   * after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Clears every field so the holder no longer references the row's views; the fields stay null
   * until bind runs again.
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
