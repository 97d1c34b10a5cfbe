/*
 * Connects DowloadImgMultiChooseActivity's view fields to its inflated layout. bind looks up each
 * id in source and casts the view into the matching field, and unbind clears the same seven
 * fields. Every lookup is required, so bind must run after the activity's layout has been set.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DowloadImgMultiChooseActivity$$ViewBinder<T extends DowloadImgMultiChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for all lookups. Each pair of calls first finds the view, then
    // casts it to the field's declared type. The quoted string names the field in the error raised
    // when the id is absent or the view has another type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.gridview_multi, "field 'gridviewMulti'");
    target.gridviewMulti = finder.castView(view, R.id.gridview_multi, "field 'gridviewMulti'");
    // The ll_save container goes into btnSave, a LinearLayout, while its inner tv_save label goes
    // into tvSave.
    view = finder.findRequiredView(source, R.id.ll_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.ll_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views once unbind has run.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.gridviewMulti = null;
    target.btnSave = null;
    target.tvSave = null;
  }
}
