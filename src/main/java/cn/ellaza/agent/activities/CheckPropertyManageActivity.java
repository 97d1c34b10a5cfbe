/*
 * Shows a paged, pull-to-refresh list of property-check records that can be filtered by role, by
 * building and by a "more" panel. Each of the three dropdown popups writes its choice into filter
 * fields (identity, houseId, model, trade_type, status, trade) and then calls initFirstData.
 * getList turns the current fields into query parameters for "property/index": on page 1 it
 * replaces the shared list, and on later pages it appends to it. Building options are fetched from
 * "property/housesFilterList" only when first needed for a role, and then cached per role.
 * onCreate builds the role data before the popups and the popups before the first load.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CheckPropertyListAcapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CheckPropertyBean;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.FilterHouseResourceBean;
import cn.ellaza.agent.beans.MemberBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.FlowActionListener;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.FilterCheckPropertyMorePopupWindow;
import cn.ellaza.agent.views.FilterNodefaultPopupWindow;
import cn.ellaza.agent.views.FilterSingChoosePopupWindow;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * page, mPageSize, mContext, doGetReqest and the loading dialog come from the superclass.
 */
public class CheckPropertyManageActivity extends RefreshBothListViewActivity {
    /**
     * Request code that makes onActivityResult reload the list.
     */
    private final static int REQUEST_CHAT = 1;
    /**
     * getRoleString gives index 0 the id "1" and index 1 the id "2"; those ids are what identity
     * holds and what is sent as user_type.
     */
    private static final String[] DATA_ROLE = {"代理人", "服务商"};

    private FlowActionListener mListener;
    private List<CheckPropertyBean> lists;
    /**
     * Holds the chosen building's title, because getListData uses the title as the id. It is sent
     * as houses_title, and an empty value means no building filter.
     */
    private String houseId = "";
    /**
     * Always "1" or "2" once set by the role popup, and "1" by default. It picks both the
     * request's user_type and which building cache onClick reads.
     */
    private String identity = "1";
    private String model = "";
    /**
     * These three start out null. TextUtils.isEmpty treats null like "", so getList leaves them
     * out until the "more" panel sets them.
     */
    private String trade_type;
    private String status;
    private String trade;

    //数据
    private List<AttrItemBean> filterAgentHouseBeans = null;
    /**
     * null means this role's buildings have not been fetched yet. The agent list above follows the
     * same rule.
     */
    private List<AttrItemBean> filterServerHouseBeans = null;
    private AttrDataBean attrDataBean;
    private List<AttrItemBean> date_role;
    private List<AttrItemBean> data_price;
    private FilterSingChoosePopupWindow housePopWindow;
    private FilterNodefaultPopupWindow rolePopWindow;
    private FilterCheckPropertyMorePopupWindow morePopWindow;

