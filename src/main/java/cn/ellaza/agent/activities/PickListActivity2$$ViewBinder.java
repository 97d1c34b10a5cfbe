/*
 * Copies the views with the given layout ids into the matching fields of a PickListActivity2
 * instance, and clears those fields again when unbinding. bind resolves each id against the source
 * and casts it to the field's declared type. unbind sets the same eight fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PickListActivity2$$ViewBinder<T extends cn.ellaza.agent.activities.PickListActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so each of these ids must exist in the inflated layout; castView then casts to the
    // type of the assigned field.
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
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the target no longer refers to the views after
    // unbinding.
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mPtrListView = null;
    target.mEdtSearch = null;
    target.mLlSearch = null;
    target.mTvOther = null;
    target.ptrLayout = null;
  }
}
