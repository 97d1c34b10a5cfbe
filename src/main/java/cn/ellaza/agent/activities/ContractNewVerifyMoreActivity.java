/*
 * Shows the review details of one record, which is a contract entry, a cancellation or a
 * commission settlement, chosen by the "type" extra. onCreate binds views, reads type, deed_id and
 * target_id from the intent, labels the screen for the type, then requests "DeedExam/info" with
 * those three values. The success callback parses the JSON into verifyBean and three count beans,
 * fills the status, applicant, time and remark views, and for types "2" and "3" builds a grid of
 * summary rows. When a row is picked through checkPop, a statistics dialog is built from the
 * stored count beans. The approve button opens a reason screen for a result; a positive result is
 * passed on to this activity's caller and the data is reloaded.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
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
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.beans.CtNewVerifyCtCountBean;
import cn.ellaza.agent.beans.CtNewVerifyDepositCountBean;
import cn.ellaza.agent.beans.CtNewVerifySincereCountBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 合同，撤单，结佣审核详情
 */
public class ContractNewVerifyMoreActivity extends BaseActivity implements View.OnClickListener,HouseNewDetailItemAdapter.PhoneLisener {
    /**
     * These bound fields are filled by the generated binder during ButterKnife.bind in onCreate,
     * so they stay non-private and are usable only after that call.
     */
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
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_person_name)
    TextView tvPersonName;
    @Bind(R.id.tv_person_time)
    TextView tvPersonTime;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_approve)
    TextView tvApprove;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_approve)
    LinearLayout llApprove;
    /**
     * Grid of summary rows. Its adapter is created anew on each successful load for types "2" and
     * "3".
     */
    @Bind(R.id.gv_cont)
    NoScrollGridView gvCont;
    /**
     * Rebuilt from scratch on each successful load, so rows never pile up across reloads.
     */
    private ArrayList<NewHouseItemBean> contlist;//展示合同列表
    private HouseNewDetailItemAdapter contgridAdapter;//合同数据适配器
    @Bind(R.id.ll_cont)
    LinearLayout llCont;
    @Bind(R.id.tv_title_hint)
    TextView tvTitleHint;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    /**
     * Null until the first non-empty response. The status click checks for that before opening the
     * detail screen.
     */
    private ContractNewVerifyBean verifyBean;

    /**
     * The initial "1" is replaced in innitviews by whatever the intent carries. initTitle and
     * checkPop compare it only as a string.
     */
    private String type = "1";//1合同  2 撤单 3 结佣
    private String deed_id;//合同id
    private String target_id;//目标id

    /**
     * Request code matched in onActivityResult to recognise the reason screen's answer.
     */
    public static final int REQUEST_VERIFY = 123;//审核结果

    /**
     * Resolved once in initTitle. The response callback reads them to colour the status text.
     */
    private int colorRed;
    private int colorYellow;
    private int colorGreen;


    /**
     * Order matters here. Views must be bound before innitviews touches them, and the colours and
     * ids must be set before initData starts the request whose callback uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_verify_more_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();

    }

    /**
     * Must run before getData, which sends these three fields as request parameters.
     */
    private void innitviews() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        deed_id = intent.getStringExtra("deed_id");
        target_id = intent.getStringExtra("target_id");
        initTitle();
    }

    /**
     * Any type other than "1" or "2", including a missing extra, takes the settlement branch. Only
     * the contract type hides the summary block outright. For settlement, the callback may hide it
     * again when no rows apply.
     */
    private void initTitle() {
        if ("1".equals(type)) {//合同
            tvTitleName.setText("合同审核");
            tvType.setText("录入合同");

            llCont.setVisibility(View.GONE);
            tvRemarkHint.setText("备注信息");
        } else if ("2".equals(type)) {//撤单
            tvTitleName.setText("撤单审核");
            tvType.setText("申请撤单");

            llCont.setVisibility(View.VISIBLE);
            tvTitleHint.setText("撤单信息");
            tvRemarkHint.setText("撤单原因");
            // Puts the icon on the left of the hint text. Settlement uses a different icon below.
            tvTitleHint.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_member_contract_details_examine_giveup), null, null, null);
        } else {//结佣
            tvTitleName.setText("结佣审核");
            tvType.setText("申请结佣");

            llCont.setVisibility(View.VISIBLE);
            tvTitleHint.setText("结佣信息");
            tvRemarkHint.setText("结佣原因");
            tvTitleHint.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_member_contract_details_examine_end), null, null, null);
        }
        // INVISIBLE keeps the right title slot's space in the layout, while GONE removes the
        // second slot entirely.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        // These three listeners route to onClick. Their ids are the only cases handled there.
        tvTitleLeft.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        tvApprove.setOnClickListener(this);

        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
    }

    /**
     * Shows the base activity's loading dialog before the first request. Reloads after approval
     * use showWaitDialog instead.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);

        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_status:
                // The detail screen receives the whole parsed bean, so it opens only after a
                // response has arrived.
                if(verifyBean!=null){
                startActivity(new Intent(mContext,ContractNewVerifyDetailActivity.class).putExtra("data",verifyBean));
                    }
                break;

            case R.id.tv_approve:
                // The reason screen's answer comes back through onActivityResult with
                // REQUEST_VERIFY.
                startActivityForResult(new Intent(mContext,ContractNewVerifyReasonActivity.class).putExtra("data",verifyBean),REQUEST_VERIFY );
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and any non-OK result are ignored, so the screen stays as it is.
        if (requestCode == REQUEST_VERIFY) {
            if (resultCode == RESULT_OK) {
                // Marks this screen's own result as OK so its caller also learns that a review was
                // made. It then reloads to show the new status.
                setResult(RESULT_OK);
                showWaitDialog("",false,null);
                getData();
            }
        }
    }

    /**
     * Sends deed_id, target_id and type as query parameters. All view updates happen in the
     * callback, not here.
     */
    private void getData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id", deed_id);
        params.put("target_id", target_id);
        params.put("type", type);

        doGetReqest("DeedExam/info", params, new UnpagedReqStringCallback(){
            @Override
            public void onSuccess(Context context, int statusCode, String content) {
                // An empty body leaves every view and bean exactly as the previous load set it.
                if(!TextUtils.isEmpty(content)) {
                    verifyBean = new Gson().fromJson(content, ContractNewVerifyBean.class);
                    tvStatus.setText(AndroidUtils.getText(verifyBean.getStatus_text()));
                    // Status "0" is yellow and "1" is green. Any other value, including null,
                    // falls through to red.
                    if ("0".equals(verifyBean.getStatus())) {
                        tvStatus.setTextColor(colorYellow);
                    } else if ("1".equals(verifyBean.getStatus())) {
                        tvStatus.setTextColor(colorGreen);
                    } else {
                        tvStatus.setTextColor(colorRed);
                    }
                    tvType.setText(AndroidUtils.getText(verifyBean.getType_text()));
                    tvPersonName.setText(AndroidUtils.getNoIntText(verifyBean.getNickname()));
                    // An empty time or "0" shows blank. Any other value must be a whole-number
                    // string, since Long.parseLong throws on anything else.
                    if (TextUtils.isEmpty(verifyBean.getCreate_time()) || "0".equals(verifyBean.getCreate_time())) {
                        tvPersonTime.setText("");
                    } else {
                        tvPersonTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(verifyBean.getCreate_time())));
                    }

                    // Cancellation always starts with a header row and the post-cancellation
                    // receivable. Price_type "3" or "4" adds an amount row and a target row, and
                    // commission_type "1" or "2" adds one more row. For example, price_type "3"
                    // with commission_type "1" gives five rows; unmatched values give two. The
                    // block stays visible as set in initTitle.
                    if ("2".equals(type)) {//撤单
                        ctCountBean = verifyBean.getCommission();
                        contlist = new ArrayList<>();
                        // The header row has an empty value and flag 7, while value rows pass 1.
                        // checkPop for this type ignores which row was picked.
                        contlist.add(new NewHouseItemBean("合同佣金统计", "", 7));
                        contlist.add(new NewHouseItemBean("撤单后应收佣金", AndroidUtils.getText(verifyBean.getUbdo_price_text()), 1));
                        if ("3".equals(verifyBean.getPrice_type())) {
                            contlist.add(new NewHouseItemBean("减佣金额", AndroidUtils.getText(verifyBean.getPrice_text()), 1));
                            contlist.add(new NewHouseItemBean("减佣对象", AndroidUtils.getText(verifyBean.getReceive_payment_text()), 1));
                        } else if ("4".equals(verifyBean.getPrice_type())) {
                            contlist.add(new NewHouseItemBean("增佣金额", AndroidUtils.getText(verifyBean.getPrice_text()), 1));
                            contlist.add(new NewHouseItemBean("增佣对象", AndroidUtils.getText(verifyBean.getReceive_payment_text()), 1));
                        }

                        if ("1".equals(verifyBean.getCommission_type())) {
                            contlist.add(new NewHouseItemBean("应退佣金", AndroidUtils.getText(verifyBean.getPrice_no_text()), 1));
                        } else if ("2".equals(verifyBean.getCommission_type())) {
                            contlist.add(new NewHouseItemBean("未收佣金", AndroidUtils.getText(verifyBean.getPrice_no_text()), 1));
                        }
                        contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                        // Registers this activity as the adapter's PhoneLisener so the adapter can
                        // reach the callbacks below.
                        contgridAdapter.setPhoneLisener(ContractNewVerifyMoreActivity.this);
                        gvCont.setAdapter(contgridAdapter);
                    }  else if ("3".equals(type)) {//结佣
                        // Settlement shows only header rows, one for each statistic that is
                        // present. For example, a commission bean, no sincere bean and a deposit
                        // bean with commission_add_all "100" give two rows and a visible block. If
                        // nothing applies, the list is empty and the block is hidden.
                        ctCountBean = verifyBean.getCommission();
                        seCountBean = verifyBean.getSincere();
                        dtCountBean = verifyBean.getDeposit();
                        contlist = new ArrayList<>();
                        if (ctCountBean != null) {
                            contlist.add(new NewHouseItemBean("合同佣金统计", "", 7));
                        }
                        // The sincere header needs a non-empty type as well, since showSincereView
                        // picks its middle label from that type.
                        if (seCountBean != null && !TextUtils.isEmpty(seCountBean.getType())) {
                            contlist.add(new NewHouseItemBean("诚意金统计", "", 7));
                        }
                        if (dtCountBean != null && !TextUtils.isEmpty(dtCountBean.getCommission_add_all())) {
                            contlist.add(new NewHouseItemBean("托管资金统计", "", 7));
                        }

                        contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                        contgridAdapter.setPhoneLisener(ContractNewVerifyMoreActivity.this);
                        gvCont.setAdapter(contgridAdapter);
                        if (contlist.size() > 0) {
                            llCont.setVisibility(View.VISIBLE);
                        } else {
                            llCont.setVisibility(View.GONE);
                        }
                    }

                    // Runs for every type, including contract, which builds no grid rows.
                    tvRemark.setText(AndroidUtils.getNoIntText(verifyBean.getContent()));

                    // The approve area is shown only when is_exam is exactly "1". Any other value
                    // hides it, including after a reload.
                    if("1".equals(verifyBean.getIs_exam())){
                        llApprove.setVisibility(View.VISIBLE);
                    }else{
                        llApprove.setVisibility(View.GONE);
                    }
                }
            }

            // Failures change nothing on screen. Fields keep their values from the last successful
            // load.
            @Override
            public void onError(Context context, int statusCode, String content,Throwable error) {
            }
        });

    }
    /**
     * Set only by the response callback for types "2" and "3", and null before then. checkPop and
     * the show methods read them.
     */
    private CtNewVerifyCtCountBean ctCountBean;
    private CtNewVerifyDepositCountBean dtCountBean;
    private CtNewVerifySincereCountBean seCountBean;

    @Override
    public void callPhone(String number) {

    }

    /**
     * For cancellation, any picked row opens the contract statistics dialog. For settlement, the
     * hint must equal a header label exactly, and each dialog opens only if its bean was received.
     * The contract type opens nothing.
     */
    @Override
    public void checkPop(String hint) {
        if ("2".equals(type)) {
            if (ctCountBean != null) {
                showCtView();
            }

        } else if ("3".equals(type)) {
            if (ctCountBean != null) {
                if ("合同佣金统计".equals(hint)) showCtView();

            }
            if (seCountBean != null) {
                if ("诚意金统计".equals(hint)) showSincereView();

            }
            if (dtCountBean != null) {
                if ("托管资金统计".equals(hint)) showDepositView();

            }
        }
    }

    @Override
    public void checkPic() {

    }

    /**
     * Three fixed rows of income, spending and balance. The balance row alone carries tag "2".
     */
    private void showDepositView() {
        String[] btn = {"关闭"};
        ArrayList<DefaultPickBean> list = new ArrayList<>();
        list.add(new DefaultPickBean("收入资金",  AndroidUtils.getMoneyTypeWithNo(dtCountBean.getCommission_add_all()), ""));
        list.add(new DefaultPickBean("支出资金", AndroidUtils.getMoneyTypeWithNo(dtCountBean.getPay_add_all()), ""));
        list.add(new DefaultPickBean("托管资金结余", AndroidUtils.getMoneyTypeWithNo(dtCountBean.getCommission_over_all()), "2"));


        DialogUtils.showContractCountDialog(mContext, "托管资金统计", btn, list, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
            }
        }, true, true,null);
    }


    /**
     * The middle row's label follows the sincere type: "1", "2", "3" and "4" each have their own
     * label. Unknown values keep the default, which matches "3".
     */
    private void showSincereView() {
        String[] btn = {"关闭"};
        ArrayList<DefaultPickBean> list = new ArrayList<>();

        String tTitle = "转佣金";
        if ("1".equals(seCountBean.getType())) {
            tTitle = "已收";
        } else if ("2".equals(seCountBean.getType())) {
            tTitle = "转定金";
        } else if ("3".equals(seCountBean.getType())) {
            tTitle = "转佣金";
        } else if ("4".equals(seCountBean.getType())) {
            tTitle = "退回";
        }
        list.add(new DefaultPickBean("诚意金额", AndroidUtils.getMoneyTypeWithNo(seCountBean.getTotal_price()), ""));
        // Type "0" drops the middle row, leaving two rows. For example, type "2" gives the amount
        // row, the "转定金" row and the balance row.
        if (!"0".equals(seCountBean.getType()))
            list.add(new DefaultPickBean(tTitle, AndroidUtils.getMoneyTypeWithNo(seCountBean.getCommisson_price_all()), ""));
        list.add(new DefaultPickBean("诚意结余",  AndroidUtils.getMoneyTypeWithNo(seCountBean.getLast_price_all()), "2"));

        DialogUtils.showContractCountDialog(mContext, "诚意金统计", btn, list, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
            }
        }, true, true,null);
    }

    /**
     * Seven fixed rows come first. The receivable and unreceived rows carry tag "1", and the
     * refund branch below adds four more rows or one, for eleven or eight in total.
     */
    private void showCtView() {
        String[] btn = {"关闭"};
        ArrayList<DefaultPickBean> list = new ArrayList<>();
        list.add(new DefaultPickBean("合同佣金", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_total()), ""));
        list.add(new DefaultPickBean("减佣", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_reduction_all()), ""));
        list.add(new DefaultPickBean("增佣", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_increase_all()), ""));
        list.add(new DefaultPickBean("应收佣金", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_need_all()), "1"));
        list.add(new DefaultPickBean("已收佣金", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_add_all()), ""));
        list.add(new DefaultPickBean("未收佣金",  AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_no_all()), "1"));
        list.add(new DefaultPickBean("付款金额", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getPay_add_all()), ""));
        // Refund rows appear only when the refund total parses to a number above zero. Then the
        // balance row is tagged "1" and the unrefunded row closes the list with "2"; otherwise the
        // balance row closes it with "2". In every count dialog here, the last row carries "2".
        if (!TextUtils.isEmpty(ctCountBean.getCommission_refund_all()) && Double.parseDouble(ctCountBean.getCommission_refund_all()) > 0) {
            list.add(new DefaultPickBean("佣金结余", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_over_all()), "1"));
            list.add(new DefaultPickBean("应退佣金",  AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_refund_all()), ""));
            list.add(new DefaultPickBean("已退佣金",   AndroidUtils.getMoneyTypeWithNo(ctCountBean.getRefund_all()), ""));
            list.add(new DefaultPickBean("未退佣金", AndroidUtils.getMoneyTypeWithNo(ctCountBean.getRefund_no_all()), "2"));
        } else {
            list.add(new DefaultPickBean("佣金结余",  AndroidUtils.getMoneyTypeWithNo(ctCountBean.getCommission_over_all()), "2"));
        }

        // The only button is "关闭". Both callbacks are empty, so closing or cancelling the dialog
        // triggers nothing in this activity.
        DialogUtils.showContractCountDialog(mContext, "佣金记录统计", btn, list, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
            }
        }, true, true,null);
    }

}
