/*
 * Connects the activity's view fields to the views in its layout by resource id, and clears them
 * again. bind looks up each view in source through the finder, casts it to the field's declared
 * type and stores it on target. unbind sets the same seventeen fields back to null, so the target
 * keeps no view references once it is unbound.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound lets the same binder serve JudgeViewInfoActivity and any subclass, because only
 * fields declared on that class are written.
 */
public class JudgeViewInfoActivity$$ViewBinder<T extends JudgeViewInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only between its lookup
    // and its cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.et_totalmoney, "field 'etTotalmoney'");
    target.etTotalmoney = finder.castView(view, R.id.et_totalmoney, "field 'etTotalmoney'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // The id is spelled tvhindSpinner while the field is tvHindSpinner, so the id and the
    // description string have to be kept in step by hand.
    view = finder.findRequiredView(source, R.id.tvhindSpinner, "field 'tvHindSpinner'");
    target.tvHindSpinner = finder.castView(view, R.id.tvhindSpinner, "field 'tvHindSpinner'");
    view = finder.findRequiredView(source, R.id.et_paymoney, "field 'etPaymoney'");
    target.etPaymoney = finder.castView(view, R.id.et_paymoney, "field 'etPaymoney'");
    view = finder.findRequiredView(source, R.id.tv_money2, "field 'tvMoney2'");
    target.tvMoney2 = finder.castView(view, R.id.tv_money2, "field 'tvMoney2'");
    // The id tv_confirmjudge fills the field tvConfirm, not a field named after the id.
    view = finder.findRequiredView(source, R.id.tv_confirmjudge, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirmjudge, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.rl_paymoney, "field 'rlPaymoney'");
    target.rlPaymoney = finder.castView(view, R.id.rl_paymoney, "field 'rlPaymoney'");
    view = finder.findRequiredView(source, R.id.tvSpinner, "field 'tvSpinner'");
    target.tvSpinner = finder.castView(view, R.id.tvSpinner, "field 'tvSpinner'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.tv_unagree, "field 'tvUnagree'");
    target.tvUnagree = finder.castView(view, R.id.tv_unagree, "field 'tvUnagree'");
    view = finder.findRequiredView(source, R.id.ll_bottom_agree, "field 'llBottomAgree'");
    target.llBottomAgree = finder.castView(view, R.id.ll_bottom_agree, "field 'llBottomAgree'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.ll_confirmjudge, "field 'llConfirmjudge'");
    target.llConfirmjudge = finder.castView(view, R.id.ll_confirmjudge, "field 'llConfirmjudge'");
    view = finder.findRequiredView(source, R.id.lv_judge, "field 'lvJudge'");
    target.lvJudge = finder.castView(view, R.id.lv_judge, "field 'lvJudge'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.etTotalmoney = null;
    target.tvMoney = null;
    target.tvHindSpinner = null;
    target.etPaymoney = null;
    target.tvMoney2 = null;
    target.tvConfirm = null;
    target.rlPaymoney = null;
    target.tvSpinner = null;
    target.tvAgree = null;
    target.tvUnagree = null;
    target.llBottomAgree = null;
    target.tvTitleSecondright = null;
    target.llConfirmjudge = null;
    target.lvJudge = null;
  }
}
