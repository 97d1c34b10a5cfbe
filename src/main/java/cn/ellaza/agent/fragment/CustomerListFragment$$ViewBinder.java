/*
 * Copies each view that CustomerListFragment uses out of its inflated layout into the fragment's
 * fields, and clears them again. bind looks up every id with findRequiredView, which stops with an
 * error naming the quoted field when the id is missing from the layout. It then casts the view to
 * the field's declared type. unbind sets the same twenty-one fields back to null. The fragment
 * calls ButterKnife.bind right after inflating and ButterKnife.unbind in onDestroyView, so the
 * fields can only be used between those two calls.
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
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CustomerListFragment$$ViewBinder<T extends CustomerListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. Each field uses two calls with the same
   * id, so that a missing view or a wrong type is reported under that field's name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_expandtab_level, "field 'tvExpandtabLevel'");
    target.tvExpandtabLevel = finder.castView(view, R.id.tv_expandtab_level, "field 'tvExpandtabLevel'");
    view = finder.findRequiredView(source, R.id.ll_expand_level, "field 'llExpandLevel'");
    target.llExpandLevel = finder.castView(view, R.id.ll_expand_level, "field 'llExpandLevel'");
    view = finder.findRequiredView(source, R.id.tv_expandtab_more, "field 'tvExpandtabMore'");
    target.tvExpandtabMore = finder.castView(view, R.id.tv_expandtab_more, "field 'tvExpandtabMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
    target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    view = finder.findRequiredView(source, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    target.expandtabViewAsed = finder.castView(view, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    view = finder.findRequiredView(source, R.id.ll_expand_ased, "field 'llExpandAsed'");
    target.llExpandAsed = finder.castView(view, R.id.ll_expand_ased, "field 'llExpandAsed'");
    // The list and the refresh frame are custom and library view types. castView fails if the
    // layout declares a different class for these ids.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.rela_allview, "field 'relaAllview'");
    target.relaAllview = finder.castView(view, R.id.rela_allview, "field 'relaAllview'");
    view = finder.findRequiredView(source, R.id.ll_expand_area, "field 'llExpandArea'");
    target.llExpandArea = finder.castView(view, R.id.ll_expand_area, "field 'llExpandArea'");
    view = finder.findRequiredView(source, R.id.tv_expand_area, "field 'tvExpandArea'");
    target.tvExpandArea = finder.castView(view, R.id.tv_expand_area, "field 'tvExpandArea'");
  }

  /**
   * Nulls every field that bind set, so a destroyed view hierarchy is not kept alive through the
   * fragment. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitleChange = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.tabRb3 = null;
    target.rbTab = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvKeyword = null;
    target.llMesSearch = null;
    target.tvExpandtabLevel = null;
    target.llExpandLevel = null;
    target.tvExpandtabMore = null;
    target.llExpandMore = null;
    target.expandtabViewAsed = null;
    target.llExpandAsed = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.relaAllview = null;
    target.llExpandArea = null;
    target.tvExpandArea = null;
  }
}
