/*
 * Connects the views of the customer-intention-house screen to the fields of
 * CustomerIntentionHouseActivity. bind runs once against an inflated view tree and fills
 * twenty-six target fields. For each one it looks up a view by resource id, casts it to the
 * field's declared type and stores it. unbind later sets those same fields back to null. Calls
 * must therefore come in the order bind, then unbind, and any use of the target's view fields
 * between the two sees live views.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * T is bounded by CustomerIntentionHouseActivity, so every assignment below writes a field
 * declared on that activity. The fields are package-visible, which is why this binder lives in the
 * same package.
 */
public class CustomerIntentionHouseActivity$$ViewBinder<T extends CustomerIntentionHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object that finder searches, typically the activity itself, since
   * ButterKnife.bind(this) is called from onCreate. The body repeats one pattern per field:
   * findRequiredView, then castView. The quoted "field '...'" text is only used in ButterKnife's
   * error message when a lookup or cast fails. A missing id makes the whole bind throw instead of
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call reuses the single local view. castView then gives it the field's
    // type, such as TextView here.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    target.llStatus = finder.castView(view, R.id.ll_status, "field 'llStatus'");
    view = finder.findRequiredView(source, R.id.tv_see, "field 'tvSee'");
    target.tvSee = finder.castView(view, R.id.tv_see, "field 'tvSee'");
    view = finder.findRequiredView(source, R.id.ll_see, "field 'llSee'");
    target.llSee = finder.castView(view, R.id.ll_see, "field 'llSee'");
    // ptrListView is cast to PullLoadMoreListView, and ptrLayout below to PtrClassicFrameLayout.
    // The layout must declare these exact view classes at these ids, or castView fails.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_match, "field 'tvMatch'");
    target.tvMatch = finder.castView(view, R.id.tv_match, "field 'tvMatch'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The four option rows follow one triplet pattern: a TextView label, an ImageView mark and the
    // LinearLayout row. The activity's setChoseDefault depends on all twelve being bound.
    view = finder.findRequiredView(source, R.id.tv_chose_one, "field 'tvChoseOne'");
    target.tvChoseOne = finder.castView(view, R.id.tv_chose_one, "field 'tvChoseOne'");
    view = finder.findRequiredView(source, R.id.iv_chose_one, "field 'ivChoseOne'");
    target.ivChoseOne = finder.castView(view, R.id.iv_chose_one, "field 'ivChoseOne'");
    view = finder.findRequiredView(source, R.id.ll_chose_one, "field 'llChoseOne'");
    target.llChoseOne = finder.castView(view, R.id.ll_chose_one, "field 'llChoseOne'");
    view = finder.findRequiredView(source, R.id.tv_chose_two, "field 'tvChoseTwo'");
    target.tvChoseTwo = finder.castView(view, R.id.tv_chose_two, "field 'tvChoseTwo'");
    view = finder.findRequiredView(source, R.id.iv_chose_two, "field 'ivChoseTwo'");
    target.ivChoseTwo = finder.castView(view, R.id.iv_chose_two, "field 'ivChoseTwo'");
    view = finder.findRequiredView(source, R.id.ll_chose_two, "field 'llChoseTwo'");
    target.llChoseTwo = finder.castView(view, R.id.ll_chose_two, "field 'llChoseTwo'");
    view = finder.findRequiredView(source, R.id.tv_chose_three, "field 'tvChoseThree'");
    target.tvChoseThree = finder.castView(view, R.id.tv_chose_three, "field 'tvChoseThree'");
    view = finder.findRequiredView(source, R.id.iv_chose_three, "field 'ivChoseThree'");
    target.ivChoseThree = finder.castView(view, R.id.iv_chose_three, "field 'ivChoseThree'");
    view = finder.findRequiredView(source, R.id.ll_chose_three, "field 'llChoseThree'");
    target.llChoseThree = finder.castView(view, R.id.ll_chose_three, "field 'llChoseThree'");
    view = finder.findRequiredView(source, R.id.tv_chose_four, "field 'tvChoseFour'");
    target.tvChoseFour = finder.castView(view, R.id.tv_chose_four, "field 'tvChoseFour'");
    view = finder.findRequiredView(source, R.id.iv_chose_four, "field 'ivChoseFour'");
    target.ivChoseFour = finder.castView(view, R.id.iv_chose_four, "field 'ivChoseFour'");
    view = finder.findRequiredView(source, R.id.ll_chose_four, "field 'llChoseFour'");
    target.llChoseFour = finder.castView(view, R.id.ll_chose_four, "field 'llChoseFour'");
    // realSeeElse is a RelativeLayout, and the activity uses it as a click target for closing the
    // see-filter panel.
    view = finder.findRequiredView(source, R.id.real_see_else, "field 'realSeeElse'");
    target.realSeeElse = finder.castView(view, R.id.real_see_else, "field 'realSeeElse'");
    view = finder.findRequiredView(source, R.id.ll_see_layout, "field 'llSeeLayout'");
    target.llSeeLayout = finder.castView(view, R.id.ll_see_layout, "field 'llSeeLayout'");
  }

  /**
   * Releases the same twenty-six fields that bind assigned, so the target stops holding view
   * references. Any field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvSee = null;
    target.llSee = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.tvMatch = null;
    target.llBottom = null;
    target.tvChoseOne = null;
    target.ivChoseOne = null;
    target.llChoseOne = null;
    target.tvChoseTwo = null;
    target.ivChoseTwo = null;
    target.llChoseTwo = null;
    target.tvChoseThree = null;
    target.ivChoseThree = null;
    target.llChoseThree = null;
    target.tvChoseFour = null;
    target.ivChoseFour = null;
    target.llChoseFour = null;
    target.realSeeElse = null;
    target.llSeeLayout = null;
  }
}
