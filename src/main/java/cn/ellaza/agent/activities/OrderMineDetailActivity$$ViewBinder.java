/*
 * Connects the six views of the order-detail screen to fields of OrderMineDetailActivity: the four
 * title-bar texts, the list and the empty-state text. bind fails through the finder when any id is
 * missing or has the wrong type. unbind sets the same six fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OrderMineDetailActivity$$ViewBinder<T extends OrderMineDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // lvOrderdetail and tvMask are the pair the activity toggles between when results arrive, so
    // both must exist in the layout.
    view = finder.findRequiredView(source, R.id.lv_orderdetail, "field 'lvOrderdetail'");
    target.lvOrderdetail = finder.castView(view, R.id.lv_orderdetail, "field 'lvOrderdetail'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
  }

  /**
   * Nulls exactly the fields set in bind so the activity no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.lvOrderdetail = null;
    target.tvMask = null;
  }
}
