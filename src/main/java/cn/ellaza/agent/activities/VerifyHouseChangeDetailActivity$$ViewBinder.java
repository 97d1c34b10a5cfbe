/*
 * Butter Knife view binder for VerifyHouseChangeDetailActivity: bind looks up each view the
 * activity declares by resource id in the given source and stores it in the matching field of the
 * target, and unbind sets those same fields back to null. Each lookup is a findRequiredView
 * followed by a castView, so the layout must contain every listed id and each view must fit its
 * field's declared type. After unbind the target's view fields are null until bind runs again, so
 * code must not touch them in between.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class VerifyHouseChangeDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.VerifyHouseChangeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * With ButterKnife.bind(this) in an activity, the activity is both target and source, so ids are
   * resolved against its content view; setContentView must therefore already have run.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted field description
    // goes into that failure message to name the field that could not be bound.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the generic View to the field's declared type, so a layout view of another
    // class makes binding fail here rather than later in the activity.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
    target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
    // The bottom bar and the verification block bound below are shown or hidden by the activity
    // according to the record status, so both must exist in the layout even though only one is
    // visible at a time.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id.real_house, "field 'realHouse'");
    target.realHouse = finder.castView(view, R.id.real_house, "field 'realHouse'");
    view = finder.findRequiredView(source, R.id.gv_house, "field 'gvHouse'");
    target.gvHouse = finder.castView(view, R.id.gv_house, "field 'gvHouse'");
    view = finder.findRequiredView(source, R.id.tv_invalid_time, "field 'tvInvalidTime'");
    target.tvInvalidTime = finder.castView(view, R.id.tv_invalid_time, "field 'tvInvalidTime'");
    view = finder.findRequiredView(source, R.id.gv_invalid, "field 'gvInvalid'");
    target.gvInvalid = finder.castView(view, R.id.gv_invalid, "field 'gvInvalid'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.gridview_imgs, "field 'gridviewImgs'");
    target.gridviewImgs = finder.castView(view, R.id.gridview_imgs, "field 'gridviewImgs'");
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.tv_verify_time, "field 'tvVerifyTime'");
    target.tvVerifyTime = finder.castView(view, R.id.tv_verify_time, "field 'tvVerifyTime'");
    view = finder.findRequiredView(source, R.id.gv_verify, "field 'gvVerify'");
    target.gvVerify = finder.castView(view, R.id.gv_verify, "field 'gvVerify'");
    view = finder.findRequiredView(source, R.id.tv_verify_type, "field 'tvVerifyType'");
    target.tvVerifyType = finder.castView(view, R.id.tv_verify_type, "field 'tvVerifyType'");
    view = finder.findRequiredView(source, R.id.tv_verify_reason, "field 'tvVerifyReason'");
    target.tvVerifyReason = finder.castView(view, R.id.tv_verify_reason, "field 'tvVerifyReason'");
    view = finder.findRequiredView(source, R.id.ll_verify_layout, "field 'llVerifyLayout'");
    target.llVerifyLayout = finder.castView(view, R.id.ll_verify_layout, "field 'llVerifyLayout'");
    // The field and id keep this spelling; renaming one side without the other breaks the lookup.
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
    target.scorllview = finder.castView(view, R.id.scorllview, "field 'scorllview'");
  }

  /**
   * Nulls the same 21 fields bind assigns, in the same order, so a field added to bind needs a
   * matching line here to be released too.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvVerify = null;
    target.llBottom = null;
    target.tvHouseTitle = null;
    target.realHouse = null;
    target.gvHouse = null;
    target.tvInvalidTime = null;
    target.gvInvalid = null;
    target.tvContent = null;
    target.gridviewImgs = null;
    target.llPic = null;
    target.tvVerifyTime = null;
    target.gvVerify = null;
    target.tvVerifyType = null;
    target.tvVerifyReason = null;
    target.llVerifyLayout = null;
    target.scorllview = null;
  }
}
