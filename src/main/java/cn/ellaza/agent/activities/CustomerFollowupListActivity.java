/*
 * Shows one customer's follow-up records in a pull-to-refresh list that loads more pages when
 * scrolled up. onCreate binds the views, reads the customer passed as the "data" extra, wires the
 * refresh frame and the list, and then starts an automatic refresh 100 ms later. The refresh
 * handler resets page to 1 and replaces the contents of the shared mLists, while load-more
 * increments page and appends to it. Each loaded record gets is_villable "1", and the adapter's
 * setChange callback flips it between "1" and "2". When the add screen returns RESULT_OK, this
 * activity sets RESULT_OK for its own caller and reloads from page 1.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomerHouseFollowAdapter;
import cn.ellaza.agent.beans.CustomerDetailBean;
import cn.ellaza.agent.beans.CustomerFollowBean;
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

public class CustomerFollowupListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, CustomerHouseFollowAdapter.MyClicker {

    /**
     * Request code used to start the add screen and to recognise its result in onActivityResult.
     */
    public static final int REQUEST_REFUSH = 0x278;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * 1-based page sent as pageIndex; a refresh resets it to 1, load-more increments it, and a
     * failed load-more rolls it back.
     */
    private int page = 1;

    private CustomerHouseFollowAdapter mAdapter;
    private List<CustomerFollowBean> mLists;
    private String cId;

    private CustomerDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_followup_list_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * 初始化布局
     */
    private void innitviews() {
        tvTitleName.setText("客户跟进");
        tvTitleLeft.setOnClickListener(this);
        llBottom.setOnClickListener(this);

        // The "data" extra must hold a customer bean, because getId on a null bean throws
        // NullPointerException.
        detailBean = getIntent().getParcelableExtra("data");
        cId = detailBean.getId();

        initPullRefresh();
        initPtr();

        // mLists is the list that both loaders and setChange modify, and each change is followed
        // by notifyDataSetChanged.
        mLists = new ArrayList<>();
        mAdapter = new CustomerHouseFollowAdapter(mContext, mLists);
        mAdapter.setMyClicker(this);
        ptrListView.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_bottom:
                // Forwards the same customer bean, and onActivityResult matches the result by
                // REQUEST_REFUSH.
                startActivityForResult(new Intent(mContext, CustomFollowAddActivity.class).putExtra("data", detailBean), REQUEST_REFUSH);
                break;
        }
    }

    /**
     * 在 "1" 和 "2" 之间切换条目的 is_villable 状态
     *
     * @param chose
     */
    @Override
    public void setChange(int chose) {
        // chose is a position in mLists and must be in range, or get throws
        // IndexOutOfBoundsException; any value other than "1", null included, becomes "1".
        if ("1".equals(mLists.get(chose).getIs_villable())) {
            mLists.get(chose).setIs_villable("2");
        } else {
            mLists.get(chose).setIs_villable("1");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 第一次进入页面请求数据
     */
    private void initFirstData() {
        // Posting through the view queue lets the refresh start after onCreate has returned;
        // autoRefresh leads to onRefreshBegin, which loads page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // Horizontal drags are ignored so that they cannot start a pull-down refresh.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the list cannot scroll further up, that is, when
                // it is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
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
     * Left empty because pull-down refreshes go through the PtrHandler set in initPtr.
     */
    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {//加载更多
        getMoreData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass; setResult tells this activity's caller that a follow-up was added
        // before the list reloads.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFUSH) {
            setResult(RESULT_OK);
            initFirstData();
        }
    }

    /*
    获取请求参数
     */
    private Map<String, String> getRequestParams() {
        // Example: with page 2 and mPageSize 10 the params are customer_id=cId, pageIndex "2" and
        // row "10".
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", cId);
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        return params;
    }

    /**
     * 请求数据列表
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest("Customer/followList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Both indicators are stopped before parsing, so they stop even if Gson throws on
                // a malformed result.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();

                Type listType = new TypeToken<ArrayList<CustomerFollowBean>>() {
                }.getType();
                ArrayList<CustomerFollowBean> beans = new Gson().fromJson(result, listType);
                // The list is cleared whatever comes back, so an empty response shows the empty
                // state instead of stale rows.
                if (mLists.size() > 0) {
                    mLists.clear();
                }
                // A null or empty result hides the list and shows tvMask in its place.
                if (beans != null && !beans.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    for (CustomerFollowBean b : beans) {
                        b.setIs_villable("1");
                    }
                    mLists.addAll(beans);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 获取更多 列表数据
     */
    private void getMoreData() {
        // page is raised before the params are built so that the request asks for the next page;
        // onError undoes this.
        page++;
        Map<String, String> params = getRequestParams();
        doGetReqest("Customer/followList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<CustomerFollowBean>>() {
                }.getType();
                ArrayList<CustomerFollowBean> beans = new Gson().fromJson(result, listType);
                if (beans != null) {
                    for (CustomerFollowBean b : beans) {
                        b.setIs_villable("1");
                    }
                    mLists.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                }

                // A short page marks the end: with mPageSize 10, 7 returned rows set load
                // completed to true, while 10 rows set it to false because more may follow; a null
                // result also ends loading.
                if (beans == null || beans.size() < mPageSize) {
                    ptrListView.setLoadCompleted(true);
                } else {
                    ptrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Restoring page makes the next load-more request the same page again.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }
}
