/*
 * Attaches the activity's eighteen view fields to the views in its layout and detaches them again.
 * bind looks up each field's view by resource id in the given source and casts it to the field's
 * type. unbind sets the same fields back to null. bind has to run after the layout has been set,
 * because every lookup is required and a missing view fails the whole bind.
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
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ContractNewDepositListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewDepositListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries a found view into the cast on the next
    // line.
    View view;
    // findRequiredView never returns null to the caller. When the id is absent from the inflated
    // layout, ButterKnife throws instead, so the fields below always end up non-null after a
    // successful bind.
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
    // The list field uses the app's PullLoadMoreListView type, so the cast only succeeds if the
    // layout declares that custom view at this id.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    // ptrLayout is cast to the library's classic pull-to-refresh frame. The activity later
    // installs its refresh handler on this frame.
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.rela_allview, "field 'relaAllview'");
    target.relaAllview = finder.castView(view, R.id.rela_allview, "field 'relaAllview'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
    view = finder.findRequiredView(source, R.id.img_del_icon, "field 'imgDelIcon'");
    target.imgDelIcon = finder.castView(view, R.id.img_del_icon, "field 'imgDelIcon'");
    view = finder.findRequiredView(source, R.id.ll_mes_search, "field 'llMesSearch'");
    target.llMesSearch = finder.castView(view, R.id.ll_mes_search, "field 'llMesSearch'");
    view = finder.findRequiredView(source, R.id.tv_expand_status, "field 'tvExpandStatus'");
    target.tvExpandStatus = finder.castView(view, R.id.tv_expand_status, "field 'tvExpandStatus'");
    view = finder.findRequiredView(source, R.id.ll_expand_status, "field 'llExpandStatus'");
    target.llExpandStatus = finder.castView(view, R.id.ll_expand_status, "field 'llExpandStatus'");
    view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
    target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore'");
    target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_filterview, "field 'llFilterview'");
    target.llFilterview = finder.castView(view, R.id.ll_filterview, "field 'llFilterview'");
  }

  /**
   * Clears every field that bind assigned, so the activity stops holding references to views from
   * a detached layout.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order as bind assigns them. A field added to bind needs a
    // matching line here.
    target.tvTitleLeft = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.rbTab = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.relaAllview = null;
    target.tvKeyword = null;
    target.imgDelIcon = null;
    target.llMesSearch = null;
    target.tvExpandStatus = null;
    target.llExpandStatus = null;
    target.tvExpandMore = null;
    target.llExpandMore = null;
    target.llFilterview = null;
  }
}
