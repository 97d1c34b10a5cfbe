/*
 * Copies each annotated view field of ContractNewSincereChaneActivity out of an inflated view
 * hierarchy, then nulls those same fields again. bind takes a Finder and a source that must
 * already hold the content view: for every field it looks up the resource id and then casts the
 * view to the field's declared type. The label string passed with each lookup names the field so
 * that a failure points at the right one. unbind resets every field that bind assigns. It does not
 * touch listeners, tags or any other state the activity has put on those views.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by the activity type, so the same binder can fill a subclass of the activity. The
 * fields it writes must stay non-private, since they are set directly from this class.
 */
public class ContractNewSincereChaneActivity$$ViewBinder<T extends ContractNewSincereChaneActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is bound in two steps. findRequiredView fails with the field label if the id is
     * absent from the source, and castView fails with the same label if the view is not an
     * instance of the field's type. Binding runs top to bottom and stops at the first failure.
     * Fields earlier in the list are then already set and later ones stay null, so a layout change
     * that drops any of these ids breaks the whole screen.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single local is reused for every lookup; only the field assignment keeps the
        // reference.
        View view;
        // Title bar views come first. The activity sets their text, visibility and click listener
        // right after binding.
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
        // These three are the change-type selector buttons. The activity restyles all three on
        // every click, so all of them must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_change_commission, "field 'tvChangeCommission'");
        target.tvChangeCommission = finder.castView(view, R.id.tv_change_commission, "field 'tvChangeCommission'");
        view = finder.findRequiredView(source, R.id.tv_change_earnest, "field 'tvChangeEarnest'");
        target.tvChangeEarnest = finder.castView(view, R.id.tv_change_earnest, "field 'tvChangeEarnest'");
        view = finder.findRequiredView(source, R.id.tv_change_retreat, "field 'tvChangeRetreat'");
        target.tvChangeRetreat = finder.castView(view, R.id.tv_change_retreat, "field 'tvChangeRetreat'");
        view = finder.findRequiredView(source, R.id.tv_contract_add_hint, "field 'tvContractAddHint'");
        target.tvContractAddHint = finder.castView(view, R.id.tv_contract_add_hint, "field 'tvContractAddHint'");
        view = finder.findRequiredView(source, R.id.tv_contract_add, "field 'tvContractAdd'");
        target.tvContractAdd = finder.castView(view, R.id.tv_contract_add, "field 'tvContractAdd'");
        // This is the panel shown when no contract is on record. It must exist even though only
        // the commission type ever shows it.
        view = finder.findRequiredView(source, R.id.ll_commission_no_data, "field 'llCommissionNoData'");
        target.llCommissionNoData = finder.castView(view, R.id.ll_commission_no_data, "field 'llCommissionNoData'");
        view = finder.findRequiredView(source, R.id.tv_has_contract_no, "field 'tvHasContractNo'");
        target.tvHasContractNo = finder.castView(view, R.id.tv_has_contract_no, "field 'tvHasContractNo'");
        view = finder.findRequiredView(source, R.id.tv_has_contract_type, "field 'tvHasContractType'");
        target.tvHasContractType = finder.castView(view, R.id.tv_has_contract_type, "field 'tvHasContractType'");
        view = finder.findRequiredView(source, R.id.tv_has_contract_addr_hint, "field 'tvHasContractAddrHint'");
        target.tvHasContractAddrHint = finder.castView(view, R.id.tv_has_contract_addr_hint, "field 'tvHasContractAddrHint'");
        view = finder.findRequiredView(source, R.id.tv_has_contract_addr, "field 'tvHasContractAddr'");
        target.tvHasContractAddr = finder.castView(view, R.id.tv_has_contract_addr, "field 'tvHasContractAddr'");
        view = finder.findRequiredView(source, R.id.tv_has_contract_person, "field 'tvHasContractPerson'");
        target.tvHasContractPerson = finder.castView(view, R.id.tv_has_contract_person, "field 'tvHasContractPerson'");
        view = finder.findRequiredView(source, R.id.tv_has_contract_person_sign, "field 'tvHasContractPersonSign'");
        target.tvHasContractPersonSign = finder.castView(view, R.id.tv_has_contract_person_sign, "field 'tvHasContractPersonSign'");
        // This is the container for the summary of an existing contract, shown only when the
        // commission query reports one.
        view = finder.findRequiredView(source, R.id.ll_commission_has_data, "field 'llCommissionHasData'");
        target.llCommissionHasData = finder.castView(view, R.id.ll_commission_has_data, "field 'llCommissionHasData'");
        view = finder.findRequiredView(source, R.id.tv_change_title, "field 'tvChangeTitle'");
        target.tvChangeTitle = finder.castView(view, R.id.tv_change_title, "field 'tvChangeTitle'");
        view = finder.findRequiredView(source, R.id.tv_pay_person_hint, "field 'tvPayPersonHint'");
        target.tvPayPersonHint = finder.castView(view, R.id.tv_pay_person_hint, "field 'tvPayPersonHint'");
        view = finder.findRequiredView(source, R.id.tv_pay_person, "field 'tvPayPerson'");
        target.tvPayPerson = finder.castView(view, R.id.tv_pay_person, "field 'tvPayPerson'");
        view = finder.findRequiredView(source, R.id.tv_pay_time_hint, "field 'tvPayTimeHint'");
        target.tvPayTimeHint = finder.castView(view, R.id.tv_pay_time_hint, "field 'tvPayTimeHint'");
        view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
        target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
        view = finder.findRequiredView(source, R.id.tv_pay_type_hint, "field 'tvPayTypeHint'");
        target.tvPayTypeHint = finder.castView(view, R.id.tv_pay_type_hint, "field 'tvPayTypeHint'");
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
        target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
        view = finder.findRequiredView(source, R.id.tv_account_name_hint, "field 'tvAccountNameHint'");
        target.tvAccountNameHint = finder.castView(view, R.id.tv_account_name_hint, "field 'tvAccountNameHint'");
        // The editable account fields are cast to the activity's ClearEditTextTrue type. The
        // layout must declare that class or a subclass for these ids.
        view = finder.findRequiredView(source, R.id.edt_account_name, "field 'edtAccountName'");
        target.edtAccountName = finder.castView(view, R.id.edt_account_name, "field 'edtAccountName'");
        view = finder.findRequiredView(source, R.id.tv_account_num_hint, "field 'tvAccountNumHint'");
        target.tvAccountNumHint = finder.castView(view, R.id.tv_account_num_hint, "field 'tvAccountNumHint'");
        view = finder.findRequiredView(source, R.id.edt_account_num, "field 'edtAccountNum'");
        target.edtAccountNum = finder.castView(view, R.id.edt_account_num, "field 'edtAccountNum'");
        view = finder.findRequiredView(source, R.id.tv_account_bank_hint, "field 'tvAccountBankHint'");
        target.tvAccountBankHint = finder.castView(view, R.id.tv_account_bank_hint, "field 'tvAccountBankHint'");
        view = finder.findRequiredView(source, R.id.edt_account_bank, "field 'edtAccountBank'");
        target.edtAccountBank = finder.castView(view, R.id.edt_account_bank, "field 'edtAccountBank'");
        // This is the wrapper around the three account inputs. The settlement picker toggles its
        // visibility, so it must be bound as a layout and not as a single input.
        view = finder.findRequiredView(source, R.id.ll_pay_account_layout, "field 'llPayAccountLayout'");
        target.llPayAccountLayout = finder.castView(view, R.id.ll_pay_account_layout, "field 'llPayAccountLayout'");
        view = finder.findRequiredView(source, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
        target.tvPjNoHint = finder.castView(view, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
        view = finder.findRequiredView(source, R.id.edt_pj_no, "field 'edtPjNo'");
        target.edtPjNo = finder.castView(view, R.id.edt_pj_no, "field 'edtPjNo'");
        view = finder.findRequiredView(source, R.id.tv_pjpic_hint, "field 'tvPjpicHint'");
        target.tvPjpicHint = finder.castView(view, R.id.tv_pjpic_hint, "field 'tvPjpicHint'");
        view = finder.findRequiredView(source, R.id.tv_pjpicnum, "field 'tvPjpicnum'");
        target.tvPjpicnum = finder.castView(view, R.id.tv_pjpicnum, "field 'tvPjpicnum'");
        // The layout must use the same RecyclerView class as the field, or the cast fails.
        view = finder.findRequiredView(source, R.id.recycler_pjpic, "field 'recyclerPjpic'");
        target.recyclerPjpic = finder.castView(view, R.id.recycler_pjpic, "field 'recyclerPjpic'");
        // This is the tappable area that opens the picture upload screen. The activity also stores
        // the chosen media list on it as a tag.
        view = finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'");
        target.llPics = finder.castView(view, R.id.ll_pics, "field 'llPics'");
        view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        // This is the section that holds payer, date, settlement, account, bill and remark inputs
        // for the non-commission change types.
        view = finder.findRequiredView(source, R.id.ll_commission_change, "field 'llCommissionChange'");
        target.llCommissionChange = finder.castView(view, R.id.ll_commission_change, "field 'llCommissionChange'");
        // The save button and its container come last. The container is hidden or shown separately
        // from the button by each change type.
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.ll_save_layout, "field 'llSaveLayout'");
        target.llSaveLayout = finder.castView(view, R.id.ll_save_layout, "field 'llSaveLayout'");
    }

    /**
     * Clears every field that bind assigns, in the same order, so the activity stops holding
     * references to the view hierarchy. Accessing a field after this yields null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.tvChangeCommission = null;
        target.tvChangeEarnest = null;
        target.tvChangeRetreat = null;
        target.tvContractAddHint = null;
        target.tvContractAdd = null;
        target.llCommissionNoData = null;
        target.tvHasContractNo = null;
        target.tvHasContractType = null;
        target.tvHasContractAddrHint = null;
        target.tvHasContractAddr = null;
        target.tvHasContractPerson = null;
        target.tvHasContractPersonSign = null;
        target.llCommissionHasData = null;
        target.tvChangeTitle = null;
        target.tvPayPersonHint = null;
        target.tvPayPerson = null;
        target.tvPayTimeHint = null;
        target.tvPayTime = null;
        target.tvPayTypeHint = null;
        target.tvPayType = null;
        target.tvAccountNameHint = null;
        target.edtAccountName = null;
        target.tvAccountNumHint = null;
        target.edtAccountNum = null;
        target.tvAccountBankHint = null;
        target.edtAccountBank = null;
        target.llPayAccountLayout = null;
        target.tvPjNoHint = null;
        target.edtPjNo = null;
        target.tvPjpicHint = null;
        target.tvPjpicnum = null;
        target.recyclerPjpic = null;
        target.llPics = null;
        target.tvRemarkHint = null;
        target.tvRemark = null;
        target.llCommissionChange = null;
        target.tvSave = null;
        target.llSaveLayout = null;
    }
}
