/*
 * Attaches the nine views of a ClockItemListAdapter.ViewHolder to their fields by resource id.
 * These are four layout views (vOne, vTop, vMiddle and vBottom), the state icon and four text
 * views. unbind sets all nine back to null.
 */
package cn.ellaza.agent.adapters;

import butterknife.ButterKnife;

public class ClockItemListAdapter$ViewHolder$$ViewBinder<T extends ClockItemListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every view is required. findRequiredView fails when the id is absent from the row layout, and
   * castView fails when the found view is not of the field's declared type, such as the
   * LinearLayout for v_middle. Both report the quoted field name.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.vOne = finder.<android.view.View>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.v_one, "field 'vOne'"), cn.ellaza.agent.R.id.v_one, "field 'vOne'");
    target.vTop = finder.<android.view.View>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.v_top, "field 'vTop'"), cn.ellaza.agent.R.id.v_top, "field 'vTop'");
    target.ivState = finder.<android.widget.ImageView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.iv_state, "field 'ivState'"), cn.ellaza.agent.R.id.iv_state, "field 'ivState'");
    target.vMiddle = finder.<android.widget.LinearLayout>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.v_middle, "field 'vMiddle'"), cn.ellaza.agent.R.id.v_middle, "field 'vMiddle'");
    target.vBottom = finder.<android.view.View>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.v_bottom, "field 'vBottom'"), cn.ellaza.agent.R.id.v_bottom, "field 'vBottom'");
    target.tvTitle = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title, "field 'tvTitle'"), cn.ellaza.agent.R.id.tv_title, "field 'tvTitle'");
    target.tvTypeOne = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_type_one, "field 'tvTypeOne'"), cn.ellaza.agent.R.id.tv_type_one, "field 'tvTypeOne'");
    target.tvContent = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_content, "field 'tvContent'"), cn.ellaza.agent.R.id.tv_content, "field 'tvContent'");
    target.tvTypeTwo = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_type_two, "field 'tvTypeTwo'"), cn.ellaza.agent.R.id.tv_type_two, "field 'tvTypeTwo'");
  }

  /**
   * Once these fields are cleared the holder no longer references any row view. Code that touches
   * the holder afterwards would find only nulls.
   */
  @Override public void unbind(T target) {
    target.vOne = null;
    target.vTop = null;
    target.ivState = null;
    target.vMiddle = null;
    target.vBottom = null;
    target.tvTitle = null;
    target.tvTypeOne = null;
    target.tvContent = null;
    target.tvTypeTwo = null;
  }

}
