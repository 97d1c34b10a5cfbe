/*
 * Fills each row of a list of judgement items with house, participant and judgement-history data,
 * and routes the row's taps to a JudgeManageActivity.OnActionListner. For every row, getView
 * compares the logged-in user id with the item's uid and server_id to pick one of two layouts: in
 * one the agent and buyer are shown with a contact button, in the other the buyer and, when there
 * are more than two members, the server_id member. Click handlers look participants up in the
 * item's member list by id and pass them to the listener with numeric or string role codes. A
 * nested JudgeListHistoryAdapter shows the item's log entries when there are any.
 */
package cn.ellaza.agent.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.JudgeManageActivity;
import cn.ellaza.agent.beans.ItemJudgeBean;
import cn.ellaza.agent.beans.ItemJudgeBean.LogInfo;
import cn.ellaza.agent.beans.ItemJudgeBean.MemberBean;
import cn.ellaza.agent.beans.UserHXBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseAdpater for the datas list, the context c and the layoutInflater used below.
 */
public class JudgeListAdapter extends BaseAdpater<ItemJudgeBean> {
    /**
     * An item whose status equals this value shows the contract-signing row.
     */
    private static final String STATUS_SING = "2";//进入签单


    /**
     * Shared result codes for getBuyerType, getSeverType and, numerically, getSellerType: 1 when
     * the logged-in user matches the given id, 2 otherwise.
     */
    private final static int TYPE_BUYER = 1; // 我是买家
    private final static int TYPE_NOTBUYER = 2; // 我不是买家

    /**
     * Receives every action a row triggers; the handlers below call it without checking it.
     */
    private JudgeManageActivity.OnActionListner mListener;

    /**
     * Leaves mListener unset, so rows from this constructor have no listener for their click
     * handlers.
     */
    public JudgeListAdapter(Context c, List<ItemJudgeBean> datas) {
        super(c, datas);
    }

    public JudgeListAdapter(Activity c, ArrayList<ItemJudgeBean> lists,JudgeManageActivity.OnActionListner mListener) {
        super(c, lists);
        this.mListener = mListener;
    }

