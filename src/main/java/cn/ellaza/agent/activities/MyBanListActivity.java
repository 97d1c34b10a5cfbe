/*
 * Shows the buildings published under one house, whose id arrives as the "id" extra, in a
 * pull-to-refresh list that loads pages from the "HousesExamine/floors" endpoint. A pull-down on
 * ptrLayout, also fired automatically 100 ms after creation, resets page to 1 and replaces the
 * contents of mList. A pull-up on ptrListView advances page and appends. Both loaders change the
 * one mList the adapter was built on and then notify it, so that list must not be reassigned. An
 * empty first page swaps the list for the mask text.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MyBanListAdapter;
import cn.ellaza.agent.beans.MyBanListBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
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

public class MyBanListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, AdapterView.OnItemClickListener {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;   //返回
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;   //title
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;  //带下拉刷新的listview
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;  //右上角
    @Bind(R.id.tvMask)
    TextView mTvMask;       //空数据时的提示
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;  //下拉刷新的包围layout
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Page number last requested. getMoreData raises it before sending and lowers it again on
     * error, so a failed load-more retries the same page.
     */
    private int page = 1;
    /**
     * Shared with the adapter: it is cleared and refilled in place rather than replaced.
     */
    private List<MyBanListBean> mList = null;

    private MyBanListAdapter mAdapter = null;

    private Intent mIntent = null;
    private String title;
    private String houseId;


    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // A dialog button tagged "refresh" reloads from the first page through initData; other
        // tags are ignored.
        if (tag != null && tag instanceof String) {
            if (tag.equals("refresh")) {
                initData();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_list);
        ButterKnife.bind(this);

        // Components come first, because initFirstData posts an auto refresh on ptrLayout, and the
        // handler that refresh needs is installed inside initComponents.
        initComponents();
        // 首次初始化数据
        initFirstData();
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
        llTop.setVisibility(View.GONE);//隐藏顶部栏
        mIntent = getIntent();
        title = "我的发布楼栋";
        // Null if the caller gave no "id"; it is sent as houses_id in every request.
        houseId = mIntent.getStringExtra("id");
        mTvTitleName.setText(title);

        // 注册点击事件
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);

        // 初始化下拉刷新、上拉加载列表
        initPullRefresh();

        initPtr();

        mList = new ArrayList<>();
        mAdapter = new MyBanListAdapter(mContext, mList);

        ptrListView.setAdapter(mAdapter);

    }

    /**
     * 首次初始化数据
     */
    private void initFirstData() {
        // Posted with a 100 ms delay, so the refresh starts after onCreate has returned.
        // autoRefresh then reaches onRefreshBegin just as a manual pull would.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        // 设置上拉、下拉监听器
        ptrListView.setOnRefreshListener(this);

    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);

        // Horizontal drags don't start a refresh.
        ptrLayout.disableWhenHorizontalMove(true);

        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from the first page.
                page = 1;
                initDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the inner list view can't scroll further up, that
                // is, when it sits at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void initData() {
        // Shows a loading dialog, then replays the first-load auto refresh.
        showLoadingDialog("", false);

        initFirstData();
    }

    /**
     * 完全初始化或下拉刷新获取数据列表
     */
    public void initDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        params.put("houses_id", houseId);
        doGetReqest("HousesExamine/floors", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // Both refresh indicators are stopped first, on every successful reply.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();

                // Old rows are dropped even when the body is empty. In that case the list stays
                // empty and the visibility of list and mask is left as it was.
                if (!mList.isEmpty()) {
                    mList.clear();
                }
                if (!TextUtils.isEmpty(responseString)) {
                    Gson gson = new Gson();
                    // The body is parsed as a bare JSON array of MyBanListBean, with the TypeToken
                    // supplying the generic list type.
                    ArrayList<MyBanListBean> list = gson.fromJson(responseString, new TypeToken<ArrayList<MyBanListBean>>() {
                    }.getType());
                    if (list != null && list.size() != 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        mTvMask.setVisibility(View.GONE);
                        mList.addAll(list);
                    } else {
                        mTvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 上拉获取更多数据
     */
    private void getMoreData() {
        // Advanced before the request, e.g. from 1 to 2; onError undoes it.
        page++;

        Map<String, String> params = new HashMap<String, String>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        params.put("houses_id", houseId);
        doGetReqest("HousesExamine/floors", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                ArrayList<MyBanListBean> list = null;

                if (!TextUtils.isEmpty(responseString)) {
                    Gson gson = new Gson();
                    list = gson.fromJson(responseString, new TypeToken<ArrayList<MyBanListBean>>() {
                    }.getType());
                    // Appended rows hide the mask; a null parse result adds nothing.
                    if (list != null) {
                        mList.addAll(list);
                        mTvMask.setVisibility(View.GONE);
                    }
                }
                mAdapter.notifyDataSetChanged();

                // A short page means there is no more data. With mPageSize 10, a reply of 7 rows,
                // an empty body or a null result marks loading complete, while exactly 10 rows
                // leaves it open.
                if (list == null || list.size() < mPageSize) {
                    ptrListView.setLoadCompleted(true);
                } else {
                    ptrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                // Restores the page so the next pull-up requests the same page again.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back text acts; every other id, including the right title, does nothing here.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
        }
    }

    /**
     * Left empty: pull-down refreshing runs through ptrLayout's handler set in initPtr.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // A pull-up on the list requests the next page.
        getMoreData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 opens MessageActivity and row 3 opens ApplyPersonLiableActivity for the same house
        // id; other positions do nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case 3:
                startActivity(new Intent(mContext, ApplyPersonLiableActivity.class).putExtra("id", houseId));
                break;
        }
    }
}
