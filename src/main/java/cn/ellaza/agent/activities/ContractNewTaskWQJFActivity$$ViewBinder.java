/*
 * Puts the layout's views into the matching fields of a ContractNewTaskWQJFActivity and later
 * takes them out again. ButterKnife drives both calls. bind runs after the layout is set and fills
 * twenty-one fields, and unbind sets the same twenty-one fields back to null. The activity reads
 * these fields during its own setup, so bind must finish before any of them is used.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T lets the binder write the activity's fields directly. Those fields therefore
 * cannot be private, and they must keep the names used here.
 */
public class ContractNewTaskWQJFActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewTaskWQJFActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up under source and fails, naming
   * the quoted field, if the view is missing. castView then converts the view to the field's
   * declared type, so a layout view of the wrong class fails here instead of later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. It holds only the most recent view and is not
    // read after that view's cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // relaTitle is declared as a LinearLayout in the activity. The rela_title view in the layout
    // must be a LinearLayout or a subclass, or this cast fails.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_hint_one, "field 'tvHintOne'");
    target.tvHintOne = finder.castView(view, R.id.tv_hint_one, "field 'tvHintOne'");
    view = finder.findRequiredView(source, R.id.tv_chose_one, "field 'tvChoseOne'");
    target.tvChoseOne = finder.castView(view, R.id.tv_chose_one, "field 'tvChoseOne'");
    // Both entry fields have the custom ClearEditTextTrue type. The cast works only if the layout
    // uses that class for edt_wq_no and edt_ban.
    view = finder.findRequiredView(source, R.id.edt_wq_no, "field 'edtWqNo'");
    target.edtWqNo = finder.castView(view, R.id.edt_wq_no, "field 'edtWqNo'");
    view = finder.findRequiredView(source, R.id.edt_ban, "field 'edtBan'");
    target.edtBan = finder.castView(view, R.id.edt_ban, "field 'edtBan'");
    view = finder.findRequiredView(source, R.id.ll_wq_layout, "field 'llWqLayout'");
    target.llWqLayout = finder.castView(view, R.id.ll_wq_layout, "field 'llWqLayout'");
    view = finder.findRequiredView(source, R.id.tv_house_time, "field 'tvHouseTime'");
    target.tvHouseTime = finder.castView(view, R.id.tv_house_time, "field 'tvHouseTime'");
    view = finder.findRequiredView(source, R.id.tv_money_time, "field 'tvMoneyTime'");
    target.tvMoneyTime = finder.castView(view, R.id.tv_money_time, "field 'tvMoneyTime'");
    view = finder.findRequiredView(source, R.id.ll_jf_layout, "field 'llJfLayout'");
    target.llJfLayout = finder.castView(view, R.id.ll_jf_layout, "field 'llJfLayout'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_money_layout, "field 'llMoneyLayout'");
    target.llMoneyLayout = finder.castView(view, R.id.ll_money_layout, "field 'llMoneyLayout'");
    view = finder.findRequiredView(source, R.id.tv_time_wq, "field 'tvTimeWq'");
    target.tvTimeWq = finder.castView(view, R.id.tv_time_wq, "field 'tvTimeWq'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding its views. A field added to
   * bind but not nulled here would keep its view referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvHintOne = null;
    target.tvChoseOne = null;
    target.edtWqNo = null;
    target.edtBan = null;
    target.llWqLayout = null;
    target.tvHouseTime = null;
    target.tvMoneyTime = null;
    target.llJfLayout = null;
    target.tvRemarkHint = null;
    target.tvRemark = null;
    target.tvSave = null;
    target.llMoneyLayout = null;
    target.tvTimeWq = null;
    target.llTime = null;
  }
}
