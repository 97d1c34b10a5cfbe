/*
 * Shows a paged list of property entries for one city and lets the user narrow it by area or
 * business circle and by title, switch city, and open, add, edit or delete entries. A full reload
 * goes through initFirstData, which starts the pull-to-refresh layout. Its handler sets page to 1
 * and calls getDataList, which sends the current filter fields to "Houses/lists"; for page 1 the
 * reply replaces lists in place and refreshes the adapter, while onLoadMore raises page and
 * appends. The first page-1 reply also picks a default city when none is set and supplies rules,
 * the permission codes that gate adding ("1"), editing ("2") and deleting ("3"). A RESULT_OK from
 * any screen started here triggers a reload through onActivityResult.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BuildManageNewListAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.BuildItemBean;
import cn.ellaza.agent.beans.BuildModelBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.DefaultAreaSinglePopWindow;
import cn.ellaza.agent.views.DialogMaker;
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
 * 楼盘管理
 */

public class BuildManageNewActivity extends BaseActivity implements View.OnClickListener, IXListViewListener {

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
     * Adapter built once around the same lists object, so lists must be cleared and refilled,
     * never reassigned, for the adapter to see new rows.
     */
    private BuildManageNewListAdapter mMenuAdapter;
    /**楼盘相关的*/
    private List<BuildItemBean> lists;

    /**
     * Request code for the add and edit screens; REQUEST_CODE below serves the detail screen.
     * onActivityResult ignores request codes, so both reload alike.
     */
    private static final int REQUEST_CHANGE = 99;
    /**
     * Permission codes from the latest page-1 reply. Until that first load succeeds it is null, so
     * the add, edit and delete actions all show the no-permission dialog.
     */
    private ArrayList<String> rules;
    public static final int REQUEST_CODE = 453;
    /**
     * 页索引（开始为1）
     */
    private int page = 1;
    /**
     * Area id from the area popup. An empty value leaves that filter out of the list request, and
     * business_id below works the same way.
     */
    private String area_id = "";
    private String business_id = "";

    /**城市列表*/
    private List<AttrItemBean> sourceCityData;
    /**
     * 楼盘标题
     */
    private String title;
    /**
     * Currently selected city id. While it is empty, the next page-1 reply sets it to the first
     * city that reply lists.
     */
    private String city_id = "";

    /**区域弹窗*/
    private DefaultAreaSinglePopWindow areaPopWindow;
    /**
     * Areas parsed from preferences for the current city and used to build areaPopWindow.
     */
    private ArrayList<ItemAreaBean> data_area;
    /**
     * Wheel picker for cities, created anew each time showDataView runs.
     */
    private UIWheelNewView uiOnePickView = null;


    /**
     * A dialog button whose tag is the string "refresh" starts a full reload. Taps with any other
     * tag, or a null tag, do nothing.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    /**
     * Binding must come before initView, which uses the bound views. initView must install the
     * refresh handler before initData starts the first refresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_manage_new_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initData() {
        // Shows the loading dialog, then starts a refresh through the pull-to-refresh layout,
        // which resets to page 1.
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Sends clicks from the title bar, search bar and area filter to onClick, then creates lists
     * and the adapter that stays attached to it.
     */
    private void initTitle() {
        tvTitleName.setText("楼盘");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);
        tvTitleName.setOnClickListener(this);
        llAreaType.setOnClickListener(this);

