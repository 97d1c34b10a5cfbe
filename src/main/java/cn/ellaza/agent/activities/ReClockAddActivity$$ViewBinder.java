/*
 * Connects each of ReClockAddActivity's twelve bound view fields to its view in the layout, and
 * clears them again. bind looks up every id in the source through the Finder, casts the view to
 * the field's declared type and assigns it. unbind sets the same twelve fields back to null. bind
 * must run before the activity touches any of these fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ReClockAddActivity$$ViewBinder<T extends ReClockAddActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws with the quoted field description when an id is absent from the
   * source, so every one of these ids must exist in the layout. castView then casts to the field's
   * type, which must match the widget the layout declares, such as LinearLayout for rela_title.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // One local is reused for every lookup; each value is only needed until the next cast.
      View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
      target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");

    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
      target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");

    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
      target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");

    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");

    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
      target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");

    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
      target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");

    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
      target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");

    view = finder.findRequiredView(source, R.id.tv_checkqr_num, "field 'tvCheckqrNum'");
      target.tvCheckqrNum = finder.castView(view, R.id.tv_checkqr_num, "field 'tvCheckqrNum'");

    view = finder.findRequiredView(source, R.id.iv_checkqr, "field 'ivCheckqr'");
      target.ivCheckqr = finder.castView(view, R.id.iv_checkqr, "field 'ivCheckqr'");

    view = finder.findRequiredView(source, R.id.rela_checkqr, "field 'relaCheckqr'");
      target.relaCheckqr = finder.castView(view, R.id.rela_checkqr, "field 'relaCheckqr'");

    view = finder.findRequiredView(source, R.id.ll_checkqr, "field 'llCheckqr'");
      target.llCheckqr = finder.castView(view, R.id.ll_checkqr, "field 'llCheckqr'");

    view = finder.findRequiredView(source, R.id.tv_reson, "field 'tvReson'");
      target.tvReson = finder.castView(view, R.id.tv_reson, "field 'tvReson'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the activity keeps no view references after
   * unbinding and any of them read afterwards is null.
   */
  @Override public void unbind(T target) {
      target.tvTitleLeft = null;
      target.tvTitleName = null;
      target.tvTitleSecondright = null;
      target.tvTitleRight = null;
      target.relaTitle = null;
      target.tvTime = null;
      target.tvNumber = null;
      target.tvCheckqrNum = null;
      target.ivCheckqr = null;
      target.relaCheckqr = null;
      target.llCheckqr = null;
      target.tvReson = null;
  }
}
