/*
 * Fills a FootPrintListAdapter.ViewHolder's view fields from a row view, and clears them again.
 * bind looks up each id in source through the finder, which fails with the quoted field
 * description when a required view is absent, and casts the view to the field's type. unbind sets
 * the same seven fields back to null, so the holder no longer refers to the views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class FootPrintListAdapter$ViewHolder$$ViewBinder<T extends FootPrintListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup before its cast and assignment.
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type_one, "field 'tvTypeOne'");
    target.tvTypeOne = finder.castView(view, R.id.tv_type_one, "field 'tvTypeOne'");
    view = finder.findRequiredView(source, R.id.tv_type_two, "field 'tvTypeTwo'");
    target.tvTypeTwo = finder.castView(view, R.id.tv_type_two, "field 'tvTypeTwo'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    // vLine is declared as a plain View, so it is assigned with no castView step.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.tvDepartment = null;
    target.tvName = null;
    target.tvTypeOne = null;
    target.tvTypeTwo = null;
    target.tvPosition = null;
    target.vLine = null;
  }
}
