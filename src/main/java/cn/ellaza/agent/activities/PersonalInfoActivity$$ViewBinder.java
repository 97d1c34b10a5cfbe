/*
 * Wires the personal-info screen's views to their fields and clears them again, in the form
 * ButterKnife's ViewBinder interface expects. bind looks up each view id in the given source,
 * casts the view to the type of the matching field and stores it on the target. unbind sets the
 * same fourteen fields back to null. The two methods list the same fields, so a field added to one
 * needs adding to the other.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The bound T lets the binder write the activity's package-private fields directly, and it works
 * for subclasses of the activity too.
 */
public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails when the id is absent from source, and the
   * quoted field name is the text of that failure message. A layout missing any of these ids
   * therefore stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup, and castView converts it to the field's
    // declared type, such as ImageButton here.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.ivPhoto, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvSex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tvSex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tvBindPhone, "field 'mTvBindPhone'");
    target.mTvBindPhone = finder.castView(view, R.id.tvBindPhone, "field 'mTvBindPhone'");
    view = finder.findRequiredView(source, R.id.tvTrueNameCheck, "field 'mTvTrueNameCheck'");
    target.mTvTrueNameCheck = finder.castView(view, R.id.tvTrueNameCheck, "field 'mTvTrueNameCheck'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btnRight, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'mLayRight'");
    target.mLayRight = finder.castView(view, R.id.layRight, "field 'mLayRight'");
    view = finder.findRequiredView(source, R.id.tvPersonNum, "field 'mTvPersonNum'");
    target.mTvPersonNum = finder.castView(view, R.id.tvPersonNum, "field 'mTvPersonNum'");
    view = finder.findRequiredView(source, R.id.tvServerArea, "field 'mTvServerArea'");
    target.mTvServerArea = finder.castView(view, R.id.tvServerArea, "field 'mTvServerArea'");
    view = finder.findRequiredView(source, R.id.tvtrades, "field 'mTvTrades'");
    target.mTvTrades = finder.castView(view, R.id.tvtrades, "field 'mTvTrades'");
    // relaPhone is the row the activity listens on for opening the phone screen.
    view = finder.findRequiredView(source, R.id.rela_phone, "field 'relaPhone'");
    target.relaPhone = finder.castView(view, R.id.rela_phone, "field 'relaPhone'");
  }

  /**
   * Dropping the references lets the views be released once the activity is done with them, so
   * bind must run again before these fields are used.
   */
  @Override public void unbind(T target) {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mIvPhoto = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvBindPhone = null;
    target.mTvTrueNameCheck = null;
    target.mBtnRight = null;
    target.mLayRight = null;
    target.mTvPersonNum = null;
    target.mTvServerArea = null;
    target.mTvTrades = null;
    target.relaPhone = null;
  }
}
