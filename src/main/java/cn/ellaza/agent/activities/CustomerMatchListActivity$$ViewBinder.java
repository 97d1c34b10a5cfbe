/*
 * Binds each view field of the customer match list activity to its view in the layout, and clears
 * those fields again on unbind. bind finds every id with findRequiredView and then uses castView
 * to cast the view to the field's declared type. The quoted field name goes into the error raised
 * when an id is missing or the type does not match. unbind sets the same sixteen fields back to
 * null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The bound on T lets bind and unbind write the activity's package-private view fields directly,
 * so those fields in the activity must not become private.
 */
public class CustomerMatchListActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CustomerMatchListActivity> implements ButterKnife.ViewBinder<T> {
      /**
       * source is the view tree to search; when the activity calls ButterKnife.bind(this), that
       * tree is the activity itself. The lookups do not depend on each other. A missing required
       * view stops binding with an exception, so every field after it stays unset.
       */
      @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.tv_chose, "field 'tvChose'");
    target.tvChose = finder.castView(view, R.id.tv_chose, "field 'tvChose'");
    view = finder.findRequiredView(source, R.id.layout_chose_but, "field 'layoutChoseBut'");
    target.layoutChoseBut = finder.castView(view, R.id.layout_chose_but, "field 'layoutChoseBut'");
    // castView infers its return type from the field it is assigned to, so ptrListView gets the
    // PullLoadMoreListView type with no explicit cast.
    view = finder.findRequiredView(source, R.id.ptrListView, "field 'ptrListView'");
    target.ptrListView = finder.castView(view, R.id.ptrListView, "field 'ptrListView'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.ptrLayout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptrLayout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_chose_share, "field 'tvChoseShare'");
    target.tvChoseShare = finder.castView(view, R.id.tv_chose_share, "field 'tvChoseShare'");
    view = finder.findRequiredView(source, R.id.tv_chose_nocompany, "field 'tvChoseNocompany'");
    target.tvChoseNocompany = finder.castView(view, R.id.tv_chose_nocompany, "field 'tvChoseNocompany'");
    view = finder.findRequiredView(source, R.id.tv_chose_else, "field 'tvChoseElse'");
    target.tvChoseElse = finder.castView(view, R.id.tv_chose_else, "field 'tvChoseElse'");
    view = finder.findRequiredView(source, R.id.layout_chose, "field 'layoutChose'");
    target.layoutChose = finder.castView(view, R.id.layout_chose, "field 'layoutChose'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.rela_else, "field 'relaElse'");
    target.relaElse = finder.castView(view, R.id.rela_else, "field 'relaElse'");
    view = finder.findRequiredView(source, R.id.iv_chose, "field 'ivChose'");
    target.ivChose = finder.castView(view, R.id.iv_chose, "field 'ivChose'");
  }

  /**
   * Clears the same fields in the same order as bind, so the activity holds no view references
   * afterwards. It only drops the references; it does not detach the click listeners the activity
   * set on those views.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.relaTop = null;
    target.tvChose = null;
    target.layoutChoseBut = null;
    target.ptrListView = null;
    target.tvMask = null;
    target.ptrLayout = null;
    target.tvChoseShare = null;
    target.tvChoseNocompany = null;
    target.tvChoseElse = null;
    target.layoutChose = null;
    target.tvName = null;
    target.tvNumber = null;
    target.relaElse = null;
    target.ivChose = null;
  }
}
