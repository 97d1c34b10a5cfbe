/*
 * Shows the records of one house in four tabs: follow-ups, the edit log, viewings and surveys,
 * each loaded page by page into one pull-to-refresh list. The house bean arrives in the intent,
 * enter_type picks the first tab, and the radio group switches tabs later. enter_type, apiName and
 * mPage are shared state. getDataLists reads them to build each request, and its callback checks
 * that the tab has not changed before writing into that tab's list. Tabs keep their loaded lists,
 * so switching back shows cached rows without a request. The bottom bar opens a write or edit
 * screen whose OK result reloads the list or closes this screen.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FragmentContractPageAdapter;
import cn.ellaza.agent.adapters.HouseDetailFollowUpNewListAdapter;
import cn.ellaza.agent.adapters.RecordEditAdapter;
import cn.ellaza.agent.adapters.RecordSeeAdapter;
import cn.ellaza.agent.beans.CustomFollowHouse;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailFollowUpBean;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.beans.RecordSeeBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跟进与编辑记录
 */
public class RecordFollowAndEditActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, RecordSeeAdapter.CustomerLisener {

    /**
     * Request codes for the screens this activity starts. onActivityResult dispatches on them, so
     * each value must differ from the others.
     */
    private static final int REQUEST_CHOSE = 564;
    public static final int REQUEST_CUSTOMER = 565;

