/*
 * Binds thirty views from MyHouseShopActivity's layout into its fields by resource id, and sets
 * them all to null on unbind. bind and unbind cover the same thirty fields, so a field added to
 * one must also be added to the other. Each lookup passes a field description, which appears in
 * the error raised when the id is missing or the view is not of the field's type.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ExpandTabView;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyHouseShopActivity$$ViewBinder<T extends MyHouseShopActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in the order listed. The first missing or mistyped view stops binding, so
   * fields assigned before it keep their views and the later ones stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch for each lookup before the cast stores the result in the target
    // field.
    View view;
    // Title bar group: the left and right title views, the two tab buttons with the rb_tab id
    // after them, and rl_title.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
    target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
    view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
    target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
    view = finder.findRequiredView(source, R.id.rb_tab, "field 'rbTab'");
    target.rbTab = finder.castView(view, R.id.rb_tab, "field 'rbTab'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // Filter and keyword-search row: the house filter views, the keyword text, the delete icon
    // next to it and the search containers.
    view = finder.findRequiredView(source, R.id.tv_filter_house, "field 'tvFilterHouse'");
    target.tvFilterHouse = finder.castView(view, R.id.tv_filter_house, "field 'tvFilterHouse'");
    view = finder.findRequiredView(source, R.id.ll_filter_house, "field 'llFilterHouse'");
    target.llFilterHouse = finder.castView(view, R.id.ll_filter_house, "field 'llFilterHouse'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
    target.imgDelIcon = finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.ll_searchview, "field 'llSearchview'");
    target.llSearchview = finder.castView(view, R.id.ll_searchview, "field 'llSearchview'");
    view = finder.findRequiredView(source, R.id.ll_below, "field 'llBelow'");
    target.llBelow = finder.castView(view, R.id.ll_below, "field 'llBelow'");
    // The expand area follows: tvExpandMore and ll_expand_area first, then each expandtab_view_*
    // widget (housenum, price1, more, ased). Each widget except housenum is followed by an
    // ll_expand_* view.
    view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
    target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_area, "field 'llExpandArea'");
    target.llExpandArea = finder.castView(view, R.id.ll_expand_area, "field 'llExpandArea'");
    view = finder.findRequiredView(source, R.id.expandtab_view_housenum, "field 'expandtabViewHousenum'");
    target.expandtabViewHousenum = finder.castView(view, R.id.expandtab_view_housenum, "field 'expandtabViewHousenum'");
    // The field name keeps the trailing 1 of the id expandtab_view_price1, while the view bound
    // after it is ll_expand_price without it.
    view = finder.findRequiredView(source, R.id.expandtab_view_price1, "field 'expandtabViewPrice1'");
    target.expandtabViewPrice1 = finder.castView(view, R.id.expandtab_view_price1, "field 'expandtabViewPrice1'");
    view = finder.findRequiredView(source, R.id.ll_expand_price, "field 'llExpandPrice'");
    target.llExpandPrice = finder.castView(view, R.id.ll_expand_price, "field 'llExpandPrice'");
    view = finder.findRequiredView(source, R.id.expandtab_view_more, "field 'expandtabViewMore'");
    target.expandtabViewMore = finder.castView(view, R.id.expandtab_view_more, "field 'expandtabViewMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
    target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    // expandtab_view_ased and ll_expand_ased close the expand area before ll_filterview.
    view = finder.findRequiredView(source, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    target.expandtabViewAsed = finder.castView(view, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    view = finder.findRequiredView(source, R.id.ll_expand_ased, "field 'llExpandAsed'");
    target.llExpandAsed = finder.castView(view, R.id.ll_expand_ased, "field 'llExpandAsed'");
    view = finder.findRequiredView(source, R.id.ll_filterview, "field 'llFilterview'");
    target.llFilterview = finder.castView(view, R.id.ll_filterview, "field 'llFilterview'");
    // listView, tvMask and ptrLayout form the list area. They parallel mPtrListView, mTvMask and
    // ptrLayout in MyGrabActivity's binder, but here the list id is listView rather than
    // ptrListView.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    // Bottom action views: the share and save views, followed by ll_share and ll_down.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.ll_down, "field 'llDown'");
    target.llDown = finder.castView(view, R.id.ll_down, "field 'llDown'");
  }

  /**
   * Clears the same thirty fields in bind order. After this, calling a method on any of them in
   * the activity throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.rbTab = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvFilterHouse = null;
    target.llFilterHouse = null;
    target.tvKeyword = null;
    target.imgDelIcon = null;
    target.llMesSearch = null;
    target.llSearchview = null;
    target.llBelow = null;
    target.tvExpandMore = null;
    target.llExpandArea = null;
    target.expandtabViewHousenum = null;
    target.expandtabViewPrice1 = null;
    target.llExpandPrice = null;
    target.expandtabViewMore = null;
    target.llExpandMore = null;
    target.expandtabViewAsed = null;
    target.llExpandAsed = null;
    target.llFilterview = null;
    // The list, the mask and the refresh layout are cleared together, just as they were bound
    // together.
    target.listView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.tvShare = null;
    target.tvSave = null;
    target.llShare = null;
    target.llDown = null;
  }
}
