/*
 * Shows the borrowing log of one key, identified by the "data" extra, in a pull-to-refresh list
 * with paged load-more. The first load calls initData directly. Later reloads go through the
 * autoRefresh posted by initFirstData, whose PtrHandler resets mPage to 1; a pull-up increments
 * mPage first. Each request captures the page it asked for, and its callback uses that page to
 * decide whether to replace mList (page 1) or append to it. On failure, mPage is rolled back only
 * if no newer page request has moved it.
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
import cn.ellaza.agent.adapters.HouseDetailKeyBorrowListAdapter;
import cn.ellaza.agent.beans.KeyBorrowBean;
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

public class HouseDetailKeyBorrowListActivity extends BaseActivity implements OnRefreshListListener, View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    private List<KeyBorrowBean> mList = null;
    private HouseDetailKeyBorrowListAdapter mAdapter = null;

    /**
     * Key identifier sent as key_id on every request.
     */
    private String key_id;

    /**
     * 1-based page index; responses for page 1 replace mList.
     */
    private int mPage = 1;

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a String tag equal to "refresh" triggers a reload.
        if (tag != null && tag instanceof String && tag.equals("refresh")) { // 刷新列表
            initFirstData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housedetail_keyborrow_list);
        ButterKnife.bind(this);

        key_id = getIntent().getStringExtra("data");
        innitviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void innitviews() {
        // Only the left title button gets a click listener here.
        tvTitleName.setText("钥匙借取记录");
        tvTitleLeft.setOnClickListener(this);

        initPullRefresh();
        initPtr();

        mList = new ArrayList<>();
        mAdapter = new HouseDetailKeyBorrowListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);

        showLoadingDialog("", false);
        // The first page is requested directly, without the pull-down animation.
        mPage = 1;
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left: // 返回
                finish();
                break;

            default:
                break;
        }
    }

    private void initFirstData() {
        // Posted to run 100 ms later; autoRefresh then calls onRefreshBegin, which resets mPage to
        // 1 and loads.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 初始化,下拉刷新上拉加载
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * 初始化PTR,仅仅刷新
     */
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list's refreshable view is scrolled to the
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + mPage);
        params.put("key_id", key_id);
        // Captures the page this request is for, so the callback handles the result by the page it
        // asked for even if mPage has changed since.
        final int page = mPage;
        doGetReqest("HouseBroker/keyLogs", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    // Parses the body as a JSON array of KeyBorrowBean; a null parse leaves mList
                    // empty and shows the empty-state view.
                    List<KeyBorrowBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<KeyBorrowBean>>() {
                    }.getType());
                    if (list != null) {
                        mList.addAll(list);
                    }

                    if (mList == null || mList.size() == 0) {
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        tvMask.setVisibility(View.GONE);
                    }
                } else {
                    List<KeyBorrowBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<KeyBorrowBean>>() {
                    }.getType());

                    if (beans != null && !beans.isEmpty()) {
                        tvMask.setVisibility(View.GONE);
                        mList.addAll(beans);
                    }
                    // A full page keeps load-more enabled. With a page size of 10, 10 rows leave
                    // it open, while 4 rows or a null parse mark loading as complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (page == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    // mPage is stepped back only if it still equals this request's page. For
                    // example, if page 2 fails after another pull-up has already moved mPage to 3,
                    // mPage stays at 3.
                    if (mPage == page) {
                        mPage--;
                    }
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {
        // 刷新不做上拉加载
    }

    @Override
    public void onPullUpToRefresh() {
        // Advances the page before the request; onError steps it back if this request fails and no
        // newer request has moved the page since.
        mPage++;
        initData();
    }

}
