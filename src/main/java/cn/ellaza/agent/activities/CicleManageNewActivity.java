/*
 * Lists business circles for one city in a pull-to-refresh list with paging, and lets the user
 * switch city, filter by area and search by name. Every reload goes through initFirstData, which
 * triggers the ptrLayout refresh; its handler resets page to 1 and calls getDataList, which
 * requests "Business/lists" with the current city_id, area_id and title. The first-page response
 * also fills in the city list and the rules permission codes, and those codes gate the add, modify
 * and delete actions. Later pages come from onLoadMore and are appended to the same lists object
 * that the adapter displays. Adding, editing and deleting items go through CircleNewAddActivity or
 * a "Business/del" request, and each success reloads from page 1.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CircleManageNewListAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CircleItemBean;
import cn.ellaza.agent.beans.CircleModelBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.FilterSingleChooseWindow;
import cn.ellaza.agent.views.UIWheelNewView;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商圈
 */
public class CicleManageNewActivity extends BaseActivity implements View.OnClickListener, IXListViewListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.recycler_view)
    PullToRefreshSwipeMenuListView recyclerView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_area_type)
    TextView tvAreaType;
    @Bind(R.id.ll_area_type)
    LinearLayout llAreaType;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.edt_serach)
    ClearEditText edtSerach;
    @Bind(R.id.btn_seach)
    Button btnSeach;
    @Bind(R.id.ll_search_edt)
    LinearLayout llSearchEdt;
    @Bind(R.id.tvMask)
    TextView tvMask;

    /**
     * One-based page index sent as pageIndex. It is reset to 1 on every refresh, raised by
     * onLoadMore, and lowered again when a later-page request fails.
     */
    private int page = 1;

    /**
     * Created once in initTitle over the lists object, which is why later code mutates lists in
     * place instead of assigning a new list.
     */
    private CircleManageNewListAdapter mMenuAdapter;
    /**
     * Area filter popup. It is rebuilt only when the chosen city changes, so for the same city it
     * keeps its earlier state.
     */
    private FilterSingleChooseWindow areaPopWindow;
    /**
     * Selected area filter; an empty value means no area filter and leaves area_id out of the
     * request.
     */
    private String area_id = "";
    /**
     * Rows shown by mMenuAdapter. Swipe-menu positions index into it directly.
     */
    private List<CircleItemBean> lists;
    /**
     * Permission codes from the last first-page response. "1" enables adding, "2" modifying and
     * "3" deleting; the list stays null until the first successful load.
     */
    private ArrayList<String> rules;
    /**
     * Search keyword that getDataList sends. It is set by justDoSearch and cleared by resetChose.
     */
    private String title;
    /**
     * Current city. It stays empty until the first response supplies one; while it is empty,
     * adding and the area filter do nothing.
     */
    private String city_id = "";
    /**
     * Cities returned with the first load. The title opens a city picker only when there is more
     * than one.
     */
    private List<AttrItemBean> sourceCityData;
    private UIWheelNewView uiOnePickView = null;
    /**
     * Request code for launching CircleNewAddActivity. Note that onActivityResult checks only the
     * result code, not this value.
     */
    private static final int REQUEST_CHANGE = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_manage_new_layout);
        // Views must be bound before initView, because every init step after this uses the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        // initView has to run first, since initData's refresh relies on the ptr handler and the
        // adapter that initView installs.
        initData();
    }

    @Override
    public void initData() {
        // The loading dialog is shown here, and the actual request is issued later by the delayed
        // auto-refresh.
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initTitle() {
        tvTitleName.setText("商圈");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);
        tvTitleName.setOnClickListener(this);
        llAreaType.setOnClickListener(this);


        // The list and its adapter are created here, before any response arrives, so getDataList
        // can always clear and refill lists without a null check.
        lists = new ArrayList<>();
        mMenuAdapter = new CircleManageNewListAdapter(mContext, lists);
        recyclerView.setAdapter(mMenuAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Adding requires both a known city and the "1" code. Before the first load, rules
                // is null, so the user gets the no-permission alert.
                if (!TextUtils.isEmpty(city_id) && rules != null && rules.contains("1")) {
                    startActivityForResult(new Intent(mContext, CircleNewAddActivity.class)
                            .putExtra("city_id", city_id), REQUEST_CHANGE);
                } else {
                    String toastStr = "您无权录入商圈，如有疑问请联系管理人员！";
                    String[] btnarr_fe = new String[] { "确定"};
                    DialogMaker.showCommonAlertDialog(mContext, toastStr, "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {

                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                }
                break;
            case R.id.tv_title_name:
                // The picker only opens when there is a choice to make. With zero or one city a
                // tap does nothing, which matches the first load leaving no dropdown icon on the
                // title.
                if (sourceCityData != null && sourceCityData.size() > 1) {
                    // The title's tag holds the current city id, set on first load and on each
                    // pick, and it preselects that city in the wheel.
                    String rpId = AndroidUtils.getText((String) tvTitleName.getTag());
                    showDataView(tvTitleName, sourceCityData, rpId);
                }
                break;
            case R.id.ll_search:
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                //打开键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Toggling rather than forcing show: this opens the keyboard after the edit field
                // takes focus.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.btn_seach:
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                // The label shows the typed text, or the placeholder when nothing was typed, and
                // justDoSearch then reads the same field again as the query.
                String title = edtSerach.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    tvSearch.setText("输入商圈名称");
                } else {
                    tvSearch.setText(title);
                }
                justDoSearch();
                break;
            case R.id.ll_area_type:
                if (!TextUtils.isEmpty(city_id)) {
                    String old_city_id = PerferencesHelper.getStringData("circle_city_id");
                    // The popup is rebuilt when it does not exist yet or the current city differs
                    // from the id stored under "circle_city_id". For the same city, the existing
                    // areaPopWindow is shown with its earlier selection.
                    if (areaPopWindow == null || TextUtils.isEmpty(old_city_id) || (!city_id.equals(old_city_id))) {
                        // The current city is remembered so that the next tap for the same city
                        // reuses areaPopWindow instead of rebuilding it.
                        PerferencesHelper.setInfo("circle_city_id", city_id);
                        String area = "";
                        // The stored "addrattr_business" JSON is parsed as a list of cities. The
                        // entry whose id equals city_id has its contained areas saved under
                        // "circle_city_data" and read back as a JSON string for the next step.
                        String addrattr = PerferencesHelper.getStringData("addrattr_business");
                        if (!TextUtils.isEmpty(addrattr)) {
                            Type type = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
                            }.getType();
                            List<TotalAttrsBean.CityDataBean> lists = new Gson().fromJson(addrattr, type);
                            for (int i = 0; i < lists.size(); i++) {
                                TotalAttrsBean.CityDataBean item = lists.get(i);
                                if (item.getId().equals(city_id)) {
                                    PerferencesHelper.putObject("circle_city_data", item.getContain());
                                    area = PerferencesHelper.getStringData("circle_city_data");
                                    break;
                                }
                            }

                        }
                        // When the city has no stored areas, or no city matched, the popup is
                        // still built from an empty list. After addAllLimitSeach it then holds
                        // only the "不限" entry.
                        if (!TextUtils.isEmpty(area)) {
                            Type type1 = new TypeToken<ArrayList<ItemAreaBean>>() {
                            }.getType();
                            ArrayList<ItemAreaBean> data_area = new Gson().fromJson(area, type1);
                            setExpandAreaView(getMyData(data_area));
                        } else {
                            setExpandAreaView(new ArrayList<AttrItemBean>());
                        }

                    }
                    // This runs for both a rebuilt popup and a reused one, so the popup always
                    // appears when a city is known.
                    showAreaPopupWindow();
                }

                break;
        }
    }

    /**
     * Converts the parsed area records into id/title pairs, in the same order, for the
     * single-choice popup.
     */
    private ArrayList<AttrItemBean> getMyData(ArrayList<ItemAreaBean> data_area) {
        ArrayList<AttrItemBean> lists = new ArrayList<>();
        for (int i = 0; i < data_area.size(); i++) {
            ItemAreaBean item = data_area.get(i);
            lists.add(new AttrItemBean(item.getId(), item.getTitle()));
        }
        return lists;
    }

    private void showAreaPopupWindow() {
        // The selected arrow and green text mark the tab as open. The dismiss listener in
        // setExpandAreaView restores the look.
        tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        tvAreaType.setTextColor(getResources().getColor(R.color.new_green_20c063));
        // The popup is anchored under tvAreaType with an offset of 0 and 5; HouseListUtils decides
        // how those offsets are applied.
        HouseListUtils.showPopWindow(areaPopWindow, tvAreaType, 0, 5);
    }

    private void setExpandAreaView(ArrayList<AttrItemBean> beans) {
        // beans gets the "不限" entry inserted at index 0 before the popup is built, so the caller's
        // list is changed as well.
        areaPopWindow = new FilterSingleChooseWindow(mContext, addAllLimitSeach(beans), false);
        areaPopWindow.setSelectListener(new FilterSingleChooseWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean value, String titleStr) {
                // A null choice clears the filter and restores the "区域" label. Any choice, null or
                // not, reloads the list from page 1.
                if (value == null) {
                    tvAreaType.setText("区域");
                    area_id = "";
                } else {
                    // Long area names are cut to four characters for the tab label; for example a
                    // six-character name keeps only its first four. area_id still gets the full
                    // item's id.
                    if (AndroidUtils.getText(titleStr).length() > 4) {
                        titleStr = titleStr.substring(0, 4);
                    }
                    tvAreaType.setText(titleStr);
                    area_id = value.getId();
                }
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // After closing, a tab showing a chosen area keeps the green text with the default
                // arrow. A tab still reading "区域" returns to gray, so the green colour signals an
                // active filter.
                if (tvAreaType.getText() == null || !"区域".equals(tvAreaType.getText().toString())) {
                    tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                    tvAreaType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                } else {
                    tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                    tvAreaType.setTextColor(getResources().getColor(R.color.new_gray_666666));
                }
            }
        });
    }

    /**
     * 在列表首位加入"不限"选项
     */
    public static ArrayList<AttrItemBean> addAllLimitSeach(ArrayList<AttrItemBean> beans) {
        // Inserts in place at the head of the given list and returns that same list, so calling it
        // twice on one list adds two entries.
        AttrItemBean defaultbean = new AttrItemBean("0", "不限");
        beans.add(0, defaultbean);
        return beans;
    }

    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // A new wheel is made on each tap. Picking a city updates the title, its tag and city_id,
        // clears every filter through resetChose, and then reloads.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean item, UIWheelNewView uiPickView, View mClickView) {
                textView.setText(item.getTitle() + "商圈");
                textView.setTag(item.getId());
                city_id = item.getId();
                resetChose();
                initFirstData();

            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");

            }
        });
        // With an empty current id the wheel opens at its default position; otherwise it scrolls
        // to the index of that id within sourcData.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        // Hides the keyboard first so that it does not cover the wheel shown at the bottom.
        InputMethodUtils.hideSoftKeyboard(mContext, tvTitleName);
        uiOnePickView.showAtBottom(textView);
    }

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if(tag!=null&&(tag instanceof String)&&tag.equals("refresh")){
            initData();
        }
    }

    /**
     * 重置操作
     */
    private void resetChose() {
        // Resets area, search text and tab look to their defaults without sending a request.
        // Callers reload after calling it.
        area_id = "";
        tvAreaType.setText("区域");
        tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvAreaType.setTextColor(getResources().getColor(R.color.new_gray_666666));
        title = "";
        llSearch.setVisibility(View.VISIBLE);
        llSearchEdt.setVisibility(View.GONE);
        tvSearch.setText("输入商圈名称");
        edtSerach.setText("");
    }

    private void justDoSearch() {
        // The query is taken straight from the edit field, so an empty field clears the title
        // filter. The reset to page 1 happens before the request is made.
        title = edtSerach.getText().toString();
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        initTitle();
        initPtr();
        initSwipMenu();
    }

    /**
     * 初始化滑动菜单
     */
    private void initSwipMenu() {
        // changeItem is added before deleteItem, so the click listener's index 0 is modify and
        // index 1 is delete; reordering the adds would swap the actions.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                // item background
                deleteItem.setBackground(R.drawable.selector_red);
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(mContext, 44));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(14);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // create "change" item
                SwipeMenuItem changeItem = new SwipeMenuItem(mContext);
                // item background
                changeItem.setBackground(R.drawable.selector_green);
                // set item width
                changeItem.setWidth(DisplayUtil.dip2px(mContext, 44));
                // set item title
                changeItem.setTitle("修改");
                // set item title fontsize
                changeItem.setTitleSize(14);
                // set item title font color
                changeItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(changeItem);
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        recyclerView.setMenuCreator(creator);
        recyclerView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(final int mposition, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        if (rules != null && rules.contains("2")) {
                            // The row is passed as a Parcelable together with city_id, so the edit
                            // screen opens with both the item and its city.
                            if (lists.get(mposition) != null) {
                                startActivityForResult(new Intent(mContext, CircleNewAddActivity.class)
                                        .putExtra("data", (Parcelable) lists.get(mposition))
                                        .putExtra("city_id",city_id), REQUEST_CHANGE);
                            }
                        } else {
                            String toastStr = "您无权修改楼盘，如有疑问请联系管理人员！";
                            String[] btnarr_fe = new String[] { "确定"};
                            DialogMaker.showCommonAlertDialog(mContext, toastStr, "", btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        }
                        break;
                    case 1:
                        if (rules != null && rules.contains("3")) {
                            if (lists.get(mposition) != null) {
                                String[] btn = new String[]{"取消", "确定"};
                                DialogMaker.showSimpleAlertDialog(mContext, "是否确定删除", "", btn, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        // Position 1 is "确定" in the button array, so only
                                        // confirming deletes. The row is read again at that
                                        // moment, by the position captured when the menu was
                                        // clicked.
                                        if(position==1){
                                            CircleItemBean circleItemBean = lists.get(mposition);
                                            if (circleItemBean != null) {
                                                doDelBuild(circleItemBean.getId());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, true, true, null);
                            }
                        } else {
                            String toastStr = "您无权删除商圈，如有疑问请联系管理人员！";
                            String[] btnarr_fe = new String[] { "确定"};
                            DialogMaker.showCommonAlertDialog(mContext, toastStr, "", btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        }
                        break;
                }
            }
        });
        // The list's own refresh callback, onRefresh, is empty; only load-more goes through this
        // listener, while pull-to-refresh is handled by ptrLayout.
        recyclerView.setXListViewListener(this);
    }

    /**
     * 删除商圈
     *
     * @param id
     */
    private void doDelBuild(String id) {
        // Deletes by id. The server's message is toasted whatever the code is, and only code 200
        // triggers a full reload.
        showWaitDialog("", true, null);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        doPostRequest("Business/del", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    BaseResultBean baseResultBean = new Gson().fromJson(responseString, BaseResultBean.class);
                    CommonUtils.showToast(mContext, baseResultBean.getMsg(), Toast.LENGTH_SHORT);
                    if (baseResultBean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }
        });
    }

    /**
     * 第一次加载数据
     */
    private void initFirstData() {
        // Delayed by 100 ms before autoRefresh is triggered; the refresh then calls
        // onRefreshBegin, which sets page to 1 and fetches.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100L);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags are left to the list so that swipe menus open without starting a
        // pull-to-refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can only start when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
    }

    /**
     * 从网络中获取数据
     */
    private void getDataList() {
        // Empty filters are left out of the request entirely. pageIndex and row are always sent,
        // with row taken from mPageSize.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(city_id)) {
            params.put("city_id", city_id);
        }
        if (!TextUtils.isEmpty(area_id)) {
            params.put("area_id", area_id);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);

        doGetReqest("Business/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // Page 1 ends the refresh animation and replaces the rows. Any later page appends
                // and decides whether more pages remain.
                if (page == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        recyclerView.onRefreshComplete();
                    }
                    if (!TextUtils.isEmpty(responseString)) {
                        try {
                            CircleModelBean bean = new Gson().fromJson(responseString, CircleModelBean.class);
                            // The city list is taken only while city_id is still empty, which
                            // means on the first successful load. The first city becomes the
                            // current one and its id is stored as the title's tag for the picker.
                            if (TextUtils.isEmpty(city_id)) {
                                sourceCityData = bean.getCity_data();
                                if (sourceCityData != null && sourceCityData.size() > 0) {
                                    if (sourceCityData.size() > 1) {
                                        tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_selected, 0);
                                    } else {
                                        tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    }
                                    city_id = sourceCityData.get(0).getId();
                                    tvTitleName.setText(sourceCityData.get(0).getName() + "商圈");
                                    tvTitleName.setTag(city_id);
                                }
                            }
                            // rules is rebuilt from every first-page response, so permissions
                            // follow the latest load.
                            rules = new ArrayList<>();
                            rules.addAll(bean.getRule_data());
                            ArrayList<CircleItemBean> beans = bean.getLists();
                            // The rows are cleared and refilled in place. When there are no rows,
                            // the list is hidden and tvMask is shown instead.
                            if (lists.size() > 0) {
                                lists.clear();
                            }
                            if (beans != null && !beans.isEmpty()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                lists.addAll(beans);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            mMenuAdapter.notifyDataSetChanged();
                            // Scrolls back to the top, since a first page replaces whatever was
                            // shown before.
                            recyclerView.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    ArrayList<CircleItemBean> beans = null;
                    if (!TextUtils.isEmpty(responseString)) {
                        try {
                            CircleModelBean bean = new Gson().fromJson(responseString, CircleModelBean.class);
                            beans = bean.getLists();
                            if (beans != null) {
                                lists.addAll(beans);
                                mMenuAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {

                        }
                    }
                    // Fewer rows than the page size means the last page was reached. For example,
                    // with a page size of 10 and 7 rows returned, loading more stops; a failed
                    // parse leaves beans null and also stops it.
                    if (beans == null || beans.size() < mPageSize) {
                        // 不能加载更多
                        recyclerView.setLoadCompleted(true);
                    } else {
                        recyclerView.setLoadCompleted(false);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (page == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    // A failed later page rolls page back, so the next onLoadMore asks for the
                    // same page again.
                    page -= 1;
                    recyclerView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child activity that returns RESULT_OK reloads
        // the list from page 1.
        switch (resultCode) {
            case Activity.RESULT_OK:
                initFirstData();
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request; onError undoes this when the fetch fails.
        page += 1;
        getDataList();
    }
}
