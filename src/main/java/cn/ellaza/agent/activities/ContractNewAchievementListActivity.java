/*
 * Shows the achievement entries for one deed, loaded page by page from
 * DeedCommission/achievement_lists into a list the adapter shares. onCreate binds the views, hands
 * the refresh frame and list to the base class, reads deed_id from the intent and then starts the
 * first load. Each response also sets addStatues and price, which decide whether the right title
 * button shows and what the add screen receives. A pull-down resets to page 1 and replaces the
 * rows. A pull-up appends the next page.
 */
package cn.ellaza.agent.activities;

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
import cn.ellaza.agent.adapters.ItemContractNewAchievementListAdapter;
import cn.ellaza.agent.beans.AchievementBean;
import cn.ellaza.agent.beans.ContractNewAchievementItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 业绩分成列表
 */

public class ContractNewAchievementListActivity extends RefreshBothListViewActivity {

    /**
     * Wraps mLists itself, so rows are changed in that list and then announced with
     * notifyDataSetChanged.
     */
    private ItemContractNewAchievementListAdapter mAdapter;

    /**
     * Created once in initView and afterwards only cleared or appended to, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private ArrayList<AchievementBean> mLists;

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
     * Read once from the intent, sent with every list request and forwarded to the add screen.
     */
    private String deed_id;

    public final static int REQUEST_COMMISSION_CHANGE = 0x218;

    /**
     * Copied from the latest response. Only the value "1" shows the right title button and lets
     * its click open the add screen.
     */
    private String addStatues;

    private String price;

    /**
     * Replaced by every successful load, including appended pages. It is non-null whenever
     * addStatues is "1", because both are set from the same parsed response.
     */
    private ContractNewAchievementItemBean itemBean;

    @Override
    public void onButtonClicked(Dialog dialog, int action, Object tag) {
        // Only a String tag equal to "refresh" reloads. Any other tag or action is ignored.
        if (tag != null && tag instanceof String) {

            if (tag.equals("refresh")) {
                initData();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refush_layout);
        // Binding must come before setRefreshView and initView, because both use the bound fields.
        // initView must run before initData, because getList reads deed_id and mLists.
        ButterKnife.bind(this);
        setRefreshView(ptrLayout, ptrListView);
        initView();
        initData();
    }

    /**
     * Loads with whatever value page currently holds; page is not reset here.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getList();
    }

    private void initView() {

        initTitle();

        // If the extra is missing, deed_id stays null, and that null is still put into the request
        // map.
        deed_id = getIntent().getStringExtra("deed_id");
        mLists = new ArrayList<>();
        mAdapter = new ItemContractNewAchievementListAdapter(mContext, mLists);

        ptrListView.setAdapter(mAdapter);
    }

    private void initTitle() {

        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleName.setText("业绩分成");

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
        // setCompoundDrawables draws using the drawable's own bounds, so without this call the
        // icon would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, drawable, null);

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click does nothing unless the latest response set addStatues to "1".
                if ("1".equals(addStatues)) {

                    // This local list shadows the mLists field. It is filled from itemBean's
                    // achievements and passed as the data extra, so the list the adapter shows is
                    // not handed out.
                    ArrayList<AchievementBean> mLists = new ArrayList<>();
                    if (itemBean.getAchievement() != null) {
                        mLists.addAll(itemBean.getAchievement());
                    }

                    startActivityForResult(new Intent(mContext, ContractNewAchievementAddActivity.class)
                                    .putExtra("deed_id", deed_id)
                                    .putExtra("price", price)
                                    .putExtra("data", mLists),
                            REQUEST_COMMISSION_CHANGE);
                }

            }
        });

    }

    @Override
    public void onPullUpToRefresh() {
        // Advancing page before the load makes the callback take its append branch.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // With page back at 1, the callback clears the list and refills it.
        page = 1;
        getList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_COMMISSION_CHANGE:
                // Only RESULT_OK from the add screen calls initFirstData. Any other result leaves
                // the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
        }
    }

    /**
     * Sends deed_id, the page size as row and page as pageIndex. The callback reads page when the
     * response arrives, not when the request was sent.
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");

        doGetReqest("DeedCommission/achievement_lists", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {

                // The first page stops both refresh indicators and replaces the rows. Later pages
                // append to them.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    // Gson returns null for an empty body, so itemBean may be null, and each later
                    // read checks for that.
                    itemBean = new Gson().fromJson(responseString, ContractNewAchievementItemBean.class);

                    if (!mLists.isEmpty()) {
                        mLists.clear();
                    }

                    // A null, missing or empty achievement list hides the list and shows tvMask
                    // instead.
                    if (itemBean != null && itemBean.getAchievement() != null &&
                            itemBean.getAchievement().size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);

                        mLists.addAll(itemBean.getAchievement());

                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }

                    addStatues = itemBean != null ? itemBean.getAchievement_status() : null;
                    price = itemBean != null ? itemBean.getRent_total_price() : null;

                    if ("1".equals(addStatues)) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                    // On the first page this passes true whatever the row count.
                    ptrListView.setLoadCompleted(true);
                } else {

                    itemBean = new Gson().fromJson(responseString, ContractNewAchievementItemBean.class);

                    // A null response or missing list appends nothing but still reaches
                    // notifyDataSetChanged.
                    if (itemBean != null && itemBean.getAchievement() != null) {
                        mLists.addAll(itemBean.getAchievement());
                    }

                    // A full page keeps load-more open, and a shorter or missing one closes it.
                    // For example, if mPageSize were 10, 10 rows keep it open and 7 rows close it.
                    if (itemBean != null && itemBean.getAchievement() != null
                            && itemBean.getAchievement().size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }

                    addStatues = itemBean != null ? itemBean.getAchievement_status() : null;
                    price = itemBean != null ? itemBean.getRent_total_price() : null;

                    if ("1".equals(addStatues)) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                }

                // Both branches end here, so the adapter redraws from mLists after every
                // successful response.
                mAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On error both refresh indicators are stopped, and the rows already
                // loaded stay.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }
}
