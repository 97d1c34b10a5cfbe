/*
 * Lists follow-up log entries from "houseFollows/loglist", 20 per request, filtered by house id
 * when one is given. newInstance packs the house id, house bean, trade type, category type and a
 * change flag into arguments, and initView reads them back. The bean's share status and that flag
 * decide whether the bottom bar shows. Loading follows a pull-to-refresh flow: a delayed
 * auto-refresh resets mPage to 1, pull-up raises it, and the callback replaces or appends rows by
 * comparing mPage with 1. Tapping the bottom bar opens a publish screen; its OK result is passed
 * up to the host RecordFollowAndEditActivity, which then finishes.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.PublishNewHouseNextActivity;
import cn.ellaza.agent.activities.PublishNewHouseSoEasyNextActivity;
import cn.ellaza.agent.activities.RecordEditDetailActivity;
import cn.ellaza.agent.activities.RecordFollowAndEditActivity;
import cn.ellaza.agent.adapters.RecordEditAdapter;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.RecordEditBean;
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
import java.util.List;
import java.util.Map;

public class RecordEditFragment extends BaseFragment implements OnRefreshListListener, View.OnClickListener {

    /**
     * Request code for both publish screens; onActivityResult reacts only to this code.
     */
    private static final int INTENT_REFUSH = 101;
    private Activity mActivity;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    private String house_id;
    /**
     * House detail read from the "data" argument; initView calls getShare_status on it, so it must
     * be present with a non-null share status. It is also passed on to the publish screen.
     */
    private HouseDetailBean bean;
    private int trade_type;
    private String house_cate_Type;
    private List<RecordEditBean> mLists;
    private RecordEditAdapter mAdapter;
    private int mPage = 1;
    /**
     * When true, it hides the bottom bar even where the share status would show it.
     */
    private boolean is_change_vill = false;

    /**
     * The argument keys written here ("hid", "trade_type", "data", "house_cate_Type",
     * "is_change_vill") are the ones initView reads, so renaming one means changing both places.
     */
    public static RecordEditFragment newInstance(String house_id, HouseDetailBean bean, int trade_type,
                                                 String house_cate_Type, boolean is_change_vill) {
        Bundle args = new Bundle();
        args.putString("hid", house_id);
        args.putInt("trade_type", trade_type);
        args.putParcelable("data", bean);
        args.putString("house_cate_Type", house_cate_Type);
        args.putBoolean("is_change_vill", is_change_vill);
        RecordEditFragment tripFragment = new RecordEditFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recordedit, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    private void initView() {
        // Arguments exist only when the fragment was built by newInstance; with the plain
        // constructor this is null and the reads below throw.
        Bundle args = getArguments();
        house_id = args.getString("hid");
        bean = args.getParcelable("data");
        trade_type = args.getInt("trade_type");
        house_cate_Type = args.getString("house_cate_Type");
        is_change_vill = args.getBoolean("is_change_vill", false);
        initPtr();
        initPullRefresh();
        mLists = new ArrayList<>();
        mAdapter = new RecordEditAdapter(mContext, mLists);
        ptrListView.setAdapter(mAdapter);
        llBottom.setOnClickListener(this);
        // Share status "-1" or "3" always hides the bar; otherwise it shows unless is_change_vill
        // is set. E.g. status "1" with is_change_vill true gives GONE, and with false gives
        // VISIBLE.
        if (bean.getShare_status().equals("-1") || bean.getShare_status().equals("3")) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
            if (is_change_vill) {
                llBottom.setVisibility(View.GONE);
            }
        }
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the adapter's getItem and is cast to RecordEditBean; a null
                // item opens nothing.
                RecordEditBean bean = (RecordEditBean) mAdapter.getItem(position);
                if (bean != null) {
                    RecordEditDetailActivity.startDetailActivity(mContext, bean.getFollows_id());
                }
            }
        });
    }

    private void initData() {
        ((RecordFollowAndEditActivity) getActivity()).showLoadingDialog("", false);
        initFirstData();
    }

    private void initFirstData() {
        // Defers autoRefresh by 100 ms through the frame's queue; the refresh reaches
        // onRefreshBegin, which loads page 1.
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
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down only refreshes while the inner list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    public void getDataLists() {
        Map<String, String> params = new HashMap<>();
        // Page size 20 pairs with the size test in onSuccess that keeps load-more open.
        params.put("row", "20");
        params.put("pageIndex", "" + mPage);
        // With no house id the request is sent without the filter parameter.
        if (!TextUtils.isEmpty(house_id)) {
            params.put("house_id", house_id);
        }
        ((RecordFollowAndEditActivity) mActivity).doGetReqest("houseFollows/loglist", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Page 1 stops both indicators, clears the old rows and shows either the rows or
                // tvMask when nothing came back.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!mLists.isEmpty()) {
                        mLists.clear();
                    }
                    ArrayList<RecordEditBean> lists = new Gson().fromJson(result, new TypeToken<ArrayList<RecordEditBean>>() {
                    }.getType());

                    if (lists == null || lists.size() == 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        mLists.addAll(lists);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();

                } else {
                    ArrayList<RecordEditBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<RecordEditBean>>() {
                    }.getType());
                    // Later pages append only non-empty results, but the adapter is notified
                    // either way.
                    if (list != null && !list.isEmpty()) {
                        mLists.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A full page of 20 leaves loading more enabled; a shorter or null page marks
                    // the list completed, e.g. 12 rows ends further pull-ups.
                    if (list != null && list.size() >= 20) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        // If marking completion throws, the exception is printed and only the
                        // refresh indicator is stopped.
                        try {
                            ptrListView.setLoadCompleted(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (ptrListView != null) {
                                ptrListView.onRefreshComplete();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // An error stops the refresh indicators and leaves the rows unchanged; a failed
                // later page is asked again on the next pull-up.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    mPage--;
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The list's own pull-down callback does nothing because ptrLayout's handler does the reload.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Raising the page first makes the callback append instead of replacing.
        mPage++;
        getDataLists();
    }

    @Override
    public void onClick(View view) {
        // Only the bottom bar is registered with this listener, so ll_bottom is the only case.
        switch (view.getId()) {
            case R.id.ll_bottom:
                startNextActivity();
                break;
        }
    }

    private void startNextActivity() {
        // Both publish screens get the same extras; the mode only picks which one opens. The
        // category goes out under "house_cate_type" in lower case, which is not the argument key
        // spelling.
        if (AndroidUtils.isSimpleMode()) {
            startActivityForResult(new Intent(mContext, PublishNewHouseSoEasyNextActivity.class)
                            .putExtra("tag", "1")
                            .putExtra("trade_type", trade_type)
                            .putExtra("house_cate_type", house_cate_Type)
                            .putExtra("data", bean),
                    INTENT_REFUSH);
        } else {
            startActivityForResult(new Intent(mContext, PublishNewHouseNextActivity.class)
                            .putExtra("tag", "1")
                            .putExtra("trade_type", trade_type)
                            .putExtra("house_cate_type", house_cate_Type)
                            .putExtra("data", bean),
                    INTENT_REFUSH);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == INTENT_REFUSH) {
            // A confirmed publish does not reload here; instead it returns RESULT_OK with the
            // "refush" extra to whoever started the host and finishes the host.
            if (resultCode == mContext.RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("refush", "refush");
                getActivity().setResult(getActivity().RESULT_OK, intent);
                getActivity().finish();
            }

        }

    }
}
