/*
 * Binds the two views of a room-strip row holder by id, and clears both fields on unbind.
 * tvMiddleview is declared as a plain View, so it is assigned without a cast.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OwnerNameListRoomListAdapter$ViewHolder$$ViewBinder<T extends OwnerNameListRoomListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the inflated layout lacks this id, so a missing id is caught when
    // the row is first bound, not later at use.
    view = finder.findRequiredView(source, R.id.ll_room, "field 'llRoom'");
    target.llRoom = finder.castView(view, R.id.ll_room, "field 'llRoom'");
    view = finder.findRequiredView(source, R.id.tv_middleview, "field 'tvMiddleview'");
    target.tvMiddleview = view;
  }

  @Override public void unbind(T target) {
    target.llRoom = null;
    target.tvMiddleview = null;
  }
}
