/*
 * Shows a pull-to-refresh list of buildings that can be narrowed by area and keyword. Loading
 * starts from an area list, read as JSON from preferences or fetched from publicAttr/areaList, and
 * that list builds a one-tab area filter bar at most once. Every reload then goes through
 * initFirstData: its delayed autoRefresh makes the pull-to-refresh handler reset page to 1 and
 * request "houses" with parameters built from dist, business_circle, street, keyword and type.
 * Pull-up fetches the next page and appends it. The search and detail screens return results that
 * rewrite the filters or trigger a reload, and a title-bar popup opens three related screens.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BuildingListAdapter;
import cn.ellaza.agent.beans.BuildingListBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.FilterThreeItemView;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.WhiteExpandTabView;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;
import cn.ellaza.agent.views.loadmore.JLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 楼盘列表
 * 0 所有楼盘
 * 1 我关注过的
 */
public class BuildingManageActivity extends BaseActivity implements OnRefreshListListener ,AdapterView.OnItemClickListener, View.OnClickListener {


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.expandtab_view)
    WhiteExpandTabView expandtabView;
    @Bind(R.id.tv_searchcount)
    TextView tvSearchcount;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_mybelonghouse)
    TextView tvMybelonghouse;

    /**
     * Holds the single filter view shown under the tab bar; a view's index in this list is its tab
     * position, which onRefresh looks up.
     */
    private ArrayList<View> mViewArray_area = new ArrayList<>();
    private ArrayList<ItemAreaBean> data_area;
    /**
     * The same list object is handed to the adapter in initView and afterwards only cleared or
     * appended to, never reassigned.
     */
    private List<BuildingListBean.ItemBuildingListBean> lists;
    private BuildingListAdapter mAdapter;

    /**
     * Popup labels, in the order of the positions handled in onItemClick: 0 opens messages, 1 adds
     * a building, 2 opens my published buildings.
     */
    private String[] data = {"消息", "新增楼盘", "我的发布楼盘"};
    private SearchPopupWindow morePopupWindow;

    private String dist;
    private String business_circle;
    private String street;
    private String keyword;
    /**
     * Sent unchanged as the "type" request parameter; only initView assigns it, setting it to
     * BUILDING_ALL.
     */
    private int type;//0 所有楼盘 1 我关注过的


    /**
     * One-based page index sent as pageIndex. A pull-down refresh resets it to 1, load-more
     * increments it, and a failed load-more decrements it again.
     */
    private int page = 1;
    private ArrayList<ItemAreaBean> areaGroupList = null;
    /**
     * Child areas keyed by the index of their group in areaGroupList, so key i holds the contain
     * list of group i.
     */
    private SparseArray<LinkedList<ItemAreaBean>> areaChildrenArray = null;

    /**
     * Set by setExpandAreaView so that repeated initData or area responses rebuild only the list,
     * not the filter bar.
     */
    private boolean isAreadySet = false;

    private static final int BUILDING_ALL = 0;
    private static final int BUILDING_MYFOLLOW = 1;

    /**
     * Request code for the search screen; the building detail screen uses the literal 303 instead.
     */
    private static final int REQUEST_SEARCH = 1;


    /**
     * Reloads everything when the dialog passes the string "refresh". The instanceof test already
     * rejects null, and any other object is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int btnType, Object object) {
        if ((object != null) && (object instanceof String) && (((String) object).equals("refresh"))) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buildmanage_new);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * Prefers the area list cached under "cityattr" as JSON. Only when that is empty does it call
     * the server with the city id cached under "ucityid"; both paths end in initFirstData.
     */
    @Override
    public void initData() {
        String str = PerferencesHelper.getStringData("cityattr");
        if (!TextUtils.isEmpty(str)) {
            Type type = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = new Gson().fromJson(str, type);

            // When initData runs again, the cached list is still parsed, but the filter bar keeps
            // its first build and only the list reloads.
            if (!isAreadySet) {
                setExpandAreaView(data_area);
            }
            initFirstData();
        } else {
            String cityId = PerferencesHelper.getStringData("ucityid");
            getAreaCondition(cityId);
        }
    }

    private void initView() {
        initTitle();
        // Scroll state 0 is AbsListView's idle state, so the button visibility is decided only
        // once scrolling stops. INVISIBLE rather than GONE keeps its layout space.
        ptrListView.setOnSubScrollListener(new JLoadMoreListView.OnSubScrollListener() {
            @Override
            public void onSubScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case 0: { //当滚动位置停在列表的最后一项时  隐藏查看我负责的楼盘按钮
                        if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                            tvMybelonghouse.setVisibility(View.INVISIBLE);
                        } else {
                            tvMybelonghouse.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            }

            @Override
            public void onSubScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is passed straight to the adapter; a null item opens nothing.
                BuildingListBean.ItemBuildingListBean bean = (BuildingListBean.ItemBuildingListBean) mAdapter.getItem(position);
                if (bean != null) {
                    Intent intent = new Intent(BuildingManageActivity.this, FlatsDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("title", bean.getTitle());
                    // Request 303 makes onActivityResult reload the list when the detail screen
                    // returns RESULT_OK.
                    startActivityForResult(intent, 303);
                }
            }
        });

        tvMybelonghouse.setOnClickListener(this);

        initPullRefresh();
        initPtr();

        // The adapter must exist before the first load, because every load callback writes into
        // lists and notifies mAdapter.
        lists = new ArrayList<>();
        mAdapter = new BuildingListAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
        type = BUILDING_ALL;
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMorePopupWindow();
            }
        });
        llMesSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BuildingSearchActivity.class);
                startActivityForResult(intent, REQUEST_SEARCH);

            }
        });
    }

    /**
     * Queues the refresh on the pull-to-refresh layout after 100 ms. autoRefresh then drives
     * onRefreshBegin, which does the actual loading, so every reload goes through this method.
     */
    private void initFirstData() {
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
        // Ties the header's last-update time to this activity, and stops a horizontal drag from
        // starting a pull.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts from the first page; getDataList then replaces the
                // list contents instead of appending.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 到达数据顶部时才触发刷新
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    /**
     * 获取市区下一级数据
     *
     * @param cityId 当前城市
     */
    private void getAreaCondition(String cityId) {

        // type "1" selects the district level under the given city id as pid.
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        params.put("type", "1");//市区
        showWaitDialog("", true, null);
        doGetReqest("publicAttr/areaList", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int code, String content) {
                Type type = new TypeToken<ArrayList<ItemAreaBean>>() {
                }.getType();
                ArrayList<ItemAreaBean> data_area = new Gson().fromJson(content, type);

                // This response shadows the data_area field, so only the filter bar receives it,
                // and only if it has not been built yet.
                if (!isAreadySet) {//设置区域筛选栏
                    setExpandAreaView(data_area);
                }
                initFirstData();
            }
        });
    }


    /**
     * 获取数据列表
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest("houses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int code, String content) {

                // Both refresh indicators are stopped first, so the spinner ends even when the
                // body is null.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                BuildingListBean obj = new Gson().fromJson(content, BuildingListBean.class);

                if (obj != null) {
                    int count = obj.getCount();
                    tvSearchcount.setText("共找到" + count + "个楼盘");

                    List<BuildingListBean.ItemBuildingListBean> beans = obj.getData();
                    // The old rows are cleared before the empty check, so an empty result shows no
                    // stale rows.
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans == null || beans.isEmpty()) {

                        ptrListView.setVisibility(View.GONE);
                        // Passing false lets setVisible choose between the mask and the filter bar
                        // depending on whether any filter is set.
                        setVisible(false);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        setVisible(true);
                        lists.addAll(beans);
                    }
                } else {
                    tvSearchcount.setText("共找到0个楼盘");
                }


                // Runs on every success path, including an empty or null body, so the adapter
                // always reflects the cleared or refilled list.
                mAdapter.notifyDataSetChanged();
            }

            // On failure the loaded rows stay as they are; only the header's refresh state is
            // ended.
            @Override
            public void onError(Context mContext, int code, String content, Throwable error) {
                ptrLayout.refreshComplete();
            }
        });
    }


    /**
     * 判断页面是否显示蒙板
     */
    @Override
    public void setVisible(boolean needGone) {
        // true always hides the mask. false shows it only when no filter and no keyword is set;
        // e.g. an empty result with dist "12" keeps the filter bar so the area can be changed.
        if (needGone) {
            setMaskViewGone();
        } else {
            if (TextUtils.isEmpty(dist) || dist.equals("0")) {
                if (TextUtils.isEmpty(business_circle) || business_circle.equals("0")) {
                    if (TextUtils.isEmpty(street) || street.equals("0")) {
                        if (TextUtils.isEmpty(keyword)) {
                            setMaskViewVisible();
                            return;
                        }
                    }
                }
            }
            setMaskViewGone();
        }
    }

    /**
     * 显示蒙板
     */
    private void setMaskViewVisible() {
        // The mask replaces both the filter bar and the belonging-buildings button.
        expandtabView.setVisibility(View.GONE);
        tvMask.setVisibility(View.VISIBLE);
        tvMybelonghouse.setVisibility(View.GONE);
    }

    /**
     * 隐藏蒙板
     */
    private void setMaskViewGone() {
        expandtabView.setVisibility(View.VISIBLE);
        tvMask.setVisibility(View.GONE);
        tvMybelonghouse.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新页面的请求参数
     */
    private Map<String, String> getRequestParams() {
        // Area values that are empty or "0" are left out, because "0" is the id of the
        // unrestricted choice. For example, dist "12", empty business_circle and street, no
        // keyword and page 2 give {dist=12, type=0, pageIndex=2, row=mPageSize}.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(dist) && !dist.equals("0")) {
            params.put("dist", "" + dist);
        }
        if (!TextUtils.isEmpty(business_circle) && !business_circle.equals("0")) {
            params.put("business_circle", "" + business_circle);
        }
        if (!TextUtils.isEmpty(street) && !street.equals("0")) {
            params.put("street", "" + street);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        // type, pageIndex and row are always sent, whatever the filters.
        params.put("type", "" + type);

        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        return params;
    }


    /**
     * Increments page before building the parameters, so the request asks for the next page with
     * the current filters.
     */
    private void getMoreData() {
        page++;
        Map<String, String> params = getRequestParams();
        doGetReqest("houses", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context mContext, int code, String content) {
                List<BuildingListBean.ItemBuildingListBean> beans = null;
                // An empty body leaves beans null, which the check below treats as the last page.
                if (!TextUtils.isEmpty(content)) {
                    BuildingListBean obj = new Gson().fromJson(content, BuildingListBean.class);
                    beans = obj.getData();
                    if (beans != null) {
                        lists.addAll(beans);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                // A full page leaves load-more enabled; a short or missing page marks loading as
                // done. With a page size of 10, a reply of 10 rows allows another pull, and a
                // reply of 7 stops it.
                if (beans != null && beans.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    ptrListView.setLoadCompleted(true);
                }
            }

            @Override
            public void onError(Context mContext, int code, String content, Throwable error) {
                // Rolls back the increment so the next pull-up asks for the same page again.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }


    /**
     * Pull-down is handled by the PtrHandler set in initPtr, so this callback does nothing.
     */
    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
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
     * 设置区域筛选栏
     */
    private void setExpandAreaView(ArrayList<ItemAreaBean> data_area) {
        // Marked at the start, so later area responses skip the rebuild.
        isAreadySet = true;

        areaGroupList = new ArrayList<ItemAreaBean>();
        areaChildrenArray = new SparseArray<>();
        // The groups come from CityUtils.addAllLimitSeach, and each group's children come from its
        // contain list.
        ArrayList<ItemAreaBean> list = CityUtils.addAllLimitSeach(data_area);

        areaGroupList.addAll(list);

        for (int i = 0; i < list.size(); i++) {
            LinkedList<ItemAreaBean> chiLists = new LinkedList<ItemAreaBean>();
            chiLists = formLinkList(list.get(i).getContain(), chiLists);
            areaChildrenArray.put(i, chiLists);
        }

        // One filter view gets one tab titled "区域"; expandtabView pairs the title list with the
        // view list by index.
        final FilterThreeItemView areaFilterView = new FilterThreeItemView(mContext, areaGroupList, areaChildrenArray);
        mViewArray_area.clear();
        mViewArray_area.add(areaFilterView);
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        expandtabView.setValue(mTextArray, mViewArray_area);
        areaFilterView.setOnSelectListener(new FilterThreeItemView.OnSelectListener() {

            @Override
            public void getValue(ItemAreaBean bean, int from) {
                // from is the level that was picked: 0 sets dist, 1 sets business_circle, 2 sets
                // street. Each choice clears the other two, so at most one area parameter is sent.
                // The keyword is not touched, so it combines with the area.
                switch (from) {
                    case 0: {
                        if (bean.getId().equals("0")) {//不限
                            dist = "";
                            business_circle = "";
                            street = "";
                        } else {
                            dist = bean.getId();
                            business_circle = "";
                            street = "";
                        }
                    }
                    break;
                    case 1: {
                        if (bean.getId().equals("0")) {//不限
                            dist = "";
                            business_circle = "";
                            street = "";
                        } else {
                            dist = "";
                            business_circle = bean.getId();
                            street = "";
                        }
                    }
                    break;
                    case 2: {
                        if (bean.getId().equals("0")) {//不限
                            business_circle = "";
                            dist = "";
                            street = "";
                        } else {
                            business_circle = "";
                            dist = "";
                            street = bean.getId();
                        }
                    }
                    break;
                }

                // Collapses the panel, updates the tab title, then reloads with the new area.
                onRefresh(areaFilterView, bean, expandtabView, mViewArray_area);
            }
        });
    }

    /**
     * The tab title shows the picked area's title, or "区域" when "不限" is chosen. The title is only
     * rewritten when it differs from the current one.
     */
    private void onRefresh(View view, ItemAreaBean bean, WhiteExpandTabView expandtabView, ArrayList<View> mViewArray_zixun) {
        expandtabView.onPressBack();
        // A result of -1 (view not in the list) skips the title update, but the list still
        // reloads.
        int position = getPositon(view, mViewArray_zixun);
        if (position >= 0 && !expandtabView.getTitle(position).equals(bean.getTitle())) {
            if (bean.getTitle().equals("不限")) {
                expandtabView.setTitle("区域", position);
            } else {
                expandtabView.setTitle(bean.getTitle(), position);
            }
        }
        initFirstData();
    }

    // 获得选中目录
    private int getPositon(View tView, ArrayList<View> mViewArray_zixun) {
        int position = -1;
        for (int i = 0; i < mViewArray_zixun.size(); i++) {
            // Compares by reference, not equals, so it finds the exact filter view instance.
            if (mViewArray_zixun.get(i) == tView) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Appends every element of contain to chiLists and returns that same list. A null or empty
     * contain leaves it unchanged.
     */
    private LinkedList<ItemAreaBean> formLinkList(List<ItemAreaBean> contain, LinkedList<ItemAreaBean> chiLists) {
        if (contain != null && contain.size() > 0) {
            for (int i = 0; i < contain.size(); i++) {
                ItemAreaBean chiBean = contain.get(i);
                chiLists.add(chiBean);
            }
        }
        return chiLists;
    }

    private void showMorePopupWindow() {
        // Built once on first use with a 100 dp width; later calls reuse the same window.
        if (morePopupWindow == null) {
            int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, this);
        }
        // Drops the popup below the title-bar button, raised by 8 dp.
        morePopupWindow.showAsDropDown(tvTitleRight, 0, -DisplayUtil.dip2px(mContext, 8));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses first; a position outside 0 to 2 then does nothing else.
        morePopupWindow.dismiss();
        switch (position) {
            case 0: {
                startActivity(new Intent(mContext, MessageActivity.class));
                AndroidUtils.activity_In(this);
            }
            break;
            case 1: {
                // 添加新楼盘
                startActivity(new Intent(mContext, AddFlatsActivity.class));
                AndroidUtils.activity_In(this);
            }
            break;
            case 2: {
                //我的发布楼盘
                startActivity(new Intent(mContext, MyBuildingManageActivity.class));
                AndroidUtils.activity_In(this);
            }
            break;
            default: {
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (expandtabView != null) {
            expandtabView.onPressBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the search screen and from the detail screen both end by reloading from
        // page 1 through initFirstData.
        switch (requestCode) {
            case REQUEST_SEARCH: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The search result carries dist, business and title, with the title used
                        // as the keyword. street is not reset here, so a street picked earlier in
                        // the filter bar stays in the request.
                        dist = data.getStringExtra("dist");
                        business_circle = data.getStringExtra("business");
                        keyword = data.getStringExtra("title");
                        tvKeyword.setText(keyword);
                        initFirstData();
                    } else {
                        dist = "";
                        business_circle = "";
                        keyword = "";
                        tvKeyword.setText("请输入楼盘首字母");
                        initFirstData();
                    }
                }
            }
            break;
            case 303: {
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the belonging-buildings button is registered with this listener.
        switch (v.getId()) {
            case R.id.tv_mybelonghouse: {
                //点击”查看我负责的楼盘“按钮
                startActivity(new Intent(mContext, BuildingMyBelongActivity.class));
                AndroidUtils.activity_In(this);
            }
            break;
        }
    }

}
