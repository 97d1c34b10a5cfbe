/*
 * Looks up six views of a ReleaseHallActivity by resource id and stores them in its fields, then
 * clears those fields again on unbind. It is driven by ButterKnife.bind in the activity's
 * onCreate, which runs after setContentView so that the ids can be found in the inflated layout.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ReleaseHallActivity$$ViewBinder<T extends ReleaseHallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_releasehall1, "field 'btnReleasehall'");
    target.btnReleasehall = finder.castView(view, R.id.btn_releasehall1, "field 'btnReleasehall'");
    view = finder.findRequiredView(source, R.id.btn_releasehall2, "field 'btnReleasehallFinsh'");
    target.btnReleasehallFinsh = finder.castView(view, R.id.btn_releasehall2, "field 'btnReleasehallFinsh'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
  }

  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.btnReleasehall = null;
    target.btnReleasehallFinsh = null;
    target.llAll = null;
  }
}
