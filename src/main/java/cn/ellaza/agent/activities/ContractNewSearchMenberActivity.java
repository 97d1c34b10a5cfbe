/*
 * Shows a searchable, paged list of staff members and lets the user pick one, either to return it
 * to the caller or to reassign a record on the server. The "type" intent extra chooses the list
 * endpoint, which extra ids go into each request, and what a tap does. Types 1 to 4 post a
 * reassignment, while types 5 to 8 and an empty type return the chosen member as the activity
 * result. Typing, pull-to-refresh and pull-up all end in getList, which shares the inherited page
 * counter with them and uses it to decide whether a response replaces or extends the list.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewSearchMenberAdapter;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContractNewSearchMenberActivity extends RefreshBothListViewActivity {

    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<KayMemberBean> mLists;

    private ContractNewSearchMenberAdapter mAdapter;

    private String keyword = "";// 搜索关键词，输入变化时即请求

    private String type = "";// 类型，决定请求的接口

    private String id;//待改派记录id

    /**
     * Read from the "chosetag" extra and echoed back in the result only when no type is given.
     */
    private String tagMenber;


    /**
     * Default endpoint when type is empty; initTitle replaces it for any non-empty type.
     */
    private String apiName = "NewHouse/company_person";//接口url

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buildingsearch);
        ButterKnife.bind(this);
        // Hands the pull-to-refresh frame and the load-more list to the inherited refresh
        // handling, which calls back onRefreshBegin and onPullUpToRefresh.
        setRefreshView(ptrLayout, ptrListView);
        // Must run before the check below, because type is only read from the intent inside
        // initTitle.
        innitviews();
        // Types 5 and 6 skip the initial load, so their list stays empty until the search text
        // changes.
        if((TextUtils.isEmpty(type) || !"5".equals(type)) && !"6".equals(type) ){
            initData();
        }
    }

    /**
     * Only read for type 7 and only sent in that case.
     */
    private String deal_id;

    private String deed_id;//单子id

    private String status; // 类型5时的接口请求参数

    private void innitviews() {
        initTitle();
        mLists = new ArrayList<>();
        // The adapter keeps a reference to mLists, so later in-place changes show after a notify.
        mAdapter = new ContractNewSearchMenberAdapter(mContext, mLists);
        ptrListView.setAdapter(mAdapter);
        // Type 6 switches the adapter into its "1" mode; no other type calls setTypeStr here.
        if(!TextUtils.isEmpty(type) && "6".equals(type)){
            mAdapter.setTypeStr("1");
        }

        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                keyword = charSequence.toString();
                // Each edit restarts at page 1, so its response replaces the list instead of
                // appending.
                page = 1;
                // Both branches query the server; cleared text sends an empty nickname, which
                // brings back the unfiltered list.
                if (keyword.length() > 0) {
                    getList();
                } else {
                    keyword = "";
                    getList();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows a blocking wait dialog and loads the first page; also used to reload when a dialog
     * button tagged "refresh" is pressed.
     */
    public void initData() {
        showWaitDialog("", false, null);
        getList();
    }

    private void initTitle() {
        etSeracheorder.setHint("请输入员工姓名/电话");
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Extras are read here, so anything depending on type must run after innitviews.
        tagMenber = getIntent().getStringExtra("chosetag");

        type = getIntent().getStringExtra("type");

        // Any non-empty type first switches to DeedFollow/in_staff and reads deed_id and id; the
        // branches below then override the endpoint, so a type outside 1 to 8 keeps in_staff.
        if(!TextUtils.isEmpty(type)){
            apiName = "DeedFollow/in_staff";
            deed_id = getIntent().getStringExtra("deed_id");
            id = getIntent().getStringExtra("id");
            if ("5".equals(type)){
                etSeracheorder.setHint("请输入申请人姓名或电话");
                apiName = "Attend/leaveMemberLists";
                status=getIntent().getStringExtra("status");
            }else if("6".equals(type)) {
                etSeracheorder.setHint("请输入借款人姓名或电话");
                apiName = "DeedMortgage/selectMortgagor";
            }else if("1".equals(type)) {//网签
                apiName = "DeedFollow/selectOnlineUser";
            }else if("2".equals(type)) {//按揭
                apiName = "DeedMortgage/selectMortgageUser";
            }else if("3".equals(type)) {//过户
                apiName = "DeedFollow/selectTransferUser";
            }else if("4".equals(type)) {//其他
                apiName = "DeedFollow/selectOthersUser";
            }else if("7".equals(type)){
                apiName = "Deed/getMortgageUser";
                deal_id = getIntent().getStringExtra("deal_id");
            }else if("8".equals(type)){
                apiName = "DeedSincere/get_org_members";
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against a tap when no data has been loaded.
        if (mLists.size() > 0) {
            KayMemberBean mKayMemberBean = mLists.get(position);
            // With a type of 1 to 4 the tap posts a reassignment; with 5 to 8 the member goes back
            // to the caller; any other non-empty type does nothing.
            if(!TextUtils.isEmpty(type)){
                if("1".equals(type)) {//改派网签人员
                    upWqCont(mKayMemberBean);
                }else if("2".equals(type)) {//改派按揭人员
                    upAjCont(mKayMemberBean);
                }else if("3".equals(type)) {//改派过户人员
                    upGhCont(mKayMemberBean);
                }else if("4".equals(type)) {//改派其他人员
                    upJfCont(mKayMemberBean);
                }else if("5".equals(type) || "6".equals(type) || "8".equals(type) || "7".equals(type)){
                    Intent intent = new Intent();
                    // The whole member bean travels back under "data", so KayMemberBean must be
                    // serializable as an intent extra.
                    intent.putExtra("data", mKayMemberBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }else{
                Intent intent = new Intent();
                // The caller's "chosetag" value is echoed back only if it supplied one.
                if (tagMenber != null) {
                    intent.putExtra("chosetag", tagMenber);
                }
                intent.putExtra("data", mKayMemberBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        // Every request sends page size, page index and the current keyword; the extra id below
        // depends on type, and type 8 or an empty type sends none.
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        params.put("nickname", keyword);
        if("5".equals(type)){

            params.put("status", status);

        }else if("6".equals(type)) {

            params.put("deed_id", deed_id);

        }else if("7".equals(type)){

            params.put("deal_id", deal_id);

        }else if("1".equals(type) || "2".equals(type) || "3".equals(type) || "4".equals(type)) {

            params.put("deed_id", deed_id);

        }
        // Captures the page this request was made for, so a response can be matched against the
        // page counter when it arrives.
        final int reqPage = page;
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // Drops responses for a page that is no longer current, e.g. a pull-up to page 3
                // followed by a refresh back to page 1 before page 3 returns.
                if (reqPage != page) {
                    return;
                }
                // Page 1 replaces the whole list and toggles between the list and the empty-state
                // mask.
                if( page == 1 ) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    Gson gson = new Gson();
                    ArrayList<KayMemberBean> temp = gson.fromJson(response, new TypeToken<ArrayList<KayMemberBean>>() {}.getType());
                    if (!mLists.isEmpty()) {
                        mLists.clear();
                    }
                    if (temp != null && temp.size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(temp);
                    } else {
                        // An empty or unparsable first page hides the list and shows tvMask
                        // instead.
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                }else{
                    Type listType = new TypeToken<ArrayList<KayMemberBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<KayMemberBean> tmp = gson.fromJson(response, listType);
                    if (tmp != null) {
                        mLists.addAll(tmp);
                    }
                    // A short page means there is nothing more to load, e.g. with a page size of
                    // 20 a response of 12 items marks loading complete, while 20 items keeps
                    // pull-up enabled.
                    if(tmp != null  && tmp.size() >= mPageSize){
                        ptrListView.setLoadCompleted(false);
                    }else{
                        ptrListView.setLoadCompleted(true);
                    }
                }
                // Runs for both branches so the adapter redraws after the list is replaced or
                // extended.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {
                // The refresh states are reset here, and a failed later page is stepped back.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Steps back a failed later page so the next pull-up asks for it again, e.g. page
                // 3 fails, page becomes 2, and the next pull-up requests 3 again; a failed page 1
                // is left as is.
                if (reqPage > 1 && reqPage == page) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onPullUpToRefresh() {
        // Advances to the next page before requesting; onError undoes this if the request fails.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resets to page 1 so the response replaces the current list.
        page = 1;
        getList();
    }

    /**
     * 改派网签人员
     */
    private void upWqCont(KayMemberBean mKayMemberBean) {
        // Posts the chosen member as executor of the online record whose id came in as the "id"
        // extra.
        showWaitDialog("", false, null);

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        params.put("executor_id", mKayMemberBean.getId());
        params.put("online_id", id);
        doPostRequest("DeedFollow/editOnlineUser", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // An empty response leaves the activity open with no toast or result.
                if (!TextUtils.isEmpty(response) ) {
                    ResultBean bean=new Gson().fromJson(response, ResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    // The result carries no data; the caller only learns that a reassignment
                    // succeeded.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {

            }
        });

    }

    /**
     * 改派按揭人员
     */
    private void upAjCont(KayMemberBean mKayMemberBean) {
        // Same flow as upWqCont, but the record id is sent as mortgage_id to the mortgage
        // endpoint.
        showWaitDialog("", false, null);

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        params.put("executor_id", mKayMemberBean.getId());
        params.put("mortgage_id", id);
        doPostRequest("DeedMortgage/editMortgageUser", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                if (!TextUtils.isEmpty(response) ) {
                    ResultBean bean=new Gson().fromJson(response, ResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {

            }
        });

    }

    /**
     * 改派过户人员
     */
    private void upGhCont(KayMemberBean mKayMemberBean) {
        // Same flow as upWqCont, but the record id is sent as transfer_id to the transfer
        // endpoint.
        showWaitDialog("", false, null);

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        params.put("executor_id", mKayMemberBean.getId());
        params.put("transfer_id", id);
        doPostRequest("DeedFollow/editTransferUser", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                if (!TextUtils.isEmpty(response) ) {
                    ResultBean bean=new Gson().fromJson(response, ResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {

            }
        });

    }

    /**
     * 改派其他人员
     */
    private void upJfCont(KayMemberBean mKayMemberBean) {
        // Same flow as upWqCont, but the record id is sent as others_id to the others endpoint.
        showWaitDialog("", false, null);

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        params.put("executor_id", mKayMemberBean.getId());
        params.put("others_id", id);
        doPostRequest("DeedFollow/editOthersUser", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                if (!TextUtils.isEmpty(response) ) {
                    ResultBean bean=new Gson().fromJson(response, ResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {

            }
        });

    }

    @Override
    public void onButtonClicked(Dialog dialog, int which, Object tag) {
        // Only a String tag equal to "refresh" reloads the list; instanceof already rules out
        // null.
        if(tag != null && tag instanceof String ){
            String selectTag = (String)tag;
            if("refresh".equals(selectTag)){
                initData();
            }
        }
    }

}
