/*
 * Lists contracts for the trade type picked by the two top tabs, narrowed by three dropdown
 * filters, a more panel (dates, department, type, withdrawal, commission reduction) and a search
 * pick. All filter values live in fields; getDataList turns them into parameters for
 * Deed/deed_list and writes the rows into mLists, the list the adapter shares. Filter changes
 * reload through initFirstData's auto-refresh, which resets page to 1, while pull-up fetches the
 * next page. Each response also carries the permissions that gate adding contracts, mortgage mode
 * and department choice.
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
import cn.ellaza.agent.adapters.ContractNewListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ContractNewBean;
import cn.ellaza.agent.beans.ContractNewListBean;
import cn.ellaza.agent.beans.KayAddrBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.FilterContractListMorePopupWindow;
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
 * 合同新列表页面
 */
public class ContractNewListActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListListener {

    /**
     * Request codes for the screens started with startActivityForResult. onActivityResult switches
     * on them, so each value must stay distinct from the others.
     */
    public static final int REQUEST_SEARCH = 123;// 搜索
    public static final int REQUEST_AD = 132;// 新增合同
    public static final int REQUEST_DETAIL = 566;// 合同详情
    private static final int REQUEST_DATEPICK = 99;// 日期选择
    public static final int REQUEST_DEPAER_CHOSE = 155;// 部门选择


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
    /*
     * 最外层
     */
    @Bind(R.id.rela_allview)
    LinearLayout relaAllview;
    /*
     * 搜索
     */
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    /*
     * 展开过滤
     */
    @Bind(R.id.tv_expand_status)
    TextView tvExpandStatus;
    @Bind(R.id.ll_expand_status)
    LinearLayout llExpandStatus;
    @Bind(R.id.tv_expand_verify)
    TextView tvExpandVerify;
    @Bind(R.id.ll_expand_verify)
    LinearLayout llExpandVerify;
    @Bind(R.id.tv_expand_progress)
    TextView tvExpandProgress;
    @Bind(R.id.ll_expand_progress)
    LinearLayout llExpandProgress;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;

    /**
     * 当前选中 tab 对应的合同类型
     */
    private int tradeType = 1;
    /**
     * Page index sent as pageIndex. Every full reload resets it to 1 and pull-up raises it;
     * onSuccess uses page == 1 to choose between replacing and appending the list.
     */
    private int page = 1;

    /*
     * 合同属性数据
     */
    private AttrDataBean attrDataBean;
    /*
     * 合同列表数据
     */
    private ArrayList<ContractNewListBean> mLists;

    /* 合同列表适配器 */
    private ContractNewListAdapter contratAdapter;

    /*
     *  更多筛选返回的时间
     * */
    private String b_time;
    /**
     * b_time and e_time come from the more panel's extras and are sent as start_time and end_time
     * when non-empty.
     */
    private String e_time;


