/*
 * Shows a pull-to-refresh list of system messages loaded page by page from the "Message" request,
 * and opens a screen chosen by message type when an item is tapped. onCreate binds the views, sets
 * up the header pull handler and the list's load-more listener, then schedules an automatic
 * refresh. The refresh handler resets mPageIndex to 1 and refills the shared mList, while
 * load-more increments mPageIndex and appends to mList. A broadcast with the update action
 * triggers the same automatic refresh; its receiver is registered in onCreate and unregistered in
 * onDestroy. onOkClick2 posts a report to "Report/house" and shows a success alert.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.SystemMessageAdapter;
import cn.ellaza.agent.beans.NewsBean;
import cn.ellaza.agent.beans.NewsItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ReportPopupWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, AdapterView.OnItemClickListener, ReportPopupWindow.OnOKClickListener {
    /**
     * Types 1001 to 1007 all open SystemContActivity with the message id.
     */
    private static final String ONE = "1001";
    private static final String TWO = "1002";
    private static final String THREE = "1003";
    private static final String FOUR = "1004";
    private static final String FIVE = "1005";
    private static final String SIX = "1006";
    private static final String SEVEN = "1007";
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView mPtrListView;
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.tvMask)
    TextView mTvMask;
    /**
     * Filled in place and never reassigned after initComponents; every change is followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<NewsBean> mList = null;
    private SystemMessageAdapter mAdapter = null;
    private ReportPopupWindow reportPopupWindow = null;
    /**
     * One-based page number: refresh sets it to 1, load-more increments it before each request,
     * and a failed load-more decrements it.
     */
    private int mPageIndex = 1;
    private UpdateSystemMesReceiver mReceiver = null;
    private IntentFilter mFilter = null;
    JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Must run before initComponents, which uses the bound fields right away.
        ButterKnife.bind(this);
        initComponents();
        // The receiver is registered only here and is released in onDestroy.
        mReceiver = new UpdateSystemMesReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_SYSTEMMES");
        registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initComponents() {
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setText(R.string.txt_system_clear);
        // The right title view gets text and a click listener but starts hidden.
        mTvTitleRight.setVisibility(View.INVISIBLE);
        mTvTitleRight.setOnClickListener(this);
        mTvTitleName.setText(R.string.txt_system_message);
        initPullRefresh();
        initPtr();
        // The list and adapter exist before initData schedules the first request, so the callbacks
        // never find them null.
        mList = new ArrayList<NewsBean>();
        mAdapter = new SystemMessageAdapter(mContext, mList);
        mPtrListView.setAdapter(mAdapter);
        mPtrListView.setOnItemClickListener(this);
        // Leads to ptrLayout.autoRefresh, which calls onRefreshBegin and then initDataList.
        initData();
    }

    @Override
    public void onPullDownToRefresh() {
    }

    /**
     * 分页：加载下一页
     */
    @Override
    public void onPullUpToRefresh() {
        // Called by the list when the user scrolls past the end; it requests the next page.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    /**
     * 延迟获取并更新数据
     */
    private void initFirstData() {
        // Posting with a 100 ms delay means the refresh starts after the current call, such as
        // onCreate or onReceive, has returned.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Puts the header into its refreshing state, which calls the handler's
                // onRefreshBegin.
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 上拉加载
     */
    private void initPullRefresh() {
        mPtrListView.setOnRefreshListener(this);
    }

    /**
     * 下拉刷新
     */
    private void initPtr() {
        // Ties the header's "last updated" time to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Keeps sideways swipes from starting a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageIndex = 1;
                initDataList();
            }

            /**
             * 判断列表是否还可以往下滚动，也就是说是否可以触发下拉刷新
             *
             * @param frame   PtrFrameLayout
             * @param content 内容面板
             * @param header  刷新面板
             * @return true则可以，false不可以
             */
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list's inner scrolling view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * 刷新数据
     */
    public void initDataList() {
        // Resets the page again, so calls that do not come through onRefreshBegin still load from
        // page 1.
        mPageIndex = 1;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", mPageIndex + "");
        params.put("row", mPageSize + "");
        doGetReqest("Message", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(final Context context, int code, String result) {
                // Both the header and the list indicators are stopped on success and on error
                // alike.
                ptrLayout.refreshComplete();
                mPtrListView.onRefreshComplete();
                // Clearing first makes a refresh replace the old items instead of appending to
                // them.
                if (!mList.isEmpty()) {
                    mList.clear();
                }
                // The parse result may be null, so it is checked before it is added.
                ArrayList<NewsBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<NewsBean>>() {
                }.getType());
                if (list != null) {
                    mList.addAll(list);
                }
                // The mask shows when a refresh yields no items; for example, a result of []
                // leaves mList empty and makes the mask visible.
                if (mList == null || mList.isEmpty()) {
                    mTvMask.setVisibility(View.VISIBLE);
                } else {
                    mTvMask.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                mPtrListView.onRefreshComplete();
            }
        });
    }

    /**
     * 滚动加载更多
     */
    private void getData() {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        mPageIndex++;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", mPageIndex + "");
        params.put("row", mPageSize + "");
        doGetReqest("Message", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(final Context context, int code, String result) {
                ArrayList<NewsBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<NewsBean>>() {
                }.getType());
                if (list != null) {
                    // Any non-null page hides the mask, even an empty one.
                    mTvMask.setVisibility(View.GONE);
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();

                // A short page marks loading as finished; for example, with mPageSize 10, a page
                // of 7 items stops further load-more, while 10 items keeps it enabled.
                if (list == null || list.size() < mPageSize) {
                    mPtrListView.setLoadCompleted(true);
                } else {
                    mPtrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The page number goes back so that the next load-more asks for the failed page again.
                mPageIndex--;
                // Stops the list indicator only if it is currently showing.
                if (mPtrListView.isRefreshing()) {
                    mPtrListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The left title view closes the screen, and the right one only shows a toast.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                CommonUtils.showToast(mContext, "清空", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    /**
     * 条目点击触发，按消息类型跳转到对应页面
     *
     * @param parent   AdapterView
     * @param view     View
     * @param position 位置
     * @param id       ID
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent msgIntent = null;

        // A null item ends the handler without opening anything.
        NewsBean bean = mAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        NewsItemBean itemBean = bean.getExtend();
        String type = itemBean.getType();

        String tradeType = "";
        String action = itemBean.getAction();
        // Each case chooses the target screen and its extras from the type code; codes with no
        // case, and the listed codes that fall through to default, leave msgIntent null, so
        // nothing opens.
        switch (type) {
            case ONE:
            case TWO:
            case THREE:
            case FOUR:
            case FIVE:
            case SIX:
            case SEVEN:
                // Only this group passes the message's own id; most other cases pass action or a
                // value read from the data JSON.
                msgIntent = new Intent(this, SystemContActivity.class).putExtra("msgId", bean.getId());
                break;

            case "102":
            case "103":
            case "805":
            case "806":
            case "804":
            case "808":
            case "801":
            case "802":
                msgIntent = new Intent(context, BookManageActivity.class);
                break;

            case "104":
            case "105":
                msgIntent = new Intent(context, JudgeManageActivity.class);
                break;

            case "841":
                tradeType = getTradeType(itemBean, "trade_type");
                // A trade_type of "2" opens with tradetype 2. Any other value, including a
                // missing key or unparsable data, opens with 1.
                if (!TextUtils.isEmpty(tradeType) && "2".equals(tradeType)) {
                    msgIntent = new Intent(mContext, HouseResourceNewActivity.class).putExtra("tradetype", 2);
                } else {
                    msgIntent = new Intent(mContext, HouseResourceNewActivity.class).putExtra("tradetype", 1);
                }
                // These extras are set for both trade types.
                msgIntent.putExtra("chooseindex", 1);
                msgIntent.putExtra("type", true);
                break;

            case "842":
                tradeType = getTradeType(itemBean, "trade_type");
                msgIntent = new Intent(context, ReportActivitry.class);
                msgIntent.putExtra("id", action);
                // A trade_type of "2" gives type "3"; any other value, including "", gives type
                // "1".
                if (!TextUtils.isEmpty(tradeType) && "2".equals(tradeType)) {
                    msgIntent.putExtra("type", "3");
                } else {
                    msgIntent.putExtra("type", "1");
                }
                break;

            case "821":
            case "836":
                // Missing keys or unparsable data give "" for both the id and the name.
                String houses_id = getTradeType(itemBean, "houses_id");
                String title = getTradeType(itemBean, "title");
                msgIntent = new Intent(mContext, FlatsDetailActivity.class);
                msgIntent.putExtra("id", houses_id);
                msgIntent.putExtra("name", title);
                break;

            case "834": {
                msgIntent = new Intent(mContext, MyBanListActivity.class);
                msgIntent.putExtra("id", action);
                break;
            }

            case "823":
            case "825":
            case "2004":
            case "2005":
            case "2007":
            case "6007":
            case "845":
            case "843":
            case "844":
            case "846":
            case "8371":
            case "847":
            case "2012":
            case "2013":
            case "8231":
            case "8232":
            case "8233":
            case "8234":
            case "8235":
            case "8241":
                msgIntent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                msgIntent.putExtra("id", action);
                break;

            case "2006":
            case "7003":
            case "7005":
                // Same target as the group above, plus a type extra of "1".
                msgIntent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                msgIntent.putExtra("id", action);
                msgIntent.putExtra("type", "1");
                break;

            case "833":
                msgIntent = new Intent(mContext, MyBuildingManageActivity.class);
                break;

            case "837": {
                String floors_id = getTradeType(itemBean, "floors_id");
                title = getTradeType(itemBean, "title");
                msgIntent = new Intent(mContext, BanDetailActivity.class);
                msgIntent.putExtra("id", floors_id);
                msgIntent.putExtra("name", title);
                break;
            }
            case "838": {
                String units_id = getTradeType(itemBean, "units_id");
                title = getTradeType(itemBean, "title");
                msgIntent = new Intent(mContext, UnitDetailActivity.class);
                msgIntent.putExtra("id", units_id);
                msgIntent.putExtra("title", title);
                break;
            }
            case "832": {
                String statues = getTradeType(itemBean, "broker_status");
                // When broker_status is missing or the data cannot be parsed, the status defaults
                // to "1".
                if (TextUtils.isEmpty(statues)) {
                    statues = "1";
                }
                msgIntent = new Intent(context, OwnerNameListActivity.class);
                msgIntent.putExtra("data", action);
                msgIntent.putExtra("status", statues);
                break;
            }
            case "835": {
                msgIntent = new Intent(context, HouseUnitMineActivity.class);
                msgIntent.putExtra("houseid", action);
                break;
            }
            case "6000":
            case "6001":
            case "6002":
            case "6003":
            case "6004":
            case "6005":
            case "6006":
                // Every 6000 to 6006 type opens the same order detail, keyed by flows_order_id
                // from the data JSON.
                String flows_order_id = getTradeType(itemBean, "flows_order_id");
                msgIntent = new Intent(mContext, OrderMineDetailNextActivity.class);
                msgIntent.putExtra("id", flows_order_id);
                break;
            case "3004":
                msgIntent = new Intent(context, ContractManageActivity.class);
                break;

            case "3005":
                msgIntent = new Intent(context, CheckPropertyDetailActivity.class);
                msgIntent.putExtra("id", action);
                break;

            case "901":
                tradeType = getTradeType(itemBean, "trade_type");
                msgIntent = new Intent(mContext, FollowNoticeActivity.class);
                msgIntent.putExtra("stype", 1);
                // trade_type "2" gives etype 2; anything else gives 1, while stype is always 1.
                if (!TextUtils.isEmpty(tradeType) && "2".equals(tradeType)) {
                    msgIntent.putExtra("etype", 2);
                } else {
                    msgIntent.putExtra("etype", 1);
                }
                break;
            // These codes open no screen.
            case "824":
            case "830":
            case "839":
            case "840":
            case "807":
            case "822":
            case "155":
            default:
                break;
        }
        if (msgIntent != null) {
            // The transition animation runs only when a screen was actually started.
            startActivity(msgIntent);
            AndroidUtils.activity_In(this);
        }

    }

    /**
     * Returns 1 for null or empty input; otherwise Integer.parseInt is used, which throws
     * NumberFormatException for non-numeric text such as "a".
     */
    private int getIntTradeType(String tradeType) {
        int myTradeType;
        myTradeType = 1;
        if (!TextUtils.isEmpty(tradeType)) {
            myTradeType = Integer.parseInt(tradeType);
        }
        return myTradeType;
    }

    /**
     * Returns null when the text is not a JSON object; the exception is only printed.
     */
    private JSONObject getJsonObject(String jsonObjct) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonObjct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 从消息 data 的 JSON 中读取指定字段，解析失败时返回空串
     */
    private String getTradeType(NewsItemBean itemBean, String refix) {
        JSONObject json = null;
        try {
            // Concatenating with "" turns a null data value into the text "null", which fails to
            // parse as an object, so the method returns "".
            String s = "" + itemBean.getData();
            String replace = s;
            json = new JSONObject(replace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String tradeType = "";
        if (json != null) {
            // optString returns "" for a missing key and converts non-string values, e.g. a
            // numeric 2 becomes "2", so it still matches the "2" checks above.
            tradeType = json.optString(refix);
        }
        return tradeType;
    }

    @Override
    public void onOkClick(String reportReason, String reason) {

    }

    @Override
    public void onOkClick2(String id, String reportReason, String reason) {
        // Passes the popup's id and reasons straight to the report request.
        upReportCont(id, reportReason, reason);
    }

    /**
     * The popup opens below the title text, and this activity becomes its OK listener.
     */
    private void showReportDialog(String id) {
        reportPopupWindow = new ReportPopupWindow(mContext, id);
        reportPopupWindow.showAsDropDown(mTvTitleName);
        reportPopupWindow.setOnOKClickListener(this);
    }

    /**
     * Sends house_id, reason and content; the wait dialog is shown before the post, and only the
     * success path is handled here.
     */
    private void upReportCont(String id, String reportReason, String reportCont) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", id);
        params.put("reason", reportReason);
        params.put("content", reportCont);
        showWaitDialog("", false, null);
        doPostRequest("Report/house", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                showReportSuccessDialog();
            }
        });
    }

    /**
     * 举报成功提示
     */
    private void showReportSuccessDialog() {
        String[] btnarr_mview = {"确定"};
        // A single-button alert whose callbacks do nothing.
        DialogMaker.showCommonAlertDialog(mContext, "举报成功",
                "", btnarr_mview, new DialogMaker.DialogCallBack() {

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }

                    @Override
                    public void onButtonClicked(Dialog dialog, int btnIndex, Object tag) {
                    }

                }, true, true, null);
    }

    private class UpdateSystemMesReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the same action string that the receiver's filter was registered with in
            // onCreate.
            if ("cn.ellaza.agent.ACTION_UPDATE_SYSTEMMES".equals(intent.getAction())) {
                initFirstData();
            }
        }
    }

}
