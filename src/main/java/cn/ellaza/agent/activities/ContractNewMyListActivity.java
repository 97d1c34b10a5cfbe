/*
 * Shows a paged list of mortgage or warrant records, picked by the "type" intent extra, which also
 * decides the endpoint, the title and which filter lists are used. Filter choices live in string
 * fields: "-1" means no restriction for the execute, progress and status dropdowns, and an empty
 * string means none for the search and "more" criteria. getMyParams turns those fields into
 * request parameters, and getDataList sends them and either replaces or extends mLists depending
 * on page. Every filter change calls initFirstData, which starts the pull-to-refresh header; the
 * header's handler resets page to 1 and reloads. Load-more raises page first and lowers it again
 * on error, while the search, date, department and detail screens report back through
 * onActivityResult.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewMyListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.KayAddrBean;
import cn.ellaza.agent.beans.ManageBean;
import cn.ellaza.agent.beans.ManageItemBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.FilterContractNewMorePopupWindow;
import cn.ellaza.agent.views.FilterOrderChosePopupWindow;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按揭/权证管理列表
 */
public class ContractNewMyListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {
    /**
     * Request codes that onActivityResult switches on; they must stay distinct from one another.
     */
    private static final int REQUEST_DATEPICK = 99;//日历选中结果
    public static final int REQUEST_SEARCH = 123;//搜索关键字
    public static final int REQUEST_DEPAER_CHOSE = 155;//选择部门结果
    public static final int REQUEST_DETAIL = 156;//详情页

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    //执行
    @Bind(R.id.tv_expand_do)
    TextView tvExpandDo;
    @Bind(R.id.ll_expand_do)
    LinearLayout llExpandDo;
    //进度
    @Bind(R.id.tv_expand_progress)
    TextView tvExpandProgress;
    @Bind(R.id.ll_expand_progress)
    LinearLayout llExpandProgress;
    //状态
    @Bind(R.id.tv_expand_status)
    TextView tvExpandStatus;
    @Bind(R.id.ll_expand_status)
    LinearLayout llExpandStatus;
    //更多
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    //筛选
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;

    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;//点击进入搜索

    /**
     * The same list instance is passed to the adapter at construction; getDataList clears and
     * refills it in place instead of replacing it, then hands it to contratAdapter.setType.
     */
    private ArrayList<ManageItemBean> mLists;
    /**
     * Options for the status dropdown with the "-1" entry at index 0. It is first built from
     * deed_progress_status, then rebuilt on every successful response according to the org flags;
     * showStatusPopWindow passes the current list to the popup.
     */
    private ArrayList<AttrItemBean> statusSoure;
    private ContractNewMyListAdapter contratAdapter;
    private AttrDataBean attrDataBean;
    /**
     * Taken from each response and forwarded unchanged to the department picker.
     */
    private String range;
    /**
     * 1-based page sent as pageIndex; a pull-down or filter change resets it to 1 and load-more
     * raises it.
     */
    private int page = 1;
    /**
     * Overwritten from the intent in initView; any value other than "1" takes the warrant branch
     * there.
     */
    private String type = "1";//1按揭 2 权证
    private String apiName = "DeedMortgage/deedMortgageLists";
    private FilterOrderChosePopupWindow doPopWindow = null;
    private String doStr = "-1";
    private FilterOrderChosePopupWindow progressPopWindow = null;
    private String progress = "-1";
    private FilterOrderChosePopupWindow statusPopWindow = null;
    private String status = "-1";
    private FilterContractNewMorePopupWindow moreFilterPopWindow = null;
    private String new_status = "";
    private String new_type = "";
    private String b_time = "";
    private String e_time = "";
    /**
     * Rewritten after every successful response: st_org_name becomes "不限" when auth is "1" and is
     * empty otherwise, while st_org_id is always emptied.
     */
    private String st_org_id = "";
    private String st_org_name = "";
    private String org_id = "";
    private String org_name = "";
    /**
     * Replaced by look_org from each response; it decides the "role" extra sent to search and the
     * department label shown in the "more" popup.
     */
    private String auth = "1";
    private String house_address = "";//楼盘名称
    private String house_codes = "";//房源编号
    private String deed_no = "";//按揭编号
    private String owner_tel = "";//户主电话
    private String owner_name = "";//户主姓名
    private String user_name = "";//我的姓名
    private String user_tel = "";//我的电话
    private String member = "";

