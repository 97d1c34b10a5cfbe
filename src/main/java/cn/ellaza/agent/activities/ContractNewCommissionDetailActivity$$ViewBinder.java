/*
 * Copies the views of the commission detail screen into the matching fields of a
 * ContractNewCommissionDetailActivity, and clears them again. bind looks up each view by resource
 * id in source through the ButterKnife Finder and casts it to the field's declared type. unbind
 * sets the same fields back to null. The activity calls ButterKnife.bind(this) in onCreate before
 * it touches any of these fields, so every field it reads depends on bind having run first.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type parameter lets the binder fill a subclass of the activity, since every assignment only
 * needs fields declared on ContractNewCommissionDetailActivity. Those fields carry no access
 * modifier, so this class has to sit in the same package to assign them.
 */
public class ContractNewCommissionDetailActivity$$ViewBinder<T extends ContractNewCommissionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two Finder calls. findRequiredView fails with an error naming the quoted
   * field when the layout lacks the id. castView converts the found View to the field's type, so a
   * layout view of another type, for example a TextView where a LinearLayout is declared, fails
   * here rather than later in the activity.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for all thirty-four lookups; it only carries each result from
    // findRequiredView to castView.
    View view;
    // The quoted text only labels the error message; the binding itself depends on the resource id
    // and on the field being assigned.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_top_status, "field 'tvTopStatus'");
    target.tvTopStatus = finder.castView(view, R.id.tv_top_status, "field 'tvTopStatus'");
    view = finder.findRequiredView(source, R.id.tv_top_name, "field 'tvTopName'");
    target.tvTopName = finder.castView(view, R.id.tv_top_name, "field 'tvTopName'");
    view = finder.findRequiredView(source, R.id.tv_top_time, "field 'tvTopTime'");
    target.tvTopTime = finder.castView(view, R.id.tv_top_time, "field 'tvTopTime'");
    view = finder.findRequiredView(source, R.id.tv_sincere_no, "field 'tvSincereNo'");
    target.tvSincereNo = finder.castView(view, R.id.tv_sincere_no, "field 'tvSincereNo'");
    view = finder.findRequiredView(source, R.id.ll_sincere_layout, "field 'llSincereLayout'");
    target.llSincereLayout = finder.castView(view, R.id.ll_sincere_layout, "field 'llSincereLayout'");
    view = finder.findRequiredView(source, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
    target.tvPjNoHint = finder.castView(view, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
    view = finder.findRequiredView(source, R.id.tv_pj_no_pic, "field 'tvPjNoPic'");
    target.tvPjNoPic = finder.castView(view, R.id.tv_pj_no_pic, "field 'tvPjNoPic'");
    view = finder.findRequiredView(source, R.id.tv_pj_no, "field 'tvPjNo'");
    target.tvPjNo = finder.castView(view, R.id.tv_pj_no, "field 'tvPjNo'");
    // gv_cont has to be a NoScrollGridView in the layout, because castView targets that field
    // type; the activity later sets its detail row adapter on it.
    view = finder.findRequiredView(source, R.id.gv_cont, "field 'gvCont'");
    target.gvCont = finder.castView(view, R.id.gv_cont, "field 'gvCont'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.ll_account_name, "field 'llAccountName'");
    target.llAccountName = finder.castView(view, R.id.ll_account_name, "field 'llAccountName'");
    view = finder.findRequiredView(source, R.id.tv_account_no, "field 'tvAccountNo'");
    target.tvAccountNo = finder.castView(view, R.id.tv_account_no, "field 'tvAccountNo'");
    view = finder.findRequiredView(source, R.id.ll_account_no, "field 'llAccountNo'");
    target.llAccountNo = finder.castView(view, R.id.ll_account_no, "field 'llAccountNo'");
    view = finder.findRequiredView(source, R.id.tv_account_bank, "field 'tvAccountBank'");
    target.tvAccountBank = finder.castView(view, R.id.tv_account_bank, "field 'tvAccountBank'");
    view = finder.findRequiredView(source, R.id.ll_account_bank, "field 'llAccountBank'");
    target.llAccountBank = finder.castView(view, R.id.ll_account_bank, "field 'llAccountBank'");
    view = finder.findRequiredView(source, R.id.ll_bank_layout, "field 'llBankLayout'");
    target.llBankLayout = finder.castView(view, R.id.ll_bank_layout, "field 'llBankLayout'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark_layout, "field 'llRemarkLayout'");
    target.llRemarkLayout = finder.castView(view, R.id.ll_remark_layout, "field 'llRemarkLayout'");
    view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
    target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
    view = finder.findRequiredView(source, R.id.ll_verify_layout, "field 'llVerifyLayout'");
    target.llVerifyLayout = finder.castView(view, R.id.ll_verify_layout, "field 'llVerifyLayout'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_sincere_no_hint, "field 'tvSincereNoHint'");
    target.tvSincereNoHint = finder.castView(view, R.id.tv_sincere_no_hint, "field 'tvSincereNoHint'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_hint_one, "field 'tvHintOne'");
    target.tvHintOne = finder.castView(view, R.id.tv_hint_one, "field 'tvHintOne'");
    view = finder.findRequiredView(source, R.id.tv_hint_two, "field 'tvHintTwo'");
    target.tvHintTwo = finder.castView(view, R.id.tv_hint_two, "field 'tvHintTwo'");
    // iv_account_pics is the only ImageView target; the activity loads the account picture into it
    // and opens that picture in a gallery when it is tapped.
    view = finder.findRequiredView(source, R.id.iv_account_pics, "field 'ivAccountPics'");
    target.ivAccountPics = finder.castView(view, R.id.iv_account_pics, "field 'ivAccountPics'");
    view = finder.findRequiredView(source, R.id.ll_account_pics, "field 'llAccountPics'");
    target.llAccountPics = finder.castView(view, R.id.ll_account_pics, "field 'llAccountPics'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    view = finder.findRequiredView(source, R.id.tv_toast_count, "field 'tvToastCount'");
    target.tvToastCount = finder.castView(view, R.id.tv_toast_count, "field 'tvToastCount'");
  }

  /**
   * Drops all thirty-four view references that bind set. After this runs, any activity code that
   * reads these fields, such as a network callback finishing late, sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvTopStatus = null;
    target.tvTopName = null;
    target.tvTopTime = null;
    target.tvSincereNo = null;
    target.llSincereLayout = null;
    target.tvPjNoHint = null;
    target.tvPjNoPic = null;
    target.tvPjNo = null;
    target.gvCont = null;
    target.tvAccountName = null;
    target.llAccountName = null;
    target.tvAccountNo = null;
    target.llAccountNo = null;
    target.tvAccountBank = null;
    target.llAccountBank = null;
    target.llBankLayout = null;
    target.tvRemark = null;
    target.llRemarkLayout = null;
    target.tvVerify = null;
    target.llVerifyLayout = null;
    target.tvType = null;
    target.tvSincereNoHint = null;
    target.tvDelete = null;
    target.tvHintOne = null;
    target.tvHintTwo = null;
    target.ivAccountPics = null;
    target.llAccountPics = null;
    target.tvRemarkHint = null;
    target.tvToastCount = null;
  }
}
