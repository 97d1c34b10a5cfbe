/*
 * Binds the title, contact and floors text views of a client list row into
 * NeewHouseClientListAdapter.ViewHolder when the holder's constructor calls ButterKnife.bind. It
 * fails with the quoted field name if an id is missing or the view is not a TextView, and unbind
 * nulls the three fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class NeewHouseClientListAdapter$ViewHolder$$ViewBinder<T extends NeewHouseClientListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.tv_build, "field 'tvBuild'");
    target.tvBuild = finder.castView(view, R.id.tv_build, "field 'tvBuild'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvNick = null;
    target.tvBuild = null;
  }
}
