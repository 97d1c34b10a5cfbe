/*
 * Attaches the nine view fields of a ShareCircleAdapter row holder to views in the inflated row,
 * and detaches them again. bind looks up each id under source with the finder and casts the view
 * to the field's declared type. unbind sets the same fields back to null. The holder's constructor
 * calls ButterKnife.bind, which runs bind, so a row layout that lacks any of these ids fails while
 * the holder is being built rather than later, when a field is first read.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class ShareCircleAdapter$ViewHolder$$ViewBinder<T extends ShareCircleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing. The quoted description names the target
    // field, so the failure points at the field that could not be bound.
    view = finder.findRequiredView(source, R.id.tvCircleName, "field 'mTvCircleName'");
    target.mTvCircleName = finder.castView(view, R.id.tvCircleName, "field 'mTvCircleName'");
    view = finder.findRequiredView(source, R.id.tvCircleDetail, "field 'mTvCircleDetail'");
    target.mTvCircleDetail = finder.castView(view, R.id.tvCircleDetail, "field 'mTvCircleDetail'");
    view = finder.findRequiredView(source, R.id.tvCircleCreator, "field 'mTvCircleCreator'");
    target.mTvCircleCreator = finder.castView(view, R.id.tvCircleCreator, "field 'mTvCircleCreator'");
    view = finder.findRequiredView(source, R.id.tvCircleTime, "field 'mTvCircleTime'");
    target.mTvCircleTime = finder.castView(view, R.id.tvCircleTime, "field 'mTvCircleTime'");
    view = finder.findRequiredView(source, R.id.tvCircleNum, "field 'mTvCircleNum'");
    target.mTvCircleNum = finder.castView(view, R.id.tvCircleNum, "field 'mTvCircleNum'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_talk, "field 'mTvTalk'");
    target.mTvTalk = finder.castView(view, R.id.tv_talk, "field 'mTvTalk'");
    view = finder.findRequiredView(source, R.id.ll_enterdetail, "field 'llEnterDetail'");
    target.llEnterDetail = finder.castView(view, R.id.ll_enterdetail, "field 'llEnterDetail'");
  }

  /**
   * Every field assigned in bind is nulled here, so the holder stops referencing the row's views.
   * A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mTvCircleName = null;
    target.mTvCircleDetail = null;
    target.mTvCircleCreator = null;
    target.mTvCircleTime = null;
    target.mTvCircleNum = null;
    target.mGridView = null;
    target.ivMore = null;
    target.mTvTalk = null;
    target.llEnterDetail = null;
  }
}
