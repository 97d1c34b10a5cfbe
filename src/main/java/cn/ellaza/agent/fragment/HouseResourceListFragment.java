/*
 * Shows a paged, filterable list of property listings for sale or rent, with one fragment covering
 * both trade types and three property categories. Every filter choice lives in a string or int
 * field: source tab, area, room type, price, sort, the "more" options and search results. A change
 * to any of them clears the related fields and calls initFirstData or changListData, and
 * getDataList then rebuilds the query from those fields and requests "house" one page of 20 at a
 * time. Filter attributes come from a preference cache or, failing that, from getProperty, which
 * builds the room-type, more and order filters once the data arrives. Row actions raised by the
 * two adapters reach the listner field, which posts status changes, refreshes and quality settings
 * and reloads page 1 when the server returns code 200. All requests and wait dialogs go through
 * the host activity cast to MainAppActivity, so the fragment only works inside that activity.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import cn.ellaza.agent.activities.CaptureActivity;
import cn.ellaza.agent.activities.DataPickActivity;
import cn.ellaza.agent.activities.FollowNoticeActivity;
import cn.ellaza.agent.activities.HouseReportActivity;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.activities.MessageActivity;
import cn.ellaza.agent.activities.SearchHouseResourceActivity;
import cn.ellaza.agent.activities.UserProfileActivity;
import cn.ellaza.agent.adapters.ItemHouseSourceAdapter;
import cn.ellaza.agent.adapters.ItemRentHouseAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseNewResultBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HightQualityHouseBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseResouceListBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.OwnerBean;
import cn.ellaza.agent.beans.OwnerReportBean;
import cn.ellaza.agent.beans.UserHXBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.listener.HouseActionLisener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.BuzUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ExpandTabView;
import cn.ellaza.agent.views.FilterHouseMorePopupWindow;
import cn.ellaza.agent.views.FilterMoneyChosePopupWindow;
import cn.ellaza.agent.views.FilterMultiChooseView;
import cn.ellaza.agent.views.FilterOrderChosePopupWindow;
import cn.ellaza.agent.views.FilterThreeItemView;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * 房源列表
 */
