/*
 * Copies the views of the activity's layout into its annotated fields so they can be used after
 * ButterKnife.bind(this) in onCreate, and clears those same fields again. bind looks up each id in
 * the source, casts the view to the field's type and stores it on the target; unbind sets every
 * field back to null. The ids and fields here must stay in step with the @Bind annotations in
 * FlatsDetailActivity, because adding or renaming one there means a matching pair of lines here.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Binder class for FlatsDetailActivity; its type bound lets it write the activity's
 * package-private view fields directly.
 */
public class FlatsDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.FlatsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView is treated as mandatory, so a layout missing any of these ids makes
   * binding fail, with the quoted field text naming the culprit, instead of leaving a field null;
   * castView then converts the view to the declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.tv_tobe, "field 'tvTobe'");
    target.tvTobe = finder.castView(view, R.id.tv_tobe, "field 'tvTobe'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_map, "field 'tvMap'");
    target.tvMap = finder.castView(view, R.id.tv_map, "field 'tvMap'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvAdress'");
    target.tvAdress = finder.castView(view, R.id.tv_adress, "field 'tvAdress'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
    target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
    view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
    target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tv_allnum, "field 'tvAllnum'");
    target.tvAllnum = finder.castView(view, R.id.tv_allnum, "field 'tvAllnum'");
    // vTop is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
  }

  /**
   * Nulls exactly the eighteen fields set in bind, so the activity keeps no view references after
   * unbinding; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.linearLayout2 = null;
    target.tvTobe = null;
    target.tvArea = null;
    target.tvYear = null;
    target.tvType = null;
    target.tvMap = null;
    target.tvRemark = null;
    target.tvAdress = null;
    target.mRecyclerView = null;
    target.llClick = null;
    target.hscrollview = null;
    target.llTop = null;
    target.tvAllnum = null;
    target.vTop = null;
  }
}