    private CheckPropertyListAcapter mAdapter;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_expand_house)
    TextView tvExpandHouse;
    @Bind(R.id.tv_expand_role)
    TextView tvExpandRole;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ll_expand_house)
    LinearLayout llExpandHouse;
    @Bind(R.id.ll_expand_role)
    LinearLayout llExpandRole;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;


    @Override
    public void onButtonClicked(Dialog dialog, int type, Object obj) {
        // Reloads only when obj is exactly the string "refresh"; instanceof is already false for
        // null.
        if (obj != null && obj instanceof String && obj.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractmanage);
        ButterKnife.bind(this);
        setRefreshView(ptrLayout, ptrListView);
        // Must come before initView, because initRolePop passes date_role to the popup's
        // constructor.
        getProperRightData();
        initView();
        initData();
    }

    private void getProperRightData() {
        date_role = getRoleString();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a fresh two-item list each call, for example ("2", DATA_ROLE[1]) for the second role.
     */
    private List<AttrItemBean> getRoleString() {
        List<AttrItemBean> list = new ArrayList<>();
        list.add(new AttrItemBean("1", DATA_ROLE[0]));
        list.add(new AttrItemBean("2", DATA_ROLE[1]));
        return list;
    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initFilterData(final String myidentity) {
        Map<String, String> params = new HashMap<>();
        params.put("user_type", myidentity + "");
        // The captured myidentity, not the current identity field, decides which cache the
        // response fills, so a reply that arrives after a role switch still lands under the role
        // it was requested for.
        doGetReqest("property/housesFilterList", params, true, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String response) {
                Type listType = new TypeToken<ArrayList<FilterHouseResourceBean>>() {
                }.getType();
                List<FilterHouseResourceBean> beans = new Gson().fromJson(response, listType);
                List<AttrItemBean> itembeans = getListData(beans);
                // Any value other than "1" is stored in the service-provider cache.
                if (myidentity.equals("1")) {
                    if (filterAgentHouseBeans == null) {
                        filterAgentHouseBeans = itembeans;
                    } else {
                        // Refilling in place keeps the cached list object the same one that was
                        // first stored.
                        filterAgentHouseBeans.clear();
                        filterAgentHouseBeans.addAll(itembeans);
                    }
                } else {
                    if (filterServerHouseBeans == null) {
                        filterServerHouseBeans = itembeans;
                    } else {
                        filterServerHouseBeans.clear();
                        filterServerHouseBeans.addAll(itembeans);
                    }
                }
                // The popup is filled with the fresh list and opened as soon as the fetch
                // succeeds, so the first click on the building tab both loads the options and
                // shows them.
                housePopWindow.setListData(itembeans);
                showHousePopupWindow();
            }
        });
    }

    private void initView() {
        initTitle();
        // The sign-contract callback is a no-op; the adapter only needs a non-null listener
        // instance.
        mListener = new FlowActionListener() {
            @Override
            public void doSignContract(String buyer_id, String agent_id, String property_id, String property_title,
                                       String model, MemberBean buyer, int buyer_type, MemberBean agent, int agent_type, MemberBean houseServer, int houseServerType, String type) {
            }
        };
        lists = new ArrayList<>();
        // The adapter holds the same lists object that getList clears and refills, so each change
        // needs notifyDataSetChanged afterwards.
        mAdapter = new CheckPropertyListAcapter(mContext, lists, mListener);
        ptrListView.setAdapter(mAdapter);

        //初始化弹窗数据
        initHousePop();
        initRolePop();
        initMorePop();
    }

    private EaseUserInfo getChatObject(MemberBean userInfo, int role) {
        // The role int is passed on as its decimal string, for example 2 becomes "2".
        EaseUserInfo user = new EaseUserInfo(userInfo.getId(), userInfo.getHx_id(), userInfo.getNickname(),
                userInfo.getHead_link(), role + "");
        return user;
    }

    private void initTitle() {
        tvTitleName.setText("产权查验");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPullUpToRefresh() {
        // The page is advanced before the request; onError moves it back so the next pull-up asks
        // for the same page again.
        page++;
        getList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to page 1 makes getList replace the list instead of appending to it.
        page = 1;
        getList();
    }

    @OnClick({R.id.ll_expand_more, R.id.ll_expand_house, R.id.ll_expand_role})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_expand_more:
                showMorePopupWindow();
                break;
            case R.id.ll_expand_house:
                // Uses the cached buildings for this role when there are any, and otherwise
                // fetches them, which opens the popup on success. An identity that is neither "1"
                // nor "2" does nothing.
                if (identity.equals("1")) {//代理人
                    if (filterAgentHouseBeans != null) {
                        housePopWindow.setListData(filterAgentHouseBeans);
                        showHousePopupWindow();
                    } else {
                        initFilterData(identity);
                    }
                } else if (identity.equals("2")) {//服务商
                    if (filterServerHouseBeans != null) {
                        housePopWindow.setListData(filterServerHouseBeans);
                        showHousePopupWindow();
                    } else {
                        initFilterData(identity);
                    }
                }
                break;
            case R.id.ll_expand_role:
                showRolePopupWindow();
                break;

        }
    }

    private List<AttrItemBean> getListData(List<FilterHouseResourceBean> filterAgentHouseBeans) {
        List<AttrItemBean> beans = new ArrayList<>();
        // The size check only skips the loop; an empty response still goes through addAttrNoLimit.
        if (filterAgentHouseBeans.size() > 0) {
            for (FilterHouseResourceBean bean : filterAgentHouseBeans) {
                // The title serves as both id and label, so selecting a building puts its title
                // into houseId.
                beans.add(new AttrItemBean(bean.getHouses_title(), bean.getHouses_title()));
            }
        }
        beans = CityUtils.addAttrNoLimit(beans);
        return beans;
    }


    private void initHousePop() {
        // The popup and its select listener are created only once, while the dismiss listener is
        // set on every call.
        if (housePopWindow == null) {
            housePopWindow = new FilterSingChoosePopupWindow(mContext, new ArrayList<AttrItemBean>(), tvExpandHouse);
            housePopWindow.setSelectListener(new FilterSingChoosePopupWindow.SelectListener() {
                @Override
                public void getValue(AttrItemBean bean, String title) {
                    // A null bean means the selection was cleared, so the filter is dropped and
                    // the tab goes back to grey with a down arrow.
                    if (bean == null){
                        houseId = "";
                        tvExpandHouse.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
                    }else {
                        houseId = bean.getId();
                        tvExpandHouse.setTextColor(getResources().getColor(R.color.new_green_20c063));
                        tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
                    }
                    // An empty title falls back to "房源", and onDismiss compares the label against
                    // that same text to choose grey or green.
                    title = TextUtils.isEmpty(title) ? "房源" : title;
                    tvExpandHouse.setText(title);
                    initFirstData();
                }
            });
        }
        // A focusable PopupWindow with outside touch enabled closes when the user taps outside it,
        // and that fires the dismiss listener.
        housePopWindow.setFocusable(true);
        housePopWindow.setOutsideTouchable(true);
        housePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The label text is the only state read here: "房源" means no building is chosen.
                if (tvExpandHouse.getText().toString().equals("房源")) {
                    tvExpandHouse.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
                } else {
                    tvExpandHouse.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
                }
            }
        });
    }

    private void initRolePop() {
        if (rolePopWindow == null) {
            rolePopWindow = new FilterNodefaultPopupWindow(mContext, date_role);
            rolePopWindow.setSelectListener(new FilterNodefaultPopupWindow.SelectListener() {
                @Override
                public void getValue(AttrItemBean bean, String title) {
                    // Switching role clears the building and "more" filters before reloading,
                    // since building options differ by role. For example, picking the second entry
                    // sets identity to "2", houseId and the four "more" fields to "", and then
                    // calls initFirstData.
                    identity = bean.getId();
                    tvExpandRole.setTextColor(getResources()
                            .getColor(R.color.new_green_20c063));
                    tvExpandRole.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_expand_arrowdown, 0);
                    tvExpandRole.setText(title);
                    //house 置空，more置空
                    resetHousePop();
                    resetMorePop();
                    initFirstData();
                }
            });
        }
        rolePopWindow.setFocusable(true);
        rolePopWindow.setOutsideTouchable(true);
        rolePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // The role tab is always restored to green, because a role is always in effect.
                tvExpandRole.setTextColor(getResources()
                        .getColor(R.color.new_green_20c063));
                tvExpandRole.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.icon_expand_arrowdown, 0);
            }
        });
    }


    private void resetHousePop() {
        houseId = "";
        housePopWindow.resetView();
    }

    private void resetMorePop() {
        // Set to "" rather than null; getList leaves out both kinds of value in the same way.
        model = "";
        trade_type = "";
        status = "";
        trade = "";
        morePopWindow.resetView();
    }

    private void initMorePop() {
        if (morePopWindow == null) {
            morePopWindow = new FilterCheckPropertyMorePopupWindow(mContext, tvExpandMore);
            morePopWindow.setOnSelectListener(new FilterCheckPropertyMorePopupWindow.OnSelectListener() {
                @Override
                public void getValue(Intent intent) {
                    // A null intent means the panel was cleared.
                    if (intent == null) {
                        model = "";
                        trade_type = "";
                        status = "";
                        trade = "";
                        onRefreshMoreTitle("更多", tvExpandMore, true);
                    } else {
                        // The extras map in pairs: "type" to model, "house" to trade_type, "state"
                        // to status and "housetype" to trade. A missing extra gives null, which
                        // getList leaves out.
                        model = intent.getStringExtra("type");
                        trade_type = intent.getStringExtra("house");
                        status = intent.getStringExtra("state");
                        trade = intent.getStringExtra("housetype");
                        // Both branches reload through onRefreshMoreTitle; the "更多" label is what
                        // onDismiss checks to decide grey or green.
                        onRefreshMoreTitle("多选", tvExpandMore, false);
                    }
                }
            });

        }
        morePopWindow.setFocusable(true);
        morePopWindow.setOutsideTouchable(true);
        morePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (tvExpandMore.getText().toString().equals("更多")) {
                    tvExpandMore.setTextColor(getResources()
                            .getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_graydown, 0);
                } else {
                    tvExpandMore.setTextColor(getResources()
                            .getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.icon_expand_arrowdown, 0);
                }
            }
        });
    }


    // 房源
    private void showHousePopupWindow() {
        // While open, the tab uses the selector colour and an up arrow, and the dismiss listener
        // set in initHousePop restores it.
        tvExpandHouse.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);

        // Anchored under the tab container and dropped 1 dp so it does not cover the container's
        // bottom edge.
        housePopWindow.showAsDropDown(llExpandHouse, 0, DisplayUtil.dip2px(mContext, 1));
    }

    // 角色
    private void showRolePopupWindow() {
        tvExpandRole.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandRole.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);

        rolePopWindow.showAsDropDown(llExpandRole, 0, DisplayUtil.dip2px(mContext, 1));
    }

    // 更多
    private void showMorePopupWindow() {
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);

        morePopWindow.showAsDropDown(llExpandMore, 0, DisplayUtil.dip2px(mContext, 1));
    }

    /**
     * Hands the label to the popup's title logic and then reloads the list with the new filters.
     */
    private void onRefreshMoreTitle(String all, TextView mTvTitle, boolean isTitle) {
        morePopWindow.setChooseTitle(mContext, "更多", all, mTvTitle);
        initFirstData();
    }

    /**
     * Builds the query from the current fields. For example, page 2, identity "2", houseId "" and
     * model "A" give pageIndex=2, row=mPageSize, user_type=2 and model=A, with no houses_title.
     */
    private void getList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        params.put("user_type", identity);
        if (!TextUtils.isEmpty(houseId)) {
            params.put("houses_title", houseId);
        }
        if (!TextUtils.isEmpty(model)) {
            params.put("model", model);
        }
        if (!TextUtils.isEmpty(trade_type)) {
            params.put("trade_type", trade_type);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(trade)) {
            params.put("trade", trade);
        }
        doGetReqest("property/index", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String response) {
                // The first page stops both refresh indicators and replaces the whole list.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    Type listType = new TypeToken<ArrayList<CheckPropertyBean>>() {
                    }.getType();
                    ArrayList<CheckPropertyBean> beans = new Gson().fromJson(response, listType);
                    // Clearing before adding makes a pull-down refresh replace the rows instead of
                    // duplicating them.
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    // A null or empty first page hides the list and shows tvMask in its place.
                    if (beans == null || beans.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Later pages are appended to the rows already shown.
                    Type listType = new TypeToken<ArrayList<CheckPropertyBean>>() {
                    }.getType();
                    ArrayList<CheckPropertyBean> beans = new Gson().fromJson(response, listType);
                    if (beans != null) {
                        lists.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A full page means more rows may exist. With mPageSize 10, a reply of 10
                    // keeps loading open, while 7, or a null body, marks loading as complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On page 1 the indicators are just stopped; on later pages the page is moved back
                // so the next pull-up retries it.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    page--;
                    ptrListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's data, which is the same lists object getList fills.
        CheckPropertyBean bean = (CheckPropertyBean) mAdapter.getData().get(position);
        if (bean != null) {
            // The detail screen gets the record's property id and the current role id ("1" or
            // "2").
            startActivity(new Intent(context, CheckPropertyDetailActivity.class).putExtra("id", bean.getProperty_id()).putExtra("role", identity));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CHAT trigger a reload; other request codes are ignored here.
        if (requestCode == REQUEST_CHAT) {
            initFirstData();
        }
    }
}
