/*
 * Shows a customer's followed houses from the "Customer/houseList" request in a pull-to-refresh
 * list, twenty per page, and hands the tapped house back as the host activity's result. The
 * arguments from newInstance fix the demand type and the pre-chosen items; onCreateView binds the
 * views, wires the list and sends the first page-1 request. Pull-down, through ptrLayout's
 * handler, resets mPage to 1 and pull-up raises it, and both feed getDataList. Its callback reads
 * mPage to decide whether to replace or append the adapter data. The host must be
 * CustomFollowHouseActivity, since the loading dialog, the requests and customer_id are all
 * reached by casting getActivity().
 */
package cn.ellaza.agent.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.CustomFollowHouseActivity;
import cn.ellaza.agent.adapters.CustomFollowHouseAdapter;
import cn.ellaza.agent.beans.CustomFollowHouse;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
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

public class CustomFollowHouseFragment extends Fragment implements OnRefreshListListener {

    /**
     * Bundle key under which newInstance stores the int that onCreate reads back as type, not as a
     * page number.
     */
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";
    private Context context;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    private CustomFollowHouseAdapter mAdapter;
    private List<CustomFollowHouse> mLists;

    /**
     * 1-based page index sent as pageIndex; it is set to 1 for a reload, raised by pull-up, and
     * lowered again when a later page fails.
     */
    private int mPage;
    private int type;//1求购，2求租
    /**
     * Items supplied by the caller, re-applied through setChooseData after every successful load,
     * on page 1 and on later pages alike.
     */
    private ArrayList<CustomFollowHouse> cusLists;

    /**
     * The page parameter becomes the demand type: getParms sends 2 when it equals 2, and 1 for any
     * other value, e.g. 0 or 3.
     */
    public static CustomFollowHouseFragment newInstance(int page,
                                                        ArrayList<CustomFollowHouse> data) {
        Bundle args = new Bundle();
        args.putInt(MERCHANT_DETAILS_PAGE, page);
        args.putParcelableArrayList("data", data);
        CustomFollowHouseFragment tripFragment = new CustomFollowHouseFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt(MERCHANT_DETAILS_PAGE);
        cusLists = getArguments().getParcelableArrayList("data");
        // The application context is the one given to the adapter in initView.
        context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_followhouse, container, false);
        // Binding must come before initView, which uses ptrListView and ptrLayout straight away.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Requests page 1 behind the host's loading dialog; ptrLayout's header is not started here,
     * yet the page-1 callback still calls refreshComplete on it.
     */
    private void initData() {
        ((CustomFollowHouseActivity) getActivity()).showLoadingDialog("", false);
        mPage = 1;
        getDataList();
    }

    private void initView() {
        mLists = new ArrayList<>();
        mAdapter = new CustomFollowHouseAdapter(context, mLists);
        ptrListView.setAdapter(mAdapter);
        initPtr();
        initPullRefresh();
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positon, long id) {
                // A position outside the adapter's data range is ignored rather than read.
                if (positon >= 0 && positon < mAdapter.getData().size()) {
                    mAdapter.setPointChecked(positon);
                    CustomFollowHouse house = (CustomFollowHouse) mAdapter.getData().get(positon);
                    Intent intent = new Intent();
                    intent.putExtra("data", house);
                    // Returns the tapped house as the "data" extra with RESULT_OK and closes the
                    // activity, so one tap both selects and ends the screen.
                    getActivity().setResult(getActivity().RESULT_OK, intent);
                    getActivity().finish();

                }
            }
        });
    }

    /**
     * Null until onCreateView has created the adapter.
     */
    public List<CustomFollowHouse> getListData() {
        if (mAdapter != null) {
            return mAdapter.getChooseDatas();
        }
        return null;
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);

    }

    public void initFirstData() {
        // Posted onto ptrLayout with a 100 ms delay; autoRefresh(true) starts the header and ends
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
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content,
                                             View header) {
                // Tests the list's inner refreshable view instead of content, so a pull starts
                // only when that list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    /**
     * Left empty because pull-down is handled by ptrLayout's PtrHandler, not by the list.
     */
    @Override
    public void onPullDownToRefresh() {

    }


    @Override
    public void onPullUpToRefresh() {
        // The page moves forward before the fetch; onError moves it back if that request fails.
        mPage++;
        getDataList();
    }

    private void getDataList() {
        Map<String, String> parms = getParms();
        ((CustomFollowHouseActivity) getActivity()).doGetReqest("Customer/houseList", parms, new
                UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int statusCode, String content) {
                        // The branch depends on mPage when the response arrives, not when the
                        // request was sent.
                        if (mPage == 1) {
                            ptrLayout.refreshComplete();
                            ptrListView.onRefreshComplete();
                            Type listType = new TypeToken<ArrayList<CustomFollowHouse>>() {
                            }.getType();
                            ArrayList<CustomFollowHouse> beans = new Gson().fromJson(content, listType);
                            if (beans != null && !beans.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);

                                mAdapter.setData(beans);

                            } else {
                                // An empty or null first page hides the list and shows tvMask, and
                                // the adapter's earlier data is left as it is.
                                ptrListView.setVisibility(View.GONE);

                                tvMask.setVisibility(View.VISIBLE);

                            }
                            // Applied after setData on every reload; with no pre-chosen items, a
                            // plain notifyDataSetChanged redraws the list.
                            if (cusLists != null && cusLists.size() > 0) {
                                mAdapter.setChooseData(cusLists);

                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Type listType = new TypeToken<ArrayList<CustomFollowHouse>>() {
                            }.getType();
                            ArrayList<CustomFollowHouse> beans = new Gson().fromJson(content, listType);
                            mAdapter.addMordata(beans);
                            if (cusLists != null && cusLists.size() > 0) {
                                mAdapter.setChooseData(cusLists);

                            } else {
                                mAdapter.notifyDataSetChanged();
                            }

                            // 20 equals the row size in getParms: a full page of 20 leaves loading
                            // open for another pull-up, while e.g. 12 items marks it completed.
                            if (beans != null && beans.size() >= 20) {
                                ptrListView.setLoadCompleted(false);
                            } else {
                                ptrListView.setLoadCompleted(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String content, Throwable error) {
                        if (mPage == 1) {
                            ptrLayout.refreshComplete();
                            ptrListView.onRefreshComplete();
                        } else {
                            // Undoing the increment makes the next pull-up ask for the same page
                            // again: a failed page 3 sets mPage back to 2, and the retry sends 3.
                            mPage--;
                            if (ptrListView.isRefreshing()) {
                                ptrListView.onRefreshComplete();
                            }
                        }
                    }
                }
        );

    }

    private Map<String, String> getParms() {
        Map<String, String> params = new HashMap<>();
        if (type == 2) {
            params.put("demand_type", "2");//1购买，2租房
        } else {
            params.put("demand_type", "1");//1购买，2租房

        }
        // customer_id is read from the host activity on each request, and pageIndex is the current
        // mPage as a decimal string.
        params.put("customer_id", ((CustomFollowHouseActivity) getActivity()).getCustomer_id());
        params.put("pageIndex", mPage + "");
        params.put("row", "20");
        return params;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
