/*
 * Shows a house's record history as nine tabs above one pull-to-refresh list, loading each tab's
 * records page by page and caching them per tab. A tab click (setTitleView, then
 * setDetailViewVill) sets typeStr and apiName. setTypeChange then either reuses that tab's cache
 * or fetches it. getDataLists builds the query from typeStr and sends page 1 to setOnePageData,
 * which replaces the cache, or later pages to setElsePageData, which appends. typeStr, apiName and
 * mPage are shared by every path and must be set before a request. Bottom-bar and row actions open
 * other screens whose results trigger reloads.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.RecordSeeAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.RecordSeeBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets row callbacks from RecordSeeAdapter through CustomerLisener and load-more events through
 * OnRefreshListListener. onClick handles the right title text and the bottom bar.
 */
public class HouseDetailRecordFollowActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, RecordSeeAdapter.CustomerLisener {

    /**
     * Request code for the house edit screen. An OK result from that screen is passed up to this
     * screen's caller, and this screen then closes.
     */
    private static final int INTENT_REFUSH = 101;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.scrollView)
    CenterShowHorizontalScrollView scrollView;

    /**
     * Tab labels in display order. A label's index is also its position in tvLists and ivLists,
     * and it is encoded in its item's view tag. The labels are the keys of every switch on
     * typeStr, so renaming one means changing all of those switches.
     */
    private String[] titleData = new String[]{"全部", "跟进", "操作", "价格", "状态", "成员", "查看", "带看", "勘房"};

    /**
     * Parallel lists holding each tab's label and selection marker, filled in titleData order by
     * setTitleView.
     */
    private ArrayList<TextView> tvLists;
    private ArrayList<ImageView> ivLists;
    private int colorGray;
    private int colorGreen;

    /**
     * 1-based page number sent as pageIndex. Pull-down and tab reloads reset it to 1 and pull-up
     * increments it. A failed later page rolls it back.
     */
    private int mPage = 1;

    /**
     * Filter values returned by the filter screen. A null result resets them to these defaults,
     * and startFilterChoose sends them back as that screen's starting values.
     */
    private String send_type = "";
    private String role = "0";

    private RecordSeeAdapter seeAdapter = null;
    /**
     * Per-tab caches of loaded records, null until that tab's first page arrives. setOnePageData
     * fills them and setElsePageData appends to them. setTypeChange shows a cache again without a
     * request when its tab is reselected.
     */
    private List<RecordSeeBean> allList = null;
    private List<RecordSeeBean> followList = null;
    private List<RecordSeeBean> editList = null;
    private List<RecordSeeBean> priceList = null;
    private List<RecordSeeBean> statusList = null;
    private List<RecordSeeBean> menberList = null;
    private List<RecordSeeBean> lookList = null;
    private List<RecordSeeBean> seeList = null;
    private List<RecordSeeBean> seeFList = null;

    /**
     * Endpoint for the current tab. It is set together with typeStr and read by getDataLists.
     */
    private String apiName = "HouseFollows/followuplist";

    public static final int REQUEST_FOLLOW = 456;

    public static final int REQUEST_CHOSE = 564;

    public static final int REQUEST_SEE = 544;
    public static final int REQUEST_FSEE = 545;
    public static final int REQUEST_CUSTOMER = 565;
    public static final int TYPE_FOLLOW = 0;
    private String house_id;
    private int trade_type;
    private int enter_type;
    private String house_cate_type;
    private HouseDetailBean mBean;

    /**
     * Label of the selected tab. It decides the request parameters, which cache receives a
     * response and what the bottom bar does.
     */
    private String typeStr;

    /**
     * Marks a tab's cache as stale, so that its next selection refetches instead of reusing the
     * cache. setDetailViewVill clears the flag once setTypeChange has acted on it.
     */
    private boolean allRefush = false;
    private boolean followRefush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_house_detail_recordfollow_layout);

        ButterKnife.bind(this);
        // When these extras are absent, trade type defaults to 1 and enter type to 0.
        trade_type = getIntent().getIntExtra("tradetype", 1);
        house_cate_type = getIntent().getStringExtra("houseType");
        enter_type = getIntent().getIntExtra("entertype", 0);

        // Without the house bean there is no house id, so view setup and loading are skipped. An
        // alert then offers only to close the screen, returning RESULT_OK.
        mBean = getIntent().getParcelableExtra("data");
        if (mBean != null) {
            house_id = mBean.getId();
            initView();
            initData();
        } else {

            String[] btn = new String[]{"确定"};
            DialogMaker.showSimpleAlertDialog(mContext, "数据异常", "", btn, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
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

    private void initView() {
        initTitle();
        initPullRefresh();
        initPtr();

        // Cached here because the tab click handler recolors every label on each click.
        colorGray = getResources().getColor(R.color.new_gray_666666);
        colorGreen = getResources().getColor(R.color.new_green_20c063);

        setTitleView(titleData);

        llBottom.setOnClickListener(this);

        // Starts on the 跟进 tab so that it matches the tab setTitleView highlights. The first load
        // in initData then uses this endpoint and label.
        apiName = "HouseFollows/followuplist";
        mPage = 1;
        typeStr = "跟进";
        followList = new ArrayList<>();
        // This adapter starts empty and is not attached to the list yet; setOnePageData attaches
        // it when the first page arrives.
        seeAdapter = new RecordSeeAdapter(mContext, followList, "");
        seeAdapter.setCustomerLisener(this);

    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title text starts hidden, and setDetailViewVill hides it again on every tab
        // change.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setOnClickListener(this);
    }

    private void setTitleView(String[] titleData) {

        tvLists = new ArrayList<>();
        ivLists = new ArrayList<>();
        // Old items are removed before rebuilding so that the strip never holds duplicate tabs.
        if (scrollView.getChildCount() > 0) {
            scrollView.removeAll();
        }

        for (int i = 0; i < titleData.length; i++) {

            View titleItem = LayoutInflater.from(mContext).inflate(R.layout.item_hosue_detial_follow_title_layout, null);
            scrollView.addItemView(titleItem, i);
            final TextView textView = (TextView) titleItem.findViewById(R.id.tv_text);
            final ImageView imgView = (ImageView) titleItem.findViewById(R.id.iv_chose);
            textView.setText(titleData[i]);

            // Index 1 is 跟进, which is highlighted at start to match initView's typeStr. Every
            // other tab starts in the layout's default style with its marker hidden.
            if (i == 1) {
                textView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                textView.getPaint().setFakeBoldText(true);
                imgView.setVisibility(View.VISIBLE);
            }

            // The shared click handler recovers the index from this tag. For example, "view_7"
            // becomes 7, and tvLists.get(7) is the 带看 label.
            titleItem.setTag("view_" + i);
            textView.setTag("tv_" + i);
            imgView.setTag("iv_" + i);

            tvLists.add(textView);
            ivLists.add(imgView);

            titleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int index = Integer.parseInt(v.getTag().toString().replace("view_", ""));

                    // Every tab is reset to gray, normal weight and a hidden marker before the
                    // clicked one is highlighted, so exactly one tab appears selected.
                    for (TextView tvText : tvLists) {
                        tvText.setTextColor(colorGray);
                        tvText.getPaint().setFakeBoldText(false);
                    }
                    for (ImageView imageView : ivLists) {
                        imageView.setVisibility(View.GONE);
                    }

                    tvLists.get(index).setTextColor(colorGreen);
                    tvLists.get(index).getPaint().setFakeBoldText(true);
                    ivLists.get(index).setVisibility(View.VISIBLE);

                    String textStr = tvLists.get(index).getText().toString();
                    setDetailViewVill(textStr);
                    scrollView.onClicked(v);
                }
            });
        }


    }

    /**
     * Switches the screen to the tab named textStr. It records the label and hides the right title
     * text and bottom bar. It then picks that tab's endpoint, shows the bottom bar with its label
     * where the tab has an action, and hands the tab's cache to setTypeChange.
     */
    private void setDetailViewVill(String textStr) {

        typeStr = textStr;
        tvTitleRight.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);

        // The 操作, 带看 and 勘房 actions are offered only when the share status is "0" or "6"; 跟进
        // always shows the bar.
        String status = mBean.getShare_status();

        switch (textStr) {
            case "全部":

                apiName = "HouseFollows/house_follow";
                // 全部 and 跟进 pass their stale flags so that a deletion or a new follow-up forces a
                // refetch. The flag is cleared right after the refetch has been started.
                setTypeChange(allList, allRefush);
                allRefush = false;
                break;
            case "跟进":

                llBottom.setVisibility(View.VISIBLE);
                tvEdit.setText("写跟进");

                apiName = "HouseFollows/followuplist";
                setTypeChange(followList, followRefush);
                followRefush = false;

                break;
            case "操作":

                tvEdit.setText("房源修改");
                if ("0".equals(status) || "6".equals(status)) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }

                // Four tabs share the log endpoint; getDataLists tells them apart by
                // follow_log_type.
                apiName = "houseFollows/loglist";
                setTypeChange(editList, false);

                break;
            case "价格":

                apiName = "houseFollows/loglist";
                setTypeChange(priceList, false);

                break;
            case "状态":

                apiName = "houseFollows/loglist";
                setTypeChange(statusList, false);

                break;
            case "成员":

                apiName = "houseFollows/loglist";
                setTypeChange(menberList, false);

                break;
            case "查看":

                // 查看 has its own endpoint and gets no extra parameter.
                apiName = "HouseFollows/followLook";
                setTypeChange(lookList, false);

                break;

            case "带看":

                tvEdit.setText("写带看");
                if ("0".equals(status) || "6".equals(status)) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }

                // 带看 and 勘房 share this endpoint; getDataLists adds type 1 or 2.
                apiName = "HouseSee/index";
                setTypeChange(seeList, false);

                break;

            case "勘房":

                tvEdit.setText("写勘房");
                if ("0".equals(status) || "6".equals(status)) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }

                apiName = "HouseSee/index";
                setTypeChange(seeFList, false);

                break;

        }

    }

    /**
     * Shows a tab's cached records or starts a fresh load. A non-null cache is reused unless the
     * force flag is set. Otherwise the list gets an empty adapter and page 1 is requested.
     */
    private void setTypeChange(List<RecordSeeBean> datas, boolean allRefush) {

        if (datas != null && seeAdapter != null && !allRefush) {

            // Restores the page counter to the number of cached pages, rounding up. For example,
            // 25 cached records with a page size of 10 give (25 + 9) / 10 = 3, so the next pull-up
            // asks for page 4. An empty cache gives 0.
            mPage = (datas.size() + mPageSize - 1) / mPageSize;
            // An empty cache shows the mask without making a request.
            if (datas.size() == 0) {
                ptrListView.setVisibility(View.GONE);
                tvMask.setVisibility(View.VISIBLE);
            } else {
                // A new adapter is built so the list shows this tab's rows and type. Load-more is
                // re-enabled because the previous tab may have marked loading as complete.
                seeAdapter = new RecordSeeAdapter(mContext, datas, typeStr);
                seeAdapter.setCustomerLisener(this);
                ptrListView.setAdapter(seeAdapter);
                ptrListView.setVisibility(View.VISIBLE);
                tvMask.setVisibility(View.GONE);
                ptrListView.setLoadCompleted(false);
            }

        } else {
            mPage = 1;

            // An empty adapter goes in first so that the previous tab's rows are not shown while
            // the request runs.
            List<RecordSeeBean> datas1 = new ArrayList<>();
            seeAdapter = new RecordSeeAdapter(mContext, datas1, typeStr);
            seeAdapter.setCustomerLisener(this);
            ptrListView.setAdapter(seeAdapter);

            getData();
        }
    }

    @Override
    public void setCustomerClick(String id) {
        startActivityForResult(new Intent(mContext, CustomerHouseDetailActivity.class).putExtra("id", id), REQUEST_CUSTOMER);
    }

    @Override
    public void setDeleteFollow(final String id, String is_del) {

        if ("1".equals(is_del)) {
            String[] btnarr_fe = new String[]{"取消", "确定"};
            DialogMaker.showCommonAlertDialog(mContext, "确定删除跟进吗?", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    // Position 1 is the 确定 button in the two-button array, so only confirming
                    // deletes.
                    if (position == 1) {
                        deleteFollow(id);
                    }
                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {

                }
            }, true, true, null);
        } else {
            String[] btnarr_fe = new String[]{"确定"};
            DialogMaker.showCommonAlertDialog(mContext, "您无权删除房源跟进，如有疑问请联系管理人员！", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {

                }
            }, true, true, null);
        }


    }

    /**
     * Posts the delete and shows the server's message as a toast. The cache and list update only
     * when the code is 200.
     */
    private void deleteFollow(String id) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doPostRequest("HouseFollows/del_follow", params, false, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {

                        // Whichever of 全部 and 跟进 is not the current tab is flagged stale (on any
                        // tab other than 全部, that is 全部). The current tab is then reloaded from
                        // page 1 below.
                        if ("全部".equals(typeStr)) {
                            followRefush = true;
                        } else {
                            allRefush = true;
                        }
                        mPage = 1;
                        getDataLists();
                    }
                }
            }

        });
    }

    @Override
    public void setVerifySee(String id) {

        if (!TextUtils.isEmpty(id)) {
            startActivity(new Intent(mContext, VerifyHouseChangeDetailActivity.class).putExtra("id", id));
        }

    }

    @Override
    public void initData() {

        showLoadingDialog("", false);
        getDataLists();
    }


    public void getData() {
        showWaitDialog("", false, null);
        getDataLists();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                String groupName = "跟进";
                if (groupName.equals(typeStr)) {
                    startFilterChoose();
                }
                break;
            case R.id.ll_bottom:

                switch (typeStr) {
                    case "跟进":
                        Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                        fintent.putExtra("house_id", house_id);
                        startActivityForResult(fintent, REQUEST_FOLLOW);
                        break;
                    case "操作":
                        // Editing is allowed only when the bean's edit_status is exactly "1".
                        // Anything else, including null or empty, shows a no-permission dialog.
                        if (mBean != null && !TextUtils.isEmpty(mBean.getEdit_status()) && "1".equals(mBean.getEdit_status())) {
                            startNextActivity();
                        } else {
                            String[] btnarr_fe = new String[]{"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, "您无权修改房源信息,如有疑问请联系管理人员", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        }
                        break;
                    // 价格, 状态, 成员 and 查看 have no action here, and setDetailViewVill keeps the bar
                    // hidden on those tabs.
                    case "价格":
                        break;
                    case "状态":

                        break;
                    case "成员":


                        break;

                    case "查看":


                        break;


                    case "带看":

                        // type "1" for 带看 and "2" for 勘房 tell the publish screen which record to
                        // write. Separate request codes let onActivityResult reload the matching
                        // tab.
                        startActivityForResult(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "1").putExtra("id", mBean.getId()), REQUEST_SEE);

                        break;

                    case "勘房":

                        startActivityForResult(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "2").putExtra("id", mBean.getId()), REQUEST_FSEE);

                        break;

                }

                break;
        }
    }

    /**
     * Opens one of two publish screens in edit mode (tag "1"), chosen by
     * AndroidUtils.isSimpleMode(), and passes the house bean along. An OK result closes this
     * screen through INTENT_REFUSH.
     */
    private void startNextActivity() {
        if (AndroidUtils.isSimpleMode()) {
            startActivityForResult(new Intent(mContext, PublishNewHouseSoEasyNextActivity.class).putExtra("tag", "1")
                    .putExtra("trade_type", trade_type).putExtra("house_cate_type", house_cate_type).putExtra("data", mBean), INTENT_REFUSH);
        } else {
            startActivityForResult(new Intent(mContext, PublishNewHouseNextActivity.class).putExtra("tag", "1")
                    .putExtra("trade_type", trade_type).putExtra("house_cate_type", house_cate_type).putExtra("data", mBean), INTENT_REFUSH);
        }
    }


    /**
     * Sends the current role and send_type as the filter screen's starting values, with the trade
     * type as a string.
     */
    public void startFilterChoose() {
        Intent intent = new Intent(mContext, FilterFollowHouseActivity.class);
        intent.putExtra("type1", role);
        intent.putExtra("type2", send_type);
        intent.putExtra("type", trade_type + "");
        startActivityForResult(intent, REQUEST_CHOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled screens leave all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {


                case REQUEST_SEE:
                case REQUEST_CUSTOMER:

                    // Sets typeStr without changing apiName or the highlighted tab, then reloads
                    // page 1.
                    typeStr = "带看";
                    mPage = 1;
                    getData();

                    break;

                case REQUEST_FSEE:

                    typeStr = "勘房";
                    mPage = 1;
                    getData();

                    break;


                case REQUEST_FOLLOW://写跟进


                    // A new follow-up makes the 全部 cache stale, and the caller is told through
                    // follow_statues "1". The current tab refreshes through the pull header.
                    allRefush = true;
                    Intent intent = new Intent();
                    intent.putExtra("follow_statues", "1");
                    setResult(RESULT_OK, intent);

                    initFirstData();

                    break;

                case INTENT_REFUSH:
                    // After an edit, this screen passes "refush" to its caller and closes instead
                    // of reloading.
                    Intent fintent = new Intent();
                    fintent.putExtra("refush", "refush");
                    setResult(RESULT_OK, fintent);
                    finish();
                    break;
                case REQUEST_CHOSE:

                    // Extras missing from the result keep their previous values, while a null
                    // result resets both to their defaults.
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
     * Starts a pull-down refresh in code after 100 ms. autoRefresh runs onRefreshBegin, which
     * resets mPage to 1 and reloads the current tab.
     */
    private void initFirstData() {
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
        // Horizontal swipes do not start a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down refresh starts only when the inner list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataLists();
            }
        });

    }

    /**
     * Pull-down is handled by ptrLayout's handler, so the list's own pull-down callback does
     * nothing.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is advanced before the request, and onError undoes it if the request fails.
        mPage = mPage + 1;
        getDataLists();
    }

    /**
     * Requests page mPage of the current tab from apiName. Every request sends row (the page size)
     * and pageIndex, plus house_id when it is known. Log tabs add follow_log_type 1 to 4 and the
     * see tabs add type 1 or 2; 全部, 跟进 and 查看 add nothing.
     */
    public void getDataLists() {

        Map<String, String> params = new HashMap<>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", mPage + "");

        if (!TextUtils.isEmpty(house_id)) {
            params.put("house_id", house_id);
        }

        switch (typeStr) {
            case "操作":
                params.put("follow_log_type", "1");
                break;

            case "价格":
                params.put("follow_log_type", "2");
                break;

            case "状态":
                params.put("follow_log_type", "3");
                break;

            case "成员":
                params.put("follow_log_type", "4");
                break;

            case "带看":
                params.put("type", "1");

                break;

            case "勘房":
                params.put("type", "2");
                break;
        }

        doGetReqest(apiName, params, new UnpagedReqStringCallback() {

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed first page only stops the spinners and keeps what is already shown. A
                // failed later page steps mPage back, so the next pull-up asks for the same page
                // again.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    mPage = mPage - 1;
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {

                // typeStr is read when the response arrives, so the records go to whichever tab is
                // current at that moment.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    setOnePageData(responseString);
                } else {
                    setElsePageData(responseString);
                }

            }
        });
    }

    /**
     * Appends a later page to the current tab's cache and points the adapter at that cache.
     */
    private void setElsePageData(String responseString) {

        // Parses the response as a JSON array of RecordSeeBean; a null or empty result adds
        // nothing.
        ArrayList<RecordSeeBean> sees1 = new Gson().fromJson(responseString,
                new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());

        switch (typeStr) {

            case "全部":
                if (!(sees1 == null || sees1.isEmpty()))
                    allList.addAll(sees1);
                Log.e("多页--", "--->" + typeStr + "   " + allList.size() + "   " + (sees1 == null));
                seeAdapter.setType(typeStr, allList);
                break;
            case "跟进":
                if (!(sees1 == null || sees1.isEmpty()))
                    followList.addAll(sees1);
                seeAdapter.setType(typeStr, followList);
                break;
            case "操作":
                if (!(sees1 == null || sees1.isEmpty()))
                    editList.addAll(sees1);
                seeAdapter.setType(typeStr, editList);
                break;
            case "价格":
                if (!(sees1 == null || sees1.isEmpty()))
                    priceList.addAll(sees1);
                seeAdapter.setType(typeStr, priceList);
                break;
            case "状态":
                if (!(sees1 == null || sees1.isEmpty()))
                    statusList.addAll(sees1);
                seeAdapter.setType(typeStr, statusList);
                break;
            case "成员":
                if (!(sees1 == null || sees1.isEmpty()))
                    menberList.addAll(sees1);
                seeAdapter.setType(typeStr, menberList);
                break;
            case "查看":
                if (!(sees1 == null || sees1.isEmpty()))
                    lookList.addAll(sees1);
                seeAdapter.setType(typeStr, lookList);
                break;

            case "带看":
                if (!(sees1 == null || sees1.isEmpty()))
                    seeList.addAll(sees1);
                seeAdapter.setType(typeStr, seeList);
                break;
            case "勘房":
                if (!(sees1 == null || sees1.isEmpty()))
                    seeFList.addAll(sees1);
                seeAdapter.setType(typeStr, seeFList);
                break;


        }

        // A null or short page ends load-more. For example, with a page size of 10, a reply of 7
        // records stops it, while exactly 10 leaves it on, so one more request may come back
        // empty.
        if (sees1 == null || sees1.size() < mPageSize) {
            // 数据加载完毕
            setLoad();
        } else {
            ptrListView.setLoadCompleted(false);
        }

    }

    /**
     * Marks the list as fully loaded. If that throws, the exception is printed and any running
     * refresh is stopped instead.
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

    /**
     * Handles page 1 of the current tab. The cache is emptied, the reply is added, and the mask
     * replaces the list when the reply is null or empty. Every branch reattaches the adapter and
     * points it at the cache.
     */
    private void setOnePageData(String responseString) {

        ArrayList<RecordSeeBean> sees = new Gson().fromJson(responseString,
                new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());

        switch (typeStr) {

            case "全部":
                // A non-empty cache is cleared in place and keeps the same list object. A null or
                // empty one is replaced by a new list.
                if (allList != null && allList.size() > 0) {
                    allList.clear();
                } else {
                    allList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    allList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, allList);
                break;

            case "跟进":
                if (followList != null && followList.size() > 0) {
                    followList.clear();
                } else {
                    followList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    followList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, followList);
                break;

            case "操作":
                if (editList != null && editList.size() > 0) {
                    editList.clear();
                } else {
                    editList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    editList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, editList);
                break;

            case "价格":
                if (priceList != null && priceList.size() > 0) {
                    priceList.clear();
                } else {
                    priceList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    priceList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, priceList);
                break;

            case "状态":
                if (statusList != null && statusList.size() > 0) {
                    statusList.clear();
                } else {
                    statusList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    statusList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, statusList);
                break;

            case "成员":
                if (menberList != null && menberList.size() > 0) {
                    menberList.clear();
                } else {
                    menberList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    menberList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, menberList);
                break;
            case "查看":
                if (lookList != null && lookList.size() > 0) {
                    lookList.clear();
                } else {
                    lookList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    lookList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, lookList);
                break;

            case "带看":
                if (seeList != null && seeList.size() > 0) {
                    seeList.clear();
                } else {
                    seeList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    seeList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, seeList);
                break;
            case "勘房":
                if (seeFList != null && seeFList.size() > 0) {
                    seeFList.clear();
                } else {
                    seeFList = new ArrayList<>();
                }
                if (sees == null || sees.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    seeFList.addAll(sees);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, seeFList);
                break;
        }
    }
}
