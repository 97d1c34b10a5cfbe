/*
 * Lets an agent set, review or answer the proposed time and place for signing a contract. onCreate
 * reads the "status" and "id" extras. Status "0" shows an entry form with a confirm button; any
 * other value shows a pull-to-refresh list whose header holds the last proposal and whose rows are
 * its history, loaded by getHistory. setView turns the server's status into which buttons show,
 * and each button ends in a POST from doConfirmSign or doAgreeContract that finishes the screen,
 * passing the server's "data" back as the "status" result on success. A resubmission opens a new
 * copy of this screen in entry mode, and its success result is passed up through onActivityResult.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractHistoryAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ContractHistoryBean;
import cn.ellaza.agent.beans.LogHostoryBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签合同时间地点确认
 */
public class ContractAddTimeAddrActivity extends RefreshBothListViewActivity implements UIDatePickerFiveMinteView.DatePickerCallback, View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_contract_signaddr)
    EditText etContractSignaddr;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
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
    @Bind(R.id.ll_topview)
    LinearLayout llTopview;
    /**
     * Mode set by the caller's "status" extra. initData and onClick call equals on it, so the
     * extra is expected to be present.
     */
    private String requestType = "";
    private String contractId = "";
    /**
     * Only REQUSET_AGREE is compared against; it selects the first-time entry form.
     */
    private static final String REQUSET_AGREE = "0";
    private static final String REQUSET_HIND = "1";
    private static final String REQUSET_RESET = "-1";
    /**
     * Values sent as "status" to contractSign/handle when the proposal is refused or accepted.
     */
    private static final int STATUS_REFUSE = -1;
    private static final int STATUS_AGREE = 1;

    private UIDatePickerFiveMinteView mStartDatePickView = null;
    private List<LogHostoryBean> lists;
    private ContractHistoryAdapter adapter;
    /**
     * Server id of the current proposal. setView fills it and accept or refuse sends it; it stays
     * empty until history has loaded.
     */
    private String id = "";
    /**
     * Address from the loaded proposal. Pressing confirm overwrites it with the trimmed text of
     * the field.
     */
    private String addr;
    private EditText et_header_addr;
    private TextView tv_header_time;
    /**
     * Header added to the history list outside entry mode. Its address, time and tips views are
     * separate from the views with the same ids in the activity layout.
     */
    private View headerView;
    /**
     * Holds a string of epoch seconds when it comes from the server; the picker replaces it with
     * whatever AndroidUtils.getTenDotTime returns.
     */
    private String sign_time;
    private TextView tvTipsstatus;

    /**
     * Reloads the screen when a dialog reports the string "refresh"; other objects and other
     * positions are ignored.
     */
    @Override
    public void onButtonClicked(Dialog baseDialog, int position, Object exObj) {
        if (exObj != null && exObj instanceof String) {
            if (exObj.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractaddtimeaddr);
        // Binding must come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        requestType = getIntent().getStringExtra("status");
        contractId = getIntent().getStringExtra("id");
        setRefreshView(ptrLayout,ptrListView);
        // initView must run before initData, because initData adds headerView, which initView
        // inflates.
        initView();
        initData();
        // Registered here and unregistered in onDestroy.
        receiver = new UpdateNegotiationReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION");
        registerReceiver(receiver, mFilter);
    }

    @Override
    public void initData() {
        if (requestType.equals(REQUSET_AGREE)) {
            btnConfirm.setVisibility(View.VISIBLE);
            llTopview.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
        } else {
            llTopview.setVisibility(View.GONE);
            ptrLayout.setVisibility(View.VISIBLE);
            // History mode puts the header above the rows, then requests the first page behind a
            // loading dialog.
            ptrListView.getRefreshableView().addHeaderView(headerView);
            showLoadingDialog("",false);
            getHistory();
        }
    }

    private void initView() {
        initTitle();
        initTimePicker();

        tvTime.setOnClickListener(this);
        // Starts with confirm, the accept or refuse row and resubmit all hidden; setView or an
        // empty history then reveals the one that applies.
        setButtonGone();
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_addrtime_header, null);
        // The header layout reuses the ids et_contract_signaddr and tv_time, so its views are
        // found through headerView, apart from the activity's own copies that ButterKnife bound.
        et_header_addr = (EditText) headerView.findViewById(R.id.et_contract_signaddr);
        tv_header_time = (TextView) headerView.findViewById(R.id.tv_time);
        tvTipsstatus = (TextView) headerView.findViewById(R.id.tv_tipsstatus);
        btnConfirmsign.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnResign.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        // The adapter shares this list, so the screen updates the rows by clearing or adding to it
        // and then calling notifyDataSetChanged.
        lists = new ArrayList<>();
        adapter = new ContractHistoryAdapter(mContext, lists);
        ptrListView.setAdapter(adapter);
    }

    private void initTimePicker() {
        mStartDatePickView = new UIDatePickerFiveMinteView(this, false, "");
        // The picker reports each chosen date through fetchDate.
        mStartDatePickView.setmCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void setButtonGone() {
        btnConfirm.setVisibility(View.GONE);
        llConfirm.setVisibility(View.GONE);
        btnResign.setVisibility(View.GONE);
    }

    private void initTitle() {
        tvTitleName.setText("签合同时间地点");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Left empty, so pulling up requests nothing here.
     */
    @Override
    public void onPullUpToRefresh() {

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pulling down reloads through the same history request.
        getHistory();
    }

    /**
     * Requests one page of history for the contract using the page and mPageSize fields. Page 1
     * replaces the rows and refreshes the header; any later page appends to the rows.
     */
    private void getHistory() {
        Map<String, String> map = new HashMap<>();
        map.put("contract_id", contractId);
        map.put("pageIndex", page + "");
        map.put("row", mPageSize + "");
        doGetReqest("contractSign/index", map, true, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context mContext, int code, String result) {
                // First page: stop both refresh indicators before rebuilding.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ContractHistoryBean bean = new Gson().fromJson(result, ContractHistoryBean.class);
                    List<LogHostoryBean> beans = bean.getList();
                    setView(bean);
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    // With no history there is nothing to answer yet, so the confirm button is
                    // offered and the tips line is hidden.
                    if (beans == null || beans.isEmpty()) {
                        btnConfirm.setVisibility(View.VISIBLE);
                        tvTipsstatus.setVisibility(View.GONE);
                    } else {
                        lists.addAll(beans);
                        tvTipsstatus.setVisibility(View.VISIBLE);
                    }

                    adapter.notifyDataSetChanged();

                } else {
                    ContractHistoryBean bean = new Gson().fromJson(result, ContractHistoryBean.class);
                    List<LogHostoryBean> beans = bean.getList();
                    if (beans != null) {
                        lists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }

                    // Fewer rows than a full page means the end was reached. With mPageSize 10, a
                    // page of 7 marks loading complete, while a page of 10 leaves it open.
                    if (beans == null || beans.size() < mPageSize) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
            }
        });
    }

    private void setView(ContractHistoryBean bean) {
        // Keeps the id, address and time for the later submits.
        id = bean.getId();
        addr = bean.getAddress();
        sign_time = bean.getSign_time();
        et_header_addr.setText(bean.getAddress());
        if (!TextUtils.isEmpty(bean.getSign_time())) {
            // The server time is in seconds, and multiplying by 1000 gives the milliseconds Date
            // expects, so "60" becomes 60000.
            String time = StringUtils.formatDate(new Date(Long.parseLong(bean.getSign_time()) * 1000L), "yyyy-MM-dd [E] HH:mm");
            tv_header_time.setText(time);
        }
        // Hides all three actions first so only the one matching the status shows. Status "-1"
        // offers resubmission, "0" offers accept or refuse, and "1" leaves them all hidden.
        setButtonGone();
        if (bean.getStatus().equals("-1")) {
            btnResign.setVisibility(View.VISIBLE);
        } else if (bean.getStatus().equals("1")) {

        } else if (bean.getStatus().equals("0")) {
            llConfirm.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void fetchDate(Date selectDate, UIDatePickerFiveMinteView timePickView) {
        // 604800000 ms is 7 × 24 × 3600 × 1000, which is seven days from now. A later choice is
        // refused with a toast and leaves the previous time in place.
        long end_time = 604800000 + (System.currentTimeMillis());
        if (selectDate.getTime() < end_time) {
            sign_time = AndroidUtils.getTenDotTime(selectDate.getTime());
            String time = StringUtils.formatDate(selectDate, "yyyy-MM-dd [E] HH:mm");
            tvTime.setText(time);
        } else {
            CommonUtils.showToast(mContext, "签合同日期需再七天之内", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_time:
                // Hides the keyboard before opening the picker; the isShowing check keeps it from
                // being shown twice.
                AndroidUtils.hideKeyboard(etContractSignaddr);
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvTime);
                }
                break;
            case R.id.btn_confirm:
                // Entry mode reads the form's field and history mode reads the header's. Both the
                // address and the time must be non-empty before anything is submitted.
                addr = (requestType.equals(REQUSET_AGREE) ? etContractSignaddr : et_header_addr).getText().toString().trim();
                if (TextUtils.isEmpty(addr)) {
                    CommonUtils.showToast(mContext, "请输入签合同地点", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(sign_time)) {
                    CommonUtils.showToast(mContext, "请选择合同时间", Toast.LENGTH_SHORT);
                    return;
                }
                //提交同意协商
                doConfirmSign();
                break;
            case R.id.btn_resign:
                final String[] btnarr = {"确定", "取消"};
                DialogMaker.showCommonAlertDialog(this, "重新提交签合同时间地点", "", btnarr, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog baseDialog, int position, Object exObj) {
                                if (position == 0) {
                                    // Opens a fresh copy in entry mode with request code 1. Its OK
                                    // result reaches onActivityResult, which closes this screen
                                    // too.
                                    startActivityForResult(new Intent(mContext, ContractAddTimeAddrActivity.class).putExtra("id", contractId).putExtra("status", "0"), 1);
                                } else {
                                    baseDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog baseDialog, Object exObj) {
                                baseDialog.dismiss();
                            }
                        }
                        , true, true, null);
                break;
            case R.id.btn_reset:
                //拒绝协商
                doAgreeContract(STATUS_REFUSE);
                break;
            case R.id.btn_confirmsign:
                //同意协商
                doAgreeContract(STATUS_AGREE);
                break;
        }
    }

    /**
     * 同意和拒绝协商
     * @param status
     */
    private void doAgreeContract(int status) {
        // id comes from setView, so accepting or refusing relies on history having loaded first.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("contract_id", contractId);
        map.put("status", status + "");
        showWaitDialog("",false,null);
        // The server message is shown either way. On code 200 the response's "data" field becomes
        // the "status" extra of an OK result; any other code finishes without a result being set
        // here.
        doPostRequest("contractSign/handle", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);

                if (bean.getCode() == 200) {
                    String status = "";
                    try {
                        JSONObject obj = new JSONObject(result);
                        // optString gives an empty string when "data" is absent, and a parse
                        // failure also leaves status empty.
                        status = obj.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("status", status);
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    finish();
                }

            }
        });
    }

    /**
     * 由于第一次，所以为确认签合同时间地点，提交服务器
     */
    private void doConfirmSign() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("contract_id", contractId);
        map.put("sign_time", sign_time);
        map.put("address", addr);
        showWaitDialog("",true,null);
        // Posts to the same path that getHistory reads with GET, sending the contract id, the sign
        // time and the address.
        doPostRequest("contractSign/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);

                if (bean.getCode() == 200) {
                    String status = "";
                    try {
                        JSONObject obj = new JSONObject(result);
                        status = obj.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("status", status);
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
     * Passes a successful result from the resubmission screen up to this screen's caller and
     * closes, so both screens leave together.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private class UpdateNegotiationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the action named in mFilter triggers a reload, and the reload is skipped once
            // the activity is finishing.
            if ("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION".equals(action)) {
                if (!mContext.isFinishing()) {
                    initFirstData();
                }
            }
        }
    }

    private IntentFilter mFilter = null;
    private UpdateNegotiationReceiver receiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销通知
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