    private static final int INTENT_REFUSH = 101;
    public static final int REQUEST_FOLLOW = 456;
    public static final int REQUEST_SEE = 544;
    public static final int REQUEST_FSEE = 545;


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.tab_rb_3)
    RadioButton tabRb3;
    @Bind(R.id.tab_rb_4)
    RadioButton tabRb4;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Tab kinds stored in enter_type. getDataLists, setOnePageData and setElsePageData switch on
     * them to choose the request parameters and the list a response fills.
     */
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_SEE = 2;
    public static final int TYPE_F_SEE = 3;


    private List<String> mTitleDataList = Arrays.asList("跟进记录", "修改记录");
    private FragmentContractPageAdapter adapter;
    private List<Fragment> fragments;

    /**
     * Pencil icon shown left of the bottom text on the follow, viewing and survey tabs. Its bounds
     * are set once in initView because setCompoundDrawables draws a drawable only with bounds set.
     */
    private Drawable drawable;
    //房源id
    private String house_id;
    //从那个界面进入 0:跟进;1:修改记录;2:带看;3:勘房
    private int enter_type;

    //楼盘是否变更
    private boolean is_change_vill=false;

    /**
     * Sent to the filter screen as a string in the extra "type".
     */
    private  int house_type;

    private String customer_id;//客源id

    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;


    @Bind(R.id.tv_edit)
    TextView tvEdit;


    /**
     * Rows of the follow tab, null until that tab is first shown. A page-1 load clears a non-empty
     * list or swaps an empty one for a new list, then wraps it in a new adapter.
     */
    private List<HouseDetailFollowUpBean> followList = null;
    private HouseDetailFollowUpNewListAdapter followAdapter = null;
    /**
     * Page of the last or next request, starting at 1. Page 1 replaces the current tab's list and
     * higher pages append to it. It is shared by all tabs, so a tab switch recomputes it from that
     * tab's cached row count.
     */
    private int mPage = 1;

    /**
     * Follow-tab filters chosen on the filter screen. send_type goes out as "type" only when
     * non-empty, and role always goes out as "is_my". Both return to these defaults when the
     * filter screen answers OK without data.
     */
    private String send_type = "";
    private String role = "0";

    private List<RecordEditBean> editList = null;
    private RecordEditAdapter editAdapter = null;

    private List<RecordSeeBean> seeList = null;
    /**
     * seeList holds viewing rows and seeFList survey rows. Both are shown through the single
     * seeAdapter, and setType tells it which list and which kind, "1" or "2", it shows.
     */
    private List<RecordSeeBean> seeFList = null;
    private RecordSeeAdapter seeAdapter = null;



    private ArrayList<CustomFollowHouse> cusLists;

    private int trade_type;
    private String house_cate_type;



    /**
     * Endpoint of the current tab, changed together with enter_type. The viewing and survey tabs
     * share one endpoint and are told apart by the "type" parameter.
     */
    private String apiName = "HouseFollows/followuplist";

    private HouseDetailBean mBean;
    private int data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_recordfollowandedit);

        ButterKnife.bind(this);
        // When the extras are absent, trade type defaults to 1 and the entry tab to follow;
        // houseType is then null.
        trade_type = getIntent().getIntExtra("tradetype", 1);
        house_cate_type = getIntent().getStringExtra("houseType");
        enter_type = getIntent().getIntExtra("entertype", TYPE_FOLLOW);
        mBean = getIntent().getParcelableExtra("data");

        is_change_vill=getIntent().getBooleanExtra("is_change_vill",false);
        // Views and data are set up only when a bean arrived, because the edit branch and the tab
        // listener read its share status and its id becomes house_id. Without it, an alert's
        // button returns RESULT_OK and closes the screen without any request.
        if (mBean != null) {
            house_id = mBean.getId();
            initView();
            initData();
        } else {
            String[] btn = {"确定"};
            DialogMaker.showSimpleAlertDialog(mContext, "数据异常", "", btn,
                    new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position,
                                                    Object tag) {
                            dialog.dismiss();
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);

        }

    }

    /**
     * Order matters. Title and list listeners are attached first, and seeAdapter exists before the
     * entry switch uses it. The radio listener is added only after the entry tab is checked, so
     * setChecked does not start a second load through it.
     */
    private void initView() {
        initTitle();
        initPullRefresh();
        initPtr();

        llBottom.setOnClickListener(this);
        drawable = getResources().getDrawable(R.mipmap.icon_follow_btn_write);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // 带看/勘房分支会直接使用该适配器，需先创建
        seeAdapter = new RecordSeeAdapter(mContext, seeList, "");
        seeAdapter.setCustomerLisener(this);

        //判断从那个界面进来
        switch (enter_type) {
            // Each branch checks the matching tab, sets the endpoint and bottom text, and resets
            // mPage to 1. It then gives the list view an empty list and adapter; the rows come
            // from initData, which onCreate calls right after this method.
            case TYPE_FOLLOW:
                tabRb1.setChecked(true);
                apiName = "HouseFollows/followuplist";//跟进
                tvEdit.setText("写跟进");
                tvEdit.setCompoundDrawables(drawable, null, null, null);
                tvTitleRight.setVisibility(View.VISIBLE);
                mPage = 1;
                followList = new ArrayList<HouseDetailFollowUpBean>();
                followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                ptrListView.setAdapter(followAdapter);
                break;
            case TYPE_EDIT:
                tabRb2.setChecked(true);
                apiName = "houseFollows/loglist";//修改记录
                tvEdit.setText("房源修改");
                tvEdit.setCompoundDrawables(null, null, null, null);
                tvTitleRight.setVisibility(View.INVISIBLE);
                mPage = 1;
                editList = new ArrayList<RecordEditBean>();
                editAdapter = new RecordEditAdapter(mContext, editList);
                ptrListView.setAdapter(editAdapter);

                //是否屏蔽房源修改
                if (mBean.getShare_status().equals("-1") || mBean.getShare_status().equals("3")) {
                    // Share status "-1" or "3" hides the edit button. Otherwise a changed estate
                    // (is_change_vill) hides it too, and the tab listener applies the same rule in
                    // one expression.
                    llBottom.setVisibility(View.GONE);
                }else{
                    llBottom.setVisibility(View.VISIBLE);
                    //楼盘变更
                    if (is_change_vill) {
                        llBottom.setVisibility(View.GONE);
                    }
                }

                break;
            case TYPE_SEE:
                tabRb3.setChecked(true);
                apiName = "HouseSee/index";//带看
                tvEdit.setText("写带看");
                tvEdit.setCompoundDrawables(drawable, null, null, null);
                tvTitleRight.setVisibility(View.INVISIBLE);
                mPage = 1;
                seeList = new ArrayList<RecordSeeBean>();
                ptrListView.setAdapter(seeAdapter);
                // Points the shared adapter at the new empty seeList with kind "1". The survey
                // branch does the same with "2" and seeFList.
                seeAdapter.setType("1", seeList);
                break;
            case TYPE_F_SEE:
                tabRb4.setChecked(true);
                apiName = "HouseSee/index";//勘房
                tvEdit.setText("写勘房");
                tvEdit.setCompoundDrawables(drawable, null, null, null);
                tvTitleRight.setVisibility(View.INVISIBLE);
                mPage = 1;
                seeFList = new ArrayList<RecordSeeBean>();
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType("2", seeFList);
                break;
        }


        // Each case sets enter_type and apiName before anything else, because getDataLists reads
        // both. A tab whose list already exists shows it without a request. A tab never loaded
        // gets a new list and adapter plus a page-1 load.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                switch (id) {
                    case R.id.tab_rb_1://跟进记录
                        tvTitleRight.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        apiName = "HouseFollows/followuplist";
                        enter_type = 0;

                        tvEdit.setText("写跟进");
                        tvEdit.setCompoundDrawables(drawable, null, null, null);
                        if (followList != null && followAdapter != null) {
                            // Ceiling division gives the number of pages already held, so the next
                            // pull-up asks for the page after them. With a page size of 10, 25
                            // cached rows give (25 + 9) / 10 = 3 and pull-up requests page 4. An
                            // empty cached list gives 0 and shows the empty mask instead.
                            mPage = (followList.size() + mPageSize - 1) / mPageSize;
                            if (followList.size() == 0) {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                // A new adapter is built over the cached list because the list
                                // view may still hold another tab's adapter.
                                followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                                ptrListView.setAdapter(followAdapter);

                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                            }
                        } else {
                            mPage = 1;
                            followList = new ArrayList<HouseDetailFollowUpBean>();
                            followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                            ptrListView.setAdapter(followAdapter);
                            getData();
                        }

                        break;
                    case R.id.tab_rb_2://修改记录
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        apiName = "houseFollows/loglist";

                        tvEdit.setText("房源修改");
                        tvEdit.setCompoundDrawables(null, null, null, null);

                        enter_type = 1;
                        // The constant-first equals also gives false for a null share status, so
                        // only "-1", "3" or a changed estate hide the bar here.
                        llBottom.setVisibility("-1".equals(mBean.getShare_status()) || "3".equals(mBean.getShare_status()) || is_change_vill ? View.GONE : View.VISIBLE);

                        if (editList != null && editAdapter != null) {

                            mPage = (editList.size() + mPageSize - 1) / mPageSize;
                            if (editList.size() == 0) {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                editAdapter = new RecordEditAdapter(mContext, editList);
                                ptrListView.setAdapter(editAdapter);

                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                            }

                        } else {
                            mPage = 1;
                            editList = new ArrayList<RecordEditBean>();
                            editAdapter = new RecordEditAdapter(mContext, editList);
                            ptrListView.setAdapter(editAdapter);
                            getData();
                        }


                        break;
                    case R.id.tab_rb_3://带看
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        apiName = "HouseSee/index";
                        enter_type = 2;
                        tvEdit.setText("写带看");
                        tvEdit.setCompoundDrawables(drawable, null, null, null);

                        if (seeList != null && seeAdapter != null) {
                            mPage = (seeList.size() + mPageSize - 1) / mPageSize;
                            if (seeList.size() == 0) {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                // The shared seeAdapter may still point at the survey list, so
                                // setType switches it back to seeList before the rows show.
                                ptrListView.setAdapter(seeAdapter);
                                seeAdapter.setType("1", seeList);
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                            }
                        } else {
                            // First visit to the viewing tab: an empty list, the shared adapter
                            // pointed at it, then a page-1 request.
                            mPage = 1;
                            seeList = new ArrayList<RecordSeeBean>();
                            ptrListView.setAdapter(seeAdapter);
                            seeAdapter.setType("1", seeList);
                            getData();


                        }

                        break;
                    case R.id.tab_rb_4://勘房
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        apiName = "HouseSee/index";
                        enter_type = 3;
                        tvEdit.setText("写勘房");
                        tvEdit.setCompoundDrawables(drawable, null, null, null);

                        if (seeFList != null && seeAdapter != null) {
                            mPage = (seeFList.size() + mPageSize - 1) / mPageSize;
                            if (seeFList.size() == 0) {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                ptrListView.setAdapter(seeAdapter);
                                seeAdapter.setType("2", seeFList);
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                            }
                        } else {
                            mPage = 1;
                            seeFList = new ArrayList<RecordSeeBean>();
                            ptrListView.setAdapter(seeAdapter);
                            seeAdapter.setType("2", seeFList);
                            getData();
                        }

                        break;
                }
            }


        });

    }

    /**
     * The left title closes the screen. The right title goes to onClick, which opens the filter
     * only on the follow tab.
     */
    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
    }


    @Override
    public void setVerifySee(String id) {

    }

    @Override
    public void setCustomerClick(String id) {
        // An OK result from the customer screen reloads page 1 of the see tab showing now.
        startActivityForResult(new Intent(mContext, CustomerHouseDetailActivity.class).putExtra("id", id), REQUEST_CUSTOMER);
    }

    @Override
    public void setDeleteFollow(String id, String status) {
    }

    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * First load after initView. getData runs the same load behind a different dialog for later
     * reloads. Both request whatever page mPage and tab enter_type name at the moment of the call.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataLists();
    }

    //刷新调用初始化数据
    public void getData() {
        showWaitDialog("", false, null);
        getDataLists();

    }

    @Override
    public void onClick(View v) {
        // Each target screen is started for result, so onActivityResult can reload the list or
        // close this screen when it returns OK.
        switch (v.getId()) {
            case R.id.tv_title_right:
                //筛选
                switch (enter_type) {
                    case TYPE_FOLLOW:
                        //筛选我的跟进记录
                        startFilterChoose();
                        break;
                }
                break;
            case R.id.ll_bottom:
                // The bottom bar's action depends on the current tab: write a follow-up, edit the
                // house, or publish a viewing or survey.
                switch (enter_type) {
                    case TYPE_FOLLOW:
                        Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                        fintent.putExtra("house_id", house_id);
                        startActivityForResult(fintent, REQUEST_FOLLOW);
                        break;
                    case TYPE_EDIT:
                        startNextActivity();
                        break;
                    case TYPE_SEE:
                        // The publish screen gets kind "1" for a viewing or "2" for a survey plus
                        // the house id. The request code decides which tab reloads on return.
                        startActivityForResult(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "1").putExtra("id", mBean.getId()), REQUEST_SEE);
                        break;
                    case TYPE_F_SEE:

                        startActivityForResult(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "2").putExtra("id", mBean.getId()), REQUEST_FSEE);

                        break;
                }


                break;
        }
    }

    //下一步方法
    private void startNextActivity() {

        // Simple mode picks the shorter edit screen. Both get tag "1", trade and category type and
        // the whole house bean, and both answer under INTENT_REFUSH.
        if (AndroidUtils.isSimpleMode()) {
            //极简模式下进入修改页面
            startActivityForResult(new Intent(mContext, PublishNewHouseSoEasyNextActivity.class)
                            .putExtra("tag", "1")
                            .putExtra("trade_type", trade_type)
                            .putExtra("house_cate_type", house_cate_type)//房源类型
                            .putExtra("data", mBean)
                    ,
                    INTENT_REFUSH);
        } else {

            startActivityForResult(new Intent(mContext, PublishNewHouseNextActivity.class)
                            .putExtra("tag", "1")
                            .putExtra("trade_type", trade_type)
                            .putExtra("house_cate_type", house_cate_type)//房源类型
                            .putExtra("data", mBean)
                    ,
                    INTENT_REFUSH);
        }
    }


    //自定义筛选条件
    public void startFilterChoose() {
        // Passes the current filter values so the filter screen can preselect them. Its answer
        // returns under REQUEST_CHOSE.
        Intent intent = new Intent(mContext, FilterFollowHouseActivity.class);
        intent.putExtra("type1", role);
        intent.putExtra("type2", send_type);
        intent.putExtra("type", "" + house_type);

        startActivityForResult(intent, REQUEST_CHOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act; a cancelled screen leaves every list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The customer screen is opened from either see tab, so the current tab reloads.
                case REQUEST_CUSTOMER:
                    mPage = 1;
                    getData();
                    break;
                // REQUEST_SEE reloads page 1 of the TYPE_SEE list. enter_type is forced so the
                // response is parsed into seeList.
                case REQUEST_SEE:

                    enter_type = TYPE_SEE;
                    mPage = 1;
                    getData();
                    break;

                case REQUEST_FSEE:
                    // Same as REQUEST_SEE, but for the survey list: seeFList with type "2".
                    enter_type = TYPE_F_SEE;

                    mPage = 1;
                    getData();

                    break;

                // After the house was edited, the caller is told to refresh through the "refush"
                // extra, and this screen closes rather than reloading.
                case INTENT_REFUSH:
                    Intent fintent = new Intent();
                    fintent.putExtra("refush", "refush");
                    setResult(RESULT_OK, fintent);
                    finish();
                    break;

                // The caller learns a follow-up was written, while this screen stays open and
                // reloads page 1 through the pull-to-refresh handler.
                case REQUEST_FOLLOW:
                    Intent intent = new Intent();
                    intent.putExtra("follow_statues", "1");
                    setResult(RESULT_OK, intent);
                    initFirstData();
                    break;
                case REQUEST_CHOSE:
                    // A missing extra keeps that filter's previous value. A result with no data at
                    // all resets role to "0" and send_type to empty.
                    if (data != null) {
                        if (data.hasExtra("type1")) {
                            role = data.getStringExtra("type1");
                        }
                        if (data.hasExtra("type2")) {
                            send_type = data.getStringExtra("type2");
                        }

                    } else {
                        role = "0";
                        send_type = "";
                    }
                    initFirstData();

                    break;

            }
        }
    }

    /**
     * 延迟触发自动刷新，重新加载第一页
     */
    private void initFirstData() {
        // The 100 ms delay lets autoRefresh run after the result has been handled. autoRefresh
        // ends in onRefreshBegin, which sets page 1 and reloads the current tab.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 初始化pullrefresh
     */
    private void initPullRefresh() {
        // Pull-up on the list reaches onPullUpToRefresh for the next page. Pull-down is handled by
        // the frame below, so onPullDownToRefresh is left empty.
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // The frame owns pull-down. It ignores horizontal drags and starts only when the list
        // content can still be pulled down, that is when it sits at its top.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Page 1 is set before the request so the callback replaces the list instead of
                // appending to it.
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {

        // mPage advances before the request, and onError steps it back if the tab did not change,
        // so a failed page is asked for again next time. After 2 pages, pull-up asks for page 3,
        // and a failure returns mPage to 2.
        mPage++;
        getDataLists();
    }

    //刷新调用
    public void getDataLists() {
        // row and pageIndex are always sent, and house_id only when non-empty. The follow tab adds
        // its filters, and the viewing and survey tabs send type "1" or "2" for their shared
        // endpoint. The edit tab sends nothing more.
        Map<String, String> params = new HashMap<>();
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + mPage);
        if (!TextUtils.isEmpty(house_id)) {
            params.put("house_id", house_id);
        }
        if (enter_type == TYPE_FOLLOW) {
            if ((!TextUtils.isEmpty(send_type))) {
                params.put("type", send_type);
            }
            params.put("is_my", role);
        } else if (enter_type == TYPE_SEE) {

            params.put("type", "1");
        } else if (enter_type == TYPE_F_SEE) {

            params.put("type", "2");
        }

        // The tab is captured at send time so the callbacks can tell whether the user switched
        // tabs while the request was running.
        final int reqType = enter_type;
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // mPage is read when the response arrives and decides whether the list is replaced
                // or extended. A response for a tab that is no longer selected is not stored.
                if (mPage == 1) {
                    // Page-1 responses stop both refresh indicators even when they belong to a tab
                    // no longer shown.
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (reqType == enter_type) {
                        setOnePageData(result);
                    }
                } else if (reqType == enter_type) {
                    setElsePageData(result);
                } else if (ptrListView.isRefreshing()) {
                    // A later-page response for another tab is dropped; only the list's load-more
                    // state is ended.
                    ptrListView.onRefreshComplete();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Failures stop the refresh indicators and undo a load-more page step. Lists and
                // adapters keep their contents.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    if (reqType == enter_type) {
                        mPage--;
                    }
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }
        });
    }

    //添加后续页面
    private void setElsePageData(String result) {
        // Appends one later page to the current tab's list. A full page of at least mPageSize rows
        // leaves load-more enabled, and a shorter, empty or null page marks the list complete
        // through setLoad. With a page size of 10, 10 rows keep load-more on and 7 rows end it.
        switch (enter_type) {
            case TYPE_FOLLOW:
                // Gson parses the body as a JSON array of rows; a null result falls through as an
                // empty page.
                ArrayList<HouseDetailFollowUpBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                }.getType());
                if (beans != null && !beans.isEmpty()) {
                    followList.addAll(beans);
                }

                followAdapter.notifyDataSetChanged();

                if (beans != null && beans.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    setLoad();
                }
                break;
            case TYPE_EDIT:

                ArrayList<RecordEditBean> edtbeans = new Gson().fromJson(result, new TypeToken<ArrayList<RecordEditBean>>() {
                }.getType());
                if (edtbeans != null && !edtbeans.isEmpty()) {
                    editList.addAll(edtbeans);
                }

                editAdapter.notifyDataSetChanged();

                if (edtbeans != null && edtbeans.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {

                    setLoad();
                }
                break;
            case TYPE_SEE:
                ArrayList<RecordSeeBean> sees = new Gson().fromJson(result, new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());
                if (sees != null && !sees.isEmpty()) {
                    seeList.addAll(sees);
                }

                // setType points the shared adapter at seeList again before notifying, since it
                // may last have shown the survey list.
                seeAdapter.setType("1", seeList);
                seeAdapter.notifyDataSetChanged();

                if (sees != null && sees.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {

                    setLoad();
                }
                break;
            case TYPE_F_SEE:
                ArrayList<RecordSeeBean> sees1 = new Gson().fromJson(result, new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());
                if (sees1 != null && !sees1.isEmpty()) {
                    seeFList.addAll(sees1);
                }

                seeAdapter.setType("2", seeFList);
                seeAdapter.notifyDataSetChanged();

                if (sees1 != null && sees1.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {

                    setLoad();
                }
                break;
        }
    }

    /**
     * Marks the list as fully loaded. If that throws, the exception is printed and the refresh
     * state is ended instead, so the list is not left refreshing.
     */
    private void setLoad() {
        try {
            ptrListView.setLoadCompleted(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (ptrListView != null) {
                ptrListView.onRefreshComplete();
            }
        }
    }

    //插入第一页
    private void setOnePageData(String result) {
        // Replaces the current tab's rows with page 1. A null or empty result shows the tvMask
        // empty view in place of the list. The follow and edit tabs get a fresh adapter each time,
        // while the viewing and survey tabs reattach the shared seeAdapter and set its kind.
        switch (enter_type) {
            case TYPE_FOLLOW:

                // A non-empty list is cleared in place and an empty one replaced; either way it is
                // empty before the new rows go in.
                if (!followList.isEmpty()) {
                    followList.clear();
                } else {
                    followList = new ArrayList<>();
                }

                ArrayList<HouseDetailFollowUpBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                }.getType());

                if ((list == null) || (list.size() == 0)) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    followList.addAll(list);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                // The new adapter is set even for an empty page, so the list view no longer holds
                // another tab's adapter.
                followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                ptrListView.setAdapter(followAdapter);

                break;
            case TYPE_EDIT:

                if (!editList.isEmpty()) {
                    editList.clear();
                } else {
                    editList = new ArrayList<RecordEditBean>();
                }

                ArrayList<RecordEditBean> edtlist = new Gson().fromJson(result, new TypeToken<ArrayList<RecordEditBean>>() {
                }.getType());

                if ((edtlist == null) || (edtlist.size() == 0)) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    editList.addAll(edtlist);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                editAdapter = new RecordEditAdapter(mContext, editList);
                ptrListView.setAdapter(editAdapter);

                break;
            case TYPE_SEE:

                if (!seeList.isEmpty()) {
                    seeList.clear();
                } else {
                    seeList = new ArrayList<RecordSeeBean>();
                }

                ArrayList<RecordSeeBean> sees = new Gson().fromJson(result, new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());


                if ((sees == null) || (sees.size() == 0)) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    seeList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                // setType after setAdapter points the shared adapter at the refilled seeList with
                // kind "1". The survey branch uses "2" and seeFList.
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType("1", seeList);
                break;

            case TYPE_F_SEE:

                if (!seeFList.isEmpty()) {
                    seeFList.clear();
                } else {
                    seeFList = new ArrayList<RecordSeeBean>();
                }

                ArrayList<RecordSeeBean> sees1 = new Gson().fromJson(result, new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());


                if ((sees1 == null) || (sees1.size() == 0)) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    seeFList.addAll(sees1);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType("2", seeFList);
                break;
        }
    }
}
