/*
 * Shows a paged, searchable list of staff for attendance statistics, loaded from
 * "Attend/membersInfo". onCreate binds views, wires listeners and the adapter, then initData shows
 * a loading dialog and fetches page 1. The shared fields page and title drive every request:
 * pull-down refresh and search reset page to 1, pull-up increments it, and getDataList captures
 * the page at call time so its callback knows whether to replace or append to mLists. Tapping a
 * row opens the statistics detail screen with that row's bean.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.AttendanceCountListAdapter;
import cn.ellaza.agent.beans.TripMangePersonBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditText;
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

/**
 * 功能:考勤统计列表
 */
public class AttendanceCountListActivity  extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    /**
     * These fields are filled by the generated ViewBinder, so they stay package-visible and each
     * id must exist in the layout.
     */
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
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.edt_serach)
    ClearEditText edtSerach;
    @Bind(R.id.btn_seach)
    Button btnSeach;
    @Bind(R.id.ll_search_edt)
    LinearLayout llSearchEdt;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Rows backing the adapter; after innitviews it is only changed in place with clear and
     * addAll, and onItemClick indexes it by the clicked position.
     */
    private ArrayList<TripMangePersonBean> mLists;
    private AttendanceCountListAdapter adapter;

    /**
     * Search text sent as nickname; null until the first search, so earlier requests carry no
     * nickname.
     */
    private String title;
    /**
     * One-based page index of the latest request.
     */
    private int page = 1;

    /**
     * ButterKnife.bind must come before innitviews, which dereferences the bound fields.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_count_list_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleName.setText("考勤统计");


        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);

        initPullRefresh();
        initPtr();

        mLists = new ArrayList<>();
        adapter = new AttendanceCountListAdapter(mContext, mLists);
        ptrListView.setAdapter(adapter);

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as the index into mLists.
                TripMangePersonBean itemBean = mLists.get(position);
                /**
                 * 跳转到考情统计详情
                 */
                startActivity(new Intent(mContext, AttendanceCountDetailActivity.class).putExtra("data",itemBean));
            }
        });
    }

    @Override
    public void initData() {
        // First load goes straight to getDataList with page still 1, without the pull-down
        // animation.
        showLoadingDialog("", false);
        getDataList();
    }

    private void initFirstData() {
        // Waits 100 ms before autoRefresh, which starts the pull-down handler below, resetting
        // page to 1 and reloading.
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

        // Ties the header's last-update time to this activity; horizontal drags do not start a
        // pull.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page before the fetch makes getDataList capture 1, so the response
                // clears and replaces the list.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Checks the inner refreshable view rather than content, so a pull-down starts
                // only when that list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // Swaps the placeholder row for the edit row, focuses the field and toggles the soft
            // keyboard.
            case R.id.ll_search:
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                /**
                 * 弹出
                 */
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Restores the placeholder, showing the typed text or the prompt when empty, then
            // searches.
            case R.id.btn_seach:
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                // This local shadows the title field; justDoSearch sets the field from the same
                // text.
                String title = edtSerach.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    tvSearch.setText("请输入员工姓名或电话");
                } else {
                    tvSearch.setText(title);
                }
                justDoSearch();

                break;
        }
    }

    private void justDoSearch(){

        // Empty text leaves title empty, so the nickname parameter is dropped and the full list
        // returns.
        title=edtSerach.getText().toString();
        showWaitDialog("", false ,null);
        page = 1;
        getDataList();
    }

    /**
     * Pull-down refresh is handled by ptrLayout's handler, so this listener callback does nothing.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Page advances before the request; onError rolls it back when this request fails.
        page++;
        getDataList();

    }

    /**
     * 获取考勤统计的员工列表
     */
    private void getDataList() {

        Map<String, String> params = new HashMap<>();
        // Captured because page may change before the response, e.g. a refresh during load-more;
        // the callbacks branch on reqPage, not page.
        final int reqPage = page;
        params.put("type", "2");
        if (!TextUtils.isEmpty(title)) {
            params.put("nickname", title);
        }
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");

        doGetReqest("Attend/membersInfo", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                Type listType = new TypeToken<ArrayList<TripMangePersonBean>>() {
                }.getType();
                // beans may be null for an empty or null body, and both branches check it.
                ArrayList<TripMangePersonBean> beans = new Gson().fromJson(result, listType);

                //解析数据
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    mLists.clear();
                    if (beans != null) {
                        mLists.addAll(beans);
                    }

                    // An empty or null first page hides the list and shows tvMask instead.
                    if (beans == null || beans.isEmpty()) {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    } else {
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    if (null != beans && beans.size() > 0) {
                        mLists.addAll(beans);
                    }
                    adapter.notifyDataSetChanged();

                    // With mPageSize 10, a page of 10 rows means more may exist and load-more
                    // stays open; a page of 7 marks loading complete.
                    if (null != beans && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

                // A failed first page just stops both refresh indicators and keeps the current
                // rows.
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // Rolls back only if no newer request moved page: page 3 failing returns page
                    // to 2 so the next pull-up retries 3, but after a refresh reset page to 1 it
                    // is left alone.
                    if (page == reqPage) {
                        page--;
                    }
                    // Keeps load-more enabled so the user can retry.
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

}
