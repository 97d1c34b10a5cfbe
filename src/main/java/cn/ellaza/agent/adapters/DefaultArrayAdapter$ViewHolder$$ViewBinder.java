/*
 * Binds the text, unread-tip and icon views of a DefaultArrayAdapter row into its ViewHolder by id
 * through the ButterKnife finder, which fails on a missing id. unbind clears those three fields to
 * null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DefaultArrayAdapter$ViewHolder$$ViewBinder<T extends DefaultArrayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the holder field in the error raised
    // for that id.
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.tv_houselist_unreadnum, "field 'tvHouselistUnreadnum'");
    target.tvHouselistUnreadnum = finder.castView(view, R.id.tv_houselist_unreadnum, "field 'tvHouselistUnreadnum'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
  }

  @Override
  public void unbind(T target) {
    target.tvMore = null;
    target.tvHouselistUnreadnum = null;
    target.ivIcon = null;
  }
}
