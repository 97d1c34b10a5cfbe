/*
 * Looks up every view the warrant detail screen uses and stores it in the matching field of the
 * activity, then sets those same fields back to null when unbinding. ButterKnife.bind(this) in the
 * activity's onCreate drives bind, with the activity as both target and source. Every id is looked
 * up as required, so a layout that lacks any of them stops binding at that id. bind must run
 * before the activity touches any of these fields. After unbind, every field is null again.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ContractNewMyWarrantDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.ContractNewMyWarrantDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines first finds the view by id, failing with a message that names the field
     * if the id is absent. castView then converts the view to the field's declared type. If a
     * widget in the layout has a different type from its field, the failure happens here rather
     * than later when the view is used.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is needed only until it is
        // cast and stored.
        View view;
        // The four title bar views come first. The activity sets their text, visibility and click
        // listeners before any data arrives.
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
        view = finder.findRequiredView(source, R.id.tv_top_hint, "field 'tvTopHint'");
        target.tvTopHint = finder.castView(view, R.id.tv_top_hint, "field 'tvTopHint'");
        // The contract code text is also a click target in the activity, so it must be bound
        // before the title setup runs.
        view = finder.findRequiredView(source, R.id.tv_contract_code, "field 'tvContractCode'");
        target.tvContractCode = finder.castView(view, R.id.tv_contract_code, "field 'tvContractCode'");
        view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
        target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
        view = finder.findRequiredView(source, R.id.ll_owner_layout, "field 'llOwnerLayout'");
        target.llOwnerLayout = finder.castView(view, R.id.ll_owner_layout, "field 'llOwnerLayout'");
        view = finder.findRequiredView(source, R.id.ll_ctowner, "field 'llCtowner'");
        target.llCtowner = finder.castView(view, R.id.ll_ctowner, "field 'llCtowner'");
        view = finder.findRequiredView(source, R.id.ll_customer_layout, "field 'llCustomerLayout'");
        target.llCustomerLayout = finder.castView(view, R.id.ll_customer_layout, "field 'llCustomerLayout'");
        view = finder.findRequiredView(source, R.id.ll_ctcustomer, "field 'llCtcustomer'");
        target.llCtcustomer = finder.castView(view, R.id.ll_ctcustomer, "field 'llCtcustomer'");
        // The grid fields are NoScrollGridView and the follow list below is MyListView. castView
        // must match those custom types, not the plain platform widgets.
        view = finder.findRequiredView(source, R.id.gv_warrant, "field 'gvWarrant'");
        target.gvWarrant = finder.castView(view, R.id.gv_warrant, "field 'gvWarrant'");
        view = finder.findRequiredView(source, R.id.tv_transfer_detail, "field 'tvTransferDetail'");
        target.tvTransferDetail = finder.castView(view, R.id.tv_transfer_detail, "field 'tvTransferDetail'");
        view = finder.findRequiredView(source, R.id.ll_transfer_detail, "field 'llTransferDetail'");
        target.llTransferDetail = finder.castView(view, R.id.ll_transfer_detail, "field 'llTransferDetail'");
        view = finder.findRequiredView(source, R.id.ll_warrant, "field 'llWarrant'");
        target.llWarrant = finder.castView(view, R.id.ll_warrant, "field 'llWarrant'");
        view = finder.findRequiredView(source, R.id.gv_transfer, "field 'gvTransfer'");
        target.gvTransfer = finder.castView(view, R.id.gv_transfer, "field 'gvTransfer'");
        view = finder.findRequiredView(source, R.id.ll_transfer, "field 'llTransfer'");
        target.llTransfer = finder.castView(view, R.id.ll_transfer, "field 'llTransfer'");
        view = finder.findRequiredView(source, R.id.gv_mortgage, "field 'gvMortgage'");
        target.gvMortgage = finder.castView(view, R.id.gv_mortgage, "field 'gvMortgage'");
        view = finder.findRequiredView(source, R.id.ll_mortgage, "field 'llMortgage'");
        target.llMortgage = finder.castView(view, R.id.ll_mortgage, "field 'llMortgage'");
        view = finder.findRequiredView(source, R.id.tv_allot, "field 'tvAllot'");
        target.tvAllot = finder.castView(view, R.id.tv_allot, "field 'tvAllot'");
        view = finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'");
        target.tvTaskName = finder.castView(view, R.id.tv_task_name, "field 'tvTaskName'");
        view = finder.findRequiredView(source, R.id.tv_task_phone, "field 'tvTaskPhone'");
        target.tvTaskPhone = finder.castView(view, R.id.tv_task_phone, "field 'tvTaskPhone'");
        view = finder.findRequiredView(source, R.id.ll_in_task, "field 'llInTask'");
        target.llInTask = finder.castView(view, R.id.ll_in_task, "field 'llInTask'");
        view = finder.findRequiredView(source, R.id.gv_outdo, "field 'gvOutdo'");
        target.gvOutdo = finder.castView(view, R.id.gv_outdo, "field 'gvOutdo'");
        view = finder.findRequiredView(source, R.id.ll_outdo, "field 'llOutdo'");
        target.llOutdo = finder.castView(view, R.id.ll_outdo, "field 'llOutdo'");
        // The follow list receives a new adapter each time the activity reloads its data.
        view = finder.findRequiredView(source, R.id.list_follow, "field 'listFollow'");
        target.listFollow = finder.castView(view, R.id.list_follow, "field 'listFollow'");
        view = finder.findRequiredView(source, R.id.tv_follow_more, "field 'tvFollowMore'");
        target.tvFollowMore = finder.castView(view, R.id.tv_follow_more, "field 'tvFollowMore'");
        view = finder.findRequiredView(source, R.id.ll_follow_more, "field 'llFollowMore'");
        target.llFollowMore = finder.castView(view, R.id.ll_follow_more, "field 'llFollowMore'");
        view = finder.findRequiredView(source, R.id.tv_approve_transfer, "field 'tvApproveTransfer'");
        target.tvApproveTransfer = finder.castView(view, R.id.tv_approve_transfer, "field 'tvApproveTransfer'");
        view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
        target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
        view = finder.findRequiredView(source, R.id.ll_follow_layout, "field 'llFollowLayout'");
        target.llFollowLayout = finder.castView(view, R.id.ll_follow_layout, "field 'llFollowLayout'");
    }

    /**
     * Clears the same 32 fields that bind sets. Any code that reaches these fields after this
     * runs, such as a late network callback in the activity, sees null.
     */
    @Override public void unbind(T target) {
        target.tvTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleSecondright = null;
        target.tvTitleRight = null;
        target.relaTitle = null;
        target.tvTopHint = null;
        target.tvContractCode = null;
        target.relaTop = null;
        target.llOwnerLayout = null;
        target.llCtowner = null;
        target.llCustomerLayout = null;
        target.llCtcustomer = null;
        target.gvWarrant = null;
        target.tvTransferDetail = null;
        target.llTransferDetail = null;
        target.llWarrant = null;
        target.gvTransfer = null;
        target.llTransfer = null;
        target.gvMortgage = null;
        target.llMortgage = null;
        target.tvAllot = null;
        target.tvTaskName = null;
        target.tvTaskPhone = null;
        target.llInTask = null;
        target.gvOutdo = null;
        target.llOutdo = null;
        target.listFollow = null;
        target.tvFollowMore = null;
        target.llFollowMore = null;
        target.tvApproveTransfer = null;
        target.tvFollow = null;
        target.llFollowLayout = null;
    }
}
