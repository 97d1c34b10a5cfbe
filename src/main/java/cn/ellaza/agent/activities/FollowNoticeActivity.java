/*
 * Shows a paged list of follow notices, either received or sent depending on sendType, optionally
 * limited to one house, and opens each one in a detail screen. onCreate reads the type codes and
 * house id from the intent, sets up the title and adapter, then loads. Pull-down resets page to 1
 * and pull-up increments it, and both go through getList. The getList callback replaces the list
 * for page 1 and appends for later pages, judging from the batch size whether more may follow.
 * When a detail screen returns RESULT_OK, the result is passed up and the list reloads.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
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
import cn.ellaza.agent.adapters.ItemNoticeAdapter;
import cn.ellaza.agent.beans.ItemNoticeBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跟进通知列表
 */
public class FollowNoticeActivity extends RefreshBothListViewActivity {

    /**
     * Request code for the detail screen. onActivityResult does not compare against it, so any
     * child that returns RESULT_OK triggers a reload.
     */
    private static final int REQUEST_DETAIL = 99;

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

    private List<ItemNoticeBean> mLists;
    private ItemNoticeAdapter mAdapter;
    private int normalType = 2;
    /**
     * Sent as trade_type on every list request and passed on to the detail screen. It defaults to
     * 1 when the extra is missing.
     */
    private int enterType;//进入的类型

    /**
     * Sent as idenfy and picks the title: 1 gives the received list and 2 the sent list. Any other
     * value leaves the layout's own title text.
     */
    private int sendType; //发送类型
    //二级传递的房源ID
    private String houseID;


    /**
     * Dialog callback: only a String tag equal to "refresh" reloads through initData. Every other
     * tag or position is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if(tag != null && tag instanceof String){
            if(tag.equals("refresh")){
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follownotice);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because ptrLayout and ptrListView are null until then.
        setRefreshView(ptrLayout,ptrListView);
        enterType = getIntent().getIntExtra("etype",1);
        sendType = getIntent().getIntExtra("stype",1);
        houseID = getIntent().getStringExtra("id");
        // initView must precede initData, because the list and adapter it creates are what the
        // load callbacks fill.
        initView();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        initFirstData();
    }

    private void initView(){

        initTitle();
        mLists = new ArrayList<>();
        mAdapter = new ItemNoticeAdapter(mContext,mLists);
        ptrListView.setAdapter(mAdapter);

    }

    /**
     * Opens the list without a house filter. context must be an Activity, since it is cast to one
     * to start for a result.
     */
    public static void startFollowNoticeActivity(Context context,int enterType,int sendType,int requestCode){
        Intent intent = new Intent(context,FollowNoticeActivity.class);
        intent.putExtra("etype",enterType);
        intent.putExtra("stype",sendType);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    /**
     * Same as the other overload, but it also stores houseId, which getList then sends as house_id
     * to limit the list to one house.
     */
    public static void startFollowNoticeActivity(Activity context,int enterType,int sendType,String houseId ,
                                                 int requestCode){
        Intent intent = new Intent(context,FollowNoticeActivity.class);
        intent.putExtra("etype",enterType);
        intent.putExtra("stype",sendType);
        intent.putExtra("id",houseId);
        context.startActivityForResult(intent, requestCode);
    }


    private void initTitle(){
        //1：收到的修改，2：发送的修改
        if(sendType == 2) {
            tvTitleName.setText("发送的修改");
        } else if(sendType == 1){
            tvTitleName.setText("收到的修改");
        }
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loading more asks for the next page. If that request fails, onError steps page back, so the
     * next pull asks for the same page again.
     */
    @Override
    public void onPullUpToRefresh() {
        page++;
        getList();
    }

    /**
     * Pull-down refresh restarts from page 1, which makes onSuccess replace the list rather than
     * append to it.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        getList();
    }

    /**
     * Only an unconfirmed notice (status "0") in the received list opens the detail in edit mode
     * 2. A sent notice, a confirmed one or one with an empty status opens in view-only mode 1.
     * Results come back through onActivityResult.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemNoticeBean bean = mAdapter.getData().get(position);
        if(bean != null ){
            if(!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().equals("0") && sendType == 1){//未确认的收到修改以编辑模式进入详情
                FollowNoticeDetailActivity.startFollowNoticeDetailActivity(
                        mContext,bean.getHouse_id(),bean.getId(),bean.getTitle(),
                        enterType,sendType,2,REQUEST_DETAIL);
            }else {
                FollowNoticeDetailActivity.startFollowNoticeDetailActivity(
                        mContext,bean.getHouse_id(),bean.getId(),bean.getTitle(),
                        enterType,sendType,1,REQUEST_DETAIL);
            }
        }
    }

    /**
     * Requests one page of mPageSize rows at index page, filtered by sendType, by enterType and,
     * when set, by houseID.
     */
    private void getList(){

        Map<String,String> params = new HashMap<>();
        params.put("row",mPageSize+"");
        params.put("pageIndex",page + "");
        //1：收到的修改，2：发送的修改
        params.put("idenfy",sendType+"");
        params.put("trade_type",enterType+"");
        if(!TextUtils.isEmpty(houseID)){
            params.put("house_id",houseID);
        }
        doGetReqest("HouseFollows/index", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                // Page 1 replaces the whole list and switches between the list and tvMask. A null
                // or empty result shows tvMask instead of the list.
                if(page == 1){
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ArrayList<ItemNoticeBean> list  = new Gson().fromJson(result, new TypeToken<ArrayList<ItemNoticeBean>>(){}.getType());
                    if(!mLists.isEmpty()){
                        mLists.clear();
                    }
                    if(list != null && list.size()>0){
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(list);
                    }else{
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }

                }else{
                    Type listType = new TypeToken<ArrayList<ItemNoticeBean>>(){}.getType();
                    ArrayList<ItemNoticeBean> beans = new  Gson().fromJson(result, listType);
                    if(beans != null){
                        mLists.addAll(beans);
                    }
                    // A full page means more rows may remain. With mPageSize 10, a batch of 10
                    // keeps loading enabled, while a batch of 7, of 0 or a null parse marks the
                    // end.
                    if(beans != null && beans.size()>=mPageSize){
                        ptrListView.setLoadCompleted(false);
                    }else{
                        ptrListView.setLoadCompleted(true);
                    }
                }
                // Runs after both branches, so the adapter redraws whether rows were replaced,
                // appended or cleared.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                // Failure ends the refresh state and steps a failed later page back. The list
                // contents are left as they were.
                if(page == 1){
                    ptrLayout.refreshComplete();
                }else{
                    page--;
                }
                ptrListView.onRefreshComplete();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 从详情界面返回刷新界面
         */
        if(resultCode == RESULT_OK){
            // Passes RESULT_OK on to this screen's own caller, then reloads from the first page.
            setResult(RESULT_OK);
            initFirstData();
        }
    }
}