    /**
     * Null until the date picker first returns a range; until then customerTime proposes the last
     * seven days.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;

    /**
     * Order matters: the layout must be set before ButterKnife.bind, bound views must exist before
     * initView uses them, and initView must create mLists and the adapter before initData starts
     * the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_contract_new_mymortgage_list_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Reads type before building the adapter and the popups, because both depend on it.
     * attrDataBean is parsed from preferences before the setExpand calls, since each of them reads
     * its option lists from it.
     */
    private void initView() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);
        llExpandDo.setOnClickListener(this);
        llExpandProgress.setOnClickListener(this);
        llExpandStatus.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvTitleName.setText("按揭管理");
            apiName = "DeedMortgage/deedMortgageLists";
            llExpandDo.setVisibility(View.VISIBLE);
        } else {
            tvTitleName.setText("权证管理");
            apiName = "DeedFollow/getDeedTransferLists";
            llExpandDo.setVisibility(View.GONE);
        }
        initPullRefresh();
        initPtr();
        mLists = new ArrayList<>();
        // The adapter gets the type as well, so rows can be shown differently for mortgages and
        // warrants.
        contratAdapter = new ContractNewMyListAdapter(mContext, mLists, type);
        ptrListView.setAdapter(contratAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen that matches type, with a request code; a RESULT_OK on
                // return reloads the list.
                ManageItemBean bean = (ManageItemBean) contratAdapter.getItem(position);
                if (bean != null) {
                    if (type.equals("1")) {
                        startActivityForResult(new Intent(mContext, ContractNewMyMortgageDetailActivity.class).putExtra("deed_id", bean.getDeed_id()), REQUEST_DETAIL);
                    } else {
                        startActivityForResult(new Intent(mContext, ContractNewMyWarrantDetailActivity.class).putExtra("deed_id", bean.getDeed_id()), REQUEST_DETAIL);
                    }
                }

            }
        });

        // Attribute lists cached under this preference key as JSON supply the options of all four
        // filter popups.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        setExpandDoView();//执行
        setExpandProgressView();//进度
        setExpandStatusView();//状态
        setExpandMoreView();//更多
    }

    @Override
    public void initData() {
        getLoadData(false);
    }

    /**
     * b chooses between a wait dialog (after returning from detail) and a loading dialog (first
     * load); either way paging restarts at 1.
     */
    private void getLoadData(boolean b) {
        if (b) {
            showWaitDialog("", false, null);
        } else {
            showLoadingDialog("", false);
        }
        page = 1;
        getDataList();
    }

    /**
     * The date and department results are only handed to the "more" popup without reloading; the
     * reload happens when that popup reports its selection. Search and detail results reload at
     * once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DATEPICK:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");
                        moreFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj);
                    } else {
                        moreFilterPopWindow.setTimeChose(true, null, null);
                    }
                }
                break;
            case REQUEST_SEARCH:
                //搜索界面回来需要刷新
                if (resultCode == Activity.RESULT_OK) {
                    // A result without a "title" extra counts as clearing the search. Any extra
                    // that is absent comes back as null, which getMyParams treats the same as
                    // empty.
                    if (data != null && data.hasExtra("title")) {
                        house_address = data.getStringExtra("house_address");
                        house_codes = data.getStringExtra("house_codes");
                        deed_no = data.getStringExtra("deed_no");
                        owner_tel = data.getStringExtra("owner_tel");//户主电话
                        owner_name = data.getStringExtra("owner_name");//户主姓名
                        user_name = data.getStringExtra("user_name");//我的姓名
                        user_tel = data.getStringExtra("user_tel");//我的电话
                        member = data.getStringExtra("member");
                        String title = data.getStringExtra("title");
                        tvKeyword.setText(title);
                        imgDelIcon.setVisibility(View.VISIBLE);
                    } else {
                        house_address = "";
                        house_codes = "";
                        deed_no = "";
                        owner_tel = "";//户主电话
                        owner_name = "";//户主姓名
                        user_name = "";//我的姓名
                        user_tel = "";//我的电话
                        member = "";
                        tvKeyword.setText("");
                        imgDelIcon.setVisibility(View.GONE);
                    }
                    // Shows the wait dialog and restarts at page 1 whether the search was set or
                    // cleared.
                    justDoSearch();
                }
                break;
            case REQUEST_DEPAER_CHOSE:
                //选择部门回调
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        moreFilterPopWindow.setDepartData(id, name);
                    } else {
                        moreFilterPopWindow.setDepartData("", "");
                    }
                }
                break;
            case REQUEST_DETAIL:
                //详情页发生操作刷新列表
                if (resultCode == Activity.RESULT_OK) {
                    getLoadData(true);
                }
                break;
        }
    }

    /**
     * Starts the refresh through the header with a 100 ms delay instead of calling getDataList
     * directly, so the user sees the refresh header; onRefreshBegin in initPtr does the actual
     * load.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * Only load-more goes through this listener; pull-down refresh belongs to ptrLayout, which is
     * why onPullDownToRefresh is empty.
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * Last-update time is tied to this activity, and horizontal swipes do not start a refresh.
     * checkCanDoRefresh tests the list's inner refreshable view, so a pull-down refreshes only
     * while that list is scrolled to the top.
     */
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
            case R.id.ll_mes_search:
                // The search screen gets the record kind, the role derived from auth, and the
                // current dropdown and "more" choices, so it can search within them.
                String act = "mortgage";
                if (!"1".equals(type)) {
                    act = "warrant";
                }
                startActivityForResult(new Intent(mContext, ContractNewManagerSearchActivity.class)
                        .putExtra("act", act)
                        .putExtra("role", getMyAuthState(auth))
                        .putExtra("filter", getFilter()), REQUEST_SEARCH);
                break;
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            // Clears the same eight search fields as a cleared search result, then reloads from
            // page 1.
            case R.id.img_del_icon:
                house_address = "";
                house_codes = "";
                deed_no = "";
                owner_tel = "";//户主电话
                owner_name = "";//户主姓名
                user_name = "";//我的姓名
                user_tel = "";//我的电话
                member = "";
                tvKeyword.setText("");
                imgDelIcon.setVisibility(View.GONE);
                justDoSearch();
                break;
            case R.id.ll_expand_status:
                showStatusPopWindow();
                break;
            case R.id.ll_expand_progress:
                showProgressPopWindow();
                break;
            case R.id.ll_expand_do:
                showDoPopWindow();
                break;
        }
    }

    /**
     * Builds the filter sent to the search screen. Unlike getMyParams, it always includes
     * begin_time, finish_time, exam_status and org_id even when they are empty, adds deed_way for
     * every type other than "1", and carries no search or paging values. For example, with type
     * "1", doStr "3" and the other dropdowns at "-1", the map holds the four always-present keys
     * plus type=3.
     */
    private MapHouseListFilter getFilter() {
        HashMap<String, String> list = new HashMap<>();
        list.put("begin_time", b_time);
        list.put("finish_time", e_time);
        list.put("exam_status", new_status);
        list.put("org_id", org_id);
        if (!"-1".equals(progress)) {
            list.put("status", progress);
        }
        if (!"-1".equals(status)) {
            list.put("progress_status", status);
        }
        if ("1".equals(type)) {
            if (!"-1".equals(doStr)) {
                list.put("type", doStr);
            }
        } else {
            list.put("deed_way", new_type);
        }
        return new MapHouseListFilter(list);
    }

    /**
     * Does the same as getLoadData(true); it is used after the search criteria change.
     */
    private void justDoSearch() {
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }

    @Override
    public void onPullDownToRefresh() {

    }

    /**
     * page is raised before the request; onError lowers it again, so a failed load-more can be
     * retried for the same page.
     */
    @Override
    public void onPullUpToRefresh() {
        page++;
        getDataList();
    }

    /**
     * Sends the current filters to apiName and merges the answer into mLists according to page, so
     * callers must set page before calling. An empty body on page 1 only ends the refresh and
     * keeps the old rows; on a later page it marks loading as complete.
     */
    private void getDataList() {
        Map<String, String> params = getMyParams();
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ManageBean manageBean = new Gson().fromJson(result, ManageBean.class);
                    // Each response also updates the permission state that drives the status
                    // options, the department defaults and the "role" extra.
                    auth = manageBean.getLook_org();
                    // If either org flag is "1", the status options come from
                    // deed_progress_status_new, otherwise from deed_progress_status. Either way
                    // "不限" with id "-1" goes first, so a status chosen earlier stays valid as
                    // "-1".
                    if ("1".equals(manageBean.getIs_mortgage_org()) || "1".equals(manageBean.getIs_transfer_org())) {
                        statusSoure = new ArrayList<>();
                        List<AttrItemBean> list1 = attrDataBean.getDeed_progress_status_new();
                        statusSoure.addAll(list1);
                        statusSoure.add(0, new AttrItemBean("-1", "不限"));
                    } else {
                        statusSoure = new ArrayList<>();
                        List<AttrItemBean> list1 = attrDataBean.getDeed_progress_status();
                        statusSoure.addAll(list1);
                        statusSoure.add(0, new AttrItemBean("-1", "不限"));
                    }
                    range = manageBean.getRange();
                    if ("1".equals(auth)) {
                        st_org_id = "";
                        st_org_name = "不限";
                    } else {
                        st_org_id = "";
                        st_org_name = "";
                    }
                    // Page 1 replaces every row and ends both refresh indicators; tvMask is shown
                    // in place of the list when no rows came back.
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        if (!mLists.isEmpty()) {
                            mLists.clear();
                        }
                        ArrayList<ManageItemBean> list = manageBean.getData();
                        if (null != list) {
                            mLists.addAll(list);
                        }
                        if (mLists != null && mLists.size() > 0) {
                            tvMask.setVisibility(View.GONE);
                            ptrListView.setVisibility(View.VISIBLE);
                        } else {
                            tvMask.setVisibility(View.VISIBLE);
                            ptrListView.setVisibility(View.GONE);
                        }
                    } else {
                        // On later pages the rows are appended. End of data is assumed when fewer
                        // than mPageSize rows arrive: for example, with mPageSize at 20, a page of
                        // 12 rows or a missing data field marks loading complete, while a full
                        // page of 20 keeps load-more open.
                        ArrayList<ManageItemBean> beans = manageBean.getData();
                        if (beans != null && !beans.isEmpty()) {
                            tvMask.setVisibility(View.GONE);
                            mLists.addAll(beans);
                        }
                        if (beans != null && beans.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }
                } else if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    ptrListView.setLoadCompleted(true);
                }
                // Runs after every successful response, including empty ones, so the adapter
                // always gets the current contents of mLists.
                contratAdapter.setType(mLists);
            }

            // A failed first page only stops the refresh header and keeps the old rows; a failed
            // later page undoes the page++ from onPullUpToRefresh and keeps load-more enabled.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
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

    /**
     * Adds a key only for a value that is neither empty nor null and, for the three dropdowns, not
     * "-1". For example, with doStr "-1", progress "2", all text fields empty and page 1, the
     * result is status=2, pageIndex=1 and row set to mPageSize.
     */
    private Map<String, String> getMyParams() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(doStr) && !"-1".equals(doStr)) {
            params.put("type", doStr);
        }
        if (!TextUtils.isEmpty(progress) && !"-1".equals(progress)) {
            params.put("status", progress);
        }
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) {
            params.put("progress_status", status);
        }
        if (!TextUtils.isEmpty(house_address)) {
            params.put("house_address", house_address);
        }
        if (!TextUtils.isEmpty(house_codes)) {
            params.put("house_codes", house_codes);
        }
        if (!TextUtils.isEmpty(deed_no)) {
            params.put("deed_no", deed_no);
        }
        if (!TextUtils.isEmpty(owner_tel)) {
            params.put("owner_tel", owner_tel);
        }
        if (!TextUtils.isEmpty(owner_name)) {
            params.put("owner_name", owner_name);
        }
        if (!TextUtils.isEmpty(user_tel)) {
            params.put("user_tel", user_tel);
        }
        if (!TextUtils.isEmpty(user_name)) {
            params.put("user_name", user_name);
        }
        if (!TextUtils.isEmpty(member)) {
            params.put("member", member);
        }
        if (!TextUtils.isEmpty(new_status)) {
            params.put("exam_status", new_status);
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("begin_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("finish_time", e_time);
        }
        if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }
        // deed_way is sent only when type is exactly "2", while getFilter sends it for every type
        // other than "1".
        if ("2".equals(type)) {
            if (!TextUtils.isEmpty(new_type)) {
                params.put("deed_way", new_type);
            }
        }
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        return params;
    }

    /************************* start new  filter View *********************************
     */
    //执行
    private void setExpandDoView() {
        // The option list is copied with "不限" (id "-1") put in front, so index 0 always means no
        // restriction. An empty title from the popup resets doStr to "-1" and the tab text; any
        // other choice stores the item's id and name, and either way initFirstData reloads. On
        // dismiss the tab goes gray for "-1" and green otherwise.
        List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        List<AttrItemBean> list = attrDataBean.getDeed_execute_type();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        doPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        doPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                if (TextUtils.isEmpty(title)) {
                    doStr = "-1";
                    tvExpandDo.setText("执行");
                } else {
                    doStr = bean.getId();
                    tvExpandDo.setText(bean.getName());
                }
                initFirstData();
            }
        });
        doPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!TextUtils.isEmpty(doStr) && doStr.equals("-1")) {
                    tvExpandDo.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandDo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandDo.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandDo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Closes any other open dropdown first, rebuilds the option list from attrDataBean, selects
     * the entry whose id matches doStr, and highlights the tab while the popup is open; the
     * dismiss listener then sets its final look.
     */
    private void showDoPopWindow() {
        setDismissExpand();
        ArrayList<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        List<AttrItemBean> list = attrDataBean.getDeed_execute_type();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        doPopWindow.setmListAndSelect(beans, doStr);
        tvExpandDo.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandDo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(doPopWindow, llExpandDo, 0, 1);
    }

    //进度
    private void setExpandProgressView() {
        // Works like the execute dropdown, but takes the mortgage progress list when type is "1"
        // and the transfer progress list otherwise; the chosen id is sent as the "status"
        // parameter.
        List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        List<AttrItemBean> list;
        if ("1".equals(type)) {
            list = attrDataBean.getDeed_mortgage_progress();
        } else {
            list = attrDataBean.getDeed_transfer_progress();
        }
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        progressPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        progressPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                if (TextUtils.isEmpty(title)) {
                    progress = "-1";
                    tvExpandProgress.setText("进度");
                } else {
                    progress = bean.getId();
                    tvExpandProgress.setText(bean.getName());
                }
                initFirstData();
            }
        });
        progressPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!TextUtils.isEmpty(progress) && progress.equals("-1")) {
                    tvExpandProgress.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandProgress.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Rebuilds the list with the same type rule as setExpandProgressView, so the choices match the
     * ones the popup was created with.
     */
    private void showProgressPopWindow() {
        setDismissExpand();
        ArrayList<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        List<AttrItemBean> list;
        if ("1".equals(type)) {
            list = attrDataBean.getDeed_mortgage_progress();
        } else {
            list = attrDataBean.getDeed_transfer_progress();
        }
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        progressPopWindow.setmListAndSelect(beans, progress);
        tvExpandProgress.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(progressPopWindow, llExpandProgress, 0, 1);
    }

    //状态
    private void setExpandStatusView() {
        // Creates the popup with the default status list; getDataList may later put a different
        // list into statusSoure, and showStatusPopWindow passes that list in. The chosen id is
        // sent as "progress_status".
        statusSoure = new ArrayList<AttrItemBean>();
        List<AttrItemBean> list = attrDataBean.getDeed_progress_status();
        statusSoure.addAll(list);
        statusSoure.add(0, new AttrItemBean("-1", "不限"));
        statusPopWindow = new FilterOrderChosePopupWindow(mContext, statusSoure, 0);
        statusPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                if (TextUtils.isEmpty(title)) {
                    status = "-1";
                    tvExpandStatus.setText("状态");
                } else {
                    status = bean.getId();
                    tvExpandStatus.setText(bean.getName());
                }
                initFirstData();
            }
        });
        statusPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!TextUtils.isEmpty(status) && status.equals("-1")) {
                    tvExpandStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Reuses statusSoure instead of rebuilding it, so it shows whichever list the last response
     * chose.
     */
    private void showStatusPopWindow() {
        setDismissExpand();
        statusPopWindow.setmListAndSelect(statusSoure, status);
        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(statusPopWindow, llExpandStatus, 0, 1);
    }

    //关闭已展开的筛选弹窗
    private void setDismissExpand() {
        // Closes only the three single-choice popups; the "more" popup is not closed here.
        if (doPopWindow != null && doPopWindow.isShowing()) {
            doPopWindow.dismiss();
        }
        if (progressPopWindow != null && progressPopWindow.isShowing()) {
            progressPopWindow.dismiss();
        }
        if (statusPopWindow != null && statusPopWindow.isShowing()) {
            statusPopWindow.dismiss();
        }
    }

    //更多
    private void setExpandMoreView() {
        // The popup gets the attribute data, the tab view, the search bar view and the type. A
        // null Intent from getValue resets every "more" field, with new_type reset only for type
        // "2"; otherwise the fields are read from the extras under the key names used there, and
        // either case reloads through onRefreshMoreTitle.
        moreFilterPopWindow = new FilterContractNewMorePopupWindow(mContext, attrDataBean, tvExpandMore, llMesSearch, type);
        moreFilterPopWindow.setOnSelectListener(new FilterContractNewMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                if (intent == null) {
                    new_status = "";
                    b_time = "";
                    e_time = "";
                    org_id = "";
                    org_name = "";
                    if ("2".equals(type)) {
                        new_type = "";
                    }
                    onRefreshMoreTitle("更多", tvExpandMore);
                } else {
                    b_time = intent.getStringExtra("b_time");
                    e_time = intent.getStringExtra("e_time");
                    new_status = intent.getStringExtra("neew_status");
                    org_id = intent.getStringExtra("org_id");
                    org_name = intent.getStringExtra("org_name");
                    if ("2".equals(type)) {
                        new_type = intent.getStringExtra("neew_type");
                    }
                    onRefreshMoreTitle("多选", tvExpandMore);
                }
            }

            // tag true opens the date picker. Without an earlier pick, end is today and begin is
            // seven days before; Calendar.add moves back across month and year edges. The month
            // passed to setDay is Calendar's 0-based MONTH. tag false opens the department picker
            // with the current org_id, range and a one-item list holding the default org.
            @Override
            public void customerTime(boolean tag) {
                if (tag) {//时间选择器
                    Intent intent = new Intent(mContext, DataPickActivity.class);
                    intent.putExtra("type", tag);
                    if (dateBegintObj == null) {
                        SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                        SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                        Calendar calendar = Calendar.getInstance();
                        defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        calendar.add(Calendar.DATE, -7);
                        defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        intent.putExtra("begin", defaultbegin);
                        intent.putExtra("end", defaultend);
                    } else {
                        intent.putExtra("begin", dateBegintObj);
                        intent.putExtra("end", dateEndObj);
                    }
                    startActivityForResult(intent, REQUEST_DATEPICK);
                } else {//选择部门
                    Intent intent = new Intent(mContext, PopwindowChoseDepartActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("id", org_id);
                    intent.putExtra("range", range);
                    ArrayList<KayAddrBean.OrgBean> mList = new ArrayList<>();
                    KayAddrBean.OrgBean orgs = new KayAddrBean.OrgBean();
                    orgs.setOrg_id(st_org_id);
                    orgs.setOrg_title(st_org_name);
                    mList.add(orgs);
                    intent.putExtra("data", mList);
                    startActivityForResult(intent, REQUEST_DEPAER_CHOSE);
                }
            }
        });
        // The tab turns gray only while its text is exactly "更多", which is the title given when
        // the "more" filters are cleared; "多选" or any other title keeps it green.
        moreFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (tvExpandMore.getText() != null && tvExpandMore.getText().toString().equals("更多")) {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Sets the tab title through the popup, then starts the reload.
     */
    private void onRefreshMoreTitle(String title, TextView expandtabView) {
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        initFirstData();
    }

    /**
     * If no department has been chosen but a default org name exists (auth "1" gives "不限"), the
     * popup gets the label "自定义部门" in place of the empty org_name.
     */
    private void showMoreFilterView() {
        setDismissExpand();
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        if (TextUtils.isEmpty(org_name) && !TextUtils.isEmpty(st_org_name)) {
            moreFilterPopWindow.setAuth(auth, "自定义部门", st_org_name);
        } else {
            moreFilterPopWindow.setAuth(auth, org_name, st_org_name);
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }

    //auth为"1"时返回"0"，否则返回"1"
    private String getMyAuthState(String auth) {
        // Used only for the "role" extra sent to the search screen.
        return "1".equals(auth) ? "0" : "1";
    }
}
