/*
 * Looks up the eight views of the password-reset screen by id into the activity's fields when
 * bound and clears them all on unbind, so the activity can use its views only between these two
 * calls.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id makes binding fail with an error naming the quoted
    // field, and a view of the wrong type fails in castView the same way.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    // The header button and the layout holding it are bound separately because the activity
    // listens for clicks on both.
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    // The mobile, code and password inputs bound here are the three texts the activity checks
    // before its reset request.
    view = finder.findRequiredView(source, R.id.etMobile, "field 'mEtMobile'");
    target.mEtMobile = finder.castView(view, R.id.etMobile, "field 'mEtMobile'");
    view = finder.findRequiredView(source, R.id.fetchCode, "field 'mFetchCode'");
    target.mFetchCode = finder.castView(view, R.id.fetchCode, "field 'mFetchCode'");
    view = finder.findRequiredView(source, R.id.etValidcode, "field 'mEtValidcode'");
    target.mEtValidcode = finder.castView(view, R.id.etValidcode, "field 'mEtValidcode'");
    view = finder.findRequiredView(source, R.id.etPass, "field 'mEtPass'");
    target.mEtPass = finder.castView(view, R.id.etPass, "field 'mEtPass'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
  }

  /**
   * Clears every bound field, so the activity must not touch these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mEtMobile = null;
    target.mFetchCode = null;
    target.mEtValidcode = null;
    target.mEtPass = null;
    target.mBtnSubmit = null;
  }
}
