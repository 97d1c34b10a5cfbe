/*
 * Shows a pull-to-refresh list of staff awaiting review and opens a detail screen for a tapped
 * entry. onCreate inflates the layout, binds the views, hands the refresh frame and list to the
 * base class, builds the adapter over lists, then starts the first load. getDataList requests one
 * page from Agent/examLists; its callback parses a JSON array, replacing lists on page 1 and
 * appending on later pages. A detail screen returning RESULT_OK triggers a reload.
 */
package cn.ellaza.agent.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.StaffCertifyListAdapter;
import cn.ellaza.agent.company.beans.StaffCertifyListBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffCertifyListActivity extends RefreshBothListViewActivity{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.listView)
    PullLoadMoreListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    private StaffCertifyListAdapter adapter;
    private List<StaffCertifyListBean> lists;
    private static final int REQUEST_DETAIL = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_certifystaff_list);
        // Binding must follow setContentView so the ids resolve against the inflated layout. The
        // next call reads ptrLayout and listView, which stay null until this line.
        ButterKnife.bind(this);
        setRefreshView(ptrLayout, listView);
        initView();
        initData();
    }

    private void initView(){
        initTitle();
        // The list is created once and afterwards only cleared or extended, so the adapter and the
        // getDataList callback work on this same instance.
        lists = new ArrayList<>();
        adapter = new StaffCertifyListAdapter(mContext, lists);
        listView.setAdapter(adapter);

    }

    private void initTitle(){
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("员工审核");
    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }


    @Override
    public void onPullUpToRefresh() {

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to 1 sends the response down the replace branch of the success callback, which
        // clears the old rows.
        page = 1;
        getDataList();
    }

    /**
     * 员工审核列表
     */
    private void getDataList() {
        // Sends the page number and the page size as strings; for page 2 with mPageSize 10 the
        // params are pageIndex "2" and row "10".
        HashMap<String, String> map = HttpRequstUtils.getParams(
                new String[]{"pageIndex", "row"},
                new String[]{"" + page, "" + mPageSize});
        doGetReqest("Agent/examLists", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();
                    // The TypeToken keeps the element type that generics erase, so Gson builds
                    // StaffCertifyListBean objects.
                    Type listType = new TypeToken<ArrayList<StaffCertifyListBean>>() {
                    }.getType();
                    ArrayList<StaffCertifyListBean> beans = new Gson().fromJson(result, listType);
                    if (lists != null && lists.size() > 0) {
                        lists.clear();
                    }
                    // A null or empty first page hides the list and shows the tvMask placeholder,
                    // leaving lists cleared.
                    if (beans == null || beans.isEmpty()) {  //空数据的显示
                        listView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Type listType = new TypeToken<ArrayList<StaffCertifyListBean>>() {
                    }.getType();
                    ArrayList<StaffCertifyListBean> beans = new Gson().fromJson(result, listType);
                    if (beans != null && !beans.isEmpty()) {
                        lists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }

                    // A full page means more rows may follow. With mPageSize 10, ten rows keep
                    // loading enabled, while seven rows or a null result mark loading complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        listView.setLoadCompleted(false);
                    } else {
                        listView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                super.onError(context, statusCode, responseString, throwable);
                // Stops only the indicator that matches the request: the pull-down header on page
                // 1, the list footer otherwise.
                if(page == 1){
                    ptrLayout.refreshComplete();
                }else{
                    listView.onRefreshComplete();
                }
            }
        });
    }



    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is used directly as the index into lists, and the bean's uid goes to the detail
        // screen under the key "id".
        StaffCertifyListBean bean = lists.get(position);
        Intent intent = new Intent(mContext, StaffCertifyDetailActivity.class);
        intent.putExtra("id", bean.getUid());
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the screen opened with REQUEST_DETAIL reloads the list; any other
        // return leaves it as it is.
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            //刷新业务
            initFirstData();
        }
    }
}
