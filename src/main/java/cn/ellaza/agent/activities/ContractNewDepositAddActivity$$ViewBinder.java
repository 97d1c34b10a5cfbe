/*
 * Binds the deposit-contract entry screen's view fields to their views and releases them again.
 * bind takes each field in turn, finds the view by its resource ID under source, casts it to the
 * field's declared type and assigns it on target. unbind sets those same fields to null. bind must
 * run before the activity touches any of its views, which happens when ButterKnife.bind(this) is
 * called in onCreate.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;

/**
 * ViewBinder for ContractNewDepositAddActivity and its subclasses, because T is bounded by that
 * activity; the fields it writes must not be private so that this class can assign them.
 */
public class ContractNewDepositAddActivity$$ViewBinder<T extends ContractNewDepositAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each binding is a find-then-cast pair that reuses the local view. findRequiredView fails
     * with an IllegalStateException that names the quoted field when the ID is absent from the
     * inflated layout, so a missing view stops binding at that field rather than leaving it null.
     * Adding a bound field to the activity means adding one pair here and one null assignment in
     * unbind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description only goes into error messages; it does not pick which field
        // gets the view.
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
        // castView converts the found View to the target field's type; a layout element of another
        // type makes it throw instead of assigning.
        target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
        target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
        // tv_contract shows the chosen deal contract; the activity keeps that contract's id in the
        // view's tag, not in the text.
        view = finder.findRequiredView(source, R.id.tv_contract, "field 'tvContract'");
        target.tvContract = finder.castView(view, R.id.tv_contract, "field 'tvContract'");
        // edt_cnum is a ClearEditTextTrue in the activity, so the layout element must be of that
        // type or a subclass for the cast to succeed.
        view = finder.findRequiredView(source, R.id.edt_cnum, "field 'edtCnum'");
        target.edtCnum = finder.castView(view, R.id.edt_cnum, "field 'edtCnum'");
        view = finder.findRequiredView(source, R.id.tv_sign_person, "field 'tvSignPerson'");
        target.tvSignPerson = finder.castView(view, R.id.tv_sign_person, "field 'tvSignPerson'");
        view = finder.findRequiredView(source, R.id.ll_sign_person, "field 'llSignPerson'");
        target.llSignPerson = finder.castView(view, R.id.ll_sign_person, "field 'llSignPerson'");
        view = finder.findRequiredView(source, R.id.tv_sign_time, "field 'tvSignTime'");
        target.tvSignTime = finder.castView(view, R.id.tv_sign_time, "field 'tvSignTime'");
        view = finder.findRequiredView(source, R.id.ll_sign_time, "field 'llSignTime'");
        target.llSignTime = finder.castView(view, R.id.ll_sign_time, "field 'llSignTime'");
        view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
        target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
        view = finder.findRequiredView(source, R.id.tv_price_dw, "field 'tvPriceDw'");
        target.tvPriceDw = finder.castView(view, R.id.tv_price_dw, "field 'tvPriceDw'");
        view = finder.findRequiredView(source, R.id.edt_zznum, "field 'edtZznum'");
        target.edtZznum = finder.castView(view, R.id.edt_zznum, "field 'edtZznum'");
        view = finder.findRequiredView(source, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
        target.tvZzpicnum = finder.castView(view, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
        // recycler_zzpic is the horizontal list that previews up to three voucher pictures.
        view = finder.findRequiredView(source, R.id.recycler_zzpic, "field 'recyclerZzpic'");
        target.recyclerZzpic = finder.castView(view, R.id.recycler_zzpic, "field 'recyclerZzpic'");
        // ll_pics is both the click target for the voucher picker and the holder of the selected
        // picture list in its tag.
        view = finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'");
        target.llPics = finder.castView(view, R.id.ll_pics, "field 'llPics'");
        view = finder.findRequiredView(source, R.id.edt_middle_account_no, "field 'edtMiddleAccountNo'");
        target.edtMiddleAccountNo = finder.castView(view, R.id.edt_middle_account_no, "field 'edtMiddleAccountNo'");
        view = finder.findRequiredView(source, R.id.edt_middle_account_bank, "field 'edtMiddleAccountBank'");
        target.edtMiddleAccountBank = finder.castView(view, R.id.edt_middle_account_bank, "field 'edtMiddleAccountBank'");
        view = finder.findRequiredView(source, R.id.edt_middle_bank_name, "field 'edtMiddleBankName'");
        target.edtMiddleBankName = finder.castView(view, R.id.edt_middle_bank_name, "field 'edtMiddleBankName'");
        view = finder.findRequiredView(source, R.id.ll_middle_account_layout, "field 'llMiddleAccountLayout'");
        target.llMiddleAccountLayout = finder.castView(view, R.id.ll_middle_account_layout, "field 'llMiddleAccountLayout'");
        view = finder.findRequiredView(source, R.id.edt_owner_account_no, "field 'edtOwnerAccountNo'");
        target.edtOwnerAccountNo = finder.castView(view, R.id.edt_owner_account_no, "field 'edtOwnerAccountNo'");
        view = finder.findRequiredView(source, R.id.edt_owner_account_bank, "field 'edtOwnerAccountBank'");
        target.edtOwnerAccountBank = finder.castView(view, R.id.edt_owner_account_bank, "field 'edtOwnerAccountBank'");
        view = finder.findRequiredView(source, R.id.edt_owner_bank_name, "field 'edtOwnerBankName'");
        target.edtOwnerBankName = finder.castView(view, R.id.edt_owner_bank_name, "field 'edtOwnerBankName'");
        view = finder.findRequiredView(source, R.id.ll_owner_account_layout, "field 'llOwnerAccountLayout'");
        target.llOwnerAccountLayout = finder.castView(view, R.id.ll_owner_account_layout, "field 'llOwnerAccountLayout'");
        view = finder.findRequiredView(source, R.id.edt_customer_account_no, "field 'edtCustomerAccountNo'");
        target.edtCustomerAccountNo = finder.castView(view, R.id.edt_customer_account_no, "field 'edtCustomerAccountNo'");
        view = finder.findRequiredView(source, R.id.edt_customer_account_bank, "field 'edtCustomerAccountBank'");
        target.edtCustomerAccountBank = finder.castView(view, R.id.edt_customer_account_bank, "field 'edtCustomerAccountBank'");
        view = finder.findRequiredView(source, R.id.edt_customer_bank_name, "field 'edtCustomerBankName'");
        target.edtCustomerBankName = finder.castView(view, R.id.edt_customer_bank_name, "field 'edtCustomerBankName'");
        view = finder.findRequiredView(source, R.id.ll_customer_account_layout, "field 'llCustomerAccountLayout'");
        target.llCustomerAccountLayout = finder.castView(view, R.id.ll_customer_account_layout, "field 'llCustomerAccountLayout'");
        view = finder.findRequiredView(source, R.id.tv_more_cont, "field 'tvMoreCont'");
        target.tvMoreCont = finder.castView(view, R.id.tv_more_cont, "field 'tvMoreCont'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.ll_botttom, "field 'llBotttom'");
        target.llBotttom = finder.castView(view, R.id.ll_botttom, "field 'llBotttom'");
        // ll_contract_layout is hidden by the activity when a contract id is passed in, but it is
        // still looked up and bound here.
        view = finder.findRequiredView(source, R.id.ll_contract_layout, "field 'llContractLayout'");
        target.llContractLayout = finder.castView(view, R.id.ll_contract_layout, "field 'llContractLayout'");
        // ll_owner_more and ll_customer_more receive extra account rows that the activity inflates
        // at runtime; only the containers are bound here, not the rows.
        view = finder.findRequiredView(source, R.id.ll_owner_more, "field 'llOwnerMore'");
        target.llOwnerMore = finder.castView(view, R.id.ll_owner_more, "field 'llOwnerMore'");
        view = finder.findRequiredView(source, R.id.ll_customer_more, "field 'llCustomerMore'");
        target.llCustomerMore = finder.castView(view, R.id.ll_customer_more, "field 'llCustomerMore'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order, so the activity holds no
     * references to its old views after unbinding.
     */
    @Override public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.tvContract = null;
        target.edtCnum = null;
        target.tvSignPerson = null;
        target.llSignPerson = null;
        target.tvSignTime = null;
        target.llSignTime = null;
        target.edtPrice = null;
        target.tvPriceDw = null;
        target.edtZznum = null;
        target.tvZzpicnum = null;
        target.recyclerZzpic = null;
        target.llPics = null;
        target.edtMiddleAccountNo = null;
        target.edtMiddleAccountBank = null;
        target.edtMiddleBankName = null;
        target.llMiddleAccountLayout = null;
        target.edtOwnerAccountNo = null;
        target.edtOwnerAccountBank = null;
        target.edtOwnerBankName = null;
        target.llOwnerAccountLayout = null;
        target.edtCustomerAccountNo = null;
        target.edtCustomerAccountBank = null;
        target.edtCustomerBankName = null;
        target.llCustomerAccountLayout = null;
        target.tvMoreCont = null;
        target.tvSave = null;
        target.llBotttom = null;
        target.llContractLayout = null;
        target.llOwnerMore = null;
        target.llCustomerMore = null;
    }
}