    /**
     * Last parsed list response. Every response replaces it, and the title-bar add button reads
     * its add permission.
     */
    private ContractNewBean contractNewBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_contract_new_list_layout);
        // Views must be bound before initView, which touches them. initView must run before
        // initData, because the response handler writes into mLists and the adapter that initView
        // creates.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);
        llExpandVerify.setOnClickListener(this);
        llExpandProgress.setOnClickListener(this);
        llExpandStatus.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Switching tab changes tradeType, which goes out as deed_type. The progress
                // dropdown is shown only for type 1.
                switch (i) {
                    case R.id.tab_rb_1:
                        tradeType = 1;
                        // 下拉状态
                        llExpandProgress.setVisibility(View.VISIBLE);
                        progress = "1";
                        break;
                    case R.id.tab_rb_2:
                        tradeType = 2;
                        // 下拉状态
                        llExpandProgress.setVisibility(View.GONE);
                        progress = "";
                        break;
                    default:
                        break;
                }
                // Clears every dropdown and more filter before reloading, so a filter picked under
                // one trade type is not sent with the other. The search pick is kept.
                resetFilterChoose();
                initFirstData();
            }
        });

        initPullRefresh();
        initPtr();

        // mLists is the same list object handed to the adapter. getDataList clears it or appends
        // to it, then passes it back through setType.
        mLists = new ArrayList<>();

        contratAdapter = new ContractNewListAdapter(mContext, mLists);
        ptrListView.setAdapter(contratAdapter);

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is cast to the row bean, and a null item opens nothing. The
                // detail screen gets the contract id; a RESULT_OK return reloads the list with a
                // wait dialog.
                ContractNewListBean bean = (ContractNewListBean) contratAdapter.getItem(position);
                if (bean != null) {
                    startActivityForResult(new Intent(mContext, ContractNewDetailActivity.class).
                            putExtra("id", bean.getId()), REQUEST_DETAIL);
                }
            }
        });

        // The attribute lists for the dropdowns come from JSON cached in preferences under this
        // key. The four setExpand*View calls below read attrDataBean and its lists, so they need
        // that cache to hold them.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);

        // Builds each dropdown popup once; the show methods later only refresh its items and
        // selection.
        setExpandStatusView();
        setExpandVerifyView();
        setExpandProgressView();
        setExpandMoreView();

    }

    @Override
    public void initData() {
        getLoadData(false);
    }

    /**
     * true shows a wait dialog (used after returning from the add or detail screens) and false a
     * loading dialog (first load). Either way the list restarts from page 1.
     */
    private void getLoadData(boolean dialog) {
        if (dialog) {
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
            case REQUEST_SEARCH:// 返回搜索
                if (resultCode == RESULT_OK) {
                    // A result carrying title sets the search pick: its id is sent as deed_id and
                    // its user_id as user_id. A result without it clears the pick and hides the
                    // delete icon. Both paths reload from page 1.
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
            case REQUEST_DEPAER_CHOSE:
                if (resultCode == RESULT_OK) {
                    // The department pick is handed only to the more panel. org_id changes later,
                    // when that panel reports its values through getValue in setExpandMoreView.
                    if (data != null && data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        moreFilterPopWindow.setDepartData(id, name);
                    } else {
                        moreFilterPopWindow.setDepartData("", "");
                    }
                }
                break;

            case REQUEST_AD:// 新增合同
                if (resultCode == RESULT_OK) {
                    getLoadData(true);
                }
                break;
            case REQUEST_DATEPICK:
                if (resultCode == RESULT_OK) {
                    // The chosen range is kept so the next picker opens on it instead of the
                    // seven-day default, and the panel is told of it. A missing intent passes null
                    // for both ends.
                    if (data != null) {
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data
                                .getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data
                                .getSerializableExtra("end");
                        moreFilterPopWindow.setTimeChose(true,dateBegintObj,dateEndObj);
                    } else {
                         moreFilterPopWindow.setTimeChose(true,null,null);

                    }
                }
                break;
            case REQUEST_DETAIL: // 详情页面回来
                if (resultCode == RESULT_OK) {
                    getLoadData(true);
                }
                break;
            default:
                break;
        }
    }


    private void initFirstData() {
        // After a 100 ms delay, auto-refresh starts the pull header and calls onRefreshBegin in
        // initPtr. So every filter change reloads through page = 1 and getDataList with the header
        // shown.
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
        // Horizontal drags do not start a pull. Pull-down is allowed only when the inner list can
        // no longer scroll up, which is checked on ptrListView's refreshable view rather than on
        // the content argument.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 标题栏返回
            case R.id.tv_title_left:
                finish();
                break;
            // 头部搜索
            case R.id.ll_mes_search:
                // The search screen receives the look_org value as role and the same filter the
                // list is using, built by getFilter.
                startActivityForResult(new Intent(mContext, ContractNewManagerSearchActivity.class).putExtra("act", "contract").putExtra("role", auth).
                        putExtra("filter", getFilter()), REQUEST_SEARCH);
                break;
            // 删除搜索项
            case R.id.img_del_icon:
                // Clearing the search pick empties the three search fields, so getDataList stops
                // sending deed_id and user_id. The list then reloads page 1 under a wait dialog.
                serchId = "";
                user_id = "";
                title = "";
                tvKeyword.setText("");
                imgDelIcon.setVisibility(View.GONE);
                justDoSearch();
                break;

            // 点击切换状态按钮
            case R.id.ll_expand_status:
                showStatusPopWindow();
                break;
            // 点击切换状态按钮
            case R.id.ll_expand_verify:
                showVerifyPopWindow();
                break;
            // 点击切换状态按钮
            case R.id.ll_expand_progress:
                showProgressPopWindow();
                break;
            // 新增合同
            case R.id.tv_title_right:
                // contractNewBean stays null until the first successful response, and until then
                // this button does nothing.
                if (contractNewBean == null) {
                    break;
                }
                // deed_add_rule "1" allows adding. The add screen gets the current tradeType and
                // the mortgage flag from the response, and a RESULT_OK return reloads the list.
                // Any other value shows an alert with one confirm button whose callbacks do
                // nothing.
                if ("1".equals(contractNewBean.getDeed_add_rule())) {
                    startActivityForResult(new Intent(mContext, ContractNewAddActivity.class).
                            putExtra("tradetype", tradeType).putExtra("isMotgage", isMotgage), REQUEST_AD);
                } else {
                    String[] btnarr_f = {"确定"};
                    DialogMaker.showSimpleAlertDialog(mContext, "您无权录入合同,如有疑问请联系管理人员", "", btnarr_f, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {

                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, false, true, null);
                }
                break;
            // 更多按钮
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same filter keys as getDataList: deed_type, each non-empty string filter, and the
     * dropdown values unless they are "-1". It leaves out the search pick, pageIndex and row, and
     * the result goes to the search screen. A change to the filter keys has to be made in both
     * methods.
     */
    private MapHouseListFilter getFilter() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deed_type", tradeType + "");
        if (!TextUtils.isEmpty(lease_maidStr)) {
            map.put("commission_reduction", lease_maidStr);
        }
        if (!TextUtils.isEmpty(cancleStr)) {
            map.put("wthdrawal_status", cancleStr);
        }
        if (!TextUtils.isEmpty(typeStr)) {
            map.put("deed_way", typeStr);
        }

        if (!TextUtils.isEmpty(org_id)) {
            map.put("org_id", org_id);
        }
        if (!TextUtils.isEmpty(b_time)) {
            map.put("start_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            map.put("end_time", e_time);
        }

        // "-1" marks the unlimited choice, so only a real pick is sent. verifyStr "-1" adds
        // nothing, while verifyStr "2" adds deed_status=2.
        if (!TextUtils.isEmpty(verifyStr) && !"-1".equals(verifyStr))
            map.put("deed_status", verifyStr);
        if (!TextUtils.isEmpty(progress) && !"-1".equals(progress))
            map.put("process", progress);
        if (!TextUtils.isEmpty(status) && !"-1".equals(status))
            map.put("commission_status", status);
        MapHouseListFilter filter = new MapHouseListFilter(map);
        return filter;
    }


    /**
     * 搜索操作
     */
    private void justDoSearch() {
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }


    /* 带搜索的 刷新后执行*/
    @Override
    public void onPullDownToRefresh() {
    }

    /* 带搜索的 加载更多后执行*/
    @Override
    public void onPullUpToRefresh() {
        // Pull-up loads the next page with the same filters. onSuccess appends it, and onError
        // steps page back.
        page++;
        getDataList();
    }

    /**
     * Search pick taken from the search screen's result. serchId is sent as deed_id and user_id as
     * user_id; title is only shown in tvKeyword.
     */
    private String serchId;
    private String user_id;
    private String title;

    private void getDataList() {
        // Builds the request from the shared filter fields: deed_type always, each string filter
        // only when non-empty, the three dropdown values only when not "-1", then the search pick
        // and paging. Pull-down, pull-up, search and every filter change all reach this method.
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_type", tradeType + "");

        if (!TextUtils.isEmpty(lease_maidStr)) {
            params.put("commission_reduction", lease_maidStr);
        }
        if (!TextUtils.isEmpty(cancleStr)) {
            params.put("wthdrawal_status", cancleStr);
        }
        if (!TextUtils.isEmpty(typeStr)) {
            params.put("deed_way", typeStr);
        }

        if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("start_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("end_time", e_time);
        }
        if (!TextUtils.isEmpty(verifyStr) && !"-1".equals(verifyStr)) {
            params.put("deed_status", verifyStr);
        }
        if (!TextUtils.isEmpty(progress) && !"-1".equals(progress)) {
            params.put("process", progress);
        }
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) {
            params.put("commission_status", status);
        }

        if (!TextUtils.isEmpty(serchId))
            params.put("deed_id", serchId);
        if (!TextUtils.isEmpty(user_id))
            params.put("user_id", user_id);
        // row is mPageSize. The response handler compares the same size with the number of
        // returned rows to decide whether pull-up stays enabled.
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        doGetReqest("Deed/deed_list", params, new
                UnpagedReqStringCallback(){

                    @Override
                    public void onSuccess(Context mContext, int statusCode, String responseString) {
                        // Every response, first page or later, replaces contractNewBean and
                        // refreshes the permission fields that the add button and the more panel
                        // read. add_mortgage_rule "1" turns the mortgage flag on; any other value
                        // turns it off.
                        contractNewBean = new Gson().fromJson(responseString, ContractNewBean.class);

                        if ("1".equals(contractNewBean.getAdd_mortgage_rule())) {
                            isMotgage = true;
                        } else {
                            isMotgage = false;
                        }

                        // range is forwarded to the department chooser, and look_org becomes auth.
                        // With auth "1" the default department is the label "不限" with an empty id;
                        // otherwise both the id and the name are empty.
                        range = contractNewBean.getRange();
                        auth = contractNewBean.getLook_org();
                        if ("1".equals(auth)) {
                            st_org_id = "";
                            st_org_name = "不限";
                        } else {
                            st_org_id = "";
                            st_org_name = "";
                        }
                        // Page 1 stops both refresh indicators and replaces the rows. An empty or
                        // missing list shows tvMask in place of the list.
                        if (page == 1) {
                            ptrLayout.refreshComplete();
                            ptrListView.onRefreshComplete();

                            mLists.clear();
                            if (contractNewBean.getLists() != null) {
                                mLists.addAll(contractNewBean.getLists());
                            }
                            if (contractNewBean.getLists() == null || contractNewBean.getLists().isEmpty()) {
                                tvMask.setVisibility(View.VISIBLE);
                                ptrListView.setVisibility(View.GONE);
                            } else {
                                tvMask.setVisibility(View.GONE);
                                ptrListView.setVisibility(View.VISIBLE);
                            }
                            contratAdapter.setType(mLists, tradeType + "");
                        } else {

                            // Later pages append their rows. A page as long as mPageSize keeps
                            // pull-up enabled, and a shorter or missing one marks loading
                            // complete. With mPageSize 10, a page of 10 rows keeps it open and a
                            // page of 7 closes it.
                            if (contractNewBean.getLists() != null && contractNewBean.getLists().size() > 0) {
                                mLists.addAll(contractNewBean.getLists());
                            }
                            contratAdapter.setType(mLists, tradeType + "");

                            if (contractNewBean.getLists() != null && contractNewBean.getLists().size() >= mPageSize) {
                                ptrListView.setLoadCompleted(false);
                            } else {
                                ptrListView.setLoadCompleted(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context mContext, int statusCode, String responseString, Throwable throwable) {
                        // When page 1 fails, only the indicators stop and the old rows stay. For a
                        // later page the index steps back: after a failed page 3, page is 2 again,
                        // so the next pull-up asks for page 3 once more.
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


    /////////////////////////////审核状态选择///////////////////////////
    private FilterOrderChosePopupWindow verifyPopWindow = null;
    /**
     * Selected review-status id. "-1" is the unlimited choice and is left out of the request.
     */
    private String verifyStr = "-1";

    private void setExpandVerifyView() {
        List<AttrItemBean> beans = new ArrayList<>();
        // Items are the cached deed_check_status list with an unlimited entry ("-1", "不限")
        // inserted first, so position 0 of the built list means no filter.
        List<AttrItemBean> list = attrDataBean.getDeed_check_status();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));

        verifyPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        //点击监听
        verifyPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {

            @Override
            public void getValue(AttrItemBean bean, String title) {
                // An empty title means the unlimited entry was chosen: the value returns to "-1"
                // and the tab shows its default label. Otherwise the item's id and name are used.
                // Either way the list reloads through initFirstData.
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
                // After the popup closes, the tab stays green with the selected arrow while a real
                // value is chosen, and turns grey with the default arrow for "-1".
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


    /**
     * 展开显示审核状态
     */
    private void showVerifyPopWindow() {
        // Closes any other open dropdown first, so only one is shown. It then rebuilds the items
        // and marks the current verifyStr as selected before showing the popup under
        // llExpandVerify.
        setDismissExpand();
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_check_status();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));

        verifyPopWindow.setmListAndSelect(beans, verifyStr);
        // 展开时高亮
        tvExpandVerify.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(verifyPopWindow, llExpandVerify, 0, 1);
    }
    // /////////////////////////////审核状态选择///////////////////////////
    /////////////////////////////进度选择///////////////////////////
    private FilterOrderChosePopupWindow progressPopWindow = null;
    /**
     * Selected progress id, following the same "-1" rule as verifyStr. The tab for trade type 2
     * hides this dropdown.
     */
    private String progress = "-1";

    /**
     * Same setup as setExpandVerifyView, but built from the deed_process list and writing
     * progress.
     */
    private void setExpandProgressView() {
        List<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_process();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        progressPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        //点击监听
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
     * 展开显示进度
     */
    private void showProgressPopWindow() {
        // Same flow as showVerifyPopWindow, for the progress dropdown.
        setDismissExpand();
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_process();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));


        progressPopWindow.setmListAndSelect(beans, progress);
        // 展开时高亮
        tvExpandProgress.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(progressPopWindow, llExpandProgress, 0, 1);
    }

    ///////////////////////////////////进度选择////////////////////////////////////////////////
    /////////////////////////////////////结佣状态选择/////////////////////////////////////
    private FilterOrderChosePopupWindow statusPopWindow = null;
    /**
     * Selected commission-status id, sent as commission_status unless it is "-1".
     */
    private String status = "-1";

    /**
     * Same setup as the other dropdowns, but built from deed_commission and writing status.
     */
    private void setExpandStatusView() {
        List<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_commission();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));

        statusPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        //点击监听
        statusPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {

            @Override
            public void getValue(AttrItemBean bean, String title) {
                if (TextUtils.isEmpty(title)) {
                    status = "-1";
                    tvExpandStatus.setText("结佣");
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
     * 展开显示结佣状态
     */
    private void showStatusPopWindow() {
        // Same flow as showVerifyPopWindow, for the commission dropdown.
        setDismissExpand();
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_commission();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        statusPopWindow.setmListAndSelect(beans, status);
        // 展开时高亮
        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);

        HouseListUtils.showPopWindow(statusPopWindow, llExpandStatus, 0, 1);
    }
    /////////////////////////////////////结佣状态选择/////////////////////////////////////
    /*
     * 关闭popwindow
     */
    private void setDismissExpand() {
        // Each popup is null-checked before dismissing. Dismissing one runs its dismiss listener,
        // which sets that tab's colour from its current value.
        if (verifyPopWindow != null && verifyPopWindow.isShowing()) {
            verifyPopWindow.dismiss();
        }

        if (progressPopWindow != null && progressPopWindow.isShowing()) {
            progressPopWindow.dismiss();
        }

        if (statusPopWindow != null && statusPopWindow.isShowing()) {
            statusPopWindow.dismiss();
        }

        if (moreFilterPopWindow != null && moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }
    }

    // /////////////////////////////////////更多/////////////////////////////////////////////////
    private FilterContractListMorePopupWindow moreFilterPopWindow = null;

    /**
     * Set from add_mortgage_rule in each response ("1" gives true) and passed to the add screen.
     */
    private boolean isMotgage = false;

    /**
     * 初始化更多筛选
     */
    private void setExpandMoreView() {
        // The more panel receives the attribute data plus tvExpandMore and llMesSearch, and
        // reports back through the listener below.
        moreFilterPopWindow =
                new FilterContractListMorePopupWindow(mContext, attrDataBean, tvExpandMore,
                        llMesSearch);

        moreFilterPopWindow.setOnSelectListener(new FilterContractListMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // A null intent means the panel was cleared: every more filter goes back to empty
                // and the tab title to "更多". Otherwise each filter is read from the extras and the
                // title becomes "多选". Both paths reload the list through onRefreshMoreTitle.
                if (intent == null) {
                    b_time = "";
                    e_time = "";
                    org_id = "";
                    org_name = "";
                    typeStr = "";
                    cancleStr = "";
                    lease_maidStr = "";
                    onRefreshMoreTitle("更多", tvExpandMore);
                } else {
                    b_time = intent.getStringExtra("b_time");
                    e_time = intent.getStringExtra("e_time");
                    org_id = intent.getStringExtra("org_id");
                    org_name = intent.getStringExtra("org_name");
                    typeStr = intent.getStringExtra("type");
                    cancleStr = intent.getStringExtra("cancel");
                    lease_maidStr = intent.getStringExtra("lease_maid");
                    onRefreshMoreTitle("多选", tvExpandMore);
                }
            }

            @Override
            public void customerTime(boolean type) {

                // type true opens the date picker and false the department chooser; both answer
                // through onActivityResult.
                if (type) {
                    Intent intent = new Intent(mContext, DataPickActivity.class);
                    intent.putExtra("type", type);
                    // With no range picked yet, the picker opens on the seven days ending today.
                    // Calendar.add rolls across month and year, so from day 3 of a month the begin
                    // falls in the month before.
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
                } else {
                    // The chooser gets type "3", the range from the last response, the current
                    // org_id, and a one-item list holding the default department built from
                    // st_org_id and st_org_name.
                    Intent intent = new Intent(mContext, PopwindowChoseDepartActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("range", range);
                    intent.putExtra("id", org_id);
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
                // The tab text tells whether more filters are active. "更多" means none, so the tab
                // goes grey; any other title keeps it green.
                if (tvExpandMore.getText() != null && tvExpandMore.getText().toString().equals("更多")) {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }

            }
        });
    }

    /**
     * 更新更多标题并刷新列表
     */
    private void onRefreshMoreTitle(String title, TextView expandtabView) {
        // The panel sets the tab title, with "更多" as its default text, and then the list reloads.
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        initFirstData();
    }

    // /////////////////////////////////////更多/////////////////////////////////////////////////

    /**
     * 显示更多
     */
    private void showMoreFilterView() {
        setDismissExpand();
        // Marks the tab as open before showing it. The panel is given the current tradeType and
        // the permission value.
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        moreFilterPopWindow.setType(tradeType);
        // When no department is chosen but a default label exists, the panel shows "自定义部门" with
        // the default name; otherwise it gets the chosen name.
        if (TextUtils.isEmpty(org_name) && !TextUtils.isEmpty(st_org_name)) {
            moreFilterPopWindow.setAuth(auth, "自定义部门", st_org_name);
        } else {
            moreFilterPopWindow.setAuth(auth, org_name, st_org_name);
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }


    // /////////////////////////////////////////////////////////////////////////////////////////
    private String st_org_id = "";
    private String st_org_name = "";
    /**
     * Department filter from the more panel, sent as org_id when non-empty; org_name is only
     * displayed.
     */
    private String org_id = "";
    private String org_name = "";
    /**
     * look_org value from the last response, starting as "1". It is sent to the search screen as
     * role and to the more panel.
     */
    private String auth = "1";
    /**
     * More-panel filters read from its type, cancel and lease_maid extras. They are sent as
     * deed_way, wthdrawal_status and commission_reduction when non-empty.
     */
    private String typeStr = "";
    private String cancleStr = "";
    private String lease_maidStr = "";
    /**
     * Department range from the last response, forwarded to the department chooser; it is null
     * until the first response.
     */
    private String range;

    /**
     * Clears status, progress, review, department, date and the more filters (typeStr, cancleStr,
     * lease_maidStr), and greys the three dropdown tabs. The search fields and the picked range
     * objects are not changed here.
     */
    private void resetFilterChoose() {
        // 结佣
        status = "-1";
        // 进度
        progress = "-1";
        // 审核
        verifyStr = "-1";
        // 部门
        org_id = "";
        org_name = "";
        // 更多时间
        b_time = "";
        e_time = "";
        typeStr = "";
        cancleStr = "";
        lease_maidStr = "";
        // 结佣
        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        // 审核
        tvExpandVerify.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        // 进度
        tvExpandProgress.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        // 更多
        moreFilterPopWindow.resetView();
    }


    /**
     * Last range returned by the date picker. It is null until a range is picked, and afterwards
     * it becomes the picker's starting range.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
}
