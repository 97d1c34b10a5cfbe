/*
 * Searches customers by a typed keyword, combined with an optional filter map from the launching
 * intent, and shows the results in a pull-to-refresh list that loads more pages on demand. Every
 * text change or pull-down resets the page to 1 and fetches page 1 from Customer/lists, while
 * pull-up fetches the next page and appends it. The requests and the visible list share the fields
 * page, keyword and lists. Each response is ignored if the keyword changed while it was in flight.
 * Server items become CustomerSearchBean before they reach the adapter, and tapping one opens the
 * customer detail screen with its id.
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
import cn.ellaza.agent.adapters.CustomerHouseSeachAdapter;
import cn.ellaza.agent.beans.CustomerNewBean;
import cn.ellaza.agent.beans.CustomerSearchBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomerSearchActivity extends BaseActivity implements OnRefreshListListener {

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
     * Backing list handed to the adapter in innitview. It is cleared or appended in place and then
     * the adapter is notified, so it must not be swapped for a new list.
     */
    private List<CustomerSearchBean> lists;
    private CustomerHouseSeachAdapter mAdapter;
    /**
     * 1-based page index sent as pageIndex. It is reset to 1 for a fresh search and raised by one
     * for each load-more.
     */
    private int page;
    /**
     * Latest text of the search box. Callbacks compare the keyword captured at send time against
     * it to drop stale results.
     */
    private String keyword;
    /**
     * Extra query parameters taken from the intent's filter, or null when no MapHouseListFilter
     * was passed.
     */
    private HashMap<String, String> filterData;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customersearch_layout);
        // Views must be bound before innitview, which uses every bound field.
        ButterKnife.bind(this);
        innitview();
    }

    private void innitview() {
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button finishes with RESULT_OK and no result data.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // Only a MapHouseListFilter extra is used. Any other or missing value leaves filterData
        // null, and getRequestParams then adds no filter entries.
        Serializable serializable = getIntent().getSerializableExtra("filter");
        if (serializable instanceof MapHouseListFilter) {
            MapHouseListFilter filter = (MapHouseListFilter) serializable;
            filterData = filter.getMap();
        }
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new CustomerHouseSeachAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomerSearchBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    startActivity(new Intent(mContext,CustomerNewDetailActivity.class).putExtra("id",bean.getId()));
                }
            }
        });
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new page-1 request. Older responses still in flight are
                // discarded by the keyword check in the callback.
                keyword = s.toString();
                page = 1;
                if (!TextUtils.isEmpty(keyword)) {
                    ptrLayout.setVisibility(View.VISIBLE);
                    getDataList();
                } else {
                    ptrLayout.setVisibility(View.VISIBLE);
                    if(lists != null) {
                        lists.clear();
                    }
                    mAdapter.notifyDataSetChanged();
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
        initFirstData();
    }

    /**
     * 初始化进度条刷新
     */
    private void initFirstData() {
        // The refresh is posted to the layout's queue to run 100 ms later. autoRefresh makes the
        // frame call the handler set in initPtr, which loads page 1.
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
        // The header's last-update time is tracked for this activity, and horizontal drags do not
        // start a pull.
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
                // Pull-down may start only when the list itself cannot scroll further up, so
                // scrolling back up inside the list is not taken for a refresh.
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
     * Pull-down is handled by ptrLayout's handler, so the list's own pull-down event does nothing
     * here.
     */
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
        // The keyword goes in first and each filter entry with a non-empty value follows, so a
        // filter key named search_keyword would overwrite it. Blank filter values are dropped.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("search_keyword", keyword);
        }
        if (filterData != null && !filterData.isEmpty()) {
            Iterator<Map.Entry<String, String>> iter = filterData.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();
                if (!TextUtils.isEmpty(val)) {
                    params.put(key, val);
                }
            }
        }
        // Paging is added last, so it always wins over filter entries with the same keys. For page
        // 2 with mPageSize 10, the request carries pageIndex=2 and row=10.
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        return params;
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        // The keyword is captured before sending so the callback can tell whether the user typed
        // again in the meantime.
        final String reqKeyword = keyword;
        Map<String, String> params = getRequestParams();
        doGetReqest("Customer/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context ctx, int code, String rspString) {
                // The refresh indicators stop before the stale check, so they finish even for a
                // discarded response. ptrLayout is null once the view binder's unbind has run.
                if (ptrLayout != null) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                }
                // Example: a request for Li whose answer arrives after the box reads Lin is
                // dropped, leaving the list to Lin's own request.
                if (!TextUtils.equals(reqKeyword, keyword)) {
                    return;
                }
                if (TextUtils.isEmpty(rspString)) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    CustomerNewBean customerBean = gson.fromJson(rspString, CustomerNewBean.class);
                    ArrayList<CustomerNewBean.CustomerItemNewBean> beans = customerBean.getList();
                    // Page 1 replaces the list rather than appending to it.
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    // An empty or missing result hides the list and shows tvMask in its place.
                    if (beans == null || beans.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(getMyList(beans));
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // If fromJson throws, the list is left unchanged and the exception is only
                    // printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Context ctx, int code, String message, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    private ArrayList<CustomerSearchBean> getMyList(ArrayList<CustomerNewBean.CustomerItemNewBean> beans) {
        // The local list shadows the field of the same name. Each server item becomes a
        // CustomerSearchBean built from its code, name and tel, in server order. Null or empty
        // input gives an empty list.
        ArrayList<CustomerSearchBean> lists = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                CustomerNewBean.CustomerItemNewBean bean = beans.get(i);
                lists.add(new CustomerSearchBean(bean.getCode(), bean.getName(), bean.getTel()));
            }
        }
        return lists;
    }

    /**
     * 获取更多数据
     */
    private void getMoreData() {
        // The page is raised before the parameters are built so the request asks for the next
        // page. onError rolls it back.
        page++;
        final String reqKeyword = keyword;
        Map<String, String> params = getRequestParams();
        doGetReqest("Customer/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context ctx, int code, String rspString) {
                ArrayList<CustomerNewBean.CustomerItemNewBean> beans = null;
                // Results for an older keyword are dropped, since the keyword change has already
                // reset page and reloaded the list.
                if (!TextUtils.equals(reqKeyword, keyword)) {
                    return;
                }
                if (!TextUtils.isEmpty(rspString)) {
                    try {
                        Gson gson = new Gson();
                        CustomerNewBean customerBean = gson.fromJson(rspString, CustomerNewBean.class);
                        beans = customerBean.getList();
                        if (beans != null && beans != null) {
                            lists.addAll(getMyList(beans));
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {

                    }

                }
                // A full page means more may follow. Fewer than mPageSize items, an empty reply,
                // or a body fromJson could not parse marks loading complete. With mPageSize 10, a
                // reply of 7 items ends paging.
                if (beans != null && beans.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    ptrListView.setLoadCompleted(true);
                }
            }

            @Override
            public void onError(Context ctx, int code, String message, Throwable throwable) {
                // The page is rolled back only when the keyword is unchanged. Otherwise
                // onTextChanged has already reset it to 1, and decrementing would give 0.
                if (TextUtils.equals(reqKeyword, keyword)) {
                    page--;
                }
                ptrListView.onRefreshComplete();
            }
        });
    }
}
