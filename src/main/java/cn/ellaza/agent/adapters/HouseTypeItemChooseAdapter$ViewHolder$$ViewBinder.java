/*
 * Binds the title, subtitle, check mark and base layout fields of
 * HouseTypeItemChooseAdapter.ViewHolder from a row view, and nulls them on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseTypeItemChooseAdapter$ViewHolder$$ViewBinder<T extends HouseTypeItemChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the field description when an id is missing, and castView converts
   * each view to the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.ck_status, "field 'ckStatus'");
    // ck_status is cast to ImageView, the type declared on the holder field.
    target.ckStatus = finder.castView(view, R.id.ck_status, "field 'ckStatus'");
    view = finder.findRequiredView(source, R.id.ll_baseview, "field 'llBaseview'");
    target.llBaseview = finder.castView(view, R.id.ll_baseview, "field 'llBaseview'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ckStatus = null;
    target.llBaseview = null;
  }
}
