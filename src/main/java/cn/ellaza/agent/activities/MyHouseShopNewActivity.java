/*
 * Shows an agent's own house listings in a pull-to-refresh list, filtered by trade type (sale or
 * rent), category (residential, office or shop) and listed status, and lets the agent list, delist
 * or share items. Filter changes and successful actions call initFirstData, which makes ptrLayout
 * auto-refresh. Its handler resets page to 1 and calls getDataList, and a pull-up on the list
 * increments page and calls the same method. getDataList sends the current filter fields as
 * request parameters, replaces the list on page 1 and appends on later pages, and it drops any
 * reply whose page no longer matches page. The list is the same ArrayList the adapter holds, so it
 * is changed in place and then notifyDataSetChanged is called.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemMyShopNewAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.MyShopNewBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.SharePopupWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * 我的店铺
 *
 */
public class MyHouseShopNewActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, ItemMyShopNewAdapter.ShareUpLisener {

    /**
     * These fields are assigned by the view binder during ButterKnife.bind, so they are null
     * before that call in onCreate and after unbind.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_chose)
    ImageView ivChose;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_type_sale)
    ImageView ivTypeSale;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.layout_type)
    LinearLayout layoutType;
    @Bind(R.id.ll_below)
    LinearLayout llBelow;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.rela_allview)
    RelativeLayout relaAllview;
    @Bind(R.id.tv_house)
    TextView tvHouse;
    @Bind(R.id.tv_office)
    TextView tvOffice;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_type_sale)
    TextView tvTypeSale;
    @Bind(R.id.tv_type_rent)
    TextView tvTypeRent;
    @Bind(R.id.ll_sale_chose)
    LinearLayout llSaleChose;
    @Bind(R.id.v_touch)
    View vTouch;

    /**
     * Shared by reference with mAdapter; getDataList clears and appends to this same instance, so
     * reassigning it would leave the adapter showing the old list.
     */
    private ArrayList<MyShopNewBean> lists;
    private ItemMyShopNewAdapter mAdapter;
    /**
     * The page last requested; 1 means a full refresh. onPullUpToRefresh increments it before
     * loading, onRefreshBegin resets it to 1, and onError steps it back when a later page fails.
     */
    private int page = 1;
    private boolean trade_type_Tag = false;//出售出租的显示或隐藏标志
    private String trade_type = "1";//过滤房源（1：出售），  入参2：过滤房源（2：出租）
    private String house_cate_type = "35";//过滤房源类型（35：住宅，36：写字楼，37：商铺）
    private String unstatus_type = "3";//过滤房源状态unstatus(1:上架，2：下架 3全部)
    /**
     * The labels are all, only listed and only delisted. Their order must match popPicData and the
     * position cases in onItemMore.
     */
    private String[] popData = {"全部房源", "只看上架", "只看下架"};
    private int[] popPicData = {R.mipmap.ic_member_store_tab_pulldown_btn_all, R.mipmap.ic_member_store_tab_pulldown_btn_up, R.mipmap.ic_member_store_tab_pulldown_btn_down};
    private SearchPopupWindow morePopupWindow;
    private SharePopupWindow mPopupWindow;
    private static final int REQUEST_DETAIL = 3;
    /**
     * Text and background colours for the category tabs. They are read once in innitviews and
     * applied by resetType and by the tab cases of onClick.
     */
    int unselect;
    int select;
    int bg_select;
    int bg_unselect;

