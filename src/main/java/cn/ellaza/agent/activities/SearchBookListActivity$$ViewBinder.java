/*
 * Binds eight views of SearchBookListActivity from the given source into the activity's fields, so
 * that its own code never looks views up by id. bind() resolves each view with findRequiredView
 * and then casts it with castView to the field's declared type, such as EditText or MyListView.
 * unbind() drops the same eight references. ButterKnife.bind(this) in the activity runs bind().
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;

public class SearchBookListActivity$$ViewBinder<T extends SearchBookListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout, and the quoted field name becomes
    // part of that error message. Each castView then fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tvCancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.lv_search_history, "field 'lvSearchHistory'");
    target.lvSearchHistory = finder.castView(view, R.id.lv_search_history, "field 'lvSearchHistory'");
    view = finder.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
    target.llSearchHistory = finder.castView(view, R.id.ll_search_history, "field 'llSearchHistory'");
    view = finder.findRequiredView(source, R.id.lv_search_historyed, "field 'lvSearchHistoryed'");
    target.lvSearchHistoryed = finder.castView(view, R.id.lv_search_historyed, "field 'lvSearchHistoryed'");
    view = finder.findRequiredView(source, R.id.ll_search_historyed, "field 'llSearchHistoryed'");
    target.llSearchHistoryed = finder.castView(view, R.id.ll_search_historyed, "field 'llSearchHistoryed'");
    view = finder.findRequiredView(source, R.id.lv_search_result, "field 'lvSearchResult'");
    target.lvSearchResult = finder.castView(view, R.id.lv_search_result, "field 'lvSearchResult'");
    view = finder.findRequiredView(source, R.id.ll_search_result, "field 'llSearchResult'");
    target.llSearchResult = finder.castView(view, R.id.ll_search_result, "field 'llSearchResult'");
  }

  @Override
  public void unbind(T target) {
    // After this every bound field is null, so any later use of these views throws a
    // NullPointerException until bind() runs again.
    target.mTvCancel = null;
    target.tvSearch = null;
    target.lvSearchHistory = null;
    target.llSearchHistory = null;
    target.lvSearchHistoryed = null;
    target.llSearchHistoryed = null;
    target.lvSearchResult = null;
    target.llSearchResult = null;
  }
}
