/*
 * Shows a paged, filterable list of houses fetched from Store/storeHouseLists with a fixed
 * unstatus_type, lets the user tick rows, and posts the ticked ids to Store/setHouseUp with status
 * 1. Each filter popup (area, price, room type, more, sort, category) writes plain string fields
 * and then calls initFirstData. That triggers the pull-to-refresh handler, which resets mPage to
 * 1, and getRequestParams turns the fields into query parameters. Ticked ids live in upIds and
 * survive reloads because getFormDetail re-marks matching rows. Attribute lists come from JSON in
 * preferences, so getProperRightData must run before the popups are built.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemShopHouseListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DistChoseBean;
import cn.ellaza.agent.beans.HomeHouseBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DefaultAreaMutiPopWindow;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ExpandTabView;
import cn.ellaza.agent.views.FilterHouseMorePopupWindow;
import cn.ellaza.agent.views.FilterMoneyChosePopupWindow;
import cn.ellaza.agent.views.FilterMultiChooseView;
import cn.ellaza.agent.views.FilterOrderChosePopupWindow;
import cn.ellaza.agent.views.FilterShopHouseChosePopupWindow;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;
import edu.swu.pulltorefreshswipemenulistview.library.pulltorefresh.interfaces.IXListViewListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;

/**
 * 我的-商铺-下架房源-tab
 */
