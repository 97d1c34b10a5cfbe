package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemIMAdapter;
import cn.ellaza.agent.beans.AllMesCont;
import cn.ellaza.agent.beans.MessageItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenu;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenuItem;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnMenuItemClickListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnSwipeListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.SwipeMenuCreator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */

public class MessageActivity extends BaseActivity implements View.OnClickListener{

    /** 系统消息 / 业主消息 / 房源消息 / 公司消息 / 建议反馈 / 客户审核 / 成交合同**/
    LinearLayout  llSystemMes, llOwnerMes, llHouseMes, llCompanyMes, llSuggestMes, llVerifyMes ,llContractMes;
    TextView tvItemimTime, tvOwnerTime, tvHouseTime, tvCompanyTime, tvSuggestTime, tvVerifyTime, tvContractTime;
    TextView tvItemimMsg, tvOwnerMsg, tvHouseMsg, tvCompanyMsg, tvSuggestMsg,  tvVerifyMsg, tvContractMsg;
    TextView tvItemimUnreadnum, tvOwnerUnreadnum, tvHouseUnreadnum, tvCompanyUnreadnum, tvSuggestUnreadnum, tvVerifyUnreadnum, tvContractUnreadnum;

    private List<Conversation> mAppList;  //会话列表数据

    private ItemIMAdapter mAdapter;

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;

    @Bind(R.id.layLeft)
    LinearLayout layLeft;

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView mListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    private UpdateSystemMessageReceiver mSysMsgReceiver = null;
    private IntentFilter mSysMsgFilter = null;
    private UpdateMessageReceiver mSysReceiver = null;
    private IntentFilter mSysFilter = null;

    private UpdateListReceiver mReceiver = null;
    private IntentFilter mFilter = null;

    private Handler mHandler;

    public static final int REQUEST_ISREFUSH = 110;
    private static final int MES_REFUSH = 212;

    private AllMesCont allMesCont;  //所有消息业务数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        innitviews();
        initData();

        mSysReceiver = new UpdateMessageReceiver();
        mSysFilter = new IntentFilter();
        mSysFilter.addAction(ACTION_UPDATE_SYSMESSAGE);
        registerReceiver(mSysReceiver, mSysFilter);

        mReceiver = new UpdateListReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction(ACTION_UPDATE_MESSAGE_LIST);
        registerReceiver(mReceiver, mFilter);

        mSysMsgReceiver = new UpdateSystemMessageReceiver();
        mSysMsgFilter = new IntentFilter();
        mSysMsgFilter.addAction(ACTION_RECIVE_SYSMSG);
        registerReceiver(mSysMsgReceiver, mSysMsgFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * 初始化Views
     */
    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("我的消息");
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);

        View viewhearder = LayoutInflater.from(this).inflate(R.layout.layout_search, null);
        llSystemMes = (LinearLayout) viewhearder.findViewById(R.id.ll_system_mes);
        llOwnerMes = (LinearLayout) viewhearder.findViewById(R.id.ll_owner_mes);
        llHouseMes = (LinearLayout) viewhearder.findViewById(R.id.ll_house_mes);
        llCompanyMes = (LinearLayout) viewhearder.findViewById(R.id.ll_company_mes);
        llSuggestMes = (LinearLayout) viewhearder.findViewById(R.id.ll_suggest_mes);
        llVerifyMes = (LinearLayout) viewhearder.findViewById(R.id.ll_verify_mes);
        llContractMes = (LinearLayout) viewhearder.findViewById(R.id.ll_contract_mes);

        tvItemimTime = (TextView) viewhearder.findViewById(R.id.tv_itemim_time);
        tvOwnerTime = (TextView) viewhearder.findViewById(R.id.tv_owner_time);
        tvHouseTime = (TextView) viewhearder.findViewById(R.id.tv_house_time);
        tvCompanyTime = (TextView) viewhearder.findViewById(R.id.tv_company_time);
        tvSuggestTime = (TextView) viewhearder.findViewById(R.id.tv_suggest_time);
        tvVerifyTime = (TextView) viewhearder.findViewById(R.id.tv_verify_time);
        tvContractTime = (TextView) viewhearder.findViewById(R.id.tv_contract_time);

