/*
 * Binds a notice-detail row's checkbox, status image and three texts, by id, to
 * ItemNoticeDetailAdapter.ViewHolder, and nulls them on unbind.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemNoticeDetailAdapter$ViewHolder$$ViewBinder<T extends ItemNoticeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The checkbox and the status image are both bound. The adapter shows only one of them at a
    // time, depending on its type.
    view = finder.findRequiredView(source, R.id.ck_status, "field 'ckStatus'");
    target.ckStatus = finder.castView(view, R.id.ck_status, "field 'ckStatus'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_oldcontent, "field 'tvOldcontent'");
    target.tvOldcontent = finder.castView(view, R.id.tv_oldcontent, "field 'tvOldcontent'");
    view = finder.findRequiredView(source, R.id.tv_newcontent, "field 'tvNewcontent'");
    target.tvNewcontent = finder.castView(view, R.id.tv_newcontent, "field 'tvNewcontent'");
  }

  /**
   * Clears all five fields so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.ckStatus = null;
    target.imgStatus = null;
    target.tvTitle = null;
    target.tvOldcontent = null;
    target.tvNewcontent = null;
  }
}
