/*
 * Looks up each view of the accompany-list screen by resource id, casts it to its field's type and
 * stores it on the target activity; unbind later clears those same twelve fields. Every lookup
 * uses findRequiredView, so an id missing from the layout fails the bind with the quoted field
 * description.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Binder for HouseSeeRealListActivity, reached through ButterKnife.bind(this) in that activity's
 * onCreate.
 */
public class HouseSeeRealListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.HouseSeeRealListActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Sets the fields in declaration order; one View variable is reused for each lookup before the
   * typed cast.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The field name edtSerach matches the id edt_serach and its description, so a rename must
    // change all three together.
    View view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
    target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
    view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
    target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
    view = finder.findRequiredView(source, R.id.rb_tab, "field 'rbTab'");
    target.rbTab = finder.castView(view, R.id.rb_tab, "field 'rbTab'");
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.edt_serach, "field 'edtSerach'");
    target.edtSerach = finder.castView(view, R.id.edt_serach, "field 'edtSerach'");
    view = finder.findRequiredView(source, R.id.btn_seach, "field 'btnSeach'");
    target.btnSeach = finder.castView(view, R.id.btn_seach, "field 'btnSeach'");
    view = finder.findRequiredView(source, R.id.ll_search_edt, "field 'llSearchEdt'");
    target.llSearchEdt = finder.castView(view, R.id.ll_search_edt, "field 'llSearchEdt'");
  }

  /**
   * Nulls every field bind assigned, leaving the activity holding no bound views.
   */
  @Override
  public void unbind(T target)
  {
    target.tvTitleLeft = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.rbTab = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.edtSerach = null;
    target.btnSeach = null;
    target.llSearchEdt = null;
  }
}
