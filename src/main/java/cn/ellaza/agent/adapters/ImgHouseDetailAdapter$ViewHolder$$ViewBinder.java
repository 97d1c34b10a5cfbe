/*
 * Binds the four views of an ImgHouseDetailAdapter cell holder to their layout ids and clears them
 * again; bind must run on an inflated cell view before the holder fields are read, and unbind sets
 * them back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ImgHouseDetailAdapter$ViewHolder$$ViewBinder<T extends ImgHouseDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses the required form, so a layout that lacks this id fails here with a message
    // quoting the field name, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown'");
    target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'");
    view = finder.findRequiredView(source, R.id.ck_choose, "field 'ckChoose'");
    target.ckChoose = finder.castView(view, R.id.ck_choose, "field 'ckChoose'");
    view = finder.findRequiredView(source, R.id.rl_img, "field 'rlImg'");
    target.rlImg = finder.castView(view, R.id.rl_img, "field 'rlImg'");
    view = finder.findRequiredView(source, R.id.ll_img, "field 'llImg'");
    target.llImg = finder.castView(view, R.id.ll_img, "field 'llImg'");
  }

  @Override public void unbind(T target) {
    // Dropping the references stops the holder from keeping the cell's views reachable after
    // unbinding.
    target.imgDown = null;
    target.ckChoose = null;
    target.rlImg = null;
    target.llImg = null;
  }
}
