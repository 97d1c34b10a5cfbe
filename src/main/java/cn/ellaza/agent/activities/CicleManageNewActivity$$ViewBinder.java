/*
 * Attaches the activity's views to its fields during ButterKnife.bind and detaches them
 * afterwards. Each of the thirteen views is looked up by its resource id in the given source and
 * cast to the type of its field. The quoted text names the field and is what ButterKnife reports
 * when a required view is missing. unbind clears the same thirteen fields, so the two lists must
 * be kept in step whenever a bound field is added or removed.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CicleManageNewActivity$$ViewBinder<T extends CicleManageNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. A layout that lacks any of these ids makes
    // findRequiredView fail, so the whole bind fails rather than leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_area_type, "field 'tvAreaType'");
    target.tvAreaType = finder.castView(view, R.id.tv_area_type, "field 'tvAreaType'");
    view = finder.findRequiredView(source, R.id.ll_area_type, "field 'llAreaType'");
    target.llAreaType = finder.castView(view, R.id.ll_area_type, "field 'llAreaType'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.edt_serach, "field 'edtSerach'");
    target.edtSerach = finder.castView(view, R.id.edt_serach, "field 'edtSerach'");
    view = finder.findRequiredView(source, R.id.btn_seach, "field 'btnSeach'");
    target.btnSeach = finder.castView(view, R.id.btn_seach, "field 'btnSeach'");
    view = finder.findRequiredView(source, R.id.ll_search_edt, "field 'llSearchEdt'");
    target.llSearchEdt = finder.castView(view, R.id.ll_search_edt, "field 'llSearchEdt'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
  }

  /**
   * Nulls every field set in bind, so the activity holds no view references once it is unbound; it
   * touches only the fields and not the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.tvAreaType = null;
    target.llAreaType = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.edtSerach = null;
    target.btnSeach = null;
    target.llSearchEdt = null;
    target.tvMask = null;
  }
}
