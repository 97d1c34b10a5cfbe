/*
 * Lets the user pick one listing from a filterable, paged house list and return it to the caller.
 * initView loads stored attribute data, builds the filter popups (area, price, room layout, more,
 * sort, house category) and wires the pull-to-refresh frame. Each filter callback writes into
 * shared string fields and calls initFirstData, which triggers a page-1 refresh after a short
 * delay. getRequestParams turns those fields into query parameters for getDataList, which replaces
 * or appends rows in mLists. The search screen and date picker return results through
 * onActivityResult, which folds them into the same fields before the next refresh. Tapping a row
 * sets RESULT_OK with the house id and title and finishes.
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
 * 外勤选择房源
 *
 */
public class OutWorkAddHouseChoseActivity extends BaseActivity implements View.OnClickListener,
        FilterMoneyChosePopupWindow.SelectListener, IXListViewListener, AdapterView.OnItemClickListener {
    /**
     * Separator that getRequestParams uses to split the custom range strings (building_area_s,
     * area_s, house_floor_custom) into a lower and an upper bound.
     */
    public static final String E_CONN = "-";

    /**
     * onActivityResult switches on these request codes; REQUEST_DETAIL and REQUEST_ADDNEW only
     * reload the list on RESULT_OK.
     */
    private static final int REQUEST_SEARCH = 2;
    private static final int REQUEST_DETAIL = 3;
    private static final int REQUEST_ADDNEW = 5;
    private static final int REQUEST_DATEPICK = 99;

    /**
     * Sort tab icon; the order popup's dismiss listener switches it between the default and
     * selected reorder images depending on whether sort is "0".
     */
    @Bind(R.id.expandtab_view_ased)
    ImageView expandtabViewAsed;
    /**
     * Room-layout tab; it hosts saleHouseFilterView and is hidden by setFilterChoose for the
     * office and shop categories.
     */
    @Bind(R.id.expandtab_view_housenum)
    ExpandTabView expandtabViewHousenum;
    @Bind(R.id.expandtab_view_more)
    TextView expandtabViewMore;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Price tab label; its text is "价格" when no price is chosen, and the money popup's dismiss
     * listener uses that text to pick the grey or green style.
     */
    @Bind(R.id.expandtab_view_price1)
    TextView expandtabViewPrice1;

    /**
     * Sale/rent switch; its listener maps tab_rb_1 to tradeType 1 and tab_rb_2 to tradeType 2 and
     * then clears every filter.
     */
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;

    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    /**
     * Shows the title returned by the search screen; the text watcher below shows the clear icon
     * only while it holds text.
     */
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.ll_searchview)
    LinearLayout llSearchview;

    @Bind(R.id.ll_expand_price)
    LinearLayout llExpandPrice;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.ll_expand_ased)
    LinearLayout llExpandAsed;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_expand_area)
    LinearLayout llExpandArea;
    @Bind(R.id.ll_filter_house)
    LinearLayout llFilterHouse;
    @Bind(R.id.tv_filter_house)
    TextView tvFilterHouse;
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_share)
    TextView tvShare;

    /**
     * Result list; load-more comes through the IXListViewListener callbacks, while page-1
     * refreshes are driven by ptrLayout.
     */
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Empty-state view, shown in place of the list when page 1 returns no rows.
     */
    @Bind(R.id.tvMask)
    TextView tvMask;
    /**
     * Bottom up-shelf bar; initView hides it, but it still has a click handler that opens the
     * up-shelf dialog.
     */
    @Bind(R.id.ll_below)
    RelativeLayout llBelow;

    /**
     * Filter values sent to the server. A null or empty value means the filter is off, because
     * getRequestParams skips empty strings. The more-filter reset and resetFilterChoose clear
     * them.
     */
    private String businessType;
    private String cityId;
    private String detailId;
    private String keyimgs;
    private String building_area;
    private String house_type;
    private String total;
    private String house_floor;
    private String building_structure;
    private String house_floor_custom;
    /**
     * Search values copied from the search screen's result; resetSeachChoose and the clear icon
     * empty them again.
     */
    private String houses_id;
    private String searchId;
    private String area;
    private String room;
    /**
     * Custom ranges written as "low-high"; getRequestParams caps the upper bound before sending
     * them as building_area and area.
     */
    private String building_area_s;
    private String area_s;
    private String house_total_price;
    private String house_age;
    private String house_property;
    private String decorate_status;
    private String day;
    private String towards;
    private String searchTitle;
    private String houses_title;
    private String houses_floors_title;
    private String house_floor_search;
    private String house_no;
    private String house_codes;
    private String b_time;
    private String e_time;
    private String agent_id;
    private String share_group_id;
    private String realname;
    private String owner_tel;
    /**
     * Area tree parsed from the stored city attribute JSON. The popup is rebuilt from it when the
     * refresh flags in preferences are set.
     */
    private ArrayList<ItemAreaBean> data_area;
    /**
     * Latest area selection, rebuilt on every area pick; getMyChose groups it by district in
     * simple mode.
     */
    private ArrayList<CustomAreaBean> mAreas;
    /**
     * Last custom date range from the date picker. customerTime passes it back in so the picker
     * opens on the previous choice.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;

    /**
     * Rows behind both adapters; cleared and refilled on page 1 and appended to on later pages, so
     * adapter positions map straight onto it.
     */
    private List<HomeHouseBean.HomeHouseListBean> mLists;
    /**
     * House ids treated as checked; getFormDetail marks matching rows and getHouseIds joins them
     * for the up-shelf request. initView creates it empty.
     */
    private ArrayList<String> upIds;
    /**
     * One-based page index: reset to 1 on refresh, raised by onLoadMore, and lowered again when a
     * later page fails so the same page is retried.
     */
    private int mPage = 1;

    /**
     * One adapter per trade type. getDataList builds a new one for the current tradeType on page 1
     * and only notifies it on later pages.
     */
    private ItemShopHouseListAdapter mAdapter;
    private ItemShopHouseListAdapter rentAdapter;

    /**
     * edialog holds the 401 logout prompt; numberDialog holds the short "共有N个房源" count popup,
     * which onStop dismisses.
     */
    private Dialog edialog;
    private Dialog numberDialog;
    /**
     * Sort options from the stored attribute data; they only seed orderPopWindow's first list, and
     * showOrderPopWindow replaces that list with getShortData's.
     */
    private List<AttrItemBean> sortBeans;

    private String renttype;
    private String paytype;
    private String trade;
    private String frontage;
    private String office_grade;
    private String source;
    private String source_type;
    private String dist;
    private String business_circle;
    private String business_title;
    /**
     * Passed to the search screen and the more popup; if it contains "8" or "9",
     * showMoreFilterView hides the floor input. resetFilterChoose sets it back to this value.
     */
    private String identity = "61";
    /**
     * Sort id sent as "sort"; "0" is the default order in getShortData's list and switches the
     * sort icon to its unselected image.
     */
    private String sort = "0";
    /**
     * Room-layout options; setExpandHouseView prepends a "不限" item with id "0" to this same list
     * in place.
     */
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    /**
     * Price option lists by trade type and category; showMoneyPopupWindow chooses one and puts
     * "不限" in front of a copy.
     */
    private List<AttrItemBean> data_price;
    private List<AttrItemBean> data_leaseprice;
    private List<AttrItemBean> data_office_price;
    private List<AttrItemBean> data_office_lease_price;
    private List<AttrItemBean> data_shops_price;
    private List<AttrItemBean> data_shops_lease_price;

    /**
     * Single-view array that ExpandTabView needs, paired with the one "户型" label.
     */
    private ArrayList<View> mViewArray_house = new ArrayList<>();

    /**
     * Popups built once in initView; the area popup is rebuilt when the refresh flags in
     * preferences are set.
     */
    private DefaultAreaMutiPopWindow areaPopWindow = null;
    private FilterMultiChooseView saleHouseFilterView;
    private FilterMoneyChosePopupWindow moneypopWindow = null;
    private FilterHouseMorePopupWindow moreFilterPopWindow = null;
    private FilterOrderChosePopupWindow orderPopWindow = null;
    private FilterShopHouseChosePopupWindow houseTypePopWindow;

    private AttrDataBean attrDataBean;
    /**
     * 1 means sale and 2 means rent, as the tab listener and the 出售/出租 branch comments show; it
     * selects price lists, sort options, adapter and rent-only parameters.
     */
    private int tradeType = 1;
    private String house_cate_type = HTYPE_HOUSE;
    /**
     * Flags copied from each page-1 response; is_company_station, is_my_store and is_user_side are
     * passed to the up-shelf dialog.
     */
    private int is_task_stop = 0;
    private int is_task_company_stop = 0;
    private String is_share;
    private String is_company_station;
    private String is_my_store;
    private String is_user_side;

    /**
     * Category ids sent as house_cate_type; getMyShopData labels them 住宅, 写字楼 and 商铺. Office and
     * shop hide the room-layout filter.
     */
    private static final String HTYPE_HOUSE = "35";
    private static final String HTYPE_OFFICE = "36";
    private static final String HTYPE_SHOP = "37";
    /**
     * Makes the total-count popup show at most once per changListData cycle: it is set after the
     * first showing and cleared only in changListData.
     */
    private boolean toastTag = false;



    /**
     * Views must be bound before initView touches them; initData then starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopnew_houselist_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvShare.setVisibility(View.GONE);
        tvSave.setVisibility(View.VISIBLE);
        //底部上架下架视图
        llBelow.setVisibility(View.GONE);

        // The tab is checked before the change listener is attached, so this first selection does
        // not run resetAllChoose or start an extra request.
        setDefaultChoose(this.tradeType, this.house_cate_type);
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other id leaves tradeType unchanged but still resets filters and reloads.
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        tradeType = 1;
                        break;
                    case R.id.tab_rb_2:
                        tradeType = 2;
                        break;
                }

                // Switching trade type drops all search and filter values, because price ranges
                // and sort ids differ between sale and rent; changListData then fetches page 1
                // directly.
                resetAllChoose();
                changListData();
            }
        });

        // Opening the room-layout tab closes the price popup so the two dropdowns never show
        // together.
        expandtabViewHousenum.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                if (null != moneypopWindow && moneypopWindow.isShowing()) {
                    moneypopWindow.dismiss();
                }
            }
        });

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

        // Must run before setExpandMoneyView, setExpandHouseView, setExpandMoreView and
        // setExpandOrderView, which read data_price, roomsourceData, attrDataBean and sortBeans
        // filled here.
        getProperRightData();

        initTitle();
        //房源价格筛选
        llExpandPrice.setOnClickListener(this);
        //更多筛选
        llExpandMore.setOnClickListener(this);
        //排序筛选
        llExpandAsed.setOnClickListener(this);
        //区域筛选
        llExpandArea.setOnClickListener(this);
        //房源类型筛选
        llFilterHouse.setOnClickListener(this);
        llFilterHouse.setVisibility(View.VISIBLE);
        tvFilterHouse.setText("住宅");

        imgDelIcon.setOnClickListener(this);
        //底部上架下架
        llBelow.setOnClickListener(this);

        // Simple mode reads the business-area data under its own key; the area click handler makes
        // the same choice when it rebuilds the popup.
        String areaData = "";
        if (AndroidUtils.isSimpleMode()) {
            areaData = PerferencesHelper.getStringData("cityattr_business");
        } else {
            areaData = PerferencesHelper.getStringData("cityattr");
        }
        // With no stored data the popup is still built from an empty list, so tapping the area tab
        // always has a popup to show.
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = new Gson().fromJson(areaData, listType);
            setExpandAreaView(data_area);
        } else {
            //防止空白
            setExpandAreaView(new ArrayList<ItemAreaBean>());
        }


        // Sent as the "city" parameter only when non-empty.
        cityId = PerferencesHelper.getStringData("ucityid");
        mLists = new ArrayList<>();

        // The pull handler must be set before initData, whose delayed autoRefresh calls
        // onRefreshBegin.
        initPtr();

        setExpandMoneyView();
        //房源户型筛选
        setExpandHouseView();
        //更多筛选
        setExpandMoreView();
        //排序筛选
        setExpandOrderView();

        setExpandHouseTypeView();
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);

        upIds = new ArrayList<>();
    }


    /**
     * 判断非第二天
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
     * 获得当前时间
     *
     * @return
     */
    private String getNowDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(date);
    }


    /**
     * Only the trade tab is applied; the category argument is passed in but not read here.
     */
    private void setDefaultChoose(int tradeType, String house_cate_type) {
        setTabChoose(tradeType);

    }


    /**
     * Any value other than 1 selects the rent tab.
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

    /**
     * 显示租房
     */
    private void setShowRentView() {
        tabRb1.setChecked(false);
        tabRb2.setChecked(true);
    }

    /**
     * 显示买卖
     */
    private void setShowSaleView() {
        tabRb1.setChecked(true);
        tabRb2.setChecked(false);
    }


    /**
     * 关闭其他筛选类型
     */
    private void setDismissExpand() {
        if (null != expandtabViewHousenum) {
            expandtabViewHousenum.onPressBack();
        }
        if (null != moneypopWindow && moneypopWindow.isShowing()) {
            moneypopWindow.dismiss();
        }

        if (null != moreFilterPopWindow && moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }

        if (null != orderPopWindow && orderPopWindow.isShowing()) {
            orderPopWindow.dismiss();
        }

    }


    /**
     * 区域相关选项
     */
    private void showAreaPopupWindow() {
        setDismissExpand();
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(areaPopWindow, llExpandArea, 0, 1);
    }


    /**
     * 价格相关设置
     */
    private void showMoneyPopupWindow() {
        List<AttrItemBean> beans = null;
        setDismissExpand();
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
            }
        }

        // The popup is refilled on every opening, so it always matches the current trade type and
        // category.
        moneypopWindow.setType(tradeType, beans);
        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);

        HouseListUtils.showPopWindow(moneypopWindow, llExpandPrice, 0, 1);
    }


    /**
     * 显示房源类型数据
     */
    private void showFilterHousePopWindow() {
        HouseListUtils.showPopWindow(houseTypePopWindow, llSearchview, 0, 0);
        llFilterHouse.setBackgroundResource(R.drawable.shape_greenborder4_whitesolid);
    }

    /**
     * 排序筛选项
     */
    private void showOrderPopWindow() {
        setDismissExpand();
        ArrayList<AttrItemBean> beans = getShortData(identity, tradeType);
        orderPopWindow.setmListAndSelect(beans, sort);
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        HouseListUtils.showPopWindow(orderPopWindow, llExpandAsed, 0, 1);
    }


    /**
     * Builds the sort choices: sale gets 7 (default, follow-up time, total price down/up, unit
     * price down/up, expiry) and rent gets 5, with rent replacing the price options by rent
     * down/up.
     */
    private ArrayList<AttrItemBean> getShortData(String identity_type, int type) {
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        AttrItemBean order1 = new AttrItemBean("0", "按默认排序");
        AttrItemBean order2 = new AttrItemBean("2", "按跟进时间排序");

        beans.add(order1);
        beans.add(order2);
        //出售
        if (type == 1) {
            AttrItemBean order4 = new AttrItemBean("3", "按总价从高到低排序");
            AttrItemBean order5 = new AttrItemBean("4", "按总价从低到高排序");
            AttrItemBean order10 = new AttrItemBean("10", "按建面单价从高到低排序");
            AttrItemBean order11 = new AttrItemBean("11", "按建面单价从低到高排序");

            beans.add(order4);
            beans.add(order5);
            beans.add(order10);
            beans.add(order11);
        } else {//租房
            AttrItemBean order4 = new AttrItemBean("3", "按租金从高到低排序");
            AttrItemBean order5 = new AttrItemBean("4", "按租金从低到高排序");

            beans.add(order4);
            beans.add(order5);
        }
        AttrItemBean order6 = new AttrItemBean("8", "按失效期排序");
        beans.add(order6);
        return beans;
    }


    /**
     * Linear exact-match search; an element that is null would throw, because equals is called on
     * the array element.
     */
    private static boolean isContain(String[] array, String string) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(string)) {// 在数组中找到这个字符串，并返回true
                return true;
            }
        }
        return false;// 没有在数组中找到这个字符串
    }

    /**
     * 更多筛选项
     */
    private void showMoreFilterView() {
        setDismissExpand();
        expandtabViewMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        moreFilterPopWindow.setTypeAndSubTypeAndHouseCate(tradeType, identity, house_cate_type);
        moreFilterPopWindow.setDefaultChoose(this.keyimgs, this.area, this.building_area);

        //隐藏楼层输入
        if (!TextUtils.isEmpty(identity) && (identity.contains("8") || identity.contains("9"))) {
            moreFilterPopWindow.setInputFloorHind(true);
        } else {
            moreFilterPopWindow.setInputFloorHind(false);
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }


    /**
     * Price popup callback. A null bean clears the price filter and greys the tab; otherwise the
     * bean id becomes house_total_price. An empty title falls back to "价格" before the reload.
     */
    @Override
    public void getValue(AttrItemBean bean, String title) {
        if (bean == null) {
            this.house_total_price = "";
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_gray_666666));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
            this.house_total_price = bean.getId();
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.new_green_20c063));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
        String s = TextUtils.isEmpty(title) ? "价格" : title;
        expandtabViewPrice1.setText(s);
        initFirstData();
    }

    /**
     * Parses the attribute JSON stored under "ellaza_houseAttrData_string" and spreads it into the
     * room, price and sort lists used to build the popups.
     */
    private void getProperRightData() {
        String houseAttrData = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(houseAttrData, AttrDataBean.class);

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
     * 接口返回数据整理
     *
     * @param lists
     * @return
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
        }

        return sourceData;
    }


    /**
     * 添加不限额数据
     *
     * @param beans
     * @return
     */
    private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
        List<AttrItemBean> tmpbeans = new ArrayList<>();
        AttrItemBean defaultbean = new AttrItemBean("0", "不限");
        tmpbeans.add(defaultbean);
        tmpbeans.addAll(beans);
        return tmpbeans;
    }


    /**
     * Unlike addMoneyNoLimit this inserts into the list passed in; setExpandHouseView calls it
     * only while saleHouseFilterView is still null, so it runs once.
     */
    private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
        DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
        beans.add(0, defaultbean);
        return beans;
    }


    /**
     * The right title button is hidden and does nothing; the search bar opens
     * SearchHouseResourceActivity with the current trade type, category, previous search values
     * and a filter snapshot.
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
                intent.putExtra("act", "out_work");
                intent.putExtra("type", identity);
                intent.putExtra("tradetype", tradeType);
                intent.putExtra("housetype", house_cate_type);
                intent.putExtra("search_id", searchId);
                intent.putExtra("search_title", houses_title);
                intent.putExtra("houses_floors_title", houses_floors_title);
                intent.putExtra("house_floor_search", house_floor_search);
                //带入列表过滤数据
                MapHouseListFilter filter = getFilterListData();
                intent.putExtra("filter", filter);
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });

    }


    /**
     * 获取过滤对象
     *
     * @return
     */
    private MapHouseListFilter getFilterListData() {
        HashMap<String, String> list = new HashMap<>();
        list.put("dist", dist);
        list.put("status", "0");

        list.put("business_circle", business_circle);
        list.put("business_title", business_title);

        list.put("house_total_price", house_total_price);
        list.put("room", room);

        list.put("building_area", this.building_area);
        list.put("area", this.area);

        list.put("house_category", house_type);
        list.put("property_right", this.house_property);

        list.put("total", this.total);
        list.put("house_floor", this.house_floor);

        list.put("building_structure", this.building_structure);
        list.put("house_age", house_age);

        list.put("home_state", this.businessType);
        list.put("decorate_status", this.decorate_status);

        list.put("towards", this.towards);
        list.put("day", day);
        list.put("sign", this.keyimgs);

        list.put("rent_type", this.renttype);
        list.put("pay_type", this.paytype);

        list.put("source", this.source);
        list.put("source_type", this.source_type);

        list.put("trade", this.trade);
        list.put("frontage", this.frontage);
        list.put("office_grade", this.office_grade);
        return new MapHouseListFilter(list);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        this.showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Fetches page 1 at once, without the pull animation, and clears toastTag so the total-count
     * popup appears again for the new trade type.
     */
    public void changListData() {
        this.dismissDialog();
        this.showWaitDialog("", true, null);
        this.toastTag = false;
        this.mPage = 1;
        getDataList();
    }


    /**
     * 设置区域内容
     *
     * @param beans
     */
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        areaPopWindow = new DefaultAreaMutiPopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaMutiPopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<CustomAreaBean> beans, String title) {
                // Recreated on every callback so it only ever holds the latest selection.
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
                    // Example: picks (district A, circle x), (district A, circle y), (district B,
                    // no circle) give dist "A,B", business_circle "x,y" and business_title the two
                    // circle texts.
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
        // After the popup closes, the tab stays green whenever its text is anything other than
        // "区域".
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
     * 处理区域
     *
     * @param beans
     * @return
     */
    private String getAllChooseDist(ArrayList<CustomAreaBean> beans) {
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getDist()) && isNotContain(result, bean.getDist())) {
                result = result + bean.getDist() + ",";
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 不包含当前成员
     *
     * @param result
     * @param dist
     * @return
     */
    private boolean isNotContain(String result, String dist) {
        if (!TextUtils.isEmpty(result)) {
            String[] array = result.split(",");
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(dist)) {// 在数组中找到这个字符串，并返回true
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 处理商圈
     *
     * @param beans
     * @return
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
     * 处理商圈title
     *
     * @param beans
     * @return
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


    /**
     * 设置房源内容
     */
    private void setExpandHouseView() {
        if (saleHouseFilterView == null) {
            ArrayList<DefaultPickBean> beans = addNoLimit(roomsourceData);
            saleHouseFilterView = new FilterMultiChooseView(mContext, beans);
            mViewArray_house.clear();
            mViewArray_house.add(saleHouseFilterView);
            ArrayList<String> mTextArray = new ArrayList<>();
            mTextArray.add("户型");
            expandtabViewHousenum.setValue(mTextArray, mViewArray_house);
            saleHouseFilterView.setOnSelectListener(new FilterMultiChooseView.OnSelectListener() {
                @Override
                public void getValue(List<DefaultPickBean> bean, String title) {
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
     * The category popup starts with no items; after page 1 loads, getDataList fills it with
     * getMyShopData. Picking a category stores its id, updates the room tab and reloads.
     */
    private void setExpandHouseTypeView() {
        List<HomeHouseBean.FilterBean> beans = new ArrayList<>();
        houseTypePopWindow = new FilterShopHouseChosePopupWindow(mContext, beans, tvFilterHouse, llSearchview);
        houseTypePopWindow.setSelectListener(new FilterShopHouseChosePopupWindow.SelectListener() {
            @Override
            public void getValue(HomeHouseBean.FilterBean bean, String title) {
                // A null pick keeps the previous category but still reapplies it and reloads.
                if (null != bean) {
                    tvFilterHouse.setText(bean.getName());
                    house_cate_type = bean.getId(); //保存Id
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
     * 筛选数据
     *
     * @param house_cate_type
     */
    private void setFilterChoose(String house_cate_type) {

        switch (house_cate_type) {
            case HTYPE_OFFICE:
                expandtabViewHousenum.setVisibility(View.GONE);
                room = "";
                expandtabViewHousenum.resetView("户型");
                if (saleHouseFilterView != null) saleHouseFilterView.resetView();
                break;
            case HTYPE_SHOP:
                expandtabViewHousenum.setVisibility(View.GONE);
                room = "";
                expandtabViewHousenum.resetView("户型");
                if (saleHouseFilterView != null) saleHouseFilterView.resetView();
                break;
            default:
                expandtabViewHousenum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置排序内容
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

        orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Icon state follows sort alone, so a non-default sort stays highlighted after
                // closing.
                if (sort.equals("0")) {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
                } else {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
                }
            }
        });
    }

    /**
     * Initial price options, residential sale prices with "不限"; showMoneyPopupWindow replaces the
     * popup's list on each opening.
     */
    private List<AttrItemBean> price_listdata;

    /**
     * 设置价格内容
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
     * 更多相关view
     */
    private void setExpandMoreView() {
        moreFilterPopWindow = new FilterHouseMorePopupWindow(mContext, attrDataBean, expandtabViewMore, llSearchview, "3");
        moreFilterPopWindow.setOnSelectListener(new FilterHouseMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                //  重置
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

                    // Sale resets businessType and rent resets renttype and paytype; the category
                    // fields were already cleared just above.
                    if (tradeType == 1) {
                        businessType = "";
                        switch (house_cate_type) {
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

                    // getStringExtra returns null for absent keys, and getRequestParams skips null
                    // values just like empty ones.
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

                    //按房源类型赋值
                    if (tradeType == 1) {//出售
                        switch (house_cate_type) {
                            case HTYPE_OFFICE:
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP:
                                trade = intent.getStringExtra("trade");
                                frontage = intent.getStringExtra("fontage");
                                break;
                            default:
                                businessType = intent.getStringExtra("home_state");
                        }
                    } else {//出租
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
                        }
                    }
                    // "多选" becomes the tab title whenever any more-filter values were applied.
                    onRefreshMoreTitle("多选", expandtabViewMore, true);

                }
            }


            // Opens the date picker. With no earlier choice the range defaults to the last 7 days
            // ending today: Calendar's zero-based month is passed as is, and the begin day comes
            // from rolling the calendar back 7 days.
            @Override
            public void customerTime() {
                Intent intent = new Intent(mContext, DataPickActivity.class);
                if (dateBegintObj == null) {
                    SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                    SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                    Calendar calendar = Calendar.getInstance();
                    defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    calendar.add(Calendar.DATE, -7);
                    defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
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


    /**
     * Greys the sort icon for an empty or "0" sort and highlights it when the id is in the given
     * list; an id not in the list is reset to "0".
     */
    private void setSortStatus(ArrayList<AttrItemBean> beans, String sort) {
        //结果高亮
        if (TextUtils.isEmpty(sort) || sort.equals("0")) {
            expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
        } else if (isHaveSort(beans, sort)) {
            expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        } else {
            this.sort = "0"; //重置
            expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
        }

    }

    /**
     * Exact match on the option id; the first match ends the scan.
     */
    private boolean isHaveSort(ArrayList<AttrItemBean> beans, String sort) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getId().equals(sort)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 第一次初始化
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

    /**
     * Pulls down only when the list is scrolled to the top, and ignores horizontal moves so
     * swipe-menu gestures on rows don't start a refresh.
     */
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
    }

    /**
     * The count popup is dismissed and dropped when the screen stops, so it is not left showing.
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
     * 分页请求数据
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        String apiName = "House/outWorkHouseLists";

        doGetReqestReturnWithHeader(apiName, params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {

                if (mPage == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        listView.onRefreshComplete();
                    }

                    // Reads the total from the "X-Pagination-Total-Count" header, where an empty
                    // value counts as "0". A positive count shows "共有N个房源" for 1 second, once per
                    // toastTag cycle.
                    if (headers != null && headers.length > 0) {
                        for (int i = 0; i < headers.length; i++) {
                            if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                                String count = headers[i].getValue();
                                if (TextUtils.isEmpty(count)) count = "0";
                                if (toastTag == false) {
                                    if (Integer.parseInt(count) > 0) {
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
                                                        numberDialog.dismiss();
                                                    }
                                                }
                                            }, 1000); // 1秒
                                        }
                                        toastTag = true;
                                    }
                                }
                            }
                        }
                    }

                    // An empty body leaves the previous rows and adapter as they were; parse
                    // errors are printed and also leave the list unchanged.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
                            if (null != bean) {
                                is_task_stop = bean.getIs_task_stop();
                                is_task_company_stop = bean.getIs_task_company_stop();
                                is_share = bean.getIs_share();
                                is_company_station = bean.getIs_company_station();
                                is_my_store = bean.getIs_my_store();
                                is_user_side = bean.getIs_user_side();
                            }
                            ArrayList<HomeHouseBean.HomeHouseListBean> beans = bean.getList();
                            // The category popup gets the three fixed categories on every page-1
                            // load, with the current category marked.
                            List<HomeHouseBean.FilterBean> filters = getMyShopData();
                            if (filters != null && filters.size() > 0) {
                                houseTypePopWindow.setDefaultData(filters, house_cate_type);
                            }
                            // Page 1 replaces the rows. An empty page shows tvMask and hides the
                            // list, so a filter that matches nothing gives a visible empty state.
                            if (mLists.size() > 0) {
                                mLists.clear();
                            }
                            if (beans != null && !beans.isEmpty()) {
                                listView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                mLists.addAll(getFormDetail(beans));
                            } else {
                                listView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }

                            // A new adapter is built for the current trade type on each page-1
                            // load; only the sale adapter is told the category. The list then
                            // jumps back to the top.
                            if (tradeType == 1) {
                                mAdapter = new ItemShopHouseListAdapter(mContext, mLists, false);
                                mAdapter.setHouseCatThpe(house_cate_type);
                                listView.setAdapter(mAdapter);
                            } else if (tradeType == 2) {
                                rentAdapter = new ItemShopHouseListAdapter(mContext, mLists, false);
                                listView.setAdapter(rentAdapter);
                            }
                            listView.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    // Later pages append to mLists and notify whichever adapter matches tradeType;
                    // parse errors are dropped silently and leave beans null.
                    ArrayList<HomeHouseBean.HomeHouseListBean> beans = null;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
                            beans = bean.getList();
                            if (beans != null) {
                                mLists.addAll(getFormDetail(beans));
                                if (tradeType == 1) {
                                    if (null != mAdapter) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else if (tradeType == 2) {
                                    if (null != rentAdapter) {
                                        rentAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    // Load-more stays enabled only after a full page: with mPageSize 20, a page of
                    // 20 rows allows another load, while 12 rows or a failed parse mark loading
                    // complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        listView.setLoadCompleted(false);
                    } else {
                        listView.setLoadCompleted(true);
                    }
                }
            }

            // On a failed page 1 the indicators stop and the rows stay; on a failed later page
            // mPage is rolled back, so the next load-more asks for the same page.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();
                } else {
                    mPage -= 1;
                    listView.setLoadCompleted(false);
                }
            }
        });
    }


    /**
     * 数据设置
     *
     * @param beans
     * @return
     */
    private List<HomeHouseBean.HomeHouseListBean> getFormDetail(ArrayList<HomeHouseBean.HomeHouseListBean> beans) {
        if (null != beans && beans.size() > 0) {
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
     * Linear scan of upIds for an exact id match; an empty list matches nothing.
     */
    private boolean isContain(String id) {
        if (null != upIds && upIds.size() > 0) {
            for (int i = 0; i < upIds.size(); i++) {
                if (upIds.get(i).equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取请求参数
     *
     * @return
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("status", "0");
        params.put("trade_type", "" + tradeType);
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
        // A custom range overrides the preset building_area put just above, because the key is the
        // same. The upper bound is capped: "50-120" is sent as is, while "50-12000" becomes
        // "50-9999".
        String[] tmparr = null;
        if (!TextUtils.isEmpty(building_area_s)) {
            tmparr = building_area_s.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("building_area", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 9999) {
                    params.put("building_area", tmparr[0] + "-" + 9999);
                } else {
                    params.put("building_area", tmparr[0] + "-" + tmparr[1]);
                }
            }
        }

        // Same conversion for area_s: its custom range replaces the preset area value, and upper
        // bounds of 9999 or more become 9999.
        if (!TextUtils.isEmpty(area_s)) {
            tmparr = area_s.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("area", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 9999) {
                    params.put("area", tmparr[0] + "-" + 9999);
                } else {
                    params.put("area", tmparr[0] + "-" + tmparr[1]);
                }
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

        // The custom floor range goes as house_floor_s, with the upper bound capped at 999:
        // "3-1200" is sent as "3-999".
        if (!TextUtils.isEmpty(house_floor_custom)) {
            tmparr = house_floor_custom.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("house_floor_s", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 999) {
                    params.put("house_floor_s", tmparr[0] + "-" + 999);
                } else {
                    params.put("house_floor_s", tmparr[0] + "-" + tmparr[1]);
                }
            }
        }
        if (!TextUtils.isEmpty(house_age)) {
            params.put("house_age", house_age);
        }

        // home_state only applies to sales; pay_type and rent_type are sent only for rentals.
        if (tradeType == 1) {
            if (!TextUtils.isEmpty(businessType)) {
                params.put("home_state", businessType);
            }
        } else {
            //出租参数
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

        // The values below come from the search screen result and narrow the list to what the user
        // searched for.
        if (!TextUtils.isEmpty(houses_id)) {
            params.put("houses_id", houses_id);
        }
        //模糊查询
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
        if (!TextUtils.isEmpty(realname)) {
            params.put("owner_name", realname);
        }
        if (!TextUtils.isEmpty(owner_tel)) {
            params.put("owner_tel", owner_tel);
        }

        if (!TextUtils.isEmpty(trade)) params.put("trade", trade);
        if (!TextUtils.isEmpty(office_grade)) params.put("office_grade", office_grade);
        if (!TextUtils.isEmpty(frontage)) params.put("frontage", frontage);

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

        // Paging values; row comes from mPageSize, which load-more also uses to detect a full
        // page.
        params.put("pageIndex", "" + mPage);
        params.put("row", "" + mPageSize);

        return params;
    }


    /**
     * 获得我所有的选择区域
     *
     * @return
     */
    private String getMyChose() {

        ArrayList<DistChoseBean> choseS = new ArrayList<>();
        if (null != mAreas && mAreas.size() > 0) {
            for (int i = 0; i < mAreas.size(); i++) {
                CustomAreaBean areaBean = mAreas.get(i);
                DistChoseBean cBean = new DistChoseBean();

                String dist = areaBean.getDist();
                cBean.setDist_id(dist);
                ArrayList<DistChoseBean.DistDataBean> cirles = new ArrayList<>();
                if (isHaveDist(dist, choseS)) {

                    //找到这个成员
                    DistChoseBean mChoseBean = getInChose(dist, choseS);
                    DistChoseBean.DistDataBean dataBean = new DistChoseBean.DistDataBean();
                    dataBean.setBusiness_id(areaBean.getBusiness_circle());
                    dataBean.setBusiness_title(areaBean.getBusiness_circle_text());

                    mChoseBean.getDist_data().add(dataBean);
                } else {
                    DistChoseBean.DistDataBean dataBean = new DistChoseBean.DistDataBean();
                    dataBean.setBusiness_id(areaBean.getBusiness_circle());
                    dataBean.setBusiness_title(areaBean.getBusiness_circle_text());

                    if (!TextUtils.isEmpty(areaBean.getBusiness_circle())
                            || !TextUtils.isEmpty(areaBean.getBusiness_circle_text())) {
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
     * Returns the last bean whose district id matches, or null; getMyChose only calls it after
     * isHaveDist has confirmed a match.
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
     * Calls equals on the district id, so it expects a non-null dist; an empty list gives false.
     */
    private boolean isHaveDist(String dist, ArrayList<DistChoseBean> choseS) {

        if (null != choseS && choseS.size() > 0) {
            for (int m = 0; m < choseS.size(); m++) {
                if (dist.equals(choseS.get(m).getDist_id())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 更多筛选刷新title
     *
     * @param text
     */
    private void onRefreshMoreTitle(String text, TextView expandtabView, boolean isNeedRefresh) {

        moreFilterPopWindow.setChooseTitle(mContext, "更多", text, expandtabView);

        initFirstData();
    }

    /**
     * 房源刷新标题
     *
     * @param filterView
     * @param text
     */
    private void onRefreshMultichoose(FilterMultiChooseView filterView, String text, ExpandTabView expandtabView, ArrayList<View> mViewArray) {
        expandtabView.onPressBack();
        expandtabView.setChooseTitle("户型", text, 0);

        initFirstData();
    }


    /**
     * Results other than RESULT_OK are ignored. A search result with data replaces the search
     * fields; one without data clears them. Both reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SEARCH:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        houses_id = data.getStringExtra("houses_id");
                        searchId = data.getStringExtra("search_id");
                        houses_title = data.getStringExtra("houses_title");
                        houses_floors_title = data.getStringExtra("houses_floors_title");
                        house_floor_search = data.getStringExtra("house_floor_search");
                        house_no = data.getStringExtra("house_no");
                        agent_id = data.getStringExtra("agent_id");
                        share_group_id = data.getStringExtra("share_group_id");
                        realname = data.getStringExtra("name");
                        house_codes = data.getStringExtra("house_codes");
                        owner_tel = data.getStringExtra("tel");
                        searchTitle = data.getStringExtra("title");
                        // An empty title makes the keyword view show "精确搜索" and stores "" so later
                        // checks see no title.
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
                        realname = "";
                        owner_tel = "";
                        tvKeyword.setText("");
                        initFirstData();
                    }
                }
                break;
            case REQUEST_DETAIL:
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
                break;
            case REQUEST_ADDNEW:
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
                break;

            case REQUEST_DATEPICK: //录入日期
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Saves the picked range for the next picker opening and hands it to the
                        // more popup; no reload happens here.
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");
                        moreFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj);
                    } else {
                        moreFilterPopWindow.setTimeChose(false, null, null);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * 重置搜索数据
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
        realname = "";
        owner_tel = "";
        searchTitle = "";
        tvKeyword.setText("");
    }

    /**
     * 重置筛选条件
     */
    private void resetFilterChoose() {

        //房源类型筛选项
        tvFilterHouse.setText("住宅");
        this.house_cate_type = HTYPE_HOUSE;
        setFilterChoose(house_cate_type);
        this.identity = "61";
        this.dist = "";
        this.business_circle = "";
        this.business_title = "";
        if (mAreas != null) mAreas.clear();

        this.house_total_price = "";
        this.room = "";
        this.building_area = "";
        this.area = "";
        this.building_area_s = "";
        this.area_s = "";
        this.house_floor_custom = "";
        this.building_structure = "";
        this.b_time = "";
        this.e_time = "";

        this.house_type = "";
        this.house_property = "";
        this.total = "";

        this.house_floor = "";
        this.house_age = "";
        this.businessType = "";
        this.decorate_status = "";

        this.towards = "";
        this.day = "";
        this.keyimgs = "";
        this.renttype = "";
        this.paytype = "";
        this.trade = "";
        this.frontage = "";
        this.office_grade = "";
        this.source = "";
        this.source_type = "";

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
        if (saleHouseFilterView != null) saleHouseFilterView.resetView();

        expandtabViewMore.setText("更多");
        if (moreFilterPopWindow != null) {
            moreFilterPopWindow.resetView();
        }

        //菜单初始化
        expandtabViewPrice1.setText("价格");
        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
        if (moneypopWindow != null) {
            moneypopWindow.resetView();
        }

        resetSort();
    }

    /**
     * 重置排序状态
     */
    private void resetSort() {
        sort = "0";

        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
    }

    /**
     * 重置所有筛选
     */
    private void resetAllChoose() {
        resetSeachChoose();
        resetFilterChoose();
    }

    /**
     * Closes any dropdowns still showing so they aren't left attached to a finished window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setDismissExpand();
    }

    /**
     * Routes taps on the filter tabs, the clear icon and the bottom bar. Views with no case here
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            case R.id.ll_expand_area:
                // When either refresh flag is "1", the area popup is rebuilt from the latest
                // stored data and both flags go back to "0" so the rebuild happens once.
                String companyStr = PerferencesHelper.getStringData("refush_company_attr", "0");
                String adminStr = PerferencesHelper.getStringData("refush_admin_attr", "0");
                if ("1".equals(companyStr) || "1".equals(adminStr)) {
                    String areaData = "";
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
                        //防止空白
                        setExpandAreaView(new ArrayList<ItemAreaBean>());
                    }
                    PerferencesHelper.setInfo("refush_company_attr", "0");
                    PerferencesHelper.setInfo("refush_admin_attr", "0");
                }
                showAreaPopupWindow();
                break;
            case R.id.ll_expand_price:
                showMoneyPopupWindow();
                break;
            //清除
            case R.id.img_del_icon:
                resetSeachChoose();
                initFirstData();
                break;
            //上下架
            case R.id.ll_below:
                // Button 1 ("确定") confirms and starts the up-shelf request; cancel does nothing.
                String[] btnarr_fe = new String[]{"取消", "确定"};

                DialogMaker.showUpHouseAlertDialog(mContext, "房源上架", is_company_station, is_my_store, is_user_side, btnarr_fe,
                        new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 1) {
                                    doUpDown();
                                }

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);

                break;
            //房源类型
            case R.id.ll_filter_house:
                showFilterHousePopWindow();
                break;
            //排序
            case R.id.ll_expand_ased:
                showOrderPopWindow();
        }
    }

    /**
     * 执行上架操作
     */
    private void doUpDown() {

        Map<String, String> params = new HashMap<>();
        params.put("house_ids", getHouseIds());
        params.put("status", "1");

        showWaitDialog("", true, null);
        doPostRequest("Store/setHouseUp", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        finish();
                    }


                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // 401 shows a prompt whose button clears the broker and account, wipes the cache
                // directory and opens LoginActivity. 410 shows the msg from the JSON body, and any
                // other status shows the raw response text.
                dialog.dismiss();
                switch (statusCode) {
                    case 401:
                        edialog = AndroidUtils.showToastDialog(context,
                                responseString, "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        edialog.dismiss();
                                        // 注销账号
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        //清除缓存数据
                                        // 避免缓存上一个用户登录的信息
                                        DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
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
     * 数组转字符串
     *
     * @return
     */
    private String getHouseIds() {
        String ids = "";
        if (null != upIds && upIds.size() > 0) {
            for (int i = 0; i < upIds.size(); i++) {
                ids = ids + "," + upIds.get(i);
            }
        }
        if (ids.startsWith(",")) {
            ids = ids.substring(1, ids.length());
        }
        return ids;
    }

    /**
     * Returns the tapped row's house id and a title of the estate name and floor text joined by
     * "•". Rows without an id and positions past mLists are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (mLists != null && mLists.size() > 0 && position < mLists.size()) {
            HomeHouseBean.HomeHouseListBean bean = mLists.get(position);
            if (bean != null && !TextUtils.isEmpty(bean.getHouse_id())) {
                Intent intent = new Intent();
                intent.putExtra("id", bean.getHouse_id());
                intent.putExtra("title", bean.getHouses_title() + "•" + bean.getHouse_floor_no_base_text());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Empty, because page-1 reloads come from ptrLayout's handler.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * Requests the next page; onError rolls mPage back if this load fails.
     */
    @Override
    public void onLoadMore() {
        mPage += 1;
        getDataList();
    }

    /**
     * Builds the three fixed categories (住宅, 写字楼, 商铺) with their ids, all unchecked; the popup
     * gets the current category separately through setDefaultData.
     */
    public List<HomeHouseBean.FilterBean> getMyShopData() {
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
