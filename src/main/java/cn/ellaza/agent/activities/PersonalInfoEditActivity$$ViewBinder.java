/*
 * Finds each view of the profile edit screen by its resource id in the given source and stores it,
 * cast to the declared field type, into the matching field of the target activity. unbind sets the
 * same fields back to null. bind has to run after the layout has been inflated. findRequiredView
 * throws if a view is missing, and the quoted field name in each call appears only in that error
 * message.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T lets one binder serve PersonalInfoEditActivity and its subclasses, because it
 * only writes fields that those classes inherit.
 */
public class PersonalInfoEditActivity$$ViewBinder<T extends PersonalInfoEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first locates the view and then casts it to the field's type. A layout
    // view whose type does not match the field fails in castView rather than later when the field
    // is used.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.ivPhoto, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.edtNickName, "field 'mEdtNickName'");
    target.mEdtNickName = finder.castView(view, R.id.edtNickName, "field 'mEdtNickName'");
    view = finder.findRequiredView(source, R.id.tvSex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tvSex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'mRlSex'");
    target.mRlSex = finder.castView(view, R.id.rl_sex, "field 'mRlSex'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btnRight, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'mLayRight'");
    target.mLayRight = finder.castView(view, R.id.layRight, "field 'mLayRight'");
    view = finder.findRequiredView(source, R.id.tvArea, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tvArea, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.tvChange, "field 'mTvChange'");
    target.mTvChange = finder.castView(view, R.id.tvChange, "field 'mTvChange'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'mRlArea'");
    target.mRlArea = finder.castView(view, R.id.rl_area, "field 'mRlArea'");
    view = finder.findRequiredView(source, R.id.edtrades, "field 'mEdiTrades'");
    target.mEdiTrades = finder.castView(view, R.id.edtrades, "field 'mEdiTrades'");
  }

  /**
   * Nulls the same 14 fields that bind assigns, one for one, so the activity keeps no view
   * references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mIvPhoto = null;
    target.mEdtNickName = null;
    target.mTvSex = null;
    target.mRlSex = null;
    target.mTvMask = null;
    target.mBtnRight = null;
    target.mLayRight = null;
    target.mTvArea = null;
    target.mTvChange = null;
    target.mRlArea = null;
    target.mEdiTrades = null;
  }
}
