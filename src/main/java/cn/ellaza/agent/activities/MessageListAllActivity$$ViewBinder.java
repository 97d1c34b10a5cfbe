/*
 * Fills and clears the eight view fields of MessageListAllActivity for ButterKnife. bind looks
 * each view up by its layout id in the given source and casts it to the field's declared type;
 * unbind sets the same fields back to null. The activity calls ButterKnife.bind(this) right after
 * setContentView, so every id here must exist in that layout.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageListAllActivity$$ViewBinder<T extends MessageListAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null, and the
    // quoted field name is the text used in that failure, so it should name the field being
    // assigned.
    view = finder.findRequiredView(source, R.id.recycleview_chat, "field 'recycleviewChat'");
    target.recycleviewChat = finder.castView(view, R.id.recycleview_chat, "field 'recycleviewChat'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.ll_bottom_container, "field 'llBottomContainer'");
    target.llBottomContainer = finder.castView(view, R.id.ll_bottom_container, "field 'llBottomContainer'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
  }

  /**
   * Drops every reference set in bind, so any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.recycleviewChat = null;
    target.ptrLayout = null;
    target.llBottomContainer = null;
    target.rlRoot = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.layRight = null;
    target.btnLeft = null;
  }
}