    /**
     * Binds one item: it recycles or builds the holder, fills the static fields, chooses the
     * layout by role, installs click handlers, then sets the contract row and history list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates and binds the holder only for a new row; a recycled row brings its holder back
        // through the view tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_judge_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The click handlers below close over this bean, so each tap acts on the item that was
        // last bound to this row.
        final ItemJudgeBean bean = datas.get(position);

        // getBuyerType ignores its second argument; the result depends only on whether uid equals
        // the logged-in user id.
        final int buyertype = getBuyerType(bean.getUid(), bean.getAgent());
        // Example: if the logged-in id is "42" and server_id is "42", severType is TYPE_BUYER (1);
        // an empty server_id always gives TYPE_NOTBUYER.
        final int severType = getSeverType(bean.getServer_id());

        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvAddress.setText(bean.getHouses_address());
        viewHolder.tvPrice.setText(bean.getHouse_price_text());
        // An empty thumbnail link skips the loader and sets the default house image directly.
        if (!TextUtils.isEmpty(bean.getThumb_link())) {
            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.imgHouseicon, R.drawable.default_bg_house);
        } else {
            viewHolder.imgHouseicon.setImageResource(R.drawable.default_bg_house);
        }

        // The user is the item's server: the top section shows the agent and the bottom one shows
        // the buyer, with the contact button.
        if (severType == TYPE_BUYER) {//我是买家服务商
            viewHolder.rlBuyerinfolayout.setVisibility(View.VISIBLE);
            viewHolder.rlAgentinfolayout.setVisibility(View.VISIBLE);

            viewHolder.tvagent.setText("代理经纪人");
            viewHolder.tvagentbuyer.setText("买家");
            viewHolder.btnContact.setVisibility(View.VISIBLE);
            // Finds the member whose id equals the item's agent id; if several match, the last one
            // wins, and with no match the name and avatar are left as they were.
            List<MemberBean> lists = bean.getMember();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    MemberBean memberBean = lists.get(i);
                    if (bean.getAgent().equals(memberBean.getId())) {
                        viewHolder.tvAgentName.setText(memberBean.getNickname());
                        SundryUtils.setImageToImageViewWithOutAddr(c, memberBean.getHead_link(), viewHolder.imgAgentAvatar, R.mipmap.icon_face_defualt);
                    }
                }
            }

            // A second pass over the same list fills the bottom section from the member whose id
            // equals uid.
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    MemberBean memberBean = lists.get(i);
                    if (bean.getUid().equals(memberBean.getId())) {
                        viewHolder.tvByername.setText(memberBean.getNickname());
                        SundryUtils.setImageToImageViewWithOutAddr(c, memberBean.getHead_link(), viewHolder.imgBuyerAvatar, R.mipmap.icon_face_defualt);
                    }
                }
            }
        } else {//非买家服务商
            // Otherwise the top section shows the member whose id equals uid, labelled as buyer.
            List<MemberBean> lists = bean.getMember();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    MemberBean memberBean = lists.get(i);
                    if (bean.getUid().equals(memberBean.getId())) {//头像显示买家
                        viewHolder.tvAgentName.setText(memberBean.getNickname());
                        SundryUtils.setImageToImageViewWithOutAddr(c, memberBean.getHead_link(), viewHolder.imgAgentAvatar, R.mipmap.icon_face_defualt);
                    }
                }
            }

            // With exactly two members there is no one to show below, so the bottom section is
            // hidden; any other count, including zero, shows both sections.
            if(lists != null && lists.size()==2){//只有买家和代理经纪人两方
                viewHolder.rlAgentinfolayout.setVisibility(View.VISIBLE);
                viewHolder.rlBuyerinfolayout.setVisibility(View.GONE);
            }else {
                viewHolder.rlAgentinfolayout.setVisibility(View.VISIBLE);
                viewHolder.rlBuyerinfolayout.setVisibility(View.VISIBLE);
                if (lists != null && lists.size() > 0) {
                    for (int i = 0; i < lists.size(); i++) {
                        MemberBean memberBean = lists.get(i);
                        // The bottom section shows the member whose id equals server_id.
                        if (bean.getServer_id().equals(memberBean.getId())) {//下方显示买家服务商信息
                            viewHolder.tvByername.setText(memberBean.getNickname());
                            SundryUtils.setImageToImageViewWithOutAddr(c, memberBean.getHead_link(), viewHolder.imgBuyerAvatar, R.mipmap.icon_face_defualt);
                        }
                    }
                }
            }

            // The labels and the contact button are set after the sections, for every row in this
            // branch, so a recycled row cannot keep the other branch's text.
            viewHolder.tvagent.setText("买家");
            viewHolder.tvagentbuyer.setText("买家服务商");
            viewHolder.btnContact.setVisibility(View.GONE);
        }

        // Passes the item's house id to the listener.
        viewHolder.llHouseinfo.setOnClickListener(new View.OnClickListener() {//弹出查看房屋详情
            @Override
            public void onClick(View view) {
                mListener.doViewHouseInfo(bean.getHouse_id());
            }
        });

        // Opens the person in the bottom section: the buyer (code "1", flags false) when the user
        // is the server, otherwise the server_id member (code "3", flags true).
        viewHolder.rl_userinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (severType == TYPE_BUYER) {//买家
                    // getMemberInfo returns the first member whose id equals the given id, or null
                    // when none does.
                    MemberBean memberBean = getMemberInfo(bean.getUid(), bean.getMember());
                    UserHXBean userBean = new UserHXBean(memberBean.getId(), memberBean.getHx_id(),memberBean.getNickname(), memberBean.getHead_link(),"1");
                    mListener.doViewByerInfo(userBean,false,bean.getHouse_id(),false);//弹出查看买家信息
                } else {//弹出查看买家服务商信息
                    MemberBean memberBean = getMemberInfo(bean.getServer_id(), bean.getMember());
                    UserHXBean serverBean = new UserHXBean(memberBean.getId(), memberBean.getHx_id(),memberBean.getNickname(), memberBean.getHead_link(),"3");
                    mListener.doViewByerInfo(serverBean,true,bean.getHouse_id(),true);
                }
            }
        });

        // The avatar tap follows the same role split as the row tap, but for the top section: the
        // agent (code "2") for a server user, otherwise the buyer (code "1").
        viewHolder.imgAgentAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (severType == TYPE_BUYER) {//我是买家服务商:查看代理经纪人
                    MemberBean memberBean = getMemberInfo(bean.getAgent(), bean.getMember());
                    UserHXBean agentBean = new UserHXBean(memberBean.getId(), memberBean.getHx_id(),memberBean.getNickname(), memberBean.getHead_link(),"2");
                    mListener.doViewByerInfo(agentBean,true,bean.getHouse_id(),true);
                } else {
                    MemberBean memberBean = getMemberInfo(bean.getUid(), bean.getMember());
                    UserHXBean useBean = new UserHXBean(memberBean.getId(), memberBean.getHx_id(),memberBean.getNickname(), memberBean.getHead_link(),"1");
                    mListener.doViewByerInfo(useBean,false,bean.getHouse_id(),false);
                }
            }
        });

        // Searches the members for the one whose id equals uid and passes its id, hx_id, nickname
        // and head link to doContact with the numbers 3 and 1. The first argument is the agent id
        // when the user is not the buyer, or server_id when the user is both buyer and server; in
        // every other case nothing is sent.
        viewHolder.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<MemberBean> lists = bean.getMember();
                if (lists != null && lists.size() > 0) {
                    for (int i = 0; i < lists.size(); i++) {
                        MemberBean memberBean = lists.get(i);
                        if (buyertype == TYPE_NOTBUYER) {//联系买家
                            if (bean.getUid().equals(memberBean.getId())) {
                                mListener.doContact(bean.getAgent(),3,memberBean.getId(), memberBean.getHx_id(), memberBean.getNickname(), memberBean.getHead_link(),1);
                            }
                        } else {
                            if (severType == TYPE_BUYER) {//我是买家服务商
                               if(bean.getUid().equals(memberBean.getId())){
                                   mListener.doContact(bean.getServer_id(),3,memberBean.getId(), memberBean.getHx_id(), memberBean.getNickname(), memberBean.getHead_link(),1);
                               }
                            }

                        }

                    }
                }
            }
        });

        //根据状态显示签署佣金合同按钮

        if(bean.getStatus().equals(STATUS_SING)){
            // Status "2" shows the contract row and any other status hides it; rows are recycled,
            // so both branches must set the visibility.
            viewHolder.rlContract.setVisibility(View.VISIBLE);
        }else {
            viewHolder.rlContract.setVisibility(View.GONE);
        }

        // A null or empty log hides the history list along with rlTrade and llJudge; llJudge stays
        // hidden in both branches.
        if(bean.getLog_info()==null||bean.getLog_info().isEmpty()){
            viewHolder.rlTrade.setVisibility(View.GONE);
            viewHolder.llJudge.setVisibility(View.GONE);
            viewHolder.list.setVisibility(View.GONE);
        }else {
            viewHolder.llJudge.setVisibility(View.GONE);
            viewHolder.list.setVisibility(View.VISIBLE);
            // A new history adapter is created on every bind, using the item's log, the same
            // listener and the item status.
            JudgeListHistoryAdapter adapter = new JudgeListHistoryAdapter(c, bean.getLog_info(),mListener,bean.getStatus());
            viewHolder.list.setAdapter(adapter);
        }

        // With three members, the buyer, the agent and the server_id member are passed with role
        // numbers 1, 2 and 3. Otherwise only the buyer and the agent are passed, with null and 0
        // for the third; getBean returns null for any id not in the list.
        viewHolder.btnEnterjudge.setOnClickListener(new View.OnClickListener() {//进入判决
            @Override
            public void onClick(View view) {
                List<MemberBean> lists = bean.getMember();
                if (lists.size() == 3) {
                    String uid = bean.getUid();//买家
                    String agentid = bean.getAgent();//卖家
                    String serverId = bean.getServer_id();//买家服务商
                    MemberBean userBean = getBean(uid, lists);
                    MemberBean agentBean = getBean(agentid, lists);
                    MemberBean serverBean = getBean(serverId, lists);

                    mListener.doEnterJudge(bean.getGroupid(),bean.getId(),bean.getHouse_id(),bean.getTitle(),bean.getHouses_title(),bean.getStatus(),userBean,1, agentBean,2, serverBean,3);
                } else {
                    String uid = bean.getUid();//买家
                    String agentid = bean.getAgent();//卖家

                    MemberBean userBean = getBean(uid, lists);
                    MemberBean agentBean = getBean(agentid, lists);

                    mListener.doEnterJudge(bean.getGroupid(),bean.getId(),bean.getHouse_id(),bean.getTitle(),bean.getHouses_title(),bean.getStatus(),userBean,1, agentBean,2, null,0);
                }
            }
        });

        viewHolder.btnViewjudge.setOnClickListener(new View.OnClickListener() {//查看判决
            @Override
            public void onClick(View view) {
                // With no log nothing is sent; otherwise isMine tells whether the user's own entry
                // has status "1".
                if(bean.getLog_info()!=null){
                    boolean isMine = getIsMineState(bean.getLog_info());
                    mListener.doViewJudge(bean.getLog_info(),isMine,bean.getStatus());
                }
            }
        });


        // Sends the item id and house id so the listener can start contract signing for this item.
        viewHolder.tvSignContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.doSignContract(bean.getId(),bean.getHouse_id());
            }
        });


        return convertView;
    }

    /**
     * Linear search returning the first member whose id equals id, or null; the call is made on
     * id, not on the member's id.
     */
    private MemberBean getBean(String id,List<MemberBean> lists){
        for(int i=0;i<lists.size();i++){
            if(id.equals(lists.get(i).getId())){
                MemberBean msgBean = lists.get(i);
                return msgBean;
            }
        }
        return null;
    }

