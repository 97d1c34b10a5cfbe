package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.DataPickActivity;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.NeewHouseDetailActivity;
import cn.ellaza.agent.activities.PublishNewActivity;
import cn.ellaza.agent.activities.PublishNewHouseSoEasyNextActivity;
import cn.ellaza.agent.activities.SearchHouseNeewResourceActivity;
import cn.ellaza.agent.activities.SearchHouseResourceActivity;
import cn.ellaza.agent.adapters.ItemHomeHouseListAdapter;
import cn.ellaza.agent.adapters.ItemHomeNeewHouseListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepartItemBean;
import cn.ellaza.agent.beans.DistChoseBean;
import cn.ellaza.agent.beans.HomeHouseBean;
import cn.ellaza.agent.beans.Housedbinfo;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.beans.NeewHouseBean;
import cn.ellaza.agent.beans.NeewHouseItemBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;
import cn.ellaza.agent.views.DefaultAreaMutiPopWindow;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.FilterHouseMorePopupWindow;
import cn.ellaza.agent.views.FilterMoneyChosePopupWindow;
import cn.ellaza.agent.views.FilterNeewHouseMorePopupWindow;
import cn.ellaza.agent.views.FilterOrderChosePopupWindow;
import cn.ellaza.agent.views.FilterSingleChooseWindow;
import cn.ellaza.agent.views.FiterHouseDepartPopWindow;
import cn.ellaza.agent.views.FiterHouseRoomPopWindow;
import cn.ellaza.agent.views.FiterHouseTypePopWindow;
import cn.ellaza.agent.views.MenuPopupWindow;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;
import cn.ellaza.agent.views.loadmore.JLoadMoreListView;
import cn.ellaza.agent.views.treeView.Dept;
import cn.ellaza.agent.views.treeView.Node;
import cn.ellaza.agent.views.treeView.NodeHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;

/**
 * 房源列表页
 */
