/*
 * Shows the user's order history as a pull-to-refresh list that pages through GET "single" with a
 * fixed extra parameter. Startup and pull-down reload page 1 through the refresh header, and
 * pull-up appends the next page. The page counter is shared: reloads reset it to 1, and load-more
 * increments it before its request and rolls it back on error.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemSinglehistoryapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleHistoryActivity extends BaseActivity implements OnRefreshListListener{

    /**
     * 1-based index of the last page loaded. It is reset by onRefreshBegin and advanced or rolled
     * back by getMoreData.
     */
    private int page = 1;

    private PullLoadMoreListView mPtrListView;
    private PtrClassicFrameLayout ptrLayout;
    private TextView mTvTitleLeft;
    private TextView mTvTitleName;
    private TextView mTvMask;
    private TextView mTvTitleSecondright;

    private ItemSinglehistoryapter adapter;
    private List<SingleGrabBean> lists;

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only the "refresh" String tag triggers a reload. Other tags are ignored.
        if(tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singhistory);

        // initView must come first, because initData posts to ptrLayout and the refresh fills the
        // list and adapter created there.
        initView();
        initData();
    }

    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleName = (TextView) findViewById(R.id.tv_title_name);
        mTvMask = (TextView) findViewById(R.id.tvMask);
        mPtrListView = (PullLoadMoreListView) findViewById(R.id.ptrListView);
        ptrLayout = (PtrClassicFrameLayout) findViewById(R.id.ptrLayout);

        initTitle();
        initPullRefresh();
        initPtr();

        lists = new ArrayList<SingleGrabBean>();
        // Here the adapter is set on the PullLoadMoreListView itself. The list instance is shared
        // with it and only changed in place.
        adapter = new ItemSinglehistoryapter(context, lists);
        mPtrListView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initTitle() {
        mTvTitleName.setText("历史订单");
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SingleHistoryActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        // Shows the loading dialog and schedules the first refresh. It is also reached through the
        // "refresh" dialog tag.
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initFirstData() {
        // autoRefresh(true) runs 100 ms later and leads to onRefreshBegin, so the first load
        // shares the pull-down path.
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
        ptrLayout.disableWhenHorizontalMove(true);// 禁止水平移动
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets paging so a following pull-up requests page 2.
                page = 1;
                refreshData(page, mPageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the inner list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * 刷新页面, 第一页
     * @param page2
     * @param mPageSize2
     */
    private void refreshData(int page2, int mPageSize2) {
        // Sends page2, which is always 1 from onRefreshBegin, plus the page size. The same fixed
        // extra key is sent here and in getMoreData.
        Map<String, String> map = new HashMap<String, String>();
        map.put(" agent", "" + 1);
        map.put("pageIndex", "" + page2);
        map.put("row", "" + mPageSize2);
        doGetReqest("single", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                mPtrListView.onRefreshComplete();

                ArrayList<SingleGrabBean> Content = new Gson().fromJson(result, new TypeToken<ArrayList<SingleGrabBean>>() {}.getType());

                // 判断有无数据，以显示是否空界面
                if(Content == null || Content.isEmpty()) {
                    mPtrListView.setVisibility(View.GONE);
                    mTvMask.setVisibility(View.VISIBLE);
                }else{
                    mPtrListView.setVisibility(View.VISIBLE);
                    mTvMask.setVisibility(View.GONE);
                }


                // The list is cleared even when the result is null, so a null parse leaves the
                // list empty.
                lists.clear();
                if (Content != null) {
                    lists.addAll(Content);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                mPtrListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {}


    // 获取更多的随单数据
    private void getMoreData() {
        // Incremented before the request. For example, page 1 becomes 2 and page 2 is asked for;
        // on error it returns to 1, so the same page is retried on the next pull-up.
        page++;
        Map<String, String> map = new HashMap<String, String>();
        map.put(" agent", "" + 1);
        map.put("pageIndex", "" + page);  
        map.put("row", "" + mPageSize);
        doGetReqest("single", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ArrayList<SingleGrabBean> Content = new Gson().fromJson(result, new TypeToken<ArrayList<SingleGrabBean>>() {}.getType());

                if (Content != null) {
                    lists.addAll(Content);
                }
                adapter.notifyDataSetChanged();

                // 返回条数小于每页条数, 则加载完毕
                if(Content == null || Content.size() < mPageSize) {
                    mPtrListView.setLoadCompleted(true);
                }else {
                    mPtrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Undoes the increment so the failed page is requested again on the next pull-up.
                page--;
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

}
