/*
 * Connects the image-download row holder to its layout: bind looks up each required view by id and
 * casts it into the matching holder field. ButterKnife's finder throws when a required id is
 * absent, and the text given names the field in that error. unbind sets the same four fields back
 * to null so the holder stops holding the views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class DownLoadImgAdapter$ViewHolder$$ViewBinder<T extends DownLoadImgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is looked up and cast in two steps so that a failure in either one names the field
    // it was meant for.
    view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown'");
    target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ck_choose, "field 'ckChoose'");
    target.ckChoose = finder.castView(view, R.id.ck_choose, "field 'ckChoose'");
    view = finder.findRequiredView(source, R.id.rl_img, "field 'rlImg'");
    target.rlImg = finder.castView(view, R.id.rl_img, "field 'rlImg'");
  }

  /**
   * Should run after bind; it clears exactly the four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.imgDown = null;
    target.tvTitle = null;
    target.ckChoose = null;
    target.rlImg = null;
  }
}
