/*
 * Binds each view field of the record-edit detail screen to the view found under its resource id,
 * and clears those fields again on unbind. bind does one find-then-cast pair per field, so every
 * field on the target is set before the activity touches it. unbind sets the same eighteen fields
 * back to null, so the target stops holding references into the view tree.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

/**
 * Declared with a type bound rather than the concrete activity, so the same binder also serves any
 * subclass of the activity.
 */
public class RecordEditDetailActivity$$ViewBinder<T extends RecordEditDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches, and view is only a holder reused between each lookup
   * and its cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time, naming the quoted field, when the layout has no view
    // with this id, so a missing id surfaces here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found view to the field's declared type, so a layout view of an
    // incompatible class fails here, again naming the field.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // relaTitle is declared as a LinearLayout, so the view under rela_title must be a LinearLayout
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    // The avatar field needs the custom CircleImageView, not a plain ImageView.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_status_info, "field 'tvStatusInfo'");
    target.tvStatusInfo = finder.castView(view, R.id.tv_status_info, "field 'tvStatusInfo'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.ll_edit_content, "field 'llEditContent'");
    target.llEditContent = finder.castView(view, R.id.ll_edit_content, "field 'llEditContent'");
    view = finder.findRequiredView(source, R.id.tv_rolename, "field 'tvRolename'");
    target.tvRolename = finder.castView(view, R.id.tv_rolename, "field 'tvRolename'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_passname, "field 'tvPassname'");
    target.tvPassname = finder.castView(view, R.id.tv_passname, "field 'tvPassname'");
    view = finder.findRequiredView(source, R.id.tv_passstatus, "field 'tvPassstatus'");
    target.tvPassstatus = finder.castView(view, R.id.tv_passstatus, "field 'tvPassstatus'");
    view = finder.findRequiredView(source, R.id.tv_passinfo, "field 'tvPassinfo'");
    target.tvPassinfo = finder.castView(view, R.id.tv_passinfo, "field 'tvPassinfo'");
    view = finder.findRequiredView(source, R.id.tv_passtime, "field 'tvPasstime'");
    target.tvPasstime = finder.castView(view, R.id.tv_passtime, "field 'tvPasstime'");
    view = finder.findRequiredView(source, R.id.ll_passview, "field 'llPassview'");
    target.llPassview = finder.castView(view, R.id.ll_passview, "field 'llPassview'");
  }

  /**
   * Only the references on the target are dropped and the views themselves are left untouched, so
   * any use of these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvStatusInfo = null;
    target.imgStatus = null;
    target.tvDepartment = null;
    target.llEditContent = null;
    target.tvRolename = null;
    target.tvTime = null;
    target.tvPassname = null;
    target.tvPassstatus = null;
    target.tvPassinfo = null;
    target.tvPasstime = null;
    target.llPassview = null;
  }
}
