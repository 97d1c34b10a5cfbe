/*
 * Connects each widget field of the target activity to its view in the inflated layout, and clears
 * those fields again. bind looks up every id through the ButterKnife finder, casts it to the
 * field's declared type and assigns it straight onto the target, so the fields must stay
 * non-private and in the same package. unbind sets the same fields back to null. The two methods
 * must list the same fields: a field bound but never cleared keeps its view reachable after
 * unbinding.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generic over the activity type so that a subclass of CustomerNewDetailActivity can be bound
 * through the same binder, with every assignment writing directly to inherited package-visible
 * fields.
 */
public class CustomerNewDetailActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CustomerNewDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, with source being the object views are searched in; for an activity that
   * is the activity itself, whose window holds the layout. Each lookup is required, so if the
   * layout lacks any of these ids ButterKnife throws an exception whose message includes the
   * quoted field description. Fields assigned before that point stay bound, while later ones stay
   * null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference reused for every lookup; each pair of lines overwrites it before
    // reading it, so no value carries over between fields.
    View view;
    // The quoted string is only used in the error message, so renaming the field without updating
    // it gives misleading diagnostics but changes no behaviour.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView casts to the field's type; if the layout declares a different widget class for this
    // id, ButterKnife reports the mismatch with the same field description instead of failing
    // later at first use.
    target.tvTitleLeft = finder.castView(view, cn.ellaza.agent.R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, cn.ellaza.agent.R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, cn.ellaza.agent.R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.iv_customer_phone, "field 'ivCustomerPhone'");
    target.ivCustomerPhone = finder.castView(view, cn.ellaza.agent.R.id.iv_customer_phone, "field 'ivCustomerPhone'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.iv_customer_sex, "field 'ivCustomerSex'");
    target.ivCustomerSex = finder.castView(view, cn.ellaza.agent.R.id.iv_customer_sex, "field 'ivCustomerSex'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, cn.ellaza.agent.R.id.tv_customer_name, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.iv_customer_level, "field 'ivCustomerLevel'");
    target.ivCustomerLevel = finder.castView(view, cn.ellaza.agent.R.id.iv_customer_level, "field 'ivCustomerLevel'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_status_one, "field 'tvStatusOne'");
    target.tvStatusOne = finder.castView(view, cn.ellaza.agent.R.id.tv_status_one, "field 'tvStatusOne'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_status_two, "field 'tvStatusTwo'");
    target.tvStatusTwo = finder.castView(view, cn.ellaza.agent.R.id.tv_status_two, "field 'tvStatusTwo'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_status_three, "field 'tvStatusThree'");
    target.tvStatusThree = finder.castView(view, cn.ellaza.agent.R.id.tv_status_three, "field 'tvStatusThree'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_customer_status, "field 'llCustomerStatus'");
    target.llCustomerStatus = finder.castView(view, cn.ellaza.agent.R.id.ll_customer_status, "field 'llCustomerStatus'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_customer_no, "field 'tvCustomerNo'");
    target.tvCustomerNo = finder.castView(view, cn.ellaza.agent.R.id.tv_customer_no, "field 'tvCustomerNo'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_customer_source, "field 'tvCustomerSource'");
    target.tvCustomerSource = finder.castView(view, cn.ellaza.agent.R.id.tv_customer_source, "field 'tvCustomerSource'");
    // The four label rows are bound one by one; the activity keeps them in an array and fills them
    // in order, so their ids must exist even when a customer has no tags.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_label1, "field 'llLabel1'");
    target.llLabel1 = finder.castView(view, cn.ellaza.agent.R.id.ll_label1, "field 'llLabel1'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_label2, "field 'llLabel2'");
    target.llLabel2 = finder.castView(view, cn.ellaza.agent.R.id.ll_label2, "field 'llLabel2'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_label3, "field 'llLabel3'");
    target.llLabel3 = finder.castView(view, cn.ellaza.agent.R.id.ll_label3, "field 'llLabel3'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_label4, "field 'llLabel4'");
    target.llLabel4 = finder.castView(view, cn.ellaza.agent.R.id.ll_label4, "field 'llLabel4'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_alllable, "field 'llAlllable'");
    target.llAlllable = finder.castView(view, cn.ellaza.agent.R.id.ll_alllable, "field 'llAlllable'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_chose_house, "field 'tvChoseHouse'");
    target.tvChoseHouse = finder.castView(view, cn.ellaza.agent.R.id.tv_chose_house, "field 'tvChoseHouse'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_chose_house, "field 'vChoseHouse'");
    // Plain View fields need no cast, so the found view is assigned directly; the other two
    // underline views and vBottom are handled the same way.
    target.vChoseHouse = view;
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_chose_rent, "field 'tvChoseRent'");
    target.tvChoseRent = finder.castView(view, cn.ellaza.agent.R.id.tv_chose_rent, "field 'tvChoseRent'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_chose_rent, "field 'vChoseRent'");
    target.vChoseRent = view;
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_chose_neew, "field 'tvChoseNeew'");
    target.tvChoseNeew = finder.castView(view, cn.ellaza.agent.R.id.tv_chose_neew, "field 'tvChoseNeew'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_chose_neew, "field 'vChoseNeew'");
    target.vChoseNeew = view;
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_chose_detail, "field 'tvChoseDetail'");
    target.tvChoseDetail = finder.castView(view, cn.ellaza.agent.R.id.tv_chose_detail, "field 'tvChoseDetail'");
    // gv_sale is cast to the app's own grid type, so the layout must declare that exact class or a
    // subclass, not a stock GridView.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.gv_sale, "field 'gvSale'");
    target.gvSale = finder.castView(view, cn.ellaza.agent.R.id.gv_sale, "field 'gvSale'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_sale_buytype, "field 'tvSaleBuytype'");
    target.tvSaleBuytype = finder.castView(view, cn.ellaza.agent.R.id.tv_sale_buytype, "field 'tvSaleBuytype'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_hint2, "field 'tvHint2'");
    target.tvHint2 = finder.castView(view, cn.ellaza.agent.R.id.tv_hint2, "field 'tvHint2'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_sale_room, "field 'tvSaleRoom'");
    target.tvSaleRoom = finder.castView(view, cn.ellaza.agent.R.id.tv_sale_room, "field 'tvSaleRoom'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.real_room, "field 'realRoom'");
    target.realRoom = finder.castView(view, cn.ellaza.agent.R.id.real_room, "field 'realRoom'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_hint3, "field 'tvHint3'");
    target.tvHint3 = finder.castView(view, cn.ellaza.agent.R.id.tv_hint3, "field 'tvHint3'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_sale_decrate, "field 'tvSaleDecrate'");
    target.tvSaleDecrate = finder.castView(view, cn.ellaza.agent.R.id.tv_sale_decrate, "field 'tvSaleDecrate'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_hint4, "field 'tvHint4'");
    target.tvHint4 = finder.castView(view, cn.ellaza.agent.R.id.tv_hint4, "field 'tvHint4'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_sale_towards, "field 'tvSaleTowards'");
    target.tvSaleTowards = finder.castView(view, cn.ellaza.agent.R.id.tv_sale_towards, "field 'tvSaleTowards'");
    // realRoom and realTowards are RelativeLayout rows whose visibility the activity switches by
    // property type; here they are only bound.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.real_towards, "field 'realTowards'");
    target.realTowards = finder.castView(view, cn.ellaza.agent.R.id.real_towards, "field 'realTowards'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_hint5, "field 'tvHint5'");
    target.tvHint5 = finder.castView(view, cn.ellaza.agent.R.id.tv_hint5, "field 'tvHint5'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_sale_area, "field 'tvSaleArea'");
    target.tvSaleArea = finder.castView(view, cn.ellaza.agent.R.id.tv_sale_area, "field 'tvSaleArea'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_hint6, "field 'tvHint6'");
    target.tvHint6 = finder.castView(view, cn.ellaza.agent.R.id.tv_hint6, "field 'tvHint6'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_sale_flats, "field 'tvSaleFlats'");
    target.tvSaleFlats = finder.castView(view, cn.ellaza.agent.R.id.tv_sale_flats, "field 'tvSaleFlats'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, cn.ellaza.agent.R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.rela_remark, "field 'relaRemark'");
    target.relaRemark = finder.castView(view, cn.ellaza.agent.R.id.rela_remark, "field 'relaRemark'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.listview_plan, "field 'listviewPlan'");
    target.listviewPlan = finder.castView(view, cn.ellaza.agent.R.id.listview_plan, "field 'listviewPlan'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_plan_layout, "field 'llPlanLayout'");
    target.llPlanLayout = finder.castView(view, cn.ellaza.agent.R.id.ll_plan_layout, "field 'llPlanLayout'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_change_owners, "field 'tvChangeOwners'");
    target.tvChangeOwners = finder.castView(view, cn.ellaza.agent.R.id.tv_change_owners, "field 'tvChangeOwners'");
    // listviewOwners is cast to a different custom list class than listviewPlan, matching the two
    // field declarations.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.listview_owners, "field 'listviewOwners'");
    target.listviewOwners = finder.castView(view, cn.ellaza.agent.R.id.listview_owners, "field 'listviewOwners'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_house_owners, "field 'llHouseOwners'");
    target.llHouseOwners = finder.castView(view, cn.ellaza.agent.R.id.ll_house_owners, "field 'llHouseOwners'");
    // This id is written in camel case in the resources, unlike the snake case of the others, so
    // it must be referenced exactly as scrollView.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, cn.ellaza.agent.R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_to_used, "field 'tvToUsed'");
    target.tvToUsed = finder.castView(view, cn.ellaza.agent.R.id.tv_to_used, "field 'tvToUsed'");
    // vBottom is also a plain View and gets the same direct assignment as the underline views.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_follow_two, "field 'tvFollowTwo'");
    target.tvFollowTwo = finder.castView(view, cn.ellaza.agent.R.id.tv_follow_two, "field 'tvFollowTwo'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, cn.ellaza.agent.R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_hint1, "field 'tvHint1'");
    target.tvHint1 = finder.castView(view, cn.ellaza.agent.R.id.tv_hint1, "field 'tvHint1'");
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, cn.ellaza.agent.R.id.ll_content, "field 'llContent'");
    // This is the last lookup. The order follows no dependency between fields, so lines can be
    // reordered freely as long as each find and cast pair stays together.
    view = finder.findRequiredView(source, cn.ellaza.agent.R.id.iv_customer_seal, "field 'ivCustomerSeal'");
    target.ivCustomerSeal = finder.castView(view, cn.ellaza.agent.R.id.iv_customer_seal, "field 'ivCustomerSeal'");
  }

  /**
   * Releases the activity's references to its views so the layout can be collected even if the
   * activity object outlives it. Only fields are touched and no listeners are removed, so methods
   * that use these fields afterwards would hit null.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order as bind assigned them, which makes it easy to check that
    // every bound field also appears here.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivCustomerPhone = null;
    target.ivCustomerSex = null;
    target.tvCustomerName = null;
    target.ivCustomerLevel = null;
    target.tvStatusOne = null;
    target.tvStatusTwo = null;
    target.tvStatusThree = null;
    target.llCustomerStatus = null;
    target.tvCustomerNo = null;
    target.tvCustomerSource = null;
    target.llLabel1 = null;
    target.llLabel2 = null;
    target.llLabel3 = null;
    target.llLabel4 = null;
    target.llAlllable = null;
    target.tvChoseHouse = null;
    target.vChoseHouse = null;
    target.tvChoseRent = null;
    target.vChoseRent = null;
    target.tvChoseNeew = null;
    target.vChoseNeew = null;
    target.tvChoseDetail = null;
    target.gvSale = null;
    target.tvSaleBuytype = null;
    target.tvHint2 = null;
    target.tvSaleRoom = null;
    target.realRoom = null;
    target.tvHint3 = null;
    target.tvSaleDecrate = null;
    target.tvHint4 = null;
    target.tvSaleTowards = null;
    target.realTowards = null;
    target.tvHint5 = null;
    target.tvSaleArea = null;
    target.tvHint6 = null;
    target.tvSaleFlats = null;
    target.tvRemark = null;
    target.relaRemark = null;
    target.listviewPlan = null;
    target.llPlanLayout = null;
    target.tvChangeOwners = null;
    target.listviewOwners = null;
    target.llHouseOwners = null;
    target.scrollView = null;
    target.tvToUsed = null;
    target.vBottom = null;
    target.tvFollowTwo = null;
    target.llBottom = null;
    target.tvHint1 = null;
    target.llContent = null;
    // This is the final field. Any new @Bind field added to the activity needs both a find/cast
    // pair in bind and a null assignment here.
    target.ivCustomerSeal = null;
  }
}
