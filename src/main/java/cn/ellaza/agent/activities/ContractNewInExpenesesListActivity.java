/*
 * Shows a paged list of income and expense records filtered by type, income or expense, review
 * status, a keyword search and a "more" panel of dates, department and fee states. Every filter
 * change or search result resets to page 1 and calls getDataList, which builds request parameters
 * from the filter fields and replaces or appends the list from the response. Pull-down refresh
 * runs through the PtrFrameLayout handler, pull-up paging through the list's OnRefreshListListener
 * callback. Each server response also resets the department scope (auth, range, st_org_*) that the
 * department picker and the search screen are given.
 */
package cn.ellaza.agent.activities;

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
import cn.ellaza.agent.adapters.ContractNewInExpensesListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.InExpeneseListBean;
import cn.ellaza.agent.beans.InExpeneseListItemBean;
import cn.ellaza.agent.beans.KayAddrBean;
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
 * Handles all tab and title clicks itself through onClick and receives the list's pull-up paging
 * callback.
 */
public class ContractNewInExpenesesListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    /**
     * Request codes for the date picker, department picker, detail screens and search screen;
     * onActivityResult uses them to tell the results apart, so they must stay distinct.
     */
    private static final int REQUEST_DATEPICK = 0x00000063;
    public static final int REQUEST_DEPAER_CHOSE = 0x0000009b;
    public static final int REQUEST_DETAIL = 0x00000236;
    public static final int REQUEST_SEARCH = 0x0000007b;

    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;

    /**
     * Shared backing list of the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private ArrayList<InExpeneseListItemBean> mLists;
    private ContractNewInExpensesListAdapter contratAdapter;
    private InExpeneseListBean contractNewBean;

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_expand_type)
    LinearLayout llExpandType;
    @Bind(R.id.ll_expand_verify)
    LinearLayout llExpandVerify;
    @Bind(R.id.ll_expand_status)
    LinearLayout llExpandStatus;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;

    /**
     * One-based page index sent as pageIndex; reset to 1 on every new query and raised only by
     * pull-up.
     */
    private int page = 1;
    @Bind(R.id.tv_expand_type)
    TextView tvExpandType;
    private FilterOrderChosePopupWindow typePopWindow = null;
    /**
     * "-1" means the type filter is unset; getDataList and getFilter leave com_type out for "-1"
     * or an empty value. verifyStr and status below use the same convention.
     */
    private String typeStr = "-1";
    @Bind(R.id.tv_expand_verify)
    TextView tvExpandVerify;
    private FilterOrderChosePopupWindow verifyPopWindow = null;
    private String verifyStr = "-1";
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.tv_expand_status)
    TextView tvExpandStatus;
    private FilterOrderChosePopupWindow statusPopWindow = null;
    private String status = "-1";
    /**
     * Start and end times chosen in the "more" panel; empty or null means no time limit is sent.
     */
    private String b_time;
    private String e_time;
    @Bind(R.id.rela_allview)
    LinearLayout relaAllview;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    /**
     * Keyword search result fields: sent as id, user_id and deed_sincere_log_id, while title is
     * only shown in the search bar.
     */
    private String serchId;
    private String title;
    private String user_id;
    private String in_id;
    /**
     * Last chosen date range, fed back to the date picker so it opens on the previous selection.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    private FilterContractNewMorePopupWindow moreFilterPopWindow = null;
    private AttrDataBean attrDataBean;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;

    /**
     * Default department shown in the picker; reset from each response, so it is "不限" when auth is
     * "1" and empty otherwise.
     */
    private String st_org_id = "";
    private String st_org_name = "";
    /**
     * org_id and org_name are the department picked in the "more" panel; org_id is sent as a
     * filter when not empty.
     */
    private String org_id = "";    // 已选
    private String org_name = "";
    /**
     * Starts as "1" and is replaced by the server's look_org after each successful load; it is
     * passed as role to search and to the "more" panel.
     */
    private String auth = "1";
    private String arrival ="";
    private String payment = "";
    /**
     * Department range from the last response, forwarded to the department picker; null until the
     * first load succeeds.
     */
    private String range;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the window size fixed when the keyboard opens instead of resizing the
        // list layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_contract_new_inexpenses_list_layout);
        // Binding must happen before initView, which dereferences the bound views straight away.
        ButterKnife.bind(this);

        // initView runs first because initData issues a request whose callback writes into the
        // adapter and list created there.
        initView();
        initData();
    }

    private void initView() {
        tvTitleLeft.setOnClickListener(this);
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);
        llExpandVerify.setOnClickListener(this);
        llExpandStatus.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        llExpandType.setOnClickListener(this);

        // Paging and pull-down handlers are attached before the adapter so no gesture reaches the
        // list without a handler.
        initPullRefresh();
        initPtr();

        mLists = new ArrayList<>();
        contratAdapter = new ContractNewInExpensesListAdapter(mContext, mLists);
        ptrListView.setAdapter(contratAdapter);

        // Chooses a detail screen from the row: type "1" opens the commission detail in
        // "commission" mode, "2" in "get_sale" mode; any other type opens one of two sincere-money
        // screens, the alternate one when deed_sincere_status is "3". All are started for
        // REQUEST_DETAIL so an OK result reloads the list.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into mLists.
                if (mLists != null && mLists.size() > 0) {
                    InExpeneseListItemBean itemBean = mLists.get(position);
                    if ("1".equals(itemBean.getType())) {
                        startActivityForResult(new Intent(mContext, ContractNewCommissionDetailActivity.class).putExtra("commission_id", itemBean.getId())
                                .putExtra("act", "commission"), REQUEST_DETAIL);
                    } else if ("2".equals(itemBean.getType())) {
                        startActivityForResult(new Intent(mContext, ContractNewCommissionDetailActivity.class).putExtra("commission_id", itemBean.getId())
                                .putExtra("act", "get_sale"), REQUEST_DETAIL);
                    } else {
                        if("3".equals(itemBean.getDeed_sincere_status())) {
                            startActivityForResult(new Intent(mContext, ContractNewSincereDetailStatusElseActivity.class).putExtra("id", itemBean.getId())
                                    .putExtra("act", "contract"), REQUEST_DETAIL);
                        }else {
                            startActivityForResult(new Intent(mContext, ContractNewSincereDetailStatusActivity.class).putExtra("id", itemBean.getId())
                                    .putExtra("act", "contract"), REQUEST_DETAIL);
                        }
                    }


                }
            }
        });

        // House attribute data is read from a JSON string in preferences and handed to the "more"
        // popup built below.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        // All four popups are created here once; the show methods only refresh their items and
        // selection.
        setExpandTypeView();
        setExpandStatusView();
        setExpandVerifyView();
        setExpandMoreView();
    }

    @Override
    public void initData() {
        getLoadData(false);
    }

    /**
     * tag picks the dialog style only: true uses the wait dialog (used after returning from a
     * detail screen), false the loading dialog used on first open. Both paths reload from page 1.
     */
    private void getLoadData(boolean tag) {
        if (tag) {
            showWaitDialog("", false, null);
        } else {
            showLoadingDialog("", false);
        }
        this.page = 1;
        getDataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are acted on only when resultCode is RESULT_OK; a cancelled screen leaves
        // filters unchanged.
        switch (requestCode) {
            case REQUEST_SEARCH:
                if (resultCode == RESULT_OK) {
                    // A result without a title extra counts as clearing the search, so the keyword
                    // fields and delete icon are reset.
                    if (data != null && data.hasExtra("title")) {
                        serchId = data.getStringExtra("id");
                        user_id = data.getStringExtra("user_id");
                        in_id = data.getStringExtra("in_id");
                        title = data.getStringExtra("title");
                        tvKeyword.setText(title);
                        imgDelIcon.setVisibility(View.VISIBLE);

                    } else {
                        serchId = "";
                        user_id = "";
                        in_id = "";
                        title = "";
                        tvKeyword.setText("");
                        imgDelIcon.setVisibility(View.GONE);

                    }
                    // Runs in both branches, so choosing or clearing a search always reloads from
                    // page 1.
                    justDoSearch();
                }
                break;
            case REQUEST_DATEPICK:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Dates are only passed into the popup here; they reach b_time and e_time
                        // when the popup reports its selection through getValue.
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");
                        moreFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj);
                    } else {
                        moreFilterPopWindow.setTimeChose(true, null, null);
                    }
                }
                break;
            case REQUEST_DEPAER_CHOSE:
                if (resultCode == RESULT_OK) {
                    // A result without an id clears the department in the popup.
                    if (data != null && data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        moreFilterPopWindow.setDepartData(id, name);
                    } else {
                        moreFilterPopWindow.setDepartData("", "");
                    }
                }
                break;
            // A detail screen returning OK means a record may have changed, so the first page is
            // reloaded with the wait dialog; the case then falls into default, which only breaks.
            case REQUEST_DETAIL:
                if (resultCode == RESULT_OK) {
                    getLoadData(true);
                }
            default:
                break;
        }
    }

    private void initFirstData() {
        // The 100 ms delay posts the refresh after the current popup callback finishes;
        // autoRefresh then runs onRefreshBegin, which reloads page 1 with the current filters.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }
    /**
     * 带上拉加载的listview
     * 下拉刚需在activity 中实现 OnRefreshListListener
     * 并实现此方法的两个回调
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // Ties the header's last-update time to this activity and ignores pulls that start as
        // horizontal swipes.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        // Pull-down refresh is handled here rather than in onPullDownToRefresh, resetting to page
        // 1 before loading.
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the inner list view is scrolled to its top.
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
                // The search screen receives the current filters from getFilter and the role from
                // the last response, and returns its choice under REQUEST_SEARCH.
                startActivityForResult(new Intent(mContext, ContractNewManagerSearchActivity.class)
                        .putExtra("act", "inexpenses")
                        .putExtra("role", auth)
                        .putExtra("filter", getFilter()),REQUEST_SEARCH);
                break;
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            case R.id.img_del_icon:
                // Clearing the keyword mirrors the empty search result in onActivityResult and
                // reloads at once.
                serchId = "";
                user_id = "";
                in_id = "";
                title = "";
                tvKeyword.setText("");
                imgDelIcon.setVisibility(View.GONE);
                justDoSearch();
                break;
            case R.id.ll_expand_status:
                showStatusPopWindow();
                break;
            case R.id.ll_expand_type:
                showTypePopWindow();
                break;
            case R.id.ll_expand_verify:
                showVerifyPopWindow();
                break;

        }
    }

    /**
     * Builds the same filter keys as getDataList minus the keyword and paging keys, for the search
     * screen. Example: typeStr "-1", status "1", verifyStr "5" and empty extra fields give
     * {price_type=1, status=5}.
     */
    private MapHouseListFilter getFilter(){
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(typeStr) && !"-1".equals(typeStr)) {
            params.put("com_type", typeStr);
        }
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) {
            params.put("price_type", status);       //收支
        }
        if (!TextUtils.isEmpty(verifyStr) && !"-1".equals(verifyStr)) {
            params.put("status", verifyStr);      //审核状态
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("start_time", b_time);
        }

        if (!TextUtils.isEmpty(e_time)) {
            params.put("end_time", e_time);
        }
        if (!TextUtils.isEmpty(arrival)) {
            params.put("arrival", arrival);      //费用状态
        }

        if (!TextUtils.isEmpty(payment)) {
            params.put("payment", payment);
        }
        if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }

        // Each condition skips empty values, so an unset filter is absent from the map rather than
        // sent blank.
        return  new MapHouseListFilter(params);
    }

    /**
     * 关键词搜索后直接筛选
     */
    private void justDoSearch() {
        // Same as getLoadData(true) and kept separate for the keyword search path.
        showWaitDialog("", false, null);
        this.page = 1;
        getDataList();
    }


    /**
     * Left empty because pull-down is driven by the ptrLayout handler set in initPtr.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is raised before the request; onError steps it back so a failed load-more can
        // be retried for the same page.
        page++;
        getDataList();
    }


    /**
     * 列表数据
     */
    private void getDataList() {
        // Sends only the filters that are set; "-1" and empty values are omitted. Keyword fields
        // come last, then the paging pair.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(typeStr) && !"-1".equals(typeStr)) {
            params.put("com_type", typeStr);
        }
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) {
            params.put("price_type", status);       //收支
        }
        if (!TextUtils.isEmpty(verifyStr) && !"-1".equals(verifyStr)) {
            params.put("status", verifyStr);      //审核状态
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("start_time", b_time);
        }

        if (!TextUtils.isEmpty(e_time)) {
            params.put("end_time", e_time);
        }

        if(!TextUtils.isEmpty(org_id)){
            params.put("org_id", org_id);
        }
        if (!TextUtils.isEmpty(arrival)) {
            params.put("arrival", arrival);      //费用状态
        }

        if (!TextUtils.isEmpty(payment)) {
            params.put("payment", payment);
        }
        if (!TextUtils.isEmpty(serchId)) {
            params.put("id", serchId);
        }
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(in_id)) {
            params.put("deed_sincere_log_id", in_id);
        }
        // pageIndex and row ask for one page of mPageSize rows; the success handler uses the same
        // size to detect the last page.
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        doGetReqest("DeedDeposit/budget_list", params, new UnpagedReqStringCallback(){
            @Override
            public void onSuccess(Context context, int code, String result) {
                contractNewBean = new Gson().fromJson(result, InExpeneseListBean.class);
                // The scope is refreshed from every response, so the default department shown in
                // the picker follows the server's latest look_org.
                auth = contractNewBean.getLook_org(); // 1 不限
                range = contractNewBean.getRange();
                if("1".equals(auth)){
                    st_org_id= "";
                    st_org_name = "不限";
                }else{
                    st_org_id = "";
                    st_org_name = "";
                }
                // Page 1 ends both refresh indicators and replaces the list; a null or empty
                // result shows tvMask in place of the list.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    // Cleared even when the response has no items, so stale rows never remain
                    // under a new filter.
                    mLists.clear();
                    if (contractNewBean.getLists() != null) {
                        mLists.addAll(contractNewBean.getLists());
                    }
                    if (contractNewBean.getLists() != null && !contractNewBean.getLists().isEmpty()) {
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    } else {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    }

                } else {
                    // Later pages append. With a page size of 10, a page of 7 items (or none)
                    // marks loading complete so pull-up stops, while a full page of 10 keeps it
                    // enabled.
                    if (contractNewBean.getLists() != null && contractNewBean.getLists().size() > 0) {
                        mLists.addAll(contractNewBean.getLists());
                    }

                    if (contractNewBean.getLists() == null || contractNewBean.getLists().size() < mPageSize) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
                // Runs for both branches so the adapter redraws after the list is replaced or
                // extended.
                contratAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Page 1 failures only stop the refresh indicators; the list keeps its previous
                // rows.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // On a failed later page, load-more stays enabled so the user can pull up
                    // again. page is stepped back so the retry asks for the same page.
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Creates the type popup with its fixed options; choosing one stores its id in typeStr and
     * reloads.
     */
    private void setExpandTypeView() {
        List<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("1", "诚意金"));
        beans.add(new AttrItemBean("2", "佣金"));
        beans.add(new AttrItemBean("3", "托管资金"));

        typePopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        typePopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                // An empty title means the selection was cleared, so the filter returns to "-1"
                // and the tab to its default label.
                if (TextUtils.isEmpty(title)) {
                    typeStr = "-1";
                    tvExpandType.setText("类型");
                } else {
                    typeStr = bean.getId();
                    tvExpandType.setText(bean.getName());
                }

                initFirstData();
            }
        });

        // After closing, the tab shows grey with the default arrow only when no type is set; any
        // other value keeps it green.
        typePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!TextUtils.isEmpty(typeStr) && typeStr.equals("-1")) {
                    tvExpandType.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    private void showTypePopWindow() {
        // Closes any other open popup first so only one filter panel is visible.
        setDismissExpand();

        ArrayList<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("1", "诚意金"));
        beans.add(new AttrItemBean("2", "佣金"));
        beans.add(new AttrItemBean("3", "托管资金"));
        // The options are rebuilt each time and the current typeStr marks the selected row.
        typePopWindow.setmListAndSelect(beans, typeStr);
        // The tab is tinted green while its popup is open; the dismiss listener sets the final
        // colour.
        tvExpandType.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);

        HouseListUtils.showPopWindow(typePopWindow, llExpandType, 0, 1);
    }

    /**
     * Review-status popup, working like the type popup but with its own option ids; "5" is the
     * first choice after "不限".
     */
    private void setExpandVerifyView() {
        List<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("5", "待我审核"));
        beans.add(new AttrItemBean("0", "待审核"));
        beans.add(new AttrItemBean("1", "已通过"));
        beans.add(new AttrItemBean("6", "已撤回"));
        beans.add(new AttrItemBean("2", "已驳回"));

        verifyPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        verifyPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                if (TextUtils.isEmpty(title)) {
                    verifyStr = "-1";
                    tvExpandVerify.setText("审核");
                } else {
                    verifyStr = bean.getId();
                    tvExpandVerify.setText(bean.getName());
                }

                initFirstData();
            }
        });

        verifyPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!TextUtils.isEmpty(verifyStr) && verifyStr.equals("-1")) {
                    tvExpandVerify.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandVerify.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    private void showVerifyPopWindow() {
        setDismissExpand();

        ArrayList<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("5", "待我审核"));
        beans.add(new AttrItemBean("0", "待审核"));
        beans.add(new AttrItemBean("1", "已通过"));
        beans.add(new AttrItemBean("6", "已撤回"));
        beans.add(new AttrItemBean("2", "已驳回"));
        // This popup uses the special selection setter while the type and status popups use
        // setmListAndSelect.
        verifyPopWindow.setmListAndSelectSpecial(beans, verifyStr);
        tvExpandVerify.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);

        HouseListUtils.showPopWindow(verifyPopWindow, llExpandVerify, 0, 1);
    }


    /**
     * Income or expense popup; its choice is sent as price_type.
     */
    private void setExpandStatusView() {
        List<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("1", "收入"));
        beans.add(new AttrItemBean("2", "支出"));

        statusPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        statusPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                if (TextUtils.isEmpty(title)) {
                    status = "-1";
                    tvExpandStatus.setText("收支");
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

    private void showStatusPopWindow() {
        setDismissExpand();

        ArrayList<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("1", "收入"));
        beans.add(new AttrItemBean("2", "支出"));

        statusPopWindow.setmListAndSelect(beans, status);
        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);

        HouseListUtils.showPopWindow(statusPopWindow, llExpandStatus, 0, 1);
    }


    /**
     * 收起展开的筛选 列表
     */
    private void setDismissExpand() {
        // Each popup is checked for null, so this is safe to call before the popups are built.
        if (typePopWindow != null && typePopWindow.isShowing()) {
            typePopWindow.dismiss();
        }
        if (verifyPopWindow != null && verifyPopWindow.isShowing()) {
            verifyPopWindow.dismiss();
        }
        if (statusPopWindow != null && statusPopWindow.isShowing()) {
            statusPopWindow.dismiss();
        }
        if (moreFilterPopWindow != null && moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }

    }


    private void setExpandMoreView() {
        // The popup is given the "more" tab text and the search bar view along with the attribute
        // data and "4".
        moreFilterPopWindow = new FilterContractNewMorePopupWindow(mContext, attrDataBean, tvExpandMore, llMesSearch, "4");
        moreFilterPopWindow.setOnSelectListener(new FilterContractNewMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // A null intent means the panel was reset: every extra filter is cleared and the
                // tab label goes back to "更多".
                if (intent == null) {
                    b_time = "";
                    e_time = "";
                    org_id = "";
                    org_name = "";
                    arrival = "";
                    payment = "";
                    onRefreshMoreTitle("更多", tvExpandMore);
                } else {
                    b_time = intent.getStringExtra("b_time");
                    e_time = intent.getStringExtra("e_time");
                    org_id = intent.getStringExtra("org_id");
                    org_name = intent.getStringExtra("org_name");
                    // payment is read from the neew_status extra and arrival from neew_type.
                    payment = intent.getStringExtra("neew_status");
                    arrival = intent.getStringExtra("neew_type");
                    // A non-null selection sets the tab label to "多选", which the dismiss listener
                    // treats as active.
                    onRefreshMoreTitle("多选", tvExpandMore);
                }
            }

            @Override
            public void customerTime(boolean tag) {
                // true opens the date picker, false the department picker; both return through
                // onActivityResult into the popup.
                if(tag){
                    Intent intent = new Intent(mContext, DataPickActivity.class);
                    intent.putExtra("type", tag);
                    // With no earlier choice the picker opens on the last seven days: end is today
                    // and begin is today minus 7 days, with Calendar handling month and year
                    // rollover.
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
                }else{
                    // The department picker gets the current org_id, the last range and a one-item
                    // list holding the default department from the last response.
                    Intent intent = new Intent(mContext, PopwindowChoseDepartActivity.class);
                    intent.putExtra("type", "3");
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

        moreFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The tab stays grey only while its label is "更多", meaning no extra filter is set.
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
     * 更多筛选条件显示title
     */
    private void onRefreshMoreTitle(String title, TextView expandtabView) {
        // The title argument is the label shown on the tab, "更多" when cleared or "多选" when set;
        // the list is then reloaded through the pull-down refresh.
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);

        initFirstData();
    }

    private void showMoreFilterView() {
        setDismissExpand();

        // The tab shows its selected colour and arrow while the panel is open.
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);

        // When no department has been picked but a default exists, the panel shows "自定义部门" next to
        // the default name. Example: auth "1" and empty org_name give setAuth("1", "自定义部门", "不限").
        if(TextUtils.isEmpty(org_name) && !TextUtils.isEmpty(st_org_name)){
            moreFilterPopWindow.setAuth(auth, "自定义部门", st_org_name);
        }else {
            moreFilterPopWindow.setAuth(auth, org_name, st_org_name);
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }

    /**
     * Sets status and verifyStr to "1", typeStr to empty and clears the time and fee fields, then
     * restores the grey tab styling and resets the "more" panel; it does not reload the list.
     */
    private void resetFilterChoose() {
        status = "1";
        verifyStr = "1";
        typeStr = "";
        b_time = "";
        e_time = "";
        arrival = "";
        payment = "";
        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvExpandVerify.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        moreFilterPopWindow.resetView();
    }

}
