/*
 * Shows the paged list of follow-up records for one contract and lets the user add a new one.
 * onCreate binds views, reads the deed_id and type extras, wires the pull-down frame and the
 * load-more list, then initData fetches page 1. Every fetch goes through getFollowList, which
 * reads the shared page counter fPage: pull-down resets it to 1, pull-up increments it, and a
 * failed later page rolls it back. Tapping the bottom bar opens the write screen, and when that
 * returns RESULT_OK this screen passes RESULT_OK on to its own caller and reloads from page 1.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewFollowListAdapter;
import cn.ellaza.agent.beans.ContractNewFollowBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContractNewFollowListActivity extends BaseActivity implements View.OnClickListener,OnRefreshListListener{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Both come from the launching Intent and are sent with every list request and to the write
     * screen; an empty deed_id means no initial load.
     */
    private String deed_id,type;
    private ArrayList<ContractNewFollowBean> followLists;
    private ContractNewFollowListAdapter followAdapter;

    /**
     * Page index of the most recent list request, starting at 1.
     */
    private int fPage = 1;

    /**
     * Request code for the write screen; only a result with this code and RESULT_OK triggers a
     * reload.
     */
    public static final int REQUEST_REFUSH = 123;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_follow_list_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitleLeft.setOnClickListener(this);
        llBottom.setOnClickListener(this);
        tvTitleName.setText("跟进");
        deed_id = getIntent().getStringExtra("deed_id");
        type = getIntent().getStringExtra("type");
        //下拉刷新
        initPullRefresh();
        initPtr();

        // The type code picks the title, replacing the one set above; any other code, including a
        // missing extra, keeps the generic title.
        if ("1".equals(type)){
            tvTitleName.setText("网签跟进");
        }else if ("2".equals(type)){
            tvTitleName.setText("按揭跟进");
        }else if ("3".equals(type)){
            tvTitleName.setText("权证跟进");
        }else if ("4".equals(type)){
            tvTitleName.setText("交房跟进");
        }else {
            tvTitleName.setText("跟进");
        }
        // The adapter holds this same list instance, so the success handler fills followLists in
        // place.
        followLists = new ArrayList<>();
        followAdapter = new ContractNewFollowListAdapter(mContext,followLists,type);
        ptrListView.setAdapter(followAdapter);
    }

    @Override
    public void initData() {
        // Without a deed id there is nothing to query, so the screen stays empty and no loading
        // dialog is shown.
        if (!TextUtils.isEmpty(deed_id)){
            showLoadingDialog("",false);
            getFollowList();
        }
    }

    private void initFirstData() {
        // autoRefresh is posted with a short delay rather than run at once, and it ends in
        // onRefreshBegin, so the reload takes the same reset-to-page-1 path as a manual pull.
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
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                fPage = 1;
                getFollowList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the inner list is scrolled to its top, checked on
                // the list's refreshable view rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_bottom:
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("type",type).putExtra("id",deed_id),REQUEST_REFUSH);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFUSH&&resultCode==RESULT_OK){
            // Marks this screen's own result as changed so the screen that opened it can also
            // refresh.
            setResult(RESULT_OK);
            initFirstData();
        }
    }


    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {//上拉加载下一页
        // Advances the page before fetching; onError rolls it back if that page fails.
        fPage ++;
        getFollowList();
    }
    private void getFollowList() {
        Map<String,String> params = new HashMap<>();
        params.put("deed_id",deed_id);
        params.put("type",type);
        // Captured so the callback knows which page it answers even if fPage changes before the
        // reply arrives, for example when a pull-down resets it to 1.
        final int page = fPage;
        params.put("pageIndex",""+page);
        params.put("row",""+mPageSize);
        doGetReqest("Deed/taskLists",params,new UnpagedReqStringCallback(){

            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                Type type = new TypeToken<ArrayList<ContractNewFollowBean>>() {}.getType();
                ArrayList<ContractNewFollowBean> beans = new Gson().fromJson(response, type);
                // Page 1 replaces the whole list and ends both refresh indicators; a null or empty
                // result shows the tvMask placeholder and hides the list.
                if (page == 1){
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    followLists.clear();
                    if (beans!=null&&!beans.isEmpty()){
                        followLists.addAll(beans);
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                        ptrListView.setAdapter(followAdapter);
                        followAdapter.setData(followLists);
                    }else {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    }
                }else {
                    if (null != beans && beans.size() > 0) {
                        followLists.addAll(beans);
                    }
                    followAdapter.notifyDataSetChanged();

                    // A full page means more may follow: with mPageSize at 10, a page of 10 rows
                    // keeps load-more open, while 7 rows marks the list complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context,int statusCode,String response,Throwable throwable) {
                if (page == 1){
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                }else {
                    // Rolls back only if no newer request moved fPage: if page 3 fails while fPage
                    // is still 3, fPage becomes 2 and the next pull-up asks for page 3 again.
                    if (fPage == page) {
                        fPage = page - 1;
                    }
                    ptrListView.setLoadCompleted(false);
                }

            }
        });
    }
}
