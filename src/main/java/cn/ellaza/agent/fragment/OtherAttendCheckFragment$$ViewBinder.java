/*
 * Binds the five views that OtherAttendCheckFragment uses from its layout into the fragment's
 * fields, and clears those fields again. bind looks up each view by its resource id with
 * findRequiredView, which takes a text naming the field so that a failed lookup can report it. It
 * then casts the view to the field's type. unbind sets the same fields to null, so the fragment
 * keeps no view references after its view is gone.
 */
package cn.ellaza.agent.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OtherAttendCheckFragment$$ViewBinder<T extends cn.ellaza.agent.fragment.OtherAttendCheckFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time_choose, "field 'tvTimeChoose'");
    target.tvTimeChoose = finder.castView(view, R.id.tv_time_choose, "field 'tvTimeChoose'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.btn_begin_clock, "field 'btnBeginClock'");
    target.btnBeginClock = finder.castView(view, R.id.btn_begin_clock, "field 'btnBeginClock'");
    view = finder.findRequiredView(source, R.id.btn_end_clock, "field 'btnEndClock'");
    target.btnEndClock = finder.castView(view, R.id.btn_end_clock, "field 'btnEndClock'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields that bind set, so none of them points at a detached view.
    target.tvTimeChoose = null;
    target.listview = null;
    target.btnBeginClock = null;
    target.btnEndClock = null;
    target.llBottom = null;
  }
}
