/*
 * Fills and clears the view fields of Contract3PropertyFragment through ButterKnife. bind looks up
 * five views by id in the inflated layout, casts them and assigns them, and unbind sets the same
 * five fields back to null. bind has to run before the fragment touches those fields, and unbind
 * runs once the fragment's view is gone.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class Contract3PropertyFragment$$ViewBinder<T extends Contract3PropertyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id is required, so ButterKnife throws if the layout lacks it; the quoted string only
    // names the field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.ct_ptype, "field 'ctPtype'");
    target.ctPtype = finder.castView(view, R.id.ct_ptype, "field 'ctPtype'");
    view = finder.findRequiredView(source, R.id.ct_paddr, "field 'ctPaddr'");
    target.ctPaddr = finder.castView(view, R.id.ct_paddr, "field 'ctPaddr'");
    view = finder.findRequiredView(source, R.id.cp_pmap1, "field 'cpPmap1'");
    target.cpPmap1 = finder.castView(view, R.id.cp_pmap1, "field 'cpPmap1'");
    view = finder.findRequiredView(source, R.id.cp_pmap2, "field 'cpPmap2'");
    target.cpPmap2 = finder.castView(view, R.id.cp_pmap2, "field 'cpPmap2'");
    view = finder.findRequiredView(source, R.id.ll_addview, "field 'llAddview'");
    target.llAddview = finder.castView(view, R.id.ll_addview, "field 'llAddview'");
  }

  @Override
  public void unbind(T target) {
    target.ctPtype = null;
    target.ctPaddr = null;
    target.cpPmap1 = null;
    target.cpPmap2 = null;
    target.llAddview = null;
  }
}
