/*
 * Shows a pull-to-refresh list of buildings fetched from the "houses" request, filtered by the
 * type parameter, which starts as BUILDING_MYFOLLOW. The first page loads through ptrLayout's
 * auto-refresh. Its handler resets page to 1 and calls getDataList, which replaces the list
 * contents. Pulling up on ptrListView calls getMoreData, which advances page and appends rows. The
 * lists field is the same object the adapter displays, so changes are followed by
 * notifyDataSetChanged. Row taps and the adapter's callback open detail screens with request code
 * 303, and some returns trigger a full reload.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BuildingListAdapter;
import cn.ellaza.agent.beans.BuildingListBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;
import cn.ellaza.agent.views.loadmore.JLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildingMyBelongActivity extends BaseActivity implements OnRefreshListListener, AdapterView.OnItemClickListener, View.OnClickListener, BuildingListAdapter.MyCliclisener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_searchcount)
    TextView tvSearchcount;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_mybelonghouse)
    TextView tvMybelonghouse;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * This same list instance is handed to BuildingListAdapter in initView. It must be mutated in
     * place, never reassigned, or the adapter would keep showing the old list.
     */
    private List<BuildingListBean.ItemBuildingListBean> lists;
    private BuildingListAdapter mAdapter;
    private SearchPopupWindow morePopupWindow;
    /**
     * Labels passed to SearchPopupWindow when the popup is first built. Their positions match the
     * cases in onItemClick.
     */
    private String[] data = new String[]{"消息", "新增楼盘", "我的发布楼盘"};
    private static final int BUILDING_ALL = 0;
    private static final int BUILDING_MYFOLLOW = 1;
    /**
     * Sent as the "type" request parameter. It holds BUILDING_ALL or BUILDING_MYFOLLOW and is
     * toggled by menu position 3.
     */
    private int type;
    private ArrayList<ClickBean> clickBeen;
    /**
     * A 1-based page index sent as "pageIndex". Refresh resets it to 1, and load-more increments
     * it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buildmyblong);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initView() {
        initTitle();
        // 添加滚动监听事件
        ptrListView.setOnSubScrollListener(new JLoadMoreListView.OnSubScrollListener() {
            @Override
            public void onSubScrollStateChanged(AbsListView view, int state) {
                switch (state) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:// 停止滑动
                        // 判断是否滚动到底部
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            tvMybelonghouse.setVisibility(View.INVISIBLE);
                        } else {
                            tvMybelonghouse.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSubScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                    int totalItemCount) {
            }
        });
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row is read through the adapter, unlike setMyClick, which indexes
                // lists directly.
                BuildingListBean.ItemBuildingListBean bean = (BuildingListBean.ItemBuildingListBean)mAdapter.getItem(position);
                if (bean != null) {
                    startBanListActivity(bean, FlatsDetailActivity.class);
                }
            }
        });
        // Clicks on tvMybelonghouse go to this activity's onClick, which closes the screen.
        tvMybelonghouse.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new BuildingListAdapter(mContext, lists);
        mAdapter.setMyCliclisener(this);
        ptrListView.setAdapter(mAdapter);
        // Assigned before the first request is posted, so the initial load filters by
        // BUILDING_MYFOLLOW.
        type = BUILDING_MYFOLLOW;
        clickBeen = new ArrayList<>();
    }

    /**
     * Opens either the detail screen or the list screen for one building. Both launches use
     * request code 303, which onActivityResult checks.
     */
    private void startBanListActivity(BuildingListBean.ItemBuildingListBean bean, Class<?> myclass) {
        if (clickBeen != null) {
            // The clickBeen list is created in initView and reused, so clearing it leaves exactly
            // one entry per launch: the building title tagged "c1".
            clickBeen.clear();
        }
        ClickBean buildBean = new ClickBean(bean.getTitle(), "c1");
        clickBeen.add(buildBean);
        Intent intent = new Intent(this, myclass);
        intent.putExtra("id", bean.getId());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("click", clickBeen);
        startActivityForResult(intent, 303);
    }

    @Override
    public void setMyClick(int poistion) {
        // The adapter reports a position, and it is used as an index into lists without a bounds
        // check.
        BuildingListBean.ItemBuildingListBean bean = lists.get(poistion);
        if (bean != null) {
            startBanListActivity(bean, BanListActivity.class);
        }
    }

    private void initTitle() {
        tvTitleName.setText("我的精耕");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                // Closes the screen and then applies the exit transition.
                AndroidUtils.activity_Out(BuildingMyBelongActivity.this);
            }
        });
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.icon_more), null);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopupWindow();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 303:
                if (resultCode == Activity.RESULT_OK) {
                    // Reloads only when the result is RESULT_OK and carries no "click" extra; a
                    // null Intent also counts as having no extra. Any other result leaves the
                    // current list as it is.
                    if (data == null || !data.hasExtra("click")) {
                        initFirstData();
                    }
                }
                break;
        }
    }

    private void initFirstData() {
        // Defers by 100 ms through the layout's message queue. autoRefresh(true) shows the header
        // and invokes the handler's onRefreshBegin, which reloads page 1.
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
        // Associates the header's stored last-update time with this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);  //设置当横向滑动时，拒绝处理
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page here keeps a pull-down from requesting whatever page load-more
                // last reached.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull-down only when the inner refreshable list cannot scroll up any
                // further.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Loads the first page and replaces the list. Both refresh indicators are stopped before
     * parsing. If the response parses to null, only the count text changes to zero and the old
     * rows stay. An empty or missing data list hides the list and shows tvMask. On error, only
     * ptrLayout's header is completed.
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest("houses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                BuildingListBean obj = new Gson().fromJson(result, BuildingListBean.class);
                if (obj != null) {
                    int count = obj.getCount();
                    tvSearchcount.setText("共找到" + count + "个楼盘");
                    List<BuildingListBean.ItemBuildingListBean> beans = obj.getData();
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans == null || beans.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        setMaskViewVisible();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        setMaskViewGone();
                        lists.addAll(beans);
                    }
                } else {
                    tvSearchcount.setText("共找到0个楼盘");
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * Builds the string query parameters from the current fields. For example, with type 1, page 2
     * and a page size of 10, it yields type "1", pageIndex "2" and row "10".
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type + "");
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        return params;
    }

    private void getMoreData() {
        // The page is advanced before the request, and onError undoes this so a failed load can be
        // retried for the same page.
        page++;
        Map<String, String> params = getRequestParams();
        doGetReqest("houses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                List<BuildingListBean.ItemBuildingListBean> beans = null;
                if (!TextUtils.isEmpty(result)) {
                    BuildingListBean obj = new Gson().fromJson(result, BuildingListBean.class);
                    beans = obj.getData();
                    if (beans != null) {
                        lists.addAll(beans);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // A short page ends loading. With a page size of 10, a reply of 7 rows sets
                // load-completed to true. An empty result leaves beans null and also sets it to
                // true.
                if (beans == null || beans.size() < mPageSize) {
                    ptrListView.setLoadCompleted(true);
                } else {
                    ptrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }

    private void setMaskViewVisible() {
        tvMask.setVisibility(View.VISIBLE);
    }

    private void setMaskViewGone() {
        tvMask.setVisibility(View.GONE);
    }

    /**
     * Left empty because pull-down refresh is handled by ptrLayout's PtrHandler, not the list's
     * listener.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // 上拉加载更多
        getMoreData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * @Title: showMorePopupWindow
     * @Description: 展示更多功能菜单
     */
    private void showMorePopupWindow() {
        // The popup is built once, 100 dp wide, from the data array as it is at that moment. Later
        // calls reuse that instance.
        if (morePopupWindow == null) {
            int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, this);
        }
        // Anchors the menu under the title's right button, raised by 8 dp.
        morePopupWindow.showAsDropDown(tvTitleRight, 0, -DisplayUtil.dip2px(mContext, 8));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only menu rows built by showMorePopupWindow reach this method, because the activity
        // registers itself as the popup's listener. For that reason morePopupWindow is non-null
        // here.
        morePopupWindow.dismiss();
        switch (position) {
            case 0://消息
                startActivity(new Intent(mContext, MessageActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case 1://新增楼盘
                startActivity(new Intent(mContext, AddFlatsActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case 2:// 我的发布楼盘
                startActivity(new Intent(mContext, MyBuildingManageActivity.class));
                AndroidUtils.activity_In(this);
                break;
            // Toggles type between BUILDING_ALL and BUILDING_MYFOLLOW, assigns a new label array
            // to data, and reloads from page 1.
            case 3:
                if (type == BUILDING_ALL) {
                    type = BUILDING_MYFOLLOW;
                    data = new String[]{"消息", "新增楼盘", "我发布的楼盘", "我的全部房源"};
                    initFirstData();
                } else {
                    type = BUILDING_ALL;
                    data = new String[]{"消息", "新增楼盘", "我发布的楼盘", "我的精耕楼盘"};
                    initFirstData();
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Only tv_mybelonghouse is registered with this listener. It closes the activity with the
        // exit transition.
        switch (view.getId()) {
            case R.id.tv_mybelonghouse:
                finish();
                AndroidUtils.activity_Out(this);
                break;
        }
    }
}
