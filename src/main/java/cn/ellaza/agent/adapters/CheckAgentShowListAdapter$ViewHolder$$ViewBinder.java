/*
 * Binds the five views of an agent row to a CheckAgentShowListAdapter.ViewHolder: phone icon,
 * avatar, name, company and contact text. Each id is found with findRequiredView, which throws if
 * the view is absent, and is cast to the field's type. unbind nulls the same five fields so the
 * holder no longer references them.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

public class CheckAgentShowListAdapter$ViewHolder$$ViewBinder<T extends CheckAgentShowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.img_agent_avatar, "field 'imgAgentAvatar'");
    // imgAgentAvatar is declared as a CircleImageView, so castView's generic cast yields that
    // type.
    target.imgAgentAvatar = finder.castView(view, R.id.img_agent_avatar, "field 'imgAgentAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
  }

  @Override
  public void unbind(T target) {
    target.ivPhone = null;
    target.imgAgentAvatar = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvCont = null;
  }
}
