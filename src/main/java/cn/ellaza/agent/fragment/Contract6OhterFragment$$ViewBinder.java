/*
 * Connects the empty-state layout, the two picture sections, the data container and the scroll
 * view of the other-attachments tab to Contract6OhterFragment's fields through ButterKnife. bind
 * finds and casts each id in the inflated source, and unbind nulls all five so the fragment keeps
 * no views after onDestroyView. Any id missing from the layout makes findRequiredView fail during
 * bind.
 */
package cn.ellaza.agent.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CustomPicView;

public class Contract6OhterFragment$$ViewBinder<T extends Contract6OhterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.cp_housepic, "field 'cpHousepic'");
    target.cpHousepic = finder.castView(view, R.id.cp_housepic, "field 'cpHousepic'");
    view = finder.findRequiredView(source, R.id.cp_other, "field 'cpOther'");
    target.cpOther = finder.castView(view, R.id.cp_other, "field 'cpOther'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
    target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
    view = finder.findRequiredView(source, R.id.nscroll, "field 'nscroll'");
    target.nscroll = finder.castView(view, R.id.nscroll, "field 'nscroll'");
  }

  @Override
  public void unbind(T target) {
    target.llNodata = null;
    target.cpHousepic = null;
    target.cpOther = null;
    target.llData = null;
    target.nscroll = null;
  }
}
