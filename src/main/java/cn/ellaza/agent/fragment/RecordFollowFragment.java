/*
 * Shows a house's follow-up records in a pull-to-refresh list, loaded 20 rows per page through the
 * host activity's request to HouseFollows/followuplist. A pull-down, or the delayed auto refresh
 * after view creation and after the follow and filter screens return, resets mPage to 1 and
 * replaces the rows; a pull-up in the list raises mPage and appends. role and send_type are
 * changed only by the filter screen's result and go into every request. The host must be a
 * RecordFollowAndEditActivity, since both the loading dialog and the request go through a cast to
 * it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.FilterFollowHouseActivity;
import cn.ellaza.agent.activities.HouseFollowWriteActivity;
import cn.ellaza.agent.activities.RecordFollowAndEditActivity;
import cn.ellaza.agent.adapters.HouseDetailFollowUpNewListAdapter;
import cn.ellaza.agent.beans.HouseDetailFollowUpBean;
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

/**
 * 房源跟进记录
 */
public class RecordFollowFragment extends BaseFragment implements View.OnClickListener, OnRefreshListListener {

    /**
     * Set in onAttach and cast by getDataLists to send the request, so no load can run before the
     * fragment is attached.
     */
    private Activity mActivity;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    private String house_id;//房源id
    private int house_type;//房源类型
    private String house_cate_Type;//发布类型
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    private static final int REQUEST_CHOSE = 564;
    /**
     * Shared with the adapter: responses clear or extend this same list in place and then notify,
     * so swapping the reference would leave the adapter showing the old list.
     */
    private List<HouseDetailFollowUpBean> mList = null;
    private HouseDetailFollowUpNewListAdapter mAdapter = null;

    /**
     * Filter values: send_type goes out as "type" only when non-empty, while role always goes out
     * as "is_my" and stays "0" until a filter result changes it.
     */
    private String send_type ="";
    private  String role="0";

    /**
     * Stores the values under the keys initView reads back; the house id travels under "hid".
     */
    public static RecordFollowFragment newInstance(String house_id, int house_type, String house_cate_Type) {
        Bundle args = new Bundle();
        args.putString("hid", house_id);
        args.putInt("house_type", house_type);
        args.putString("house_cate_Type", house_cate_Type);
        RecordFollowFragment tripFragment = new RecordFollowFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding comes first because initView and initData both use the bound views.
        View view = inflater.inflate(R.layout.fragment_recordfollow, container, false);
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
        ((RecordFollowAndEditActivity) getActivity()).showLoadingDialog("", false);
        initFirstData();
    }

    private void initView() {
        Bundle args = getArguments();
        this.house_id = args.getString("hid");
        // A missing house type falls back to 1.
        this.house_type = args.getInt("house_type", 1);
        this.house_cate_Type = args.getString("house_cate_Type");

        llBottom.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        mList = new ArrayList<HouseDetailFollowUpBean>();
        mAdapter = new HouseDetailFollowUpNewListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_title_right:
                startFilterChoose();
                break;
            case R.id.ll_bottom://跟进
                Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                fintent.putExtra("house_id", house_id);
                // An OK result under this request code marks the host's result and reloads the
                // list.
                startActivityForResult(fintent, REQUEST_FOLLOW);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current role, send_type and house type (as a string, so 1 becomes "1") to the
     * filter screen; its OK result is read under REQUEST_CHOSE in onActivityResult.
     */
    public void startFilterChoose() {
        Intent intent = new Intent(mContext, FilterFollowHouseActivity.class);
        intent.putExtra("type1",role);
        intent.putExtra("type2",send_type);
        intent.putExtra("type",""+house_type);
        startActivityForResult(intent, REQUEST_CHOSE);
    }


    /**
     * Posts autoRefresh 100 ms later; autoRefresh starts the header's refresh, whose handler
     * resets mPage to 1 and calls getDataLists, so every call here reloads from the first page.
     */
    private void initFirstData() {
        //延迟100毫秒后自动刷新数据
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 自动刷新
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {//下拉刷新设置
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {//下拉刷新初始化
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Return a boolean to decide whether to disable the pull to refresh
        // when the view is horizontally moved
        ptrLayout.disableWhenHorizontalMove(true);
        // Pull-down is allowed only when the list's inner refreshable view can no longer scroll
        // up, tested against that inner view rather than the wrapper.
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Page the next request asks for: set to 1 by a refresh, raised by a pull-up, and stepped back
     * when a later page fails.
     */
    private int mPage = 1;

    public void getDataLists() {
        Map<String, String> params = new HashMap<String, String>();
        // Example: after one pull-up the query holds row=20, pageIndex=2, house_id, is_my=role,
        // and type only when send_type is set.
        params.put("row", "20");
        params.put("pageIndex", "" + mPage);
        params.put("house_id", house_id);
        if (!TextUtils.isEmpty(send_type)) {
            params.put("type", send_type);
        }
        params.put("is_my", role);
        // Captured so the callback knows which page its response answers, even if mPage has moved
        // since.
        final int page = mPage;

        ((RecordFollowAndEditActivity) mActivity).doGetReqest("HouseFollows/followuplist", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // Null once onDestroyView has unbound the views, so a response that arrives later
                // is ignored.
                if (ptrListView == null) {
                    return;
                }
                // The page requested decides the handling: page 1 replaces the rows, later pages
                // append, and a later page overtaken by a refresh is dropped.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    Gson gson = new Gson();
                    ArrayList<HouseDetailFollowUpBean> list = gson.fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                    }.getType());
                    if (list == null || list.size() == 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        mList.addAll(list);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (page == mPage) {
                    Gson gson = new Gson();
                    ArrayList<HouseDetailFollowUpBean> beans = gson.fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                    }.getType());
                    if (beans != null && !beans.isEmpty()) {
                        mList.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A full page of 20 rows means more may follow; fewer rows, for example 7, or
                    // a null parse marks loading complete.
                    if (beans != null && beans.size() >= 20) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        try {
                            ptrListView.setLoadCompleted(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If marking completion throws, this at least ends the list's
                            // refreshing state.
                            if (ptrListView != null) {
                                ptrListView.onRefreshComplete();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failure keeps the rows already shown and stops the indicators; a failed later
                // page is asked again on the next pull-up.
                if (ptrListView == null) {
                    return;
                }
                // Tests the current mPage, not the captured page; a failed page 3 steps mPage back
                // to 2, so the next pull-up asks for page 3 again.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    mPage--;
                    if (ptrListView != null && ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }


        });
    }

    public static final int REQUEST_FOLLOW = 456;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOLLOW:
                    Intent intent = new Intent();
                    // Puts follow_statues "1" on the host's result so whatever opened the host
                    // receives it, then reloads from page 1 to show the new record.
                    intent.putExtra("follow_statues", "1");
                    getActivity().setResult(Activity.RESULT_OK, intent);//页面中添加了记录
                    initFirstData();
                    break;
                case REQUEST_CHOSE:
                    // With data present, only the extras it carries overwrite the filter; with no
                    // data, both reset to role "0" and an empty send_type. Either way the list
                    // then reloads from page 1.
                    if(data!=null){
                        if(data.hasExtra("type1"))
                        role = data.getStringExtra("type1");
                        if(data.hasExtra("type2"))
                        send_type = data.getStringExtra("type2");
                    }else{
                        role = "0";
                        send_type ="";
                    }
                    initFirstData();
                    break;
            }
        }
    }

    /**
     * Left empty: pull-down refresh runs through ptrLayout's handler instead.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Raises the page before requesting, for example from 1 to 2; onError steps it back if
        // that page fails.
        mPage++;
        getDataLists();
    }
}
