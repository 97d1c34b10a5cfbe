/*
 * Copies views from an inflated layout into the package-private fields of TripManageFragment and
 * clears them again. ButterKnife.bind passes bind a Finder and the source view. bind looks up each
 * field by its resource id, casts it to the field's declared type and assigns it, in the order the
 * fields are declared. unbind later sets each of the same fields to null. bind must therefore run
 * before the fragment touches its views, and unbind after it stops using them.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The type bound T lets the binder write the fields of TripManageFragment, or of a subclass,
 * directly. Those fields cannot be private, because this class reaches them from outside the
 * fragment within the same package.
 */
public class TripManageFragment$$ViewBinder<T extends cn.ellaza.agent.fragment.TripManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup. castView converts it to the field's type and
    // fails with the field name when the layout's view has a different class.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    // vLeft, vCenter and vRight are declared as plain View, so they are assigned without a cast.
    // The fragment only toggles their visibility to mark the selected tab.
    target.vLeft = view;
    view = finder.findRequiredView(source, R.id.v_center, "field 'vCenter'");
    target.vCenter = view;
    view = finder.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.vRight = view;
    view = finder.findRequiredView(source, R.id.tv_count_check, "field 'tvCountCheck'");
    target.tvCountCheck = finder.castView(view, R.id.tv_count_check, "field 'tvCountCheck'");
    view = finder.findRequiredView(source, R.id.tv_clock_no_data, "field 'tvClockNoData'");
    target.tvClockNoData = finder.castView(view, R.id.tv_clock_no_data, "field 'tvClockNoData'");
    view = finder.findRequiredView(source, R.id.tv_location_come, "field 'tvLocationCome'");
    target.tvLocationCome = finder.castView(view, R.id.tv_location_come, "field 'tvLocationCome'");
    view = finder.findRequiredView(source, R.id.tv_location_time, "field 'tvLocationTime'");
    target.tvLocationTime = finder.castView(view, R.id.tv_location_time, "field 'tvLocationTime'");
    view = finder.findRequiredView(source, R.id.tv_location_out, "field 'tvLocationOut'");
    target.tvLocationOut = finder.castView(view, R.id.tv_location_out, "field 'tvLocationOut'");
    view = finder.findRequiredView(source, R.id.iv_location_state, "field 'ivLocationState'");
    target.ivLocationState = finder.castView(view, R.id.iv_location_state, "field 'ivLocationState'");
    view = finder.findRequiredView(source, R.id.tv_location_state, "field 'tvLocationState'");
    target.tvLocationState = finder.castView(view, R.id.tv_location_state, "field 'tvLocationState'");
    view = finder.findRequiredView(source, R.id.real_bottom, "field 'realBottom'");
    target.realBottom = finder.castView(view, R.id.real_bottom, "field 'realBottom'");
    view = finder.findRequiredView(source, R.id.tv_company_info, "field 'tvCompanyInfo'");
    target.tvCompanyInfo = finder.castView(view, R.id.tv_company_info, "field 'tvCompanyInfo'");
    view = finder.findRequiredView(source, R.id.ll_clock_top, "field 'llClockTop'");
    target.llClockTop = finder.castView(view, R.id.ll_clock_top, "field 'llClockTop'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // listView and ptrListView are separate views. The fragment gives listView the day's clock
    // records and gives ptrListView the paged outwork and leave lists.
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.real_clock_has_data, "field 'realClockHasData'");
    target.realClockHasData = finder.castView(view, R.id.real_clock_has_data, "field 'realClockHasData'");
    view = finder.findRequiredView(source, R.id.real_clock, "field 'realClock'");
    target.realClock = finder.castView(view, R.id.real_clock, "field 'realClock'");
    view = finder.findRequiredView(source, R.id.iv_filter_type, "field 'ivFilterType'");
    target.ivFilterType = finder.castView(view, R.id.iv_filter_type, "field 'ivFilterType'");
    view = finder.findRequiredView(source, R.id.tv_filter_type, "field 'tvFilterType'");
    target.tvFilterType = finder.castView(view, R.id.tv_filter_type, "field 'tvFilterType'");
    view = finder.findRequiredView(source, R.id.ll_filter_type, "field 'llFilterType'");
    target.llFilterType = finder.castView(view, R.id.ll_filter_type, "field 'llFilterType'");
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
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.ll_search_view, "field 'llSearchView'");
    target.llSearchView = finder.castView(view, R.id.ll_search_view, "field 'llSearchView'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    // ptrLayout is bound apart from ptrListView: the fragment drives pull-down refresh through
    // this layout and pull-up paging through the list.
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_list_layout, "field 'llListLayout'");
    target.llListLayout = finder.castView(view, R.id.ll_list_layout, "field 'llListLayout'");
  }

  /**
   * Sets every field that bind assigned back to null, one for one, so the fragment stops holding
   * views of a destroyed layout. A field added to bind needs a matching line here.
   * ButterKnife.unbind, called from the fragment's onDestroyView, leads here.
   */
  @Override
  public void unbind(T target) {
    target.tvLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.vLeft = null;
    target.vCenter = null;
    target.vRight = null;
    target.tvCountCheck = null;
    target.tvClockNoData = null;
    target.tvLocationCome = null;
    target.tvLocationTime = null;
    target.tvLocationOut = null;
    target.ivLocationState = null;
    target.tvLocationState = null;
    target.realBottom = null;
    target.tvCompanyInfo = null;
    target.llClockTop = null;
    target.listView = null;
    target.realClockHasData = null;
    target.realClock = null;
    target.ivFilterType = null;
    target.tvFilterType = null;
    target.llFilterType = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.edtSerach = null;
    target.btnSeach = null;
    target.llSearchEdt = null;
    target.llMesSearch = null;
    target.llSearchView = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.llListLayout = null;
  }
}
