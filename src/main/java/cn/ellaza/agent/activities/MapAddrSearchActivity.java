/*
 * Lets the user search for places by keyword near a given point and returns the chosen place to
 * the caller. onCreate reads the starting keyword and centre from the intent, creates a PoiSearch
 * whose listener fills the list, and wires the search box, the list and both refresh gestures.
 * Typing, pull-down and pull-up all call getDataList, which issues a nearby search for the shared
 * keyword and page; the listener replaces the list when page is 1 and appends otherwise. Picking a
 * row returns the PoiInfo and keyword and finishes; cancel finishes with RESULT_OK and no data.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MapAddrAdapter;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MapAddrSearchActivity extends BaseActivity implements OnRefreshListListener {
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
     * Current search text, shared by the watcher, the refresh handlers and the result intent; it
     * starts as the intent extra "key".
     */
    private String keyword;
    /**
     * Page of the latest request; reset to 1 on every text change and pull-down so the next result
     * replaces the list.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same object.
     */
    private List<PoiInfo> mLists;
    private MapAddrAdapter mAdapter;
    /**
     * Search centre from the intent extra "loc"; when null, getDataList falls back to fixed
     * coordinates.
     */
    private LatLng defaultLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapaddr_search);
        ButterKnife.bind(this);
        keyword = getIntent().getStringExtra("key");
        defaultLatLng = getIntent().getParcelableExtra("loc");
        initView();
    }

    private void initView() {
        // The search client must exist before any call to getDataList, including the one set off
        // by setText further down.
        initMapClient();
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports RESULT_OK without an intent, so the caller gets no "bean" extra
                // in that case.
                setResult(RESULT_OK);
                finish();

            }
        });
        initPullRefresh();
        initPtr();
        mLists = new ArrayList<>();

        mAdapter = new MapAddrAdapter(mContext, mLists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiInfo mPoiInfo = mAdapter.getItem(position);
                // A position with no item is ignored and the screen stays open.
                if (mPoiInfo != null) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("bean", mPoiInfo);
                    mIntent.putExtra("key", keyword);
                    setResult(RESULT_OK, mIntent);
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
                // Each edit, even of a single character, starts a fresh search from page 1; an
                // empty box hides the whole list frame instead of searching.
                keyword = s.toString();
                page = 1;
                if (!TextUtils.isEmpty(keyword)) {
                    ptrLayout.setVisibility(View.VISIBLE);
                    getDataList(keyword);
                } else {
                    ptrLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Setting the preset keyword fires onTextChanged, which issues the first search; this
        // works only because the watcher is registered above. Moving the cursor to the end lets
        // the user keep typing.
        if (!TextUtils.isEmpty(keyword)) {
            etSeracheorder.setText(keyword);
            etSeracheorder.setSelection(keyword.length());
        }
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
                getDataList(keyword);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Pull-down is allowed only when the inner list cannot scroll further up, so
                // scrolling the list back does not start a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        ptrListView.getRefreshableView(), header);
            }
        });
    }

    private void initMapClient() {
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // On page 1 both refresh indicators are stopped and the list is replaced; no
                // results show the mask instead of the list. Example: a word with no matches near
                // the centre leaves mLists empty, hides ptrListView and shows tvMask.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    mLists.clear();
                    if (result != null && result.getAllPoi() != null && result.getAllPoi().size() > 0) {
                        mLists.addAll(result.getAllPoi());
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On later pages results are appended; an empty page leaves the list as it was
                    // and only stops the loading indicator.
                    if (ptrListView.isRefreshing())
                        ptrListView.onRefreshComplete();
                    if (result != null && result.getAllPoi() != null && result.getAllPoi().size() > 0) {
                        mLists.addAll(result.getAllPoi());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                //获取Place详情页检索结果:result
                Log.i("poi", "onGetPoiDetailResult" + result.getAddress());
            }
        };
        poi = PoiSearch.newInstance();
        poi.setOnGetPoiSearchResultListener(poiListener);
    }

    /**
     * 获取数据
     * @param keyword
     */
    private void getDataList(String keyword) {
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        // The radius is 10000 metres and each page holds up to 20 results. The page field starts
        // at 1 and only pull-up increases it; the search service numbers pages from 0.
        option.radius(10000);
        if (null != defaultLatLng)
            option.location(defaultLatLng);//中心
        else
            option.location(new LatLng(29.6423, 106.5749));
        option.keyword(keyword);
        option.pageNum(page - 1);
        option.pageCapacity(20);
        poi.searchNearby(option);
    }

    private PoiInfo poiInfo;//地址
    private PoiSearch poi;//地址

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search instance created in initMapClient; its listener must not be relied
        // on after this.
        poi.destroy();
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Pull-up moves to the next page with the current keyword; with page becoming 2 the search
        // asks for page index 1, and the results are appended to the list.
        page++;
        getDataList(keyword);
    }
}
