/*
 * Connects a CustomerSeachSeeAdapter.ViewHolder to the views of one row and disconnects it again
 * through ButterKnife. bind looks up each of the five ids through the finder and casts the view
 * into the matching holder field, and unbind sets the same five fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomerSeachSeeAdapter$ViewHolder$$ViewBinder<T extends CustomerSeachSeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the description string names the holder
    // field in that failure, so a row layout without iv_new cannot be bound.
    view = finder.findRequiredView(source, R.id.iv_new, "field 'ivNew'");
    target.ivNew = finder.castView(view, R.id.iv_new, "field 'ivNew'");
    view = finder.findRequiredView(source, R.id.iv_old, "field 'ivOld'");
    target.ivOld = finder.castView(view, R.id.iv_old, "field 'ivOld'");
    view = finder.findRequiredView(source, R.id.iv_lease, "field 'ivLease'");
    target.ivLease = finder.castView(view, R.id.iv_lease, "field 'ivLease'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivNew = null;
    target.ivOld = null;
    target.ivLease = null;
    target.ivSex = null;
    target.tvName = null;
  }
}
