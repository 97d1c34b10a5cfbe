/*
 * Lists the floors of one house, taken from the intent extra "id", fetched from
 * HousesFloors/director, and lets the user tick floors and post their ids back to the same
 * endpoint. Pulling the ptrLayout frame reloads page 1 through getDataList and replaces the list.
 * Pulling up on the list calls getData, which advances mPageIndex and appends. mList, stateList
 * and checkList are kept index-aligned, with one false entry per floor, and are shared with
 * ApplyChargeAdapter. houseList collects the ids the adapter reports through onItemCheck. Submit
 * needs 1 to 10 ids and sets RESULT_OK on success.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ApplyChargeAdapter;
import cn.ellaza.agent.beans.ApplyFloorsBean;
import cn.ellaza.agent.beans.ApplyPersonLiableBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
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

public class ApplyPersonLiableActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListListener, ApplyChargeAdapter.OnApplyLiableCheckListener {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tvSubmit)
    TextView mTvSubmit;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView mPtrListView;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRule)
    TextView mTvRule;
    @Bind(R.id.tvMask)
    TextView mTvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Read once in initComponents and sent as houses_id on every request.
     */
    private String houseId;

    /**
     * Holds the most recently parsed page, whether it came from refresh or load-more.
     */
    private ApplyPersonLiableBean mBean = null;
    private ApplyChargeAdapter mAdapter;
    private List<ApplyFloorsBean> mList;

    /**
     * 1-based. It is reset to 1 on refresh, raised before each load-more, and lowered again if
     * that load fails.
     */
    private int mPageIndex = 1;
    private ArrayList<Boolean> checkList;
    /**
     * Ticked floor ids in click order. remove takes the String as an object, so it drops the first
     * equal entry, not an index.
     */
    private List<String> houseList;
    private ArrayList<Boolean> stateList;

    /**
     * Reloads only when a dialog hands back the String "refresh"; any other extraData, null
     * included, is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int index, Object extraData) {
        if (extraData != null && extraData instanceof String && extraData.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_person_liable);
        ButterKnife.bind(this);
        initComponents();
    }

    private void initComponents() {
        houseId = getIntent().getStringExtra("id");
        mTvTitleLeft.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvRule.setOnClickListener(this);
        mTvTitleName.setText(R.string.apply_person_liable);
        initPullRefresh();
        initPtr();
        // The lists are created after the refresh handler is installed. Loading starts only from
        // the posted autoRefresh in initFirstData, which runs after these are ready.
        mList = new ArrayList<ApplyFloorsBean>();
        checkList = new ArrayList<>();
        houseList = new ArrayList<>();
        stateList = new ArrayList<>();
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initFirstData() {
        // autoRefresh runs 100 ms later on the UI thread. It starts the header refresh, which
        // calls onRefreshBegin and so getDataList.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * Pull-down on the list itself does nothing; page-1 reloads come only from ptrLayout.
     */
    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
        getData();
    }

    private void initPullRefresh() {

        mPtrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restart paging so that a later load-more asks for page 2.
                mPageIndex = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the inner list's refreshable view is scrolled to its
                // top, not the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView.getRefreshableView(), header);
            }
        });
    }

    public void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", mPageIndex + "");
        // row is the page size; getData compares each page's length with the same value to detect
        // the last page.
        params.put("row", mPageSize + "");
        params.put("houses_id", houseId);

        doGetReqest("HousesFloors/director", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                mPtrListView.onRefreshComplete();

                mBean = new Gson().fromJson(result, new TypeToken<ApplyPersonLiableBean>() {
                }.getType());
                // A refresh replaces the whole list instead of appending to it.
                if (!mList.isEmpty()) {
                    mList.clear();
                }
                List<ApplyFloorsBean> list = mBean.getFloors();

                if (list != null) {
                    mList.addAll(list);
                    mTvMask.setVisibility(View.GONE);
                    mTvSubmit.setVisibility(View.VISIBLE);
                }
                mTvTitle.setText(mBean.getTitle());
                // All three lists are cleared and the two flag lists are rebuilt to mList's size.
                // houseList is emptied too, so ticks made before the refresh are dropped along
                // with the adapter's check state.
                stateList.clear();
                checkList.clear();
                houseList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    stateList.add(false);
                    checkList.add(false);
                }
                // An empty first page shows the mask and hides submit.
                if (mList != null && mList.size() != 0) {
                    bindDataToListView();
                } else {
                    mTvMask.setVisibility(View.VISIBLE);
                    mTvSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Only the header is stopped; mPageIndex stays at 1.
                ptrLayout.refreshComplete();
            }
        });
    }

    private void getData() {
        // Advanced before the request so that it names the page being asked for.
        mPageIndex++;
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", mPageIndex + "");
        params.put("row", mPageSize + "");
        params.put("houses_id", houseId);
        doGetReqest("HousesFloors/director", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                mBean = new Gson().fromJson(result, new TypeToken<ApplyPersonLiableBean>() {
                }.getType());
                List<ApplyFloorsBean> list = mBean.getFloors();
                if (list != null) {
                    mList.addAll(list);
                    // Appends one false per new floor so the flag lists stay the same length as
                    // mList.
                    for (int i = 0; i < list.size(); i++) {
                        stateList.add(false);
                        checkList.add(false);
                    }
                    mTvSubmit.setVisibility(View.VISIBLE);
                    mTvMask.setVisibility(View.GONE);
                }
                if (mList != null && mList.size() != 0) {
                    // With mPageSize 10, a page of 10 keeps load-more enabled, while a page of 7
                    // or no floors marks loading complete.
                    if (list != null && list.size() >= mPageSize) {
                        mPtrListView.setLoadCompleted(false);
                    } else {
                        mPtrListView.setLoadCompleted(true);
                    }

                    bindDataToListView();
                } else {
                    mTvSubmit.setVisibility(View.GONE);
                    mTvMask.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Rolls back the page, e.g. a failed page 3 returns the index to 2, so the next
                // pull-up asks for page 3 again.
                mPageIndex--;
                mPtrListView.setLoadCompleted(false);
            }
        });
    }

    private void bindDataToListView() {

        // The adapter is built once around the same list objects, so later changes to them appear
        // through notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new ApplyChargeAdapter(context, mList, stateList, checkList);
            mPtrListView.setAdapter(mAdapter);
            mAdapter.setOnApplyLiableCheckListener(this);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tvSubmit:
                // Eleven ticked ids give the limit toast, none gives the select toast, and 1 to 10
                // go to submitApply.
                if (houseList.size() > 10) {
                    CommonUtils.showToast(context, "最多只能申请10个", Toast.LENGTH_SHORT);
                } else if (houseList.size() == 0) {
                    CommonUtils.showToast(context, "请选择申请的社区", Toast.LENGTH_SHORT);
                } else {
                    submitApply();
                }
                break;
            case R.id.tvRule:
                Intent intent = new Intent(this, WebComActivity.class);
                intent.putExtra("title", "示例平台服务商网络服务使用协议");
                intent.putExtra("type", "1");
                // The agreement URL is the server_addr string resource followed by the fixed path.
                intent.putExtra("data", getResources().getString(R.string.server_addr)+"/api/agreement/sqgz");
                startActivity(intent);
                AndroidUtils.activity_In(this);
                break;
        }
    }

    private void submitApply() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("houses_id", houseId);
        // floors is houseList's toString; for example, ids "5" and "8" are sent as "[5, 8]".
        params.put("floors", houseList + "");
        showPostDialog("", false);
        doPostRequest("HousesFloors/director", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // RESULT_OK is set before the success dialog, so the caller sees it whenever this
                // screen closes afterwards.
                setResult(RESULT_OK);
                showPostSucessDialog("提交成功", true);

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

    @Override
    public void onItemCheck(String type, String id) {
        // "1" adds the id; any other type removes it.
        if (type.equals("1")) {
            houseList.add(id);
        } else {
            houseList.remove(id);
        }
    }
}
