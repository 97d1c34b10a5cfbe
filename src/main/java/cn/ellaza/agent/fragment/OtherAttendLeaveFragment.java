/*
 * Shows a paged, pull-to-refresh list of leave records fetched from the Attend/leave endpoint, and
 * opens a detail screen for a tapped record. After binding, initView attaches the adapter over the
 * shared mList and initData schedules an automatic refresh. That refresh resets mPage to 1 and
 * calls getDataLists, and each pull-up increments mPage and calls it again. The request goes
 * through the host activity, which must be an OtherAttendActivity. Its callback replaces mList on
 * page 1 or appends to it on later pages.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.LeaveAddActivity;
import cn.ellaza.agent.activities.LeaveCheckDetailActivity;
import cn.ellaza.agent.activities.OtherAttendActivity;
import cn.ellaza.agent.adapters.LeaveListAdapter;
import cn.ellaza.agent.beans.LeaveBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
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

public class OtherAttendLeaveFragment extends BaseFragment implements OnRefreshListListener {

    /**
     * Shared by startAddActivity and onActivityResult; only a result with this code and RESULT_OK
     * triggers a reload.
     */
    public static final int REQUEST_LEAVEAFF = 112;
    private Activity mActivity;

    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * After initView this list is cleared and refilled in place rather than reassigned, so the
     * adapter always reads the same instance.
     */
    private List<LeaveBean> mList = null;
    private LeaveListAdapter mAdapter = null;
    /**
     * Sent as pageIndex and starting at 1. Pull-up raises it before a request, and a failed later
     * page lowers it back.
     */
    private int mPage = 1;


    public static OtherAttendLeaveFragment newInstance() {
        OtherAttendLeaveFragment tripFragment = new OtherAttendLeaveFragment();
        return tripFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, because initView and initPtr use the bound fields.
        View view = inflater.inflate(R.layout.fragment_refush_layout, container, false);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initData() {
        ((OtherAttendActivity) getActivity()).showLoadingDialog("", false);
        initFirstData();
    }

    private void initView() {
        initPullRefresh();
        initPtr();
        mList = new ArrayList<>();
        mAdapter = new LeaveListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes mList directly, and the record's id goes to the
                // detail screen under the key "id". A null entry opens nothing.
                LeaveBean bean = mList.get(position);
                if (bean != null) {
                    startActivity(new Intent(mContext, LeaveCheckDetailActivity.class)
                            .putExtra("id", bean.getId()));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload from page 1 only when the add screen finished with RESULT_OK.
        if (requestCode == REQUEST_LEAVEAFF && (resultCode == mContext.RESULT_OK)) {
            initFirstData();
        }
    }

    private void initFirstData() {
        // Starts the header refresh 100 ms later from the message queue, which ends in
        // onRefreshBegin loading page 1.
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

    //初始化下拉刷新
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each refresh restarts paging at page 1, so the success callback replaces the
                // list instead of appending to it.
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list's inner refreshable view cannot scroll
                // further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }

        });
    }

    //获取我的数据列表
    public void getDataLists() {

        Map<String, String> params = new HashMap<String, String>();
        // Page size 20 matches the check in onSuccess, where a later page holding fewer than 20
        // records counts as the last page.
        params.put("row", "20");
        params.put("pageIndex", "" + mPage);
        ((OtherAttendActivity) mActivity).doGetReqest("Attend/leave", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context instance, int statusCode, String result) {

                // Page 1 stops both refresh indicators, then replaces mList. An empty or null
                // result hides the list and shows tvMask.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }

                    ArrayList<LeaveBean> dataList = new Gson().fromJson(result, new TypeToken<ArrayList<LeaveBean>>() {
                    }.getType());
                    if (dataList == null || dataList.size() == 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        mList.addAll(dataList);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();

                } else {
                    // Later pages only append and leave the list and mask visibility unchanged.
                    ArrayList<LeaveBean> dataList = new Gson().fromJson(
                            result, new TypeToken<ArrayList<LeaveBean>>() {
                            }.getType());
                    if (dataList != null && !dataList.isEmpty()) {
                        mList.addAll(dataList);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A full page keeps pull-up loading open. For example, a page of 20 keeps it
                    // enabled, while a page of 7 or a null result marks loading complete.
                    if (dataList != null && dataList.size() >= 20) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        // If marking completion throws, the trace is printed and the list's
                        // refresh indicator is still stopped.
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
            public void onError(Context instance, int statusCode, String error_response, Throwable e) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // Undoes the increment from onPullUpToRefresh. For example, if page 3 fails,
                    // mPage returns to 2, and the next pull-up requests page 3 again.
                    mPage--;
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }

        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        mPage++;
        getDataLists();
    }

    public void startAddActivity() {
        // Started for a result so that a successful add reloads page 1 in onActivityResult.
        startActivityForResult(new Intent(mContext, LeaveAddActivity.class), REQUEST_LEAVEAFF);
    }
}
