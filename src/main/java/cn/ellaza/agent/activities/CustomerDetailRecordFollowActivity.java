/*
 * Shows one customer's records in five tabs, each backed by its own cached list of RecordSeeBean
 * loaded page by page from the server. The customer arrives in the "data" extra, and its code is
 * sent as customer_code. A tab click runs setDetailViewVill and then setTypeChange, which reuses
 * the cached list or resets to page 1 and calls getDataLists. A page-1 reply goes to
 * setOnePageData, which replaces the list, and later pages go to setElsePageData, which appends.
 * typeStr, aciName and mPage are shared state that must be set before getDataLists runs, and two
 * flags mark cached lists for reload.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.RecordSeeAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CustomerFollowItemBean;
import cn.ellaza.agent.beans.CustomerNewDetailBean;
import cn.ellaza.agent.beans.RecordSeeBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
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
 * Serves as click listener for the bottom bar and the title, as the list's pull-up listener, and
 * as the RecordSeeAdapter callback for row actions through setCustomerClick, setDeleteFollow and
 * setVerifySee.
 */
public class CustomerDetailRecordFollowActivity extends BaseActivity implements OnClickListener, OnRefreshListListener, RecordSeeAdapter.CustomerLisener {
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
     * Tab labels in display order. A tab's position here is its index in tvLists and ivLists and
     * the number in its "view_" tag. Index 1, "跟进", is highlighted at start, which matches the
     * typeStr set in initView.
     */
    private String[] titleData = {"核心", "跟进", "状态", "查看", "带看"};
    private String upType = "1";
    private int colorGray;
    private int colorGreen;
    /**
     * Parallel to titleData: entry i holds the label and the selection marker of tab i. Both lists
     * are rebuilt each time setTitleView runs.
     */
    private ArrayList<TextView> tvLists;
    private ArrayList<ImageView> ivLists;

    /**
     * 1-based page number sent as pageIndex. When a reply arrives, page 1 means replace the tab's
     * list and any higher page means append.
     */
    private int mPage = 1;
    private RecordSeeAdapter seeAdapter = null;
    /**
     * Label of the tab now shown, matched against the labels in titleData. It picks the type
     * parameter, the list to fill and the adapter mode.
     */
    private String typeStr;

