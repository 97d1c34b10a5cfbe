/*
 * Binds six views of the ImgsHouseHistoryActivity layout to that activity's package-private fields
 * by resource id, and releases them again. bind looks up each id in the given source, casts the
 * view to the field's declared type and assigns it. unbind sets the same six fields back to null
 * so the target no longer holds references to those views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ImgsHouseHistoryActivity$$ViewBinder<T extends ImgsHouseHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the quoted field name only
    // serves as text for that failure message, so it must match the field it describes.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Must clear exactly the fields bind assigned; a field added to bind but left out here would
   * keep its view alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvKeyword = null;
    target.llMesSearch = null;
    target.listView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
