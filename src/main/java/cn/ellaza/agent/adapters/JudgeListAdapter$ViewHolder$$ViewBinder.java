/*
 * Copies view references from an inflated judge-list row into the fields of
 * JudgeListAdapter.ViewHolder, and clears them again. bind looks up each view by its R.id in the
 * source through the ButterKnife Finder, casts it to the field's declared type and stores it on
 * the target. unbind sets the same twenty-nine fields back to null. The id-to-field pairs here
 * must stay in step with the @Bind annotations on ViewHolder and with the row layout, because
 * every lookup is a required one.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.NoScrollListView;

/**
 * Bound to any ViewHolder subtype, so the fields it writes must be visible from this package,
 * which the package-private holder allows.
 */
public class JudgeListAdapter$ViewHolder$$ViewBinder<T extends JudgeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a pair of calls: findRequiredView locates the view by id under source, then
   * castView converts it to the type of the field it is assigned to. The quoted text names the
   * field, so that a missing or mistyped view can be reported against it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from the find call to the cast
    // on the next line.
    View view;
    // If the layout lacks this id, binding fails at this lookup, before any later field is set.
    view = finder.findRequiredView(source, R.id.img_houseicon, "field 'imgHouseicon'");
    target.imgHouseicon = finder.castView(view, R.id.img_houseicon, "field 'imgHouseicon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_address2, "field 'tvAddress2'");
    target.tvAddress2 = finder.castView(view, R.id.tv_address2, "field 'tvAddress2'");
    view = finder.findRequiredView(source, R.id.ll_houseinfo, "field 'llHouseinfo'");
    target.llHouseinfo = finder.castView(view, R.id.ll_houseinfo, "field 'llHouseinfo'");
    view = finder.findRequiredView(source, R.id.tvagent, "field 'tvagent'");
    target.tvagent = finder.castView(view, R.id.tvagent, "field 'tvagent'");
    view = finder.findRequiredView(source, R.id.img_agent_avatar, "field 'imgAgentAvatar'");
    target.imgAgentAvatar = finder.castView(view, R.id.img_agent_avatar, "field 'imgAgentAvatar'");
    view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
    target.tvAgentName = finder.castView(view, R.id.tv_agent_name, "field 'tvAgentName'");
    // btnEnterjudge, btnContact, btnViewOrder and btnViewjudge are TextViews in the holder, so the
    // cast here targets TextView, not Button.
    view = finder.findRequiredView(source, R.id.btn_enterjudge, "field 'btnEnterjudge'");
    target.btnEnterjudge = finder.castView(view, R.id.btn_enterjudge, "field 'btnEnterjudge'");
    // Container layouts are bound as well as their children, so that the adapter can show or hide
    // whole sections.
    view = finder.findRequiredView(source, R.id.rl_agentinfolayout, "field 'rlAgentinfolayout'");
    target.rlAgentinfolayout = finder.castView(view, R.id.rl_agentinfolayout, "field 'rlAgentinfolayout'");
    view = finder.findRequiredView(source, R.id.tvagentbuyer, "field 'tvagentbuyer'");
    target.tvagentbuyer = finder.castView(view, R.id.tvagentbuyer, "field 'tvagentbuyer'");
    view = finder.findRequiredView(source, R.id.img_buyer_avatar, "field 'imgBuyerAvatar'");
    target.imgBuyerAvatar = finder.castView(view, R.id.img_buyer_avatar, "field 'imgBuyerAvatar'");
    view = finder.findRequiredView(source, R.id.tv_byername, "field 'tvByername'");
    target.tvByername = finder.castView(view, R.id.tv_byername, "field 'tvByername'");
    view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact'");
    target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
    view = finder.findRequiredView(source, R.id.rl_buyerinfolayout, "field 'rlBuyerinfolayout'");
    target.rlBuyerinfolayout = finder.castView(view, R.id.rl_buyerinfolayout, "field 'rlBuyerinfolayout'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
    target.tvOrdernum = finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
    view = finder.findRequiredView(source, R.id.btn_view_order, "field 'btnViewOrder'");
    target.btnViewOrder = finder.castView(view, R.id.btn_view_order, "field 'btnViewOrder'");
    view = finder.findRequiredView(source, R.id.tv_showjudgetips, "field 'tvShowjudgetips'");
    target.tvShowjudgetips = finder.castView(view, R.id.tv_showjudgetips, "field 'tvShowjudgetips'");
    view = finder.findRequiredView(source, R.id.btn_viewjudge, "field 'btnViewjudge'");
    target.btnViewjudge = finder.castView(view, R.id.btn_viewjudge, "field 'btnViewjudge'");
    view = finder.findRequiredView(source, R.id.ll_judge, "field 'llJudge'");
    target.llJudge = finder.castView(view, R.id.ll_judge, "field 'llJudge'");
    view = finder.findRequiredView(source, R.id.tv_showtradetips, "field 'tvShowtradetips'");
    target.tvShowtradetips = finder.castView(view, R.id.tv_showtradetips, "field 'tvShowtradetips'");
    view = finder.findRequiredView(source, R.id.tv_viewtrade, "field 'tvViewtrade'");
    target.tvViewtrade = finder.castView(view, R.id.tv_viewtrade, "field 'tvViewtrade'");
    view = finder.findRequiredView(source, R.id.tv_orderpay, "field 'tvOrderpay'");
    target.tvOrderpay = finder.castView(view, R.id.tv_orderpay, "field 'tvOrderpay'");
    view = finder.findRequiredView(source, R.id.rl_trade, "field 'rlTrade'");
    target.rlTrade = finder.castView(view, R.id.rl_trade, "field 'rlTrade'");
    // The field is spelled rl_userinfo in the holder, unlike its neighbours, and the description
    // string follows that spelling.
    view = finder.findRequiredView(source, R.id.rl_userinfo, "field 'rl_userinfo'");
    target.rl_userinfo = finder.castView(view, R.id.rl_userinfo, "field 'rl_userinfo'");
    // This field is a NoScrollListView, so the cast produces that custom list type.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.rl_contract, "field 'rlContract'");
    target.rlContract = finder.castView(view, R.id.rl_contract, "field 'rlContract'");
    view = finder.findRequiredView(source, R.id.tv_signcontract, "field 'tvSignContract'");
    target.tvSignContract = finder.castView(view, R.id.tv_signcontract, "field 'tvSignContract'");
  }

  /**
   * Drops every view reference the bind step stored, leaving the holder with no links into the
   * row's view tree.
   */
  @Override public void unbind(T target) {
    target.imgHouseicon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.tvAddress2 = null;
    target.llHouseinfo = null;
    target.tvagent = null;
    target.imgAgentAvatar = null;
    target.tvAgentName = null;
    target.btnEnterjudge = null;
    target.rlAgentinfolayout = null;
    target.tvagentbuyer = null;
    target.imgBuyerAvatar = null;
    target.tvByername = null;
    target.btnContact = null;
    target.rlBuyerinfolayout = null;
    target.tvOrdernum = null;
    target.btnViewOrder = null;
    target.tvShowjudgetips = null;
    target.btnViewjudge = null;
    target.llJudge = null;
    target.tvShowtradetips = null;
    target.tvViewtrade = null;
    target.tvOrderpay = null;
    target.rlTrade = null;
    target.rl_userinfo = null;
    target.list = null;
    target.rlContract = null;
    target.tvSignContract = null;
  }
}
