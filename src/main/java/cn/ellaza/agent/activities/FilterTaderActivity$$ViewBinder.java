/*
 * Binds the filter screen's ten views onto the activity's fields and clears them again. bind finds
 * each view by its resource id in source through the Finder and casts it to the field's declared
 * type. unbind nulls the same fields so the activity stops holding the views.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FilterTaderActivity$$ViewBinder<T extends cn.ellaza.agent.activities.FilterTaderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view into the cast that follows.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.gridview_book1, "field 'gridviewBook1'");
    target.gridviewBook1 = finder.castView(view, R.id.gridview_book1, "field 'gridviewBook1'");
    view = finder.findRequiredView(source, R.id.gridview_booktradetype, "field 'gridviewBooktradetype'");
    target.gridviewBooktradetype = finder.castView(view, R.id.gridview_booktradetype, "field 'gridviewBooktradetype'");
    view = finder.findRequiredView(source, R.id.gridview_bookstate, "field 'gridviewBookstate'");
    target.gridviewBookstate = finder.castView(view, R.id.gridview_bookstate, "field 'gridviewBookstate'");
    view = finder.findRequiredView(source, R.id.gridview_bookhousetype, "field 'gridviewBookhousetype'");
    target.gridviewBookhousetype = finder.castView(view, R.id.gridview_bookhousetype, "field 'gridviewBookhousetype'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.gridviewBook1 = null;
    target.gridviewBooktradetype = null;
    target.gridviewBookstate = null;
    target.gridviewBookhousetype = null;
    target.tvConfirm = null;
    target.tvReset = null;
  }
}
