/*
 * Pages through rows from "MyMember/accompany" in a pull-to-refresh list with load-more, filtered
 * by two trade-type tabs, the intent's "type" extra and an optional title search. Every reload
 * sets page to 1 and calls getDataList, which captures that page and drops any response whose page
 * no longer matches. Page 1 replaces the shared list and shows the empty mask when nothing
 * returns; later pages append and stop load-more once fewer than mPageSize rows arrive, and a
 * failed load-more steps page back. A row's customer click opens the detail screen for a result,
 * and an OK result reloads from page 1.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseSeeRealAdapter;
import cn.ellaza.agent.beans.HouseSeeRealBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the adapter's CustomerLisener, so row customer clicks arrive in setCustomerClick.
 */
public class HouseSeeRealListActivity extends RefreshBothListViewActivity implements View.OnClickListener, HouseSeeRealAdapter.CustomerLisener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    /**
     * 1 for the first tab, 2 for the second; sent as trade_type.
     */
    private int tradeType = 1;
    /**
     * Replaced in initTitle by the intent's "type" extra and sent as the "type" parameter.
     */
    private String type = "1";

    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    private HouseSeeRealAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * rather than replaced.
     */
    private ArrayList<HouseSeeRealBean> mLists;

    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.edt_serach)
    ClearEditText edtSerach;
    @Bind(R.id.btn_seach)
    Button btnSeach;
    @Bind(R.id.ll_search_edt)
    LinearLayout llSearchEdt;

    /**
     * Search term: set in justDoSearch and cleared in getDataList whenever the edit box is empty.
     */
    private String title;

    @Override  //重写基类方法的目的能使基类加载完布局xml文件后进行控件初始化使用ButterKnife注解框架
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_see_real_layout);
        ButterKnife.bind(this);

        // Hands the bound refresh layout and list to the base class; it needs ButterKnife.bind
        // first so both are non-null.
        setRefreshView(ptrLayout, ptrListView);
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        // Any tab change reloads from page 1; an id matching neither case leaves tradeType as it
        // was but still reloads.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        tradeType = 1;
                        break;
                    case R.id.tab_rb_2:
                        tradeType = 2;
                        break;
                }
                changListData();
            }
        });

        mLists = new ArrayList<>();
        mAdapter = new HouseSeeRealAdapter(mContext, mLists);
        mAdapter.setCustomerLisener(this);
        ptrListView.setAdapter(mAdapter);

    }

    private void changListData() {
        showWaitDialog("", true, null);
        // Restarts paging so getDataList takes the first-page path and replaces the list.
        page = 1;
        getDataList();
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        type = getIntent().getStringExtra("type");
        //搜索部分
        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    @Override
    public void onPullUpToRefresh() {
        // Page is advanced before the request; onError steps it back, e.g. 3 becomes 4 for the
        // request and returns to 3 on failure.
        page++;
        getDataList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        getDataList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    private void getDataList() {
        // A cleared box drops the filter even without pressing search, while text typed but not
        // yet searched is not applied; title keeps the last searched term.
        String edtStr = edtSerach.getEditableText().toString().trim();
        if (TextUtils.isEmpty(edtStr)) {
            title = "";
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("trade_type", "" + tradeType);
        params.put("type", type);
        if (!TextUtils.isEmpty(title)) {
            params.put("houses_title", title);
        }
        // Captured so the callback can spot stale replies: if load-more requests page 2 and a pull
        // refresh then sets page to 1, the page 2 reply sees 2 != 1 and is dropped.
        final int reqPage = page;
        params.put("pageIndex", "" + reqPage);
        params.put("row", "" + mPageSize);
        doGetReqest("MyMember/accompany", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (reqPage != page) {
                    return;
                }

                Type resultType = null;
                // TypeToken keeps the generic ArrayList<HouseSeeRealBean> type for Gson, which a
                // plain class literal cannot.
                resultType = new TypeToken<ArrayList<HouseSeeRealBean>>() {
                }.getType();
                // Gson returns null for an empty body, which is why both branches below check
                // beans for null.
                ArrayList<HouseSeeRealBean> beans = new Gson().fromJson(result, resultType);

                if (page == 1) {//加载第一页(下拉刷新)
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    mLists.clear();
                    if (beans != null) {
                        mLists.addAll(beans);
                    }
                    // A null or empty first page hides the list and shows the mask; any rows swap
                    // them back.
                    if (beans == null || beans.isEmpty()) {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    } else {
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setType(type, mLists);
                } else {//加载更多
                    if (beans != null && beans.size() > 0) {
                        mLists.addAll(beans);
                    }
                    mAdapter.setType(type, mLists);
                    // With mPageSize 10, a page of 7 rows marks loading complete; a full page of
                    // 10 leaves load-more enabled, even if the next page turns out empty.
                    if (beans == null || beans.size() < mPageSize) {//如果.size 加载完全部了 且是 加载更多的时候
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (reqPage != page) {
                    return;
                }
                // A failed first page only ends the refresh indicators; the current list stays as
                // it was.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // Undoes the increment from onPullUpToRefresh so the next pull requests the
                    // same page again.
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });

    }

    @Override   //搜索相关代码
    public void onClick(View view) {
        switch (view.getId()) {
            // Swaps the placeholder row for the edit row, focuses the box and toggles the soft
            // keyboard.
            case R.id.ll_search:
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Restores the placeholder row, labelled with the entered text or the hint, and runs
            // the search.
            case R.id.btn_seach:
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                // Untrimmed text: input of only spaces shows as the label and becomes title, but
                // getDataList trims the box, finds it empty and clears title, so no filter is
                // sent.
                String title = edtSerach.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    tvSearch.setText("请输入楼盘名称");
                } else {
                    tvSearch.setText(title);
                }
                justDoSearch();
                break;
        }
    }

    private void justDoSearch() {
        // Sets the field that getDataList sends as houses_title; the local variable in onClick
        // does not.
        title = edtSerach.getText().toString();
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }

    /**
     * Opens the detail screen with the clicked row's id under "id", tagged with REQUEST_CUSTOMER
     * so its result reaches onActivityResult.
     */
    @Override
    public void setCustomerClick(String id) {
        startActivityForResult(new Intent(mContext, CustomerHouseDetailActivity.class).putExtra("id", id), REQUEST_CUSTOMER);
    }

    public static final int REQUEST_CUSTOMER = 565;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen reloads from page 1; any other result leaves
        // the list as it is.
        if (requestCode == REQUEST_CUSTOMER && resultCode == Activity.RESULT_OK) {
            page = 1;
            getDataList();
        }
    }
}
