/*
 * Shows a property owner's records in one list under two radio tabs, follow-up records and edit
 * records, and lets the user filter the follow-ups or write a new one. Both tabs share one list
 * view, one page counter mPage and one endpoint name apiName. Switching tabs swaps apiName,
 * enter_type and the adapter, and keeps each tab's loaded list so coming back needs no request.
 * Pull-down through ptrLayout resets mPage to 1 and pull-up through ptrListView advances it; both
 * call getDataLists, whose reply enter_type routes to setOnePageData for page 1 or setElsePageData
 * for later pages.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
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
import cn.ellaza.agent.beans.CustomFollowHouse;
import cn.ellaza.agent.beans.HouseDetailFollowUpBean;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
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
 * Tab切换
 * 1.跟进记录
 * 2.房源编辑
 */
public class RecordOwnerFollowActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {
    /**
     * On RESULT_OK with this request code, the screen hands a "refush" extra back to its caller
     * and closes.
     */
    private static final int INTENT_REFUSH = 101;   //刷新并返回
    /**
     * Request code for the follow-up writing screen; its OK result sets this screen's own result
     * and reloads page 1 without closing.
     */
    public static final int REQUEST_FOLLOW = 456;   //跟进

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

    private FragmentContractPageAdapter adapter;
    private ArrayList<CustomFollowHouse> cusLists;
    private List<Fragment> fragments;
    private List<String> mTitleDataList = Arrays.asList("跟进记录", "修改记录");
    /**
     * Set from the "entertype" extra and changed by the tab listener; it picks which list, adapter
     * and bean type the two page handlers use, and whether the filter and write actions do
     * anything.
     */
    private int enter_type; //0表示跟进记录；1表示修改记录
    public static final int TYPE_FOLLOW = 0;   //跟进
    public static final int TYPE_EDIT = 1;   //编辑信息
    private String owner_id;

    //跟进记录
    private List<HouseDetailFollowUpBean> followList = null;
    private HouseDetailFollowUpNewListAdapter followAdapter = null;
    /**
     * 1-based page sent as pageIndex; a reply while it is 1 replaces the list, while higher values
     * append to it.
     */
    private int mPage = 1;
    /**
     * Empty means no "type" parameter is sent; it is set from the filter screen's "type2" extra.
     */
    private String send_type = "";//所要筛选的类型
    /**
     * Sent on every request as "is_my"; it is reset to "0" when the filter screen returns no data.
     */
    private String role = "0";//所要筛选的角色类型

    //修改记录
    private List<RecordEditBean> editList = null;
    private RecordEditAdapter editAdapter = null;

    private Drawable drawable;
    /**
     * Endpoint passed to doGetReqest; each tab sets its own, so a request goes to the list of the
     * tab selected when it is made.
     */
    private String apiName = "HouseFollows/followuplist";
    /**
     * Request code for the filter screen started by startFilterChoose.
     */
    private static final int REQUEST_CHOSE = 564;


    public String getCustomer_id() {
        return customer_id;
    }

