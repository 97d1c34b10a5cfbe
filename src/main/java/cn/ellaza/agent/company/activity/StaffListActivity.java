/*
 * Shows a searchable, pull-to-refresh, paged list of staff fetched from the "Agent/lists"
 * endpoint, and opens add or detail screens from it. onCreate reads the launch extras, binds the
 * views, registers the pull layout and list with the base class, builds the title bar, search
 * watcher and adapter, then loads page 1. Every fetch goes through getDataList, which reads the
 * inherited page counter and stamps page-1 requests with mReqSeq so that a response from an older
 * sequence is dropped. Pull-down and search edits restart at page 1, pull-up appends the next
 * page, and a RESULT_OK from a child screen calls initFirstData.
 */
package cn.ellaza.agent.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.StaffListAdapter;
import cn.ellaza.agent.company.beans.StaffListBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 员工列表
 */
public class StaffListActivity extends RefreshBothListViewActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    PullLoadMoreListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Popup menu entries, in order: MyOnItemClick maps position 0 to StaffAddActivity and position
     * 1 to StaffSpecialActivity, so reordering this array changes which screen opens.
     */
    private String[] data = {"新增员工", "新增公共账户"};
    private SearchPopupWindow morePopupWindow;
    /**
     * onActivityResult treats both request codes the same and reloads only when the child returns
     * RESULT_OK.
     */
    private static final int REQUEST_ADD = 99;
    private static final int REQUEST_DETAIL = 100;
    /**
     * Nickname filter sent with every request; null until the search box first changes.
     */
    private String keyword;
    /**
     * Incremented at the start of each page-1 request and captured by its callback; a response
     * whose captured value no longer matches is ignored, so a slower earlier refresh or search
     * cannot overwrite newer results.
     */
    private int mReqSeq;

    //员工列表
    private StaffListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps working on this same instance.
     */
    private List<StaffListBean> lists;

    /**
     * From the "type" extra, default 0; the value 1 hides the title-bar menu button.
     */
    private int income_type;
    /**
     * From the "id" extra and sent as job_id; it stays null when the activity is started through
     * the launcher without a job id.
     */
    private String jobid;

    /**
     * Starts the list without a job id; the result returns to the caller under requestCode.
     */
    public static void startStaffListActivity(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, StaffListActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the other launcher, but also passes the job id that filters the list.
     */
    public static void startStaffListActivity(Activity mContext, String jobid, int type, int requestDetail) {
        Intent intent = new Intent(mContext, StaffListActivity.class);
        intent.putExtra("id", jobid);
        intent.putExtra("type", type);
        mContext.startActivityForResult(intent, requestDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_staff_list);
        // Fills the @Bind fields; every step below uses them, so this must come first.
        ButterKnife.bind(this);
        // Extras are read before initView because initTitle depends on income_type.
        income_type = getIntent().getIntExtra("type", 0);
        jobid = getIntent().getStringExtra("id");
        // Needs the bound views, so it follows ButterKnife.bind.
        setRefreshView(ptrLayout, listView);
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        // Every edit, clearing the box included, resets to page 1 and fetches with the current
        // text; each keystroke sends a request, and mReqSeq keeps only the last one's response.
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                if (keyword.length() > 0) {
                    page = 1;
                    getDataList();
                } else {
                    keyword = "";
                    page = 1;
                    getDataList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter holds this list, so later updates only need notifyDataSetChanged.
        lists = new ArrayList<>();
        adapter = new StaffListAdapter(mContext, lists);
        listView.setAdapter(adapter);
    }


    private void initTitle() {
        // INVISIBLE rather than GONE keeps the button's space in the title layout.
        if (income_type == 1) {
            tvTitleRight.setVisibility(View.INVISIBLE);
        } else {
            tvTitleRight.setVisibility(View.VISIBLE);
        }
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopupWindow();
            }
        });
    }

    private void showMorePopupWindow() {
        // Width and horizontal offset are converted with DisplayUtil.dip2px; the negative offset
        // shifts the popup left of the button's left edge.
        int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
        morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth,
                data, new MyOnItemClick());
        morePopupWindow.showAsDropDown(tvTitleRight, -DisplayUtil.dip2px(mContext, 55), 0);
    }

    /**
     * Closes the popup first, then opens the chosen screen; both choices use REQUEST_ADD, so a
     * successful add triggers a reload.
     */
    private class MyOnItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            morePopupWindow.dismiss();
            switch (position) {
                case 0:
                    Intent intent = new Intent(mContext, StaffAddActivity.class);
                    startActivityForResult(intent, REQUEST_ADD);
                    break;
                case 1:
                    Intent intentS = new Intent(mContext, StaffSpecialActivity.class);
                    startActivityForResult(intentS, REQUEST_ADD);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Called from onCreate for the first load, showing the loading dialog before the first
     * request.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD:
            case REQUEST_DETAIL:
                // A cancelled child leaves the list unchanged.
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
                break;
        }
    }

    /**
     * 获取员工列表
     */
    private void getDataList() {
        // page and mPageSize come from the base class; for example page 2 with mPageSize 10 sends
        // pageIndex "2" and row "10".
        HashMap<String, String> map = HttpRequstUtils.getParams(
                new String[]{"job_id", "nickname", "pageIndex", "row"},
                new String[]{ jobid, keyword, page + "", mPageSize + ""});

        // Example: with mReqSeq at 3, a refresh makes it 4 and captures 4; a page-1 request still
        // pending with 3 is then discarded. Later pages capture the current value without
        // incrementing, so a refresh started meanwhile also discards them.
        final int reqSeq = page == 1 ? ++mReqSeq : mReqSeq;
        doGetReqest("Agent/lists", map,
                new UnpagedReqStringCallback() {

                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        // Stale response from a superseded request.
                        if (reqSeq != mReqSeq) {
                            return;
                        }
                        // Page 1 replaces the content: both refresh indicators end, the list is
                        // cleared, and tvMask is shown instead of the list when the result is null
                        // or empty.
                        if (page == 1) {
                            ptrLayout.refreshComplete();
                            listView.onRefreshComplete();
                            Type listType = new TypeToken<ArrayList<StaffListBean>>() {
                            }.getType();
                            ArrayList<StaffListBean> beans = new Gson().fromJson(result, listType);
                            // Clearing before adding keeps a refresh from duplicating rows.
                            if (lists != null && lists.size() > 0)
                                lists.clear();
                            if (beans == null || beans.isEmpty()) {
                                listView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                listView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                lists.addAll(beans);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Later pages append; an empty or null page adds nothing.
                            Type listType = new TypeToken<ArrayList<StaffListBean>>() {
                            }.getType();
                            ArrayList<StaffListBean> beans = new Gson().fromJson(result, listType);
                            if (beans != null && !beans.isEmpty()) {
                                lists.addAll(beans);
                                adapter.notifyDataSetChanged();
                            }
                            // Example: with mPageSize 10, a page of 7 rows (or null) marks loading
                            // completed, while a full page of 10 leaves it open for another
                            // pull-up.
                            if (beans == null || beans.size() < mPageSize) {
                                listView.setLoadCompleted(true);
                            } else {
                                listView.setLoadCompleted(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        // The base callback handles the error before the indicators are reset
                        // below.
                        super.onError(context, statusCode, responseString,throwable);
                        // Page 1 ends only the pull-down indicator here; later pages end only the
                        // list's load-more state and step the page back so it is asked for again.
                        if (page == 1) {
                            ptrLayout.refreshComplete();
                        } else {
                            page--;
                            listView.onRefreshComplete();
                        }
                    }
                });
    }


    /**
     * A row whose is_public is "0" opens StaffDetailActivity with "name"; any other value, null
     * included, opens StaffSpecialActivity with "title". Both pass uid under "id" and use
     * REQUEST_DETAIL, so a RESULT_OK from them reloads the list.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is used directly as an index into lists.
        StaffListBean bean = lists.get(position);
        if (bean != null) {
            if ("0".equals(bean.getIs_public())) {
                Intent intent = new Intent(mContext, StaffDetailActivity.class);
                intent.putExtra("id",bean.getUid());
                intent.putExtra("name", bean.getNickname());
                startActivityForResult(intent, REQUEST_DETAIL);
            } else {
                Intent intent = new Intent(mContext, StaffSpecialActivity.class);
                intent.putExtra("id",bean.getUid());
                intent.putExtra("title", bean.getNickname());
                startActivityForResult(intent, REQUEST_DETAIL);
            }
        }
    }

    @Override
    public void onPullUpToRefresh() {
        // Advances the page before fetching; onError steps it back if the request fails.
        page++;
        getDataList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Restarting at page 1 also increments mReqSeq, so any pending older responses are
        // dropped.
        page = 1;
        getDataList();
    }


}
