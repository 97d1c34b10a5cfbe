/*
 * Shows a paged, pull-to-refresh list of customer records that the user narrows with a trade tab
 * (1 to 3), a category menu and a row of dropdown filter popups (department, area, layout, price,
 * more, status, sort). Each popup's select listener writes its choice into fields, recolours its
 * header label and calls initFirstData. initFirstData posts ptrLayout.autoRefresh, whose handler
 * resets mPage to 1 and calls getDataList. getDataList sends the filter fields, gathered by
 * getRequestParams, to "Customer/lists", replacing mLists on page 1 and appending on later pages.
 * Opened records are stored through DBHelper and marked as visited in later loads, and that
 * history is cleared on the first page-1 load of each new day. The filter fields are shared state,
 * also copied by getFilterListData into the MapHouseListFilter handed to the search screen.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.ellaza.agent.activities.CustomAddActivity;
import cn.ellaza.agent.activities.CustomerNewDetailActivity;
import cn.ellaza.agent.activities.CustomerSearchActivity;
import cn.ellaza.agent.adapters.ItemCustomerListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.CustomerNewBean;
import cn.ellaza.agent.beans.Customerdbinfo;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepartItemBean;
import cn.ellaza.agent.beans.DistChoseBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;
import cn.ellaza.agent.views.DefaultAreaMutiPopWindow;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.FilterCustomerMoreNeewPopupWindow;
import cn.ellaza.agent.views.FilterMoneyChosePopupWindow;
import cn.ellaza.agent.views.FilterOrderChosePopupWindow;
import cn.ellaza.agent.views.FiterHouseDepartPopWindow;
import cn.ellaza.agent.views.FiterHouseRoomPopWindow;
import cn.ellaza.agent.views.FiterHouseTypePopWindow;
import cn.ellaza.agent.views.MenuPopupWindow;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 客源列表
 */
