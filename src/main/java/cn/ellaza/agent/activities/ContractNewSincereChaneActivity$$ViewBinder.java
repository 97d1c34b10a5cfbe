package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

public class ContractNewSincereChaneActivity$$ViewBinder<T extends ContractNewSincereChaneActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each field follows the same pattern: look up the view by id, then cast it to the field's
        // declared type. castView fails when the layout's view type differs from the field type.
        view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = (TextView) finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = (View) finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = (LinearLayout) finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_commission, "field 'tvChangeCommission'");
        target.tvChangeCommission = (TextView) finder.castView(view, R.id.tv_change_commission, "field 'tvChangeCommission'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_earnest, "field 'tvChangeEarnest'");
        target.tvChangeEarnest = (TextView) finder.castView(view, R.id.tv_change_earnest, "field 'tvChangeEarnest'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_retreat, "field 'tvChangeRetreat'");
        target.tvChangeRetreat = (TextView) finder.castView(view, R.id.tv_change_retreat, "field 'tvChangeRetreat'");
        view = (View) finder.findRequiredView(source, R.id.tv_contract_add_hint, "field 'tvContractAddHint'");
        target.tvContractAddHint = (TextView) finder.castView(view, R.id.tv_contract_add_hint, "field 'tvContractAddHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_contract_add, "field 'tvContractAdd'");
        target.tvContractAdd = (TextView) finder.castView(view, R.id.tv_contract_add, "field 'tvContractAdd'");
        view = (View) finder.findRequiredView(source, R.id.ll_commission_no_data, "field 'llCommissionNoData'");
        target.llCommissionNoData = (LinearLayout) finder.castView(view, R.id.ll_commission_no_data, "field 'llCommissionNoData'");
        view = (View) finder.findRequiredView(source, R.id.tv_has_contract_no, "field 'tvHasContractNo'");
        target.tvHasContractNo = (TextView) finder.castView(view, R.id.tv_has_contract_no, "field 'tvHasContractNo'");
        view = (View) finder.findRequiredView(source, R.id.tv_has_contract_type, "field 'tvHasContractType'");
        target.tvHasContractType = (TextView) finder.castView(view, R.id.tv_has_contract_type, "field 'tvHasContractType'");
        view = (View) finder.findRequiredView(source, R.id.tv_has_contract_addr_hint, "field 'tvHasContractAddrHint'");
        target.tvHasContractAddrHint = (TextView) finder.castView(view, R.id.tv_has_contract_addr_hint, "field 'tvHasContractAddrHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_has_contract_addr, "field 'tvHasContractAddr'");
        target.tvHasContractAddr = (TextView) finder.castView(view, R.id.tv_has_contract_addr, "field 'tvHasContractAddr'");
        view = (View) finder.findRequiredView(source, R.id.tv_has_contract_person, "field 'tvHasContractPerson'");
        target.tvHasContractPerson = (TextView) finder.castView(view, R.id.tv_has_contract_person, "field 'tvHasContractPerson'");
        view = (View) finder.findRequiredView(source, R.id.tv_has_contract_person_sign, "field 'tvHasContractPersonSign'");
        target.tvHasContractPersonSign = (TextView) finder.castView(view, R.id.tv_has_contract_person_sign, "field 'tvHasContractPersonSign'");
        view = (View) finder.findRequiredView(source, R.id.ll_commission_has_data, "field 'llCommissionHasData'");
        target.llCommissionHasData = (LinearLayout) finder.castView(view, R.id.ll_commission_has_data, "field 'llCommissionHasData'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_title, "field 'tvChangeTitle'");
        target.tvChangeTitle = (TextView) finder.castView(view, R.id.tv_change_title, "field 'tvChangeTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_person_hint, "field 'tvPayPersonHint'");
        target.tvPayPersonHint = (TextView) finder.castView(view, R.id.tv_pay_person_hint, "field 'tvPayPersonHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_person, "field 'tvPayPerson'");
        target.tvPayPerson = (TextView) finder.castView(view, R.id.tv_pay_person, "field 'tvPayPerson'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_time_hint, "field 'tvPayTimeHint'");
        target.tvPayTimeHint = (TextView) finder.castView(view, R.id.tv_pay_time_hint, "field 'tvPayTimeHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
        target.tvPayTime = (TextView) finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_type_hint, "field 'tvPayTypeHint'");
        target.tvPayTypeHint = (TextView) finder.castView(view, R.id.tv_pay_type_hint, "field 'tvPayTypeHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
        target.tvPayType = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
        view = (View) finder.findRequiredView(source, R.id.tv_account_name_hint, "field 'tvAccountNameHint'");
        target.tvAccountNameHint = (TextView) finder.castView(view, R.id.tv_account_name_hint, "field 'tvAccountNameHint'");
        // The three account inputs and the bill number input must be ClearEditTextTrue in the
        // layout, matching the fields saveMyData reads text from.
        view = (View) finder.findRequiredView(source, R.id.edt_account_name, "field 'edtAccountName'");
        target.edtAccountName = (ClearEditTextTrue) finder.castView(view, R.id.edt_account_name, "field 'edtAccountName'");
        view = (View) finder.findRequiredView(source, R.id.tv_account_num_hint, "field 'tvAccountNumHint'");
        target.tvAccountNumHint = (TextView) finder.castView(view, R.id.tv_account_num_hint, "field 'tvAccountNumHint'");
        view = (View) finder.findRequiredView(source, R.id.edt_account_num, "field 'edtAccountNum'");
        target.edtAccountNum = (ClearEditTextTrue) finder.castView(view, R.id.edt_account_num, "field 'edtAccountNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_account_bank_hint, "field 'tvAccountBankHint'");
        target.tvAccountBankHint = (TextView) finder.castView(view, R.id.tv_account_bank_hint, "field 'tvAccountBankHint'");
        view = (View) finder.findRequiredView(source, R.id.edt_account_bank, "field 'edtAccountBank'");
        target.edtAccountBank = (ClearEditTextTrue) finder.castView(view, R.id.edt_account_bank, "field 'edtAccountBank'");
        view = (View) finder.findRequiredView(source, R.id.ll_pay_account_layout, "field 'llPayAccountLayout'");
        target.llPayAccountLayout = (LinearLayout) finder.castView(view, R.id.ll_pay_account_layout, "field 'llPayAccountLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
        target.tvPjNoHint = (TextView) finder.castView(view, R.id.tv_pj_no_hint, "field 'tvPjNoHint'");
        view = (View) finder.findRequiredView(source, R.id.edt_pj_no, "field 'edtPjNo'");
        target.edtPjNo = (ClearEditTextTrue) finder.castView(view, R.id.edt_pj_no, "field 'edtPjNo'");
        view = (View) finder.findRequiredView(source, R.id.tv_pjpic_hint, "field 'tvPjpicHint'");
        target.tvPjpicHint = (TextView) finder.castView(view, R.id.tv_pjpic_hint, "field 'tvPjpicHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_pjpicnum, "field 'tvPjpicnum'");
        target.tvPjpicnum = (TextView) finder.castView(view, R.id.tv_pjpicnum, "field 'tvPjpicnum'");
        // The layout must use the same RecyclerView class as this import, or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.recycler_pjpic, "field 'recyclerPjpic'");
        target.recyclerPjpic = (RecyclerView) finder.castView(view, R.id.recycler_pjpic, "field 'recyclerPjpic'");
        view = (View) finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'");
        target.llPics = (LinearLayout) finder.castView(view, R.id.ll_pics, "field 'llPics'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        target.tvRemarkHint = (TextView) finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = (View) finder.findRequiredView(source, R.id.ll_commission_change, "field 'llCommissionChange'");
        target.llCommissionChange = (LinearLayout) finder.castView(view, R.id.ll_commission_change, "field 'llCommissionChange'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = (View) finder.findRequiredView(source, R.id.ll_save_layout, "field 'llSaveLayout'");
        target.llSaveLayout = (LinearLayout) finder.castView(view, R.id.ll_save_layout, "field 'llSaveLayout'");
    }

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
