/*
 * Lets the user search their follow-up records by nickname and hand one back to the calling
 * screen. Typing resets to page 1 and sends a request, pull-down refresh also resets to page 1,
 * and pull-up asks for the next page. Every request goes through getDataList, whose callback fills
 * the list shared with the adapter: page 1 replaces its contents and switches between the list and
 * the empty mask, later pages append. Each callback remembers the keyword it was sent with and
 * ignores its response once the text has changed. Tapping a row returns it to the caller, while
 * cancel returns with no data.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.SeachFollowAdapter;
import cn.ellaza.agent.beans.FollowSearchBean;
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
import java.util.Map;

/**
 * 跟进搜索
 */
public class FollowSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    LinearLayout tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * One-based page index sent as pageIndex: set to 1 by typing and pull-down, raised by pull-up,
     * lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Current search text; while empty, no nickname filter is sent.
     */
    private String keyword = "";

    /**
     * Backing list handed to the adapter in initView; it is cleared and filled in place and the
     * adapter is then notified, so the field must keep pointing to the same list.
     */
    private ArrayList<FollowSearchBean> lists;
    private SeachFollowAdapter adapter;

    /**
     * Only a String payload equal to "refresh" reloads, and it reuses the current page and
     * keyword.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int btn, Object data) {
        if (data != null && data instanceof String) {
            if (data.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followsearch_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Shows the loading dialog, then requests the current page for the current keyword.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    /**
     * Must run before initData, because the response handler writes to lists and adapter, which
     * are only created here.
     */
    private void initView() {
        tvSearchCancel.setOnClickListener(this);
        etSeracheorder.addTextChangedListener(watcher);
        initPullRefresh();
        initPtr();

        lists = new ArrayList<FollowSearchBean>();
        adapter = new SeachFollowAdapter(mContext, lists);
        ptrListView.setAdapter(adapter);
        ptrListView.setOnItemClickListener(seachOnItemClick);
    }

    /**
     * Delays autoRefresh by 100 ms; the refresh it starts goes through onRefreshBegin, which
     * resets to page 1.
     */
    private void initFirstData() {
        //第一次进入，自动刷新一次
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    //设置刷新样式
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true);

        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Back to page 1 so the success handler replaces the list rather than appending to
                // it.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the inner list view can no longer scroll up, so
                // tests use the list rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                // Returns RESULT_OK without an intent, so the caller gets no "data" extra on
                // cancel.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    private void getDataList() {
        Map<String, String> params = getRequestParams();
        // Snapshot of the keyword at send time; after typing "ab" and then "abc", a late reply to
        // "ab" no longer matches and is dropped by both callbacks.
        final String reqKeyword = keyword;
        doGetReqest("HouseFollows/myfollowupsearch", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String resultJson) {
                if (!reqKeyword.equals(keyword)) {
                    return;
                }
                // An empty body changes neither the list nor the refresh indicators.
                if (!TextUtils.isEmpty(resultJson)) {
                    Type type = new TypeToken<ArrayList<FollowSearchBean>>() {
                    }.getType();
                    ArrayList<FollowSearchBean> beans = new Gson().fromJson(resultJson, type);

                    // First page: both refresh indicators end, load-more is re-enabled, and the
                    // old rows are removed before the new ones are shown.
                    if (FollowSearchActivity.this.page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        ptrListView.setLoadCompleted(false);
                        if (FollowSearchActivity.this.lists.size() > 0) {
                            FollowSearchActivity.this.lists.clear();
                        }
                        if (beans == null || beans.isEmpty()) {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        } else {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            FollowSearchActivity.this.lists.addAll(beans);
                        }
                    } else {
                        // Later pages append; a page shorter than mPageSize marks loading as
                        // completed, e.g. 7 rows when mPageSize is 10.
                        if (beans != null) {
                            FollowSearchActivity.this.lists.addAll(beans);
                        }
                        if (beans != null && beans.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }
                    // Runs after either branch, since the adapter reads lists directly.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int code, String responseString, Throwable throwable) {
                if (!reqKeyword.equals(keyword)) {
                    return;
                }
                // Undoes the increment made by onPullUpToRefresh, so after a failed page 3 the
                // next pull-up asks for page 3 again; page 1 is never lowered.
                if (FollowSearchActivity.this.page > 1) {
                    FollowSearchActivity.this.page--;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * Builds the query: page 2 with mPageSize 20 gives pageIndex "2" and row "20", plus nickname
     * only when keyword is non-empty.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(keyword))
            map.put("nickname", keyword);
        map.put("pageIndex", "" + page);
        map.put("row", "" + mPageSize);
        return map;
    }

    /**
     * Left empty because pull-down refresh is handled by the PtrHandler in initPtr.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Raised before the request so the params carry the next page; onError lowers it if the
        // load fails.
        page++;
        getDataList();
    }

    /**
     * Each edit sends its own request for page 1 under the new keyword; only the reply matching
     * the latest text is applied.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Set before getDataList so both the query and the callback's snapshot use the new
            // text.
            keyword = charSequence.toString();
            page = 1;
            getDataList();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private AdapterView.OnItemClickListener seachOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A row with no bean leaves the screen open; otherwise the bean goes back under the
            // "data" extra with RESULT_OK.
            FollowSearchBean followSearchBean = adapter.getItem(position);

            if (followSearchBean != null) {
                Intent intent = new Intent();
                intent.putExtra("data", followSearchBean);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    };
}
