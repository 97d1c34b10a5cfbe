/*
 * Loads a money summary for the contract whose id arrives in the launching Intent, and lets the
 * user send a written reason to the server. onCreate inflates the layout and binds the views.
 * innitviews then wires click handling and reads the id, and initData starts a GET to
 * DeedUndo/apply_count only if that id is non-empty. getData parses the reply into
 * CtNewOverOrderBean and fills four areas: commission, which is always filled, plus refund,
 * sincere and deposit, each hidden when its data is missing or zero. The reason is edited in
 * AttendanceAddActivity and returns through onActivityResult. tvSave then posts it, together with
 * deed_id, to DeedCommission/apply_commission and sets RESULT_OK when that succeeds.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CtNewOverOrderBean;
import cn.ellaza.agent.beans.CtNewVerifyCtCountBean;
import cn.ellaza.agent.beans.CtNewVerifyDepositCountBean;
import cn.ellaza.agent.beans.CtNewVerifySincereCountBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity handles its own clicks in onClick, which innitviews registers on six views. Between
 * callbacks it keeps only two pieces of state: deed_id and detailBean.
 */
public class ContractNewOverOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are package-visible because the generated binder assigns them directly. Each
     * one needs a view in the layout with the same id and a compatible type, or binding throws.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.tv_contract_count)
    TextView tvContractCount;
    @Bind(R.id.tv_price_one)
    TextView tvPriceOne;
    @Bind(R.id.tv_price_two)
    TextView tvPriceTwo;
    @Bind(R.id.tv_price_three)
    TextView tvPriceThree;
    @Bind(R.id.tv_price_four)
    TextView tvPriceFour;
    @Bind(R.id.tv_price_five)
    TextView tvPriceFive;
    @Bind(R.id.tv_price_six)
    TextView tvPriceSix;
    @Bind(R.id.tv_price_seven)
    TextView tvPriceSeven;
    @Bind(R.id.tv_price_eight)
    TextView tvPriceEight;
    @Bind(R.id.tv_price_nine)
    TextView tvPriceNine;
    @Bind(R.id.tv_price_ten)
    TextView tvPriceTen;
    @Bind(R.id.tv_price_eleven)
    TextView tvPriceEleven;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_contract_count)
    LinearLayout llContractCount;
    @Bind(R.id.tv_sincere_count)
    TextView tvSincereCount;
    @Bind(R.id.tv_sincere_one)
    TextView tvSincereOne;
    @Bind(R.id.tv_sincere_two_hint)
    TextView tvSincereTwoHint;
    @Bind(R.id.tv_sincere_two)
    TextView tvSincereTwo;
    @Bind(R.id.tv_sincere_three)
    TextView tvSincereThree;
    @Bind(R.id.ll_sincere_count)
    LinearLayout llSincereCount;
    @Bind(R.id.tv_deposit_count)
    TextView tvDepositCount;
    @Bind(R.id.tv_deposit_one)
    TextView tvDepositOne;
    @Bind(R.id.tv_deposit_two)
    TextView tvDepositTwo;
    @Bind(R.id.tv_deposit_three)
    TextView tvDepositThree;
    @Bind(R.id.ll_deposit_count)
    LinearLayout llDepositCount;
    @Bind(R.id.tv_reason_hint)
    TextView tvReasonHint;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_botttom)
    LinearLayout llBotttom;
    @Bind(R.id.ll_sincere)
    LinearLayout llSincere;
    @Bind(R.id.ll_deposit)
    LinearLayout llDeposit;
    @Bind(R.id.real_sincere_type)
    RelativeLayout realSincereType;

    /**
     * Request code used when launching AttendanceAddActivity. onActivityResult compares against it
     * to recognise the reason editor's reply.
     */
    public static final int REQUEST_COMMISSION = 0x03DB;

    /**
     * Holds the last parsed server reply. Only getData's success callback assigns it, so it stays
     * null until that callback runs with a non-empty body.
     */
    private CtNewOverOrderBean detailBean;
    /**
     * Contract id taken from the Intent extra "id", and sent as deed_id in both the GET and the
     * POST. It is null when the extra is absent, and then no load happens.
     */
    private String  deed_id;

    /**
     * The order of these steps matters. The layout must be inflated before ButterKnife.bind looks
     * up the views, and innitviews must set deed_id before initData tests it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_new_over_order_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();

    }


    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvReason.setOnClickListener(this);
        tvContractCount.setOnClickListener(this);
        tvDepositCount.setOnClickListener(this);
        tvSincereCount.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // INVISIBLE, unlike GONE, hides the right title view but keeps its space in the title bar.
        tvTitleRight.setVisibility(View.INVISIBLE);

        // The id is read here, after the listeners are set. initData depends on it having been
        // read.
        deed_id = getIntent().getStringExtra("id");
    }

    /**
     * A null or empty id skips the load completely, so every section keeps the state the layout
     * gives it. Otherwise the loading dialog is shown first, and getData's success callback
     * dismisses it.
     */
    @Override
    public void initData() {
        if(!TextUtils.isEmpty(deed_id)){
            showLoadingDialog("", false);
            getData();
        }
    }

    /**
     * Only a RESULT_OK reply to REQUEST_COMMISSION is used. A cancelled editor, a null Intent, or
     * a reply without the "data" extra leaves the current reason text unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMMISSION && resultCode == RESULT_OK) {
            if (data == null) return;
            if (data.hasExtra("data")) {
                String content = data.getStringExtra("data");
                tvReason.setText(content);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // The reason is trimmed before the check, so text made only of spaces counts as
                // empty. It then shows the warning toast and sends nothing.
                String content = tvReason.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    CommonUtils.showToast(mContext,  "内容不能为空!",Toast.LENGTH_SHORT);
                    return;
                }
                showPostDialog("", false);
                Map<String, String> map = new HashMap<>();
                map.put("deed_id", deed_id);
                map.put("content",content);
                // On success with a non-empty body, the reply is parsed into ResultBean, RESULT_OK
                // is set for the caller, and the server's msg is shown through
                // showPostSucessDialog. On error, the post dialog is dismissed first and the base
                // callback's handling then runs.
                doPostRequest("DeedCommission/apply_commission", map, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        if (!TextUtils.isEmpty(result)) {
                            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                            setResult(RESULT_OK);
                            showPostSucessDialog(resultBean.getMsg(),true);
                        }
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        dismissPostDialog();
                        super.onError(context, statusCode, responseString, throwable);
                    }
                });
                break;
            case R.id.tv_reason:
                // The current reason is passed through AndroidUtils.getText and sent to the editor
                // as "cont", together with type "116". The edited text returns to onActivityResult
                // under REQUEST_COMMISSION.
                String remarkStr = AndroidUtils.getText(tvReason.getText().toString().trim());
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont",
                        remarkStr).putExtra("type","116"), REQUEST_COMMISSION);
                break;
            // Each of the three count headers toggles its detail layout between VISIBLE and GONE
            // and swaps the right-hand arrow to match. For example, tapping an expanded section
            // collapses it and shows the down arrow, and tapping it again expands it and shows the
            // up arrow.
            case R.id.tv_contract_count:
                if (llContractCount.getVisibility() == View.VISIBLE) {
                    llContractCount.setVisibility(View.GONE);
                    tvContractCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_down), null);
                }else {
                    llContractCount.setVisibility(View.VISIBLE);
                    tvContractCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_up), null);
                }
                break;
            case R.id.tv_sincere_count:
                if (llSincereCount.getVisibility() == View.VISIBLE) {
                    llSincereCount.setVisibility(View.GONE);
                    tvSincereCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_down), null);
                }else {
                    llSincereCount.setVisibility(View.VISIBLE);
                    tvSincereCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_up), null);
                }
                break;
            case R.id.tv_deposit_count:
                if (llDepositCount.getVisibility() == View.VISIBLE) {
                    llDepositCount.setVisibility(View.GONE);
                    tvDepositCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_down), null);
                }else {
                    llDepositCount.setVisibility(View.VISIBLE);
                    tvDepositCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_up), null);
                }
                break;
        }
    }

    /**
     * The request carries only deed_id. Every view update happens inside the success callback, so
     * nothing changes on screen until the reply arrives.
     */
    private void getData() {

        Map<String, String> params = new HashMap<>();
        params.put("deed_id",deed_id);
        doGetReqest("DeedUndo/apply_count", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // The loading dialog is dismissed before the body is checked, so an empty reply
                // still removes it and leaves the views as they were.
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    detailBean = new Gson().fromJson(result,CtNewOverOrderBean.class);
                    // The commission part is read without a visibility check, so price one to
                    // eight are written on every non-empty reply. Each amount string is formatted
                    // with AndroidUtils.getMoneyTypeWithNo before display.
                    CtNewVerifyCtCountBean bean = detailBean.getCommission();

                    tvPriceOne.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_total()));
                    tvPriceTwo.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_reduction_all()));
                    tvPriceThree.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_increase_all()));
                    tvPriceFour.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_need_all()));
                    tvPriceFive.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_add_all()));
                    tvPriceSix.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_no_all()));
                    tvPriceSeven.setText(AndroidUtils.getMoneyTypeWithNo(bean.getPay_add_all()));
                    tvPriceEight.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_over_all()));

                    // The refund block is only shown when there is a positive refund amount
                    if(!TextUtils.isEmpty(bean.getCommission_refund_all()) && Double.parseDouble(bean.getCommission_refund_all()) > 0){
                        llBack.setVisibility(View.VISIBLE);
                        tvPriceNine.setText(AndroidUtils.getMoneyTypeWithNo(bean.getCommission_refund_all()));
                        tvPriceTen.setText(AndroidUtils.getMoneyTypeWithNo(bean.getRefund_all()));
                        tvPriceEleven.setText(AndroidUtils.getMoneyTypeWithNo(bean.getRefund_no_all()));
                    }else {
                        // This branch runs when the refund amount is empty or not above zero, for
                        // example "0". tvPriceNine to tvPriceEleven then keep whatever text they
                        // already had.
                        llBack.setVisibility(View.GONE);
                    }

                    // The sincere section needs both a sincere object and a non-empty type. Type
                    // "0" hides the realSincereType row. Types "1", "2" and "3" each choose their
                    // own label, and any other value gets the last label.
                    if(detailBean.getSincere() != null && !TextUtils.isEmpty(detailBean.getSincere().getType())){
                        llSincere.setVisibility(View.VISIBLE);
                        CtNewVerifySincereCountBean bean2 = detailBean.getSincere();
                        if ("0".equals(bean2.getType())) {
                            realSincereType.setVisibility(View.GONE);
                        }else {
                            realSincereType.setVisibility(View.VISIBLE);
                            tvSincereTwo.setText(AndroidUtils.getMoneyTypeWithNo(bean2.getCommisson_price_all()));
                            if ("1".equals(bean2.getType())) {
                                tvSincereTwoHint.setText("已收");
                            }else if ("2".equals(bean2.getType())) {
                                tvSincereTwoHint.setText("转定金");
                            }else if ("3".equals(bean2.getType())) {
                                tvSincereTwoHint.setText("转佣金");
                            }else {
                                tvSincereTwoHint.setText("退回");
                            }
                        }

                        // The total and the last amount are written for every non-empty type,
                        // including "0", where the middle row is hidden.
                        tvSincereOne.setText(AndroidUtils.getMoneyTypeWithNo(bean2.getTotal_price()));
                        tvSincereThree.setText(AndroidUtils.getMoneyTypeWithNo(bean2.getLast_price_all()));
                    }else {
                        llSincere.setVisibility(View.GONE);
                    }

                    // Whether the deposit section appears depends on commission_add_all being
                    // non-empty, not just on the deposit object existing. A deposit object with an
                    // empty value still hides llDeposit.
                    if(detailBean.getDeposit() != null && !TextUtils.isEmpty(detailBean.getDeposit().getCommission_add_all())){
                        llDeposit.setVisibility(View.VISIBLE);
                        CtNewVerifyDepositCountBean bean3 = detailBean.getDeposit();

                        tvDepositOne.setText(AndroidUtils.getMoneyTypeWithNo(bean3.getCommission_add_all()));
                        tvDepositTwo.setText(AndroidUtils.getMoneyTypeWithNo(bean3.getPay_add_all()));
                        tvDepositThree.setText(AndroidUtils.getMoneyTypeWithNo(bean3.getCommission_over_all()));
                    }else {
                        llDeposit.setVisibility(View.GONE);
                    }
                }

            }
        },false);
    }
}
