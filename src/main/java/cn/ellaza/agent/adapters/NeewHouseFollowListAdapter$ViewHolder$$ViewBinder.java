/*
 * Looks up the thirteen views of a follow-list row in source through ButterKnife's Finder and
 * stores them in the matching ViewHolder fields, then sets all thirteen back to null on unbind.
 * bind runs when the holder is built, and unbind is the reverse step. Views typed as ImageView,
 * LinearLayout or CircleImageView go through castView, and plain View fields are stored as found.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class NeewHouseFollowListAdapter$ViewHolder$$ViewBinder<T extends NeewHouseFollowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails when the id is absent from
    // source, and the quoted field name goes into that error so the missing view can be found.
    View view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.img_bluedot, "field 'imgBluedot'");
    // castView converts the found view to the declared type of imgBluedot, so a layout that puts a
    // different widget under this id fails here.
    target.imgBluedot = finder.castView(view, R.id.img_bluedot, "field 'imgBluedot'");
    view = finder.findRequiredView(source, R.id.v_graydot, "field 'vGraydot'");
    // vGraydot, vTop, vBottom, vItem and vBt are declared as plain View, so they are assigned
    // without a cast.
    target.vGraydot = view;
    view = finder.findRequiredView(source, R.id.v_middle, "field 'vMiddle'");
    target.vMiddle = finder.castView(view, R.id.v_middle, "field 'vMiddle'");
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_follow_com, "field 'tvFollowCom'");
    target.tvFollowCom = finder.castView(view, R.id.tv_follow_com, "field 'tvFollowCom'");
    view = finder.findRequiredView(source, R.id.ll_follow_com, "field 'llFollowCom'");
    target.llFollowCom = finder.castView(view, R.id.ll_follow_com, "field 'llFollowCom'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.v_item, "field 'vItem'");
    target.vItem = view;
    view = finder.findRequiredView(source, R.id.v_bt, "field 'vBt'");
    target.vBt = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views.
    target.vTop = null;
    target.imgBluedot = null;
    target.vGraydot = null;
    target.vMiddle = null;
    target.vBottom = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvFollowCom = null;
    target.llFollowCom = null;
    target.tvTime = null;
    target.vItem = null;
    target.vBt = null;
  }
}
