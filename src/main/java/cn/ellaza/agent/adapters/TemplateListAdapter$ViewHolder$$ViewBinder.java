/*
 * Looks up the three TextViews that TemplateListAdapter.ViewHolder marks with @Bind in an inflated
 * template row, assigns them to the holder, and sets them back to null on unbind. Every lookup is
 * required, so a layout missing tv_temp_title, tv_temp_time or tv_subtitle fails at bind time
 * instead of producing null fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * @param <T> The view holder type
 */
public class TemplateListAdapter$ViewHolder$$ViewBinder<T extends TemplateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_temp_title, "field 'tvTempTitle'");
    target.tvTempTitle = finder.castView(view, R.id.tv_temp_title, "field 'tvTempTitle'");
    view = finder.findRequiredView(source, R.id.tv_temp_time, "field 'tvTempTime'");
    target.tvTempTime = finder.castView(view, R.id.tv_temp_time, "field 'tvTempTime'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTempTitle = null;
    target.tvTempTime = null;
    target.tvSubtitle = null;
  }
}
