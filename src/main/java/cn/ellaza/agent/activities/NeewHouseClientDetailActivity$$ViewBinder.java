/*
 * Connects the detail screen's annotated view fields to the views in its inflated layout. bind
 * looks up each view by its resource id in source, casts it to the field's declared type and
 * stores it on target, while unbind clears the same fields. bind has to run after the layout is
 * set, because every lookup here is required: if an id is missing from the layout, the lookup
 * fails and reports the field named in the description string. The two methods list the same
 * fields, so a field added to the activity needs a matching line in both.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Typed on the activity class (or a subclass) so it can write straight to that class's
 * package-private fields without reflection.
 */
public class NeewHouseClientDetailActivity$$ViewBinder<T extends NeewHouseClientDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the views are searched in (here the activity itself), and target is the object
   * whose fields are filled; for an activity both are the same instance.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each find/cast pair reads it right after it is set, so
    // the order of the pairs does not matter.
    View view;
    // The "field '...'" text is used only in the error message if the id is absent or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    // castView resolves to the field's own type, which is the custom list view class for this
    // field and the flats list below.
    view = finder.findRequiredView(source, R.id.station_person_listView, "field 'stationPersonListView'");
    target.stationPersonListView = finder.castView(view, R.id.station_person_listView, "field 'stationPersonListView'");
    view = finder.findRequiredView(source, R.id.tv_new_user_addr, "field 'tvNewUserAddr'");
    target.tvNewUserAddr = finder.castView(view, R.id.tv_new_user_addr, "field 'tvNewUserAddr'");
    view = finder.findRequiredView(source, R.id.iv_new_user_head, "field 'ivNewUserHead'");
    target.ivNewUserHead = finder.castView(view, R.id.iv_new_user_head, "field 'ivNewUserHead'");
    view = finder.findRequiredView(source, R.id.tv_new_user_name, "field 'tvNewUserName'");
    target.tvNewUserName = finder.castView(view, R.id.tv_new_user_name, "field 'tvNewUserName'");
    view = finder.findRequiredView(source, R.id.tv_new_user_phone, "field 'tvNewUserPhone'");
    target.tvNewUserPhone = finder.castView(view, R.id.tv_new_user_phone, "field 'tvNewUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney'");
    target.tvGetMoney = finder.castView(view, R.id.tv_get_money, "field 'tvGetMoney'");
    view = finder.findRequiredView(source, R.id.flats_listView, "field 'flatsListView'");
    target.flatsListView = finder.castView(view, R.id.flats_listView, "field 'flatsListView'");
    view = finder.findRequiredView(source, R.id.iv_entrust, "field 'ivEntrust'");
    target.ivEntrust = finder.castView(view, R.id.iv_entrust, "field 'ivEntrust'");
    view = finder.findRequiredView(source, R.id.tv_entrust_num, "field 'tvEntrustNum'");
    target.tvEntrustNum = finder.castView(view, R.id.tv_entrust_num, "field 'tvEntrustNum'");
    view = finder.findRequiredView(source, R.id.real_entrust, "field 'realEntrust'");
    target.realEntrust = finder.castView(view, R.id.real_entrust, "field 'realEntrust'");
    view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
    target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
    view = finder.findRequiredView(source, R.id.ll_customer, "field 'llCustomer'");
    target.llCustomer = finder.castView(view, R.id.ll_customer, "field 'llCustomer'");
    view = finder.findRequiredView(source, R.id.tv_customer_price, "field 'tvCustomerPrice'");
    target.tvCustomerPrice = finder.castView(view, R.id.tv_customer_price, "field 'tvCustomerPrice'");
    view = finder.findRequiredView(source, R.id.ll_customer_price, "field 'llCustomerPrice'");
    target.llCustomerPrice = finder.castView(view, R.id.ll_customer_price, "field 'llCustomerPrice'");
    // The last binding is the clickable row that the activity later wires to open the person's
    // profile.
    view = finder.findRequiredView(source, R.id.real_person, "field 'realPerson'");
    target.realPerson = finder.castView(view, R.id.real_person, "field 'realPerson'");
  }

  /**
   * Dropping every reference lets the views be released after the screen is torn down; any field
   * read after this point is null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.ivLevel = null;
    target.tvCompany = null;
    target.stationPersonListView = null;
    target.tvNewUserAddr = null;
    target.ivNewUserHead = null;
    target.tvNewUserName = null;
    target.tvNewUserPhone = null;
    target.tvGetMoney = null;
    target.flatsListView = null;
    target.ivEntrust = null;
    target.tvEntrustNum = null;
    target.realEntrust = null;
    target.tvCustomer = null;
    target.llCustomer = null;
    target.tvCustomerPrice = null;
    target.llCustomerPrice = null;
    target.realPerson = null;
  }
}
