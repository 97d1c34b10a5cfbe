/*
 * Binds the five view fields of the help list screen. bind finds each layout id in the source,
 * casts it and stores it on the target, and unbind nulls the same fields. The quoted text names
 * the field when a required lookup fails.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HelpListActivity$$ViewBinder<T extends HelpListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The layout id lv_list fills the field lvListView; the id and field names differ.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvListView'");
    target.lvListView = finder.castView(view, R.id.lv_list, "field 'lvListView'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
  }

  /**
   * Nulls each field that bind set.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.lvListView = null;
    target.layRight = null;
  }
}
