/*
 * Binds the views of BookFilterActivity's layout to its fields through ButterKnife. bind looks up
 * each required view by resource id in source, casts it to the field's type and assigns it to
 * target. unbind sets the same fields back to null. The quoted field description is what
 * ButterKnife puts in its error when a required view is missing from the layout.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class BookFilterActivity$$ViewBinder<T extends BookFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Makes eleven lookups, one per bound field, so the layout must contain every one of these ids
   * or binding fails at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, because each found view is used only by the cast on the
    // following line.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // castView infers the target type from the field, so the six grid views come back as
    // NoScrollGridView and the rest as TextView.
    view = finder.findRequiredView(source, R.id.gridview_trading, "field 'gridviewTrading'");
    target.gridviewTrading = finder.castView(view, R.id.gridview_trading, "field 'gridviewTrading'");
    view = finder.findRequiredView(source, R.id.gridview_bookrole, "field 'gridviewBookrole'");
    target.gridviewBookrole = finder.castView(view, R.id.gridview_bookrole, "field 'gridviewBookrole'");
    view = finder.findRequiredView(source, R.id.gridview_bookstate, "field 'gridviewBookstate'");
    target.gridviewBookstate = finder.castView(view, R.id.gridview_bookstate, "field 'gridviewBookstate'");
    view = finder.findRequiredView(source, R.id.gridview_booktype, "field 'gridviewBooktype'");
    target.gridviewBooktype = finder.castView(view, R.id.gridview_booktype, "field 'gridviewBooktype'");
    view = finder.findRequiredView(source, R.id.gridview_booktradetype, "field 'gridviewBooktradetype'");
    target.gridviewBooktradetype = finder.castView(view, R.id.gridview_booktradetype, "field 'gridviewBooktradetype'");
    view = finder.findRequiredView(source, R.id.gridview_bookhousetype, "field 'gridviewBookhousetype'");
    target.gridviewBookhousetype = finder.castView(view, R.id.gridview_bookhousetype, "field 'gridviewBookhousetype'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
  }

  /**
   * Clears the same eleven fields that bind set, so the activity no longer refers to the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.gridviewTrading = null;
    target.gridviewBookrole = null;
    target.gridviewBookstate = null;
    target.gridviewBooktype = null;
    target.gridviewBooktradetype = null;
    target.gridviewBookhousetype = null;
    target.tvConfirm = null;
    target.tvReset = null;
  }
}
