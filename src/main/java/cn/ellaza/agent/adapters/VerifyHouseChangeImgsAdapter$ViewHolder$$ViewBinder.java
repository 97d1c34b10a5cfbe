/*
 * Fills a VerifyHouseChangeImgsAdapter.ViewHolder with the picture, badge and video-marker image
 * views, and nulls all three in unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class VerifyHouseChangeImgsAdapter$ViewHolder$$ViewBinder<T extends VerifyHouseChangeImgsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an exception naming the quoted field if the cell layout lacks the id or
   * holds a different view type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
    target.imgContent = finder.castView(view, R.id.img_content, "field 'imgContent'");
    view = finder.findRequiredView(source, R.id.img_editstatus, "field 'imgEditstatus'");
    target.imgEditstatus = finder.castView(view, R.id.img_editstatus, "field 'imgEditstatus'");
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
  }

  @Override public void unbind(T target) {
    target.imgContent = null;
    target.imgEditstatus = null;
    target.imgVideo = null;
  }
}
