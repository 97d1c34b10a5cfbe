/*
 * Copies view references out of the WorkCensusActivity layout into that activity's fields, and
 * clears them again. bind looks up each id with the ButterKnife Finder, casts the view to the
 * field's declared type and assigns it. unbind sets the same fields back to null. The two methods
 * keep no state of their own: everything they touch lives on the target. So bind must run after
 * the layout is set and before the activity reads any of these fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * ButterKnife.bind finds this class by the target's class name plus the $$ViewBinder suffix, so
 * its name and package must stay in step with WorkCensusActivity. The generic bound lets
 * subclasses of the activity reuse the same bindings.
 */
public class WorkCensusActivity$$ViewBinder<T extends WorkCensusActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, ButterKnife passes the activity itself as source, and the Finder resolves ids
   * against its content view. Each pair of calls below first finds a view that must exist, then
   * casts it. A missing id or a wrong widget type throws at once, with the description string
   * naming the field. The activity therefore fails during bind rather than later, on a null or a
   * ClassCastException.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from findRequiredView to
    // castView and is never kept.
    View view;
    // The title bar views come first. If this or any later lookup throws, fields assigned before
    // it stay set and those after it stay null, because nothing already assigned is undone.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    // castView takes its return type from the field being assigned. If the field's type in the
    // activity (here ImageButton) changes and the layout widget does not, this line throws.
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    // House block: icon, today text, ring, big number, caption and two label/value pairs, nine
    // views in all. The follow, look and room blocks below repeat the same nine roles, so the
    // activity's setSaleCount can fill any of them with one call.
    view = finder.findRequiredView(source, R.id.iv_count_house, "field 'ivCountHouse'");
    target.ivCountHouse = finder.castView(view, R.id.iv_count_house, "field 'ivCountHouse'");
    view = finder.findRequiredView(source, R.id.tv_count_house_today, "field 'tvCountHouseToday'");
    target.tvCountHouseToday = finder.castView(view, R.id.tv_count_house_today, "field 'tvCountHouseToday'");
    view = finder.findRequiredView(source, R.id.rpb_house, "field 'rpbHouse'");
    target.rpbHouse = finder.castView(view, R.id.rpb_house, "field 'rpbHouse'");
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_house_hint, "field 'tvHouseHint'");
    target.tvHouseHint = finder.castView(view, R.id.tv_house_hint, "field 'tvHouseHint'");
    view = finder.findRequiredView(source, R.id.tv_house_one_hint, "field 'tvHouseOneHint'");
    target.tvHouseOneHint = finder.castView(view, R.id.tv_house_one_hint, "field 'tvHouseOneHint'");
    view = finder.findRequiredView(source, R.id.tv_house_one_size, "field 'tvHouseOneSize'");
    target.tvHouseOneSize = finder.castView(view, R.id.tv_house_one_size, "field 'tvHouseOneSize'");
    view = finder.findRequiredView(source, R.id.tv_house_two_hint, "field 'tvHouseTwoHint'");
    target.tvHouseTwoHint = finder.castView(view, R.id.tv_house_two_hint, "field 'tvHouseTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_house_two_size, "field 'tvHouseTwoSize'");
    target.tvHouseTwoSize = finder.castView(view, R.id.tv_house_two_size, "field 'tvHouseTwoSize'");
    // Follow block, bound in the same order as the house block. Its ids mix styles
    // (tv_count_housefollow_today beside tv_house_follow_num), and each must match the layout
    // resource exactly as spelled.
    view = finder.findRequiredView(source, R.id.iv_count_house_follow, "field 'ivCountHouseFollow'");
    target.ivCountHouseFollow = finder.castView(view, R.id.iv_count_house_follow, "field 'ivCountHouseFollow'");
    view = finder.findRequiredView(source, R.id.tv_count_housefollow_today, "field 'tvCountHousefollowToday'");
    target.tvCountHousefollowToday = finder.castView(view, R.id.tv_count_housefollow_today, "field 'tvCountHousefollowToday'");
    view = finder.findRequiredView(source, R.id.rpb_house_follow, "field 'rpbHouseFollow'");
    target.rpbHouseFollow = finder.castView(view, R.id.rpb_house_follow, "field 'rpbHouseFollow'");
    view = finder.findRequiredView(source, R.id.tv_house_follow_num, "field 'tvHouseFollowNum'");
    target.tvHouseFollowNum = finder.castView(view, R.id.tv_house_follow_num, "field 'tvHouseFollowNum'");
    view = finder.findRequiredView(source, R.id.tv_house_follow_hint, "field 'tvHouseFollowHint'");
    target.tvHouseFollowHint = finder.castView(view, R.id.tv_house_follow_hint, "field 'tvHouseFollowHint'");
    view = finder.findRequiredView(source, R.id.tv_house_follow_one_hint, "field 'tvHouseFollowOneHint'");
    target.tvHouseFollowOneHint = finder.castView(view, R.id.tv_house_follow_one_hint, "field 'tvHouseFollowOneHint'");
    view = finder.findRequiredView(source, R.id.tv_house_follow_one_size, "field 'tvHouseFollowOneSize'");
    target.tvHouseFollowOneSize = finder.castView(view, R.id.tv_house_follow_one_size, "field 'tvHouseFollowOneSize'");
    view = finder.findRequiredView(source, R.id.tv_house_follow_two_hint, "field 'tvHouseFollowTwoHint'");
    target.tvHouseFollowTwoHint = finder.castView(view, R.id.tv_house_follow_two_hint, "field 'tvHouseFollowTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_house_follow_two_size, "field 'tvHouseFollowTwoSize'");
    target.tvHouseFollowTwoSize = finder.castView(view, R.id.tv_house_follow_two_size, "field 'tvHouseFollowTwoSize'");
    // Look block; iv_count_houselook and tv_count_houselook_today run the words together while the
    // other ids use tv_house_look_, and both forms must stay as the layout has them.
    view = finder.findRequiredView(source, R.id.iv_count_houselook, "field 'ivCountHouselook'");
    target.ivCountHouselook = finder.castView(view, R.id.iv_count_houselook, "field 'ivCountHouselook'");
    view = finder.findRequiredView(source, R.id.tv_count_houselook_today, "field 'tvCountHouselookToday'");
    target.tvCountHouselookToday = finder.castView(view, R.id.tv_count_houselook_today, "field 'tvCountHouselookToday'");
    view = finder.findRequiredView(source, R.id.rpb_house_look, "field 'rpbHouseLook'");
    target.rpbHouseLook = finder.castView(view, R.id.rpb_house_look, "field 'rpbHouseLook'");
    view = finder.findRequiredView(source, R.id.tv_house_look_num, "field 'tvHouseLookNum'");
    target.tvHouseLookNum = finder.castView(view, R.id.tv_house_look_num, "field 'tvHouseLookNum'");
    view = finder.findRequiredView(source, R.id.tv_house_look_hint, "field 'tvHouseLookHint'");
    target.tvHouseLookHint = finder.castView(view, R.id.tv_house_look_hint, "field 'tvHouseLookHint'");
    view = finder.findRequiredView(source, R.id.tv_house_look_one_hint, "field 'tvHouseLookOneHint'");
    target.tvHouseLookOneHint = finder.castView(view, R.id.tv_house_look_one_hint, "field 'tvHouseLookOneHint'");
    view = finder.findRequiredView(source, R.id.tv_house_look_one_size, "field 'tvHouseLookOneSize'");
    target.tvHouseLookOneSize = finder.castView(view, R.id.tv_house_look_one_size, "field 'tvHouseLookOneSize'");
    view = finder.findRequiredView(source, R.id.tv_house_look_two_hint, "field 'tvHouseLookTwoHint'");
    target.tvHouseLookTwoHint = finder.castView(view, R.id.tv_house_look_two_hint, "field 'tvHouseLookTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_house_look_two_size, "field 'tvHouseLookTwoSize'");
    target.tvHouseLookTwoSize = finder.castView(view, R.id.tv_house_look_two_size, "field 'tvHouseLookTwoSize'");
    // Room block, same nine roles; its icon is the last of the four that the activity uses to
    // toggle sale and lease figures.
    view = finder.findRequiredView(source, R.id.iv_count_houseroom, "field 'ivCountHouseroom'");
    target.ivCountHouseroom = finder.castView(view, R.id.iv_count_houseroom, "field 'ivCountHouseroom'");
    view = finder.findRequiredView(source, R.id.tv_count_houseroom_today, "field 'tvCountHouseroomToday'");
    target.tvCountHouseroomToday = finder.castView(view, R.id.tv_count_houseroom_today, "field 'tvCountHouseroomToday'");
    view = finder.findRequiredView(source, R.id.rpb_house_room, "field 'rpbHouseRoom'");
    target.rpbHouseRoom = finder.castView(view, R.id.rpb_house_room, "field 'rpbHouseRoom'");
    view = finder.findRequiredView(source, R.id.tv_house_room_num, "field 'tvHouseRoomNum'");
    target.tvHouseRoomNum = finder.castView(view, R.id.tv_house_room_num, "field 'tvHouseRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_house_room_hint, "field 'tvHouseRoomHint'");
    target.tvHouseRoomHint = finder.castView(view, R.id.tv_house_room_hint, "field 'tvHouseRoomHint'");
    view = finder.findRequiredView(source, R.id.tv_house_room_one_hint, "field 'tvHouseRoomOneHint'");
    target.tvHouseRoomOneHint = finder.castView(view, R.id.tv_house_room_one_hint, "field 'tvHouseRoomOneHint'");
    view = finder.findRequiredView(source, R.id.tv_house_room_one_size, "field 'tvHouseRoomOneSize'");
    target.tvHouseRoomOneSize = finder.castView(view, R.id.tv_house_room_one_size, "field 'tvHouseRoomOneSize'");
    view = finder.findRequiredView(source, R.id.tv_house_room_two_hint, "field 'tvHouseRoomTwoHint'");
    target.tvHouseRoomTwoHint = finder.castView(view, R.id.tv_house_room_two_hint, "field 'tvHouseRoomTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_house_room_two_size, "field 'tvHouseRoomTwoSize'");
    target.tvHouseRoomTwoSize = finder.castView(view, R.id.tv_house_room_two_size, "field 'tvHouseRoomTwoSize'");
    // The customer blocks have no icon because they are never switched between two data sets. Each
    // block ends with its enclosing LinearLayout.
    view = finder.findRequiredView(source, R.id.tv_count_customer_today, "field 'tvCountCustomerToday'");
    target.tvCountCustomerToday = finder.castView(view, R.id.tv_count_customer_today, "field 'tvCountCustomerToday'");
    // This is the only ring for the customer row; unlike the house rows, it has no lease
    // counterpart further down.
    view = finder.findRequiredView(source, R.id.rpb_customer, "field 'rpbCustomer'");
    target.rpbCustomer = finder.castView(view, R.id.rpb_customer, "field 'rpbCustomer'");
    view = finder.findRequiredView(source, R.id.tv_customer_num, "field 'tvCustomerNum'");
    target.tvCustomerNum = finder.castView(view, R.id.tv_customer_num, "field 'tvCustomerNum'");
    view = finder.findRequiredView(source, R.id.tv_customer_hint, "field 'tvCustomerHint'");
    target.tvCustomerHint = finder.castView(view, R.id.tv_customer_hint, "field 'tvCustomerHint'");
    view = finder.findRequiredView(source, R.id.tv_customer_one_hint, "field 'tvCustomerOneHint'");
    target.tvCustomerOneHint = finder.castView(view, R.id.tv_customer_one_hint, "field 'tvCustomerOneHint'");
    view = finder.findRequiredView(source, R.id.tv_customer_one_size, "field 'tvCustomerOneSize'");
    target.tvCustomerOneSize = finder.castView(view, R.id.tv_customer_one_size, "field 'tvCustomerOneSize'");
    view = finder.findRequiredView(source, R.id.tv_customer_two_hint, "field 'tvCustomerTwoHint'");
    target.tvCustomerTwoHint = finder.castView(view, R.id.tv_customer_two_hint, "field 'tvCustomerTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_customer_two_size, "field 'tvCustomerTwoSize'");
    target.tvCustomerTwoSize = finder.castView(view, R.id.tv_customer_two_size, "field 'tvCustomerTwoSize'");
    // ll_customer is bound as a LinearLayout container, so the layout element with this id must be
    // a LinearLayout or castView throws.
    view = finder.findRequiredView(source, R.id.ll_customer, "field 'llCustomer'");
    target.llCustomer = finder.castView(view, R.id.ll_customer, "field 'llCustomer'");
    view = finder.findRequiredView(source, R.id.tv_count_customerfollow_today, "field 'tvCountCustomerfollowToday'");
    target.tvCountCustomerfollowToday = finder.castView(view, R.id.tv_count_customerfollow_today, "field 'tvCountCustomerfollowToday'");
    view = finder.findRequiredView(source, R.id.rpb_customer_follow, "field 'rpbCustomerFollow'");
    target.rpbCustomerFollow = finder.castView(view, R.id.rpb_customer_follow, "field 'rpbCustomerFollow'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow_num, "field 'tvCustomerFollowNum'");
    target.tvCustomerFollowNum = finder.castView(view, R.id.tv_customer_follow_num, "field 'tvCustomerFollowNum'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow_hint, "field 'tvCustomerFollowHint'");
    target.tvCustomerFollowHint = finder.castView(view, R.id.tv_customer_follow_hint, "field 'tvCustomerFollowHint'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow_one_hint, "field 'tvCustomerFollowOneHint'");
    target.tvCustomerFollowOneHint = finder.castView(view, R.id.tv_customer_follow_one_hint, "field 'tvCustomerFollowOneHint'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow_one_size, "field 'tvCustomerFollowOneSize'");
    target.tvCustomerFollowOneSize = finder.castView(view, R.id.tv_customer_follow_one_size, "field 'tvCustomerFollowOneSize'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow_two_hint, "field 'tvCustomerFollowTwoHint'");
    target.tvCustomerFollowTwoHint = finder.castView(view, R.id.tv_customer_follow_two_hint, "field 'tvCustomerFollowTwoHint'");
    view = finder.findRequiredView(source, R.id.tv_customer_follow_two_size, "field 'tvCustomerFollowTwoSize'");
    target.tvCustomerFollowTwoSize = finder.castView(view, R.id.tv_customer_follow_two_size, "field 'tvCustomerFollowTwoSize'");
    view = finder.findRequiredView(source, R.id.ll_customer_follow, "field 'llCustomerFollow'");
    target.llCustomerFollow = finder.castView(view, R.id.ll_customer_follow, "field 'llCustomerFollow'");
    // On-site section: each RelativeLayout row has a text for its remaining count. relaJg1 and
    // relaJg2 are shown or hidden by the activity together with the sale and lease rows
    // respectively.
    view = finder.findRequiredView(source, R.id.tv_sale_else, "field 'tvSaleElse'");
    target.tvSaleElse = finder.castView(view, R.id.tv_sale_else, "field 'tvSaleElse'");
    view = finder.findRequiredView(source, R.id.rela_sale, "field 'relaSale'");
    target.relaSale = finder.castView(view, R.id.rela_sale, "field 'relaSale'");
    view = finder.findRequiredView(source, R.id.rela_jg1, "field 'relaJg1'");
    target.relaJg1 = finder.castView(view, R.id.rela_jg1, "field 'relaJg1'");
    view = finder.findRequiredView(source, R.id.tv_lease_else, "field 'tvLeaseElse'");
    target.tvLeaseElse = finder.castView(view, R.id.tv_lease_else, "field 'tvLeaseElse'");
    view = finder.findRequiredView(source, R.id.rela_lease, "field 'relaLease'");
    target.relaLease = finder.castView(view, R.id.rela_lease, "field 'relaLease'");
    view = finder.findRequiredView(source, R.id.rela_jg2, "field 'relaJg2'");
    target.relaJg2 = finder.castView(view, R.id.rela_jg2, "field 'relaJg2'");
    view = finder.findRequiredView(source, R.id.tv_customer_else, "field 'tvCustomerElse'");
    target.tvCustomerElse = finder.castView(view, R.id.tv_customer_else, "field 'tvCustomerElse'");
    view = finder.findRequiredView(source, R.id.rela_customer, "field 'relaCustomer'");
    target.relaCustomer = finder.castView(view, R.id.rela_customer, "field 'relaCustomer'");
    // llRealall wraps the whole on-site section; the activity hides it when none of the three
    // on-site beans arrived.
    view = finder.findRequiredView(source, R.id.ll_realall, "field 'llRealall'");
    target.llRealall = finder.castView(view, R.id.ll_realall, "field 'llRealall'");
    // Bound like the rest, so the layout must contain a TextView with the tvMask id or bind throws
    // here.
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    // The four lease rings come last, matching where their fields are declared in the activity,
    // after the bean fields. They share every text view with the sale rings bound above and differ
    // only in the ring itself.
    view = finder.findRequiredView(source, R.id.rpb_house_rent, "field 'rpbHouseRent'");
    target.rpbHouseRent = finder.castView(view, R.id.rpb_house_rent, "field 'rpbHouseRent'");
    view = finder.findRequiredView(source, R.id.rpb_house_follow_rent, "field 'rpbHouseFollowRent'");
    target.rpbHouseFollowRent = finder.castView(view, R.id.rpb_house_follow_rent, "field 'rpbHouseFollowRent'");
    view = finder.findRequiredView(source, R.id.rpb_house_look_rent, "field 'rpbHouseLookRent'");
    target.rpbHouseLookRent = finder.castView(view, R.id.rpb_house_look_rent, "field 'rpbHouseLookRent'");
    view = finder.findRequiredView(source, R.id.rpb_house_room_rent, "field 'rpbHouseRoomRent'");
    target.rpbHouseRoomRent = finder.castView(view, R.id.rpb_house_room_rent, "field 'rpbHouseRoomRent'");
  }

  /**
   * Drops every reference bind set, in the same order, so the activity stops holding its views.
   * Only bound view fields are cleared: the activity's data fields keep their values. Any activity
   * code that reads a view after this gets null.
   */
  @Override public void unbind(T target) {
    // Every field assigned in bind needs a matching line here. A field added to bind but not to
    // unbind would keep its view referenced after unbinding.
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.layRight = null;
    target.ivCountHouse = null;
    target.tvCountHouseToday = null;
    target.rpbHouse = null;
    target.tvHouseNum = null;
    target.tvHouseHint = null;
    target.tvHouseOneHint = null;
    target.tvHouseOneSize = null;
    target.tvHouseTwoHint = null;
    target.tvHouseTwoSize = null;
    target.ivCountHouseFollow = null;
    target.tvCountHousefollowToday = null;
    target.rpbHouseFollow = null;
    target.tvHouseFollowNum = null;
    target.tvHouseFollowHint = null;
    target.tvHouseFollowOneHint = null;
    target.tvHouseFollowOneSize = null;
    target.tvHouseFollowTwoHint = null;
    target.tvHouseFollowTwoSize = null;
    target.ivCountHouselook = null;
    target.tvCountHouselookToday = null;
    target.rpbHouseLook = null;
    target.tvHouseLookNum = null;
    target.tvHouseLookHint = null;
    target.tvHouseLookOneHint = null;
    target.tvHouseLookOneSize = null;
    target.tvHouseLookTwoHint = null;
    target.tvHouseLookTwoSize = null;
    target.ivCountHouseroom = null;
    target.tvCountHouseroomToday = null;
    target.rpbHouseRoom = null;
    target.tvHouseRoomNum = null;
    target.tvHouseRoomHint = null;
    target.tvHouseRoomOneHint = null;
    target.tvHouseRoomOneSize = null;
    target.tvHouseRoomTwoHint = null;
    target.tvHouseRoomTwoSize = null;
    // Customer fields, as on the bind side, have no icon entry.
    target.tvCountCustomerToday = null;
    target.rpbCustomer = null;
    target.tvCustomerNum = null;
    target.tvCustomerHint = null;
    target.tvCustomerOneHint = null;
    target.tvCustomerOneSize = null;
    target.tvCustomerTwoHint = null;
    target.tvCustomerTwoSize = null;
    target.llCustomer = null;
    target.tvCountCustomerfollowToday = null;
    target.rpbCustomerFollow = null;
    target.tvCustomerFollowNum = null;
    target.tvCustomerFollowHint = null;
    target.tvCustomerFollowOneHint = null;
    target.tvCustomerFollowOneSize = null;
    target.tvCustomerFollowTwoHint = null;
    target.tvCustomerFollowTwoSize = null;
    target.llCustomerFollow = null;
    target.tvSaleElse = null;
    target.relaSale = null;
    target.relaJg1 = null;
    target.tvLeaseElse = null;
    target.relaLease = null;
    target.relaJg2 = null;
    target.tvCustomerElse = null;
    target.relaCustomer = null;
    target.llRealall = null;
    target.tvMask = null;
    // Lease rings are cleared last, mirroring their place in bind.
    target.rpbHouseRent = null;
    target.rpbHouseFollowRent = null;
    target.rpbHouseLookRent = null;
    target.rpbHouseRoomRent = null;
  }
}
