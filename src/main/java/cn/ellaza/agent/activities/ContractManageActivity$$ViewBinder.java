/*
 * Connects ContractManageActivity to its layout. bind looks up each required view in the source by
 * id, casts it to its field's type and stores it on the target activity. It also attaches click
 * listeners to the three filter rows (house, role, more), and each listener forwards to
 * target.onClick. unbind clears the same fields so the activity stops holding those views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ContractManageActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are resolved one after another in the order below. findRequiredView fails on the first
   * id it cannot find, and the quoted string names the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup-and-cast pair writes straight into a package-visible field, so the matching
    // fields in the activity must not be private.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_expand_house, "field 'tvExpandHouse'");
    target.tvExpandHouse = finder.castView(view, R.id.tv_expand_house, "field 'tvExpandHouse'");
    // This id feeds both a field and the onClick method, which is why its description names both.
    view = finder.findRequiredView(source, R.id.ll_expand_house, "field 'llExpandHouse' and method 'onClick'");
    target.llExpandHouse = finder.castView(view, R.id.ll_expand_house, "field 'llExpandHouse'");
    // The listener is a DebouncingOnClickListener, so a rapid second tap is dropped instead of
    // opening the dropdown twice. All three rows share target.onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expand_role, "field 'tvExpandRole'");
    target.tvExpandRole = finder.castView(view, R.id.tv_expand_role, "field 'tvExpandRole'");
    view = finder.findRequiredView(source, R.id.ll_expand_role, "field 'llExpandRole' and method 'onClick'");
    target.llExpandRole = finder.castView(view, R.id.ll_expand_role, "field 'llExpandRole'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expand_more, "field 'tvExpandMore'");
    target.tvExpandMore = finder.castView(view, R.id.tv_expand_more, "field 'tvExpandMore'");
    view = finder.findRequiredView(source, R.id.ll_expand_more, "field 'llExpandMore' and method 'onClick'");
    target.llExpandMore = finder.castView(view, R.id.ll_expand_more, "field 'llExpandMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The list, the empty-state mask and the pull-to-refresh frame are bound without listeners;
    // the activity wires refresh behaviour itself.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  /**
   * Nulls exactly the fields that bind assigned. Listeners already set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvExpandHouse = null;
    target.llExpandHouse = null;
    target.tvExpandRole = null;
    target.llExpandRole = null;
    target.tvExpandMore = null;
    target.llExpandMore = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
  }
}