        tvItemimMsg = (TextView) viewhearder.findViewById(R.id.tv_itemim_msg);
        tvOwnerMsg = (TextView) viewhearder.findViewById(R.id.tv_owner_msg);
        tvHouseMsg = (TextView) viewhearder.findViewById(R.id.tv_house_msg);
        tvCompanyMsg = (TextView) viewhearder.findViewById(R.id.tv_company_msg);
        tvSuggestMsg = (TextView) viewhearder.findViewById(R.id.tv_suggest_msg);
        tvVerifyMsg = (TextView) viewhearder.findViewById(R.id.tv_verify_msg);
        tvContractMsg = (TextView) viewhearder.findViewById(R.id.tv_contract_msg);

        tvItemimUnreadnum = (TextView) viewhearder.findViewById(R.id.tv_itemim_unreadnum);
        tvOwnerUnreadnum = (TextView) viewhearder.findViewById(R.id.tv_owner_unreadnum);
        tvHouseUnreadnum = (TextView) viewhearder.findViewById(R.id.tv_house_unreadnum);
        tvCompanyUnreadnum = (TextView) viewhearder.findViewById(R.id.tv_company_unreadnum);
        tvSuggestUnreadnum = (TextView) viewhearder.findViewById(R.id.tv_suggest_unreadnum);
        tvVerifyUnreadnum = (TextView) viewhearder.findViewById(R.id.tv_verify_unreadnum);
        tvContractUnreadnum = (TextView) viewhearder.findViewById(R.id.tv_contract_unreadnum);

