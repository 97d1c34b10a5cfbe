/*
 * Shows a member's recharge history as a paged list with pull-down refresh and pull-up load-more.
 * getDataList sends the "uid" extra, the page size and the current page to "MemberOrderLog/lists",
 * and parses the reply as a JSON array of MemberPayHistoryBean. Page 1 replaces the list and
 * toggles an empty-state mask; later pages append and decide whether more can be loaded. The
 * inherited page counter is the shared state: refresh resets it to 1, load-more increments it, and
 * a failed load-more steps it back.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MemberPayHistoryAdapter;
import cn.ellaza.agent.beans.MemberPayHistoryBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：充值记录
 */
public class MemberPayHistoryActivity extends RefreshBothListViewActivity{

    private String uid;
    /**
     * Backing list handed to mAdapter. It is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<MemberPayHistoryBean> mLists;
    private MemberPayHistoryAdapter mAdapter;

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
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_memberpay_history);
        ButterKnife.bind(this);

        // Registers the pull layout and list with the base class before the first load.
        setRefreshView(ptrLayout, ptrListView);
        initView();

        // Runs after initView so that mLists, mAdapter and uid are ready before the first request.
        initData();
    }


    /**
     * 数据初始化
     */
    private void initView() {
        initTitle();
        mLists = new ArrayList<>();
        mAdapter = new MemberPayHistoryAdapter(context, mLists);
        ptrListView.setAdapter(mAdapter);
    }


    /**
     * 头部初始化
     */
    private void initTitle() {
        // 标题栏样式
        tvTitleName.setText("充值记录");

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // uid is set here inside initTitle and sent unchanged with every request; it stays null if
        // the extra is missing.
        uid = getIntent().getStringExtra("uid");

    }

    @Override
    public void onPullUpToRefresh() {
        // Moves to the next page; if that request fails, onError steps back.
        page ++;
        getDataList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh restarts at page 1, so the callback replaces the list rather than appending.
        page = 1;
        getDataList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }


    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        // row carries the page size and pageIndex the 1-based page, both as strings.
        params.put("uid", uid);
        params.put("row",""+mPageSize);
        params.put("pageIndex", ""+page);
        doGetReqest("MemberOrderLog/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // The anonymous TypeToken subclass keeps the element type, so Gson builds
                // MemberPayHistoryBean objects. For an empty response body Gson returns null,
                // which the checks below handle.
                Type listType = new TypeToken<ArrayList<MemberPayHistoryBean>>() {}.getType();//这个类型表示你需要解析的类型
                ArrayList<MemberPayHistoryBean> beans = new Gson().fromJson(responseString, listType);

                // The branch reads the current page field, so page 1 covers both the first load
                // and a pull-down refresh.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    mLists.clear();
                    if (beans != null) {
                        mLists.addAll(beans);
                    }
                    // A null or empty first page shows tvMask and hides the list.
                    if (beans == null || beans.isEmpty()) {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    } else {
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }else {
                    if (beans != null && beans.size() > 0) {
                        mLists.addAll(beans);
                    }

                    mAdapter.notifyDataSetChanged();

                    // A full page means more may follow. With mPageSize 10, receiving 10 rows
                    // keeps load-more open, while 7 rows or none mark loading complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {

                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                }else {
                    // Undoes the increment from onPullUpToRefresh so the next pull-up asks for the
                    // same page again, and keeps load-more enabled.
                    page --;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

}
