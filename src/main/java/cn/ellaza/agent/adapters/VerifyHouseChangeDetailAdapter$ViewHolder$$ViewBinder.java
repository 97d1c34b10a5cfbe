/*
 * Fills a VerifyHouseChangeDetailAdapter.ViewHolder from a row view and clears it again. bind
 * stores the title, content, image grid and divider views by id, and unbind sets all four fields
 * to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class VerifyHouseChangeDetailAdapter$ViewHolder$$ViewBinder<T extends VerifyHouseChangeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an exception naming the quoted field when the id is absent,
   * and castView makes sure the view matches the field type, such as NoScrollGridView for
   * gridviewImgs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.gridview_imgs, "field 'gridviewImgs'");
    target.gridviewImgs = finder.castView(view, R.id.gridview_imgs, "field 'gridviewImgs'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.gridviewImgs = null;
    target.vLine = null;
  }
}
