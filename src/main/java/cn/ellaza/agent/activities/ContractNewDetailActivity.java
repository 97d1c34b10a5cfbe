/*
 * Shows one contract, identified by the "id" extra, as six tabs (five when trade type is "2") that
 * share a single pull-to-refresh list. Each tab puts its own adapter on ptrListView and loads from
 * its own endpoint. The tab strip is rebuilt by setTitleView whenever the contract info loads. A
 * tap on a tab goes through setDetailViewVill, which either reattaches cached rows or triggers a
 * reload, depending on that tab's *_refush flag. typeStr holds the current tab label and drives
 * the switches in the refresh handler, in load-more and in getOneNowData, so it must be set before
 * any of them runs. Buttons and adapter callbacks open child screens with request codes, and
 * onActivityResult marks tabs stale and reloads the current one; only the follow and edit tabs
 * page, using fPage and ePage.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewDetailFileAdapter;
import cn.ellaza.agent.adapters.ContractNewDetailItemAdapter;
import cn.ellaza.agent.adapters.ContractNewDetailOwnerAdapter;
import cn.ellaza.agent.adapters.ContractNewEditListAdapter;
import cn.ellaza.agent.adapters.ContractNewFollowListAdapter;
import cn.ellaza.agent.adapters.ContractNewTaskListAdapter;
import cn.ellaza.agent.beans.AchievementBean;
import cn.ellaza.agent.beans.ContractNewFileBean;
import cn.ellaza.agent.beans.ContractNewFollowBean;
import cn.ellaza.agent.beans.ContractNewInfoBean;
import cn.ellaza.agent.beans.ContractNewOwnerInfoBean;
import cn.ellaza.agent.beans.ContratcNewEditBean;
import cn.ellaza.agent.beans.CtNewFileBean;
import cn.ellaza.agent.beans.CtTaskItemBean;
import cn.ellaza.agent.beans.CtTaskItemDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.SharePopupWindow;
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
import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own listener for header and bottom buttons, for load-more, and for the three
 * adapter interfaces. Their callbacks (verify, addCount, fileChange, taskClick, taskPhone) all
 * open child screens for a result.
 */
