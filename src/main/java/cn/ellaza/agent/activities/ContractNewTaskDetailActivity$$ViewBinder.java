/*
 * Connects the fields of the task detail activity to the views of its inflated layout, and
 * disconnects them again. bind finds each id in source through the Finder and assigns the cast
 * view to the matching field on target. unbind sets the same twenty fields back to null. The two
 * methods must stay in step with the activity's @Bind fields, and bind has to run before any of
 * those fields is touched.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * The type parameter lets one binder serve the activity or any subclass. The target fields have no
 * access modifier, so they are package-private, and that is why this binder sits in the activity's
 * package.
 */
public class ContractNewTaskDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewTaskDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if source has no view with the id, and castView throws if the view is
   * not of the field's type. The quoted string names the field in that error, so a layout without
   * any one of these twenty ids fails at bind time instead of leaving a null field to be hit
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and assignment pair stands alone, so their order does not matter. Adding a field
    // means adding one pair here and one null assignment in unbind.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_person_time, "field 'tvPersonTime'");
    target.tvPersonTime = finder.castView(view, R.id.tv_person_time, "field 'tvPersonTime'");
    view = finder.findRequiredView(source, R.id.gv_cont, "field 'gvCont'");
    target.gvCont = finder.castView(view, R.id.gv_cont, "field 'gvCont'");
    view = finder.findRequiredView(source, R.id.gv_out, "field 'gvOut'");
    target.gvOut = finder.castView(view, R.id.gv_out, "field 'gvOut'");
    view = finder.findRequiredView(source, R.id.ll_out_layout, "field 'llOutLayout'");
    target.llOutLayout = finder.castView(view, R.id.ll_out_layout, "field 'llOutLayout'");
    view = finder.findRequiredView(source, R.id.tv_out_status_hint, "field 'tvOutStatusHint'");
    target.tvOutStatusHint = finder.castView(view, R.id.tv_out_status_hint, "field 'tvOutStatusHint'");
    view = finder.findRequiredView(source, R.id.tv_out_status, "field 'tvOutStatus'");
    target.tvOutStatus = finder.castView(view, R.id.tv_out_status, "field 'tvOutStatus'");
    view = finder.findRequiredView(source, R.id.ll_out_status, "field 'llOutStatus'");
    target.llOutStatus = finder.castView(view, R.id.ll_out_status, "field 'llOutStatus'");
    view = finder.findRequiredView(source, R.id.list_follow, "field 'listFollow'");
    target.listFollow = finder.castView(view, R.id.list_follow, "field 'listFollow'");
    view = finder.findRequiredView(source, R.id.tv_follow_more, "field 'tvFollowMore'");
    target.tvFollowMore = finder.castView(view, R.id.tv_follow_more, "field 'tvFollowMore'");
    view = finder.findRequiredView(source, R.id.ll_follow_more, "field 'llFollowMore'");
    target.llFollowMore = finder.castView(view, R.id.ll_follow_more, "field 'llFollowMore'");
    view = finder.findRequiredView(source, R.id.tv_outdo, "field 'tvOutdo'");
    target.tvOutdo = finder.castView(view, R.id.tv_outdo, "field 'tvOutdo'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.ll_follow_layout, "field 'llFollowLayout'");
    target.llFollowLayout = finder.castView(view, R.id.ll_follow_layout, "field 'llFollowLayout'");
  }

  /**
   * Clearing the references lets the old view objects be freed with the activity's hierarchy. Any
   * code that reads these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvStatus = null;
    target.tvPersonName = null;
    target.tvPersonTime = null;
    target.gvCont = null;
    target.gvOut = null;
    target.llOutLayout = null;
    target.tvOutStatusHint = null;
    target.tvOutStatus = null;
    target.llOutStatus = null;
    target.listFollow = null;
    target.tvFollowMore = null;
    target.llFollowMore = null;
    target.tvOutdo = null;
    target.tvFollow = null;
    target.llFollowLayout = null;
  }
}
