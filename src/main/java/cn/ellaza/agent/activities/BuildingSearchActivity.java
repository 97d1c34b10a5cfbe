/*
 * Lets the user search buildings by keyword and hands the chosen one back to the caller, in one of
 * three modes picked by the "type" extra. On start it shows a stored history of past picks. Each
 * edit of the search box resets to page 1 and requests a fresh result list, while pulling up
 * appends the next page until the count from the X-Pagination-Total-Count header is reached.
 * Picking a result records its title at the head of the history and saves the history under a
 * preferences key tied to the mode. It then either returns the building through setResult or opens
 * a follow-up screen whose OK result is passed on. Modes 2 and 3 add a footer row for buildings
 * not in the results.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HistorySeachAdapter;
import cn.ellaza.agent.adapters.SeachBuildingAdapter;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.beans.ItemSeachHistoryBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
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

import org.apache.http.Header;

public class BuildingSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    private static final int REQUEST_SEARCH = 0x01;
    private static final int REQUEST_SEARCHBUILDING = 0x02;
    private static final int REQUEST_ADDBUILDING = 0x03;
    /**
     * Request code for AddFlatsActivity. A RESULT_OK reply to it is passed on to this screen's
     * caller, and this screen then closes.
     */
    private static final int ADDFLATS_BACK = 0x5a;
    /**
     * Value sent as the "become" extra when mode 3 opens AddFlatsActivity.
     */
    private static final int BECOME_JINGGEN = 0x01;

    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_historytips_title)
    TextView tvHistorytipsTitle;
    @Bind(R.id.lv_history)
    ListView lvHistory;
    @Bind(R.id.ll_history_search)
    LinearLayout llHistorySearch;

    /**
     * Screen mode from the "type" extra. Mode 1 returns the picked building's fields, mode 2
     * returns the whole bean, and mode 3 opens its detail screen. Any other value gets no hint or
     * footer and loads no stored history.
     */
    private int type;
    /**
     * Total result count from the last response's X-Pagination-Total-Count header. getMoreData
     * compares the list size with it to decide whether more pages remain. It keeps its previous
     * value when the header is absent.
     */
    private int headCount;
    /**
     * 1-based page index sent as pageIndex. Every new search and pull-down resets it to 1. It is
     * advanced before each load-more request and rolled back if that request fails.
     */
    private int page;

    /**
     * Backing list shared with mAdapter. getDataList replaces its contents, while getMoreData
     * appends to it.
     */
    private List<ItemSeachBuilding> lists;
    private SeachBuildingAdapter mAdapter;
    private ArrayList<String> historyData;//历史纪录数据
    private HistorySeachAdapter historyAdapter;//历史纪录数据适配器
    /**
     * Current search text, sent as the keyword parameter when it is not empty. It is seeded from
     * the "keyword" extra and then overwritten on every text change.
     */
    private String keyword;

    /**
     * Read from the "status" extra. It is only consulted in modes other than 2 and 3, to choose
     * the type parameter.
     */
    private int search_status;
    /**
     * Set only in mode 2. It switches the endpoint to the new-house search and changes what a
     * footer click does.
     */
    private boolean isEasySend;
    /**
     * Set only in mode 2. It replaces the footer's add prompt with a notice, and makes a footer
     * click do nothing when isEasySend is also set.
     */
    private boolean isQuickHouse;
    /**
     * Endpoint for both first-page and load-more requests. It is replaced only in mode 2 when the
     * easy extra is set.
     */
    private String apiName = "PublicAttr/selectHouses";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buildingsearch);
        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        keyword = getIntent().getStringExtra("keyword");
        search_status = getIntent().getIntExtra("status", 0);
        // initView must run first. It attaches the text watcher and creates lists and mAdapter, so
        // the setText in initHistory can start a search whose callback fills them.
        initView();
        initData();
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
    public void initData() {
        initHistory();
    }

    // 初始化历史数据
    private void initHistory() {
        // Focuses the search box and forces the soft keyboard open so the user can type
        // immediately.
        etSeracheorder.setFocusable(true);
        etSeracheorder.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) etSeracheorder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

        ItemSeachHistoryBean data = null;
        // Modes 1 and 3 share the "bhistory" key and mode 2 uses "history", matching the keys the
        // click handlers save to. Other modes start with an empty list.
        switch (type) {
            case 1:
                data = PerferencesHelper.getObject("bhistory", ItemSeachHistoryBean.class);
                break;
            case 2:
                data = PerferencesHelper.getObject("history", ItemSeachHistoryBean.class);
                break;
            case 3:
                data = PerferencesHelper.getObject("bhistory", ItemSeachHistoryBean.class);
                break;
        }
        if (data != null && data.getHistoryData() != null) {
            historyData = data.getHistoryData();
        } else {
            historyData = new ArrayList<>();
        }
        // The "-101" entry is a sentinel kept as the last row. The history click handler treats it
        // as the clear-history command, and addToHitoryList inserts real entries in front of it.
        if (!historyData.contains("-101")) {
            historyData.add("-101");
        }
        historyAdapter = new HistorySeachAdapter(mContext, historyData);
        lvHistory.setAdapter(historyAdapter);
        // A size of 1 means only the sentinel is present, so the empty history is hidden and the
        // results area is shown instead.
        if (historyData.size() == 1) {
            tvHistorytipsTitle.setVisibility(View.GONE);
            lvHistory.setVisibility(View.GONE);
            ptrLayout.setVisibility(View.VISIBLE);
        } else {
            tvHistorytipsTitle.setVisibility(View.VISIBLE);
            lvHistory.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
        }
        lvHistory.setOnItemClickListener(historyOnItemClick);
        // Setting the text fires the watcher, which starts a search for the passed keyword.
        // historyData must already be assigned at this point, because the watcher reads its size.
        if (!TextUtils.isEmpty(keyword)) {
            etSeracheorder.setText(keyword);
            etSeracheorder.setSelection(keyword.length());
        }
    }

    private void initView() {
        tvSearchCancel.setOnClickListener(this);
        etSeracheorder.addTextChangedListener(watcher);
        // Starts in the history view. initHistory corrects this once the stored history is known.
        ptrLayout.setVisibility(View.GONE);
        tvHistorytipsTitle.setVisibility(View.VISIBLE);
        lvHistory.setVisibility(View.VISIBLE);
        initPullRefresh();
        initPtr();
        //设置内容适配器
        lists = new ArrayList<>();
        mAdapter = new SeachBuildingAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(seachBuldingOnItemClick);

        // Only mode 2 reads the easy and quick extras, so both stay false in every other mode.
        switch (type) {
            case 1:
                etSeracheorder.setHint("\u8bf7\u8f93\u5165\u697c\u76d8\u540d\u79f0\u9996\u5b57\u6bcd");
                break;
            case 2:
                etSeracheorder.setHint("\u8bf7\u8f93\u5165\u697c\u76d8\u540d\u79f0");
                isEasySend = getIntent().getBooleanExtra("easy", false);
                isQuickHouse = getIntent().getBooleanExtra("quick", false);
                if (isEasySend) {
                    apiName = "NewHouse/newselectHouse";
                }
                break;
            case 3:
                etSeracheorder.setHint("\u8bf7\u8f93\u5165\u697c\u76d8\u540d\u79f0\u9996\u5b57\u6bcd");
                break;
        }
        // The footer is the row after the last result, so its click position equals lists.size().
        // The result click handler uses that position to tell it apart from a building row.
        if (type == 2 || type == 3) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.item_building_search, null);
            footView.findViewById(R.id.ll_result).setVisibility(View.GONE);
            footView.findViewById(R.id.ll_noflate).setVisibility(View.VISIBLE);
            TextView tvOne = (TextView) footView.findViewById(R.id.tv_no_data_one);
            TextView tvTwo = (TextView) footView.findViewById(R.id.tv_no_data_two);
            // In quick-house mode the footer shows only a notice with no second line. Otherwise it
            // offers to add the building.
            if (isQuickHouse) {
                tvOne.setText("\u672c\u516c\u53f8\u697c\u76d8\u5b57\u5178\u4e2d\u65e0\u6b64\u697c\u76d8\uff0c\u8bf7\u8054\u7cfb\u516c\u53f8\u697c\u76d8\u5b57\u5178\u76f8\u5173\u7ba1\u7406\u4eba\u5458\u6dfb\u52a0\u540e\uff0c\u518d\u5f55\u5165");
                tvTwo.setVisibility(View.GONE);
            } else {
                tvOne.setText("\u6ca1\u6709\u6211\u9700\u8981\u7684\u697c\u76d8");
                tvTwo.setVisibility(View.VISIBLE);
                tvTwo.setText("\u70b9\u51fb\u6dfb\u52a0");
            }
            ptrListView.addFooterView(footView);
            ptrListView.setFooterDividersEnabled(false);
        }
    }

    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    // 历史数据ListView的监听
    private AdapterView.OnItemClickListener historyOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A real keyword is copied into the search box, which starts a new search through the
            // watcher, and the cursor moves to its end.
            if (!"-101".equals(historyData.get(position))) {
                etSeracheorder.setText(historyData.get(position));
                Editable edt = etSeracheorder.getText();
                Selection.setSelection(edt, edt.length());
            } else {
                // Clicking the sentinel clears the history but puts the sentinel back, so it stays
                // the last row. The emptied list is then saved and the screen switches to the
                // results view.
                historyData.clear();
                historyData.add("-101");
                historyAdapter.notifyDataSetChanged();
                // Mode 2 saves under "history". Every other mode saves under "bhistory", the key
                // that modes 1 and 3 read.
                if (type == 2) {
                    PerferencesHelper.putObject("history", new ItemSeachHistoryBean(historyData));
                } else {
                    PerferencesHelper.putObject("bhistory", new ItemSeachHistoryBean(historyData));
                }
                tvHistorytipsTitle.setVisibility(View.GONE);
                lvHistory.setVisibility(View.GONE);
                ptrLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from the first page, and getDataList then replaces
                // the list instead of appending to it.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes the inner list rather than the wrapper, so the pull only starts when that
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // Only mode 1 reports RESULT_OK on cancel, and it sends no data intent.
                if (type == 1) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the current page and replaces the shown results with it. Used for new searches and
     * for pull-down refresh.
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        this.doGetReqestReturnWithHeader(apiName, params, new UnpagedReqStringWithHeaderCallback() {

            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                // Both refresh indicators are stopped before parsing, so they end whatever the
                // body holds.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();

                Type listType = new TypeToken<ArrayList<ItemSeachBuilding>>() {
                }.getType();
                ArrayList<ItemSeachBuilding> beans = new Gson().fromJson(result, listType);

                // Scans every header. If the count header appears more than once the last one
                // wins, and headCount keeps its old value if the header is absent.
                if (headers != null && headers.length > 0) {
                    for (int i = 0; i < headers.length; i++) {
                        if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                            if (!TextUtils.isEmpty(headers[i].getValue())) {
                                headCount = Integer.parseInt(headers[i].getValue());
                            } else {
                                headCount = 0;
                            }
                        }
                    }
                }
                if (lists.size() > 0) {
                    lists.clear();
                }

                // Mode 1 swaps the list for tvMask when nothing matches. Modes 2 and 3 keep the
                // list visible, so the footer stays reachable with zero results.
                switch (type) {
                    case 1:
                        if (beans != null && !beans.isEmpty()) {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            lists.addAll(beans);
                        } else {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                    case 3:
                        if (beans != null && !beans.isEmpty()) {
                            lists.addAll(beans);
                        }
                        break;
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Only the pull-down indicator is stopped here, and the existing results are left
                // in place.
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * Loads the next page and appends it. page is advanced before the parameters are built, so the
     * request asks for the next page, for example moving from 1 to 2.
     */
    private void getMoreData() {
        page++;
        Map<String, String> params = getRequestParams();
        this.doGetReqestReturnWithHeader(apiName, params, new UnpagedReqStringWithHeaderCallback() {

            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {

                Type listType = new TypeToken<ArrayList<ItemSeachBuilding>>() {
                }.getType();
                ArrayList<ItemSeachBuilding> beans = new Gson().fromJson(result, listType);

                if (headers != null && headers.length > 0) {
                    for (int i = 0; i < headers.length; i++) {
                        if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                            if (!TextUtils.isEmpty(headers[i].getValue())) {
                                headCount = Integer.parseInt(headers[i].getValue());
                            } else {
                                headCount = 0;
                            }
                        }
                    }
                }
                // The new page is appended without clearing, unlike in getDataList.
                if (beans != null) {
                    lists.addAll(beans);
                }
                mAdapter.notifyDataSetChanged();
                // More pages remain while fewer items are loaded than the server total. With
                // headCount 45 and 20 rows per page, 40 items after page 2 keeps loading enabled,
                // and 45 after page 3 marks it complete.
                if (lists.size() < headCount) {
                    ptrListView.setLoadCompletedWithoutTips(false);
                } else {
                    ptrListView.setLoadCompletedWithoutTips(true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Rolls page back so the next pull-up retries the same page instead of skipping
                // it.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * Builds the query used by both loaders from the current keyword, mode and page.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        // An empty keyword is left out, so no keyword filter is sent.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // type is "0" in modes 2 and 3. Otherwise, search_status 5 sends no type, 3 sends "3", and
        // any other value sends "1".
        switch (type) {
            case 2:
                params.put("type", "0");
                break;
            case 3:
                params.put("type", "0");
                break;
            default:
                if (search_status == 5) {// 不传 type
                } else if (search_status == 3) {
                    params.put("type", "3");
                } else {
                    params.put("type", "1");
                }
                break;
        }
        params.put("pageIndex", "" + page);
        // mPageSize is inherited, not declared in this class.
        params.put("row", "" + mPageSize);
        return params;
    }

    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
        // Pull-up at the end of the list loads the next page. Pull-down is handled by ptrLayout's
        // handler instead, so onPullDownToRefresh does nothing.
        getMoreData();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each text change, including a programmatic setText, restarts from page 1 and sends a
            // new first-page request at once, even when the text becomes empty.
            keyword = charSequence.toString();
            page = 1;
            // When there is text, the results are shown. With empty text the history is shown,
            // unless only the sentinel remains.
            if (!TextUtils.isEmpty(keyword)) {
                tvHistorytipsTitle.setVisibility(View.GONE);
                lvHistory.setVisibility(View.GONE);
                ptrLayout.setVisibility(View.VISIBLE);
            } else if (historyData.size() == 1) {
                tvHistorytipsTitle.setVisibility(View.GONE);
                lvHistory.setVisibility(View.GONE);
                ptrLayout.setVisibility(View.VISIBLE);
            } else {
                tvHistorytipsTitle.setVisibility(View.VISIBLE);
                lvHistory.setVisibility(View.VISIBLE);
                ptrLayout.setVisibility(View.GONE);
            }
            getDataList();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * In modes 2 and 3, position lists.size() is the footer. Any other position is a building row.
     */
    private AdapterView.OnItemClickListener seachBuldingOnItemClick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (type) {
                case 1:
                    ItemSeachBuilding bean = (ItemSeachBuilding) mAdapter.getItem(position);
                    if (bean != null) {
                        // Mode 1 records the title and saves the history under "bhistory". It then
                        // returns the district, business circle, business name, title and id as
                        // separate extras.
                        addToHitoryList(bean.getTitle());
                        //添加历史缓存数据
                        PerferencesHelper.putObject("bhistory", new ItemSeachHistoryBean(historyData));
                        Intent intent = new Intent();
                        intent.putExtra("dist", bean.getDist());
                        intent.putExtra("business", bean.getBusiness_circle());
                        intent.putExtra("business_title", bean.getBusiness_name());
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("id", bean.getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case 2:
                    if (position == lists.size()) {
                        if (isEasySend) {
                            // In easy-send, non-quick mode, a footer click returns a placeholder
                            // bean built from the trimmed search text, with every other set field
                            // blank. Text shorter than 2 characters shows a toast instead, and
                            // empty text does nothing.
                            if (!isQuickHouse) {//非快盘添加默认
                                String edtStr = etSeracheorder.getText().toString().trim();
                                if (!TextUtils.isEmpty(edtStr)) {
                                    if (edtStr.length() >= 2) {
                                        ItemSeachBuilding buildbean = new ItemSeachBuilding("", edtStr);
                                        buildbean.setDist_name("");
                                        buildbean.setDist("");
                                        buildbean.setBusiness_name("");
                                        buildbean.setBusiness_circle("");
                                        Intent intent = new Intent();
                                        intent.putExtra("bean", buildbean);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        CommonUtils.showToast(mContext, "\u697c\u76d8\u540d\u79f0\u5fc5\u987b\u5927\u4e8e2\u4e2a\u5b57\u7b26", Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                        } else {
                            // Outside easy-send mode, the footer opens AddFlatsActivity prefilled
                            // with the search text. Its OK result is forwarded in
                            // onActivityResult.
                            startActivityForResult(new Intent(mContext, AddFlatsActivity.class)
                                    .putExtra("from", etSeracheorder.getEditableText().toString().trim()), ADDFLATS_BACK);
                        }
                    } else {
                        // A picked building is added to the history, saved under "history", and
                        // returned whole as the "bean" extra.
                        ItemSeachBuilding buildbean = (ItemSeachBuilding) mAdapter.getItem(position);
                        if (buildbean != null) {
                            addToHitoryList(buildbean.getTitle());
                            //添加历史缓存数据
                            PerferencesHelper.putObject("history", new ItemSeachHistoryBean(historyData));
                            Intent intent = new Intent();
                            intent.putExtra("bean", buildbean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
                case 3:
                    if (position == lists.size()) {
                        // In mode 3 the footer opens AddFlatsActivity with the search text and the
                        // become extra.
                        startActivityForResult(new Intent(mContext, AddFlatsActivity.class)
                                .putExtra("from", etSeracheorder.getEditableText().toString().trim())
                                .putExtra("become", BECOME_JINGGEN), ADDFLATS_BACK);
                    } else {
                        // Mode 3 opens the building's detail screen instead of finishing. With
                        // request code 303, onActivityResult forwards an OK result from it while
                        // this screen stays open.
                        ItemSeachBuilding addbean = (ItemSeachBuilding) mAdapter.getItem(position);
                        ArrayList<ClickBean> clickBeen = new ArrayList<>();
                        ClickBean clickBean = new ClickBean(addbean.getTitle(), "c1");
                        clickBeen.add(clickBean);
                        addToHitoryList(addbean.getTitle());
                        //添加历史缓存数据
                        PerferencesHelper.putObject("bhistory", new ItemSeachHistoryBean(historyData));
                        Intent intent = new Intent(mContext, FlatsDetailActivity.class);
                        intent.putExtra("id", addbean.getId());
                        intent.putExtra("title", addbean.getTitle());
                        intent.putExtra("click", clickBeen);
                        startActivityForResult(intent, 303);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Puts a keyword at the front of the history, keeping at most 20 entries plus the trailing
     * sentinel. At size 21 the entry at size - 2, the oldest keyword just before the sentinel, is
     * dropped first. A repeated keyword is then removed, so it moves to the front instead of
     * appearing twice. Empty input only switches to the history view.
     */
    private void addToHitoryList(String seachKeyword) {
        if (!TextUtils.isEmpty(seachKeyword)) {
            if (historyData.size() == 21) {
                historyData.remove(historyData.size() - 2);
            }
            if (historyData.contains(seachKeyword)) {
                historyData.remove(seachKeyword);
            }
            historyData.add(0, seachKeyword);
            historyAdapter.notifyDataSetChanged();
        } else {
            lvHistory.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // As with cancel, mode 1 reports RESULT_OK without data, but only when the search box is
        // empty.
        if (type == 1 && TextUtils.isEmpty(etSeracheorder.getText().toString())) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for ADDFLATS_BACK is forwarded and this screen closes. An OK result for 303
        // is forwarded, but the screen stays open.
        switch (requestCode) {
            case ADDFLATS_BACK://添加新楼盘部分
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case 303:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                }
                break;
        }
    }
}
