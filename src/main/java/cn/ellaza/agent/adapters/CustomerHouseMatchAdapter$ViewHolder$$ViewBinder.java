/*
 * Fills the ten widget fields of the match-list row holder from views looked up by id under a
 * source view, and later clears them. Each field takes two calls in turn: the finder first looks
 * the view up as required, then casts it to the field's declared type. The quoted field name is
 * used only to describe a failure. The unbind pass sets the same ten fields back to null so the
 * holder stops referring to the row's views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomerHouseMatchAdapter$ViewHolder$$ViewBinder<T extends CustomerHouseMatchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per new row holder. A view id missing from the layout makes findRequiredView fail
   * here, before getView gets to fill the row, and a widget of the wrong class fails at the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_areainfo, "field 'tvAreainfo'");
    target.tvAreainfo = finder.castView(view, R.id.tv_areainfo, "field 'tvAreainfo'");
    view = finder.findRequiredView(source, R.id.tv_floorinfo, "field 'tvFloorinfo'");
    target.tvFloorinfo = finder.castView(view, R.id.tv_floorinfo, "field 'tvFloorinfo'");
    view = finder.findRequiredView(source, R.id.tv_houseno, "field 'tvHouseno'");
    target.tvHouseno = finder.castView(view, R.id.tv_houseno, "field 'tvHouseno'");
    view = finder.findRequiredView(source, R.id.ll_floorinfo, "field 'llFloorinfo'");
    target.llFloorinfo = finder.castView(view, R.id.ll_floorinfo, "field 'llFloorinfo'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.img_highqulity, "field 'imgHighqulity'");
    target.imgHighqulity = finder.castView(view, R.id.img_highqulity, "field 'imgHighqulity'");
  }

  @Override public void unbind(T target) {
    target.tvState = null;
    target.llState = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAreainfo = null;
    target.tvFloorinfo = null;
    target.tvHouseno = null;
    target.llFloorinfo = null;
    target.ivState = null;
    target.imgHighqulity = null;
  }
}
