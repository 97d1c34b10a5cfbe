/*
 * Lets the user search orders by keyword and pick one result, whose title is returned to the
 * caller as the keyword extra. Results come page by page from FlowsOrder/search. Each edit of the
 * input restarts at page 1, pull-down on ptrLayout reloads page 1, and pull-up on the list appends
 * the next page. Edits can fire requests faster than they return, so getDataList captures the
 * keyword and page each request was made for and drops responses that no longer match.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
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
import cn.ellaza.agent.adapters.OrderBuildingSeachAdapter;
import cn.ellaza.agent.beans.OrderSeachBuldingBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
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

public class OrderMineSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, AdapterView.OnItemClickListener {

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

    private List<OrderSeachBuldingBean> lists;
    private OrderBuildingSeachAdapter mAdapter;

    private String keyWord = "";
    /**
     * The 1-based page of the latest request. It is changed by the text watcher and both refresh
     * paths, and rolled back after a failed later page.
     */
    private int page = 1;

    @Override
    public void onButtonClicked(Dialog dialog, int button, Object tag) {
        if (null != tag && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderminesearch);
        ButterKnife.bind(this);

        // The extra may be absent, which leaves keyWord null. getDataList then omits search_title,
        // because TextUtils.isEmpty treats null as empty.
        keyWord = getIntent().getStringExtra("keyword");

        initView();
        initData();
    }

    @Override
    public void initData() {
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

    private void initFirstData() {
        getDataList();
    }

    private void initView() {
        // The text is set before the watcher is attached, so prefilling the keyword does not fire
        // a request; the first load comes from initData instead.
        etSeracheorder.setText(keyWord);
        tvSearchCancel.setOnClickListener(this);
        etSeracheorder.addTextChangedListener(watcher);
        ptrListView.setOnItemClickListener(this);
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new OrderBuildingSeachAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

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
                // Pull-down starts only when the inner list is scrolled to its top; otherwise the
                // gesture scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * 输入变化时重新查询
     */
    private TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke restarts from page 1 and sends a new request, so several requests
            // may be in flight at once.
            keyWord = s.toString();
            page = 1;
            getDataList();
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 获取数据
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("search_title", keyWord);
        }
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        // A snapshot of what this request asked for; the callbacks compare it with the fields at
        // response time.
        final String reqKeyWord = keyWord;
        final int reqPage = page;

        doGetReqest("FlowsOrder/search", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // The refresh indicators stop before the staleness check, so even a dropped
                // response ends them.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Drops responses overtaken by a later edit or page change. For example, typing a
                // and then ab sends two requests, and if the reply for a arrives after ab was
                // typed, it is ignored.
                if (!TextUtils.equals(reqKeyWord, keyWord) || reqPage != page) {
                    return;
                }
                Type listType = new TypeToken<ArrayList<OrderSeachBuldingBean>>() {
                }.getType();
                ArrayList<OrderSeachBuldingBean> slists = new Gson().fromJson(responseString, listType);
                if (page == 1) {
                    if (lists.size() > 0) {
                        lists.clear();
                    }

                    if (slists != null && !slists.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(slists);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (slists != null && slists.size() > 0) {
                        lists.addAll(slists);
                    }

                    // Fewer rows than mPageSize, or none parsed, ends pull-up loading; a full page
                    // keeps it enabled.
                    if (slists != null && slists.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                super.onError(context, statusCode, responseString, throwable);
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Steps the page back only when this failed request was past page 1 and is still
                // the latest, so the next pull-up retries it. A stale failure leaves the newer
                // page state alone.
                if (reqPage > 1 && reqPage == page && TextUtils.equals(reqKeyWord, keyWord)) {
                    page--;
                }
                CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // Cancel returns RESULT_OK with an empty keyword rather than a cancelled result,
                // which makes OrderMineListActivity clear its search and reload.
                Intent intent = new Intent();
                intent.putExtra("keyword", "");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Pull-down is handled by the PtrHandler set in initPtr, not by the list view.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        page++;
        getDataList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking a row returns its title as the new keyword and closes the screen.
        OrderSeachBuldingBean bean = mAdapter.getItem(position);
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("keyword", bean.getTitle());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
