/*
 * Shows the user's building list in a pull-to-refresh list and loads it page by page from
 * "housesExamine". onCreate binds the views, then initView wires up the title bar, the load-more
 * listener and the pull-down handler, and attaches an adapter over the shared lists. initData then
 * starts an automatic refresh. A pull-down resets page to 1 and replaces lists, while a pull-up
 * increments page and appends to it. Both build their query through getRequestParams, which reads
 * the shared page field, so page must be set before that call.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MyBuildingListAdapter;
import cn.ellaza.agent.beans.BuildingListBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc  我的房源管理
 */
public class MyBuildingManageActivity extends BaseActivity implements OnRefreshListListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;

    private MyBuildingListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It is changed in place and never replaced, so the adapter
     * always sees the same instance when notifyDataSetChanged runs.
     */
    private List<BuildingListBean.ItemBuildingListBean> lists;

    /**
     * Current 1-based page index, sent as pageIndex. It is reset to 1 on refresh, incremented
     * before each load-more request and decremented when that request fails.
     */
    private int page = 1;


    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a String tag equal to "refresh" reloads; a null tag or any other tag is ignored.
        if (tag != null && (tag instanceof String)) {
            if (tag.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybuildmanage);
        // Must run before initView, because initView dereferences the bound view fields.
        ButterKnife.bind(this);
        initView();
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

    @Override
    public void initData() {
        showLoadingDialog("", false);

        initFirstData();
    }

    private void initView() {
        initTitle();
        initPullRefresh();
        initPtr();

        // The adapter is attached before any request is made, so the list stays empty until the
        // first response arrives.
        lists = new ArrayList<>();
        mAdapter = new MyBuildingListAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
    }

    /*
     * 设置标题栏
     */
    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText(R.string.txt_building_mylist);
    }

    /*
     * 设置初始化数据，自动刷新
     */
    private void initFirstData() {
        //自动刷新
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after being posted, so after onCreate returns. autoRefresh triggers
                // the PtrHandler's onRefreshBegin, which loads page 1.
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /*
     * 设置加载监听
     */
    private void initPullRefresh() {
        // Sends pull-up events from the list to onPullUpToRefresh. Pull-down is handled by
        // ptrLayout's handler instead.
        ptrListView.setOnRefreshListener(this);
    }

    /*
     *  设置下拉刷新
     */
    private void initPtr() {
        // Ties the header's stored last-update time to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags don't start a pull-down, so sideways swipes aren't taken as refresh
        // gestures.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the inner list is scrolled to its top. The list's
                // refreshable view is checked rather than the content view that is passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    //---------------------下拉刷新----------------------------------

    /**
     * 获取数据
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();

        // Page-1 loader shared by the pull-down gesture and the initial auto-refresh.
        doGetReqest("housesExamine", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int statusCode, String response) {
                //处理数据
                ptrLayout.refreshComplete();
                // Both the pull-down header and the list's own refresh state are finished before
                // parsing, so both indicators stop even when the body is empty.
                ptrListView.onRefreshComplete();

                if (!TextUtils.isEmpty(response)) {
                    BuildingListBean obj = new Gson().fromJson(response, BuildingListBean.class);
                    if (obj != null) {
                        List<BuildingListBean.ItemBuildingListBean> beans = obj.getData();

                        // Old rows are cleared only after the body parses to a non-null object, so
                        // an empty body leaves the current rows in place.
                        if (lists.size() > 0)
                            lists.clear();

                        // A missing or empty data list hides the list and shows tvMask in its
                        // place.
                        if (beans == null || beans.isEmpty()) {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        } else {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            lists.addAll(beans);
                        }
                    }
                }
                // Runs whether or not any rows changed, so the adapter always redraws after a
                // refresh.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context mContext, int statusCode, String responseString, Throwable throwable) {
                // On failure only the header is finished; lists and page keep their previous
                // values.
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 获取请求参数
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();

        // Both values are sent as strings. For example, page 3 with an mPageSize of 20 sends
        // pageIndex=3 and row=20.
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        return params;
    }

    //-------------------------上拉加载------------------------------------------------

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        //上拉加载
        getMoreData();
    }

    private void getMoreData() {
        // page is incremented before getRequestParams reads it. onError undoes the increment, so a
        // failed page is requested again next time.
        page++;
        Map<String, String> params = getRequestParams();
        doGetReqest("housesExamine", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int statusCode, String response) {
                List<BuildingListBean.ItemBuildingListBean> beans = null;
                if (!TextUtils.isEmpty(response)) {
                    BuildingListBean obj = new Gson().fromJson(response, BuildingListBean.class);
                    beans = obj.getData();
                    if (beans != null) {
                        lists.addAll(beans);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // A short page ends paging. With an mPageSize of 20, a response of 7 items or none
                // calls setLoadCompleted(true), while exactly 20 items leaves loading enabled.
                if (beans == null || beans.size() < mPageSize)
                    ptrListView.setLoadCompleted(true);
                else
                    ptrListView.setLoadCompleted(false);
            }

            @Override
            public void onError(Context mContext, int statusCode, String responseString, Throwable throwable) {
                // Restores the page number so the next pull-up retries the same page.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }
}
