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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractHistoryAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CheckPropertyHistoryBean;
import cn.ellaza.agent.beans.ContractHistoryBean;
import cn.ellaza.agent.beans.LogHostoryBean;
import cn.ellaza.agent.beans.ResultBean;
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
 * 产权查验确认
 */
public class CheckPropertyResultActivity extends RefreshBothListViewActivity implements View.OnClickListener {

    @Bind(R.id.btn_confirmsign)
    Button btnConfirmsign;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_resign)
    Button btnResign;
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
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    private View headerView;
    private TextView tv_viewcontract;
    private TextView tvTipsstatus;

    private List<LogHostoryBean> lists;
    private ContractHistoryAdapter adapter;

    private String contractId = "";
    private String offlineId = "";

    private final static String REQUSET_AGREE = "0";  // 未确定
    private final static String REQUSET_HIND = "1";  //已确认
    private final static String REQUSET_RESET = "-1";  // 拒绝

    private static final int STATUS_AGREE = 1;
    private static final int STATUS_REFUSE = -1;

    private ImageView imgCheck;

    private static final int REQUEST_REUPLOAD = 99;

    private UpdateNegotiationReceiver receiver;
    private IntentFilter mFilter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkproperty);
        ButterKnife.bind(this);

        contractId = getIntent().getStringExtra("id");

        setRefreshView(ptrLayout, ptrListView);

        initView();

        receiver = new UpdateNegotiationReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTRESULTYTION");
        registerReceiver(receiver, mFilter);
    }

    private void initView() {
        initTitle();
        btnResign.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnConfirmsign.setOnClickListener(this);
        setButtonGone();

        //HeaderView
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_checkproperty_header, null);
        tv_viewcontract = (TextView) headerView.findViewById(R.id.tv_viewcontract);
        tvTipsstatus = (TextView) headerView.findViewById(R.id.tv_tipsstatus);
        imgCheck = (ImageView) headerView.findViewById(R.id.img_check);

        tv_viewcontract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(mContext, PropertyCheckUpActivity.class).putExtra("id", contractId).putExtra("tag", 24));

            }
        });

        ptrListView.addHeaderView(headerView);

        //Adapter
        lists = new ArrayList<>();
        adapter = new ContractHistoryAdapter(mContext, lists);
        ptrListView.setAdapter(adapter);

        initData();
    }

    private void setButtonGone() {
        llConfirm.setVisibility(View.GONE);
        btnResign.setVisibility(View.GONE);
    }

    private void initTitle() {
        tvTitleName.setText("产权查验确认");

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.btn_reset, R.id.btn_confirmsign})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_resign:  //重新上传

                getReUpload();

                break;
            case R.id.btn_reset:

                String[] btnarrreset = new String[]{"确定", "取消"};

                DialogMaker.showCommonAlertDialog(this,
                        "拒绝线下产权查验结果", "",
                        btnarrreset, new DialogMaker.DialogCallBack() {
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

                String[] btnarr = new String[]{"确定", "取消"};

                DialogMaker.showCommonAlertDialog(this,
                        "确认线下产权查验结果", "请仔细在交易中心查验后并需分布查验代理经纪人所上传的产权查验结果，在查验没有任何问题后点击确认无误！",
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
        page++;
        getHistory();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        getHistory();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void getHistory() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("property_id", contractId);
        map.put("pageIndex", page + "");
        map.put("row", mPageSize + "");
        doGetReqest("propertyConfirm/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    if (!TextUtils.isEmpty(result)) {
                        CheckPropertyHistoryBean bean = new Gson().fromJson(result, CheckPropertyHistoryBean.class);
                        List<LogHostoryBean> beans = bean.getList();

                        setView(bean);

                        if (lists.size() > 0) {
                            lists.clear();
                        }

                        if (beans == null || beans.isEmpty()) {
                            setButtonGone();
                        } else {
                            lists.addAll(beans);
                            tvTipsstatus.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }

                } else {
                    ContractHistoryBean bean = new Gson().fromJson(result, ContractHistoryBean.class);
                    List<LogHostoryBean> beans = bean == null ? null : bean.getList();
                    if (beans != null) {
                        lists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }

                    if (beans == null || beans.size() < mPageSize) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
            }
        });
    }

    private void doAgreeContract(int status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("property_confirm_id", offlineId);
        map.put("property_id", contractId);
        map.put("status", status + "");

        showWaitDialog("", false, null);

        doPostRequest("propertyConfirm/handle", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                CommonUtils.showToast(mContext, bean.getMsg(),
                        Toast.LENGTH_SHORT);

                if (bean.getCode() == 200) {
                    String status = "";
                    try {
                        JSONObject subObject = new JSONObject(result).optJSONObject("data");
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
                    finish();
                }
            }
        });
    }

    private void getReUpload() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("property_id", contractId);
        showWaitDialog("", true, null);
        doPostRequest("Property/reAddConfirm", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                String newProperId = bean.getData();

                startActivityForResult(new Intent(mContext, PropertyCheckUpActivity.class)
                        .putExtra("id", newProperId).putExtra("tag", 22), REQUEST_REUPLOAD);
            }
        });
    }

    private void setView(CheckPropertyHistoryBean bean) {
        setButtonGone();

        contractId = bean.getProperty_id();
        offlineId = bean.getProperty_confirm_id();

        if (bean.getProperty_status().equals("6")
                || bean.getProperty_status().equals("7")
                || bean.getProperty_status().equals("8")) {
                imgCheck.setImageResource(R.mipmap.icon_hege);
        } else if (bean.getProperty_status().equals("10")){
                imgCheck.setImageResource(R.mipmap.icon_buhege);
        }

        if (bean.getStatus().equals(REQUSET_RESET)) {  // 拒绝
            btnResign.setVisibility(View.VISIBLE);
        } else if (bean.getStatus().equals(REQUSET_HIND)) { //确认
            llConfirm.setVisibility(View.GONE);
        } else if (bean.getStatus().equals(REQUSET_AGREE)) { //未确认
            llConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_REUPLOAD) {
            setResult(RESULT_OK, data);
            initFirstData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    private class UpdateNegotiationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTRESULTYTION".equals(intent.getAction())) {
                initFirstData();
            }
        }
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getHistory();
    }
}
