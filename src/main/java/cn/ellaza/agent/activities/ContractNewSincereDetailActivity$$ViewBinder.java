/*
 * Looks up each view field of ContractNewSincereDetailActivity by its layout id and later releases
 * it. bind finds every id in the given source through the ButterKnife Finder, casts the view to
 * the field's type and stores it directly in the activity's field. unbind sets those same fields
 * back to null. bind must run after the activity's content view is set and before any code reads
 * the fields. The fields must not be private, because this class assigns them from outside the
 * activity.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.MyListView;

/**
 * The type bound is T extends the activity, so a subclass of the activity can be bound with the
 * same lookups. Each field appears in both methods, so adding a bound view means adding a lookup
 * pair here and a null assignment in unbind.
 */
public class ContractNewSincereDetailActivity$$ViewBinder<T extends ContractNewSincereDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is where the ids are searched, and the Finder decides how to search it. Each lookup
   * passes a description such as "field 'tvTitle'". If the id is missing, the failure message
   * names the field that could not be bound instead of only the number.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This single variable is reused as a holder for every lookup; only the cast result is kept on
    // the target.
    View view;
    // findRequiredView fails rather than returning null, so once bind finishes, every field below
    // is known to be non-null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts to the declared type of target.tvTitle, which is TextView. If the layout
    // puts another widget type on this id, binding fails here with the same field description.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'");
    target.tvUsed = finder.castView(view, R.id.tv_used, "field 'tvUsed'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_now_floor, "field 'tvNowFloor'");
    target.tvNowFloor = finder.castView(view, R.id.tv_now_floor, "field 'tvNowFloor'");
    view = finder.findRequiredView(source, R.id.tv_all_floor, "field 'tvAllFloor'");
    target.tvAllFloor = finder.castView(view, R.id.tv_all_floor, "field 'tvAllFloor'");
    // This view is cast to LinearLayout. The activity makes it clickable to open the house detail
    // screen.
    view = finder.findRequiredView(source, R.id.ll_hosue_detail, "field 'llHosueDetail'");
    target.llHosueDetail = finder.castView(view, R.id.ll_hosue_detail, "field 'llHosueDetail'");
    view = finder.findRequiredView(source, R.id.tv_contract_no, "field 'tvContractNo'");
    target.tvContractNo = finder.castView(view, R.id.tv_contract_no, "field 'tvContractNo'");
    view = finder.findRequiredView(source, R.id.tv_contract_one_hint, "field 'tvContractOneHint'");
    target.tvContractOneHint = finder.castView(view, R.id.tv_contract_one_hint, "field 'tvContractOneHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_one, "field 'tvContractOne'");
    target.tvContractOne = finder.castView(view, R.id.tv_contract_one, "field 'tvContractOne'");
    view = finder.findRequiredView(source, R.id.tv_contract_three_hint, "field 'tvContractThreeHint'");
    target.tvContractThreeHint = finder.castView(view, R.id.tv_contract_three_hint, "field 'tvContractThreeHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_three, "field 'tvContractThree'");
    target.tvContractThree = finder.castView(view, R.id.tv_contract_three, "field 'tvContractThree'");
    view = finder.findRequiredView(source, R.id.tv_contract_price, "field 'tvContractPrice'");
    target.tvContractPrice = finder.castView(view, R.id.tv_contract_price, "field 'tvContractPrice'");
    view = finder.findRequiredView(source, R.id.tv_contract_price_hint, "field 'tvContractPriceHint'");
    target.tvContractPriceHint = finder.castView(view, R.id.tv_contract_price_hint, "field 'tvContractPriceHint'");
    view = finder.findRequiredView(source, R.id.tv_contract_time, "field 'tvContractTime'");
    target.tvContractTime = finder.castView(view, R.id.tv_contract_time, "field 'tvContractTime'");
    view = finder.findRequiredView(source, R.id.tv_contract_person, "field 'tvContractPerson'");
    target.tvContractPerson = finder.castView(view, R.id.tv_contract_person, "field 'tvContractPerson'");
    view = finder.findRequiredView(source, R.id.tv_zznum_hint, "field 'tvZznumHint'");
    target.tvZznumHint = finder.castView(view, R.id.tv_zznum_hint, "field 'tvZznumHint'");
    view = finder.findRequiredView(source, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    target.tvZzpicnum = finder.castView(view, R.id.tv_zzpicnum, "field 'tvZzpicnum'");
    view = finder.findRequiredView(source, R.id.tv_zznum, "field 'tvZznum'");
    target.tvZznum = finder.castView(view, R.id.tv_zznum, "field 'tvZznum'");
    // This view is cast to the custom MyListView class rather than a plain ListView, matching the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.listView_status, "field 'listViewStatus'");
    target.listViewStatus = finder.castView(view, R.id.listView_status, "field 'listViewStatus'");
    view = finder.findRequiredView(source, R.id.ll_owner_layout, "field 'llOwnerLayout'");
    target.llOwnerLayout = finder.castView(view, R.id.ll_owner_layout, "field 'llOwnerLayout'");
    view = finder.findRequiredView(source, R.id.ll_ctowner, "field 'llCtowner'");
    target.llCtowner = finder.castView(view, R.id.ll_ctowner, "field 'llCtowner'");
    view = finder.findRequiredView(source, R.id.ll_customer_layout, "field 'llCustomerLayout'");
    target.llCustomerLayout = finder.castView(view, R.id.ll_customer_layout, "field 'llCustomerLayout'");
    view = finder.findRequiredView(source, R.id.ll_ctcustomer, "field 'llCtcustomer'");
    target.llCtcustomer = finder.castView(view, R.id.ll_ctcustomer, "field 'llCtcustomer'");
    view = finder.findRequiredView(source, R.id.tv_attach_change, "field 'tvAttachChange'");
    target.tvAttachChange = finder.castView(view, R.id.tv_attach_change, "field 'tvAttachChange'");
    view = finder.findRequiredView(source, R.id.tv_add_attach, "field 'tvAddAttach'");
    target.tvAddAttach = finder.castView(view, R.id.tv_add_attach, "field 'tvAddAttach'");
    view = finder.findRequiredView(source, R.id.tv_attach, "field 'tvAttach'");
    target.tvAttach = finder.castView(view, R.id.tv_attach, "field 'tvAttach'");
    view = finder.findRequiredView(source, R.id.ll_attach_layout, "field 'llAttachLayout'");
    target.llAttachLayout = finder.castView(view, R.id.ll_attach_layout, "field 'llAttachLayout'");
    view = finder.findRequiredView(source, R.id.ll_title_ctdetail, "field 'llTitleCtdetail'");
    target.llTitleCtdetail = finder.castView(view, R.id.ll_title_ctdetail, "field 'llTitleCtdetail'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // The activity declares relaTitle as a LinearLayout, so the view under rela_title must be one,
    // even though the name suggests otherwise.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.layout_zz_contrat, "field 'layoutZzContrat'");
    target.layoutZzContrat = finder.castView(view, R.id.layout_zz_contrat, "field 'layoutZzContrat'");
    view = finder.findRequiredView(source, R.id.ll_change_layout, "field 'llChangeLayout'");
    target.llChangeLayout = finder.castView(view, R.id.ll_change_layout, "field 'llChangeLayout'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    // This binds the ScrollView that the activity's handler scrolls back to the top after each
    // data load.
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
    target.scorllview = finder.castView(view, R.id.scorllview, "field 'scorllview'");
  }

  /**
   * Clears the 38 fields that bind set, one for one. After this the activity no longer holds
   * references to its views, and reading any of these fields gives null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvUsed = null;
    target.tvArea = null;
    target.tvNowFloor = null;
    target.tvAllFloor = null;
    target.llHosueDetail = null;
    target.tvContractNo = null;
    target.tvContractOneHint = null;
    target.tvContractOne = null;
    target.tvContractThreeHint = null;
    target.tvContractThree = null;
    target.tvContractPrice = null;
    target.tvContractPriceHint = null;
    target.tvContractTime = null;
    target.tvContractPerson = null;
    target.tvZznumHint = null;
    target.tvZzpicnum = null;
    target.tvZznum = null;
    target.listViewStatus = null;
    target.llOwnerLayout = null;
    target.llCtowner = null;
    target.llCustomerLayout = null;
    target.llCtcustomer = null;
    target.tvAttachChange = null;
    target.tvAddAttach = null;
    target.tvAttach = null;
    target.llAttachLayout = null;
    target.llTitleCtdetail = null;
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvChange = null;
    target.layoutZzContrat = null;
    target.llChangeLayout = null;
    target.tvDelete = null;
    target.scorllview = null;
  }
}
