/*
 * Lets the user search deposit deeds by keyword and pick one, returning the chosen
 * DepositAddSearchBean to the caller as the "data" extra. Each text change resets to page 1 and
 * calls getDataList, which builds params from keyword, page, page size and trade type and requests
 * apiName. Its callback drops replies whose keyword is no longer current, replaces the list on
 * page 1 and appends on later pages. Pulling down reloads page 1 through the PtrHandler; pulling
 * up fetches the next page. mPage, keyword and vLists are shared between the listeners and the
 * callback, which reads them when the reply arrives, not when the request was sent.
 */
package cn.ellaza.agent.activities;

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
import cn.ellaza.agent.adapters.DepositAddSearchAdapter;
import cn.ellaza.agent.beans.DepositAddSearchBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContractNewDepositAddSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {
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
     * Wraps vLists, so the list is changed in place and the adapter is told to redraw.
     */
    private DepositAddSearchAdapter vAdapter;
    private ArrayList<DepositAddSearchBean> vLists;

    /**
     * Current search text, sent as search_type and captured per request so that stale replies can
     * be recognised.
     */
    private String keyword = "";
    /**
     * The first empty text change sets this without a request; after that, clearing the field
     * reloads page 1 with an empty keyword.
     */
    private boolean isChange = false;

    /**
     * Page counter for this screen, starting at 1 and reset to 1 for every new search or
     * pull-down.
     */
    private int mPage = 1;
    /**
     * 实际请求数据接口
     */
    private String apiName = "DeedDeposit/deposit_deed_list";

    /**
     * Defaults to 1 when the "trade_type" extra is absent and is sent as deed_type.
     */
    private int tradeType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_depositadd_search_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvSearchCancel.setOnClickListener(this);
        tradeType = getIntent().getIntExtra("trade_type", 1);
        initPullRefresh();
        initPtr();

        vLists = new ArrayList<>();
        vAdapter = new DepositAddSearchAdapter(mContext, vLists);
        ptrListView.setAdapter(vAdapter);

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // With an empty list the tap only closes the screen and sets no result; otherwise
                // the tapped bean goes back as "data".
                if (vLists != null && vLists.size() > 0) {
                    DepositAddSearchBean bean = vLists.get(position);
                    intent.putExtra("data", bean);
                    setResult(RESULT_OK, intent);
                }

                finish();
            }
        });
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    if (isChange) {
                        getData(false);

                    } else {
                        isChange = true;
                    }
                } else {
                    isChange = true;
                    getData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The empty mask shows until a first page with rows arrives.
        tvMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // First load runs with the empty initial keyword and page 1.
        showLoadingDialog("", false);
        getDataList();
    }

    private void initFirstData() {
        // Starting the pull-down animation after 100 ms makes the PtrHandler's onRefreshBegin do
        // the reload from page 1.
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

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down only starts when the inner list can no longer scroll up, so it does
                // not fight normal scrolling.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // Cancelling also reports RESULT_OK, but with no intent, so the caller gets no
                // "data" extra.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Advanced before the request; onError steps it back if that same page fails.
        mPage++;
        getDataList();
    }

    /**
     * 重置页码后刷新：tag 为 true 时走下拉刷新，否则直接请求
     */
    private void getData(boolean tag) {
        // Every new search starts at page 1, so the reply takes the replace branch.
        mPage = 1;
        if (tag) {
            initFirstData();
        } else {
            getDataList();
        }

    }

    private void getDataList() {
        Map<String, String> params = getRequestParams();
        // Keyword and page are copied at send time so the callback can compare them with the
        // values current when the reply arrives.
        final String requestKeyword = keyword;
        final int requestPage = mPage;

        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // A response for a keyword that is no longer current is dropped.
                if (!requestKeyword.equals(keyword)) {
                    return;
                }
                // The branch follows mPage when the reply arrives; a new search has already reset
                // it to 1.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    // A reply Gson cannot parse is ignored, leaving the list and mask as they
                    // were.
                    try {
                        ArrayList<DepositAddSearchBean> resultList = new Gson().fromJson(responseString,
                                new TypeToken<ArrayList<DepositAddSearchBean>>() {
                                }.getType());
                        if (vLists.size() > 0) {
                            vLists.clear();
                        }
                        if (resultList != null && !resultList.isEmpty()) {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            vLists.addAll(resultList);
                        } else {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }
                        // Setting the adapter again and selecting row 0 scrolls a new result set
                        // back to the top.
                        ptrListView.setAdapter(vAdapter);
                        ptrListView.getRefreshableView().setSelection(0);
                    } catch (Exception e) {

                    }
                } else {
                    // An empty reply on a later page appends nothing and leaves the load-more
                    // state unchanged.
                    if (!TextUtils.isEmpty(responseString)) {
                        ArrayList<DepositAddSearchBean> resultList = null;
                        try {
                            resultList = new Gson().fromJson(responseString,
                                    new TypeToken<ArrayList<DepositAddSearchBean>>() {
                                    }.getType());
                            if (resultList != null) {
                                vLists.addAll(resultList);
                                vAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {

                        }
                        // A full page keeps loading more enabled; a short or unparsable one ends
                        // it, e.g. 4 rows when mPageSize is 10.
                        if (resultList != null && resultList.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed later page is requested again on the next pull-up.
                if (requestKeyword.equals(keyword) && requestPage > 1 && requestPage == mPage) {
                    // For example, page 3 fails while mPage is still 3, so mPage becomes 2 and the
                    // next pull-up asks for page 3 again; after a new search mPage is already 1
                    // and is left alone.
                    mPage--;
                }
                // Both indicators are ended even for a stale reply, so a failed request never
                // leaves a spinner running.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();

        // Built from the fields at call time, so the page and keyword sent are the ones current
        // when getDataList runs.
        params.put("pageIndex", mPage + "");
        params.put("row", mPageSize + "");
        params.put("deed_type", tradeType + "");
        params.put("search_type", keyword);
        params.put("search", "2");
        return params;
    }
}
