/*
 * Shows a paged list of collected house listings. The user can filter it by trade tab, area, room
 * type, price, a "more" popup and a search title, and can call, view or publish any listing.
 * onCreate binds the views and builds the room and price filters from cached preference data. It
 * then loads areas from cache and requests the source list from house/webMobile; only when that
 * request returns, on success or error, is the "more" popup built and page 1 requested. Each
 * filter writes into string fields that getDataList turns into the house/houselistMobile query.
 * Page 1 replaces mLists while later pages append, and call, view and publish results mark
 * matching rows by id.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CollectHouseAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CollectFromBean;
import cn.ellaza.agent.beans.CollectHouseListBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.CollectHouseActionListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.DefaultAreaSinglePopWindow;
import cn.ellaza.agent.views.ExpandTabView;
import cn.ellaza.agent.views.FilterCollectMorePopupWindow;
import cn.ellaza.agent.views.FilterMoneyChosePopupWindow;
import cn.ellaza.agent.views.FilterMultiChooseView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the search bar, the search button and the three filter bars. It
 * overrides the base class's pull-down, pull-up and item-click hooks, and all of them drive
 * loading through the page field.
 */
public class CollectHouseListActivity extends
        RefreshBothListViewActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.expandtab_view_housenum)
    ExpandTabView expandtabViewHousenum;
    @Bind(R.id.expandtab_view_price1)
    TextView expandtabViewPrice1;
    @Bind(R.id.ll_expand_price)
    LinearLayout llExpandPrice;
    @Bind(R.id.expandtab_view_more)
    TextView expandtabViewMore;
    @Bind(R.id.ll_expand_more)
    LinearLayout llExpandMore;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_expand_more)
    TextView tvExpandMore;
    @Bind(R.id.ll_expand_area)
    LinearLayout llExpandArea;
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

    private CollectHouseAdapter mAdapter;
    /**
     * This is the only list the adapter shows. It is cleared and refilled in place and never
     * reassigned after initView, so the adapter built there keeps seeing the current rows.
     */
    private ArrayList<CollectHouseListBean> mLists;
    private CollectHouseActionListener actionListener;
    /**
     * getProperRightData replaces this empty list with the room options, and addNoLimit then
     * inserts the "不限" entry at its index 0 in place.
     */
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<DefaultPickBean>();
    /**
     * Sale price options, used when tradeType is 1. data_leaseprice holds the lease options, used
     * for tradeType 2; showMoneyPopupWindow chooses between the two.
     */
    private List<AttrItemBean> data_price;
    private List<AttrItemBean> data_leaseprice;

    private DefaultAreaSinglePopWindow areaPopWindow;
    private FilterMultiChooseView saleHouseFilterView;
    /**
     * Holds only the room filter view, so its panel is position 0 in expandtabViewHousenum.
     */
    private ArrayList<View> mViewArray_house = new ArrayList<View>();
    private FilterMoneyChosePopupWindow moneypopWindow = null;
    private FilterCollectMorePopupWindow moreFilterPopWindow = null;

    private AttrDataBean attrDataBean;
    /**
     * Stays null until house/webMobile succeeds. If that request fails, setExpandMoreView builds
     * the "more" popup with null here.
     */
    private ArrayList<AttrItemBean> data_from;

    /**
     * Filter values start null and resetAllChoose sets them to "". getDataList sends each one only
     * when TextUtils.isEmpty is false, so both null and "" mean "no filter".
     */
    private String area;
    private String business;
    private String now_city;
    private String title;
    private String house_total_price;
    private String room;
    private String from;
    private String day;
    private String house_floor;
    private String building_area;
    private String building_area_s;
    private String decorate_status;
    /**
     * Set to 1 by the first tab and 2 by the second. It is always sent as trade_type and also
     * chooses between sale and lease prices.
     */
    private int tradeType = 1;
    private ArrayList<ItemAreaBean> data_area;

    /**
     * Separator for building_area ranges, for example "50-90". String.split treats it as a regex,
     * which matches a literal hyphen.
     */
    public static final String E_CONN = "-";

    /**
     * REQUEST_PHONE marks the opened row as called when the detail screen returns RESULT_OK.
     * REQUEST_PUBLISH marks the row as exported when either publish screen returns RESULT_OK.
     */
    private static final int REQUEST_PHONE = 99;
    private static final int REQUEST_PUBLISH = 100;
    /**
     * The id of the row last opened from the list. publishId and publishTitle hold the row of the
     * last publish action, and are read later in onActivityResult and getData.
     */
    private String phoneId;
    private String publishId;
    private String publishTitle;

    /**
     * The order matters. setContentView must come before bind so the ids exist. bind must come
     * before setRefreshView and initView, which use the bound fields. initView must finish before
     * getAreaAndFromData, whose callback needs mAdapter, edtSerach and the attrDataBean that
     * initView loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collecthouselist);
        ButterKnife.bind(this);
        setRefreshView(ptrLayout,ptrListView);
        initView();
        getAreaAndFromData();
    }

    /**
     * The area list is read from cache synchronously. The source list arrives asynchronously, and
     * its callback is what triggers the first page load.
     */
    private void getAreaAndFromData() {
        showLoadingDialog("",false);
        initAreaData();
        getFromData();
    }

    /**
     * Reads the cached "cityattr" JSON as a list of areas. When that entry is empty or missing, an
     * empty list is used instead, and setChooseAreaView builds the area popup either way.
     */
    private void initAreaData() {
        String areaData = PerferencesHelper.getStringData("cityattr");
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>(){}.getType();
            data_area = new Gson().fromJson(areaData, listType);
        }else {
            data_area = new ArrayList<>();
        }

        setChooseAreaView(data_area);
    }

    /**
     * The success and error paths both build the "more" popup and load page 1, so the list still
     * loads when house/webMobile fails. page is set to 1 before getDataList so the reply is
     * handled as a first page that replaces the rows.
     */
    private void getFromData() {
        doGetReqest("house/webMobile", null, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context _context, int code, String result) {
                Type listType = new TypeToken<ArrayList<CollectFromBean>>(){}.getType();
                ArrayList<CollectFromBean> beans = new Gson().fromJson(result, listType);
                data_from = getAttrData(beans);
                setExpandMoreView();
                page = 1;
                getDataList();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                setExpandMoreView();
                page = 1;
                getDataList();
            }
        });
    }

    /**
     * Maps each source to an AttrItemBean of its id and title, keeping the server's order. A null
     * or empty input gives an empty list.
     */
    private ArrayList<AttrItemBean> getAttrData(ArrayList<CollectFromBean> beans) {
        ArrayList<AttrItemBean> lists = new ArrayList<>();
        if (beans!=null&&beans.size()>0) {
            for (int i = 0; i < beans.size(); i++) {
                lists.add(new AttrItemBean(beans.get(i).getId(),beans.get(i).getTitle()));
            }
        }
        return lists;
    }

    private void initView() {
        initTitle();

        // The checked id selects tradeType; any other id leaves it unchanged. resetAllChoose then
        // clears every filter and the search text before the reload, so values picked under one
        // tab are not sent under the other.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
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

        now_city = PerferencesHelper.getStringData("ucityid");

        // Opening the room tab closes the price, area and "more" popups, so only one filter panel
        // is open at a time. The null checks matter because moreFilterPopWindow is only built when
        // the source request returns.
        expandtabViewHousenum.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
            @Override
            public void onClick(int selectPosition) {
                if (moneypopWindow !=null&& moneypopWindow.isShowing())
                    moneypopWindow.dismiss();
                if (areaPopWindow !=null&&areaPopWindow.isShowing())
                    areaPopWindow.dismiss();
                if (moreFilterPopWindow !=null&&moreFilterPopWindow.isShowing())
                    moreFilterPopWindow.dismiss();
            }
        });

        mLists = new ArrayList<CollectHouseListBean>();

        // The adapter gets this listener and reaches the publish and call actions through it.
        // makePublish stores the id and title first, because onActivityResult and getData read
        // them later.
        actionListener = new CollectHouseActionListener() {
            @Override
            public void makePublish(String id,String trade_type,String house_cate_type,String title) {
                publishId = id;
                publishTitle = title;
                if (AndroidUtils.isSimpleMode()){
                    // In simple mode the listing detail is fetched before the publish screen
                    // opens. An empty trade_type falls back to the current tab's tradeType;
                    // otherwise Integer.parseInt converts it and throws on non-numeric text.
                    getData(id,TextUtils.isEmpty(trade_type)?tradeType:Integer.parseInt(trade_type),house_cate_type);
                }else{
                    Intent intent = new Intent(mContext, PublishNewActivity.class);
                    // The trade_type extra is added only when present, so the publish screen sees
                    // it as absent otherwise.
                    if (!TextUtils.isEmpty(trade_type))intent.putExtra("trade_type",Integer.parseInt(trade_type));
                    intent.putExtra("house_cate_type",house_cate_type);
                    intent.putExtra("collect_id",id);
                    intent.putExtra("title",title);
                    startActivityForResult(intent, REQUEST_PUBLISH);
                }
            }

            @Override
            public void makeCalled(String id,String phone) {
                doPostCalled(id,phone);
                Uri uri = Uri.parse("tel:" + phone);
                Intent phone_intent = new Intent("android.intent.action.DIAL", uri);
                startActivity(phone_intent);
            }
        };

        mAdapter = new CollectHouseAdapter(mContext, mLists,actionListener);
        ptrListView.setAdapter(mAdapter);

        // Must run before setExpandMoneyView and setExpandHouseView, which read data_price and
        // roomsourceData.
        getProperRightData();
        setExpandMoneyView();
        setExpandHouseView();
        llExpandPrice.setOnClickListener(this);
        llExpandMore.setOnClickListener(this);
        llExpandArea.setOnClickListener(this);
    }

    /**
     * Clears all filter fields and the search box, then restores each filter label. Each popup is
     * reset only if it has already been built.
     */
    private void resetAllChoose() {
        edtSerach.setText("");
        area = "";
        business = "";
        // now_city goes back to the user's city, so requests after a tab switch still carry it.
        now_city = PerferencesHelper.getStringData("ucityid");
        title = "";
        house_total_price = "";
        room = "";
        from = "";
        day = "";
        house_floor = "";
        building_area = "";
        building_area_s = "";
        decorate_status = "";
        // The default labels "区域", "价格" and "更多" also act as markers. The dismiss listeners
        // compare the label text with them to choose grey or green, so the texts must match
        // exactly.
        tvExpandMore.setText("区域");
        tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds
                (0, 0,
                        R.mipmap.icon_tab_pulldown_defualt, 0);
        if (areaPopWindow!=null) {
            areaPopWindow.resetView();
        }
        expandtabViewHousenum.resetView("户型");

        if (saleHouseFilterView!=null) {
            saleHouseFilterView.resetView();
        }

        expandtabViewMore.setText("更多");
        if (moreFilterPopWindow!=null) {
            moreFilterPopWindow.resetView();
        }

        expandtabViewPrice1.setText("价格");
        expandtabViewPrice1.setTextColor(getResources().
                getColor(R.color.color_grayblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.grayblue_expand_selector, 0);
        if (moneypopWindow!=null) {
            moneypopWindow.resetView();
        }

    }

    /**
     * Restarting at page 1 makes the getDataList callback clear mLists rather than append to it.
     */
    private void changListData(){
        showWaitDialog("",true,null);
        page = 1;
        getDataList();
    }

    /**
     * The row is marked as called only when the reply is non-empty and its code is 200. Every row
     * with that id is then marked and the list redrawn.
     */
    private void doPostCalled(final String id, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("phone",phone);
        doPostRequest("house/callRecord", map, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context _context, int code, String result) {
                if (!TextUtils.isEmpty(result)){
                    BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
                    if (bean.getCode()==200) {
                        setCalledView(mLists, id);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Same flow as doPostCalled, but it posts to house/lookRecord and marks rows as viewed through
     * is_detail.
     */
    private void doPostVied(final String id, CollectHouseListBean collectbean) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        doPostRequest("house/lookRecord", map, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context _context, int code, String result) {
                if (!TextUtils.isEmpty(result)){
                    BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
                    if (bean.getCode()==200) {
                        setViewedView(mLists, id);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * A linear scan that marks every row whose id equals id, so duplicate rows are all marked. A
     * null list is a no-op. setCalledView and setPublishView below do the same with is_call and
     * is_export.
     */
    private void setViewedView(ArrayList<CollectHouseListBean> mLists, String id) {
        if (mLists!=null){
            for (int i=0;i<mLists.size();i++){
                if (mLists.get(i).getId().equals(id))mLists.get(i).setIs_detail(1);
            }
        }
    }

    private void setCalledView(ArrayList<CollectHouseListBean> mLists, String id) {
        if (mLists!=null){
            for (int i=0;i<mLists.size();i++){
                if (mLists.get(i).getId().equals(id))mLists.get(i).setIs_call(1);
            }
        }
    }

    private void setPublishView(ArrayList<CollectHouseListBean> mLists, String id) {
        if (mLists!=null){
            for (int i=0;i<mLists.size();i++){
                if (mLists.get(i).getId().equals(id))mLists.get(i).setIs_export(1);
            }
        }
    }

    /**
     * Builds a new "more" popup from attrDataBean and data_from each time it is called. A null
     * intent from the popup clears all six of its filters. Otherwise the six extras are read, and
     * any missing extra becomes null, which getDataList treats as no filter.
     */
    private void setExpandMoreView() {
        moreFilterPopWindow = new FilterCollectMorePopupWindow(mContext, attrDataBean, data_from,expandtabViewMore,llSearch);
        moreFilterPopWindow.setOnSelectListener(new FilterCollectMorePopupWindow.OnSelectListener() {
            @Override
            public void getValue(Intent intent) {
                if (intent==null){
                    from = "";
                    day = "";
                    building_area = "";
                    building_area_s = "";
                    house_floor = "";
                    decorate_status = "";
                    onRefreshMoreTitle("更多",expandtabViewMore,true);
                }else{
                    day = intent.getStringExtra("day");
                    from = intent.getStringExtra("from");
                    building_area = intent.getStringExtra("building_area");
                    building_area_s = intent.getStringExtra("building_area_s");
                    house_floor = intent.getStringExtra("house_floor");
                    decorate_status = intent.getStringExtra("decorate_status");
                    onRefreshMoreTitle("多选", expandtabViewMore, true);
                }
            }
        });

        // After the popup closes, the label "更多" means nothing is chosen and shows grey with the
        // default arrow. Any other text, such as "多选", shows green.
        moreFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (expandtabViewMore.getText().toString().equals("更多")) {
                    expandtabViewMore.setTextColor(
                            getResources().getColor(R.color.new_gray_666666));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                }else {
                    expandtabViewMore.setTextColor(
                            getResources().getColor(R.color.new_green_20c063));
                    expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }

            }
        });
    }

    /**
     * Updates the "more" label through the popup and then calls initFirstData, whatever the flag
     * is.
     */
    private void onRefreshMoreTitle (String title, TextView expandtabView,boolean isNeedRefresh) {
        moreFilterPopWindow.setChooseTitle(mContext,"更多",title,expandtabView);
        initFirstData();
    }

    /**
     * The null guard builds the room filter only once. This keeps addNoLimit from inserting a
     * second "不限" into roomsourceData.
     */
    private void setExpandHouseView() {
        if (saleHouseFilterView ==null) {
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
                    // Picking only "不限", whose id is "0", clears room and restores the "户型" label.
                    // Picking ids "1" and "3" joins them as "1,3", and a single id such as "2" is
                    // used as is.
                    if (bean != null) {
                        room = "";
                        if (bean.size() ==1) {
                            if (bean.get(0).getId().equals("0")) {
                                room = "";
                                title = "户型";
                            }else {
                                room = bean.get(0).getId();
                            }
                        }else {
                            for (int i = 0; i < bean.size(); i++) {
                                if (i == bean.size() - 1) {
                                    room += bean.get(i).getId();
                                } else {
                                    room += bean.get(i).getId()+",";//逗号拼接
                                }
                            }
                        }
                        // Strips one trailing comma if the joined string ends with one.
                        if (room.endsWith(",")){
                            room = room.substring(0,room.length()-1);
                        }

                        onRefreshMultichoose(saleHouseFilterView, title, expandtabViewHousenum, mViewArray_house);
                    }else{
                        room = "";
                        onRefreshMultichoose(saleHouseFilterView, "户型", expandtabViewHousenum, mViewArray_house);
                    }
                }
            });
        }
    }

    /**
     * Inserts the "不限" entry with id "0" at the front of the given list and returns that same
     * list. The caller's list is changed in place.
     */
    private ArrayList<DefaultPickBean> addNoLimit(ArrayList<DefaultPickBean> beans) {
        DefaultPickBean defaultbean = new DefaultPickBean("0","不限");
        beans.add(0,defaultbean);
        return beans;
    }

    /**
     * Closes the room panel, sets the title of panel 0 (the only one), then calls initFirstData.
     */
    private void onRefreshMultichoose (FilterMultiChooseView filterView, String title,
                                       ExpandTabView expandtabView, ArrayList<View> mViewArray_house) {
        expandtabView.onPressBack();
        expandtabView.setChooseTitle("户型", title, 0);
        initFirstData();
    }

    /**
     * The popup starts with sale prices and type 1. showMoneyPopupWindow replaces the list for the
     * current tab before each showing.
     */
    private void setExpandMoneyView() {
        List<AttrItemBean> beans = addMoneyNoLimit(data_price);
        List<AttrItemBean> price_listdata =  new ArrayList<AttrItemBean>();
        price_listdata.addAll(beans);
        moneypopWindow = new FilterMoneyChosePopupWindow(mContext, price_listdata,1);
        moneypopWindow.setSelectListener(new FilterMoneyChosePopupWindow.SelectListener() {
            @Override
            public void getValue(AttrItemBean bean,String title) {
                // A null bean clears the price filter and shows grey. Otherwise the bean's id
                // becomes house_total_price and the label turns green.
                if (bean==null){
                    house_total_price = "";
                    expandtabViewPrice1.setTextColor(
                            getResources().getColor(R.color.new_gray_666666));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                }else{
                    house_total_price = bean.getId();
                    expandtabViewPrice1.setTextColor(
                            getResources().getColor(R.color.new_green_20c063));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
                // An empty title falls back to "价格", which the dismiss listener then reads as
                // "nothing chosen".
                String s = TextUtils.isEmpty(title)?"价格":title;
                expandtabViewPrice1.setText(s);
                initFirstData();
            }
        });

        moneypopWindow.setFocusable(true);
        moneypopWindow.setOutsideTouchable(true);
        moneypopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (expandtabViewPrice1.getText().toString().equals("价格")) {
                    expandtabViewPrice1.setTextColor(
                            getResources().getColor(R.color.new_gray_666666));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                }else {
                    expandtabViewPrice1.setTextColor(
                            getResources().getColor(R.color.new_green_20c063));
                    expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Unlike addNoLimit, this builds a new list with "不限" (id "0") first, followed by the given
     * items, and leaves data_price and data_leaseprice unchanged. That is why it can run on every
     * opening of the price popup without stacking duplicate entries.
     */
    private List<AttrItemBean> addMoneyNoLimit(List<AttrItemBean> beans) {
        List<AttrItemBean> tmpbeans = new ArrayList<>();
        AttrItemBean defaultbean = new AttrItemBean("0","不限");
        tmpbeans.add(defaultbean);
        tmpbeans.addAll(beans);
        return tmpbeans;
    }

    /**
     * Converts each attribute into a DefaultPickBean in the same order. Concatenating with ""
     * turns the id into its string form, so an id of 2 becomes "2".
     */
    private ArrayList<DefaultPickBean> formAttr(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0 ; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean(""+lists.get(i).getId()+"", lists.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * House attributes come from the cached "ellaza_houseAttrData_string" JSON. They supply the
     * "more" popup, room types, sale prices and lease prices.
     */
    private void getProperRightData () {
        String result = PerferencesHelper
                .getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        // Only the room options are converted here; the price lists are kept as AttrItemBean
        // because the money popup takes that type.
        roomsourceData = formAttr(attrDataBean.getRoomscreen());
        data_price = attrDataBean.getPrice();
        data_leaseprice = attrDataBean.getLease_price();
    }

    /**
     * The cached areas are wrapped by CityUtils.addAllLimitSeach before the popup sees them. A
     * null selection clears area and business and resets the label. Otherwise the district text
     * and business circle text of the choice become the area and business parameters, and the
     * label shows the chosen title.
     */
    private void setChooseAreaView(final ArrayList<ItemAreaBean> beans) {
        areaPopWindow = new DefaultAreaSinglePopWindow(mContext,CityUtils.addAllLimitSeach(beans));
        areaPopWindow.setSelectListener(new DefaultAreaSinglePopWindow.SelectListener() {
            @Override
            public void getValue(CustomAreaBean beans, String title) {
                if (beans==null){
                    tvExpandMore.setText("区域");
                    tvExpandMore.setTextColor(
                            getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                    area = "";
                    business = "";
                }else{
                    tvExpandMore.setTextColor(
                            getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                    tvExpandMore.setText(AndroidUtils.getText(title));
                    area = getChooseDistArea(beans);
                    business = getChooseBusinessCircle(beans);
                }
                initFirstData();
            }
        });
        areaPopWindow.setFocusable(true);
        areaPopWindow.setOutsideTouchable(true);
        // After the area popup closes, the label "区域" shows grey and any other text shows green.
        areaPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (tvExpandMore.getText().toString().equals("区域")) {
                    tvExpandMore.setTextColor(
                            getResources().getColor(R.color.new_gray_666666));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                }else {
                    tvExpandMore.setTextColor(
                            getResources().getColor(R.color.new_green_20c063));
                    tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    private String getChooseBusinessCircle(CustomAreaBean beans) {
        return beans.getBusiness_circle_text();
    }

    private String getChooseDistArea(CustomAreaBean beans) {
        return beans.getDist_text();
    }

    /**
     * Finds the panel by identity. Its title is updated only when it differs from the chosen
     * bean's title, and "不限" maps back to the label "区域". If the view is not in the list, position
     * is -1 and only the reload happens.
     */
    private void onRefresh(View view, ItemAreaBean bean,ExpandTabView expandtabView,
                           ArrayList<View> mViewArray_area) {
        expandtabView.onPressBack();
        int position = getPositon(view,mViewArray_area);
        if (position >= 0 && !expandtabView.getTitle(position).equals(bean.getTitle())) {
            if (bean.getTitle().equals("不限"))
                expandtabView.setChooseTitle("区域", "区域", position);
            else
                expandtabView.setChooseTitle("区域", bean.getTitle(), position);
        }
        initFirstData();
    }

    /**
     * Compares with == (identity, not equals) and returns the first matching index, or -1 when
     * there is none.
     */
    private int getPositon(View tView,ArrayList<View> mViewArray_area) {
        for (int i = 0; i < mViewArray_area.size(); i++) {
            if (mViewArray_area.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Appends the items to the given list and returns that same instance. A null or empty contain
     * leaves the list unchanged.
     */
    private LinkedList<ItemAreaBean> formLinkList(List<ItemAreaBean> contain,LinkedList<ItemAreaBean> linkedList){
        if (contain!=null&&contain.size()>0){
            for (int i=0;i<contain.size();i++){
                ItemAreaBean bean = contain.get(i);
                linkedList.add(bean);
            }
        }
        return linkedList;
    }

    /**
     * The left title finishes the activity. The search bar and search button are routed to
     * onClick.
     */
    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        initFirstData();
    }

    /**
     * The tab picks the price list: tradeType 1 uses sale prices and anything else uses lease
     * prices. Before showing, the money popup's list is replaced, the label is highlighted, and
     * the room panel and the other two popups are closed. The popup is then anchored under
     * llExpandPrice with a 1 dp offset converted to pixels.
     */
    private void showMoneyPopupWindow() {
        List<AttrItemBean> beans;
        if (tradeType==1) {
            beans = addMoneyNoLimit(data_price);
        }else{
            beans = addMoneyNoLimit(data_leaseprice);
        }
        moneypopWindow.setType(tradeType,beans);
        expandtabViewPrice1.setTextColor(getResources().
                getColor(R.color.color_blueblue_expand_selector));
        expandtabViewPrice1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        expandtabViewHousenum.onPressBack();
        if (moreFilterPopWindow.isShowing()) {
            moreFilterPopWindow.dismiss();
        }
        if (areaPopWindow.isShowing()) {
            areaPopWindow.dismiss();
        }
        HouseListUtils.showPopWindow(moneypopWindow, llExpandPrice, 0, DisplayUtil.dip2px(mContext, 1));
    }

    /**
     * page is incremented before the request. If the request fails, the error callback decrements
     * it again, so the next pull retries the same page.
     */
    @Override
    public void onPullUpToRefresh() {
        page++;
        getDataList();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        getDataList();
    }

    /**
     * The search filter uses title, which only justDoSearch sets. If the box is emptied, title is
     * cleared here. If the box holds text that was not submitted, the last submitted title is
     * still sent.
     */
    private void getDataList() {
        String edtStr = edtSerach.getEditableText().toString().trim();
        if (TextUtils.isEmpty(edtStr)) {
            title = "";
        }
        Map<String, String> params = new HashMap<>();
        // trade_type, pageIndex and row are always sent; every other parameter is added only when
        // non-empty.
        params.put("trade_type", ""+tradeType);
        if (!TextUtils.isEmpty(area)) {
            params.put("area", ""+area);
        }
        if (!TextUtils.isEmpty(business)) {
            params.put("business", ""+business);
        }
        if (!TextUtils.isEmpty(now_city)) {
            params.put("now_city", ""+now_city);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", ""+title);
        }
        if (!TextUtils.isEmpty(house_total_price)) {
            params.put("house_total_price", ""+house_total_price);
        }
        if (!TextUtils.isEmpty(room)) {
            params.put("room", ""+room);
        }
        if (!TextUtils.isEmpty(from)) {
            // The "more" popup's source choice is sent under the key web_id.
            params.put("web_id", ""+from);
        }
        if (!TextUtils.isEmpty(day)) {
            params.put("day", ""+day);
        }
        if (!TextUtils.isEmpty(house_floor)) {
            params.put("house_floor", ""+house_floor);
        }
        if (!TextUtils.isEmpty(building_area)) {
            params.put("building_area", ""+building_area);
        }
        // Because this put uses the same key and comes later, building_area_s overrides
        // building_area. The upper bound is capped at 9999, so "50-90" is sent as "50-90" and
        // "120-10000" as "120-9999".
        if (!TextUtils.isEmpty(building_area_s)) {
            String[] tmparr = building_area_s.split(E_CONN);
            if (!TextUtils.isEmpty(tmparr[0])&&Integer.parseInt(tmparr[0])<0) {
                params.put("building_area", "0" + E_CONN + tmparr[1]);
            }else if (Integer.parseInt(tmparr[1]) >= 9999) {
                params.put("building_area", tmparr[0]+E_CONN+"9999");
            }else {
                params.put("building_area", tmparr[0]+E_CONN+tmparr[1]);
            }
        }
        if (!TextUtils.isEmpty(decorate_status)) {
            params.put("decorate_status", ""+decorate_status);
        }
        params.put("pageIndex", "" + page);
        params.put("row", ""+mPageSize);

        doGetReqest("house/houselistMobile", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context _context, int code, String result) {
                // For page 1, both refresh indicators stop, mLists is replaced, and the empty mask
                // shows when there are no rows. For later pages, rows are appended and paging
                // continues only after a full page. With mPageSize 10, a reply of 10 rows keeps
                // load-more enabled, while 7 rows or a null reply marks loading complete.
                Type listType = new TypeToken<ArrayList<CollectHouseListBean>>(){}.getType();
                ArrayList<CollectHouseListBean> beans = new Gson().fromJson(result, listType);
                if (page==1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    mLists.clear();
                    if (beans != null) {
                        mLists.addAll(beans);
                    }
                    if (beans==null||beans.isEmpty()) {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    }else{
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    if(beans != null && beans.size() > 0) {
                        mLists.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                    if(beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            // A failed first page only stops the indicators and keeps the old rows. A failed later
            // page rolls page back and keeps load-more enabled.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
                if (page==1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                }else{
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Stores the row id in phoneId so a RESULT_OK from the detail screen can mark it as called. It
     * then posts the view record and opens the detail screen.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CollectHouseListBean bean = mAdapter.getItem(position);
        if (bean != null) {
            phoneId = bean.getId();
            doPostVied(bean.getId(),bean);
            Intent intent = new Intent(mContext,HouseCollectResourceDetailActivity.class);
            intent.putExtra("id",bean.getId());
            startActivityForResult(intent,REQUEST_PHONE);
        }
    }

    @Override
    public void onClick(View view) {
        // ll_search swaps the bar for the edit box, focuses it and toggles the soft keyboard.
        // btn_seach swaps back, shows the typed text in the bar (or "搜索房源" when it is empty), and
        // then runs the search.
        switch (view.getId()) {
            case R.id.ll_search:
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.btn_seach:
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                String title = edtSerach.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    tvSearch.setText("搜索房源");
                } else {
                    tvSearch.setText(title);
                }
                justDoSearch();
                break;
            case R.id.ll_expand_more:
                showMoreFilterView();
                break;
            case R.id.ll_expand_area:
                showAreaPopupWindow();
                break;
            case R.id.ll_expand_price:
                showMoneyPopupWindow();
                break;
        }
    }

    /**
     * title takes the untrimmed text, while getDataList checks the trimmed text. A search of "  "
     * therefore clears title, and the request goes out with no title parameter.
     */
    private void justDoSearch() {
        title = edtSerach.getText().toString();
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }

    /**
     * Highlights the area label, then shows the area popup anchored at llExpandArea.
     */
    private void showAreaPopupWindow() {
        tvExpandMore.setTextColor(getResources().
                getColor(R.color.color_blueblue_expand_selector));
        tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(areaPopWindow,llExpandArea,0,1);
    }

    /**
     * Highlights the "more" label, closes the room panel and the price and area popups, then
     * anchors the "more" popup under llExpandMore.
     */
    private void showMoreFilterView() {
        moreFilterPopWindow.setFocusable(true);
        moreFilterPopWindow.setOutsideTouchable(true);
        expandtabViewMore.setTextColor(getResources().
                getColor(R.color.color_blueblue_expand_selector));
        expandtabViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        expandtabViewHousenum.onPressBack();
        if (moneypopWindow.isShowing()) {
            moneypopWindow.dismiss();
        }
        if (areaPopWindow.isShowing()) {
            areaPopWindow.dismiss();
        }
        HouseListUtils.showPopWindow(moreFilterPopWindow, llExpandMore, 0, DisplayUtil.dip2px(mContext, 1));
    }

    private void doSearch() {
        initFirstData();
    }

    /**
     * Both publish screens return under REQUEST_PUBLISH, and the detail screen returns under
     * REQUEST_PHONE. Only RESULT_OK marks the stored row as exported or called; other request
     * codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_PHONE:
                if (resultCode == RESULT_OK) {
                    setCalledView(mLists, phoneId);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_PUBLISH:
                if (resultCode == RESULT_OK) {
                    setPublishView(mLists, publishId);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the detail for grab_id collectId, then opens the easy publish screen with the parsed
     * HouseDetailBean as "data" and tag "5". It passes publishTitle, which makePublish stored just
     * before calling this.
     */
    public void getData(final String collectId, final int trade_type, final String house_cate_type) {
        showWaitDialog("",false,null);
        Map<String, String> params = new HashMap<>();
        params.put("trade_type",""+tradeType);
        params.put("grab_id",collectId);
        doGetReqest("HouseBroker/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                HouseDetailBean mBean =  new Gson().fromJson(result,
                        new TypeToken<HouseDetailBean>() {
                        }.getType());
                Intent intent = new Intent(mContext, PublishNewHouseSoEasyNextActivity.class);
                intent.putExtra("tag","5").putExtra("data",mBean);
                intent.putExtra("trade_type",trade_type);
                intent.putExtra("house_cate_type",house_cate_type);
                intent.putExtra("collect_id",collectId);
                intent.putExtra("title",publishTitle);
                startActivityForResult(intent,REQUEST_PUBLISH);
            }
        });
    }
}
