/*
 * Shows a paged list of re-clock records loaded from "Attend/card", 20 rows per request. When the
 * view is created, the views are bound, the adapter and listeners are set up, the host's loading
 * dialog is shown, and an auto-refresh starts after 100 ms. The frame's PtrHandler resets mPage to
 * 1 before calling getDataLists, and a pull-up on the list raises mPage before calling it. The
 * response callback reads the same mPage: it replaces the rows on page 1 and appends them on later
 * pages. The host must be an OtherAttendActivity, because both mActivity and getActivity() are
 * cast to it.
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
import cn.ellaza.agent.activities.OtherAttendActivity;
import cn.ellaza.agent.activities.ReClockAddActivity;
import cn.ellaza.agent.activities.ReClockCheckDetailActivity;
import cn.ellaza.agent.adapters.ReClockListAdapter;
import cn.ellaza.agent.beans.ReClockBean;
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

public class OtherAttendReClockFragment extends BaseFragment  implements OnRefreshListListener {

    /**
     * Request code used by startAddActivity; onActivityResult reloads from page 1 when this code
     * comes back with RESULT_OK.
     */
    public static final int REQUEST_READD = 110;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Host captured in onAttach; getDataLists casts it to OtherAttendActivity to send the request.
     */
    private Activity mActivity;
    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled for page 1 and
     * appended to for later pages, and item clicks index into it by position.
     */
    private List<ReClockBean> mList = null;
    private ReClockListAdapter mAdapter = null;

    /**
     * One-based page index shared by the request and its callback. Example: if showing page 2, a
     * pull-up asks page 3; if that fails, onError puts mPage back to 2 so the next pull-up asks
     * page 3 again.
     */
    private int mPage = 1;

    public static OtherAttendReClockFragment newInstance() {
        OtherAttendReClockFragment tripFragment = new OtherAttendReClockFragment();
        return tripFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refush_layout, container, false);
        // Binding must happen before initView, which uses the bound fields straight away.
        ButterKnife.bind(this, view);
        // initView runs first so the PtrHandler and adapter exist before initData triggers the
        // refresh that fills them.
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
        mAdapter = new ReClockListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes mList directly, the same list the adapter displays.
                ReClockBean bean = mList.get(position);
                if (bean != null) {
                    startActivity(new Intent(mContext, ReClockCheckDetailActivity.class).putExtra("id", bean.getId()));
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_READD) {
            // Only a confirmed add reloads the list; any other result leaves the rows as shown.
            if (resultCode == mContext.RESULT_OK) {
                initFirstData();
            }
        }
    }

    private void initFirstData() {
        // Posting on the frame defers autoRefresh by 100 ms instead of running it inside
        // onCreateView; the refresh then reaches onRefreshBegin in the handler set by initPtr.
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
        // Horizontal drags do not start a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the inner refreshable list rather than the content wrapper, so a
                // pull-down only refreshes when that list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }
    public void getDataLists() {
        Map<String, String> params = new HashMap<>();
        // The page size of 20 must match the size test in onSuccess that decides whether more
        // pages remain.
        params.put("row", "20");
        params.put("pageIndex", "" +mPage);
        ((OtherAttendActivity)mActivity).doGetReqest("Attend/card", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Page 1 means a full reload: stop both refresh indicators, then replace the rows.
                if (mPage== 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if( !mList.isEmpty()){
                        mList.clear();
                    }
                    ArrayList<ReClockBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<ReClockBean>>() {
                    }.getType());
                    // A null or empty first page hides the list and shows tvMask instead.
                    if ( list == null || list.size() == 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        mList.addAll(list);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ArrayList<ReClockBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<ReClockBean>>() {
                    }.getType());
                    // Later pages only append; an empty page adds nothing but still notifies the
                    // adapter.
                    if (list != null && !list.isEmpty()) {
                        mList.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A full page suggests more rows may follow, so loading more stays on; e.g. 20
                    // rows keeps it open, 7 rows marks the list as completed and ends further
                    // pull-ups.
                    if (list != null && list.size() >= 20) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        // If marking completion throws, the exception is printed and the list's
                        // refresh indicator is stopped instead.
                        try {
                            ptrListView.setLoadCompleted(true);
                        }catch (Exception e){
                            e.printStackTrace();
                            if( ptrListView!= null){
                                ptrListView.onRefreshComplete();
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // An error stops the refresh indicators, and a failed later page is requested
                // again by the next pull-up. Rows already shown stay as they are.
                if (mPage== 1) {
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
    /**
     * Pull-down is handled by ptrLayout's handler, so the list's own pull-down callback has
     * nothing to do.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is raised before the request so the callback sees it as a later page and
        // appends.
        mPage++;
        getDataLists();
    }

    /**
     * The add screen's result returns through onActivityResult under REQUEST_READD.
     */
    public void startAddActivity(){
        startActivityForResult(new Intent(mContext, ReClockAddActivity.class), REQUEST_READD);
    }
}