public class HouseResourceListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, View.OnClickListener, FilterMoneyChosePopupWindow.SelectListener, RadioGroup
        .OnCheckedChangeListener {

    /**
     * Three source tabs. The first opens a popup of DATA_INCIRCLE, the second (out-circle) loads
     * at once, and the third opens a popup of DATA_INUSER. setFirstChoose, setSecondChoose and
     * setThirdChoose restyle the three text/layout pairs so that just one of them looks selected.
     */
    @Bind(R.id.tv_source_incircle)
    TextView tvSourceIncircle;
    @Bind(R.id.ll_source_incircle)
    LinearLayout llSourceIncircle;
    @Bind(R.id.tv_source_inuse)
    TextView tvSourceInuse;
    @Bind(R.id.ll_source_inuse)
    LinearLayout llSourceInuse;
    @Bind(R.id.tv_source_outcircle)
    TextView tvSourceOutcircle;
    @Bind(R.id.ll_souce_outcircle)
    LinearLayout llSouceOutcircle;
    /**
     * Filter bar. Area and room type are ExpandTabView drop-downs whose content is set in
     * setExpandAreaView and setExpandHouseView. Price, sort and more each open a popup window
     * anchored 1dp below its LinearLayout.
     */
    @Bind(R.id.expandtab_view_area)
    ExpandTabView expandtabViewArea;
    @Bind(R.id.expandtab_view_housenum)
    ExpandTabView expandtabViewHousenum;
    @Bind(R.id.expandtab_view_price1)
    TextView expandtabViewPrice1;
    @Bind(R.id.expandtab_view_ased)
    ImageView expandtabViewAsed;
    @Bind(R.id.expandtab_view_more)
    TextView expandtabViewMore;
    @Bind(R.id.ll_expand_price)
    LinearLayout llExpandPrice;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.ll_expand_ased)
    LinearLayout llExpandAsed;
    /**
     * ptrListView only loads later pages (pull from the end), while ptrLayout owns the pull-down
     * refresh of page 1. tvMask replaces the list when page 1 comes back empty.
     */
    @Bind(R.id.ptrListView)
    PullToRefreshListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Sale and rent selectors. Each opens a category dialog, and the matching big title then shows
     * 住宅, 写字楼 or 商铺 for the chosen category.
     */
    @Bind(R.id.ll_saletype)
    LinearLayout llSaletype;
    @Bind(R.id.ll_renttype)
    LinearLayout llRenttype;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_bigsaletitle)
    TextView tvBigsaletitle;
    @Bind(R.id.tv_bigrenttitle)
    TextView tvBigrenttitle;
    @Bind(R.id.iv_change)
    ImageView ivChange;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_change)
    LinearLayout tvTitleChange;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    /**
     * Radio menu inside rlAcmenu that sets invalid_type. It is opened by ivInvailidmenu, which is
     * visible only while an invalid-source identity is selected.
     */
    @Bind(R.id.radiogroup_menu)
    RadioGroup radiogroupMenu;
    @Bind(R.id.iv_invailidmenu)
    ImageView ivInvailidmenu;
    @Bind(R.id.iv_cancle)
    ImageView ivCancle;
    @Bind(R.id.rb_house_3)
    RadioButton rbHouse3;
    @Bind(R.id.rb_house_1)
    RadioButton rbHouse1;
    @Bind(R.id.rb_house_2)
    RadioButton rbHouse2;
    @Bind(R.id.rb_house_0)
    RadioButton rbHouse0;
    @Bind(R.id.rl_acmenu)
    RelativeLayout rlAcmenu;
    /**
     * rgHouselist switches tradeType between sale (rb_sale → 1) and rent (rb_rent → 2) and reloads
     * from a full reset.
     */
    @Bind(R.id.rg_houselist)
    RadioGroup rgHouselist;
    @Bind(R.id.rb_sale)
    RadioButton rbSale;
    @Bind(R.id.rb_rent)
    RadioButton rbRent;
    @Bind(R.id.tv_uncheck_sale)
    TextView tvUncheckSale;
    @Bind(R.id.ll_check_sale)
    LinearLayout llCheckSale;
    @Bind(R.id.tv_uncheck_rent)
    TextView tvUncheckRent;
    @Bind(R.id.ll_check_rent)
    LinearLayout llCheckRent;

    /**
     * Order must match the positions handled in onItemMore: 0 messages, 1 scan, 2 add, 3 sent
     * changes, 4 received changes.
     */
    private static final String[] DATA_MORE = {"消息", "扫一扫", "新增", "发送的修改", "收到的修改"};
    /**
     * Indexed both by popup position and by identity, since TYPE_CIRCLE, TYPE_MINE and TYPE_SHARE
     * are 0, 1 and 2. Reordering the array would mislabel the tab.
     */
    private static final String[] DATA_INCIRCLE = {"共享圈房源", "本人房源", "共享房源"};
    /**
     * Popup positions 0, 1 and 2 map to TYPE_PUBLICFAILE, TYPE_MINEFAIL and TYPE_CIRCLEFAIL in
     * onItemInUseleListener, and setChooseBar maps them back to the same indices.
     */
    private static final String[] DATA_INUSER = {"公共失效", "本人失效", "共享圈失效"};
    /**
     * Precise-search fields, filled from SearchHouseResourceActivity in onActivityResult. Each one
     * is sent as a query parameter only while it is non-empty.
     */
    private String houses_id;
    private String houses_title;
    private String houses_floors_title;
    private String house_no;
    private String house_codes;
    private String searchTitle;
    /**
     * Read once in initView from the "ucityid" preference and sent as "city" on every list
     * request.
     */
    private String cityId;
    /**
     * Area selection. The area listener leaves at most one of dist, business_circle and street
     * non-empty, and the other two are "".
     */
    private String dist;
    private String searchId;
    private String business_circle;
    private String street;
    private String house_floor_search;
    /**
     * Id of the chosen price item, or "" when no price is chosen or "不限" is cleared.
     */
    private String house_total_price;
    private String decorate_status;
    /**
     * Comma-joined room-type ids from the multi-choose view, for example "1,2".
     */
    private String room;
    private String building_area;
    private String area;
    private String house_property;
    private String total;
    private String house_floor;
    private String home_state;
    private String house_age;
    private String trade;
    private String frontage;
    private String office_grade;
    private String house_type;
    private String towards;
    private String keyimgs;
    /**
     * Fields filled from the Intent returned by the more-filter popup in setExpandMoreView and
     * emptied when that popup reports null.
     */
    private String day;
    private String b_time;
    private String e_time;
    /**
     * Custom ranges in "low-high" form. The parameter builders turn them into capped
     * building_area, area and house_floor_s values.
     */
    private String area_s;
    private String building_area_s;
    private String house_floor_custom;
    private String building_structure;
    private String source;
    private String source_type;
    private String renttype;
    private String paytype;
    private String share_group_id;
    private String agent_id;
    private String owner_name;
    private String owner_tel;
    /**
     * Detail of the house being turned valid. turntoFail fills it and jumpToNextActivity passes it
     * on. houseID is shared by turntoFail, filedToNormal and checkMobile.
     */
    private HouseDetailBean houseDetailBean;
    private String houseID;
    /**
     * Row whose refresh was confirmed, kept so that doListRefresh's 402 handler can mark it and
     * redraw.
     */
    private HouseResouceListBean refreshbean;
    /**
     * Sort id sent as "sort". "0" is the default, and the order icon shows as unselected while
     * sort is "0".
     */
    private String sort = "0";
    /**
     * Width of the source popups, one third of the screen width minus 20dp. The value is computed
     * in initView.
     */
    private int popWidth;
    /**
     * Selected source, one of the TYPE_* constants. It is always sent as "type" and chooses the
     * sort list and the invalid_type parameter.
     */
    private int identity = TYPE_CIRCLE;
    /**
     * agentId decides which parameter builder getDataList uses. Every source switch clears it.
     */
    private String agentId;
    private String agentName;
    /**
     * 1 for sale and 2 for rent. It selects the adapter, the price lists, the trade-specific
     * parameters and the detail and publish screens.
     */
    private int tradeType = 1;
    /**
     * Category codes sent as house_cate_type. The category dialogs are given the same three codes
     * as "35,36,37".
     */
    private static final String HTYPE_HOUSE = "35";
    private static final String HTYPE_OFFICE = "36";
    private static final String HTYPE_SHOP = "37";
    /**
     * Current category. Together with tradeType it picks the price list and the screen classes
     * from HouseListUtils.
     */
    private String house_cate_type = HTYPE_HOUSE;

    /**
     * Area tree parsed from the "cityattr" preference. It stays null when nothing is cached.
     */
    private ArrayList<ItemAreaBean> data_area;
    /**
     * Price lists per trade type and category, copied from attrDataBean. showMoneyPopupWindow
     * picks one of the six and prepends "不限".
     */
    private List<AttrItemBean> data_price;
    private List<AttrItemBean> data_leaseprice;
    private List<AttrItemBean> data_office_price;
    private List<AttrItemBean> data_office_lease_price;
    private List<AttrItemBean> data_shops_price;
    private List<AttrItemBean> data_shops_lease_price;

    /**
     * Sort lists per source group: sortBeans for tabs 0–2, lackBeans for out-circle, failBeans for
     * public invalid, and shareFailBean for own and circle invalid.
     */
    private List<AttrItemBean> sortBeans;
    private List<AttrItemBean> lackBeans;
    private List<AttrItemBean> failBeans;
    private List<AttrItemBean> shareFailBean;

    /**
     * Built once the data exists. areaFilterView stays null without cached area data, and
     * saleHouseFilterView stays null until attributes load.
     */
    private FilterThreeItemView areaFilterView = null;
    private FilterMultiChooseView saleHouseFilterView = null;

    /**
     * Sale and rent adapters. getDataList recreates the one for the current trade type on every
     * page-1 load, over the shared lists.
     */
    private ItemHouseSourceAdapter mAdapter;
    private ItemRentHouseAdapter rentAdapter;

    /**
     * Single-view list handed to expandtabViewArea. getPositon looks up the filter view's index in
     * it for title updates.
     */
    private ArrayList<View> mViewArray_area = new ArrayList<>();

    /**
     * Top-level area entries, and their children keyed by group index, as FilterThreeItemView
     * expects.
     */
    private ArrayList<ItemAreaBean> areaGroupList = null;
    private SparseArray<LinkedList<ItemAreaBean>> areaChildrenArray = null;

    /**
     * Room types from the attributes. addNoLimit inserts "不限" into this list in place, at index 0.
     */
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    private ArrayList<View> mViewArray_house = new ArrayList<>();

    private FilterMoneyChosePopupWindow moneypopWindow = null;
    private FilterHouseMorePopupWindow moreFilterPopWindow = null;
    private FilterOrderChosePopupWindow orderPopWindow = null;
    /**
     * Backing list shared by both adapters. It is cleared and refilled for page 1 and appended to
     * for later pages.
     */
    private List<HouseResouceListBean> lists;
    /**
     * One-based page index sent as "pageIndex". Page-1 loads reset it to 1, and onPullUpToRefresh
     * increments it before each later-page request.
     */
    private int page = 1;
    private Dialog notificationDialog;
    private Dialog numberDialog;
    private List<AttrItemBean> price_listdata;
    private Dialog toastDialog;
    /**
     * Whether the total-count dialog has already appeared for the current query. initFirstData and
     * changListData reset it, so the dialog appears once per new query and not on paging.
     */
    private boolean toastTag = false;
    /**
     * Identity of the last page-1 load that succeeded. It decides whether the sort resets on a tab
     * change, and it restores tab styling when a source popup closes without a choice.
     */
    private int laseSelect;
    private AttrDataBean attrDataBean;
    private PopupWindow morePopupWindow;
    private PopupWindow incirclePopupWindow;
    private PopupWindow inusePopupWindow;
    /**
     * Values sent as "status" to house/cellLog when an invalid notice is refused or agreed.
     */
    private static final int STATUS_AGREE = 1;
    private static final int STATUS_REFUSE = -1;
    /**
     * Row layout, 1 or 2, toggled by iv_change. New adapters receive it in getDataList.
     */
    private int layoutType = 1;
    private HouseResouceListBean qulitybean;
    /**
     * Sent as "invalid_type" only with identities 5–7. onCheckedChanged sets it.
     */
    private int invalid_type = 0;
    /**
     * Sent as "type". Values 0–2 also index DATA_INCIRCLE.
     */
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_MINE = 1;
    public static final int TYPE_SHARE = 2;
    public static final int TYPE_OUTCIRCLE = 3;
    public static final int TYPE_ALLUSE = 4;
    public static final int TYPE_PUBLICFAILE = 5;
    public static final int TYPE_MINEFAIL = 6;
    public static final int TYPE_CIRCLEFAIL = 7;
    /**
     * Request codes handled in onActivityResult. REQUEST_ADDNEW has no case there, so a result
     * from the add screen triggers nothing.
     */
    private static final int REQUEST_SEARCH = 2;
    private static final int REQUEST_DETAIL = 3;
    private static final int REQUEST_NOTICE = 4;
    private static final int REQUEST_ADDNEW = 5;
    private static final int REQUEST_DATEPICK = 6;
    /**
     * Last date range chosen in DataPickActivity. It seeds the picker the next time customerTime
     * opens it.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    private boolean requestType;
    /**
     * False while getDataList waits for a response. The out-circle tab ignores taps until the
     * previous request has finished.
     */
    private boolean isonloading = false;

    /**
     * Row-action callbacks passed to both adapters. Each network action below reloads page 1
     * through initFirstData when the server answers with code 200.
     */
    private HouseActionLisener listner = new HouseActionLisener() {
        @Override
        public void doFollow(HouseResouceListBean bean) {
            // Opens follow notices for the row with etype set to tradeType and stype 1. A
            // RESULT_OK under REQUEST_NOTICE reloads the list.
            Intent intent = new Intent(getActivity(), FollowNoticeActivity.class);
            intent.putExtra("etype", tradeType);
            intent.putExtra("stype", 1);
            intent.putExtra("id", bean.getId());
            startActivityForResult(intent, REQUEST_NOTICE);
        }

        @Override
        public void doFailNotification(final String id, String title, String reason) {
            // Shows the reason line only when a reason exists. Example: reason "重复" with title
            // "已售" gives "原因：重复\n补充说明：已售", while an empty reason gives just "补充说明：已售".
            String showContent = "";
            if (!TextUtils.isEmpty(reason)) {
                showContent = "原因：" + reason + "\n补充说明：" + title;
            } else {
                showContent = "补充说明：" + title;
            }
            // The first listener is attached to "拒绝" and sends STATUS_REFUSE, the second to "同意"
            // and sends STATUS_AGREE. doAgree closes this dialog whatever the outcome.
            notificationDialog = AndroidUtils.showEditDialogwithContent(mContext, "收到一条无效通知，请确认", showContent, "拒绝", "同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAgree(id, STATUS_REFUSE);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAgree(id, STATUS_AGREE);
                }
            });
        }

        @Override
        public void doUpDown(String id, String status, int type) {
            // Type 1 posts to house/status with only the id, and any other type posts to
            // house/unstatus with the given status.
            if (type == 1) {
                doUpdownAgent(id);
            } else {
                doUpdown(id, status);
            }
        }

        @Override
        public void doAgent(final String id, String status, int type) {
            String title = "确定成为该房源代理人";
            String msg = "";
            String[] btns = {"取消", "确定"};
            // Buttons are {"取消", "确定"}, so position 1 confirms and calls doUpdownAgent, while
            // position 0 only closes the dialog.
            DialogMaker.showNewAlertInDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    if (position == 1) {
                        doUpdownAgent(id);
                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {

                }
            }, true, true, null, 0);
        }

        @Override
        public void doTurnFail(HouseResouceListBean bean) {
            // Starts the chain that turns an invalid house back to valid: detail fetch, owner
            // check, optional phone match, and a report when the match fails.
            turntoFail(bean.getId());
        }

        @Override
        public void enrterUserInfo(UserHXBean userBean) {
            // Opens the profile of the row's agent. Both "tag" and "phonetag" are set to true for
            // UserProfileActivity.
            Intent intent = new Intent(mContext, UserProfileActivity.class);
            intent.putExtra("data", userBean);
            intent.putExtra("tag", true);
            intent.putExtra("phonetag", true);
            startActivity(intent);
            AndroidUtils.activity_In(mContext);
        }

        @Override
        public void doRefresh(HouseResouceListBean bean) {
            refreshbean = bean;
            String[] btnarr = {"确定", "取消"};
            String time = "";
            // refresh_time must be a number string when present, because Long.parseLong throws on
            // anything else. An empty value shows "无刷新时间" instead of a relative time.
            if (TextUtils.isEmpty(bean.getRefresh_time())) {
                time = "无刷新时间";
            } else {
                time = AndroidUtils.getTimeAgo(Long.parseLong(bean.getRefresh_time()));
            }
            final String id = bean.getId();
            // Here the buttons are {"确定", "取消"}, so position 0 confirms. That is the reverse of
            // the other confirm dialogs in this class.
            DialogMaker.showCommonAlertDialog(mContext, "确定刷新该房源，将消耗掉您5个栖息币\n上一次刷新时间：" + time, "", btnarr, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    if (position == 0) {
                        doListRefresh(id);
                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {
                    dialog.dismiss();
                }
            }, true, true, null);
        }

        @Override
        public void doGoodQulity(HouseResouceListBean bean) {
            // Keeps the row, then asks the server for its quality status before any dialog is
            // shown.
            qulitybean = bean;
            getHighQualityInfo(bean.getId());
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initData. It installs the ptrLayout handler, the list listeners
        // and the filter popups that the first load and later taps rely on.
        View view = inflater.inflate(R.layout.fragment_houseresourcelist, container, false);
        ButterKnife.bind(this, view);
        // agentName is shown in the search bar when set, and otherwise the bar starts empty.
        if (!TextUtils.isEmpty(agentName)) {
            tvKeyword.setText(agentName);
        } else {
            tvKeyword.setText("");
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Routes the clickable views registered in initView to their filter or menu action.
        switch (v.getId()) {
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            case R.id.iv_change:
                // Switches between layouts 1 and 2. The first visible position is saved and
                // restored around setLayoutType, so the list stays where it was. Only the adapter
                // of the current trade type changes now, and the other adapter gets layoutType
                // when getDataList recreates it.
                if (layoutType == 1) {
                    int position = ptrListView.getRefreshableView().getFirstVisiblePosition();
                    if (tradeType == 1) {
                        if (mAdapter != null) {
                            mAdapter.setLayoutType(2);
                        }
                    } else if (tradeType == 2) {
                        if (rentAdapter != null) {
                            rentAdapter.setLayoutType(2);
                        }
                    }
                    layoutType = 2;
                    ivChange.setImageResource(R.drawable.icon_list_simple);
                    ptrListView.getRefreshableView().setSelection(position);
                } else {
                    int position = ptrListView.getRefreshableView().getFirstVisiblePosition();
                    if (tradeType == 1) {
                        if (mAdapter != null) {
                            mAdapter.setLayoutType(1);
                        }
                    } else if (tradeType == 2) {
                        if (rentAdapter != null) {
                            rentAdapter.setLayoutType(1);
                        }
                    }
                    ivChange.setImageResource(R.drawable.icon_list_defaultdetail);
                    layoutType = 1;
                    ptrListView.getRefreshableView().setSelection(position);
                }
                break;
            case R.id.ll_saletype:
                // Sale category dialog. Position 1 is office and 2 is shop, and anything else
                // falls back to house. Each choice resets identity to TYPE_CIRCLE, clears all
                // filters and the sort, and loads page 1 through changListData.
                DialogUtils.showHouseTypeChooseDialog(mContext, "请选择类型", new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        ((MainAppActivity) getActivity()).dismissDialog();
                        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
                        tradeType = 1;
                        // resetSortFisrtChoose dereferences orderPopWindow and sortBeans, so
                        // switching relies on the attributes having loaded.
                        resetAllChoose();
                        resetSortFisrtChoose();
                        switch (position) {
                            case 1:
                                showSaleOfficeView();
                                house_cate_type = HTYPE_OFFICE;
                                break;
                            case 2:
                                showSaleShopView();
                                house_cate_type = HTYPE_SHOP;
                                break;
                            default:
                                house_cate_type = HTYPE_HOUSE;
                                showSaleHouseView();
                                break;
                        }
                        changListData();
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null, "35,36,37");
                break;
            case R.id.ll_renttype:
                // Rent counterpart of the sale dialog with the same position mapping. It sets
                // tradeType 2 before resetting and reloading.
                DialogUtils.showHouseTypeChooseDialog(mContext, "请选择类型", new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        ((MainAppActivity) getActivity()).dismissDialog();
                        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
                        tradeType = 2;
                        resetAllChoose();
                        resetSortFisrtChoose();
                        switch (position) {
                            case 1:
                                showRentOfficeView();
                                house_cate_type = HTYPE_OFFICE;
                                break;
                            case 2:
                                house_cate_type = HTYPE_SHOP;
                                showRentShopView();
                                break;
                            default:
                                house_cate_type = HTYPE_HOUSE;
                                showRentHouseView();
                                break;
                        }
                        changListData();
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null, "35,36,37");
                break;
            case R.id.ll_source_incircle:
                // Closes any open filter, highlights the first tab and opens its popup. If the
                // popup closes without a choice, its dismiss listener restores the previous tab's
                // look.
                setDismissExpand();
                setFirstChoose();
                showIncirclePopupWindow();
                break;
            case R.id.tv_source_outcircle:
                // Works only after the previous load has finished. The sort resets only when the
                // last load was not out-circle, because out-circle uses lackBeans rather than the
                // list shared by the other tabs. The reset after initFirstData still applies
                // because the refresh runs 100 ms later.
                if (isonloading) {
                    ivInvailidmenu.setVisibility(View.GONE);
                    tvKeyword.setText("");
                    agentId = "";
                    identity = TYPE_OUTCIRCLE;
                    setSecondChoose();
                    setDismissExpand();
                    resetSeachChoose();
                    initFirstData();
                    if (laseSelect != TYPE_OUTCIRCLE) {
                        if (orderPopWindow != null && attrDataBean != null) {
                            sort = "0";
                            expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan);
                        }
                    }
                }
                break;
            case R.id.ll_source_inuse:
                // Highlights the third tab and opens the invalid-source popup. Choosing an item
                // there sets identity and reloads.
                setThirdChoose();
                setDismissExpand();
                showInusePopupWindow();
                break;
            case R.id.ll_expand_price:
                showMoneyPopupWindow();
                break;
            case R.id.ll_expand_ased:
                showOrderPopWindow();
                break;
            case R.id.iv_invailidmenu:
                rlAcmenu.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancle:
                rlAcmenu.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Rent category helpers. Each sets the rent title, and only the house category keeps the
     * room-type drop-down visible.
     */
    private void showRentHouseView() {
        setShowRentView();
        tvBigrenttitle.setText("住宅");
        expandtabViewHousenum.setVisibility(View.VISIBLE);
    }

    private void showRentOfficeView() {
        setShowRentView();
        tvBigrenttitle.setText("写字楼");
        expandtabViewHousenum.setVisibility(View.GONE);
    }

    private void showRentShopView() {
        setShowRentView();
        tvBigrenttitle.setText("商铺");
        expandtabViewHousenum.setVisibility(View.GONE);
    }

    /**
     * Sale counterparts of the rent helpers, with the same room-type visibility rule.
     */
    private void showSaleHouseView() {
        setShowSaleView();
        tvBigsaletitle.setText("住宅");
        expandtabViewHousenum.setVisibility(View.VISIBLE);
    }

    private void showSaleOfficeView() {
        setShowSaleView();
        tvBigsaletitle.setText("写字楼");
        expandtabViewHousenum.setVisibility(View.GONE);
    }

    private void showSaleShopView() {
        setShowSaleView();
        tvBigsaletitle.setText("商铺");
        expandtabViewHousenum.setVisibility(View.GONE);
    }

    /**
     * Shows the checked rent block and the unchecked sale text, and setShowSaleView does the
     * reverse, so only one trade block looks active.
     */
    private void setShowRentView() {
        llCheckRent.setVisibility(View.VISIBLE);
        tvUncheckRent.setVisibility(View.GONE);
        llCheckSale.setVisibility(View.GONE);
        tvUncheckSale.setVisibility(View.VISIBLE);
    }

    private void setShowSaleView() {
        llCheckRent.setVisibility(View.GONE);
        tvUncheckRent.setVisibility(View.VISIBLE);
        llCheckSale.setVisibility(View.VISIBLE);
        tvUncheckSale.setVisibility(View.GONE);
    }

    /**
     * Closes both drop-downs and every filter popup. The null checks matter because the more and
     * order popups exist only after the attributes load. It is called before source switches,
     * before search and in onDestroy.
     */
    private void setDismissExpand() {
        if (expandtabViewArea != null) {
            expandtabViewArea.onPressBack();
        }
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
     * 设置第三个选中
     */
    private void setThirdChoose() {
        // The selected tab gets white text, a white arrow and the solid blue background, and the
        // other two get blue text and no background.
        tvSourceInuse.setTextColor(getResources().getColor(R.color.white));
        tvSourceInuse.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_arrowdown), null);
        llSourceInuse.setBackgroundResource(R.drawable.text_bluesolid_shape);

        tvSourceOutcircle.setTextColor(getResources().getColor(R.color.blue_title));
        llSouceOutcircle.setBackgroundResource(0);

        llSourceIncircle.setBackgroundResource(0);
        tvSourceIncircle.setTextColor(getResources().getColor(R.color.blue_title));
        tvSourceIncircle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_bluearrowdown), null);

    }

    /**
     * Marks the out-circle tab selected and the two popup tabs unselected, with blue arrows.
     */
    private void setSecondChoose() {
        tvSourceIncircle.setTextColor(getResources().getColor(R.color.blue_title));
        tvSourceIncircle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_bluearrowdown), null);
        llSourceIncircle.setBackgroundResource(0);

        tvSourceOutcircle.setTextColor(getResources().getColor(R.color.white));
        llSouceOutcircle.setBackgroundResource(R.drawable.text_bluesolid_shape);

        llSourceInuse.setBackgroundResource(0);
        tvSourceInuse.setTextColor(getResources().getColor(R.color.blue_title));
        tvSourceInuse.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_bluearrowdown), null);
    }

    /**
     * 设置第一个选中
     */
    private void setFirstChoose() {
        // Marks the first tab selected, in the same styling pattern as setThirdChoose.
        tvSourceIncircle.setTextColor(getResources().getColor(R.color.white));
        tvSourceIncircle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_arrowdown), null);
        llSourceIncircle.setBackgroundResource(R.drawable.text_bluesolid_shape);

        tvSourceOutcircle.setTextColor(getResources().getColor(R.color.blue_title));
        llSouceOutcircle.setBackgroundResource(0);

        llSourceInuse.setBackgroundResource(0);
        tvSourceInuse.setTextColor(getResources().getColor(R.color.blue_title));
        tvSourceInuse.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_bluearrowdown), null);
    }

    private void showMoneyPopupWindow() {
        // Picks the price list for the current trade type and category. For example, tradeType 2
        // with HTYPE_SHOP uses data_shops_lease_price. addMoneyNoLimit prepends "不限" to a fresh
        // copy each time, so the stored lists never grow.
        List<AttrItemBean> beans = null;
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
        // The single money popup built in setExpandMoneyView is reused, and setType swaps its list
        // and trade type before every showing.
        moneypopWindow.setType(tradeType, beans);
        moneypopWindow.setFocusable(true);
        moneypopWindow.setOutsideTouchable(true);
        expandtabViewPrice1.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
        // Closes the drop-downs and the other two popups first, so only one filter panel is open
        // at a time.
        expandtabViewHousenum.onPressBack();
        expandtabViewArea.onPressBack();
        if (moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }
        if (orderPopWindow.isShowing()) {
            orderPopWindow.dismiss();
        }
        moneypopWindow.showAsDropDown(llExpandPrice, 0, DisplayUtil.dip2px(mContext, 1));
    }

    private void showOrderPopWindow() {
        // The popup is created on first use with sortBeans when setExpandOrderView has not already
        // built it. Its list is replaced below on every showing anyway.
        if (orderPopWindow == null) {
            orderPopWindow = new FilterOrderChosePopupWindow(mContext, sortBeans, tradeType);
            orderPopWindow.setFocusable(true);
            orderPopWindow.setOutsideTouchable(true);
        }
        ArrayList<AttrItemBean> beans = new ArrayList<>();
        // Chooses the sort list for the current source. TYPE_MINEFAIL and TYPE_CIRCLEFAIL share
        // shareFailBean, and tabs 0–2 fall to sortBeans.
        switch (identity) {
            case TYPE_OUTCIRCLE:
                beans.addAll(lackBeans);
                break;
            case TYPE_PUBLICFAILE:
                beans.addAll(failBeans);
                break;
            case TYPE_MINEFAIL:
            case TYPE_CIRCLEFAIL:
                beans.addAll(shareFailBean);
                break;
            default:
                beans.addAll(sortBeans);
                break;
        }
        // Preselects the current sort id in the popup and switches the order icon to its active
        // look while the popup is open.
        orderPopWindow.setmListAndSelect(beans, sort);
        expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan_dianji);
        expandtabViewHousenum.onPressBack();
        expandtabViewArea.onPressBack();
        if (moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }
        if (moneypopWindow.isShowing()) {
            moneypopWindow.dismiss();
        }
        orderPopWindow.showAsDropDown(llExpandAsed, 0, DisplayUtil.dip2px(mContext, 1));
    }

    private void showMoreFilterView() {
        // Colours the "more" label as active, closes every other panel and then shows the popup.
        moreFilterPopWindow.setFocusable(true);
        moreFilterPopWindow.setOutsideTouchable(true);
        expandtabViewMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
        expandtabViewArea.onPressBack();
        expandtabViewHousenum.onPressBack();
        if (moneypopWindow.isShowing()) {
            moneypopWindow.dismiss();
        }
        if (orderPopWindow.isShowing()) {
            orderPopWindow.dismiss();
        }
        // The popup receives the trade type, identity as a string and the category, so it can
        // offer the options that apply. It also restores the sign and area selections still held
        // in the fields.
        moreFilterPopWindow.setTypeAndSubTypeAndHouseCate(tradeType, String.valueOf(identity), house_cate_type);
        moreFilterPopWindow.setDefaultChoose(keyimgs, area, building_area);
        moreFilterPopWindow.showAsDropDown(llExpandMore, 0, DisplayUtil.dip2px(mContext, 1));
    }

    private void showIncirclePopupWindow() {
        // Created once with popWidth and the first-tab items. The dismiss listener is set again on
        // every showing.
        if (incirclePopupWindow == null) {
            incirclePopupWindow = new SearchPopupWindow(mContext, popWidth, DATA_INCIRCLE, onItemIncircleListener);
        }
        incirclePopupWindow.showAsDropDown(llSourceIncircle);
        incirclePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // laseSelect equals identity only when no new item was picked, or when the new
                // load already finished. In that case the bar is redrawn for that identity.
                // Example: after a TYPE_MINEFAIL load, tapping this tab and closing the popup
                // calls setThirdChoose and shows "本人失效" again.
                if (laseSelect == identity) {
                    switch (laseSelect) {
                        case TYPE_CIRCLE:
                        case TYPE_MINE:
                        case TYPE_SHARE:
                            ivInvailidmenu.setVisibility(View.GONE);
                            setFirstChoose();
                            tvSourceIncircle.setText(DATA_INCIRCLE[laseSelect]);
                            break;
                        case TYPE_OUTCIRCLE:
                            ivInvailidmenu.setVisibility(View.GONE);
                            setSecondChoose();
                            break;
                        case TYPE_PUBLICFAILE:
                            ivInvailidmenu.setVisibility(View.VISIBLE);
                            setThirdChoose();
                            tvSourceInuse.setText(DATA_INUSER[0]);
                            break;
                        case TYPE_MINEFAIL:
                            ivInvailidmenu.setVisibility(View.VISIBLE);
                            setThirdChoose();
                            tvSourceInuse.setText(DATA_INUSER[1]);
                            break;
                        case TYPE_CIRCLEFAIL:
                            ivInvailidmenu.setVisibility(View.VISIBLE);
                            setThirdChoose();
                            tvSourceInuse.setText(DATA_INUSER[2]);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void showInusePopupWindow() {
        // Same pattern as showIncirclePopupWindow, but with the invalid-source items and
        // onItemInUseleListener.
        if (inusePopupWindow == null) {
            inusePopupWindow = new SearchPopupWindow(mContext, popWidth, DATA_INUSER, onItemInUseleListener);
        }
        inusePopupWindow.showAsDropDown(llSourceInuse);
        inusePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the bar for the current identity when the popup closed without a new
                // load. The branches match setChooseBar.
                if (laseSelect == identity) {
                    switch (laseSelect) {
                        case TYPE_CIRCLE:
                        case TYPE_MINE:
                        case TYPE_SHARE:
                            ivInvailidmenu.setVisibility(View.GONE);
                            setFirstChoose();
                            tvSourceIncircle.setText(DATA_INCIRCLE[laseSelect]);
                            break;
                        case TYPE_OUTCIRCLE:
                            ivInvailidmenu.setVisibility(View.GONE);
                            setSecondChoose();
                            break;
                        case TYPE_PUBLICFAILE:
                            ivInvailidmenu.setVisibility(View.VISIBLE);
                            setThirdChoose();
                            tvSourceInuse.setText(DATA_INUSER[0]);
                            break;
                        case TYPE_MINEFAIL:
                            ivInvailidmenu.setVisibility(View.VISIBLE);
                            setThirdChoose();
                            tvSourceInuse.setText(DATA_INUSER[1]);
                            break;
                        case TYPE_CIRCLEFAIL:
                            ivInvailidmenu.setVisibility(View.VISIBLE);
                            setThirdChoose();
                            tvSourceInuse.setText(DATA_INUSER[2]);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void getValue(AttrItemBean bean, String title) {
        // Callback from the money popup. A null bean clears the price filter and greys the label,
        // and a bean stores its id as house_total_price.
        if (bean == null) {
            house_total_price = "";
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.gray_font_666666));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
        } else {
            house_total_price = bean.getId();
            expandtabViewPrice1.setTextColor(getResources().getColor(R.color.blue_title));
            expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
        }
        // An empty title falls back to "价格". The money popup's dismiss listener compares against
        // that text to choose between grey and blue styling.
        String priceText = TextUtils.isEmpty(title) ? "价格" : title;
        expandtabViewPrice1.setText(priceText);
        initFirstData();
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps the four radio buttons to invalid_type: rb_house_0 → 2, rb_house_1 → 4, rb_house_2
        // → 3, rb_house_3 → 0. It then closes the menu and reloads, and the value is sent only for
        // invalid identities.
        switch (checkedId) {
            case R.id.rb_house_0:
                invalid_type = 2;
                break;
            case R.id.rb_house_1:
                invalid_type = 4;
                break;
            case R.id.rb_house_2:
                invalid_type = 3;
                break;
            case R.id.rb_house_3:
                invalid_type = 0;
                break;
        }
        rlAcmenu.setVisibility(View.GONE);
        initFirstData();
    }

    /**
     * Handles the title-bar "more" menu. Positions follow DATA_MORE, and the two change lists open
     * FollowNoticeActivity with stype 2 (sent) or 1 (received) under REQUEST_NOTICE.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (morePopupWindow != null && morePopupWindow.isShowing()) {
                morePopupWindow.dismiss();
            }
            switch (position) {
                case 0:
                    //消息
                    startActivity(new Intent(mContext, MessageActivity.class));
                    break;
                case 1:
                    //扫一扫
                    startActivity(new Intent(mContext, CaptureActivity.class));
                    break;
                case 2:
                    //新增
                    jumpToAddNewActivity();
                    break;
                case 3:
                    //发送的修改
                    FollowNoticeActivity.startFollowNoticeActivity(mContext, tradeType, 2, REQUEST_NOTICE);
                    break;
                case 4:
                    //收到的修改
                    FollowNoticeActivity.startFollowNoticeActivity(mContext, tradeType, 1, REQUEST_NOTICE);
                    break;
            }
        }
    };

    /**
     * Picking a first-tab item clears the agent filter and the keyword text, and hides the invalid
     * menu button because these sources have no invalid types.
     */
    AdapterView.OnItemClickListener onItemIncircleListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            agentId = "";
            tvKeyword.setText("");
            ivInvailidmenu.setVisibility(View.GONE);
            // The sort resets only when the previous load came from outside tabs 0–2, since those
            // three share sortBeans. Moving from TYPE_MINE to TYPE_SHARE keeps the chosen sort.
            if (laseSelect != TYPE_CIRCLE && laseSelect != TYPE_MINE && laseSelect != TYPE_SHARE) {
                if (orderPopWindow != null && attrDataBean != null) {
                    sort = "0";
                    expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan);
                }
            }
            // Sets identity from the position (0, 1 or 2 map straight to TYPE_CIRCLE, TYPE_MINE
            // and TYPE_SHARE), clears search and filter choices and schedules a reload.
            switch (position) {
                case 0:
                    identity = TYPE_CIRCLE;
                    resetSeachChoose();
                    initFirstData();
                    tvSourceIncircle.setText(DATA_INCIRCLE[position]);
                    break;
                case 1:
                    identity = TYPE_MINE;
                    resetSeachChoose();
                    tvSourceIncircle.setText(DATA_INCIRCLE[position]);
                    initFirstData();

                    break;
                case 2:
                    identity = TYPE_SHARE;
                    resetSeachChoose();
                    tvSourceIncircle.setText(DATA_INCIRCLE[position]);
                    initFirstData();

                    break;
            }
            incirclePopupWindow.dismiss();
        }
    };
    /**
     * Picking an invalid source shows the invalid menu button and clears the agent filter and the
     * keyword text.
     */
    AdapterView.OnItemClickListener onItemInUseleListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            agentId = "";
            tvKeyword.setText("");
            ivInvailidmenu.setVisibility(View.VISIBLE);
            // The sort resets when coming from a non-invalid source, or when moving between
            // failBeans and shareFailBean. Because && binds tighter than ||, laseSelect
            // TYPE_MINEFAIL with position 0 resets, while position 2 keeps the sort since both use
            // shareFailBean.
            if (laseSelect != TYPE_PUBLICFAILE && laseSelect != TYPE_MINEFAIL && laseSelect != TYPE_CIRCLEFAIL) {
                sort = "0";
                expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan);
            } else {
                if ((laseSelect == TYPE_MINEFAIL || laseSelect == TYPE_CIRCLEFAIL) && position == 0 || laseSelect == TYPE_PUBLICFAILE && (position == 1 || position == 2)) {
                    sort = "0";
                    expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan);
                }
            }
            // Positions 0, 1 and 2 map to TYPE_PUBLICFAILE, TYPE_MINEFAIL and TYPE_CIRCLEFAIL, and
            // the tab text comes from DATA_INUSER at the same index.
            switch (position) {
                case 0:
                    identity = TYPE_PUBLICFAILE;
                    resetSeachChoose();
                    tvSourceInuse.setText(DATA_INUSER[position]);
                    initFirstData();
                    break;
                case 1:
                    identity = TYPE_MINEFAIL;
                    resetSeachChoose();
                    tvSourceInuse.setText(DATA_INUSER[position]);
                    initFirstData();

                    break;
                case 2:
                    identity = TYPE_CIRCLEFAIL;
                    resetSeachChoose();
                    tvSourceInuse.setText(DATA_INUSER[position]);
                    initFirstData();

                    break;
            }
            inusePopupWindow.dismiss();
        }
    };

    /**
     * Fetches the house's quality status from houseBroker/highquality_info and passes it with the
     * id to showInfoDialog. A 402 error reloads the list instead.
     */
    private void getHighQualityInfo(final String id) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
        ((MainAppActivity) getActivity()).doGetReqest("houseBroker/highquality_info", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                HightQualityHouseBean bean = new Gson().fromJson(result, HightQualityHouseBean.class);
                showInfoDialog(bean, id);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ((MainAppActivity) getActivity()).dismissDialog();
                if (statusCode == 402) {
                    initFirstData();
                }
            }
        });
    }

    /**
     * Status "0" offers to set the house as quality with the cost and end time, on two buttons.
     * Any other status shows who set it and until when, with a single "确定" button.
     */
    private void showInfoDialog(HightQualityHouseBean bean, final String houseId) {
        String title = "";
        String content = "";
        String[] btn = null;
        if (bean.getStatus().equals("0")) {
            title = "设置优质盘";
            content = "共消耗栖息币：" + bean.getScore() + "个\n有效期至:" + bean.getEnd_time();
            btn = new String[]{"取消", "确定"};
        } else {
            title = "已设为优质盘";
            content = "设置人：" + bean.getNickname() + "\n有效期至:" + bean.getEnd_time();
            btn = new String[]{"确定"};
        }
        DialogMaker.showSimpleAlertDialog(mContext, title, content, btn, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                // With two buttons, position 1 is "确定" and posts highquality_set. With the single
                // button, its position 0 only closes the dialog.
                if (position == 1) {
                    dialog.dismiss();
                    doHighQuality(houseId);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    private void getProperRightData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        // Parses the cached attribute JSON and copies out every list the filters use: room types,
        // six price lists and four sort lists. With nothing cached the lists stay unset, and
        // initView fetches the attributes instead.
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        // With no cached attributes every list field stays null. addMoneyNoLimit and the null
        // checks before building views cope with that.
        if (attrDataBean == null) {
            return;
        }
        // getRoomscreen must be non-null, since formAttr iterates it without a check.
        roomsourceData = formAttr(attrDataBean.getRoomscreen());
        data_price = attrDataBean.getPrice();
        data_leaseprice = attrDataBean.getLease_price();
        data_office_price = attrDataBean.getOffice_price();
        data_office_lease_price = attrDataBean.getOffice_lease_price();
        data_shops_price = attrDataBean.getShops_price();
        data_shops_lease_price = attrDataBean.getShops_lease_price();
        sortBeans = attrDataBean.getAllsort();
        lackBeans = attrDataBean.getLacksort();
        failBeans = attrDataBean.getFailsort();
        shareFailBean = attrDataBean.getSharefailsort();
    }

    /**
     * Converts attribute items into picker items, keeping the id as a string and the name as the
     * label, in the same order.
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean(lists.get(i).getId() + "", lists.get(i).getName()));
        }
        return sourceData;
    }

    private void initView() {
        // When scrolling stops with the last row visible, the layout toggle becomes INVISIBLE,
        // which keeps its layout space. Otherwise it is shown again.
        ptrListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                            ivChange.setVisibility(View.INVISIBLE);
                        } else {
                            ivChange.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Checked before the group listener is attached, so no load starts here. initData performs
        // the first load.
        rbSale.setChecked(true);
        tradeType = 1;
        rgHouselist.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sale:
                    // Sale and rent share one path. The trade type comes from the checked id,
                    // identity, filters and sort are reset, and page 1 loads through
                    // changListData.
                    case R.id.rb_rent:
                        ((MainAppActivity) getActivity()).dismissDialog();
                        ((MainAppActivity) getActivity()).dismissDialog();
                        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
                        tradeType = checkedId == R.id.rb_sale ? 1 : 2;
                        resetAllChoose();
                        resetSortFisrtChoose();
                        changListData();
                        break;
                }
            }
        });
        ivChange.setOnClickListener(this);
        ivCancle.setOnClickListener(this);
        ivInvailidmenu.setOnClickListener(this);
        // Checked before radiogroupMenu gets its listener, so onCheckedChanged does not run for
        // this initial state.
        rbHouse0.setChecked(true);
        rlAcmenu.setOnClickListener(this);
        radiogroupMenu.setOnCheckedChangeListener(this);

        // Opening either drop-down closes the other and the price popup, so two panels never
        // overlap.
        expandtabViewArea.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                expandtabViewHousenum.onPressBack();
                if (moneypopWindow != null && moneypopWindow.isShowing()) {
                    moneypopWindow.dismiss();
                }
            }
        });
        expandtabViewHousenum.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                expandtabViewArea.onPressBack();
                if (moneypopWindow != null && moneypopWindow.isShowing()) {
                    moneypopWindow.dismiss();
                }
            }
        });
        // Example: with a 1080 px screen and 20dp coming to 60 px, each source popup is (1080 −
        // 60) / 3 = 340 px wide.
        popWidth = (AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 20f)) / 3;
        // Must run before the filter views are built below, since it fills roomsourceData,
        // sortBeans and attrDataBean.
        getProperRightData();
        initTitle();
        llSourceIncircle.setOnClickListener(this);
        llSourceInuse.setOnClickListener(this);
        tvSourceOutcircle.setOnClickListener(this);
        llExpandPrice.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        llExpandAsed.setOnClickListener(this);
        llSaletype.setOnClickListener(this);
        llRenttype.setOnClickListener(this);
        setChooseBar(identity);
        // Row positions are one ahead of adapter indices because the pull-to-refresh list counts
        // its header row, so position 1 maps to item 0.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HouseResouceListBean bean = null;
                if (tradeType == 1) {
                    bean = ((HouseResouceListBean) mAdapter.getItem(position - 1));
                } else if (tradeType == 2) {
                    bean = ((HouseResouceListBean) rentAdapter.getItem(position - 1));
                }
                if (bean != null) {
                    // A row missing any of building, floor block, unit or house number cannot be
                    // opened. A notice titled by the first missing part is shown instead.
                    if (TextUtils.isEmpty(bean.getHouses_title()) || TextUtils.isEmpty(bean.getHouses_floors_title()) || TextUtils.isEmpty(bean.getUnits_name()) || TextUtils
                            .isEmpty(bean.getHouse_no())) {
                        String titleMes = "";
                        String[] btnarr_fe = {"确定"};
                        titleMes = getTitltString(bean);
                        DialogMaker.showCommonAlertDialog(mContext, titleMes, "不能查看此房源", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);

                    } else {
                        // The detail screen is picked from tradeType and house_cate_type, and a
                        // RESULT_OK under REQUEST_DETAIL reloads the list.
                        Intent intent = jumpToDetailActivity();
                        intent.putExtra("id", bean.getId());
                        startActivityForResult(intent, REQUEST_DETAIL);
                        AndroidUtils.activity_In(mContext);
                    }
                }
            }
        });

        // Builds the area filter only when "cityattr" holds cached JSON. Otherwise areaFilterView
        // stays null and the area drop-down has no content.
        String areaData = PerferencesHelper.getStringData("cityattr");
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = (ArrayList<ItemAreaBean>) new Gson().fromJson(areaData, listType);
            setExpandAreaView(data_area);
        }
        cityId = PerferencesHelper.getStringData("ucityid");
        lists = new ArrayList<>();
        initPullRefresh();
        initPtr();
        // The money popup is built with the sale house prices. showMoneyPopupWindow swaps in the
        // right list each time it opens.
        setExpandMoneyView();
        // Cached attributes already hold the sort lists (and the forms' "ellaza_houseAttrData"),
        // so the filter views are built now. Otherwise getProperty fetches the attributes and
        // builds the same three views when they arrive.
        if (sortBeans != null && !AndroidUtils.getInfo(mContext, "ellaza_houseAttrData").isEmpty()) {
            setExpandHouseView();
            setExpandMoreView();
            setExpandOrderView();
        } else {
            getProperty();
        }

    }


    /**
     * Checks the four fields in the same order as the guard in the item click handler and returns
     * the message for the first empty one. Example: a title with no floor block gives "楼栋不存在".
     */
    private String getTitltString(HouseResouceListBean bean) {
        String titleMes = "";
        if (TextUtils.isEmpty(bean.getHouses_title())) {
            titleMes = "楼盘不存在";
        } else if (TextUtils.isEmpty(bean.getHouses_floors_title())) {
            titleMes = "楼栋不存在";
        } else if (TextUtils.isEmpty(bean.getUnits_name())) {
            titleMes = "单元不存在";
        } else if (TextUtils.isEmpty(bean.getHouse_no())) {
            titleMes = "房号不存在";
        }
        return titleMes;
    }

    private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
        List<AttrItemBean> tmpbeans = new ArrayList<>();
        // This returns a new list with "不限" (id "0") first and leaves the attribute list
        // unchanged, so repeated calls do not stack entries. A null list (attributes not loaded
        // yet) gives "不限" alone.
        AttrItemBean defaultbean = new AttrItemBean("0", "不限");
        tmpbeans.add(defaultbean);
        if (beans != null) {
            tmpbeans.addAll(beans);
        }
        return tmpbeans;
    }

    /**
     * Unlike addMoneyNoLimit, this inserts into the given list itself. It runs only once because
     * setExpandHouseView builds its view only while saleHouseFilterView is null.
     */
    private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
        DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
        beans.add(0, defaultbean);
        return beans;
    }

    /**
     * Hides the left title, wires the right title to the "more" menu, and sends the current
     * filters to the search screen.
     */
    private void initTitle() {
        tvTitleLeft.setVisibility(View.INVISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopupWindow();
            }
        });

        llMesSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDismissExpand();
                // The search screen gets the source as a string, the trade type, the category and
                // the current precise-search values. The REQUEST_SEARCH result is read back in
                // onActivityResult.
                Intent intent = new Intent(getActivity(), SearchHouseResourceActivity.class);
                intent.putExtra("type", String.valueOf(identity));
                intent.putExtra("tradetype", tradeType);
                intent.putExtra("housetype", house_cate_type);
                intent.putExtra("search_id", searchId);
                intent.putExtra("search_title", houses_title);
                intent.putExtra("houses_floors_title", houses_floors_title);
                intent.putExtra("house_floor_search", house_floor_search);
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
    }

    /**
     * Shows a loading dialog, then triggers the header refresh that loads page 1.
     */
    public void initData() {
        ((MainAppActivity) getActivity()).showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Loads page 1 at once without the pull-down animation, and resets toastTag so the total count
     * shows again for the new query.
     */
    public void changListData() {
        toastTag = false;
        page = 1;
        getDataList();
    }

    /**
     * Redraws the source bar for an identity. Tabs 0–2 use the first tab with their own label,
     * out-circle uses the second tab, and the invalid sources use the third tab with DATA_INUSER
     * at index identity − 5.
     */
    private void setChooseBar(int identity) {
        switch (identity) {
            case TYPE_CIRCLE:
            case TYPE_MINE:
            case TYPE_SHARE:
                ivInvailidmenu.setVisibility(View.GONE);
                tvSourceIncircle.setText(DATA_INCIRCLE[identity]);
                setFirstChoose();
                break;
            case TYPE_OUTCIRCLE:
                ivInvailidmenu.setVisibility(View.GONE);
                setSecondChoose();
                break;
            case TYPE_PUBLICFAILE:
                ivInvailidmenu.setVisibility(View.VISIBLE);
                setThirdChoose();
                tvSourceInuse.setText(DATA_INUSER[0]);
                break;
            case TYPE_MINEFAIL:
                ivInvailidmenu.setVisibility(View.VISIBLE);
                setThirdChoose();
                tvSourceInuse.setText(DATA_INUSER[1]);
                break;
            case TYPE_CIRCLEFAIL:
                ivInvailidmenu.setVisibility(View.VISIBLE);
                setThirdChoose();
                tvSourceInuse.setText(DATA_INUSER[2]);
                break;
        }
    }

    /**
     * Builds the three-level area filter. Each group index maps to a LinkedList of that group's
     * contained areas, and a null or empty contain gives an empty list.
     */
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        areaGroupList = new ArrayList<>();
        areaChildrenArray = new SparseArray<>();
        ArrayList<ItemAreaBean> list = CityUtils.addAllLimitSeach(beans);
        areaGroupList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            LinkedList<ItemAreaBean> linkedList = new LinkedList<ItemAreaBean>();
            areaChildrenArray.put(i, formLinkList(list.get(i).getContain(), linkedList));
        }
        areaFilterView = new FilterThreeItemView(mContext, areaGroupList, areaChildrenArray);
        mViewArray_area.clear();
        mViewArray_area.add(areaFilterView);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("区域");
        expandtabViewArea.setValue(mTextArray, mViewArray_area);
        areaFilterView.setOnSelectListener(new FilterThreeItemView.OnSelectListener() {
            @Override
            public void getValue(ItemAreaBean bean, int isDist) {
                // isDist is the level picked. Level 0 sets dist, 1 sets business_circle and 2 sets
                // street, clearing the other two. Id "0" clears all three. Example: level 1 with
                // id "12" gives business_circle "12" with dist and street "".
                switch (isDist) {
                    case 0:
                        if (bean.getId().equals("0")) {
                            dist = "";
                            business_circle = "";
                            street = "";
                        } else {
                            dist = bean.getId();
                            business_circle = "";
                            street = "";
                        }
                        break;
                    case 1:
                        if (bean.getId().equals("0")) {
                            dist = "";
                            business_circle = "";
                            street = "";
                        } else {
                            dist = "";
                            business_circle = bean.getId();
                            street = "";
                        }
                        break;
                    case 2:
                        if (bean.getId().equals("0")) {
                            business_circle = "";
                            dist = "";
                            street = "";
                        } else {
                            business_circle = "";
                            dist = "";
                            street = bean.getId();
                        }
                        break;
                }
                onRefresh(areaFilterView, bean, expandtabViewArea, mViewArray_area);
            }
        });
    }

    /**
     * Built once. The listener turns the chosen room types into the room parameter and the
     * drop-down title.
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
                        // A single "0" pick means no limit: room becomes "" and the title goes
                        // back to "户型". Several picks are joined with commas, so ids 1, 2 and 3
                        // give "1,2,3".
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

                        // The loop adds no comma after the last id, so this strip only matters if
                        // the last id itself ends with a comma.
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
     * Builds the order popup from a copy of sortBeans with type 0. A pick stores its id in sort,
     * and null means "0".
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

        // On close the order icon reflects whether a non-default sort is active.
        orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (sort.equals("0")) {
                    expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan);
                } else {
                    expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan_dianji);
                }

            }
        });
    }

    /**
     * The popup's list is a copy of addMoneyNoLimit's result. getValue handles picks, and the
     * dismiss listener colours the label by whether it still reads "价格".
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
                if (expandtabViewPrice1.getText().toString().equals("价格")) {
                    expandtabViewPrice1.setTextColor(getResources().getColor(R.color.gray_font_666666));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
                } else {
                    expandtabViewPrice1.setTextColor(getResources().getColor(R.color.blue_title));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
                }
            }
        });
    }

    /**
     * Builds the more-filter popup from attrDataBean. It is handed the more label and the search
     * bar, along with "1".
     */
    private void setExpandMoreView() {
        moreFilterPopWindow = new FilterHouseMorePopupWindow(mContext, attrDataBean, expandtabViewMore, llMesSearch, "1");
        moreFilterPopWindow.setOnSelectListener(new FilterHouseMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                // Null means "clear all". Every more-filter field goes back to "", home_state for
                // sale and renttype and paytype for rent, and the label returns to "更多".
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
                    // A filled Intent copies every extra into its field, including the custom
                    // ranges. Fields that do not apply to the trade type and category are left as
                    // they are.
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
                    // Sale reads office_grade for offices, trade and the "fontage" extra for
                    // shops, and home_state for houses. Rent always reads renttype and paytype,
                    // plus the same office and shop extras.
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
                        }
                    }
                    onRefreshMoreTitle("多选", expandtabViewMore, true);
                }
            }

            @Override
            public void customerTime() {
                // 自定义时间：首次默认近7天，之后带上次选的范围
                Intent intent = new Intent(mContext, DataPickActivity.class);
                // First use: the end is today and the begin is seven days earlier. Calendar.add
                // handles month and year changes, so the 3rd gives a begin on the 27th or so of
                // the previous month. Later uses pass the range last returned.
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


        // On close the more label is grey while it reads "更多", and blue with a down arrow
        // otherwise.
        moreFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (expandtabViewMore.getText().toString().equals("更多")) {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.gray_font_666666));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
                } else {
                    expandtabViewMore.setTextColor(getResources().getColor(R.color.blue_title));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
                }
            }
        });

    }

    /**
     * Schedules the header refresh, which calls onRefreshBegin and loads page 1. The 100 ms delay
     * means field changes made just after this call still reach the request.
     */
    private void initFirstData() {
        toastTag = false;
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The views may have been unbound by onDestroyView before the delayed task runs,
                // which leaves ptrLayout null.
                if (ptrLayout != null) {
                    ptrLayout.autoRefresh(true);
                }
            }
        }, 100);
    }

    private void initPullRefresh() {
        // Only pulling from the end triggers this list's refresh, which onPullUpToRefresh turns
        // into the next page. Page 1 belongs to ptrLayout.
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * Pull-down refresh always reloads page 1. checkCanDoRefresh allows the pull only while the
     * list is scrolled to its top, and horizontal swipes do not start it.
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
    public void onStop() {
        super.onStop();
        // Closes the total-count dialog when the screen stops, so it does not outlive the visible
        // fragment.
        if (numberDialog != null && numberDialog.isShowing()) {
            numberDialog.dismiss();
            numberDialog = null;
        }
    }

    /**
     * Marks a request in flight, builds the parameters and requests "house". The response rebuilds
     * page 1 or appends a later page, and isonloading becomes true again on both success and
     * error.
     */
    private void getDataList() {
        isonloading = false;
        Map<String, String> params = null;
        // With no agentId the general builder is used. Otherwise the agent builder sends agent_id
        // = agentId on top of the same filters.
        if (TextUtils.isEmpty(agentId)) {
            params = getRequestParams();
        } else {
            params = getOnlyAgentParams();
        }
        ((MainAppActivity) getActivity()).doGetReqestReturnWithHeader("house", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                // Page 1 ends the header refresh and records the identity that was loaded as
                // laseSelect, which tab handling compares against later.
                if (page == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                    }
                    laseSelect = identity;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            Type listType = new TypeToken<ArrayList<HouseResouceListBean>>() {
                            }.getType();
                            ArrayList<HouseResouceListBean> beans = new Gson().fromJson(result, listType);
                            // The total comes from the "X-Pagination-Total-Count" header. Example:
                            // "57" shows "共有57个房源" for one second, once per query. A count of 0
                            // shows nothing, and a non-numeric count throws into the catch, which
                            // skips the rest of the page-1 update.
                            if (headers != null && headers.length > 0) {
                                for (int headerIndex = 0; headerIndex < headers.length; headerIndex++) {
                                    if ("X-Pagination-Total-Count".equals(headers[headerIndex].getName())) {
                                        String count = headers[headerIndex].getValue();
                                        if (!toastTag && Integer.parseInt(count) > 0) {
                                            if (numberDialog != null && numberDialog.isShowing()) {
                                                numberDialog.dismiss();
                                            }
                                            numberDialog = DialogMaker.showNumDialog(mContext, "共有" + count + "个房源", null, false, null);
                                            if (numberDialog != null) {
                                                if (!numberDialog.isShowing()) {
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
                                                    }, 1 * 1000);

                                                }

                                            }
                                            toastTag = true;
                                        }
                                    }
                                }
                            }

                            // The shared list is emptied before refilling. An empty or null result
                            // hides the list and shows tvMask.
                            if (lists.size() > 0) {
                                lists.clear();
                            }
                            if (beans == null || beans.isEmpty()) {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                lists.addAll(beans);
                            }
                            // A fresh adapter per page-1 load picks up the current layoutType and,
                            // for sale, the category. The list then scrolls back to the top.
                            if (tradeType == 1) {
                                mAdapter = new ItemHouseSourceAdapter(mContext, lists, listner);
                                mAdapter.setLayoutType(layoutType);
                                mAdapter.setHouseCatThpe(house_cate_type);
                                ptrListView.setAdapter(mAdapter);
                            } else if (tradeType == 2) {
                                rentAdapter = new ItemRentHouseAdapter(mContext, lists, listner);
                                rentAdapter.setLayoutType(layoutType);
                                ptrListView.setAdapter(rentAdapter);
                            }

                            ptrListView.getRefreshableView().setSelection(0);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Later pages close the list's footer refresh and append parsed rows to the
                    // shared list. A null result leaves the list as it was.
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            Type listType = new TypeToken<ArrayList<HouseResouceListBean>>() {
                            }.getType();
                            ArrayList<HouseResouceListBean> beans = new Gson().fromJson(result, listType);
                            if (beans != null) {
                                lists.addAll(beans);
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
                }
                isonloading = true;
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ((MainAppActivity) getActivity()).dismissDialog();
                if (page == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
                isonloading = true;
            }
        });
    }

    /**
     * Builds the same query as getRequestParams, with agent_id set to agentId at the end. That
     * value overwrites any agent_id from precise search.
     */
    private Map<String, String> getOnlyAgentParams() {
        Map<String, String> params = new HashMap<>();
        params.put("trade_type", tradeType + "");
        // identity only ever holds a TYPE_* constant from 0 to 7, so "type" is always sent.
        if (identity >= 0) {
            params.put("type", identity + "");
        }
        // invalid_type is added only for the three invalid sources, 5, 6 and 7.
        if (identity == TYPE_PUBLICFAILE || identity == TYPE_MINEFAIL || identity == TYPE_CIRCLEFAIL) {
            params.put("invalid_type", invalid_type + "");
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(cityId)) {
            params.put("city", cityId);
        }
        if (!TextUtils.isEmpty(dist)) {
            params.put("dist", dist);
        }
        if (!TextUtils.isEmpty(business_circle)) {
            params.put("business_circle", business_circle);
        }
        if (!TextUtils.isEmpty(street)) {
            params.put("street", street);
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

        // The custom range comes as "low-high" and overwrites any preset building_area put above.
        // A high at or above 9999 is capped. Examples: "50-12000" is sent as "50-9999", and
        // "50-80" as "50-80". Both parts must parse as int.
        if (!TextUtils.isEmpty(building_area_s)) {
            String[] tmparr = building_area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("building_area", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 9999) {
                    params.put("building_area", tmparr[0] + "-" + "9999");
                } else {
                    params.put("building_area", tmparr[0] + "-" + tmparr[1]);
                }

            }

        }

        // Same "low-high" rule for area, overwriting any preset area. For example, "30-10000"
        // becomes "30-9999".
        if (!TextUtils.isEmpty(area_s)) {
            String[] tmparr = area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("area", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 9999) {
                    params.put("area", tmparr[0] + "-" + "9999");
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


        // Floor range uses the same rule but is sent as house_floor_s with a cap of 999. For
        // example, "3-1500" becomes "3-999".
        if (!TextUtils.isEmpty(house_floor_custom)) {
            String[] tmparr = house_floor_custom.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("house_floor_s", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 999) {
                    params.put("house_floor_s", tmparr[0] + "-" + "999");
                } else {
                    params.put("house_floor_s", tmparr[0] + "-" + tmparr[1]);
                }

            }

        }

        if (!TextUtils.isEmpty(house_age)) {
            params.put("house_age", house_age);
        }
        // Trade-specific filters: sale sends home_state, and rent sends pay_type and rent_type.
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
        // house_cate_type starts as HTYPE_HOUSE and is only ever set to one of the three codes, so
        // the category is always sent.
        if (!TextUtils.isEmpty(house_cate_type)) {
            params.put("house_cate_type", house_cate_type);
        }
        if (!TextUtils.isEmpty(house_codes)) {
            params.put("house_codes", house_codes);
        }
        params.put("agent_id", agentId);
        // Pages hold 20 rows, and pageIndex starts at 1.
        params.put("pageIndex", page + "");
        params.put("row", "20");
        return params;
    }

    /**
     * Builds the list query from every non-empty filter field. Keys differ from field names in
     * places: keyimgs goes out as "sign", house_property as "property_right" and house_type as
     * "house_category".
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("trade_type", tradeType + "");
        // As in the agent builder, identity is always a constant from 0 to 7, so "type" is always
        // present.
        if (identity >= 0) {
            params.put("type", identity + "");
        }
        if (identity == TYPE_PUBLICFAILE || identity == TYPE_MINEFAIL || identity == TYPE_CIRCLEFAIL) {
            params.put("invalid_type", invalid_type + "");
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(cityId)) {
            params.put("city", cityId);
        }
        if (!TextUtils.isEmpty(dist)) {
            params.put("dist", dist);
        }
        if (!TextUtils.isEmpty(business_circle)) {
            params.put("business_circle", business_circle);
        }
        if (!TextUtils.isEmpty(street)) {
            params.put("street", street);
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

        // Same "low-high" conversion as in getOnlyAgentParams. For example, "50-12000" gives
        // "50-9999". The two builders must stay in step.
        if (!TextUtils.isEmpty(building_area_s)) {
            String[] tmparr = building_area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("building_area", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 9999) {
                    params.put("building_area", tmparr[0] + "-" + "9999");
                } else {
                    params.put("building_area", tmparr[0] + "-" + tmparr[1]);
                }

            }

        }

        if (!TextUtils.isEmpty(area_s)) {
            String[] tmparr = area_s.split("-");
            if (!TextUtils.isEmpty(tmparr[0]) && Integer.parseInt(tmparr[0]) < 0) {
                params.put("area", "0" + "-" + tmparr[1]);
            } else {
                if (Integer.parseInt(tmparr[1]) >= 9999) {
                    params.put("area", tmparr[0] + "-" + "9999");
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


        // Floor range as in getOnlyAgentParams, capped at 999, for example "3-1500" gives "3-999".
        // Here the cap is concatenated as an int, which gives the same text.
        if (!TextUtils.isEmpty(house_floor_custom)) {
            String[] tmparr = house_floor_custom.split("-");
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
        // Sale adds home_state, and rent adds pay_type and rent_type, matching the fields
        // setExpandMoreView fills for each trade type.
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
        // Paging values come last, with the same 20-row page as the agent builder.
        params.put("pageIndex", page + "");
        params.put("row", "20");
        return params;
    }

    /**
     * Posts the answer to an invalid notice to house/cellLog, with the id as "verify" and the
     * status ±1. The notice dialog closes whether the post succeeds or fails, and the list reloads
     * only on code 200.
     */
    private void doAgree(String id, final int status) {
        Map<String, String> params = new HashMap<>();
        params.put("verify", id);
        params.put("status", status + "");
        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
        ((MainAppActivity) getActivity()).doPostRequest("house/cellLog", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    notificationDialog.dismiss();
                }
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    notificationDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        getDataList();
    }

    /**
     * Built once, 100dp wide, with the DATA_MORE items. The unread marker is shown while BuzUtils
     * reports any messages, and the popup is offset 62dp left and 8dp up from the right title.
     */
    private void showMorePopupWindow() {
        if (morePopupWindow == null) {
            int popLayoutWidth = DisplayUtil.dip2px(mContext, 100.0f);
            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, DATA_MORE, onItemMore);
        }

        if (BuzUtils.getAllMsgCount() > 0) {
            ((SearchPopupWindow) morePopupWindow).setUnReadVisible(View.VISIBLE);
        } else {
            ((SearchPopupWindow) morePopupWindow).setUnReadVisible(-1);
        }
        morePopupWindow.showAsDropDown(tvTitleRight, -DisplayUtil.dip2px(mContext, 62), -DisplayUtil.dip2px(mContext, 8));
    }

    /**
     * Posts a status change to house/unstatus and reloads on code 200. The error branches below
     * handle 401 and 410 separately.
     */
    private void doUpdown(final String id, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
        ((MainAppActivity) getActivity()).doPostRequest("house/unstatus", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                switch (statusCode) {
                    // Status 401 shows the server text. Tapping "确定" clears the saved broker and
                    // account and the app cache, then opens the login screen.
                    case 401:
                        toastDialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toastDialog.dismiss();
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        if (!toastDialog.isShowing()) {
                            toastDialog.show();
                        }
                        break;
                    // Status 410 reads the message from the error body. Of the two listeners, one
                    // only closes the dialog and the other opens this house's detail screen under
                    // REQUEST_DETAIL.
                    case 410:
                        BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                        String title = "未完善房源";
                        String content = bean.getMsg();
                        AndroidUtils.showChoseDialog(mContext, title, content, "完善房源", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                HouseListUtils utils = new HouseListUtils();
                                Intent intent = new Intent(mContext, utils.getDetaiClass(tradeType, house_cate_type));
                                intent.putExtra("id", id);
                                startActivityForResult(intent, REQUEST_DETAIL);
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Posts the house id to house/status and reloads on code 200, with a toast of the server
     * message either way.
     */
    private void doUpdownAgent(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
        ((MainAppActivity) getActivity()).doPostRequest("house/status", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }
        });
    }

    /**
     * Posts a paid refresh and reloads on code 200. On 402 the saved row gets refresh_status 1 and
     * the sale adapter redraws it.
     */
    private void doListRefresh(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
        ((MainAppActivity) getActivity()).doPostRequest("houseBroker/refresh", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (statusCode == 402) {
                    refreshbean.setRefresh_status(1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Updates the more label through the popup, then reloads. The label check in the dismiss
     * listener relies on the text this sets.
     */
    private void onRefreshMoreTitle(String title, TextView expandtabView, boolean isNeedRefresh) {
        moreFilterPopWindow.setChooseTitle(mContext, "更多", title, expandtabView);
        initFirstData();
    }

    /**
     * Closes the drop-down, sets the room-type title and reloads.
     */
    private void onRefreshMultichoose(FilterMultiChooseView filterView, String title, ExpandTabView expandtabView, ArrayList<View> mViewArray_house) {
        expandtabView.onPressBack();
        expandtabView.setChooseTitle("户型", title, 0);
        initFirstData();
    }

    /**
     * Closes the drop-down and changes the area title only when it differs, with "不限" shown as
     * "区域". It then reloads whether or not the title changed.
     */
    private void onRefresh(View view, ItemAreaBean bean, ExpandTabView expandtabView, ArrayList<View> mViewArray_area) {
        expandtabView.onPressBack();
        int position = getPositon(view, mViewArray_area);
        if (position >= 0 && !expandtabView.getTitle(position).equals(bean.getTitle())) {
            if (bean.getTitle().equals("不限")) {
                expandtabView.setChooseTitle("区域", "区域", position);
            } else {
                expandtabView.setChooseTitle("区域", bean.getTitle(), position);
            }

        }
        initFirstData();
    }

    /**
     * Compares by reference, so it finds the exact view instance and returns −1 when the view is
     * absent.
     */
    private int getPositon(View tView, ArrayList<View> mViewArray_area) {
        for (int i = 0; i < mViewArray_area.size(); i++) {
            if (mViewArray_area.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Appends the contained areas in order to the given list and returns that same list. A null or
     * empty input leaves it unchanged.
     */
    private LinkedList<ItemAreaBean> formLinkList(List<ItemAreaBean> contain, LinkedList<ItemAreaBean> linkedList) {
        if (contain != null && contain.size() > 0) {
            for (int i = 0; i < contain.size(); i++) {
                ItemAreaBean bean = contain.get(i);
                linkedList.add(bean);
            }
        }
        return linkedList;
    }

    /**
     * Posts highquality_set for the house and reloads on code 200. A 402 error also reloads.
     */
    private void doHighQuality(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
        ((MainAppActivity) getActivity()).doPostRequest("houseBroker/highquality_set", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (statusCode == 402) {
                    initFirstData();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Search result with data: stores every search field, shows the title or "精确搜索",
            // clears the other filters and the sort, and reloads.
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
                        if (!TextUtils.isEmpty(searchTitle)) {
                            tvKeyword.setText(searchTitle);
                        } else {
                            searchTitle = "";
                            tvKeyword.setText("精确搜索");
                        }
                        resetItemChoose();
                        resetSort();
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
            case REQUEST_DETAIL:
            case REQUEST_NOTICE:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
            // Stores the chosen range and passes it to the more popup. Nothing reloads until the
            // popup reports its choice.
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

        }

    }

    /**
     * Clears the precise-search fields and the keyword, then every other filter through
     * resetItemChoose. owner_name and owner_tel are not among the fields cleared here.
     */
    private void resetSeachChoose() {
        houses_id = "";
        house_codes = "";
        searchId = "";
        searchTitle = "";
        houses_title = "";
        houses_floors_title = "";
        house_floor_search = "";
        house_no = "";
        agent_id = "";
        share_group_id = "";
        tvKeyword.setText("");
        resetItemChoose();
    }

    /**
     * Empties every area, price, room and more field and resets each filter view and label to its
     * default title. area_s, building_area_s and house_floor_custom are not in this list.
     */
    private void resetItemChoose() {
        dist = "";
        business_circle = "";
        street = "";
        house_total_price = "";
        room = "";
        building_area = "";
        area = "";
        house_type = "";
        house_property = "";
        total = "";
        house_floor = "";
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
        building_structure = "";
        source = "";
        source_type = "";

        expandtabViewArea.resetView("区域");
        if (areaFilterView != null) {
            areaFilterView.resetView();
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
    }

    /**
     * Resets only the sort id and its icon. resetSortFisrtChoose also reloads the order popup with
     * sortBeans and its first item selected.
     */
    private void resetSort() {
        sort = "0";
        expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan);
    }

    private void resetSortFisrtChoose() {
        sort = "0";
        expandtabViewAsed.setImageResource(R.mipmap.icon_shaixuan);
        List<AttrItemBean> beans = new ArrayList<>();
        beans.addAll(sortBeans);
        orderPopWindow.setmListAndFirstSecltor(beans);
    }


    /**
     * Step one of turning an invalid house valid: fetch its detail, keep it, then check the owner.
     * Only the success path is handled.
     */
    private void turntoFail(final String id) {
        houseID = id;
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        ((MainAppActivity) getActivity()).showWaitDialog("", true, null);
        ((MainAppActivity) getActivity()).doGetReqest("HouseBroker/detail", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    houseDetailBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                    }.getType());
                    filedToNormal();
                }
            }
        });
    }

    /**
     * Reads the owner check status. "1" goes straight to the publish screen, "2" shows why the
     * house cannot be turned valid, and any other value asks for the owner's phone through
     * hHandler.
     */
    private void filedToNormal() {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseID);
        ((MainAppActivity) getActivity()).doGetReqest("HouseBroker/checkowner", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseNewResultBean bean = new Gson().fromJson(result, BaseNewResultBean.class);
                    if (bean.getCode() == 200) {
                        if ("1".equals(bean.getData().getStatus())) {
                            jumpToNextActivity();
                        } else if ("2".equals(bean.getData().getStatus())) {
                            String[] btn = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, "不能转为有效", bean.getMsg(), btn, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        } else {
                            Message msg = new Message();
                            msg.what = 0;
                            hHandler.sendMessage(msg);
                        }
                    } else {
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Opens the next publish screen for the trade type and category with the fetched detail. The
     * "tag" and "identity" extras are fixed at "2" and −9.
     */
    private void jumpToNextActivity() {
        HouseListUtils utils = new HouseListUtils();
        Intent intent = new Intent(mContext, utils.getPublishNextClass(tradeType, house_cate_type));
        intent.putExtra("tag", "2").putExtra("data", houseDetailBean).putExtra("identity", -9);
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    /**
     * Opens the add screen for the current trade type and category. No case in onActivityResult
     * handles its result.
     */
    private void jumpToAddNewActivity() {
        HouseListUtils utils = new HouseListUtils();
        Intent intent = new Intent(mContext, utils.getPublishAddClass(tradeType, house_cate_type));
        intent.putExtra("showTag", "add");
        startActivityForResult(intent, REQUEST_ADDNEW);
    }

    /**
     * Returns an Intent for the detail screen that matches the trade type and category. Callers
     * add the id.
     */
    private Intent jumpToDetailActivity() {
        Intent intent = null;
        HouseListUtils utils = new HouseListUtils();
        intent = new Intent(mContext, utils.getDetaiClass(tradeType, house_cate_type));
        return intent;
    }

    /**
     * Message 0 shows the owner-phone dialog. Message 1 carries the owner id in arg1 and opens the
     * report prompt with the phone kept in checkPhone.
     */
    private Handler hHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    String[] btn = {"取消", "确定"};
                    DialogUtils.showSimpleAlertDialog(mContext, "匹配业主电话", true, btn, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Position 1 reads the phone field. An empty entry keeps the dialog
                            // open with a toast, and otherwise the dialog closes and the number is
                            // checked.
                            if (position == 1) {
                                PhoneEditText editSubmit = (PhoneEditText) dialog.findViewById(R.id.dialog_eidt_phone);
                                checkPhone = editSubmit.getText().toString();
                                if (TextUtils.isEmpty(checkPhone)) {
                                    Toast.makeText(mContext, "请输入有效的业主电话", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog.dismiss();
                                    checkMobile(checkPhone);
                                }
                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, false, null);
                    break;
                case 1:
                    int ownerId = msg.arg1;
                    doReport(ownerId, checkPhone);
                    break;
            }
        }
    };
    /**
     * Phone typed in the owner dialog. Message 1 reads it later, so it must be set before
     * checkMobile's result arrives.
     */
    private String checkPhone = "";

    /**
     * Sends the typed phone for this house. Status "1" opens the publish screen, and any other
     * status sends message 1 with the owner id from the response.
     */
    private void checkMobile(String phone) {
        ((MainAppActivity) getActivity()).showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseID);
        params.put("mobile", phone);
        ((MainAppActivity) getActivity()).doGetReqest("HouseBroker/onwemobile", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseNewResultBean bean = new Gson().fromJson(result, BaseNewResultBean.class);
                    if (bean.getCode() == 200) {
                        if ("1".equals(bean.getData().getStatus())) {
                            jumpToNextActivity();
                        } else {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = bean.getData().getOnowner();
                            hHandler.sendMessage(msg);
                        }
                    } else {
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Offers "再试试" to close the dialog or "举报" to load the owner's report info.
     */
    private void doReport(final int ownerId, final String mobilephone) {
        String[] btnarrs = {"再试试", "举报"};
        DialogMaker.showCommonAlertDialog(mContext, "未通过检测，请尝试其他业主电话", "", btnarrs, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 1) {
                    getUpInfo(ownerId + "", mobilephone);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    /**
     * Loads report details for the owner and opens HouseReportActivity with the owner id, the
     * tried phone and the house address parts.
     */
    private void getUpInfo(final String ownerId, final String mobilephone) {
        ((MainAppActivity) getActivity()).showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        map.put("owner_id", ownerId);
        ((MainAppActivity) getActivity()).doGetReqest("report/owner", map, true, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                OwnerReportBean bean = new Gson().fromJson(result, OwnerReportBean.class);
                if (bean != null) {
                    OwnerBean oBean = new OwnerBean();
                    oBean.setTitle(bean.getHouses_title());
                    oBean.setAddress(bean.getAddress());
                    oBean.setFlats(bean.getHouses_floors_title());
                    oBean.setBan(bean.getUnits_name());
                    oBean.setFloor(bean.getHouse_floor());
                    oBean.setOrder(bean.getHouse_no());
                    startActivity(new Intent(mContext, HouseReportActivity.class).putExtra("data", ownerId).putExtra("name", "").putExtra("phone", mobilephone).putExtra("cont",
                            oBean));
                }
            }
        });
    }

    /**
     * Full reset used when the trade type or category changes: search and filters are cleared, the
     * source goes back to TYPE_CIRCLE, and the bar is redrawn.
     */
    private void resetAllChoose() {
        resetSeachChoose();
        identity = TYPE_CIRCLE;
        setChooseBar(identity);
        resetChooseBar();
    }

    /**
     * Restores default tab labels. With identity TYPE_CIRCLE the first tab reads "共享圈房源", and the
     * third tab always goes back to "公共失效".
     */
    private void resetChooseBar() {
        tvSourceIncircle.setText(DATA_INCIRCLE[identity]);
        tvSourceInuse.setText(DATA_INUSER[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any popup still showing so that none outlives the fragment.
        setDismissExpand();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why delayed work such as initFirstData checks
        // ptrLayout first.
        ButterKnife.unbind(this);
    }

    /**
     * Fetches the filter attributes when none are cached, stores them, and builds the same three
     * filter views as initView.
     */
    private void getProperty() {
        ((MainAppActivity) getActivity()).showWaitDialog("", false, null);
        ((MainAppActivity) getActivity()).getSingleInfo("PublicAttr/houseAttrData", new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                AndroidUtils.saveInfo(mContext, "ellaza_houseAttrData", result);
                // The attributes are stored both through saveInfo and as the string of the first
                // map. getProperRightData reads them back from "ellaza_houseAttrData_string".
                PerferencesHelper.setInfo("ellaza_houseAttrData_string", result.get(0).toString());
                // getProperRightData must run before the builders, which read roomsourceData,
                // sortBeans and attrDataBean from it.
                getProperRightData();
                setExpandHouseView();
                setExpandMoreView();
                setExpandOrderView();
            }
        });
    }
}
