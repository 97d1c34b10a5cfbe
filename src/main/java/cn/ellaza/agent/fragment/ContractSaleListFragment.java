/*
 * Lists contracts with contract_type 1 in a paged, pull-to-refresh RecyclerView, fetching each
 * page through the host ContractMineListActivity. The first load runs directly from initView with
 * a loading dialog. Pulls and setFiter restart from page 1 through the refresh header. Each page-1
 * response replaces the list, and reaching the bottom calls onLoadMoreRequested, which appends
 * 20-row pages while the previous page was full. getParms and the response callback share the
 * filter fields, mPage and mCurrentCounter.
 */
package cn.ellaza.agent.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.ContractMineActivity;
import cn.ellaza.agent.activities.ContractMineListActivity;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.adapters.recycleviewadapter.ContractSaleListAdapter;
import cn.ellaza.agent.beans.ContractItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.loadmore.CustomLoadMoreView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class ContractSaleListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, ContractSaleListAdapter.RecyLisener {


    @Bind(R.id.recycleview)
    RecyclerView mRecyclerView;

    @Bind(R.id.tvMask)
    TextView tvMask;

    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * This value goes out as pageIndex. It starts from the newInstance argument and is set back to
     * 1 before every full reload.
     */
    private int mPage;
    private ContractSaleListAdapter mAdapter;

    private List<ContractItemBean> mLists;
    /**
     * Item count after the last successful load. onLoadMoreRequested compares it with mPage * 20.
     */
    private int mCurrentCounter = 0;

    /**
     * The values are set through setFiter, and any that are empty are skipped by getParms. The two
     * time fields are millisecond counts kept as strings.
     */
    private String time_type;
    private String start_time;
    private String end_time;
    private String pay_mode;
    private String status;

    private Context context;
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";

    public ContractSaleListFragment() {

    }

    /**
     * page is stored in the arguments Bundle and read again in onCreate.
     */
    public static ContractSaleListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(MERCHANT_DETAILS_PAGE, page);
        ContractSaleListFragment tripFragment = new ContractSaleListFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires creation through newInstance, because getArguments() returns null
        // otherwise.
        mPage = getArguments().getInt(MERCHANT_DETAILS_PAGE);
        context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contratcsaleliat_layout, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * initPtr runs first so pulls and later setFiter refreshes have a handler in place.
     */
    private void initView() {
        initPtr();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLists = new ArrayList<>();

        mAdapter = new ContractSaleListAdapter(mLists, "cs");
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setRecyLisener(this);

        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        //进入页面自动刷新
        ((ContractMineListActivity) getActivity()).showLoadingDialog("", false);
        mPage = 1;
        getDataList();

    }

    /**
     * 每次筛选自动筛选
     */
    public void initFirstData() {
        // autoRefresh(true) runs 100 ms later from the layout's handler, opens the header and ends
        // in onRefreshBegin, which reloads page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Starting again at page 1 puts the callback on the replace path.
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only while the RecyclerView cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        // The cast below throws ClassCastException unless the host activity is a
        // ContractMineListActivity.
        Map<String, String> parms = getParms();
        ((ContractMineListActivity) getActivity()).doGetReqest("Contract/myContractList", parms, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The views are unbound after onDestroyView, so a late response is dropped.
                if (ContractSaleListFragment.this.ptrLayout == null) {
                    return;
                }
                // The header is closed before the result is examined, so it also closes when
                // result is empty.
                ContractSaleListFragment.this.ptrLayout.refreshComplete();
                // With an empty result, the current rows and the visibility of the list and tvMask
                // are left unchanged.
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<ContractItemBean>>() {
                    }.getType();
                    // The body must be a JSON array of ContractItemBean. A body of null parses to
                    // null, which is why beans is null-checked below.
                    ArrayList<ContractItemBean> beans = new Gson().fromJson(result, listType);
                    // On page 1 the old rows are cleared and the list is handed back to the
                    // adapter. An empty page hides the RecyclerView and shows tvMask.
                    if (mPage == 1) {
                        if (mLists.size() > 0) {
                            mLists.clear();
                        }
                        mAdapter.setNewData(mLists);
                        if (beans != null && !beans.isEmpty()) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);

                            mAdapter.addData(beans);
                            // For example, 20 rows on page 1 leave this at 20, which allows page 2
                            // to be requested.
                            mCurrentCounter = mAdapter.getData().size();
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Later pages are appended, and loadMoreComplete re-arms the adapter's
                        // load-more trigger.
                        if (beans != null) {
                            mAdapter.addData(beans);
                            mCurrentCounter = mAdapter.getData().size();
                            mAdapter.loadMoreComplete();
                        }
                    }


                }
            }
        });

    }

    /**
     * 必揣参数
     */
    private Map<String, String> getParms() {
        Map<String, String> params = new HashMap<>();
        // row is fixed at 20 and must agree with the 20 in onLoadMoreRequested.
        params.put("contract_type", "1");
        params.put("pageIndex", "" + mPage);
        params.put("row", "20");
        // When time_type is set, it is sent on its own and the explicit start and end times are
        // left out.
        if (!TextUtils.isEmpty(time_type)) {
            //默认筛选
            params.put("time_type", time_type);
        } else {
            if (!TextUtils.isEmpty(start_time)) {
                // 毫秒转秒
                params.put("start_time", "" + Long.parseLong(start_time) / 1000);
                // Dividing by 1000 turns "1234567" into 1234. end_time initially copies the start
                // value and is overwritten when end_time is non-empty. A non-numeric value throws
                // NumberFormatException.
                params.put("end_time", "" + Long.parseLong(start_time) / 1000);
            }
            if (!TextUtils.isEmpty(end_time)) {
                params.put("end_time", "" + Long.parseLong(end_time) / 1000);
            }
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(pay_mode)) {
            params.put("pay_mode", pay_mode);
        }
        return params;
    }

    /**
     * 筛选获取数据
     */
    public void setFiter(String timeType, String payMode, String status, String startTime, String endTime) {
        // Every filter is overwritten, so passing null clears that filter. The list then reloads
        // from page 1 through initFirstData.
        time_type = timeType;
        start_time = startTime;
        end_time = endTime;
        pay_mode = payMode;
        this.status = status;

        initFirstData();
    }


    @Override
    public void setRecyClick(ContractItemBean item) {
        //点击跳转合同详情
        Intent intent = new Intent(getActivity(), ContractMineActivity.class);
        // The detail screen receives only the item's id, under the "id" extra.
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    @Override
    public void setPicClick(ArrayList<String> pics) {
        // Null picture lists are ignored. Otherwise the full list opens in the gallery at position
        // 0.
        if (pics == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        intent.putExtra("data", pics);
        intent.putExtra("index", 0);
        startActivity(intent);
    }


    @Override
    public void onLoadMoreRequested() {


        // Trace: if page 1 returned 20 rows, 20 is not below 1 * 20, so mPage becomes 2 and page 2
        // is fetched. If it returned 8 rows, 8 < 20, so loadMoreEnd(true) stops further requests.
        if (mAdapter.getData().size() < mPage) {
            mAdapter.loadMoreEnd(true);
        } else {
            if (mCurrentCounter < mPage * 20) {
                mAdapter.loadMoreEnd(true);
            } else {
                mPage = mPage + 1;
                getDataList();
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views, which the response callback checks to ignore late results.
        ButterKnife.unbind(this);
    }
}
