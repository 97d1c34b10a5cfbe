/*
 * Fills an ApplyChargeGridViewAdapter.ViewHolder from one grid cell. bind finds the avatar, name
 * and company views by id and casts each to its field's type. unbind sets all three fields to
 * null. Each lookup is required, so the cell layout must contain all three ids.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ApplyChargeGridViewAdapter$ViewHolder$$ViewBinder<T extends ApplyChargeGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'mImgUserIcon'");
    target.mImgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'mImgUserIcon'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tvUserName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tvCompany, "field 'mTvCompany'");
  }

  @Override public void unbind(T target) {
    target.mImgUserIcon = null;
    target.mTvUserName = null;
    target.mTvCompany = null;
  }
}
