/*
 * Connects the ten view fields of a FollowNoticeDetailActivity to the views with matching ids in a
 * given source, and disconnects them again. These are the title-bar texts, the detail ListView,
 * the empty-state text, the top and confirm layouts and the two buttons. bind looks up each id
 * with findRequiredView and converts it to the field type with castView. The quoted field name
 * only feeds ButterKnife's error message when a view is missing or of another type. unbind nulls
 * the same ten fields, so both lists must change together when a field is added or removed.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class FollowNoticeDetailActivity$$ViewBinder<T extends FollowNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup-and-cast pair sets one field. A failure stops binding before any later field is
   * set, so a missing view surfaces here rather than as a null later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.lv_detail, "field 'lvDetail'");
    target.lvDetail = finder.castView(view, R.id.lv_detail, "field 'lvDetail'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ll_topview, "field 'llTopview'");
    target.llTopview = finder.castView(view, R.id.ll_topview, "field 'llTopview'");
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
    view = finder.findRequiredView(source, R.id.btn_disagree, "field 'btnDisagree'");
    target.btnDisagree = finder.castView(view, R.id.btn_disagree, "field 'btnDisagree'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.lvDetail = null;
    target.tvMask = null;
    target.llTopview = null;
    target.btnAgree = null;
    target.btnDisagree = null;
    target.llConfirm = null;
  }
}
