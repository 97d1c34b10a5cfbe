/*
 * Paged list of coin records with an income/expense filter, backed by user/sign. Pull-down or the
 * filter resets to page 1 and replaces the list, and pull-up increments page and appends to it.
 * Each page-1 request bumps a generation counter, and each callback compares its captured
 * generation with the current one, so replies from an older list load are dropped. Both request
 * paths share page, logtype and lists with the adapter, and every change to lists is followed by
 * notifyDataSetChanged.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemQxbContAdapter;
import cn.ellaza.agent.beans.QxbBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.MorePopupWindow;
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

public class QxbContActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListListener {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * 1-based; incremented by pull-up and reset to 1 by pull-down and by the filter.
     */
    private int page = 1;

    /**
     * Bumped each time page 1 is requested, so responses from earlier loads are ignored.
     */
    private int listGen;

    /**
     * The same list object is given to the adapter, so it is cleared and appended in place, never
     * replaced.
     */
    private List<QxbBean> lists;
    private ItemQxbContAdapter mAdapter;

    private PopupWindow morePopupWindow;

    /**
     * Menu order matters: position 0 selects logtype "1" and position 1 selects logtype "2" in
     * onItemMore.
     */
    private static final String[] DATA_MORE = {"收入", "支出"};

    /**
     * Starts as "0" and keeps that value until a filter row is picked.
     */
    private String logtype = "0";//1收入 2支出


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qxbcont_layout);
        ButterKnife.bind(this);
        innitviews();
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
        // The first list load is started indirectly through initFirstData rather than by calling
        // getDataList here.
        showLoadingDialog("", false);
        initFirstData();
    }

    private void innitviews() {

        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("栖息币明细");
        btnRight.setText("筛选");
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new ItemQxbContAdapter(this, lists);
        ptrListView.setAdapter(mAdapter);
    }

    private void initFirstData() {
        // The 100 ms delay gives the layout time before autoRefresh runs, which calls
        // onRefreshBegin and so loads page 1.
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
        // Ignores horizontal drags so sideways swipes do not start a refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the list cannot be pulled down any further, i.e.
                // it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.layRight:
            case R.id.btnRight:
                showMorePopupWindow();
                break;
        }
    }

    private void showMorePopupWindow() {
        // Built once on first use and reused afterwards with the same items and listener.
        if (morePopupWindow == null) {
            morePopupWindow = new MorePopupWindow(mContext, DATA_MORE, onItemMore);
        }
        morePopupWindow.showAsDropDown(btnRight);
    }

    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Dismissed first; the chosen filter then reloads from page 1, which also bumps the
            // generation and discards any reply still pending.
            morePopupWindow.dismiss();
            switch (position) {
                case 0:
                    page = 1;
                    logtype = "1";
                    getDataList();
                    break;
                case 1:
                    page = 1;
                    logtype = "2";
                    getDataList();
                    break;
            }
        }
    };

    /**
     * Sends page, a fixed row count of 20 and the current filter; the callback decides between
     * replacing and appending from the page captured here, not from the page field at reply time.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("row", "20");
        params.put("logtype", logtype);
        // Only page-1 loads start a new generation, so a pull-up issued after a refresh still
        // matches that refresh's generation.
        if (page == 1) {
            listGen++;
        }
        // Captured because page and listGen may change before the reply arrives, for example a
        // pull-up incrementing page.
        final int reqPage = page;
        final int reqGen = listGen;

        doGetReqestReturnWithHeader("user/sign", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response, Header[] headers) {
                // Example: a refresh taken at generation 4 is followed by a filter change to
                // generation 5; the generation-4 reply returns here and leaves the list alone.
                if (reqGen != listGen) {
                    return;
                }
                if(reqPage == 1){
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    Type listType = new TypeToken<ArrayList<QxbBean>>() {}.getType();
                    ArrayList<QxbBean> beans = new Gson().fromJson(response, listType);
                    // Page 1 replaces rather than appends, so earlier pages and other filters'
                    // rows are dropped.
                    if (lists.size() > 0) {
                        lists.clear();
                    }

                    // No records hides the list and shows the mask view instead.
                    if (beans == null || beans.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Scrolls back to the first row after a replace so the new first page is in
                    // view.
                    ptrListView.getRefreshableView().setSelection(0);
                }else{
                    ArrayList<QxbBean> beans = null;
                    // An empty response adds nothing and, with beans still null, marks loading as
                    // complete below.
                    if (!TextUtils.isEmpty(response)) {
                        Type listType = new TypeToken<ArrayList<QxbBean>>() {}.getType();
                        beans = new Gson().fromJson(response, listType);
                        if (beans != null) {
                            lists.addAll(beans);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // A page shorter than mPageSize is taken as the last one and turns off further
                    // pull-up loading.
                    if (beans == null || beans.size() < mPageSize) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Rolls back the failed page so the next pull-up requests it again: if page 3
                // fails while page is still 3 in the same generation, page returns to 2 and the
                // next pull-up asks for 3. Skipped when a newer load or another pull-up has
                // changed things since.
                if (reqGen == listGen && reqPage > 1 && page == reqPage) {
                    page = reqPage - 1;
                }
                // Both indicators are stopped on every failure, stale or not, so neither stays
                // spinning.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The new page is sent before any reply, and onError is what steps it back if this request
        // fails.
        page++;
        getDataList();
    }

}
