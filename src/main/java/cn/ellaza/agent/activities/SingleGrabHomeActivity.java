/*
 * Shows the grab hall: a pull-to-refresh list of orders fetched with GET "single", where each row
 * can grab its order with a PUT to the same path. Pull-down, the delayed auto-refresh at start and
 * the update broadcast all reload page 1 into the shared list. Pull-up appends the next page. The
 * page counter is the state these paths share: reloads reset it, and load-more bumps it before its
 * request and rolls it back on error. Grab results come back as dialogs, and a successful grab
 * triggers a reload.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemSingleGrabAdapter;
import cn.ellaza.agent.beans.SingleGrabBean;
import cn.ellaza.agent.common.HttpReqMapCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.BuzUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.SearchPopupWindow;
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

public class SingleGrabHomeActivity extends BaseActivity implements OnRefreshListListener, View.OnClickListener {

    /**
     * 1-based index of the last page loaded. It is reset to 1 on every reload, incremented by
     * getMoreData before its request, and decremented again if that request fails.
     */
    private int page = 1;

    private PullLoadMoreListView mPtrListView;
    private PtrClassicFrameLayout ptrLayout;
    private TextView mTvTitleLeft;
    private TextView mTvTitleName;
    private TextView mTvMask;
    private TextView mTvTitleRight;

    private ItemSingleGrabAdapter adapter;
    private List<SingleGrabBean> lists;
    /**
     * The adapter is attached to this inner list, taken from getRefreshableView, not to the
     * PullLoadMoreListView wrapper.
     */
    private ListView mListView = null;// PullLoadMoreListView内的ListView
    private UpdateBookGrabReceiver mReceiver = null;
    private IntentFilter mFilter = null;

    private SearchPopupWindow morePopupWindow;

    /**
     * The order of these entries fixes the positions handled in onItemMore: 0 opens messages and 1
     * opens my grabs.
     */
    private String[] popData = {"消息","我的抢单"};

    /**
     * Handed to the adapter, so a grab action on a row calls back into doGrabAction with that
     * row's order id.
     */
    private OnGrabActionListener listener;

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a String tag equal to "refresh" reloads the list. Any other tag, or null, is
        // ignored.
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                SingleGrabHomeActivity.this.finish();
                break;

            case R.id.tv_title_right:
                showMorePopupWindow();
                break;
            default:
                break;

        }
    }

    /**
     * Builds the popup once and reuses it afterwards. The unread marker is recomputed on every
     * opening, because the message count can change between openings.
     */
    private void showMorePopupWindow() {

		/* 初始化弹出窗口 */
        if (morePopupWindow == null) {

            int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);

            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, popData, onItemMore);
        }

        int allmessagecount = BuzUtils.getAllMsgCount();

        //设置右上角提示红点
        if (allmessagecount > 0) {
            // A positive total passes 0 to setUnReadVisible. A total of zero or less passes -1.
            morePopupWindow.setUnReadVisible(0);
        } else {
            morePopupWindow.setUnReadVisible(-1);
        }

        // Anchors the popup under the right title button, shifted 62 dp left and 8 dp up.
        morePopupWindow.showAsDropDown(mTvTitleRight, -DisplayUtil.dip2px(mContext, 62), -DisplayUtil.dip2px(mContext, 8));
    }

    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Closes the popup before acting, so it is not left showing when another screen
            // starts.
            if (morePopupWindow != null && morePopupWindow.isShowing()) {
                morePopupWindow.dismiss();
            }
            switch (position) {
                case 0:
                    //消息通知
                    startActivity(new Intent(mContext, MessageActivity.class));
                    break;

                case 1:
                    //我的抢单
                    SingleGrabHomeActivity.this.context.startActivity(new Intent(SingleGrabHomeActivity.this.context, MyGrabActivity.class));
                    break;

                case 2:
                    //抢单设置
                    SingleGrabHomeActivity.this.context.startActivity(new Intent(SingleGrabHomeActivity.this.context, GrabNotiSetActivity.class));
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check means unregister runs only if onCreate got as far as registering.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlegrab);

        // initView must run first, because initData posts to ptrLayout and the refresh writes into
        // the list and adapter that initView creates.
        initView();
        initData();

        // While the activity lives, a broadcast with this action reloads the first page. It stays
        // registered until onDestroy.
        mReceiver = new UpdateBookGrabReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_GRAB");
        registerReceiver(mReceiver, mFilter);
    }

    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleName = (TextView) findViewById(R.id.tv_title_name);
        mTvMask = (TextView) findViewById(R.id.tvMask);
        mTvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        mPtrListView = (PullLoadMoreListView) findViewById(R.id.ptrListView);
        ptrLayout = (PtrClassicFrameLayout) findViewById(R.id.ptrLayout);

        initTitle();

        listener = new OnGrabActionListener() {
            @Override
            public void doGrab(String orderid) {
                doGrabAction(orderid);
            }
        };

        initPullRefresh();
        initPtr();

        // The activity and the adapter share this one list instance. Refresh and load-more change
        // it in place and then call notifyDataSetChanged, so it must never be reassigned.
        lists = new ArrayList<SingleGrabBean>();
        adapter = new ItemSingleGrabAdapter(context, lists, listener);
        mListView = mPtrListView.getRefreshableView();
        mListView.setAdapter(adapter);
    }

    private void initTitle() {
        mTvTitleName.setText("抢单大厅");
        mTvTitleRight.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows the loading dialog, then starts the auto-refresh. It is also the reload path for
        // the "refresh" tag in onButtonClicked.
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initPullRefresh() {
        mPtrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);// 禁止水平移动
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 here means the next pull-up asks for page 2.
                page = 1;
                refreshData(page, mPageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the inner list is scrolled to its top. The check
                // uses the refreshable view, not the content argument.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Posts autoRefresh(true) on ptrLayout's queue 100 ms later. That runs onRefreshBegin, which
     * resets page and calls refreshData, so the first load goes through the same path as a manual
     * pull.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    // 抢单啊
    private void doGrabAction(String orderId) {
        // The body carries only the order id. Each callback path dismisses the wait dialog shown
        // below.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", orderId);
        showWaitDialog("", true, null);
        httpPutReq("single", map, new HttpReqMapCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> list) {
                dismissDialog();
                // A grab counts as a success only when the first returned map has a non-empty
                // "msg". Otherwise the wait dialog closes and nothing else happens.
                if (!list.isEmpty()) {
                    Map<String, String> data = list.get(0);
                    if (data != null) {
                        String msg1 = data.get("msg");
                        if (!TextUtils.isEmpty(msg1)) {
                            // Reloads the first page through the refresh header before the dialog
                            // shows.
                            initFirstData();

                            String title =  "恭喜你，抢单成功";
                            String showmsg =  "";
                            String[] btns = new String[]{"查看", "继续抢单"};
                            DialogMaker.DialogCallBack callback = new DialogMaker.DialogCallBack() {

                                // position 0: view my grabbed orders, 1: keep grabbing

                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Button 1, keep grabbing, closes the dialog. Button 0 opens
                                    // MyGrabActivity with an entry transition and does not dismiss
                                    // the dialog here.
                                    if (position == 1) {
                                        dialog.dismiss();
                                    } else if (position == 0) {
                                        startActivity(new Intent(mContext, MyGrabActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            };
                            DialogMaker.showNewAlertInDialog(mContext, title, showmsg, btns, callback, true, true, null,R.mipmap.icon_pass);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                dismissDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                super.onError(context, statusCode, responseString, throwable);
                dismissDialog();

                // The server's response text becomes the dialog title, beside fixed encouragement
                // text. The single button, at index 0, just dismisses.
                String title =  responseString;
                String showmsg =  "请再接再厉";
                String[] btns = new String[]{"继续抢单"};

                DialogMaker.showNewAlertInDialog(mContext, title, showmsg, btns, new DialogMaker.DialogCallBack() {

                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 0) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null,R.mipmap.icon_warn);
            }
        });
    }

    /**
     * 刷新页面, 第一页
     *
     * @param page2
     * @param mPageSize2
     */
    private void refreshData(int page2, int mPageSize2) {
        // Always asks for page 1, whatever page2 is, with row set to the page size. Both callbacks
        // end both refresh indicators, so a failed reload does not leave the header spinning.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", "" + 1);
        map.put("row", "" + mPageSize2);
        doGetReqest("single", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                mPtrListView.onRefreshComplete();

                ArrayList<SingleGrabBean> Content = new Gson().fromJson(result, new TypeToken<ArrayList<SingleGrabBean>>() {
                }.getType());

                // 判断有无数据，以显示是否空界面
                if (Content == null || Content.isEmpty()) {
                    mPtrListView.setVisibility(View.GONE);
                    mTvMask.setVisibility(View.VISIBLE);
                } else {
                    mPtrListView.setVisibility(View.VISIBLE);
                    mTvMask.setVisibility(View.GONE);
                }

                // A null result leaves the old rows in place, while an empty list clears them.
                if (Content != null) {
                    lists.clear();
                    lists.addAll(Content);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                mPtrListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {
    }


    // 获取更多的随单数据
    private void getMoreData() {
        // Increments before the request. For example, after a reload page is 1, so this asks for
        // page 2; if that fails, onError sets it back to 1.
        page++;
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", "" + page);
        map.put("row", "" + mPageSize);
        doGetReqest("single", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ArrayList<SingleGrabBean> Content = new Gson().fromJson(result, new TypeToken<ArrayList<SingleGrabBean>>() {
                }.getType());

                if (Content != null) {
                    lists.addAll(Content);
                }
                // The adapter is notified even when the result is null.
                adapter.notifyDataSetChanged();

                // 返回条数小于每页条数, 则加载完毕
                if (Content == null || Content.size() < mPageSize) {
                    mPtrListView.setLoadCompleted(true);
                } else {
                    mPtrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The failed page is requested again on the next pull-up.
                page--;
                // The loading indicator is ended only if it is still running.
                if (mPtrListView.isRefreshing()) {
                    mPtrListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }

    /**
     * Calls refreshData directly rather than autoRefresh, so the reload runs without the pull-down
     * header animation.
     */
    private class UpdateBookGrabReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.ellaza.agent.ACTION_UPDATE_GRAB".equals(intent.getAction())) {
                page = 1;
                refreshData(page, mPageSize);
            }
        }
    }

    /**
     * Implemented anonymously in initView and passed to the adapter as the grab callback for each
     * row.
     */
    public interface OnGrabActionListener {
        public void doGrab(String id);
    }


}
