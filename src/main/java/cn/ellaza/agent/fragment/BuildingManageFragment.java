/*
 * Shows a pull-to-refresh list of buildings loaded from the "houses" request, filtered by the
 * checked tab, an area picked in a popup and a keyword returned by a search screen. onCreateView
 * binds the views, wires listeners in initView, then initData builds the area popup from cached
 * JSON and schedules an automatic refresh. Every filter change ends in a page-1 reload, either
 * through ptrLayout's handler or through changListData; both rebuild the request from the shared
 * fields type, dist, business_circle, business_title, street, keyword and page. Pulling up appends
 * the next page through getMoreData. The host activity is cast to BuildingManageNewElseActivity
 * for requests and to BaseActivity for the wait dialog, so it must be both.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BanListActivity;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.BuildingManageNewElseActivity;
import cn.ellaza.agent.activities.BuildingSearchActivity;
import cn.ellaza.agent.activities.FlatsDetailActivity;
import cn.ellaza.agent.adapters.BuildingListAdapter;
import cn.ellaza.agent.beans.BuildingListBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DefaultAreaSinglePopWindow;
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
 * 楼盘管理界面
 */
public class BuildingManageFragment extends BaseFragment implements OnRefreshListListener, View.OnClickListener, BuildingListAdapter.MyCliclisener {

