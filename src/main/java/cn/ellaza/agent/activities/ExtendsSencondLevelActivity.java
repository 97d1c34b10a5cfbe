/*
 * Shows a paged list of second-level members fetched from user/promotionList, with the total from
 * the "count" extra shown in the title. Pull-down on ptrLayout resets page to 1 and reloads,
 * replacing the list, while pull-up on ptrListView advances page and appends. getList decides
 * between these two cases by page alone. Tapping a row opens ExtendsThirdLevelActivity with that
 * member's id, member count and nickname. onCreate binds the views, builds the adapter over lists
 * and then starts the first refresh.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ExtendsSecondLevelAdapter;
import cn.ellaza.agent.beans.MemberExtends;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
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
import java.util.List;
import java.util.Map;

/**
 * 会员拓展二级会员
 */
public class ExtendsSencondLevelActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    private ExtendsSecondLevelAdapter mAdapter;
    private List<MemberExtends> lists;
    /**
     * The 1-based page index sent as pageIndex. A value of 1 means a full reload, and any higher
     * value means an appended page.
     */
    private int page = 1;
    private int limit = 0;
    private String count;

    /**
     * A "refresh" tag from a dialog button repeats the first load; other tags and non-string tags
     * are ignored.
     */
    @Override
    public void onButtonClicked(Dialog dig, int position, Object tag) {
        if (tag != null && tag instanceof String) {
            if (tag.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extendssecond);
        ButterKnife.bind(this);
        count = getIntent().getStringExtra("count");
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        initTitle();
        initPullRefresh();
        initPtr();
        // lists is the adapter's backing list, so page-1 results are written into it and then
        // announced with notifyDataSetChanged.
        lists = new ArrayList<>();
        mAdapter = new ExtendsSecondLevelAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(this);
        ptrListView.setDividerHeight(DisplayUtil.dip2px(mContext, 10));
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("二级会员(" + count + "人)");
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initFirstData() {
        // autoRefresh runs 100 ms later from the layout's message queue, after onCreate has
        // returned, and fires onRefreshBegin just as a user pull would.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        // the following are default settings  刷新配置
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down may start only when ptrListView cannot scroll further up, so dragging
                // inside a scrolled list scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page before getList makes the response take the replace branch.
                page = 1;
                getList();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing opens when the item at the tapped position is null.
        MemberExtends bean = mAdapter.getItem(position);
        if (bean != null) {
            Intent intent = new Intent(mContext, ExtendsThirdLevelActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("count", bean.getMember_count());
            intent.putExtra("name", bean.getNickname());
            startActivity(intent);
            AndroidUtils.activity_In(mContext);
        }
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        params.put("row", mPageSize + "");
        doGetReqest("user/promotionList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context ctx, int statusCode, String response) {
                // Page 1 ends both refresh indicators and replaces the contents. An empty or null
                // result hides the list and shows tvMask instead.
                if (page == 1) {
                    ptrLayout.refreshComplete();//一级刷新完成监听,
                    ptrListView.onRefreshComplete();
                    Type listType = new TypeToken<ArrayList<MemberExtends>>() {
                    }.getType();
                    ArrayList<MemberExtends> beans = new Gson().fromJson(response, listType);
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans == null || beans.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {//加载更多
                    // A later page is appended. If fewer items than mPageSize come back, loading
                    // is marked finished: for example, with a page size of 10, receiving 7 items
                    // stops further pull-up loads, while receiving 10 leaves them open.
                    Type listType = new TypeToken<ArrayList<MemberExtends>>() {
                    }.getType();
                    ArrayList<MemberExtends> beans = new Gson().fromJson(response, listType);
                    if (beans != null) {
                        mAdapter.addMordata(beans);
                    }
                    if (beans == null || beans.size() < mPageSize) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
            }

            @Override
            public void onError(Context ctx, int statusCode, String response, Throwable throwable) {
                // On failure page is stepped back. For example, after page 3 fails it returns to
                // 2, so the next pull-up asks for page 3 again.
                if (page == 1) {
                    ptrLayout.refreshComplete();//一级刷新完成监听
                } else if (ptrListView.isRefreshing()) {
                    ptrListView.onRefreshComplete();
                }
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
        // Advances to the next page before requesting it; onError undoes this step when the
        // request fails.
        page++ ;
        getList();
    }
}
