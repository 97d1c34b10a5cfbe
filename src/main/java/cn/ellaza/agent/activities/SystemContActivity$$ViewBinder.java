/*
 * Connects SystemContActivity's view fields to the views of its inflated layout, and later clears
 * them. bind looks up each of sixteen ids in the source and stores the cast view in the matching
 * field. unbind sets the same sixteen fields back to null. The class sits in the activity's
 * package so it can assign the activity's package-private fields directly.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound lets bind and unbind reach the SystemContActivity fields on that activity or any
 * subclass of it.
 */
public class SystemContActivity$$ViewBinder<T extends SystemContActivity>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable serves every lookup and holds the raw View only between the find and the cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_sharename, "field 'tvSharename'");
    target.tvSharename = finder.castView(view, R.id.tv_sharename, "field 'tvSharename'");
    view = finder.findRequiredView(source, R.id.tv_personnum, "field 'tvPersonnum'");
    target.tvPersonnum = finder.castView(view, R.id.tv_personnum, "field 'tvPersonnum'");
    view = finder.findRequiredView(source, R.id.tv_housenum, "field 'tvHousenum'");
    target.tvHousenum = finder.castView(view, R.id.tv_housenum, "field 'tvHousenum'");
    view = finder.findRequiredView(source, R.id.tv_housenumlease, "field 'tvHousenumlease'");
    target.tvHousenumlease = finder.castView(view, R.id.tv_housenumlease, "field 'tvHousenumlease'");
    view = finder.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.llNum = finder.castView(view, R.id.ll_num, "field 'llNum'");
    view = finder.findRequiredView(source, R.id.tv_sharetime, "field 'tvSharetime'");
    target.tvSharetime = finder.castView(view, R.id.tv_sharetime, "field 'tvSharetime'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.rela_cont, "field 'relaCont'");
    target.relaCont = finder.castView(view, R.id.rela_cont, "field 'relaCont'");
    view = finder.findRequiredView(source, R.id.tv_reson, "field 'tvReson'");
    target.tvReson = finder.castView(view, R.id.tv_reson, "field 'tvReson'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_state1, "field 'llState1'");
    target.llState1 = finder.castView(view, R.id.ll_state1, "field 'llState1'");
    view = finder.findRequiredView(source, R.id.tv_state_all, "field 'tvStateAll'");
    target.tvStateAll = finder.castView(view, R.id.tv_state_all, "field 'tvStateAll'");
    view = finder.findRequiredView(source, R.id.ll_state2, "field 'llState2'");
    target.llState2 = finder.castView(view, R.id.ll_state2, "field 'llState2'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvSharename = null;
    target.tvPersonnum = null;
    target.tvHousenum = null;
    target.tvHousenumlease = null;
    target.llNum = null;
    target.tvSharetime = null;
    target.tvCont = null;
    target.relaCont = null;
    target.tvReson = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llState1 = null;
    target.tvStateAll = null;
    target.llState2 = null;
  }
}
