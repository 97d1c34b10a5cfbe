/*
 * Connects an OutWorkListAdapter.ViewHolder to the views of one row. bind looks each id up in
 * source through the ButterKnife Finder and stores the view in the matching holder field, and
 * unbind clears those same eleven fields. Both methods must stay in step with the @Bind fields
 * declared on the holder.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OutWorkListAdapter$ViewHolder$$ViewBinder<T extends OutWorkListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws an exception when the layout lacks the
   * id. The quoted field text is what that message names, so a renamed field or id shows up here
   * at bind time rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_one, "field 'vOne'");
    // vOne is declared as a plain View, so it is stored without a castView step. The other ten
    // fields go through castView, which fails if the found view is not of the field's declared
    // type.
    target.vOne = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save_time, "field 'tvSaveTime'");
    target.tvSaveTime = finder.castView(view, R.id.tv_save_time, "field 'tvSaveTime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.ll_label1, "field 'llLabel1'");
    target.llLabel1 = finder.castView(view, R.id.ll_label1, "field 'llLabel1'");
    view = finder.findRequiredView(source, R.id.ll_label2, "field 'llLabel2'");
    target.llLabel2 = finder.castView(view, R.id.ll_label2, "field 'llLabel2'");
    view = finder.findRequiredView(source, R.id.ll_label3, "field 'llLabel3'");
    target.llLabel3 = finder.castView(view, R.id.ll_label3, "field 'llLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label4, "field 'llLabel4'");
    target.llLabel4 = finder.castView(view, R.id.ll_label4, "field 'llLabel4'");
    view = finder.findRequiredView(source, R.id.ll_label5, "field 'llLabel5'");
    target.llLabel5 = finder.castView(view, R.id.ll_label5, "field 'llLabel5'");
    view = finder.findRequiredView(source, R.id.ll_alllable, "field 'llAlllable'");
    target.llAlllable = finder.castView(view, R.id.ll_alllable, "field 'llAlllable'");
  }

  /**
   * Clears each field that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.vOne = null;
    target.tvTitle = null;
    target.tvSaveTime = null;
    target.tvTime = null;
    target.tvStartTime = null;
    target.llLabel1 = null;
    target.llLabel2 = null;
    target.llLabel3 = null;
    target.llLabel4 = null;
    target.llLabel5 = null;
    target.llAlllable = null;
  }
}
