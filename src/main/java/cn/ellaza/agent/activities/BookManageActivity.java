package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BookListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.ItemBookListBean;
import cn.ellaza.agent.beans.JudgeInfoBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.beans.UserHXBean;
import cn.ellaza.agent.common.HttpReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ExpandTabView;
import cn.ellaza.agent.views.FilterBookMorePopupWindow;
import cn.ellaza.agent.views.FilterOneItemView;
import cn.ellaza.agent.views.FilterThreeItemView;
import cn.ellaza.agent.views.UIDatePickerView;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 预约管理
 *
 */

public class BookManageActivity extends BaseActivity implements
        UIDatePickerView.DatePickerCallback, OnRefreshListListener, View.OnClickListener {

    /**
     * Status values sent as "status" to convention/action. The server comment in doBookAction
     * reads 1 as approve and -1 as reject.
     */
    private static final String ACTION_AGREE = "1";
    private static final String ACTION_REFUSE = "-1";

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.expandtab_view_area)
    ExpandTabView expandtabViewArea;
    @Bind(R.id.expandtab_view_house)
    ExpandTabView expandtabViewHouse;
    @Bind(R.id.expandtab_view_saler)
    ExpandTabView expandtabViewSaler;

    /**
     * Request codes for onActivityResult. Only REQUEST_GROUPCHAT is handled there, and it reloads
     * the list from page 1.
     */
    private static final int REQUEST_CHOOSE = 1;
    private static final int REQUEST_GROUPCHAT = 4;
    /**
     * Role ids match the "id" strings built in setHouseDate, so Integer.parseInt on a selected
     * role item gives one of these values.
     */
    private static final int USER_BUYER = 2; //代理人
    private static final int USER_SALEER = 3;//服务商
    private UIDatePickerView mStartDatePickView = null;//选择时间
    /**
     * Page index sent as "pageIndex". Each pull-down refresh resets it to 1, and getMoreData
     * advances it before its request.
     */
    private int page;
    private ArrayList<View> mViewArray_area = new ArrayList<>();//筛选
    private ArrayList<View> mViewArray_house = new ArrayList<>();//筛选
    private ArrayList<View> mViewArray_saler = new ArrayList<>();//筛选
    private ArrayList<ItemAreaBean> data_area;
    /**
     * areaChildrenArray is keyed by the group's position in areaGroupList, so setExpandAreaView
     * always rebuilds the two together.
     */
    private ArrayList<ItemAreaBean> areaGroupList = null;    //区域，三级联动的第一级
    private SparseArray<LinkedList<ItemAreaBean>> areaChildrenArray = null;    //区域，三级联动的第二级，第三级
    private ArrayList<ItemAreaBean> historyTypeList = null;
    private ArrayList<ItemAreaBean> saleHouseList = null;
    private BookListAdapter mAdapter = null;
    private ArrayList<ItemBookListBean> lists;
    /**
     * After an area selection, at most one of dist, business_circle and street holds an id.
     * business_circle and street start null, and getRequestParams uses TextUtils.isEmpty, so null
     * counts as unset.
     */
    private String dist = "";
    private String business_circle;
    private String time = "";
    private String houseId = "";
    private String street;
    private String userid;//当前用户的id
    /**
     * "More" filter values. An empty string or the default sentinel (-99 for state, 0 for the
     * others) leaves the matching query parameter out.
     */
    private String u_trading = "";//交易类型 【不限筛选】
    private int u_role = 0;//交易身份（0全部、2代理人、3服务商）
    private String u_history = "";
    private String u_state = "-99";//预约状态（-99不限）
    private String u_type = "0";//房屋性质（0不限）
    private String u_tradetype = "0";//租售（0不限）
    private String u_housetype = "0";//意向房源
    private FilterBookMorePopupWindow morePopWindow;//更多窗体
    private OnActionListner mListener;
    private UpdateBookManageReceiver mReceiver = null;
    private IntentFilter mFilter = null;
    /**
     * Booking id and counterpart uid are held between the rebook tap and the date picker callback.
     * fetchDate reads them, so they must be set before the picker is shown.
     */
    private String rebookId = "";//重新预约
    private String rebookToUID = "";


    @Override
    public void onPullDownToRefresh() {


    }

    /**
     * Pull-down refresh is driven by ptrLayout's PtrHandler in initPtr, not by this listener.
     */
    @Override
    public void onPullUpToRefresh() {

        // Loads the next page and appends it to the current rows.
        getMoreData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookmanage);
        // Must run after setContentView and before initTitle and initView, which use the bound
        // views.
        ButterKnife.bind(this);
        initTitle();
        // initView must come before initData. It creates lists, mAdapter and the filter tabs that
        // the network callbacks fill.
        initView();
        initData();

        mReceiver = new UpdateBookManageReceiver();
        mFilter = new IntentFilter();

        // Any broadcast with this action reloads the list from page 1. The receiver is registered
        // here and unregistered in onDestroy, so it also fires while the activity is paused.
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_BOOKMANAGE_AGENT");  //接收预约更新
        registerReceiver(mReceiver, mFilter);

    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initTitle() {

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitleName.setText(R.string.txt_book_manage);
    }


    /***
     * 显示更多数据
     */
    private void showMorePopupWindow() {
        // Highlights the "more" tab while the popup is open. The popup's dismiss listener restores
        // the colour and arrow.
        tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
        // The popup drops down 1 dp below llExpandMore.
        morePopWindow.showAsDropDown(llExpandMore, 0, DisplayUtil.dip2px(mContext, 1));
    }



    private void initView() {


        llExpandMore.setOnClickListener(this);
        initMorePop();
        // Opening one filter tab collapses the other two, so only one dropdown is open at a time.
        expandtabViewSaler.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                expandtabViewHouse.onPressBack();
                expandtabViewArea.onPressBack();

            }
        });
        expandtabViewHouse.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                expandtabViewSaler.onPressBack();
                expandtabViewArea.onPressBack();

            }
        });
        expandtabViewArea.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                expandtabViewHouse.onPressBack();
                expandtabViewSaler.onPressBack();

            }
        });

        userid = UserAccountUtils.getUserId(mContext);

        mListener = new OnActionListner() {

            @Override
            public void inviteAgent(String picUrl) {

            }

            @Override
            public void cancle(String bookid) {

                showAlertCancel(bookid);

            }

            @Override
            public void doAgree(String bookid) {

                doBookAction(bookid, ACTION_AGREE);

            }

            @Override
            public void doRebook(String bookid, String to_uid, String start_time) {

                rebookId = bookid;
                rebookToUID = to_uid;
                // While the picker is already showing it is not reopened. The ids above are still
                // replaced, so the next picked date applies to the row tapped last.
                if (!mStartDatePickView.isShowing()) {

                    mStartDatePickView.showAtBottom(ptrListView);

                }


            }

            @Override
            public void doRefuse(String bookid) {

                doBookAction(bookid, ACTION_REFUSE);


            }

            @Override
            public void doContact(String time, int otherRole, String house_id, String otherId, String otherName, String logourl, int contactType) {

            }

            @Override
            public void doJudge(String id1, String bookId, String otherName,String otherID,String houseTitle) {

                doJudgeRequest(id1,bookId,otherName,otherID,houseTitle);

            }

            @Override
            public void doViewByerInfo(UserHXBean userBean,String houseid) {
                startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id", userBean.getId()));
            }

            @Override
            public void doViewHouseInfo(String houseid) {

                Intent intent=new Intent(mContext, HouseNewResourceDetailActivity.class);
                intent.putExtra("id",houseid);
                intent.putExtra("hind",1);
                startActivity(intent);
            }
        };

        int itemWidth = AppApplication.getInstance().screenW / 3;

        //下拉列表
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        mAdapter = new BookListAdapter(mContext, lists, mListener);
        ptrListView.setAdapter(mAdapter);

        mStartDatePickView = new UIDatePickerView(this);
        mStartDatePickView.setmViewMask(tvMask);
        mStartDatePickView.setmCallback(BookManageActivity.this);


        // The initial layout matches role 0 (all): area tab shown, house tab hidden. The role
        // filter listener switches these when the role changes.
        expandtabViewArea.setVisibility(View.VISIBLE);
        expandtabViewHouse.setVisibility(View.GONE);
        expandtabViewSaler.setVisibility(View.VISIBLE);
        setSalerExpandView();
        // If cached area data exists, the area tab is built here at once.
        String areaData = PerferencesHelper.getStringData("cityattr");
        showLoadingDialog("", false);
        if (!TextUtils.isEmpty(areaData)) {

            Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            data_area = new Gson().fromJson(areaData, listType);
            setExpandAreaView(data_area);

        }
    }

    @Override
    public void initData() {

        // With cached area data, only the house list is fetched. Otherwise getAreaCondition loads
        // the areas first and then calls getSalseHouseList. Both paths end in initFirstData, which
        // starts the first list load.
        String areaData = PerferencesHelper.getStringData("cityattr");
        showLoadingDialog("", false);
        if (!TextUtils.isEmpty(areaData)) {

            getSalseHouseList();

        } else {
            String cityid = PerferencesHelper.getStringData("ucityid");
            getAreaCondition(cityid);
        }
    }


    private void initMorePop() {
        // The popup is created only once. The focus, outside-touch and dismiss settings below are
        // applied on every call.
        if (morePopWindow == null) {
            morePopWindow = new FilterBookMorePopupWindow(mContext, tvExpandMore);
            morePopWindow.setOnSelectListener(new FilterBookMorePopupWindow.OnSelectListener() {
                @Override
                public void getValue(Intent intent) {

                    // A null intent means reset. The empty strings make getRequestParams skip
                    // status, trade_type and type, the same as the -99 and 0 defaults.
                    if (intent == null) {
                        u_trading = "";
                        u_state = "";
                        u_type = "";
                        u_tradetype = "";
                        u_housetype = "";
                        onRefreshMoreTitle("更多", tvExpandMore, true);
                    } else {
                        u_trading = intent.getStringExtra("type1");
                        u_state = intent.getStringExtra("type2");
                        u_type = intent.getStringExtra("type3");
                        u_tradetype = intent.getStringExtra("type4");
                        u_housetype = intent.getStringExtra("type5");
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

                // The tab text is the only record of whether "more" filters are active. "更多" means
                // none, so the tab goes grey; any other title keeps it green.
                if (tvExpandMore.getText().toString().equals("更多")) {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
                } else {
                    tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
                }

            }
        });

    }


    /**
     * Updates the tab title through the popup, then reloads the list from page 1.
     */
    private void onRefreshMoreTitle(String newTitle, TextView tvTitle, boolean isReset) {
        morePopWindow.setChooseTitle(mContext, "更多", newTitle, tvTitle);

        initFirstData();
    }

    private void initFirstData() {
        // The refresh is posted with a 100 ms delay rather than run inline. autoRefresh(true)
        // shows the header and fires onRefreshBegin, which resets page to 1 and fetches the first
        // page.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }


    private void initPullRefresh() {

        ptrListView.setOnRefreshListener(this);

    }

    private void initPtr() {

        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags never start a pull, so sideways gestures are not read as a refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getBookList();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down refresh starts only when ptrListView is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }

        });
    }


    private void onRefresh(View view, ItemAreaBean item,
                           ExpandTabView expandtabView, ArrayList<View> viewArray) {

        // All three dropdowns are collapsed before reloading, whichever one made the selection.
        expandtabViewSaler.onPressBack();
        expandtabViewArea.onPressBack();
        expandtabViewHouse.onPressBack();

        int position = getPositon(view, viewArray);

        // getPositon returns -1 when view is not in viewArray, and the tab title is then left
        // unchanged.
        if (position >= 0) {
            // The tab title follows the selected item. For example, picking "代理人" replaces "全部".
            if (!expandtabView.getTitle(position).equals(item.getTitle())) {
                expandtabView.setTitle(item.getTitle(), position);
            }
        }


        initFirstData();
    }

    private int getPositon(View tView, ArrayList<View> viewArray) {
        for (int i = 0; i < viewArray.size(); i++) {
            if (viewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open area dropdown. onPressBack returning false means none was
        // open, and the activity then finishes. Only the area tab is checked here.
        if (!expandtabViewArea.onPressBack()) {
            finish();
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_expand_more:

                expandtabViewArea.onPressBack();
                expandtabViewHouse.onPressBack();
                expandtabViewSaler.onPressBack();
                showMorePopupWindow();
                break;

        }

    }


    @Override
    public void fetchDate(Date d, UIDatePickerView view) {
        // Converts the picked date with AndroidUtils.getTenDotTime and sends the rebook for the
        // ids saved by the doRebook listener.
        String start_time = AndroidUtils.getTenDotTime(d.getTime());
        doRebook(rebookId, rebookToUID, start_time);
    }


    /***
     * 显示取消弹框
     *
     * @param bookid
     */
    private void showAlertCancel(final String bookid) {
        String[] btnarr;
        btnarr = new String[]{"确定", "取消"};
        DialogMaker.showCommonAlertDialog(BookManageActivity.this, "取消预约",
                "确定要取消预约？", btnarr, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        // Position 0 is "确定", the first entry of btnarr. Any other button just
                        // closes the dialog.
                        if (position == 0) {
                            doCancleBook(bookid);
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

    /***
     * 区域
     *
     * @param areaId
     */
    private void getAreaCondition(String areaId) {

        Map<String, String> params = new HashMap<>();
        // The stored version is sent only when present. The response's version is then saved back
        // under the same key.
        String verionCode = PerferencesHelper.getStringData("citycode");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        doGetReqest("publicAttr/city", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                PerferencesHelper.setInfo("citycode", totalAttrsBean.getVersion());
                // The area list is stored only when the response has entries. An empty result
                // keeps the earlier cache, and the list is always read back from the cache.
                if (totalAttrsBean.getData() != null
                        && totalAttrsBean.getData().size() > 0) {

                    PerferencesHelper.putObject("addrattr", totalAttrsBean.getData());
                }

                String areaData = PerferencesHelper.getStringData("addrattr");
                Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
                }.getType();

                data_area = new Gson().fromJson(areaData, listType);

                setExpandAreaView(data_area);
                // Chained here so the house list and the first list load follow the area data.
                getSalseHouseList();
            }
        });

    }


    /***
     * 获取楼盘列表
     */
    private void getSalseHouseList() {
        String url = "house/houseFilterList/module/dwelling";

        showWaitDialog("", true, null);
        doGetReqest(url, null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                dismissDialog();
                Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
                }.getType();
                ArrayList<ItemAreaBean> data_salehouse = new Gson().fromJson(result, listType);
                // A null parse becomes an empty list, so the house tab still gets its "全部" entry.
                if (data_salehouse == null) {
                    data_salehouse = new ArrayList<>();
                }
                setExpandSaleHouseView(data_salehouse);
                initFirstData();
            }

        });
    }


    // 区域 设置总的条件
    private void setExpandAreaView(ArrayList<ItemAreaBean> areas) {
        // Both containers are rebuilt on every call, so a new area list fully replaces the old tab
        // content.
        areaGroupList = new ArrayList<ItemAreaBean>();
        areaChildrenArray = new SparseArray<LinkedList<ItemAreaBean>>();
        ArrayList<ItemAreaBean> thirdBean = CityUtils.addAllLimitSeach(areas);
        areaGroupList.addAll(thirdBean);
        for (int i = 0; i < thirdBean.size(); i++) {
            LinkedList<ItemAreaBean> itemArray = new LinkedList<ItemAreaBean>();
            // Group i of thirdBean owns key i in areaChildrenArray.
            areaChildrenArray.put(i, formLinkList(thirdBean.get(i).getContain(), itemArray));

        }
        final FilterThreeItemView areaFilterView = new FilterThreeItemView(mContext, areaGroupList,
                areaChildrenArray);
        mViewArray_area.clear();
        mViewArray_area.add(areaFilterView);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("区域");
        expandtabViewArea.setValue(mTextArray, mViewArray_area);
        areaFilterView.setOnSelectListener(new FilterThreeItemView.OnSelectListener() {

            @Override
            public void getValue(ItemAreaBean item, int isDist) {

                // isDist is the level picked: 0 sets dist, 1 sets business_circle and 2 sets
                // street. Only the picked level keeps an id. Id "0" at any level clears all three.
                switch (isDist) {

                    case 0:
                        if (item.getId().equals("0")) {
                            dist = "";
                            business_circle = "";
                            street = "";
                        } else {
                            dist = item.getId();
                            business_circle = "";
                            street = "";
                        }

                        break;
                    case 1:
                        if (item.getId().equals("0")) {
                            dist = "";
                            business_circle = "";
                            street = "";
                        } else {
                            dist = "";
                            business_circle = item.getId();
                            street = "";
                        }
                        break;
                    case 2:
                        if (item.getId().equals("0")) {
                            business_circle = "";
                            dist = "";
                            street = "";
                        } else {
                            business_circle = "";
                            dist = "";
                            street = item.getId();
                        }
                        break;


                    default:
                        break;
                }

                onRefresh(areaFilterView, item, expandtabViewArea, mViewArray_area);
            }

        });
    }


    // 区域楼盘 设置预约楼盘列表的条件
    private void setExpandSaleHouseView(ArrayList<ItemAreaBean> houses) {
        saleHouseList = new ArrayList<ItemAreaBean>();
        // addAllLimitSeach inserts "全部" with id "0" at index 0 of the list passed in, so houses
        // itself is changed before it is copied.
        ArrayList<ItemAreaBean> houseBean = addAllLimitSeach(houses);
        for (int i = 0; i < houseBean.size(); i++) {

            saleHouseList.add(houseBean.get(i));

        }
        final FilterOneItemView saleHouseFilterView = new FilterOneItemView(mContext, saleHouseList);
        mViewArray_house.clear();
        mViewArray_house.add(saleHouseFilterView);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("房源");
        expandtabViewHouse.setValue(mTextArray, mViewArray_house);
        saleHouseFilterView.setOnSelectListener(new FilterOneItemView.OnSelectListener() {

            @Override
            public void getValue(ItemAreaBean item) {
                // Id "0" is the "全部" entry. It maps to an empty houseId, so no house_id is sent.
                if (item.getId().equals("0")) {
                    houseId = "";
                } else {
                    houseId = item.getId();
                }


                onRefresh(saleHouseFilterView, item, expandtabViewHouse, mViewArray_house);
            }

        });
    }


    // 设置身份（全部、代理人、服务商）的筛选条件
    private void setSalerExpandView() {

        historyTypeList = new ArrayList<>();
        setHouseDate(historyTypeList);
        final FilterOneItemView houseTypeFilterView = new FilterOneItemView(mContext, historyTypeList);
        mViewArray_saler.clear();
        mViewArray_saler.add(houseTypeFilterView);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("全部");
        expandtabViewSaler.setValue(mTextArray, mViewArray_saler);
        houseTypeFilterView.setOnSelectListener(new FilterOneItemView.OnSelectListener() {

            @Override
            public void getValue(ItemAreaBean item) {

                // Role 0 or 3 shows the area tab; role 2 shows the house tab. This matches
                // getRequestParams, which sends house_id only for role 2 and area ids for every
                // other role.
                if (item.getId().equals("0")) {
                    u_role = 0;
                    expandtabViewArea.setVisibility(View.VISIBLE);
                    expandtabViewHouse.setVisibility(View.GONE);
                } else {

                    // Ids come from setHouseDate, so parseInt only sees "2" or "3" here.
                    u_role = Integer.parseInt(item.getId());
                    if (u_role == USER_BUYER) {

                        expandtabViewArea.setVisibility(View.GONE);
                        expandtabViewHouse.setVisibility(View.VISIBLE);

                    } else if (u_role == USER_SALEER) {
                        expandtabViewArea.setVisibility(View.VISIBLE);
                        expandtabViewHouse.setVisibility(View.GONE);

                    }

                }

                onRefresh(houseTypeFilterView, item, expandtabViewSaler, mViewArray_saler);
            }

        });


    }

    /**
     * Fixed role options. The ids must match USER_BUYER and USER_SALEER, since they become the
     * "identity" parameter.
     */
    private void setHouseDate(ArrayList<ItemAreaBean> historyTypeList) {

        ItemAreaBean houseType1 = new ItemAreaBean();
        houseType1.setId("0");
        houseType1.setTitle("全部");

        ItemAreaBean houseType2 = new ItemAreaBean();
        houseType2.setId("2");
        houseType2.setTitle("代理人");

        ItemAreaBean houseType3 = new ItemAreaBean();
        houseType3.setId("3");
        houseType3.setTitle("服务商");

        historyTypeList.add(houseType1);
        historyTypeList.add(houseType2);
        historyTypeList.add(houseType3);

    }


    /**
     * Mutates and returns the same list. Calling it twice on one list adds two "全部" rows.
     */
    private ArrayList<ItemAreaBean> addAllLimitSeach(ArrayList<ItemAreaBean> addbeans) {

        ItemAreaBean defaultbean = new ItemAreaBean("0", "全部", "0");
        addbeans.add(0, defaultbean);

        return addbeans;

    }


    /**
     * Appends every entry of areaAttr to secondBeans and returns it. A null or empty areaAttr
     * leaves secondBeans unchanged.
     */
    private LinkedList<ItemAreaBean> formLinkList(
            List<ItemAreaBean> areaAttr,
            LinkedList<ItemAreaBean> secondBeans) {

        if (areaAttr != null && areaAttr.size() > 0) {
            for (int i = 0; i < areaAttr.size(); i++) {
                ItemAreaBean secondBean = areaAttr.get(i);
                secondBeans.add(secondBean);
            }
        }

        return secondBeans;
    }


    /***
     * 获取预约列表数据
     */
    private void getBookList() {

        Map<String, String> params = getRequestParams();

        doGetReqest("convention", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();

                Type listType = new TypeToken<ArrayList<ItemBookListBean>>() {
                }.getType();
                ArrayList<ItemBookListBean> beans = new Gson()
                        .fromJson(result, listType);
                // The first page replaces all rows. A null or empty result hides the list and
                // shows tvMask instead.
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
                // Scrolls back to the top after every reload.
                ptrListView.getRefreshableView().setSelection(0);

            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                // On error only the refresh header is closed, and the previous rows stay.
                ptrLayout.refreshComplete();
            }

        });

    }


    private void getMoreData() {

        // Advanced before the params are built, so the request asks for the next page.
        page++;

        Map<String, String> params = getRequestParams();

        doGetReqest("convention", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {

                Type listType = new TypeToken<ArrayList<ItemBookListBean>>() {
                }.getType();
                ArrayList<ItemBookListBean> beans = new Gson()
                        .fromJson(result, listType);
                if (beans != null) {
                    lists.addAll(beans);
                }
                mAdapter.notifyDataSetChanged();

                // A full page (at least mPageSize rows) means more may follow. A short or null
                // page marks loading complete. For example, if mPageSize were 10, a page of 7 rows
                // would end paging.
                if (beans != null && beans.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    ptrListView.setLoadCompleted(true);
                }

            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                page--;
                ptrListView.onRefreshComplete();
            }

        });

    }

    @NonNull
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();

        // Role 0 sends no identity, which covers all roles.
        if (u_role > 0) {
            params.put("identity", "" + u_role);//交易身份
        }

        // Role 2 filters by house only. Every other role, including 0, filters by area. An area id
        // is sent only when it is non-empty and not "0".
        if (u_role != USER_BUYER) {//代理人没有区域筛选
            if (!TextUtils.isEmpty(dist) && !dist.equals("0")) {//行政区id
                params.put("dist", "" + dist);
            }

            if (!TextUtils.isEmpty(business_circle) && !business_circle.equals("0")) {//商圈id
                params.put("business_circle", "" + business_circle);
            }

            if (!TextUtils.isEmpty(street) && !street.equals("0")) {//街道id
                params.put("street", "" + street);
            }
        } else {//代理人按房源筛选

            if (!TextUtils.isEmpty(houseId)) {
                params.put("house_id", "" + houseId);
            }

        }
        if (!TextUtils.isEmpty(u_state) && !u_state.equals("-99")) {//预约状态
            params.put("status", "" + u_state);
        }
        if (!TextUtils.isEmpty(u_tradetype) && !u_tradetype.equals("0")) {//租售
            params.put("trade_type", "" + u_tradetype);
        }
        if (!TextUtils.isEmpty(u_type) && !u_type.equals("0")) {//房屋性质
            params.put("type", "" + u_type);
        }

        // model, pageIndex and row are sent on every request; row carries mPageSize.
        params.put("model", "dwelling");//房源模型
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        return params;
    }


    /***
     * 立即审核
     *
     * @param bookid
     * @param action
     */
    private void doBookAction(String bookid, String action) {
        Map<String, String> params = new HashMap<>();
        params.put("id", bookid);//待审核的预约ID
        params.put("status", action);//审核状态（-1不通过1通过）

        showWaitDialog("", true, null);
        doPostRequest("convention/action", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response shows nothing. Code 200 shows the message and reloads from
                // page 1; any other code only shows the message.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {

                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        initFirstData();
                    } else {

                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }


    /***
     * 判款查询
     * @param id
     */
    private void doJudgeRequest(String id,String bookId,String otherName,String otherID,String houseTitle) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", id);
        params.put("convention_id", bookId);
        params.put("type", "2");

        showWaitDialog("", true, null);
        doPostRequest("process", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    JudgeInfoBean bean = new Gson().fromJson(result, JudgeInfoBean.class);
                    if (bean.getCode() == 200) {
                        String otherid = bean.getData().getUid();
                        String id = bean.getData().getAgent();
                        String serverid = bean.getData().getServer_id();
                        List<JudgeInfoBean.DataBean.MemberBean> lists = bean.getData().getMember();
                        getBean(otherid, lists);
                        getBean(id, lists);
                        ArrayList<String> ids = new ArrayList<>();
                        // server_id is looked up only when it is non-empty and not "0".
                        if(!TextUtils.isEmpty(serverid)&&!serverid.equals("0")){
                            getBean(serverid, lists);
                        }

                    } else {

                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);

                    }
                }
            }
        });
    }

    /**
     * Returns the first member whose id equals otherid, or null if none matches. otherid must be
     * non-null, since equals is called on it.
     */
    private JudgeInfoBean.DataBean.MemberBean  getBean(String otherid, List<JudgeInfoBean.DataBean.MemberBean> lists) {
        JudgeInfoBean.DataBean.MemberBean bean=null;
        for (int i = 0; i < lists.size(); i++) {
            if (otherid.equals(lists.get(i).getId())) {
                bean = lists.get(i);
                break;
            }
        }


        return bean;
    }


    /***
     * 取消预约
     */
    private void doCancleBook(String bookid) {
        Map<String, String> params = new HashMap<>();
        params.put("id", bookid);//待审核的预约ID

        showWaitDialog("", true, null);
        doPostRequest("convention/cancel", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The wait dialog is closed before parsing, so it goes away on any successful
                // response.
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {

                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        initFirstData();
                    } else {

                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }


    /**
     * 重新预约
     *
     * @param bookid
     */
    private void doRebook(String bookid, String touid, String starttime) {
        Map<String, String> params = new HashMap<>();
        params.put("id", bookid);//待审核的预约ID
        params.put("to_uid", touid);
        params.put("start_time", starttime);//预约时间

        showWaitDialog("", true, null);
        // Rebooking is a PUT on the same "convention" path that the list loads with GET.
        httpPutReq("convention", params, new HttpReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        initFirstData();
                    } else {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                super.onError(context, statusCode, responseString, throwable);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GROUPCHAT:
                initFirstData();
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Collapses any open dropdown as the activity is destroyed. The null checks guard views
        // that are already cleared.
        if (expandtabViewArea != null) {
            expandtabViewArea.onPressBack();
        }
        if (expandtabViewHouse != null) {
            expandtabViewHouse.onPressBack();
        }
        if (expandtabViewSaler != null) {
            expandtabViewSaler.onPressBack();
        }
        // Pairs with registerReceiver in onCreate.
        if (mReceiver != null) {

            unregisterReceiver(mReceiver);
        }
    }


    /**
     * Callbacks from BookListAdapter rows back into this activity. The implementation is built in
     * initView and passed to the adapter.
     */
    public interface OnActionListner {

        void inviteAgent(String url);  //邀请代理人

        void cancle(String bookid);  //取消预约

        void doAgree(String bookid);  //通过预约

        void doRefuse(String bookid);  //拒绝预约

        void doRebook(String bookid, String touid, String starttime);  //重新预约

        void doContact(String time, int otherRole, String houseId, String otherId, String otherName, String logourl, int contactType);  //联系对方

        void doViewHouseInfo(String id);  //点击楼盘查看详情接口

        void  doViewByerInfo(UserHXBean userBean,String houseid);//查看用户信息

        void doJudge(String id,String bookId,String otherName,String otherID,String houseTitle);//判款
    }

    /***
     * 预约更新广播
     */
    private class UpdateBookManageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again here, although the filter registered in onCreate lets
            // only this action through.
            if ("cn.ellaza.agent.ACTION_UPDATE_BOOKMANAGE_AGENT".equals(intent.getAction())) {

                initFirstData();
            }
        }
    }

}
