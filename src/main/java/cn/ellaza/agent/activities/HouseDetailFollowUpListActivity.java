package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseDetailFollowUpNewListAdapter;
import cn.ellaza.agent.beans.HouseDetailFollowUpBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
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
import java.util.List;
import java.util.Map;

/**
 * 房源详情跟进记录页面
 */
public class HouseDetailFollowUpListActivity extends BaseActivity implements OnRefreshListListener, View.OnClickListener {

    /**
     * Request code for the write-follow-up screen; when that screen returns RESULT_OK,
     * onActivityResult passes a follow_statues flag back to this activity's caller and reloads the
     * list.
     */
    public static final int REQUEST_FOLLOW = 456;
    /**
     * Request code for the filter screen, whose result updates role and send_type.
     */
    private final int REQUEST_CHOSE = 564;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Backing list shared with mAdapter; it is filled in place with clear and addAll, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<HouseDetailFollowUpBean> mList = null;
    private HouseDetailFollowUpNewListAdapter mAdapter = null;

    /**
     * Read from the "data" extra; it is used as the query key only when owner_id is empty.
     */
    private String house_id = "";
    private String owner_id = "";
    /**
     * 1-based page index sent as pageIndex; when it is 1 the response replaces the list instead of
     * being appended.
     */
    private int mPage = 1;
    /**
     * Filter category passed unchanged to the filter screen as "type".
     */
    private String type = "1";
    /**
     * Follow-up type chosen on the filter screen; it is sent as the "type" parameter only when
     * non-empty.
     */
    private String send_type = "";
    /**
     * Query scope chosen on the filter screen and sent as "is_my"; "0" is also the value restored
     * when the filter screen returns no data.
     */
    private String role = "0";
    private String cateType = "35";

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String && tag.equals("refresh")) { // 刷新列表
            initFirstData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housedetail_followup_list);
        ButterKnife.bind(this);

        // Both extras may be present; wherever they are used, owner_id takes precedence over
        // house_id.
        house_id = getIntent().getStringExtra("data");
        owner_id = getIntent().getStringExtra("owner_id");
        type = getIntent().getStringExtra("type");
        cateType = getIntent().getStringExtra("cateType");
        innitviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void innitviews() {
        tvTitleName.setText("跟进");
        // Puts the filter icon at the right end of the title bar, which opens the filter screen
        // when tapped.
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_tab_sift), null);
        tvTitleRight.setOnClickListener(this);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleLeft.setOnClickListener(this);
        llBottom.setOnClickListener(this);

        // Listeners and the adapter are in place before the first load, so the first response has
        // a list to fill.
        initPullRefresh();
        initPtr();

        mList = new ArrayList<>();
        mAdapter = new HouseDetailFollowUpNewListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);

        // Shows a loading dialog, then starts the first load through the same pull-to-refresh path
        // used for every reload.
        showLoadingDialog("", false);
        initFirstData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left: // 返回
                finish();
                break;
            case R.id.tv_title_right: { // 筛选
                // The current filter values are handed over so the filter screen can start from
                // them; its result arrives in onActivityResult under REQUEST_CHOSE.
                Intent intent = new Intent(mContext, FilterFollowHouseActivity.class);
                intent.putExtra("type1", role);
                intent.putExtra("type2", send_type);
                intent.putExtra("type", type);//筛选条件类型
                startActivityForResult(intent, REQUEST_CHOSE);
            }
            break;
            case R.id.ll_bottom: { // 底部写跟进
                Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                // owner_id is preferred, and house_id is used only when no owner id is present;
                // when neither is set, a "数据错乱" toast is shown.
                if (!TextUtils.isEmpty(owner_id)) {
                    fintent.putExtra("owner_id", owner_id);
                } else {
                    if (!TextUtils.isEmpty(house_id)) {
                        fintent.putExtra("house_id", house_id);
                    } else {
                        CommonUtils.showToast(mContext, "数据错乱", Toast.LENGTH_SHORT);
                    }
                }
                startActivityForResult(fintent, REQUEST_FOLLOW);
            }
            break;
            default:
                break;
        }
    }

    private void initFirstData() {
        // The refresh is posted to the layout's message queue to run 100 ms later instead of
        // immediately. autoRefresh then calls the PtrHandler's onRefreshBegin, so every reload
        // resets to page 1 the same way.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 初始化,下拉刷新上拉加载
     */
    private void initPullRefresh() {
        // The list reports pull-up load-more to onPullUpToRefresh; its pull-down callback is left
        // empty because pull-down is handled by ptrLayout.
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * 初始化PTR,仅仅刷新
     */
    private void initPtr() {
        // Keys the header's last-update time to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes the response replace the list instead of being
                // appended.
                mPage = 1;
                initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list's inner view is scrolled to the top; the
                // check uses ptrListView's refreshable view rather than the content view passed
                // in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void initData() {
        // Builds the query from these parts: rows per page from mPageSize, the 1-based pageIndex,
        // one key (owner_id if set, else house_id), the optional type filter, and is_my.
        Map<String, String> params = new HashMap<>();
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + mPage);
        if (!TextUtils.isEmpty(owner_id)) {
            params.put("owner_id", owner_id);
        } else {
            params.put("house_id", house_id);
        }
        if (!TextUtils.isEmpty(send_type))
            params.put("type", send_type);
        params.put("is_my", role);
        doGetReqest("HouseFollows/followuplist", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                //mList跟进记录数据
                if (mPage == 1) {
                    // The branch uses mPage as it is when the response arrives. For page 1, both
                    // refresh indicators are stopped, and mList is cleared and refilled from this
                    // response alone.
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    // The response body is parsed as a JSON array of HouseDetailFollowUpBean; a
                    // null parse leaves mList empty.
                    List<HouseDetailFollowUpBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                    }.getType());
                    if (list != null) {
                        mList.addAll(list);
                    }

                    // tvMask acts as the empty-state view: it is shown when page 1 yields no rows
                    // and hidden otherwise.
                    if (mList == null || mList.size() == 0) {
                        if ("1".equals(role)) {
                            tvMask.setVisibility(View.VISIBLE);
                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvMask.setVisibility(View.GONE);
                    }
                } else {
                    List<HouseDetailFollowUpBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                    }.getType());

                    // Later pages are appended; a page that has rows also hides the empty-state
                    // view.
                    if (beans != null && !beans.isEmpty()) {
                        tvMask.setVisibility(View.GONE);
                        mList.addAll(beans);
                    }
                    // A full page means more rows may exist. With a page size of 10, a page of 10
                    // rows keeps load-more enabled, while 7 rows or a null parse marks loading as
                    // complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
                // Runs after both branches so the adapter redraws once mList has changed.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure of page 1, only the pull-down header is stopped. On failure of a
                // later page, mPage is stepped back so the next pull-up asks for the same page
                // again, and the list's indicator is stopped if it is still running.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    mPage--;
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }
        });

    }

    @Override
    public void onPullDownToRefresh() {
        // 刷新不做上拉加载
    }

    @Override
    public void onPullUpToRefresh() {
        // Advances the page before the request; onError steps it back if the request fails.
        mPage++;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOLLOW:
                    // Sets this activity's own result with follow_statues "true" so its caller can
                    // tell that a follow-up was written, then reloads from page 1.
                    Intent intent = new Intent();
                    intent.putExtra("follow_statues", "true");
                    setResult(RESULT_OK, intent);
                    initFirstData();
                    break;
                case REQUEST_CHOSE:
                    // Each filter value is updated only if its extra is present; a null data
                    // Intent resets both to their defaults, "0" and empty.
                    if (data != null) {
                        if (data.hasExtra("type1"))
                            role = data.getStringExtra("type1");// 查询类型
                        if (data.hasExtra("type2")) {
                            send_type = data.getStringExtra("type2");// 跟进类型
                        }
                    } else {
                        role = "0";
                        send_type = "";
                    }
                    initFirstData();
                    break;
            }
        }
    }

}
