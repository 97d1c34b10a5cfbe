/*
 * Shows a paged list of review items titled as invalid-house review, with two status tabs, a
 * search entry and pull-to-refresh. onCreate binds the views and calls initData, which loads page
 * 1 directly. Later reloads go through initFirstData: its delayed autoRefresh runs the PtrHandler,
 * which resets page to 1 and calls getDataList. Pulling up on the list advances page and fetches
 * the next page. Tab clicks, the search result and the delete icon change the shared fields
 * exam_status, house_id, uid and houses_title, and getDataList turns them into request parameters.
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
import cn.ellaza.agent.adapters.VerifyHouseInvalidListAdapter;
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
 * 失效房源审核
 */
public class VerifyHouseInvalidActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    /**
     * Request codes that onActivityResult uses to tell the detail screen's result from the search
     * screen's result.
     */
    public static final int REQUEST_DETAIL = 123;
    public static final int REQUEST_SEARCH = 565;

    //标题
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.v_left)
    View vLeft;
    @Bind(R.id.v_right)
    View vRight;
    //搜索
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
     * The three search filters stay empty unless a search result sets them. An empty filter is
     * left out of the request entirely.
     */
    private String house_id = "";
    private String houses_title = "";
    private String uid = "";
    /**
     * 1-based page index that is sent as pageIndex. It is reset to 1 on every refresh and moved
     * back by one when a later page fails to load.
     */
    private int page = 1;
    /**
     * Set to "1" by the left tab and "2" by the right tab. It is always sent, and it is also
     * passed to the search screen.
     */
    private String exam_status = "1";//查询状态（筛选）

    /**
     * The list given to the adapter when it is built. It is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<VerifyInvalidItemBean> mLists;
    private VerifyHouseInvalidListAdapter verifyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_leave_layout);
        // Binding has to happen before innitviews, which dereferences every bound field.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("失效房源审核");
        tvTitleLeft.setOnClickListener(this);

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);

        tvMask.setText("当前查看范围无失效房源审核或权限配置错误");
        //有关键字时显示删除按钮
        tvKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while the keyword is non-empty. Each setText("")
                // elsewhere therefore hides it again through this watcher.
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

        mLists = new ArrayList<VerifyInvalidItemBean>();
        verifyAdapter = new VerifyHouseInvalidListAdapter(mContext, mLists);
        ptrListView.setAdapter(verifyAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose item has an empty id do not open the detail screen. A RESULT_OK from
                // that screen reloads the list from page 1.
                VerifyInvalidItemBean vBean = (VerifyInvalidItemBean) verifyAdapter.getItem(position);
                if(vBean != null && !TextUtils.isEmpty(vBean.getId())){
                    startActivityForResult(new Intent(mContext, VerifyHouseInvalidDetailActivity.class)
                            .putExtra("id", vBean.getId())
                            .putExtra("type", "house"), REQUEST_DETAIL);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Loads page 1 straight away rather than through autoRefresh.
        showLoadingDialog("", false);
        page = 1;
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                finish();
                break;
            // Each tab stores its status code before setDefaultChose runs, because setDefaultChose
            // reloads with the current exam_status. Clicking the tab that is already selected
            // still clears the filters and reloads.
            case R.id.tv_left:
                exam_status = "1";
                setDefaultChose(true);
                break;
            case R.id.tv_right:
                exam_status = "2";
                setDefaultChose(false);
                break;

            case R.id.ll_mes_search://跳转搜索页面
                // The current status goes to the search screen, and "act" is always "invalid".
                startActivityForResult(new Intent(mContext, VerifyHouseSearchActivity.class)
                                .putExtra("status",exam_status)
                                .putExtra("act","invalid")
                ,REQUEST_SEARCH);
                break;
            case R.id.img_del_icon://点击删除
                // Clearing the text hides this icon through the watcher. The filters are emptied
                // before the reload, so the reload has no search restriction.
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
        switch (requestCode) {
            case REQUEST_DETAIL://失效房源详情
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
                break;

            case REQUEST_SEARCH://搜索
                if (resultCode == RESULT_OK && data != null) {
                    // A result that has "title" keeps any filter key that is absent from it at its
                    // previous value. A result without "title", a cancelled search and a null
                    // intent all clear every filter.
                    if (data.hasExtra("title")) {
                        String title = data.getStringExtra("title");
                        tvKeyword.setText(AndroidUtils.getText(title));
                        if (data.hasExtra("house_id")) {
                            house_id = data.getStringExtra("house_id");
                        }
                        if (data.hasExtra("houses_title")) {
                            houses_title = data.getStringExtra("houses_title");
                        }
                        if (data.hasExtra("uid")) {
                            uid = data.getStringExtra("uid");
                        }
                    } else {
                        house_id = "";
                        uid = "";
                        houses_title = "";
                        tvKeyword.setText("");
                    }
                } else {
                    house_id = "";
                    uid = "";
                    houses_title = "";
                    tvKeyword.setText("");
                }

                // Every search result, including a cancel, reloads from page 1.
                initFirstData();
                break;
        }
    }

    /**
      * @param isLeft 是否选中左侧标签
     */
    private void setDefaultChose(boolean isLeft) {
        // Both tabs are greyed first, and then only the chosen one is turned green and gets its
        // underline view, so exactly one tab looks selected.
        tvLeft.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
        tvRight.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));

        if (isLeft) {
            tvLeft.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.INVISIBLE);
        } else {
            tvRight.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.INVISIBLE);
            vRight.setVisibility(View.VISIBLE);
        }
        // Switching tabs drops any search filter and keyword before the reload.
        tvKeyword.setText("");

        house_id = "";
        uid = "";
        houses_title = "";
        initFirstData();
    }


    private void initFirstData() {
        // The 100 ms delay posts the refresh to the layout's message queue rather than starting it
        // inside the current click or result callback. autoRefresh(true) then runs onRefreshBegin
        // from initPtr.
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
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the inner list is scrolled to its top, so a
                // downward drag in the middle of the list scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Left empty because pull-down refresh is handled by ptrLayout's PtrHandler, not by the list.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Page is advanced before the request, so the request asks for the next page. onError
        // moves it back if that page fails.
        page++;
        getDataList();
    }

    private void getDataList() {
        // Parameters are rebuilt from the current fields on every call. For example, with only a
        // keyword search for house_id, the request has house_id, exam_status, pageIndex and row.
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(house_id)) {
            params.put("house_id", house_id);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        if (!TextUtils.isEmpty(houses_title)) {
            params.put("houses_title", houses_title);
        }
        params.put("exam_status", exam_status);
        params.put("pageIndex", "" + page);
        // Each page asks for mPageSize rows. A shorter reply is later taken to mean that no more
        // pages remain.
        params.put("row", "" + mPageSize);
        // Copies of page and status are taken when the request is sent, so the callback can
        // compare them with the fields as they are when the reply arrives.
        final int reqPage = page;
        final String reqStatus = exam_status;
        doGetReqest("HouseVerify/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // A later page that no longer matches the current page or status is ignored.
                if (reqPage != 1 && (reqPage != page || !reqStatus.equals(exam_status))) {
                    return;
                }
                // An empty body leaves the list as it is; for page 1 it only stops the refresh
                // indicators.
                if (TextUtils.isEmpty(result) && reqPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                }
                if (!TextUtils.isEmpty(result)) {
                    // A page-1 reply replaces the whole list. Because page-1 replies are never
                    // dropped, the last one to arrive wins.
                    if (reqPage == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        //清空列表
                        if (!mLists.isEmpty()) {
                            mLists.clear();
                        }
                        ArrayList<VerifyInvalidItemBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyInvalidItemBean>>() {
                        }.getType());
                        if (list != null) {
                            mLists.addAll(list);
                        }
                        // An empty first page swaps the list for tvMask's empty-state text.
                        if (mLists != null && mLists.size() > 0) {
                            tvMask.setVisibility(View.GONE);
                            ptrListView.setVisibility(View.VISIBLE);
                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                            ptrListView.setVisibility(View.GONE);
                        }
                        verifyAdapter.setType(mLists);
                        // Returns to the top so a fresh page 1 is not shown at the old scroll
                        // position.
                        ptrListView.setSelection(0);
                    } else {
                        // A later page is appended. An empty or unparsable page adds nothing but
                        // still reaches the end check below.
                        ArrayList<VerifyInvalidItemBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyInvalidItemBean>>() {
                        }.getType());
                        if (beans != null && !beans.isEmpty()) {
                            tvMask.setVisibility(View.GONE);
                            mLists.addAll(beans);
                        }
                        verifyAdapter.setType(mLists);

                        // Example: if mPageSize were 20, a page of 20 rows leaves load-more open,
                        // while a page of 7 or an empty page marks loading complete.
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
                // The check uses the current page, not reqPage. A failed page 1 only stops the
                // refresh indicators.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // Page is rolled back only when it still equals the failed request's page, so
                    // the next pull-up retries that same page. For example, a failed page 3 sets
                    // page to 2, and the next pull-up asks for 3 again.
                    if (page == reqPage) {
                        page--;
                    }
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }
}
