/*
 * Shows the entrusted clients of one new-house listing in a pull-to-refresh list. onCreate
 * inflates the layout, binds the views and wires the title bar, list and refresh handler, then
 * loads data. The initial load and a pull-down both set page to 1 and call getDataList.
 * getDataList requests NewHouseInfo/entrustLists with the listing id from the launching intent,
 * parses the JSON array into beans and refills mLists, which the adapter displays. Tapping a row
 * opens the detail screen for that entrust.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.NeewHouseClientListAdapter;
import cn.ellaza.agent.beans.NeewHouseClientBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.OnRefreshListListener;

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
 * describe 新房委托客户列表页面
 */
public class NeewHouseClientActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;

    @Bind(R.id.ptrListView)
    ListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Decides how a response is applied: 1 replaces the whole list, any other value appends to it.
     */
    private int page = 1;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<NeewHouseClientBean> mLists;
    private NeewHouseClientListAdapter followListAdapter;

    /**
     * Listing id sent with each request and passed on to the detail screen; getStringExtra yields
     * null when the intent lacks the extra.
     */
    private String new_house_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_house_detail_list_layout);
        // Binding must follow setContentView, because the views are found in the inflated layout,
        // and precede innitviews, which uses them.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("委托列表");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);

        new_house_id = getIntent().getStringExtra("new_house_id");

        initPullRefresh();
        initPtr();
        mLists = new ArrayList<>();
        followListAdapter = new NeewHouseClientListAdapter(mContext, mLists);
        ptrListView.setAdapter(followListAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions map directly onto mLists since no header views are added; the bounds
                // check skips a position with no matching item.
                if (mLists != null && mLists.size() > i) {
                    NeewHouseClientBean bulidBean = mLists.get(i);
                    startActivity(new Intent(mContext, NeewHouseClientDetailActivity.class)
                            .putExtra("entrust_id", bulidBean.getEntrust_id())
                            .putExtra("new_house_id", new_house_id));
                }
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        // Resetting page to 1 makes the response replace the list instead of appending.
        page = 1;
        getDataList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void initFirstData() {
        // autoRefresh runs the same PtrHandler as a manual pull, so onRefreshBegin resets page and
        // reloads.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {

    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list itself rather than the passed content view, so a pull only starts
                // a refresh when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
    }

    /**
     * describe 获取列表数据
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("new_house_id", new_house_id);
        doGetReqest("NewHouseInfo/entrustLists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int rspCode, String result) {
                // An empty body is ignored, leaving the current rows and refresh state unchanged.
                if (!TextUtils.isEmpty(result)) {
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        // Clearing first makes a refresh replace the rows; without it each reload
                        // would append a second copy of the same clients.
                        if (!mLists.isEmpty()) {
                            mLists.clear();
                        }
                        // The body must be a bare JSON array of beans; a JSON null parses to null,
                        // which the check below skips.
                        ArrayList<NeewHouseClientBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<NeewHouseClientBean>>() {
                        }.getType());
                        if (list != null) {
                            mLists.addAll(list);
                        }
                        // The tvMask placeholder takes the list's place when nothing came back,
                        // e.g. a response of [] hides the list and shows the mask.
                        if (mLists != null && mLists.size() > 0) {
                            tvMask.setVisibility(View.GONE);
                            ptrListView.setVisibility(View.VISIBLE);
                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                            ptrListView.setVisibility(View.GONE);
                        }
                        followListAdapter.setData(mLists);
                        ptrListView.setSelection(0);
                    } else {
                        ArrayList<NeewHouseClientBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<NeewHouseClientBean>>() {
                        }.getType());
                        // Appends the parsed items; the mask is hidden only when the batch added
                        // rows.
                        if (beans != null && !beans.isEmpty()) {
                            tvMask.setVisibility(View.GONE);
                            mLists.addAll(beans);
                        }
                        followListAdapter.setData(mLists);
                    }
                }
            }

            @Override
            public void onError(Context context, int rspCode, String result, Throwable throwable) {
                // On failure only the refresh indicator is stopped; rows already shown stay.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                }
            }
        });
    }
}