public class MyHouseShopDownActivity extends BaseActivity implements View.OnClickListener,
        FilterMoneyChosePopupWindow.SelectListener, IXListViewListener, AdapterView.OnItemClickListener, ItemShopHouseListAdapter.CheckLisener {

    /**
     * Category ids sent as house_cate_type; they also decide which price list showMoneyPopupWindow
     * offers and which category extras the more popup reads.
     */
    private static final String HTYPE_HOUSE = "35";//住宅
    private static final String HTYPE_OFFICE = "36";//写字楼
    private static final String HTYPE_SHOP = "37";//商铺
    /**
     * Request codes matched in onActivityResult; REQUEST_DETAIL and REQUEST_ADDNEW only trigger a
     * reload on RESULT_OK.
     */
    private static final int REQUEST_SEARCH = 2;
    private static final int REQUEST_DETAIL = 3;
    private static final int REQUEST_ADDNEW = 5;
    /**
     * Separator inside range strings such as "50-200", used to split and rebuild area and floor
     * ranges in getRequestParams.
     */
    public static final String E_CONN = "-";
    private static final int REQUEST_DATEPICK = 99;
    /**
     * 1-based page index sent as pageIndex; each pull refresh resets it to 1, onLoadMore raises
     * it, and a failed later page steps it back.
     */
    private int mPage = 1;
    /**
     * Adapter used while tradeType is 1; rentAdapter serves tradeType 2. Each first-page load
     * builds a new adapter over the shared mLists.
     */
    private ItemShopHouseListAdapter mAdapter;
    /**
     * Rows currently shown; page 1 clears and refills it, later pages append to it, and click
     * positions index into it.
     */
    private List<HomeHouseBean.HomeHouseListBean> mLists;
    private ItemShopHouseListAdapter rentAdapter;
    /**
     * Identity code passed to the more-filter popup; resetFilterChoose sets it back to "61", and
     * showMoreFilterView checks it for the digits 8 or 9.
     */
    private String identity = "61";
    /**
     * Room-type options built from the stored attribute data; addNoLimit inserts a "不限" entry with
     * id "0" into this very list.
     */
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<DefaultPickBean>();
    private List<AttrItemBean> price_listdata;
    private List<AttrItemBean> sortBeans;
    private AttrDataBean attrDataBean;
    private String cityId;
    /**
     * Sale and lease price lists per category, read once in getProperRightData;
     * showMoneyPopupWindow picks one of them by tradeType and house_cate_type.
     */
    private List<AttrItemBean> data_price;
    private List<AttrItemBean> data_leaseprice;
    private List<AttrItemBean> data_office_price;
    private List<AttrItemBean> data_office_lease_price;
    private List<AttrItemBean> data_shops_price;
    private List<AttrItemBean> data_shops_lease_price;
    /**
     * Holds the single room-type filter view handed to expandtabViewHousenum.
     */
    private ArrayList<View> mViewArray_house = new ArrayList<View>();
    private FilterMultiChooseView saleHouseFilterView;
    private DefaultAreaMutiPopWindow areaPopWindow = null;
    private ArrayList<ItemAreaBean> data_area;
    private FilterMoneyChosePopupWindow moneypopWindow = null;
    private FilterHouseMorePopupWindow moreFilterPopWindow = null;
    private FilterOrderChosePopupWindow orderPopWindow = null;
    /**
     * Selected sort id; "0" is the default order, and the order popup's dismiss listener uses it
     * to choose the sort icon.
     */
    private String sort = "0";
    /**
     * Comma-joined room-type ids; empty when nothing is chosen or when only the "不限" entry is
     * picked.
     */
    private String room;
    /**
     * Comma-joined, de-duplicated district ids from the area popup; sent with business_circle and
     * business_title only outside simple mode.
     */
    private String dist;
    private String business_circle;
    private String business_title;
    private String house_total_price;
    private String building_area;
    private String area;
    private String house_type;
    private String house_property;
    /**
     * Custom "low-high" ranges from the more popup; getRequestParams clamps them and sends them as
     * building_area and area.
     */
    private String building_area_s;
    private String area_s;
    private String total;
    private String house_age;
    private String decorate_status;
    private String towards;
    /**
     * Fields filled from the search screen's result; each is sent only when non-empty, and
     * resetSeachChoose clears them together.
     */
    private String houses_id;
    private String house_codes;
    private String searchId;
    private String houses_title;
    private String houses_floors_title;
    private String house_floor_search;
    private String house_no;
    private String agent_id;
    private String share_group_id;
    private String owner_name;
    private String owner_tel;
    /**
     * Time filters from the more popup: a preset day value or an explicit b_time and e_time pair.
     */
    private String day;
    private String b_time;
    private String e_time;
    /**
     * Sign filter from the more popup, sent under the key sign.
     */
    private String keyimgs;
    private String detailId;
    private int tradeType = 1;//1-售 2-租
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.expandtab_view_ased)
    ImageView expandtabViewAsed;
    @Bind(R.id.ll_expand_ased)
    LinearLayout llExpandAsed;
    @Bind(R.id.expandtab_view_housenum)
    ExpandTabView expandtabViewHousenum;
    @Bind(R.id.ll_expand_area)
    LinearLayout llExpandArea;
    /**
     * Area beans last chosen in the area popup; in simple mode getMyChose groups them into the
     * dist_business JSON.
     */
    private ArrayList<CustomAreaBean> mAreas;
    @Bind(R.id.expandtab_view_price1)
    TextView expandtabViewPrice1;
    @Bind(R.id.ll_expand_price)
    LinearLayout llExpandPrice;
    @Bind(R.id.expandtab_view_more)
    TextView expandtabViewMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    /**
     * Custom floor range "low-high"; sent as house_floor_s with the upper bound capped at 999.
     */
    private String house_floor_custom;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    private String house_floor;
    private String building_structure;
    private String home_state;
    private String source;
    private String source_type;
    @Bind(R.id.ll_below)
    RelativeLayout llBelow;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    private String renttype;
    private String paytype;
    @Bind(R.id.ll_searchview)
    LinearLayout llSearchview;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_filter_house)
    LinearLayout llFilterHouse;
    @Bind(R.id.tv_filter_house)
    TextView tvFilterHouse;
    private FilterShopHouseChosePopupWindow houseTypePopWindow;

    /**
     * Current category id, HTYPE_HOUSE by default; sent as house_cate_type and passed to the sale
     * adapter, the more popup and the search screen.
     */
    private String house_cate_type = HTYPE_HOUSE;
    /**
     * Flags copied from each first-page response; is_company_station, is_my_store and is_user_side
     * feed the confirm dialog opened by tv_save.
     */
    private int is_task_stop = 0;
    private int is_task_company_stop = 0;
    private String is_share;
    private String is_company_station;
    private String is_my_store;
    private String is_user_side;

    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.tv_save)
    TextView tvSave;
    /**
     * Dialog shown on a 401 from the put-up request; its button clears the account and opens
     * LoginActivity.
     */
    private Dialog edialog;
    /**
     * Short-lived dialog showing the total from the X-Pagination-Total-Count header.
     */
    private Dialog numberDialog;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    private String trade;
    private String frontage;
    private String office_grade;
    /**
     * Set once the count dialog has been shown, so later page-1 loads skip it; only changListData
     * sets it back to false.
     */
    private boolean toastTag = false;
    /**
     * Range last picked in DataPickActivity; reused as the starting range when the picker opens
     * again.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    /**
     * House ids ticked by the user, in tick order; getHouseIds joins them for the put-up request,
     * and getFormDetail uses them to re-mark rows after reloads.
     */
    private ArrayList<String> upIds;
    private String searchTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopnew_houselist_layout);
        // Must run before initView, because initView uses the @Bind fields.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, which installs the pull-to-refresh handler that the delayed
        // autoRefresh relies on.
        initData();
    }

    /**
     * Wires listeners, builds every filter popup, then registers the list callbacks. Order
     * matters: the attribute data is read before the popups that use it, and the initial tab is
     * checked before its change listener exists.
     */
    private void initView() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleLeft.setVisibility(View.VISIBLE);
        // The share bar and llDown start hidden; llDown appears only once upIds is non-empty, and
        // tvSave is labelled "上架" for the put-up action.
        llShare.setVisibility(View.GONE);
        llDown.setVisibility(View.GONE);
        tvSave.setText("上架");
        //出租 出售tab
        setDefaultChoose(tradeType, house_cate_type);
        // The initial tab is checked just above, before this listener is registered, so that check
        // neither resets filters nor starts a load. Later switches clear search and filter state
        // and reload page 1 with the new trade_type.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        tradeType = 1;
                        break;
                    case R.id.tab_rb_2:
                        tradeType = 2;
                        break;
                }
                resetAllChoose();
                changListData();
            }
        });
        // Closes the price popup when the room-type tab opens, so it does not stay open over the
        // dropdown.
        expandtabViewHousenum.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                if (moneypopWindow != null && moneypopWindow.isShowing()) {
                    moneypopWindow.dismiss();
                }
            }
        });

        // Shows the clear icon only while the keyword text is non-empty; clicking the icon resets
        // the search fields.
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
        // Reads the attribute JSON first; setExpandMoneyView, setExpandHouseView,
        // setExpandOrderView and setExpandMoreView below depend on the lists it fills.
        getProperRightData();
        initTitle();
        llExpandPrice.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        llExpandAsed.setOnClickListener(this);
        llExpandArea.setOnClickListener(this);
        llFilterHouse.setOnClickListener(this);
        llFilterHouse.setVisibility(View.VISIBLE);
        tvFilterHouse.setText("住宅");
        imgDelIcon.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // Simple mode reads area data from a different preference key; with nothing stored, the
        // area popup is built from an empty list.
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
        // The city id is sent as city when non-empty.
        cityId = PerferencesHelper.getStringData("ucityid");
        //列表
        mLists = new ArrayList<>();
        initPtr();
        setExpandMoneyView();//价格
        setExpandHouseView(); //房型
        setExpandMoreView();
        setExpandOrderView();
        setExpandHouseTypeView();
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        // Starts empty each time the screen is created, so no row is ticked at first.
        upIds = new ArrayList<>();
    }


    private boolean isSecondDay() {
        String date = PerferencesHelper.getStringData("housedate");
        String nowday = getNowDay();
        if (TextUtils.isEmpty(date) || !date.equals(nowday)) {
            return true;
        } else {
            return false;
        }
    }

    private String getNowDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(date);
        return now;
    }

    private void setDefaultChoose(int tradeType, String house_cate_typee) {
        setTabChoose(tradeType);
    }

    /**
     * tradeType 1 checks the sale tab; any other value checks the rent tab.
     */
    private void setTabChoose(int tradeType) {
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


    private void setShowRentView() {
//出租 出售tab
        tabRb1.setChecked(false);
        tabRb2.setChecked(true);
    }

    private void setShowSaleView() {
//出租 出售tab
        tabRb1.setChecked(true);
        tabRb2.setChecked(false);
    }


    /**
     * Closes the room-type dropdown and any open price, more or order popup; called before those
     * popups open and on destroy. The area and category popups are not closed here.
     */
    private void setDismissExpand() {
        if (expandtabViewHousenum != null) {
            expandtabViewHousenum.onPressBack();
        }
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
     * Highlights the area label while the popup is open; the dismiss listener in setExpandAreaView
     * turns it grey again only if it still reads "区域".
     */
    private void showAreaPopupWindow() {
        setDismissExpand();
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(areaPopWindow, llExpandArea, 0, 1);
    }

    /**
     * Rebuilds the price options on each opening. Sale lists are used for tradeType 1 and lease
     * lists otherwise, chosen by category with residential as the fallback, and a "不限" entry with
     * id "0" always comes first. For example, tradeType 2 with HTYPE_SHOP uses
     * data_shops_lease_price.
     */
    private void showMoneyPopupWindow() {
        setDismissExpand();
        List<AttrItemBean> beans;
        if (tradeType == 1) {
            switch (house_cate_type) {
                case HTYPE_OFFICE:
                    beans = addMoneyNoLimit(data_office_price);
                    break;
                case HTYPE_SHOP:
                    beans = addMoneyNoLimit(data_shops_price);
                    break;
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
                default:
                    beans = addMoneyNoLimit(data_leaseprice);
                    break;
            }
        }
        // The popup gets both the trade type and the list, so its content matches the current tab.
        moneypopWindow.setType(tradeType, beans);
        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(moneypopWindow, llExpandPrice, 0, 1);
    }

    /**
     * Unlike the other show methods, this one does not call setDismissExpand; the popup's dismiss
     * listener restores the plain border.
     */
    private void showFilterHousePopWindow() {
        HouseListUtils.showPopWindow(houseTypePopWindow, llSearchview, 0, 0);
        llFilterHouse.setBackgroundResource(R.drawable.shape_greenborder4_whitesolid);
    }

    /**
     * Replaces the popup's options with getShortData and pre-selects the current sort id.
     */
    private void showOrderPopWindow() {
        setDismissExpand();
        ArrayList<AttrItemBean> beans = getShortData(identity, tradeType);
        orderPopWindow.setmListAndSelect(beans, sort);
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        HouseListUtils.showPopWindow(orderPopWindow, llExpandAsed, 0, 1);
    }

    /**
     * Builds sort options from fixed ids. Sale (type 1) gives seven entries,
     * "0","2","3","4","10","11","8"; rent gives five, "0","2","3","4","8". Ids 3 and 4 are
     * labelled by total price for sale and by rent for lease.
     */
    private ArrayList<AttrItemBean> getShortData(String identity_type, int type) {
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        AttrItemBean order1 = new AttrItemBean("0", "按默认排序");
        AttrItemBean order2 = new AttrItemBean("2", "按跟进时间排序");
        beans.add(order1);
        beans.add(order2);
        if (type == 1) {
            AttrItemBean order4 = new AttrItemBean("3", "按总价从高到低排序");
            AttrItemBean order5 = new AttrItemBean("4", "按总价从低到高排序");
            AttrItemBean order10 = new AttrItemBean("10", "按建面单价从高到低排序");
            AttrItemBean order11 = new AttrItemBean("11", "按建面单价从低到高排序");
            beans.add(order4);
            beans.add(order5);
            beans.add(order10);
            beans.add(order11);
        } else {
            AttrItemBean order4 = new AttrItemBean("3", "按租金从高到低排序");
            AttrItemBean order5 = new AttrItemBean("4", "按租金从低到高排序");
            beans.add(order4);
            beans.add(order5);
        }
        AttrItemBean order6 = new AttrItemBean("8", "按失效期排序");
        beans.add(order6);
        return beans;
    }


    private static boolean isContain(String[] array, String string) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(string))
                return true;
        }
        return false;
    }


    /**
     * Before showing, passes the trade type, identity and category so the popup shows matching
     * fields, plus the current sign and area values as defaults.
     */
    private void showMoreFilterView() {
        setDismissExpand();
        expandtabViewMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        moreFilterPopWindow.setTypeAndSubTypeAndHouseCate(tradeType, identity, house_cate_type);
        moreFilterPopWindow.setDefaultChoose(keyimgs, area, building_area);
        // With the default identity "61", neither 8 nor 9 appears, so the floor input flag is set
        // to false.
        if (!TextUtils.isEmpty(identity) && (identity.contains("8") || identity.contains("9"))) {
            moreFilterPopWindow.setInputFloorHind(true);
        } else {
            moreFilterPopWindow.setInputFloorHind(false);
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }

    /**
     * Price popup callback. A null bean clears house_total_price and restores the grey label;
     * otherwise the bean's id becomes house_total_price and the label turns green. Both cases
     * reload through initFirstData.
     */
    @Override
    public void getValue(AttrItemBean bean, String title) {
        if (bean == null) {
            house_total_price = "";
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_gray_666666));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
            house_total_price = bean.getId();
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_green_20c063));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
        String s = title;
        // An empty title falls back to "价格", which the dismiss listener also checks to choose grey
        // styling.
        if (TextUtils.isEmpty(title)) {
            s = "价格";
        }
        expandtabViewPrice1.setText(s);
        initFirstData();
    }


    /**
     * Parses the JSON saved under ellaza_houseAttrData_string into attrDataBean and copies out the
     * room, price, lease price and sort lists. It requires that preference to hold attribute JSON,
     * because attrDataBean is used right after parsing.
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
    }

    /**
     * Converts each attribute item into a DefaultPickBean with the same id and name, keeping the
     * order.
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean(lists.get(i).getId() + "", lists.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * Returns a new list with a "不限" item of id "0" first and leaves the passed list unchanged;
     * three prices in give four items out.
     */
    private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
        List<AttrItemBean> tmpbeans = new ArrayList<>();
        AttrItemBean defaultbean = new AttrItemBean("0", "不限");
        tmpbeans.add(defaultbean);
        tmpbeans.addAll(beans);
        return tmpbeans;
    }

    /**
     * Unlike addMoneyNoLimit, this inserts "不限" at index 0 of the passed list itself and returns
     * that same list. A second call would add a second entry, which the null check in
     * setExpandHouseView prevents.
     */
    private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
        DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
        beans.add(0, defaultbean);
        return beans;
    }


    /**
     * Hides the right title button and makes the search bar open SearchHouseResourceActivity. The
     * screen gets the trade type, category, previous search values and a snapshot of all filters,
     * and its result returns under REQUEST_SEARCH.
     */
    private void initTitle() {
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        llMesSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDismissExpand();
                Intent intent = new Intent(mContext, SearchHouseResourceActivity.class);
                intent.putExtra("act", "shop_down");
                intent.putExtra("tradetype", tradeType);
                intent.putExtra("housetype", house_cate_type);
                intent.putExtra("search_id", searchId);
                intent.putExtra("search_title", houses_title);
                intent.putExtra("houses_floors_title", houses_floors_title);
                intent.putExtra("house_floor_search", house_floor_search);
                // getFilterListData packs the current filters into a MapHouseListFilter so the
                // search screen sees the same filters.
                intent.putExtra("filter", getFilterListData());
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
    }

    /**
     * Uses the request parameter names where they differ from the field names, for example
     * house_type as house_category, house_property as property_right and keyimgs as sign. Fields
     * not yet set are stored as null values.
     */
    private MapHouseListFilter getFilterListData() {
        HashMap<String, String> list = new HashMap<>();
        list.put("dist", dist);
        list.put("business_circle", business_circle);
        list.put("business_title", business_title);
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
     * Shows the loading dialog and schedules the first refresh; the rows arrive once the
     * pull-to-refresh handler runs getDataList.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Loads page 1 directly behind a wait dialog, without the pull animation. Resetting toastTag
     * lets the count dialog appear again for the newly chosen tab.
     */
    public void changListData() {
        dismissDialog();
        showWaitDialog("", true, null);
        toastTag = false;
        mPage = 1;
        getDataList();
    }

    /**
     * Builds a new area popup from the beans as passed through CityUtils.addAllLimitSeach. Its
     * callback turns the chosen areas into the dist, business_circle and business_title strings,
     * keeps them in mAreas for simple mode, and reloads. onClick calls this again when the area
     * refresh flags are set.
     */
    private void setExpandAreaView(final ArrayList<ItemAreaBean> beans) {
        areaPopWindow = new DefaultAreaMutiPopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaMutiPopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<CustomAreaBean> beans, String title) {
                // mAreas is replaced on every selection, so clearing the selection leaves it
                // empty.
                mAreas = new ArrayList<>();
                if (beans == null || beans.size() == 0) {
                    tvExpandMore.setText("区域");
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                    dist = "";
                    business_circle = "";
                    business_title = "";
                } else {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                    tvExpandMore.setText(AndroidUtils.getText(title));
                    // Example: beans with dists 5, 5, 7 and circles 51, 52, 70 give dist "5,7" and
                    // business_circle "51,52,70".
                    dist = getAllChooseDist(beans);
                    business_circle = getAllChooseCircle(beans);
                    business_title = getAllChooseCircleTitle(beans);
                    mAreas.addAll(beans);
                }
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        // On dismiss the label colour follows the text: grey while it still reads "区域", green
        // otherwise.
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (tvExpandMore.getText() != null && tvExpandMore.getText().toString().equals("区域")) {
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
     * Joins non-empty district ids with commas, skips ids already in the result, and drops the
     * trailing comma; an empty list gives "".
     */
    private String getAllChooseDist(ArrayList<CustomAreaBean> beans) {
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getDist()) && isNotContain(result, bean.getDist())) {
                result += bean.getDist() + ",";
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Splits the comma list and compares whole entries, so "1" is not counted as present in
     * "11,12"; an empty result contains nothing.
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
     * Joins circle ids like getAllChooseDist but without de-duplication, so the count and order
     * follow the selection.
     */
    private String getAllChooseCircle(ArrayList<CustomAreaBean> beans) {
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
     * Joins non-empty circle titles with commas in selection order, without de-duplication.
     */
    private String getAllChooseCircleTitle(ArrayList<CustomAreaBean> beans) {
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getBusiness_circle_text())) {
                result += bean.getBusiness_circle_text() + ",";
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Builds the room-type dropdown only once; the null check keeps addNoLimit from inserting a
     * second "不限" into roomsourceData.
     */
    private void setExpandHouseView() {
        if (saleHouseFilterView == null) {
            ArrayList<DefaultPickBean> beans = addNoLimit(roomsourceData);
            saleHouseFilterView = new FilterMultiChooseView(mContext, beans);
            mViewArray_house.clear();
            mViewArray_house.add(saleHouseFilterView);
            ArrayList<String> mTextArray = new ArrayList<String>();
            mTextArray.add("户型");
            expandtabViewHousenum.setValue(mTextArray, mViewArray_house);
            saleHouseFilterView.setOnSelectListener(new FilterMultiChooseView.OnSelectListener() {
                @Override
                public void getValue(List<DefaultPickBean> bean, String title) {
                    // A lone "0" selection means "不限": room is cleared and the label returns to
                    // "户型". Otherwise the ids are comma-joined, so picking 1 and 3 gives "1,3".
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
                                    room += bean.get(i).getId();
                                } else {
                                    room = room + bean.get(i).getId() + ",";
                                }
                            }
                        }
                        if (room.endsWith(",")) {
                            room = room.substring(0, room.length() - 1);
                        }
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
     * The category popup starts empty; getDataList fills it with getMyShopData after each
     * successful first page. Choosing a category updates the label and house_cate_type, shows or
     * hides the room-type filter, and reloads.
     */
    private void setExpandHouseTypeView() {
        List<HomeHouseBean.FilterBean> beans = new ArrayList<>();
        houseTypePopWindow = new FilterShopHouseChosePopupWindow(mContext, beans, tvFilterHouse, llSearchview);
        houseTypePopWindow.setSelectListener(new FilterShopHouseChosePopupWindow.SelectListener() {
            @Override
            public void getValue(HomeHouseBean.FilterBean bean, String title) {
                // A null bean keeps the current category but still reapplies visibility and
                // reloads.
                if (bean != null) {
                    tvFilterHouse.setText(bean.getName());
                    house_cate_type = bean.getId();
                }
                setFilterChoose(house_cate_type);
                initFirstData();
            }
        });
        houseTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llFilterHouse.setBackgroundResource(R.drawable.shape_white_stroke4);
            }
        });
    }

    /**
     * Hides the room-type filter for the office and shop categories and shows it for any other id,
     * including the residential default.
     */
    private void setFilterChoose(String house_cate_type) {
        switch (house_cate_type) {
            case HTYPE_OFFICE:
                expandtabViewHousenum.setVisibility(View.GONE);
                break;
            case HTYPE_SHOP:
                expandtabViewHousenum.setVisibility(View.GONE);
                break;
            default:
                expandtabViewHousenum.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Seeds the popup with the stored sort list; showOrderPopWindow replaces that list with
     * getShortData before each display. A null choice sets sort to "0", any other choice stores
     * the bean's id, and either case reloads.
     */
    private void setExpandOrderView() {
        List<AttrItemBean> beans = new ArrayList<>();
        beans.addAll(sortBeans);
        orderPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        orderPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                if (bean == null) {
                    sort = "0";
                } else {
                    sort = bean.getId();
                }
                initFirstData();
            }
        });
        // Once the popup closes, the icon shows whether a non-default sort is active.
        orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (sort.equals("0")) {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
                } else {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
                }
            }
        });
    }

    /**
     * Creates the price popup with the residential sale list as its first content;
     * showMoneyPopupWindow swaps in the matching list before each display. This activity is the
     * listener, so selections arrive in getValue.
     */
    private void setExpandMoneyView() {
        List<AttrItemBean> beans = addMoneyNoLimit(data_price);
        price_listdata = new ArrayList<>();
        price_listdata.addAll(beans);
        moneypopWindow = new FilterMoneyChosePopupWindow(mContext, price_listdata, tradeType);
        moneypopWindow.setSelectListener(this);
        moneypopWindow.setFocusable(true);
        moneypopWindow.setOutsideTouchable(true);
        moneypopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (expandtabViewPrice1.getText() != null && expandtabViewPrice1.getText().toString().equals("价格")) {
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
     * Builds the more-filter popup from attrDataBean. Its getValue callback copies every extra
     * filter from the returned Intent into fields, or clears them on null, then reloads through
     * onRefreshMoreTitle. customerTime opens the date picker.
     */
    private void setExpandMoreView() {
        moreFilterPopWindow = new FilterHouseMorePopupWindow(mContext, attrDataBean, expandtabViewMore, llSearchview, "3");
        moreFilterPopWindow.setOnSelectListener(new FilterHouseMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // Null means reset: every extra filter is cleared, including the sale-only
                // home_state and the rent-only renttype and paytype, and the label goes back to
                // "更多".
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
                    if (tradeType == 1) {
                        home_state = "";
                        switch (house_cate_type) {
                            case HTYPE_HOUSE:

                                break;
                            case HTYPE_OFFICE:
                                office_grade = "";
                                break;
                            case HTYPE_SHOP:
                                trade = "";
                                frontage = "";
                                break;
                        }
                    } else {
                        renttype = "";
                        paytype = "";
                        switch (house_cate_type) {
                            case HTYPE_HOUSE:

                                break;
                            case HTYPE_OFFICE:
                                office_grade = "";
                                break;
                            case HTYPE_SHOP:
                                trade = "";
                                frontage = "";
                                break;
                        }
                    }
                    onRefreshMoreTitle("更多", expandtabViewMore, true);
                } else {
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
                    // The trade type and category decide which extras are read. For sale, office
                    // reads office_grade, shop reads trade and frontage, and any other category
                    // reads home_state. For rent, renttype and paytype are always read, plus the
                    // same office or shop extras.
                    if (tradeType == 1) {
                        switch (house_cate_type) {
                            case HTYPE_OFFICE:
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP:
                                trade = intent.getStringExtra("trade");
                                frontage = intent.getStringExtra("fontage");
                                break;
                            default:
                                home_state = intent.getStringExtra("home_state");
                                break;
                        }
                    } else {
                        renttype = intent.getStringExtra("renttype");
                        paytype = intent.getStringExtra("paytype");
                        switch (house_cate_type) {
                            case HTYPE_HOUSE:
                                break;
                            case HTYPE_OFFICE:
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP:
                                trade = intent.getStringExtra("trade");
                                frontage = intent.getStringExtra("fontage");
                                break;
                        }
                    }
                    // A label of "多选" marks active extra filters; since it differs from "更多", the
                    // dismiss listener shows it in green.
                    onRefreshMoreTitle("多选", expandtabViewMore, true);
                }
            }

            @Override
            public void customerTime() {
                // With no earlier pick, the picker opens on the last seven days: end is today and
                // begin is today minus 7 days, both built from Calendar fields. Later openings
                // reuse the range saved from the previous result.
                Intent intent = new Intent(mContext, DataPickActivity.class);
                if (dateBegintObj == null) {
                    SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                    SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                    Calendar calendar = Calendar.getInstance();
                    defaultend.setDay(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DATE));
                    calendar.add(Calendar.DATE, -7);
                    defaultbegin.setDay(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DATE));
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

    private void setSortStatus(ArrayList<AttrItemBean> beans, String sort) {
        if (TextUtils.isEmpty(sort) || sort.equals("0")) {
            expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
        } else {
            if (isHaveSort(beans, sort)) {
                expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
            } else {
                this.sort = "0";
                expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
            }
        }
    }

    private boolean isHaveSort(ArrayList<AttrItemBean> beans, String sort) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getId().equals(sort)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Main reload path. After 100 ms it starts the pull-to-refresh animation, which calls
     * onRefreshBegin; that resets mPage to 1 and calls getDataList. The null check covers a layout
     * released before the delay ends.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ptrLayout != null) {
                    ptrLayout.autoRefresh(true);
                }
            }
        }, 100);
    }

    private void initPtr() {//初始化下拉刷新
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a refresh, so sideways swipes on list rows stay with the
        // list.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
    }


    /**
     * Dismisses and drops the count dialog when the screen stops; the next page-1 load creates a
     * new one if needed.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (numberDialog != null && numberDialog.isShowing()) {
            numberDialog.dismiss();
            numberDialog = null;
        }
    }

    /**
     * Sends one GET for the current mPage with all active filters. Page 1 replaces the rows,
     * refreshes the category popup and sets a new adapter. Later pages append, notify the adapter
     * and set the load-more state from the page size.
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        String apiName = "Store/storeHouseLists";
        doGetReqestReturnWithHeader(apiName, params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                // The pull animation ends before the body is parsed, whatever the body holds.
                if (mPage == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        listView.onRefreshComplete();
                    }
                    if (headers != null && headers.length > 0) {
                        for (int i = 0; i < headers.length; i++) {
                            // The total comes from the X-Pagination-Total-Count header; an empty
                            // value counts as 0, and then no dialog is shown.
                            if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                                String count = headers[i].getValue();
                                if (TextUtils.isEmpty(count)) {
                                    count = "0";
                                }
                                // Shown only while toastTag is false and the count is above zero,
                                // then closed after 1000 ms. For example, a header value "12"
                                // shows "共有12个房源" once.
                                if (!toastTag && Integer.parseInt(count) > 0) {
                                    if (numberDialog != null && numberDialog.isShowing()) {
                                        numberDialog.dismiss();
                                    }
                                    numberDialog = DialogMaker.showNumDialog(
                                            mContext,
                                            "共有" + count + "个房源",
                                            null, false, null);
                                    if (numberDialog != null && !numberDialog.isShowing()) {
                                        numberDialog.show();
                                        final Handler handler = new Handler();
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                if (numberDialog != null && numberDialog.isShowing()) {
                                                    numberDialog.dismiss();
                                                }
                                            }
                                        };
                                        handler.postDelayed(runnable, 1000);
                                    }
                                    toastTag = true;
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
                            if (bean != null) {
                                // These flags are kept for the put-up confirm dialog opened from
                                // tv_save.
                                is_task_stop = bean.getIs_task_stop();
                                is_task_company_stop = bean.getIs_task_company_stop();
                                is_share = bean.getIs_share();
                                is_company_station = bean.getIs_company_station();
                                is_my_store = bean.getIs_my_store();
                                is_user_side = bean.getIs_user_side();
                            }
                            ArrayList<HomeHouseBean.HomeHouseListBean> beans = bean.getList();
                            // The category popup gets the three fixed categories, with the current
                            // one passed as selected.
                            List<HomeHouseBean.FilterBean> filters = getMyShopData();
                            if (filters != null && filters.size() > 0) {
                                houseTypePopWindow.setDefaultData(filters, house_cate_type);
                            }
                            // Old rows are removed before the new page is added, so page 1
                            // replaces rather than appends. An empty result shows tvMask in place
                            // of the list.
                            if (mLists.size() > 0) {
                                mLists.clear();
                            }
                            if (beans != null && !beans.isEmpty()) {
                                listView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                // getFormDetail re-marks rows whose ids are already in upIds, so
                                // ticks survive a reload.
                                mLists.addAll(getFormDetail(beans));
                            } else {
                                listView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            // A new adapter is set for the current tab, and the sale adapter also
                            // receives the category. setSelection(0) then returns the list to the
                            // top.
                            if (tradeType == 1) {
                                mAdapter = new ItemShopHouseListAdapter(mContext, mLists, true);
                                mAdapter.setCheckLisener(MyHouseShopDownActivity.this);
                                mAdapter.setHouseCatThpe(house_cate_type);
                                listView.setAdapter(mAdapter);
                            } else if (tradeType == 2) {
                                rentAdapter = new ItemShopHouseListAdapter(mContext, mLists, true);
                                rentAdapter.setCheckLisener(MyHouseShopDownActivity.this);
                                listView.setAdapter(rentAdapter);
                            }
                            listView.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Later pages: a parse exception is caught and leaves beans null, which marks
                    // loading complete below.
                    ArrayList<HomeHouseBean.HomeHouseListBean> beans = null;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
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
                    // A page of at least mPageSize rows keeps load-more enabled; a shorter, empty
                    // or unparsed page marks loading complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        listView.setLoadCompleted(false);
                    } else {
                        listView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed first page only stops the refresh animations; rows already shown stay
                // as they are.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();
                } else {
                    // When a later page fails, load-more stays enabled so the user can try again.
                    // mPage steps back so the retry asks for the same page.
                    mPage--;
                    listView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Sets is_check on each bean in place from upIds and returns the same list; null or empty
     * input comes back unchanged.
     */
    private List<HomeHouseBean.HomeHouseListBean> getFormDetail(ArrayList<HomeHouseBean.HomeHouseListBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (isContain(beans.get(i).getHouse_id())) {
                    beans.get(i).setIs_check(true);
                } else {
                    beans.get(i).setIs_check(false);
                }
            }
        }
        return beans;
    }

    /**
     * Linear search of upIds with equals; returns false for an empty list or a null id.
     */
    private boolean isContain(String id) {
        if (upIds != null && upIds.size() > 0) {
            for (int i = 0; i < upIds.size(); i++) {
                if (upIds.get(i).equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Builds the query. unstatus_type, trade_type, pageIndex and row are always sent; every other
     * key only when its field is non-empty. In simple mode the area goes out as the dist_business
     * JSON from getMyChose, otherwise as separate dist, business_circle and business_title.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("unstatus_type", "2");
        params.put("trade_type", tradeType + "");
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(cityId)) {
            params.put("city", cityId);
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
            params.put("house_total_price", house_total_price);//售价，价格区间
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
        //面积结果选择
        if (!TextUtils.isEmpty(building_area)) {
            params.put("building_area", building_area);
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        // Custom ranges are split on "-". A lower bound below zero becomes 0, and an upper bound
        // of 9999 or more is capped at 9999. For example, "50-12000" is sent as building_area
        // "50-9999", while "20-80" is sent unchanged. This value replaces any building_area put
        // just above.
        if (!TextUtils.isEmpty(building_area_s)) {
            String[] tmparr = building_area_s.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("building_area", 0 + E_CONN + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {
                params.put("building_area", tmparr[0] + E_CONN + 9999);
            } else {
                params.put("building_area", tmparr[0] + E_CONN + tmparr[1]);
            }
        }
        // Same clamping as for building_area_s, written under area.
        if (!TextUtils.isEmpty(area_s)) {
            String[] tmparr = area_s.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("area", 0 + E_CONN + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {
                params.put("area", tmparr[0] + E_CONN + 9999);
            } else {
                params.put("area", tmparr[0] + E_CONN + tmparr[1]);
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
        // Floor ranges follow the same rule with a cap of 999 and go out as house_floor_s;
        // "3-1200" becomes "3-999".
        if (!TextUtils.isEmpty(house_floor_custom)) {
            String[] tmparr = house_floor_custom.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("house_floor_s", 0 + E_CONN + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 999) {
                params.put("house_floor_s", tmparr[0] + E_CONN + 999);
            } else {
                params.put("house_floor_s", tmparr[0] + E_CONN + tmparr[1]);
            }
        }
        if (!TextUtils.isEmpty(house_age)) {
            params.put("house_age", house_age);
        }

        // home_state is sent for sale only; pay_type and rent_type for rent only.
        if (tradeType == 1) {
            if (!TextUtils.isEmpty(home_state)) {
                params.put("home_state", home_state);
            }
        } else {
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
        if (!TextUtils.isEmpty(agent_id)) {
            params.put("agent_id", agent_id);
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
        // pageIndex is the 1-based mPage; row is mPageSize, the same size getDataList compares
        // against to detect the last page.
        params.put("pageIndex", mPage + "");
        params.put("row", mPageSize + "");
        return params;
    }

    /**
     * Groups mAreas by district into DistChoseBean entries and serialises them with Gson. The
     * first bean for a district starts its entry and adds its circle only if the circle id or
     * title is non-empty; later beans for that district always append their circle. Example:
     * (A,c1), (A,c2), (B, no circle) give [A:[c1,c2], B:[]]. With no areas the result is "[]".
     */
    private String getMyChose() {
        ArrayList<DistChoseBean> choseS = new ArrayList<>();
        if (mAreas != null && mAreas.size() > 0) {
            for (int i = 0; i < mAreas.size(); i++) {
                CustomAreaBean areaBean = mAreas.get(i);
                DistChoseBean cBean = new DistChoseBean();
                String dist = areaBean.getDist();
                cBean.setDist_id(dist);
                ArrayList<DistChoseBean.DistDataBean> cirles = new ArrayList<>();
                if (isHaveDist(dist, choseS)) {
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
     * Returns the entry for the district, or null if none matches; getMyChose calls it only after
     * isHaveDist has returned true.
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
     * Returns true as soon as an entry with the same district id is found; false for a null or
     * empty list.
     */
    private boolean isHaveDist(String dist, ArrayList<DistChoseBean> choseS) {
        boolean isHave = false;
        if (choseS != null && choseS.size() > 0) {
            for (int m = 0; m < choseS.size(); m++) {
                if (dist.equals(choseS.get(m).getDist_id())) {
                    isHave = true;
                    return isHave;
                }
            }
        }
        return isHave;
    }

    /**
     * Has the popup set the more label to the given title, then reloads the list.
     */
    private void onRefreshMoreTitle(String title, TextView expandtabView, boolean isNeedRefresh) {
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        initFirstData();
    }

    /**
     * Closes the room-type dropdown, sets its label against the "户型" default, and reloads.
     */
    private void onRefreshMultichoose(FilterMultiChooseView filterView, String title, ExpandTabView expandtabView, ArrayList<View> mViewArray_house) {
        expandtabView.onPressBack();
        expandtabView.setChooseTitle("户型", title, 0);
        initFirstData();
    }

    /**
     * Any result other than RESULT_OK is ignored for every request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //搜索
            case REQUEST_SEARCH:
                if (resultCode == RESULT_OK) {
                    // A returned Intent replaces all search fields and shows its title, or "精确搜索"
                    // when the title is empty; a null Intent clears them all. Both cases reload.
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
                        if (!TextUtils.isEmpty(searchTitle)) {
                            tvKeyword.setText(searchTitle);
                        } else {
                            searchTitle = "";
                            tvKeyword.setText("精确搜索");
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
                        tvKeyword.setText("");
                        initFirstData();
                    }
                }
                break;
            // The detail and add screens only ask for a reload.
            case REQUEST_DETAIL:
                if (resultCode == RESULT_OK) {
                    //刷新列表
                    initFirstData();
                }
                break;

            case REQUEST_ADDNEW:
                if (resultCode == RESULT_OK) {
                    //刷新列表
                    initFirstData();
                }
                break;
            // The picked range is stored for the next picker opening and passed to the more popup;
            // the list reloads only when the user applies that popup.
            case REQUEST_DATEPICK:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");
                        moreFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj);
                    } else {
                        moreFilterPopWindow.setTimeChose(false, null, null);
                    }
                }
                break;
        }
    }


    /**
     * Clears every field filled from the search screen and the keyword label; the caller decides
     * whether to reload.
     */
    private void resetSeachChoose() {
        houses_id = "";
        house_codes = "";
        searchId = "";
        houses_title = "";
        houses_floors_title = "";
        house_floor_search = "";
        house_no = "";
        agent_id = "";
        share_group_id = "";
        owner_name = "";
        owner_tel = "";
        searchTitle = "";
        tvKeyword.setText("");
    }

    /**
     * Restores category, identity, area, price, room, more filters and sort to their defaults, and
     * resets each popup's view so its UI matches. No reload happens here; the tab listener calls
     * changListData afterwards.
     */
    private void resetFilterChoose() {
        tvFilterHouse.setText("住宅");
        house_cate_type = HTYPE_HOUSE;
        setFilterChoose(house_cate_type);
        identity = "61";
        dist = "";
        business_circle = "";
        business_title = "";
        // mAreas is cleared in place and dist and the circle strings are blanked, so requests in
        // both simple and normal mode drop the area.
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
        building_structure = "";
        house_floor_custom = "";
        house_age = "";
        home_state = "";
        decorate_status = "";
        towards = "";
        day = "";
        b_time = "";
        e_time = "";
        keyimgs = "";
        renttype = "";
        paytype = "";
        trade = "";
        frontage = "";
        office_grade = "";
        source = "";
        source_type = "";
        tvExpandMore.setText("区域");
        tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_pulldown_defualt, 0);
        if (areaPopWindow != null) {
            areaPopWindow.resetView();
        }
        if (houseTypePopWindow != null) {
            houseTypePopWindow.resetView();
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


    private void resetSort() {
        sort = "0";
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
    }


    /**
     * Runs on each tab switch, so search and filter choices do not carry over between sale and
     * rent.
     */
    private void resetAllChoose() {
        resetSeachChoose();
        resetFilterChoose();
    }


    /**
     * Closes any open dropdowns when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setDismissExpand();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Asks for confirmation using the flags from the last first-page response; button
                // position 1 ("确定") sends the put-up request.
                String[] btnarr_fe = {"取消", "确定"};
                DialogMaker.showUpHouseAlertDialog(mContext, "房源上架", is_company_station, is_my_store,
                        is_user_side, btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }

                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 1) {
                                    doUpDown();
                                }
                            }
                        }, true, true, null);
                break;
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            case R.id.ll_expand_area:
                // When either refresh flag is "1", the area data is re-read and the area popup
                // rebuilt before it shows. Both flags then go back to "0", so the rebuild happens
                // once per change.
                String companyStr = PerferencesHelper.getStringData("refush_company_attr"
                        , "0");
                String adminStr = PerferencesHelper.getStringData("refush_admin_attr"
                        , "0");
                if ("1".equals(companyStr) || "1".equals(adminStr)) {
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
                    }
                    PerferencesHelper.setInfo("refush_company_attr", "0");
                    PerferencesHelper.setInfo("refush_admin_attr", "0");
                }
                showAreaPopupWindow();
                break;
            case R.id.ll_expand_price:
                showMoneyPopupWindow();
                break;
            // Clearing the keyword drops all search fields and reloads with the remaining filters.
            case R.id.img_del_icon:
                resetSeachChoose();
                initFirstData();
                break;
            case R.id.ll_filter_house:
                showFilterHousePopWindow();
                break;
            case R.id.ll_expand_ased:
                showOrderPopWindow();
                break;
        }
    }

    /**
     * Posts the ticked ids with status "1". On success it shows the server message, and code 200
     * sets RESULT_OK and closes the screen. On error, 401 shows a dialog whose button clears the
     * saved account and cache and opens LoginActivity; 410 shows the parsed message; any other
     * status shows the raw body.
     */
    private void doUpDown() {
        Map<String, String> params = new HashMap<>();
        // getHouseIds joins upIds, so ["11","12"] is sent as "11,12".
        params.put("house_ids", getHouseIds());
        params.put("status", "1");
        showWaitDialog("", true, null);
        doPostRequest("Store/setHouseUp", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dialog.dismiss();
                switch (statusCode) {
                    case 401:
                        // edialog is kept as a field so its own button listener can dismiss it.
                        edialog = AndroidUtils.showToastDialog(
                                context,
                                responseString,
                                "确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        edialog.dismiss();
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        DataCleanManager
                                                .cleanApplicationData(
                                                        mContext,
                                                        mContext.getCacheDir()
                                                                .getAbsolutePath());
                                        mContext.startActivity(new Intent(
                                                mContext,
                                                LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    case 410:
                        BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        break;
                    default:
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                        break;
                }
            }
        });
    }

    /**
     * Puts a comma before every id and strips the first one; an empty upIds gives "".
     */
    private String getHouseIds() {
        String ids = "";
        if (upIds != null && upIds.size() > 0) {
            for (int i = 0; i < upIds.size(); i++) {
                ids += "," + upIds.get(i);
            }
        }
        if (ids.startsWith(",")) {
            ids = ids.substring(1, ids.length());
        }
        return ids;
    }

    /**
     * Toggles the tapped row's id in upIds and its is_check flag, refreshes the adapter for the
     * current tab, and shows llDown only while at least one id is ticked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the end of mLists are ignored, as are rows without a house id.
        if (mLists != null && mLists.size() > 0 && position < mLists.size()) {
            HomeHouseBean.HomeHouseListBean bean = mLists.get(position);
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getHouse_id())) {
                if (upIds != null && upIds.size() > 0) {
                    boolean isHave = false;
                    for (int m = 0; m < upIds.size(); m++) {
                        if (bean.getHouse_id().equals(upIds.get(m))) {
                            isHave = true;
                            // The loop stops at the first match, so one tap removes one id.
                            upIds.remove(m);
                            break;
                        }
                    }
                    if (isHave) {
                        mLists.get(position).setIs_check(false);
                    } else {
                        upIds.add(bean.getHouse_id());
                        mLists.get(position).setIs_check(true);
                    }
                } else {
                    upIds.add(bean.getHouse_id());
                    mLists.get(position).setIs_check(true);
                }
                if (tradeType == 1) {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (tradeType == 2) {
                    if (rentAdapter != null) {
                        rentAdapter.notifyDataSetChanged();
                    }
                }
                if (upIds != null && upIds.size() > 0) {
                    llDown.setVisibility(View.VISIBLE);
                } else {
                    llDown.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Checkbox callback from ItemShopHouseListAdapter. It runs the same toggle as onItemClick, so
     * tapping a row or its box both keep upIds and is_check in step.
     */
    @Override
    public void setCheck(int position) {
        if (mLists != null && mLists.size() > 0 && position < mLists.size()) {
            HomeHouseBean.HomeHouseListBean bean = mLists.get(position);
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getHouse_id())) {
                if (upIds != null && upIds.size() > 0) {
                    boolean isHave = false;
                    for (int m = 0; m < upIds.size(); m++) {
                        if (bean.getHouse_id().equals(upIds.get(m))) {
                            isHave = true;
                            upIds.remove(m);
                            break;
                        }
                    }
                    if (isHave) {
                        mLists.get(position).setIs_check(false);
                    } else {
                        upIds.add(bean.getHouse_id());
                        mLists.get(position).setIs_check(true);
                    }
                } else {
                    upIds.add(bean.getHouse_id());
                    mLists.get(position).setIs_check(true);
                }
                if (tradeType == 1) {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (tradeType == 2) {
                    if (rentAdapter != null) {
                        rentAdapter.notifyDataSetChanged();
                    }
                }
                if (upIds != null && upIds.size() > 0) {
                    llDown.setVisibility(View.VISIBLE);
                } else {
                    llDown.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Requests the next page; if it fails, onError in getDataList steps mPage back.
     */
    @Override
    public void onLoadMore() {
        mPage++;
        getDataList();
    }

    //商铺功能
    public List<HomeHouseBean.FilterBean> getMyShopData() {
        // Returns a new list of the three fixed categories, none checked; getDataList passes it to
        // the category popup together with house_cate_type.
        List<HomeHouseBean.FilterBean> lists = new ArrayList<>();
        HomeHouseBean.FilterBean hosueBean = new HomeHouseBean.FilterBean();
        hosueBean.setId(HTYPE_HOUSE);
        hosueBean.setName("住宅");
        hosueBean.setCheck(false);
        lists.add(hosueBean);
        HomeHouseBean.FilterBean officeBean = new HomeHouseBean.FilterBean();
        officeBean.setId(HTYPE_OFFICE);
        officeBean.setName("写字楼");
        officeBean.setCheck(false);
        lists.add(officeBean);
        HomeHouseBean.FilterBean shopBean = new HomeHouseBean.FilterBean();
        shopBean.setId(HTYPE_SHOP);
        shopBean.setName("商铺");
        shopBean.setCheck(false);
        lists.add(shopBean);
        return lists;
    }
}
