/*
 * Wires the views of the deposit income/expense entry screen into the matching package-private
 * fields of its activity, and clears them again. ButterKnife calls bind when the activity runs
 * ButterKnife.bind(this) after setContentView, so every id listed here must exist in the inflated
 * layout by then. unbind is the reverse step and drops each reference. Both methods cover the same
 * forty fields in the same order, so a field added to one list needs its matching entry in the
 * other.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Generic over T, so the same binder serves the activity or any subclass of it. It keeps no state
 * of its own because every result is written straight into target.
 */
public class ContractNewDepositInexpensesAddActivity$$ViewBinder<T extends ContractNewDepositInexpensesAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed at once by its cast. The
    // order within each pair matters, but the order between fields does not.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout. A missing view therefore stops binding at the first gap instead of leaving a null
    // field for later code to trip over.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found view to the declared field type, here TextView. A layout whose
    // view has an incompatible class fails at this step, with the same field description in the
    // error.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_get_title, "field 'tvGetTitle'");
    target.tvGetTitle = finder.castView(view, R.id.tv_get_title, "field 'tvGetTitle'");
    view = finder.findRequiredView(source, R.id.tv_price_type_hint, "field 'tvPriceTypeHint'");
    target.tvPriceTypeHint = finder.castView(view, R.id.tv_price_type_hint, "field 'tvPriceTypeHint'");
    view = finder.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType'");
    target.tvPriceType = finder.castView(view, R.id.tv_price_type, "field 'tvPriceType'");
    view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
    target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
    // edtPrice is declared as the custom money edit text, so the layout must use that class, or a
    // subclass of it, for this id or the cast fails.
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_dw, "field 'tvPriceDw'");
    target.tvPriceDw = finder.castView(view, R.id.tv_price_dw, "field 'tvPriceDw'");
    view = finder.findRequiredView(source, R.id.tv_get_person_hint, "field 'tvGetPersonHint'");
    target.tvGetPersonHint = finder.castView(view, R.id.tv_get_person_hint, "field 'tvGetPersonHint'");
    view = finder.findRequiredView(source, R.id.tv_get_person, "field 'tvGetPerson'");
    target.tvGetPerson = finder.castView(view, R.id.tv_get_person, "field 'tvGetPerson'");
    view = finder.findRequiredView(source, R.id.tv_get_time_hint, "field 'tvGetTimeHint'");
    target.tvGetTimeHint = finder.castView(view, R.id.tv_get_time_hint, "field 'tvGetTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_get_time, "field 'tvGetTime'");
    target.tvGetTime = finder.castView(view, R.id.tv_get_time, "field 'tvGetTime'");
    view = finder.findRequiredView(source, R.id.tv_get_source_hint, "field 'tvGetSourceHint'");
    target.tvGetSourceHint = finder.castView(view, R.id.tv_get_source_hint, "field 'tvGetSourceHint'");
    view = finder.findRequiredView(source, R.id.tv_get_source, "field 'tvGetSource'");
    target.tvGetSource = finder.castView(view, R.id.tv_get_source, "field 'tvGetSource'");
    view = finder.findRequiredView(source, R.id.tv_get_type_hint, "field 'tvGetTypeHint'");
    target.tvGetTypeHint = finder.castView(view, R.id.tv_get_type_hint, "field 'tvGetTypeHint'");
    view = finder.findRequiredView(source, R.id.tv_get_type, "field 'tvGetType'");
    target.tvGetType = finder.castView(view, R.id.tv_get_type, "field 'tvGetType'");
    view = finder.findRequiredView(source, R.id.tv_account_title, "field 'tvAccountTitle'");
    target.tvAccountTitle = finder.castView(view, R.id.tv_account_title, "field 'tvAccountTitle'");
    view = finder.findRequiredView(source, R.id.tv_account_no_hint, "field 'tvAccountNoHint'");
    target.tvAccountNoHint = finder.castView(view, R.id.tv_account_no_hint, "field 'tvAccountNoHint'");
    // The three account inputs and the llAccountLayout container below are bound unconditionally,
    // even though the activity shows that container only for one settlement choice. Hidden views
    // still exist in the layout, so these lookups succeed.
    view = finder.findRequiredView(source, R.id.edt_account_no, "field 'edtAccountNo'");
    target.edtAccountNo = finder.castView(view, R.id.edt_account_no, "field 'edtAccountNo'");
    view = finder.findRequiredView(source, R.id.tv_account_bank_hint, "field 'tvAccountBankHint'");
    target.tvAccountBankHint = finder.castView(view, R.id.tv_account_bank_hint, "field 'tvAccountBankHint'");
    view = finder.findRequiredView(source, R.id.edt_account_bank, "field 'edtAccountBank'");
    target.edtAccountBank = finder.castView(view, R.id.edt_account_bank, "field 'edtAccountBank'");
    view = finder.findRequiredView(source, R.id.tv_bank_name_hint, "field 'tvBankNameHint'");
    target.tvBankNameHint = finder.castView(view, R.id.tv_bank_name_hint, "field 'tvBankNameHint'");
    view = finder.findRequiredView(source, R.id.edt_bank_name, "field 'edtBankName'");
    target.edtBankName = finder.castView(view, R.id.edt_bank_name, "field 'edtBankName'");
    view = finder.findRequiredView(source, R.id.ll_account_layout, "field 'llAccountLayout'");
    target.llAccountLayout = finder.castView(view, R.id.ll_account_layout, "field 'llAccountLayout'");
    view = finder.findRequiredView(source, R.id.tv_zzno_hint, "field 'tvZznoHint'");
    target.tvZznoHint = finder.castView(view, R.id.tv_zzno_hint, "field 'tvZznoHint'");
    view = finder.findRequiredView(source, R.id.edt_zznum, "field 'edtZznum'");
    target.edtZznum = finder.castView(view, R.id.edt_zznum, "field 'edtZznum'");
    view = finder.findRequiredView(source, R.id.tv_zzpic_hint, "field 'tvZzpicHint'");
    target.tvZzpicHint = finder.castView(view, R.id.tv_zzpic_hint, "field 'tvZzpicHint'");
    view = finder.findRequiredView(source, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    target.tvZzpicnum = finder.castView(view, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    // This RecyclerView is only looked up here. The activity gives it a layout manager and an
    // adapter after binding.
    view = finder.findRequiredView(source, R.id.recycler_zzpic, "field 'recyclerZzpic'");
    target.recyclerZzpic = finder.castView(view, R.id.recycler_zzpic, "field 'recyclerZzpic'");
    view = finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'");
    target.llPics = finder.castView(view, R.id.ll_pics, "field 'llPics'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_botttom, "field 'llBotttom'");
    target.llBotttom = finder.castView(view, R.id.ll_botttom, "field 'llBotttom'");
    // These last three text views share name stems with the account edit texts bound above but use
    // their own ids, so both sets must be present in the layout.
    view = finder.findRequiredView(source, R.id.tv_account_no, "field 'tvAccountNo'");
    target.tvAccountNo = finder.castView(view, R.id.tv_account_no, "field 'tvAccountNo'");
    view = finder.findRequiredView(source, R.id.tv_account_bank, "field 'tvAccountBank'");
    target.tvAccountBank = finder.castView(view, R.id.tv_account_bank, "field 'tvAccountBank'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
  }

  /**
   * Runs when the binding is released. It only clears the references and changes no view state, so
   * the views themselves stay as they were.
   */
  @Override
  public void unbind(T target) {
    // Nulling every field lets the activity drop its hold on the view tree. Any activity code that
    // runs after this and dereferences a field gets a NullPointerException.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvGetTitle = null;
    target.tvPriceTypeHint = null;
    target.tvPriceType = null;
    target.tvPriceHint = null;
    target.edtPrice = null;
    target.tvPriceDw = null;
    target.tvGetPersonHint = null;
    target.tvGetPerson = null;
    target.tvGetTimeHint = null;
    target.tvGetTime = null;
    target.tvGetSourceHint = null;
    target.tvGetSource = null;
    target.tvGetTypeHint = null;
    target.tvGetType = null;
    target.tvAccountTitle = null;
    target.tvAccountNoHint = null;
    target.edtAccountNo = null;
    target.tvAccountBankHint = null;
    target.edtAccountBank = null;
    target.tvBankNameHint = null;
    target.edtBankName = null;
    target.llAccountLayout = null;
    target.tvZznoHint = null;
    target.edtZznum = null;
    target.tvZzpicHint = null;
    target.tvZzpicnum = null;
    target.recyclerZzpic = null;
    target.llPics = null;
    target.tvRemarkHint = null;
    target.tvRemark = null;
    target.tvSave = null;
    target.llBotttom = null;
    target.tvAccountNo = null;
    target.tvAccountBank = null;
    target.tvBankName = null;
  }
}
