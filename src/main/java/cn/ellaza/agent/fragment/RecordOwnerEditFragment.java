/*
 * Shows an owner's follow records in a pull-to-refresh list, loaded 20 rows per page from
 * housesOwner/owner_follow_list through the host, which must be a BaseActivity. The delayed auto
 * refresh after view creation and every pull-down reset mPage to 1 and replace the rows, while a
 * pull-up raises mPage and appends. The bottom button starts hidden; when shown and clicked it
 * opens the publish screen, and an OK result from there finishes the host with RESULT_OK.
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
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.PublishNewHouseNextActivity;
import cn.ellaza.agent.adapters.RecordEditAdapter;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.RecordEditBean;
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
 * 录入 编辑
 */
public class RecordOwnerEditFragment extends BaseFragment implements OnRefreshListListener, View.OnClickListener {

    /**
     * Set in onAttach and cast to BaseActivity for each request.
     */
    private Activity mActivity;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The adapter holds this same list, so responses change it in place and then notify.
     */
    private List<RecordEditBean> mLists;

    private RecordEditAdapter mAdapter;


    /**
     * The owner id is stored under the key initView reads back.
     */
    public static RecordOwnerEditFragment newInstance(String owner_id) {
        Bundle args = new Bundle();
        args.putString("owner_id", owner_id);
        RecordOwnerEditFragment tripFragment = new RecordOwnerEditFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding comes first, since initView and initData use the bound views.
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

    /**
     * Sent as owner_id only when non-empty.
     */
    private String owner_id="";

    private void initView() {
        Bundle args = getArguments();
        owner_id = args.getString("owner_id");
        initPtr();
        initPullRefresh();
        mLists =new ArrayList<RecordEditBean>();
        mAdapter = new RecordEditAdapter(mContext, mLists);
        ptrListView.setAdapter(mAdapter);
        llBottom.setOnClickListener(this);
        // The listener is attached, but the button stays hidden here, so it must be made visible
        // before it can be clicked.
        llBottom.setVisibility(View.GONE);
    }

    private void initData() {
        ((BaseActivity)getActivity()).showLoadingDialog("",false);
        initFirstData();
    }

    /**
     * Posts autoRefresh 100 ms later, and the refresh handler then resets mPage to 1 and loads.
     * The null check covers the view being unbound before the post runs, since unbind sets
     * ptrLayout to null.
     */
    private void initFirstData() {
        //延迟100毫秒后自动刷新数据
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 自动刷新
                if (ptrLayout != null) {
                    ptrLayout.autoRefresh(true);
                }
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
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down only starts when the list's inner refreshable view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Page the next request asks for: reset by a refresh, raised by a pull-up, and stepped back on
     * a failed later page.
     */
    private int mPage = 1;

    public void getDataLists() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("row", "20");
        params.put("pageIndex", "" + mPage);
        // Captured so each callback acts on the page it asked for, not on mPage at reply time.
        final int page = mPage;
        if (!TextUtils.isEmpty(owner_id)) {
            params.put("owner_id", owner_id);
        }

        ((BaseActivity) mActivity).doGetReqest("housesOwner/owner_follow_list", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // The page is the one that was requested: page 1 clears and replaces, later
                // pages append.
                if (ptrLayout == null) {
                    return;
                }
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!mLists.isEmpty()) {
                        mLists.clear();
                    }
                    Gson gson = new Gson();
                    ArrayList<RecordEditBean> list = gson.fromJson(result, new TypeToken<ArrayList<RecordEditBean>>() {
                    }.getType());
                    if (list == null || list.size() == 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        mLists.addAll(list);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (page == mPage) {
                    Gson gson = new Gson();
                    ArrayList<RecordEditBean> beans = gson.fromJson(result, new TypeToken<ArrayList<RecordEditBean>>() {
                    }.getType());
                    if (beans != null && !beans.isEmpty()) {
                        mLists.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                    // 20 or more rows leaves loading open; for example, 12 rows or a null result
                    // ends it.
                    if (beans != null && beans.size() >= 20) {
                        ptrListView.setLoadCompleted(false);
                    } else {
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
                // Errors keep the rows already shown, stop the indicators and step a failed later
                // page back.
                if (ptrLayout == null) {
                    return;
                }
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // Steps back only if no newer request has moved mPage: a failed page 2 with
                    // mPage still 2 returns to 1, but if a pull-up already asked for 3, mPage
                    // stays 3.
                    if (mPage == page) {
                        mPage--;
                    }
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
     * Left empty; pull-down is handled by ptrLayout's handler.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Raises the page before requesting, for example from 1 to 2.
        mPage++;
        getDataLists();
    }

    /**
     * Values forwarded to the publish screen by startNextActivity.
     */
    private HouseDetailBean bean;
    private String house_cate_Type;
    private String trade_type;
    private final static int INTENT_REFUSH = 101;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_bottom:
              startNextActivity();
                break;

        }


    }

    private void startNextActivity() {
        // trade_type must be a decimal integer string, because Integer.parseInt throws on anything
        // else, including null; the house model goes under "data" and "tag" is "1".
        startActivityForResult(new Intent(mContext, PublishNewHouseNextActivity.class)//发布页面
                .putExtra("tag", "1")
                .putExtra("trade_type", Integer.parseInt(trade_type))
                .putExtra("house_cate_type", house_cate_Type)//发布类型
                .putExtra("data", bean)//房源model
                , INTENT_REFUSH);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the publish screen is passed on as the host's own result, and the host
        // is closed.
        if (requestCode == INTENT_REFUSH && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

}
