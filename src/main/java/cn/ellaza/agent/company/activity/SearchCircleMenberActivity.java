/*
 * Searches members by nickname through "Group/members" and handles a tapped member according to
 * the launching intent's "type" extra. In "add" mode a tap asks for confirmation and then posts
 * the member to "Group/addMembers" for the group in "id". In "singleAdd" mode the tapped member
 * goes back to the caller as the "data" extra. Each keystroke, pull-down and the first load
 * request page 1, and pull-up requests the next page. mReqSeq numbers page-1 requests so that
 * replies belonging to an older search are dropped.
 */
package cn.ellaza.agent.company.activity;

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
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.ItemMenberListAdapter;
import cn.ellaza.agent.company.beans.MenberBean;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.DialogMaker;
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
 * Description:搜索成员界面
 */

public class SearchCircleMenberActivity extends RefreshBothListViewActivity
        implements ItemMenberListAdapter.MenbernChoseLisener {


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


    private ArrayList<MenberBean> mLists;
    private ItemMenberListAdapter mAdapter;
    /**
     * Increased only when a page-1 request starts; later pages reuse the current value, which ties
     * them to the search that started them.
     */
    private int mReqSeq;

    /**
     * Starts empty, so the first load sends an empty nickname.
     */
    private String keyword = "";

    /**
     * For any value other than "add" or "singleAdd", getList sends no group or organization
     * parameter and a tap does nothing.
     */
    private String type;
    private String id;
    private String c_id;


    /**
     * Rebuilt on each "add" tap, so it holds just the one tapped uid.
     */
    private ArrayList<String> ids;

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Reloads only for the string tag "refresh"; a null tag or any other tag is ignored.
        if (tag != null && tag instanceof String) {
            if (tag.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buildingsearch);
        ButterKnife.bind(this);

        setRefreshView(ptrLayout,ptrListView);
        // Reads the intent extras in initTitle before initData's getList, which depends on type
        // and id.
        innitviews();
        initData();
    }

    private void innitviews() {
        initTitle();
        mLists = new ArrayList<>();
        mAdapter = new ItemMenberListAdapter(mContext, mLists,"searchAdd");
        ptrListView.setAdapter(mAdapter);

        mAdapter.setMenbernChoseLisener(this);
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // Every edit restarts at page 1 and requests again, including when the box is
                // cleared, which sends an empty nickname.
                page = 1;
                if (keyword.length() > 0) {
                    getList();
                } else {
                    keyword = "";
                    getList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        showWaitDialog("",false,null);
        getList();
    }

    private void initTitle() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        if("singleAdd".equals(type)){
            // c_id is read only in "singleAdd" mode; elsewhere it stays null and is never sent.
            c_id = intent.getStringExtra("c_id");
        }
        etSeracheorder.setHint("请输入员工姓名");

        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The size check avoids a lookup when there are no rows.
        if(mLists.size() > 0){
            MenberBean bean = mLists.get(i);
            if("add".equals(type)){
                // 是否确定添加
                ids = new ArrayList<>();
                ids.add(bean.getUid());
                String[] btnarr_f = { "取消", "确定" };
                DialogMaker.showSimpleAlertDialog(mContext, "确定将选中的成员添加到共享圈?", "",
                        btnarr_f, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }

                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                // Position 0 is the first button in btnarr_f, so cancelling does
                                // nothing and only the second button posts the member.
                                if (position == 0) {
                                } else {
                                    addMenberCont(ids);
                                }

                            }
                        }, false,true, null);

            } else if("singleAdd".equals(type)){
                Intent intent = new Intent();
                intent.putExtra("data",bean);
                // The caller receives the tapped bean under "data" together with RESULT_OK.
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    @Override
    public void setChange(int position) {

    }

    private void addMenberCont(ArrayList<String> ids) {
        showWaitDialog("",false,null);
        Map<String,String> params = new HashMap<>();
        params.put("group_id",id);
        // The uids go as one JSON array string, for example ["u1"] for a single member.
        params.put("members",new Gson().toJson(ids));
        doPostRequest("Group/addMembers", params, new UnpagedReqStringCallback(){
            @Override
            public void onSuccess(Context context, int code, String result) {
                // With an empty reply the screen stays open and shows no toast.
                if(!TextUtils.isEmpty(result)){
                    BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
                    CommonUtils.showToast(mContext,bean.getMsg(),Toast.LENGTH_SHORT);
                    // RESULT_OK signals the caller that members were added.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }


    private void getList() {
        Map<String,String> params = new HashMap<>();
        params.put("row",mPageSize + "");
        params.put("pageIndex",page + "");
        // "add" filters by the target group with screen_type 1, and "singleAdd" filters by
        // organization, adding group_id only when c_id is present.
        if("add".equals(type)){
            params.put("group_id",id);
            params.put("screen_type","1");
        } else if("singleAdd".equals(type)){
            params.put("organization_id",id);
            if(!TextUtils.isEmpty(c_id)){
                params.put("group_id",c_id);
            }
        }

        params.put("nickname",keyword);
        final int reqPage = page;
        // For example, typing "a" then "ab" starts requests 1 and 2; a late reply to request 1
        // sees 1 against 2 and is dropped. A page-2 request made during search 2 carries 2, so it
        // is dropped too once a new search starts.
        final int reqSeq = page == 1 ? ++mReqSeq : mReqSeq;
        doGetReqest("Group/members",params,new UnpagedReqStringCallback(){
            @Override
            public void onSuccess(Context context, int code, String result) {
                if(reqSeq != mReqSeq){
                    return;
                }
                if(reqPage == 1){
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ArrayList<MenberBean> list = new Gson().fromJson(result,new TypeToken<ArrayList<MenberBean>>(){}.getType());
                    // Page 1 replaces the rows in place, so the adapter keeps the same list
                    // object.
                    if(!mLists.isEmpty()){
                        mLists.clear();
                    }
                    if(list != null && list.size() > 0){
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(list);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                } else {
                    Type listType = new TypeToken<ArrayList<MenberBean>>(){}.getType();
                    ArrayList<MenberBean> beans = (ArrayList<MenberBean>)new Gson().fromJson(result,listType);
                    // Rows are appended even when fewer than a page. Only a reply of at least
                    // mPageSize rows keeps load-more open.
                    if(beans != null){
                        mLists.addAll(beans);
                    }
                    if(beans != null && beans.size() >= mPageSize){
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
                // A single notify covers both the replace and the append branches.
                mAdapter.notifyDataSetChanged();



            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Both indicators stop on any error, including one from a stale request.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Rolls back only a current load-more. For example, if page 3 fails, page becomes
                // 2 and the next pull-up retries page 3.
                if(reqSeq == mReqSeq && reqPage > 1){
                    page = reqPage - 1;
                }
            }
        });
    }

    @Override
    public void onPullUpToRefresh() {
        // page advances before the request is sent; a failed current request moves it back in
        // onError.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        getList();
    }
}
