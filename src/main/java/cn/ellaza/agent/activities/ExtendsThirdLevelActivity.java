/*
 * Shows, in a two-column grid, the MemberExtends records for the member whose id arrives in the
 * intent, fetched page by page from "user/promotionList". onCreate reads the intent extras, binds
 * the views and wires the title, pull-to-refresh and grid, then initData starts an automatic
 * refresh. The refresh handler resets page to 1 and calls getList, and the scroll listener
 * increments page and calls getList to append more. The fields page, lists and lastItem are shared
 * by these callbacks, and getList's response handler uses page to choose between replacing the
 * list and appending to it.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ExtendsThirdLevelAdapter;
import cn.ellaza.agent.beans.MemberExtends;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.DisplayUtil;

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

public class ExtendsThirdLevelActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.ptrListView)
    GridView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;


    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;

    private ExtendsThirdLevelAdapter mAdapter;

    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<MemberExtends> lists;

    /**
     * One-based page index sent as "pageIndex": set to 1 by each refresh, raised by load-more and
     * lowered again when a later page fails.
     */
    private int page = 1;
    private int limit = 0;
    /**
     * One past the index of the last visible grid item, updated on every scroll event and compared
     * with the adapter count.
     */
    private int lastItem;

    /**
     * Member id from the intent extra "id", sent to the server as "uid".
     */
    private String id;
    private String count;
    private String name;


    @Override
    public void onButtonClicked(Dialog dialog, int which, Object data) {
        // Only a dialog button that carries the string "refresh" reloads the list; any other data
        // is ignored.
        if (data != null && data instanceof String && data.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extendsthird);
        ButterKnife.bind(this);
        // The extras are read before initView because initTitle puts name and count into the
        // title; a missing extra is null and concatenates as the text "null".
        id = getIntent().getStringExtra("id");
        count = getIntent().getStringExtra("count");
        name = getIntent().getStringExtra("name");
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        initPtr();
        // The list and adapter must exist before the first refresh, because getList's callback
        // writes into lists and notifies mAdapter.
        lists = new ArrayList<>();
        mAdapter = new ExtendsThirdLevelAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
        //设置列数
        ptrListView.setNumColumns(2);
        //设置Item水平间距
        ptrListView.setHorizontalSpacing(DisplayUtil.dip2px(mContext,10));
        //设置Item竖直间距
        ptrListView.setVerticalSpacing(DisplayUtil.dip2px(mContext,10));

        ptrListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Example: after page 1 returns 20 items and the grid comes to rest with lastItem 20
            // equal to a count of 20, page becomes 2; if page 1 had returned 15, 15 does not equal
            // 20, so no further page is requested.
            @Override
            public void onScrollStateChanged(AbsListView vview, int scrollState) {
                // 滑到底部且当前页已满时加载下一页
                if (lastItem == mAdapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && lists.size() == page * 20) {
                    showWaitDialog("加载更多", false, null);
                    // page is raised before getList because getList sends it as pageIndex and the
                    // response handler reads it to decide to append.
                    page++;
                    getList();
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible item 12 with 8 items visible gives 20, which equals a
                // count of 20 when the last item is on screen.
                lastItem = firstVisibleItem + visibleItemCount;
            }
        });
    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }


    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        tvTitleName.setText(name + "的会员" + "(" + count + "人)");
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
        // Rather than loading inline, the refresh is posted to run 100 ms later; autoRefresh then
        // calls onRefreshBegin, which loads page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Stops a horizontal swipe from being taken as a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes getList fetch the first page and makes the response replace
                // the list instead of appending.
                page = 1;
                getList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the grid itself can be pulled down, that
                // is, when it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * 获取列表
     */
    private void getList() {
        // The request carries the member id, the current page and mPageSize from the base class as
        // the row count.
        Map<String, String> params = new HashMap<>();

        params.put("uid", id);
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        doGetReqest("user/promotionList", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // First page: end the refresh animation, parse the JSON array and rebuild the
                // list; a null or empty result hides the grid and shows tvMask instead.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    java.lang.reflect.Type listType = new TypeToken<ArrayList<MemberExtends>>() {
                    }.getType();
                    ArrayList<MemberExtends> beans = new Gson().fromJson(
                            responseString, listType);
                    // Clearing in place keeps the adapter's reference valid, so old rows are
                    // dropped before the new page is added.
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans != null && !beans.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                        // The adapter is notified even on an empty result so that the cleared list
                        // is drawn.
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    java.lang.reflect.Type listType = new TypeToken<ArrayList<MemberExtends>>() {
                    }.getType();
                    ArrayList<MemberExtends> list = new Gson().fromJson(
                            responseString, listType);
                    // Later pages: a null parse result leaves the list unchanged; otherwise the
                    // new items go to the adapter's addMordata.
                    if (list != null) {
                        mAdapter.addMordata(list);
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                // Only a first-page request has a running refresh to end. An error on a later page
                // steps page back so scrolling to the bottom can request it again.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    page--;
                }
            }


        });
    }

}
