/*
 * Binds the eight view fields of ContractNewVerifyDetailActivity from its layout, then releases
 * them. bind looks up each id with findRequiredView and casts the result to the field's declared
 * type with castView. It passes the quoted field name so that a missing or mistyped view can be
 * reported by field. unbind sets the same fields back to null, so the activity no longer holds the
 * views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;

/**
 * The type bound lets one binder serve ContractNewVerifyDetailActivity and any subclass, with
 * direct access to their package-visible fields.
 */
public class ContractNewVerifyDetailActivity$$ViewBinder<T extends ContractNewVerifyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is stored in its field right
    // away.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.listView_top, "field 'listViewTop'");
    target.listViewTop = finder.castView(view, R.id.listView_top, "field 'listViewTop'");
    view = finder.findRequiredView(source, R.id.listView_bottom, "field 'listViewBottom'");
    target.listViewBottom = finder.castView(view, R.id.listView_bottom, "field 'listViewBottom'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * This must null exactly the fields that bind fills; a field added to one method and not the
   * other stays bound.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.listViewTop = null;
    target.listViewBottom = null;
    target.llBottom = null;
  }
}
