/*
 * ButterKnife view binder for PickAllListActivity. bind looks up ten views by id in source, in the
 * order listed, and casts each into the matching field of the activity. These are the title-bar
 * buttons and layouts, the title, the list, the search box and its row, the "other" entry and the
 * pull-to-refresh layout. unbind sets the same ten fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PickAllListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.PickAllListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required. If the layout lacks an id, findRequiredView fails with an error
    // built from the quoted field description, and castView fails the same way when the view is
    // not of the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'mPtrListView'");
    target.mPtrListView = finder.castView(view, R.id.ptrListView, "field 'mPtrListView'");
    view = finder.findRequiredView(source, R.id.edt_Search, "field 'mEdtSearch'");
    target.mEdtSearch = finder.castView(view, R.id.edt_Search, "field 'mEdtSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'");
    target.mTvOther = finder.castView(view, R.id.tv_other, "field 'mTvOther'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mPtrListView = null;
    target.mEdtSearch = null;
    target.mLlSearch = null;
    target.mTvOther = null;
    target.btnRight = null;
    target.layRight = null;
    target.ptrLayout = null;
  }
}