        //有公司id时才显示公司消息
        if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
            llCompanyMes.setVisibility(View.GONE);
        } else {
            llCompanyMes.setVisibility(View.VISIBLE);
        }

        initRefreshList();
        initPtr();

        llSystemMes.setOnClickListener(this);
        llOwnerMes.setOnClickListener(this);
        llHouseMes.setOnClickListener(this);
        llCompanyMes.setOnClickListener(this);
        llSuggestMes.setOnClickListener(this);
        llVerifyMes.setOnClickListener(this);
        llContractMes.setOnClickListener(this);

        //listview加入头部
        mListView.addHeaderView(viewhearder);

        mHandler = new Handler();

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext.getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                deleteItem.setWidth(DisplayUtil.dip2px(mContext, 90));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        mListView.setMenuCreator(creator);
        mListView.setOnMenuItemClickListener(new OnMenuItemClickListener() {

            @Override
            public void onMenuItemClick(final int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // delete
                        String title = "";
                        String msg = "确定删除该消息？";
                        String[] btns = new String[]{"取消", "确定"};
                        DialogMaker.showSimpleAlertDialog(mContext, title, msg, btns,
                                new DialogMaker.DialogCallBack() {

                                    @Override
                                    public void onButtonClicked(Dialog dialog, int dialogposition, Object tag) {
                                        if (dialogposition == 1) {
                                            if (position >= 0) {
                                                Conversation bean = mAppList.get(position);
                                                if (bean != null) {
                                                    mAppList.remove(position);
                                                    mAdapter.notifyDataSetChanged();
                                                    if (bean.getType().equals(ConversationType.single)) {
                                                        UserInfo info = ((UserInfo) bean.getTargetInfo());
                                                        JMessageClient.deleteSingleConversation(info.getUserName(), info.getAppKey());
                                                    } else {
                                                        GroupInfo info = (GroupInfo) bean.getTargetInfo();
                                                        JMessageClient.deleteGroupConversation(info.getGroupID());
                                                    }
                                                }
                                            }
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog alertDialog, Object tag) {

                                    }

                                }, true, true, null);
                        break;
                }
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long id) {
                if (position <= 0) {
                    return true;
                }
                // delete
                String title = "";
                String msg = "确定删除该消息？";
                String[] btns = new String[]{"取消", "确定"};
                DialogMaker.showSimpleAlertDialog(mContext, title, msg, btns,
                        new DialogMaker.DialogCallBack() {

                            @Override
                            public void onButtonClicked(Dialog dialog, int dialogposition, Object tag) {
                                if (dialogposition == 1) {
                                    Conversation bean = mAppList.get(position - 1);
                                    if (bean != null) {
                                        mAppList.remove(position - 1);
                                        mAdapter.notifyDataSetChanged();
                                        if (bean.getType().equals(ConversationType.single)) {
                                            UserInfo info = ((UserInfo) bean.getTargetInfo());
                                            JMessageClient.deleteSingleConversation(info.getUserName(), info.getAppKey());
                                        } else {
                                            GroupInfo info = (GroupInfo) bean.getTargetInfo();
                                            JMessageClient.deleteGroupConversation(info.getGroupID());
                                        }
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog alertDialog, Object tag) {

                            }

                        }, true, true, null);
                return true;
            }

        });

        mListView.setOnSwipeListener(new OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent();
                if (position <= 0) {
                    return;
                }
                Conversation conv = mAppList.get(position - 1);
                conv.setUnReadMessageCnt(0);
                intent.putExtra("conv_title", conv.getTitle());
                if (conv.getType() == ConversationType.group) {
                    long groupId = ((GroupInfo) conv.getTargetInfo()).getGroupID();
                    String latestType = conv.getLatestMessage() != null ? conv.getLatestMessage().getContent().getStringExtra("type") : null;
                    Log.e("群聊","--->" + groupId+"    "+latestType);
                    intent.putExtra("groupId", groupId);
                    if (!TextUtils.isEmpty(latestType)){
                        int mType = Integer.parseInt(latestType);
                        intent.putExtra("type", mType);
                    }else{
                        intent.putExtra("type", 10);
                    }

                } else {
                    String targetId = ((UserInfo) conv.getTargetInfo()).getUserName();
                    intent.putExtra("targetId", targetId);
                    intent.putExtra("type", 8);
                    Log.e("单聊","--->" + targetId);
                }
                intent.setClass(mContext, ChatMyJPActivity.class);
                startActivityForResult(intent, REQUEST_ISREFUSH);
            }
        });
    }

    private void initFirstData(){
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mHandler.postDelayed(new Runnable() { // 延迟一秒后刷新数据

                    @Override
                    public void run() {
                        getUnreadCount();
                    }
                }, 1000);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }
        });
    }

    private void initRefreshList() {

        // 设置是否可以下拉刷新
        mListView.setPullRefreshEnable(false);
        // 设置是否可以上拉加载
        mListView.setPullLoadEnable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;

            case R.id.ll_system_mes://系统消息
                if (allMesCont != null) {
                    allMesCont.setServer_count("");
                }
                startActivityForResult(new Intent(MessageActivity.this, MessageListAllActivity.class)
                        .putExtra("type", "system"), MES_REFUSH);
                break;

            case R.id.ll_owner_mes://业主消息
                if (allMesCont != null) {
                    allMesCont.setOwner_count("");
                }
                startActivityForResult(new Intent(MessageActivity.this, MessageListAllActivity.class)
                        .putExtra("type", "owner"), MES_REFUSH);
                break;

            case R.id.ll_house_mes://房源消息
                if (allMesCont != null) {
                    allMesCont.setHouse_count("");
                }
                startActivityForResult(new Intent(MessageActivity.this, MessageListAllActivity.class)
                        .putExtra("type", "house"), MES_REFUSH);
                break;

            case R.id.ll_company_mes://公司消息
                if (allMesCont != null) {
                    allMesCont.setCompany_count("");
                }
                startActivityForResult(new Intent(MessageActivity.this, MessageListAllActivity.class)
                        .putExtra("type", "company"), MES_REFUSH);
                break;

            case R.id.ll_verify_mes://客户审核
                if (allMesCont != null) {
                    allMesCont.setReview_count("");
                }
                startActivityForResult(new Intent(MessageActivity.this, MessageListAllActivity.class)
                        .putExtra("type", "verify"), MES_REFUSH);
                break;

            case R.id.ll_contract_mes://交易成交
                if (allMesCont != null) {
                    allMesCont.setDeed_count("");
                }
                startActivityForResult(new Intent(MessageActivity.this, MessageListAllActivity.class)
                        .putExtra("type", "contract"), MES_REFUSH);
                break;

            case R.id.ll_suggest_mes://建议反馈
                if (allMesCont != null) {
                    allMesCont.setResponse_count("");
                }
                startActivityForResult(new Intent(MessageActivity.this, SettingSuggestActivity.class), MES_REFUSH);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ISREFUSH:
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
                break;
            case MES_REFUSH:
                if (resultCode == RESULT_OK) {
                    boolean isRefush = PerferencesHelper.getBooleanData("unReadNumber");
                    if (isRefush) {
                        initFirstData();
                    } else {
                        setNowCont();
                    }
                }
                break;
        }
    }

    /**
     * 获取消息中心总数
     */
    public void getUnreadCount() {
        doGetReqest("Message/messageList", null, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                allMesCont = new Gson().fromJson(result, AllMesCont.class);
                setNowCont();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                onLoad();
            }
        });
    }

    private void setNowCont() {
        if (allMesCont != null) {
            setSeverView(tvItemimMsg, tvItemimTime, tvItemimUnreadnum, allMesCont.getServer_time(), allMesCont.getServer_message(), allMesCont.getServer_count());
            setSeverView(tvOwnerMsg, tvOwnerTime, tvOwnerUnreadnum, allMesCont.getOwner_time(), allMesCont.getOwner_message(), allMesCont.getOwner_count());
            setSeverView(tvHouseMsg, tvHouseTime, tvHouseUnreadnum, allMesCont.getHouse_time(), allMesCont.getHouse_message(), allMesCont.getHouse_count());
            setSeverView(tvCompanyMsg, tvCompanyTime, tvCompanyUnreadnum, allMesCont.getCompany_time(), allMesCont.getCompany_message(), allMesCont.getCompany_count());
            setSeverView(tvVerifyMsg, tvVerifyTime, tvVerifyUnreadnum, allMesCont.getReview_time(), allMesCont.getReview_message(), allMesCont.getReview_count());
            setSeverView(tvContractMsg, tvContractTime, tvContractUnreadnum, allMesCont.getDeed_time(), allMesCont.getDeed_message(), allMesCont.getDeed_count());
            setSeverView(tvSuggestMsg, tvSuggestTime, tvSuggestUnreadnum, allMesCont.getResponse_time(), allMesCont.getResponse_message(), allMesCont.getResponse_count());
        }

        PerferencesHelper.setInfo("unReadNumber", false);
        loadConversationList();
    }

    /**
     * 设置一条消息分类的内容与未读数
     */
    private void setSeverView(TextView tvMsg, TextView tvTime, TextView tvUnreadnum, String time, String message, String count) {
        if (!TextUtils.isEmpty(time)) {
            if (!TextUtils.isEmpty(message)) {
                tvMsg.setText(message);
            } else {
                tvMsg.setText("暂无消息");//消息内容
            }
            tvTime.setVisibility(View.INVISIBLE);//接收到消息的时间
            if (!TextUtils.isEmpty(count) && !count.equals("0")) {//未读消息数量
                tvUnreadnum.setVisibility(View.VISIBLE);
                int unreadnum = Integer.parseInt(count);
                LinearLayout.LayoutParams params;
                if (unreadnum > 99) {
                    tvUnreadnum.setText("99+");
                    tvUnreadnum.setBackgroundResource(R.drawable.shape_halfcircle_red);
                    params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(
                            mContext, 32), DisplayUtil.dip2px(mContext, 22));
                } else {
                    tvUnreadnum.setText(unreadnum + "");
                    if (unreadnum < 10) {
                        tvUnreadnum.setBackgroundResource(R.drawable.shape_red_dot);
                        params = new LinearLayout.LayoutParams(
                                DisplayUtil.dip2px(mContext, 22), DisplayUtil.dip2px(
                                mContext, 22));
                    } else {
                        tvUnreadnum.setBackgroundResource(R.drawable.shape_halfcircle_red);
                        params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(
                                mContext, 27), DisplayUtil.dip2px(mContext, 22));
                    }
                }
                params.setMargins(0, DisplayUtil.dip2px(
                        mContext, 5), 0, 0);
                tvUnreadnum.setLayoutParams(params);
            } else {
                tvUnreadnum.setVisibility(View.GONE);
            }
        } else {
            tvMsg.setText("暂无消息");
            tvTime.setVisibility(View.INVISIBLE);
            tvUnreadnum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 加载会话列表
     */
    public void loadConversationList() {
        //会话列表
        mAppList = new ArrayList<Conversation>();
        int count = 0;
        if (!"1".equals(AndroidUtils.getText(UserAccountUtils.getIs_Company(mContext)))) {
            if (allMesCont != null && allMesCont.getChat_data() != null && allMesCont.getChat_data().size() > 0) {
                for (int i = 0; i < allMesCont.getChat_data().size(); i++) {
                    MessageItemBean itemBean = allMesCont.getChat_data().get(i);
                    Conversation versation = JMessageClient.getGroupConversation(Long.parseLong(itemBean.getGroupid()));
                    if (versation != null) {
                        mAppList.add(versation);
                    }
                }
            }
            List<Conversation> sortList = JMessageClient.getConversationList();
            if (sortList != null && sortList.size() > 0) {
                for (int i = 0; i < sortList.size(); i++) {
                    Conversation item = sortList.get(i);
                    count += item.getUnReadMsgCnt();
                    if (item.getType() == ConversationType.single) {
                        mAppList.add(item);
                    }
                }
            }
        }
        Log.e("未读消息", "--->" + count);
        PerferencesHelper.setInfo("unmsgnum", count);
        mAdapter = new ItemIMAdapter(mContext, mAppList);
        mListView.setAdapter(mAdapter);
        onLoad();
    }

    private void onLoad() {
        ptrLayout.refreshComplete();
    }

    private static final String ACTION_UPDATE_SYSMESSAGE = "cn.ellaza.agent.ACTION_UPDATE_SYSMESSAGE";

    private static final String ACTION_RECIVE_SYSMSG = "cn.ellaza.ellaza.ACTION_RECIVE_SYSMSG";

    private class UpdateMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_UPDATE_SYSMESSAGE.equals(intent.getAction())) {
                loadConversationList();
            }
        }
    }

    private class UpdateSystemMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_RECIVE_SYSMSG.equals(intent.getAction())) {//收到消息更新
                initFirstData();
            }
        }
    }

    private static final String ACTION_UPDATE_MESSAGE_LIST = "cn.ellaza.agent.ACTION_UPDATE_MESSAGE_LIST";

    private class UpdateListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_UPDATE_MESSAGE_LIST.equals(intent.getAction())) {

                mHandler.postDelayed(new Runnable() { // 延迟一秒后刷新列表

                    @Override
                    public void run() {
                        loadConversationList();
                    }
                }, 1000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSysReceiver != null) {
            unregisterReceiver(mSysReceiver);
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        if (mSysMsgReceiver != null) {
            unregisterReceiver(mSysMsgReceiver);
        }
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getUnreadCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConversationList();
    }
}
