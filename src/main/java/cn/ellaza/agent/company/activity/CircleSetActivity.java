/*
 * Shows a paged list of share circles from the "Group/index" request, with pull-down refresh and
 * pull-up loading through the RefreshBothListViewActivity base class. onCreate binds the views,
 * registers them with the base class, builds the adapter over mLists, and starts the first load.
 * The inherited page counter decides whether a response replaces mLists (page 1) or is appended to
 * it. Tapping a row, the adapter's change callback and the add button each open
 * CircleListDetailActivity for a result. An OK result from that screen triggers initFirstData.
 */
package cn.ellaza.agent.company.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.ItemCircleListAdapter;
import cn.ellaza.agent.company.beans.CircleBean;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CircleSetActivity extends RefreshBothListViewActivity implements ItemCircleListAdapter.CircleChangeLisener {
    /**
     * Request code used for every CircleListDetailActivity launch from this screen.
     */
    public static final int INT_DETAIL = 56;
    /**
     * Request code that this screen does not start itself; an OK result for it is still handled
     * like INT_DETAIL.
     */
    public static final int REQUEST_MENBER_LIST = 561;
    /**
     * This is the same list instance the adapter holds, so it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<CircleBean> mLists;
    private ItemCircleListAdapter mAdapter;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_refush_layout);
        ButterKnife.bind(this);
        // This has to come after ButterKnife.bind, because ptrLayout and ptrListView are null
        // until binding has run.
        setRefreshView(ptrLayout, ptrListView);
        initView();
        initData();
    }

    @Override
    public void initData() {
        // getList requests whatever page currently holds, so this loads page 1 only while page is
        // still 1.
        showLoadingDialog("", false);
        getList();
    }

    private void initView() {
        initTitle();
        mLists = new ArrayList<>();
        mAdapter = new ItemCircleListAdapter(mContext, mLists);
        ptrListView.setAdapter(mAdapter);
        mAdapter.setCircleChangeLisener(this);
    }

    private void initTitle() {
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("共享圈设置");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_add);
        // setCompoundDrawables draws a drawable at its own bounds, so without explicit bounds the
        // add icon would take up no space.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, drawable, null);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No id or title extras are passed here, unlike the row and change launches below.
                startActivityForResult(new Intent(mContext, CircleListDetailActivity.class), INT_DETAIL);
            }
        });
    }

    @Override
    public void onPullUpToRefresh() {
        // page is advanced before the request; the onError handler in getList steps it back if
        // this load fails.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to 1 makes the success handler clear and replace the list instead of appending
        // to it.
        page = 1;
        getList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is used directly as an index into mLists.
        CircleBean bean = mLists.get(position);
        startActivityForResult(new Intent(mContext, CircleListDetailActivity.class)
                .putExtra("id", bean.getId())
                .putExtra("title", bean.getShare_group_name()), INT_DETAIL);
    }

    @Override
    public void setChange(int position) {
        // Opens the same detail launch as a row tap, for the row position that the adapter
        // reports.
        CircleBean bean = mLists.get(position);
        startActivityForResult(new Intent(mContext, CircleListDetailActivity.class)
                .putExtra("id", bean.getId())
                .putExtra("title", bean.getShare_group_name()), INT_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INT_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    // Both handled request codes react only to RESULT_OK; a cancelled detail
                    // screen leaves the list as it is.
                    initFirstData();
                }
                break;
            case REQUEST_MENBER_LIST:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;

        }

    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        // The page is captured here so the callback can act on the page that was requested, even
        // if page has moved on before the response arrives.
        final int requestPage = page;
        doGetReqest("Group/index", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int statusCode, String jsonObj) {
                if (requestPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<CircleBean>>() {
                    }.getType();
                    ArrayList<CircleBean> lists = gson.fromJson(jsonObj, listType);
                    // The list is cleared even if the new response turns out empty, so an empty
                    // first page shows no stale rows.
                    if (!mLists.isEmpty()) {
                        mLists.clear();
                    }
                    // A null or empty first page hides the list and shows tvMask instead.
                    if (null != lists && lists.size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(lists);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                } else {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<CircleBean>>() {
                    }.getType();
                    ArrayList<CircleBean> lists = gson.fromJson(jsonObj, listType);
                    // For later pages a null parse adds nothing. Fewer rows than mPageSize marks
                    // loading as complete: with mPageSize 10, a page of 7 rows sets true and stops
                    // further pull-ups, while 10 rows sets false.
                    if (null != lists) {
                        mLists.addAll(lists);
                    }
                    if (null != lists && lists.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
                // Runs after either branch, so the adapter redraws from the shared list.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context mContext, int statusCode, String str, Throwable throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Rolls back only a later page that is still current. If page 3 fails while page
                // is 3, page goes back to 2 and the next pull-up asks for 3 again. If a refresh
                // has reset page to 1 in the meantime, nothing changes.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onButtonClicked(Dialog dialog, int type, Object data) {
        if (null != data) {
            if (data instanceof String) {
                String index = (String) data;
                if (index.equals("refresh")) {
                    initData();
                }
            }
        }
    }

}
