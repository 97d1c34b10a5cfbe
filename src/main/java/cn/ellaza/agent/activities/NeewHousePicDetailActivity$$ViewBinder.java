/*
 * Binds the six views of the picture-gallery layout into the matching fields of
 * NeewHousePicDetailActivity, and clears them again. In bind, each view is found by its resource
 * id with findRequiredView and then cast to the field's declared type. Butter Knife raises an
 * error if an id is missing, and the quoted field name is used in that error. unbind sets the same
 * six fields back to null.
 */
package cn.ellaza.agent.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;

public class NeewHousePicDetailActivity$$ViewBinder<T extends NeewHousePicDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one id in source and then casts it to its field. If the layout
   * lacks an id, binding fails at that line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Clears every field that bind set, so nothing is left pointing at the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
    target.ivBack = null;
    target.tvNumber = null;
    target.tvAll = null;
    target.scrollView = null;
    target.tvSave = null;
  }
}
