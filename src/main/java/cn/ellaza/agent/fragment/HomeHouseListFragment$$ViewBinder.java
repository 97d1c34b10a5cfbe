/*
 * Copies each view of an inflated layout into the matching field of a HomeHouseListFragment, and
 * later clears those fields again. bind walks 26 view ids in a fixed order. For each id it looks
 * the view up in source, casts it to the declared type of the target field and stores it, reusing
 * one local variable. unbind sets the same 26 fields to null. The fields are usable only between a
 * bind and the following unbind.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The type parameter lets this binder fill any subclass of HomeHouseListFragment, because it only
 * touches fields declared there. Those fields are assigned directly, so none of them may be
 * private.
 */
public class HomeHouseListFragment$$ViewBinder<T extends HomeHouseListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches, such as the root view the fragment inflated.
   * findRequiredView throws an exception naming the quoted field when an id is absent, so one
   * missing view ends the bind and leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found View to the field's declared type. If the layout holds a
    // different widget under this id, the cast fails and the quoted description identifies the
    // field in the error.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // Each field takes one find step and one cast step here plus one null assignment in unbind. A
    // field added only here would keep its view referenced after unbind.
    view = finder.findRequiredView(source, R.id.tv_title_change, "field 'tvTitleChange'");
    target.tvTitleChange = finder.castView(view, R.id.tv_title_change, "field 'tvTitleChange'");
    view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
    target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
    view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
    target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
    view = finder.findRequiredView(source, R.id.tab_rb_3, "field 'tabRb3'");
    target.tabRb3 = finder.castView(view, R.id.tab_rb_3, "field 'tabRb3'");
    view = finder.findRequiredView(source, R.id.rb_tab, "field 'rbTab'");
    target.rbTab = finder.castView(view, R.id.rb_tab, "field 'rbTab'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    target.expandtabViewAsed = finder.castView(view, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    view = finder.findRequiredView(source, R.id.ll_expand_ased, "field 'llExpandAsed'");
    target.llExpandAsed = finder.castView(view, R.id.ll_expand_ased, "field 'llExpandAsed'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_searchview, "field 'llSearchview'");
    target.llSearchview = finder.castView(view, R.id.ll_searchview, "field 'llSearchview'");
    view = finder.findRequiredView(source, R.id.ll_filter_house, "field 'llFilterHouse'");
    target.llFilterHouse = finder.castView(view, R.id.ll_filter_house, "field 'llFilterHouse'");
    view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
    target.imgDelIcon = finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
    view = finder.findRequiredView(source, R.id.tv_filter_type, "field 'tvFilterType'");
    target.tvFilterType = finder.castView(view, R.id.tv_filter_type, "field 'tvFilterType'");
    view = finder.findRequiredView(source, R.id.ll_filter_type, "field 'llFilterType'");
    target.llFilterType = finder.castView(view, R.id.ll_filter_type, "field 'llFilterType'");
    view = finder.findRequiredView(source, R.id.tv_filter_me, "field 'tvFilterMe'");
    target.tvFilterMe = finder.castView(view, R.id.tv_filter_me, "field 'tvFilterMe'");
    view = finder.findRequiredView(source, R.id.iv_filter_me, "field 'ivFilterMe'");
    target.ivFilterMe = finder.castView(view, R.id.iv_filter_me, "field 'ivFilterMe'");
    view = finder.findRequiredView(source, R.id.ll_filter_me, "field 'llFilterMe'");
    target.llFilterMe = finder.castView(view, R.id.ll_filter_me, "field 'llFilterMe'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_area_type, "field 'tvAreaType'");
    target.tvAreaType = finder.castView(view, R.id.tv_area_type, "field 'tvAreaType'");
    view = finder.findRequiredView(source, R.id.ll_area_type, "field 'llAreaType'");
    target.llAreaType = finder.castView(view, R.id.ll_area_type, "field 'llAreaType'");
  }

  /**
   * Releases every reference that bind stored, in the same order, so the fragment holds no views
   * once its view is torn down. A field read after this call is null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleChange = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.tabRb3 = null;
    target.rbTab = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvKeyword = null;
    target.llMesSearch = null;
    target.expandtabViewAsed = null;
    target.llExpandAsed = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.llSearchview = null;
    target.llFilterHouse = null;
    target.imgDelIcon = null;
    target.tvFilterType = null;
    target.llFilterType = null;
    target.tvFilterMe = null;
    target.ivFilterMe = null;
    target.llFilterMe = null;
    target.scrollView = null;
    target.tvAreaType = null;
    target.llAreaType = null;
  }
}
