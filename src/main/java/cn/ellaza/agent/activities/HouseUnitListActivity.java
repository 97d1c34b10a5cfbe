/*
 * Shows the unit list for the floors_id and houses_id taken from the launching Intent, loaded page
 * by page from the "HousesUnits" endpoint into a pull-to-refresh list, with an optional breadcrumb
 * strip above it. A pull-down or autoRefresh resets page to 1 and replaces the rows, while a
 * pull-up appends the next page. Tapping a row opens its detail screen, and the adapter's button
 * callback routes by broker status to a share dialog, an add-building dialog or the owner list.
 * Child screens report back through onActivityResult and failed requests go through locationError;
 * either can reload the list or pass a result up to the caller and finish.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UnitListNewAdapter;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.beans.ItemUnitBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.OwnerActionListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.BuzUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.SearchPopupWindow;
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
import java.util.List;
import java.util.Map;

/**
 * 单元列表
 */
public class HouseUnitListActivity extends BaseActivity implements OnRefreshListListener,
        AdapterView.OnItemClickListener, UnitListNewAdapter.MyCliclisener {

    /**
     * Values compared against an item's broker_status in setMyClick: "2" opens the share dialog,
     * "0" offers to add the building, and "1" and "3" both open the owner list.
     */
    public static final String STATUS_2SHARE = "2";
    public static final String STATUS_NONE = "0";
    public static final String STATUS_1 = "1";
    public static final String STATUS_ALL = "3";
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place on refresh and
     * appended to on load-more, so the adapter always sees the same instance.
     */
    private List<ItemUnitBean> lists;
    private Dialog edialog;
    /**
     * Only used as the houses_id sent when the user chooses to add the building from the
     * no-permission dialog.
     */
    private String house_id;
    /**
     * Sent as floors_id in every list request and passed on as the id for the add-unit and
     * my-units screens.
     */
    private String unitid = "";
    private String title = "";
    private UnitListNewAdapter mAdapter;
    /**
     * One-based page number for the list request; reset to 1 on each refresh, raised by load-more
     * and lowered again if that load fails.
     */
    private int page = 1;
    private SearchPopupWindow morePopupWindow;
    private BaseErrorBean errorBean;
    private static final int REQUEST_ADD = 99;
    /**
     * Optional object from the launching Intent; its getLpId value is sent as houses_id, and its
     * dyId is overwritten with the chosen item's id before it is handed to a child screen.
     */
    private IntBean intBean;
    /**
     * Breadcrumb trail from the launching Intent, or null when the screen was opened without one;
     * initView appends this screen's own entry, which is later swapped for a tapped item's title
     * before a child opens.
     */
    private ArrayList<ClickBean> clickBeen;
    private OwnerActionListener ownerActionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houseunit);
        ButterKnife.bind(this);
        house_id = getIntent().getStringExtra("house_id");
        unitid = getIntent().getStringExtra("unitid");
        title = getIntent().getStringExtra("title");
        intBean = getIntent().getParcelableExtra("checkerror");
        clickBeen = getIntent().getParcelableArrayListExtra("click");
        initView();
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
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initView() {
        initTitle();
        initPullRefresh();
        initPtr();
        ownerActionListener = new OwnerActionListener() {
            @Override
            public void onActionClick(String id, String status, String msg) {

            }
        };
        lists = new ArrayList<>();
        mAdapter = new UnitListNewAdapter(mContext, lists, ownerActionListener);
        mAdapter.setMyCliclisener(this);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ItemUnitBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    // Replaces the last crumb instead of appending, so the trail stays one entry
                    // longer than the caller's: a caller trail of 2 becomes 3 here, and each tap
                    // overwrites that third entry. initView has already appended an entry, so the
                    // list is never empty at this point.
                    if (clickBeen != null) {
                        clickBeen.remove(clickBeen.size() - 1);
                        ClickBean buildBean = new ClickBean(bean.getTitle(), "c5");
                        clickBeen.add(buildBean);
                    }
                    Intent intent = new Intent(mContext, UnitDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("title", HouseUnitListActivity.this.title);
                    intent.putExtra("clicktitle", bean.getTitle());
                    intent.putExtra("state", bean.getBroker_status());
                    if (intBean != null) {
                        intBean.setDyId(bean.getId());
                        intent.putExtra("checkerror", intBean);
                    }
                    if (clickBeen != null) {
                        intent.putExtra("click", clickBeen);
                    }
                    // Request code 303 is shared by every child screen opened from a row, and
                    // onActivityResult treats all of them alike.
                    startActivityForResult(intent, 303);
                }
            }
        });
        if (clickBeen != null) {
            // This screen's own crumb; its tag "c5" is the one tag whose click is ignored below
            // and whose returned "click" is not forwarded in onActivityResult.
            clickBeen.add(new ClickBean("单元列表", "c5"));
            llTop.setVisibility(View.VISIBLE);
            for (int i = 0; i < clickBeen.size(); i++) {
                View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_click_layout, null);
                TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView) itemview.findViewById(R.id.iv_right);
                View jg = itemview.findViewById(R.id.v_jg);
                // The last crumb is the current screen, so it gets no arrow or spacer and a gray
                // color, while earlier crumbs are green with an arrow.
                if (i == clickBeen.size() - 1) {
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));

                } else {
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }
                titView.setText(clickBeen.get(i).getTitle());
                titView.setTag(clickBeen.get(i).getTag());
                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) v.getTag();
                        // Tapping an earlier crumb returns its tag as the "click" extra with
                        // RESULT_OK and finishes, so the caller receives that tag in its
                        // onActivityResult.
                        if (!tag.equals("c5")) {
                            Intent intent = new Intent();
                            intent.putExtra("click", tag);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                llClick.addView(itemview);
                // One delayed scroll is posted per crumb; each moves the strip fully right after
                // 100 ms so the newest crumb ends up in view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hscrollview.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                }, 100);
            }
        } else {
            llTop.setVisibility(View.GONE);
        }

    }

    /**
     * Called by the adapter through MyCliclisener with a row index into lists. An empty status
     * shows an error toast and changes nothing; a status other than the four constants updates the
     * breadcrumb but opens nothing.
     */
    @Override
    public void setMyClick(int poistion) {
        ItemUnitBean bean = lists.get(poistion);
        if (bean != null) {
            String status = bean.getBroker_status();
            if (TextUtils.isEmpty(status)) {
                CommonUtils.showToast(mContext, "数据异常，请联系管理人员", Toast.LENGTH_SHORT);
            } else {
                if (clickBeen != null) {
                    clickBeen.remove(clickBeen.size() - 1);
                    ClickBean buildBean = new ClickBean(bean.getTitle(), "c5");
                    clickBeen.add(buildBean);
                }
                switch (status) {
                    case STATUS_2SHARE:
                        showCircleDialog("由共享圈共享，只能查看修改共享信息", bean.getId(), status);
                        break;
                    case STATUS_NONE:
                        //无权查看，可添加为我的楼盘
                        String[] btns = {"取消", "添加"};
                        DialogMaker.showSimpleAlertDialog(mContext, "无权查看",
                                "您需要添加此楼盘为我的楼盘才能查看", btns,
                                new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        // Index 1 is the second entry of btns, the add action.
                                        if (position == 1) {
                                            showWaitDialog("", false, null);
                                            // addaFlastPerson posts house_id and, on a non-empty
                                            // reply, reloads the whole list.
                                            addaFlastPerson(house_id);
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, false, true, null);
                        break;
                    case STATUS_1:
                    case STATUS_ALL:
                        //业主名单
                        Intent intent = new Intent(mContext, OwnerNameListActivity.class);
                        intent.putExtra("data", bean.getId());
                        intent.putExtra("status", status);
                        intent.putExtra("title", title);
                        if (intBean != null) {
                            intBean.setDyId(bean.getId());
                            intent.putExtra("checkerror", intBean);
                        }
                        if (clickBeen != null) {
                            intent.putExtra("click", clickBeen);
                        }
                        startActivityForResult(intent, 303);
                        break;
                }
            }

        }
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText(title);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_more), null);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopupWindow();
            }
        });
    }

    /**
     * autoRefresh makes the PtrHandler's onRefreshBegin run, which resets page to 1 and calls
     * getDataList, so every full reload (first load, after adding, after an "error" of "3") goes
     * through this one path.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 初始化上下拉加载view
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down is allowed only when the wrapped list view is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest("HousesUnits", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean>>() {
                }.getType();
                // Gson parses the body as a JSON array of ItemUnitBean; an empty body yields null,
                // which is treated like an empty array below.
                ArrayList<ItemUnitBean> beans = new Gson().fromJson(result, listType);
                // Old rows are dropped before the reply is checked, so an empty or missing reply
                // leaves the list empty and shows tvMask in its place.
                if (lists.size() > 0) {
                    lists.clear();
                }
                if (beans == null || beans.isEmpty()) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    lists.addAll(beans);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Only the pull header is finished here; the list keeps its old rows and
                // locationError decides the reaction from the status code.
                ptrLayout.refreshComplete();
                locationError(statusCode, responseString);
            }
        }, false);
    }

    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so a missing unitid extra also sends
        // "-99".
        if (TextUtils.isEmpty(unitid)) {
            params.put("floors_id", "-99");
        } else {
            params.put("floors_id", unitid);
        }
        if (intBean != null) {
            params.put("houses_id", intBean.getLpId());
        }
        params.put("pageIndex", "" + page);
        // The same mPageSize is the threshold getMoreData uses to decide whether more pages
        // remain.
        params.put("row", "" + mPageSize);
        return params;
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }

    private void getMoreData() {
        // page is raised before the params are built so the request asks for the next page: after
        // a refresh page is 1 and this asks for 2. onError lowers it back so a retry requests the
        // same page again.
        page++;
        Map<String, String> params = getRequestParams();
        doGetReqest("HousesUnits", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<ItemUnitBean>>() {
                }.getType();
                ArrayList<ItemUnitBean> beans = new Gson().fromJson(result, listType);
                if (beans != null) {
                    lists.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                }
                // A short or missing page ends loading: with a page size of 20, a reply of 7 items
                // sets load-completed to true, while exactly 20 leaves load-more enabled until a
                // later reply comes back short.
                if (beans == null || beans.size() < mPageSize) {
                    ptrListView.setLoadCompleted(true);
                } else {
                    ptrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrListView.onRefreshComplete();
                page--;
                locationError(statusCode, responseString);
            }
        }, false);
    }

    /**
     * Shown for shared-circle items; the second button opens the owner list for houseId with the
     * given status under request code 303, like the other child screens, and any other button
     * dismisses the dialog.
     */
    private void showCircleDialog(String msg, final String houseId, final String status) {
        String[] btns = {"取消", "确定"};
        DialogMaker.showSimpleAlertDialog(mContext, "共享名单", msg, btns, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 1) {
                    Intent intent = new Intent(mContext, OwnerNameListActivity.class);
                    intent.putExtra("data", houseId);
                    intent.putExtra("checkerror", intBean);
                    intent.putExtra("status", status);
                    intent.putExtra("title", title);
                    if (intBean != null) {
                        intBean.setDyId(houseId);
                        intent.putExtra("checkerror", intBean);
                    }
                    if (clickBeen != null) {
                        intent.putExtra("click", clickBeen);
                    }
                    startActivityForResult(intent, 303);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    /**
     * Posts houses_id to "HousesFloors/director"; a non-empty reply is parsed as BaseResultBean,
     * its message is toasted and the list is reloaded through initFirstData, while an empty reply
     * changes nothing.
     */
    private void addaFlastPerson(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("houses_id", houseId);
        doPostRequest("HousesFloors/director", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    initFirstData();
                }
            }
        });

    }

    /**
     * Results only matter with RESULT_OK. For 303, an "error" of "3" reloads this list and any
     * other "error" is forwarded unchanged to this screen's caller before finishing; a "click" tag
     * other than "c5" is forwarded the same way, passing an earlier-crumb jump up one level.
     * REQUEST_ADD just reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 303) {
                if (data != null && data.hasExtra("error")) {
                    if ("3".equals(data.getStringExtra("error"))) {
                        initFirstData();
                    } else {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                } else if (data != null && data.hasExtra("click")) {
                    String click = data.getStringExtra("click");
                    if (!"c5".equals(click)) {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            } else if (requestCode == REQUEST_ADD) {
                initFirstData();
            }
        }
    }

    /**
     * Maps a failed request's status: 401 shows a dialog whose button clears the stored broker and
     * account, deletes cached data and opens LoginActivity; 409 shows the parsed message and on
     * confirm returns its data type to the caller as the "error" extra; any other code shows the
     * raw body as a short toast.
     */
    private void locationError(int statusCode, String msg) {
        switch (statusCode) {

            case 401:
                edialog = AndroidUtils.showToastDialog(context, msg, "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                if (!edialog.isShowing()) {
                    edialog.show();
                }
                break;

            case 409:
                // The 409 body must parse as BaseErrorBean JSON; errorBean is kept in a field
                // because the button listener reads it later.
                errorBean = new Gson().fromJson(msg, BaseErrorBean.class);
                edialog = AndroidUtils.showToastDialog(context, errorBean.getMsg(), "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("error", errorBean.getData().getType());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                if (!edialog.isShowing()) {
                    edialog.show();
                }
                break;
            default:
                CommonUtils.showToast(mContext, msg, Toast.LENGTH_SHORT);
                break;

        }
    }

    private void showMorePopupWindow() {
        String[] data = {"消息", "新增单元", "我的发布单元"};
        int popLayoutWidth = DisplayUtil.dip2px(mContext, 100);
        // The activity itself is passed as the popup's item listener, so taps in this menu arrive
        // at onItemClick below and not at the list's anonymous listener.
        morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, this);
        // The unread marker is shown only when BuzUtils reports a count above zero.
        if (BuzUtils.getAllMsgCount() > 0) {
            morePopupWindow.setUnReadVisible(View.VISIBLE);
        } else {
            morePopupWindow.setUnReadVisible(-1);
        }
        morePopupWindow.showAsDropDown(tvTitleRight, 0, -DisplayUtil.dip2px(mContext, 8));
    }

    /**
     * Positions follow the data array of showMorePopupWindow: 0 messages, 1 add unit, 2 my
     * published units. Adding a unit uses REQUEST_ADD, so a RESULT_OK return reloads the list; the
     * my-units screen is started without a request code, so nothing comes back from it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        morePopupWindow.dismiss();
        switch (position) {
            case 0:
                startActivity(new Intent(mContext, MessageActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case 1:
                Intent adIntent = new Intent(mContext, AddUnitActivity.class).putExtra("id", unitid);
                startActivityForResult(adIntent, REQUEST_ADD);
                AndroidUtils.activity_In((Activity) context);
                break;
            case 2:
                Intent intent=new Intent(context,HouseUnitMineActivity.class);
                intent.putExtra("houseid",unitid);
                intent.putExtra("title",title);
                context.startActivity(intent);
                AndroidUtils.activity_In((Activity) context);
                break;
        }
    }
}