    /**
     * 判断自己是否已经判决过了
     */
    private boolean getIsMineState(ArrayList<LogInfo> datas) {
        // Reads the logged-in user id and takes their first log entry; a user with no entry, or
        // with an entry of any other status, gives false.
        String userid = UserAccountUtils.getUserId(c);
        LogInfo logInfo = getMineInfo(userid, datas);
        if(logInfo!=null&&logInfo.getStatus().equals("1")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns the first log entry whose uid equals userid, or null when there is none.
     */
    private LogInfo getMineInfo(String userid,ArrayList<LogInfo> datas){
        for(int i=0;i<datas.size();i++){
            if(userid.equals(datas.get(i).getUid())){
                return datas.get(i);
            }
        }
        return null;
    }

    /**
     * Same first-match search as getBean; both are used by the click handlers.
     */
    private MemberBean getMemberInfo(String userid,List<MemberBean> datas){
        for(int i=0;i<datas.size();i++){
            if(userid.equals(datas.get(i).getId())){
                return datas.get(i);
            }
        }
        return null;
    }

    /**
     * 判断是否是买家
     */
    private int getBuyerType(String uid, String to_uid) {
        // A null or empty uid is never treated as the current user.
        String userid = UserAccountUtils.getUserId(c);
        if (!TextUtils.isEmpty(uid) && uid.equals(userid)) {
            return TYPE_BUYER;
        } else {
            return TYPE_NOTBUYER;
        }
    }

    /**
     * 判断是否是买家服务商
     */
    private int getSeverType(String serverId) {
        // Same test as getBuyerType, applied to the server id.
        String userid = UserAccountUtils.getUserId(c);
        if (!TextUtils.isEmpty(serverId) && serverId.equals(userid)) {
            return TYPE_BUYER;
        } else {
            return TYPE_NOTBUYER;
        }
    }

    /**
     * 判断是否是卖家
     */
    private int getSellerType(String selluid) {
        // Starts at 2 and becomes 1 only when selluid is non-empty and equals the logged-in user
        // id.
        int type = 2;
        String userid = UserAccountUtils.getUserId(c);
        if (!TextUtils.isEmpty(selluid) && userid.equals(selluid)) {
            type = 1;
        }
        return type;
    }

    static class ViewHolder {
        @Bind(R.id.img_houseicon)
        ImageView imgHouseicon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_address2)
        TextView tvAddress2;
        @Bind(R.id.ll_houseinfo)
        LinearLayout llHouseinfo;
        @Bind(R.id.tvagent)
        TextView tvagent;
        @Bind(R.id.img_agent_avatar)
        CircleImageView imgAgentAvatar;
        @Bind(R.id.tv_agent_name)
        TextView tvAgentName;
        @Bind(R.id.btn_enterjudge)
        TextView btnEnterjudge;
        @Bind(R.id.rl_agentinfolayout)
        RelativeLayout rlAgentinfolayout;
        @Bind(R.id.tvagentbuyer)
        TextView tvagentbuyer;
        @Bind(R.id.img_buyer_avatar)
        CircleImageView imgBuyerAvatar;
        @Bind(R.id.tv_byername)
        TextView tvByername;
        @Bind(R.id.btn_contact)
        TextView btnContact;
        @Bind(R.id.rl_buyerinfolayout)
        RelativeLayout rlBuyerinfolayout;
        @Bind(R.id.tv_ordernum)
        TextView tvOrdernum;
        @Bind(R.id.btn_view_order)
        TextView btnViewOrder;
        @Bind(R.id.tv_showjudgetips)
        TextView tvShowjudgetips;
        @Bind(R.id.btn_viewjudge)
        TextView btnViewjudge;
        @Bind(R.id.ll_judge)
        LinearLayout llJudge;
        @Bind(R.id.tv_showtradetips)
        TextView tvShowtradetips;
        @Bind(R.id.tv_viewtrade)
        TextView tvViewtrade;
        @Bind(R.id.tv_orderpay)
        TextView tvOrderpay;
        @Bind(R.id.rl_trade)
        RelativeLayout rlTrade;
        @Bind(R.id.rl_userinfo)
        RelativeLayout rl_userinfo;
        @Bind(R.id.list)
        NoScrollListView list;
        @Bind(R.id.rl_contract)
        RelativeLayout rlContract;
        @Bind(R.id.tv_signcontract)
        TextView tvSignContract;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
