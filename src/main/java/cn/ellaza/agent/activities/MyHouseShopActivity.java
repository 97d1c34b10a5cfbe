/*
 * Shows the agent's store listing of houses as a pull-to-refresh, pageable list that can be
 * filtered by sale or rent, by category (residential, office, shop), area, price, room layout,
 * extra options and sort order, plus an exact search returned from another screen. Each filter
 * popup writes its choice into activity fields and then calls initFirstData, which triggers
 * ptrLayout's refresh; its handler resets mPage to 1 and getDataList builds the query from every
 * field through getRequestParams. A first page replaces mLists and builds a new adapter, while
 * later pages append and notify the existing one. Ticking rows collects house ids in upIds for a
 * batch take-down, and a swipe menu item or a long press takes down one house; both reload the
 * list when the server answers with code 200.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import cn.ellaza.agent.beans.BaseRefushBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DistChoseBean;
import cn.ellaza.agent.beans.HomeHouseBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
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
import cn.ellaza.agent.views.SharePopupWindow;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;
import edu.swu.pulltorefreshswipemenulistview.library.pulltorefresh.interfaces.IXListViewListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenu;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenuItem;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnMenuItemClickListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.SwipeMenuCreator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * 我的店铺房源列表页，可筛选并批量下架房源
 */

