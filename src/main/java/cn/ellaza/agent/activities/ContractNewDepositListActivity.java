/*
 * Shows a paged, pull-to-refresh list of deposit contracts for one of two trade types, fetched
 * from DeedDeposit/deed_deposit_list, with a fund-status filter, a "more" filter for date range
 * and department, and a keyword search. The filter choices live in fields (tradeType, status,
 * org_id, b_time, e_time, serchId, user_id), and getDataList reads all of them on every request.
 * Changing a filter therefore updates fields and then reloads from page 1, mostly by triggering
 * the pull-to-refresh header. Each successful response also replaces the permission fields auth
 * and range and the default department, which the search screen, the more popup and the add button
 * read later. Views must be bound before initView runs, and initView must build both popups before
 * any tab switch or returned result uses them.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewDepositListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DepositListBean;
import cn.ellaza.agent.beans.DepositListItemBean;
import cn.ellaza.agent.beans.KayAddrBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DialogMaker;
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

public class ContractNewDepositListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    /**
     * Request code for the detail screen. A RESULT_OK return reloads the list from page 1.
     */
    public static final int REQUEST_DETAIL = 566;
    private ContractNewDepositListAdapter contratAdapter;
    /**
     * Holds 1 or 2, set by the two tabs. It is sent as deed_deposit_type, passed to the add
     * screen, and selects the text of the no-permission alert.
     */
    private int tradeType = 1;//默认买卖
    /**
     * One-based page index. It is reset to 1 on every refresh, incremented before a load-more
     * request, and decremented again if that request fails.
     */
    private int page = 1;

    /**
     * The most recent successful response. It stays null until the first success, and until then
     * the right title button does nothing.
     */
    private DepositListBean depositListBean;
    /**
     * The same list instance is shared with the adapter. Page 1 responses clear and refill it, and
     * later pages append to it.
     */
    private ArrayList<DepositListItemBean> mLists;

    //筛选相关
    public static final int REQUEST_SEARCH = 123;
    /**
     * Request code for the add screen. A RESULT_OK return reloads with the blocking wait dialog.
     */
    public static final int REQUEST_AD = 132;
    /**
     * Request code for the department chooser. Its result only updates the more popup.
     */
    public static final int REQUEST_DEPAER_CHOSE = 155;
    /**
     * Parsed from a string stored in preferences. It supplies the status options and the data for
     * the more popup, so initView parses it before building either one.
     */
    private AttrDataBean attrDataBean;
    //展开筛选（状态、更多）
    private FilterOrderChosePopupWindow statusPopWindow = null;
    /**
     * "-1" means no status filter. Requests then omit cost_type.
     */
    private String status = "-1";//状态
    /**
     * Built once in setExpandMoreView. Later date and department results are handed to it.
     */
    private FilterContractNewMorePopupWindow moreFilterPopWindow = null;
    /**
     * Default department entry passed to the department chooser. Every response resets it: an
     * empty id always, and the name "不限" when auth is "1", otherwise an empty name.
     */
    private String st_org_id = "";   //部门id
    private String st_org_name = ""; //部门名称
    /**
     * Department chosen in the more popup. Requests send it as org_id only when it is non-empty.
     */
    private String org_id = "";   //部门id
    private String org_name = ""; //部门名称
    /**
     * Start and end of the range chosen in the more popup. They are sent as start_time and
     * end_time when non-empty.
     */
    private String b_time;
    private String e_time;
    /**
     * Overwritten by each response's look_org. It is passed to the search screen as role and to
     * the more popup.
     */
    private String auth = "1";//为"1"时部门默认显示不限
    /**
     * Taken from each response and passed to the department chooser.
     */
    private String range;
    /**
     * serchId and user_id come from the search screen's result and are sent as deed_deposit_id and
     * user_id. title is only shown in the keyword view.
     */
    private String serchId;
    private String user_id;
    private String title;
    /**
     * Last range returned by the date picker. It is reused as the picker's starting range, and
     * neither a tab switch nor a filter reset clears it.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;

    private static final int REQUEST_DATEPICK = 99;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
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
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.rela_allview)
    LinearLayout relaAllview;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.tv_expand_status)
    TextView tvExpandStatus;
    @Bind(R.id.ll_expand_status)
    LinearLayout llExpandStatus;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window rather than resizing it when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_contract_new_deposit_list_layout);
        // Binding must come after setContentView and before initView, because initView uses the
        // bound fields immediately.
        ButterKnife.bind(this);
        initView();
        // First load shows the non-blocking loading dialog and requests page 1.
        initData();
    }

    private void initView() {

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleRight.setVisibility(View.VISIBLE);
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);
        llExpandStatus.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        // Switching tabs changes the trade type, clears the status, department and date filters,
        // and reloads.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        tradeType = 1;
                        break;
                    case R.id.tab_rb_2:
                        tradeType = 2;
                        break;
                }
                //重置筛选筛选
                resetFilterChoose();
                initFirstData();
            }
        });

        initPullRefresh();
        initPtr();
        mLists = new ArrayList<>();
        contratAdapter = new ContractNewDepositListAdapter(mContext, mLists);
        ptrListView.setAdapter(contratAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a click when the backing list is empty. The click position is
                // used directly as an index into mLists.
                if (mLists != null && mLists.size() > 0) {
                    DepositListItemBean itemBean = mLists.get(position);
                    // Opens the detail screen with the contract id as deed_id. RESULT_OK from it
                    // triggers a reload in onActivityResult.
                    startActivityForResult(new Intent(mContext, ContractNewDepositDetailActivity.class)
                            .putExtra("deed_id", itemBean.getId()), REQUEST_DETAIL);
                }
            }
        });

        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        // Must run before the two popup builders below, which read attrDataBean.
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);

        setExpandStatusView();  //状态
        setExpandMoreView();    //更多

    }

    @Override
    public void initData() {
        getLoadData(false);
    }

    /**
     * showWaiting picks the blocking wait dialog (true) or the loading dialog (false). Either way
     * the page resets to 1 before the request, so the response replaces the list.
     */
    private void getLoadData(boolean showWaiting) {
        if (showWaiting) {
            showWaitDialog("", false, null);
        } else {
            showLoadingDialog("", false);
        }
        page = 1;
        getDataList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_AD:
                if (resultCode == RESULT_OK) {
                    getLoadData(true);
                }
                break;
            case REQUEST_DETAIL:
                if (resultCode == RESULT_OK) {
                    getLoadData(true);
                }
                break;
            case REQUEST_SEARCH:
                if (resultCode == RESULT_OK) {
                    // The presence of a "title" extra decides whether a search was chosen. Without
                    // it, the search fields and the delete icon are cleared. Both paths then
                    // reload page 1.
                    if (data != null && data.hasExtra("title")) {
                        serchId = data.getStringExtra("id");
                        user_id = data.getStringExtra("user_id");
                        title = data.getStringExtra("title");
                        tvKeyword.setText(title);
                        imgDelIcon.setVisibility(View.VISIBLE);
                    } else {
                        serchId = "";
                        user_id = "";
                        title = "";
                        tvKeyword.setText("");
                        imgDelIcon.setVisibility(View.GONE);
                    }
                    justDoSearch();
                }
                break;
            // The date and department results only update the more popup. No request is made here,
            // so the list changes only when the popup reports its selection.
            case REQUEST_DATEPICK:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");
                        moreFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj);
                    } else {
                        // A RESULT_OK with no data clears the popup's custom time.
                        moreFilterPopWindow.setTimeChose(true, null, null);
                    }
                }
                break;
            case REQUEST_DEPAER_CHOSE:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        moreFilterPopWindow.setDepartData(id, name);
                    } else {
                        // RESULT_OK without an "id" extra clears the popup's department.
                        moreFilterPopWindow.setDepartData("", "");
                    }
                }
                break;
        }
    }

    /**
     * Posts autoRefresh(true) on the frame after 100 ms. autoRefresh starts the header refresh,
     * which calls onRefreshBegin below, so the actual request goes through the PtrHandler with
     * page reset to 1.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100L);
    }

    /**
     * 初始化上拉下拉刷新
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // Ties the header's last-update time display to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull-down or autoRefresh restarts at page 1.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull-down only when the inner refreshable view cannot scroll further
                // up, which keeps scrolling the list from triggering a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView
                        (), header);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.img_del_icon:
                // Clearing the keyword resets all three search fields, hides the delete icon, and
                // reloads page 1 with the blocking dialog.
                this.serchId = "";
                this.user_id = "";
                this.title = "";
                tvKeyword.setText("");
                imgDelIcon.setVisibility(View.GONE);
                justDoSearch();
                break;
            case R.id.ll_mes_search:
                // The search screen receives the current filters from getFilter, without the
                // search ids or paging, plus auth as role and "deposit" as act.
                startActivityForResult(new Intent(mContext,ContractNewManagerSearchActivity.class)
                        .putExtra("act","deposit")
                        .putExtra("role",auth)
                        .putExtra("filter",getFilter()),REQUEST_SEARCH);
                break;
            case R.id.tv_title_right:
                // Before the first successful response there is no permission information, so the
                // click is ignored.
                if (depositListBean == null) {
                    break;
                }
                // Only add_deed_deposit_rule equal to "1" opens the add screen, which is given the
                // current tradeType. Any other value shows a one-button alert whose text depends
                // on tradeType.
                if ("1".equals(depositListBean.getAdd_deed_deposit_rule())) {
                    startActivityForResult(new Intent(mContext, ContractNewDepositAddActivity.class)
                            .putExtra("tradetype", tradeType), REQUEST_AD);
                } else {
                    String[] btnarr_f = {"确定"};
                    String title = "您无权录入买卖托管合同,如有疑问请联系管理人员";
                    if (tradeType == 2) {
                        title = "您无权录入租赁托管合同,如有疑问请联系管理人员";
                    }
                    // Both callbacks are empty, so the alert only informs and triggers nothing.
                    DialogMaker.showSimpleAlertDialog(mContext, title, "", btnarr_f, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {

                        }
                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, false, true, null);
                }
                break;
            case R.id.ll_expand_status://状态
                showStatusPopWindow();
                break;
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
        }
    }

    /**
     * Builds the same filter parameters as getDataList, but without deed_deposit_id, user_id and
     * the paging keys. Both methods must be changed together to stay consistent.
     */
    private MapHouseListFilter getFilter() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deed_deposit_type", tradeType + "");
        if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("start_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("end_time", e_time);
        }
        // Status is omitted when empty or "-1". For example, status "2" adds cost_type=2.
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) {
            params.put("cost_type", status);
        }
        return new MapHouseListFilter(params);
    }


    //重置搜索并请求
    private void justDoSearch() {
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }


    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is advanced before the request. onError decrements it again, so the failed page
        // is retried on the next pull-up. For example, a failure on page 3 sets page back to 2,
        // and the next pull-up asks for 3 again.
        page++;
        getDataList();
    }

    /**
     * Sends one GET with every current filter, the page and the page size. The callback chooses
     * between replacing and appending based on the page value at response time.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_deposit_type", tradeType + "");
        if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("start_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("end_time", e_time);
        }
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) {
            params.put("cost_type", status);
        }
        if (!TextUtils.isEmpty(serchId)) {
            params.put("deed_deposit_id", serchId);
        }
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        // pageIndex is 1-based, and row is the base class's page size, mPageSize.
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");

        doGetReqest("DeedDeposit/deed_deposit_list", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                depositListBean = new Gson().fromJson(result, DepositListBean.class);
                // Every response overwrites auth and range, so the permissions follow the latest
                // server reply.
                auth = depositListBean.getLook_org();//为"1"时部门默认显示不限
                range = depositListBean.getRange();
                // Resets the default department for the chooser and the more popup. Only the name
                // differs by auth.
                if ("1".equals(auth)) {
                    st_org_id = "";
                    st_org_name = "不限";
                } else {
                    st_org_id = "";
                    st_org_name = "";
                }
                // Page 1 stops both refresh indicators and replaces the list. It then shows the
                // empty-state mask instead of the list when no items came back.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    mLists.clear();
                    if (depositListBean.getLists() != null) {
                        mLists.addAll(depositListBean.getLists());
                    }
                    if (depositListBean.getLists() != null && !depositListBean.getLists().isEmpty()) {
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    } else {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    }
                    // The adapter receives the current list and trade type as a string.
                    contratAdapter.setType(mLists, tradeType + "");
                } else {
                    if (depositListBean.getLists() != null && depositListBean.getLists().size() > 0) {
                        mLists.addAll(depositListBean.getLists());
                    }
                    contratAdapter.setType(mLists, tradeType + "");
                    // A full page means more may follow. With mPageSize 20, a page of 20 items
                    // leaves load-more enabled, while a page of 12 marks loading as complete.
                    if (depositListBean.getLists() != null && depositListBean.getLists().size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed page-1 request only stops the refresh indicators and keeps the list as
                // it was.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // Rolls back the increment from onPullUpToRefresh and re-enables load-more so
                    // the user can try again.
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });


    }


    //第二个：状态
    private void setExpandStatusView() {
        // The options are a copy of the stored price list, with a "-1" entry at index 0 that
        // stands for no filter.
        List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        List<AttrItemBean> list = attrDataBean.getDeed_deposit_price();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        statusPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        statusPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                // An empty title from the popup is treated as the no-filter choice. Status returns
                // to "-1" and the tab shows its default label. Either choice then triggers a
                // refresh.
                if (TextUtils.isEmpty(title)) {
                    status = "-1";
                    tvExpandStatus.setText("资金");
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
                // On close, the tab turns gray with the default arrow when no status is selected,
                // and green with the other arrow when one is.
                if (!TextUtils.isEmpty(status) && status.equals("-1")) {
                    //重置
                    tvExpandStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    //选了条件
                    tvExpandStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    private void showStatusPopWindow() {
        // Closes any open filter popup first, so that only one is shown at a time.
        setDismissExpand();
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_deposit_price();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));

        // The option list is rebuilt on each opening and the current status is marked as selected.
        // The tab stays highlighted while the popup is open, and its dismiss listener sets the
        // final color.
        statusPopWindow.setmListAndSelect(beans, status);
        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(statusPopWindow, llExpandStatus, 0, 1);
    }

    //关闭
    private void setDismissExpand() {
        if (statusPopWindow != null && statusPopWindow.isShowing()) { //状态
            statusPopWindow.dismiss();
        }
        if (moreFilterPopWindow != null && moreFilterPopWindow.isShowing()) { //更多
            moreFilterPopWindow.dismiss();
        }
    }

    //第3个，更多
    private void setExpandMoreView() {


        // The popup is given the stored attribute data, the more tab's label, the search bar and
        // the fixed argument "3".
        moreFilterPopWindow = new FilterContractNewMorePopupWindow(mContext, attrDataBean, tvExpandMore, llMesSearch, "3");
        moreFilterPopWindow.setOnSelectListener(new FilterContractNewMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {

                // A null intent means the more filters were cleared. The dates and department are
                // emptied, the tab label is reset, and the list reloads.
                if (intent == null) {
                    b_time = "";
                    e_time = "";
                    org_id = "";
                    org_name = "";
                    onRefreshMoreTitle("更多", tvExpandMore);
                } else {
                    b_time = intent.getStringExtra("b_time");
                    e_time = intent.getStringExtra("e_time");
                    org_id = intent.getStringExtra("org_id");
                    org_name = intent.getStringExtra("org_name");
                    onRefreshMoreTitle("多选", tvExpandMore);
                }
            }

            @Override
            public void customerTime(boolean tag) {
                // true opens the date picker and false opens the department chooser. Both results
                // come back through onActivityResult.
                if (tag) {
                    Intent intent = new Intent(mContext, DataPickActivity.class);
                    intent.putExtra("type", tag);
                    // Without a previous range, the picker starts at the last seven days. For
                    // example, if today is day 10 of a month, end is day 10 and begin is day 3 of
                    // that month. Calendar.MONTH is passed as is, so months are 0-based.
                    if (dateBegintObj == null) { //传默认值
                        SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                        SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                        Calendar calendar = Calendar.getInstance();
                        defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                        calendar.add(Calendar.DATE, -7);
                        defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                        intent.putExtra("begin", defaultbegin);
                        intent.putExtra("end", defaultend);
                    } else {
                        intent.putExtra("begin", dateBegintObj);
                        intent.putExtra("end", dateEndObj);
                    }
                    startActivityForResult(intent, REQUEST_DATEPICK);
                } else {
                    Intent intent = new Intent(mContext, PopwindowChoseDepartActivity.class);
                    // The chooser receives the current org_id, the range from the last response,
                    // and a single-entry list holding the default department.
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
                // The label "更多" is the unselected state and is shown gray. Any other label means
                // filters are set and is shown green.
                if (tvExpandMore.getText() != null && "更多".equals(tvExpandMore.getText().toString())) {
                    //重置
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    //选了条件
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });

    }

    //更多筛选列表  是否选择
    private void onRefreshMoreTitle(String title, TextView expandtabView) {
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        initFirstData();
    }


    //更多筛选
    private void showMoreFilterView() {
        setDismissExpand();

        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        // When no department is chosen but a default name exists, the popup is given "自定义部门" as
        // the department label instead of an empty name.
        if (TextUtils.isEmpty(org_name) && !TextUtils.isEmpty(st_org_name)) {
            moreFilterPopWindow.setAuth(auth, "自定义部门", st_org_name);
        } else {
            moreFilterPopWindow.setAuth(auth, org_name, st_org_name);
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }

    /**
     * Clears the status, department and date filters and restores both tabs' default look. The
     * search fields, the default department and the last picker range are kept. It calls into
     * moreFilterPopWindow, so it needs initView to have run.
     */
    private void resetFilterChoose() {
        status = "-1";//状态
        org_id = "";
        org_name = "";
        b_time = "";
        e_time = "";


        tvExpandStatus.setText("资金");
        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);

        moreFilterPopWindow.resetView();


    }


}
