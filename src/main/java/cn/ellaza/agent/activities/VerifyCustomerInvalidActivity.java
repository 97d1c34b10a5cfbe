/*
 * Shows a paged, pull-to-refresh list of customer invalidation review items loaded from
 * "HouseVerify/lists", filtered by an exam status tab (tv_left sends "1", tv_right sends "2") and
 * by optional house_id, uid and houses_title filters returned from the search screen. Switching
 * tabs, clearing or returning from search, and a confirmed detail screen all call initFirstData,
 * which triggers the refresh header; its handler resets page to 1 and calls getDataList. Pulling
 * up at the bottom increments page and calls the same method. getDataList reads page, exam_status
 * and the filters to build the request, and its callback reads page to decide whether to replace
 * or append mLists.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.VerifyCustomerInvalidListAdapter;
import cn.ellaza.agent.beans.VerifyInvalidItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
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

/**
 * 审核界面：	客源失效列表
 */
public class VerifyCustomerInvalidActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that, so no
     * method here may run earlier.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.v_left)
    View vLeft;
    @Bind(R.id.v_right)
    View vRight;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * The adapter is built around mLists, and getDataList changes that list in place and then
     * hands it back through setType, so the list object must not be replaced.
     */
    private VerifyCustomerInvalidListAdapter verifyAdapter;
    private ArrayList<VerifyInvalidItemBean> mLists;

    /**
     * Search filters, empty when no search is active; getDataList leaves out any empty one, so ""
     * means no filter.
     */
    private String house_id = "";
    private String houses_title = "";
    private String uid = "";
    /**
     * 1-based page number sent as pageIndex; 1 means the list is replaced, anything higher means
     * it is appended.
     */
    private int page = 1;
    /**
     * "1" for the left tab and "2" for the right tab; it is sent on every request and passed to
     * the search screen.
     */
    private String exam_status = "1";

    /**
     * Request codes that onActivityResult uses to tell the detail screen's result apart from the
     * search screen's.
     */
    public static final int REQUEST_DETAIL = 123;
    public static final int REQUEST_SEARCH = 565;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_leave_layout);
        // Binding must come before innitviews, which sets listeners on the bound views.
        ButterKnife.bind(this);
        innitviews();
        // initData runs after innitviews because the request callback writes into mLists and the
        // adapter, which innitviews creates.
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("失效客源审核");

        tvTitleLeft.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);

        tvMask.setText("当前查看范围无失效客源审核或权限配置错误");
        tvKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because this runs on every text change, the delete icon also shows when the
                // keyword is set from a search result and hides when it is cleared in code.
                if (!TextUtils.isEmpty(s.toString())) {
                    imgDelIcon.setVisibility(View.VISIBLE);
                } else {
                    imgDelIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initPullRefresh();
        initPtr();

        // The list and adapter exist before the first request is sent in initData, so the callback
        // always finds them.
        mLists = new ArrayList<>();
        verifyAdapter = new VerifyCustomerInvalidListAdapter(mContext, mLists);
        ptrListView.setAdapter(verifyAdapter);

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns an Object, so the row is cast back to the bean type.
                VerifyInvalidItemBean vBean = (VerifyInvalidItemBean) verifyAdapter.getItem(position);
                // Rows with no id do not open the detail screen, since the detail screen needs the
                // id extra.
                if (vBean != null && !TextUtils.isEmpty(vBean.getId())) {
                    startActivityForResult(new Intent(mContext, VerifyHouseInvalidDetailActivity.class).putExtra("id", vBean.getId()).putExtra("type", "customer"), REQUEST_DETAIL);
                }
            }
        });

    }

    @Override
    public void initData() {
        // Unlike initFirstData, this loads page 1 directly without showing the refresh header.
        showLoadingDialog("", false);
        page = 1;
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_left:
                exam_status = "1";
                setDefaultChose(true);
                break;
            case R.id.tv_right:
                exam_status = "2";
                setDefaultChose(false);
                break;
            case R.id.ll_mes_search:
                // The current tab's status goes to the search screen, and its result comes back
                // under REQUEST_SEARCH.
                startActivityForResult(new Intent(mContext, VerifyCustomerSearchActivity.class).putExtra("status", exam_status), REQUEST_SEARCH);
                break;
            // Clearing the keyword also clears all three filters, so the reload shows the
            // unfiltered list for the current tab.
            case R.id.img_del_icon:
                tvKeyword.setText("");
                house_id = "";
                uid = "";
                houses_title = "";
                initFirstData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DETAIL:
                // The list reloads only when the detail screen reports RESULT_OK; a cancelled
                // detail screen leaves it as it is.
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
                break;

            case REQUEST_SEARCH:
                if (resultCode == RESULT_OK && data != null) {
                    // With a title, the keyword shows it and each filter whose extra is present is
                    // replaced; a filter whose extra is absent keeps its earlier value.
                    if (data.hasExtra("title")) {
                        String title = data.getStringExtra("title");
                        tvKeyword.setText(AndroidUtils.getText(title));

                        if (data.hasExtra("house_id")) {
                            house_id = data.getStringExtra("house_id");
                        }
                        if (data.hasExtra("houses_title")) {
                            houses_title = data.getStringExtra("houses_title");
                        }
                        if (data.hasExtra("uid")) {
                            uid = data.getStringExtra("uid");
                        }
                    } else {
                        house_id = "";
                        uid = "";
                        houses_title = "";
                        tvKeyword.setText("");
                    }
                } else {
                    house_id = "";
                    uid = "";
                    houses_title = "";
                    tvKeyword.setText("");
                }

                initFirstData();
                break;
            default:
                break;
        }
    }

    /**
     * true selects the left tab and false the right one. Both labels are first reset to gray, so
     * exactly one ends up green and exactly one underline view is visible.
     */
    private void setDefaultChose(boolean bool) {
        tvLeft.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
        tvRight.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
        if (bool) {
            tvLeft.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.INVISIBLE);
        } else {
            tvRight.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.INVISIBLE);
            vRight.setVisibility(View.VISIBLE);
        }

        // Filters are cleared on a tab switch, so a search made under one status is not applied to
        // the other.
        tvKeyword.setText("");
        house_id = "";
        uid = "";
        houses_title = "";
        initFirstData();
    }

    private void initFirstData() {
        // autoRefresh(true) runs 100 ms later on the UI thread; it shows the refresh header and
        // calls onRefreshBegin, which resets page to 1 before loading.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        // The list reports pull-down and pull-up to this activity; only pull-up loads anything,
        // because refreshing from the top is handled by ptrLayout.
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list's inner scrollable view can no longer
                // scroll up, that is, when it is at the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
        // For example, after page 2 a pull-up asks for pageIndex 3; onError puts page back if that
        // request fails.
        page++;
        getDataList();
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(house_id)) {
            params.put("house_id", house_id);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(houses_title)) {
            params.put("houses_title", houses_title);
        }
        params.put("exam_status", exam_status);
        // For example, with page 3 and a page size of 10 the request carries pageIndex=3 and
        // row=10.
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        doGetReqest("HouseVerify/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {

                    // Page 1 ends the refresh indicators and replaces the whole list, so a reload
                    // never mixes old and new rows.
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();

                        if (!mLists.isEmpty()) {
                            mLists.clear();
                        }

                        // The result is parsed as a JSON array of items; a null parse leaves the
                        // list empty.
                        ArrayList<VerifyInvalidItemBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyInvalidItemBean>>() {
                        }.getType());

                        if (list != null) {
                            mLists.addAll(list);
                        }

                        // The mask message takes the place of the list when page 1 has no items.
                        if (mLists != null && mLists.size() > 0) {
                            tvMask.setVisibility(View.GONE);
                            ptrListView.setVisibility(View.VISIBLE);
                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                            ptrListView.setVisibility(View.GONE);
                        }
                        verifyAdapter.setType(mLists);
                        ptrListView.setSelection(0);//滑动到第一条
                    } else {
                        // Later pages are appended; the mask is hidden only when the page adds at
                        // least one item.
                        ArrayList<VerifyInvalidItemBean> beans = (ArrayList<VerifyInvalidItemBean>) new Gson().fromJson(result, new TypeToken<ArrayList<VerifyInvalidItemBean>>() {
                        }.getType());
                        if (beans != null && !beans.isEmpty()) {
                            tvMask.setVisibility(View.GONE);
                            mLists.addAll(beans);
                        }
                        verifyAdapter.setType(mLists);

                        // A full page means more may follow. With a page size of 10, a page of 10
                        // items keeps loading enabled and a page of 7 marks loading as complete.
                        if (beans != null && beans.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }
                } else if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    mLists.clear();
                    verifyAdapter.setType(mLists);
                    tvMask.setVisibility(View.VISIBLE);
                    ptrListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed first page only stops the refresh indicators and keeps the rows already
                // shown.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // A failed later page puts page back, so the next pull-up asks for the same
                    // page again; for example, page 3 fails, page becomes 2, and the next pull-up
                    // requests 3.
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }
}
