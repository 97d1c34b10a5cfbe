/*
 * Connects UnitDetailActivity's view fields to the views of a layout source through the
 * ButterKnife Finder. bind looks up each id, casts the view to the field's declared type and
 * stores it on the target. unbind clears the same eighteen fields. The activity calls
 * ButterKnife.bind(this) right after setContentView, so every field is filled before its own code
 * reads any of them.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class UnitDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.UnitDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is missing from the source, and the quoted description
    // names the field in that error. castView then checks that the found view matches the field's
    // declared type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_totalban, "field 'tvTotalban'");
    target.tvTotalban = finder.castView(view, R.id.tv_totalban, "field 'tvTotalban'");
    view = finder.findRequiredView(source, R.id.tv_downnum, "field 'tvDownnum'");
    target.tvDownnum = finder.castView(view, R.id.tv_downnum, "field 'tvDownnum'");
    view = finder.findRequiredView(source, R.id.tv_dtnum, "field 'tvDtnum'");
    target.tvDtnum = finder.castView(view, R.id.tv_dtnum, "field 'tvDtnum'");
    view = finder.findRequiredView(source, R.id.tv_downtype, "field 'tvDowntype'");
    target.tvDowntype = finder.castView(view, R.id.tv_downtype, "field 'tvDowntype'");
    view = finder.findRequiredView(source, R.id.tv_uptype, "field 'tvUptype'");
    target.tvUptype = finder.castView(view, R.id.tv_uptype, "field 'tvUptype'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    // vHx, hxDown and vTop are declared as plain View, so the found view is stored as it is, with
    // no cast.
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.rela_dx, "field 'relaDx'");
    target.relaDx = finder.castView(view, R.id.rela_dx, "field 'relaDx'");
    view = finder.findRequiredView(source, R.id.hx_down, "field 'hxDown'");
    target.hxDown = view;
    view = finder.findRequiredView(source, R.id.rela_down, "field 'relaDown'");
    target.relaDown = finder.castView(view, R.id.rela_down, "field 'relaDown'");
    view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick'");
    target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
    view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
    target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
  }

  @Override
  public void unbind(T target) {
    // Every field that bind filled is reset here, so the target stops holding the views. Any
    // access after unbind sees null.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvTitle = null;
    target.tvTotalban = null;
    target.tvDownnum = null;
    target.tvDtnum = null;
    target.tvDowntype = null;
    target.tvUptype = null;
    target.tvTime = null;
    target.vHx = null;
    target.relaDx = null;
    target.hxDown = null;
    target.relaDown = null;
    target.llClick = null;
    target.hscrollview = null;
    target.llTop = null;
    target.vTop = null;
  }
}
