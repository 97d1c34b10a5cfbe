/*
 * Shows one transfer application and its review state, and lets a reviewer act on it. onCreate
 * reads the record from the "data" extra and, if one is present, loads its details from
 * DeedFollow/detailApplyTransfer. The response fills in the type, applicant, review time, status,
 * remark and transfer time. The review data in verifyBean drives both actions: tapping the status
 * opens the review detail, and tapping approve opens the reason screen only when is_exam is "1". A
 * successful return from that screen marks this activity's result as OK and reloads the details.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractNewMyWarrantDetailBean;
import cn.ellaza.agent.beans.ContractNewMyWarrantTransferDetailBean;
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 过户
 */

public class ContractNewMyWarrantTransferActivity extends BaseActivity implements View.OnClickListener {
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
    @Bind(R.id.tv_top_status)
    TextView tvTopStatus;
    @Bind(R.id.tv_top_name)
    TextView tvTopName;
    @Bind(R.id.tv_top_time)
    TextView tvTopTime;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_approve)
    LinearLayout llApprove;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_approve)
    TextView tvApprove;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_verify)
    LinearLayout llVerify;


    /**
     * Request code for the review-reason screen. onActivityResult reacts only to this code
     * together with RESULT_OK.
     */
    public static final int REQUEST_VERIFY = 0x7b;

    /**
     * Record from the caller. Its deed id, apply-transfer id and id form the detail request.
     */
    private ContractNewMyWarrantDetailBean contractBean;

    private ContractNewMyWarrantTransferDetailBean detailBean;
    /**
     * Review part of the last loaded detail. It is null until the first response arrives, so both
     * click actions do nothing before then.
     */
    private ContractNewVerifyBean verifyBean;

    /**
     * Status colours are read once in innitviews: yellow for status "0", green for "1", and red
     * for anything else.
     */
    private int colorGreen;
    private int colorRed;
    private int colorYellow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_mywarrant_transfer_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("申请过户");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvApprove.setOnClickListener(this);
        tvTopStatus.setOnClickListener(this);
        contractBean = getIntent().getParcelableExtra("data");
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
    }

    @Override
    public void initData() {
        // Without a record there is nothing to query, so no request is sent and the fields keep
        // their layout text.
        if (contractBean != null) {
            showLoadingDialog("", false);
            getDataList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_top_status:
                if(verifyBean!=null) {
                    startActivity(new Intent(mContext, ContractNewVerifyDetailActivity.class)
                            .putExtra("data", verifyBean));
                }
                break;
            case R.id.tv_approve:
                // Reviewing is offered only when the server flagged is_exam as "1", the same flag
                // that makes llVerify visible.
                if(verifyBean!=null&&!TextUtils.isEmpty(verifyBean.getIs_exam())
                        &&"1".equals(verifyBean.getIs_exam())) {
                    startActivityForResult(new Intent(mContext, ContractNewVerifyReasonActivity.class)
                            .putExtra("data", verifyBean), REQUEST_VERIFY);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VERIFY && resultCode == RESULT_OK) {
            // Sets RESULT_OK so the opener knows the review changed, then reloads so the status
            // and time show the new state.
            setResult(RESULT_OK);
            showWaitDialog("", false, null);
            getDataList();
        }
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", contractBean.getDeed_id());
        // apply_transfer_id and transfer_id come from two different fields of the same record.
        params.put("apply_transfer_id", contractBean.getApply_transfer_id());
        params.put("transfer_id", contractBean.getId());
        doGetReqest("DeedFollow/detailApplyTransfer", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int id, String contents) {
                if (!TextUtils.isEmpty(contents)) {
                    detailBean = new Gson().fromJson(contents, ContractNewMyWarrantTransferDetailBean.class);
                    verifyBean = detailBean.getExam_data();
                    // is_exam "1" shows the review block, and any other value hides it. This is
                    // re-evaluated on every reload.
                    if("1".equals(verifyBean.getIs_exam())){
                        llVerify.setVisibility(View.VISIBLE);
                    }else{
                        llVerify.setVisibility(View.GONE);
                    }
                    tvType.setText(AndroidUtils.getText(detailBean.getType_text()));
                    tvTopName.setText(AndroidUtils.getText(detailBean.getApply_user_name()));
                    // create_time arrives as a numeric string. An empty value or "0" means no time
                    // and blanks the field. Otherwise it is parsed to a long and formatted by
                    // AndroidUtils.getTimeFormat2.
                    if (!TextUtils.isEmpty(verifyBean.getCreate_time()) && !"0".equals(verifyBean.getCreate_time())) {
                        tvTopTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(verifyBean.getCreate_time())));
                    } else {
                        tvTopTime.setText("");
                    }

                    tvTopStatus.setText(AndroidUtils.getText(verifyBean.getStatus_text()));
                    // For example, status "2" matches neither branch and is shown in red, like any
                    // other unknown value.
                    if ("0".equals(verifyBean.getStatus())) {
                        tvTopStatus.setTextColor(colorYellow);
                    } else if ("1".equals(verifyBean.getStatus())) {
                        tvTopStatus.setTextColor(colorGreen);
                    } else {
                        tvTopStatus.setTextColor(colorRed);
                    }
                    tvRemark.setText(AndroidUtils.getNoIntText(detailBean.getRemark()));
                    // Follows the same rule as create_time, except that a missing transfer time
                    // shows the placeholder 暂无 instead of a blank.
                    if (!TextUtils.isEmpty(detailBean.getTransfer_time()) && !"0".equals(detailBean.getTransfer_time())) {
                        tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getTransfer_time())));

                    } else {
                        tvTime.setText("暂无");
                    }
                }
            }
        });
    }
}
