/*
 * Binds the four views of an ItemGridViewUpPictureAdapter.ViewHolder from a picture grid cell and
 * clears them again. bind looks each id up in source and casts the view to its field type; unbind
 * nulls the same four fields.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemGridViewUpPictureAdapter$ViewHolder$$ViewBinder<T extends ItemGridViewUpPictureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_picone, "field 'ivPicone'");
    target.ivPicone = finder.castView(view, R.id.iv_picone, "field 'ivPicone'");
    view = finder.findRequiredView(source, R.id.real_addone, "field 'realAddone'");
    target.realAddone = finder.castView(view, R.id.real_addone, "field 'realAddone'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = finder.castView(view, R.id.ll_default, "field 'llDefault'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    target.ivPicone = null;
    target.realAddone = null;
    target.llDefault = null;
    target.ivDelete = null;
  }
}