        lists = new ArrayList<BuildItemBean>();
        mMenuAdapter = new BuildManageNewListAdapter(mContext,lists);
        recyclerView.setAdapter(mMenuAdapter);
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes lists directly. Entries without an id open nothing; for the
                // rest, the detail screen also receives rules.
                String mId = lists.get(position).getId();
                if (!TextUtils.isEmpty(mId)) {
                    startActivityForResult(new Intent(mContext, BuildDetailActivity.class).putExtra("id", mId).
                            putExtra("rules", rules), REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Adding needs both a chosen city, which is passed to the add screen, and the "1"
                // code. Otherwise a one-button alert reports the missing permission, and its
                // callbacks do nothing.
                if (!TextUtils.isEmpty(city_id) && rules != null && rules.contains("1")) {
                    startActivityForResult(new Intent(mContext, BuildNewAddActivity.class).putExtra("city_id", city_id), REQUEST_CHANGE);
                } else {
                    String toastStr = "您无权录入楼盘，如有疑问请联系管理人员！";
                    String[] btnarr_fe = {"确定"};
                    DialogMaker.showCommonAlertDialog(mContext,
                            toastStr,
                            "",
                            btnarr_fe, new DialogMaker.DialogCallBack() {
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
                // The city picker opens only when the reply listed more than one city. The title's
                // tag holds the current city id, which preselects that city in the wheel.
                if (sourceCityData != null && sourceCityData.size() > 1) {
                    String rpId = AndroidUtils.getText((String) tvTitleName.getTag());
                    showDataView(tvTitleName, sourceCityData, rpId);
                }
                break;
            case R.id.ll_search:
                // Swaps the collapsed search bar for the text field, focuses it and toggles the
                // soft keyboard open.
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.btn_seach:
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                // This local title only sets the bar's label, which falls back to the default
                // prompt when the text is empty. justDoSearch reads the text again into the title
                // field that the request uses.
                String title = edtSerach.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    tvSearch.setText("输入楼盘名称");
                } else {
                    tvSearch.setText(title);
                }
                justDoSearch();
                break;
            case R.id.ll_area_type:
                if (!TextUtils.isEmpty(city_id)) {
                    String oldCity = PerferencesHelper.getStringData("build_city_id");
                    // The area popup is rebuilt when none exists yet or the city differs from the
                    // one saved in preferences. Otherwise the existing areaPopWindow is shown again.
                    if (areaPopWindow == null || TextUtils.isEmpty(oldCity) || !city_id.equals(oldCity)) {
                        // The current city is saved first, so a later tap with the same city
                        // reuses this popup.
                        PerferencesHelper.setInfo("build_city_id", city_id);
                        String areaData = "";
                        // Areas come from the JSON city list stored under "addrattr_business". The
                        // entry whose id equals city_id has its contained areas written back under
                        // "build_city_data", then read out again as a JSON string for parsing
                        // below.
                        String areaStr = PerferencesHelper.getStringData("addrattr_business");
                        if (!TextUtils.isEmpty(areaStr)) {
                            Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
                            }.getType();
                            List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaStr, listType);
                            for (int i = 0; i < cityDataBeanList.size(); i++) {
                                TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                                if (cityDataBean.getId().equals(city_id)) {
                                    PerferencesHelper.putObject("build_city_data", cityDataBean.getContain());
                                    areaData = PerferencesHelper.getStringData("build_city_data");
                                    break;
                                }
                            }
                        }

                        // When nothing is stored or no city matches, the popup is still built,
                        // from an empty area list.
                        if (!TextUtils.isEmpty(areaData)) {
                            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
                            }.getType();
                            data_area = new Gson().fromJson(areaData, listType);
                            setExpandAreaView(data_area);
                        } else {
                            setExpandAreaView(new ArrayList<ItemAreaBean>());
                        }
                    }
                    showAreaPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 区域
     */
    private void showAreaPopupWindow() {
        // Marks the area label as active with the selected arrow and green text. It then shows the
        // popup under the label with offsets 0 and 5 through HouseListUtils.
        tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        tvAreaType.setTextColor(getResources().getColor(R.color.new_green_20c063));
        HouseListUtils.showPopWindow(areaPopWindow, tvAreaType, 0, 5);
    }
    private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
        // Builds a fresh popup over the areas after passing them through
        // CityUtils.addAllLimitSeach, and installs the listener that applies a choice.
        areaPopWindow = new DefaultAreaSinglePopWindow(mContext, CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaSinglePopWindow.SelectListener() {

            @Override
            public void getValue(CustomAreaBean beans, String title) {
                // A null selection clears both filters and restores the default label. Otherwise
                // the label keeps only the first four characters, so "ABCDEFG" shows as "ABCD",
                // and the ids come from getDist and getBusiness_circle. Either way the list then
                // reloads from page 1.
                if (beans == null) {
                    tvAreaType.setText("区域");
                    area_id = "";
                    business_id = "";
                } else {
                    String titleStr;
                    if (AndroidUtils.getText(title).length() > 4) {
                        titleStr = title.substring(0, 4);
                    } else {
                        titleStr = title;
                    }
                    tvAreaType.setText(titleStr);
                    area_id = beans.getDist();
                    business_id = beans.getBusiness_circle();
                }

                initFirstData();
            }
        });
        // Focusable and outside-touchable let a tap outside close the popup, which fires the
        // dismiss listener below.
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close, the arrow and color show whether an area filter is set. The label is
                // gray with the default arrow while it still reads the default text, and green
                // with the other arrow once an area is chosen.
                if (tvAreaType.getText() != null && "区域".equals(tvAreaType.getText().toString())) {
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
     * 选择城市
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // Opens a wheel over the city list, anchored to the given text view and shown at the
        // bottom.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {

            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View v) {
                // Picking a city shows its title plus a suffix and stores its id in the tag for
                // the next preselection. The area and search filters are then cleared before
                // reloading, because they belonged to the previous city.
                textView.setText(bean.getTitle() + "楼盘");
                textView.setTag(bean.getId());

                city_id = bean.getId();
                resetChose();
                initFirstData();
            }

            @Override
            public void clearData() {
                // Clearing blanks both the text and the tag, so the next picker opens without a
                // preselected city.
                textView.setText("");
                textView.setTag("");
            }

        });
        // When a current city id is known, its index in the list preselects the wheel.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        InputMethodUtils.hideSoftKeyboard(mContext, tvTitleName);
        uiOnePickView.showAtBottom(textView);
    }

    /**重置筛选条件*/
    private void resetChose() {
        // Clears the area, business and title filters and returns the area label and search bar to
        // their default look. It does not reload by itself.
        area_id = "";
        business_id = "";
        tvAreaType.setText("区域");
        tvAreaType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
        tvAreaType.setTextColor(getResources().getColor(R.color.new_gray_666666));

        title = "";
        llSearch.setVisibility(View.VISIBLE);
        llSearchEdt.setVisibility(View.GONE);
        tvSearch.setText("输入楼盘名称");
        edtSerach.setText("");
    }

    /**
     * 搜索
     */
    private void justDoSearch() {
        // Copies the entered text into the title filter and fetches page 1 directly, without the
        // pull-to-refresh animation. The page-1 branch of getDataList still completes the refresh
        // state.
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
        // The order matters: initTitle creates the adapter, initPtr installs the refresh handler,
        // and initSwipMenu adds the row menu and the load-more listener.
        initTitle();
        initPtr();
        initSwipMenu();
    }

    private void initSwipMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        mContext);
                // set item background
                deleteItem.setBackground(R.drawable.selector_red);
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(mContext, 44));
                // Each row's menu gets two 44dp buttons with white titles: green for edit and red
                // for delete.
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(14);
                deleteItem.setTitleColor(0xffffffff);

                SwipeMenuItem updateItem = new SwipeMenuItem(
                        mContext);
                // set item background
                updateItem.setBackground(R.drawable.selector_green);
                // set item width
                updateItem.setWidth(DisplayUtil.dip2px(mContext, 44));
                updateItem.setTitle("修改");
                updateItem.setTitleSize(14);
                updateItem.setTitleColor(0xffffffff);

                // add to menu
                menu.addMenuItem(updateItem);
                // Added after updateItem, so in the click listener index 0 means edit and index 1
                // means delete. Reordering these calls must be matched there.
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
                        // Editing needs the "2" code. It opens the add screen with the entry id
                        // and the city id under REQUEST_CHANGE.
                        if (rules != null && rules.contains("2")) {
                            if (lists.get(mposition) != null) {
                                startActivityForResult(new Intent(mContext, BuildNewAddActivity.class)
                                        .putExtra("id", lists.get(mposition).getId())
                                        .putExtra("city_id", city_id), REQUEST_CHANGE);
                            }
                        } else {
                            String toastStr = "您无权修改楼盘，如有疑问请联系管理人员！";
                            String[] btnarr_fe = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext,
                                    toastStr,
                                    "",
                                    btnarr_fe, new DialogMaker.DialogCallBack() {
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
                        // Deleting needs the "3" code and a confirmation. The buttons are cancel
                        // then confirm, so only position 1 sends the delete, and it reads the row
                        // again at that moment.
                        if (rules != null && rules.contains("3")) {
                            if (lists.get(mposition) != null) {
                                String[] btn = {"取消", "确定"};
                                DialogMaker.showSimpleAlertDialog(mContext, "是否确定删除", "", btn,
                                        new DialogMaker.DialogCallBack() {

                                            @Override
                                            public void onCancelDialog(Dialog dialog, Object tag) {

                                            }

                                            @Override
                                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                                if (position == 1) {
                                                    BuildItemBean bean = lists.get(mposition);
                                                    if (bean != null) {
                                                        doDelBuild(bean.getId());
                                                    }
                                                }

                                            }
                                        }, true, true, null);

                            }
                        } else {
                            String toastStr = "您无权删除楼盘，如有疑问请联系管理人员！";
                            String[] btnarr_fe = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext,
                                    toastStr,
                                    "",
                                    btnarr_fe, new DialogMaker.DialogCallBack() {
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

        // Load-more requests from the list arrive in this activity's onLoadMore.
        recyclerView.setXListViewListener(this);
    }

    private void doDelBuild(String id) {
        // Posts the id to "Houses/del". The server's message is shown whatever its code, and only
        // code 200 triggers a reload. An empty reply shows nothing and leaves the list as it is.
        showWaitDialog("", true, null);
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        doPostRequest("Houses/del", map, new UnpagedReqStringCallback() {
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
     * 开始刷新
     */

    private void initFirstData() {
        // Reloads do not fetch directly; they ask the layout to refresh after 100 ms. autoRefresh
        // leads to onRefreshBegin below, which resets page to 1 and calls getDataList, so every
        // reload shows the refresh header.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100L);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Keeps sideways swipes, which open row menus, from starting a pull.
        ptrLayout.disableWhenHorizontalMove(true);

        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the list itself can be pulled down, that is, when
                // it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
    }

    /**
     * 获取列表
     */
    private void getDataList() {
        // Only non-empty filters are sent, while pageIndex and row (mPageSize) are always sent.
        // With no filters on page 1, the request carries just those two.
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(city_id)) {
            params.put("city_id", city_id);
        }
        if (!TextUtils.isEmpty(area_id)) {
            params.put("area_id", area_id);
        }
        if (!TextUtils.isEmpty(business_id)) {
            params.put("business_id", business_id);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");

        doGetReqest("Houses/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Page 1 replaces the list. It ends both refresh indicators and re-enables
                // load-more before parsing.
                if (page == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        recyclerView.onRefreshComplete();
                    }
                    recyclerView.setLoadCompleted(false);

                    if (!TextUtils.isEmpty(result)) {
                        try {
                            BuildModelBean bean = new Gson().fromJson(result, BuildModelBean.class);
                            // Only while no city is chosen, the reply's city list becomes the
                            // picker's source and its first city becomes the default. The title
                            // shows a dropdown arrow only when there is more than one city.
                            if (TextUtils.isEmpty(city_id)) {
                                sourceCityData = bean.getCity_data();

                                if (sourceCityData != null && sourceCityData.size() > 0) {
                                    if (sourceCityData.size() > 1) {
                                        tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_selected, 0);
                                    } else {
                                        tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    }
                                    city_id = sourceCityData.get(0).getId();
                                    tvTitleName.setText(sourceCityData.get(0).getName() + "楼盘");
                                    tvTitleName.setTag(city_id);
                                }
                            }
                            // Permission codes are replaced on every page-1 load.
                            rules = new ArrayList<String>();
                            rules.addAll(bean.getRule_data());
                            ArrayList<BuildItemBean> beans = bean.getLists();
                            //数据请求成功清空原数据
                            if (lists.size() > 0) {
                                lists.clear();
                            }

                            // An empty page 1 hides the list and shows the mask view; otherwise
                            // the rows fill lists. Either way the scroll returns to the top.
                            if (beans == null || beans.isEmpty()) {
                                recyclerView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                lists.addAll(beans);
                            }
                            mMenuAdapter.notifyDataSetChanged();
                            recyclerView.setSelection(0);
                        }catch (Exception e){
                            // An exception while parsing or applying the reply is printed, and the
                            // remaining steps are skipped.
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Later pages append rows. A page with at least mPageSize rows leaves
                    // load-more on; a shorter, empty or unparsable page turns it off. With
                    // mPageSize at 20, a page of 20 keeps it on and a page of 12 ends it.
                    ArrayList<BuildItemBean> beans = null;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            BuildModelBean bean = new Gson().fromJson(result, BuildModelBean.class);
                            beans = bean.getLists();
                            if (beans != null) {
                                lists.addAll(beans);
                                mMenuAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (beans != null && beans.size() >= mPageSize) {
                        recyclerView.setLoadCompleted(false);
                    } else {
                        recyclerView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                //请求失败关闭refresh
                if (page == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    // A failed later page undoes the increment from onLoadMore. From page 3 it
                    // goes back to 2, and the next load-more asks for page 3 again.
                    page--;
                    recyclerView.onRefreshComplete();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so RESULT_OK from any started screen reloads the list
        // from page 1.
        switch (resultCode) {
            case Activity.RESULT_OK:
                initFirstData();
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Moves to the next page and fetches it. getDataList appends for any page above 1 and
        // rolls page back on error.
        page++;
        getDataList();
    }
}
