/*
 * Shows records awaiting follow-up. These are houses, or customers when the "act" extra is
 * "customer", and each mode fetches from its own endpoint. Pull-down refresh through ptrLayout
 * resets page to 1 and calls getDataList. Its callback clears mLists, fills it from the parsed
 * JSON and appends one totals row before notifying the adapter. Customer records are converted
 * into the house list bean so one adapter serves both modes. Tapping a row dials a customer or
 * opens the owner list, and the adapter's follow-up action opens HouseFollowWriteActivity for a
 * result; a successful result reloads the list or closes this screen.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.NoHouseFollowAdapter;
import cn.ellaza.agent.beans.CustomerNoFollowBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.NoFollowBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoFollowupListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, NoHouseFollowAdapter.MyClicker {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;

    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;

    /**
     * Page index sent as pageIndex, set to 1 at start and on every pull-down refresh.
     */
    private int page = 1;
    /**
     * Rows given to the adapter and changed in place before notifyDataSetChanged; after a
     * non-empty load the last row is a synthetic totals row whose houses_title holds the count and
     * whose address holds the limit count.
     */
    private List<NoFollowBean.ListsBean> mLists;
    private NoHouseFollowAdapter mAdapter;
    /**
     * House endpoint by default; innitviews swaps it for the customer endpoint before any request
     * is made.
     */
    private String apiName = "HouseFollows/ownerFollow";

    /**
     * Mode flag from the intent; "customer" changes the endpoint, the JSON parsing, the row tap
     * and the extras sent to the follow-up screen.
     */
    private String act;
    /**
     * Number of the last tapped customer row, kept in a field so the dialog's confirm listener can
     * dial it after the tap handler returns.
     */
    private String clickPhone = "";

    /**
     * Request code for HouseFollowWriteActivity, matched in onActivityResult.
     */
    public static final int REQUEST_REFUSH = 632;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_followup_list_layout);
        // Binding must come before innitviews, which uses the bound views.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("未跟进");
        tvTitleLeft.setOnClickListener(this);
        act = getIntent().getStringExtra("act");
        if (!TextUtils.isEmpty(act)&&"customer".equals(act)){
            apiName =  "CustomerFollow/record_not_follow";
        }
        initPullRefresh();
        initPtr();
        mLists = new ArrayList<>();
        mAdapter = new NoHouseFollowAdapter(mContext, mLists, act);
        mAdapter.setMyClicker(this);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In customer mode address holds the phone number set in getMyObjData. With 3
                // customers mLists has 4 rows, so positions 0 to 2 offer a call and position 3,
                // the totals row, does nothing.
                if (!TextUtils.isEmpty(act)&&"customer".equals(act)){
                    NoFollowBean.ListsBean item = mAdapter.getItem(position);
                    clickPhone = item.getAddress();
                    // the last row holds the totals, not a customer
                    if (position<mLists.size()-1) {
                        // The first listener only dismisses the dialog; the second dismisses it
                        // and dials clickPhone.
                        AndroidUtils.showChoseDialog(context, "是否拨打该电话", clickPhone, "是", "否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                AndroidUtils.takePhone(context, clickPhone);
                            }
                        });
                    }
                }else {
                    // House mode copies each owner's name and phone into a HouseDetailBean for
                    // OwnerInfoListActivity; a row without owners opens nothing.
                    HouseDetailBean mBean = new HouseDetailBean();
                    List<HouseDetailOwner> owners = new ArrayList<>();
                    List<NoFollowBean.ListsBean.DetailOwner> mOwner = mAdapter.getItem(position).getOwners();
                    if (mOwner!=null&&mOwner.size()>0){
                        for (int i = 0; i < mOwner.size(); i++) {
                            NoFollowBean.ListsBean.DetailOwner bean = mOwner.get(i);
                            HouseDetailOwner houseOwner = new HouseDetailOwner();
                            houseOwner.setOwner_name(bean.getOwner_name());
                            houseOwner.setOwner_tel(bean.getOwner_tel());
                            owners.add(houseOwner);
                        }
                        mBean.setOwners(owners);
                        startActivity(new Intent(mContext,OwnerInfoListActivity.class)
                                .putExtra("data",mBean)
                                .putExtra("isRecord",false));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    public void setChange(int chose) {
        // chose is a row index passed back by the adapter through MyClicker and read straight from
        // mLists.
        NoFollowBean.ListsBean clickBean = mLists.get(chose);
        if (!TextUtils.isEmpty(act)&&"customer".equals(act)){
            Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
            // In customer mode house_id holds the customer code set in getMyObjData, and type "8"
            // goes with it.
            fintent.putExtra("house_id",clickBean.getHouse_id());
            fintent.putExtra("type","8");
            startActivityForResult(fintent,REQUEST_REFUSH);
        }
        else {
            Intent intent = new Intent(mContext, HouseFollowWriteActivity.class);
            // house_id takes priority over owner_id; if both are empty the screen opens with
            // neither extra.
            if (!TextUtils.isEmpty(clickBean.getHouse_id())) {
                intent.putExtra("house_id", clickBean.getHouse_id());
            }else if (!TextUtils.isEmpty(clickBean.getOwner_id())){
                intent.putExtra("owner_id",clickBean.getOwner_id());
            }
            startActivityForResult(intent, REQUEST_REFUSH);
        }
    }

    private void initFirstData() {
        // autoRefresh leads to onRefreshBegin in the PtrHandler, which resets page and reloads; it
        // is posted with a 100 ms delay rather than called at once.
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
        // Keys the header's last-update time to this activity.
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
                // Tests the list's inner refreshable view rather than content, so a pull starts a
                // refresh only when that list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Pull-down reloading is handled by the PtrHandler in initPtr, so this list callback does
     * nothing.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    /**
     * Pull-up requests no further page; getMoreData only marks loading finished.
     */
    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_REFUSH) {
                // Passes the success on to whoever started this screen, whether it then closes or
                // reloads.
                setResult(RESULT_OK);
                // A "size" extra in the result closes this screen; otherwise the list reloads from
                // page 1.
                if (data!=null&&data.hasExtra("size")){
                    finish();
                }else {
                    initFirstData();
                }
            }
        }
    }

    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        // mPageSize comes from BaseActivity.
        params.put("row", "" + mPageSize);
        return params;
    }

    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Both refresh indicators are ended first, in success and in error alike.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Each successful load replaces the rows rather than appending, since only page 1
                // is fetched.
                if (mLists.size() > 0) {
                    mLists.clear();
                }
                if (!TextUtils.isEmpty(act)&&"customer".equals(act)){
                    CustomerNoFollowBean beans = new Gson().fromJson(result, CustomerNoFollowBean.class);
                    // A missing or empty list hides the list and shows tvMask; mLists was already
                    // cleared, so no stale rows remain.
                    if (beans.getLists() == null || beans.getLists().isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(getMyObjData(beans.getLists()));
                        // Totals row: count goes in houses_title and limit count in address; the
                        // position check in onItemClick keeps it from being dialled.
                        NoFollowBean.ListsBean limtBean = new NoFollowBean.ListsBean();
                        limtBean.setHouses_title(beans.getCount());
                        limtBean.setAddress(beans.getLimi_count());
                        mLists.add(limtBean);
                    }
                }else {
                    NoFollowBean beans = new Gson().fromJson(result, NoFollowBean.class);
                    if (beans.getLists() == null || beans.getLists().isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(beans.getLists());
                        // The same totals row for houses, filled from getLimit_count.
                        NoFollowBean.ListsBean limtBean = new NoFollowBean.ListsBean();
                        limtBean.setHouses_title(beans.getCount());
                        limtBean.setAddress(beans.getLimit_count());
                        mLists.add(limtBean);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Both load-more flags are set to finished after every reload.
                ptrListView.setLoadCompletedWithoutTips(true);
                ptrListView.setLoadCompleted(true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the existing rows and visibility stay as they were.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * Maps customer records onto house list beans field by field: the customer code goes into
     * house_id, id into owner_id, name into houses_title, tel into address, and create_time is
     * copied unchanged. The result keeps the input's size and order.
     */
    private List<NoFollowBean.ListsBean> getMyObjData(List<CustomerNoFollowBean.ListsBean> lists) {
        List<NoFollowBean.ListsBean> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            CustomerNoFollowBean.ListsBean item = lists.get(i);
            NoFollowBean.ListsBean bean = new NoFollowBean.ListsBean();
            bean.setHouse_id(item.getCustomer_code());
            bean.setOwner_id(item.getId());
            bean.setHouses_title(item.getName());
            bean.setAddress(item.getTel());
            bean.setCreate_time(item.getCreate_time());
            list.add(bean);
        }
        return list;
    }

    private void getMoreData() {
        // Marks loading complete without a request, so the list keeps the rows from the last full
        // load.
        ptrListView.setLoadCompleted(true);
    }
}
