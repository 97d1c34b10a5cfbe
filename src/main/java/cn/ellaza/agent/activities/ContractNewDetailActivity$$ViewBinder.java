/*
 * Wires each @Bind field of ContractNewDetailActivity to its view. bind looks up every required id
 * in the source and casts it to the field's declared type, and unbind clears the same eighteen
 * fields. The two methods list the same fields in the same order, so a field added to one has to
 * be added to the other, or a view reference will outlive an unbind.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by ContractNewDetailActivity so the activity's package-private fields can be
 * assigned directly. That access depends on this class sitting in the same package as the
 * activity.
 */
public class ContractNewDetailActivity$$ViewBinder<T extends ContractNewDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view by id in source and assigns it after a cast to the field's type.
   * ButterKnife.bind(this) in the activity passes the activity itself as source. The quoted text
   * is used only in the error raised when an id is missing from the layout or the view has a
   * different type. Such an error stops binding at that field, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
    target.llTopLayout = finder.castView(view, R.id.ll_top_layout, "field 'llTopLayout'");
    view = finder.findRequiredView(source, R.id.tv_file_add, "field 'tvFileAdd'");
    target.tvFileAdd = finder.castView(view, R.id.tv_file_add, "field 'tvFileAdd'");
    view = finder.findRequiredView(source, R.id.ll_file_no, "field 'llFileNo'");
    target.llFileNo = finder.castView(view, R.id.ll_file_no, "field 'llFileNo'");
    view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
    target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    target.llBottomLayout = finder.castView(view, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
  }

  /**
   * Sets every field that bind assigned back to null, so the activity no longer holds its views.
   * After this, the fields must not be touched until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvFollow = null;
    target.tvCommission = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.scrollView = null;
    target.llTopLayout = null;
    target.tvFileAdd = null;
    target.llFileNo = null;
    target.tvVerify = null;
    target.tvCancel = null;
    target.llBottomLayout = null;
    target.ivShare = null;
  }
}
