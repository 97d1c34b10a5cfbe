/*
 * Binds the four views of UnitListNewAdapter.ViewHolder by id from an inflated row and clears them
 * on unbind. vHx is stored as a plain View without a cast, while the others are cast to their
 * declared TextView or LinearLayout field types. Every lookup is required, so a missing id fails
 * binding.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * @param <T> The view holder type
 */
public class UnitListNewAdapter$ViewHolder$$ViewBinder<T extends UnitListNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_hx, "field 'vHx'");
    target.vHx = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_allnum, "field 'tvAllnum'");
    target.tvAllnum = finder.castView(view, R.id.tv_allnum, "field 'tvAllnum'");
    view = finder.findRequiredView(source, R.id.ll_itemright, "field 'llItemright'");
    target.llItemright = finder.castView(view, R.id.ll_itemright, "field 'llItemright'");
  }

  @Override
  public void unbind(T target) {
    target.vHx = null;
    target.tvName = null;
    target.tvAllnum = null;
    target.llItemright = null;
  }
}
