/*
 * Shows a paged, pull-to-refresh list of commission records for one deed, given by the "deed_id"
 * intent extra, and lets the user open a record or add a new one. onCreate binds the views, hands
 * the pull layout and list to the base class, builds an empty list and adapter, then loads page 1.
 * getList sends deed_id, page size and page number, and its callback replaces the list on page 1
 * or appends on later pages. Every response also sets addStatues, which decides whether the add
 * button shows and whether tapping it opens the add screen. A RESULT_OK from the detail or add
 * screen reloads the list and passes RESULT_OK back to this screen's caller.
 */
package cn.ellaza.agent.activities;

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
import cn.ellaza.agent.adapters.ItemContractNewCommissionListAdapter;
import cn.ellaza.agent.beans.ContractNewCommissionItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收佣记录列表
 */

public class ContractNewCommissionRecordListActivity extends RefreshBothListViewActivity {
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

    /**
     * Read once from the intent in initView and sent with every list request; it is also handed to
     * the add screen.
     */
    private String deed_id;
    /**
     * The adapter holds this same list, so responses change it in place and then call
     * notifyDataSetChanged instead of replacing it.
     */
    private ArrayList<ContractNewCommissionItemBean.CommissionBean> mLists;
    private ItemContractNewCommissionListAdapter mAdapter;
    /**
     * Holds commission_status from the latest response; only "1" shows the add button and lets a
     * tap open the add screen. It stays null until the first reply, so taps do nothing before
     * then.
     */
    private String addStatues;
    /**
     * Shared request code for the detail and the add screen, so one branch in onActivityResult
     * handles both.
     */
    public static final int INT_DETAIL = 56;

    @Override
    public void onButtonClicked(Dialog dialog, int index, Object obj) {
        // Only the string "refresh" reloads from page 1; any other object passed by a dialog is
        // ignored.
        if (obj != null && obj instanceof String) {
            if (obj.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refush_layout);
        ButterKnife.bind(this);
        setRefreshView(ptrLayout, ptrListView);
        initView();
        initData();
    }

    @Override
    public void initData() {
        // Resetting to page 1 makes the callback take its replace branch, clearing old rows before
        // adding the reply.
        page = 1;
        showLoadingDialog("", false);
        getList();
    }

    private void initView() {
        initTitle();
        // Read here because onCreate runs initView before initData, so the first request already
        // carries the deed id.
        deed_id = getIntent().getStringExtra("deed_id");

        mLists = new ArrayList<>();
        mAdapter = new ItemContractNewCommissionListAdapter(mContext,mLists);
        ptrListView.setAdapter(mAdapter);
    }

    private void initTitle() {
        tvTitleSecondright.setVisibility(View.GONE);
        // The button starts visible, and each response then shows or hides it according to
        // addStatues.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("收佣记录");
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_add);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon gets its
        // minimum size here before being placed to the right of the text.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, drawableLeft, null);

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing "1".equals(addStatues) keeps a null status from opening the add
                // screen.
                if ("1".equals(addStatues)) {
                    startActivityForResult(new Intent(mContext, ContractNewCommissionRecordAddActivity.class).putExtra("deed_id", deed_id), INT_DETAIL);
                }
            }
        });
    }

    @Override
    public void onPullUpToRefresh() {
        // The page is advanced before the request; onError steps it back, so a failed pull-up asks
        // for the same page again.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        page = 1;
        getList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is used directly as the index into mLists to pick the record whose id
        // goes to the detail screen.
        ContractNewCommissionItemBean.CommissionBean bean = mLists.get(position);
        startActivityForResult(new Intent(mContext, ContractNewCommissionRecordDetailActivity.class).putExtra("c_id", bean.getId()), INT_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INT_DETAIL:
                // Only a successful child screen triggers the reload; a cancelled one leaves the
                // list as it is.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    initFirstData();
                }

                break;
        }
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        doGetReqest("DeedCommission/commission_lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                ContractNewCommissionItemBean itemBean;
                // Page 1 ends both refresh indicators and rebuilds the list from the reply; later
                // pages only append.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    itemBean = new Gson().fromJson(responseString, ContractNewCommissionItemBean.class);

                    if (!mLists.isEmpty()) {
                        mLists.clear();
                    }
                    // A null bean, null list or empty list hides the list and shows the empty mask
                    // instead.
                    if (itemBean == null || itemBean.getCommission() == null || itemBean.getCommission().size() <= 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(itemBean.getCommission());
                    }
                    // A reply that parses to null clears addStatues, which hides the add button
                    // below.
                    addStatues = itemBean != null ? itemBean.getCommission_status() : null;
                    if ("1".equals(addStatues)) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                } else {
                    itemBean = new Gson().fromJson(responseString, ContractNewCommissionItemBean.class);
                    if (itemBean != null && itemBean.getCommission() != null) {
                        mLists.addAll(itemBean.getCommission());
                    }
                    // A full page keeps loading more enabled; a short one ends it, e.g. 7 rows
                    // when mPageSize is 10 marks the last page.
                    if (itemBean != null && itemBean.getCommission() != null && itemBean.getCommission().size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }

                    addStatues = itemBean != null ? itemBean.getCommission_status() : null;
                    if ("1".equals(addStatues)) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                }
                // Runs for both branches, so the adapter redraws after either a replace or an
                // append.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed later page steps the counter back; a failed first page instead ends the
                // pull-down indicator.
                if (page > 1) {
                    page--;
                } else {
                    ptrLayout.refreshComplete();
                }
                ptrListView.onRefreshComplete();
            }
        });
    }
}
