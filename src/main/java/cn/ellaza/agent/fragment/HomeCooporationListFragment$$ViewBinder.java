/*
 * Fills twenty-seven view fields of HomeCooporationListFragment from its inflated layout and
 * clears the same twenty-seven on unbind. Every view is looked up as required, so the source
 * passed to bind must contain each id. The first missing id stops binding with an error naming
 * that field, and the fields after it stay unset. The list in unbind has to stay in step with bind
 * whenever a field is added or removed, or a cleared fragment keeps a stale view.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HomeCooporationListFragment$$ViewBinder<T extends cn.ellaza.agent.fragment.HomeCooporationListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is kept in the target.
    View view;
    // The quoted description is what a failure message shows, so it names the field rather than
    // the id, which points straight at the field to check.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_change, "field 'tvTitleChange'");
    target.tvTitleChange = finder.castView(view, R.id.tv_title_change, "field 'tvTitleChange'");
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
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    // A cast failure is reported against the same field name, so a view of the wrong type is told
    // apart from a missing one only by the message text.
    view = finder.findRequiredView(source, R.id.expandtab_view_housenum, "field 'expandtabViewHousenum'");
    target.expandtabViewHousenum = finder.castView(view, R.id.expandtab_view_housenum, "field 'expandtabViewHousenum'");
    view = finder.findRequiredView(source, R.id.expandtab_view_price1, "field 'expandtabViewPrice1'");
    target.expandtabViewPrice1 = finder.castView(view, R.id.expandtab_view_price1, "field 'expandtabViewPrice1'");
    view = finder.findRequiredView(source, R.id.ll_expand_price, "field 'llExpandPrice'");
    target.llExpandPrice = finder.castView(view, R.id.ll_expand_price, "field 'llExpandPrice'");
    view = finder.findRequiredView(source, R.id.expandtab_view_more, "field 'expandtabViewMore'");
    target.expandtabViewMore = finder.castView(view, R.id.expandtab_view_more, "field 'expandtabViewMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
    target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    view = finder.findRequiredView(source, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    target.expandtabViewAsed = finder.castView(view, R.id.expandtab_view_ased, "field 'expandtabViewAsed'");
    view = finder.findRequiredView(source, R.id.ll_expand_ased, "field 'llExpandAsed'");
    target.llExpandAsed = finder.castView(view, R.id.ll_expand_ased, "field 'llExpandAsed'");
    // ptrListView, tvMask and ptrLayout use the same ids as in FootPrintFragment's layout. Lookups
    // only search the source given here, so each fragment gets its own views.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_searchview, "field 'llSearchview'");
    target.llSearchview = finder.castView(view, R.id.ll_searchview, "field 'llSearchview'");
    view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
    target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_area, "field 'llExpandArea'");
    target.llExpandArea = finder.castView(view, R.id.ll_expand_area, "field 'llExpandArea'");
    view = finder.findRequiredView(source, R.id.ll_filterview, "field 'llFilterview'");
    target.llFilterview = finder.castView(view, R.id.ll_filterview, "field 'llFilterview'");
    view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
    target.imgDelIcon = finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
    view = finder.findRequiredView(source, R.id.ll_open, "field 'llOpen'");
    target.llOpen = finder.castView(view, R.id.ll_open, "field 'llOpen'");
    view = finder.findRequiredView(source, R.id.tv_no_open, "field 'tvNoOpen'");
    target.tvNoOpen = finder.castView(view, R.id.tv_no_open, "field 'tvNoOpen'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    // This last field is assigned only after every earlier lookup succeeded, so a null here after
    // bind means an earlier id was missing.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleChange = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.rbTab = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvKeyword = null;
    target.llMesSearch = null;
    target.expandtabViewHousenum = null;
    target.expandtabViewPrice1 = null;
    target.llExpandPrice = null;
    target.expandtabViewMore = null;
    target.llExpandMore = null;
    target.expandtabViewAsed = null;
    target.llExpandAsed = null;
    // The list-related fields are cleared with the rest, so code that runs after teardown, such as
    // a late response, must null-check them before use.
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.llSearchview = null;
    target.tvExpandMore = null;
    target.llExpandArea = null;
    target.llFilterview = null;
    target.imgDelIcon = null;
    target.llOpen = null;
    target.tvNoOpen = null;
    target.tvTitleName = null;
  }
}
