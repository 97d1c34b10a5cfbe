/*
 * Wires the activity's five layout views into its fields and releases them again. bind looks up
 * each view by resource id in the source, casts it to the field's type and assigns it, with the
 * quoted field name used in failure messages. unbind nulls the same five fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShowListAndSearchActivity$$ViewBinder<T extends ShowListAndSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every view, so binding fails instead of leaving a field null
    // when the layout lacks that id.
    view = finder.findRequiredView(source, R.id.et_seracheorder, "field 'etSeracheorder'");
    target.etSeracheorder = finder.castView(view, R.id.et_seracheorder, "field 'etSeracheorder'");
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    target.tvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
  }

  /**
   * Must mirror bind field for field, so that no bound view stays reachable from the activity
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.etSeracheorder = null;
    target.tvSearchCancel = null;
    target.ptrListView = null;
    target.ptrLayout = null;
    target.tvMask = null;
  }
}
