/*
 * Shows the user's orders in a pull-to-refresh list that loads page by page from the
 * FlowsOrder/lists endpoint. Filter values from OrderMineFilterActivity and a keyword from
 * OrderMineSearchActivity come back through onActivityResult. They are kept in fields and go into
 * every request that getList builds. Pull-down resets the inherited page counter to 1 and replaces
 * the list, while pull-up advances it and appends. The adapter is built over the lists field
 * itself, so getList changes that list in place and then notifies the adapter.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.OrderMineListAdapter;
import cn.ellaza.agent.beans.OrderMineListBean;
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
 * 我的订单
 */
public class OrderMineListActivity extends RefreshBothListViewActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_searchword)
    TextView tvSearchword;
    @Bind(R.id.ll_searchbar)
    LinearLayout llSearchbar;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Backing list shared with mAdapter. It is assigned only once, in initView, and afterwards
     * only cleared and refilled, so the adapter always reads the current rows.
     */
    private List<OrderMineListBean> lists;
    private OrderMineListAdapter mAdapter;

    /**
     * Request codes that let onActivityResult tell a filter-screen result from a search-screen
     * result.
     */
    private final static int REQUEST_CHOOSE = 99;
    private final static int REQUEST_SEARCH = 100;

    /**
     * Filters start empty and are sent as empty parameters until the filter screen returns. Their
     * current values are also handed to the filter screen as extras when it opens.
     */
    private String filterrole = "", filtertype = "", filterstatus = "", filtertime = "",filterother="";
    private String keyWord = "";

    @Override
    public void onButtonClicked(Dialog dialog, int button, Object tag) {
        // Only a dialog button tagged "refresh" reloads; any other tag, or a null tag, is ignored.
        if (null != tag && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderminelist);
        ButterKnife.bind(this);
        // Binding has to happen before setRefreshView and initView, because both use the bound
        // layout and list view.
        setRefreshView(ptrLayout, ptrListView);

        initView();
        initData();
    }

    private void initView() {
        initTitle();
        llSearchbar.setOnClickListener(this);

        lists = new ArrayList<>();
        mAdapter = new OrderMineListAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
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
     * Shows the loading dialog before the first-page load. Reloads after a filter or search result
     * skip the dialog and call initFirstData directly.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * 设置title
     */
    private void initTitle() {
        tvTitleName.setText("我的订单");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(this);
        tvTitleSecondright.setOnClickListener(this);
    }

    @Override
    public void onPullUpToRefresh() {
        // The page advances first so getList asks for the next page; onError steps it back if that
        // request fails.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Restarting at page 1 makes onSuccess clear and refill the list instead of appending to
        // it.
        page = 1;
        getList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes straight into the adapter's data. The detail screen receives the
        // process id as a string extra named id.
        OrderMineListBean bean = mAdapter.getDatas().get(position);
        if (bean != null) {
            startActivity(new Intent(mContext, OrderMineDetailActivity.class).putExtra("id", bean.getProcess_id()+""));
        }
    }

    /**
     * 获取列表数据
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("user_type", filterrole);
        params.put("server_type", filtertype);
        params.put("order_time", filtertime);
        params.put("server_flows", filterstatus + "");
        params.put("other", filterother + "");
        params.put("search_title", keyWord + "");//关键词
        // pageIndex carries the current page, which is 1 after a pull-down, and row carries the
        // page size.
        params.put("pageIndex", page + "");//当前页
        params.put("row", mPageSize + "");//一页多少条

        doGetReqest("FlowsOrder/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // A first-page response replaces the whole list and chooses between showing the
                // list and showing the empty mask. Later pages only append.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    // The body is parsed as a JSON array of OrderMineListBean. Gson returns null
                    // for an empty body, and that case falls into the empty-mask branch.
                    Type listType = new TypeToken<ArrayList<OrderMineListBean>>() {
                    }.getType();
                    ArrayList<OrderMineListBean> list = new Gson().fromJson(responseString, listType);
                    if (lists.size() > 0)
                        lists.clear();

                    // With no rows, the list view is hidden and tvMask is shown instead, so an
                    // empty result does not leave a blank list on screen.
                    if (list != null && !list.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(list);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Type listType = new TypeToken<ArrayList<OrderMineListBean>>() {
                    }.getType();
                    ArrayList<OrderMineListBean> list = new Gson().fromJson(responseString, listType);
                    if (list != null) {
                        lists.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A full page means more rows may exist. With a page size of 10, receiving 10
                    // rows keeps loading enabled, while receiving 7, or a null parse, marks
                    // loading complete.
                    if (list != null && list.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // Undoes the increment from onPullUpToRefresh so the next pull-up requests the
                    // same page again. For example, if page 3 fails, page returns to 2 and the
                    // retry asks for 3.
                    page--;
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_title_right://消息盒子
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.tv_title_secondright://过滤
                // The current filter values go along as extras under role, type, status, time and
                // other, the same keys that are read back from the result.
                intent = new Intent(mContext, OrderMineFilterActivity.class);
                intent.putExtra("role", filterrole);
                intent.putExtra("type", filtertype);
                intent.putExtra("status", filterstatus);
                intent.putExtra("time", filtertime);
                intent.putExtra("other", filterother);
                startActivityForResult(intent, REQUEST_CHOOSE);
                break;
            case R.id.ll_searchbar://搜索
                // The shown keyword, or an empty string when there is none, is handed to the
                // search screen to prefill its input.
                String word = tvSearchword.getText().toString();
                if (TextUtils.isEmpty(word)) {
                    startActivityForResult(new Intent(mContext, OrderMineSearchActivity.class).putExtra("keyword", ""), REQUEST_SEARCH);
                } else {
                    startActivityForResult(new Intent(mContext, OrderMineSearchActivity.class).putExtra("keyword", word), REQUEST_SEARCH);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A filter result is acted on only with RESULT_OK; any other result code leaves the
        // filters and the list untouched.
        if (requestCode == REQUEST_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                // A result with data applies the returned filters and switches to the active
                // filter icon. A result without data clears all filters and restores the plain
                // icon. In both cases the list reloads from the first page.
                if (data != null) {
                    tvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_filter_alreadychoosed, 0, 0, 0);

                    filterrole = data.getStringExtra("role");
                    filtertype = data.getStringExtra("type");
                    filterstatus = data.getStringExtra("status");
                    filtertime = data.getStringExtra("time");
                    filterother = data.getStringExtra("other");
                } else {
                    filterrole = "";
                    filtertype = "";
                    filterstatus = "";
                    filtertime = "";
                    filterother = "";
                    tvTitleSecondright.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_filter_choose, 0, 0, 0);
                }
                initFirstData();
            }
        } else if (requestCode == REQUEST_SEARCH) {
            // The search screen returns an empty keyword from its cancel button, which clears both
            // the shown text and the keyword filter before the reload.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String word = data.getStringExtra("keyword");
                tvSearchword.setText(word);
                keyWord = word;
                initFirstData();
            }
        }
    }
}