    /**
     * Per-tab caches. Null means the tab was never loaded, so setTypeChange fetches it instead of
     * reusing it.
     */
    private List<RecordSeeBean> allList = null;
    private List<RecordSeeBean> followList = null;
    private List<RecordSeeBean> statusList = null;
    private List<RecordSeeBean> lookList = null;
    private List<RecordSeeBean> seeList = null;
    private String house_id;
    /**
     * Endpoint path used by getDataLists. setDetailViewVill resets it to this value on each tab
     * switch, and only 带看 replaces it.
     */
    private String aciName = "CustomerFollow/lists";
    /**
     * Set when the cached 核心 or 跟进 list is out of date. The next switch to that tab reloads it
     * from page 1 and clears the flag.
     */
    private boolean allRefush = false;
    private boolean followRefush = false;
    public static final int TYPE_FOLLOW = 0;
    private static final int REQUEST_CHOSE = 564;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to decide
     * what to reload.
     */
    public static final int REQUEST_SEE = 544;
    public static final int REQUEST_FOLLOW = 456;
    public static final int REQUEST_CUSTOMER = 565;
    private static final int INTENT_REFUSH = 101;
    /**
     * Customer passed in the "data" extra. It supplies house_id and the status that decides
     * whether 带看 shows the bottom bar.
     */
    private CustomerNewDetailBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_house_detail_recordfollow_layout);
        ButterKnife.bind(this);
        // Without this parcel nothing can load, so the else branch only shows an alert. Its button
        // returns RESULT_OK and closes the activity.
        mBean = getIntent().getParcelableExtra("data");
        if (mBean != null) {
            house_id = mBean.getCode();
            // initView must run before initData because it sets typeStr, aciName and mPage, which
            // getDataLists reads.
            initView();
            initData();
        } else {
            String[] btn = {"确定"};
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


    /**
     * Sets up the title, both refresh controls and the tab strip, then selects 跟进 as the starting
     * tab. The adapter built here over an empty followList is not yet attached to the list view.
     * setOnePageData attaches it when the first reply arrives.
     */
    private void initView() {
        initTitle();
        initPullRefresh();
        initPtr();
        // The colors are kept in fields because the tab click handler in setTitleView reads them
        // on every click.
        colorGray = getResources().getColor(R.color.new_gray_666666);
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        setTitleView(titleData);
        llBottom.setOnClickListener(this);
        aciName = "CustomerFollow/lists";
        // mPage and aciName are set again here so that the first load asks for page 1 of the 跟进
        // endpoint.
        mPage = 1;
        typeStr = "跟进";
        followList = new ArrayList<>();
        seeAdapter = new RecordSeeAdapter(mContext, followList, "");
        seeAdapter.setCustomerLisener(this);
    }

    private void initTitle() {
        tvTitleName.setText("客户跟进");
        tvTitleLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This button is hidden here and again on every tab switch, and onClick has no case for
        // its id.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setOnClickListener(this);
    }

    /**
     * Inflates one item per label into scrollView. Old items are cleared first, so a second call
     * does not duplicate the tabs.
     */
    private void setTitleView(String[] datas) {
        tvLists = new ArrayList<>();
        ivLists = new ArrayList<>();
        if (scrollView.getChildCount() > 0) {
            scrollView.removeAll();
        }
        for (int i = 0; i < datas.length; i++) {
            View titleItem = LayoutInflater.from(mContext).inflate(R.layout.item_hosue_detial_follow_title_layout, null);
            scrollView.addItemView(titleItem, i);
            TextView textView = (TextView) titleItem.findViewById(R.id.tv_text);
            ImageView imgView = (ImageView) titleItem.findViewById(R.id.iv_chose);
            textView.setText(datas[i]);
            // Only tab 1 starts highlighted. The other tabs keep the layout's default color and a
            // hidden marker.
            if (i == 1) {
                textView.setTextColor(getResources().getColor(R.color.new_green_20c063));

                textView.getPaint().setFakeBoldText(true);
                imgView.setVisibility(View.VISIBLE);
            }
            // The index is stored in the tag as text. For example, the handler strips "view_" from
            // "view_3" to get 3 back.
            titleItem.setTag("view_" + i);
            textView.setTag("tv_" + i);
            imgView.setTag("iv_" + i);
            tvLists.add(textView);
            ivLists.add(imgView);
            // A click clears the highlight from every tab, marks the clicked one, and then
            // switches content by its label. The label text, not the index, selects the data.
            titleItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = Integer.parseInt(v.getTag().toString().replace("view_", ""));
                    for (TextView tvText : tvLists) {
                        tvText.setTextColor(colorGray);
                        tvText.getPaint().setFakeBoldText(false);
                    }
                    for (ImageView view : ivLists) {
                        view.setVisibility(View.GONE);
                    }
                    tvLists.get(index).setTextColor(colorGreen);
                    tvLists.get(index).getPaint().setFakeBoldText(true);
                    ivLists.get(index).setVisibility(View.VISIBLE);
                    setDetailViewVill(tvLists.get(index).getText().toString());
                    scrollView.onClicked(v);
                }
            });
        }
    }

    /**
     * Switches the shown tab. It stores the label in typeStr first, since setTypeChange and
     * getDataLists read it. It then hides the bottom bar and restores the default endpoint, and
     * each case sets its own bar text and cached list. 状态 and 查看 never force a reload, so they
     * fetch only while their list is still null.
     */
    private void setDetailViewVill(String textStr) {
        typeStr = textStr;
        tvTitleRight.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        String status = mBean.getStatus();
        aciName = "CustomerFollow/lists";
        switch (textStr) {
            case "核心":
                // A pending reload for 核心 is used once and then cleared.
                setTypeChange(allList, allRefush);
                allRefush = false;
                break;
            case "跟进":
                upType = "1";
                aciName = "CustomerFollow/lists";
                llBottom.setVisibility(View.VISIBLE);
                tvEdit.setText("写跟进");
                setTypeChange(followList, followRefush);
                followRefush = false;
                break;
            case "状态":
                setTypeChange(statusList, false);
                break;
            case "查看":
                setTypeChange(lookList, false);
                break;
            case "带看":
                tvEdit.setText("写带看");
                // The bar for writing a 带看 record appears only when the customer's status equals
                // "61".
                if ("61".equals(status)) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
                // 带看 uses its own endpoint in place of the one assigned before the switch.
                aciName = "HouseSee/index";
                setTypeChange(seeList, false);
                break;
        }
    }

    /**
     * Shows a tab's list from cache or reloads it. With a cached list and no pending reload, mPage
     * is set to the number of pages already held, rounded up. With a page size of 10 and 25 items,
     * (25 + 9) / 10 = 3, so the next pull-up asks for page 4. Otherwise the list view gets a fresh
     * empty adapter and page 1 is requested.
     */
    private void setTypeChange(List<RecordSeeBean> datas, boolean isRefush) {
        if (datas != null && seeAdapter != null && !isRefush) {
            mPage = (datas.size() + mPageSize - 1) / mPageSize;
            // An empty cache only swaps the list view for the mask. The adapter is not replaced,
            // and no new fetch is made here.
            if (datas.size() == 0) {
                ptrListView.setVisibility(View.GONE);
                tvMask.setVisibility(View.VISIBLE);
            } else {
                seeAdapter = new RecordSeeAdapter(mContext, datas, typeStr);
                seeAdapter.setCustomer(true);

                seeAdapter.setCustomerLisener(this);
                ptrListView.setAdapter(seeAdapter);
                ptrListView.setVisibility(View.VISIBLE);
                tvMask.setVisibility(View.GONE);
                // Re-enables load-more for the cached list, since the list view is shared and an
                // earlier tab may have marked loading complete.
                ptrListView.setLoadCompleted(false);
            }
        } else {
            mPage = 1;
            List<RecordSeeBean> datas_new = new ArrayList<>();
            seeAdapter = new RecordSeeAdapter(mContext, datas_new, typeStr);
            seeAdapter.setCustomer(true);
            seeAdapter.setCustomerLisener(this);
            ptrListView.setAdapter(seeAdapter);
            getData();
        }
    }

    /**
     * Opens a detail screen for the tapped row's id. Returning with RESULT_OK reloads page 1 of
     * the current tab.
     */
    @Override
    public void setCustomerClick(String id) {
        startActivityForResult(new Intent(mContext, HouseNewResourceDetailActivity.class).putExtra("id", id), REQUEST_CUSTOMER);
    }

    /**
     * Only status "1" allows deleting: it asks for confirmation, and position 1 is the 确定 button.
     * Any other status shows a one-button notice and does nothing more.
     */
    @Override
    public void setDeleteFollow(final String id, String status) {
        if ("1".equals(status)) {
            String[] btnarr_fe = {"取消", "确定"};
            DialogMaker.showCommonAlertDialog(mContext, "确定删除跟进吗?", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    if (position == 1) {
                        deleteFollow(id);
                    }
                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {

                }
            }, true, true, null);
        } else {
            String[] btnarr_fe = {"确定"};
            DialogMaker.showCommonAlertDialog(mContext, "您无权删除客源跟进，如有疑问请联系管理人员！", "", btnarr_fe, new DialogMaker.DialogCallBack() {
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
     * Sends the record id to CustomerFollow/delete_follow and shows the reply's message as a toast
     * whatever its code. An empty reply is ignored.
     */
    private void deleteFollow(String id) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doPostRequest("CustomerFollow/delete_follow", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    // Only code 200 counts as success. Any other code just leaves the toast.
                    if (bean.getCode() == 200) {
                        // the current tab is reloaded now, the other list is reloaded when its tab is shown
                        if ("核心".equals(typeStr)) {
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

    /**
     * An empty id is ignored. Otherwise VerifyHouseChangeDetailActivity is opened for that id.
     */
    @Override
    public void setVerifySee(String id) {
        if (!TextUtils.isEmpty(id)) {
            startActivity(new Intent(mContext, VerifyHouseChangeDetailActivity.class).putExtra("id", id));
        }
    }

    /**
     * First load, shown with a loading dialog; getData does the same with a wait dialog. Both use
     * the current typeStr, aciName and mPage.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataLists();
    }

    public void getData() {
        showWaitDialog("", false, null);
        getDataLists();
    }

    /**
     * Only ll_bottom has a case, and it opens the write screen for the current tab. 跟进 passes
     * house_id with type "8", and 带看 passes the customer code with type "3". Other tabs do nothing
     * here, and the bar is hidden for them.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                switch (typeStr) {
                    case "跟进":
                        Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                        fintent.putExtra("house_id", house_id);
                        fintent.putExtra("type", "8");
                        startActivityForResult(fintent, REQUEST_FOLLOW);
                        break;
                    case "带看":
                        startActivityForResult(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "3")
                                .putExtra("id", mBean.getCode()), REQUEST_SEE);
                        break;
                }
                break;
        }
    }

    /**
     * Acts only on RESULT_OK, so a cancelled child screen changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Passes a "refush" extra back to the caller and closes this screen.
                case INTENT_REFUSH:
                    Intent fintent = new Intent();
                    fintent.putExtra("refush", "refush");
                    setResult(RESULT_OK, fintent);
                    finish();
                    break;
                case REQUEST_FOLLOW:
                    // A new follow record makes the cached 核心 list stale and is reported to the
                    // caller through follow_statues. The current tab is then reloaded through the
                    // pull-to-refresh header.
                    allRefush = true;
                    Intent intent = new Intent();
                    intent.putExtra("follow_statues", "1");
                    setResult(RESULT_OK, intent);
                    initFirstData();
                    break;
                case REQUEST_SEE:
                    // Reloads 带看 page 1. This request is only started from the 带看 tab.
                    typeStr = "带看";
                    mPage = 1;
                    getData();
                    break;
                case REQUEST_CUSTOMER:
                    // Reloads page 1 of the current tab.
                    mPage = 1;
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts the header's refresh 100 ms later. autoRefresh leads to onRefreshBegin in initPtr,
     * which loads page 1 of the current tab.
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

    /**
     * Pull-down on ptrLayout is the page-1 reload path. Horizontal drags are ignored so that
     * swiping does not start a refresh, and a pull starts only when the inner list is scrolled to
     * its top.
     */
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getDataLists();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Pull-down refresh is handled by ptrLayout's handler, so this listener method does nothing.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // mPage advances before the request. onError steps it back.
        mPage++;
        getDataLists();
    }

    /**
     * Requests one page of the current tab from aciName with row, pageIndex and a type number
     * chosen by typeStr. 带看 sends type "1" like 跟进 but goes to its own endpoint. A label outside
     * the five cases sends no type. mPage is read again when the reply arrives, so its value at
     * that point decides replace or append.
     */
    public void getDataLists() {
        Map<String, String> params = new HashMap<>();
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + mPage);
        // customer_code is left out when the customer has no code.
        if (!TextUtils.isEmpty(house_id)) {
            params.put("customer_code", house_id);
        }
        switch (typeStr) {
            case "核心":
                params.put("type", "0");
                break;
            case "跟进":
                params.put("type", "1");
                break;
            case "状态":
                params.put("type", "3");
                break;
            case "查看":
                params.put("type", "4");
                break;
            case "带看":
                params.put("type", "1");
                break;
        }
        doGetReqest(aciName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Page 1 also stops the pull-down header and the list's own refresh indicator
                // before the list is rebuilt.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    setOnePageData(result);
                } else {
                    setElsePageData(result);
                }
            }

            // On page 1 only the refresh indicators stop, and the shown list stays as it was. On
            // later pages mPage goes back by one, so the next pull-up asks for the same page
            // again.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    mPage--;
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }
            }
        });
    }

    /**
     * Appends a later page to the current tab's cache and passes the list to the adapter. A reply
     * with at least mPageSize entries keeps load-more on. A shorter one marks loading complete:
     * for example, 7 entries with a page size of 10.
     */
    private void setElsePageData(String result) {
        CustomerFollowItemBean item;
        ArrayList<RecordSeeBean> sees;
        switch (typeStr) {
            case "核心":

                try {
                    // A reply that fails to parse is replaced by a new CustomerFollowItemBean
                    // instead of throwing. The same holds for the other three tabs that use this
                    // bean.
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (item.getList() != null && !item.getList().isEmpty()) {
                    allList.addAll(getMyObj(item));
                }
                seeAdapter.setType(typeStr, allList);
                if (item.getList() != null && item.getList().size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    setLoad();
                }
                seeAdapter.setType(typeStr, allList);

                break;
            case "跟进":

                try {
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (item.getList() != null && !item.getList().isEmpty()) {
                    followList.addAll(getMyObj(item));
                }
                seeAdapter.setType(typeStr, followList);
                if (item.getList() != null && item.getList().size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    setLoad();
                }
                break;
            case "状态":
                try {
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (item.getList() != null && !item.getList().isEmpty()) {
                    statusList.addAll(getMyObj(item));
                }
                seeAdapter.setType(typeStr, statusList);
                if (item.getList() != null && item.getList().size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    setLoad();
                }
                break;
            case "查看":
                try {
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (item.getList() != null && !item.getList().isEmpty()) {
                    lookList.addAll(getMyObj(item));
                }
                seeAdapter.setType(typeStr, lookList);
                if (item.getList() != null && item.getList().size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    setLoad();
                }
                break;
            // 带看 replies are a bare JSON array of RecordSeeBean rather than a
            // CustomerFollowItemBean, so they skip getMyObj.
            case "带看":
                sees = new Gson().fromJson(result, new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());
                if (sees != null && !sees.isEmpty()) {
                    seeList.addAll(sees);
                }
                seeAdapter.setCustomer(true);
                seeAdapter.setType(typeStr, seeList);
                if (sees != null && sees.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    setLoad();
                }
                break;
        }
    }

    /**
     * Marks the list as fully loaded. If that throws, the stack trace is printed and the list's
     * refresh state is ended instead.
     */
    private void setLoad() {
        try {
            ptrListView.setLoadCompleted(true);

        } catch (Exception e) {
            e.printStackTrace();
            if (ptrListView != null)
                ptrListView.onRefreshComplete();
        }
    }

    /**
     * Replaces the current tab's cache with page 1. An existing list with items is cleared and
     * kept, and a null or empty one is replaced by a new list. The parsed entries are then added,
     * and the current adapter is attached and pointed at that list.
     */
    private void setOnePageData(String result) {
        CustomerFollowItemBean item;
        ArrayList<RecordSeeBean> sees;
        switch (typeStr) {
            case "核心":

                try {
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (allList != null && allList.size() > 0) {
                    allList.clear();
                } else {
                    allList = new ArrayList<>();
                }
                // A missing or empty list shows the mask text in place of the list view. Every tab
                // below follows the same rule.
                if (item.getList() == null || item.getList().size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    allList.addAll(getMyObj(item));
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                // The adapter attached is whatever seeAdapter holds now, which setTypeChange may
                // have just replaced.
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, allList);
                break;
            case "跟进":

                try {
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (followList != null && followList.size() > 0) {
                    followList.clear();
                } else {
                    followList = new ArrayList<>();
                }
                if (item.getList() == null || item.getList().size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    followList.addAll(getMyObj(item));
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, followList);
                break;
            case "状态":
                try {
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (statusList != null && statusList.size() > 0) {
                    statusList.clear();
                } else {
                    statusList = new ArrayList<>();
                }
                if (item.getList() == null || item.getList().size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    statusList.addAll(getMyObj(item));
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, statusList);
                break;
            case "查看":

                try {
                    item = new Gson().fromJson(result, new TypeToken<CustomerFollowItemBean>() {
                    }.getType());
                } catch (Exception e) {
                    item = new CustomerFollowItemBean();
                }
                if (lookList != null && lookList.size() > 0) {
                    lookList.clear();
                } else {
                    lookList = new ArrayList<>();
                }
                if (item.getList() == null || item.getList().size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    lookList.addAll(getMyObj(item));
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                ptrListView.setAdapter(seeAdapter);
                seeAdapter.setType(typeStr, lookList);
                break;
            case "带看":

                // Same reply shape as in setElsePageData. A null or empty array shows the mask.
                sees = new Gson().fromJson(result, new TypeToken<ArrayList<RecordSeeBean>>() {
                }.getType());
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
                seeAdapter.setCustomer(true);
                seeAdapter.setType(typeStr, seeList);
                break;
        }
    }

    /**
     * Converts each server entry into the row bean the adapter shows. The avatar and name come
     * from the entry's agent, and the text comes from its content's msg. Each entry needs a
     * non-null agent and content, since both are dereferenced, and the type is narrowed by
     * getMyType.
     */
    private ArrayList<RecordSeeBean> getMyObj(CustomerFollowItemBean item) {
        ArrayList<RecordSeeBean> list = new ArrayList<>();
        for (int i = 0; i < item.getList().size(); i++) {
            CustomerFollowItemBean.ListBean follow = item.getList().get(i);
            RecordSeeBean bean = new RecordSeeBean();
            bean.setHead_link(follow.getAgent().getHead_link());
            bean.setNickname(follow.getAgent().getNickname());
            bean.setCreate_time(follow.getCreate_time());
            bean.setUid(follow.getUid());
            bean.setContent(follow.getContent().getMsg());
            bean.setFollow_type(getMyType(follow.getType()));
            bean.setDelete_status(follow.getDelete_rule());
            bean.setId(follow.getId());
            list.add(bean);
        }
        return list;
    }

    // follow type "1" is kept, every other type is shown as "3"
    private String getMyType(String type) {
        String back = "3";
        if (!TextUtils.isEmpty(type)) {
            if ("1".equals(type)) {
                back = "1";
            }
        }
        return back;
    }
}
