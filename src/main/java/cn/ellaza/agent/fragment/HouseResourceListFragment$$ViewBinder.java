/*
 * Attaches the views of a fragment layout to the fields of a HouseResourceListFragment, and
 * detaches them again. bind looks up each resource ID through the ButterKnife Finder in the given
 * source, casts the view, and stores it in the matching target field. unbind sets those same
 * fields back to null. Calls are expected in the order bind, then unbind, against the same target,
 * so every bound field is cleared before the view hierarchy is dropped.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The bound type T must be HouseResourceListFragment or a subclass, and it is written to directly
 * from here. So every bound field must stay non-private, which the same-package placement allows.
 */
public class HouseResourceListFragment$$ViewBinder<T extends HouseResourceListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, only long enough to cast it. No view is kept in
    // this object, so a single binder can serve any number of targets.
    View view;
    // findRequiredView fails when the ID is absent from source, and names "field 'tvTitleLeft'" in
    // its error. Binding stops at the first missing view, leaving earlier fields set and later
    // ones untouched.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView infers its result type from the field it is assigned to. If the layout holds a
    // different view class under this ID, the cast fails here at bind time rather than later at
    // first use. The description string again names the field in that error.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    // Each remaining pair repeats the same two steps for one ID and one field. To add a field,
    // give it a matching ID in the layout and a pair here, and add the null line in unbind as
    // well.
    view = finder.findRequiredView(source, R.id.rb_sale, "field 'rbSale'");
    target.rbSale = finder.castView(view, R.id.rb_sale, "field 'rbSale'");
    view = finder.findRequiredView(source, R.id.rb_rent, "field 'rbRent'");
    target.rbRent = finder.castView(view, R.id.rb_rent, "field 'rbRent'");
    view = finder.findRequiredView(source, R.id.rg_houselist, "field 'rgHouselist'");
    target.rgHouselist = finder.castView(view, R.id.rg_houselist, "field 'rgHouselist'");
    view = finder.findRequiredView(source, R.id.tv_bigsaletitle, "field 'tvBigsaletitle'");
    target.tvBigsaletitle = finder.castView(view, R.id.tv_bigsaletitle, "field 'tvBigsaletitle'");
    view = finder.findRequiredView(source, R.id.ll_check_sale, "field 'llCheckSale'");
    target.llCheckSale = finder.castView(view, R.id.ll_check_sale, "field 'llCheckSale'");
    view = finder.findRequiredView(source, R.id.tv_uncheck_sale, "field 'tvUncheckSale'");
    target.tvUncheckSale = finder.castView(view, R.id.tv_uncheck_sale, "field 'tvUncheckSale'");
    view = finder.findRequiredView(source, R.id.ll_saletype, "field 'llSaletype'");
    target.llSaletype = finder.castView(view, R.id.ll_saletype, "field 'llSaletype'");
    view = finder.findRequiredView(source, R.id.tv_bigrenttitle, "field 'tvBigrenttitle'");
    target.tvBigrenttitle = finder.castView(view, R.id.tv_bigrenttitle, "field 'tvBigrenttitle'");
    view = finder.findRequiredView(source, R.id.ll_check_rent, "field 'llCheckRent'");
    target.llCheckRent = finder.castView(view, R.id.ll_check_rent, "field 'llCheckRent'");
    view = finder.findRequiredView(source, R.id.tv_uncheck_rent, "field 'tvUncheckRent'");
    target.tvUncheckRent = finder.castView(view, R.id.tv_uncheck_rent, "field 'tvUncheckRent'");
    view = finder.findRequiredView(source, R.id.ll_renttype, "field 'llRenttype'");
    target.llRenttype = finder.castView(view, R.id.ll_renttype, "field 'llRenttype'");
    view = finder.findRequiredView(source, R.id.tv_title_change, "field 'tvTitleChange'");
    target.tvTitleChange = finder.castView(view, R.id.tv_title_change, "field 'tvTitleChange'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_source_incircle, "field 'tvSourceIncircle'");
    target.tvSourceIncircle = finder.castView(view, R.id.tv_source_incircle, "field 'tvSourceIncircle'");
    view = finder.findRequiredView(source, R.id.ll_source_incircle, "field 'llSourceIncircle'");
    target.llSourceIncircle = finder.castView(view, R.id.ll_source_incircle, "field 'llSourceIncircle'");
    view = finder.findRequiredView(source, R.id.tv_source_outcircle, "field 'tvSourceOutcircle'");
    target.tvSourceOutcircle = finder.castView(view, R.id.tv_source_outcircle, "field 'tvSourceOutcircle'");
    // The ID ll_souce_outcircle and the field llSouceOutcircle are spelled alike. Renaming either
    // one needs the layout ID, this pair and the unbind line changed together.
    view = finder.findRequiredView(source, R.id.ll_souce_outcircle, "field 'llSouceOutcircle'");
    target.llSouceOutcircle = finder.castView(view, R.id.ll_souce_outcircle, "field 'llSouceOutcircle'");
    view = finder.findRequiredView(source, R.id.tv_source_inuse, "field 'tvSourceInuse'");
    target.tvSourceInuse = finder.castView(view, R.id.tv_source_inuse, "field 'tvSourceInuse'");
    view = finder.findRequiredView(source, R.id.ll_source_inuse, "field 'llSourceInuse'");
    target.llSourceInuse = finder.castView(view, R.id.ll_source_inuse, "field 'llSourceInuse'");
    // These expandtab views are cast to whatever type their fields declare. Changing a field's
    // type requires the layout element under the same ID to be of that type.
    view = finder.findRequiredView(source, R.id.expandtab_view_area, "field 'expandtabViewArea'");
    target.expandtabViewArea = finder.castView(view, R.id.expandtab_view_area, "field 'expandtabViewArea'");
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
    // ptrListView, tvMask and ptrLayout take their resource IDs in camel case, unlike the
    // snake_case IDs above. The R.id names must match the layout exactly as written.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.iv_invailidmenu, "field 'ivInvailidmenu'");
    target.ivInvailidmenu = finder.castView(view, R.id.iv_invailidmenu, "field 'ivInvailidmenu'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'ivChange'");
    target.ivChange = finder.castView(view, R.id.iv_change, "field 'ivChange'");
    // The four rb_house IDs are bound one by one to rbHouse0 through rbHouse3. Adding a fifth
    // needs its own pair here and its own line in unbind.
    view = finder.findRequiredView(source, R.id.rb_house_0, "field 'rbHouse0'");
    target.rbHouse0 = finder.castView(view, R.id.rb_house_0, "field 'rbHouse0'");
    view = finder.findRequiredView(source, R.id.rb_house_1, "field 'rbHouse1'");
    target.rbHouse1 = finder.castView(view, R.id.rb_house_1, "field 'rbHouse1'");
    view = finder.findRequiredView(source, R.id.rb_house_2, "field 'rbHouse2'");
    target.rbHouse2 = finder.castView(view, R.id.rb_house_2, "field 'rbHouse2'");
    view = finder.findRequiredView(source, R.id.rb_house_3, "field 'rbHouse3'");
    target.rbHouse3 = finder.castView(view, R.id.rb_house_3, "field 'rbHouse3'");
    // radiogroupMenu is bound separately from the four rbHouse fields above. Any link between them
    // comes from the layout, not from this code.
    view = finder.findRequiredView(source, R.id.radiogroup_menu, "field 'radiogroupMenu'");
    target.radiogroupMenu = finder.castView(view, R.id.radiogroup_menu, "field 'radiogroupMenu'");
    view = finder.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle'");
    target.ivCancle = finder.castView(view, R.id.iv_cancle, "field 'ivCancle'");
    view = finder.findRequiredView(source, R.id.rl_acmenu, "field 'rlAcmenu'");
    target.rlAcmenu = finder.castView(view, R.id.rl_acmenu, "field 'rlAcmenu'");
  }

  /**
   * Releases the target's references to its views so the fragment object no longer holds the old
   * hierarchy. A later bind can then reattach fresh views to the same fields.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order they were bound, one line per bound field. After
    // this, any code in the fragment that touches these fields before a new bind reads null.
    target.tvTitleLeft = null;
    target.rbSale = null;
    target.rbRent = null;
    target.rgHouselist = null;
    target.tvBigsaletitle = null;
    target.llCheckSale = null;
    target.tvUncheckSale = null;
    target.llSaletype = null;
    target.tvBigrenttitle = null;
    target.llCheckRent = null;
    target.tvUncheckRent = null;
    target.llRenttype = null;
    target.tvTitleChange = null;
    target.tvKeyword = null;
    target.llMesSearch = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvSourceIncircle = null;
    target.llSourceIncircle = null;
    target.tvSourceOutcircle = null;
    target.llSouceOutcircle = null;
    target.tvSourceInuse = null;
    target.llSourceInuse = null;
    target.expandtabViewArea = null;
    target.expandtabViewHousenum = null;
    target.expandtabViewPrice1 = null;
    target.llExpandPrice = null;
    target.expandtabViewMore = null;
    target.llExpandMore = null;
    target.expandtabViewAsed = null;
    target.llExpandAsed = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.ivInvailidmenu = null;
    target.ivChange = null;
    target.rbHouse0 = null;
    target.rbHouse1 = null;
    target.rbHouse2 = null;
    target.rbHouse3 = null;
    target.radiogroupMenu = null;
    target.ivCancle = null;
    // This is the last field; the unbind list must stay in step with the bind list, or that field
    // keeps its old view.
    target.rlAcmenu = null;
  }
}
