/*
 * Wires 25 views of CustomNewListFragment's layout into its fields by resource id and clears them
 * on unbind. bind finds each id in the given source and casts it to the field's declared type
 * before storing it. unbind nulls the same 25 fields, so none of them can be used after unbind
 * until bind runs again.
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

public class CustomNewListFragment$$ViewBinder<T extends CustomNewListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what ButterKnife.bind was given, such as an inflated root view, and finder decides
   * how ids are looked up in it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair stands alone: findRequiredView fails at once when an id is absent, so the first
    // missing id in this order is the one reported, with the quoted string naming the field.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView fails when the found view is not of the field's type, so changing a view's class in
    // the layout means changing the field's type too.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_change, "field 'tvTitleChange'");
    target.tvTitleChange = finder.castView(view, R.id.tv_title_change, "field 'tvTitleChange'");
    // The message string names the field, not the id, e.g. tabRb1 for tab_rb_1.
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
    // ptrListView, tvMask and ptrLayout use the same ids as in CustomFollowHouseFragment's binder,
    // so both layouts must define these three.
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
    view = finder.findRequiredView(source, R.id.ll_area_type, "field 'llAreaType'");
    target.llAreaType = finder.castView(view, R.id.ll_area_type, "field 'llAreaType'");
  }

  /**
   * Nulls exactly the fields assigned in bind, in the same order; a field added to bind must also
   * be added here, or it keeps its old view after unbind.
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
    target.llAreaType = null;
  }
}
