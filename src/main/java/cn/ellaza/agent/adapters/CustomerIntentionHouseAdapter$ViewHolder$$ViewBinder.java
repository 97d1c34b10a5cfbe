/*
 * Fills the seven widget fields of the intention-house row holder by looking each id up under a
 * source view and casting it to the field's type. The fields run from the image and more icon to
 * the title, two info lines, status and time.
 */
package cn.ellaza.agent.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class CustomerIntentionHouseAdapter$ViewHolder$$ViewBinder<T extends CustomerIntentionHouseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a widget of another
   * class there, fails while the holder is built.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cont_info, "field 'tvContInfo'");
    target.tvContInfo = finder.castView(view, R.id.tv_cont_info, "field 'tvContInfo'");
    view = finder.findRequiredView(source, R.id.tv_cont_info_two, "field 'tvContInfoTwo'");
    target.tvContInfoTwo = finder.castView(view, R.id.tv_cont_info_two, "field 'tvContInfoTwo'");
    view = finder.findRequiredView(source, R.id.tv_status_one, "field 'tvStatusOne'");
    target.tvStatusOne = finder.castView(view, R.id.tv_status_one, "field 'tvStatusOne'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Drops all seven references so the holder no longer keeps the row's views alive.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.ivMore = null;
    target.tvTitle = null;
    target.tvContInfo = null;
    target.tvContInfoTwo = null;
    target.tvStatusOne = null;
    target.tvTime = null;
  }
}
