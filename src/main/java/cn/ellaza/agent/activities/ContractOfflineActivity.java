package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractHistoryAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ContractHistoryBean;
import cn.ellaza.agent.beans.LogHostoryBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the upload history of one offline contract. The visible action buttons follow the status
 * string in the first page of the response.
 */
public class ContractOfflineActivity extends RefreshBothListViewActivity {
    private static final int REQUEST_EDIT = 2;
    /**
     * Status strings compared with the response's status and is_look fields. setView treats "-1"
     * as rejected, "1" as agreed and "0" as awaiting review.
     */
    private static final String REQUSET_AGREE = "0";
    private static final String REQUSET_HIND = "1";
    private static final String REQUSET_RESET = "-1";
    /**
     * Integer results sent as "status" to contractUpload/handle; STATUS_REFUSE goes out as the
     * string "-1".
     */
    private static final int STATUS_AGREE = 1;
    private static final int STATUS_REFUSE = -1;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.btn_resign)
    Button btnResign;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_confirmsign)
    Button btnConfirmsign;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    private View headerView;
    private ContractHistoryAdapter adapter;
    private List<LogHostoryBean> lists;
    private int requestType = 0;
    private UpdateNegotiationReceiver receiver;
    private IntentFilter mFilter = null;
    /**
     * Comes from the "id" extra. It is sent with every request and passed on to the upload and
     * view screens.
     */
    private String contractId = "";
    /**
     * Only setView assigns offlineId, status and isLook, from a first-page response.
     */
    private String offlineId = "";
    private String isLook;
    private String status;
    private TextView tv_viewcontract;
    private TextView tvTipsstatus;

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a String tag equal to "refresh" reloads; any other tag is ignored.
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractoffline);
        ButterKnife.bind(this);
        contractId = getIntent().getStringExtra("id");
        setRefreshView(ptrLayout, ptrListView);
        initView();
        // Loading starts before the receiver is registered, so an update broadcast sent earlier in
        // this window is not received.
        initData();
        receiver = new UpdateNegotiationReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION");
        // Must stay paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, mFilter);
    }

    private void initView() {
        initTitle();
        // Buttons start hidden; setView shows them once the server status is known.
        setButtonGone();
        // Inflated without a parent because it is attached to the list as a header, not as a list
        // row.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_offline_header, null);
        tv_viewcontract = (TextView) headerView.findViewById(R.id.tv_viewcontract);
        tvTipsstatus = (TextView) headerView.findViewById(R.id.tv_tipsstatus);
        tv_viewcontract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLook reuses the status constants. With isLook "0", a status of "-1" opens the
                // upload screen for re-upload and any other status only shows a toast. Every other
                // isLook opens the read-only view.
                if (REQUSET_AGREE.equals(isLook)) {
                    if (status.equals(REQUSET_RESET)) {
                        startActivityForResult(new Intent(mContext, ContractUploadActivity.class)
                                .putExtra("id", contractId), REQUEST_EDIT);
                    } else {
                        CommonUtils.showToast(mContext, "等待代理人重新上传", Toast.LENGTH_SHORT);
                    }
                } else {
                    startActivity(new Intent(mContext, ContractSeeActivity.class).putExtra("id", contractId));
                }

            }
        });
        ptrListView.addHeaderView(headerView);
        lists = new ArrayList<>();
        adapter = new ContractHistoryAdapter(mContext, lists);
        ptrListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Fetches the current page; it does not reset page to 1.
        showLoadingDialog("", false);
        getHistory();
    }

    private void setButtonGone() {
        btnResign.setVisibility(View.GONE);
        llConfirm.setVisibility(View.GONE);
    }

    private void initTitle() {
        tvTitleName.setText("查看线下合同");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_resign, R.id.btn_reset, R.id.btn_confirmsign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_resign:
                startActivityForResult(new Intent(mContext, ContractUploadActivity.class).putExtra("id", contractId), REQUEST_EDIT);
                break;
            case R.id.btn_reset:
                // Choosing the first button ("确定") sends STATUS_REFUSE; the other button and
                // cancelling only dismiss the dialog.
                String[] btnarrreset = new String[]{"确定", "取消"};
                DialogMaker.showCommonAlertDialog(this, "拒绝线下合同签订结果",
                        "", btnarrreset, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {
                                    doAgreeContract(STATUS_REFUSE);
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
            case R.id.btn_confirmsign:
                // Choosing the first button ("确定无误") sends STATUS_AGREE.
                String[] btnarr = new String[]{"确定无误", "再看看合同"};
                DialogMaker.showCommonAlertDialog(this, "确认线下合同签订结果", "请仔细查阅" +
                                "代理经纪人所上传的线下合同，在合同没有任何问题后点击确认无误！",
                        btnarr, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {
                                    doAgreeContract(STATUS_AGREE);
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
        }
    }

    @Override
    public void onPullUpToRefresh() {
        // Incremented before fetching, so the request asks for the next page.
        page++;
        getHistory();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        getHistory();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    private void getHistory() {
        Map<String, String> map = new HashMap<>();
        map.put("contract_id", contractId);
        // pageIndex starts at 1; row is the page size.
        map.put("pageIndex", "" + page);
        map.put("row", "" + mPageSize);
        doGetReqest("contractUpload/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Page 1 replaces the list and refreshes status and buttons. Later pages only
                // append and update the load-more state.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ContractHistoryBean bean = new Gson().fromJson(result, ContractHistoryBean.class);
                    List<LogHostoryBean> beans = bean.getList();
                    // Runs before the empty check, so an empty history still hides any buttons
                    // setView just made visible.
                    setView(bean);
                    if (lists.size() > 0) {
                        lists.clear();
                    }

                    if (beans != null && !beans.isEmpty()) {
                        lists.addAll(beans);
                        // Shown once the first page has entries; nothing here hides it again.
                        tvTipsstatus.setVisibility(View.VISIBLE);
                    } else {
                        setButtonGone();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ContractHistoryBean bean = new Gson().fromJson(result, ContractHistoryBean.class);
                    List<LogHostoryBean> beans = bean.getList();
                    if (beans != null) {
                        lists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }
                    // A short page ends loading. With mPageSize 10, a page of 7 items, or a null
                    // list, marks loading completed.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }
        });
    }

    /**
     * 签订结果
     *
     * @param status
     */
    private void doAgreeContract(int status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", offlineId);
        map.put("contract_id", contractId);
        // Sent as the decimal string, e.g. "1" or "-1".
        map.put("status", "" + status);
        showWaitDialog("", true, null);
        doPostRequest("contractUpload/handle", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                // Only code 200 returns a result to the caller. Both branches close the screen.
                if (bean.getCode() == 200) {
                    String status = "";
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing "data" key yields "". A parse error also leaves status as "",
                        // which is what the caller then receives.
                        status = jsonObject.optString("data");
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

    private void setView(ContractHistoryBean bean) {
        offlineId = bean.getId();
        status = bean.getStatus();
        isLook = bean.getIs_look();

        // Any status other than these three leaves button visibility unchanged.
        if (bean.getStatus().equals(REQUSET_RESET)) {//驳回
            btnResign.setVisibility(View.VISIBLE);
        } else if (bean.getStatus().equals(REQUSET_HIND)) {//同意
            btnResign.setVisibility(View.GONE);
            llConfirm.setVisibility(View.GONE);

        } else if (bean.getStatus().equals(REQUSET_AGREE)) {//待审核
            llConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit is forwarded to this screen's caller. The history is reloaded from
        // page 1 whatever the result code.
        if (requestCode == REQUEST_EDIT) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            }
            page = 1;
            getHistory();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    private class UpdateNegotiationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to the action this receiver was registered for.
            if ("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION".equals(intent.getAction())) {
                initFirstData();
            }
        }
    }
}
