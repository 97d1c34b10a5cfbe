/*
 * Wires the chooser activity's view fields to the views of its layout and releases them again.
 * bind goes through the sixteen annotated fields in turn. For each one it asks the finder for the
 * view with that id in source, then casts the view to the field's declared type. The quoted field
 * text is what the finder reports when a required view is missing. unbind sets the same sixteen
 * fields to null, so the activity holds no view references once it is unbound.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class KayMemberChoseActivity$$ViewBinder<T extends KayMemberChoseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up and assigned before the next one. A missing required id therefore
   * stops binding at that field, and the fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view variable is reused for every lookup. castView checks it against the
    // field type, so a layout with a different widget class under this id fails here rather than
    // at first use.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.indexBar, "field 'indexBar'");
    target.indexBar = finder.castView(view, R.id.indexBar, "field 'indexBar'");
    view = finder.findRequiredView(source, R.id.tvSideBarHint, "field 'tvSideBarHint'");
    target.tvSideBarHint = finder.castView(view, R.id.tvSideBarHint, "field 'tvSideBarHint'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.img_me, "field 'imgMe'");
    target.imgMe = finder.castView(view, R.id.img_me, "field 'imgMe'");
    view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe'");
    target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
    view = finder.findRequiredView(source, R.id.tv_me_job, "field 'tvMeJob'");
    target.tvMeJob = finder.castView(view, R.id.tv_me_job, "field 'tvMeJob'");
    view = finder.findRequiredView(source, R.id.rela_me, "field 'relaMe'");
    target.relaMe = finder.castView(view, R.id.rela_me, "field 'relaMe'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    view = finder.findRequiredView(source, R.id.tv_me_cont, "field 'tvMeCont'");
    target.tvMeCont = finder.castView(view, R.id.tv_me_cont, "field 'tvMeCont'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
  }

  /**
   * This list must mirror the fields assigned in bind. A field bound there but not cleared here
   * would keep its view reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.mRv = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.relaTitle = null;
    target.llSearch = null;
    target.imgMe = null;
    target.tvMe = null;
    target.tvMeJob = null;
    target.relaMe = null;
    target.tvMask = null;
    target.tvMeCont = null;
    target.tvSearch = null;
  }
}
