/*
 * Shows a paged, filterable list of cooperative house listings from the House/houseLists endpoint,
 * with sale/rent tabs, a switch between three house categories, and area, price, room, more and
 * sort filter pop-ups. Each pop-up's listener stores its choice in fields and calls initFirstData,
 * which triggers the pull-to-refresh header; the header's onRefreshBegin resets the page to 1, and
 * getDataList builds the request from every field through getRequestParams. Page 1 replaces the
 * shared mLists and builds a new adapter for the current trade type, while pull-up raises mPage,
 * appends rows, and rolls the page back on error. onCreateView runs initView before initData
 * because the pop-ups and the refresh handler are created in initView. Opened houses are recorded
 * in a local database and marked in later lists, and that record is cleared when the stored list
 * date differs from today.
 */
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
import android.util.SparseArray;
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
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.PublishNewActivity;
import cn.ellaza.agent.activities.PublishNewHouseSoEasyNextActivity;
import cn.ellaza.agent.activities.SearchHouseResourceActivity;
import cn.ellaza.agent.adapters.ItemHomeHouseListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HomeHouseBean;
import cn.ellaza.agent.beans.Housedbinfo;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DefaultAreaMutiPopWindow;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ExpandTabView;
import cn.ellaza.agent.views.FilterHouseMorePopupWindow;
import cn.ellaza.agent.views.FilterMoneyChosePopupWindow;
import cn.ellaza.agent.views.FilterMultiChooseView;
import cn.ellaza.agent.views.FilterOrderChosePopupWindow;
import cn.ellaza.agent.views.FilterThreeItemView;
import cn.ellaza.agent.views.MenuPopupWindow;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;
import cn.ellaza.agent.views.loadmore.JLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeCooporationListFragment extends BaseFragment implements View.OnClickListener, FilterMoneyChosePopupWindow.SelectListener, JLoadMoreListView.OnPullRefreshListener {

    /**
     * Separator used by getRequestParams to split custom range strings such as "30-200" into a
     * lower and an upper bound.
     */
    public static final String E_CONN = "-";
    /**
     * One-based page index sent as pageIndex. Every refresh and changListData set it back to 1,
     * pull-up adds 1, and a failed later page takes 1 away again so the same page is requested
     * next time.
     */
    private int mPage = 1;
    //租售类型
    private int tradeType = 1;
    //房源类型
    private String house_cate_type = "35";
    /**
     * The three house category codes kept in house_cate_type and sent as the house_cate_type
     * parameter. setFilterChoose, showMoneyPopupWindow and the more filter's listener switch on
     * them, and any other value goes through the house branch.
     */
    private static final String HTYPE_HOUSE = "35";
    private static final String HTYPE_OFFICE = "36";
    private static final String HTYPE_SHOP = "37";

    //请求参数中的房源身份类型
    private String identity = "9";
    /**
     * 更多
     */
    private static final String[] DATA_MORE = {"消息", "扫一扫", "新增"};

    /**
     * Menu labels for the category switch. Index 0, 1 and 2 map to HTYPE_HOUSE, HTYPE_OFFICE and
     * HTYPE_SHOP in both showChangePopupWindow and setFilterChoose, so the two lists must keep the
     * same order.
     */
    private static final String[] DATA_CATETYPE = {"住宅", "写字楼", "商铺"};
    /**
     * Created on the first call to showChangePopupWindow and reused afterwards, so its item
     * listener is attached only once.
     */
    private MenuPopupWindow changePopupWindow;
    private PopupWindow morePopupWindow;

    /**
     * Sale/rent tab group. A checked change sets tradeType to 1 or 2, clears all search and filter
     * state, and reloads the list.
     */
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_change)
    TextView tvTitleChange;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    //标题搜索
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    /**
     * Request codes that onActivityResult uses to tell results apart. A search result replaces the
     * exact-search fields, and detail, notice or add screens only trigger a reload when they
     * return RESULT_OK.
     */
    private static final int REQUEST_SEARCH = 2;
    private static final int REQUEST_DETAIL = 3;
    private static final int REQUEST_NOTICE = 4;
    private static final int REQUEST_ADDNEW = 5;
    public static final int TYPE_OUTCIRCLE = 8;

    @Bind(R.id.ll_searchview)
    LinearLayout llSearchview;
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;
    //筛选条件
    private String searchId;
    /**
     * Title returned by the search screen. It is shown in the keyword field when non-empty;
     * otherwise it is stored as "" and a placeholder text is shown.
     */
    private String searchTitle;
    //id(单个时所用)
    private String houses_id;
    /**
     * Together with houses_id, these exact-search fields come from the search screen's result.
     * Each is added to the request only when non-empty, and resetSeachChoose clears all of them.
     */
    private String houses_title;
    private String houses_floors_title;
    private String house_floor_search;
    private String house_no;
    /**
     * Initially taken from the "agentid" argument, so the first list is limited to that agent. A
     * search result can replace it, and a tab or category switch clears it through
     * resetSeachChoose.
     */
    private String agent_id;
    private String share_group_id;
    private String owner_name;
    private String owner_tel;

    //排序
    private String sort = "0";
    //区域
    @Bind(R.id.ll_expand_area)
    LinearLayout llExpandArea;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    private ArrayList<View> mViewArray_area = new ArrayList<>();
    //城市id
    private String cityId;

    //地区
    private String dist;
    /**
     * dist and business_circle hold comma-joined ids built from the area pop-up's selection. They
     * are empty when nothing is chosen and are sent only when non-empty.
     */
    private String business_circle;
    private String street;

    private ArrayList<ItemAreaBean> areaGroupList = null;
    private SparseArray<LinkedList<ItemAreaBean>> areaChildrenArray = null;

    /**
     * Area list parsed from the cached "cityattr" preference JSON. It is handed to the area
     * pop-up.
     */
    private ArrayList<ItemAreaBean> data_area;
    //属性数据
    private AttrDataBean attrDataBean;
    //户型来源
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    //销售价格
    private List<AttrItemBean> data_price;
    //租售价格--住宅
    private List<AttrItemBean> data_leaseprice;
    //租售价格--写字楼
    private List<AttrItemBean> data_office_lease_price;
    //租售价格--商铺
    private List<AttrItemBean> data_shops_lease_price;
    //销售价格--写字楼
    private List<AttrItemBean> data_office_price;
    //销售价格--商铺
    private List<AttrItemBean> data_shops_price;
    //排序
    private List<AttrItemBean> sortBeans;
    private List<AttrItemBean> lackBeans;
    private List<AttrItemBean> failBeans;
    private List<AttrItemBean> shareFailBean;
    /**
     * 多选布局
     */
    private FilterMultiChooseView saleHouseFilterView;

    /**
     * Single-element view list that holds the room filter view. It is passed to
     * expandtabViewHousenum together with a matching one-label text list, and onRefreshMultichoose
     * receives the same list.
     */
    private ArrayList<View> mViewArray_house = new ArrayList<>();
    /**
     * The filter pop-ups are built once in initView. setDismissExpand closes the open ones before
     * another is shown, so only one dropdown is visible at a time.
     */
    private DefaultAreaMutiPopWindow areaPopWindow = null;
    private FilterMoneyChosePopupWindow moneypopWindow = null;
    private FilterHouseMorePopupWindow moreFilterPopWindow = null;
    private FilterOrderChosePopupWindow orderPopWindow = null;

    private FilterThreeItemView areaFilterView;

    /**
     * Initial list for the price pop-up: the sale house prices with a "no limit" entry at the
     * front. showMoneyPopupWindow replaces the content through setType each time the pop-up opens.
     */
    private List<AttrItemBean> price_listdata;
    /**
     * Comma-joined room ids from the multi-choice room filter, for example "2,3". It is empty when
     * the no-limit item or nothing is selected.
     */
    private String room;
    private String area;
    @Bind(R.id.expandtab_view_price1)
    TextView expandtabViewPrice1;

    @Bind(R.id.ll_expand_price)
    LinearLayout llExpandPrice;
    //价格
    private String house_total_price;
    //时间
    private String day;
    //标签
    private String keyimgs;
    //面积
    private String building_area;
    /**
     * area_s and building_area_s hold custom "min-max" ranges typed in the more filter.
     * getRequestParams clamps them and sends them under the same keys as area and building_area,
     * so they replace those values.
     */
    private String area_s;
    private String building_area_s;
    @Bind(R.id.expandtab_view_ased)
    ImageView expandtabViewAsed;
    @Bind(R.id.ll_expand_ased)
    LinearLayout llExpandAsed;
    @Bind(R.id.expandtab_view_housenum)
    ExpandTabView expandtabViewHousenum;
    @Bind(R.id.expandtab_view_more)
    TextView expandtabViewMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    /**
     * These fields hold the values from the more filter. Its listener sets them together,
     * resetFilterChoose clears them, and each is sent only when non-empty.
     */
    private String house_type;
    private String house_property;
    private String total;
    private String house_floor;
    private String house_floor_custom;
    private String house_age;
    private String home_state;
    private String decorate_status;
    private String towards;
    private String paytype;
    private String renttype;
    private String frontage;
    private String trade;
    private String office_grade;

    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Rows shared by whichever adapter is current. Page 1 clears and refills it, later pages
     * append to it, and both the sale and rent adapters wrap this same list.
     */
    private List<HomeHouseBean.HomeHouseListBean> mLists;

    /**
     * Whether the "total count" dialog has already been shown for the current query. initFirstData
     * and changListData reset it, so the count pops up once for each new query and not for every
     * refresh.
     */
    private boolean toastTag = false;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_no_open)
    TextView tvNoOpen;
    @Bind(R.id.ll_open)
    LinearLayout llOpen;

    /**
     * mAdapter serves the sale tab and rentAdapter the rent tab. Item clicks and append
     * notifications choose between them by tradeType, and both are rebuilt on each page-1
     * response.
     */
    private ItemHomeHouseListAdapter mAdapter;
    private ItemHomeHouseListAdapter rentAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds the annotated views before any field that uses them is
        // touched.
        View view = inflater.inflate(R.layout.fragment_cooportion_houselist, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Arguments are optional. Without them, tradeType stays 1, the category stays the house
        // code, and no agent filter is set.
        if (bundle != null) {
            agent_id = bundle.getString("agentid");
            agentName = bundle.getString("agentname");

            tradeType = bundle.getInt("tradetype", 1);
            house_cate_type = bundle.getString("housetype", HTYPE_HOUSE);
        }
        // When an agent name is passed in, the back button in the title is shown and the name
        // fills the keyword field; otherwise both are cleared.
        if (!TextUtils.isEmpty(agentName)) {
            tvKeyword.setText(agentName == null ? "" : agentName);
            tvTitleLeft.setVisibility(View.VISIBLE);
        } else {
            tvTitleLeft.setVisibility(View.GONE);
            tvKeyword.setText("");
        }
        // initView must come first, because initData asks ptrLayout to auto-refresh and the
        // refresh handler and pop-ups are set up in initView.
        initView();
        initData();
        return view;
    }

    /**
     * Wires the listeners, loads filter data from preferences and builds all pop-ups.
     * getProperRightData must run before the setExpand methods, because they read data_price,
     * roomsourceData, attrDataBean and sortBeans.
     */
    private void initView() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Applies the category and tab from the arguments before the tab listener is attached, so
        // setting the checked state here does not trigger a reset and reload.
        setDefaultChoose(tradeType, house_cate_type);
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other checked id leaves tradeType unchanged, but the reset and reload below
                // still run.
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        tradeType = 1;
                        break;
                    case R.id.tab_rb_2:
                        tradeType = 2;
                        break;
                }
                // Clears all choices before reloading, so the new trade type is not queried with a
                // price or more-filter value picked for the other one; the price lists differ
                // between sale and rent.
                resetAllChoose();
                changListData();
            }
        });

        // Tapping the room tab closes the price pop-up if it is showing, so the two dropdowns do
        // not overlap.
        expandtabViewHousenum.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                if (moneypopWindow != null && moneypopWindow.isShowing()) {
                    moneypopWindow.dismiss();
                }
            }
        });
        // Shows the clear icon whenever the keyword field has text and hides it when the field is
        // empty.
        tvKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // Parses the cached attribute JSON into the price, room and sort lists that the pop-ups
        // created below depend on.
        getProperRightData();
        initTitle();
        tvTitleChange.setOnClickListener(this);
        llExpandPrice.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);

        llExpandAsed.setOnClickListener(this);
        llExpandArea.setOnClickListener(this);
        imgDelIcon.setOnClickListener(this);
        // Takes the bean from the adapter that matches tradeType, marks it as viewed, records its
        // id in the database, and opens the detail screen with id and type for a REQUEST_DETAIL
        // result.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeHouseBean.HomeHouseListBean bean = null;
                if (tradeType == 1) {
                    bean = (HomeHouseBean.HomeHouseListBean) mAdapter.getItem(position);
                } else if (tradeType == 2 && rentAdapter != null) {
                    bean = (HomeHouseBean.HomeHouseListBean) rentAdapter.getItem(position);
                }
                if (bean != null) {
                    //简单模式
                    if (AndroidUtils.isSimpleMode()) {
                        // In simple mode every listing can be opened. Setting enterDetail and
                        // notifying the adapter redraws the row as viewed before the detail screen
                        // appears.
                        if (tradeType == 1) {
                            bean.setEnterDetail(true);
                            mAdapter.notifyDataSetChanged();
                        } else if (tradeType == 2) {
                            bean.setEnterDetail(true);
                            rentAdapter.notifyDataSetChanged();
                        }

                        // The saved id is what getFormDetail matches on later loads to keep the
                        // viewed mark.
                        saveHouseByDb(bean.getHouse_id());
                        Intent intent;
                        if (AndroidUtils.isSimpleMode()) {
                            intent = jumpToDetailActivity();
                        } else {
                            intent = jumpToDetailActivity();
                        }
                        intent.putExtra("id", bean.getHouse_id());
                        intent.putExtra("type", bean.getType());
                        startActivityForResult(intent, REQUEST_DETAIL);
                        AndroidUtils.activity_In(mContext);
                    } else {
                        //普通模式
                        if (!TextUtils.isEmpty(bean.getHouses_title()) && !TextUtils.isEmpty(bean.getHouse_floor()) && !TextUtils.isEmpty(bean.getUnits_name()) && !TextUtils.isEmpty(bean.getHouse_no())) {
                            // Normal mode reaches here only when the houses title, floor, unit
                            // name and house number are all non-empty; otherwise a dialog explains
                            // which part is missing.
                            if (tradeType == 1) {
                                bean.setEnterDetail(true);
                                mAdapter.notifyDataSetChanged();
                            } else if (tradeType == 2) {
                                bean.setEnterDetail(true);
                                rentAdapter.notifyDataSetChanged();
                            }

                            saveHouseByDb(bean.getHouse_id());
                            Intent intent;
                            if (AndroidUtils.isSimpleMode()) {
                                intent = jumpToDetailActivity();
                            } else {
                                intent = jumpToDetailActivity();
                            }
                            intent.putExtra("id", bean.getHouse_id());
                            intent.putExtra("type", bean.getType());
                            startActivityForResult(intent, REQUEST_DETAIL);
                            AndroidUtils.activity_In(mContext);
                        } else {
                            // The dialog title is the first missing part found by getTitltString,
                            // and its single button has empty callbacks, so the only effect is
                            // closing it.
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
                        }
                    }
                }
            }
        });
        // Without cached city areas an empty list is used, so areaPopWindow is still created and
        // later calls such as resetView can run.
        String areaData = PerferencesHelper.getStringData("cityattr");
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            ArrayList<ItemAreaBean> data = new Gson().fromJson(areaData, listType);
            data_area = data;
            setExpandAreaView(data_area);
        } else {
            setExpandAreaView(new ArrayList<ItemAreaBean>());
        }
        // City id read from preferences and sent as "city" when non-empty.
        cityId = PerferencesHelper.getStringData("ucityid");
        // Created before the first refresh so the page-1 handler can clear it and add rows.
        mLists = new ArrayList<>();
        initPullRefresh();
        initPtr();
        //设置筛选栏初始数据
        setExpandMoneyView();//价格
        setExpandHouseView();//房源
        setExpandMoreView();//更多
        setExpandOrderView();//排序
    }

    /**
     * 打开房源信息的时候需要把房源的信息保存本地数据库，以便看到哪些房源看过
     *
     * @param id
     */
    private void saveHouseByDb(String id) {
        // Stores the opened house id through DBHelper. getAllHouseList reads these ids back, and
        // the store is cleared once the stored list date no longer matches today.
        DBHelper.saveHouseInfo(id);
    }

    /**
     * 每次加载列表的时候需要查询用户是否点进过该房源
     *
     * @return
     */
    private List<Housedbinfo> getAllHouseList() {
        // Returns the stored viewed-house records that getFormDetail matches against listing ids.
        return DBHelper.getAllHouseList();
    }

    /**
     * 设置页面布局设置相关筛选条件
     *
     * @param tradeType
     * @param house_cate_type
     */
    private void setDefaultChoose(int tradeType, String house_cate_type) {
        // Sets the category first, which updates the title and room tab, and then checks the
        // matching sale or rent tab.
        setFilterChoose(house_cate_type);
        setTabChoose(tradeType);
    }

    /**
     * 根据房源类型设置标题和筛选栏展示
     *
     * @param house_cate_type
     */
    private void setFilterChoose(String house_cate_type) {
        // Office and shop hide the room-count tab; the house code and any unknown value show it
        // and the house label.
        switch (house_cate_type) {
            case HTYPE_OFFICE:
                tvTitleChange.setText(DATA_CATETYPE[1]);
                expandtabViewHousenum.setVisibility(View.GONE);
                break;
            case HTYPE_SHOP:
                tvTitleChange.setText(DATA_CATETYPE[2]);
                expandtabViewHousenum.setVisibility(View.GONE);
                break;
            case HTYPE_HOUSE:
            default:
                tvTitleChange.setText(DATA_CATETYPE[0]);
                expandtabViewHousenum.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 根据租售类型选中对应tab
     *
     * @param tradeType
     */
    private void setTabChoose(int tradeType) {
        // Any value other than 1 is treated as rent.
        if (tradeType == 1) {
            setShowSaleView();
        } else {
            setShowRentView();
        }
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
     * 展示出租
     */
    private void setShowRentView() {
        // Sets both buttons explicitly so exactly one tab looks checked.
        tabRb1.setChecked(false);
        tabRb2.setChecked(true);
    }

    /**
     * 展示出售
     */
    private void setShowSaleView() {
        tabRb1.setChecked(true);
        tabRb2.setChecked(false);
    }

    /**
     * 收起所有下拉筛选布局
     */
    private void setDismissExpand() {
        // Closes the room tab, the price pop-up, the more pop-up and the order pop-up if they are
        // open. Each show method calls it first.
        if (expandtabViewHousenum != null) expandtabViewHousenum.onPressBack();
        if (moneypopWindow != null && moneypopWindow.isShowing()) {
            moneypopWindow.dismiss();
        }
        if (moreFilterPopWindow != null && moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }
        if (orderPopWindow != null && orderPopWindow.isShowing()) {
            orderPopWindow.dismiss();
        }
    }

    /**
     * 点击展开筛选视图
     */
    private void showAreaPopupWindow() {
        // Highlights the area label while the pop-up is open; the pop-up's dismiss listener later
        // restores it based on the label text.
        setDismissExpand();
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);

        // Opens the area pop-up anchored to the area tab.
        HouseListUtils.showPopWindow(areaPopWindow, llExpandArea, 0, 1);
    }

    /**
     * 点击展开筛选视图
     */
    private void showMoneyPopupWindow() {
        setDismissExpand();

        List<AttrItemBean> beans;
        // Picks one of six price lists by trade type and category, each with a no-limit entry of
        // id "0" in front. For example, rent with the shop code uses data_shops_lease_price, and
        // sale with an unknown code uses data_price.
        if (tradeType == 1) {
            switch (house_cate_type) {
                case HTYPE_OFFICE:
                    beans = addMoneyNoLimit(data_office_price);
                    break;
                case HTYPE_SHOP:
                    beans = addMoneyNoLimit(data_shops_price);
                    break;
                case HTYPE_HOUSE:
                default:
                    beans = addMoneyNoLimit(data_price);
                    break;
            }
        } else {
            switch (house_cate_type) {
                case HTYPE_OFFICE:
                    beans = addMoneyNoLimit(data_office_lease_price);
                    break;
                case HTYPE_SHOP:
                    beans = addMoneyNoLimit(data_shops_lease_price);
                    break;
                case HTYPE_HOUSE:
                default:
                    beans = addMoneyNoLimit(data_leaseprice);
                    break;
            }
        }
        // Swaps the data of the single price pop-up, which was built with sale house prices, so
        // the same window serves every combination.
        moneypopWindow.setType(tradeType, beans);
        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(moneypopWindow, llExpandPrice, 0, 1);
    }

    /**
     * 展示排序栏数据
     */
    private void showOrderPopWindow() {
        setDismissExpand();
        // Rebuilds the sort options for the current trade type each time and preselects the stored
        // sort id.
        ArrayList<AttrItemBean> beans = getShortData(tradeType);
        orderPopWindow.setmListAndSelect(beans, sort);
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        HouseListUtils.showPopWindow(orderPopWindow, llExpandAsed, 0, 1);
    }

    //排序选项
    private static ArrayList<AttrItemBean> getShortData(int type) {
        // For sale, returns five options with ids 0, 3, 4, 10 and 11 (default, total price down
        // and up, unit price down and up). For rent, returns three options with ids 0, 3 and 4
        // using rent wording. The chosen id is sent as the sort parameter.
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        AttrItemBean order1 = new AttrItemBean("0", "按默认排序");

        AttrItemBean order4, order5;
        if (type == 1) {
            order4 = new AttrItemBean("3", "按总价从高到低排序");
            order5 = new AttrItemBean("4", "按总价从低到高排序");
        } else {
            order4 = new AttrItemBean("3", "按租金从高到低排序");
            order5 = new AttrItemBean("4", "按租金从低到高排序");
        }


        beans.add(order1);
        beans.add(order4);
        beans.add(order5);

        if (type == 1) {
            AttrItemBean order6 = new AttrItemBean("10", "按建面单价从高到低排序");
            AttrItemBean order7 = new AttrItemBean("11", "按建面单价从低到高排序");
            beans.add(order6);
            beans.add(order7);
        }
        return beans;
    }

    /**
     * 点击展开筛选视图
     */
    private void showMoreFilterView() {
        setDismissExpand();
        expandtabViewMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        // Passes the current trade type, identity and category so the pop-up shows matching
        // fields, then restores the labels, area and building area chosen before.
        moreFilterPopWindow.setTypeAndSubTypeAndHouseCate(tradeType, identity, house_cate_type);
        moreFilterPopWindow.setDefaultChoose(keyimgs, area, building_area);
        // identity keeps its initial value in this class, so this check takes the true branch.
        if (identity.contains("8") || identity.contains("9")) {

            moreFilterPopWindow.setInputFloorHind(true);
        } else {
            moreFilterPopWindow.setInputFloorHind(false);
        }

        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }

    /**
     * 获取价格数据
     *
     * @param bean  返回数据
     * @param title 标题
     */
    @Override
    public void getValue(AttrItemBean bean, String title) {

        // A null bean means the price filter was cleared: the price is emptied and the tab greyed.
        // Otherwise the bean's id is stored as house_total_price and the tab turns green.
        if (bean == null) {
            house_total_price = "";
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_gray_666666));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
            house_total_price = bean.getId();
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_green_20c063));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
        // An empty title falls back to the default price label, which the dismiss listener
        // compares against to choose grey or green.
        String text = TextUtils.isEmpty(title) ? "价格" : title;
        expandtabViewPrice1.setText(text);
        // Any price choice starts a fresh page-1 load.
        initFirstData();
    }

    /**
     * 从缓存获取房源相关属性
     */
    private void getProperRightData() {
        // Parses the attribute JSON cached under this preference key. Every price, room and sort
        // list below comes from that single object.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");

        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);

        //户型来源
        roomsourceData = formAttr(attrDataBean.getRoomscreen());

        //销售
        data_price = attrDataBean.getPrice();
        //租售
        data_leaseprice = attrDataBean.getLease_price();

        //销售-写字楼
        data_office_price = attrDataBean.getOffice_price();
        //租售-写字楼
        data_office_lease_price = attrDataBean.getOffice_lease_price();

        //销售-商铺
        data_shops_price = attrDataBean.getShops_price();
        //租售-商铺
        data_shops_lease_price = attrDataBean.getShops_lease_price();


        //排序
        sortBeans = attrDataBean.getAllsort();
        lackBeans = attrDataBean.getLacksort();
        failBeans = attrDataBean.getFailsort();
        shareFailBean = attrDataBean.getSharefailsort();
    }

    /**
     * @param beans 组装展示数据
     * @return
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> beans) {
        // Converts each attribute item into a pick bean. The id is turned into a string by
        // concatenation, and the name is kept as it is.
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            sourceData.add(new DefaultPickBean(beans.get(i).getId() + "", beans.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * 判断楼盘、楼栋等当前房源所展示的语句
     *
     * @param bean
     * @return
     */
    private String getTitltString(HomeHouseBean.HomeHouseListBean bean) {
        // Checks the four address parts in order, and the first empty one decides the message.
        // When all four are present, it returns "".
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

    /**
     * @param beans 添加默认不限数据并展示
     * @return
     */
    private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
        // Builds a new list with "no limit" (id "0") first and the given items after it. The
        // source list is left unchanged, so opening the pop-up again does not add another entry.
        List<AttrItemBean> tmpbeans = new ArrayList<>();
        AttrItemBean defaultbean = new AttrItemBean("0", "不限");
        tmpbeans.add(defaultbean);
        tmpbeans.addAll(beans);
        return tmpbeans;
    }

    /**
     * 组装展示数据
     *
     * @param beans
     * @return
     */
    private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
        // Unlike addMoneyNoLimit, inserts the no-limit entry into the given list itself and
        // returns that same list.
        DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
        beans.add(0, defaultbean);
        return beans;
    }

    /**
     * 初始化房源资料列表标题
     */
    private void initTitle() {
        // The right title button is hidden, although its click still leads to the add-listing
        // screen if it is made visible.
        tvTitleRight.setVisibility(View.GONE);

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToAddNewActivity();
            }
        });


        // Closes any dropdown, then opens the search screen with the current mode, category,
        // previous search values and a snapshot of the filters. Its answer comes back as
        // REQUEST_SEARCH.
        llMesSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDismissExpand();
                Intent intent = new Intent(getActivity(), SearchHouseResourceActivity.class);
                intent.putExtra("act", "coopor");
                intent.putExtra("type", identity);
                intent.putExtra("tradetype", tradeType);
                intent.putExtra("housetype", house_cate_type);
                intent.putExtra("search_id", searchId);
                intent.putExtra("search_title", houses_title);

                intent.putExtra("houses_floors_title", houses_floors_title);
                intent.putExtra("house_floor_search", house_floor_search);

                // Passes the filter snapshot built by getFilterListData, whose keys use request
                // names such as "sign" and "house_category", not the field names.
                intent.putExtra("filter", getFilterListData());
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
    }

    /**
     * 获取筛选条件
     *
     * @return
     */
    private MapHouseListFilter getFilterListData() {
        // Puts every filter field into the map, including null ones. Unlike getRequestParams, it
        // does not skip empty values and does not convert custom ranges.
        HashMap<String, String> list = new HashMap<String, String>();
        list.put("dist", dist);
        list.put("business_circle", business_circle);
        list.put("house_total_price", house_total_price);
        list.put("room", room);
        list.put("building_area", building_area);
        list.put("area", area);
        list.put("house_category", house_type);
        list.put("property_right", house_property);
        list.put("total", total);
        list.put("house_floor", house_floor);
        list.put("house_age", house_age);
        list.put("home_state", home_state);
        list.put("decorate_status", decorate_status);
        list.put("towards", towards);
        list.put("day", day);
        list.put("sign", keyimgs);
        list.put("rent_type", renttype);
        list.put("pay_type", paytype);
        list.put("trade", trade);
        list.put("frontage", frontage);
        list.put("office_grade", office_grade);

        return new MapHouseListFilter(list);
    }

    /**
     * 进入房源界面请求第一页数据
     */
    public void initData() {
        ((BaseActivity) getActivity()).showLoadingDialog("", false);
        // Shows a non-cancelable loading dialog, then triggers the same delayed auto-refresh that
        // filter changes use.
        initFirstData();
    }
    /**
     * 多条件切换时重构列表，重新展示
     */
    public void changListData() {
        ((BaseActivity) getActivity()).dismissDialog();
        ((BaseActivity) getActivity()).showWaitDialog("", true, null);
        // Resets the count dialog flag and the page, then requests directly without running the
        // pull-to-refresh header animation.
        toastTag = false;
        mPage = 1;
        getDataList();
    }

    /**
     * 初始化区域筛选数据
     *
     * @param beans
     */
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        // The area pop-up is built from the city areas passed through CityUtils.addAllLimitSeach.
        // An empty selection restores the area label and clears dist and business_circle;
        // otherwise both are rebuilt from the selection.
        areaPopWindow = new DefaultAreaMutiPopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaMutiPopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<CustomAreaBean> beans, String title) {
                if (beans == null || beans.size() == 0) {
                    tvExpandMore.setText("区域");
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                    dist = "";
                    business_circle = "";
                } else {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                    tvExpandMore.setText(AndroidUtils.getText(title));
                    // Districts are de-duplicated, because several chosen circles can share one
                    // district; circles are joined as they come.
                    dist = getAllChooseDist(beans);
                    business_circle = getAllChooseCircle(beans);
                }
                // Any area change, including clearing it, starts a fresh page-1 load.
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The label text decides the tab colour after dismissal: the default area label
                // means grey, anything else means green.
                if (tvExpandMore.getText().toString().equals("区域")) {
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
     * 检索所有的区域
     *
     * @param beans
     * @return
     */
    private String getAllChooseDist(ArrayList<CustomAreaBean> beans) {
        // Joins the non-empty districts, skipping repeats. For example, districts 5, 5 and 7 give
        // "5,5," being avoided and yield "5,7" after the trailing comma is removed.
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getDist())) {
                if (isNotContain(result, bean.getDist())) {
                    result += bean.getDist() + ",";
                }
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Splits the accumulated string on commas and compares whole entries, so "1" does not match
     * "12". An empty accumulator always returns true.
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
     * 获取所有的片区
     *
     * @param beans
     * @return
     */
    private String getAllChooseCircle(ArrayList<CustomAreaBean> beans) {
        // Joins the non-empty circles without de-duplication. For example, "a", "" and "b" give
        // "a,b".
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getBusiness_circle())) {
                result += bean.getBusiness_circle() + ",";
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 初始化户型筛选数据
     */
    private void setExpandHouseView() {
        // The room filter is built only once; the null check keeps later calls from adding another
        // no-limit entry or rebinding the tab.
        if (saleHouseFilterView == null) {
            ArrayList<DefaultPickBean> beans = addNoLimit(roomsourceData);
            saleHouseFilterView = new FilterMultiChooseView(mContext, beans);
            mViewArray_house.clear();
            mViewArray_house.add(saleHouseFilterView);
            ArrayList<String> mTextArray = new ArrayList<>();
            mTextArray.add("户型");
            // 推入文本
            expandtabViewHousenum.setValue(mTextArray, mViewArray_house);
            saleHouseFilterView.setOnSelectListener(new FilterMultiChooseView.OnSelectListener() {
                @Override
                public void getValue(List<DefaultPickBean> bean, String title) {
                    // A single id of "0" means no limit, so room becomes empty and the title
                    // resets. One other id is used as it is, and several ids are joined, for
                    // example 2 and 3 give "2,3".
                    if (bean != null) {
                        room = "";
                        if (bean.size() == 1) {
                            if (bean.get(0).getId().equals("0")) {
                                room = "";
                                title = "户型";
                            } else {
                                room = bean.get(0).getId();
                            }
                        } else {
                            for (int i = 0; i < bean.size(); i++) {
                                if (i == bean.size() - 1) {
                                    room = room + bean.get(i).getId();
                                } else {
                                    room = room + bean.get(i).getId() + ",";
                                }
                            }
                        }
                        if (room.endsWith(",")) {
                            room = room.substring(0, room.length() - 1);
                        }
                        // Closes the room tab, sets its label to the chosen title, and reloads
                        // page 1.
                        onRefreshMultichoose(saleHouseFilterView, title, expandtabViewHousenum, mViewArray_house);
                    } else {
                        room = "";
                        onRefreshMultichoose(saleHouseFilterView, "户型", expandtabViewHousenum, mViewArray_house);
                    }
                }
            });
        }
    }

    /**
     * 初始化默认排序数据
     */
    private void setExpandOrderView() {
        // Copies the cached sort list into the order pop-up with the first item selected.
        // showOrderPopWindow replaces this list with getShortData each time it opens.
        List<AttrItemBean> beans = new ArrayList<>();
        beans.addAll(sortBeans);
        orderPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        orderPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                // A null choice falls back to the default sort "0". Otherwise the chosen id is
                // sent as sort, and either way page 1 is reloaded.
                if (bean == null) {
                    sort = "0";//默认排序
                } else {
                    sort = bean.getId();
                }
                initFirstData();
            }
        });
        orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The icon stays highlighted after closing only when a non-default sort is active.
                if (sort.equals("0")) {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
                } else {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
                }
            }
        });
    }

    /**
     * 初始化价格筛选数据
     */
    private void setExpandMoneyView() {
        // Starts the price pop-up with sale house prices; showMoneyPopupWindow swaps in the right
        // list each time before showing it.
        List<AttrItemBean> beans = addMoneyNoLimit(data_price);
        price_listdata = new ArrayList<>();
        price_listdata.addAll(beans);
        moneypopWindow = new FilterMoneyChosePopupWindow(mContext, price_listdata, tradeType);
        moneypopWindow.setSelectListener(this);
        moneypopWindow.setFocusable(true);
        moneypopWindow.setOutsideTouchable(true);
        // As with the area tab, the price label text decides the colour after the pop-up closes.
        moneypopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (expandtabViewPrice1.getText().toString().equals("价格")) {
                    expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * 初始化更多筛选数据
     */
    private void setExpandMoreView() {
        // The more pop-up gets the full attribute data, the label it updates, the search container
        // and the mode string "2".
        moreFilterPopWindow = new FilterHouseMorePopupWindow(mContext, attrDataBean, expandtabViewMore, llSearchview, "2");
        moreFilterPopWindow.setOnSelectListener(new FilterHouseMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {

                // A null intent means the more filter was cleared. Every shared more-filter field
                // is emptied, sale also clears home_state, rent also clears renttype and paytype,
                // and the label resets before reloading.
                if (intent == null) {
                    day = "";
                    keyimgs = "";
                    building_area = "";
                    area = "";
                    building_area_s = "";
                    area_s = "";
                    house_type = "";
                    house_property = "";
                    total = "";
                    house_floor = "";
                    house_floor_custom = "";
                    house_age = "";
                    decorate_status = "";
                    towards = "";
                    trade = "";
                    frontage = "";
                    office_grade = "";
                    if (tradeType == 1) {
                        home_state = "";
                        switch (house_cate_type) {
                            case HTYPE_OFFICE:
                                office_grade = "";
                                break;
                            case HTYPE_SHOP:
                                trade = "";
                                frontage = "";
                                break;
                            case HTYPE_HOUSE:
                            default:
                        }
                    } else {
                        renttype = "";
                        paytype = "";
                        switch (house_cate_type) {
                            case HTYPE_OFFICE:
                                office_grade = "";
                                break;
                            case HTYPE_SHOP:
                                trade = "";
                                frontage = "";
                                break;
                            case HTYPE_HOUSE:
                            default:
                        }
                    }
                    onRefreshMoreTitle("更多", expandtabViewMore, true);
                } else {
                    // A non-null intent carries every more-filter value as string extras. Missing
                    // extras come back as null, and getRequestParams skips null values.
                    day = intent.getStringExtra("day");
                    keyimgs = intent.getStringExtra("sign");
                    building_area = intent.getStringExtra("building_area");
                    area = intent.getStringExtra("area");
                    building_area_s = intent.getStringExtra("building_area_s");
                    area_s = intent.getStringExtra("area_s");
                    house_type = intent.getStringExtra("house_type");
                    house_property = intent.getStringExtra("house_property");
                    total = intent.getStringExtra("total");
                    house_floor = intent.getStringExtra("house_floor");
                    house_floor_custom = intent.getStringExtra("house_floor_custom");
                    house_age = intent.getStringExtra("house_age");

                    decorate_status = intent.getStringExtra("decorate_status");
                    towards = intent.getStringExtra("towards");
                    // Category-specific values are read only for the matching category; values for
                    // other categories are left as they were until resetAllChoose runs on a tab or
                    // category switch.
                    if (tradeType == 1) {
                        switch (house_cate_type) {
                            case HTYPE_OFFICE:
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP:
                                trade = intent.getStringExtra("trade");
                                // The frontage value is read from the "fontage" extra key, so that
                                // key must match what the pop-up writes.
                                frontage = intent.getStringExtra("fontage");
                                break;
                            case HTYPE_HOUSE:
                            default:
                                home_state = intent.getStringExtra("home_state");
                        }

                    } else {
                        renttype = intent.getStringExtra("renttype");
                        paytype = intent.getStringExtra("paytype");
                        switch (house_cate_type) {
                            case HTYPE_OFFICE:
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP:
                                trade = intent.getStringExtra("trade");
                                frontage = intent.getStringExtra("fontage");
                                break;
                            case HTYPE_HOUSE:
                            default:
                        }
                    }
                    // Sets the more label to the multi-choice title and reloads page 1.
                    onRefreshMoreTitle("多选", expandtabViewMore, true);
                }
            }

            @Override
            public void customerTime() {

            }
        });

        // Both options of the pop-up are switched to hidden here; showMoreFilterView sets the
        // floor input option again each time the pop-up opens.
        moreFilterPopWindow.setIdentiyChooseHind(true);
        moreFilterPopWindow.setInputFloorHind(true);

        moreFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The more label text decides the colour after dismissal, in the same way as the
                // area and price tabs.
                if (expandtabViewMore.getText().toString().equals("更多")) {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    //初始化第一页数据，同时供筛选条件更改时调用
    private void initFirstData() {
        // Every filter change ends here. It resets the count flag and, after 100 ms,
        // auto-refreshes the header, which calls onRefreshBegin, sets mPage to 1 and runs
        // getDataList. The null check covers views already unbound by onDestroyView.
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


    private void initPullRefresh() {
        // The list's own listener is used only for pull-up paging; pull-down is handled by
        // ptrLayout.
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * 使用第三方控件下拉刷新
     */
    private void initPtr() {
        // Sideways swipes do not start a refresh, so horizontal gestures inside rows keep working.
        ptrLayout.setLastUpdateTimeRelateObject(this);//设置最新更新数据标题
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }

    /**
     * Count dialog from the last page-1 response. onStop dismisses it so it does not stay on
     * screen after the fragment stops.
     */
    private Dialog numberDialog;

    @Override
    public void onStop() {
        super.onStop();
        if (numberDialog != null && numberDialog.isShowing()) {
            numberDialog.dismiss();
            numberDialog = null;
        }
    }

    /**
     * 获取源数据列表
     */
    private void getDataList() {
        // Sends the current filters and page. The response handler branches on mPage: page 1
        // replaces the list and adapter, and later pages append.
        Map<String, String> params = getRequestParams();
        ((BaseActivity) getActivity()).doGetReqest("House/houseLists", params,
                new UnpagedReqStringCallback() {

                    @Override
                    public void onSuccess(Context ctx, int tag, String responseString) {
                        // Page 1 always stops both refresh indicators before parsing, so a bad
                        // response does not leave the header spinning.
                        if (mPage == 1) {
                            if (ptrLayout != null) {
                                ptrLayout.refreshComplete();
                                ptrListView.onRefreshComplete();
                            }
                            //包裹上try catch防止接口数据出现问题，在gson转换时出现异常导致app挂瘫痪
                            if (!TextUtils.isEmpty(responseString)) {
                                try {
                                    HomeHouseBean bean = new Gson().fromJson(responseString, HomeHouseBean.class);
                                    // An isopen of 0 switches to the not-open view instead of the
                                    // list; a parse exception shows the same view.
                                    if (bean.getIsopen() == 0) {
                                        setNoOpenView(true);
                                    } else {
                                        setNoOpenView(false);
                                        ptrListView.setVisibility(View.VISIBLE);
                                        llSearchview.setVisibility(View.VISIBLE);
                                        llFilterview.setVisibility(View.VISIBLE);
                                        tvMask.setText(getResources().getText(R.string.tips_nodata));
                                        tvMask.setVisibility(View.GONE);
                                        ArrayList<HomeHouseBean.HomeHouseListBean> beans = bean.getList();
                                        int count = bean.getCount();
                                        // Shows the total count once per query and dismisses it
                                        // automatically after 1000 ms; any dialog still showing is
                                        // closed first.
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

                                        //判断是否第二天,清空之前的房源浏览
                                        if (mLists.size() > 0) {
                                            // Clears the old rows before refilling, so page 1
                                            // always replaces the list.
                                            mLists.clear();
                                        }
                                        // When the stored list date is missing or not today, all
                                        // viewed records are cleared; today's date is then stored.
                                        // Viewed marks therefore last for one calendar day by the
                                        // device clock.
                                        if (isSecondDay()) {
                                            DBHelper.clearAllHouseInfo();
                                        }
                                        PerferencesHelper.setInfo("housedate", getNowDay());
                                        // An empty or null page 1 hides the list and shows the
                                        // no-data mask.
                                        if (beans != null && !beans.isEmpty()) {
                                            ptrListView.setVisibility(View.VISIBLE);
                                            tvMask.setVisibility(View.GONE);
                                            mLists.addAll(getFormDetail(beans));
                                        } else {
                                            ptrListView.setVisibility(View.GONE);
                                            tvMask.setVisibility(View.VISIBLE);
                                        }

                                        // A new adapter is created for each page-1 result. Only
                                        // the sale adapter is told the category; the rent adapter
                                        // gets just the rows.
                                        if (tradeType == 1) {
                                            mAdapter = new ItemHomeHouseListAdapter(mContext, mLists);
                                            mAdapter.setHouseCatThpe(house_cate_type);
                                            ptrListView.setAdapter(mAdapter);
                                        } else if (tradeType == 2) {
                                            rentAdapter = new ItemHomeHouseListAdapter(mContext, mLists);
                                            ptrListView.setAdapter(rentAdapter);
                                        }
                                        // Scrolls back to the top, since the rows belong to a new
                                        // query.
                                        ptrListView.setSelection(0);
                                    }
                                } catch (Exception e) {
                                    //解析失败时按未开通展示
                                    setNoOpenView(true);
                                }
                            }
                        } else {
                            // For later pages, rows are appended and the current adapter is
                            // notified. A parse failure leaves beans null, which then ends paging.
                            ArrayList<HomeHouseBean.HomeHouseListBean> beans = null;
                            if (!TextUtils.isEmpty(responseString)) {
                                try {
                                    HomeHouseBean bean = new Gson().fromJson(responseString, HomeHouseBean.class);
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
                            // A full page of 20, matching the row parameter, means more may
                            // follow. A shorter, empty or failed page marks loading as complete.
                            if (beans != null && beans.size() >= 20) {
                                ptrListView.setLoadCompleted(false);
                            } else {
                                ptrListView.setLoadCompleted(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Context ctx, int statusCode, String responseString, Throwable throwable) {
                        // A page-1 error only stops the indicators. A later page's error takes
                        // mPage back by one and keeps loading enabled, so the next pull-up asks
                        // for the same page again.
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
     * true hides the tabs, category switch and list container and shows the not-open text and
     * plain title; false reverses every one of those visibilities.
     */
    private void setNoOpenView(boolean tag) {
        //未开通时隐藏列表并展示提示
        if (tag) {
            rbTab.setVisibility(View.GONE);
            tvTitleName.setVisibility(View.VISIBLE);
            tvTitleChange.setVisibility(View.GONE);

            llOpen.setVisibility(View.GONE);
            tvNoOpen.setVisibility(View.VISIBLE);
        } else {
            rbTab.setVisibility(View.VISIBLE);
            tvTitleName.setVisibility(View.GONE);
            tvTitleChange.setVisibility(View.VISIBLE);
            llOpen.setVisibility(View.VISIBLE);
            tvNoOpen.setVisibility(View.GONE);
        }
    }

    /**
     * Marks each listing whose id appears in the viewed records, changing the beans in place and
     * returning the same list. It skips the loop when either list is null or empty.
     */
    private Collection<? extends HomeHouseBean.HomeHouseListBean> getFormDetail
            (ArrayList<HomeHouseBean.HomeHouseListBean> beans) {
        List<Housedbinfo> hisbeans = getAllHouseList();
        if (hisbeans != null && hisbeans.size() > 0 && beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                HomeHouseBean.HomeHouseListBean bean = beans.get(i);
                if (isContain(hisbeans, bean.getHouse_id())) {
                    bean.setEnterDetail(true);
                }
            }
        }
        return beans;
    }

    /**
     * Linear scan comparing each stored house id with the listing id by equals; it stops at the
     * first match.
     */
    private boolean isContain(List<Housedbinfo> hisbeans, String id) {
        boolean found = false;
        for (int i = 0; i < hisbeans.size(); i++) {
            if (hisbeans.get(i).getHouseid().equals(id)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * @return 组装筛选数据
     */
    private Map<String, String> getRequestParams() {
        // trade_type, pageIndex and row are always sent. Every other parameter is added only when
        // its value is non-empty.
        Map<String, String> params = new HashMap<String, String>();
        params.put("trade_type", tradeType + "");
        if (!TextUtils.isEmpty(identity)) {
            params.put("type", identity + "");
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort + "");
        }

        if (!TextUtils.isEmpty(cityId)) {
            params.put("city", cityId + "");
        }

        if (!TextUtils.isEmpty(dist)) {
            params.put("dist", dist + "");
        }

        if (!TextUtils.isEmpty(business_circle)) {
            params.put("business_circle", business_circle + "");
        }

        if (!TextUtils.isEmpty(street)) {
            params.put("street", street + "");
        }

        if (!TextUtils.isEmpty(house_total_price)) {
            params.put("house_total_price", house_total_price + "");
        }

        if (!TextUtils.isEmpty(room)) {
            params.put("room", room + "");
        }
        if (!TextUtils.isEmpty(day)) {
            params.put("day", day + "");
        }
        if (!TextUtils.isEmpty(keyimgs)) {
            params.put("sign", keyimgs + "");
        }
        if (!TextUtils.isEmpty(building_area)) {
            params.put("building_area", building_area + "");
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area + "");
        }
        // Custom ranges are split on "-". A maximum of 9999 or more is capped, for example
        // "30-200" becomes "30-200" and "30-12000" becomes "30-9999", and the result replaces any
        // building_area value put earlier.
        String[] tmparr;
        if (!TextUtils.isEmpty(building_area_s)) {
            tmparr = building_area_s.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("building_area", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {
                params.put("building_area", tmparr[0] + "-9999");
            } else {
                params.put("building_area", tmparr[0] + "-" + tmparr[1]);
            }
        }
        // Same conversion for the custom area range, with the same 9999 cap, replacing the area
        // value put above.
        if (!TextUtils.isEmpty(area_s)) {
            tmparr = area_s.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("area", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {
                params.put("area", tmparr[0] + "-9999");
            } else {
                params.put("area", tmparr[0] + "-" + tmparr[1]);
            }
        }
        if (!TextUtils.isEmpty(house_property)) {
            params.put("property_right", house_property + "");
        }
        if (!TextUtils.isEmpty(total)) {
            params.put("total", total + "");
        }
        if (!TextUtils.isEmpty(house_floor)) {
            params.put("house_floor", house_floor + "");
        }
        // The regex splits only on a "-" that follows a digit, so a negative minimum stays intact.
        // For example, "-2-5" gives "-2" and "5", which become "0-5", and "3-1200" becomes
        // "3-999".
        if (!TextUtils.isEmpty(house_floor_custom)) {
            tmparr = house_floor_custom.split("(?<=\\d)" + E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("house_floor_s", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 999) {
                params.put("house_floor_s", tmparr[0] + "-999");
            } else {
                params.put("house_floor_s", tmparr[0] + "-" + tmparr[1]);
            }
        }
        if (!TextUtils.isEmpty(house_age)) {
            params.put("house_age", house_age + "");
        }

        // Sale sends home_state, while rent sends pay_type and rent_type instead.
        if (tradeType == 1) {
            if (!TextUtils.isEmpty(home_state)) {
                params.put("home_state", home_state + "");
            }
        } else {
            if (!TextUtils.isEmpty(paytype)) {
                params.put("pay_type", paytype + "");
            }
            if (!TextUtils.isEmpty(renttype)) {
                params.put("rent_type", renttype + "");
            }
        }

        if (!TextUtils.isEmpty(decorate_status)) {
            params.put("decorate_status", decorate_status + "");
        }

        if (!TextUtils.isEmpty(towards)) {
            params.put("towards", towards + "");
        }

        //精确搜索
        if (!TextUtils.isEmpty(houses_id)) {
            // Exact-search values from the search screen are sent together with the filters, not
            // in place of them.
            params.put("houses_id", houses_id + "");
        }
        if (!TextUtils.isEmpty(houses_title)) {
            params.put("houses_title", houses_title + "");
        }
        if (!TextUtils.isEmpty(houses_floors_title)) {
            params.put("houses_floors_title", houses_floors_title + "");
        }
        if (!TextUtils.isEmpty(house_floor_search)) {
            params.put("house_floor_search", house_floor_search + "");
        }
        if (!TextUtils.isEmpty(house_no)) {
            params.put("house_no", house_no + "");
        }
        if (!TextUtils.isEmpty(agent_id)) {
            params.put("agent_id", agent_id + "");
        }
        if (!TextUtils.isEmpty(share_group_id)) {
            params.put("share_group_id", share_group_id + "");
        }
        if (!TextUtils.isEmpty(owner_name)) {
            params.put("owner_name", owner_name + "");
        }
        if (!TextUtils.isEmpty(owner_tel)) {
            params.put("owner_tel", owner_tel + "");
        }
        if (!TextUtils.isEmpty(trade)) {
            params.put("trade", trade + "");
        }
        if (!TextUtils.isEmpty(office_grade)) {
            params.put("office_grade", office_grade + "");
        }
        if (!TextUtils.isEmpty(frontage)) {
            params.put("frontage", frontage + "");
        }

        if (!TextUtils.isEmpty(house_type)) {
            params.put("house_category", house_type + "");
        }

        if (!TextUtils.isEmpty(house_cate_type)) {
            params.put("house_cate_type", house_cate_type + "");
        }

        // Page size is fixed at 20, which the append branch of getDataList compares against to
        // decide whether more pages exist.
        params.put("pageIndex", mPage + "");
        params.put("row", "20");
        return params;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Builds the category menu once. Choosing an item sets the category code, updates the title
     * and room tab, clears all choices and reloads; a position outside 0 to 2 keeps the code but
     * still resets and reloads.
     */
    private void showChangePopupWindow() {
        if (changePopupWindow == null) {
            changePopupWindow = new MenuPopupWindow(mContext, DATA_CATETYPE, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (changePopupWindow != null && changePopupWindow.isShowing()) {
                        changePopupWindow.dismiss();
                    }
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
                        default:
                            break;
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
        }
        // Opens the menu only if it is not already showing and switches the title arrow to its
        // selected icon; the dismiss listener switches it back.
        if (!changePopupWindow.isShowing()) {
            HouseListUtils.showPopWindow(changePopupWindow, tvTitleChange, 0, 0);
            tvTitleChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_matching_tab_pulldown_selected, 0);
        }
    }

    /**
     * Updates the more label through the pop-up and reloads page 1.
     */
    private void onRefreshMoreTitle(String title, TextView expandtabView, boolean isNeedRefresh) {
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        initFirstData();
    }

    /**
     * Closes the room dropdown, sets its label to the title, and reloads page 1.
     */
    private void onRefreshMultichoose(FilterMultiChooseView filterView, String title, ExpandTabView expandtabView, ArrayList<View> mViewArray_house) {
        expandtabView.onPressBack();
        expandtabView.setChooseTitle("户型", title, 0);
        initFirstData();
    }

    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    private String agentName;

    /**
     * A search result with data replaces every exact-search field, leaving null for missing
     * extras. A RESULT_OK without data clears them all. Both paths reload page 1, and a non-OK
     * result changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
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
                        owner_tel = data.getStringExtra("tel");
                        searchTitle = data.getStringExtra("title");
                        // With a title, the keyword field shows it; without one, a placeholder is
                        // shown and searchTitle is stored as "".
                        if (!TextUtils.isEmpty(searchTitle)) {
                            tvKeyword.setText(searchTitle);
                        } else {
                            searchTitle = "";
                            tvKeyword.setText("精确搜索");
                        }

                        initFirstData();
                    } else {
                        searchTitle = "";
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
                        tvKeyword.setText("");
                        initFirstData();
                    }
                }
                break;
            // Detail, notice and add screens reload the list only when they report RESULT_OK.
            case REQUEST_DETAIL:
            case REQUEST_NOTICE:
            case REQUEST_ADDNEW:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
        }
    }

    /**
     * 重置搜索条件
     */
    private void resetSeachChoose() {
        // Clears every exact-search field and the keyword text. This includes agent_id, so an
        // agent filter passed in as an argument is dropped after a tab or category switch.
        houses_id = "";
        searchId = "";
        searchTitle = "";
        houses_title = "";
        houses_floors_title = "";
        house_floor_search = "";
        house_no = "";
        agent_id = "";
        share_group_id = "";
        owner_name = "";
        owner_tel = "";
        tvKeyword.setText("");
    }

    /**
     * 重置筛选数据
     */
    private void resetFilterChoose() {
        // Empties every filter value, including street, resets each tab label and pop-up, and sets
        // the sort back to default. The price tab gets a selector colour and drawable here, not
        // the grey icon its dismiss listener uses.
        dist = "";
        business_circle = "";
        street = "";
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

        tvExpandMore.setText("区域");
        if (areaPopWindow != null) {
            areaPopWindow.resetView();
        }
        expandtabViewHousenum.resetView("户型");
        if (saleHouseFilterView != null) {
            saleHouseFilterView.resetView();
        }
        expandtabViewMore.setText("更多");
        if (moreFilterPopWindow != null) {
            moreFilterPopWindow.resetView();
        }
        expandtabViewPrice1.setText("价格");
        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
        if (moneypopWindow != null) {
            moneypopWindow.resetView();
        }
        resetSort();
    }

    /**
     * 重置排序
     */
    private void resetSort() {
        // "0" is the default sort id, which also sets the order icon back to its default state.
        sort = "0";
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
    }

    /**
     * 跳转到新增房源界面
     */
    private void jumpToAddNewActivity() {
        Intent intent;
        // Simple mode opens the quick publish screen with tag "0"; otherwise the full publish
        // screen opens. Both receive the current trade type and category and return
        // REQUEST_ADDNEW.
        if (AndroidUtils.isSimpleMode()) {
            intent = new Intent(mContext, PublishNewHouseSoEasyNextActivity.class);
            intent.putExtra("tag", "0");
        } else {
            intent = new Intent(mContext, PublishNewActivity.class);
        }
        intent.putExtra("trade_type", tradeType);
        intent.putExtra("house_cate_type", house_cate_type);
        intent.putExtra("showTag", "add");
        startActivityForResult(intent, REQUEST_ADDNEW);
    }

    /**
     * 跳转房源详情界面
     */
    private Intent jumpToDetailActivity() {
        // Both display modes open the same detail screen; the caller adds the id and type extras.
        Intent intent;
        intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
        return intent;
    }

    /**
     * 重置所有数据
     */
    private void resetAllChoose() {
        // Clears the search fields first and then the filters with their labels and sort.
        resetSeachChoose();
        resetFilterChoose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dropdowns that setDismissExpand covers, so their windows are not left
        // attached after destruction.
        setDismissExpand();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why the delayed refresh and the
        // response handler check ptrLayout for null.
        ButterKnife.unbind(this);
    }

    /**
     * Returns true when no list date is stored or the stored date differs from today, so the first
     * load of a new day clears the viewed records.
     */
    private boolean isSecondDay() {
        String date = PerferencesHelper.getStringData("housedate");
        String nowday = getNowDay();
        if (!TextUtils.isEmpty(date)) {
            if (date.equals(nowday)) {
                return false;
            }
        }
        return true;
    }

    private String getNowDay() {
        Date date = new Date();
        // The yyyy-MM-dd text uses Locale.CHINA for the format and the device's default time zone
        // for the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * Pull-down refresh is handled by ptrLayout's handler, so this callback does nothing.
     */
    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
        // Advances to the next page and requests it; onSuccess appends the rows, and onError takes
        // the page back by one.
        mPage++;
        getDataList();
    }

}
