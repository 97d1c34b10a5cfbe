/*
 * Shows the agent's grabbed orders in a list, with pull-down refresh from page one and pull-up
 * paging. onCreate binds the views, then initComponents wires the listeners and gives one list to
 * both mList and the adapter, then initData posts an automatic pull-down. That pull-down's handler
 * resets mPageIndex to 1, and initDataList replaces the list contents; each pull-up runs getData,
 * which asks for the next page and appends it. Both requests send row, pageIndex and agent to the
 * single endpoint and parse the reply as a JSON array of SingleGrabBean.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MyGrabAdapter;
import cn.ellaza.agent.beans.SingleGrabBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的抢单
 */
public class MyGrabActivity extends BaseActivity implements OnRefreshListListener, View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;

    @Bind(R.id.ptrListView)
    PullLoadMoreListView mPtrListView;

    @Bind(R.id.tvMask)
    TextView mTvMask;


    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * The adapter reads this same instance, so rows change by editing it in place and then
     * notifying the adapter, not by replacing it.
     */
    private List<SingleGrabBean> mList;
    private MyGrabAdapter mAdapter = null;


    // 数据相关
    private int mPageIndex = 1;


    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // A pull-up on the list loads the next page and appends it.
        getData();
    }

    @Override
    public void onButtonClicked(Dialog dialog, int which, Object data) {
        // A dialog button that passes the string "refresh" reloads from page one through initData.
        // Any other data is ignored.
        if (data != null && data instanceof String) {
            String type = (String) data;
            if (type.equals("refresh")) {
                initData();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up its views. initComponents
        // must run before initData, because the refresh path uses the list, adapter and handler
        // that it sets up.
        setContentView(R.layout.activity_my_grab);
        ButterKnife.bind(this);

        initComponents();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 初始化一些组件之类的
     */
    private void initComponents() {
        // 头部标题区域
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleName.setText("我的抢单");

        // 上拉加载更多
        initPullRefresh();

        //下拉刷新
        initPtr();

        mList = new ArrayList<>();

        // The adapter holds mList itself, so clear or addAll on mList followed by
        // notifyDataSetChanged is how the displayed rows change.
        mAdapter = new MyGrabAdapter(mContext, mList);
        mPtrListView.setAdapter(mAdapter);
    }

    private void initFirstData() {
        // After 100 ms on the layout's queue, autoRefresh starts a pull-down. That calls
        // onRefreshBegin below and so loads page one.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        mPtrListView.setOnRefreshListener(this);
    }

    private void initPtr() {

        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull-down restarts paging, so later pull-ups ask for page 2 onward.
                mPageIndex = 1;
                initDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts only when the inner refreshable list cannot scroll further up,
                // that is, when it sits at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog is shown before the delayed auto-refresh fires.
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * 加载第一页抢单数据
     */
    private void initDataList() {
        Map<String, String> map = new HashMap<>();
        // row carries the page size and pageIndex the 1-based page. getData sends the same three
        // keys.
        map.put("row", mPageSize + "");
        map.put("pageIndex", mPageIndex + "");
        map.put("agent", "1");
        doGetReqest("single", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // The pull-down header is released before the reply is parsed.
                ptrLayout.refreshComplete();
                Type listType = new TypeToken<ArrayList<SingleGrabBean>>() {
                }.getType();
                ArrayList<SingleGrabBean> listData = new Gson().fromJson(responseString, listType);
                // A null parse keeps the previous rows. A non-null result replaces them, so an
                // empty array empties the list and shows the mask.
                if (listData != null) {
                    mList.clear();
                    mList.addAll(listData);
                }
                if (mList == null || mList.size() == 0) {
                    mTvMask.setVisibility(View.VISIBLE);
                } else {
                    mTvMask.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                mPtrListView.onRefreshComplete();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                // On failure only the pull-down header is released; the rows and the mask stay as
                // they were.
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 上拉加载更多
     */
    private void getData() {
        // The page is advanced before the request. For example, after page 1 a pull-up asks for
        // pageIndex 2; onError sets it back to 1, so the next pull-up retries page 2.
        mPageIndex = mPageIndex + 1;
        Map<String, String> map = new HashMap<>();
        map.put("row", mPageSize + "");
        map.put("pageIndex", mPageIndex + "");
        map.put("agent", "1");
        doGetReqest("single", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                Type listType = new TypeToken<ArrayList<SingleGrabBean>>() {
                }.getType();
                ArrayList<SingleGrabBean> listData = new Gson().fromJson(responseString, listType);
                if (listData != null) {
                    mTvMask.setVisibility(View.GONE);
                    // Rows are appended after the existing ones, not replaced.
                    mList.addAll(listData);
                }
                mAdapter.notifyDataSetChanged();

                // A full page means more may exist. With a page size of 10, a page of 10 rows
                // keeps loading open, while 7 rows or a null parse marks loading complete.
                if (listData != null && listData.size() >= mPageSize) { // 还有更多
                    mPtrListView.setLoadCompleted(false);
                } else { // 没有更多数据
                    mPtrListView.setLoadCompleted(true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                // Rolls back the page advance made before the request, so a retry asks for the
                // same page.
                mPageIndex = mPageIndex - 1;
                if (mPtrListView.isRefreshing()) {
                    mPtrListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The left title arrow closes the screen.
            case R.id.tv_title_left:  // 标题的箭头
                finish();
                break;
        }
    }
}
