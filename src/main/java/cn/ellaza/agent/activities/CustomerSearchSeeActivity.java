/*
 * Lets the user search customers by name or phone and pick one, returning the chosen
 * CustomerSearchSeeBean to the caller as the data extra. It loads page 1 from
 * HouseSee/customer_list as soon as it is created. It fetches page 1 again on each text change or
 * pull-down, and appends further pages on pull-up. The list, page and keyword fields are shared by
 * these requests, and page-1 responses are dropped when the keyword changed while they were in
 * flight. Responses are parsed as a bare JSON array of beans.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomerSeachSeeAdapter;
import cn.ellaza.agent.beans.CustomerSearchSeeBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditText;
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
 * 带看客户搜索页面
 */

public class CustomerSearchSeeActivity extends BaseActivity implements OnRefreshListListener {

    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Backing list handed to the adapter. It is updated in place and followed by
     * notifyDataSetChanged.
     */
    private List<CustomerSearchSeeBean> lists;
    private CustomerSeachSeeAdapter mAdapter;
    /**
     * 1-based page index sent as pageIndex.
     */
    private int page;
    private String keyword;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customersearch_layout);
        ButterKnife.bind(this);
        // initData runs after innitview, so the list and adapter exist before the first response
        // arrives.
        innitview();
        initData();
    }

    private void innitview() {

        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        etSeracheorder.setHint("请输入客户姓名/电话");
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new CustomerSeachSeeAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomerSearchSeeBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    Intent intent = new Intent();
                    // Putting the bean in the intent requires it to be Serializable or Parcelable.
                    // The caller reads it back from the data extra.
                    intent.putExtra("data",bean);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke resets to page 1 and fetches again. An empty box only keeps the
                // frame visible and leaves the current results in place.
                keyword = s.toString();
                page = 1;
                if (!TextUtils.isEmpty(keyword)) {
                    ptrLayout.setVisibility(View.VISIBLE);
                    getDataList();
                } else {
                    ptrLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        // The first load runs with no keyword, so the request carries only the paging parameters.
        page = 1;
        getDataList();
    }

    /**
     * 初始化进度条刷新
     */
    private void initFirstData() {
        // Posts an automatic refresh 100 ms later. The handler from initPtr answers it by loading
        // page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 上拉加载更多
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * 下拉刷新
     */
    private void initPtr() {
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
                // Pull-down can start only when the list cannot scroll further up.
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

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }

    /**
     * 构造查询参数
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The keyword is sent as title, and paging is always sent. For example, page 3 with
        // mPageSize 10 gives pageIndex=3 and row=10.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("title", keyword);
        }
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        return params;
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        // Both the parameters and this copy come from the keyword field at send time, so the
        // callback can compare them against later typing.
        final String reqKeyword = keyword;
        doGetReqest("HouseSee/customer_list", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context ctx, int code, String rspString) {
                // The indicators stop before the stale check, so a discarded response still ends
                // the refresh animation.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                if (!TextUtils.equals(reqKeyword, keyword)) {
                    return;
                }
                Type listType = new TypeToken<ArrayList<CustomerSearchSeeBean>>() {
                }.getType();
                Gson gson = new Gson();
                // The body is read as a JSON array of beans. An empty body makes fromJson return
                // null, which counts as no results.
                ArrayList<CustomerSearchSeeBean> beans = gson.fromJson(rspString, listType);
                // Page 1 replaces the list. An empty result hides the list and shows tvMask
                // instead.
                if (lists.size() > 0) {
                    lists.clear();
                }
                if (beans == null || beans.isEmpty()) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    lists.addAll(beans);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context ctx, int code, String message, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 获取更多数据
     */
    private void getMoreData() {
        // The page is raised before the parameters are built so the next page is requested.
        page++;
        Map<String, String> params = getRequestParams();
        doGetReqest("HouseSee/customer_list", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context ctx, int code, String rspString) {
                Type listType = new TypeToken<ArrayList<CustomerSearchSeeBean>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<CustomerSearchSeeBean> beans = gson.fromJson(rspString, listType);
                if (beans != null) {
                    lists.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                }
                // Fewer than mPageSize items, or none, marks loading complete. With mPageSize 10,
                // a reply of 10 keeps load-more on and a reply of 4 ends it.
                if (beans != null && beans.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    ptrListView.setLoadCompleted(true);
                }
            }

            @Override
            public void onError(Context ctx, int code, String message, Throwable throwable) {
                // The rollback never takes the page below 1.
                if (page > 1) {
                    page--;
                }
                ptrListView.onRefreshComplete();
            }
        });
    }
}