public class HomeHouseListFragment extends BaseFragment implements View.OnClickListener, ItemHomeNeewHouseListAdapter.MoreChangeLisener, FilterMoneyChosePopupWindow.SelectListener, JLoadMoreListView.OnPullRefreshListener {
    /**
     * Sort icon inside llExpandAsed; showOrderPopWindow sets it to the selected image and the
     * order popup's dismiss listener sets it back to default or selected depending on sort.
     */
    @Bind(R.id.expandtab_view_ased)
    ImageView expandtabViewAsed;
    @Bind(R.id.ll_expand_ased)
    LinearLayout llExpandAsed;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_change)
    TextView tvTitleChange;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Switch between the three modes; its change listener resets every filter and reloads page
     * one, so it is attached only after the initial tab has been checked.
     */
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.iv_filter_me)
    ImageView ivFilterMe;
    @Bind(R.id.tv_filter_me)
    TextView tvFilterMe;
    /**
     * Toggles isMe; its text color and oval background are the only visible record of that state
     * and are reset in several places that clear isMe.
     */
    @Bind(R.id.ll_filter_me)
    LinearLayout llFilterMe;
    @Bind(R.id.tv_filter_type)
    TextView tvFilterType;
    @Bind(R.id.ll_filter_type)
    LinearLayout llFilterType;
    @Bind(R.id.ll_filter_house)
    LinearLayout llFilterHouse;
    /**
     * Shown in place of the list when a first page returns no rows.
     */
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.tab_rb_3)
    RadioButton tabRb3;
    /**
     * Shows the searched title, or the agent name passed in the arguments; its text watcher shows
     * imgDelIcon only while the text is not empty.
     */
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    /**
     * Its auto refresh is the single route for reloading page one: initFirstData triggers it and
     * the handler set in initPtr runs the request.
     */
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Also drives load-more through onPullUpToRefresh; setLoadCompleted(true) after a short page
     * stops further pull-up requests.
     */
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_searchview)
    LinearLayout llSearchview;
    /**
     * Holds the header filter tabs that setTitleView inflates; several popups are anchored to it.
     */
    @Bind(R.id.scrollView)
    CenterShowHorizontalScrollView scrollView;
    /**
     * City selector for mode 3; its text and tag are set from the first city in the response when
     * no city has been chosen yet.
     */
    @Bind(R.id.tv_area_type)
    TextView tvAreaType;
    @Bind(R.id.ll_area_type)
    LinearLayout llAreaType;

    /**
     * One-based page index sent as pageIndex; every full refresh resets it to 1, pull-up
     * increments it before the request and a failed later page decrements it again.
     */
    private int mPage = 1;
    /**
     * Comma-joined ids picked in the first column of the status popup, sent as the type param; tab
     * switches and resetFilterChoose put back "61", mode 3 blanks it, and showMoreFilterView
     * checks whether it contains "8" or "9".
     */
    private String identity = "61";
    public static final int TYPE_OUTCIRCLE = 8;
    /**
     * Ignored by getRequestParams while isMe is true, because the logged-in agent id is sent under
     * the same key.
     */
    private String agent_id;//若agent_id非空表示 过滤此人的房源
    private String agentName;//过滤名字
    private String houses_id;//楼盘id
    private String houses_title;//楼盘名称
    private String houses_floors_title;//楼盘的楼栋
    private String house_floor_search;//楼盘单元搜索
    private String house_no;//楼盘房号搜索
    /**
     * Comes back from the search screen and is handed to it again as search_id; it is not sent in
     * list requests.
     */
    private String searchId;
    /**
     * Title returned by the search screen and shown in tvKeyword; blank whenever the search is
     * cleared.
     */
    private String searchTitle;
    private String share_group_id;//分享的小组
    private String owner_name;//业主名称
    private String house_codes;//房源编号
    private String owner_tel;//业主电话
    /**
     * Id of the house whose detail screen was last opened; refreshDataOne uses it to re-fetch and
     * update just that row.
     */
    private String detailId;//点击详情的id
    /**
     * Sort id sent as the sort param; modes 1 and 2 treat "0" as default, while the order popup's
     * dismiss listener treats "1" as default in mode 3.
     */
    private String sort = "0";
    /**
     * Parsed from preferences in getProperRightData; every price, room, sort and status list comes
     * from it, and both More popups receive it whole.
     */
    private AttrDataBean attrDataBean;
    private List<AttrItemBean> price_listdata;
    private String new_house_id;
    //底部数据
    private String day;
    private String b_time;
    private String e_time;
    private String b_open_time;
    private String e_open_time;
    /**
     * Sent as the sign param.
     */
    private String keyimgs;
    private String building_area;
    private String area;
    /**
     * Custom ranges typed as "min-max" in the More popup; getRequestParams clamps them and sends
     * them under building_area and area, overriding the preset values.
     */
    private String building_area_s;
    private String area_s;
    /**
     * Sent as house_category.
     */
    private String house_type;
    private String house_property;
    private String total;
    private String house_age;
    private String home_state;
    private String decorate_status;
    private String towards;
    private String renttype;
    private String paytype;
    private String trade;
    private String frontage;
    private String office_grade;
    private String source;
    private String source_type;
    /**
     * Comma-joined ids from the second column of the status popup, sent as house_private; every
     * tab switch blanks it.
     */
    private String house_private_id;
    //筛选数据
    private String cityId;
    /**
     * One of the HTYPE_* codes; comes from the "housetype" argument, the tab switch or the
     * category menu, and decides header labels, price lists and More popup content.
     */
    private String house_cate_type = "35";
    private String business_circle;//商圈id集合
    private String business_title;//商圈名称集合
    private String dist;//区域集合
    private String room;//户型集合
    private String house_floor;//楼层
    private String house_total_price;
    private String house_floor_custom;//自定义楼层
    private String building_structure;//构造 户型
    /**
     * When true, requests carry the logged-in agent id; choosing a department or a searched agent
     * turns it off, since these filters exclude each other.
     */
    private boolean isMe = false;//筛选-我的
    /**
     * mAdapter and rentAdapter are rebuilt on every first page of mode 1 and mode 2 respectively,
     * and both wrap the same mLists.
     */
    private ItemHomeHouseListAdapter mAdapter;
    private ItemHomeHouseListAdapter rentAdapter;
    /**
     * Created once in initView and reused; it is attached to the list only when a mode 3 first
     * page arrives.
     */
    private ItemHomeNeewHouseListAdapter neewAdapter;
    /**
     * Backing list for both sale and rental adapters; cleared and refilled on each first page and
     * appended on later pages.
     */
    private List<HomeHouseBean.HomeHouseListBean> mLists;//二手房列表数据源
    /**
     * Selected area entries from the area popup; getMyChose serialises them into dist_business in
     * simple mode.
     */
    private ArrayList<CustomAreaBean> mAreas;//已选区域
    //筛选页面的字段
    private ArrayList<DepartItemBean> myOrg;
    /**
     * City string returned with the department selection; in simple mode a single id here decides
     * which city's areas the area tab loads.
     */
    private String city_id;
    /**
     * Rebuilt each time the city tab is clicked, from the latest sourceCityData.
     */
    private FilterSingleChooseWindow cityPopWindow;
    /**
     * Selected department ids, sent comma-joined as org and passed to the search screen.
     */
    private List<String> org_id;//筛选-部门id集合
    /**
     * City id sent as city in mode 3; filled from the first city of the response when empty, and
     * compared with "chose_neew_city" to decide whether areas must reload.
     */
    private String neew_city;
    private String neew_status;
    private String neew_level;
    private String neew_house_category;
    private String neew_office_grade;
    private String neew_frontage;
    private String neew_decorate_status;
    private String neew_home_state;
    /**
     * Backing list of neewAdapter; cleared on each mode 3 first page and appended on later pages.
     */
    private List<NeewHouseItemBean> neewLists;
    /**
     * Price option lists per mode and category, all taken from attrDataBean; showMoneyPopupWindow
     * picks one of them each time it opens.
     */
    private List<AttrItemBean> data_price;
    private List<AttrItemBean> data_leaseprice;
    private List<AttrItemBean> sortBeans;
    private List<AttrItemBean> data_neew_price;
    private List<AttrItemBean> data_office_price;
    private List<AttrItemBean> data_office_lease_price;
    private List<AttrItemBean> data_shops_price;
    private List<AttrItemBean> data_shops_lease_price;
    /**
     * Room options built by formAttr; addNoLimit inserts the "不限" entry into this same list.
     */
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    private List<AttrItemBean> house_private;
    private List<AttrItemBean> house_status;
    /**
     * Cities that came with the last mode 3 response; the city popup opens only when it holds two
     * or more.
     */
    private List<AttrItemBean> sourceCityData;
    /**
     * Count dialog shown after a new query; it closes itself after 1000 ms, and onStop closes it
     * if it is still open.
     */
    private Dialog numberDialog;
    /**
     * Areas parsed from the stored JSON; setDetailClick reopens the area popup without rebuilding
     * only while this is non-null and the city is unchanged.
     */
    private ArrayList<ItemAreaBean> data_area;
    //筛选框状态
    private DefaultAreaMutiPopWindow areaPopWindow = null;
    private FiterHouseRoomPopWindow houseRoomPopWindow = null;
    private FilterMoneyChosePopupWindow moneypopWindow = null;
    private FilterHouseMorePopupWindow moreFilterPopWindow = null;
    private FilterNeewHouseMorePopupWindow moreNeewFilterPopWindow = null;
    private FilterOrderChosePopupWindow orderPopWindow = null;
    private FiterHouseTypePopWindow fiterTypePopWindow = null;
    private FiterHouseDepartPopWindow houseDepartPopWindow = null;
    private MenuPopupWindow changePopupWindow;
    /**
     * Set once the count dialog has been shown; initFirstData and changListData clear it so only
     * the first page of a new query shows the total.
     */
    private boolean toastTag = false;
    /**
     * Header tabs picked out of tvLists by setTitleView; which list index each one maps to depends
     * on tradeType and on the number of labels.
     */
    private TextView expandtabViewArea, expandtabViewStyle, expandtabViewMore, expandtabViewPrice, expandtabViewDepart;
    private int colorGray;
    private int colorGreen;
    //数据源
    private int tradeType = 1;//全局区分租售
    /**
     * topData serves residential lists, topData1 the other categories with no room tab, topData2
     * mode 3 with no department tab.
     */
    private String[] topData = {"部门", "区域", "户型", "价格", "更多"};
    private String[] topData1 = {"部门", "区域", "价格", "更多"};
    private String[] topData2 = {"区域", "户型", "价格", "更多"};
    private ArrayList<TextView> tvLists;
    /**
     * Category menu labels; showChangePopupWindow maps their positions to HTYPE_* codes, so the
     * order here must match that switch.
     */
    private static final String[] DATA_CATETYPE = {"住宅", "写字楼", "商铺"};
    private static final String[] DATA_CATETYPE_NEEW = {"不限", "住宅", "写字楼", "商铺", "公寓"};
    /**
     * Copies of the last status popup selection for each column.
     */
    private ArrayList<ItemAreaBean> oneSelects;
    private ArrayList<ItemAreaBean> twoSelects;
    private static final String HTYPE_HOUSE = "35";//住宅
    private static final String HTYPE_OFFICE = "36";//写字楼
    private static final String HTYPE_SHOP = "37";//商铺
    private static final String HTYPE_APT = "38";//公寓
    private static final String HTYPE_ALL = "44";//不限
    /**
     * Request codes told apart in onActivityResult.
     */
    private static final int REQUEST_SEARCH = 2;
    private static final int REQUEST_DETAIL = 3;
    private static final int REQUEST_ADDNEW = 5;

    private static final int REQUEST_DATEPICK = 99;

    /**
     * Last custom date range picked; reused as the picker's starting range, otherwise the picker
     * opens on the last seven days.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    /**
     * Department tree nodes; houseDepartPopWindow was built on this same list, so getDataList
     * clears and refills it and then calls setData.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<Node>();
    public static final String E_CONN = "-";
    /**
     * Publish permission value taken from every list response; "0" blocks the add button in modes
     * 1 and 2, and the value is forwarded to the simple-mode publish screen.
     */
    private String add_house;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound first, because every bound field below is used straight
        // away.
        View view = inflater.inflate(R.layout.fragment_home_houselist, container, false);
        ButterKnife.bind(this, view);
        // Arguments are optional; without them the fragment starts in mode 1, category "35", with
        // no agent filter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.agent_id = bundle.getString("agentid");
            this.agentName = bundle.getString("agentname");
            tradeType = bundle.getInt("tradetype", 1);
            house_cate_type = bundle.getString("housetype", "35");
        }
        // The tab group has a fixed 25 dp height; only its horizontal placement depends on whether
        // a single agent's houses are being browsed.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(getActivity(), 25));
        // With an agent name the screen works as that agent's list: the back label shows and the
        // tabs sit right of the category label rather than in the centre.
        if (!TextUtils.isEmpty(agentName)) {
            tvKeyword.setText(agentName == null ? "" : agentName);
            tvTitleLeft.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.tv_title_change);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            rbTab.setLayoutParams(params);
        } else {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            rbTab.setLayoutParams(params);
            tvTitleLeft.setVisibility(View.GONE);
            tvKeyword.setText("");
        }
        // initView must run before initData, because the delayed refresh that initData starts
        // reads the header tabs and popups that initView creates.
        initView();
        initData();
        return view;
    }

    /**
     * Wires every listener, loads cached attribute and area data, builds all filter popups and the
     * header strip, and prepares the new-project adapter; it makes no request itself.
     */
    private void initView() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        //设置默认选中状态
        setDefaultChoose(tradeType, house_cate_type);
        // Each switch sets mode defaults (mode, category, hint, status id, status label), then
        // rebuilds the header, clears search and filter fields, and reloads page one.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1://二手房
                        tradeType = 1;
                        llFilterHouse.setVisibility(View.VISIBLE);
                        llAreaType.setVisibility(View.GONE);
                        tvTitleRight.setVisibility(View.VISIBLE);
                        house_cate_type = HTYPE_HOUSE;
                        tvKeyword.setHint("精确搜索");
                        identity = "61";
                        house_private_id = "";
                        tvFilterType.setText("有效");
                        break;
                    case R.id.tab_rb_2://租赁房
                        tradeType = 2;
                        llFilterHouse.setVisibility(View.VISIBLE);
                        llAreaType.setVisibility(View.GONE);
                        tvTitleRight.setVisibility(View.VISIBLE);
                        house_cate_type = HTYPE_HOUSE;
                        tvKeyword.setHint("精确搜索");
                        identity = "61";
                        house_private_id = "";
                        tvFilterType.setText("有效");
                        break;
                    case R.id.tab_rb_3://新盘
                        // Mode 3 has no status row, so identity is blanked, and its category
                        // starts at HTYPE_ALL.
                        identity = "";
                        house_private_id = "";
                        tradeType = 3;
                        llFilterHouse.setVisibility(View.GONE);
                        llAreaType.setVisibility(View.VISIBLE);
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        house_cate_type = HTYPE_ALL;
                        tvKeyword.setHint("搜索");
                        break;
                }
                // setFilterChoose runs first so that resetAllChoose resets the freshly built
                // header tabs instead of the ones it replaces.
                setFilterChoose(house_cate_type);
                resetAllChoose();
                changListData();
            }
        });
        tvKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears only while the keyword shows text.
                if (!TextUtils.isEmpty(s.toString())) {
                    imgDelIcon.setVisibility(View.VISIBLE);
                } else {
                    imgDelIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must run before the setExpand* calls below, which read the price, room, sort and status
        // lists loaded here.
        getProperRightData();
        initTitle();
        tvTitleChange.setOnClickListener(this);
        llExpandAsed.setOnClickListener(this);
        llFilterHouse.setVisibility(View.VISIBLE);
        llAreaType.setVisibility(View.GONE);
        llFilterType.setOnClickListener(this);
        llAreaType.setOnClickListener(this);
        llFilterMe.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //items点击
                if (tradeType == 3) {//新盘
                    if (neewLists != null && neewLists.size() > position) {
                        NeewHouseItemBean itemBean = neewLists.get(position);
                        startActivity(new Intent(mContext, NeewHouseDetailActivity.class).putExtra("new_house_id", itemBean.getId()));
                    }
                } else {//二手租赁
                    // Takes the row from the adapter of the current mode; in mode 2 a position
                    // past the adapter's count yields no bean and nothing happens.
                    HomeHouseBean.HomeHouseListBean bean = null;
                    if (tradeType == 1) {
                        //去详情界面
                        bean = (HomeHouseBean.HomeHouseListBean) mAdapter.getItem(position);
                    } else if (tradeType == 2) {
                        if (rentAdapter != null && position < rentAdapter.getCount()) {
                            bean = (HomeHouseBean.HomeHouseListBean) rentAdapter.getItem(position);
                        }
                    }
                    if (bean != null) {
                        // Simple mode opens any house directly; otherwise a house missing project,
                        // building, unit or room number shows an alert whose title names the first
                        // missing part.
                        if (AndroidUtils.isSimpleMode()) {
                            // Setting the visited flag and notifying redraws the row as visited
                            // before the detail screen opens.
                            if (tradeType == 1) {
                                bean.setEnterDetail(true);
                                mAdapter.notifyDataSetChanged();
                            } else if (tradeType == 2) {
                                bean.setEnterDetail(true);
                                rentAdapter.notifyDataSetChanged();
                            }
                            // Storing the id locally lets getFormDetail mark this row visited
                            // again after later reloads on the same day.
                            saveHouseByDb(bean.getHouse_id());
                            detailId = bean.getHouse_id();
                            Intent intent = jumpToDetailActivity();
                            intent.putExtra("id", bean.getHouse_id());
                            // REQUEST_DETAIL makes onActivityResult refresh only this row, using
                            // detailId.
                            startActivityForResult(intent, REQUEST_DETAIL);
                            AndroidUtils.activity_In(mContext);
                        } else {
                            if (TextUtils.isEmpty(bean.getHouses_title()) || TextUtils.isEmpty(bean.getHouse_floor()) || TextUtils.isEmpty(bean.getUnits_name()) || TextUtils.isEmpty(bean.getHouse_no())) {
                                String[] btnarr_fe = {"确定"};
                                String titleMes = getTitltString(bean);
                                DialogMaker.showCommonAlertDialog(mContext, titleMes, "不能查看此房源", btnarr_fe, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, true, true, null);
                            } else {
                                if (tradeType == 1) {
                                    bean.setEnterDetail(true);
                                    mAdapter.notifyDataSetChanged();
                                } else if (tradeType == 2) {
                                    bean.setEnterDetail(true);
                                    rentAdapter.notifyDataSetChanged();
                                }
                                saveHouseByDb(bean.getHouse_id());
                                detailId = bean.getHouse_id();
                                Intent intent = jumpToDetailActivity();
                                intent.putExtra("id", bean.getHouse_id());
                                startActivityForResult(intent, REQUEST_DETAIL);
                                AndroidUtils.activity_In(mContext);
                            }
                        }
                    }
                }
            }
        });
        // Area choices come from JSON stored in preferences: the business list in simple mode, the
        // plain city list otherwise; no stored value gives an area popup built on an empty list.
        String areaData;
        if (AndroidUtils.isSimpleMode()) {
            areaData = PerferencesHelper.getStringData("cityattr_business");
        } else {
            areaData = PerferencesHelper.getStringData("cityattr");
        }
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = new Gson().fromJson(areaData, listType);
            setExpandAreaView(data_area);
        } else {
            setExpandAreaView(new ArrayList<ItemAreaBean>());
        }
        // Starting value only; the first response that builds the department tree replaces it.
        cityId = PerferencesHelper.getStringData("ucityid");
        // Must exist before the first response arrives, since getDataList clears and fills it.
        mLists = new ArrayList<>();
        initPullRefresh();
        initPtr();
        // Gray marks a tab still on its default label and green a tab showing a chosen value; the
        // header click handler uses both.
        colorGray = getResources().getColor(R.color.new_gray_666666);
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        // Rebuilds the header with the five-label set; the expandtabView* fields it assigns must
        // exist before the popups below are built, as the More popups take expandtabViewMore in
        // their constructors.
        setTitleView(topData);
        setExpandDepartView();
        setExpandMoneyView();
        setExpandHouseView();
        setExpandMoreView();
        setExpandOrderView();
        setExpandTypeView();
        // The new-project adapter reports expand and collapse clicks back through
        // setChangePosition.
        neewLists = new ArrayList<>();
        neewAdapter = new ItemHomeNeewHouseListAdapter(getActivity(), neewLists);
        neewAdapter.setMoreChangeLisener(this);
    }

    /**
     * Rebuilds the scrollable header from labels, one inflated item per label, and remaps the
     * expandtabView* fields to the new TextViews. Each item's tag "view_i" lets the click handler
     * recover its index, and the original label is also kept under R.string.special, so a click
     * still routes correctly after the tab text has changed to a chosen value.
     */
    private void setTitleView(String[] datas) {
        tvLists = new ArrayList<TextView>();
        if (scrollView.getChildCount() > 0) {
            scrollView.removeAll();
        }
        // Four-label strips give each item a fixed width of screen width minus 40 dp split four
        // ways; for example a 1080 px screen where 40 dp is 120 px gives (1080 - 120) / 4 = 240 px
        // per item, while five-label strips keep their wrap width and scroll.
        int minWidth = (AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 40)) / 4;
        for (int i = 0; i < datas.length; i++) {
            View titleItem = LayoutInflater.from(mContext).inflate(R.layout.item_house_list_title_layout, null);
            TextView textView = (TextView) titleItem.findViewById(R.id.tv_text);
            RelativeLayout realLayout = (RelativeLayout) titleItem.findViewById(R.id.real_all);
            textView.setText(datas[i]);
            if (datas.length == 4) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(minWidth, DisplayUtil.dip2px(mContext, 40));
                realLayout.setLayoutParams(params);
            }
            textView.setTag(R.string.special, datas[i]);
            titleItem.setTag("view_" + i);
            textView.setTag("tv_" + i);
            tvLists.add(textView);
            titleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recovers the index from the tag, e.g. "view_3" gives 3.
                    int index = Integer.parseInt(v.getTag().toString().replace("view_", ""));
                    // Restyles every tab before marking the clicked one: tabs still on a default
                    // label turn gray, tabs showing a chosen value stay green, then the clicked
                    // tab gets the selected arrow.
                    for (TextView tvText : tvLists) {
                        String str = tvText.getText().toString();
                        if (!TextUtils.isEmpty(str) && ("部门".equals(str) || "区域".equals(str) || "户型".equals(str) || "价格".equals(str) || "更多".equals(str))) {
                            tvText.setTextColor(colorGray);
                            tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                        } else {
                            tvText.setTextColor(colorGreen);
                            tvText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                        }
                    }
                    tvLists.get(index).setTextColor(colorGreen);
                    tvLists.get(index).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
                    // 具体点击哪个，根据点击之后的TextView上面的数组判断
                    setDetailClick(tvLists.get(index).getTag(R.string.special).toString());
                    // Lets the custom scroll view react to the clicked item after the popup has
                    // been asked to open.
                    scrollView.onClicked(v);
                }
            });
            scrollView.addItemView(titleItem, i);
        }
        // Index mapping: mode 3 follows topData2 (area 0, room 1, price 2); five labels put room
        // at 2 and price at 3; four labels put price at 2 and leave expandtabViewStyle as it was.
        // The More tab is the last label in every case.
        if (tradeType == 3) {
            expandtabViewArea = tvLists.get(0);
            expandtabViewStyle = tvLists.get(1);
            expandtabViewPrice = tvLists.get(2);
        } else {
            if (datas.length == 5) {
                expandtabViewPrice = tvLists.get(3);
                expandtabViewStyle = tvLists.get(2);
            } else {
                expandtabViewPrice = tvLists.get(2);
            }
            expandtabViewDepart = tvLists.get(0);
            expandtabViewArea = tvLists.get(1);
        }
        expandtabViewMore = tvLists.get(datas.length - 1);
    }

    /**
     * Opens the popup for a tab by its original label. The area branch first decides whether the
     * cached area list still matches the current city and, if not, reloads it from preferences and
     * rebuilds the area popup.
     */
    private void setDetailClick(String textStr) {
        switch (textStr) {
            case "部门":
                //显示部门
                showHouseDepartPopupWindow();
                break;
            case "区域":
                String areaData = "";
                // Mode 3 keys areas to neew_city; "chose_neew_city" remembers which city was last
                // loaded, so clicking again with the same city just reopens the popup and keeps
                // its selection.
                if (tradeType == 3) {
                    //判断是否需要重新加载区域
                    String oldCity = PerferencesHelper.getStringData("chose_neew_city");
                    if (!TextUtils.isEmpty(neew_city) && oldCity.equals(neew_city)) {
                        showAreaPopupWindow();
                        return;
                    }
                    // Otherwise the city's entry is found by id inside the stored
                    // "addrattr_business" list, saved as "cityattr_business" and parsed into a new
                    // area popup; when no city matches, areaData stays empty and the popup is
                    // built on an empty list.
                    PerferencesHelper.setInfo("chose_neew_city", neew_city);
                    String areaStr = PerferencesHelper.getStringData("addrattr_business");
                    if (!TextUtils.isEmpty(areaStr)) {
                        Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
                        }.getType();
                        List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaStr, listType);
                        //遍历此集合寻找
                        TotalAttrsBean.CityDataBean cityDataBean;
                        for (int i = 0; i < cityDataBeanList.size(); i++) {
                            cityDataBean = cityDataBeanList.get(i);
                            if (cityDataBean.getId().equals(neew_city)) {
                                PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());//保存此城市下的区域
                                areaData = PerferencesHelper.getStringData("cityattr_business");
                                break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(areaData)) {
                        Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
                        }.getType();
                        data_area = new Gson().fromJson(areaData, listType);
                        setExpandAreaView(data_area);
                    } else {
                        setExpandAreaView(new ArrayList<ItemAreaBean>());
                    }
                    showAreaPopupWindow();
                } else {
                    String oldCity = PerferencesHelper.getStringData("chose_city_id");
                    Log.e("区域click", "--->" + cityId + "   " + city_id + "  " + oldCity);
                    // Simple mode with several cities in cityId reloads per city: with isMe the
                    // user's own city is used, otherwise the department's city_id, but only when
                    // it is a single id. With a single city, or outside simple mode, the stored
                    // list is read directly.
                    if (AndroidUtils.isSimpleMode()) {//判断区域筛选设置菜单还是默认
                        if (!TextUtils.isEmpty(cityId) && cityId.split(",").length > 1) {
                            if (isMe) {//如果有点击我的则重新加载区域列表
                                String myCity = PerferencesHelper.getStringData("ucityid");
                                PerferencesHelper.setInfo("chose_city_id", myCity);
                                // Same city as last time with a list already parsed: reopen
                                // without rebuilding so the current selection survives.
                                if (myCity.equals(oldCity) && data_area != null) {
                                    showAreaPopupWindow();
                                    return;
                                }
                                String areaStr = PerferencesHelper.getStringData("addrattr_business");
                                if (!TextUtils.isEmpty(areaStr)) {
                                    Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
                                    }.getType();
                                    List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaStr, listType);
                                    //遍历此集合寻找
                                    TotalAttrsBean.CityDataBean cityDataBean;
                                    for (int i = 0; i < cityDataBeanList.size(); i++) {
                                        cityDataBean = cityDataBeanList.get(i);
                                        if (cityDataBean.getId().equals(myCity)) {
                                            PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());//保存此城市下的区域
                                            areaData = PerferencesHelper.getStringData("cityattr_business");
                                            break;
                                        }
                                    }
                                }
                            } else {//如果过滤部门单个的城市则重新加载区域
                                PerferencesHelper.setInfo("chose_city_id", city_id);
                                // When city_id holds several ids, areaData stays empty and the
                                // popup is rebuilt on an empty list.
                                if (!TextUtils.isEmpty(city_id) && city_id.split(",").length == 1) {
                                    if (city_id.equals(oldCity) && data_area != null) {
                                        showAreaPopupWindow();
                                        return;
                                    }
                                    String areaStr = PerferencesHelper.getStringData("addrattr_business");
                                    if (!TextUtils.isEmpty(areaStr)) {
                                        Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
                                        }.getType();
                                        List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaStr, listType);
                                        //遍历此集合寻找
                                        TotalAttrsBean.CityDataBean cityDataBean;
                                        for (int i = 0; i < cityDataBeanList.size(); i++) {
                                            cityDataBean = cityDataBeanList.get(i);
                                            if (cityDataBean.getId().equals(city_id)) {
                                                PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());//保存此城市下的区域
                                                areaData = PerferencesHelper.getStringData("cityattr_business");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            areaData = PerferencesHelper.getStringData("cityattr_business");
                        }
                    } else {
                        areaData = PerferencesHelper.getStringData("cityattr");
                    }
                    // Rebuilding replaces the area popup, so any selection made in the old one is
                    // no longer shown.
                    if (!TextUtils.isEmpty(areaData)) {
                        Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
                        }.getType();
                        data_area = new Gson().fromJson(areaData, listType);
                        setExpandAreaView(data_area);
                    } else {
                        setExpandAreaView(new ArrayList<ItemAreaBean>());
                    }
                    PerferencesHelper.setInfo("refush_company_attr", "0");
                    PerferencesHelper.setInfo("refush_admin_attr", "0");
                    showAreaPopupWindow();
                }
                break;
            case "户型":
                //显示户型
                showHouseRoomPopupWindow();
                break;
            case "价格":
                //显示价格
                showMoneyPopupWindow();
                break;
            case "更多":
                //显示更多
                showMoreFilterView();
                break;
        }
    }

    /**
     * 判定是否是第二天有房列表
     *
     * @return
     */
    private boolean isSecondDay() {
        String date = PerferencesHelper.getStringData("housedate");
        String nowday = getNowDay();
        if (TextUtils.isEmpty(date) || !date.equals(nowday)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前年月日
     *
     * @return
     */
    private String getNowDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dataString = sdf.format(date);
        return dataString;
    }


    /**
     * Records a house as opened; getAllHouseList reads these back in getFormDetail.
     */
    private void saveHouseByDb(String id) {
        DBHelper.saveHouseInfo(id);
    }

    private List<Housedbinfo> getAllHouseList() {
        return DBHelper.getAllHouseList();
    }

    /**
     * Builds the header for the starting category and checks the starting tab.
     */
    private void setDefaultChoose(int tradeType, String house_cate_type) {
        setFilterChoose(house_cate_type);
        setTabChoose(tradeType);
    }

    /**
     * 设定顶部默认title
     */
    private void setFilterChoose(String house_cate_type) {
        String[] titles;
        switch (house_cate_type) {
            case HTYPE_OFFICE://写字楼
                tvTitleChange.setText("写字楼");
                titles = topData1;
                break;
            case HTYPE_SHOP://商铺
                tvTitleChange.setText("商铺");
                titles = topData1;
                break;
            case HTYPE_ALL://不限
                tvTitleChange.setText("不限");
                titles = topData1;
                break;
            case HTYPE_APT://公寓
                tvTitleChange.setText("公寓");
                titles = topData1;
                break;
            default://住宅
                tvTitleChange.setText("住宅");
                titles = topData;
                break;
        }
        if (tradeType == 3) {//新盘结构不同
            titles = topData2;
        }
        setTitleView(titles);
    }


    /**
     * Any value other than 1 or 2 is treated as mode 3.
     */
    private void setTabChoose(int tradeType) {
        if (tradeType == 1) {//二手房
            setShowSaleView();
        } else if (tradeType == 2) {//租赁房
            setShowRentView();
        } else {
            setShowNeewView();
        }
    }

    /**
     * Sends the work-log request at most once per calendar day per stored value: today's date is
     * formatted and parsed back to get its midnight in milliseconds, then compared with the stored
     * midnight; a stored 0 (first run) or a different midnight stores the new value and calls
     * addLog.
     */
    @Override
    public void onResume() {
        super.onResume();
        long time = PerferencesHelper.getLongData("time_day_24_hours");
        long nowTime = 0;
        SimpleDateFormat simpleDateFormat;
        try {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = new Date(System.currentTimeMillis());
            String dateText = simpleDateFormat.format(date);
            nowTime = simpleDateFormat.parse(dateText).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (time == 0) {
            PerferencesHelper.setInfo("time_day_24_hours", nowTime);
            addLog();
        } else if (nowTime != time) {//第二天
            PerferencesHelper.setInfo("time_day_24_hours", nowTime);
            addLog();
        }
    }

    //添加日志
    private void addLog() {
        ((BaseActivity) getActivity()).doGetReqest("workLog/is_log", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //设定顶部导航选中样式
    private void setShowRentView() {
        tabRb1.setChecked(false);
        tabRb2.setChecked(true);
        tabRb3.setChecked(false);
    }

    private void setShowSaleView() {
        tabRb1.setChecked(true);
        tabRb2.setChecked(false);
        tabRb3.setChecked(false);
    }

    private void setShowNeewView() {
        tabRb1.setChecked(false);
        tabRb2.setChecked(false);
        tabRb3.setChecked(true);
    }

    /**
     * Closes any open filter popup so only one shows at a time; only the More popup of the current
     * mode is checked, and the city and category menus are left alone.
     */
    private void setDismissExpand() {
        if (moneypopWindow != null && moneypopWindow.isShowing()) {
            moneypopWindow.dismiss();
        }
        if (tradeType == 3) {
            if (moreNeewFilterPopWindow != null && moreNeewFilterPopWindow.isShowing()) {
                moreNeewFilterPopWindow.dismiss();
            }
        } else {
            if (moreFilterPopWindow != null && moreFilterPopWindow.isShowing()) {
                moreFilterPopWindow.dismiss();
            }
        }
        if (orderPopWindow != null && orderPopWindow.isShowing()) {
            orderPopWindow.dismiss();
        }
        if (areaPopWindow != null && areaPopWindow.isShowing()) {
            areaPopWindow.dismiss();
        }
        if (houseRoomPopWindow != null && houseRoomPopWindow.isShowing()) {
            houseRoomPopWindow.dismiss();
        }
        if (houseDepartPopWindow != null && houseDepartPopWindow.isShowing()) {
            houseDepartPopWindow.dismiss();
        }
        if (fiterTypePopWindow != null && fiterTypePopWindow.isShowing()) {
            fiterTypePopWindow.dismiss();
        }
    }

    //设置区域弹出框view
    private void showAreaPopupWindow() {
        setDismissExpand();
        expandtabViewArea.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(areaPopWindow, scrollView, 0, 1);
    }

    //显示状态popupWindow
    private void showFiterTypePopupWindow() {
        setDismissExpand();
        tvFilterType.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvFilterType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(fiterTypePopWindow, llSearchview, 0, 1);
    }

    //设置户型弹出框view
    private void showHouseRoomPopupWindow() {
        setDismissExpand();
        expandtabViewStyle.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewStyle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(houseRoomPopWindow, scrollView, 0, 1);
    }

    //设置部门弹出框view
    private void showHouseDepartPopupWindow() {
        setDismissExpand();
        expandtabViewDepart.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(houseDepartPopWindow, scrollView, 0, 1);
    }

    /**
     * Chooses price options by mode and category and puts a "不限" entry with id "0" in front; mode
     * 3 uses the new-project prices for every category. Options and mode are handed to the popup
     * on every opening, so a mode or category change shows the right list.
     */
    private void showMoneyPopupWindow() {
        setDismissExpand();
        List<AttrItemBean> beans = null;
        if (tradeType == 1) {
            switch (house_cate_type) {
                case HTYPE_OFFICE://写字楼
                    beans = addMoneyNoLimit(data_office_price);
                    break;
                case HTYPE_SHOP://商铺
                    beans = addMoneyNoLimit(data_shops_price);
                    break;
                default://住宅
                    beans = addMoneyNoLimit(data_price);
                    break;
            }
        } else if (tradeType == 2) {
            switch (house_cate_type) {
                case HTYPE_OFFICE://写字楼
                    beans = addMoneyNoLimit(data_office_lease_price);
                    break;
                case HTYPE_SHOP://商铺
                    beans = addMoneyNoLimit(data_shops_lease_price);
                    break;
                default://住宅
                    beans = addMoneyNoLimit(data_leaseprice);
                    break;
            }
        } else {
            beans = addMoneyNoLimit(data_neew_price);
        }
        moneypopWindow.setType(tradeType, beans);
        expandtabViewPrice.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(moneypopWindow, scrollView, 0, 1);
    }

    /**
     * The sort list is rebuilt for the current mode on every opening, and the current sort is
     * preselected.
     */
    private void showOrderPopWindow() {
        setDismissExpand();
        ArrayList<AttrItemBean> beans = getShortData(identity, tradeType);
        orderPopWindow.setmListAndSelect(beans, sort);
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        HouseListUtils.showPopWindow(orderPopWindow, llExpandAsed, 0, 1);
    }

    /**
     * 排序数据源
     *
     * @param identity_type
     * @param type
     * @return
     */
    private ArrayList<AttrItemBean> getShortData(String identity_type, int type) {
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        if (type == 3) {//新盘的排序不受身份控制
            beans.addAll(attrDataBean.getNew_house_sort());
        } else {
            AttrItemBean order1 = new AttrItemBean("0", "按默认排序");
            AttrItemBean order2 = new AttrItemBean("2", "按跟进时间排序");
            beans.add(order1);
            beans.add(order2);
            if (type == 1) {//二手房
                AttrItemBean order4 = new AttrItemBean("3", "按总价从高到低排序");
                AttrItemBean order5 = new AttrItemBean("4", "按总价从低到高排序");
                AttrItemBean order10 = new AttrItemBean("10", "按建面单价从高到低排序");
                AttrItemBean order11 = new AttrItemBean("11", "按建面单价从低到高排序");
                beans.add(order4);
                beans.add(order5);
                beans.add(order10);
                beans.add(order11);
            } else {//租赁房
                AttrItemBean order4 = new AttrItemBean("3", "按租金从高到低排序");
                AttrItemBean order5 = new AttrItemBean("4", "按租金从低到高排序");
                beans.add(order4);
                beans.add(order5);
            }
            AttrItemBean order6 = new AttrItemBean("8", "按失效期排序");
            beans.add(order6);
        }
        return beans;
    }

    //显示更多
    private void showMoreFilterView() {
        setDismissExpand();
        expandtabViewMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        if (tradeType == 3) {
            moreNeewFilterPopWindow.setTypeAndSubTypeAndHouseCate(house_cate_type);
            HouseListUtils.showPopWindow(moreNeewFilterPopWindow, scrollView, 0, 1);
        } else {
            moreFilterPopWindow.setTypeAndSubTypeAndHouseCate(tradeType, identity, house_cate_type);
            moreFilterPopWindow.setDefaultChoose(keyimgs, area, building_area);
            if (!TextUtils.isEmpty(identity) && (identity.contains("8") || identity.contains("9"))) {
                moreFilterPopWindow.setInputFloorHind(true);
            } else {
                moreFilterPopWindow.setInputFloorHind(false);
            }
            HouseListUtils.showPopWindow(moreFilterPopWindow, scrollView, 0, 1);
        }
    }

    /**
     * 单选
     *
     * @param bean
     * @param title
     */
    @Override
    public void getValue(AttrItemBean bean, String title) {
        if (bean == null) {//不限的时候 设置空
            house_total_price = "";
            expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_gray_666666));
            expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
            house_total_price = bean.getId();
            expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_green_20c063));
            expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
        title = TextUtils.isEmpty(title) ? "价格" : title;
        expandtabViewPrice.setText(title);
        initFirstData();
    }

    /**
     * Parses the attribute JSON cached in preferences and splits it into the lists used by the
     * popups. Precondition: the preference must hold that JSON, since attrDataBean is dereferenced
     * straight away.
     */
    private void getProperRightData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        roomsourceData = formAttr(attrDataBean.getRoomscreen());
        data_price = attrDataBean.getPrice();
        data_leaseprice = attrDataBean.getLease_price();
        data_office_price = attrDataBean.getOffice_price();
        data_office_lease_price = attrDataBean.getOffice_lease_price();
        data_shops_price = attrDataBean.getShops_price();
        data_shops_lease_price = attrDataBean.getShops_lease_price();
        sortBeans = attrDataBean.getAllsort();
        //新盘价格不能添加不限
        data_neew_price = attrDataBean.getNew_house_price();
        house_status = attrDataBean.getHouse_status();
        house_private = attrDataBean.getHouse_private();
    }

    /**
     * Maps each attribute to a pick bean, turning the id into a string by concatenation.
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * Names the first missing field in the order project, building, unit, room number; returns ""
     * when none is missing.
     */
    private String getTitltString(HomeHouseBean.HomeHouseListBean bean) {
        String titleMes = "";
        if (TextUtils.isEmpty(bean.getHouses_title())) {
            titleMes = "楼盘不存在";
        } else if (TextUtils.isEmpty(bean.getHouse_floor())) {
            titleMes = "楼栋不存在";
        } else if (TextUtils.isEmpty(bean.getUnits_name())) {
            titleMes = "单元不存在";
        } else if (TextUtils.isEmpty(bean.getHouse_no())) {
            titleMes = "房号不存在";
        }
        return titleMes;
    }

    //价格特殊 自定义不限
    private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
        List<AttrItemBean> tmpbeans = new ArrayList<>();
        AttrItemBean defaultbean = new AttrItemBean("0", "不限");
        tmpbeans.add(defaultbean);
        tmpbeans.addAll(beans);
        return tmpbeans;
    }

    //自定义不限
    private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
        DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
        beans.add(0, defaultbean);
        return beans;
    }

    /**
     * Wires the publish button and the search bar.
     */
    private void initTitle() {
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断发布权限
                if (tradeType != 3) {
                    if (!"0".equals(AndroidUtils.getText(add_house))) {
                        jumpToAddNewActivity();
                    } else {
                        String[] btnarr_fe = {"确定"};
                        String toastStr = "您无权录入租房，如有疑问请联系管理人员！";
                        if (tradeType == 1) {
                            toastStr = "您无权录入二手房，如有疑问请联系管理人员！";
                        }
                        DialogMaker.showCommonAlertDialog(mContext, toastStr, "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                    }
                }
            }
        });
        // Closes popups, then opens the matching search screen; for modes 1 and 2 it passes
        // status, mode, category, the last search ids and a snapshot of all filters, and the
        // result comes back under REQUEST_SEARCH.
        llMesSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDismissExpand();//消失所有弹出框
                Intent intent = null;
                if (tradeType == 3) {
                    intent = new Intent(getActivity(), SearchHouseNeewResourceActivity.class);
                } else {
                    intent = new Intent(getActivity(), SearchHouseResourceActivity.class);
                    intent.putExtra("act", "home");
                    intent.putExtra("type", identity);
                    intent.putExtra("tradetype", tradeType);
                    intent.putExtra("housetype", house_cate_type);
                    intent.putExtra("search_id", searchId);
                    intent.putExtra("search_title", houses_title);
                    intent.putExtra("houses_floors_title", houses_floors_title);
                    intent.putExtra("house_floor_search", house_floor_search);
                    intent.putExtra("filter", getFilterListData());
                }
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Search result with data: every search field is replaced from the extras, missing
            // ones becoming null, and a non-empty agent_id switches isMe off, since both map to
            // agent_id. RESULT_OK without data clears all search fields. Either way page one
            // reloads.
            case REQUEST_SEARCH:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        houses_id = data.getStringExtra("houses_id");
                        searchId = data.getStringExtra("search_id");
                        houses_title = data.getStringExtra("houses_title");
                        houses_floors_title = data.getStringExtra("houses_floors_title");
                        house_floor_search = data.getStringExtra("house_floor_search");
                        house_no = data.getStringExtra("house_no");
                        agent_id = data.getStringExtra("agent_id");
                        share_group_id = data.getStringExtra("share_group_id");
                        owner_name = data.getStringExtra("name");
                        house_codes = data.getStringExtra("house_codes");
                        owner_tel = data.getStringExtra("tel");
                        searchTitle = data.getStringExtra("title");
                        new_house_id = data.getStringExtra("new_house_id");
                        if (!TextUtils.isEmpty(searchTitle)) {
                            tvKeyword.setText(searchTitle);
                        } else {
                            searchTitle = "";
                            tvKeyword.setText("");
                        }
                        if (!TextUtils.isEmpty(agent_id)) {
                            isMe = false;
                            tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gray);
                        }
                        initFirstData();
                    } else {
                        searchTitle = "";
                        house_codes = "";
                        searchId = "";
                        houses_id = "";
                        houses_title = "";
                        houses_floors_title = "";
                        house_floor_search = "";
                        house_no = "";
                        agent_id = "";
                        share_group_id = "";
                        owner_name = "";
                        owner_tel = "";
                        new_house_id = "";
                        tvKeyword.setText("");
                        initFirstData();
                    }
                }
                break;
            case REQUEST_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    // refreshDataOne re-fetches the row whose id was kept in detailId when it was
                    // opened.
                    refreshDataOne();//只刷新某一条数据,减少不必要的加载
                }
                break;
            case REQUEST_ADDNEW://录入新房源回调
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
            // The picker returns begin and end days plus, in mode 3, the "type" flag; RESULT_OK
            // without data clears the range. Only the More popup is updated here; the list reloads
            // when that popup is submitted.
            case REQUEST_DATEPICK:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");
                        boolean tag = data.getBooleanExtra("type", false);
                        if (tradeType == 3) {
                            moreNeewFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj, tag);
                        } else {
                            moreFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj);
                        }
                    } else {
                        if (tradeType == 3) {
                            moreNeewFilterPopWindow.setTimeChose(true, null, null, false);
                        } else {
                            moreFilterPopWindow.setTimeChose(true, null, null);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Collects filters into a map for the search screen. Unlike getRequestParams it puts every
     * field even when null or empty, sends the preset building_area and area rather than the
     * clamped custom ranges, and leaves out identity and sort.
     */
    private MapHouseListFilter getFilterListData() {
        HashMap<String, String> list = new HashMap<>();
        if (org_id != null && org_id.size() > 0) {
            // Joins department ids with commas and no trailing comma, e.g. ["3", "7", "9"] gives
            // "3,7,9".
            String orgStr = "";
            for (int i = 0; i < org_id.size(); i++) {
                if (i == org_id.size() - 1) {
                    orgStr += org_id.get(i);
                } else {
                    orgStr += (org_id.get(i) + ",");
                }
            }
            list.put("org", orgStr);
        }
        if (AndroidUtils.isSimpleMode()) {
            list.put("dist_business", getMyChose());
        } else {
            if (!TextUtils.isEmpty(dist)) {
                list.put("dist", dist);
            }
            if (!TextUtils.isEmpty(business_circle)) {
                list.put("business_circle", business_circle);
            }
            if (!TextUtils.isEmpty(business_title)) {
                list.put("business_title", business_title);
            }
        }
        list.put("house_total_price", house_total_price);
        list.put("room", room);
        list.put("building_area", building_area);
        list.put("area", area);
        list.put("house_category", house_type);
        list.put("property_right", house_property);
        list.put("total", total);
        list.put("house_floor", house_floor);
        list.put("building_structure", building_structure);
        list.put("house_age", house_age);
        list.put("home_state", home_state);
        list.put("decorate_status", decorate_status);
        list.put("towards", towards);
        list.put("day", day);
        list.put("sign", keyimgs);
        list.put("rent_type", renttype);
        list.put("pay_type", paytype);
        list.put("source", source);
        list.put("source_type", source_type);
        list.put("trade", trade);
        list.put("frontage", frontage);
        list.put("office_grade", office_grade);
        return new MapHouseListFilter(list);
    }


    /**
     * Public entry that shows the loading dialog and starts the delayed first refresh.
     */
    public void initData() {
        ((BaseActivity) getActivity()).showLoadingDialog("", false);//进界面时，系统对象没准备好，必须延时一下
        initFirstData();
    }

    /**
     * Full reload after a tab or category switch: swaps the loading dialog for the wait dialog,
     * re-arms the count dialog, sets page 1 and requests directly rather than through the refresh
     * frame.
     */
    public void changListData() {
        ((BaseActivity) getActivity()).dismissDialog();
        ((BaseActivity) getActivity()).showWaitDialog("", true, null);
        toastTag = false;
        mPage = 1;
        if (tradeType == 3) {
            getNeewDataList();
        } else {
            getDataList();
        }
    }

    //设置dialog中的area数据源
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        areaPopWindow = new DefaultAreaMutiPopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaMutiPopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<CustomAreaBean> beans, String title) {
                // mAreas is replaced with a fresh list on every pick, so an empty pick leaves it
                // empty.
                mAreas = new ArrayList<CustomAreaBean>();
                if (beans != null && beans.size() != 0) {
                    expandtabViewArea.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                    expandtabViewArea.setText(AndroidUtils.getText(title));
                    //分区组装
                    dist = getAllChooseDist(beans);
                    business_circle = getAllChooseCircle(beans);
                    business_title = getAllChooseCircleTitle(beans);
                    mAreas.addAll(beans);
                } else {
                    expandtabViewArea.setText("区域");
                    expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                    dist = "";
                    business_circle = "";
                    business_title = "";
                }
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        // Recolors the tab by whether it still shows its default label, so closing without
        // choosing restores the earlier look; the other popups repeat this pattern.
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变箭头方向
                if (expandtabViewArea.getText() != null && expandtabViewArea.getText().toString().equals("区域")) {
                    expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewArea.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Joins distinct non-empty district ids, e.g. entries with districts 5, 5 and 8 give "5,8".
     */
    private String getAllChooseDist(ArrayList<CustomAreaBean> beans) {
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getDist())) {
                if (isNotContain(result, bean.getDist())) {
                    result = result + bean.getDist() + ",";
                }
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Compares whole comma pieces, so "1" does not count as present in "11,12"; an empty result
     * contains nothing.
     */
    private boolean isNotContain(String result, String dist) {
        if (!TextUtils.isEmpty(result)) {
            String[] array = result.split(",");
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(dist)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Joins non-empty business-circle ids without removing duplicates; no entries give "".
     */
    private String getAllChooseCircle(ArrayList<CustomAreaBean> beans) {
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getBusiness_circle())) {
                result = result + bean.getBusiness_circle() + ",";
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Same as getAllChooseCircle but for circle titles, which go out as business_title.
     */
    private String getAllChooseCircleTitle(ArrayList<CustomAreaBean> beans) {
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getBusiness_circle_text())) {
                result = result + bean.getBusiness_circle_text() + ",";
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    //设置户型弹出框view
    private void setExpandHouseView() {
        //自定义户型数据源
        ArrayList<DefaultPickBean> beans = addNoLimit(roomsourceData);
        houseRoomPopWindow = new FiterHouseRoomPopWindow(mContext, beans);
        houseRoomPopWindow.setOnSelectListener(new FiterHouseRoomPopWindow.OnSelectListener() {
            // A single pick of id "0" means reset to "户型"; several picks are joined with commas,
            // e.g. ids 2 and 3 give "2,3"; a null list also resets.
            public void getValue(List<DefaultPickBean> bean, String title) {
                if (bean != null) {
                    room = "";
                    if (bean.size() == 1) {
                        if (bean.get(0).getId().equals("0")) {//重置的操作
                            room = "";
                            title = "户型";
                        } else {
                            room = bean.get(0).getId();
                        }
                    } else {
                        for (int i = 0; i < bean.size(); i++) {
                            if (i == bean.size() - 1) {
                                room += (bean.get(i).getId());
                            } else {
                                room += (bean.get(i).getId() + ",");
                            }
                        }
                    }
                    if (room.endsWith(",")) {
                        room = room.substring(0, room.length() - 1);
                    }
                } else {
                    room = "";
                    title = "户型";
                }
                // The tab shows the popup's title unless it was reset, and is colored by whether
                // that title is the default label.
                expandtabViewStyle.setText(title);
                if ("户型".equals(title)) {
                    expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewStyle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewStyle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
                initFirstData();
            }
        });
        houseRoomPopWindow.setFocusable(true);
        houseRoomPopWindow.setOutsideTouchable(true);
        houseRoomPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (expandtabViewStyle.getText() != null && expandtabViewStyle.getText().toString().equals("户型")) {
                    expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewStyle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewStyle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    //组装部门树：先加"不限"节点（包含所有部门城市），再逐级加入部门
    private void addOne(List<Node> data, ArrayList<DepartItemBean> orgs) {
        if (orgs != null && orgs.size() > 0) {
            String cityStr = "";
            for (int i = 0; i < orgs.size(); i++) {
                DepartItemBean item = orgs.get(i);
                cityStr = cityStr + "," + item.getCity_id();
            }
            if (cityStr.startsWith(",")) {
                cityStr = cityStr.substring(1);
            }
            data.add(new Dept(-1, 0, "不限", cityStr));
            cityId = cityStr;
        } else {
            cityId = PerferencesHelper.getStringData("ucityid");
            data.add(new Dept(-1, 0, "不限", cityId));
        }
        if (orgs != null && orgs.size() > 0) {
            for (int i = 0; i < orgs.size(); i++) {
                DepartItemBean item = orgs.get(i);
                data.add(new Dept(Integer.parseInt(item.getId()), Integer.parseInt(item.getPid()), item.getTitle(), item.getCity_id()));
                if (item.getContain() != null && item.getContain().size() > 0) {
                    addContain(data, item.getContain());
                }
            }
        }
    }

    /**
     * Depth-first: each department is added and then followed by its own sub-departments, at any
     * depth.
     */
    private void addContain(List<Node> data, ArrayList<DepartItemBean> contain) {
        for (int i = 0; i < contain.size(); i++) {
            DepartItemBean item = contain.get(i);
            data.add(new Dept(Integer.parseInt(item.getId()), Integer.parseInt(item.getPid()), item.getTitle(), item.getCity_id()));
            if (item.getContain() != null && item.getContain().size() > 0) {
                addContain(data, item.getContain());
            }
        }
    }

    /**
     * The popup shares mLinkedList, so getDataList can refresh it by refilling that list and
     * calling setData.
     */
    private void setExpandDepartView() {
        houseDepartPopWindow = new FiterHouseDepartPopWindow(mContext, mLinkedList);
        houseDepartPopWindow.setOnSelectListener(new FiterHouseDepartPopWindow.OnSelectListener() {
            @Override
            public void getValue(LinkedList<Node> bean, String title, String city) {
                city_id = city;
                String oldCity = PerferencesHelper.getStringData("chose_city_id");
                if (!city_id.equals(oldCity)) {
                    resetArea();
                }
                org_id = new ArrayList<String>();
                if (bean != null) {
                    // Node 0 is the "不限" node; when it is selected no department is filtered.
                    // Otherwise selected ids are collected from the nodes after it and,
                    // recursively, from their children; the contains check keeps an id reached
                    // both directly and through its parent from being added twice.
                    if ((bean.get(0)).isSelect()) {//选择了"不限"则置空
                        title = "部门";
                    } else {
                        for (int i = 1; i < bean.size(); i++) {
                            if (bean.get(i).isSelect()) {
                                if (!org_id.contains(bean.get(i).get_id() + "")) {
                                    org_id.add(bean.get(i).get_id() + "");
                                }
                            }
                            if (bean.get(i).get_childrenList() != null && bean.get(i).get_childrenList().size() > 0) {
                                addOrgId(bean.get(i).get_childrenList());
                            }
                        }
                    }
                    //选择部门的时候 取消我的房源的点击状态
                    isMe = false;
                    tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gray);
                } else {
                    title = "部门";
                }
                expandtabViewDepart.setText(title);
                if ("部门".equals(title)) {
                    expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
                initFirstData();
            }
        });
        houseDepartPopWindow.setFocusable(true);
        houseDepartPopWindow.setOutsideTouchable(true);
        houseDepartPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (expandtabViewDepart.getText() != null && expandtabViewDepart.getText().toString().equals("部门")) {
                    expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Clears the area filter and its tab label but not the popup's own selection.
     */
    private void resetArea() {
        expandtabViewArea.setText("区域");
        expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
        expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        dist = "";
        business_circle = "";
        business_title = "";
        mAreas = new ArrayList<CustomAreaBean>();
    }

    /**
     * Recursive walk adding every selected child id once, at any depth.
     */
    private void addOrgId(List<Node> childList) {
        for (int j = 0; j < childList.size(); j++) {
            if ((childList.get(j)).isSelect()) {
                if (!org_id.contains(childList.get(j).get_id() + "")) {
                    org_id.add(childList.get(j).get_id() + "");
                }
            }
            if (childList.get(j).get_childrenList() != null && childList.get(j).get_childrenList().size() > 0) {
                addOrgId(childList.get(j).get_childrenList());
            }
        }
    }


    /**
     * Two-column status popup: the first column comes from house_status and the second from
     * house_private, each headed by "不限" with id "-1".
     */
    private void setExpandTypeView() {
        List<ItemAreaBean> oneSelect = new ArrayList<ItemAreaBean>();
        List<ItemAreaBean> twoSelect = new ArrayList<ItemAreaBean>();
        oneSelect.add(new ItemAreaBean("-1", "不限", ""));
        if (house_status != null) {
            for (int i = 0; i < house_status.size(); i++) {
                AttrItemBean item = house_status.get(i);
                oneSelect.add(new ItemAreaBean(item.getId(), item.getName(), ""));
            }
        }
        twoSelect.add(new ItemAreaBean("-1", "不限", ""));
        if (house_private != null) {
            for (int i = 0; i < house_private.size(); i++) {
                AttrItemBean item = house_private.get(i);
                twoSelect.add(new ItemAreaBean(item.getId(), item.getName(), ""));
            }
        }
        fiterTypePopWindow = new FiterHouseTypePopWindow(mContext, oneSelect, twoSelect, "house");
        fiterTypePopWindow.setSelectListener(new FiterHouseTypePopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<ItemAreaBean> onSelect, ArrayList<ItemAreaBean> twSelect, String title1) {
                // Any submission marks the tab as chosen, stores the selections, and turns them
                // into comma-joined id strings for the type and house_private params.
                tvFilterType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                tvFilterType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                tvFilterType.setText(AndroidUtils.getText(title1));
                oneSelects = new ArrayList<ItemAreaBean>();
                twoSelects = new ArrayList<ItemAreaBean>();
                oneSelects.addAll(onSelect);
                twoSelects.addAll(twSelect);
                identity = getChoseIem(oneSelects);
                house_private_id = getChoseIem(twoSelects);
                initFirstData();
            }
        });
        fiterTypePopWindow.setFocusable(true);
        fiterTypePopWindow.setOutsideTouchable(true);
        fiterTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The tab goes gray only when its label reads "状态"; any other label keeps it
                // green.
                if (tvFilterType.getText() != null && tvFilterType.getText().toString().equals("状态")) {
                    tvFilterType.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvFilterType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvFilterType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvFilterType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Joins ids with commas and then removes every "-1," piece, e.g. ["-1", "5"] gives "5"; a lone
     * "-1" has no comma and is returned unchanged.
     */
    private String getChoseIem(ArrayList<ItemAreaBean> oneSelect) {
        String typeStr = "";
        if (oneSelect != null) {
            for (int i = 0; i < oneSelect.size(); i++) {
                ItemAreaBean item = oneSelect.get(i);
                if (!TextUtils.isEmpty(typeStr)) {
                    typeStr = typeStr + "," + item.getId();
                } else {
                    typeStr = item.getId();
                }
            }
        }
        if (typeStr.contains("-1,")) {
            typeStr = typeStr.replace("-1,", "");
        }
        return typeStr;
    }

    /**
     * The starting options are a copy of the server's full sort list; showOrderPopWindow replaces
     * them with the mode's list each time it opens.
     */
    private void setExpandOrderView() {
        List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        beans.addAll(sortBeans);
        orderPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        orderPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            public void getValue(AttrItemBean bean, String title) {
                // null stands for "不限" and restores the default sort "0".
                if (bean == null) {//不限的时候 设置空
                    sort = "0";
                } else {
                    sort = bean.getId();
                }
                initFirstData();
            }
        });
        orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Mode 3 treats sort "1" as default and the other modes treat "0" as default when
            // picking the icon.
            @Override
            public void onDismiss() {
                //改变箭头方向
                if (tradeType == 3) {
                    if (sort.equals("1")) {
                        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
                    } else {
                        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
                    }
                } else {
                    if (sort.equals("0")) {
                        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
                    } else {
                        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
                    }
                }
            }
        });
    }

    /**
     * Starts with sale residential prices; showMoneyPopupWindow sets the real mode and options
     * before every showing. The fragment is the listener, so results arrive in getValue.
     */
    private void setExpandMoneyView() {
        //不限的数据源特殊处理
        List<AttrItemBean> beans = addMoneyNoLimit(data_price);
        price_listdata = new ArrayList<AttrItemBean>();
        price_listdata.addAll(beans);
        moneypopWindow = new FilterMoneyChosePopupWindow(mContext, price_listdata, tradeType);
        moneypopWindow.setSelectListener(this);
        moneypopWindow.setFocusable(true);
        moneypopWindow.setOutsideTouchable(true);
        moneypopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变箭头方向
                if (expandtabViewPrice.getText() != null && expandtabViewPrice.getText().toString().equals("价格")) {
                    expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Creates both More popups up front; which one opens and which fields its result fills depends
     * on tradeType at the time.
     */
    private void setExpandMoreView() {
        moreFilterPopWindow = new FilterHouseMorePopupWindow(mContext, attrDataBean, expandtabViewMore, llSearchview, "1");
        moreFilterPopWindow.setOnSelectListener(new FilterHouseMorePopupWindow.OnSelectListener() {
            public void getValue(Intent intent) {
                // A null Intent means reset: every shared field is blanked, then home_state in
                // mode 1 or renttype and paytype otherwise.
                if (intent == null) {
                    day = "";
                    b_time = "";
                    e_time = "";
                    keyimgs = "";
                    building_area = "";
                    area = "";
                    building_area_s = "";
                    area_s = "";
                    house_type = "";
                    house_property = "";
                    total = "";
                    house_floor = "";
                    building_structure = "";
                    house_floor_custom = "";
                    house_age = "";
                    decorate_status = "";
                    towards = "";
                    trade = "";
                    frontage = "";
                    office_grade = "";
                    source = "";
                    source_type = "";
                    if (tradeType == 1) {//二手房
                        home_state = "";
                        //重置下写字楼标识
                        switch (house_cate_type) {
                            case HTYPE_OFFICE://写字楼
                                office_grade = "";
                                break;
                            case HTYPE_SHOP://商铺
                                trade = "";
                                frontage = "";
                                break;
                        }
                    } else {//出租房
                        renttype = "";
                        paytype = "";
                        //重置下写字楼标识
                        switch (house_cate_type) {
                            case HTYPE_OFFICE://写字楼
                                office_grade = "";
                                break;
                            case HTYPE_SHOP://商铺
                                trade = "";
                                frontage = "";
                                break;
                        }
                    }
                    onRefreshMoreTitle("更多", expandtabViewMore, true);
                } else {
                    // Fields shared by sale and rent are read first; then category fields:
                    // office_grade for offices, trade and frontage (extra key "fontage") for
                    // shops, home_state for sale residential, and renttype and paytype for rent.
                    day = intent.getStringExtra("day");
                    b_time = intent.getStringExtra("b_time");
                    e_time = intent.getStringExtra("e_time");
                    keyimgs = intent.getStringExtra("sign");
                    building_area = intent.getStringExtra("building_area");
                    area = intent.getStringExtra("area");
                    building_area_s = intent.getStringExtra("building_area_s");
                    area_s = intent.getStringExtra("area_s");
                    house_type = intent.getStringExtra("house_type");
                    house_property = intent.getStringExtra("house_property");
                    total = intent.getStringExtra("total");
                    house_floor = intent.getStringExtra("house_floor");
                    building_structure = intent.getStringExtra("building_structure");
                    house_floor_custom = intent.getStringExtra("house_floor_custom");
                    house_age = intent.getStringExtra("house_age");
                    decorate_status = intent.getStringExtra("decorate_status");
                    towards = intent.getStringExtra("towards");
                    source = intent.getStringExtra("source");
                    source_type = intent.getStringExtra("source_type");

                    if (tradeType == 1) {//二手房
                        switch (house_cate_type) {
                            case HTYPE_OFFICE://写字楼
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP://商铺
                                trade = intent.getStringExtra("trade");
                                frontage = intent.getStringExtra("fontage");
                                break;
                            default://住宅
                                home_state = intent.getStringExtra("home_state");
                                break;
                        }
                    } else {//租赁房
                        renttype = intent.getStringExtra("renttype");
                        paytype = intent.getStringExtra("paytype");
                        switch (house_cate_type) {
                            case HTYPE_OFFICE://写字楼
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP://商铺
                                trade = intent.getStringExtra("trade");
                                frontage = intent.getStringExtra("fontage");
                                break;
                        }
                    }
                    // onRefreshMoreTitle labels the tab "多选" through the popup and reloads page
                    // one.
                    onRefreshMoreTitle("多选", expandtabViewMore, true);
                }
            }

            // Opens the date picker with the last chosen range or, by default, the seven days
            // ending today, e.g. ending on day 10 of a month gives a begin on day 3; Calendar.add
            // carries over month and year borders. The result comes back under REQUEST_DATEPICK.
            public void customerTime() {
                Intent intent = new Intent(mContext, DataPickActivity.class);
                if (dateBegintObj == null) {
                    SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                    SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                    Calendar calendar = Calendar.getInstance();
                    defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    intent.putExtra("begin", defaultbegin);
                    intent.putExtra("end", defaultend);
                } else {
                    intent.putExtra("begin", dateBegintObj);
                    intent.putExtra("end", dateEndObj);
                }
                startActivityForResult(intent, REQUEST_DATEPICK);
            }

        });
        moreFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变箭头方向
                if (expandtabViewMore.getText() != null && expandtabViewMore.getText().toString().equals("更多")) {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
        // Mode 3 fields carry the neew_ prefix, while b_time and e_time are shared with the sale
        // and rental popup.
        moreNeewFilterPopWindow = new FilterNeewHouseMorePopupWindow(mContext, attrDataBean, expandtabViewMore, llSearchview, "1");
        moreNeewFilterPopWindow.setOnSelectListener(new FilterNeewHouseMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // Reset clears all mode 3 fields and both date ranges.
                if (intent == null) {
                    neew_status = "";
                    neew_level = "";
                    neew_house_category = "";
                    neew_office_grade = "";
                    neew_frontage = "";
                    neew_decorate_status = "";
                    neew_home_state = "";
                    b_open_time = "";
                    e_open_time = "";
                    b_time = "";
                    e_time = "";
                    onRefreshMoreTitle("更多", expandtabViewMore, true);
                } else {
                    b_time = intent.getStringExtra("b_time");
                    e_time = intent.getStringExtra("e_time");
                    neew_status = intent.getStringExtra("neew_status");
                    neew_level = intent.getStringExtra("neew_level");
                    neew_house_category = intent.getStringExtra("neew_house_category");
                    neew_office_grade = intent.getStringExtra("neew_office_grade");
                    neew_frontage = intent.getStringExtra("neew_frontage");
                    neew_decorate_status = intent.getStringExtra("neew_decorate_status");
                    neew_home_state = intent.getStringExtra("neew_home_state");
                    b_open_time = intent.getStringExtra("b_open_time");
                    e_open_time = intent.getStringExtra("e_open_time");
                    onRefreshMoreTitle("多选", expandtabViewMore, true);
                }
            }

            // Same defaults as the sale and rental picker; tag is sent as "type" and comes back
            // under "type" to be passed on to setTimeChose.
            public void customerTime(boolean tag) {
                Intent intent = new Intent(mContext, DataPickActivity.class);
                intent.putExtra("type", tag);
                if (dateBegintObj == null) {
                    SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                    SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                    Calendar calendar = Calendar.getInstance();
                    defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    intent.putExtra("begin", defaultbegin);
                    intent.putExtra("end", defaultend);
                } else {
                    intent.putExtra("begin", dateBegintObj);
                    intent.putExtra("end", dateEndObj);
                }
                startActivityForResult(intent, REQUEST_DATEPICK);
            }
        });
        moreNeewFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变箭头方向
                if (expandtabViewMore.getText() != null && expandtabViewMore.getText().toString().equals("更多")) {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    private boolean isHaveSort(ArrayList<AttrItemBean> beans, String sort) {
        boolean result = false;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getId().equals(sort)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Single route for reloading page one after a filter change: re-arms the count dialog and, 100
     * ms later, starts autoRefresh, whose onRefreshBegin resets mPage and sends the request. The
     * null check covers the bound view having been cleared by unbind before the post runs.
     */
    private void initFirstData() {
        toastTag = false;
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ptrLayout != null) {
                    ptrLayout.autoRefresh(true);
                }
            }
        }, 100);
    }

    /**
     * Pull-up events arrive in onPullUpToRefresh.
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * Refresh is allowed only when the list is scrolled to its top, and horizontal drags do not
     * start it, so the header strip can be scrolled sideways.
     */
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                if (tradeType == 3) {
                    getNeewDataList();
                } else {
                    getDataList();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }

    /**
     * Closes a count dialog that is still showing when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (numberDialog != null && numberDialog.isShowing()) {
            numberDialog.dismiss();
            numberDialog = null;
        }
    }

    //刷新一条数据
    private void refreshDataOne() {
        ((BaseActivity) getActivity()).showWaitDialog("", true, null);
        Map<String, String> params = new HashMap<>();
        // Without detailId the request carries no house_id.
        if (!TextUtils.isEmpty(detailId)) {
            params.put("house_id", detailId);
        }
        ((BaseActivity) getActivity()).doGetReqest("House/houseOne", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    HomeHouseBean.HomeHouseListBean bean = new Gson().fromJson(result, HomeHouseBean.HomeHouseListBean.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getHouse_id())) {
                        modifyFromList(detailId, bean);
                        if (tradeType == 1) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (tradeType == 2) {
                            if (rentAdapter != null) {
                                rentAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        removeFromList(detailId);
                        if (tradeType == 1) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if (tradeType == 2) {
                            if (rentAdapter != null) {
                                rentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    removeFromList(detailId);//删除源头数据
                    if (tradeType == 1) {
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else if (tradeType == 2) {
                        if (rentAdapter != null) {
                            rentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Removes rows whose house_id equals the given id from mLists, which both sale and rental
     * adapters wrap.
     */
    private void removeFromList(String houses_id) {
        if (mLists != null && mLists.size() > 0) {
            HomeHouseBean.HomeHouseListBean bean;
            for (int i = 0; i < mLists.size(); i++) {
                bean = mLists.get(i);
                if (bean.getHouse_id().equals(houses_id)) {
                    mLists.remove(bean);
                }
            }
            if (mLists == null) {
                mLists = new ArrayList<>();
            }
        }
    }

    /**
     * Copies the listed display fields from the fetched bean into each matching row; the visited
     * flag and any field not listed keep their old values.
     */
    private void modifyFromList(String houses_id, HomeHouseBean.HomeHouseListBean obj) {
        if (mLists != null && mLists.size() > 0) {
            HomeHouseBean.HomeHouseListBean bean;
            for (int i = 0; i < mLists.size(); i++) {
                bean = mLists.get(i);
                if (bean.getHouse_id().equals(houses_id)) {
                    bean.setAddr_text(obj.getAddr_text());
                    bean.setBase_text(obj.getBase_text());
                    bean.setCreate_time(obj.getCreate_time());
                    bean.setHouse_floor(obj.getHouse_floor());
                    bean.setHouses_title(obj.getHouses_title());
                    bean.setInvalid_day(obj.getInvalid_day());
                    bean.setInvalid_status(obj.getInvalid_status());
                    bean.setIs_invalid(obj.getIs_invalid());
                    bean.setIs_keyaddress(obj.getIs_keyaddress());
                    bean.setIs_pic(obj.getIs_pic());
                    bean.setPrice(obj.getPrice());
                    bean.setPrice_text(obj.getPrice_text());
                    bean.setProtect_day(obj.getProtect_day());
                    bean.setQuality_status(obj.getQuality_status());
                    bean.setStatus(obj.getStatus());
                    bean.setType(obj.getType());
                    bean.setType_text(obj.getType_text());
                    bean.setUnits_name(obj.getUnits_name());
                }
            }
        }
    }

    /**
     * Loads a page of new projects; the total for the count dialog comes from the
     * X-Pagination-Total-Count response header rather than the body.
     */
    private void getNeewDataList() {
        Map<String, String> params = getNeewRequestParams();
        ((BaseActivity) getActivity()).doGetReqestReturnWithHeader("newBuilding/lists", params, new UnpagedReqStringWithHeaderCallback() {

            @Override
            public void onSuccess(Context context, int code, final String result, Header[] headers) {
                // First page: stop both refresh indicators, show the count once per query, then
                // replace neewLists and attach neewAdapter again.
                if (mPage == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                    }
                    if (headers != null && headers.length > 0) {
                        for (int i = 0; i < headers.length; i++) {
                            if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                                String count = headers[i].getValue();
                                // An empty header value counts as 0, which skips the dialog.
                                if (TextUtils.isEmpty(count)) {
                                    count = "0";
                                }
                                if (!toastTag && Integer.parseInt(count) > 0) {
                                    if (numberDialog != null && numberDialog.isShowing()) {
                                        numberDialog.dismiss();
                                    }
                                    // Any count dialog still open is closed first, and the new one
                                    // closes itself after 1000 ms.
                                    numberDialog = DialogMaker.showNumDialog(mContext, "共有" + count + "个房源", null, false, null);
                                    if (numberDialog != null && !numberDialog.isShowing()) {
                                        numberDialog.show();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (numberDialog != null && numberDialog.isShowing()) {
                                                    numberDialog.dismiss();
                                                }
                                            }
                                        }, 1000);
                                    }
                                    toastTag = true;
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            NeewHouseBean bean = new Gson().fromJson(result, NeewHouseBean.class);
                            ArrayList<NeewHouseItemBean> list = bean.getLists();
                            // The response's city list drives the city tab: hidden when empty,
                            // arrow only when there is more than one city, and the first city
                            // becomes neew_city when none is chosen, so later requests send it.
                            sourceCityData = bean.getCity_data();
                            if (sourceCityData != null && sourceCityData.size() > 0) {
                                llAreaType.setVisibility(View.VISIBLE);
                                if (sourceCityData.size() > 1) {//多个城市才显示带下拉框的图标
                                    tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                                } else {
                                    tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                                if (TextUtils.isEmpty(neew_city)) {
                                    neew_city = sourceCityData.get(0).getId();
                                    tvAreaType.setText(sourceCityData.get(0).getName());
                                    tvAreaType.setTag(neew_city);
                                }
                            } else {
                                llAreaType.setVisibility(View.GONE);
                            }
                            neewLists.clear();
                            if (list != null) {
                                neewLists.addAll(list);
                            }
                            if (neewLists != null && neewLists.size() > 0) {
                                tvMask.setVisibility(View.GONE);
                                ptrListView.setVisibility(View.VISIBLE);
                            } else {
                                tvMask.setVisibility(View.VISIBLE);
                                ptrListView.setVisibility(View.GONE);
                            }
                            // Setting the adapter on every first page also replaces a sale or
                            // rental adapter left from another mode.
                            ptrListView.setAdapter(neewAdapter);
                            neewAdapter.setData(neewLists, house_cate_type);
                            ptrListView.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Later pages append; fewer than 20 rows, the row count sent, marks loading
                    // complete, e.g. 13 rows ends pull-up while 20 leaves it on; a body that fails
                    // to parse also ends it.
                    ArrayList<NeewHouseItemBean> beans = null;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            NeewHouseBean bean = new Gson().fromJson(result, NeewHouseBean.class);
                            beans = bean.getLists();
                            if (beans != null && !beans.isEmpty()) {
                                tvMask.setVisibility(View.GONE);
                                neewLists.addAll(beans);
                            }
                            neewAdapter.setData(neewLists, house_cate_type);
                        } catch (Exception e) {

                        }
                    }
                    if (beans != null && beans.size() >= 20) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed later page steps mPage back so the next pull-up asks for the same page
                // again; load-more stays enabled.
                if (mPage == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                    }
                } else {
                    mPage--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Loads a page of sale or rental houses; the body carries the rows, the total count, the
     * publish permission and the department tree.
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        ((BaseActivity) getActivity()).doGetReqest("House/houseLists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, final int code, final String result) {
                if (mPage == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                    }
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
                            if (bean != null) {
                                // Refreshed on every page so the publish button follows the latest
                                // permission.
                                add_house = bean.getAdd_house();
                            }
                            // The department tree is rebuilt only when the org list differs from
                            // the previous one, compared by toString, or either is null; addOne
                            // also sets cityId from it.
                            if (isDepartChage(bean.getOrg())) {//增加部门变动的判断
                                if (bean.getOrg() != null) {
                                    myOrg = bean.getOrg();
                                    mLinkedList.clear();
                                    List<Node> data = new ArrayList<>();
                                    addOne(data, bean.getOrg());
                                    mLinkedList.addAll(NodeHelper.sortNodes(data));
                                } else {
                                    myOrg = null;
                                    mLinkedList.clear();
                                    List<Node> data = new ArrayList<>();
                                    addOne(data, null);
                                    mLinkedList.addAll(NodeHelper.sortNodes(data));
                                }
                                houseDepartPopWindow.setData(mLinkedList);
                            }
                            ArrayList<HomeHouseBean.HomeHouseListBean> beans = bean.getList();
                            int count = bean.getCount();
                            // The total shows only for the first page of a new query; toastTag
                            // blocks it on plain pull-down refreshes that follow.
                            if (count > 0 && !toastTag) {
                                if (numberDialog != null && numberDialog.isShowing()) {
                                    numberDialog.dismiss();
                                }
                                numberDialog = DialogMaker.showNumDialog(mContext, "共有" + count + "个房源", null, false, null);
                                if (numberDialog != null && !numberDialog.isShowing()) {
                                    numberDialog.show();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (numberDialog != null && numberDialog.isShowing()) {
                                                try {
                                                    numberDialog.dismiss();
                                                } catch (Exception e) {

                                                }
                                            }
                                        }
                                    }, 1000);
                                }
                                toastTag = true;
                            }
                            if (mLists.size() > 0) {
                                mLists.clear();
                            }
                            // The visited table is emptied when the stored date is not today and
                            // the date is then stored, before getFormDetail marks rows, so visited
                            // marks last for one calendar day.
                            if (isSecondDay()) {//如果第二天删除数据重新保存数据
                                DBHelper.clearAllHouseInfo();
                            }
                            PerferencesHelper.setInfo("housedate", getNowDay());
                            if (beans == null || beans.isEmpty()) {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                mLists.addAll(getFormDetail(beans));
                            }
                            // A new adapter over mLists is built for each first page; the sale
                            // adapter also receives house_cate_type.
                            if (tradeType == 1) {
                                mAdapter = new ItemHomeHouseListAdapter(mContext, mLists);
                                mAdapter.setHouseCatThpe(house_cate_type);
                                ptrListView.setAdapter(mAdapter);
                            } else if (tradeType == 2) {
                                rentAdapter = new ItemHomeHouseListAdapter(mContext, mLists);
                                ptrListView.setAdapter(rentAdapter);
                            }
                            ptrListView.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Later pages append through getFormDetail so visited marks apply to them too,
                    // then the current mode's adapter redraws.
                    ArrayList<HomeHouseBean.HomeHouseListBean> beans = null;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
                            if (bean != null) {
                                add_house = bean.getAdd_house();
                            }
                            beans = bean.getList();
                            if (beans != null) {
                                mLists.addAll(getFormDetail(beans));
                                if (tradeType == 1) {
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else if (tradeType == 2) {
                                    if (rentAdapter != null) {
                                        rentAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                    // Same rule as for new projects: fewer than 20 rows ends load-more.
                    if (beans != null && beans.size() >= 20) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (mPage == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                    }
                } else {
                    mPage--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Unchanged only when both lists are non-null and their toString forms match; a null on either
     * side counts as changed, so a response without org rebuilds the tree holding only "不限" every
     * time.
     */
    private boolean isDepartChage(ArrayList<DepartItemBean> org) {
        if (org != null && myOrg != null) {
            if (org.toString().equals(myOrg.toString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the visited flag on rows whose id is in the local history; rows are changed in place
     * and the same list is returned.
     */
    private List<HomeHouseBean.HomeHouseListBean> getFormDetail(ArrayList<HomeHouseBean.HomeHouseListBean> beans) {
        List<Housedbinfo> hisbeans = getAllHouseList();
        if (hisbeans != null && hisbeans.size() > 0) {
            if (beans != null && beans.size() > 0) {
                HomeHouseBean.HomeHouseListBean bean;
                for (int i = 0; i < beans.size(); i++) {
                    bean = beans.get(i);
                    if (isContain(hisbeans, bean.getHouse_id())) {
                        bean.setEnterDetail(true);
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Linear scan comparing stored house ids with the given id.
     */
    private boolean isContain(List<Housedbinfo> hisbeans, String id) {
        boolean result = false;
        for (int i = 0; i < hisbeans.size(); i++) {
            if (hisbeans.get(i).getHouseid().equals(id)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * HTYPE_ALL is sent as an empty house_cate_type; other filters are sent only when non-empty,
     * and pages are requested 20 rows at a time.
     */
    private Map<String, String> getNeewRequestParams() {
        Map<String, String> params = new HashMap<>();
        if (HTYPE_ALL.equals(house_cate_type)) {
            params.put("house_cate_type", "");
        } else {
            params.put("house_cate_type", house_cate_type);
        }
        //片区商圈
        if (AndroidUtils.isSimpleMode()) {
            params.put("dist_business", getMyChose());
        } else {
            if (!TextUtils.isEmpty(dist)) {
                params.put("dist", dist);
            }
            if (!TextUtils.isEmpty(business_circle)) {
                params.put("business_circle", business_circle);
            }
            if (!TextUtils.isEmpty(business_title)) {
                params.put("business_title", business_title);
            }
        }
        if (!TextUtils.isEmpty(room)) {
            params.put("room", room);
        }
        if (!TextUtils.isEmpty(house_total_price)) {
            params.put("house_total_price", house_total_price);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        //日期
        if (!TextUtils.isEmpty(b_time)) {
            params.put("b_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("e_time", e_time);
        }
        if (!TextUtils.isEmpty(b_open_time)) {
            params.put("b_open_time", b_open_time);
        }
        if (!TextUtils.isEmpty(e_open_time)) {
            params.put("e_open_time", e_open_time);
        }
        if (!TextUtils.isEmpty(neew_decorate_status)) {
            params.put("decorate_status", neew_decorate_status);
        }
        if (!TextUtils.isEmpty(neew_frontage)) {
            params.put("frontage", neew_frontage);
        }
        if (!TextUtils.isEmpty(neew_home_state)) {
            params.put("home_state", neew_home_state);
        }
        if (!TextUtils.isEmpty(neew_house_category)) {
            params.put("house_category", neew_house_category);
        }
        if (!TextUtils.isEmpty(neew_level)) {
            params.put("level", neew_level);
        }
        if (!TextUtils.isEmpty(neew_office_grade)) {
            params.put("office_grade", neew_office_grade);
        }
        if (!TextUtils.isEmpty(neew_status)) {
            params.put("status", neew_status);
        }
        if (!TextUtils.isEmpty(new_house_id)) {
            params.put("new_house_id", new_house_id);
        }
        if (!TextUtils.isEmpty(neew_city)) {
            params.put("city", neew_city);
        }
        params.put("pageIndex", "" + mPage);
        params.put("row", "" + 20);
        return params;
    }

    /**
     * Builds the sale and rental query from every filter field; empty values are left out, except
     * trade_type, pageIndex and row, plus dist_business in simple mode, which are always sent.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("trade_type", tradeType + "");
        if (!TextUtils.isEmpty(identity)) {
            params.put("type", identity);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        // Same comma join as getFilterListData, e.g. ["3", "7"] gives "3,7".
        if (org_id != null && org_id.size() > 0) {
            String orgStr = "";
            for (int i = 0; i < org_id.size(); i++) {
                if (i == org_id.size() - 1) {
                    orgStr += org_id.get(i);
                } else {
                    orgStr += (org_id.get(i) + ",");
                }
            }
            params.put("org", orgStr);
        }
        if (AndroidUtils.isSimpleMode()) {
            params.put("dist_business", getMyChose());
        } else {
            if (!TextUtils.isEmpty(dist)) {
                params.put("dist", dist);
            }
            if (!TextUtils.isEmpty(business_circle)) {
                params.put("business_circle", business_circle);
            }
            if (!TextUtils.isEmpty(business_title)) {
                params.put("business_title", business_title);
            }
        }
        if (!TextUtils.isEmpty(house_total_price)) {
            params.put("house_total_price", house_total_price);
        }
        if (!TextUtils.isEmpty(room)) {
            params.put("room", room);
        }
        if (!TextUtils.isEmpty(day)) {
            params.put("day", day);
        }
        if (!TextUtils.isEmpty(b_time)) {
            params.put("b_time", b_time);
        }
        if (!TextUtils.isEmpty(e_time)) {
            params.put("e_time", e_time);
        }
        if (!TextUtils.isEmpty(keyimgs)) {
            params.put("sign", keyimgs);
        }
        if (!TextUtils.isEmpty(building_area)) {
            params.put("building_area", building_area);
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        // A custom building-area range overrides the preset under the same key; an upper bound of
        // 9999 or more is capped, e.g. "50-20000" is sent as "50-9999" and "50-120" as typed.
        if (!TextUtils.isEmpty(building_area_s)) {
            String[] tmparr = building_area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {//下限为负时按0处理
                params.put("building_area", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {//上限最大9999
                params.put("building_area", tmparr[0] + "-" + 9999);
            } else {
                params.put("building_area", tmparr[0] + "-" + tmparr[1]);
            }
        }
        // Same clamping as the building-area range, applied to the other area range.
        if (!TextUtils.isEmpty(area_s)) {
            String[] tmparr = area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {//下限为负时按0处理
                params.put("area", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {//上限最大9999
                params.put("area", tmparr[0] + "-" + 9999);
            } else {
                params.put("area", tmparr[0] + "-" + tmparr[1]);
            }
        }
        if (!TextUtils.isEmpty(house_property)) {
            params.put("property_right", house_property);
        }
        if (!TextUtils.isEmpty(total)) {
            params.put("total", total);
        }
        if (!TextUtils.isEmpty(house_floor)) {
            params.put("house_floor", house_floor);
        }
        if (!TextUtils.isEmpty(building_structure)) {
            params.put("building_structure", building_structure);
        }
        if (!TextUtils.isEmpty(house_floor_custom)) {
            // The split only happens on a "-" that follows a digit, so a leading minus stays with
            // its number: "-2-10" gives ["-2", "10"] and is sent as "0-10", and "3-1200" is sent
            // as "3-999".
            String[] tmparr = house_floor_custom.split("(?<=\\d)-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {//下限为负时按0处理
                params.put("house_floor_s", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 999) {//上限最大999
                params.put("house_floor_s", tmparr[0] + "-" + 999);
            } else {
                params.put("house_floor_s", tmparr[0] + "-" + tmparr[1]);
            }
        }
        if (!TextUtils.isEmpty(house_age)) {
            params.put("house_age", house_age);
        }
        // home_state belongs to sales only; pay and rent types belong to every other mode.
        if (tradeType == 1) {//二手房
            if (!TextUtils.isEmpty(home_state)) {
                params.put("home_state", home_state);
            }
        } else {//出租房
            if (!TextUtils.isEmpty(paytype)) {
                params.put("pay_type", paytype);
            }
            if (!TextUtils.isEmpty(renttype)) {
                params.put("rent_type", renttype);
            }
        }
        if (!TextUtils.isEmpty(decorate_status)) {
            params.put("decorate_status", decorate_status);
        }
        if (!TextUtils.isEmpty(towards)) {
            params.put("towards", towards);
        }
        // Fields returned by the search screen; each is sent only when the search set it.
        if (!TextUtils.isEmpty(houses_id)) {
            params.put("houses_id", houses_id);
        }
        if (!TextUtils.isEmpty(houses_title)) {
            params.put("houses_title", houses_title);
        }
        if (!TextUtils.isEmpty(houses_floors_title)) {
            params.put("houses_floors_title", houses_floors_title);
        }
        if (!TextUtils.isEmpty(house_floor_search)) {
            params.put("house_floor_search", house_floor_search);
        }
        if (!TextUtils.isEmpty(house_no)) {
            params.put("house_no", house_no);
        }
        if (!TextUtils.isEmpty(share_group_id)) {
            params.put("share_group_id", share_group_id);
        }
        if (!TextUtils.isEmpty(owner_name)) {
            params.put("owner_name", owner_name);
        }
        if (!TextUtils.isEmpty(owner_tel)) {
            params.put("owner_tel", owner_tel);
        }
        if (!TextUtils.isEmpty(trade)) {
            params.put("trade", trade);
        }
        if (!TextUtils.isEmpty(office_grade)) {
            params.put("office_grade", office_grade);
        }
        if (!TextUtils.isEmpty(frontage)) {
            params.put("frontage", frontage);
        }
        if (!TextUtils.isEmpty(source)) {
            params.put("source", source);
        }
        if (!TextUtils.isEmpty(source_type)) {
            params.put("source_type", source_type);
        }
        if (!TextUtils.isEmpty(house_type)) {
            params.put("house_category", house_type);
        }
        if (!TextUtils.isEmpty(house_cate_type)) {
            params.put("house_cate_type", house_cate_type);
        }
        if (!TextUtils.isEmpty(house_codes)) {
            params.put("house_codes", house_codes);
        }
        if (!TextUtils.isEmpty(house_private_id)) {
            params.put("house_private", house_private_id);
        }
        // isMe overrides any searched agent: the logged-in agent's id is sent instead.
        if (isMe) {
            params.put("agent_id", UserAccountUtils.getAgentId(mContext));
        } else {
            if (!TextUtils.isEmpty(agent_id)) {
                params.put("agent_id", agent_id);
            }
        }
        params.put("pageIndex", "" + mPage);
        params.put("row", "" + 20);
        return params;
    }

    /**
     * Groups selected areas by district into DistChoseBean entries and serialises them with Gson.
     * E.g. (d1, c1), (d1, c2), (d2, no circle) gives d1 holding c1 and c2, and d2 with an empty
     * circle list; only the first entry of a district is checked for an empty circle before
     * adding.
     */
    private String getMyChose() {
        ArrayList<DistChoseBean> choseS = new ArrayList<DistChoseBean>();
        DistChoseBean cBean;
        if (mAreas != null && mAreas.size() > 0) {
            for (int i = 0; i < mAreas.size(); i++) {
                CustomAreaBean areaBean = mAreas.get(i);
                cBean = new DistChoseBean();
                String dist = areaBean.getDist();
                cBean.setDist_id(dist);
                ArrayList<DistChoseBean.DistDataBean> cirles = new ArrayList<DistChoseBean.DistDataBean>();
                if (isHaveDist(dist, choseS)) {//已经存在对象
                    DistChoseBean mChoseBean = getInChose(dist, choseS);
                    DistChoseBean.DistDataBean dataBean = new DistChoseBean.DistDataBean();
                    dataBean.setBusiness_id(areaBean.getBusiness_circle());
                    dataBean.setBusiness_title(areaBean.getBusiness_circle_text());
                    mChoseBean.getDist_data().add(dataBean);
                } else {
                    DistChoseBean.DistDataBean dataBean = new DistChoseBean.DistDataBean();
                    dataBean.setBusiness_id(areaBean.getBusiness_circle());
                    dataBean.setBusiness_title(areaBean.getBusiness_circle_text());
                    if (!TextUtils.isEmpty(areaBean.getBusiness_circle()) || !TextUtils.isEmpty(areaBean.getBusiness_circle_text())) {
                        cirles.add(dataBean);
                    }
                    cBean.setDist_data(cirles);
                    choseS.add(cBean);
                }
            }
        }
        return new Gson().toJson(choseS);
    }

    /**
     * Returns the last entry with that district id, or null; callers run isHaveDist first so a
     * match exists.
     */
    private DistChoseBean getInChose(String dist, ArrayList<DistChoseBean> choseS) {
        DistChoseBean reBean = null;
        for (int m = 0; m < choseS.size(); m++) {
            if (dist.equals(choseS.get(m).getDist_id())) {
                reBean = choseS.get(m);
            }
        }
        return reBean;
    }

    /**
     * True as soon as any entry has that district id; an empty or null list gives false.
     */
    private boolean isHaveDist(String dist, ArrayList<DistChoseBean> choseS) {
        boolean isHave = false;
        if (choseS != null && choseS.size() > 0) {
            for (int m = 0; m < choseS.size(); m++) {
                if (dist.equals(choseS.get(m).getDist_id())) {
                    return true;
                }
            }
        }
        return isHave;
    }

    /**
     * Closes any popup still showing so none stays attached once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setDismissExpand();
    }

    /**
     * Unbinding clears the bound views; the delayed refresh checks ptrLayout for null for this
     * reason.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The city menu opens only with two or more cities, and its popup is rebuilt from the
            // latest city list each time.
            case R.id.ll_area_type://切换城市
                if (sourceCityData != null && sourceCityData.size() > 1) {
                    setExpandNeewCityView(sourceCityData);
                    showNeewCityPopupWindow();
                }
                break;
            case R.id.img_del_icon:
                // Clears every search field and the mine filter; other filters stay as they are.
                resetSeachChoose();//清空某些数据根据需求重置不然状态值对不上
                initFirstData();
                break;
            case R.id.ll_expand_ased:
                showOrderPopWindow();
                break;
            case R.id.tv_title_change:
                showChangePopupWindow();
                break;
            case R.id.ll_filter_type:
                showFiterTypePopupWindow();
                break;
            // Turning mine on clears any searched agent, since both map to agent_id, resets the
            // department filter, and clears the area filter when the user's city differs from the
            // city the areas were last loaded for. Either toggle reloads page one.
            case R.id.ll_filter_me:
                if (isMe) {
                    isMe = false;
                    tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gray);
                } else {
                    isMe = true;
                    tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_333333));
                    ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gree);
                    if (!TextUtils.isEmpty(agent_id)) {//因为筛选和搜索会起冲突 所以需要置空
                        searchTitle = "";
                        tvKeyword.setText("");
                        agent_id = "";
                    }
                    reSetDepart();
                    String oldCity = PerferencesHelper.getStringData("chose_city_id");
                    String myCity = PerferencesHelper.getStringData("ucityid");
                    if (!myCity.equals(oldCity)) {
                        resetArea();
                    }
                }
                initFirstData();
                break;
        }
    }

    //显示切换城市（新盘首页顶部）
    private void showNeewCityPopupWindow() {
        tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        tvAreaType.setTextColor(getResources().getColor(R.color.new_green_20c063));
        if (!TextUtils.isEmpty(neew_city)) {
            cityPopWindow.setmListAndSelect(sourceCityData, neew_city);
        }
        HouseListUtils.showPopWindow(cityPopWindow, tvAreaType, 0, 5);
    }

    //设置切换城市（新盘首页顶部）
    private void setExpandNeewCityView(List<AttrItemBean> beans) {
        cityPopWindow = new FilterSingleChooseWindow(mContext, beans, true);
        cityPopWindow.setSelectListener(new FilterSingleChooseWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean beans, String title) {
                if (beans == null) {//不限的时候 设置空
                    tvAreaType.setText("城市");
                    neew_city = "";
                } else {
                    String titleStr;
                    if (AndroidUtils.getText(title).length() > 4) {
                        titleStr = title.substring(0, 4);
                    } else {
                        titleStr = title;
                    }
                    tvAreaType.setText(titleStr);
                    if (TextUtils.isEmpty(neew_city) || !beans.getId().equals(neew_city)) {
                        neew_city = beans.getId();
                        //区域重置
                        resetAreaFilterChoose();//暂时只重置区域的数据无需重置其他的
                    }
                }
                initFirstData();
            }
        });
        cityPopWindow.setFocusable(true);
        cityPopWindow.setOutsideTouchable(true);
        cityPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变箭头方向
                if (tvAreaType.getText() != null && "城市".equals(tvAreaType.getText().toString())) {
                    tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                    tvAreaType.setTextColor(getResources().getColor(R.color.new_gray_666666));
                } else {
                    tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                    tvAreaType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }
            }
        });
    }

    /**
     * Clears the department popup's selection, the collected ids and the tab label.
     */
    private void reSetDepart() {
        houseDepartPopWindow.resetView();
        org_id = new ArrayList<String>();
        if (expandtabViewDepart != null) {
            expandtabViewDepart.setText("部门");
            expandtabViewDepart.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
            expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
        }
    }

    /**
     * Clears everything the search screen can set, together with the mine filter and its look.
     */
    private void resetSeachChoose() {
        houses_id = "";
        house_codes = "";
        searchId = "";
        houses_title = "";
        houses_floors_title = "";
        house_floor_search = "";
        house_no = "";
        share_group_id = "";
        owner_name = "";
        owner_tel = "";
        searchTitle = "";
        new_house_id = "";
        tvKeyword.setText("");
        agent_id = "";
        isMe = false;
        tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_666666));
        ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gray);
    }

    /**
     * Returns every filter of all three modes to its default, including identity "61" and sort
     * "0", and resets each popup's own selection so reopening shows nothing chosen; the More popup
     * reset is done only for the current mode.
     */
    private void resetFilterChoose() {
        identity = "61";
        dist = "";
        business_circle = "";
        business_title = "";
        if (mAreas != null) {
            mAreas.clear();
        }
        house_total_price = "";
        room = "";
        building_area = "";
        area = "";
        building_area_s = "";
        area_s = "";
        house_type = "";
        house_property = "";
        total = "";
        house_floor = "";
        house_floor_custom = "";
        building_structure = "";
        house_age = "";
        home_state = "";
        decorate_status = "";
        towards = "";
        day = "";
        keyimgs = "";
        renttype = "";
        paytype = "";
        trade = "";
        frontage = "";
        office_grade = "";
        source = "";
        source_type = "";
        //新盘
        b_time = "";
        e_time = "";
        neew_status = "";
        neew_level = "";
        neew_house_category = "";
        neew_office_grade = "";
        neew_frontage = "";
        neew_decorate_status = "";
        neew_home_state = "";
        b_open_time = "";
        e_open_time = "";

        expandtabViewArea.setText("区域");
        expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
        expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_pulldown_defualt, 0);
        if (areaPopWindow != null) {
            areaPopWindow.resetView();
        }
        if (houseRoomPopWindow != null) {
            houseRoomPopWindow.resetView();
        }
        if (expandtabViewDepart != null) {
            expandtabViewDepart.setText("部门");
            expandtabViewDepart.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
            expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
        }
        if (houseDepartPopWindow != null) {
            houseDepartPopWindow.resetView();
        }
        if (expandtabViewStyle != null) {
            expandtabViewStyle.setText("户型");
            expandtabViewStyle.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
            expandtabViewStyle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
        }
        if (fiterTypePopWindow != null) {
            fiterTypePopWindow.resetView();
        }
        expandtabViewMore.setText("更多");
        if (tradeType == 3) {
            if (moreNeewFilterPopWindow != null) {
                moreNeewFilterPopWindow.resetView();
            }
        } else {
            if (moreFilterPopWindow != null) {
                moreFilterPopWindow.resetView();
            }
        }
        expandtabViewPrice.setText("价格");
        expandtabViewPrice.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
        expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
        if (moneypopWindow != null) {
            moneypopWindow.resetView();
        }
        resetSort();
    }

    /**
     * Clears only the area filter and its popup selection, used when the mode 3 city changes.
     */
    private void resetAreaFilterChoose() {
        dist = "";
        business_circle = "";
        business_title = "";
        if (mAreas != null) {
            mAreas.clear();
        }
        expandtabViewArea.setText("区域");
        expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
        expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_pulldown_defualt, 0);
        if (areaPopWindow != null) {
            areaPopWindow.resetView();
        }
    }

    /**
     * Also restores the default sort icon.
     */
    private void resetSort() {
        sort = "0";
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
    }

    //跳转到录入房源界面
    private void jumpToAddNewActivity() {
        Intent intent;
        if (AndroidUtils.isSimpleMode()) {
            intent = new Intent(mContext, PublishNewHouseSoEasyNextActivity.class);
            intent.putExtra("tag", "0");
            intent.putExtra("add_house", add_house);
        } else {
            intent = new Intent(mContext, PublishNewActivity.class);
        }
        intent.putExtra("trade_type", tradeType);
        intent.putExtra("house_cate_type", house_cate_type);
        intent.putExtra("showTag", "add");
        startActivityForResult(intent, REQUEST_ADDNEW);
    }

    private Intent jumpToDetailActivity() {
        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
        return intent;
    }

    /**
     * Search fields first, then filters; both run on every tab or category switch.
     */
    private void resetAllChoose() {
        resetSeachChoose();
        resetFilterChoose();
    }

    /**
     * Built once and refreshed with the current mode's options on later openings. Positions map to
     * categories: in mode 3, 0 unlimited, 1 residential, 2 office, 3 shop, 4 apartment; in modes 1
     * and 2, 0 residential, 1 office, 2 shop. Then the header is rebuilt, all filters reset and
     * page one reloaded.
     */
    private void showChangePopupWindow() {
        if (changePopupWindow == null) {
            changePopupWindow = new MenuPopupWindow(mContext, getTopChoseData(), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (changePopupWindow != null && changePopupWindow.isShowing()) {
                        changePopupWindow.dismiss();
                    }
                    if (tradeType == 3) {
                        switch (position) {
                            case 0:
                                house_cate_type = HTYPE_ALL;
                                break;
                            case 1:
                                house_cate_type = HTYPE_HOUSE;
                                break;
                            case 2:
                                house_cate_type = HTYPE_OFFICE;
                                break;
                            case 3:
                                house_cate_type = HTYPE_SHOP;
                                break;
                            case 4:
                                house_cate_type = HTYPE_APT;
                                break;
                        }
                    } else {
                        switch (position) {
                            case 0:
                                house_cate_type = HTYPE_HOUSE;
                                break;
                            case 1:
                                house_cate_type = HTYPE_OFFICE;
                                break;
                            case 2:
                                house_cate_type = HTYPE_SHOP;
                                break;
                        }
                        tvFilterType.setText("有效");
                    }
                    setFilterChoose(house_cate_type);
                    resetAllChoose();
                    changListData();
                }
            });
            changePopupWindow.setOutsideTouchable(true);
            changePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvTitleChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_matching_tab_pulldown_defualt, 0);
                }
            });
        } else {
            changePopupWindow.setData(getTopChoseData());
        }
        if (!changePopupWindow.isShowing()) {
            HouseListUtils.showPopWindow(changePopupWindow, tvTitleChange, 0, 1);
            tvTitleChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_matching_tab_pulldown_selected, 0);
        }
    }

    /**
     * Mode 3 gets the five-entry list with unlimited and apartment; modes 1 and 2 get three
     * entries.
     */
    private String[] getTopChoseData() {
        return ((tradeType != 1 && tradeType != 2) ? DATA_CATETYPE_NEEW : DATA_CATETYPE);
    }

    //刷新popWindow-更多
    private void onRefreshMoreTitle(String title, TextView expandtabView, boolean isNeedRefresh) {
        if (tradeType == 3) {
            moreNeewFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        } else {
            moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        }
        initFirstData();
    }

    @Override
    public void onPullDownToRefresh() {

    }

    /**
     * Advances the page before the request so the params read the new value; a failed request
     * steps it back.
     */
    @Override
    public void onPullUpToRefresh() {
        mPage++;
        if (tradeType == 3) {
            getNeewDataList();
        } else {
            getDataList();
        }
    }

    /**
     * Adapter callback for one new-project row: tag true sets its show flag to false, otherwise
     * true; an index outside neewLists only redraws.
     */
    @Override
    public void setChangePosition(int index, boolean tag) {
        if (neewLists != null && neewLists.size() > index) {
            if (tag) {
                neewLists.get(index).setShow(false);
            } else {
                neewLists.get(index).setShow(true);
            }
        }
        neewAdapter.notifyDataSetChanged();
    }
}
