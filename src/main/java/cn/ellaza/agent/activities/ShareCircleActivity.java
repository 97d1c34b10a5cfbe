package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ShareCircleSwipAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.GroupShareCircleBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.listener.OnItemClickListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ListView10HeightDecoration;
import cn.ellaza.agent.views.SearchPopupWindow;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * Screen for the user's share circle: a header with the circle's details, one row per member, and
 * a bottom bar that opens the circle's group chat. Only the circle's creator gets a swipe menu for
 * removing members. When there is no circle, a mask with a tip is shown instead.
 */
public class ShareCircleActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.btn_createcircle)
    Button btnCreatecircle;
    @Bind(R.id.rl_maskview)
    RelativeLayout rlMaskview;
    @Bind(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_groupchat)
    TextView tvGroupchat;
    @Bind(R.id.tv_unreadmsg)
    TextView tvUnreadmsg;
    @Bind(R.id.rl_bottombar)
    RelativeLayout rlBottombar;

    /**
     * The order matters: onPopItemClickListener treats position 0 as invite and position 1 as
     * quit.
     */
    private static final String[] DATA_POP = {"邀请成员", "退出圈"};
    private int popLayoutWidth;
    private AdapterView.OnItemClickListener onPopItemClickListener;
    private SearchPopupWindow morePopWindow;
    /**
     * The two request codes checked in onActivityResult. On RESULT_OK, either one reloads the
     * member list.
     */
    private static final int REQUEST_CREATE = 100;
    private static final int RESULT_INVITEAGENT = 99;//刷新数据

    private View hearderview;
    private TextView tvSharename;
    private TextView tvCompany;
    private TextView tvCreatetime;
    private TextView tvContent;
    private TextView tvMemberCount;//共享圈人数
    private ImageView imgShowdown;//是否展开
    private LinearLayout llUpdownview;

    private ShareCircleSwipAdapter mMenuAdapter;
    private List<GroupShareCircleBean.MemberBean> lists;
    private GroupShareCircleBean groupBean;
    /**
     * Empty until the first successful load. While empty, getRequestParams sends no groupId, and
     * the member actions post an empty id.
     */
    private String circleID = "";
    /**
     * The chat group id, kept apart from circleID. It is matched against conversation ids and
     * parsed with Long.parseLong when the chat opens.
     */
    private String groupID = "";
    private String companyId;
    private String brokerId;

    private boolean isCreator;
    /**
     * When this is 1, a load replaces the header and member list. Any other value appends the
     * returned members.
     */
    private int page = 1;

    private UpdateListReceiver mReceiver = null;
    private IntentFilter mFilter = null;


    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int adapterPosition) {
            GroupShareCircleBean.MemberBean dataBean = mMenuAdapter.getDatas().get(adapterPosition);
            if (dataBean != null) {
                Intent intentNew = new Intent(mContext, HouseResourceNewActivity.class);
                intentNew.putExtra("agentid", dataBean.getBroker_id());
                intentNew.putExtra("agentname", dataBean.getNickname());
                intentNew.putExtra("type", true);
                startActivity(intentNew);
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            // Close the swiped row first, so it does not stay open behind the confirm dialog.
            closeable.smoothCloseMenu();
            // Menu position 0 is the only item swipeMenuCreator adds.
            if (menuPosition == 0) {
                // Adapter position 0 is the header view, so the member index is adapterPosition -
                // 1. Swiping your own row offers to leave the circle, not to kick.
                if (lists.get(adapterPosition - 1).getBroker_id().equals(UserAccountUtils.getUserId(mContext)))
                    showMineExitCircle();
                else {
                    final GroupShareCircleBean.MemberBean data = lists.get(adapterPosition - 1);
                    String title = "将”" + data.getNickname() + "“踢出共享圈";
                    String msg = "踢出后不能查看对方房源且对方也不能再查看共享圈的共享房源";
                    String[] btns = new String[]{"取消", "确定"};
                    DialogMaker.showNewAlertInDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int btnIdx, Object tag) {
                            // Index 1 is "确定" in btns.
                            if (btnIdx == 1) {
                                doKickUser(data);
                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null, R.mipmap.icon_warn);
                }
            }
        }
    };


    /**
     * Installed only when getIsCreater says the current user created the circle. Rows of view type
     * 3 get no menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            if (viewType != 3) {
                // The menu item is 80dp wide and fills the row's height.
                int width = DisplayUtil.dip2px(mContext, 80);
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackgroundDrawable(R.drawable.selector_red)
                        .setText("踢出共享")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                rightMenu.addMenuItem(deleteItem);
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharecircle);
        ButterKnife.bind(this);
        // Cached once here and sent as brokerId when the user leaves the circle.
        brokerId = UserAccountUtils.getUserId(mContext);
        initView();
        initData();

        // Registered here and unregistered in onDestroy. The unread badge therefore updates for
        // the whole life of the activity, including while it is paused.
        mReceiver = new UpdateListReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_MESSAGE_LIST");
        registerReceiver(mReceiver, mFilter);
    }


    private void initView() {
        initTitle();
        companyId = UserAccountUtils.getCompanyId(mContext);
        // An empty or "0" company id gets the create button and the longer tip. Otherwise the
        // create button and the plus title button are hidden. getDataList applies the same rule to
        // the plus button after a load.
        if (TextUtils.isEmpty(companyId) || companyId.equals("0")) {
            tvTips.setText("你还没加入共享圈\n创建共享圈实时分享房源、互动交流");
            btnCreatecircle.setVisibility(View.VISIBLE);
        } else {
            tvTips.setText("你还没加入共享圈");
            btnCreatecircle.setVisibility(View.GONE);
            tvTitleRight.setVisibility(View.GONE);
        }

        rlBottombar.setOnClickListener(this);
        btnCreatecircle.setOnClickListener(this);
        initPtr();
        initRecycleView();
        initSwipMenu();

        lists = new ArrayList<>();
        mMenuAdapter = new ShareCircleSwipAdapter(this.mContext, lists);

        recyclerView.setAdapter(mMenuAdapter);
        // Inflated with no parent and used as the adapter header. This is why member positions are
        // offset by one.
        hearderview = LayoutInflater.from(mContext).inflate(R.layout.layout_sharcircle_upview, null);

        mMenuAdapter.setHeaderView(hearderview);
        llUpdownview = (LinearLayout) hearderview.findViewById(R.id.ll_updownview);
        tvSharename = (TextView) hearderview.findViewById(R.id.tv_sharename);
        tvCompany = (TextView) hearderview.findViewById(R.id.tv_company);
        tvCreatetime = (TextView) hearderview.findViewById(R.id.tv_createtime);
        tvContent = (TextView) hearderview.findViewById(R.id.tv_content);
        tvMemberCount = (TextView) hearderview.findViewById(R.id.tv_membercount);

        imgShowdown = (ImageView) hearderview.findViewById(R.id.img_arrowdown);
        imgShowdown.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows the loading dialog before the first request, which runs with page 1.
        showLoadingDialog("", true);
        getDataList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initSwipMenu() {
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new ListView10HeightDecoration());
    }

    private void showMineExitCircle() {
        String title = "确定退出共享圈";

        String msg = "退出后将不能查看共享圈的共享房源";
        String[] btns = new String[]{"取消", "确定"};
        DialogMaker.showNewAlertInDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int btnIdx, Object tag) {
                if (btnIdx == 1) {
                    doQuickCircle(circleID);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null, R.mipmap.icon_warn);
    }

    private void doDelSort(String id) {
        showWaitDialog("", true, null);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", id);
        doPostRequest("collection/deleteGroup", paramMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean dataBean = new Gson().fromJson(result, BaseResultBean.class);
                    if (dataBean.getCode() == 200) {
                        CommonUtils.showToast(context, dataBean.getMsg(), Toast.LENGTH_SHORT);
                        initFirstData();
                    } else
                        CommonUtils.showToast(context, dataBean.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void initFirstData() {
        // Starts the pull-to-refresh programmatically after 100 ms. That goes through
        // onRefreshBegin, which resets page to 1 and reloads.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Keeps horizontal swipes, such as opening a row's menu, from starting a pull refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
    }


    /**
     * Loads the circle. Only the success callback is handled here.
     */
    private void getDataList() {
        // An empty result means the user has no circle: the mask is shown and the list, bottom bar
        // and plus button are hidden. A non-empty result must parse as GroupShareCircleBean.
        Map<String, String> params = getRequestParams();
        doGetReqestReturnWithHeader("share/group", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result, Header[] headers) {
                if (page == 1) {
                    // Stops the refresh indicator whether or not the result is empty.
                    ptrLayout.refreshComplete();
                    if (!TextUtils.isEmpty(result)) {
                        rlMaskview.setVisibility(View.GONE);
                        ptrLayout.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(companyId) || companyId.equals("0"))
                            tvTitleRight.setVisibility(View.VISIBLE);
                        else
                            tvTitleRight.setVisibility(View.GONE);
                        GroupShareCircleBean circleBean = new Gson().fromJson(result, GroupShareCircleBean.class);
                        if (circleBean != null) {
                            // groupBean and groupID are set together. So groupBean is non-null
                            // whenever groupID is non-empty, which the chat launch in onClick
                            // relies on.
                            groupBean = circleBean;
                            groupID = circleBean.getGroupid();
                            circleID = circleBean.getId();
                            setHeaderView(circleBean);
                            List<GroupShareCircleBean.MemberBean> lists1 = circleBean.getMember();
                            // Cleared before adding, so a refresh does not duplicate members.
                            if (lists.size() > 0)
                                lists.clear();
                            if (lists1 != null && lists1.size() > 0) {
                                // The creator check and the bottom bar only apply when the member
                                // list is non-empty.
                                isCreator = getIsCreater(lists1);
                                if (isCreator)
                                    recyclerView.setSwipeMenuCreator(swipeMenuCreator);
                                rlBottombar.setVisibility(View.VISIBLE);
                                lists.addAll(lists1);
                            }
                            mMenuAdapter.notifyDataSetChanged();
                        }
                    } else {
                        tvTitleRight.setVisibility(View.GONE);
                        rlBottombar.setVisibility(View.GONE);
                        rlMaskview.setVisibility(View.VISIBLE);
                        ptrLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(result)) {
                        GroupShareCircleBean circleBean = new Gson().fromJson(result, GroupShareCircleBean.class);
                        if (circleBean != null) {
                            setHeaderView(circleBean);
                            List<GroupShareCircleBean.MemberBean> lists2 = circleBean.getMember();
                            if (lists2 != null && lists2.size() > 0) {
                                lists.addAll(lists2);
                                mMenuAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Only the first member with type 1 is compared with the current user id. Returns false when
     * no member has type 1.
     */
    private boolean getIsCreater(List<GroupShareCircleBean.MemberBean> memberBeans) {
        String uid = UserAccountUtils.getUserId(mContext);
        boolean isCreate = false;
        for (int i = 0; i < memberBeans.size(); i++) {
            if (memberBeans.get(i).getType() == 1) {
                String broker = memberBeans.get(i).getBroker_id();
                isCreate = uid.equals(broker);
                break;
            }
        }
        return isCreate;
    }


    /**
     * create_time must be a numeric string, or Long.parseLong throws NumberFormatException. An
     * empty create_time leaves the previous text in place.
     */
    private void setHeaderView(GroupShareCircleBean circleBean) {
        tvSharename.setText(AndroidUtils.getText(circleBean.getShare_group_name()));
        tvCompany.setText(AndroidUtils.getText(circleBean.getCreator()));
        if (!TextUtils.isEmpty(circleBean.getCreate_time()))
            tvCreatetime.setText("创建时间：" + AndroidUtils.getTimeFormat1(Long.parseLong(circleBean.getCreate_time())));
        tvContent.setText(AndroidUtils.getText(circleBean.getRemark()));
        tvMemberCount.setText(AndroidUtils.getText(circleBean.getCount() + "人"));
        setUnReadTips();
    }

    /**
     * Does nothing until groupID is known. The badge only shows whether unread messages exist, not
     * how many. If several conversations match, the last one wins.
     */
    private void setUnReadTips() {
        if (!TextUtils.isEmpty(groupID)) {
            int unReadMsgCnt = 0;
            List<Conversation> mDatas = JMessageClient.getConversationList();
            if (mDatas != null && mDatas.size() > 0) {
                for (Conversation conversation1 : mDatas) {
                    if (groupID.equals(conversation1.getId())) {
                        unReadMsgCnt = conversation1.getUnReadMsgCnt();
                    }
                }
            }
            if (unReadMsgCnt > 0)
                tvUnreadmsg.setVisibility(View.VISIBLE);
            else
                tvUnreadmsg.setVisibility(View.GONE);
        }

    }


    /**
     * Example: circleID "12" with page 1 gives {groupId=12, pageIndex=1}. Before the first load,
     * the map holds only pageIndex.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(circleID))
            params.put("groupId", circleID);
        params.put("pageIndex", "" + page);
        return params;
    }


    private void initTitle() {

        tvTitleName.setText("共享圈");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_plus, 0, 0, 0);
        tvTitleRight.setOnClickListener(this);

        // Popup width is 100dp. onClick shifts the dropdown 62dp to the left of the plus button.
        popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
        onPopItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        morePopWindow.dismiss();
                        startActivityForResult(new Intent(mContext, BookAgentbyPhoneActivity.class).putExtra("id", circleID), RESULT_INVITEAGENT);
                        AndroidUtils.activity_In(mContext);
                        break;
                    case 1:
                        morePopWindow.dismiss();
                        quitShareCircle();
                        break;
                }
            }
        };
        // The popup is built once and reused on every tap of the plus button.
        if (morePopWindow == null) {
            morePopWindow = new SearchPopupWindow(mContext, popLayoutWidth, DATA_POP, onPopItemClickListener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                if (morePopWindow != null) {
                    if (!morePopWindow.isShowing())
                        morePopWindow.showAsDropDown(tvTitleRight, -DisplayUtil.dip2px(mContext, 62), 0);
                }
                break;
            case R.id.btn_createcircle:
                startActivityForResult(new Intent(ShareCircleActivity.this, CreateShareCircleActivity.class), REQUEST_CREATE);
                AndroidUtils.activity_In(this);
                break;

            case R.id.rl_bottombar:
                // Opening the chat first zeroes the local unread count of the matching
                // conversation and hides the badge. groupID must be numeric, or Long.parseLong
                // throws.
                if (!TextUtils.isEmpty(groupID)) {
                    List<Conversation> mDatas = JMessageClient.getConversationList();
                    if (mDatas != null && mDatas.size() > 0) {
                        for (Conversation conversation1 : mDatas) {
                            if (groupID.equals(conversation1.getId())) {
                                conversation1.setUnReadMessageCnt(0);
                                tvUnreadmsg.setVisibility(View.GONE);
                            }
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("conv_title", groupBean.getShare_group_name());
                    intent.putExtra("groupId", Long.parseLong(groupID));
                    intent.putExtra("type", 9);
                    intent.setClass(mContext, ChatMyJPActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.img_arrowdown:
                // Toggles the header's detail block and swaps the arrow icon to match.
                if (llUpdownview.getVisibility() == View.GONE) {
                    imgShowdown.setImageResource(R.mipmap.ic_member_circle_pulldown_selected);
                    llUpdownview.setVisibility(View.VISIBLE);
                } else {
                    imgShowdown.setImageResource(R.mipmap.ic_member_circle_tab_pulldown_defualt);
                    llUpdownview.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Same confirmation as showMineExitCircle, reached from the popup menu instead of a swipe.
     */
    private void quitShareCircle() {
        String title = "确定退出共享圈";

        String msg = "退出后将不能查看共享圈的共享房源";
        String[] btns = new String[]{"取消", "确定"};
        DialogMaker.showNewAlertInDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int btnIdx, Object tag) {
                if (btnIdx == 1) {
                    doQuickCircle(circleID);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null, R.mipmap.icon_warn);
    }

    /**
     * Callers pass circleID, not the chat groupID. Only code 200 leaves the screen, with
     * RESULT_OK. Any other outcome keeps the screen as it is.
     */
    private void doQuickCircle(String groupId) {
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("brokerId", brokerId);
        stringHashMap.put("groupId", groupId);
        showWaitDialog("", true, null);
        doPostRequest("share/quitGroup", stringHashMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean resultBean = new Gson().fromJson(result, BaseResultBean.class);
                    if (resultBean.getCode() == 200) {
                        CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }


    //踢出共享圈
    private void doKickUser(final GroupShareCircleBean.MemberBean data) {
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("brokerId", data.getBroker_id());
        stringHashMap.put("groupId", circleID);
        showWaitDialog("", false, null);
        doPostRequest("share/kickGroup", stringHashMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean resultBean = new Gson().fromJson(result, BaseResultBean.class);
                    if (resultBean.getCode() == 200) {
                        lists.remove(data);
                        mMenuAdapter.notifyDataSetChanged();
                        setResult(RESULT_OK);
                    }
                }
            }
        });
    }


    /**
     * Dialogs tagged "refresh" reload the screen through initData.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int btnIdx, Object tag) {
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    /**
     * A successful invite or create reloads using the current page value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_INVITEAGENT && resultCode == RESULT_OK)
            getDataList();

        if (requestCode == REQUEST_CREATE && resultCode == RESULT_OK)
            getDataList();
    }

    /**
     * Refreshes the unread badge when the message list update broadcast arrives.
     */
    private class UpdateListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            setUnReadTips();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registerReceiver call in onCreate.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }
}
