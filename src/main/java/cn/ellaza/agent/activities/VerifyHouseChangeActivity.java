/*
 * Shows a paged, pull-to-refresh list of house change verification items, with two status tabs and
 * a search filter. Switching tab, clearing the keyword, or returning from the search or detail
 * screen resets or applies the filter fields and then calls initFirstData. initFirstData triggers
 * the refresh layout, whose handler sets page to 1 and calls getDataList. Pulling up at the end of
 * the list increments page and loads through the same method. getDataList builds the request from
 * the shared filter fields, exam_status and page, then either replaces or appends to mLists, which
 * the adapter displays.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.VerifyHouseChangeListAdapter;
import cn.ellaza.agent.beans.VerifyInvalidItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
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
 * The activity is its own click listener for the back button, both tabs, the search bar and the
 * clear icon, and it is the list's load-more listener.
 */
public class VerifyHouseChangeActivity extends BaseActivity implements View.OnClickListener,OnRefreshListListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.v_left)
    View vLeft;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.v_right)
    View vRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult,
     * where they choose between applying a search result and reloading after the detail screen.
     */
    public static final int REQUEST_DETAIL = 123;
    public static final int REQUEST_SEARCH = 565;
    /**
     * house_id, houses_title and uid are the search filters; an empty value is left out of the
     * request, and all three are cleared together whenever the filter is reset.
     */
    private String house_id = "";
    private String houses_title = "";
    private String uid = "";
    /**
     * page is the 1-based index sent as pageIndex; a value of 1 replaces the list, a higher value
     * appends to it, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * exam_status is "1" for the left tab and "2" for the right one; it starts at "1", so the
     * first load uses the left tab's status.
     */
    private String exam_status = "1";
    /**
     * mLists is the one list instance given to the adapter; it is cleared and refilled rather than
     * replaced, so the adapter's reference stays valid.
     */
    private ArrayList<VerifyInvalidItemBean> mLists;
    private VerifyHouseChangeListAdapter verifyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_leave_layout);
        // Views must be bound before innitviews uses them, and innitviews creates mLists and the
        // adapter before initData sends the first request.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews(){
        tvTitleName.setText("修改房源审核");
        tvTitleLeft.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);
        tvMask.setText("当前查看范围无修改房源审核或权限配置错误");
        tvKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the keyword is non-empty, so every place
                // that sets the text to "" also hides it.
                if(!TextUtils.isEmpty(s.toString())){
                    imgDelIcon.setVisibility(View.VISIBLE);
                }else {
                    imgDelIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initPullRefresh();
        initPtr();
        mLists = new ArrayList<>();
        verifyAdapter = new VerifyHouseChangeListAdapter(mContext,mLists);
        ptrListView.setAdapter(verifyAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VerifyInvalidItemBean vBean = (VerifyInvalidItemBean) verifyAdapter.getItem(position);
                // The detail screen opens only for an item with a non-empty id; it is started for
                // result so that a RESULT_OK return reloads the list.
                if(vBean!=null&&!TextUtils.isEmpty(vBean.getId())){
                    startActivityForResult(new Intent(mContext,VerifyHouseChangeDetailActivity.class).putExtra("id",vBean.getId()),REQUEST_DETAIL);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load shows a loading dialog and calls getDataList directly with page 1, rather
        // than going through autoRefresh.
        showLoadingDialog("",false);
        page = 1;
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_left:
                // exam_status is set before setDefaultChose runs, because setDefaultChose starts
                // the reload that reads it.
                exam_status = "1";
                setDefaultChose(true);
                break;
            case R.id.tv_right:
                exam_status = "2";
                setDefaultChose(false);
                break;
            case R.id.ll_mes_search:
                // The current exam_status and act "change" are passed to the search screen; its
                // answer is handled under REQUEST_SEARCH.
                startActivityForResult(new Intent(mContext,VerifyHouseSearchActivity.class).putExtra("status",exam_status).putExtra("act","change"),REQUEST_SEARCH);
                break;
            case R.id.img_del_icon:
                // Clearing the keyword also drops all three filter fields, so the reload lists the
                // whole current tab.
                tvKeyword.setText("");
                house_id = "";
                uid = "";
                houses_title = "";
                initFirstData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_SEARCH:
                //搜索
                if(resultCode==RESULT_OK&&data!=null){
                    if(data.hasExtra("title")){
                        String title = data.getStringExtra("title");
                        tvKeyword.setText(AndroidUtils.getText(title));
                        if(data.hasExtra("house_id")){
                            house_id = data.getStringExtra("house_id");
                        }
                        if(data.hasExtra("houses_title")){
                            houses_title = data.getStringExtra("houses_title");
                        }
                        if(data.hasExtra("uid")){
                            uid = data.getStringExtra("uid");
                        }
                    }else{
                        house_id = "";
                        uid = "";
                        houses_title = "";
                        tvKeyword.setText("");
                    }
                }else {
                    house_id = "";
                    uid = "";
                    houses_title = "";
                    tvKeyword.setText("");
                }
                initFirstData();
                break;
            case REQUEST_DETAIL:
                // After the detail screen, the list reloads only when it returns RESULT_OK.
                if(resultCode==RESULT_OK){
                    initFirstData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Greys both tab labels, then colours the chosen one and shows only its underline view. It
     * also clears the keyword and filters and reloads, so switching tabs always drops the current
     * search.
     */
    private void setDefaultChose(boolean isLeft){
        tvLeft.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
        tvRight.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
        if(isLeft){
            tvLeft.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.INVISIBLE);
        }else {
            tvRight.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.INVISIBLE);
            vRight.setVisibility(View.VISIBLE);
        }
        tvKeyword.setText("");
        house_id = "";
        uid = "";
        houses_title = "";
        initFirstData();

    }

    private void initFirstData(){
        // Runs autoRefresh on the UI thread 100 ms later instead of loading directly, so the
        // refresh header shows and onRefreshBegin performs the load with page reset to 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        },100);
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * 初始化下拉刷新
     */
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags inside the content do not start a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true); // 解决横向滑动时和下拉刷新的冲突
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull is allowed only when the list's inner refreshable view cannot scroll
                // further up, so a drag in mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
        // page is advanced before loading; the error branch of getDataList undoes the increment,
        // so the next pull-up asks for the same page again.
        page++;
        getDataList();
    }

    private void getDataList(){
        Map<String, String> params = new HashMap<>();
        // Filters are added only when non-empty, while exam_status, pageIndex and row are always
        // sent; row is mPageSize.
        if(!TextUtils.isEmpty(house_id)){
            params.put("house_id", house_id);
        }
        if(!TextUtils.isEmpty(uid)){
            params.put("uid", uid);
        }
        if(!TextUtils.isEmpty(houses_title)){
            params.put("houses_title", houses_title);
        }
        params.put("exam_status",exam_status);
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        doGetReqest("ChangeVerify/lists", params,new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response body changes neither the list nor page.
                if (!TextUtils.isEmpty(result)) {
                    // Page 1 ends both refresh indicators, replaces the contents of mLists, shows
                    // either the empty-message mask or the list, and scrolls back to the top.
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        if (!mLists.isEmpty()) {
                            mLists.clear();
                        }
                        ArrayList<VerifyInvalidItemBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyInvalidItemBean>>() {
                        }.getType());
                        if(list!=null){
                            mLists.addAll(list);
                        }

                        if (mLists != null && mLists.size() > 0) {
                            tvMask.setVisibility(View.GONE);
                            ptrListView.setVisibility(View.VISIBLE);
                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                            ptrListView.setVisibility(View.GONE);
                        }
                        verifyAdapter.setType(mLists);
                        ptrListView.setSelection(0);
                    } else {
                        ArrayList<VerifyInvalidItemBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyInvalidItemBean>>() {
                        }.getType());
                        // Later pages append only non-empty results. A full page keeps load-more
                        // enabled and a short one ends it; with mPageSize 10, a reply of 10 items
                        // keeps it on, while 7 items or none turns it off.
                        if (beans != null&&!beans.isEmpty()) {
                            tvMask.setVisibility(View.GONE);
                            mLists.addAll(beans);
                        }
                        verifyAdapter.setType(mLists);
                        if (beans != null && beans.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On page 1 the error only stops the indicators. On a later page, page is
                // decremented, so a failed page 3 leaves page at 2 and the next pull-up requests 3
                // again; setLoadCompleted(false) keeps load-more available.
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
