/*
 * Wires the fields of ItemServiceProviderListAdapter.ViewHolder to views in an inflated row. bind
 * looks up each view by id, casts it to the field's type and stores it. unbind sets the fields
 * back to null. ButterKnife.bind in the ViewHolder constructor uses this binder.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemServiceProviderListAdapter$ViewHolder$$ViewBinder<T extends ItemServiceProviderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. If the row has no view with one of these ids, findRequiredView
    // throws with the field named in its message.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.relay_layout, "field 'relayLayout'");
    target.relayLayout = finder.castView(view, R.id.relay_layout, "field 'relayLayout'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvName1 = null;
    target.tvType = null;
    target.tvTitle = null;
    target.relayLayout = null;
  }
}