public class CustomNewListFragment  extends BaseFragment implements View.OnClickListener, FilterMoneyChosePopupWindow.SelectListener,
    JLoadMoreListView.OnPullRefreshListener {

  /**
   * Pull-to-refresh frame. Its autoRefresh, started by initFirstData and handled in initPtr,
   * drives every page-1 reload except tab and category switches.
   */
  @Bind(R.id.ptrLayout)
  PtrClassicFrameLayout ptrLayout;
  /**
   * Page index sent as pageIndex, starting at 1. A refresh resets it to 1, pull-up adds one, and a
   * failed later-page request subtracts one again.
   */
  private int mPage = 1;
  /**
   * Trade tab: 1, 2 or 3 for tab_rb_1 to tab_rb_3. It is sent as demand_type and picks the adapter
   * and the price list. setTabChoose shows any value other than 1 or 2 as tab 3.
   */
  private int tradeType = 1;
  /**
   * Category code sent as house_type, normally one of the HTYPE_* constants. setFilterChoose uses
   * it to pick the five-tab or the four-tab header.
   */
  private String house_cate_type = "35";
  @Bind(R.id.img_del_icon)
  ImageView imgDelIcon;
  @Bind(R.id.tv_title_left)
  TextView tvTitleLeft;
  @Bind(R.id.iv_filter_me)
  ImageView ivFilterMe;
  @Bind(R.id.tv_filter_me)
  TextView tvFilterMe;
  @Bind(R.id.ptrListView)
  PullLoadMoreListView ptrListView;
  @Bind(R.id.tv_keyword)
  TextView tvKeyword;
  @Bind(R.id.ll_mes_search)
  LinearLayout llMesSearch;
  @Bind(R.id.rb_tab)
  RadioGroup rbTab;
  @Bind(R.id.tab_rb_1)
  RadioButton tabRb1;
  @Bind(R.id.tab_rb_2)
  RadioButton tabRb2;
  @Bind(R.id.tab_rb_3)
  RadioButton tabRb3;
  @Bind(R.id.tv_filter_type)
  TextView tvFilterType;

  @Bind(R.id.scrollView)
  CenterShowHorizontalScrollView scrollView;
  @Bind(R.id.expandtab_view_ased)
  ImageView expandtabViewAsed;
  @Bind(R.id.ll_expand_ased)
  LinearLayout llExpandAsed;
  @Bind(R.id.ll_filter_type)
  LinearLayout llFilterType;
  @Bind(R.id.ll_filter_me)
  LinearLayout llFilterMe;
  @Bind(R.id.ll_filter_house)
  LinearLayout llFilterHouse;
  @Bind(R.id.ll_area_type)
  LinearLayout llAreaType;
  @Bind(R.id.rl_title)
  RelativeLayout rlTitle;
  @Bind(R.id.tv_title_change)
  TextView tvTitleChange;
  /**
   * Status filter sent as "status". Tab switches, category switches and resetFilterChoose set it
   * back to "61", and the status popup replaces it with the comma-joined ids of its first column.
   */
  private String identity = "61";
  /**
   * Id of the chosen sort option, sent as "sort". Only "0" restores the default reorder icon when
   * the sort popup closes.
   */
  private String sort = "0";
  @Bind(R.id.ll_searchview)
  LinearLayout llSearchview;
  @Bind(R.id.tv_title_right)
  TextView tvTitleRight;
  /**
   * Comma-joined business-circle ids, set from the area popup. They are sent only outside simple
   * mode; in simple mode getMyChoseArea builds "dist" from mAreas instead.
   */
  private String business_circle;
  private String business_title;
  /**
   * Comma-joined, de-duplicated district ids from the area popup, sent as "dist" outside simple
   * mode.
   */
  private String dist;
  /**
   * Layout options built in getProperRightData. addNoLimit inserts its "不限" entry into this same
   * list object.
   */
  private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
  /**
   * The five expandtabView* fields point at TextViews in tvLists. setTitleView reassigns them each
   * time the header is rebuilt.
   */
  private TextView expandtabViewArea;
  private TextView expandtabViewStyle;
  /**
   * setExpandAreaView builds a new area popup each time area data is loaded, so the previous popup
   * and its selection UI are dropped.
   */
  private DefaultAreaMutiPopWindow areaPopWindow = null;
  private TextView expandtabViewPrice;
  private FilterMoneyChosePopupWindow moneypopWindow = null;
  private TextView expandtabViewMore;
  private FilterCustomerMoreNeewPopupWindow moreFilterPopWindow = null;
  private TextView expandtabViewDepart;
  private FilterOrderChosePopupWindow orderPopWindow = null;
  private FiterHouseRoomPopWindow houseRoomPopWindow;
  private FiterHouseTypePopWindow fiterTypePopWindow = null;
  private FiterHouseDepartPopWindow houseDepartPopWindow = null;
  /**
   * Label colours used by the header click handler. They are resolved in initView, after the first
   * header build but before any click can happen.
   */
  private int colorGray;
  private int colorGreen;
  /**
   * Header labels. topData (with "户型") is used for HTYPE_HOUSE and unknown codes, topData1 for the
   * other categories. The strings also serve as dispatch keys in setDetailClick and as the
   * "nothing chosen" test in the header click handler.
   */
  private String[] topData = new String[]{"部门", "区域", "户型", "价格", "更多"};
  private String[] topData1 = new String[]{"部门", "区域", "价格", "更多"};
  /**
   * Department tree nodes, sorted by NodeHelper. The same list object is given to
   * houseDepartPopWindow and to its setData, and getDataList clears and refills it in place.
   */
  private LinkedList<Node> mLinkedList = new LinkedList<>();


  /**
   * Raw area selection from the area popup. It stays null until the first selection, and
   * getMyChoseArea reads it in simple mode.
   */
  private ArrayList<CustomAreaBean> mAreas;

  /**
   * Last department list received. isDepartChage compares it with each page-1 response to decide
   * whether the tree must be rebuilt.
   */
  private ArrayList<DepartItemBean> myOrg;

  /**
   * Selected department ids without duplicates, joined with commas into "section_ids". An empty
   * list sends no department filter.
   */
  private List<String> org_id;

  /**
   * One adapter per trade tab. Each page-1 load replaces only the current tab's adapter, and all
   * three are built over the same mLists.
   */
  private ItemCustomerListAdapter mAdapter;
  private ItemCustomerListAdapter rentAdapter;
  private ItemCustomerListAdapter neewAdapter;
  /**
   * The single backing list shown by whichever adapter is current. It is cleared and refilled on
   * page 1 and appended to on later pages.
   */
  private List<CustomerNewBean.CustomerItemNewBean> mLists;


  /**
   * Message shown instead of the list when page 1 returns no rows.
   */
  @Bind(R.id.tvMask)
  TextView tvMask;
  private String source_type;
  private String source;
  private String decorate_status;
  private String towards;
  private String level;
  private String buytype;
  /**
   * Area filters from the "more" popup. area is sent as it is, and area_s is a "min-max" string
   * reshaped in getRequestParams, which overrides area when both are set.
   */
  private String area;
  private String area_s;
  private ArrayList<ItemAreaBean> data_area;
  private AttrDataBean attrDataBean;
  private List<AttrItemBean> data_price;
  private List<AttrItemBean> data_leaseprice;
  private List<AttrItemBean> data_office_price;
  private List<AttrItemBean> data_office_lease_price;
  private List<AttrItemBean> data_shops_price;
  private List<AttrItemBean> data_shops_lease_price;
  private List<AttrItemBean> price_listdata;
  /**
   * Id of the chosen price option, sent as "price". An empty value sends no price filter.
   */
  private String house_total_price;
  /**
   * Comma-joined ids of the chosen layouts, sent as "intention_huxing".
   */
  private String room;
  /**
   * Code of the record most recently opened from the list.
   */
  private String detailId;
  private Dialog numberDialog;
  private List<AttrItemBean> sortBeans;
  private List<AttrItemBean> data_neew_price;
  /**
   * Comma-separated city ids. They start from the "ucityid" preference and are replaced by addOne
   * with the cities of the top-level departments; setDetailClick counts them to detect more than
   * one city.
   */
  private String cityId;
  /**
   * City string reported by the department popup for the current department choice.
   */
  private String city_id;
  private List<AttrItemBean> house_status;
  private List<AttrItemBean> house_private;
  /**
   * Comma-joined ids from the second column of the status popup, sent as "type".
   */
  private String house_private_id;
  /**
   * Publish permission string copied from each list response's powers. The add button opens the
   * add screen only for "1", "2" or "3".
   */
  private String add_house;

  // 区间连接符
  public static final String E_CONN = "-";
  // 房源分类
  private static final String HTYPE_ALL = "44";
  /**
   * Category codes as sent in house_type. The switch statements in setFilterChoose and
   * showMoneyPopupWindow match on them.
   */
  private static final String HTYPE_APT = "38";
  private static final String HTYPE_HOUSE = "35";
  private static final String HTYPE_OFFICE = "36";
  private static final String HTYPE_SHOP = "37";

  /**
   * Request codes for the add and detail screens. A RESULT_OK from either one triggers a list
   * refresh in onActivityResult.
   */
  private static final int REQUEST_ADDNEW = 5;

  // 切换房源分类
  private MenuPopupWindow changePopupWindow;
  /**
   * Category menu entries. Positions 0, 1 and 2 map to HTYPE_HOUSE, HTYPE_OFFICE and HTYPE_SHOP in
   * showChangePopupWindow.
   */
  private static final String[] DATA_CATETYPE = new String[] { "住宅", "写字楼", "商铺"};
  /**
   * "Only mine" toggle, sent as look_self. Choosing any department turns it off, and turning it on
   * clears the department choice.
   */
  private boolean isMe = false;
  private static final int REQUEST_DETAIL = 3;
  /**
   * Copies of the last selection in the status popup's two columns.
   */
  private ArrayList<ItemAreaBean> oneSelects;
  private ArrayList<ItemAreaBean> twoSelects;
  /**
   * Header TextViews in tab order. The "view_i" tag on each header item indexes into this list.
   */
  private ArrayList<TextView> tvLists;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Views are bound before anything else, because initView and initData touch the bound fields.
    // Missing arguments default to tab 1 and category "35".
    final View view = inflater.inflate(R.layout.fragment_home_houselist, container, false);
    ButterKnife.bind(this, view);
    Bundle bundle = getArguments();
    if (bundle != null) {
      tradeType = bundle.getInt("tradetype", 1);
      house_cate_type = bundle.getString("housetype", "35");
    }
    // Fixes the tab group at 25dp high, centred in the title bar.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        DisplayUtil.dip2px(getActivity(), 25));
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    rbTab.setLayoutParams(layoutParams);
    tvTitleLeft.setVisibility(View.GONE);
    tvKeyword.setText("");
    // initView must run first, because the autoRefresh started by initData needs the refresh
    // handler and the popups that initView installs.
    initView();
    initData();
    return view;
  }

  /**
   * 初始化View
   */
  private void initView() {
    tvTitleLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().finish();
      }
    });
    tvMask.setText("当前查看范围无客源或权限配置错误");
    // Builds the header and checks the starting tab before the listener below is attached.
    // Checking it therefore does not reset the filters or reload; the first load comes from
    // initData.
    setDefaultChoose(tradeType, house_cate_type);
    rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // The three branches differ only in tradeType. Each one forces the category back to house
        // and resets both status filters and the status label.
        switch (i){
          case R.id.tab_rb_1:
            tradeType = 1;
            llFilterHouse.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.VISIBLE);
            house_cate_type = HTYPE_HOUSE;
            tvKeyword.setHint("精确搜索");
            // 重置客源类型
            identity = "61";
            house_private_id = "";
            tvFilterType.setText("有效");
            break;
          case R.id.tab_rb_2:
            tradeType = 2;
            llFilterHouse.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.VISIBLE);
            house_cate_type = HTYPE_HOUSE;
            tvKeyword.setHint("精确搜索");
            // 重置客源类型
            identity = "61";
            house_private_id = "";
            tvFilterType.setText("有效");
            break;
          case R.id.tab_rb_3:
            tradeType = 3;
            llFilterHouse.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.VISIBLE);
            house_cate_type = HTYPE_HOUSE;
            tvKeyword.setHint("精确搜索");
            // 重置客源类型
            identity = "61";
            house_private_id = "";
            tvFilterType.setText("有效");
            break;
        }
        // The header is rebuilt first so that resetAllChoose writes its default labels into the
        // new TextViews. changListData then loads page 1 at once, without the pull animation.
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
        // The clear icon is shown only while the keyword box holds text.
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

    // Must run before the popup builders below, which read the price lists, roomsourceData,
    // sortBeans and house_status that it fills.
    getProperRightData();
    initTitle();
    tvTitleChange.setOnClickListener(this);
    llExpandAsed.setOnClickListener(this);
    llFilterHouse.setVisibility(View.VISIBLE);
    llAreaType.setVisibility(View.GONE);
    llFilterType.setOnClickListener(this);
    llFilterMe.setOnClickListener(this);
    imgDelIcon.setOnClickListener(this);
    // 跳转详情
    ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For tabs 2 and 3, a click is ignored when that tab's adapter does not exist yet or the
        // position is at or beyond its count.
        CustomerNewBean.CustomerItemNewBean item = null;
        if (tradeType == 1){
          item = (CustomerNewBean.CustomerItemNewBean) mAdapter.getItem(position);
        }else if (tradeType == 2){
          if (rentAdapter == null){
            return;
          }
          if (position >= rentAdapter.getCount()) {
            return;
          }
          item = (CustomerNewBean.CustomerItemNewBean) rentAdapter.getItem(position);
        } else if (tradeType == 3){
          if (neewAdapter == null){
            return;
          }
          if (position >= neewAdapter.getCount()) {
            return;
          }
          item = (CustomerNewBean.CustomerItemNewBean) neewAdapter.getItem(position);
        }
        // Marks the row as visited and redraws it, stores the code in the history table so
        // getFormDetail marks it again after a reload, then opens the detail screen with the code
        // as "id".
        if (item != null) {
          if (tradeType == 1) {
            item.setEnterDetail(true);
            mAdapter.notifyDataSetChanged();
          }else if (tradeType == 2) {
            item.setEnterDetail(true);
            rentAdapter.notifyDataSetChanged();
          } else if (tradeType == 3) {
            item.setEnterDetail(true);
            neewAdapter.notifyDataSetChanged();
          }
          saveCustomerInfo(item.getCode());
          detailId = item.getCode();
          Intent intent = jumpToDetailActivity();
          intent.putExtra("id", item.getCode());
          startActivityForResult(intent, REQUEST_DETAIL);
        }
      }
    });

    // Loads the cached area tree: "cityattr_business" in simple mode, "cityattr" otherwise. If
    // nothing is cached the area popup stays null here, and setDetailClick builds it before
    // showing it.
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
    }
    // Starting value of cityId. addOne replaces it once a list response has been handled.
    cityId = PerferencesHelper.getStringData("ucityid");
    mLists = new ArrayList<>();
    initPullRefresh();
    initPtr();
    colorGray = getResources().getColor(R.color.new_gray_666666);
    colorGreen = getResources().getColor(R.color.new_green_20c063);
    // Rebuilds the header with the five-tab topData, replacing the views made by setDefaultChoose.
    // setExpandMoreView below hands the expandtabViewMore created here to its popup.
    setTitleView(topData);
    setExpandDepartView();
    setExpandMoneyView();
    setExpandHouseView();
    setExpandMoreView();
    setExpandOrderView();

    setExpandTypeView();
  }

  /**
   * 加载顶部标题
   *
   * @param datas
   */
  private void setTitleView(String[] datas) {
    // Each call clears the scroll view, inflates one item per label and replaces tvLists.
    tvLists = new ArrayList<>();
    if (scrollView.getChildCount() > 0) {
      scrollView.removeAll();
    }
    // Width for a four-tab row: (screen width − 40dp) / 4. If dip2px(40) gives 120px, a 1080px
    // screen gets (1080 − 120) / 4 = 240px per tab. Five-tab rows keep the layout's own size.
    int w = (AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 40)) / 4;
    for (int i = 0; i < datas.length; i++) {
      final View titleItem = LayoutInflater.from(mContext).inflate(R.layout.item_house_list_title_layout, null);
      TextView textView = (TextView) titleItem.findViewById(R.id.tv_text);
      RelativeLayout realLayout = (RelativeLayout) titleItem.findViewById(R.id.real_all);
      textView.setText(datas[i]);
      if (datas.length == 4) {
        LinearLayout.LayoutParams mm = new LinearLayout.LayoutParams(w, DisplayUtil.dip2px(mContext, 40));
        realLayout.setLayoutParams(mm);
      }
      // The original label is stored under R.string.special, so a click still dispatches correctly
      // after the visible text has changed to a chosen title.
      textView.setTag(R.string.special, datas[i]);
      titleItem.setTag("view_" + i);
      textView.setTag("tv_" + i);
      tvLists.add(textView);
      titleItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Recovers the tab index from the "view_i" tag, for example "view_3" gives 3.
          int index = Integer.parseInt(v.getTag().toString().replace("view_", ""));
          // Recolours every tab first. Tabs still showing a default label turn gray; tabs showing
          // a chosen title turn green. Then the tapped tab is highlighted with the selected arrow.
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
          tvLists.get(index)
              .setTextColor(colorGreen);
          tvLists.get(index)
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
          setDetailClick(tvLists.get(index).getTag(R.string.special).toString());
          scrollView.onClicked(v);
        }
      });
      scrollView.addItemView(titleItem, i);
    }
    // With five labels, price is index 3 and layout is index 2. With four, price is index 2 and
    // expandtabViewStyle keeps the view it had before. Department is always 0, area 1 and "more"
    // the last tab.
    if (datas.length == 5) {
      expandtabViewPrice = tvLists.get(3);
      expandtabViewStyle = tvLists.get(2);
    } else {
      expandtabViewPrice = tvLists.get(2);// 无户型保护
    }
    expandtabViewDepart = tvLists.get(0);
    expandtabViewArea = tvLists.get(1);
    expandtabViewMore = tvLists.get(datas.length - 1);
  }

  /**
   * 筛选点击
   *
   * @param textStr
   */
  private void setDetailClick(String textStr) {
    // Dispatches on the original label stored in the tag, never on the visible text.
    switch (textStr) {
      case "部门":
        showHouseDepartPopupWindow();
        break;
      case "区域":
        String areaData = "";
        // The area tab decides which city's area list to show. oldCity is the city whose list was
        // loaded into the popup last time.
        String oldCity = PerferencesHelper.getStringData("customer_chose_city_id");
        Log.e("区域click", "--->" + cityId + "   " + city_id + "  " + oldCity);
        // Simple mode with several cities: "only mine" uses the user's own city, otherwise the
        // department popup's city_id, which is used only when it names one city. If that city
        // matches oldCity and data_area is loaded, the existing popup and its selection are
        // reused.
        if (AndroidUtils.isSimpleMode()) {
          //全社模式
          if (!TextUtils.isEmpty(cityId) && cityId.split(",").length > 1) {
            // 多个城市
            if (isMe) {
              String myCity = PerferencesHelper.getStringData("ucityid");
              PerferencesHelper.setInfo("customer_chose_city_id", myCity);
              if (myCity.equals(oldCity) && data_area != null) {
                showAreaPopupWindow();
                break;
              }
              // Looks up the city in the cached per-city list, stores that city's contain under
              // "cityattr_business" and reads it back as the JSON string parsed below.
              String areaStr = PerferencesHelper.getStringData("addrattr_business");
              if (!TextUtils.isEmpty(areaStr)) {
                Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
                }.getType();
                List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaStr, listType);
                for (int i = 0; i < cityDataBeanList.size(); i++) {
                  TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                  if (cityDataBean.getId().equals(myCity)) {
                    PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());
                    areaData = PerferencesHelper.getStringData("cityattr_business");
                    break;
                  }
                }
              }
            } else {
              PerferencesHelper.setInfo("customer_chose_city_id", city_id);
              if (!TextUtils.isEmpty(city_id) && city_id.split(",").length == 1) {
                if (city_id.equals(oldCity) && data_area != null) {
                  showAreaPopupWindow();
                  break;
                }
                String areaStr = PerferencesHelper.getStringData("addrattr_business");
                if (!TextUtils.isEmpty(areaStr)) {
                  Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
                  }.getType();
                  List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaStr, listType);
                  for (int i = 0; i < cityDataBeanList.size(); i++) {
                    TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                    if (cityDataBean.getId()
                        .equals(city_id)) {
                      PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());
                      areaData = PerferencesHelper.getStringData("cityattr_business");
                      break;
                    }
                  }
                }
              } else {
                // No single city is chosen (empty or several), so the popup below is built with an
                // empty list.
                areaData = "";
              }
            }
          } else {
            // One city or none in cityId: the cached "cityattr_business" list is used as it is.
            areaData = PerferencesHelper.getStringData("cityattr_business");
          }
        } else {
          areaData = PerferencesHelper.getStringData("cityattr");
        }
        // Rebuilding the popup drops its earlier selection UI. An empty list still produces a
        // popup.
        if (!TextUtils.isEmpty(areaData)) {
          Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
          }.getType();
          data_area = new Gson().fromJson(areaData, listType);
          setExpandAreaView(data_area);
        } else {
          setExpandAreaView(new ArrayList<ItemAreaBean>());
        }
        // 修改完
        PerferencesHelper.setInfo("refush_company_attr", "0");
        PerferencesHelper.setInfo("refush_admin_attr", "0");
        // Runs for every area tap that did not reuse the existing popup above, after both refresh
        // flags have been set to "0".
        showAreaPopupWindow();
        break;
      case "户型":
        showHouseRoomPopupWindow();
        break;
      case "价格":
        showMoneyPopupWindow();
        break;
      case "更多":
        showMoreFilterView();
        break;
    }
  }

  /**
   * 判断是否已经是新的一天
   *
   * @return
   */
  private boolean isSecondDay() {
    // Returns true when no date is stored or the stored "yyyy-MM-dd" string differs from today's.
    // getDataList stores today's date right after checking, so the history is cleared at most once
    // per day.
    String date = PerferencesHelper.getStringData("housedate");
    String nowday = getNowDay();
    if (TextUtils.isEmpty(date)) {
      return true;
    } else {
      if (date.equals(nowday)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * 获取系统的当前时间
   *
   * @return
   */
  private String getNowDay() {
    // 1、取得本地时间：
    Date date = new Date();
    // 2、格式化时间
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    // Formats the current time with the device's default time zone.
    String nowTime = sdf.format(date);
    return nowTime;
  }

  /**
   * 保存当前查看过的详情客源
   *
   * @param id
   */
  private void saveCustomerInfo(String id) {
    // The stored ids are read back by getFormDetail to mark records as visited.
    DBHelper.saveCustomerInfo(id);
  }

  /**
   * 查询历史记录
   *
   * @return
   */
  private List<Customerdbinfo> getAllCustomerList() {
    return DBHelper.getAllCustomerList();
  }


  /**
   * 设置默认选择
   *
   * @param tradeType
   * @param housetype
   */
  private void setDefaultChoose(int tradeType, String housetype) {
    setFilterChoose(housetype);
    setTabChoose(tradeType);
  }

  /**
   * 根据类型控制view
   *
   * @param housetype
   */
  private void setFilterChoose(String housetype) {
    // HTYPE_HOUSE and unknown codes get the five-tab header, every other listed code gets the
    // four-tab one without layout. An unknown code still shows "住宅" as the category title.
    String tmp = "住宅";
    String[] da;
    switch (housetype) {
      case HTYPE_HOUSE:
        tmp = "住宅";
        da = topData;
        break;
      case HTYPE_OFFICE:
        tmp = "写字楼";
        da = topData1;
        break;
      case HTYPE_SHOP:
        tmp = "商铺";
        da = topData1;
        break;
      case HTYPE_ALL:
        tmp = "不限";
        da = topData1;
        break;
      case HTYPE_APT:
        tmp = "公寓";
        da = topData1;
        break;
      default:
        da = topData;
        break;
    }
    tvTitleChange.setText(tmp);
    setTitleView(da);
  }

  /**
   * 根据配置返回正确的选项
   *
   * @param tradetype
   */
  private void setTabChoose(int tradetype) {
    // The only caller runs before the radio group listener is attached, so these setChecked calls
    // do not trigger a reload.
    if (tradetype == 1) {//出售
      setShowSaleView();
    } else if (tradetype == 2) {// 出租
      setShowRentView();
    } else {
      setShowNeewView();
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
   * 设置出租选中
   */
  private void setShowRentView() {
    tabRb1.setChecked(false);
    tabRb2.setChecked(true);
    tabRb3.setChecked(false);
  }

  /**
   * 切换到出售
   */
  private void setShowSaleView() {
    tabRb1.setChecked(true);
    tabRb2.setChecked(false);
    tabRb3.setChecked(false);
  }

  /**
   * 切换到新房
   */
  private void setShowNeewView() {
    tabRb1.setChecked(false);
    tabRb2.setChecked(false);
    tabRb3.setChecked(true);
  }

  /**
   * 隐藏掉所有的下拉框
   */
  private void setDismissExpand() {
    // Closes every filter popup so that at most one is open. It runs before each popup is shown
    // and in onDestroy; the category menu is not included.
    if (moneypopWindow != null && moneypopWindow.isShowing()) {
      moneypopWindow.dismiss();
    }
    if (moreFilterPopWindow != null && moreFilterPopWindow.isShowing()) {
      moreFilterPopWindow.dismiss();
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

  /**
   * 显示区域
   */
  private void showAreaPopupWindow() {
    setDismissExpand();
    expandtabViewArea.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
    expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
    // Highlights the area tab with the selected arrow before showing the popup. The dismiss
    // listener set in setExpandAreaView recolours it afterwards.
    HouseListUtils.showPopWindow(areaPopWindow, scrollView, 0, 1);
  }

  /**
   * 显示房源类型popwindow
   */
  private void showFiterTypePopupWindow() {
    setDismissExpand();
    tvFilterType.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
    tvFilterType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
    HouseListUtils.showPopWindow(fiterTypePopWindow, llSearchview, 0, 1);
  }

  /**
   * 显示户型
   */
  private void showHouseRoomPopupWindow() {
    setDismissExpand();
    expandtabViewStyle.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
    expandtabViewStyle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
    HouseListUtils.showPopWindow(houseRoomPopWindow, scrollView, 0, 1);
  }

  /**
   * 显示部门
   */
  private void showHouseDepartPopupWindow() {
    setDismissExpand();
    expandtabViewDepart.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
    expandtabViewDepart
        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
    HouseListUtils.showPopWindow(houseDepartPopWindow, scrollView, 0, 1);
  }

  /**
   * 显示价格
   */
  private void showMoneyPopupWindow() {
    setDismissExpand();
    // Picks the price list for the tab and category. Sale uses the office, shop or house list;
    // rent uses the lease versions; tab 3 uses new-house prices. For example, tab 2 with
    // HTYPE_SHOP gives data_shops_lease_price. Apartment and "all" codes fall to the house lists.
    List<AttrItemBean> beans;
    if (tradeType == 1) {
      int flag = -1;
      switch (house_cate_type) {
        case HTYPE_OFFICE:
          flag = 0;
          break;
        case HTYPE_SHOP:
          flag = 1;
          break;
      }
      switch (flag) {
        case 0:
          beans = addMoneyNoLimit(data_office_price);
          break;
        case 1:
          beans = addMoneyNoLimit(data_shops_price);
          break;
        default:
          beans = addMoneyNoLimit(data_price);
          break;
      }
    } else if (tradeType == 2) {
      int flag = -1;
      switch (house_cate_type) {
        case HTYPE_OFFICE:
          flag = 0;
          break;
        case HTYPE_SHOP:
          flag = 1;
          break;
      }
      switch (flag) {
        case 0:
          beans = addMoneyNoLimit(data_office_lease_price);
          break;
        case 1:
          beans = addMoneyNoLimit(data_shops_lease_price);
          break;
        default:
          beans = addMoneyNoLimit(data_leaseprice);
          break;
      }
    } else {
      beans = addMoneyNoLimit(data_neew_price);
    }
    // The list is swapped into the popup on each show, so it always matches the current tab and
    // category.
    moneypopWindow.setType(tradeType, beans);
    expandtabViewPrice.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
    expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
    HouseListUtils.showPopWindow(moneypopWindow, scrollView, 0, 1);
  }

  /**
   * 顶部排序
   */
  private void showOrderPopWindow() {
    setDismissExpand();
    ArrayList<AttrItemBean> beans;
    // The popup gets the three fixed options and the current sort id, so the current choice is
    // marked.
    beans = getShortData(tradeType);
    orderPopWindow.setmListAndSelect(beans, sort);
    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
    HouseListUtils.showPopWindow(orderPopWindow, llExpandAsed, 0, 1);
  }

  /**
   * 获取顶部排序数据
   *
   * @return
   */
  private ArrayList<AttrItemBean> getShortData(int type) {
    // Fixed sort options with ids "0", "2" and "8". "0" is the default that resetSort and a null
    // selection fall back to.
    ArrayList<AttrItemBean> beans = new ArrayList<>();
    AttrItemBean order1 = new AttrItemBean("0", "按默认排序");
    AttrItemBean order2 = new AttrItemBean("2", "按跟进时间排序");
    beans.add(order1);
    beans.add(order2);
    AttrItemBean order6 = new AttrItemBean("8", "按失效期排序");
    beans.add(order6);
    return beans;
  }

  /**
   * 更多筛选
   */
  private void showMoreFilterView() {
    setDismissExpand();
    expandtabViewMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
    // Gives the popup the current tab, status and category before it is shown.
    moreFilterPopWindow.setTypeAndSubTypeAndHouseCate(tradeType, identity, house_cate_type);
    HouseListUtils.showPopWindow(moreFilterPopWindow, scrollView, 0, 1);
  }


  /**
   * 设置价格回调
   *
   * @param bean
   * @param title
   */
  @Override
  public void getValue(AttrItemBean bean, String title) {
    // A null bean clears the price filter and greys the tab. Otherwise the option's id is stored
    // and the tab turns green.
    if (bean == null) {
      house_total_price = "";
      expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_gray_666666));
      expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
    } else {
      house_total_price = bean.getId();
      expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_green_20c063));
      expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
    }
    // An empty title puts the default "价格" label back, which the dismiss listener reads as "no
    // price chosen".
    String s = "价格";
    if (!TextUtils.isEmpty(title)) {
      s = title;
    }
    expandtabViewPrice.setText(s);
    initFirstData();
  }

  /**
   * 获取正确的房源属性数据
   */
  private void getProperRightData() {
    // Parses the attribute JSON cached under "ellaza_houseAttrData_string" and copies its lists
    // into fields. The popup builders in initView depend on these fields.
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
    data_neew_price = attrDataBean.getNew_house_price();
    house_status = attrDataBean.getHouse_status();
    // Fixed second-column options for the status popup: "0" and "1", sent as "type" when chosen.
    house_private = new ArrayList<>();
    house_private.add(new AttrItemBean("0", "公客"));
    house_private.add(new AttrItemBean("1", "私客"));
  }

  /**
   * 处理数据
   *
   * @param lists
   * @return
   */
  private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
    ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
    for (int i = 0; i < lists.size(); i++) {
      // Ids are turned into strings for DefaultPickBean.
      sourceData.add(new DefaultPickBean(lists.get(i).getId() + "", lists.get(i).getName()));
    }
    return sourceData;
  }

  /**
   * 添加首个选择项不限
   *
   * @param beans
   * @return
   */
  private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
    // Returns a new list with "不限" (id "0") first, so the cached price lists themselves are not
    // changed.
    List<AttrItemBean> tmpbeans = new ArrayList<>();
    AttrItemBean defaultbean = new AttrItemBean("0", "不限");
    tmpbeans.add(defaultbean);
    tmpbeans.addAll(beans);
    return tmpbeans;
  }

  /**
   * 添加不限
   *
   * @param beans
   * @return
   */
  private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
    // Inserts into the list passed in and returns that same list. Called with roomsourceData, it
    // leaves roomsourceData starting with "不限".
    DefaultPickBean defaultbean = new DefaultPickBean("0", "不限");
    beans.add(0, defaultbean);
    return beans;
  }

  /**
   * 初始化标题栏按钮
   */
  private void initTitle() {
    // 右边发布按钮点击
    tvTitleRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // add_house stays null until a list response carries powers. Any value other than "1", "2"
        // or "3" shows the no-permission alert instead.
        if ("1".equals(AndroidUtils.getText(add_house)) || "2".equals(AndroidUtils.getText(add_house)) || "3".equals(
            AndroidUtils.getText(add_house))) {
          jumpToAddNewActivity();
        } else {
          String toastStr = "您无权录入客源，如有疑问请联系管理人员！";
          String[] btnarr_fe = {"确定"};
          DialogMaker.showCommonAlertDialog(mContext, toastStr, "", btnarr_fe,
              new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog alertDialog, int tag1, Object tag) {
                }

                @Override
                public void onCancelDialog(Dialog alertDialog, Object tag) {
                }
              }, true, true, null);
        }
      }
    });
    llMesSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setDismissExpand();
        // Closes any open filter popup and passes a snapshot of the current filters to the search
        // screen.
        startActivity(new Intent(mContext, CustomerSearchActivity.class).putExtra("filter", getFilterListData()));
      }
    });
  }

  /**
   * Builds the same filter map as getRequestParams but without paging. It always includes
   * look_self, as "1" or "0", where the list request sends it only when "only mine" is on.
   */
  private MapHouseListFilter getFilterListData() {
    HashMap<String, String> params = new HashMap<>();
    params.put("demand_type", tradeType + "");
    if (!TextUtils.isEmpty(identity)) {//状态
      params.put("status", identity);
    }
    if (!TextUtils.isEmpty(sort)) {//排序
      params.put("sort", sort);
    }
    if (org_id != null && org_id.size() > 0) {
      String orgStr = "";
      // Joins the ids with commas, with none after the last, for example ["12", "15"] gives
      // "12,15".
      for (int i = 0; i < org_id.size(); i++) {
        if (i == org_id.size() - 1) {
          orgStr += org_id.get(i);
        } else {
          orgStr += org_id.get(i) + ",";
        }
      }
      params.put("section_ids", orgStr);
    }
    if (AndroidUtils.isSimpleMode()) {
      params.put("dist", getMyChoseArea());
    } else {
      if (!TextUtils.isEmpty(dist)) {//区域dist
        params.put("dist", dist);
      }
      if (!TextUtils.isEmpty(business_circle)) {//区域busi
        params.put("business_circle", business_circle);
      }
      if (!TextUtils.isEmpty(business_title)) {//区域busi
        params.put("business_title", business_title);
      }
    }
    if (!TextUtils.isEmpty(house_total_price)) {//价格
      params.put("price", house_total_price);
    }
    if (!TextUtils.isEmpty(room)) {// 户型
      params.put("intention_huxing", room);
    }
    if (!TextUtils.isEmpty(area)) {// 意向面积
      params.put("intention_area", area);
    }
    if (!TextUtils.isEmpty(area_s)) {// 意向面积
      // Splits "min-max" on "-" and caps the upper bound at 9999. For example "50-12000" becomes
      // "50-9999", while "50-90" is sent unchanged. Because this put comes after the one for area,
      // it overrides area.
      String[] tmparr = area_s.split(E_CONN);
      if (!TextUtils.isEmpty(tmparr[0]) && (Integer.parseInt(tmparr[0]) < 0)) {
        params.put("intention_area", "0-" + tmparr[1]);
      } else {
        if (Integer.parseInt(tmparr[1]) >= 9999) {
          params.put("intention_area", tmparr[0] + E_CONN + "9999");
        } else {
          params.put("intention_area", tmparr[0] + E_CONN + tmparr[1]);
        }
      }
    }
    if (!TextUtils.isEmpty(level)) {// 意向程度
      params.put("level", level);
    }
    if (!TextUtils.isEmpty(buytype)) {// 购房类型
      params.put("buy_way", buytype);
    }
    if (!TextUtils.isEmpty(decorate_status)) {// 装修情况
      params.put("intention_decorate", decorate_status);
    }
    if (!TextUtils.isEmpty(towards)) {// 意向朝向
      params.put("intention_towards", towards);
    }
    if (!TextUtils.isEmpty(source)) {// 客源渠道
      params.put("source", source);
    }
    if (!TextUtils.isEmpty(source_type)) {// 客源渠道细分
      params.put("source_detail", source_type);
    }
    if (!TextUtils.isEmpty(house_cate_type)) {// 房源分类 住宅类型 写字楼 商铺等
      params.put("house_type", house_cate_type);
    }
    if (!TextUtils.isEmpty(house_private_id)) {// 房源属性 公出 私出
      params.put("type", house_private_id);
    }
    if (isMe) {
      params.put("look_self", "1");
    } else {
      params.put("look_self", "0");
    }
    return new MapHouseListFilter(params);
  }

  /**
   * 初始化数据
   */
  public void initData() {
    ((BaseActivity) getActivity()).showLoadingDialog("", false);
    // Shows the loading dialog and starts the first load through the refresh handler.
    initFirstData();
  }

  /**
   * 切换后重新加载列表
   *
   * @param
   */
  public void changListData() {
    ((BaseActivity) getActivity()).dismissDialog();
    ((BaseActivity) getActivity()).showWaitDialog("", true, null);
    // Loads page 1 directly, without the pull animation, after swapping the loading dialog for a
    // wait dialog.
    mPage = 1;
    getDataList();
  }

  /**
   * 设置区域
   *
   * @param beans
   */
  private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
    // Each call builds a fresh popup over the given list and registers the listeners below again.
    areaPopWindow = new DefaultAreaMutiPopWindow(mContext, CityUtils.addAllLimitSeach(beans));
    areaPopWindow.setSelectListener(new DefaultAreaMutiPopWindow.SelectListener() {
      @Override
      public void getValue(ArrayList<CustomAreaBean> beans, String title) {
        // A non-empty selection sets the label and derives dist, business_circle and
        // business_title from it. An empty or null selection clears all three and puts the "区域"
        // label back. Either way mAreas is replaced and the list reloads.
        mAreas = new ArrayList<>();
        if (beans != null && beans.size() != 0) {
          expandtabViewArea.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewArea
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
          expandtabViewArea.setText(AndroidUtils.getText(title));
          dist = getAllChooseDist(beans);
          business_circle = getAllChooseCircle(beans);
          business_title = getAllChooseCircleTitle(beans);
          mAreas.addAll(beans);
        } else {
          expandtabViewArea.setText("区域");
          expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewArea
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
          dist = "";
          business_circle = "";
          business_title = "";
        }
        initFirstData();
      }
    });
    areaPopWindow.setFocusable(true);
    areaPopWindow.setOutsideTouchable(true);
    areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        // Colours the tab by its label when the popup closes: gray while it still reads "区域",
        // green once a title has been chosen.
        if (expandtabViewArea.getText() != null && expandtabViewArea.getText()
            .toString()
            .equals("区域")) {
          expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewArea
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          expandtabViewArea.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewArea
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
      }
    });
  }

  /**
   * 返回所有选择的城区code（去重）
   *
   * @param beans
   * @return
   */
  private String getAllChooseDist(ArrayList<CustomAreaBean> beans) {
    // Joins the district ids without duplicates or blank entries, for example "3", "3", "7" gives
    // "3,7". The trailing comma added in the loop is cut off at the end.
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
   * Returns true when the comma-separated result is empty or has no entry equal to dist. Matching
   * is by exact string.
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
   * 获取所有商圈code
   *
   * @param beans
   * @return
   */
  private String getAllChooseCircle(ArrayList<CustomAreaBean> beans) {
    // Joins the non-empty circle ids in selection order without removing duplicates, then cuts off
    // the trailing comma.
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
   * 获取所有商圈title
   *
   * @param beans
   * @return
   */
  private String getAllChooseCircleTitle(ArrayList<CustomAreaBean> beans) {
    // Same joining as getAllChooseCircle, applied to the circle display names.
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
   * 设置户型
   */
  private void setExpandHouseView() {
    // addNoLimit puts "不限" with id "0" first in roomsourceData, and the popup shows that list.
    final ArrayList<DefaultPickBean> beans = addNoLimit(roomsourceData);
    houseRoomPopWindow = new FiterHouseRoomPopWindow(mContext, beans);
    houseRoomPopWindow.setOnSelectListener(new FiterHouseRoomPopWindow.OnSelectListener() {
      @Override
      public void getValue(List<DefaultPickBean> bean, String title) {
        // A single "0" selection counts as "no layout": room is cleared and the label goes back to
        // "户型". Otherwise the ids are joined, for example "2" and "3" give "2,3". A null selection
        // also clears.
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
                room += bean.get(i).getId() + ",";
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
        // The label decides the colour: "户型" means nothing is chosen (gray), anything else is
        // green.
        expandtabViewStyle.setText(title);
        if ("户型".equals(title)) {
          expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewStyle
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewStyle
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
        initFirstData();
      }
    });
    houseRoomPopWindow.setFocusable(true);
    houseRoomPopWindow.setOutsideTouchable(true);
    houseRoomPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        if (expandtabViewStyle.getText() != null && expandtabViewStyle.getText()
            .toString()
            .equals("户型")) {
          expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewStyle
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          expandtabViewStyle.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewStyle
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
      }
    });
  }

  /**
   * 遍历部门
   *
   * @param data
   * @param orgs
   */
  private void addOne(List<Node> data, ArrayList<DepartItemBean> orgs) {
    // The first node is the "不限" entry with id −1. It carries the comma-joined cities of the
    // top-level departments, for example cities "10" and "20" give "10,20", which also becomes
    // cityId. With no departments it carries the "ucityid" preference.
    if (orgs != null && orgs.size() > 0) {
      String cityStr = "";
      for (int i = 0; i < orgs.size(); i++) {
        DepartItemBean item = orgs.get(i);
        cityStr += "," + item.getCity_id();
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
    // Adds each top-level department, then its descendants depth-first through addContain. Ids and
    // parent ids are parsed as int, so a non-numeric id throws inside getDataList's try block.
    if (orgs != null && orgs.size() > 0) {
      for (int i = 0; i < orgs.size(); i++) {
        DepartItemBean item = orgs.get(i);
        data.add(new Dept(Integer.parseInt(item.getId()), Integer.parseInt(item.getPid()), item.getTitle(),
            item.getCity_id()));
        if (item.getContain() != null && item.getContain()
            .size() > 0) {
          addContain(data, item.getContain());
        }
      }
    }
  }

  /**
   * 添加子类
   *
   * @param data
   * @param contain
   */
  private void addContain(List<Node> data, ArrayList<DepartItemBean> contain) {
    // Recursive step of addOne. Every node is added before its own children.
    for (int i = 0; i < contain.size(); i++) {
      DepartItemBean item = contain.get(i);
      data.add(new Dept(Integer.parseInt(item.getId()), Integer.parseInt(item.getPid()), item.getTitle(),
          item.getCity_id()));
      if (item.getContain() != null && item.getContain()
          .size() > 0) {
        addContain(data, item.getContain());
      }
    }
  }

  /**
   * 设置部门
   */
  private void setExpandDepartView() {
    houseDepartPopWindow = new FiterHouseDepartPopWindow(mContext, mLinkedList);
    houseDepartPopWindow.setOnSelectListener(new FiterHouseDepartPopWindow.OnSelectListener() {
      @Override
      public void getValue(LinkedList<Node> bean, String title, String city) {
        // A city different from the one whose area list was loaded clears the area choice, because
        // the old areas belong to another city.
        city_id = city;
        String oldCity = PerferencesHelper.getStringData("customer_chose_city_id");
        if (!city_id.equals(oldCity)) {
          // 重置
          resetArea();
        }
        org_id = new ArrayList<>();
        if (bean != null) {
          // Node 0 is the "不限" entry. If it is selected, no ids are collected and the label goes
          // back to "部门".
          if (bean.get(0)
              .isSelect()) {
            title = "部门";
          } else {
            // Collects every selected node and every selected descendant, skipping ids already
            // present. org_id was rebuilt just above.
            for (int i = 1; i < bean.size(); i++) {
              if (bean.get(i)
                  .isSelect() && !org_id.contains("" + bean.get(i)
                  .get_id())) {
                org_id.add("" + bean.get(i)
                    .get_id());
              }
              if (bean.get(i)
                  .get_childrenList() != null && bean.get(i)
                  .get_childrenList()
                  .size() > 0) {
                addOrgId(bean.get(i)
                    .get_childrenList());
              }
            }
          }
          // Any department choice turns off "only mine", the opposite of the ll_filter_me toggle.
          isMe = false;
          tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_666666));
          ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gray);
        } else {
          title = "部门";
        }
        expandtabViewDepart.setText(title);
        if ("部门".equals(title)) {
          expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewDepart
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewDepart
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
        initFirstData();
      }
    });
    houseDepartPopWindow.setFocusable(true);
    houseDepartPopWindow.setOutsideTouchable(true);
    houseDepartPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        if (expandtabViewDepart.getText() != null && expandtabViewDepart.getText()
            .toString()
            .equals("部门")) {
          expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewDepart
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          expandtabViewDepart.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewDepart
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
      }
    });
  }

  /**
   * 重置选择区域
   */
  private void resetArea() {
    // Clears the area filter fields and the label. The area popup's own selection is left as it
    // is, and setDetailClick rebuilds the popup when the city changes.
    expandtabViewArea.setText("区域");
    expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
    expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
    dist = "";
    business_circle = "";
    business_title = "";
    mAreas = new ArrayList<>();
  }

  /**
   * 获取全部选中的code
   *
   * @param childList
   */
  private void addOrgId(List<Node> childList) {
    // Walks the whole subtree and adds each selected node's id once.
    for (int j = 0; j < childList.size(); j++) {
      if (childList.get(j)
          .isSelect() && !org_id.contains("" + childList.get(j)
          .get_id())) {
        org_id.add("" + childList.get(j)
            .get_id());
      }

      if (childList.get(j)
          .get_childrenList() != null && childList.get(j)
          .get_childrenList()
          .size() > 0) {
        addOrgId(childList.get(j)
            .get_childrenList());
      }
    }
  }

  /**
   * 筛选客源状态
   */
  private void setExpandTypeView() {
    // Both columns start with "不限" (id "-1"). getChoseIem removes that id when other ids follow
    // it.
    List<ItemAreaBean> oneSelect = new ArrayList<>();
    List<ItemAreaBean> twoSelect = new ArrayList<>();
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
    fiterTypePopWindow = new FiterHouseTypePopWindow(mContext, oneSelect, twoSelect, "customer");
    fiterTypePopWindow.setSelectListener(new FiterHouseTypePopWindow.SelectListener() {
      @Override
      public void getValue(ArrayList<ItemAreaBean> onselect, ArrayList<ItemAreaBean> twselects, String title) {
        // Any confirmed selection turns the status tab green and sets its label to the returned
        // title.
        tvFilterType.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvFilterType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        tvFilterType.setText(AndroidUtils.getText(title));
        oneSelects = new ArrayList<>();
        twoSelects = new ArrayList<>();
        oneSelects.addAll(onselect);
        twoSelects.addAll(twselects);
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
        if (tvFilterType.getText() != null && tvFilterType.getText().toString().equals("状态")) {
          tvFilterType.setTextColor(getResources().getColor(R.color.new_gray_666666));
          tvFilterType
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          tvFilterType.setTextColor(getResources().getColor(R.color.new_green_20c063));
          tvFilterType
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
      }
    });
  }

  /**
   * 获取选中的code
   *
   * @param oneSelect
   * @return
   */
  private String getChoseIem(ArrayList<ItemAreaBean> oneSelect) {
    // Joins the selected ids with commas and removes every "-1,". For example "-1,5" becomes "5",
    // while a lone "-1" is kept as it is.
    String typeStr = "";
    if (oneSelect != null) {
      for (int i = 0; i < oneSelect.size(); i++) {
        ItemAreaBean item = oneSelect.get(i);
        if (!TextUtils.isEmpty(typeStr)) {
          typeStr += "," + item.getId();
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
   * 设置排序
   */
  private void setExpandOrderView() {
    List<AttrItemBean> beans = new ArrayList<>();
    // The popup starts with a copy of the server's sort list and initial index 0.
    // showOrderPopWindow replaces the list on each show.
    beans.addAll(sortBeans);
    orderPopWindow = new FilterOrderChosePopupWindow(mContext, beans, 0);
    orderPopWindow.setSelectListener(new FilterOrderChosePopupWindow.SelectListener() {

      @Override
      public void getValue(AttrItemBean bean, String title) {
        // A null selection falls back to the default sort "0".
        if (bean == null) {
          sort = 0 + "";
        } else {
          sort = bean.getId();
        }
        initFirstData();
      }
    });

    orderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        // The icon stays in the selected state for any sort other than "0".
        if (sort.equals("0")) {
          expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
        } else {
          expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_selected);
        }
      }
    });
  }

  /**
   * 设置价格
   */
  private void setExpandMoneyView() {
    // The starting list is sale-house prices. showMoneyPopupWindow replaces it on each show, and
    // the fragment's getValue receives the selection.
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
        if (expandtabViewPrice.getText() != null && expandtabViewPrice.getText()
            .toString()
            .equals("价格")) {
          expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewPrice
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          expandtabViewPrice.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewPrice
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
      }
    });
  }

  /**
   * 设置更多
   */
  private void setExpandMoreView() {
    // The popup receives the header TextView built by the latest setTitleView call, together with
    // llSearchview and the category at build time.
    moreFilterPopWindow = new FilterCustomerMoreNeewPopupWindow(mContext, attrDataBean, expandtabViewMore, llSearchview, house_cate_type);
    moreFilterPopWindow.setOnSelectListener(new FilterCustomerMoreNeewPopupWindow.OnSelectListener() {

      @Override
      public void getValue(Intent intent) {
        // A null intent clears all eight "more" fields. Otherwise each extra is read; missing
        // extras become null, and getRequestParams skips null values like empty ones.
        if (intent == null) {
          area = "";
          area_s = "";
          decorate_status = "";
          towards = "";
          source = "";
          source_type = "";
          level = "";
          buytype = "";
          onRefreshMoreTitle("更多", expandtabViewMore, true);
        } else {
          area = intent.getStringExtra("area");
          area_s = intent.getStringExtra("area_s");
          source = intent.getStringExtra("source");
          source_type = intent.getStringExtra("source_type");
          decorate_status = intent.getStringExtra("decorate_status");
          towards = intent.getStringExtra("towards");
          level = intent.getStringExtra("level");
          buytype = intent.getStringExtra("buytype");
          Log.e("多选", "--->" + area + "   " + area_s);
          onRefreshMoreTitle("多选", expandtabViewMore, true);
        }
      }
    });
    moreFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        if (expandtabViewMore.getText() != null && expandtabViewMore.getText()
            .toString()
            .equals("更多")) {
          expandtabViewMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
          expandtabViewMore
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        } else {
          expandtabViewMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
          expandtabViewMore
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
        }
      }
    });
  }

  /**
   * 初始化数据
   */
  private void initFirstData() {
    // The 100ms delay runs autoRefresh after the current UI work finishes. The null check covers
    // ptrLayout having been cleared by ButterKnife.unbind in the meantime.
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
    // The list's pull callbacks handle load-more through onPullUpToRefresh.
    ptrListView.setOnRefreshListener(this);
  }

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
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
      }
    });
  }

  @Override
  public void onStop() {
    super.onStop();
    // Closes the dialog so it does not remain open after the fragment stops.
    if (numberDialog != null && numberDialog.isShowing()) {
      numberDialog.dismiss();
      numberDialog = null;
    }
  }

  /**
   * 获取单个
   */
  private void refreshDataOne() {
    // 先请求网络
    ((BaseActivity) getActivity()).showWaitDialog("", true, null);
    Map<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(detailId)) {
      params.put("house_id", detailId);
    }

    ((BaseActivity) getActivity()).doGetReqest("House/houseOne",
        params, new UnpagedReqStringCallback() {

          @Override
          public void onSuccess(Context context, int statusCode, String result) {
            if (!TextUtils.isEmpty(result)) {
              CustomerNewBean.CustomerItemNewBean bean = new Gson().fromJson(result,
                  CustomerNewBean.CustomerItemNewBean.class);
              if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
                modifyFromList(detailId, bean);
                if (tradeType == 1) {
                  if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                  }
                }else if (tradeType == 2) {
                  if (rentAdapter != null) {
                    rentAdapter.notifyDataSetChanged();
                  }
                } else if (tradeType == 3) {
                  if (neewAdapter != null) {
                    neewAdapter.notifyDataSetChanged();
                  }
                }
              } else {
                removeFromList(detailId);
                if (tradeType == 1) {
                  if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                  }
                }else if (tradeType == 2) {
                  if (rentAdapter != null) {
                    rentAdapter.notifyDataSetChanged();
                  }
                } else if (tradeType == 3) {
                  if (neewAdapter != null) {
                    neewAdapter.notifyDataSetChanged();
                  }
                }
              }
            } else {
              removeFromList(detailId);
              if (tradeType == 1) {
                if (mAdapter != null) {
                  mAdapter.notifyDataSetChanged();
                }
              }else if (tradeType == 2) {
                if (rentAdapter != null) {
                  rentAdapter.notifyDataSetChanged();
                }
              } else if (tradeType == 3) {
                if (neewAdapter != null) {
                  neewAdapter.notifyDataSetChanged();
                }
              }
            }
          }
        });
  }

  /**
   * 从列表中移除
   *
   * @param houses_id
   */
  private void removeFromList(String houses_id) {
    if (mLists != null && mLists.size() > 0) {
      for (int i = 0; i < mLists.size(); i++) {
        CustomerNewBean.CustomerItemNewBean bean = mLists.get(i);
        if (bean.getCode().equals(houses_id)) {
          mLists.remove(bean);
        }
      }
      if (mLists == null) {
        mLists = new ArrayList<>();
      }
    }
  }

  /**
   * 更新列表
   *
   * @param houses_id
   * @param obj
   */
  private void modifyFromList(String houses_id, CustomerNewBean.CustomerItemNewBean obj) {
    if (mLists != null && mLists.size() > 0) {
      for (int i = 0; i < mLists.size(); i++) {
        CustomerNewBean.CustomerItemNewBean bean = mLists.get(i);
        if (bean.getCode().equals(houses_id)) {
        }
      }
    }
  }


  /**
   * 获取客源列表
   */
  private void getDataList() {
    // Builds the parameters before the call, so the request uses the filter values and mPage as
    // they are at this moment.
    Map<String, String> params = getRequestParams();
    ((BaseActivity) getActivity()).doGetReqest("Customer/lists", params, new UnpagedReqStringCallback() {
      @Override
      public void onSuccess(Context context, int statusCode, String result) {
        // Both refresh indicators are stopped first, so they end even when the body is empty or
        // parsing fails.
        if (mPage == 1) {
          if (ptrLayout != null) {
            ptrLayout.refreshComplete();
            ptrListView.onRefreshComplete();
          }
          if (!TextUtils.isEmpty(result)) {
            try {
              CustomerNewBean bean = new Gson().fromJson(result, CustomerNewBean.class);
              if (bean != null && bean.getPowers() != null) {
                add_house = bean.getPowers().getCustomer_publish();
              }
              // The department tree is rebuilt only when the department list changed or either
              // side is null, so the first response always builds it. Refilling mLinkedList in
              // place keeps the popup's reference valid.
              if (isDepartChage(bean.getOrg())) {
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
              // Replaces the old rows and clears the visited history on the first load of a new
              // day, before new rows are marked against it.
              ArrayList<CustomerNewBean.CustomerItemNewBean> beans = bean.getList();
              if (mLists.size() > 0) {
                mLists.clear();
              }
              if (isSecondDay()) {
                DBHelper.clearAllCustomerInfo();
              }
              PerferencesHelper.setInfo("housedate", getNowDay());
              if (beans != null && !beans.isEmpty()) {
                ptrListView.setVisibility(View.VISIBLE);
                tvMask.setVisibility(View.GONE);
                mLists.addAll(getFormDetail(beans));
              } else {
                ptrListView.setVisibility(View.GONE);
                tvMask.setVisibility(View.VISIBLE);
              }
              // A new adapter for the current tab wraps the shared mLists, and setSelection(0)
              // scrolls back to the top.
              if (tradeType == 1){
                mAdapter = new ItemCustomerListAdapter(mContext, mLists);
                ptrListView.setAdapter(mAdapter);
              }else if (tradeType == 2){
                rentAdapter = new ItemCustomerListAdapter(mContext, mLists);
                ptrListView.setAdapter(rentAdapter);
              } else if (tradeType == 3){
                neewAdapter = new ItemCustomerListAdapter(mContext, mLists);
                ptrListView.setAdapter(neewAdapter);
              }
              ptrListView.setSelection(0);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } else {
          // Later pages are appended to mLists and the current tab's adapter is notified. Its
          // adapter was created on page 1 over the same list.
          ArrayList<CustomerNewBean.CustomerItemNewBean> beans = null;
          if (!TextUtils.isEmpty(result)) {
            try {
              CustomerNewBean bean = new Gson().fromJson(result, CustomerNewBean.class);
              if (bean != null && bean.getPowers() != null) {
                add_house = bean.getPowers().getCustomer_publish();
              }
              beans = bean.getList();
              if (beans != null) {
                mLists.addAll(getFormDetail(beans));
                if (tradeType == 1){
                  if (mAdapter != null){
                    mAdapter.notifyDataSetChanged();
                  }
                }else if (tradeType == 2){
                  if (rentAdapter != null){
                    rentAdapter.notifyDataSetChanged();
                  }
                } else if (tradeType == 3){
                  if (neewAdapter != null){
                    neewAdapter.notifyDataSetChanged();
                  }
                }
              }
            } catch (Exception e) {
            }
          }
          // The request asks for 20 rows. A full page of 20 keeps load-more on, and anything less,
          // or a parse failure, marks loading complete. For example, 13 rows ends paging.
          if (beans != null && beans.size() >= 20) {
            ptrListView.setLoadCompleted(false);
          } else {
            ptrListView.setLoadCompleted(true);
          }
        }
      }

      @Override
      public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
        // A failed later page rolls mPage back, so the next pull-up asks for the same page again.
        if (mPage == 1) {
          ptrLayout.refreshComplete();
          ptrListView.onRefreshComplete();
        } else {
          mPage--;
          ptrListView.setLoadCompleted(false);
        }
      }
    });
  }

  /**
   * Compares the lists through their toString output, so this depends on DepartItemBean.toString.
   * A null on either side counts as changed.
   */
  private boolean isDepartChage(ArrayList<DepartItemBean> org) {
    if (org == null || myOrg == null) {
      return true;
    }

    if (!org.toString().equals(myOrg.toString())){
      return true;
    }

    return false;
  }

  /**
   * 标记已看过的客源
   *
   * @param beans
   * @return
   */
  private List<CustomerNewBean.CustomerItemNewBean> getFormDetail(ArrayList<CustomerNewBean.CustomerItemNewBean> beans) {
    // Marks rows whose code is in the visited history, changing the beans in place, and returns
    // the same list.
    List<Customerdbinfo> hisbeans = getAllCustomerList();
    if (hisbeans != null && hisbeans.size() > 0 && beans != null && beans.size() > 0) {
      for (int i = 0; i < beans.size(); i++) {
        CustomerNewBean.CustomerItemNewBean bean = beans.get(i);
        if (isContain(hisbeans, bean.getCode())) {
          bean.setEnterDetail(true);
        }
      }
    }
    return beans;
  }

  /**
   * 判断是否已经查看过
   *
   * @param hisbeans
   * @param id
   * @return
   */
  private boolean isContain(List<Customerdbinfo> hisbeans, String id) {
    // Linear scan with exact string match on the customer id.
    for (int i = 0; i < hisbeans.size(); i++) {
      Customerdbinfo item = hisbeans.get(i);
      if (item.getCustomer_id().equals(id)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 列表请求参数
   *
   * @return
   */
  private Map<String, String> getRequestParams() {
    // Keys without a value are left out, except "dist" in simple mode, which is always sent even
    // when it is empty.
    Map<String, String> params = new HashMap<>();
    params.put("demand_type", tradeType + "");
    if (!TextUtils.isEmpty(identity)) {//状态
      params.put("status", identity);
    }
    if (!TextUtils.isEmpty(sort)) {//排序
      params.put("sort", sort);
    }
    if (org_id != null && org_id.size() > 0) {
      String orgStr = "";
      for (int i = 0; i < org_id.size(); i++) {
        if (i == org_id.size() - 1) {
          orgStr += org_id.get(i);
        } else {
          orgStr += org_id.get(i) + ",";
        }
      }
      params.put("section_ids", orgStr);
    }
    if (AndroidUtils.isSimpleMode()) {
      params.put("dist", getMyChoseArea());
    } else {
      if (!TextUtils.isEmpty(dist)) {//区域dist
        params.put("dist", dist);
      }
      if (!TextUtils.isEmpty(business_circle)) {//区域busi
        params.put("business_circle", business_circle);
      }
      if (!TextUtils.isEmpty(business_title)) {//区域busi
        params.put("business_title", business_title);
      }
    }
    if (!TextUtils.isEmpty(house_total_price)) {//价格
      params.put("price", house_total_price);
    }
    if (!TextUtils.isEmpty(room)) {// 户型
      params.put("intention_huxing", room);
    }
    if (!TextUtils.isEmpty(area)) {// 意向面积
      params.put("intention_area", area);
    }
    // Same "min-max" reshaping as in getFilterListData, for example "80-20000" is sent as
    // "80-9999".
    Log.e("area_s", "--->" + area_s);
    if (!TextUtils.isEmpty(area_s)) {// 意向面积
      String[] tmparr = area_s.split(E_CONN);
      if (!TextUtils.isEmpty(tmparr[0]) && (Integer.parseInt(tmparr[0]) < 0)) {
        params.put("intention_area", "0-" + tmparr[1]);
      } else {
        if (Integer.parseInt(tmparr[1]) >= 9999) {
          params.put("intention_area", tmparr[0] + E_CONN + "9999");
        } else {
          params.put("intention_area", tmparr[0] + E_CONN + tmparr[1]);
        }
      }
    }
    if (!TextUtils.isEmpty(level)) {// 意向程度
      params.put("level", level);
    }
    if (!TextUtils.isEmpty(buytype)) {// 购房类型
      params.put("buy_way", buytype);
    }
    if (!TextUtils.isEmpty(decorate_status)) {// 装修情况
      params.put("intention_decorate", decorate_status);
    }
    if (!TextUtils.isEmpty(towards)) {// 意向朝向
      params.put("intention_towards", towards);
    }
    if (!TextUtils.isEmpty(source)) {// 客源渠道
      params.put("source", source);
    }
    if (!TextUtils.isEmpty(source_type)) {// 客源渠道细分
      params.put("source_detail", source_type);
    }
    if (!TextUtils.isEmpty(house_cate_type)) {// 房源分类 住宅类型 写字楼 商铺等
      params.put("house_type", house_cate_type);
    }
    if (!TextUtils.isEmpty(house_private_id)) {// 房源属性 公出 私出
      params.put("type", house_private_id);
    }
    // look_self is sent only when "only mine" is on. The search-screen filter always sends it.
    if (isMe) {
      params.put("look_self", "1");
    }
    // Page size 20 here must match the size check in getDataList that decides whether more pages
    // exist.
    params.put("pageIndex", mPage + "");
    params.put("row", "20");
    return params;
  }

  /**
   * 获取当前区域选择
   *
   * @return
   */
  private String getMyChoseArea() {
    // Simple-mode "dist" value: for each selected item its circle id if it has one, otherwise its
    // district id. For example district 3 with no circle plus circle 41 gives "3,41". No selection
    // gives "".
    String areaStr = "";
    if (mAreas != null && mAreas.size() > 0) {
      for (int i = 0; i < mAreas.size(); i++) {
        String dist = mAreas.get(i).getDist();
        String circle = mAreas.get(i).getBusiness_circle();
        if (!TextUtils.isEmpty(circle)) {
          areaStr += circle + ",";
        } else {
          areaStr += dist + ",";
        }
      }
      if (areaStr.endsWith(",")) {
        areaStr = areaStr.substring(0, areaStr.length() - 1);
      }
    }
    return areaStr;
  }

  /**
   * 获取我的选择
   *
   * @return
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
          mChoseBean.getDist_data()
              .add(dataBean);
        } else {
          DistChoseBean.DistDataBean dataBean = new DistChoseBean.DistDataBean();
          dataBean.setBusiness_id(areaBean.getBusiness_circle());
          dataBean.setBusiness_title(areaBean.getBusiness_circle_text());
          if (!TextUtils.isEmpty(areaBean.getBusiness_circle()) || !TextUtils.isEmpty(
              areaBean.getBusiness_circle_text())) {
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
   * 返回item
   *
   * @param dist
   * @param choseS
   * @return
   */
  private DistChoseBean getInChose(String dist, ArrayList<DistChoseBean> choseS) {
    DistChoseBean reBean = null;
    for (int m = 0; m < choseS.size(); m++) {
      if (dist.equals(choseS.get(m)
          .getDist_id())) {
        reBean = choseS.get(m);
      }
    }
    return reBean;
  }

  /**
   * 判断是否已经存在区域了
   *
   * @param dist
   * @param choseS
   */
  private boolean isHaveDist(String dist, ArrayList<DistChoseBean> choseS) {
    boolean isHave = false;
    if (choseS != null && choseS.size() > 0) {
      for (int m = 0; m < choseS.size(); m++) {
        if (dist.equals(choseS.get(m)
            .getDist_id())) {
          return true;
        }
      }
    } else {
      return isHave;
    }
    return isHave;
  }

  /**
   * 显示可切换的左上角按钮
   */
  private void showChangePopupWindow() {
    // The menu is created once. Later calls only refresh its entries.
    if (changePopupWindow == null) {
      changePopupWindow = new MenuPopupWindow(mContext, getTopChoseData(), new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          if (changePopupWindow != null && changePopupWindow.isShowing()) {
            changePopupWindow.dismiss();
          }
          // Positions 0 to 2 follow DATA_CATETYPE. Picking a category resets the status label,
          // rebuilds the header, resets the filters and reloads page 1.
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
          setFilterChoose(house_cate_type);
          resetAllChoose();
          changListData();
        }
      });
      changePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
          tvTitleChange
              .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_matching_tab_pulldown_defualt, 0);
        }
      });
      changePopupWindow.setOutsideTouchable(true);
    } else {
      changePopupWindow.setData(getTopChoseData());
    }
    // Shows the menu only if it is not already open, and flips the arrow, which the dismiss
    // listener flips back.
    if (!changePopupWindow.isShowing()) {
      HouseListUtils.showPopWindow(changePopupWindow, tvTitleChange, 0, 1);
      tvTitleChange
          .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_matching_tab_pulldown_selected, 0);
    }
  }

  /**
   * 获取顶部导航需要选择的数据
   *
   * @return
   */
  private String[] getTopChoseData() {
    // Returns the same category entries for every tab.
    String[] option = DATA_CATETYPE;
    if (tradeType == 1) {
      option = DATA_CATETYPE;
    } else if (tradeType == 2) {
      option = DATA_CATETYPE;
    } else {
      option = DATA_CATETYPE;
    }
    return option;
  }

  /**
   * 刷新标题并回调刷新
   *
   * @param s
   * @param expandtabview
   * @param isNeedRefresh
   */
  private void onRefreshMoreTitle(String s, TextView expandtabview, boolean isNeedRefresh) {
    // Updates the "more" tab title through the popup, then reloads.
    moreFilterPopWindow.setChooseTitle(mContext, "更多", s, expandtabview);
    initFirstData();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a RESULT_OK from the detail or add screen reloads the list. Any other result leaves it
    // as it is.
    switch (requestCode) {
      case REQUEST_DETAIL:
        if (resultCode == Activity.RESULT_OK) {
          initFirstData();
        }
        break;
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
    // Clears the keyword box, which also hides the clear icon through the text watcher, and turns
    // "only mine" off.
    tvKeyword.setText("");
    isMe = false;
    tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_666666));
    ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gray);
  }

  /**
   * 重置筛选条件
   */
  private void resetFilterChoose() {
    // Clears every filter field and resets each popup's own selection. Callers then reload, so the
    // list matches the default labels.
    identity = "61";
    dist = "";
    business_circle = "";
    business_title = "";
    if (mAreas != null) {
      mAreas.clear();
    }
    level = "";
    buytype = "";
    house_total_price = "";
    room = "";
    area = "";
    area_s = "";
    decorate_status = "";
    towards = "";
    source = "";
    source_type = "";
    // 区域
    expandtabViewArea.setText("区域");
    expandtabViewArea.setTextColor(getResources().getColor(R.color.new_gray_666666));
    expandtabViewArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_pulldown_defualt, 0);
    if (areaPopWindow != null) {
      areaPopWindow.resetView();
    }
    // 户型
    if (houseRoomPopWindow != null) {
      houseRoomPopWindow.resetView();
    }
    if (expandtabViewDepart != null) {
      expandtabViewDepart.setText("部门");
      expandtabViewDepart.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
      expandtabViewDepart
          .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
    }
    // 部门
    if (houseDepartPopWindow != null) {
      houseDepartPopWindow.resetView();
    }
    // A new empty list clears the department filter from the next request.
    org_id = new ArrayList<>();

    if (expandtabViewStyle != null) {
      expandtabViewStyle.setText("户型");
      expandtabViewStyle.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
      expandtabViewStyle
          .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
    }

    // 状态设置
    if (fiterTypePopWindow != null) {
      fiterTypePopWindow.resetView();
    }

    // 更多
    expandtabViewMore.setText("更多");
    if (moreFilterPopWindow != null) {
      moreFilterPopWindow.resetView();
    }

    // 价格
    expandtabViewPrice.setText("价格");
    expandtabViewPrice.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
    expandtabViewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
    if (moneypopWindow != null) {
      moneypopWindow.resetView();
    }
    // Puts the sort back to "0" and the default icon.
    resetSort();
  }

  /**
   * 重置排序
   */
  private void resetSort() {
    // "0" is the default that the sort dismiss listener checks for.
    sort = 0 + "";
    expandtabViewAsed.setImageResource(R.mipmap.ic_house_home_tab_2_reorder_defualt);
  }

  /**
   * 跳转新增客源
   */
  private void jumpToAddNewActivity() {
    // Passes type 1 and the current permission string. A RESULT_OK reply reloads through
    // onActivityResult.
    startActivityForResult(new Intent(mContext, CustomAddActivity.class)
        .putExtra("type", 1)
        .putExtra("add_house", add_house), REQUEST_ADDNEW);
  }

  private Intent jumpToDetailActivity() {
    Intent intent = new Intent(mContext, CustomerNewDetailActivity.class);
    return intent;
  }

  /**
   * Resets the search state before the filters. Callers rebuild the header first, so the resets
   * land on the current views.
   */
  private void resetAllChoose() {
    resetSeachChoose();
    resetFilterChoose();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Closes the filter popups so none stays open after the fragment is destroyed.
    setDismissExpand();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views. Delayed callbacks such as initFirstData's null-check ptrLayout for
    // this reason.
    ButterKnife.unbind(this);
  }

  @Override
  public void onPullDownToRefresh() {

  }

  @Override
  public void onPullUpToRefresh() {
    // Requests the next page. onError in getDataList undoes the increment if the request fails.
    mPage++;
    getDataList();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.img_del_icon:
        // Clearing the keyword also turns "only mine" off, and the list is reloaded.
        resetSeachChoose();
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
      case R.id.ll_filter_me:
        // Turning "only mine" on clears the keyword and the department choice. It also clears the
        // area choice when the user's city differs from the city whose areas were loaded last.
        // Both directions reload the list.
        if (isMe) {
          // 取消筛选我的
          isMe = false;
          tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_666666));
          ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gray);
        } else {
          isMe = true;
          tvFilterMe.setTextColor(getResources().getColor(R.color.new_gray_333333));
          ivFilterMe.setBackgroundResource(R.drawable.shape_oval_gree);
          tvKeyword.setText("");
          reSetDepart();
          // 重置区域
          String oldCity = PerferencesHelper.getStringData("customer_chose_city_id");
          String myCity = PerferencesHelper.getStringData("ucityid");
          if (!myCity.equals(oldCity)) {
            resetArea();
          }
        }
        initFirstData();
        break;
    }
  }

  /**
   * 重置部门
   */
  private void reSetDepart() {
    // Clears the department popup's selection and the ids, and puts the tab label back to "部门".
    houseDepartPopWindow.resetView();
    org_id = new ArrayList<>();
    if (expandtabViewDepart != null) {
      expandtabViewDepart.setText("部门");
      expandtabViewDepart.setTextColor(getResources().getColor(R.color.color_grayblue_expand_selector));
      expandtabViewDepart.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.grayblue_expand_selector, 0);
    }
  }
}
