/*
 * Shows a paged, filterable list of sincere-deposit records from the DeedSincere/lists endpoint,
 * split into two trade types by the title tabs. Filter choices live in fields, and getMyParams
 * turns them into request parameters each time getDataList runs. The page field decides whether a
 * response replaces the list or is appended to it. Three popups edit the filters and then call
 * initFirstData, which triggers the pull-to-refresh frame; its handler resets page and reloads.
 * Child screens report back through onActivityResult, which either updates fields and reloads or
 * hands the result to the more-filter popup.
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
import cn.ellaza.agent.adapters.ContractNewSincereListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.KayAddrBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.beans.SincereListBean;
import cn.ellaza.agent.beans.SincereListItemBean;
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

public class ContractNewSincereListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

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
    @Bind(R.id.tv_expand_verify)
    TextView tvExpandVerify;
    @Bind(R.id.ll_expand_verify)
    LinearLayout llExpandVerify;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;

    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them, so each
     * must stay distinct from the others, including REQUEST_DATEPICK.
     */
    public static final int REQUEST_DEPAER_CHOSE = 155;//选择部门
    public static final int REQUEST_SEARCH = 123;//搜索
    public static final int REQUEST_AD = 132;//新增
    public static final int REQUEST_DETAIL = 566;//详情，操作成功后刷新列表

    /**
     * serchId and user_id come from the search screen and are sent only when non-empty. Both the
     * delete icon and a search result without a title reset them to empty strings.
     */
    private String serchId;//搜索诚意金id
    /**
     * Date range strings from the more-filter popup. While empty, no start_time or end_time
     * parameter is sent.
     */
    private String b_time;
    private String e_time;
    private String user_id;//经纪人id

    private String title;
    private ContractNewSincereListAdapter contratAdapter;
    private ArrayList<SincereListItemBean> mLists;
    /**
     * Latest parsed response. onClick reads its add rule from it, so until the first request
     * succeeds the add button shows the refusal dialog.
     */
    private SincereListBean contractNewBean;

    /**
     * Sent as deed_sincere_type: 1 for tab_rb_1 and 2 for tab_rb_2. The wording of the refusal
     * dialog also branches on it.
     */
    private int tradeType = 1;//默认买卖
    /**
     * One-based index sent as pageIndex. A value of 1 replaces the list; higher values append to
     * it.
     */
    private int page = 1;

    private FilterOrderChosePopupWindow verifyPopWindow = null;
    /**
     * "-1" is the unrestricted verify choice and is never sent. Any other id is sent as the status
     * parameter.
     */
    private String verifyStr = "-1";
    private AttrDataBean attrDataBean;

    private FilterOrderChosePopupWindow statusPopWindow = null;
    /**
     * Follows the same convention as verifyStr, but is sent as the type parameter.
     */
    private String status = "-1";

    private FilterContractNewMorePopupWindow moreFilterPopWindow = null;

    private static final int REQUEST_DATEPICK = 99;

    /**
     * Last range returned by the date picker. It stays null until a range is chosen, and while
     * null the picker opens on a one-week default.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    /**
     * Top-level department handed to the department picker as its only list entry. Each response
     * sets the name from the look_org flag.
     */
    private String st_org_id = "";//顶级部门
    private String st_org_name = "";//顶级部门名称

    private String org_id = "";//所属部门id
    private String org_name = "";//所属部门名称

    /**
     * Overwritten by each response's look_org. It is sent as the role to the search screen and
     * passed to the more-filter popup.
     */
    private String auth = "1";//0 无  1 有
    /**
     * Forwarded unchanged to the department picker. It stays null until the first response
     * arrives.
     */
    private String range;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_contract_newsincere_list_layout);
        // Fields must be bound before initView, because initView registers listeners on them.
        ButterKnife.bind(this);
        // initView builds the popups and parses the stored filter data before initData sends the
        // first request.
        initView();
        initData();
    }

    private void initView() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleRight.setVisibility(View.VISIBLE);
        //搜索
        llMesSearch.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);

        //终审状态
        llExpandVerify.setOnClickListener(this);
        //流程状态
        llExpandStatus.setOnClickListener(this);
        //更多筛选
        llExpandMore.setOnClickListener(this);

        // Switching trade type clears the status, verify, department and date filters, then
        // reloads through the refresh frame, so the new type starts without those filters.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // An id other than the two tabs leaves tradeType as it was, but the filters are
                // still reset and the list reloaded.
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        tradeType = 1;
                        break;
                    case R.id.tab_rb_2:
                        tradeType = 2;
                        break;
                }
                resetFilterChoose();
                initFirstData();
            }
        });

        initPullRefresh();
        initPtr();

        // The adapter shares mLists. Later code changes this list in place and then passes it back
        // through setType.
        mLists = new ArrayList<>();
        contratAdapter = new ContractNewSincereListAdapter(mContext, mLists);
        ptrListView.setAdapter(contratAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items are taken from the adapter by position, and a null item is ignored. The
                // detail screen is opened for a result, so an OK result from it reloads the list.
                SincereListItemBean bean = (SincereListItemBean) contratAdapter.getItem(i);
                if (bean != null) {
                    startActivityForResult(new Intent(mContext, ContractNewSincereDetailActivity.class)
                                    .putExtra("id", bean.getId()),
                            REQUEST_DETAIL);
                }
            }
        });

        //筛选数据
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        // Filter options cached as JSON under the preference key read just above. The status popup
        // and the more-filter popup are both built from this bean, so it must be parsed before the
        // setExpand calls below.
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);

        // Each popup is created once here. The show methods later only refresh a popup's contents
        // and display it.
        setExpandStatusView();
        setExpandVerifyView();
        setExpandMoreView();
    }

    @Override
    public void initData() {
        getLoadData(false);
    }

    /**
     * showWait chooses between the two dialog styles. Either way page resets to 1, so the response
     * replaces the list.
     */
    private void getLoadData(boolean showWait) {
        if (showWait) {
            showWaitDialog("", false, null);
        } else {
            showLoadingDialog("", false);
        }
        page = 1;
        getDataList();
    }

    /**
     * Every branch acts only on RESULT_OK. Cancelling a child screen leaves the filters and the
     * list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DATEPICK:
                if (resultCode == RESULT_OK) {
                    // With no data, setTimeChose still runs with null ends, and dateBegintObj and
                    // dateEndObj keep their earlier values.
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
                if (resultCode == RESULT_OK) {
                    // A result carrying a title sets the keyword search. Any other OK result,
                    // including one with no extras, clears it. Both paths reload from page 1 with
                    // the wait dialog.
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
            // Adding a record and an OK result from the detail screen both reload from page 1 with
            // the wait dialog.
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
            case REQUEST_DEPAER_CHOSE:
                if (resultCode == RESULT_OK) {
                    // The chosen department goes only to the popup. org_id changes later, when the
                    // popup reports its selection through getValue.
                    if (data != null && data.hasExtra("id")) {

                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        moreFilterPopWindow.setDepartData(id, name);
                    } else {
                        moreFilterPopWindow.setDepartData("", "");
                    }
                }
                break;

        }
    }

    /**
     * Defers autoRefresh by 100 ms on the frame's message queue. The refresh handler then resets
     * page and requests data, so tab and popup filter changes reach the server through this path.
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

        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags are not treated as a pull-down, which leaves sideways gestures to the
        // content.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Both a manual pull-down and autoRefresh land here and start again from page 1.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down refresh starts only when the list's inner refreshable view is
                // scrolled to its top.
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
                // The search screen receives the current trade type, department, date and status
                // filters through getFilter, plus auth as its role.
                startActivityForResult(new Intent(mContext, ContractNewManagerSearchActivity.class).putExtra("act", "sincere")
                                .putExtra("role", auth)
                                .putExtra("filter", getFilter()),
                        REQUEST_SEARCH);
                break;
            case R.id.tv_title_right:
                // Adding is allowed only when the last response's add rule equals "1". Before any
                // response, or for any other value, the refusal dialog is shown, with its wording
                // chosen by tradeType.
                String perm_rule = contractNewBean != null ? contractNewBean.getAdd_deed_sincere_rule() : null;
                if ("1".equals(perm_rule)) {
                    startActivityForResult(new Intent(mContext, ContractNewSincereAddActivity.class)
                                    .putExtra("tradetype", tradeType),
                            REQUEST_AD);
                } else {
                    String[] btnarr_f = {"确定"};
                    String title = "您无权录入买卖诚意金,如有疑问请联系管理人员";
                    if (tradeType == 2) {
                        title = "您无权录入租赁诚意金,如有疑问请联系管理人员";
                    }
                    // Both callbacks are empty, so the dialog only informs and takes no action.
                    DialogMaker.showSimpleAlertDialog(mContext, title, "", btnarr_f, new DialogMaker.DialogCallBack() {

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }

                        @Override
                        public void onButtonClicked(Dialog dialog, int id, Object tag) {
                        }
                    }, false, true, null);
                }
                break;

            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            case R.id.img_del_icon:
                // Clearing the keyword resets the search ids and reloads at once, leaving the
                // other filters as they are.
                serchId = "";
                user_id = "";
                title = "";
                tvKeyword.setText("");
                imgDelIcon.setVisibility(View.GONE);
                justDoSearch();
                break;
            case R.id.ll_expand_status://流程状态
                showStatusPopWindow();
                break;
            case R.id.ll_expand_verify://终审状态
                showVerifyPopWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same filter keys as getMyParams, without the search ids or paging, wrapped for
     * the search screen. Empty strings and "-1" choices are left out.
     */
    private MapHouseListFilter getFilter() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deed_sincere_type", "" + tradeType);
        if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("start_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("end_time", e_time);
        }
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) { //流程状态
            params.put("type", status);
        }
        if (!TextUtils.isEmpty(verifyStr) && !"-1".equals(verifyStr)) { //审核状态
            params.put("status", verifyStr);
        }
        return new MapHouseListFilter(params);
    }

    /**
     * Unlike initFirstData, this reloads directly with a wait dialog instead of triggering the
     * pull-to-refresh frame.
     */
    private void justDoSearch() {
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }

    /**
     * Nothing happens here. Reloading page 1 is done by the PtrHandler set in initPtr.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Asks for the next page. If the request fails, onError steps page back, so the next
        // pull-up asks for the same page. Example: page 2 is shown, pull-up sets 3, the request
        // fails and page returns to 2, and the next pull-up asks for 3 again.
        page++;
        getDataList();
    }

    private void getDataList() {
        Map<String, String> params = getMyParams();
        doGetReqest("DeedSincere/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int response_code, String responseString) {
                // Every successful response, on any page, refreshes contractNewBean, auth, range
                // and the top department, not just the list.
                contractNewBean = new Gson().fromJson(responseString, SincereListBean.class);
                //顶级部门
                auth = contractNewBean.getLook_org();
                range = contractNewBean.getRange();

                // When look_org is "1", the top department becomes an empty id labelled 不限.
                // Otherwise both id and name are empty, which also changes the caption
                // showMoreFilterView passes to the popup.
                if ("1".equals(auth)) {
                    st_org_id = "";
                    st_org_name = "不限";
                } else {
                    st_org_id = "";
                    st_org_name = "";
                }

                //列表数据
                if (page == 1) {
                    // First page: both refresh indicators stop, then the contents of mLists are
                    // replaced; the list object itself is kept because the adapter holds it. An
                    // empty or missing list shows tvMask in place of the list view.
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    mLists.clear();
                    if (null != contractNewBean.getLists()) {
                        mLists.addAll(contractNewBean.getLists());
                    }
                    if (null == contractNewBean.getLists() || contractNewBean.getLists().isEmpty()) {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    } else {
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }

                    // The adapter receives the list again, together with tradeType as a string.
                    contratAdapter.setType(mLists, tradeType + "");
                } else {
                    if (null != contractNewBean.getLists() && contractNewBean.getLists().size() > 0) {
                        mLists.addAll(contractNewBean.getLists());
                    }
                    contratAdapter.setType(mLists, tradeType + "");

                    // Fewer rows than mPageSize, or none at all, marks loading as complete so
                    // pull-up stops. Example: with mPageSize 10, a page of 7 rows ends paging,
                    // while a page of 10 leaves it open.
                    if (null == contractNewBean.getLists() || contractNewBean.getLists().size() < mPageSize) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
            }

            @Override
            public void onError(Context mContext, int response_code, String responseString, Throwable throwable) {

                // When the first page fails, the list keeps its previous rows and only the refresh
                // indicators stop.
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
     * Rebuilds the whole parameter map from the current fields for each request. Empty strings and
     * "-1" choices are left out, so the server sees only the filters in effect. pageIndex and row
     * are always included; for example, page 2 with mPageSize 10 sends pageIndex=2 and row=10.
     */
    private Map<String, String> getMyParams() {

        Map<String, String> params = new HashMap<>();
        params.put("deed_sincere_type", tradeType + "");
        if (!TextUtils.isEmpty(org_id)) {
            params.put("org_id", org_id);
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("start_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("end_time", e_time);
        }
        if (!TextUtils.isEmpty(status) && !"-1".equals(status)) { //流程状态
            params.put("type", status);
        }

        if (!TextUtils.isEmpty(verifyStr) && !"-1".equals(verifyStr)) { //审核状态
            params.put("status", verifyStr);
        }

        if (!TextUtils.isEmpty(serchId)) {//搜索诚意金id
            params.put("deed_sincere_id", serchId);
        }
        if (!TextUtils.isEmpty(user_id)) {//搜索经纪人id
            params.put("user_id", user_id);
        }

        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");

        return params;
    }


    /**
     * 终审状态
     */
    private void setExpandVerifyView() {

        // The verify options are a fixed list. Its first entry, id "-1", is the unrestricted
        // choice and matches verifyStr's default.
        List<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("5", "待我审核"));
        beans.add(new AttrItemBean("0", "未审核"));
        beans.add(new AttrItemBean("1", "已通过"));
        beans.add(new AttrItemBean("6", "已撤回"));
        beans.add(new AttrItemBean("2", "已驳回"));

        verifyPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        verifyPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                // An empty title means the unrestricted choice was picked, so verifyStr returns to
                // "-1" and the label to its default text. Either way the list reloads through the
                // refresh frame.
                if (TextUtils.isEmpty(title)) {
                    verifyStr = "-1";
                    tvExpandVerify.setText("执行");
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
                // On close, the label turns gray with the default arrow while nothing is filtered,
                // and green with the other arrow while a filter is set. showVerifyPopWindow turns
                // it green while the popup is open.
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
     * 终审状态
     */
    private void showVerifyPopWindow() {
        // Closes any other open filter popup first, so only one is shown at a time.
        setDismissExpand();

        ArrayList<AttrItemBean> beans = new ArrayList<>();
        beans.add(new AttrItemBean("-1", "不限"));
        beans.add(new AttrItemBean("5", "待我审核"));
        beans.add(new AttrItemBean("0", "未审核"));
        beans.add(new AttrItemBean("1", "已通过"));
        beans.add(new AttrItemBean("6", "已撤回"));
        beans.add(new AttrItemBean("2", "已驳回"));
        // The options are rebuilt on each show with the current verifyStr marked as selected, so
        // the popup reflects changes made elsewhere, such as by resetFilterChoose.
        verifyPopWindow.setmListAndSelectSpecial(beans, verifyStr);

        tvExpandVerify.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(verifyPopWindow, llExpandVerify, 0, 1);
    }

    /**
     * 流程状态
     */
    private void setExpandStatusView() {
        // Status options come from the cached bean, with the unrestricted "-1" entry inserted at
        // index 0. Copying into a new list keeps that insertion out of the bean's own list.
        List<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_sincere_status();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));

        statusPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        statusPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                // Uses the same convention as the verify popup: an empty title resets status to
                // "-1"; otherwise the chosen id is stored and later sent as type.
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
     * 流程状态
     */
    private void showStatusPopWindow() {
        // Options are rebuilt from the cached bean on each show, with the current status
        // preselected.
        setDismissExpand();

        ArrayList<AttrItemBean> beans = new ArrayList<>();
        List<AttrItemBean> list = attrDataBean.getDeed_sincere_status();
        beans.addAll(list);
        beans.add(0, new AttrItemBean("-1", "不限"));
        statusPopWindow.setmListAndSelect(beans, status);

        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        HouseListUtils.showPopWindow(statusPopWindow, llExpandStatus, 0, 1);
    }


    /**
     * Dismisses whichever of the three popups is showing. Each popup's own dismiss listener then
     * recolours its label.
     */
    private void setDismissExpand() {
        if (null != verifyPopWindow && verifyPopWindow.isShowing()) {
            verifyPopWindow.dismiss();
        }

        if (null != statusPopWindow && statusPopWindow.isShowing()) {
            statusPopWindow.dismiss();
        }

        if (null != moreFilterPopWindow && moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }
    }


    /**
     * 更多
     */
    private void setExpandMoreView() {
        // The popup receives the tab label and search bar views, plus type "3", the same type
        // later sent to the department picker.
        moreFilterPopWindow = new FilterContractNewMorePopupWindow(mContext, attrDataBean, tvExpandMore, llMesSearch, "3");
        moreFilterPopWindow.setOnSelectListener(new FilterContractNewMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // A null intent means the extra filters were cleared: dates and department reset
                // to empty and the label returns to its default. Otherwise the four values are
                // read from the intent; a missing extra becomes null, which getMyParams skips as
                // empty.
                if (null == intent) {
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
            public void customerTime(boolean isFocus) {
                // true opens the date picker and false opens the department picker. Both results
                // come back through onActivityResult and are passed to this popup.
                if (isFocus) {
                    Intent intent = new Intent(mContext, DataPickActivity.class);
                    intent.putExtra("type", isFocus);

                    // Without an earlier choice, the picker starts on a week ending today.
                    // Calendar.add rolls back 7 days across month and year boundaries, and setDay
                    // receives Calendar's zero-based month.
                    if (null == dateBegintObj) {
                        SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                        SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                        Calendar calendar = Calendar.getInstance();
                        defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        calendar.add(Calendar.DATE, -7);//一周前时间
                        defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        intent.putExtra("begin", defaultbegin);
                        intent.putExtra("end", defaultend);
                    } else {
                        intent.putExtra("begin", dateBegintObj);
                        intent.putExtra("end", dateEndObj);
                    }

                    startActivityForResult(intent, REQUEST_DATEPICK);
                } else {
                    Intent intent = new Intent(mContext, PopwindowChoseDepartActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("id", org_id);
                    intent.putExtra("range", range);
                    // The picker gets a one-entry list holding the top department from the last
                    // response, together with the current org_id and range.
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
                // Here the label's text decides the colour, unlike the other two popups, which
                // check their filter fields. The default text shows gray; any other text shows
                // green.
                if (null != tvExpandMore.getText() && tvExpandMore.getText().toString().equals("更多")) {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }

            }
        });
    }


    private void onRefreshMoreTitle(String title, TextView expandtabView) {
        // The popup sets the label from the default and chosen titles, and then the list reloads
        // through the refresh frame.
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        initFirstData();
    }

    /**
     * 更多
     */
    private void showMoreFilterView() {
        // While the popup is open, the label uses the selected colour and arrow. The dismiss
        // listener restores it based on the label text.
        setDismissExpand();

        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        // When no department is chosen but a top department name is present, the popup gets the
        // custom-department caption instead of an empty name.
        if (TextUtils.isEmpty(org_name) && !TextUtils.isEmpty(st_org_name)) {
            moreFilterPopWindow.setAuth(auth, "自定义部门", st_org_name);
        } else {
            moreFilterPopWindow.setAuth(auth, org_name, st_org_name);
        }

        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }


    /**
     * Clears the status, verify, department and date filters and recolours the status and verify
     * labels to their defaults. The search ids and tradeType are kept, and the tab listener
     * reloads right afterwards.
     */
    private void resetFilterChoose() {
        status = "-1";
        verifyStr = "-1";
        org_id = "";
        org_name = "";

        b_time = "";
        e_time = "";

        tvExpandStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);

        tvExpandVerify.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);

        // moreFilterPopWindow must already exist, so this can run only after initView has called
        // setExpandMoreView.
        moreFilterPopWindow.resetView();
    }

}