public class MyHouseShopActivity extends BaseActivity implements View.OnClickListener, SharePopupWindow.ShareCountLinsener,
        FilterMoneyChosePopupWindow.SelectListener, IXListViewListener, AdapterView.OnItemClickListener, ItemShopHouseListAdapter.CheckLisener {

    /**
     * Request code used when the title-right button opens MyHouseShopDownActivity; a RESULT_OK
     * reply under this code reloads the list through initFirstData in onActivityResult.
     */
    private static final int REQUEST_ADDNEW = 5;
    public static final String E_CONN = "-";
    /**
     * Request code whose RESULT_OK reply reloads the list in onActivityResult; onItemClick opens
     * the detail screen with plain startActivity, without a request code.
     */
    private static final int REQUEST_DETAIL = 3;
    /**
     * Category codes sent as house_cate_type. getMyShopData labels them 住宅 (residential), 写字楼
     * (office) and 商铺 (shop), setFilterChoose hides the room-layout tab for the last two, and
     * showMoneyPopupWindow uses them to pick a price list.
     */
    private static final String HTYPE_HOUSE = "35";
    private static final String HTYPE_OFFICE = "36";
    private static final String HTYPE_SHOP = "37";
    /**
     * Request code for DataPickActivity, started from the more-filter popup's custom time option;
     * the begin and end days it returns are kept in dateBegintObj and dateEndObj and handed back
     * to that popup.
     */
    private static final int REQUEST_DATEPICK = 99;
    /**
     * Request code for SearchHouseResourceActivity; a RESULT_OK reply fills the exact-search
     * fields from its extras, or clears them all when no data Intent comes back.
     */
    private static final int REQUEST_SEARCH = 2;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Pull-to-refresh frame around the list. initFirstData starts it with autoRefresh, and the
     * handler set in initPtr performs every first-page request, so its refreshComplete must be
     * called on both success and error.
     */
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_below)
    RelativeLayout llBelow;
    /**
     * Swipe-menu list that also reports load-more through IXListViewListener; its own onRefresh
     * callback is empty, so first-page loads come only through ptrLayout.
     */
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    /**
     * Placeholder shown in place of the list when a first page returns no rows, and hidden again
     * when rows arrive.
     */
    @Bind(R.id.tvMask)
    TextView tvMask;

    /**
     * Sale/rent tab. Its listener sets tradeType to 1 or 2, clears every search and filter field
     * through resetAllChoose, then reloads page 1 through changListData.
     */
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.expandtab_view_price1)
    TextView expandtabViewPrice1;
    /**
     * Room-layout tab that hosts saleHouseFilterView; setFilterChoose shows it for residential and
     * unknown categories and hides it for office and shop.
     */
    @Bind(R.id.expandtab_view_housenum)
    ExpandTabView expandtabViewHousenum;
    @Bind(R.id.expandtab_view_more)
    TextView expandtabViewMore;
    @Bind(R.id.expandtab_view_ased)
    ImageView expandtabViewAsed;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;


    /**
     * One-based page index sent as pageIndex. onLoadMore increments it before the request, the
     * refresh handler sets it back to 1, and onError on a later page decrements it so the same
     * page is asked for again on the next load.
     */
    private int mPage = 1;
    /**
     * Reset to "61" by resetFilterChoose. showMoreFilterView hides the popup's floor input when
     * this value contains "8" or "9"; with "61", the only value this class assigns, neither
     * matches.
     */
    private String identity = "61";
    /**
     * Sort code sent with every request. "0" is the first entry of getShortData and the value
     * resetSort restores; the order popup's dismiss listener shows the selected icon for any other
     * value.
     */
    private String sort = "0";

    // toolbar切换等
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.ll_expand_price)
    LinearLayout llExpandPrice;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.ll_expand_ased)
    LinearLayout llExpandAsed;
    @Bind(R.id.ll_expand_area)
    LinearLayout llExpandArea;
    /**
     * Category picker button. showFilterHousePopWindow gives it a bordered background while the
     * category popup is open, and that popup's dismiss listener restores the plain one.
     */
    @Bind(R.id.ll_filter_house)
    LinearLayout llFilterHouse;
    @Bind(R.id.tv_filter_house)
    TextView tvFilterHouse;
    /**
     * Anchor below which the category popup opens; it is also passed into the category and
     * more-filter popups.
     */
    @Bind(R.id.ll_searchview)
    LinearLayout llSearchview;
    @Bind(R.id.ll_filterview)
    LinearLayout llFilterview;

    // 分享与下架
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.tv_share)
    TextView tvShare;
    /**
     * Opens the batch take-down confirmation; on confirm doUpDown sends every id collected in
     * upIds.
     */
    @Bind(R.id.tv_save)
    TextView tvSave;

    // 搜索用
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    /**
     * Clear icon for the exact search. The text watcher shows it only while tvKeyword has text,
     * and tapping it clears the search fields and reloads.
     */
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;

    // 筛选用数据
    private String dist;//区域
    /**
     * Area filter results written by the area popup as comma-joined lists: dist holds unique
     * district ids, business_circle and business_title hold every chosen circle id and name. In
     * simple mode getRequestParams ignores these three and sends mAreas as JSON instead.
     */
    private String business_circle;
    private String houses_title;
    private String business_title;
    private String house_codes;
    private String cityId;//城市ID

    /**
     * Exact-search fields, together with house_codes, set from the search screen's reply and
     * cleared by resetSeachChoose. Each is sent only when not empty, so null and "" both mean no
     * condition.
     */
    private String houses_id;
    private String searchId;
    private String searchTitle;
    private String houses_floors_title;
    private String house_floor_search;
    private String house_no;
    private String agent_id;
    private String share_group_id;
    private String owner_name;
    private String owner_tel;
    /**
     * Category-specific options from the more-filter popup: for shops the popup fills trade and
     * frontage, for offices office_grade.
     */
    private String trade;
    private String office_grade;
    private String frontage;
    private String source;
    private String source_type;
    private String house_type;

    /**
     * Price range id chosen in the money popup; getValue empties it when the popup reports no
     * bean.
     */
    private String house_total_price;
    private String building_area;
    private String area;
    /**
     * Custom "min-max" strings. getRequestParams clamps them and puts them under building_area and
     * area after the preset ranges, so a custom range replaces a preset one in the request.
     */
    private String building_area_s;//建筑面积自定义
    private String area_s;//使用面积自定义
    private String total;
    private String house_floor;//楼层
    /**
     * Custom floor range, sent as house_floor_s with its upper bound capped at 999.
     */
    private String house_floor_custom;//自定义楼层
    private String building_structure;//建筑结构

    private String decorate_status;//装修
    private String towards;//朝向
    private String house_age;//房龄
    private String house_property;//房本性质
    private String home_state;


    private String room;//户型
    /**
     * Room-layout options built from the cached roomscreen attribute; setExpandHouseView passes
     * this same list to addNoLimit, which inserts the "不限" entry into it.
     */
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    /**
     * Single-view list given to expandtabViewHousenum; setExpandHouseView fills it with
     * saleHouseFilterView.
     */
    private ArrayList<View> mViewArray_house = new ArrayList<>();
    /**
     * Filter popups built during initView. setDismissExpand closes the room tab and the money,
     * more and order popups, but not the area or category popups.
     */
    private DefaultAreaMutiPopWindow areaPopWindow = null;
    private FilterMoneyChosePopupWindow moneypopWindow = null;
    private FilterHouseMorePopupWindow moreFilterPopWindow = null;
    private FilterOrderChosePopupWindow orderPopWindow = null;

    // 业务用数据
    private int tradeType = 1;//出售；出租
    /**
     * Current category code, starting at residential to match the "住宅" label set in initView. It
     * is sent as house_cate_type, picks the price list, and survives resetFilterChoose.
     */
    private String house_cate_type = "35";
    private String day;
    /**
     * Tag selection from the more-filter popup, sent to the server under the key sign.
     */
    private String keyimgs;//标签
    /**
     * Dialog shown when a take-down request fails with status 401; its button clears the saved
     * account and cache and opens LoginActivity.
     */
    private Dialog edialog;
    /**
     * Bottom bar for batch take-down, visible only while upIds holds at least one id.
     */
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    /**
     * House ids ticked for batch take-down. setCheck toggles entries, getFormDetail restores ticks
     * from it after each reload, getHouseIds joins it for the request, and a successful take-down
     * clears it.
     */
    private ArrayList<String> upIds;

    private String renttype;
    private String paytype;

    /**
     * Initial list given to the money popup: sale residential prices with "不限" prepended.
     * showMoneyPopupWindow replaces the popup's list on every opening.
     */
    private List<AttrItemBean> price_listdata;
    private FilterShopHouseChosePopupWindow houseTypePopWindow;

    /**
     * Parsed once from cached preference JSON in getProperRightData; it supplies the price lists,
     * room options and sort list, and is handed whole to the more-filter popup.
     */
    private AttrDataBean attrDataBean;
    private List<AttrItemBean> data_price;
    private List<AttrItemBean> data_leaseprice;
    private List<AttrItemBean> data_office_price;
    private List<AttrItemBean> data_office_lease_price;
    private List<AttrItemBean> data_shops_price;
    private List<AttrItemBean> data_shops_lease_price;
    /**
     * Server sort list copied into the order popup when it is built; showOrderPopWindow then
     * replaces those entries with getShortData each time it opens.
     */
    private List<AttrItemBean> sortBeans;

    // 区域数据
    private ArrayList<ItemAreaBean> data_area;


    /**
     * Room-layout chooser, created only on the first setExpandHouseView call because later calls
     * see it is not null.
     */
    private FilterMultiChooseView saleHouseFilterView;
    private String detailId;


    /**
     * Rows backing both adapters. A first page clears and refills it, later pages append, and
     * click, swipe and tick positions all index into it.
     */
    private List<HomeHouseBean.HomeHouseListBean> mLists;
    /**
     * Adapter for sale rows; each first-page load with tradeType 1 builds a new one, and later
     * pages and tick changes notify it.
     */
    private ItemShopHouseListAdapter mAdapter;
    /**
     * Time range returned by the more-filter popup, sent as b_time and e_time when not empty.
     */
    private String e_time;
    private String b_time;
    /**
     * Last range picked in DataPickActivity; when it is null customerTime opens the picker on the
     * past seven days instead.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    /**
     * Area entries chosen in the area popup; getMyChose groups them by district for the
     * simple-mode request.
     */
    private ArrayList<CustomAreaBean> mAreas;
    /**
     * Short-lived dialog showing the total row count; it closes itself after one second and onStop
     * closes and drops it.
     */
    private Dialog numberDialog;
    /**
     * Adapter for rent rows; built on first-page loads with tradeType 2 and notified for later
     * pages and tick changes.
     */
    private ItemShopHouseListAdapter rentAdapter;

    /**
     * Becomes true once the count dialog has been shown. Only changListData clears it, so after a
     * tab switch the next first page may show the count again, while filter reloads do not.
     */
    private boolean toastTag = false;

    /**
     * Share data taken from the latest response: is_share decides whether the share bar shows, and
     * the title, link, image and description feed sharePop.
     */
    private String is_share;
    private String title;
    private String share_url;
    private String imgurl;
    private String desc;
    /**
     * Flags copied from each first-page response; is_company_station, is_my_store and is_user_side
     * are passed to the batch take-down dialog.
     */
    private int is_task_stop = 0;
    private int is_task_company_stop = 0;
    private String is_company_station;
    private String is_my_store;
    private String is_user_side;


    /**
     * Views must be bound before initView runs, because initView wires listeners on them and
     * builds the popups; initData then starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopnew_houselist_layout);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    /**
     * Wires the title, tabs, search box, filter buttons, popups, swipe menu and list listeners.
     * getProperRightData must run before the money, room, more and order popups are built, because
     * those read the price, room and sort lists it loads.
     */
    private void initView() {
        //左侧返回
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleLeft.setVisibility(View.VISIBLE);

        // Runs before the tab listener is attached, so checking the sale tab here neither clears
        // filters nor triggers a second load.
        setDefaultChoose(tradeType, house_cate_type);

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
                    default:
                        break;
                }

                // 清空所有选项
                resetAllChoose();
                // Reloads page 1 directly through getDataList with a wait dialog instead of
                // through ptrLayout, and clears toastTag so the count dialog can show again.
                changListData();

            }
        });

        //设置户型搜索条件点击监听
        expandtabViewHousenum.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            // Closes the price popup when the room tab is pressed so that two drop-downs never
            // overlap.
            @Override
            public void onClick(int selectPosition) {
                if (moneypopWindow != null && moneypopWindow.isShowing()) {
                    moneypopWindow.dismiss();
                }
            }
        });

        // 监听搜索框====================================================================================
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

        // 初始化基础动态数据
        getProperRightData();
        // 初始化title
        initTitle();
        // 初筛弹窗点击事件=====================================================================================================

        llExpandPrice.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        llExpandAsed.setOnClickListener(this);
        llExpandArea.setOnClickListener(this);

        llFilterHouse.setOnClickListener(this);
        llFilterHouse.setVisibility(View.VISIBLE);
        // The label matches the initial house_cate_type of residential; later category choices and
        // resetFilterChoose update it.
        tvFilterHouse.setText("住宅");

        imgDelIcon.setOnClickListener(this);

        tvShare.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // 初始化区域数据==============================================================================================
        String areaData;
        // Simple mode reads area data from a different cached key; the area button in onClick
        // makes the same choice when it rebuilds the popup.
        if (AndroidUtils.isSimpleMode()) {
            areaData = PerferencesHelper.getStringData("cityattr_business");
        } else {
            areaData = PerferencesHelper.getStringData("cityattr");
        }
        // With no cached area data the popup is still built, on an empty list, so
        // showAreaPopupWindow always has a popup to show.
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = new Gson().fromJson(areaData, listType);
            setExpandAreaView(data_area);
        } else {
            setExpandAreaView(new ArrayList<>());
        }

        // City id read once here and sent as city on every request while it is not empty.
        cityId = PerferencesHelper.getStringData("ucityid");

        // Created before initPtr and before any load so the response handlers and click callbacks
        // always find a list.
        mLists = new ArrayList<>();
        // 拉取列表初始化
        initPtr();

        // 初始化 弹窗============================================================================================================
        setExpandMoneyView();
        // These builders read the lists loaded by getProperRightData, so they must stay after it.
        setExpandHouseView();
        setExpandMoreView();
        setExpandOrderView();
        setExpandHouseTypeView();


        //设置侧滑下架菜单================================================
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Builds one red item, 98 dp wide and titled "下架" (take down), so index 0 in the menu
            // click listener is always that item.
            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        mContext);
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                        0x25)));
                // set item width
                openItem.setWidth(DisplayUtil.dip2px(mContext, 98));
                // set item title
                openItem.setTitle("下架");
                // set item title fontsize
                openItem.setTitleSize(14);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        listView.setMenuCreator(creator);
        // Confirms before a single take-down; the dialog's button at index 1 confirms, any other
        // button only dismisses.
        listView.setOnMenuItemClickListener(new OnMenuItemClickListener() {

            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        String ttl = "确定将房源从企业微站、我的店铺、用户端删除";
                        String msg = "";
                        String[] btns = AppConstant.BTNS_DEFAULT;
                        DialogMaker.showSimpleAlertDialog(mContext,
                                ttl, msg, btns, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int poi, Object tag) {
                                        // Takes down the swiped row's house through doCancelFavor,
                                        // which reloads the list on success.
                                        if (poi == 1) {
                                            doCancelFavor(mLists.get(position).getHouse_id());
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, true, true, null);
                        break;
                }
            }

        });

        // Same single take-down as the swipe menu, but it checks the position against mLists
        // first; returning true consumes the press so onItemClick does not also open the detail
        // screen.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String ttl = "确定将房源从企业微站、我的店铺、用户端删除";
                String[] btns = AppConstant.BTNS_DEFAULT;
                DialogMaker.showSimpleAlertDialog(mContext,
                        ttl, "", btns, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int pos, Object tag) {
                                if (pos == 1) {
                                    if (mLists != null && position < mLists.size() && mLists.get(position) != null) {
                                        // 置为下架
                                        doCancelFavor(mLists.get(position).getHouse_id());
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);

                return true;
            }
        });

        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        upIds = new ArrayList<>();
    }

    /**
     * Only the tab is applied; the category argument plays no part here.
     */
    private void setDefaultChoose(int tradeType, String house_cate_type) {
        setTabChoose(tradeType);
    }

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
        tabRb1.setChecked(false);
        tabRb2.setChecked(true);
    }

    private void setShowSaleView() {
        tabRb1.setChecked(true);
        tabRb2.setChecked(false);
    }


    /**
     * 隐藏所有筛选弹窗
     */
    private void setDismissExpand() {
        // Collapses the room tab and closes the money, more and order popups so that opening
        // another filter never leaves two drop-downs on screen.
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
     * Highlights the area label in blue while the popup is open; the area popup's dismiss listener
     * later sets grey or green depending on whether an area is chosen.
     */
    private void showAreaPopupWindow() {
        setDismissExpand();
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(areaPopWindow, llExpandArea, 0, 1);
    }


    /**
     * Chooses the price list by trade type and category, prepends "不限" and hands it to the popup
     * before showing. For example, rent with shop category (37) uses data_shops_lease_price, and
     * sale with residential or any unknown code uses data_price.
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
        moneypopWindow.setType(tradeType, beans);

        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(moneypopWindow, llExpandPrice, 0, 1);
    }

    /**
     * Opens the category popup below the search bar without closing the other filters, and marks
     * the picker button with a bordered background until dismissal.
     */
    private void showFilterHousePopWindow() {
        HouseListUtils.showPopWindow(houseTypePopWindow, llSearchview, 0, 0);
        llFilterHouse.setBackgroundResource(R.drawable.shape_greenborder4_whitesolid);
    }

    /**
     * Rebuilds the order entries on every opening from getShortData and preselects the current
     * sort, so the list always matches the current trade type.
     */
    private void showOrderPopWindow() {
        setDismissExpand();
        ArrayList<AttrItemBean> beans = getShortData(identity, tradeType);
        orderPopWindow.setmListAndSelect(beans, sort);
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        HouseListUtils.showPopWindow(orderPopWindow, llExpandAsed, 0, 1);
    }

    /**
     * Builds the sort choices by trade type. Sale gives seven entries with ids 0, 2, 3, 4, 10, 11,
     * 8; rent gives five with ids 0, 2, 3, 4, 8. Ids 3 and 4 are shared, labelled as total price
     * for sale and as rent for rent.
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


    /**
     * Linear scan with equals, returning on the first match; an empty array yields false.
     */
    private static boolean isContain(String[] test, String data) {
        for (int i = 0; i < test.length; i++) {
            if (test[i].equals(data)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更多筛选view
     */
    private void showMoreFilterView() {
        // Closes other drop-downs, marks the More label blue, then tells the popup the trade type,
        // identity and category so it shows matching options before restoring the chosen tags,
        // area and building area.
        setDismissExpand();
        expandtabViewMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);

        moreFilterPopWindow.setTypeAndSubTypeAndHouseCate(tradeType, identity, house_cate_type);
        moreFilterPopWindow.setDefaultChoose(keyimgs, area, building_area);
        if (!TextUtils.isEmpty(identity) && (identity.contains("8") || identity.contains("9"))) {
            moreFilterPopWindow.setInputFloorHind(true);
        } else {
            moreFilterPopWindow.setInputFloorHind(false);
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, 1);
    }


    /**
     * Price popup callback. A null bean clears the price filter and greys the label; otherwise the
     * bean's id becomes house_total_price and the label turns green. Either way the list reloads.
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

        // An empty title falls back to "价格", which the money popup's dismiss listener treats as
        // meaning no price is chosen.
        if (TextUtils.isEmpty(title)) {
            title = "价格";
        }
        expandtabViewPrice1.setText(title);
        initFirstData();
    }

    private void getProperRightData() {
        // Attribute JSON cached in preferences; every price list, the room options and the sort
        // list come from this one parse.
        String string = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(string, AttrDataBean.class);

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
     * Converts attribute items into pick beans, keeping each id, as a string, and its name in the
     * same order.
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
        }

        return sourceData;
    }


    /**
     * Returns a message naming the first missing part, checked in the order project title,
     * building floor, unit, house number, or "" when all are present. A bean with a title but no
     * floor yields "楼栋不存在".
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

    /**
     * Builds a new list, leaving the input untouched. For example, [a, b] becomes ["不限" with id
     * "0", a, b].
     */
    private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
        List<AttrItemBean> tmpbeans = new ArrayList<>();
        AttrItemBean defaultbean = new AttrItemBean("0", "不限");
        tmpbeans.add(defaultbean);
        tmpbeans.addAll(beans);
        return tmpbeans;
    }

    /**
     * Inserts "不限" with id "0" at index 0 of the given list itself and returns that same list.
     */
    private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
        DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
        beans.add(0, defaultbean);
        return beans;
    }

    private void initTitle() {
        // 顶部右侧按钮
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToAddNewActivity();
            }
        });

        // 中部搜索
        llMesSearch.setOnClickListener(new View.OnClickListener() {
            // Closes open filters, then opens the exact-search screen with the current trade type,
            // category, search id and title, and a snapshot of all filters; its reply arrives
            // under REQUEST_SEARCH.
            @Override
            public void onClick(View v) {
                setDismissExpand();
                Intent intent = new Intent(mContext, SearchHouseResourceActivity.class);
                intent.putExtra("act", "shop_up");
                intent.putExtra("tradetype", tradeType);
                intent.putExtra("housetype", house_cate_type);
                intent.putExtra("search_id", searchId);
                intent.putExtra("search_title", houses_title);

                intent.putExtra("houses_floors_title", houses_floors_title);
                intent.putExtra("house_floor_search", house_floor_search);
                intent.putExtra("filter", getFilterListData());
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
    }

    /**
     * 用于二级筛选传值的
     *
     * @return
     */
    private MapHouseListFilter getFilterListData() {
        // Values may be null when never set or "" after a reset. Some keys differ from field
        // names: house_type goes as house_category, house_property as property_right and keyimgs
        // as sign, the same keys getRequestParams uses. The custom ranges and the time range are
        // not included.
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

        MapHouseListFilter filter = new MapHouseListFilter(list);

        return filter;
    }

    /**
     * 初始化列表时
     */

    @Override
    public void initData() {
        // Shows a loading dialog, then starts the first load through the delayed auto-refresh.
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * 切换出售/出租时重新拉取列表
     */

    public void changListData() {
        // Any previous dialog is closed first so that only the wait dialog shows during the
        // reload.
        dismissDialog();
        showWaitDialog("", true, null);
        toastTag = false;
        mPage = 1;
        getDataList();
    }


    /**
     * 区域选择view
     *
     * @param beans 区域数据
     */
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        // Builds a new area popup each time it is called, so a rebuild from onClick starts with no
        // area selected in the popup.
        areaPopWindow = new DefaultAreaMutiPopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaMutiPopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<CustomAreaBean> beans, String title) {
                // 有区域，重置数据--mAreas
                mAreas = new ArrayList<>();
                // A non-empty selection fills dist, business_circle and business_title from the
                // chosen entries and keeps them in mAreas. For entries (district 5, circle 12) and
                // (district 5, circle 13), dist becomes "5" and business_circle "12,13". An empty
                // or null selection clears all three and restores the "区域" label.
                if (beans != null && beans.size() != 0) {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);

                    tvExpandMore.setText(AndroidUtils.getText(title));
                    dist = getAllChooseDist(beans);
                    business_circle = getAllChooseCircle(beans);
                    business_title = getAllChooseCircleTitle(beans);
                    mAreas.addAll(beans);
                } else {
                    tvExpandMore.setText("区域");
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                    dist = "";
                    business_circle = "";
                    business_title = "";
                }
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        //更改areaPopupWindow消失后的一些样式恢复
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The label text decides the style: "区域" means no area is chosen and turns it
                // grey, any other text turns it green.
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
     * 获取所有已选区域id（去重）
     *
     * @param beans
     * @return
     */
    private String getAllChooseDist(ArrayList<CustomAreaBean> beans) {
        // Joins the districts of the chosen entries, skipping empty ones and repeats, then drops
        // the trailing comma. Districts 3, 3, 7 give "3,7"; no usable district gives "".
        String result = "";
        for (int i = 0; i < beans.size(); i++) {
            CustomAreaBean bean = beans.get(i);
            if (!TextUtils.isEmpty(bean.getDist())) {
                // Keeps each district only once, because several chosen circles can share one
                // district.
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
     * 判断该区域是否未被添加过
     *
     * @param result
     * @param dist
     * @return
     */
    private boolean isNotContain(String result, String dist) {
        // Splits the joined list on commas and compares whole items, so "1" is not found inside
        // "12"; an empty list always yields true.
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
     * 获取所有已选商圈id
     *
     * @param beans
     * @return
     */
    private String getAllChooseCircle(ArrayList<CustomAreaBean> beans) {
        // Joins circle ids of the chosen entries, skipping empty ones but not repeats, then drops
        // the trailing comma; ids 12 and 13 give "12,13".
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
     * 获取所有已选商圈名称
     *
     * @param beans
     * @return
     */
    private String getAllChooseCircleTitle(ArrayList<CustomAreaBean> beans) {
        // Same joining as getAllChooseCircle, applied to the circle names in the same order.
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
     * 户型筛选 view
     */
    private void setExpandHouseView() {
        // The chooser, its tab and its listener are set up only once; later calls do nothing
        // because saleHouseFilterView is already set.
        if (saleHouseFilterView == null) {
            // Adds "不限" with id "0" at the front, so choosing only that entry means no room
            // filter.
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
                    // A single entry with id "0" clears room and restores the "户型" title; a single
                    // other entry uses its id; several entries are joined. Choosing ids 2 and 3
                    // gives "2,3". A null list also clears the filter.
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
                        // Collapses the tab, shows the new title and reloads the list.
                        onRefreshMultichoose(saleHouseFilterView, title, expandtabViewHousenum, mViewArray_house);
                    } else {
                        room = "";
                        onRefreshMultichoose(saleHouseFilterView, "户型", expandtabViewHousenum, mViewArray_house);
                    }
                }
            });
        }
    }

    private void setExpandHouseTypeView() {

        List<HomeHouseBean.FilterBean> beans = new ArrayList<>();
        // Starts with no categories; each first-page response fills it through setDefaultData with
        // the three from getMyShopData.
        houseTypePopWindow = new FilterShopHouseChosePopupWindow(mContext, beans, tvFilterHouse, llSearchview);
        houseTypePopWindow.setSelectListener(new FilterShopHouseChosePopupWindow.SelectListener() {
            @Override
            public void getValue(HomeHouseBean.FilterBean bean, String title) {
                // A null bean keeps the current category. Either way the room tab visibility
                // follows the category, all filters reset and the list reloads, while exact-search
                // fields stay as they are.
                if (bean != null) {
                    tvFilterHouse.setText(bean.getName());
                    house_cate_type = bean.getId();
                }
                setFilterChoose(house_cate_type);
                resetFilterChoose();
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
     * Residential and unknown codes show the room-layout tab; office and shop hide it because room
     * layout only applies to homes.
     */
    private void setFilterChoose(String house_cate_type) {
        switch (house_cate_type) {
            case HTYPE_HOUSE:
                expandtabViewHousenum.setVisibility(View.VISIBLE);
                break;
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
     * 排序 view
     */
    private void setExpandOrderView() {
        // The popup is built on a copy of the server sort list, with 0 as the selected index.
        List<AttrItemBean> beans = new ArrayList<>();
        beans.addAll(sortBeans);
        orderPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
        orderPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean, String title) {
                // A null bean falls back to the default sort "0" before reloading.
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
                // Shows the plain icon for the default sort and the selected icon for any other.
                if (sort.equals("0")) {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
                } else {
                    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
                }
            }
        });
    }


    /**
     * 初始化售金额 view
     */
    private void setExpandMoneyView() {
        // The initial list is sale residential with "不限" first; the tradeType given here is
        // replaced by setType whenever the popup opens.
        List<AttrItemBean> beans = addMoneyNoLimit(data_price);
        price_listdata = new ArrayList<>();
        price_listdata.addAll(beans);
        moneypopWindow = new FilterMoneyChosePopupWindow(mContext, price_listdata, tradeType);
        moneypopWindow.setSelectListener(this);
        moneypopWindow.setFocusable(true);
        moneypopWindow.setOutsideTouchable(true);
        //更改moneypopWindow消失后的一些样式恢复
        moneypopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The label text decides the style: "价格" means no price filter and turns it grey,
                // any other text turns it green.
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


    private void setExpandMoreView() {
        // The popup gets the whole attribute bean plus the label and anchor it updates.
        moreFilterPopWindow = new FilterHouseMorePopupWindow(mContext, attrDataBean, expandtabViewMore, llSearchview, "3");
        moreFilterPopWindow.setOnSelectListener(new FilterHouseMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // A null Intent means the popup was reset: every more-filter field is cleared,
                // including the rent-only and category-specific ones, and the label returns to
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
                            default:
                                break;
                        }
                    } else {
                        // 默认出租选项
                        renttype = "";
                        // Rent-only options are cleared here because getRequestParams sends them
                        // only for rent.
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
                            default:
                                break;
                        }
                    }

                    // Updates the label and reloads the list.
                    onRefreshMoreTitle("更多", expandtabViewMore, true);
                } else {
                    //赋值
                    day = intent.getStringExtra("day");
                    // Copies every chosen value from the Intent; a missing extra yields null,
                    // which getRequestParams treats like an empty value.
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

                    // For sale, office reads office_grade, shop reads trade and frontage, and
                    // residential or any other code reads home_state; rent instead reads renttype
                    // and paytype before the category options.
                    if (tradeType == 1) {
                        switch (house_cate_type) {
                            case HTYPE_OFFICE:
                                office_grade = intent.getStringExtra("office_grade");
                                break;
                            case HTYPE_SHOP:
                                trade = intent.getStringExtra("trade");
                                // Frontage is read from the extra key "fontage", which is the key
                                // this callback expects from the popup.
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
                            default:
                                break;
                        }
                    }

                    // Relabels the More tab as "多选" to show that extra filters are active, then
                    // reloads.
                    onRefreshMoreTitle("多选", expandtabViewMore, true);
                }

            }

            @Override
            public void customerTime() {
                // Opens the date picker on the last chosen range, or on the past seven days when
                // none has been picked.
                Intent intent = new Intent(mContext, DataPickActivity.class);
                if (dateBegintObj == null) {
                    //设置默认：最近7天
                    SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                    // The end is today and the begin is seven days earlier; if today is 10 March,
                    // begin is 3 March. Months are taken from Calendar, which counts from zero.
                    SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                    Calendar calendar = Calendar.getInstance();
                    defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    calendar.add(Calendar.DATE, -7);
                    defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    intent.putExtra("begin", defaultbegin);
                    intent.putExtra("end", defaultend);
                } else {
                    // Reopening shows the range picked last time.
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
     * sort排序状态判断
     *
     * @param beans
     * @param sort
     */
    private void setSortStatus(ArrayList<AttrItemBean> beans, String sort) {
        // Keeps a non-default sort only if the given list offers it; otherwise the field falls
        // back to "0". With sort "10" and a rent list (0, 2, 3, 4, 8), sort becomes "0" and the
        // icon becomes plain.
        if (!TextUtils.isEmpty(sort) && !sort.equals("0")) {
            //判断当前beans中是否有该排序
            if (isHaveSort(beans, sort)) {
                expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
            } else {
                this.sort = "0";
                expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
            }
        } else {
            expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
        }
    }

    /**
     * Returns true on the first entry whose id equals the sort code; an empty list gives false.
     */
    private boolean isHaveSort(ArrayList<AttrItemBean> beans, String sort) {
        boolean ishave = false;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getId().equals(sort)) {
                return true;
            }
        }
        return ishave;
    }

    /**
     * 更新更多筛选显示view
     *
     * @param title
     */
    private void onRefreshMoreTitle(String title, TextView expandtabView, boolean isNeedRefresh) {
        // Updates the More tab label through the popup, then reloads.
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);

        initFirstData();
    }

    /**
     * 更新户型筛选显示view
     *
     * @param filterView
     * @param title
     */
    private void onRefreshMultichoose(FilterMultiChooseView filterView, String title, ExpandTabView expandtabView, ArrayList<View> mViewArray_house) {
        // Collapses the tab before setting the title at tab index 0, then reloads.
        expandtabView.onPressBack();
        expandtabView.setChooseTitle("户型", title, 0);

        initFirstData();
    }

    /****
     * 拉取资源列表，屏显列表
     */
    private void initFirstData() {
        // 列表初始化
        ptrLayout.postDelayed(new Runnable() {

            // Posting with a 100 ms delay lets the list refresh after the current UI work ends;
            // the check covers the case where the view field is gone by then. Every filter change
            // funnels through here into the refresh handler.
            @Override
            public void run() {
                if (ptrLayout != null) {
                    ptrLayout.autoRefresh(true);
                }
            }
        }, 100L);
    }

    /**
     * 初始化pull2refush
     */
    private void initPtr() {
        // Ignores horizontal moves so swiping a row open does not start a pull.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 请求第一页
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the list is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the count dialog and drops it so it cannot outlive the stopped screen.
        if (numberDialog != null && numberDialog.isShowing()) {
            numberDialog.dismiss();
            numberDialog = null;
        }
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        // Page 1 replaces the rows and builds a new adapter; later pages append to mLists and
        // notify the current adapter. Both paths update the share bar at the end.
        Map<String, String> params = getRequestParams();
        String apiName = "Store/storeHouseLists";

        doGetReqestReturnWithHeader(apiName, params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                // 刷新
                if (mPage == 1) {
                    // 关闭刷新
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        listView.onRefreshComplete();
                    }
                    //获取记录总条数
                    if (headers != null && headers.length > 0) {
                        // Looks for the X-Pagination-Total-Count header; an empty value counts as
                        // "0", and the count dialog shows only when the count is above zero and
                        // toastTag is still false.
                        for (int i = 0; i < headers.length; i++) {
                            if ("X-Pagination-Total-Count".equals(headers[i].getName())) {

                                String count = headers[i].getValue();
                                if (TextUtils.isEmpty(count)) {
                                    count = "0";
                                }

                                if (!toastTag && Integer.parseInt(count) > 0) {
                                    if (numberDialog != null && numberDialog.isShowing()) {
                                        numberDialog.dismiss();
                                    }

                                    // Any open count dialog is closed first so only one shows,
                                    // then the new one is shown and closed again after 1000 ms.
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
                                    // Blocks further count dialogs until changListData clears the
                                    // flag.
                                    toastTag = true;
                                }
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(result)) {
                        try {

                            // Page-level share and station flags are copied from each first-page
                            // response.
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
                            if(bean != null){
                                is_task_stop = bean.getIs_task_stop();
                                is_task_company_stop = bean.getIs_task_company_stop();
                                is_share = bean.getIs_share();
                                title = bean.getTitle();
                                share_url = bean.getShare_url();
                                imgurl = bean.getImgurl();
                                desc = bean.getDesc();
                                is_company_station = bean.getIs_company_station();
                                is_my_store = bean.getIs_my_store();
                                is_user_side = bean.getIs_user_side();
                            }

                            ArrayList<HomeHouseBean.HomeHouseListBean> beans = bean.getList();

                            // Refills the category popup with the three fixed categories and the
                            // current selection on every first page.
                            List<HomeHouseBean.FilterBean> filters = getMyShopData();
                            if (filters != null && filters.size() > 0) {
                                houseTypePopWindow.setDefaultData(filters, house_cate_type);
                            }

                            // Clears old rows before adding the new first page, so an empty page
                            // leaves the list empty and shows tvMask.
                            if (mLists.size() > 0) {
                                mLists.clear();
                            }
                            if (beans != null && !beans.isEmpty()) {
                                listView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                // getFormDetail ticks rows whose ids are still in upIds, so
                                // selections survive a reload.
                                mLists.addAll(getFormDetail(beans));
                            } else {
                                listView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }

                            // A new adapter is built on every first page; only the sale adapter
                            // receives the category through setHouseCatThpe.
                            if (tradeType == 1) {
                                mAdapter = new ItemShopHouseListAdapter(mContext, mLists, true);
                                mAdapter.setCheckLisener(MyHouseShopActivity.this);
                                mAdapter.setHouseCatThpe(house_cate_type);
                                listView.setAdapter(mAdapter);
                            } else if (tradeType == 2) {
                                rentAdapter = new ItemShopHouseListAdapter(mContext, mLists, true);
                                rentAdapter.setCheckLisener(MyHouseShopActivity.this);
                                listView.setAdapter(rentAdapter);
                            }

                            // Scrolls back to the top because the rows were replaced.
                            listView.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } else {
                    // For later pages only is_share is refreshed from the response; the other
                    // page-level fields keep their first-page values.
                    ArrayList<HomeHouseBean.HomeHouseListBean> beans = null;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            HomeHouseBean bean = new Gson().fromJson(result, HomeHouseBean.class);
                            if(bean != null){
                                is_share = bean.getIs_share();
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
                    // A page with fewer rows than mPageSize, or none, marks loading as complete;
                    // with a page size of 10, a page of 7 rows stops further load-more.
                    if (beans == null || beans.size() < mPageSize) {
                        listView.setLoadCompleted(true);
                    } else {
                        listView.setLoadCompleted(false);
                    }

                }

                // The share bar shows only when is_share equals "1"; null or any other value hides
                // it.
                if ("1".equals(is_share)) {
                    llShare.setVisibility(View.VISIBLE);
                } else {
                    llShare.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On error the first page just stops the refresh spinner; a later page rolls mPage
                // back so the next load-more asks for the same page.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    listView.onRefreshComplete();
                } else {
                    mPage--;
                    listView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Sets each row's tick from upIds in place and returns the same list; null or empty input is
     * returned unchanged.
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
     * Linear equals search of upIds; an empty or null list gives false.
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
     * 拿到请求参数
     *
     * @return
     */
    private Map<String, String> getRequestParams() {
        // Only non-empty filters become parameters, and keys are put in order, so later puts
        // overwrite earlier ones: custom ranges replace preset building_area and area.
        Map<String, String> params = new HashMap<>();
        // Fixed status filter and the trade type, 1 or 2, are sent with every request.
        params.put("unstatus_type", "1");
        params.put("trade_type", tradeType + "");
        // 单选的情况做处理
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }

        //设置数据======================================
        if (!TextUtils.isEmpty(cityId)) {
            params.put("city", cityId);
        }
        // Simple mode sends the chosen areas as one JSON value from getMyChose; otherwise the
        // comma-joined district and circle fields go separately.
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
        //第一筛选
        if (!TextUtils.isEmpty(house_total_price)) {
            params.put("house_total_price", house_total_price);
        }
        if (!TextUtils.isEmpty(room)) {
            params.put("room", room);
        }
        //第二筛选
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

        //自定义建面
        if (!TextUtils.isEmpty(building_area_s)) {
            // Splits the custom range on "-" and caps the upper bound at 9999; "50-12000" is sent
            // as "50-9999" and "120-300" stays "120-300".
            String[] tmparr = building_area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("building_area", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {
                params.put("building_area", tmparr[0] + "-9999");
            } else {
                params.put("building_area", tmparr[0] + "-" + tmparr[1]);
            }
        }

        //自定义使用面积
        if (!TextUtils.isEmpty(area_s)) {
            // Same split and capping for the custom usable area; "30-10000" is sent as "30-9999".
            String[] tmparr = area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("area", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 9999) {
                params.put("area", tmparr[0] + "-9999");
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
            // Floor ranges are capped at 999 instead of 9999; "5-1200" is sent as "5-999".
            String[] tmparr = house_floor_custom.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("house_floor_s", "0-" + tmparr[1]);
            } else if (Integer.parseInt(tmparr[1]) >= 999) {
                params.put("house_floor_s", tmparr[0] + "-999");
            } else {
                params.put("house_floor_s", tmparr[0] + "-" + tmparr[1]);
            }
        }

        if (!TextUtils.isEmpty(house_age)) {
            params.put("house_age", house_age);
        }
        // home_state is sent only for sale, pay_type and rent_type only for rent, so values left
        // from the other trade type are not sent.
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

        // Paging parameters: pageIndex is the current mPage and row is mPageSize.
        params.put("pageIndex", mPage + "");
        params.put("row", mPageSize + "");

        return params;
    }

    /**
     * 多区域选择
     *
     * @return
     */
    private String getMyChose() {
        // Groups mAreas by district into DistChoseBean entries and serializes them with Gson.
        // Entries (5, 12, A), (5, 13, B) and (7, no circle) give one group for 5 holding circles
        // 12/A and 13/B, and one group for 7 with no circles. No areas gives an empty JSON array.
        ArrayList<DistChoseBean> choseS = new ArrayList<>();
        if (mAreas != null && mAreas.size() > 0) {
            for (int i = 0; i < mAreas.size(); i++) {
                CustomAreaBean areaBean = mAreas.get(i);
                DistChoseBean cBean = new DistChoseBean();
                String dist = areaBean.getDist();
                cBean.setDist_id(dist);
                ArrayList<DistChoseBean.DistDataBean> cirles = new ArrayList<>();
                // When the district already has a group, the circle is appended to that group's
                // list.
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

                    // A new group starts with its circle only if the entry has a circle id or
                    // name, so a whole-district choice gives a group with an empty circle list.
                    if (!(TextUtils.isEmpty(areaBean.getBusiness_circle()) && TextUtils.isEmpty((areaBean.getBusiness_circle_text())))) {
                        cirles.add(dataBean);
                    }

                    cBean.setDist_data(cirles);

                    choseS.add(cBean);

                }

            }
        }
        String mes = new Gson().toJson(choseS);
        return mes;
    }

    private DistChoseBean getInChose(String dist, ArrayList<DistChoseBean> choseS) {
        // Returns the last group whose district equals dist, or null; it is only called after
        // isHaveDist has found one.
        DistChoseBean reBean = null;

        for (int m = 0; m < choseS.size(); m++) {
            if (dist.equals(choseS.get(m).getDist_id())) {
                reBean = choseS.get(m);
            }
        }

        return reBean;
    }

    private boolean isHaveDist(String dist, ArrayList<DistChoseBean> choseS) {
        // Returns true when some group's district equals dist; a null or empty list gives false.
        boolean isHave = false;
        if (choseS != null && choseS.size() > 0) {
            for (int m = 0; m < choseS.size(); m++) {
                if (dist.equals(choseS.get(m).getDist_id())) {
                    return true;
                }
            }
        } else {
            return isHave;
        }
        return isHave;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles replies from the date picker, detail, search and add screens; each acts only on
        // RESULT_OK.
        switch (requestCode) {
            case REQUEST_DATEPICK:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                        dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");

                        // Marks the custom time range as chosen in the popup; a RESULT_OK without
                        // data clears that choice instead.
                        moreFilterPopWindow.setTimeChose(true, dateBegintObj, dateEndObj);
                    } else {
                        moreFilterPopWindow.setTimeChose(false, null, null);
                    }
                }
                break;
            case REQUEST_DETAIL:
                if (resultCode == RESULT_OK) {
                    initFirstData();
                }
                break;
            case REQUEST_SEARCH:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Copies every search condition from the reply, then shows the search
                        // title or the "精确搜索" hint, and reloads.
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
                        // 重置所有搜索条件
                        searchTitle = "";
                        // A RESULT_OK without data clears all search conditions and the box text,
                        // then reloads.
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
            case REQUEST_ADDNEW:
                if (resultCode == RESULT_OK) {
                    //刷新列表
                    initFirstData();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 重置搜索条件
     */
    private void resetSeachChoose() {
        // Clears only the exact-search fields and box text; filters and sort stay.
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
     * 重置所有筛选条件
     */
    private void resetFilterChoose() {
        // Keeps house_cate_type and sets the category label from it: 36 shows 写字楼, 37 shows 商铺,
        // anything else 住宅.
        tvFilterHouse.setText(HTYPE_OFFICE.equals(house_cate_type) ? "写字楼" : HTYPE_SHOP.equals(house_cate_type) ? "商铺" : "住宅");
        // Also restores identity, clears every area, price, room and more filter, resets each
        // popup's view, and finally resets the sort.
        identity = "61";
        dist = "";
        business_circle = "";
        business_title = "";
        // Only the list contents are cleared, so the area popup callback's list object stays in
        // place.
        if (mAreas != null) {
            mAreas.clear();
        }
        house_total_price = "";
        room = "";
        building_area = "";
        area = "";
        building_area_s = "";
        area_s = "";
        house_floor_custom = "";
        building_structure = "";
        b_time = "";
        e_time = "";
        house_type = "";
        house_property = "";
        total = "";
        house_floor = "";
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

        //区域
        tvExpandMore.setText("区域");
        tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_pulldown_defualt, 0);

        // The area and category popups also reset their own selected state so they match the
        // cleared fields.
        if (areaPopWindow != null) {
            areaPopWindow.resetView();
        }

        if (houseTypePopWindow != null) {
            houseTypePopWindow.resetView();
        }

        // 户型
        expandtabViewHousenum.resetView("户型");
        if (saleHouseFilterView != null) {
            saleHouseFilterView.resetView();
        }

        expandtabViewMore.setText("更多");
        if (moreFilterPopWindow != null) {
            moreFilterPopWindow.resetView();
        }

        expandtabViewPrice1.setText("价格");
        // 使用颜色选择器设置颜色
        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
        // 设置文本右侧的下拉图标
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);

        if (moneypopWindow != null) {
            moneypopWindow.resetView();
        }

        // Sort goes back to "0" along with the filters.
        resetSort();

    }

    /**
     * 重置排序条件
     */
    private void resetSort() {
        // Restores the default sort code and its plain icon; it does not reload.
        sort = "0";
        expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
    }

    private void jumpToAddNewActivity() {
        // The reply comes back under REQUEST_ADDNEW and reloads the list on RESULT_OK.
        Intent intent = new Intent(mContext, MyHouseShopDownActivity.class);
        startActivityForResult(intent, REQUEST_ADDNEW);
    }

    private Intent jumpToDetailActivity() {
        // Returns the detail Intent without extras; onItemClick adds the house id.
        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);

        return intent;
    }

    private void resetAllChoose() {
        // Used on tab switches: clears search conditions first, then filters and sort.
        resetSeachChoose();
        resetFilterChoose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the filter drop-downs so none stays attached to the finishing activity's window.
        setDismissExpand();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                String[] btnarr_fe = {"取消", "确定"};

                // Asks for confirmation with the station flags from the last first page; the
                // button at index 1 runs doUpDown.
                DialogMaker.showUpHouseAlertDialog(mContext,"房源下架",is_company_station,is_my_store,is_user_side, btnarr_fe, new DialogMaker.DialogCallBack() {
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
            case R.id.ll_expand_more:
                showMoreFilterView();

                break;
            case R.id.ll_expand_area:
                // When either refresh flag in preferences is "1", the area popup is rebuilt from
                // the cached area data before showing, and both flags go back to "0" so the
                // rebuild happens once per change.
                String companyStr = PerferencesHelper.getStringData("refush_company_attr", "0");
                String adminStr = PerferencesHelper.getStringData("refush_admin_attr", "0");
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
                    //恢复
                    PerferencesHelper.setInfo("refush_company_attr", "0");
                    PerferencesHelper.setInfo("refush_admin_attr", "0");
                }
                // 显示区域弹窗
                showAreaPopupWindow();

                break;
            case R.id.ll_expand_price:
                showMoneyPopupWindow();
                break;


            case R.id.img_del_icon:
                // Clears only the exact search, keeping filters, and reloads.
                resetSeachChoose();
                initFirstData();
                break;
            case R.id.ll_filter_house:
                showFilterHousePopWindow();

                break;
            case R.id.tv_share:
                sharePop();
                break;
            case R.id.ll_expand_ased:
                showOrderPopWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Joins upIds with commas: each id is prefixed by a comma and the leading one is dropped, so
     * ["a", "b"] gives "a,b" and an empty list gives "".
     */
    private String getHouseIds() {
        String ids = "";
        if (upIds != null && upIds.size() > 0) {
            for (int i = 0; i < upIds.size(); i++) {
                ids = ids + "," + upIds.get(i);
            }
        }

        if (ids.startsWith(",")) {
            ids = ids.substring(1, ids.length());
        }
        return ids;
    }

    private void doUpDown() {
        // Sends all ticked ids with status "0" to Store/setHouseUp and shows a wait dialog until
        // the reply.
        Map<String, String> params = new HashMap<>();
        params.put("house_ids", getHouseIds());
        params.put("status", "0");
        showWaitDialog("", true, null);
        doPostRequest("Store/setHouseUp", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // The server's message is shown for any code; only 200 clears the ticks, hides
                    // the bar and reloads.
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        //修改展示状态
                        upIds.clear();
                        llDown.setVisibility(View.GONE);
                        initFirstData();
                    }
                }
            }

            @Override
            public void onError(final Context context, int statusCode, String responseString, final Throwable throwable) {
                // Status 401 shows a dialog that logs out and opens the login screen; 410 shows
                // the message parsed from the body; any other failure shows the raw response text.
                dialog.dismiss();
                if (statusCode == 401) {
                    edialog = AndroidUtils.showToastDialog(context, responseString,
                            "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    edialog.dismiss();

                                    //保存清空用户信息
                                    UserAccountUtils.saveBroker(mContext, "");
                                    UserAccountUtils.saveUserAccount(mContext, null);
                                    // 清空配置信息
                                    DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                    // 跳转登录界面
                                    mContext.startActivity(new Intent(mContext,
                                            LoginActivity.class));
                                    AndroidUtils.activity_In(mContext);
                                }
                            });
                    if (!edialog.isShowing()) {
                        edialog.show();
                    }
                    return;
                }

                if (statusCode == 410) {
                    BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                    CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    return;
                }

                CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 点击分享时弹窗
     */
    private SharePopupWindow mPopupWindow;

    /**
     * Builds a new share popup each time from the title, description, link and image of the latest
     * first page, and shows it under the title-left view.
     */
    private void sharePop() {
        mPopupWindow = new SharePopupWindow(context, title, desc, share_url, imgurl, null, true, "shop");
        mPopupWindow.setShareCountLinsener(this);
        mPopupWindow.showAsDropDown(tvTitleLeft);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the detail screen for the tapped row's house id after checking the position
        // against mLists.
        if (mLists != null && mLists.size() > 0 && position < mLists.size()) {
            HomeHouseBean.HomeHouseListBean bean = mLists.get(position);
            if (bean != null) {
                Intent intent = jumpToDetailActivity();
                intent.putExtra("id", bean.getHouse_id());
                startActivity(intent);
            }
        }

    }

    @Override
    public void setCheck(int position) {
        // Toggles the row's house id in upIds and its tick: an id already present is removed and
        // unticked, otherwise it is added and ticked. Tapping one row twice leaves upIds as it
        // was.
        if (mLists != null && mLists.size() > 0 && position < mLists.size()) {
            HomeHouseBean.HomeHouseListBean bean = mLists.get(position);
            if (bean != null && !TextUtils.isEmpty(bean.getHouse_id())) {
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

                // Only the adapter for the current trade type is notified, since only that one is
                // on the list.
                if (tradeType == 1) {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (tradeType == 2) {
                    if (rentAdapter != null) {
                        rentAdapter.notifyDataSetChanged();
                    }
                }

                // The take-down bar is shown while at least one id is ticked and hidden once none
                // remain.
                if (upIds != null && upIds.size() > 0) {
                    llDown.setVisibility(View.VISIBLE);
                } else {
                    llDown.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * First-page loads come through ptrLayout's handler, so the list's own refresh callback has
     * nothing to do.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; onError moves mPage back if that request fails.
        mPage++;
        getDataList();
    }

    /**
     * Returns the three fixed categories, residential, office and shop, in that order and
     * unchecked; a new list is built on each call.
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


    /**
     * Takes down one house through house/unstatus with status "0"; like doUpDown, success with
     * code 200 also clears upIds, hides the bar and reloads.
     */
    private void doCancelFavor(String houseId) {

        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        params.put("status", "0");

        showWaitDialog("", true, null);
        doPostRequest("house/unstatus", params,
                new UnpagedReqStringCallback() {

                    @Override
                    public void onSuccess(Context context, int code, String result) {

                        if (!TextUtils.isEmpty(result)) {
                            BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                            CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                            // The server's message is shown for any code; only 200 changes the
                            // list.
                            if (bean.getCode() == 200) {
                                //修改展示状态
                                upIds.clear();
                                llDown.setVisibility(View.GONE);
                                initFirstData();
                            }
                        }

                    }

                    @Override
                    public void onError(final Context context, int statusCode,
                                        String responseString, final Throwable throwable) {

                        dialog.dismiss();
                        // Status 401 shows a dialog that logs out and opens the login screen; 410
                        // shows the message parsed from the body; any other failure shows the raw
                        // response text.
                        if (statusCode == 401) {

                            edialog = AndroidUtils.showToastDialog(context, responseString,
                                    "确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            edialog.dismiss();
                                            //保存清空用户信息
                                            UserAccountUtils.saveBroker(mContext, "");
                                            UserAccountUtils.saveUserAccount(mContext, null);
                                            // 清空配置信息
                                            DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());

                                            // 跳转登录界面
                                            mContext.startActivity(new Intent(mContext,
                                                    LoginActivity.class));
                                            AndroidUtils.activity_In(mContext);

                                        }
                                    });
                            if (!edialog.isShowing()) {
                                edialog.show();
                            }
                            return;
                        }
                        if (statusCode == 410) {
                            BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                            CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                            return;
                        }
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                    }

                });

    }

    @Override
    public void addShareCount() {

    }

    @Override
    public void addShareLog(String type) {
        // Logs a share event with a fixed type and the share channel reported by the popup; the
        // reply is ignored.
        Map<String, String> params = new HashMap<>();
        params.put("type", "19");
        params.put("title_type", type);
        doPostRequest("House/webShareLog", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

            }
        });
    }
}