public class ContractNewDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, ContractNewDetailItemAdapter.RemarkLisener, ContractNewDetailFileAdapter.FileChangeLisener, ContractNewTaskListAdapter.TaskLisener {
    /**
     * These are the request codes given to startActivityForResult and matched in onActivityResult.
     * All eight values differ, and any new code must not collide with them.
     */
    public static final int REQUEST_MORE_CHANGE = 125;
    public static final int REQUEST_FILE_CHANGE = 126;
    public static final int REQUEST_FOLLOW = 222;
    public static final int REQUEST_TASK_CHANGE = 523;
    public static final int REQUEST_CANCALE = 978;
    public static final int REQUEST_COMMISSION = 987;
    public static final int REQUEST_ADD_INEXPEN = 678;
    public static final int REQUEST_COMMISSION_CHANGE = 326;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.scrollView)
    CenterShowHorizontalScrollView scrollView;
    @Bind(R.id.ll_top_layout)
    RelativeLayout llTopLayout;
    @Bind(R.id.tv_file_add)
    TextView tvFileAdd;
    @Bind(R.id.ll_file_no)
    LinearLayout llFileNo;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    /**
     * Contract id from the launching Intent's "id" extra. It is sent as "id" or "deed_id" to every
     * endpoint and forwarded to child screens.
     */
    private String mId;
    /**
     * Label of the selected tab, taken from data or data1. initData sets it to "合同详情" before the
     * first request, and setDetailViewVill updates it on every tab tap.
     */
    private String typeStr;
    /**
     * Both colours are resolved once here so the tab click handler can restyle labels without
     * going back to resources.
     */
    private int colorGray;
    private int colorGreen;
    private ArrayList<CtTaskItemBean> taskLists;
    private ArrayList<TextView> tvLists;
    private ArrayList<ImageView> ivLists;
    /**
     * infos and owners are replaced with new lists on each load and handed to their adapters
     * through setData. files, taskLists, followLists and edtLists are cleared and refilled in
     * place instead.
     */
    private ArrayList<ContractNewInfoBean> infos;
    private ArrayList<ContractNewOwnerInfoBean> owners;
    private ArrayList<ContractNewFollowBean> followLists;
    private ArrayList<ContratcNewEditBean> edtLists;
    private ArrayList<ContractNewFileBean> files;
    /**
     * Pending reviews for the current user, rebuilt on every successful getDataList. It stays null
     * until then. Each entry's id is a review type code, and onClick reads the target id back with
     * getAddr.
     */
    private ArrayList<DefaultPickBean> verifyData;
    /**
     * Kept as fields because the picker callbacks in addCount index them by the clicked position
     * after addCount has returned.
     */
    private ArrayList<DefaultPickBean> list_add1, list_add2;
    private ContractNewDetailItemAdapter detailItemAdapter;
    private ContractNewDetailOwnerAdapter ownerAdapter;
    private ContractNewDetailFileAdapter fileAdapter;
    private ContractNewTaskListAdapter taskAdapteer;
    private ContractNewEditListAdapter editAdapter;
    private ContractNewFollowListAdapter followAdapter;
    private ContractNewOwnerInfoBean ownerInfoBean;
    private ContractNewInfoBean infoBean;
    /**
     * Share texts, link and image, set by getTaskList. Until the progress tab has loaded once they
     * are null when sharePop runs.
     */
    private String titleShare, descShare, share_url, imgurl;
    private final int middlePadding = 20;
    /**
     * data1 is data without "合同进度". Positions differ between the two: "跟进记录" is index 4 in data
     * but 3 in data1.
     */
    private String[] data = new String[]{"合同详情", "客户信息", "附件上传", "合同进度", "跟进记录", "操作记录"};
    private String[] data1 = new String[]{"合同详情", "客户信息", "附件上传", "跟进记录", "操作记录"};
    /**
     * A true flag means that tab's cached rows are stale. setDetailViewVill then starts a pull
     * refresh instead of just reattaching the adapter. Each loader clears its own flag on a
     * successful response, and onActivityResult sets flags again.
     */
    private boolean info_refush = true, owner_refush = true, file_refush = true, task_refush = true, follow_refush = true, edit_refush = true;
    /**
     * Held in a field so the dialog's own click listener can dismiss it.
     */
    private Dialog errDialog;
    /**
     * lvIndext is the last visible row saved when a touch scroll starts. fPage and ePage are the
     * 1-based page numbers for the follow and edit lists.
     */
    private int lvIndext, fPage = 1, ePage = 1;
    /**
     * from comes from the "from" Intent extra and controls when setResult is called. isMotgage
     * mirrors add_mortgage_rule and is passed to the edit screen.
     */
    private boolean from = false, isMotgage = false;
    private SharePopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_detail_layout);
        // Binding must happen before innitviews, because every @Bind field is null until here.
        ButterKnife.bind(this);
        innitviews();
        initPullRefresh();
        initPtr();
        // initData runs last because its response touches the adapters, the list and ptrLayout
        // that the earlier calls set up.
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        mId = getIntent().getStringExtra("id");
        from = getIntent().getBooleanExtra("from", false);
        colorGray = getResources().getColor(R.color.new_gray_666666);
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        // "修改" is only the starting state. getDataList later swaps it for an edit icon or hides
        // the button, depending on is_modify.
        tvTitleRight.setText("修改");
        tvTitleRight.setOnClickListener(this);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvFollow.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvFileAdd.setOnClickListener(this);
        tvCommission.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Each adapter is created once over its own list. setAdapter follows each creation, so the
        // last call leaves taskAdapteer attached until getDataList puts detailItemAdapter on the
        // list.
        infos = new ArrayList<>();
        detailItemAdapter = new ContractNewDetailItemAdapter(mContext, infos);
        detailItemAdapter.setRemarkLisener(this);
        ptrListView.setAdapter(detailItemAdapter);

        owners = new ArrayList<>();
        ownerAdapter = new ContractNewDetailOwnerAdapter(mContext, owners);
        ptrListView.setAdapter(ownerAdapter);

        files = new ArrayList<>();
        fileAdapter = new ContractNewDetailFileAdapter(mContext, files);
        fileAdapter.setFileChangeLisener(this);
        ptrListView.setAdapter(fileAdapter);

        followLists = new ArrayList<>();
        followAdapter = new ContractNewFollowListAdapter(mContext, followLists, "0");
        ptrListView.setAdapter(followAdapter);

        edtLists = new ArrayList<>();
        editAdapter = new ContractNewEditListAdapter(mContext, edtLists);
        ptrListView.setAdapter(editAdapter);

        taskLists = new ArrayList<>();
        taskAdapteer = new ContractNewTaskListAdapter(mContext, taskLists);
        taskAdapteer.setTaskLisener(this);
        ptrListView.setAdapter(taskAdapteer);

        // Only on the "合同进度" tab, the share icon follows scroll direction. A touch scroll saves
        // the last visible position, and when the list settles the icon hides if that position
        // grew and shows otherwise. Fling states are ignored.
        ptrListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if ("合同进度".equals(typeStr)) {
                    switch (scrollState) {
                        case OnScrollListener.SCROLL_STATE_IDLE:
                            int scrolled = view.getLastVisiblePosition();
                            // For example, with lvIndext 4, settling at last visible row 7 hides
                            // the icon, while settling at 3 or 4 shows it.
                            if (scrolled > lvIndext)
                                ivShare.setVisibility(View.GONE);
                            else {
                                ivShare.setVisibility(View.VISIBLE);
                            }
                            break;

                        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                            lvIndext = view.getLastVisiblePosition();
                            break;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Rebuilds the tab strip from datas. It removes old items, inflates one item per label,
     * highlights index 0 and tags each item with its index for the click handler. tvLists and
     * ivLists are replaced so their indices match the new items. getDataList is the only caller,
     * and it is requested only while typeStr is the first label, so resetting the highlight to 0
     * matches the current tab.
     */
    private void setTitleView(String[] datas) {
        tvLists = new ArrayList<>();
        ivLists = new ArrayList<>();
        if (scrollView.getChildCount() > 0) {
            scrollView.removeAll();
        }
        for (int i = 0; i < datas.length; i++) {
            View titleItem = LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_title_layout, null);
            scrollView.addItemView(titleItem, i);
            // 动态设置 margin
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleItem.getLayoutParams();
            titleParams.leftMargin = 10;
            titleParams.rightMargin = 10;

            TextView textView = (TextView) titleItem.findViewById(R.id.tv_text);
            ImageView imgView = (ImageView) titleItem.findViewById(R.id.iv_chose);
            textView.setText(datas[i]);
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                textView.getPaint().setFakeBoldText(true);//加粗
                imgView.setVisibility(View.VISIBLE);
            }
            // Only the "view_" tag is read back. For example, "view_3" becomes index 3 in the
            // handler below.
            titleItem.setTag("view_" + i);
            textView.setTag("tv_" + i);
            imgView.setTag("iv_" + i);

            tvLists.add(textView);
            ivLists.add(imgView);

            titleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the tag string rather than the loop variable, so the
                    // handler needs no captured i. The index points into tvLists and ivLists from
                    // this same rebuild.
                    int index = Integer.parseInt(v.getTag().toString().replace("view_", ""));
                    // All labels and markers are reset first, then only the tapped one is
                    // highlighted, so exactly one tab looks selected.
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

                    // The label text is passed instead of the index, so the same switch works for
                    // data and data1 even though their positions differ.
                    setDetailViewVill(tvLists.get(index).getText().toString());
                    scrollView.onClicked(v);
                }
            });
        }
    }

    /**
     * Switches the list to the tab named textStr, with three outcomes for each tab. If the list
     * has rows and its flag is set, initFirstData starts a pull refresh that reaches the loader
     * through onRefreshBegin. If the rows are fresh, the cached adapter is simply reattached and
     * the empty panels hidden. If the list is empty, getOneNowData loads it behind a wait dialog.
     */
    private void setDetailViewVill(String textStr) {
        // The share icon is hidden for every tab here, and only the "合同进度" case turns it back on.
        ivShare.setVisibility(View.GONE);
        // typeStr is set before any load starts, because onRefreshBegin and getOneNowData dispatch
        // on it.
        typeStr = textStr;
        switch (textStr) {
            case "合同详情":
                // Tabs that load in one request pass true. The file, follow and edit tabs pass
                // false.
                ptrListView.setNoMoreLoading(true);
                if (infos != null && infos.size() > 0) {
                    if (info_refush) {
                        initFirstData();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setAdapter(detailItemAdapter);
                    }
                } else {
                    // An empty list means either never loaded or loaded with no rows. Both lead
                    // here, so a tab whose data came back empty reloads each time it is selected.
                    getOneNowData();
                }
                break;
            case "客户信息":
                ptrListView.setNoMoreLoading(true);
                if (owners != null && owners.size() > 0) {
                    if (owner_refush) {
                        initFirstData();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setAdapter(ownerAdapter);
                    }
                } else {
                    getOneNowData();
                }
                break;
            case "附件上传":
                ptrListView.setNoMoreLoading(false);
                if (files != null && files.size() > 0) {
                    if (file_refush) {
                        initFirstData();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setAdapter(fileAdapter);
                    }
                } else {
                    getOneNowData();
                }
                break;
            case "合同进度":
                // The progress tab shows the share icon at once. The scroll listener in innitviews
                // adjusts it afterwards.
                ivShare.setVisibility(View.VISIBLE);
                ptrListView.setNoMoreLoading(true);
                if (taskLists != null && taskLists.size() > 0) {
                    if (task_refush) {
                        initFirstData();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setAdapter(taskAdapteer);
                    }
                } else {
                    getOneNowData();
                }
                break;
            case "跟进记录":
                ptrListView.setNoMoreLoading(false);
                if (followLists != null && followLists.size() > 0) {
                    if (follow_refush) {
                        initFirstData();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setAdapter(followAdapter);
                    }
                } else {
                    getOneNowData();
                }
                break;
            case "操作记录":
                ptrListView.setNoMoreLoading(false);
                if (edtLists != null && edtLists.size() > 0) {
                    if (edit_refush) {
                        initFirstData();
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setAdapter(editAdapter);
                    }
                } else {
                    getOneNowData();
                }
                break;
        }
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        typeStr = "合同详情";
        getDataList();
    }

    // 合同内容选择
    @Override
    public void verify(String type, String target_id) {
        if ("11".equals(type)) {
            startActivityForResult(new Intent(mContext, ContractNewDepositDetailActivity.class).putExtra("deed_id", target_id).putExtra("act", "contract"), REQUEST_MORE_CHANGE);
        } else if ("12".equals(type)) {
            startActivityForResult(new Intent(mContext, ContractNewSincereDetailActivity.class).putExtra("id", target_id), REQUEST_MORE_CHANGE);
        } else if ("21".equals(type)) {
            startActivityForResult(new Intent(mContext, ContractNewCommissionDetailActivity.class).putExtra("commission_id", target_id).putExtra("act", "contract"), REQUEST_MORE_CHANGE);
        } else if ("22".equals(type)) {
            startActivityForResult(new Intent(mContext, ContractNewSincereDetailStatusActivity.class).putExtra("id", target_id).putExtra("act", "contract"), REQUEST_MORE_CHANGE);
        } else if ("23".equals(type)) {
            startActivityForResult(new Intent(mContext, ContractNewSincereDetailStatusElseActivity.class).putExtra("id", target_id).putExtra("act", "contract"), REQUEST_MORE_CHANGE);
        } else if ("24".equals(type)) {
            startActivityForResult(new Intent(mContext, ContractNewCommissionDetailActivity.class).putExtra("commission_id", target_id).putExtra("act", "commission_contract"), REQUEST_MORE_CHANGE);
        } else if ("25".equals(type)) {
            startActivityForResult(new Intent(mContext, ContractNewVerifyCutCommissionActivity.class).putExtra("commission_id", target_id), REQUEST_MORE_CHANGE);
        } else {
            startActivityForResult(new Intent(mContext, ContractNewVerifyMoreActivity.class).putExtra("type", type).putExtra("deed_id", mId).putExtra("target_id", target_id), REQUEST_MORE_CHANGE);
        }

    }

    //合同详细备注中心
    @Override
    public void addCount(String type) {
        switch (type) {
            case "业绩分成":
                ArrayList<AchievementBean> mLists = new ArrayList<>();
                // The current splits are copied into a new list, so the editor receives a list of
                // its own rather than infoBean's.
                mLists.addAll(infoBean.getAchievement().getAchievement());
                startActivityForResult(new Intent(mContext, ContractNewAchievementAddActivity.class).putExtra("deed_id", mId).putExtra("data", mLists), REQUEST_COMMISSION_CHANGE);
                break;
            case "诚意金统计":
                String btn[] = new String[]{"关闭"};
                ArrayList<DefaultPickBean> list = new ArrayList<>();
                ContractNewInfoBean.SincereBean sincereBean = infoBean.getSincere();
                list.add(new DefaultPickBean("诚意金额", AndroidUtils.getText(sincereBean.getTotal_price_text()), ""));
                // Type "0" adds no middle row. "1", "2" and "3" choose the label, and any other
                // value falls to "退回". For example, type "2" gives rows 诚意金额, 转定金 (with
                // commisson_price_text) and 诚意结余.
                if (!"0".equals(sincereBean.getType())) {
                    String titleType = "";
                    if ("1".equals(sincereBean.getType())) {
                        titleType = "已收";
                    } else if ("2".equals(sincereBean.getType())) {
                        titleType = "转定金";
                    } else if ("3".equals(sincereBean.getType())) {
                        titleType = "转佣金";
                    } else {
                        titleType = "退回";
                    }
                    list.add(new DefaultPickBean(titleType, AndroidUtils.getText(sincereBean.getCommisson_price_text()), ""));
                }
                list.add(new DefaultPickBean("诚意结余", AndroidUtils.getText(sincereBean.getLast_price_text()), "2"));
                // Both callbacks are empty because the dialog's only button closes it and nothing
                // needs reloading.
                DialogUtils.showContractCountDialog(mContext, "诚意金统计", btn, list, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {

                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
                break;
            case "佣金统计":
                String btn1[] = new String[]{"关闭"};
                ArrayList<DefaultPickBean> list1 = new ArrayList<>();
                ContractNewInfoBean.CommissionBean commissionBean = infoBean.getCommission();
                list1.add(new DefaultPickBean("合同佣金", AndroidUtils.getText(commissionBean.getCommission_total()), ""));
                list1.add(new DefaultPickBean("减佣", AndroidUtils.getText(commissionBean.getCommission_reduction()), ""));
                list1.add(new DefaultPickBean("增佣", AndroidUtils.getText(commissionBean.getCommission_increase_text()), ""));
                list1.add(new DefaultPickBean("应收佣金", AndroidUtils.getText(commissionBean.getCommission_need()), "1"));
                list1.add(new DefaultPickBean("已收佣金", AndroidUtils.getText(commissionBean.getCommission_add()), ""));
                list1.add(new DefaultPickBean("未收佣金", AndroidUtils.getText(commissionBean.getCommission_no_text()), "1"));
                list1.add(new DefaultPickBean("付款金额", AndroidUtils.getText(commissionBean.getPay_add()), ""));
                // 有应退佣金时追加退佣明细
                if (Double.parseDouble(commissionBean.getCommission_refund()) > 0) {
                    list1.add(new DefaultPickBean("佣金结余", AndroidUtils.getText(commissionBean.getCommission_over()), "1"));
                    list1.add(new DefaultPickBean("应退佣金", AndroidUtils.getText(commissionBean.getCommission_refund_text()), ""));
                    list1.add(new DefaultPickBean("已退佣金", AndroidUtils.getText(commissionBean.getRefund_text()), ""));
                    list1.add(new DefaultPickBean("未退佣金", AndroidUtils.getText(commissionBean.getRefund_no_text()), "2"));
                } else {
                    list1.add(new DefaultPickBean("佣金结余", AndroidUtils.getText(commissionBean.getCommission_over()), "2"));
                }
                DialogUtils.showContractCountDialog(mContext, "佣金记录统计", btn1, list1, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {

                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
                break;
            case "托管资金统计":
                String btn2[] = new String[]{"关闭"};
                ArrayList<DefaultPickBean> list2 = new ArrayList<>();
                // The deposit totals come back in the same CommissionBean type, so its
                // commission_* getters hold deposit amounts here.
                ContractNewInfoBean.CommissionBean deBean = infoBean.getDeposit();
                list2.add(new DefaultPickBean("收入资金", AndroidUtils.getText(deBean.getCommission_add()), ""));
                list2.add(new DefaultPickBean("支出资金", AndroidUtils.getText(deBean.getPay_add()), ""));
                list2.add(new DefaultPickBean("托管资金结余", AndroidUtils.getText(deBean.getCommission_over()), "2"));
                DialogUtils.showContractCountDialog(mContext, "托管资金统计", btn2, list2, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {

                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
                break;
            case "佣金添加":
                String btn_add1[] = new String[]{"取消"};
                // Rebuilt on each tap from commission_status. Status "1" gives 减佣 and 增佣, "2"
                // gives 收入 and 支出, "3" gives all four, and "4" gives 支出 alone. Any other status
                // leaves the picker with no choices.
                list_add1 = new ArrayList<>();

                if ("1".equals(infoBean.getCommission().getCommission_status())) {
                    list_add1.add(new DefaultPickBean("3", "减佣"));
                    list_add1.add(new DefaultPickBean("4", "增佣"));
                } else if ("2".equals(infoBean.getCommission().getCommission_status())) {
                    list_add1.add(new DefaultPickBean("1", "收入"));
                    list_add1.add(new DefaultPickBean("2", "支出"));
                } else if ("3".equals(infoBean.getCommission().getCommission_status())) {
                    list_add1.add(new DefaultPickBean("1", "收入"));
                    list_add1.add(new DefaultPickBean("2", "支出"));
                    list_add1.add(new DefaultPickBean("3", "减佣"));
                    list_add1.add(new DefaultPickBean("4", "增佣"));
                } else if ("4".equals(infoBean.getCommission().getCommission_status())) {
                    list_add1.add(new DefaultPickBean("2", "支出"));
                }
                DialogUtils.showContractTypeDialog(mContext, btn_add1, list_add1, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        // Negative positions are ignored. A non-negative position indexes
                        // list_add1, and the picked id "1" to "4" chooses the screen.
                        if (position >= 0) {
                            String choseId = list_add1.get(position).getId();
                            if ("1".equals(choseId)) {
                                startActivityForResult(new Intent(mContext, ContractNewCommissionInexpensesAddActivity.class).putExtra("type", "1").putExtra("deed_id", infoBean.getDeed_id()), REQUEST_ADD_INEXPEN);
                            } else if ("2".equals(choseId)) {
                                // Only the expense screen receives refund_no as its price, and the
                                // cut screen below receives commission_no instead.
                                startActivityForResult(new Intent(mContext, ContractNewCommissionInexpensesAddActivity.class).putExtra("type", "2").putExtra("deed_id", infoBean.getDeed_id()).putExtra("price", infoBean.getCommission().getRefund_no()), REQUEST_ADD_INEXPEN);
                            } else if ("3".equals(choseId)) {
                                startActivityForResult(new Intent(mContext, ContractNewCommissionCutAddActivity.class).putExtra("price", AndroidUtils.getText(infoBean.getCommission().getCommission_no())).putExtra("deed_id", infoBean.getDeed_id()).putExtra("type", "1"), REQUEST_ADD_INEXPEN);
                            } else if ("4".equals(choseId)) {
                                startActivityForResult(new Intent(mContext, ContractNewCommissionCutAddActivity.class).putExtra("deed_id", infoBean.getDeed_id()).putExtra("type", "2"), REQUEST_ADD_INEXPEN);
                            }
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
                break;

            case "托管资金添加":
                String btn_add2[] = new String[]{"取消"};
                list_add2 = new ArrayList<>();
                // Deposit status "1" offers only 合同, "2" offers 收入 and 支出, and "3" offers all
                // three. Any other status leaves the picker empty.
                if ("1".equals(infoBean.getDeposit().getCommission_status())) {
                    list_add2.add(new DefaultPickBean("3", "合同"));
                } else if ("2".equals(infoBean.getDeposit().getCommission_status())) {
                    list_add2.add(new DefaultPickBean("1", "收入"));
                    list_add2.add(new DefaultPickBean("2", "支出"));
                } else if ("3".equals(infoBean.getDeposit().getCommission_status())) {
                    list_add2.add(new DefaultPickBean("3", "合同"));
                    list_add2.add(new DefaultPickBean("1", "收入"));
                    list_add2.add(new DefaultPickBean("2", "支出"));
                }
                DialogUtils.showContractTypeDialog(mContext, btn_add2, list_add2, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position >= 0) {
                            String choseId = list_add2.get(position).getId();
                            if ("1".equals(choseId)) {
                                startActivityForResult(new Intent(mContext, ContractNewDepositInexpensesAddActivity.class).putExtra("type", "1").putExtra("deed_id", infoBean.getDeed_id()), REQUEST_ADD_INEXPEN);
                            } else if ("2".equals(choseId)) {
                                startActivityForResult(new Intent(mContext, ContractNewDepositInexpensesAddPayActivity.class).putExtra("type", "2").putExtra("deed_id", infoBean.getDeed_id()), REQUEST_ADD_INEXPEN);
                            } else if ("3".equals(choseId)) {
                                // trade_type must parse as an integer here. This branch passes
                                // infoBean's id as "chose" rather than deed_id.
                                startActivityForResult(new Intent(mContext, ContractNewDepositAddActivity.class).putExtra("tradetype", Integer.parseInt(infoBean.getTrade_type())).putExtra("chose", infoBean.getId()), REQUEST_ADD_INEXPEN);
                            }
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
                break;
        }
    }

    // 附件修改
    @Override
    public void fileChange() {
        if (files != null && files.size() > 0) {
            startActivityForResult(new Intent(mContext, ContractNewFileAddActivity.class).putExtra("deed_id", mId).putExtra("data", files), REQUEST_FILE_CHANGE);
        }
    }

    // 任务列表回调方法
    @Override
    public void taskClick(String cType, String act) {
        startActivityForResult(new Intent(mContext, ContractNewTaskDetailActivity.class).putExtra("deed_id", mId).putExtra("type", cType), REQUEST_TASK_CHANGE);
    }

    @Override
    public void taskPhone(String phone) {
        AndroidUtils.takePhone(mContext, phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_title_right:
                // The loaded infoBean and isMotgage go to the edit screen so it starts from the
                // current values.
                startActivityForResult(new Intent(mContext, ContractNewAddActivity.class).putExtra("deed_id", mId).putExtra("data", infoBean).putExtra("isMotgage", isMotgage), REQUEST_MORE_CHANGE);
                break;

            case R.id.tv_verify:
                // Two or more pending reviews show a picker. Exactly one opens directly.
                // getDataList hides the button when there are none.
                if (verifyData.size() > 1) {
                    String btn[] = new String[]{"取消"};
                    DialogUtils.showContractTypeDialog(mContext, btn, verifyData, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            if (position >= 0) {
                                String choseType = verifyData.get(position).getId();
                                String choseTarget = verifyData.get(position).getAddr();
                                Log.e("审核", "--->" + position + "   " + choseType + "   " + choseTarget);
                                setVerifyClick(choseType, choseTarget);
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                } else if (verifyData.size() > 0) {
                    String choseType = verifyData.get(0).getId();
                    String choseTarget = verifyData.get(0).getAddr();
                    setVerifyClick(choseType, choseTarget);
                }
                break;

            case R.id.tv_file_add:
                // The plain add opens the upload screen without a "data" extra, unlike fileChange.
                startActivityForResult(new Intent(mContext, ContractNewFileAddActivity.class).putExtra("deed_id", mId), REQUEST_FILE_CHANGE);
                break;

            case R.id.iv_share:
                sharePop();
                break;

            case R.id.tv_cancel:
                startActivityForResult(new Intent(mContext, ContractNewCancelOrderActivity.class).putExtra("id", mId), REQUEST_CANCALE);
                break;

            case R.id.tv_commission:
                startActivityForResult(new Intent(mContext, ContractNewOverOrderActivity.class).putExtra("id", mId), REQUEST_COMMISSION);
                break;

            case R.id.tv_follow:
                //当前为增加记录
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("type", "5").putExtra("id", mId), REQUEST_FOLLOW);
                break;
        }

    }

    private void sharePop() {
        // The popup is built from the share fields that getTaskList stored last. It is anchored
        // below the left title button.
        mPopupWindow = new SharePopupWindow(context, titleShare, descShare, share_url, imgurl, null, true, "");
        mPopupWindow.showAsDropDown(tvTitleLeft);
    }

    // 审核类型选择
    private void setVerifyClick(String choseType, String target_id) {
        switch (choseType) {
            case "6":
                // 跳转到减佣审核详情界面
                startActivityForResult(new Intent(mContext, ContractNewVerifyCutCommissionActivity.class).putExtra("commission_id", target_id), REQUEST_MORE_CHANGE);
                break;
            default:
                startActivityForResult(new Intent(mContext, ContractNewVerifyMoreActivity.class).putExtra("type", choseType).putExtra("deed_id", mId).putExtra("target_id", target_id), REQUEST_MORE_CHANGE);
                break;
        }
    }


    /**
     * Only RESULT_OK does any work. The matching flags are set, and getOneNowData reloads whatever
     * tab is current, which is not necessarily the tab that changed. Other flagged tabs refresh
     * through a pull refresh when they are next selected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //表单修改
            case REQUEST_MORE_CHANGE:
                if (resultCode == RESULT_OK) {
                    info_refush = true;
                    getOneNowData();
                    // For edits and progress changes the result is passed up only when from is
                    // true. The cancel and settle cases below pass it only when from is false.
                    if (from) {
                        setResult(RESULT_OK);
                    }
                }
                break;
            //附件修改
            case REQUEST_FILE_CHANGE:
                if (resultCode == RESULT_OK) {
                    // A file change marks the info tab stale, not the file tab. The file list
                    // reloads here only if it is the current tab.
                    info_refush = true;
                    getOneNowData();
                }
                break;
            //跟进记录增加
            case REQUEST_FOLLOW:
                if (resultCode == RESULT_OK) {
                    follow_refush = true;
                    // The follow tab is reloaded now only if it is showing. Otherwise the flag
                    // makes it refresh when next selected.
                    if ("跟进记录".equals(typeStr)) {
                        getOneNowData();
                    }
                }
                break;
            //合同进度修改
            case REQUEST_TASK_CHANGE:
                if (resultCode == RESULT_OK) {
                    task_refush = true;
                    getOneNowData();
                    if (from) {
                        setResult(RESULT_OK);
                    }
                }
                break;
            //撤单
            case REQUEST_CANCALE:
                if (resultCode == RESULT_OK) {
                    // Cancelling or settling can change every tab, so all six flags are set.
                    info_refush = true;
                    owner_refush = true;
                    file_refush = true;
                    task_refush = true;
                    follow_refush = true;
                    edit_refush = true;
                    getOneNowData();
                    if (!from) {
                        setResult(RESULT_OK);
                    }
                }
                break;
            //结佣
            case REQUEST_COMMISSION:
                if (resultCode == RESULT_OK) {
                    info_refush = true;
                    owner_refush = true;
                    file_refush = true;
                    task_refush = true;
                    follow_refush = true;
                    edit_refush = true;
                    getOneNowData();
                    if (!from) {
                        setResult(RESULT_OK);
                    }
                }
                break;
            // 佣金/托管资金添加
            case REQUEST_ADD_INEXPEN:
                // Fund and split additions reload the current tab but leave every flag as it was.
                if (resultCode == RESULT_OK) {
                    getOneNowData();
                }
                break;
            // 业绩分成
            case REQUEST_COMMISSION_CHANGE:
                if (resultCode == RESULT_OK) {
                    getOneNowData();
                }
                break;

        }
    }

    /**
     * Starts the header refresh 100 ms later, posted on ptrLayout so it runs after the current tab
     * switch has been applied. autoRefresh then calls onRefreshBegin, which loads the tab named by
     * typeStr.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    //==== 上拉加载更多 =====
    private void initPullRefresh() {
        // Registers this activity for load-more, so onPullUpToRefresh runs when the list's footer
        // is pulled.
        ptrListView.setOnRefreshListener(this);
    }

    //==== 下拉刷新 =====
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags, such as swipes on the tab strip, do not start a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // This handles the same dispatch as getOneNowData but without the wait dialog.
                // Follow and edit reset their page to 1 so the response replaces the list instead
                // of appending.
                switch (typeStr) {
                    case "合同详情":
                        getDataList();
                        break;
                    case "客户信息":
                        getCustomerInfoList();
                        break;
                    case "附件上传":
                        getFileInfoList();
                        break;
                    case "合同进度":
                        getTaskList();
                        break;
                    case "跟进记录":
                        fPage = 1;
                        getFollowList();
                        break;
                    case "操作记录":
                        ePage = 1;
                        getEditList();
                        break;
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down can start only when the list's inner view is already scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Tabs that load in one request have no further pages, so this only ends the load-more
        // state.
        switch (typeStr) {
            case "合同详情":
            case "客户信息":
            case "附件上传":
            case "佣金记录":
            case "合同进度":
                ptrListView.onRefreshComplete();
                break;

            case "跟进记录":
                // The page number is advanced before the request, and onError steps it back if the
                // request fails.
                fPage++;
                getFollowList();
                break;
            case "操作记录":
                ePage++;
                getEditList();
                break;
        }
    }

    /**
     * Reloads the current tab behind a wait dialog instead of the pull header. It is used when a
     * tab has no rows yet and after a child screen returns RESULT_OK.
     */
    private void getOneNowData() {
        showWaitDialog("", false, null);
        switch (typeStr) {
            case "合同详情":
                getDataList();
                break;
            case "客户信息":
                getCustomerInfoList();
                break;
            case "附件上传":
                getFileInfoList();
                break;
            case "合同进度":
                getTaskList();
                break;
            case "跟进记录":
                fPage = 1;
                getFollowList();
                break;
            case "操作记录":
                ePage = 1;
                getEditList();
                break;
        }
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        // An empty body only ends the refresh states and clears info_refush, and every view keeps
        // its previous state.
        doGetReqest("Deed/info", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Both refresh indicators end first, whatever the body contains, so neither the
                // header nor the footer stays spinning.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                info_refush = false;
                if (!TextUtils.isEmpty(result)) {
                    infoBean = new Gson().fromJson(result, ContractNewInfoBean.class);

                    // 租赁合同不显示合同进度
                    if ("2".equals(infoBean.getTrade_type())) {
                        setTitleView(data1);
                    } else {
                        setTitleView(data);
                    }

                    // 是否添加抵押选择框
                    if ("1".equals(infoBean.getAdd_mortgage_rule())) {
                        isMotgage = true;
                    } else {
                        isMotgage = false;
                    }

                    tvMask.setVisibility(View.GONE);
                    llFileNo.setVisibility(View.GONE);
                    ptrListView.setVisibility(View.VISIBLE);
                    // A new one-element list is handed to detailItemAdapter through setData.
                    infos = new ArrayList<>();
                    infos.add(infoBean);
                    ptrListView.setAdapter(detailItemAdapter);
                    detailItemAdapter.setData(infos);

                    // Trade type "1" titles the screen as a sale, and every other value as a
                    // lease.
                    if ("1".equals(infoBean.getTrade_type())) {
                        tvTitleName.setText("买卖合同");
                    } else {
                        tvTitleName.setText("租赁合同");
                    }

                    // 修改按钮显示
                    if ("1".equals(infoBean.getIs_modify())) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                        Drawable wqDrawable = getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
                        // setBounds is needed because setCompoundDrawables draws using the
                        // drawable's own bounds, unlike setCompoundDrawablesWithIntrinsicBounds.
                        wqDrawable.setBounds(0, 0, wqDrawable.getMinimumWidth(), wqDrawable.getMinimumHeight());
                        tvTitleRight.setCompoundDrawables(null, null, wqDrawable, null);
                        tvTitleRight.setText("");
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                    // 撤单显示
                    if ("1".equals(infoBean.getIs_cancel())) {
                        tvCancel.setVisibility(View.VISIBLE);
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                    // 结佣显示
                    if ("1".equals(infoBean.getIs_maid())) {
                        tvCommission.setVisibility(View.VISIBLE);
                    } else {
                        tvCommission.setVisibility(View.GONE);
                    }
                    // 审核列表显示
                    verifyData = new ArrayList<>();
                    // 合同审核
                    if ("1".equals(AndroidUtils.getText(infoBean.getDeed_status().getStatus()))
                            && "1".equals(AndroidUtils.getText(infoBean.getDeed_status().getIs_exam()))) {
                        verifyData.add(new DefaultPickBean("1", "合同审核", infoBean.getDeed_status().getTarget_id()));
                    }
                    // 减佣审核
                    if ("1".equals(AndroidUtils.getText(infoBean.getReduction_status().getStatus()))
                            && "1".equals(AndroidUtils.getText(infoBean.getReduction_status().getIs_exam()))) {
                        verifyData.add(new DefaultPickBean("6", "减佣审核", infoBean.getReduction_status().getTarget_id()));
                    }
                    // 撤单审核
                    if ("1".equals(AndroidUtils.getText(infoBean.getCancel_status().getStatus()))
                            && "1".equals(AndroidUtils.getText(infoBean.getCancel_status().getIs_exam()))) {
                        verifyData.add(new DefaultPickBean("2", "撤单审核", infoBean.getCancel_status().getTarget_id()));
                    }
                    // 结佣审核
                    if ("1".equals(AndroidUtils.getText(infoBean.getMaid_status().getStatus()))
                            && "1".equals(AndroidUtils.getText(infoBean.getMaid_status().getIs_exam()))) {
                        verifyData.add(new DefaultPickBean("3", "结佣审核", infoBean.getMaid_status().getTarget_id()));
                    }
                    if (verifyData.size() > 0) {
                        tvVerify.setVisibility(View.VISIBLE);
                    } else {
                        tvVerify.setVisibility(View.GONE);
                    }
                    ptrListView.setLoadCompleted(true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    private void getCustomerInfoList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        doGetReqest("Deed/owneruserDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                owner_refush = false;
                if (!TextUtils.isEmpty(result)) {
                    // A parse failure shows a "数据异常" dialog whose button closes this screen.
                    // owners then keeps its previous contents, and the adapter below is still
                    // reattached with them.
                    try {
                        ownerInfoBean = new Gson().fromJson(result, ContractNewOwnerInfoBean.class);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                        owners = new ArrayList<>();
                        owners.add(ownerInfoBean);
                    } catch (Exception e) {
                        errDialog = AndroidUtils.showToastDialog(context, "数据异常", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                errDialog.dismiss();
                                finish();
                            }
                        });
                        if (!errDialog.isShowing()) {
                            errDialog.show();
                        }
                    }
                    ptrListView.setAdapter(ownerAdapter);
                    ownerAdapter.setData(owners);
                }
                // This tab calls setLoadCompleted even for an empty body, while the info and file
                // loaders call it only when there is content.
                ptrListView.setLoadCompleted(true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    private void getFileInfoList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        doGetReqest("Deed/FileDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                file_refush = false;
                if (!TextUtils.isEmpty(result)) {
                    CtNewFileBean fileBean = new Gson().fromJson(result, CtNewFileBean.class);
                    // files is cleared in place, so an empty response leaves it empty and
                    // setDetailViewVill will reload this tab next time.
                    files.clear();
                    if (fileBean.getFile() != null && !fileBean.getFile().isEmpty()) {
                        files.addAll(fileBean.getFile());
                        // Only the first entry is marked with setIsmore(true), and the response's
                        // is_modify is passed to the adapter as its type.
                        files.get(0).setIsmore(true);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                        ptrListView.setAdapter(fileAdapter);
                        fileAdapter.setData(files);
                        fileAdapter.setType(fileBean.getIs_modify());
                    } else {
                        // With no files, the empty-file panel replaces the list rather than
                        // tvMask. The add button shows only when is_modify is "1".
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                        if ("1".equals(fileBean.getIs_modify())) {
                            tvFileAdd.setVisibility(View.VISIBLE);
                        } else {
                            tvFileAdd.setVisibility(View.GONE);
                        }
                    }
                    ptrListView.setLoadCompleted(true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    private void getTaskList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", mId);
        doGetReqest("DeedFollow/progressDetails", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                task_refush = false;

                // There is no isEmpty check here. Gson returns null for an empty body, and the
                // null check below sends that case to the empty mask.
                CtTaskItemDetailBean ctTaskItemDetailBean = new Gson().fromJson(result, CtTaskItemDetailBean.class);
                ArrayList<CtTaskItemBean> beans = null;
                if (ctTaskItemDetailBean != null) {
                    // The share fields are refreshed on every successful progress load and read
                    // later by sharePop.
                    titleShare = ctTaskItemDetailBean.getTitle();
                    descShare = ctTaskItemDetailBean.getContent();
                    imgurl = ctTaskItemDetailBean.getPic_link();
                    share_url = ctTaskItemDetailBean.getShare_url();

                    beans = ctTaskItemDetailBean.getData();
                }

                taskLists.clear();
                if (beans != null && !beans.isEmpty()) {
                    taskLists.addAll(beans);
                    tvMask.setVisibility(View.GONE);
                    llFileNo.setVisibility(View.GONE);
                    ptrListView.setVisibility(View.VISIBLE);
                    ptrListView.setAdapter(taskAdapteer);
                    String up = "";
                    String upSattus = "";
                    // Each task receives the previous task's progress_status and status, and the
                    // first task gets empty strings. For example, statuses A, B, C give up-status
                    // values "", A, B.
                    for (int i = 0; i < taskLists.size(); i++) {
                        taskLists.get(i).setProgress_up(up);
                        taskLists.get(i).setProgress_up_status(upSattus);
                        up = taskLists.get(i).getProgress_status();
                        upSattus = taskLists.get(i).getStatus();
                    }
                    taskAdapteer.setData(taskLists);
                } else {
                    tvMask.setVisibility(View.VISIBLE);
                    llFileNo.setVisibility(View.GONE);
                    ptrListView.setVisibility(View.GONE);
                }
                ptrListView.setLoadCompleted(true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Unlike the other single-load tabs, a failure here also ends the list's own
                // refresh state.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    private void getFollowList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", mId);
        // Type "0" matches the type given to followAdapter in innitviews, and mPageSize sets the
        // page length.
        params.put("type", "0");
        params.put("pageIndex", fPage + "");
        params.put("row", mPageSize + "");
        doGetReqest("Deed/taskLists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<ContractNewFollowBean>>() {
                }.getType();
                ArrayList<ContractNewFollowBean> beans = new Gson().fromJson(result, listType);
                // Page 1 replaces the list and ends both refresh states. A later page only appends
                // and then decides whether more pages exist.
                if (fPage == 1) {
                    follow_refush = false;
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    followLists.clear();

                    if (beans != null && !beans.isEmpty()) {
                        followLists.addAll(beans);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                        ptrListView.setAdapter(followAdapter);
                        followAdapter.setData(followLists);
                    } else {
                        // An empty first page hides the list and shows tvMask.
                        tvMask.setVisibility(View.VISIBLE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.GONE);
                    }
                } else {
                    if (beans != null && beans.size() > 0) {
                        followLists.addAll(beans);
                    }
                    followAdapter.notifyDataSetChanged();
                    // A full page keeps load-more open, and a short or null page closes it. For
                    // example, with mPageSize 10, 10 rows lets the next pull ask for fPage+1,
                    // while 4 rows ends paging.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed first page only ends the refresh indicators, and the list keeps its old
                // rows.
                if (fPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // On a failed later page, load-more stays open so the user can pull again.
                    // fPage steps back so the same page is requested again.
                    fPage--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Works the same way as getFollowList but pages with ePage against "Deed/changeLists", without
     * a type parameter.
     */
    private void getEditList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", mId);
        params.put("pageIndex", ePage + "");
        params.put("row", mPageSize + "");
        doGetReqest("Deed/changeLists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<ContratcNewEditBean>>() {
                }.getType();
                ArrayList<ContratcNewEditBean> beans = new Gson().fromJson(result, listType);
                // A first page replaces edtLists in place, and an empty result shows tvMask
                // instead of the list.
                if (ePage == 1) {
                    edit_refush = false;
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    edtLists.clear();

                    if (beans != null && !beans.isEmpty()) {
                        edtLists.addAll(beans);
                        tvMask.setVisibility(View.GONE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                        ptrListView.setAdapter(editAdapter);
                        editAdapter.setData(edtLists);
                    } else {
                        tvMask.setVisibility(View.VISIBLE);
                        llFileNo.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.GONE);
                    }
                } else {
                    if (beans != null && beans.size() > 0) {
                        edtLists.addAll(beans);
                    }
                    editAdapter.notifyDataSetChanged();
                    // A full page of at least mPageSize rows leaves load-more open, and anything
                    // shorter or null closes it.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (ePage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    // ePage steps back so the next pull asks for the failed page again, and
                    // load-more stays open so that pull is possible.
                    ePage--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }
}
