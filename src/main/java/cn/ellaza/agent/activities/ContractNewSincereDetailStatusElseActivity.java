/*
 * Shows the status and review details of one record fetched from the DeedSincere/log_details
 * endpoint by the id passed in the launching Intent. onCreate binds the views, reads the Intent
 * extras and loads colours, then requests the data; the callback parses the JSON into
 * detailStatusBean and its nested verifyBean, which the click handlers later read. Taps open
 * related detail screens or, for the action button, a reason screen started for a result. When
 * that screen returns RESULT_OK, this activity passes RESULT_OK to its own caller and reloads the
 * same record.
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
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.beans.SincereDetailStatusBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ContractNewSincereDetailStatusElseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to tell a return from the reason screen apart
     * from other results.
     */
    public static final int REQUEST_VERIFY = 123;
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
    @Bind(R.id.tv_sincere_no)
    TextView tvSincereNo;
    @Bind(R.id.ll_sincere_layout)
    LinearLayout llSincereLayout;
    @Bind(R.id.tv_pj_no_hint)
    TextView tvPjNoHint;
    @Bind(R.id.tv_pj_no_pic)
    TextView tvPjNoPic;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Bind(R.id.ll_verify_layout)
    LinearLayout llVerifyLayout;
    @Bind(R.id.tv_type)
    TextView tvType;


    /**
     * Only a starting value: initTitle overwrites it from the "act" extra, so a launch without
     * that extra leaves it null.
     */
    private String act = "detail";
    private String sId;
    /**
     * Both beans stay null until the first successful response, which is why each click branch
     * checks for null before using them.
     */
    private SincereDetailStatusBean detailStatusBean;
    private ContractNewVerifyBean verifyBean;
    /**
     * Resolved once in innitviews and reused by the response callback to colour the status text.
     */
    private int colorGreen;
    private int colorYellow;
    private int colorRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_sincere_detail_status_else_layout);
        // Must run before innitviews, since the @Bind fields it fills are used straight away.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        initTitle();
        // The check follows initTitle, so it sees the value from the Intent; with "detail" the
        // block is hidden, and with any other value, null included, it is shown.
        if ("detail".equals(act)) {
            llSincereLayout.setVisibility(View.GONE);
        } else {
            llSincereLayout.setVisibility(View.VISIBLE);
        }
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
    }

    private void initTitle() {
        tvTitleName.setText("转佣金");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvTopStatus.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        tvSincereNo.setOnClickListener(this);
        tvPjNoPic.setOnClickListener(this);

        // The id extra becomes the only request parameter in getDataList; reloads after a result
        // reuse this same value.
        sId = getIntent().getStringExtra("id");
        act = getIntent().getStringExtra("act");


    }

    @Override
    public void initData() {
        // The dialog is shown before the request is sent, so it covers the time until the response
        // arrives.
        showLoadingDialog("", false);
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_top_status:
                // Does nothing until data has loaded; after that it forwards the whole review bean
                // to the review detail screen.
                if (verifyBean != null) {
                    startActivity(new Intent(mContext, ContractNewVerifyDetailActivity.class)
                            .putExtra("data", verifyBean));
                }
                break;
            case R.id.tv_sincere_no:
                if (detailStatusBean != null
                        && !TextUtils.isEmpty(detailStatusBean.getDeed_sincere_id())) {
                    startActivity(new Intent(mContext, ContractNewSincereDetailActivity.class)
                            .putExtra("id", detailStatusBean.getDeed_sincere_id()));
                }
                break;
            case R.id.tv_pj_no_pic:
                if (detailStatusBean != null
                        && !TextUtils.isEmpty(detailStatusBean.getDeed_id())) {
                    startActivity(new Intent(mContext, ContractNewDetailActivity.class)
                            .putExtra("id", detailStatusBean.getDeed_id()));
                }
                break;
            case R.id.tv_verify:
                // The button reacts only when is_exam is non-empty and not "0"; for example
                // is_exam "2" opens the reason screen, while "0" or an empty value ignores the
                // tap.
                if (verifyBean != null && !TextUtils.isEmpty(verifyBean.getIs_exam())
                        && !"0".equals(verifyBean.getIs_exam())) {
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

        // Results with another request code, or a cancel, leave the screen as it is.
        if (requestCode == REQUEST_VERIFY && resultCode == RESULT_OK) {
            // Setting RESULT_OK here lets whoever started this screen know that the record
            // changed, even if the user leaves without further action.
            setResult(RESULT_OK);
            showWaitDialog("", false, null);
            // Fetches again so the status, colours and button label show the state after the
            // action taken in the reason screen.
            getDataList();
        }
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", sId);
        doGetReqest("DeedSincere/log_details", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    // An empty body skips the whole update, so the views keep their earlier
                    // content or stay blank.
                    detailStatusBean = new Gson().fromJson(result, SincereDetailStatusBean.class);
                    verifyBean = detailStatusBean.getExam_data();
                    // is_exam picks the action button's label: "1" through "4" each show the block
                    // with their own label, and any other value, null included, hides it.
                    if ("1".equals(verifyBean.getIs_exam())) {
                        llVerifyLayout.setVisibility(View.VISIBLE);
                        tvVerify.setText("审核");
                    } else if ("2".equals(verifyBean.getIs_exam())) {
                        llVerifyLayout.setVisibility(View.VISIBLE);
                        tvVerify.setText("撤回");
                    } else if ("3".equals(verifyBean.getIs_exam())) {
                        llVerifyLayout.setVisibility(View.VISIBLE);
                        tvVerify.setText("支出付款");
                    } else if ("4".equals(verifyBean.getIs_exam())) {
                        llVerifyLayout.setVisibility(View.VISIBLE);
                        tvVerify.setText("确认到账");
                    } else {
                        llVerifyLayout.setVisibility(View.GONE);
                    }
                    tvType.setText(AndroidUtils.getText(verifyBean.getType_text()));
                    tvTopName.setText(AndroidUtils.getNoIntText(verifyBean.getNickname()));
                    // create_time is parsed as a long only when it is non-empty and not "0"; a
                    // value of "0" clears the time text instead.
                    if (!TextUtils.isEmpty(verifyBean.getCreate_time())
                            && !"0".equals(verifyBean.getCreate_time())) {
                        tvTopTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(verifyBean.getCreate_time())));
                    } else {
                        tvTopTime.setText("");
                    }
                    tvTopStatus.setText(AndroidUtils.getText(verifyBean.getStatus_text()));
                    // Status "0" gets yellow and "1" green; every other value, null included,
                    // falls through to red.
                    if ("0".equals(verifyBean.getStatus())) {
                        tvTopStatus.setTextColor(colorYellow);
                    } else if ("1".equals(verifyBean.getStatus())) {
                        tvTopStatus.setTextColor(colorGreen);
                    } else {
                        tvTopStatus.setTextColor(colorRed);
                    }
                    // The two numbers shown here are display text only; taps on them use the
                    // separate deed_sincere_id and deed_id fields to open the linked screens.
                    tvSincereNo.setText(AndroidUtils.getText(detailStatusBean.getDeed_sincere_no()));
                    tvPjNoPic.setText(AndroidUtils.getText(detailStatusBean.getDeed_no()));
                }
            }
        });
    }
}