    /**
     * The id and the target status of the last list or delist request made from setUp.
     */
    private String houseId;
    private String statue;
    private Dialog numberDialog;
    private Dialog toastDialog;
    /**
     * Set once the total-count dialog has been shown, so later page-1 loads under the same filters
     * do not show it again. The category and sale/rent clicks clear it, while the status popup and
     * a manual pull-down leave it set.
     */
    private boolean toastTag = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhouseshopnew_layout);
        // Binding must come before innitviews, which dereferences the bound views to attach
        // listeners.
        ButterKnife.bind(this);
        // Records "shop" under the ui_activity preference key before the screen is built.
        PerferencesHelper.setInfo("ui_activity", "shop");
        innitviews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // Shows a loading dialog, then schedules the first auto-refresh through initFirstData.
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Wires the click listeners, reads the tab colours, configures both pull components and
     * attaches the adapter to the shared list; it depends on ButterKnife having bound the views.
     */
    private void innitviews() {
        ivBack.setOnClickListener(this);
        ivChose.setOnClickListener(this);
        ivTypeSale.setOnClickListener(this);
        tvHouse.setOnClickListener(this);
        tvOffice.setOnClickListener(this);
        tvShop.setOnClickListener(this);
        unselect = getResources().getColor(R.color.white_66ffffff);
        select = getResources().getColor(R.color.white);
        bg_select = getResources().getColor(R.color.new_black_330000);
        bg_unselect = getResources().getColor(android.R.color.transparent);
        llBelow.setOnClickListener(this);
        tvTypeSale.setOnClickListener(this);
        tvTypeRent.setOnClickListener(this);
        vTouch.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new ItemMyShopNewAdapter(this, lists);
        mAdapter.setShareUpLisener(this);
        ptrListView.setAdapter(mAdapter);
        // In simple mode a tap opens the detail screen directly. Otherwise the listing must have
        // its estate, building, unit and room number all filled; if one is empty, an alert naming
        // the first missing field is shown instead. The detail screen is started with
        // REQUEST_DETAIL so that onActivityResult can reload the list.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyShopNewBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    if (AndroidUtils.isSimpleMode()) {//普通跳转
                        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivityForResult(intent, REQUEST_DETAIL);
                    } else {
                        if (TextUtils.isEmpty(bean.getHouses_title()) || TextUtils.isEmpty(bean.getHouses_floors_title()) || TextUtils.isEmpty(bean.getUnits_name()) || TextUtils.isEmpty(bean.getHouse_no())) {
                            String[] btnarr_fe = {"确定"};
                            String titleMes = getTitltString(bean);
                            // The alert's message means "cannot view this listing". It has one
                            // confirm button and both callbacks are empty, so it only informs the
                            // user.
                            DialogMaker.showCommonAlertDialog(mContext, titleMes, "不能查看此房源", btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        } else {
                            Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                            intent.putExtra("id", bean.getId());
                            startActivityForResult(intent, REQUEST_DETAIL);
                        }
                    }
                }
            }
        });
    }

    /**
     * 返回消息
     *
     * @param bean
     * @return
     */
    private String getTitltString(MyShopNewBean bean) {
        // Checks the fields in the same order as the item-click test and returns the message for
        // the first empty one. For example, a bean with a title but no building gives 楼栋不存在
        // (building missing); if no field is empty, it returns the empty string.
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

    @Override
    public void onClick(View view) {
        // Each tab or sale/rent choice updates one filter field, clears toastTag and reloads from
        // page 1 through initFirstData; the other filters keep their values.
        switch (view.getId()) {
            case R.id.tv_house:
                // Clears all three tabs before highlighting the chosen one, so only one tab looks
                // selected.
                resetType();
                tvHouse.setTextColor(select);
                tvHouse.setBackgroundColor(bg_select);
                house_cate_type = "35";
                toastTag = false;
                initFirstData();
                break;
            case R.id.iv_chose:
                // Closes the sale/rent dropdown first, so that it and the status popup are not
                // open together.
                if (trade_type_Tag) {
                    trade_type_Tag = false;
                    llSaleChose.setVisibility(View.GONE);
                }
                showMorePopupWindow();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_type_sale:
                // Toggles the sale/rent dropdown. When opening it, the option matching the current
                // trade_type is shown in green and the other in grey.
                if (trade_type_Tag) {
                    trade_type_Tag = false;
                    llSaleChose.setVisibility(View.GONE);
                } else {
                    if ("1".equals(trade_type)) {
                        tvTypeSale.setTextColor(getResources().getColor(R.color.new_green_20c063));
                        tvTypeRent.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    } else {
                        tvTypeRent.setTextColor(getResources().getColor(R.color.new_green_20c063));
                        tvTypeSale.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    }
                    trade_type_Tag = true;
                    llSaleChose.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_office:
                resetType();
                tvOffice.setTextColor(select);
                tvOffice.setBackgroundColor(bg_select);
                house_cate_type = "36";
                toastTag = false;
                initFirstData();
                break;
            case R.id.tv_shop:
                resetType();
                tvShop.setTextColor(select);
                tvShop.setBackgroundColor(bg_select);
                house_cate_type = "37";
                toastTag = false;
                initFirstData();
                break;
            case R.id.ll_below:
                //分享是不跳页面
                sharePop();
                break;
            // Choosing sale or rent hides the dropdown, swaps the header icon to match the choice
            // and reloads.
            case R.id.tv_type_sale:
                trade_type_Tag = false;
                toastTag = false;
                llSaleChose.setVisibility(View.GONE);
                trade_type = "1";
                ivTypeSale.setImageResource(R.mipmap.ic_member_myshop_tab_change_sale);
                initFirstData();
                break;
            case R.id.tv_type_rent:
                trade_type_Tag = false;
                toastTag = false;
                llSaleChose.setVisibility(View.GONE);
                trade_type = "2";
                ivTypeSale.setImageResource(R.mipmap.ic_member_myshop_tab_change_lease);
                initFirstData();

                break;
        }
    }


    /**
     * Returns all category tabs to the unselected text colour and a transparent background.
     */
    private void resetType() {
        tvHouse.setTextColor(unselect);
        tvOffice.setTextColor(unselect);
        tvShop.setTextColor(unselect);
        tvHouse.setBackgroundColor(bg_unselect);
        tvOffice.setBackgroundColor(bg_unselect);
        tvShop.setBackgroundColor(bg_unselect);

    }

    /**
     * Posting with a 100 ms delay makes autoRefresh run after the current UI work, such as the
     * setup in onCreate, has finished. autoRefresh triggers the PtrHandler's onRefreshBegin, so
     * every caller ends in a page-1 getDataList.
     */
    private void initFirstData() {
        //下面为ptr列表第一次自动加载大法
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    //-------------------------------1.列表控件的初始化-----------------------------------------------------------------------------
    private void initPullRefresh() {
        // A pull-up on the list calls onPullUpToRefresh; pull-down refresh is driven by ptrLayout
        // instead.
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Stops horizontal swipes from starting a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh, whether manual or from initFirstData, restarts at page 1.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the inner ListView rather than the wrapper passed as content, so a
                // pull-down starts only when the list itself is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        // pageIndex carries page and row carries mPageSize; the three filter fields are sent as
        // they currently stand.
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        params.put("trade_type", trade_type);
        params.put("house_cate_type", house_cate_type);
        params.put("unstatus_type", unstatus_type);
        // Captures the page this request is for, so a reply is dropped if page has moved on. For
        // example, a pull-up sets page to 2 and a pull-down then resets it to 1, so the page-2
        // reply returns early.
        final int reqPage = page;
        doGetReqestReturnWithHeader("store/index_get", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                if (reqPage != page) {
                    return;
                }
                // A page-1 reply replaces the list contents; any later page is appended.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ArrayList<MyShopNewBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<MyShopNewBean>>() {
                    }.getType());
                    if (headers != null && headers.length > 0) {
                        for (int i = 0; i < headers.length; i++) {
                            // The server reports the total number of matching listings in this
                            // header. A missing or empty value counts as 0, which shows no dialog.
                            if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                                String count = headers[i].getValue();
                                if (TextUtils.isEmpty(count)) {
                                    count = "0";
                                }
                                // Shows 共有N个房源 (N listings in total) once per filter change, first
                                // closing any count dialog still open, and closes it after 1000
                                // ms.
                                if (!toastTag && Integer.parseInt(count) > 0) {
                                    if (numberDialog != null && numberDialog.isShowing()) {
                                        numberDialog.dismiss();
                                    }
                                    numberDialog = DialogMaker.showNumDialog(MyHouseShopNewActivity.this.mContext, "共有" + count + "个房源", null, false, null);
                                    if (numberDialog != null && !numberDialog.isShowing()) {
                                        numberDialog.show();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (null != numberDialog && numberDialog.isShowing()) {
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

                    // Old items are cleared even when the new page is empty, so an empty result
                    // shows tvMask instead of stale rows.
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans != null && !beans.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Scrolls back to the top after a replace so that the new first page is
                    // visible.
                    ptrListView.getRefreshableView().setSelection(0);
                } else {
                    // A later page with an empty body adds nothing and leaves beans null, which
                    // marks loading as complete.
                    ArrayList<MyShopNewBean> beans = null;
                    if (!TextUtils.isEmpty(result)) {
                        beans = new Gson().fromJson(result, new TypeToken<ArrayList<MyShopNewBean>>() {
                        }.getType());
                        if (beans != null) {
                            lists.addAll(beans);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // A full page of at least mPageSize items means more may exist, so pull-up
                    // stays enabled; a shorter page ends loading. For example, with mPageSize 10,
                    // a reply of 7 items sets load completed.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The pull header is stopped here; the list keeps whatever it held.
                ptrLayout.refreshComplete();
                // Only a later page that is still current is rolled back. If page 3 fails, page
                // returns to 2 and load-more is re-enabled, so the next pull-up asks for page 3
                // again; a failed page 1 leaves page at 1.
                if (reqPage > 1 && reqPage == page) {
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });

    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Advances page before the request; onError undoes this step if the request fails.
        page++;
        getDataList();
    }

    /**
     * 房源上下架 接口
     *
     * @param id     房源id
     * @param status 0 房源下架，1房源上架
     */
    private void doUpdown(String id, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        showWaitDialog("", true, null);
        // On a result code of 200 the server message is toasted and the list reloads from page 1;
        // failures are handled by HTTP status in onError.
        doPostRequest("house/unstatus", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(MyHouseShopNewActivity.this.mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
                // Status 401 shows a dialog whose confirm button clears the saved broker and
                // account and the cache directory, then opens LoginActivity. Any status other than
                // 401 and 410 only closes the wait dialog.
                switch (statusCode) {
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
                    case 410:
                        // For 410 the body is parsed as BaseResultBean and its message is shown
                        // under the title 未完善房源 (incomplete listing). The first listener only
                        // dismisses the dialog; the second also opens this listing's detail screen
                        // for REQUEST_DETAIL.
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
                                Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                                intent.putExtra("id", id);
                                startActivityForResult(intent, REQUEST_DETAIL);
                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A detail screen that returns RESULT_OK triggers a page-1 reload; any other result leaves
        // the list as it is.
        switch (requestCode) {
            case REQUEST_DETAIL:
                if (resultCode == Activity.RESULT_OK) {
                    initFirstData();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the count dialog when the activity stops, even if its 1000 ms timer has not yet
        // run. The reference is then cleared, so the delayed dismiss finds nothing to close.
        if (null != numberDialog && numberDialog.isShowing()) {
            numberDialog.dismiss();
            numberDialog = null;
        }
    }

    @Override
    public void setSahre(int position, String state, String house_cate_type, String trade_type) {

        // State 1 means the listing is currently shared, so the tap cancels sharing; any other
        // value shares it. Both calls reload the list on a 200 result code.
        if (lists != null && lists.get(position) != null) {
            String id = lists.get(position).getId();
            if ("1".equals(state)) {
                doCancleShare(id);
            } else {
                addShare(id);
            }
        }
    }

    /**
     * 上下架
     *
     * @param position
     * @param state    1为已上架
     * @param house_cate_type
     * @param trade_type
     */
    @Override
    public void setUp(int position, String state, String house_cate_type, String trade_type) {
        // In simple mode, and for any category other than 35 (residential), the action only shows
        // 敬请期待 (coming soon).
        if(AndroidUtils.isSimpleMode()){
            CommonUtils.showToast(mContext,"敬请期待",Toast.LENGTH_SHORT);
        }else {
            if (lists != null && lists.get(position) != null) {
                // This uses the house_cate_type passed in by the adapter, which shadows the field
                // of the same name, so the check applies to the item rather than to the current
                // tab filter.
                if ("35".equals(house_cate_type)) {
                    houseId = lists.get(position).getId();
                    // Inverts the current state: a listed item (state 1) is sent status 0 to
                    // delist it, and any other state is sent 1 to list it.
                    statue = "1".equals(state) ? "0" : "1";
                    doUpdown(houseId, statue);
                } else {
                    CommonUtils.showToast(mContext, "敬请期待", Toast.LENGTH_SHORT);
                }
            }
        }

    }

    /**
     * 分享上架
     *
     * @param id
     */
    private void addShare(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showWaitDialog("", true, null);
        // The request shape matches doCancleShare and only the endpoint differs; a 200 result code
        // reloads the list from page 1.
        doPostRequest("HouseShare/add", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(MyHouseShopNewActivity.this.mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }
        });
    }

    /**
     * 分享下架
     *
     * @param id
     */
    private void doCancleShare(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showWaitDialog("", true, null);
        doPostRequest("HouseShare/cancel", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(MyHouseShopNewActivity.this.mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }
        });


    }

    /**
     * 分享弹窗
     */
    private void sharePop() {
        // Builds the share text from the saved account. The title is the nickname plus 的精品房源 (fine
        // listings), and the content puts the city, district and business area on separate lines.
        UserAccountBean bean = UserAccountUtils.getUserAccount(context);
        String title = bean.getNickname() + "的精品房源";
        String content = bean.getCity() + "\n" + bean.getDist() + "\n" + bean.getBusiness();
        String url = UserAccountUtils.getShareurl(mContext);
        String imgUrl = "";
        // When the account has no image, a default photo path on the server address from resources
        // is used instead.
        if (bean.getImg() != null && !bean.getImg().equals("")) {
            imgUrl = bean.getImg();
        } else {
            imgUrl = getResources().getString(R.string.server_addr) + "/Public/Home/img/default_photo_v283.png";
        }
        // A new share popup is built on each tap and anchored below the title.
        mPopupWindow = new SharePopupWindow(context, title, content, url, imgUrl, null, true, "");
        mPopupWindow.showAsDropDown(tvTitle);
    }

    private void showMorePopupWindow() {
        // Created once and reused afterwards. It is 110 dp wide and drops 75 dp to the left and 8
        // dp up from ivChose.
        if (morePopupWindow == null) {
            int popLayoutWidth = DisplayUtil.dip2px(mContext, 110);
            morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, popData, onItemMore);
            morePopupWindow.setPicLeft(popPicData);
        }
        morePopupWindow.showAsDropDown(ivChose, -DisplayUtil.dip2px(mContext, 75), -DisplayUtil.dip2px(mContext, 8));
    }

    /**
     * Dismisses the status popup and maps positions 0, 1 and 2 to unstatus_type 3 (all), 1
     * (listed) and 2 (delisted). It then swaps the icon and reloads; toastTag is not cleared here.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (morePopupWindow != null && morePopupWindow.isShowing()) {
                morePopupWindow.dismiss();
            }
            switch (position) {
                case 0:
                    unstatus_type = "3";
                    ivChose.setImageResource(R.mipmap.ic_member_store_tab_btn_all);
                    initFirstData();
                    break;
                case 1:
                    unstatus_type = "1";
                    ivChose.setImageResource(R.mipmap.ic_member_store_tab_btn_up);
                    initFirstData();
                    break;
                case 2:
                    unstatus_type = "2";
                    ivChose.setImageResource(R.mipmap.ic_member_store_tab_btn_down);
                    initFirstData();
                    break;
            }
        }
    };

}
