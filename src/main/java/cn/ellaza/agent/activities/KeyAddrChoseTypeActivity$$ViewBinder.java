/*
 * Looks up the eight views that a KeyAddrChoseTypeActivity uses, by resource id, and stores each
 * one in the matching field of the target; unbind sets all eight back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class KeyAddrChoseTypeActivity$$ViewBinder<T extends cn.ellaza.agent.activities.KeyAddrChoseTypeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a layout that lacks any of these ids makes binding fail, with the
   * field named in the message, instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The ids rela_owner, rela_other and rela_othercompany fill the fields relaOwner, relaOther
    // and relaOthercompany; the names differ only in style.
    view = finder.findRequiredView(source, R.id.rela_owner, "field 'relaOwner'");
    target.relaOwner = finder.castView(view, R.id.rela_owner, "field 'relaOwner'");
    view = finder.findRequiredView(source, R.id.rela_other, "field 'relaOther'");
    target.relaOther = finder.castView(view, R.id.rela_other, "field 'relaOther'");
    view = finder.findRequiredView(source, R.id.rela_othercompany, "field 'relaOthercompany'");
    target.relaOthercompany = finder.castView(view, R.id.rela_othercompany, "field 'relaOthercompany'");
    view = finder.findRequiredView(source, R.id.tv_giveup, "field 'tvGiveup'");
    target.tvGiveup = finder.castView(view, R.id.tv_giveup, "field 'tvGiveup'");
    view = finder.findRequiredView(source, R.id.ll_giveup, "field 'llGiveup'");
    target.llGiveup = finder.castView(view, R.id.ll_giveup, "field 'llGiveup'");
  }

  /**
   * Clearing the fields means the activity no longer keeps its views alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.relaOwner = null;
    target.relaOther = null;
    target.relaOthercompany = null;
    target.tvGiveup = null;
    target.llGiveup = null;
  }
}
