/*
 * Shows a paged list of follow-up records for one new-house project, whose id arrives as the
 * intent extra "new_house_id". A pull-down on the frame layout resets page to 1, and a pull-up on
 * the list increments it; both then call getDataList. Its callback either replaces or appends to
 * mLists, the list the adapter also holds. The follow button opens the edit screen for a result,
 * and an OK result triggers an automatic refresh. page is state shared by these paths, and a
 * failed load-more request steps it back.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.NeewHouseFollowListAdapter;
import cn.ellaza.agent.beans.NeewHouseFollowBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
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
import java.util.Map;

/**
 * 新房跟进列表
 */
public class NeewHouseFollowActivity extends BaseActivity implements View.OnClickListener,OnRefreshListListener{
    /**
     * 1-based index sent as pageIndex; set to 1 for every reload, raised by one for load-more and
     * lowered again if that request fails.
     */
    private int page=1;
    //listview
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_follow)
    TextView tvFollow;

    //数据
    private ArrayList<NeewHouseFollowBean> mLists;
    private NeewHouseFollowListAdapter followListAdapter;
    private String new_house_id;//新房楼盘ID
    
    /**
     * Request code for the edit screen; onActivityResult only reloads for this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_FOLLOW = 123;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_house_follow_list_layout);
        // Must run before innitviews, which dereferences the bound views.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("跟进");
        tvTitleLeft.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);
        // Read before any request, because getDataList sends it and the follow button forwards it;
        // it is null if the extra is absent.
        new_house_id = getIntent().getStringExtra("new_house_id");
        
        initPullRefresh();
        initPtr();
        // 数据
        mLists = new ArrayList<>();
        // The adapter is built over mLists itself, the list the request callback later clears and
        // fills.
        followListAdapter = new NeewHouseFollowListAdapter(mContext, mLists);
        ptrListView.setAdapter(followListAdapter);
    }

    @Override
    public void initData() {
        // page is reset to 1 so the first response takes the replace branch of the callback.
        showLoadingDialog("", false);
        page=1;
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_follow:
                // Forwarding the same house id makes the new follow-up belong to this project.
                startActivityForResult(new Intent(mContext,NeewHouseFollowEditActivity.class)
                        .putExtra("new_house_id",new_house_id),REQUEST_FOLLOW);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_FOLLOW&&resultCode==RESULT_OK){
            initFirstData();
        }
    }

    private void initFirstData() {
        // autoRefresh(true) is queued 100 ms later instead of running inside onActivityResult; it
        // then reaches onRefreshBegin, which reloads page 1.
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
        // Horizontal drags do not start a pull-to-refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down may begin only when the list's refreshable view is at its top, so
                // scrolling up inside a long list is not taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }
    @Override
    public void onPullDownToRefresh() {
    }
    @Override
    public void onPullUpToRefresh() {
        // Raising page before the request makes the callback see page > 1 and append; onError
        // lowers it again on failure.
        page++;
        getDataList();
    }
    
    //--------------------------------方法-------------------------------------------------
    // 跟进列表
    private void getDataList() {
        // pageIndex carries page and row carries mPageSize from the base class; the same page size
        // later decides whether more pages remain.
        Map<String, String> params = new HashMap<>();
        params.put("new_house_id",new_house_id);
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        doGetReqest("newBuilding/follows_list", params,new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code,String response) {
                // An empty body leaves mLists, page and the load state untouched.
                if (!TextUtils.isEmpty(response)) {
                    ArrayList<NeewHouseFollowBean> temp = null;
                    // Page 1 stops both refresh indicators, replaces the whole list and chooses
                    // between the empty mask and the list.
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        if (!mLists.isEmpty()) {
                            mLists.clear();
                        }
                        Gson gson = new Gson();
                        // The body is parsed as a JSON array of follow-up beans; a null result
                        // leaves the list empty, so the mask is shown.
                        temp = gson.fromJson(response, new TypeToken<ArrayList<NeewHouseFollowBean>>(){}.getType());
                        if (temp != null) {
                            mLists.addAll(temp);
                        }
                        if (mLists != null && mLists.size() > 0) {
                            tvMask.setVisibility(View.GONE);
                            ptrListView.setVisibility(View.VISIBLE);
                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                            ptrListView.setVisibility(View.GONE);
                        }
                        followListAdapter.setData(mLists);
                        // Jumps back to the first row after a reload.
                        ptrListView.setSelection(0); // scroll to top
                    } else {

                        Gson gson = new Gson();
                        temp = gson.fromJson(response, new TypeToken<ArrayList<NeewHouseFollowBean>>(){}.getType());
                        // Only a non-empty page hides the mask and appends; an empty later page
                        // keeps the current rows.
                        if (temp != null&&!temp.isEmpty()) {
                            tvMask.setVisibility(View.GONE);
                            mLists.addAll(temp);
                        }
                        followListAdapter.setData(mLists);
                        // A short page marks loading complete: with a page size of 10, a page of 7
                        // rows (or a null parse) sets true, while exactly 10 rows sets false.
                        if(temp==null||temp.size()<mPageSize){
                            ptrListView.setLoadCompleted(true);
                        }else{
                            ptrListView.setLoadCompleted(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Context context,int code, String message, Throwable throwable) {
                // For page 1 only the indicators stop; for later pages page-- restores the last
                // loaded index, so the next pull-up asks for the same page again.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }
    
}
