/*
 * Shows a paged list of work-log entries requested from "WorkLog/lists" and lets the user refresh
 * it, load more, open an entry or add one. Pull-down sets page to 1 and pull-up increments it, and
 * both call getList. getList reads the shared page counter again when the response arrives: page 1
 * replaces the contents of mLists, while later pages append to it. mAdapter wraps the same mLists
 * instance, so each change is followed by notifyDataSetChanged.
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
import cn.ellaza.agent.adapters.ItemAttendanceListAdapter;
import cn.ellaza.agent.beans.AttedanceBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 考勤列表
 */
public class AttendanceListActivity extends RefreshBothListViewActivity {
    /**
     * Request code for the add screen; onActivityResult matches it to reload once an entry has
     * been added.
     */
    public static final int INT_DETAIL = 56;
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
     * Created in initView before the adapter, so the adapter shows this exact list; it is cleared
     * and refilled in place and never replaced.
     */
    private ArrayList<AttedanceBean> mLists;
    private ItemAttendanceListAdapter mAdapter;

    @Override
    public void onButtonClicked(Dialog dialog, int btnIndex, Object extra) {
        // Other buttons and extras are ignored; the instanceof check also rules out null.
        if (extra != null && extra instanceof String && extra.equals("refresh")) {
            initData();//刷新
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refush_layout);
        // The layout must be set before binding, because binding looks up views in it; the bound
        // fields are then used by setRefreshView and initView.
        ButterKnife.bind(this);
        setRefreshView(ptrLayout, ptrListView);//设置上下拉刷新
        initView();

        initData();
    }

    @Override
    public void initData() {
        // Requests whatever page the counter holds; it does not reset page itself.
        showLoadingDialog("", false);
        getList();
    }

    private void initView() {
        initTitle();
        mLists = new ArrayList<>();
        mAdapter = new ItemAttendanceListAdapter(mContext, mLists);
        ptrListView.setAdapter(mAdapter);
    }


    private void initTitle() {
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("工作日志");
        // setCompoundDrawables uses the drawable's bounds, so without setBounds the icon would
        // have zero size and not show.
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_add);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, rightDrawable, null);

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class)
                                .putExtra("type", "1"),
                        INT_DETAIL);
            }
        });
    }

    @Override
    public void onPullUpToRefresh() {
        // Advanced before the request; onError moves it back if the load fails.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Page 1 makes the success handler clear the list and replace its contents.
        page = 1;
        getList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The clicked position is used directly as an index into mLists.
        AttedanceBean attedanceBean = mLists.get(position);
        startActivity(new Intent(mContext, AttendanceDetailActivity.class)
                .putExtra("id", attedanceBean.getId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INT_DETAIL:
                if (resultCode == RESULT_OK) {//添加成功
                    initFirstData();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 请求列表接口
     */
    private void getList() {
        Map<String, String> params = new HashMap<String, String>();
        // row carries the page size and pageIndex carries the page number, both as strings.
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + page);
        doGetReqest("WorkLog/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // The branch depends on the value of page at response time, not when the request
                // was sent.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    // The TypeToken keeps the generic element type, so Gson builds a list of
                    // AttedanceBean.
                    Type type = new TypeToken<ArrayList<AttedanceBean>>() {
                    }.getType();
                    ArrayList<AttedanceBean> prices = new Gson().fromJson(responseString, type);
                    if (!mLists.isEmpty()) {
                        mLists.clear();
                    }
                    if (prices != null && prices.size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(prices);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);

                    }
                } else {//加载更多
                    Type type = new TypeToken<ArrayList<AttedanceBean>>() {
                    }.getType();
                    ArrayList<AttedanceBean> bean = new Gson().fromJson(responseString, type);
                    if (bean != null) {
                        mLists.addAll(bean);
                    }
                    // With a page size of 10, a full page of 10 leaves loading enabled, while 7
                    // items or a null result mark loading as completed.
                    if (bean != null && bean.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
                // Runs for both branches, because each of them changed mLists.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // For example, a failed load of page 3 sets page back to 2, so the next pull-up
                // asks for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
