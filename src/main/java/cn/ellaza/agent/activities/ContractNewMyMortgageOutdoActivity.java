/*
 * Shows the detail of one apply-out mortgage request and lets a permitted user review it. onCreate
 * binds the views and reads the request from the "data" extra, then initData fetches the detail
 * from the DeedMortgage/applyMortgageOutDetail endpoint. The response fills the header from its
 * exam data, two grids of amounts and applicant rows, the bank and the remark. Tapping the status
 * opens the review detail, and the approve button opens the review reason screen. When that screen
 * returns RESULT_OK, the activity marks its own result OK and reloads. verifyBean stays null until
 * the first response arrives, so taps made before then do nothing.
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
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.beans.ContractNewMyMortgageDetailBean;
import cn.ellaza.agent.beans.ContractNewMyMotgageOutDetailBean;
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 申请外做详情
 */
    public class ContractNewMyMortgageOutdoActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Request code 0x007b (123) tags the review-reason launch so onActivityResult can recognise
     * its answer.
     */
    public static final int REQUEST_VERIFY=0x007b;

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
    @Bind(R.id.gv_mortgage)
    NoScrollGridView gvMortgage;
    @Bind(R.id.ll_mortgage)
    LinearLayout llMortgage;
    @Bind(R.id.gv_outdo)
    NoScrollGridView gvOutdo;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.ll_outdo)
    LinearLayout llOutdo;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_approve)
    TextView tvApprove;
    @Bind(R.id.ll_approve)
    LinearLayout llApprove;
    @Bind(R.id.tv_top_type)
    TextView tvTopType;

    /**
     * Both adapters and their lists are rebuilt from scratch on every successful load, not updated
     * in place.
     */
    private HouseNewDetailItemAdapter mortgridAdapter;
    private ArrayList<NewHouseItemBean> mortlist;

    private HouseNewDetailItemAdapter persongridAdapter;
    private ArrayList<NewHouseItemBean> personlist;

    /**
     * Taken from the intent's "data" extra; it supplies both ids for the request, and if it is
     * null no load happens at all.
     */
    private ContractNewMyMortgageDetailBean contractBean;
    private ContractNewMyMotgageOutDetailBean detailBean;
    /**
     * Set from the response's exam data; both click handlers check it for null before using it.
     */
    private ContractNewVerifyBean verifyBean;
    /**
     * Resolved once in innitviews and used only to colour the status text after a load.
     */
    private int colorGreen,colorYellow,colorRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_mymortgage_outdo_layout);
        ButterKnife.bind(this);
        // innitviews must run before initData because it sets contractBean, which initData checks.
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("申请外做");
        tvTitleSecondright.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the right slot's space, so the title layout does not
        // shift.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvApprove.setOnClickListener(this);
        tvTopStatus.setOnClickListener(this);

        contractBean=getIntent().getParcelableExtra("data");
        colorGreen=getResources().getColor(R.color.new_green_20c063);
        colorYellow=getResources().getColor(R.color.new_yellow_fbb100);
        colorRed=getResources().getColor(R.color.new_red_f74a27);
    }

    @Override
    public void initData() {
        if(contractBean!=null){
            // The loading dialog is shown only when a request is actually going to be made.
            showLoadingDialog("",false);
            getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_top_status:
                // Before the first response verifyBean is null, so a tap on the status is ignored.
                if(verifyBean!=null){
                    startActivity(new Intent(mContext,ContractNewVerifyDetailActivity.class).putExtra("data",verifyBean));
                }
                break;
            case R.id.tv_approve:
                // Review is offered only when is_exam is exactly "1", the same value that makes
                // llApprove visible after loading.
                if(verifyBean!=null&&!TextUtils.isEmpty(verifyBean.getIs_exam())&&"1".equals(verifyBean.getIs_exam())){//可以审核
                    startActivityForResult(new Intent(mContext,ContractNewVerifyReasonActivity.class).putExtra("data",verifyBean),REQUEST_VERIFY);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match, so a cancelled review leaves the screen as it
        // is.
        if ((requestCode == REQUEST_VERIFY) && (resultCode == RESULT_OK)) {
            //审核后刷新
            setResult(RESULT_OK);
            showWaitDialog("", false, null);
            getDataList();
        }
    }


    private void getDataList() {
        Map<String,String> params=new HashMap<>();
        // contractBean is used without a null check; both callers reach this only when it was set,
        // through initData's check or a review launched after a load.
        params.put("apply_out_id",contractBean.getApply_out_id());
        params.put("deed_id",contractBean.getDeed_id());
        doGetReqest("DeedMortgage/applyMortgageOutDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body skips every update, so the screen keeps whatever it showed before.
                if(!TextUtils.isEmpty(result)){
                    detailBean=new Gson().fromJson(result,ContractNewMyMotgageOutDetailBean.class);
                    verifyBean=detailBean.getExam_data();
                    // Only "1" shows the approve row; any other value, including null, hides it
                    // with GONE.
                    if("1".equals(verifyBean.getIs_exam())){
                        llApprove.setVisibility(View.VISIBLE);
                    }else {
                        llApprove.setVisibility(View.GONE);
                    }
                    tvTopType.setText(AndroidUtils.getText(verifyBean.getType_text()));
                    tvTopName.setText(AndroidUtils.getNoIntText(verifyBean.getNickname()));
                    // An empty or "0" create_time shows a blank time; otherwise the text is parsed
                    // as a long, so it must contain only digits.
                    if (TextUtils.isEmpty(verifyBean.getCreate_time())|| "0".equals(verifyBean.getCreate_time())) {
                        tvTopTime.setText("");
                    }else {
                        tvTopTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(verifyBean.getCreate_time())));
                    }
                    tvTopStatus.setText(AndroidUtils.getText(verifyBean.getStatus_text()));
                    // Status "0" is coloured yellow and "1" green, while any other value, null
                    // included, falls through to red.
                    if("0".equals(verifyBean.getStatus())){
                        tvTopStatus.setTextColor(colorYellow);
                    }else if("1".equals(verifyBean.getStatus())){
                        tvTopStatus.setTextColor(colorGreen);
                    }else {
                        tvTopStatus.setTextColor(colorRed);
                    }

                    mortlist=new ArrayList<>();
                    // Money fields go through getMoneyType and then have the yuan sign "元"
                    // appended, while text fields use getNoIntText.
                    mortlist.add(new NewHouseItemBean("我方评估金额", AndroidUtils.getMoneyType(detailBean.getOur_assess_price())+"元",1));
                    mortlist.add(new NewHouseItemBean("我方贷款金额", AndroidUtils.getMoneyType(detailBean.getOur_loan_price())+"元",1));
                    mortlist.add(new NewHouseItemBean("借款人", AndroidUtils.getNoIntText(detailBean.getMortgagor_name()),1));
                    mortgridAdapter=new HouseNewDetailItemAdapter(mContext,mortlist);
                    gvMortgage.setAdapter(mortgridAdapter);

                    // The second grid lists the outside party's six rows: name, phone, assessed
                    // value, loan ratio, loan amount and fee.
                    personlist=new ArrayList<>();
                    personlist.add(new NewHouseItemBean("姓名",AndroidUtils.getNoIntText(detailBean.getUser_name()),1));
                    personlist.add(new NewHouseItemBean("联系电话",AndroidUtils.getNoIntText(detailBean.getMobile()),1));
                    personlist.add(new NewHouseItemBean("评估金额",AndroidUtils.getMoneyType(detailBean.getAssess_price())+"元",1));
                    personlist.add(new NewHouseItemBean("贷款成数",AndroidUtils.getNoIntText(detailBean.getLoan_number()),1));
                    personlist.add(new NewHouseItemBean("贷款金额",AndroidUtils.getMoneyType(detailBean.getLoan_price())+"元",1));
                    personlist.add(new NewHouseItemBean("收费金额",AndroidUtils.getMoneyType(detailBean.getCharge_price())+"元",1));
                    persongridAdapter=new HouseNewDetailItemAdapter(mContext,personlist);
                    gvOutdo.setAdapter(persongridAdapter);

                    // The bank and remark go into plain text views outside the grids.
                    tvBank.setText(AndroidUtils.getNoIntText(detailBean.getLoan_bank()));
                    tvRemark.setText(AndroidUtils.getNoIntText(detailBean.getRemark()));
                }
            }
        });
    }

}
