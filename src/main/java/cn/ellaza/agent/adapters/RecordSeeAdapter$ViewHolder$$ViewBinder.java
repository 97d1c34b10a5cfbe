/*
 * Connects each view field of the adapter's row holder to a view found by id in a row, and
 * releases them again. bind looks up twenty ids in a fixed order through the Finder. Plain View
 * fields are assigned directly, and the rest are cast to their declared widget types. unbind sets
 * the same twenty fields back to null. A field added to or removed from the holder must change in
 * both methods, with the same id as its annotation.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * Bounded to RecordSeeAdapter.ViewHolder so it can write that holder's package-private fields from
 * the same package.
 */
public class RecordSeeAdapter$ViewHolder$$ViewBinder<T extends RecordSeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required, so if the row layout lacks one of these ids, findRequiredView throws
   * and names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One scratch variable is reused for each lookup, and it only carries the found view to the
    // assignment that follows.
    View view;
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.img_bluedot, "field 'imgBluedot'");
    // castView returns the found view as the field's declared type. Fields typed as plain View,
    // such as vTop, skip this step because no cast is needed.
    target.imgBluedot = finder.castView(view, R.id.img_bluedot, "field 'imgBluedot'");
    view = finder.findRequiredView(source, R.id.v_graydot, "field 'vGraydot'");
    target.vGraydot = view;
    view = finder.findRequiredView(source, R.id.v_middle, "field 'vMiddle'");
    target.vMiddle = finder.castView(view, R.id.v_middle, "field 'vMiddle'");
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_creat_time, "field 'tvCreatTime'");
    target.tvCreatTime = finder.castView(view, R.id.tv_creat_time, "field 'tvCreatTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The id tv_name_state feeds the field tvStatus, and the quoted label names the field, not the
    // id, so a rename on either side must keep this pair together.
    view = finder.findRequiredView(source, R.id.tv_name_state, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_name_state, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_see_remark, "field 'tvSeeRemark'");
    target.tvSeeRemark = finder.castView(view, R.id.tv_see_remark, "field 'tvSeeRemark'");
    view = finder.findRequiredView(source, R.id.tv_see_addr, "field 'tvSeeAddr'");
    target.tvSeeAddr = finder.castView(view, R.id.tv_see_addr, "field 'tvSeeAddr'");
    view = finder.findRequiredView(source, R.id.tv_see_customer, "field 'tvSeeCustomer'");
    target.tvSeeCustomer = finder.castView(view, R.id.tv_see_customer, "field 'tvSeeCustomer'");
    view = finder.findRequiredView(source, R.id.gridview_imgs, "field 'gridviewImgs'");
    target.gridviewImgs = finder.castView(view, R.id.gridview_imgs, "field 'gridviewImgs'");
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.ll_special_layout, "field 'llSpecialLayout'");
    target.llSpecialLayout = finder.castView(view, R.id.ll_special_layout, "field 'llSpecialLayout'");
    view = finder.findRequiredView(source, R.id.tv_more_state, "field 'tvMoreState'");
    target.tvMoreState = finder.castView(view, R.id.tv_more_state, "field 'tvMoreState'");
    view = finder.findRequiredView(source, R.id.tv_more_content, "field 'tvMoreContent'");
    target.tvMoreContent = finder.castView(view, R.id.tv_more_content, "field 'tvMoreContent'");
    view = finder.findRequiredView(source, R.id.ll_more_layout, "field 'llMoreLayout'");
    target.llMoreLayout = finder.castView(view, R.id.ll_more_layout, "field 'llMoreLayout'");
    view = finder.findRequiredView(source, R.id.v_item_line, "field 'vItemLine'");
    target.vItemLine = view;
    view = finder.findRequiredView(source, R.id.v_bottom_all, "field 'vBottomAll'");
    target.vBottomAll = view;
  }

  /**
   * Drops the holder's references to the row's views and does not touch the views themselves.
   */
  @Override public void unbind(T target) {
    target.vTop = null;
    target.imgBluedot = null;
    target.vGraydot = null;
    target.vMiddle = null;
    target.vBottom = null;
    target.imgAvatar = null;
    target.tvCreatTime = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvSeeRemark = null;
    target.tvSeeAddr = null;
    target.tvSeeCustomer = null;
    target.gridviewImgs = null;
    target.llPic = null;
    target.llSpecialLayout = null;
    target.tvMoreState = null;
    target.tvMoreContent = null;
    target.llMoreLayout = null;
    target.vItemLine = null;
    target.vBottomAll = null;
  }
}
