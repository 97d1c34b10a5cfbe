/*
 * Binds and releases the six views that ContractListActivity reads from its layout. bind fetches
 * each id from source with findRequiredView, which fails with an error naming the quoted field
 * when the id is missing, and casts the view to the field's type. unbind nulls the same six
 * fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The rela_all container goes into the field named tvRela; the activity uses it as the anchor
    // for its bottom selector popup.
    view = finder.findRequiredView(source, R.id.rela_all, "field 'tvRela'");
    target.tvRela = finder.castView(view, R.id.rela_all, "field 'tvRela'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'btnPost'");
    target.btnPost = finder.castView(view, R.id.btn_post, "field 'btnPost'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
  }

  @Override
  public void unbind(T target) {
    target.tvRela = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.btnPost = null;
    target.listview = null;
    target.tvTitleRight = null;
  }
}