    private String customer_id;
    private int data;
    private int house_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_recordfollowandedit_owner);
        ButterKnife.bind(this);
        // A missing extra gives 0, which is TYPE_FOLLOW; a value other than 0 or 1 leaves no
        // adapter set up in initView.
        enter_type = getIntent().getIntExtra("entertype", 0);
        owner_id = getIntent().getStringExtra("owner_id");
        // Views and data are only set up when an owner_id extra is present; otherwise an alert is
        // shown whose button closes the screen with RESULT_OK and no data.
        if (!TextUtils.isEmpty(owner_id)) {
            initView();
            initData();
        } else {
            String[] btn = {"确定"};
            DialogMaker.showSimpleAlertDialog(mContext, "数据异常", "", btn,
                    new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            dialog.dismiss();
                            setResult(Activity.RESULT_OK);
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
        llBottom.setOnClickListener(this);
        //drawable的数据准备
        drawable = getResources().getDrawable(R.mipmap.icon_follow_btn_write);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once here
        // from its minimum size before either tab uses it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //Activity数据初始化
        switch (enter_type) {
            case TYPE_FOLLOW:
                llBottom.setVisibility(View.VISIBLE);
                // The tab is checked before the change listener below is attached, so this starts
                // no request; the first load comes from initData.
                tabRb1.setChecked(true);
                apiName = "HouseFollows/followuplist";
                tvEdit.setText("写跟进");
                tvEdit.setCompoundDrawables(drawable, null, null, null);
                // The list starts empty and is given to the adapter, and initData then fills page
                // 1 into it.
                mPage = 1;
                followList = new ArrayList<>();
                followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                ptrListView.setAdapter(followAdapter);
                break;
            case TYPE_EDIT:
                llBottom.setVisibility(View.GONE);
                tabRb2.setChecked(true);
                apiName = "housesOwner/owner_follow_list";
                tvEdit.setText("房源修改");
                tvEdit.setCompoundDrawables(null, null, null, null);
                mPage = 1;
                editList = new ArrayList<>();
                editAdapter = new RecordEditAdapter(mContext, editList);
                ptrListView.setAdapter(editAdapter);
                break;
            default:
                break;
        }
        //切换Tab
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                switch (id) {
                    case R.id.tab_rb_1://显示 跟进动态
                        llBottom.setVisibility(View.VISIBLE);
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        apiName = "HouseFollows/followuplist";
                        enter_type = TYPE_FOLLOW;
                        tvEdit.setText("写跟进");
                        tvEdit.setCompoundDrawables(drawable, null, null, null);
                        if (followList != null && followAdapter != null) {
                            // Restores mPage to the number of pages already held, rounding up, so
                            // the next pull-up asks for the following page. With 25 items and
                            // mPageSize 10, (25 + 9) / 10 = 3 and a pull-up requests page 4; an
                            // empty list gives 0, so a pull-up then asks for page 1.
                            mPage = (followList.size() + mPageSize - 1) / mPageSize;
                            if (followList.size() == 0) {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            } else {
                                // A new adapter is needed because the list view still holds the
                                // other tab's adapter.
                                followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                                ptrListView.setAdapter(followAdapter);
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                            }
                        } else {
                            // First visit to this tab: its list and adapter are created, and page
                            // 1 is loaded behind the wait dialog.
                            mPage = 1;
                            followList = new ArrayList<>();
                            followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                            ptrListView.setAdapter(followAdapter);
                            getData();
                        }
                        break;
                    case R.id.tab_rb_2://显示 修改动态
                        llBottom.setVisibility(View.GONE);
                        tvTitleRight.setVisibility(View.INVISIBLE);
                        apiName = "housesOwner/owner_follow_list";
                        tvEdit.setText("房源修改");
                        tvEdit.setCompoundDrawables(null, null, null, null);
                        enter_type = TYPE_EDIT;
                        // Same caching as the follow tab: a list loaded before is shown again
                        // without a request, and an empty one shows tvMask.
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
                            editList = new ArrayList<>();
                            editAdapter = new RecordEditAdapter(mContext, editList);
                            ptrListView.setAdapter(editAdapter);
                            getData();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The filter entry starts hidden and both tabs hide it again; clicks on it still go to
        // onClick.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The first load uses the loading dialog, while getData, used on a tab's first visit, uses
        // the wait dialog; both request the current mPage.
        showLoadingDialog("", false);
        getDataLists();
    }

    public void getData() {
        showWaitDialog("", false, null);
        getDataLists();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right://筛选
                // Filtering is only offered for follow-up records; in edit mode the click does
                // nothing.
                switch (enter_type) {
                    case TYPE_FOLLOW:   //跟进
                        startFilterChoose();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.ll_bottom:    //写跟进
                switch (enter_type) {
                    case TYPE_FOLLOW:   //跟进
                        // The writer screen gets owner_id and reports back under REQUEST_FOLLOW;
                        // in edit mode llBottom is hidden and this branch does nothing.
                        Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                        fintent.putExtra("owner_id", owner_id);
                        startActivityForResult(fintent, REQUEST_FOLLOW);
                        break;
                    case TYPE_EDIT:   //房源修改
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跟进筛选
     */
    public void startFilterChoose() {
        Intent intent = new Intent(mContext, FilterFollowHouseActivity.class);
        intent.putExtra("type1", role);
        intent.putExtra("type2", send_type);
        // The current role and send_type go out under type1 and type2, the same keys the result is
        // read back from, and house_type is sent as its decimal string.
        intent.putExtra("type", house_type + "");
        startActivityForResult(intent, REQUEST_CHOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the filters and the list as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INTENT_REFUSH: //返回并通知刷新
                    Intent fintent = new Intent();
                    fintent.putExtra("refush", "refush");
                    setResult(RESULT_OK, fintent);
                    finish();
                    break;
                case REQUEST_FOLLOW://跟进成功返回
                    Intent intent = new Intent();
                    // Tells this screen's caller that a follow-up was written, but this screen
                    // stays open and reloads page 1 to show the list as it now is.
                    intent.putExtra("follow_statues", "1");
                    setResult(Activity.RESULT_OK, intent);
                    initFirstData();
                    break;
                case REQUEST_CHOSE:
                    // Each filter value is only replaced when its extra is present; a result with
                    // no data resets both to their defaults, role "0" and no type.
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
                default:
                    break;
            }
        }
    }

    /**
     * 数据刷新
     */
    private void initFirstData() {
        // Waits 100 ms, then makes ptrLayout refresh as if pulled; that runs onRefreshBegin, which
        // sets mPage to 1 and calls getDataLists.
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
        // Ties the header's last-update time to this activity, and stops mostly sideways drags
        // from starting a pull.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down always restarts at page 1, so the reply replaces the current tab's
                // list.
                mPage = 1;
                getDataLists();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is only allowed when the list view's inner view is already at its top,
                // so a drag further down the list scrolls instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is advanced before the request; if the request fails, onError steps it back so
        // the next pull-up asks for the same page again.
        mPage++;
        getDataLists();

    }

    /**
     * 请求数据
     */
    public void getDataLists() {
        Map<String, String> params = new HashMap<>();
        // With mPage 3 and mPageSize 10, the query holds row=10 and pageIndex=3.
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + mPage);
        if (!TextUtils.isEmpty(owner_id)) {
            params.put("owner_id", owner_id);
        }
        // type is only sent when a filter type is chosen, while is_my is sent every time.
        if (!TextUtils.isEmpty(send_type)) {
            params.put("type", send_type);
        }
        params.put("is_my", role);
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // Page 1 ends both refresh indicators and replaces the list; later pages go to
                // setElsePageData, which appends and updates the load-more state.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    setOnePageData(result);
                } else {
                    setElsePageData(result);
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // The failed page is given back so mPage matches what is shown; for example, a
                    // failed page 3 leaves mPage at 2.
                    mPage--;
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }

                }
            }
        });
    }

    /**
     * 第N页时的数据返回情况
     *
     * @param elsePageResult
     */
    private void setElsePageData(String elsePageResult) {
        // Parses the reply as a JSON array of the current tab's beans and appends it. A page with
        // fewer items than mPageSize counts as the last: with mPageSize 10, 7 items calls setLoad
        // to mark loading complete, while 10 items calls setLoadCompleted(false) so a pull-up can
        // ask for more. A null or empty reply also counts as the last page.
        switch (enter_type) {
            case TYPE_FOLLOW:   //跟进
                ArrayList<HouseDetailFollowUpBean> beans = new Gson().fromJson(elsePageResult, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                }.getType());
                if (beans != null && !beans.isEmpty()) {
                    followList.addAll(beans);
                }
                followAdapter.notifyDataSetChanged();
                if (beans == null || beans.size() < mPageSize) {
                    setLoad();
                } else {
                    ptrListView.setLoadCompleted(false);
                }
                break;
            case TYPE_EDIT:   //房源修改
                ArrayList<RecordEditBean> edtbeans = new Gson().fromJson(elsePageResult, new TypeToken<ArrayList<RecordEditBean>>() {
                }.getType());
                if (edtbeans != null && !edtbeans.isEmpty()) {
                    editList.addAll(edtbeans);
                }
                editAdapter.notifyDataSetChanged();
                if (edtbeans == null || edtbeans.size() < mPageSize) {
                    setLoad();
                } else {
                    ptrListView.setLoadCompleted(false);
                }
                break;
            default:
                break;
        }
    }

    private void setLoad() {
        // If marking the load complete throws, the exception is printed and the list's refresh is
        // ended instead, so the pull-up indicator does not stay open.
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
     * 第一页时的数据返回情况
     *
     * @param result 接口返回信息
     */
    private void setOnePageData(String result) {
        // Replaces the current tab's list with page 1. A non-empty list is cleared in place and an
        // empty one is swapped for a new list, then the parsed beans are added. A null or empty
        // reply hides the list and shows tvMask instead. In each case a new adapter is set over
        // the list, since the list object may have changed.
        switch (enter_type) {
            case TYPE_FOLLOW:   //跟进
                if (!followList.isEmpty()) {
                    followList.clear();
                } else {
                    followList = new ArrayList<>();
                }
                ArrayList<HouseDetailFollowUpBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                }.getType());
                if (list != null && list.size() != 0) {
                    followList.addAll(list);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                followAdapter = new HouseDetailFollowUpNewListAdapter(mContext, followList);
                ptrListView.setAdapter(followAdapter);
                break;
            case TYPE_EDIT:   //房源修改
                if (!editList.isEmpty()) {
                    editList.clear();
                } else {
                    editList = new ArrayList<>();
                }
                ArrayList<RecordEditBean> edtlist = new Gson().fromJson(result, new TypeToken<ArrayList<RecordEditBean>>() {
                }.getType());
                if (edtlist != null && edtlist.size() != 0) {
                    editList.addAll(edtlist);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                editAdapter = new RecordEditAdapter(mContext, editList);
                ptrListView.setAdapter(editAdapter);
                break;
            default:
                break;
        }
    }

}
