/*
 * A screen that lists candidate houses for a customer, with a status filter popup, pull-down
 * refresh and pull-up paging. onCreate inflates the layout, binds the views and runs innitviews,
 * which reads the house attributes from preferences and builds the filter popup from them. It then
 * calls initData, which loads the first page. Pull-down, auto-refresh after a filter choice, and
 * pull-up all end in getDataLists. That method rebuilds the adapter and closes the matching
 * refresh or load state, with mPage choosing which one.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomerIntentionHouseAddAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.FiterHouseTypePopWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CustomerIntentionHouseAddActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, CustomerIntentionHouseAddAdapter.AddEditLisener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ll_status)
    LinearLayout llStatus;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.img_del_icon)
    ImageView imgDelIcon;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;
    @Bind(R.id.ll_searchview)
    LinearLayout llSearchview;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * One-based page index: the PtrHandler resets it to 1 and onPullUpToRefresh increments it
     * before each load, and getDataLists branches on whether it is 1.
     */
    private int mPage = 1;
    private CustomerIntentionHouseAddAdapter mAdapter;
    private ArrayList<DefaultPickBean> lists;
    private FiterHouseTypePopWindow fiterTypePopWindow = null;
    /**
     * status and house_private_id hold the comma-joined ids built by getChoseIem from the latest
     * popup selection.
     */
    private String status;
    private String house_private_id;
    private List<AttrItemBean> house_status;
    private List<AttrItemBean> house_private;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_customer_intention_house_add_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        // INVISIBLE hides the right title button but still keeps its space in the title bar,
        // unlike GONE.
        tvTitleRight.setVisibility(View.INVISIBLE);
        llStatus.setOnClickListener(this);
        llMesSearch.setOnClickListener(this);

        // This must run before setExpandTypeView, because the popup's option lists are built from
        // house_status and house_private.
        getProperitData();
        setExpandTypeView();
        initPullRefresh();
        initPtr();
    }

    private void initFirstData() {
        //延迟触发下拉刷新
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
        ptrLayout.disableWhenHorizontalMove(true);//解决横向滑动冲突问题

        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mPage = 1;

                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling down is allowed only when the list's inner refreshable view cannot
                // scroll further up, so a downward swipe in the middle of the list scrolls instead
                // of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Pull-down reloads go through the PtrHandler installed in initPtr, not through this callback.
     */
    @Override
    public void onPullDownToRefresh() {
        //下拉刷新

    }

    @Override
    public void onPullUpToRefresh() {
        //上拉加载
        mPage++;
        getDataLists();
    }

    //获取属性
    private void getProperitData() {
        // The stored JSON must parse to a non-null AttrDataBean for the two getters below to be
        // reached.
        final String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        house_status = attrDataBean.getHouse_status();
        house_private = attrDataBean.getHouse_private();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.ll_status://状态
                showFiterTypePopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void addEdit(String id, String state) {
        //添加或取消
        CommonUtils.showToast(mContext, "取消" + "/" + "加入", Toast.LENGTH_SHORT);
    }

    //展开列表
    private void setExpandTypeView() {
        // Each column starts with an entry whose id is "-1", labelled "不限" (no limit), followed by
        // one entry per attribute; a null attribute list leaves only that entry.
        List<ItemAreaBean> oneSelect_type = new ArrayList<>();
        List<ItemAreaBean> towSelect_type = new ArrayList<>();

        oneSelect_type.add(new ItemAreaBean("-1", "不限", ""));
        if (house_status != null) {
            for (int i = 0; i < house_status.size(); i++) {
                AttrItemBean statusItem = house_status.get(i);
                oneSelect_type.add(new ItemAreaBean(statusItem.getId(), statusItem.getName(), ""));
            }
        }

        towSelect_type.add(new ItemAreaBean("-1", "不限", ""));
        if (house_private != null) {
            for (int i = 0; i < house_private.size(); i++) {
                AttrItemBean priveteItem = house_private.get(i);
                towSelect_type.add(new ItemAreaBean(priveteItem.getId(), priveteItem.getName(), ""));
            }
        }

        fiterTypePopWindow = new FiterHouseTypePopWindow(mContext, oneSelect_type, towSelect_type, "house");
        fiterTypePopWindow.setSelectListener(new FiterHouseTypePopWindow.SelectListener() {
            @Override
            public void getValue(ArrayList<ItemAreaBean> onSelect, ArrayList<ItemAreaBean> twSelect, String title) {
                // After a choice, the label shows the popup's title in the active green style, and
                // the selections are copied into fresh lists before being turned into id strings.
                tvStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                tvStatus.setText(AndroidUtils.getText(title));

                oneSelects = new ArrayList<ItemAreaBean>();
                twoSelects = new ArrayList<ItemAreaBean>();
                oneSelects.addAll(onSelect);
                twoSelects.addAll(twSelect);
                status = getChoseIem(oneSelects);
                house_private_id = getChoseIem(twoSelects);
                initFirstData();
            }
        });
        fiterTypePopWindow.setFocusable(true);
        fiterTypePopWindow.setOutsideTouchable(true);

        fiterTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the label keeps the gray default style only while it still reads
                // "状态", meaning no choice was made; otherwise it returns to the green chosen style
                // that was replaced when the popup opened.
                if (tvStatus.getText() != null && tvStatus.getText().toString().equals("状态")) {
                    tvStatus.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_1_pulldown_defualt, 0);
                }
            }
        });
    }

    /**
     * Joins the ids in list order with commas, then removes every "-1," so the no-limit entry
     * drops out when it is followed by real choices. For example, ids -1, 3, 5 give "-1,3,5" and
     * then "3,5". A lone -1 stays as "-1", and a null or empty list gives "".
     */
    private String getChoseIem(ArrayList<ItemAreaBean> lists) {
        String ids = "";
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                ItemAreaBean typeItem = lists.get(i);
                if (!TextUtils.isEmpty(ids)) {
                    ids = ids + "," + typeItem.getId();
                } else {
                    ids = typeItem.getId();
                }
            }
        }

        if (ids.contains("-1,")) {
            ids = ids.replace("-1,", "");
        }

        return ids;
    }
     /**
      * Copies of the latest popup selections, replaced with new lists on each choice.
      */
     private ArrayList<ItemAreaBean> oneSelects ;
    private ArrayList<ItemAreaBean> twoSelects ;
    private void showFiterTypePopupWindow() {
        // Switches the label to the opened style before showing the popup; the dismiss listener
        // above decides the style it returns to.
        tvStatus.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_selected, 0);
        HouseListUtils.showPopWindow(fiterTypePopWindow, llStatus, 0, 1);
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataLists();
    }

    private void getDataLists() {
        //请求数据
        dismissDialog();//假设请求数据成功.然后关闭loading

        // Each call replaces the list and sets a new adapter on the list view, so the list shows
        // only the items built in this call rather than adding to earlier pages.
        lists = new ArrayList<>();
        lists.add(new DefaultPickBean());
        lists.add(new DefaultPickBean());
        lists.add(new DefaultPickBean());

        mAdapter = new CustomerIntentionHouseAddAdapter(mContext, lists);
        mAdapter.serAddEditLisener(this);
        ptrListView.setAdapter(mAdapter);

        // Page 1 covers both the first load and a pull-down, so both the frame's refresh and the
        // list's own refresh state are ended here.
        if (mPage == 1) {//下拉或者是第一次进入
            if (ptrLayout != null) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        } else {//上拉
            // On a pull-up page, fewer items than the page size mark loading as completed. For
            // example, three items with a page size above three set completed to true.
            if (lists != null && lists.size() >= mPageSize) {
                ptrListView.setLoadCompleted(false);
            } else {
                ptrListView.setLoadCompleted(true);
            }
        }
    }

}
