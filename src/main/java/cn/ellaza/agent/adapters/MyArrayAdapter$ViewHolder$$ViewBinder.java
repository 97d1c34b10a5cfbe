/*
 * Connects MyArrayAdapter.ViewHolder to its row. bind finds the text view tvMore and the
 * unread-count view tv_houselist_unreadnum in the source and casts each one to its field, and
 * unbind sets both fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class MyArrayAdapter$ViewHolder$$ViewBinder<T extends MyArrayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.tv_houselist_unreadnum, "field 'tvHouselistUnreadnum'");
    target.tvHouselistUnreadnum = finder.castView(view, R.id.tv_houselist_unreadnum, "field 'tvHouselistUnreadnum'");
  }

  @Override
  public void unbind(T target) {
    target.tvMore = null;
    target.tvHouselistUnreadnum = null;
  }
}
