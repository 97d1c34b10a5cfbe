/*
 * Shows the buildings of one new house, fetched from "NewHouseFloors/lists" using the new_house_id
 * extra of the launching Intent. onCreate binds the views, then innitviews sets up the title, the
 * pull-to-refresh handler and an adapter over the shared mLists. initData then requests the data.
 * Both the first load and a pull-down refresh set page to 1 and call getDataList. Its callback
 * refills mLists, switches between the list and the empty mask, and retracts the refresh header.
 * Tapping a row opens NeewHouseBuildingDetailActivity with that building's id as "floors_id".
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
import cn.ellaza.agent.adapters.NeewHouseBuildingListAdapter;
import cn.ellaza.agent.beans.NeewHouseBulidBean;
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

public class NeewHouseBuildingActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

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

    private NeewHouseBuildingListAdapter followListAdapter;

    /**
     * Checked by getDataList's callback: 1 means replace the list and end the refresh header.
     * Every assignment in this class sets it to 1.
     */
    private int page = 1;
    /**
     * The same instance is handed to the adapter, so responses clear and refill it in place rather
     * than replacing it.
     */
    private ArrayList<NeewHouseBulidBean> mLists;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Replaced in innitviews by the Intent extra. getStringExtra gives null when the launcher did
     * not put one, and that null is then sent as the request parameter.
     */
    private String new_house_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_neew_house_detail_list_layout);
        // Must follow setContentView so the bound ids resolve in the inflated layout. It must also
        // precede innitviews, which uses the bound fields.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("楼栋信息");
        tvTitleLeft.setOnClickListener(this);

        tvTitleRight.setVisibility(View.INVISIBLE);
        // Read here so it is set before initData calls getDataList.
        new_house_id = getIntent().getStringExtra("new_house_id");

        initPullRefresh();
        initPtr();

        // Created before the adapter so the adapter and the callback share one list.
        mLists = new ArrayList<NeewHouseBulidBean>();
        //设置adapter
        followListAdapter = new NeewHouseBuildingListAdapter(mContext, mLists);
        ptrListView.setAdapter(followListAdapter);

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a click position at or past the end of mLists, for example a tap while
                // the list has just been cleared.
                if (mLists != null && mLists.size() > position) {
                    NeewHouseBulidBean bulidBean = mLists.get(position);
                    // The detail screen reads this extra under the same "floors_id" key.
                    startActivity(new Intent(mContext, NeewHouseBuildingDetailActivity.class)
                            .putExtra("floors_id", bulidBean.getId()));
                }
            }
        });


    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        // Resets to the replace-and-refresh mode before the first request.
        page = 1;
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }


    private void initFirstData() {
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
        // Ties the header's last-update time to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Keeps horizontal swipes from starting a pull-to-refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down reloads the whole list through the same path as the first load.
                page = 1;
                getDataList();
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a refresh only when ptrListView is scrolled to its top, so pulling down
                // mid-list scrolls instead.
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
     * Sends new_house_id as the only parameter. The response body is expected to be a JSON array
     * of buildings.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("new_house_id", new_house_id);
        doGetReqest("NewHouseFloors/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Retracts the refresh header on success, before any parsing.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                }
                // An empty body leaves the current rows, mask and scroll position untouched.
                if (!TextUtils.isEmpty(result)) {
                    if (page == 1) {
                        // Clears before adding so a refresh does not duplicate rows.
                        if (!mLists.isEmpty()) {
                            mLists.clear();
                        }

                        ArrayList<NeewHouseBulidBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<NeewHouseBulidBean>>() {
                        }.getType());
                        // Gson returns null for a body of "null", so nothing is added then.
                        if (list != null) {
                            mLists.addAll(list);
                        }
                        // A body of "[]" leaves size 0, which shows tvMask and hides the list.
                        if (mLists != null && mLists.size() > 0) {
                            tvMask.setVisibility(View.GONE);
                            ptrListView.setVisibility(View.VISIBLE);

                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                            ptrListView.setVisibility(View.GONE);
                        }
                        // Passes the same instance the adapter already holds.
                        followListAdapter.setData(mLists);

                        // Returns to the first row after a refresh.
                        ptrListView.setSelection(0);
                    } else {
                        // Append mode: new rows go after the existing ones, and the mask is hidden
                        // only if at least one row arrived.
                        ArrayList<NeewHouseBulidBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<NeewHouseBulidBean>>() {
                        }.getType());
                        if (beans != null && !beans.isEmpty()) {
                            tvMask.setVisibility(View.GONE);
                            mLists.addAll(beans);
                        }

                        followListAdapter.setData(mLists);
                    }
                }
            }


            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed request only ends the refresh animation, so existing rows stay visible.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                }
            }


        });
    }

}
