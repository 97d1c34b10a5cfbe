/*
 * Wires the seven row views of a HouseBrokerAdapter.ViewHolder to its fields and clears them
 * again. bind looks up each id in source through the finder, which requires the view to be
 * present, then casts it to the field's declared type: CircleImageView for the avatar and
 * LinearLayout for the two containers. unbind sets every field to null, so the holder no longer
 * refers to the row.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class HouseBrokerAdapter$ViewHolder$$ViewBinder<T extends HouseBrokerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
    target.imgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'imgUserIcon'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_to_me, "field 'tvToMe'");
    target.tvToMe = finder.castView(view, R.id.tv_to_me, "field 'tvToMe'");
    view = finder.findRequiredView(source, R.id.ll_to_me, "field 'llToMe'");
    target.llToMe = finder.castView(view, R.id.ll_to_me, "field 'llToMe'");
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
  }

  @Override
  public void unbind(T target) {
    // Each field is simply released, so the order of these assignments does not matter.
    target.imgUserIcon = null;
    target.tvAddress = null;
    target.tvUserName = null;
    target.tvCompany = null;
    target.tvToMe = null;
    target.llToMe = null;
    target.itemView = null;
  }
}
