/*
 * Shows a building list that the user can filter by typing, and hands the tapped entry back to the
 * caller as an activity result. Two request paths share one backing list and one page counter.
 * With an empty keyword, "houses" is queried for the district and business area passed in the
 * intent. Otherwise "PublicAttr/selectHouses" is queried with the keyword. A pull-down on the
 * outer frame or a text change reloads page 1 and replaces the rows, while a pull-up on the inner
 * list appends the next page. The intent's type extra picks what a tap returns: 2 returns a
 * PickBean, and any other value returns dist, business and title extras.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.SeachBuildingAdapter;
import cn.ellaza.agent.beans.BuildingListBean;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.beans.PickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowListAndSearchActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {


    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate, so
     * they are null before that call.
     */
    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.ptrListView)
    PullToRefreshListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;
    /**
     * Current search text; when it is empty or null, both refresh and load-more use the district
     * list instead of the keyword search.
     */
    private String keyword;
    /**
     * Backing list shared with mAdapter; it is changed in place and never reassigned after
     * initView, so notifyDataSetChanged sees every change.
     */
    private List<ItemSeachBuilding> lists;
    private SeachBuildingAdapter mAdapter;
    /**
     * One-based page index shared by both request paths: reset to 1 on every reload and raised by
     * one for each load-more.
     */
    private int page;
    /**
     * dist and business_circle come from the launching intent and are sent as filters unless they
     * are empty or "0".
     */
    private String dist;
    //楼盘标示
    private int type;
    /**
     * Value of the intent's type extra that selects pick mode; a missing extra gives 0, which
     * selects the filter-return mode.
     */
    private static final int REQUEST_SEARCHBUILDING = 0x02;
    private String business_circle;

    @Override
    public void onButtonClicked(Dialog dialog, int i, Object o) {
        // The instanceof test also rejects null, so only the string "refresh" triggers a reload.
        if (o!=null && o instanceof String && o.equals("refresh") ) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showlistsearch);
        ButterKnife.bind(this);
        // Extras are read before initData so that the first request already carries the filters.
        dist = getIntent().getStringExtra("dist");
        business_circle = getIntent().getStringExtra("barea");
        type = getIntent().getIntExtra("type", 0);
        initView();
        initData();
    }

    @Override
    public void initData() {
        // The request itself is not made here; it starts from the PtrHandler once the scheduled
        // autoRefresh fires.
        showLoadingDialog("", false);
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
    private void initView() {
        tvSearchCancel.setOnClickListener(this);
        etSeracheorder.addTextChangedListener(watcher);
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new SeachBuildingAdapter(mContext,lists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(this);
    }
    private void initFirstData() {
        // autoRefresh is posted 100 ms later rather than called directly; it fires onRefreshBegin,
        // which requests page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }
    private void initPullRefresh() {
        // The inner list handles only pull-up for load-more; pull-down belongs to the outer
        // ptrLayout, which is why onPullDownToRefresh is empty.
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ptrListView.setOnRefreshListener(this);
    }
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Both branches restart at page 1; the keyword decides which endpoint refills the
                // list.
                if (TextUtils.isEmpty(keyword)) {
                    page = 1;
                    getDistBuildingList();
                } else {
                    page = 1;
                    getDataList();
                }

            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the frame's pull-down only when the inner list is scrolled to its top, so
                // scrolling up inside the list is not taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Runs on every text change, so each keystroke sends a new page-1 request; clearing
            // the box sets keyword to an empty string and falls back to the district list.
            if (!TextUtils.isEmpty(s)) {
                keyword = s.toString();
                 page = 1;
                getDataList();
            } else {
                keyword = "";
                page = 1;
                getDistBuildingList();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private void getDataList() {
        Map<String,String> params = getRequestParams();
        doGetReqest("PublicAttr/selectHouses", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {

                // The frame's refresh indicator is stopped first, here and in onError, so it does
                // not keep spinning whatever the outcome.
                ptrLayout.refreshComplete();
                Type listType = new TypeToken<ArrayList<ItemSeachBuilding>>(){}.getType();
                ArrayList<ItemSeachBuilding> beans = new Gson().fromJson(result, listType);
                // In pick mode a synthetic row with id "-99" that carries the keyword goes first;
                // typing "abc" with three matches gives four rows, and with no matches gives that
                // row alone.
                if (type == REQUEST_SEARCHBUILDING) {
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans != null && !beans.isEmpty()) {
                        ItemSeachBuilding tmpbean = new ItemSeachBuilding("-99",keyword);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.add(tmpbean);
                        lists.addAll(beans);
                    } else {
                        if (!TextUtils.isEmpty(keyword)) {
                            ItemSeachBuilding tmpbean = new ItemSeachBuilding("-99",keyword);
                            lists.add(tmpbean);
                        }
                    }
                } else {
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans != null && !beans.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    } else {
                        // In filter mode an empty result hides the list and shows the mask text
                        // instead.
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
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
     * Page is raised before the request and lowered again on failure: a failed request for page 3
     * leaves page at 2, so the next pull-up asks for 3 again.
     */
    private void getMoreData() {

        page++;
        Map<String,String> params = getRequestParams();
        doGetReqest("PublicAttr/selectHouses", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (ptrListView.isRefreshing()) {
                    ptrListView.onRefreshComplete();
                }

                Type listType = new TypeToken<ArrayList<ItemSeachBuilding>>(){}.getType();
                ArrayList<ItemSeachBuilding> beans = new Gson().fromJson(result, listType);
                // A null parse result appends nothing, but the adapter is still notified.
                if (beans != null) {
                    lists.addAll(beans);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                page--;
                if (ptrListView.isRefreshing()) {
                    ptrListView.onRefreshComplete();
                }
            }
        });

    }

    /**
     * dist "0" or an empty dist sends no dist key, and the same holds for business_circle; keyword
     * is sent only when non-empty; pageIndex and row, from mPageSize, are always sent.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(dist) && !dist.equals("0")) {
            params.put("dist", "" + dist);
        }
        if (!TextUtils.isEmpty(business_circle) && !business_circle.equals("0")) {
            params.put("business_circle", "" + business_circle);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        return params;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Uses the same keyword test as onRefreshBegin, so appended pages come from the same
        // endpoint as page 1 as long as the text is unchanged.
        if (TextUtils.isEmpty(keyword)) {
            getMoreBuildingData();
        } else {
            getMoreData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String title;
        // The adapter index is one less than the row position: tapping position 1 reads item 0.
        ItemSeachBuilding bean = mAdapter.getItem(position - 1);
        if (bean != null) {

            if (type == REQUEST_SEARCHBUILDING) {
                Intent intent = new Intent();
                //传递选中楼盘的id和名字
                 title = bean.getTitle();
                String uid = bean.getId();
                // The "-99" row opens AddFlatsActivity and leaves this screen open without a
                // result; any other row returns its id and title as a PickBean.
                if (bean.getId().equals("-99")) {
                    Toast.makeText(mContext,"新增",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, AddFlatsActivity.class));
                } else {
                    PickBean pickbean = new PickBean(uid,title);
                    intent.putExtra("bean",pickbean);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("dist", bean.getDist());
                intent.putExtra("business", bean.getBusiness_circle());
                intent.putExtra("title", bean.getTitle());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Refills page 1 from "houses"; unlike the keyword path, it never adds the "-99" row, even in
     * pick mode.
     */
    private void getDistBuildingList() {
        Map<String,String> params = getListRequestParams();
        doGetReqest("houses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                BuildingListBean obj = new Gson().fromJson(result, BuildingListBean.class);
                // If parsing yields null, the old rows stay, but the adapter is still notified.
                if (obj != null) {
                    List<BuildingListBean.ItemBuildingListBean> beans = obj.getData();
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans != null && !beans.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(formBean(beans));
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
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
     * Copies id, dist, title, business_circle, business_name and dist_name from each server item
     * in order; an empty input gives an empty list.
     */
    private List<ItemSeachBuilding> formBean(List<BuildingListBean.ItemBuildingListBean> beans) {
        List<ItemSeachBuilding> allBeans = new ArrayList<>();
        for (int i=0; i<beans.size();i++) {
            BuildingListBean.ItemBuildingListBean obj = beans.get(i);
            ItemSeachBuilding bean = new ItemSeachBuilding(obj.getId(),obj.getDist(),obj.getTitle(),obj.getBusiness_circle(),
                    obj.getBusiness_name(),obj.getDist_name());
            allBeans.add(bean);
        }

        return allBeans;
    }

    private Map<String, String> getListRequestParams() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(dist) && !dist.equals("0")) {
            params.put("dist", "" + dist);
        }

        if (!TextUtils.isEmpty(business_circle) && !business_circle.equals("0")) {
            params.put("business_circle", "" + business_circle);
        }

        // A fixed "type" value of "0" is sent whatever the activity's own type field holds, and no
        // keyword is ever added here.
        params.put("type", "0");
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        return params;
    }
    /**
     * Follows the same page++ before the request and page-- on failure as getMoreData.
     */
    private void getMoreBuildingData() {
        page++;
        Map<String,String> params = getListRequestParams();
        doGetReqest("houses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (ptrListView.isRefreshing()) {
                    ptrListView.onRefreshComplete();
                }
                // An empty response is skipped; only a non-null data list is appended and redrawn.
                if (!TextUtils.isEmpty(result)) {
                    BuildingListBean obj = new Gson().fromJson(result, BuildingListBean.class);
                    List<BuildingListBean.ItemBuildingListBean> beans = obj.getData();
                    if (beans != null) {
                        lists.addAll(formBean(beans));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                page--;
                if (ptrListView.isRefreshing()) {
                    ptrListView.onRefreshComplete();
                }
            }
        });

    }
}
