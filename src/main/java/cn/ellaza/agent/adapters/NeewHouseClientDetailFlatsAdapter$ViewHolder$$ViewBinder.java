/*
 * Binds the five views of a collapsible floor row into
 * NeewHouseClientDetailFlatsAdapter.ViewHolder: the title, the arrow icon, the clickable header,
 * and the expandable section with its content container. findRequiredView fails with the quoted
 * field name when an id is missing, and castView fails when the view is not of the field's type.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class NeewHouseClientDetailFlatsAdapter$ViewHolder$$ViewBinder<T extends NeewHouseClientDetailFlatsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.real_top, "field 'realTop'");
    target.realTop = finder.castView(view, R.id.real_top, "field 'realTop'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view = finder.findRequiredView(source, R.id.ll_more_content, "field 'llMoreContent'");
    target.llMoreContent = finder.castView(view, R.id.ll_more_content, "field 'llMoreContent'");
  }

  /**
   * Drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivState = null;
    target.realTop = null;
    target.llMore = null;
    target.llMoreContent = null;
  }
}
