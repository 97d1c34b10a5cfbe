/*
 * Connects the six row views of the deal-detail layout to Contract5DealDetailFragment's fields
 * through ButterKnife. bind looks up each id in the inflated source, casts the view to the field's
 * type and assigns it, and unbind clears the same six fields. The fragment calls bind right after
 * inflating and unbind in onDestroyView, so the fields are non-null only between those two calls.
 */
package cn.ellaza.agent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CustomTextView;

public class Contract5DealDetailFragment$$ViewBinder<T extends Contract5DealDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and its message carries the
    // quoted field name, so a layout missing any of these rows stops binding at that row.
    view = finder.findRequiredView(source, R.id.ct_buttype, "field 'ctButtype'");
    target.ctButtype = finder.castView(view, R.id.ct_buttype, "field 'ctButtype'");
    view = finder.findRequiredView(source, R.id.ct_mortgageprice, "field 'ctMortgageprice'");
    target.ctMortgageprice = finder.castView(view, R.id.ct_mortgageprice, "field 'ctMortgageprice'");
    view = finder.findRequiredView(source, R.id.ct_firstprice, "field 'ctFirstprice'");
    target.ctFirstprice = finder.castView(view, R.id.ct_firstprice, "field 'ctFirstprice'");
    view = finder.findRequiredView(source, R.id.ct_frontprice, "field 'ctFrontprice'");
    target.ctFrontprice = finder.castView(view, R.id.ct_frontprice, "field 'ctFrontprice'");
    view = finder.findRequiredView(source, R.id.ct_elsetprice, "field 'ctElsetprice'");
    target.ctElsetprice = finder.castView(view, R.id.ct_elsetprice, "field 'ctElsetprice'");
    view = finder.findRequiredView(source, R.id.ct_paytype, "field 'ctPaytype'");
    target.ctPaytype = finder.castView(view, R.id.ct_paytype, "field 'ctPaytype'");
  }

  @Override
  public void unbind(T target) {
    target.ctButtype = null;
    target.ctMortgageprice = null;
    target.ctFirstprice = null;
    target.ctFrontprice = null;
    target.ctElsetprice = null;
    target.ctPaytype = null;
  }
}
