/*
 * Shows and edits the time and place of a property check for one property, in one of two modes
 * chosen by the "status" extra: "0" opens an input form, and any other value shows a read-only
 * header above a paged history list. initData calls getHistory. Its first page fills the header
 * through setView, chooses which action buttons show, stores the house id and, when needed, calls
 * getOrganize to load the organisations offered by the address picker. The user then submits a
 * time and organisation with doConfirmSign, or answers an existing proposal through
 * doAgreeContract; on success both return a status to the caller through setResult and finish. A
 * broadcast receiver registered in onCreate and removed in onDestroy reloads data when its action
 * arrives.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CheckPropertyPersonAdapter;
import cn.ellaza.agent.adapters.ContractHistoryAdapter;
import cn.ellaza.agent.beans.AddrCheckOrganizeBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CheckHistory;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.LogHostoryBean;
import cn.ellaza.agent.common.HttpReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;
import cn.ellaza.agent.views.UIModelPicker;
import cn.ellaza.agent.views.UIWheelNewView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 确认产权查验时间地点
 */
public class CheckPropertyAddTimeAddrActivity extends RefreshBothListViewActivity implements UIDatePickerFiveMinteView.DatePickerCallback, View.OnClickListener {

    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind in onCreate and
     * nulled on unbind. They must stay non-private and are unusable before binding.
     */
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.btn_resign)
    Button btnResign;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_confirmsign)
    Button btnConfirmsign;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_addr)
    TextView tvAddr;
    /**
     * Holds the selected organisation's address. btn_confirm reads it back to check that an
     * address was chosen.
     */
    @Bind(R.id.et_contract_signaddr)
    TextView etContractSignaddr;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.ll_topview)
    LinearLayout llTopview;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_detailaddr)
    LinearLayout llDetailaddr;

    /**
     * Read from the "status" extra in onCreate and compared with equals in several places, so the
     * caller must always pass that extra.
     */
    private String requestType = "";//查看详情还是确认提报--0表示提报，其他表示查看
    private String addr; //查验地点
    private String signaddr; //签合同详细地址
    /**
     * Set in fetchDate from AndroidUtils.getTenDotTime and sent as property_time. When read back
     * from the server in setView it is a count of seconds.
     */
    private String sign_time;
    /**
     * Property id from the "id" extra. It is sent with the history and submission requests and
     * forwarded when the screen is relaunched in submit mode.
     */
    private String contractId = "";


    private UIDatePickerFiveMinteView mStartDatePickView = null;
    private UIModelPicker modelPicker = null;
    /**
     * Filled in setView from the server record and sent by doAgreeContract. It stays empty when no
     * record exists yet.
     */
    private String id = "";//合同时间地点查验id
    private static final String REQUSET_HIND = "1";
    private static final String REQUSET_AGREE = "0";
    private static final String REQUSET_RESET = "-1";
    /**
     * Values sent as the status field of the PUT in doAgreeContract: 2 for the agree button, 3 for
     * the refuse button.
     */
    private static final int STATUS_AGREE = 2;
    private static final int STATUS_REFUSE = 3;


    private ContractHistoryAdapter adapter;
    private UpdateNegotiationReceiver receiver;
    private IntentFilter mFilter = null;
    /**
     * Backing list shared with the adapter. getHistory clears or appends to this same instance and
     * then notifies the adapter, so the field must not be reassigned.
     */
    private List<LogHostoryBean> lists;


    private NoScrollGridView headerGrid; //顶部headerview
    private View headerView; //顶部headerview
    private TextView tv_header_addr; //顶部headerview的查验地点
    private TextView tv_header_signaddr; //顶部headerview的签合同详细地点
    private TextView tv_header_time; //顶部headerview的查验时间
    /**
     * Tip line in the header, made visible only when the first history page has entries.
     */
    private TextView tvTipsstatus;

    /**
     * Rebuilt from the current sourceData on every tap of the address field.
     */
    private UIWheelNewView mPickView = null;
    /**
     * Picker entries built by getFormData. They are null until getOrganize succeeds, and the
     * address field ignores taps until then.
     */
    private List<DefaultPickBean> sourceData;
    private ArrayList<AddrCheckOrganizeBean> addrbean;
    /**
     * Organisation id of the picked address, sent as organs_id. The picker's clear action resets
     * it to empty.
     */
    private String upLoadAddr;
    /**
     * Taken from the first history page and sent by getOrganize, which therefore runs only after
     * that page is parsed.
     */
    private String houseId;

    /**
     * Dialog callback. Only a String tag equal to "refresh" reloads the screen through initData;
     * other tags and positions are ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {

        if (tag != null) {
            if (tag instanceof String && tag.equals("refresh")) {
                initData();//刷新页面
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkaddtimeaddr);
        // Binding must come before setRefreshView and initView, because both use the bound views.
        ButterKnife.bind(this);
        requestType = getIntent().getStringExtra("status");
        contractId = getIntent().getStringExtra("id");
        setRefreshView(ptrLayout, ptrListView);

        // initView must run before initData, because in view mode initData attaches the header
        // view that initView inflates.
        initView();
        initData();

        // The receiver stays registered until onDestroy. A matching broadcast reloads data through
        // initFirstData.
        receiver = new UpdateNegotiationReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTYTION");
        registerReceiver(receiver, mFilter);

    }

    /**
     * Submit mode shows the input form and hides the list; view mode hides the form and puts the
     * header above the list. Both modes then load page one behind a loading dialog.
     */
    @Override
    public void initData() {
        if (requestType.equals("0")) {
            btnConfirm.setVisibility(View.VISIBLE);
            llTopview.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
            showLoadingDialog("", false);
            getHistory(true);
        } else {
            llTopview.setVisibility(View.GONE);
            ptrLayout.setVisibility(View.VISIBLE);
            ptrListView.getRefreshableView().addHeaderView(headerView);
            showLoadingDialog("", false);
            getHistory(true);
        }
    }

    /**
     * Wires the title, date picker and click listeners, and hides the action buttons. It also
     * inflates the header used by view mode and attaches the shared list to the adapter.
     */
    private void initView() {
        initTitle();
        initTimePicker();

        tvTime.setOnClickListener(this);
        tvAddr.setOnClickListener(this);

        setButtonGone();


        //headerView
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_checkpropertyaddrtime_header, null);
        //查验地点
        tv_header_addr = (TextView) headerView.findViewById(R.id.tv_header_addr);
        //详细地址
        tv_header_signaddr = (TextView) headerView.findViewById(R.id.tv_header_signaddr);
        //查验时间
        tv_header_time = (TextView) headerView.findViewById(R.id.tv_header_time);


        headerGrid = (NoScrollGridView) headerView.findViewById(R.id.gridView_header);
        tvTipsstatus = (TextView) headerView.findViewById(R.id.tv_tipsstatus);


        btnConfirmsign.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnResign.setOnClickListener(this);
        btnReset.setOnClickListener(this);


        lists = new ArrayList<>();
        adapter = new ContractHistoryAdapter(mContext, lists);
        ptrListView.setAdapter(adapter);
    }

    private void initTimePicker() {
        // Built once and reused. Each picked date arrives in fetchDate through the callback set
        // below.
        mStartDatePickView = new UIDatePickerFiveMinteView(this, false, "");
        mStartDatePickView.setmCallback(this);
    }

    /**
     * Hides all three action controls. setView calls this first, so only the controls it
     * re-enables stay visible.
     */
    private void setButtonGone() {
        btnConfirm.setVisibility(View.GONE);
        llConfirm.setVisibility(View.GONE);
        btnResign.setVisibility(View.GONE);
    }

    private void initTitle() {
        tvTitleName.setText("产权查验时间地点");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Load-more advances the page before requesting. If that request fails, getHistory's error
     * handler steps the page back.
     */
    @Override
    public void onPullUpToRefresh() {
        page++;
        getHistory(false);
    }

    /**
     * Pull-to-refresh resets to page 1, which makes getHistory rebuild the header and replace the
     * list.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        getHistory(false);
    }

    /**
     * Fetches one page of history for contractId, using the inherited page and mPageSize. Page 1
     * also drives the header and buttons through setView; later pages only append rows.
     */
    private void getHistory(final boolean isShowDialog) {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("property_id", contractId);
        map.put("pageIndex", "" + page);
        map.put("row", "" + mPageSize);
        doGetReqest("PropertyTimeaddress/details", map, isShowDialog, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(final Context context, int code, String result) {
                // On page 1 the refresh indicators stop, houseId is stored for getOrganize, and
                // the list is replaced rather than appended.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    CheckHistory bean = new Gson().fromJson(result, CheckHistory.class);
                    houseId = bean.getHouse_id();
                    List<LogHostoryBean> beans = bean.getList();

                    setView(bean);
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    // An empty history leaves the submit button visible, even after the buttons
                    // setView has chosen.
                    if (beans == null || beans.isEmpty()) {
                        btnConfirm.setVisibility(View.VISIBLE);
                    } else {
                        lists.addAll(beans);;
                        tvTipsstatus.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();

                    //尚未提报时间地点或处于提报模式时获取机构信息
                    if (bean.getTimeaddress() == null || requestType.equals("0")) {
                        // Runs after houseId was assigned above, because getOrganize sends it as
                        // house_id.
                        getOrganize();
                    }

                } else {
                    CheckHistory bean = new Gson().fromJson(result, CheckHistory.class);
                    List<LogHostoryBean> beans = bean.getList();
                    if (beans != null) {
                        lists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }

                    // A full page means more rows may exist. With mPageSize 10, a page of 10 rows
                    // keeps load-more on, while 7 rows or a null list mark loading as complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed load-more undoes the page++ from onPullUpToRefresh, so the next attempt
                // asks for the same page again. A failed page 1 only stops the refresh indicators.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    page--;
                    ptrListView.onRefreshComplete();
                }
            }
        });
    }


    /**
     * Loads the organisations for houseId and turns them into picker entries. Until this succeeds,
     * sourceData stays null and the address field does nothing when tapped.
     */
    private void getOrganize() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("house_id", houseId);

        doGetReqest("PropertyTimeaddress/organs", map, true, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(final Context context, int code, String result) {

                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AddrCheckOrganizeBean items rather than maps.
                Type listType = new TypeToken<ArrayList<AddrCheckOrganizeBean>>() {
                }.getType();
                addrbean = new Gson().fromJson(result, listType);
                sourceData = getFormData(addrbean);


            }
        });
    }

    /**
     * Copies each organisation's id, name and address, in that order, into a DefaultPickBean. An
     * empty input gives an empty list. The local list shadows the field of the same name.
     */
    private List<DefaultPickBean> getFormData(ArrayList<AddrCheckOrganizeBean> addrbean) {
        List<DefaultPickBean> lists = new ArrayList<>();
        for (int i = 0; i < addrbean.size(); i++) {
            DefaultPickBean bean = new DefaultPickBean(addrbean.get(i).getOrgans_id(),  addrbean.get(i).getOrgans_name(),addrbean.get(i).getOrgans_address());
            lists.add(bean);
        }
        return lists;
    }




    /**
     * Applies the current time-and-place record. With a record, it fills the header and chooses
     * buttons by status; without one, it switches to the submit form.
     */
    private void setView(CheckHistory bean) {
        setButtonGone();
        CheckHistory.TimeaddressBean timeaddrbean = bean.getTimeaddress();

        if (timeaddrbean != null) {
            id = bean.getTimeaddress().getProperty_timeaddress_id();//合同查验id
            addr = bean.getTimeaddress().getOrgans_name();
            signaddr = bean.getTimeaddress().getOrgans_address();
            sign_time = bean.getTimeaddress().getProperty_time();

            tv_header_addr.setText(addr);
            tv_header_signaddr.setText(signaddr);

            if (!TextUtils.isEmpty(sign_time)) {
                // The server time is in seconds, so it is multiplied by 1000 for Date; for example
                // "90" becomes 90000 ms. An empty time leaves the header time unchanged.
                String time = StringUtils.formatDate(new Date(Long.parseLong(sign_time) * 1000), "yyyy-MM-dd [E]" + " HH:mm");
                tv_header_time.setText(time);
            }

            // Status "-1" offers resubmission and "0" shows the agree and refuse pair. Any other
            // status shows neither.
            if (timeaddrbean.getStatus().equals("-1")) {
                btnResign.setVisibility(View.VISIBLE);//查看详情
            } else if (timeaddrbean.getStatus().equals("0")) {//查验时间
                llConfirm.setVisibility(View.VISIBLE);
            }

            List<CheckHistory.UserlistBean> userlistBean = bean.getUserlist();
            if (userlistBean != null && userlistBean.size() > 0) {
                // One adapter serves both grids. The form grid gets it only in submit mode.
                CheckPropertyPersonAdapter adapter = new CheckPropertyPersonAdapter(mContext, userlistBean);
                headerGrid.setAdapter(adapter);
                if (requestType.equals("0")) {
                    gridView.setAdapter(adapter);
                }
            }

            // Submit mode overrides the status choice, so only the submit button stays visible.
            if (requestType.equals("0")) {
                setButtonGone();
                btnConfirm.setVisibility(View.VISIBLE);
            }

        } else {
            // With no record, the form is made visible and the list hidden, whatever the mode.
            btnResign.setVisibility(View.GONE);//查看详情
            llConfirm.setVisibility(View.GONE);//查看详情
            btnConfirm.setVisibility(View.VISIBLE);//去提交
            //默认是提报的时候显示提报
            llTopview.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);

            List<CheckHistory.UserlistBean> userlistBean = bean.getUserlist();
            if (userlistBean != null && userlistBean.size() > 0) {
                CheckPropertyPersonAdapter adapter = new CheckPropertyPersonAdapter(mContext, userlistBean);
                gridView.setAdapter(adapter);
            }
        }

    }

    @Override
    public void fetchDate(java.util.Date date, UIDatePickerFiveMinteView view) {

        // Seven days in milliseconds is 604,800,000, which fits in an int, so the product does not
        // overflow before it is added to a long. A date six days ahead passes; a date eight days
        // ahead gets the toast. Only this upper bound is checked.
        long endtime = System.currentTimeMillis() + (7 * 24 * 3600 * 1000);
        if (date.getTime() < endtime) {
            //必须在七天之内
            sign_time = AndroidUtils.getTenDotTime(date.getTime());
            String time = StringUtils.formatDate(date, "yyyy-MM-dd [E] HH:mm");
            tvTime.setText(time);
        } else {
            CommonUtils.showToast(mContext, "产权查验日期需再七天之内", Toast.LENGTH_SHORT);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Hides the keyboard first, and opens the picker only if it is not already
                // showing.
                AndroidUtils.hideKeyboard(etContractSignaddr);
                if (!mStartDatePickView.isShowing())
                    mStartDatePickView.showAtBottom(tvTime);
                break;
            case R.id.tv_addr:
                // Without loaded organisations, the tap does nothing.
                if (sourceData != null && sourceData.size() > 0) {
                    mPickView = new UIWheelNewView(CheckPropertyAddTimeAddrActivity.this,  sourceData,tvAddr);
                    mPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View btn) {
                            tvAddr.setText(bean.getTitle());
                            llDetailaddr.setVisibility(View.VISIBLE);
                            etContractSignaddr.setText(bean.getAddr());
                            // The picked id, not the shown name, is what doConfirmSign uploads.
                            upLoadAddr = bean.getId();

                        }

                        @Override
                        public void clearData() {
                            tvAddr.setText("");
                            etContractSignaddr.setText("");
                            upLoadAddr = "";
                        }
                    });

                    mPickView.showAtBottom(view);

                }
                break;
            case R.id.btn_confirm://确认查验时间地点
                // This checks only that an address text and a time exist. The request itself sends
                // upLoadAddr and sign_time.
                addr = etContractSignaddr.getText().toString().trim();

                if (TextUtils.isEmpty(addr)) {
                    CommonUtils.showToast(mContext, "请输入产权查验地点", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(sign_time)) {
                    CommonUtils.showToast(mContext, "请选择产权查验时间", Toast.LENGTH_SHORT);
                    return;
                }
                doConfirmSign();

                break;
            case R.id.btn_resign://重新提报时间地点
                String[] btnarr = new String[]{"确定", "取消"};
                DialogMaker.showCommonAlertDialog(
                        CheckPropertyAddTimeAddrActivity.this,
                        "重新提交产权查验时间地点", "", btnarr,
                        new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                // Position 0 relaunches this activity in submit mode with request
                                // code 1. Its OK result is passed on by onActivityResult.
                                if (position == 0) {
                                    startActivityForResult(new Intent(mContext, CheckPropertyAddTimeAddrActivity.class)
                                            .putExtra("id", contractId)
                                            .putExtra("status", "0"), 1);
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                                dialog.dismiss();
                            }
                        }, true, true, null);

                break;
            // Both answers go through doAgreeContract with the record id that setView stored.
            case R.id.btn_reset://我暂时不同意
                doAgreeContract(STATUS_REFUSE);

                break;
            case R.id.btn_confirmsign://我同意
                doAgreeContract(STATUS_AGREE);

                break;
        }
    }


    /**
     * PUTs the answer for the record id. On code 200 it shows the message, copies data.status into
     * the result (empty if absent or unparseable) and finishes. Other codes only show the message
     * and keep the screen open.
     */
    private void doAgreeContract(int status) {

        HashMap<String, String> map = new HashMap<>();
        map.put("property_timeaddress_id", id);
        map.put("status", "" + status);

        showWaitDialog("", true, null);
        httpPutReq("PropertyTimeaddress", map, new HttpReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);

                if (bean.getCode() == 200) {

                    CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);

                    String status = "";


                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject subObject = obj.optJSONObject("data");
                        if (subObject != null) {
                            status = subObject.optString("status");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("status", status);
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {

            }
        });
    }


    /**
     * POSTs the new time and organisation. On code 200 it returns data.status in the result before
     * finishing. On any other code it shows the message and still finishes, without calling
     * setResult.
     */
    private void doConfirmSign() {

        HashMap<String, String> map = new HashMap<>();
        map.put("property_id", contractId);
        map.put("property_time", sign_time);//时间戳
        map.put("organs_id", upLoadAddr);//查验地点

        showWaitDialog("", true, null);
        doPostRequest("PropertyTimeaddress", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);

                if (bean.getCode() == 200) {

                    String status = "";
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject subObject = obj.optJSONObject("data");
                        if (subObject != null) {
                            status = subObject.optString("status");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("status", status);
                    Log.e("confirm", "confirm" + status);
                    setResult(RESULT_OK, intent);

                    CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    finish();
                } else {
                    CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    finish();
                }
            }
        });
    }

    /**
     * Any RESULT_OK, whatever the request code, is forwarded unchanged to this screen's caller and
     * closes it. A successful resubmission therefore closes both screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reacts only to the action registered in onCreate. On a match it calls the inherited
     * initFirstData rather than initData.
     */
    private class UpdateNegotiationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTYTION".equals(action)) {
                initFirstData();
            }

        }
    }
}
