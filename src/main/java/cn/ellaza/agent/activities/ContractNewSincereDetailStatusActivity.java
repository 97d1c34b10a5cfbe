/*
 * Shows one sincerity-money log record and lets the user act on its pending review. onCreate binds
 * the views and reads the "id" and "act" extras. getDataList then requests
 * "DeedSincere/log_details" for that id. Its success callback parses the JSON into
 * detailStatusBean, takes the nested review data into verifyBean, and fills every section from
 * those two objects. The click handlers read the same two fields, so they do nothing until the
 * first successful load. When the review-reason screen returns RESULT_OK, the whole page is
 * fetched and redrawn again.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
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
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.SincereDetailStatusBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 诚意金收款，支出，转定金审核状态详情
 */

public class ContractNewSincereDetailStatusActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code sent with the review-reason screen. onActivityResult reloads only when a result
     * carries this code together with RESULT_OK.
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
    @Bind(R.id.tv_pj_no)
    TextView tvPjNo;
    @Bind(R.id.gv_cont)
    NoScrollGridView gvCont;
    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.ll_account_name)
    LinearLayout llAccountName;
    @Bind(R.id.tv_account_no)
    TextView tvAccountNo;
    @Bind(R.id.ll_account_no)
    LinearLayout llAccountNo;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.ll_account_bank)
    LinearLayout llAccountBank;
    @Bind(R.id.ll_bank_layout)
    LinearLayout llBankLayout;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark_layout)
    LinearLayout llRemarkLayout;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Bind(R.id.ll_verify_layout)
    LinearLayout llVerifyLayout;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_hint_one)
    TextView tvHintOne;
    @Bind(R.id.tv_hint_two)
    TextView tvHintTwo;

    /**
     * Starts as "detail", but innitviews overwrites it with the "act" extra, which is null when
     * the caller sets none. Any value other than exactly "detail", null included, shows the
     * sincere-number row.
     */
    private String act = "detail";

    private HouseNewDetailItemAdapter mortgridAdapter;//详情gridview适配器
    private SincereDetailStatusBean detailStatusBean;//详情状态bean
    private ArrayList<NewHouseItemBean> mortlist;//网格数据列表

    //数据id
    private String sId;
    /**
     * Review data nested in the detail response. It is null until the first load, and it decides
     * the verify button's label and the status text's color.
     */
    private ContractNewVerifyBean verifyBean;
    /**
     * The three status colors are resolved once in innitviews and reused on every reload.
     */
    private int colorGreen;
    private int colorYellow;
    private int colorRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_sincere_detail_status_layout);
        // Binding must follow setContentView, because the binder looks up the ids in the layout
        // just set. innitviews then configures the bound views, and initData starts the request.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {

        initTitle();

        // The record id from the "id" extra is sent unchanged as the request's id parameter in
        // getDataList.
        sId = getIntent().getStringExtra("id");
        act = getIntent().getStringExtra("act");

        // With act "detail", the row holding the clickable sincere number is removed. With any
        // other act it stays, and tapping it opens ContractNewSincereDetailActivity.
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
        // The title starts blank. It is set only when the response's type is 1, 2 or 4, so for any
        // other type it stays blank.
        tvTitleName.setText("");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        // All five clickable views route to onClick below, which switches on the tapped view's id.
        tvTitleLeft.setOnClickListener(this);
        tvTopStatus.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        tvSincereNo.setOnClickListener(this);
        tvPjNoPic.setOnClickListener(this);
        sId = getIntent().getStringExtra("id");
        act = getIntent().getStringExtra("act");
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_top_status://状态
                // verifyBean is null until a load succeeds, so tapping the status before then does
                // nothing. After a load, the tap opens the review detail screen with the whole
                // verifyBean as the "data" extra.
                if (verifyBean != null) {
                    startActivity(new Intent(mContext, ContractNewVerifyDetailActivity.class)
                            .putExtra("data", verifyBean));
                }
                break;
            case R.id.tv_sincere_no:
                if (detailStatusBean != null) {
                    // The linked sincere-money detail opens only when the response carried a
                    // non-empty deed_sincere_id. Otherwise the tap is ignored.
                    if (!TextUtils.isEmpty(detailStatusBean.getDeed_sincere_id())) {
                        startActivity(new Intent(mContext, ContractNewSincereDetailActivity.class)
                                .putExtra("id", detailStatusBean.getDeed_sincere_id()));

                    }
                }
                break;
            case R.id.tv_pj_no_pic:
                if (detailStatusBean != null) {
                    // Each entry of the bill picture list is cast to ImBean, and only its
                    // thumbnail link is passed on. For example, with three pictures the gallery
                    // gets a list of three links, index 0 and type 1.
                    if (detailStatusBean.getBill_pic() != null) {
                        if (detailStatusBean.getBill_pic().size() > 0) {
                            Intent intent = new Intent(mContext, GalleryActivity.class);
                            ArrayList<String> pics = new ArrayList<>();
                            for (int i = 0; i < detailStatusBean.getBill_pic().size(); i++) {
                                pics.add(((ImBean) detailStatusBean.getBill_pic().get(i)).getThumb_link());
                            }

                            intent.putExtra("data", pics);
                            intent.putExtra("index", 0);
                            intent.putExtra("type", 1);
                            if (pics.size() > 0) {
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_verify:
                // The reason screen opens for any non-empty is_exam other than "0", and its result
                // comes back under REQUEST_VERIFY. The button's container is visible only for
                // values "1" to "4", so taps come from those states.
                if (verifyBean != null && !TextUtils.isEmpty(verifyBean.getIs_exam())) {
                    if (!"0".equals(verifyBean.getIs_exam())) {
                        //审核 确认到账 支出付款 撤回填写原因
                        startActivityForResult(new Intent(mContext, ContractNewVerifyReasonActivity.class)
                                .putExtra("data", verifyBean), REQUEST_VERIFY);
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled result, leave the screen unchanged.
        if (requestCode == REQUEST_VERIFY && resultCode == Activity.RESULT_OK) {
            //通知上级页面刷新，并重新获取详情
            setResult(Activity.RESULT_OK);
            // The result set above stays in place for the rest of this screen's life. The caller
            // therefore receives RESULT_OK even when the user later leaves through the title's
            // back view.
            showWaitDialog("", false, null);
            getDataList();
        }

    }

    /**
     * 获取详情
     */
    private void getDataList() {


        // The only parameter is the record id taken from the intent.
        Map<String, String> params = new HashMap<>();
        params.put("id", sId);
        doGetReqest("DeedSincere/log_details", params,
                new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        // An empty body is ignored. Every view keeps what it showed before,
                        // including values from a previous load.
                        if (!TextUtils.isEmpty(result)) {

                            // Each load replaces both fields, so the click handlers always act on
                            // the latest response.
                            detailStatusBean = new Gson().fromJson(result, SincereDetailStatusBean.class);
                            // is_exam chooses the verify button's text, and any value outside "1"
                            // to "4", "0" included, hides its container. For example, is_exam "2"
                            // shows the container with the text 撤回.
                            verifyBean = detailStatusBean.getExam_data();

                            //根据审核权限显示操作按钮
                            if ("1".equals(verifyBean.getIs_exam())) {
                                //审核
                                llVerifyLayout.setVisibility(View.VISIBLE);
                                tvVerify.setText("审核");
                            } else if ("2".equals(verifyBean.getIs_exam())) {
                                //撤回
                                llVerifyLayout.setVisibility(View.VISIBLE);
                                tvVerify.setText("撤回");
                            } else if ("3".equals(verifyBean.getIs_exam())) {
                                //支出付款
                                llVerifyLayout.setVisibility(View.VISIBLE);
                                tvVerify.setText("支出付款");
                            } else if ("4".equals(verifyBean.getIs_exam())) {
                                //确认到账
                                llVerifyLayout.setVisibility(View.VISIBLE);
                                tvVerify.setText("确认到账");
                            } else {
                                llVerifyLayout.setVisibility(View.GONE);
                            }

                            // These two labels default to income wording. Types 2 and 4 swap them
                            // for payer and expense-date wording. They become the labels of the
                            // second and third grid items below.
                            String personStr = "收款人";
                            String timestr = "收入日期";


                            //1已收 2转定金 4已退
                            if ("1".equals(AndroidUtils.getText(detailStatusBean.getType()))) {
                                // Type 1 keeps the default labels. For a type other than 1, 2 or
                                // 4, neither the title nor the hint texts are changed.
                                tvTitleName.setText("已收");
                                tvHintOne.setText("收入信息");
                                tvHintTwo.setText("收入账户");
                            } else if ("2".equals(AndroidUtils.getText(detailStatusBean.getType()))) {
                                tvTitleName.setText("转定金");
                                tvHintOne.setText("支出信息");
                                tvHintTwo.setText("支出账户");
                                personStr = "付款人";
                                timestr = "支出日期";
                            } else if ("4".equals(AndroidUtils.getText(detailStatusBean.getType()))) {
                                tvTitleName.setText("已退");
                                tvHintOne.setText("支出信息");
                                tvHintTwo.setText("支出账户");
                                personStr = "付款人";
                                timestr = "支出日期";
                            }

                            //项目类型
                            tvType.setText(AndroidUtils.getText(verifyBean.getType_text()));
                            tvTopName.setText(AndroidUtils.getNoIntText(verifyBean.getNickname()));

                            // A create_time that is empty or "0" clears the time. Any other value
                            // is parsed as a long and formatted with getTimeFormat2.
                            if (TextUtils.isEmpty(verifyBean.getCreate_time()) || "0".equals(verifyBean.getCreate_time())) {
                                tvTopTime.setText("");
                            } else {
                                tvTopTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(verifyBean.getCreate_time())));
                            }

                            //状态
                            tvTopStatus.setText(AndroidUtils.getText(verifyBean.getStatus_text()));
                            //按状态着色：0黄 1绿 其余红
                            if ("0".equals(verifyBean.getStatus())) {
                                tvTopStatus.setTextColor(colorYellow);
                            } else if ("1".equals(verifyBean.getStatus())) {
                                tvTopStatus.setTextColor(colorGreen);
                            } else {
                                // Any status other than "0" or "1", null included, ends up here
                                // and is shown in red.
                                tvTopStatus.setTextColor(colorRed);
                            }

                            //诚意金编号
                            tvSincereNo.setText(AndroidUtils.getText(detailStatusBean.getDeed_sincere_no()));
                            //凭据编号
                            tvPjNo.setText(AndroidUtils.getNoIntText(detailStatusBean.getBill_no()));
                            //凭据
                            if (detailStatusBean.getBill_pic() == null) {
                                // A null or empty picture list hides the count, so the gallery tap
                                // cannot happen. With three pictures, the count reads 3张.
                                tvPjNoPic.setVisibility(View.GONE);
                            } else {
                                if (detailStatusBean.getBill_pic().size() > 0) {
                                    tvPjNoPic.setVisibility(View.VISIBLE);
                                    tvPjNoPic.setText(detailStatusBean.getBill_pic().size() + "张");
                                } else {
                                    tvPjNoPic.setVisibility(View.GONE);
                                }
                            }

                            // The grid always gets four items in this order: amount, payee or
                            // payer, date, and settlement method. For example, an empty price and
                            // a pay_time of "0" put 暂无 in both the first and the third cell.
                            mortlist = new ArrayList<>();
                            //诚意金额
                            if (!TextUtils.isEmpty(detailStatusBean.getPrice())) {
                                // The price string goes through getMoneyType, and 元 is appended to
                                // the result.
                                mortlist.add(new NewHouseItemBean("诚意金额",
                                        AndroidUtils.getMoneyType(detailStatusBean.getPrice()) + "元", 1));
                            } else {
                                mortlist.add(new NewHouseItemBean("诚意金额",
                                        "暂无", 1));
                            }

                            mortlist.add(new NewHouseItemBean(personStr,
                                    AndroidUtils.getNoIntText(detailStatusBean.getPayee_nickname()), 1));

                            //日期
                            if (TextUtils.isEmpty(detailStatusBean.getPay_time()) ||
                                    "0".equals(detailStatusBean.getPay_time())) {
                                // An empty pay_time or "0" shows the placeholder. Any other value
                                // is parsed as a long and formatted with getTimeFormat1, a
                                // different format from the header time's getTimeFormat2.
                                mortlist.add(new NewHouseItemBean(timestr,
                                        "暂无", 1));
                            } else {
                                mortlist.add(new NewHouseItemBean(timestr,
                                        AndroidUtils.getTimeFormat1(Long.parseLong(detailStatusBean.getPay_time())), 1));
                            }

                            //结算方式
                            mortlist.add(new NewHouseItemBean("结算方式",
                                    AndroidUtils.getNoIntText(detailStatusBean.getAccount_type_text()), 1));

                            // A new adapter is built on every load rather than updating the old
                            // one, so a reload after a review replaces the grid contents entirely.
                            mortgridAdapter = new HouseNewDetailItemAdapter(mContext, mortlist);
                            gvCont.setAdapter(mortgridAdapter);

                            //账户信息
                            if (!TextUtils.isEmpty(detailStatusBean.getAccount_type()) &&
                                    "5".equals(detailStatusBean.getAccount_type())) {
                                // The bank rows apply only when account_type is exactly "5". The
                                // section is shown first, then hidden again if the account, bank
                                // card and bank name are all empty.
                                llBankLayout.setVisibility(View.VISIBLE);

                                if (TextUtils.isEmpty(detailStatusBean.getAccount()) &&
                                        TextUtils.isEmpty(detailStatusBean.getBank_card()) &&
                                        TextUtils.isEmpty(detailStatusBean.getBank_name())) {
                                    llBankLayout.setVisibility(View.GONE);
                                } else {

                                    // Each row is shown only when its own value is present. For
                                    // example, with an account name and a bank name but no card
                                    // number, the name and bank rows show and the number row is
                                    // hidden.
                                    if (!TextUtils.isEmpty(detailStatusBean.getAccount())) {
                                        llAccountName.setVisibility(View.VISIBLE);
                                        tvAccountName.setText(detailStatusBean.getAccount());
                                    } else {
                                        llAccountName.setVisibility(View.GONE);
                                    }

                                    if (!TextUtils.isEmpty(detailStatusBean.getBank_card())) {
                                        llAccountNo.setVisibility(View.VISIBLE);
                                        tvAccountNo.setText(detailStatusBean.getBank_card());
                                    } else {
                                        llAccountNo.setVisibility(View.GONE);
                                    }

                                    if (!TextUtils.isEmpty(detailStatusBean.getBank_name())) {
                                        llAccountBank.setVisibility(View.VISIBLE);
                                        tvAccountBank.setText(detailStatusBean.getBank_name());
                                    } else {
                                        llAccountBank.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Any other account type, or a missing one, hides the whole bank
                                // section.
                                llBankLayout.setVisibility(View.GONE);
                            }

                            //备注信息
                            if (!TextUtils.isEmpty(detailStatusBean.getRemark())) {
                                // llRemarkLayout is never hidden here. An empty remark shows
                                // placeholder text instead of collapsing the row.
                                tvRemark.setText(detailStatusBean.getRemark());
                            } else {
                                tvRemark.setText("暂无备注信息");
                            }

                        }
                    }
                });
    }

}