    /**
     * Request code for the search screen. A RESULT_OK reply carries new area and keyword filters,
     * which onActivityResult applies.
     */
    private final static int REQUEST_SEARCH = 1; //查询搜索
    /**
     * Request code for the create-building screen. A RESULT_OK reply only reloads the list.
     */
    private final static int REQUEST_ADDBUILDING = 3; //创建楼盘请求

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_change)
    TextView tvTitleChange;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.ll_searchview)
    LinearLayout llSearchview;
    @Bind(R.id.tv_searchcount)
    TextView tvSearchcount;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;


    /**
     * Backing data for mAdapter. getDataList replaces its contents and getMoreData appends to it,
     * each followed by notifyDataSetChanged.
     */
    private List<BuildingListBean.ItemBuildingListBean> lists;
    private BuildingListAdapter mAdapter;
    private String[] data = new String[]{"消息", "新增楼盘", "我的发布楼盘"};
    /**
     * Sent as the "type" request parameter and as "status" to the search screen. initTitle sets it
     * to 3; the tab listener sets 3 for the first tab and 1 for the second.
     */
    private int type; //楼盘类型
    private int tabType=1;

    /**
     * 1-based page sent as "pageIndex". It is reset to 1 for every full reload, incremented before
     * a load-more request and decremented again if that request fails.
     */
    private int page = 1;
    private String keyword; //关键字
    /**
     * street, dist and business_circle are sent only when they are non-empty and not "0", so "0"
     * drops the filter from the request.
     */
    private String street;
    private String dist;
    private String business_circle;
    private DefaultAreaSinglePopWindow areaPopWindow;
    private ArrayList<ItemAreaBean> data_area;
    /**
     * Sent whenever it is non-empty. Unlike the other area fields, "0" is not excluded.
     */
    private String business_title;
    /**
     * Passed as the "click" extra. It is created in initTitle and refilled with exactly one entry
     * before each screen opened from a list item.
     */
    private ArrayList<ClickBean> clickBeen;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buildingmanage, container, false);
        // Binding must happen before initView, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        initView();
        // Runs after initView because the refresh it schedules fills lists and mAdapter, which
        // initView creates.
        initData();
        return view;
    }

    /**
     * Builds the area popup from the "cityattr" preference, or from an empty list when nothing is
     * stored, then schedules the first refresh in both cases.
     */
    public void initData() {
        //市区数据
        String areaData = PerferencesHelper.getStringData("cityattr");
        if (!TextUtils.isEmpty(areaData)) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson produces
            // ItemAreaBean objects instead of untyped maps.
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = new Gson().fromJson(areaData, listType);
            setExpandAreaView(data_area);
            initFirstData();
        } else {
            // data_area is left unassigned here; only the popup receives the empty list.
            setExpandAreaView(new ArrayList<>());
            initFirstData();
        }
    }

    private void initView() {
        tvKeyword.setHint("请输入楼盘首字母");
        initTitle();
        // A tab switch changes type, clears every area and keyword filter, and reloads page 1 with
        // a wait dialog. The create-building button is visible only on the second tab.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        type = 3;
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.tab_rb_2:
                        tvTitleRight.setVisibility(View.VISIBLE);
                        type = 1;
                        break;
                    default:
                        break;
                }
                resetAllChoose();
                changListData();
            }
        });

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row is read back through the adapter by position; a null item opens
                // nothing.
                BuildingListBean.ItemBuildingListBean bean = (BuildingListBean.ItemBuildingListBean) mAdapter.getItem(position);
                if (bean != null) {
                    startBanListActivity(bean, FlatsDetailActivity.class);
                }
            }
        });


        initPullRefresh();
        initPtr();
        // The adapter is built over lists. This fragment then changes lists and calls
        // notifyDataSetChanged, so the same list instance must stay in place.
        lists = new ArrayList<>();
        mAdapter = new BuildingListAdapter(mContext, lists);
        // Registers this fragment as the adapter's MyCliclisener; its setMyClick opens
        // BanListActivity for that row.
        mAdapter.setMyCliclisener(BuildingManageFragment.this);
        ptrListView.setAdapter(mAdapter);
        // Routes taps on the area label to onClick, which opens the area popup.
        tvTitleChange.setOnClickListener(this);
    }

    /**
     * Reloads page 1 directly rather than through autoRefresh, so the host's wait dialog shows
     * instead of the pull header.
     */
    private void changListData() {
        ((BaseActivity)getActivity()).showWaitDialog("",false,null);
        page=1;
        getDataList();
    }

    /**
     * Fills clickBeen with one ClickBean holding the building title and "c1", then opens myclass
     * with id, title and that list under request code 303. onActivityResult reloads the list only
     * for a RESULT_OK reply that has no "click" extra.
     */
    private void startBanListActivity(BuildingListBean.ItemBuildingListBean bean, Class<?> myclass) {
        if(clickBeen!=null){
            clickBeen.clear();
        }
        ClickBean buildBean = new ClickBean(bean.getTitle(), "c1");
        clickBeen.add(buildBean);
        Intent intent = new Intent(getActivity(), myclass);
        intent.putExtra("id", bean.getId());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("click", clickBeen);
        startActivityForResult(intent, 303);
    }

    @Override
    public void setMyClick(int poistion) {
        // The position indexes lists directly, not through the adapter.
        BuildingListBean.ItemBuildingListBean bean = lists.get(poistion);
        if (bean != null) {
            startBanListActivity(bean, BanListActivity.class);
        }
    }

    /**
     * Shows the tab group in place of the title text and sets type to 3 to match the first tab.
     * The create button starts GONE; later the tab listener switches it between VISIBLE and
     * INVISIBLE.
     */
    private void initTitle() {
        rbTab.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.GONE);
        type = 3;
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建楼盘
                startActivityForResult(new Intent(mContext, BuildingSearchActivity.class).putExtra("type", 3), REQUEST_ADDBUILDING);

            }
        });
        llMesSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives mode 1, the current tab's type as "status", and the
                // current keyword.
                startActivityForResult(new Intent(mContext, BuildingSearchActivity.class).putExtra("type", 1).putExtra("status", type).putExtra("keyword", keyword), REQUEST_SEARCH);
            }
        });
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Created here, before any list click can reach startBanListActivity.
        clickBeen=new ArrayList<>();
    }

    private void initFirstData() {
        // Posts the refresh onto ptrLayout's queue so it runs on the UI thread 100 ms later.
        // autoRefresh(true) calls the handler's onRefreshBegin, which loads page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        // Only pull-up matters: onPullUpToRefresh calls getMoreData, while onPullDownToRefresh is
        // empty.
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * 初始化Ptr刷新
     */
    private void initPtr() {
        // Stores the last-update time per this fragment, and stops horizontal drags from starting
        // a refresh.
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
                // Pull-down is allowed only when the inner list is scrolled to its top, so a drag
                // inside the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Loads the current page with the current filters and replaces the list contents.
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        ((BuildingManageNewElseActivity) getActivity()).doGetReqest("houses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // A response that arrives after onDestroyView finds the bound fields null and is
                // dropped.
                if (ptrLayout == null) {
                    return;
                }
                // Stops both the pull header and the list's own indicator before the data is
                // applied.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                BuildingListBean obj = new Gson().fromJson(result, BuildingListBean.class);
                if (obj != null) {
                    int count = obj.getCount();
                    // The total comes from the response's count, not from the number of items
                    // received.
                    tvSearchcount.setText("共找到" + count + "个楼盘");
                    List<BuildingListBean.ItemBuildingListBean> beans = obj.getData();
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    // An empty page hides the list and lets setVisible decide whether the mask
                    // shows.
                    if (beans == null || beans.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        setVisible(false);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        setVisible(true);
                        lists.addAll(beans);
                    }
                } else {
                    tvSearchcount.setText("共找到0个楼盘");
                }
                // Runs on every parsed response, including the paths that cleared lists.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the indicators stop; the list keeps its previous items.
                if (ptrLayout == null) {
                    return;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * true hides the mask. false shows it only when no area filter is active and keyword is empty.
     * For example, dist "0" and keyword "" show the mask, while keyword "a" hides it.
     * business_title is not checked.
     */
    public void setVisible(boolean tag) {
        if (tag) {
            setMaskViewGone();
        } else {
            // 只有当所有筛选条件都为空时,显示mask
            if ((!TextUtils.isEmpty(dist) && !dist.equals("0")) || (!TextUtils.isEmpty(business_circle) && !business_circle.equals("0")) || (!TextUtils.isEmpty(street) && !street.equals("0")) || !TextUtils.isEmpty(keyword)) {
                setMaskViewGone();
            } else {
                setMaskViewVisible();
            }
        }
    }

    private void setMaskViewVisible() {
        tvMask.setVisibility(View.VISIBLE);
    }

    private void setMaskViewGone() {
        tvMask.setVisibility(View.GONE);
    }

    /**
     * 设置筛选条件
     */
    private Map<String, String> getRequestParams() {
        // Example: dist "5", business_circle "0", keyword null, type 3 and page 2 produce {dist=5,
        // type=3, pageIndex=2, row=20}.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(dist) && !dist.equals("0")) {
            params.put("dist", "" + dist);
        }
        if (!TextUtils.isEmpty(business_circle) && !business_circle.equals("0")) {
            params.put("business_circle", "" + business_circle);
        }

        if (!TextUtils.isEmpty(business_title)) {
            params.put("business_title", "" + business_title);
        }

        if (!TextUtils.isEmpty(street) && !street.equals("0")) {
            params.put("street", "" + street);
        }
        if(!TextUtils.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        params.put("type", "" + type);
        params.put("pageIndex", "" + page);
        // Page size is fixed at 20; getMoreData compares the returned page against the same 20.
        params.put("row", "20");
        return params;
    }

    private void getMoreData() {
        // The increment comes before getRequestParams, so the request asks for the next page.
        page++;
        Map<String, String> params = getRequestParams();
        ((BuildingManageNewElseActivity) getActivity()).doGetReqest("houses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (ptrListView == null) {
                    return;
                }
                List<BuildingListBean.ItemBuildingListBean> beans = null;
                // An empty body leaves beans null, which marks loading as complete.
                if (!TextUtils.isEmpty(result)) {
                    BuildingListBean obj = new Gson().fromJson(result, BuildingListBean.class);
                    beans = obj.getData();
                    if (beans != null) {
                        lists.addAll(beans);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Fewer than 20 items means no further page. For example, 20 items allow another
                // pull-up, while 7 items stop it.
                if (beans == null || beans.size() < 20) {
                    ptrListView.setLoadCompleted(true);
                } else {
                    ptrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (ptrListView == null) {
                    return;
                }
                // Rolling page back makes the next pull-up request the same page again.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    /**
     * 开始上拉刷新
     */
    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 地区
     */
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        // The popup receives the area list after it passes through CityUtils.addAllLimitSeach. A
        // selection sets the area filters and reloads.
        areaPopWindow = new DefaultAreaSinglePopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaSinglePopWindow.SelectListener() {

            @Override
            public void getValue(CustomAreaBean beans, String title) {
                // A null selection clears dist, business_circle and business_title and restores
                // the default label. street and keyword are kept.
                if (beans == null) {
                    tvTitleChange.setText("区域");
                    dist = "";
                    business_circle = "";
                    business_title = "";
                } else {
                    String titleStr;
                    // Labels longer than 4 characters are cut to their first 4; for example, a
                    // 6-character title shows its first 4.
                    if (AndroidUtils.getText(title).length() > 4) {
                        titleStr = title.substring(0, 4);
                    } else {
                        titleStr = title;
                    }
                    tvTitleChange.setText(titleStr);
                    dist = getChooseDistArea(beans);
                    business_circle = getChooseBusinessCircle(beans);
                    business_title = getChooseBusinessTitle(beans);
                }
                // Both branches reload page 1 through the auto refresh.
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the default arrow icon; showAreaPopupWindow sets the selected icon when
                // the popup opens.
                tvTitleChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_matching_tab_pulldown_defualt, 0);
            }
        });
    }

    /**
     * The three getters below each copy one field of the chosen area into the matching filter.
     */
    private String getChooseBusinessCircle(CustomAreaBean beans) {
        return beans.getBusiness_circle();
    }

    private String getChooseBusinessTitle(CustomAreaBean beans) {
        return beans.getBusiness_circle_text();
    }

    private String getChooseDistArea(CustomAreaBean beans) {
        return beans.getDist();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with other request codes are ignored.
        switch (requestCode) {
            case REQUEST_SEARCH:
                // A cancelled search changes nothing. With RESULT_OK, the area and keyword come
                // from the reply and the area label returns to its default text.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        dist = data.getStringExtra("dist");
                        business_circle = data.getStringExtra("business");
                        business_title = data.getStringExtra("business_title");
                        resetArea();
                        keyword=data.getStringExtra("title");
                        tvKeyword.setText(keyword);
                        initFirstData();
                    } else {
                        // A RESULT_OK reply without data clears every area and keyword filter
                        // before reloading.
                        dist = "";
                        business_circle = "";
                        business_title = "";
                        resetArea();
                        keyword = "";
                        tvKeyword.setHint("请输入楼盘首字母");
                        tvKeyword.setText("");
                        initFirstData();
                    }
                }
                break;
            case REQUEST_ADDBUILDING:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
            // 303 is the request code used by startBanListActivity.
            case 303:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null || !data.hasExtra("click")) {
                        initFirstData();
                    }
                }
                break;
        }
    }

    /**
     * Resets only the label text; the filter fields are left as they are.
     */
    private void resetArea() {
        tvTitleChange.setText("区域");
    }

    /**
     * 重置所有的选择
     */
    private void resetAllChoose() {
        dist = "";
        business_circle = "";
        business_title = "";
        resetArea();
        keyword = "";
        tvKeyword.setText("");
        tvKeyword.setHint("请输入楼盘首字母");
    }

    private void showAreaPopupWindow() {
        // Shows the selected arrow icon while open, then shows the popup anchored to
        // tvTitleChange.
        tvTitleChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_matching_tab_pulldown_selected, 0);
        HouseListUtils.showPopWindow(areaPopWindow, tvTitleChange, 0, 1);
    }

    @Override
    public void onClick(View v) {
        // Only tvTitleChange registers this fragment as its click listener.
        switch (v.getId()) {
            case R.id.tv_title_change:
                showAreaPopupWindow();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the request callbacks check them for null.
        ButterKnife.unbind(this);
    }
}
