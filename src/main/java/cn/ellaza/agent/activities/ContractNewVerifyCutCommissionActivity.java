/*
 * Shows one commission increase or decrease entry under review, and lets the user edit, delete or
 * review it. onCreate binds the views, reads commission_id from the intent and caches three status
 * colours, then initData starts the detail request if an ID was given. getDataList fills
 * detailBean and verifyBean from the response and sets the visible fields; the edit, delete,
 * review and status clicks do nothing until those beans are loaded. When the edit or review screen
 * reports success, this screen marks its own result as OK and reloads. A successful delete also
 * marks the result as OK.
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
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.beans.DepositInexpenseDetailBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 审核-增减佣详情
 *
 */
public class ContractNewVerifyCutCommissionActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout  relaTitle;
    @Bind(R.id.tv_status)
    TextView  tvStatus;
    @Bind(R.id.tv_type)
    TextView  tvType;
    @Bind(R.id.tv_person_name)
    TextView  tvPersonName;
    @Bind(R.id.tv_person_time)
    TextView  tvPersonTime;
    @Bind(R.id.gv_cont)
    NoScrollGridView  gvCont;
    @Bind(R.id.tv_remark)
    TextView  tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout  llRemark;
    @Bind(R.id.tv_delete)
    TextView  tvDelete;
    @Bind(R.id.tv_verify)
    TextView  tvVerify;
    @Bind(R.id.ll_verify)
    LinearLayout  llVerify;
    @Bind(R.id.tv_title_hint)
    TextView  tvTitleHint;

    /**
     * Both request codes are handled the same way in onActivityResult; they only tell apart which
     * screen returned.
     */
    public static final int REQUEST_ADD_INEXPEN = 566;
    public static final int REQUEST_VERIFY = 123;

    /**
     * Path of the detail GET request; the delete request uses its own path, written inline in
     * deleteData.
     */
    private String apiName = "DeedCommission/details";

    /**
     * Read from the intent and sent only with the detail request; deleteData takes its ID from
     * detailBean instead.
     */
    private String commission_id;//增减佣id
    private ArrayList<NewHouseItemBean> mortlist;
    private HouseNewDetailItemAdapter mortgridAdapter;
    private DepositInexpenseDetailBean detailBean;
    /**
     * Taken from detailBean's exam_data on each successful load; it stays null before the first
     * response, which the click handler checks.
     */
    private ContractNewVerifyBean verifyBean;//审核需要参数
    /**
     * These three colours are resolved once in innitviews and used only to colour the status text
     * by review status.
     */
    private int colorGreen;
    private int colorYellow;
    private int colorRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_verify_cutcommission_layout);
        // Binding must come before innitviews, because initTitle writes to the bound views at
        // once.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        initTitle();
        // This must be read before initData runs, since an empty ID skips the request.
        commission_id = getIntent().getStringExtra("commission_id");
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
    }

    private void initTitle() {
        tvTitleName.setText("佣金详情");
        tvTitleSecondright.setVisibility(View.GONE);
        // INVISIBLE keeps the edit button's space in the title bar; a load makes it visible only
        // for type "6" with commission_status "1".
        tvTitleRight.setVisibility(View.INVISIBLE);

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no commission_id, no request is sent and no loading dialog is shown, so the layout
        // keeps its defaults.
        if (!TextUtils.isEmpty(commission_id)) {
            showLoadingDialog("", false);
            getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_right://进入编辑页面
                // Opens the edit screen with the loaded bean, its deed_id and type "1"; the click
                // is ignored before the first load.
                if (detailBean != null) {
                    Intent intent = new Intent(mContext, ContractNewCommissionCutAddActivity.class);
                    intent.putExtra("deed_id", detailBean.getDeed_id());
                    intent.putExtra("type", "1");
                    intent.putExtra("data", detailBean);
                    startActivityForResult(intent, REQUEST_ADD_INEXPEN);
                }
                break;
            case R.id.tv_delete://删除增减佣信息
                if (detailBean != null) {
                    deleteData();
                }
                break;
            case R.id.tv_verify://审核
                // Review opens only when the loaded exam data reports is_exam as "1", the same
                // rule that makes tvVerify visible.
                if (verifyBean != null && !TextUtils.isEmpty(verifyBean.getIs_exam()) && "1".equals(verifyBean.getIs_exam())) {
                    startActivityForResult(new Intent(mContext, ContractNewVerifyReasonActivity.class).putExtra("data", verifyBean), REQUEST_VERIFY);
                }
                break;
            case R.id.tv_status://查看状态详情
                if (verifyBean != null) {
                    // The status detail screen is started without a request code, so its return
                    // does not trigger a reload.
                    startActivity(new Intent(mContext, ContractNewVerifyDetailActivity.class).putExtra("data",verifyBean));
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The two cases fall through to shared handling: on RESULT_OK only, this screen is
            // marked changed and the details are fetched again.
            case REQUEST_ADD_INEXPEN://编辑增减佣
            case REQUEST_VERIFY://审核
                if (resultCode == RESULT_OK) {
                    // The result is set before reloading, so the calling screen sees the change
                    // even if the user leaves before the reload finishes.
                    setResult(RESULT_OK);
                    showWaitDialog("", false,null);
                    getDataList();
                }

                break;
        }
    }

    /**
     * 获取数据
     */
    private void getDataList() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("commission_id", commission_id);
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int respoinseCode, String responseString) {
                // An empty response leaves every field and bean as it was.
                if (!TextUtils.isEmpty(responseString)) {
                    detailBean = new Gson().fromJson(responseString, DepositInexpenseDetailBean.class);
                    verifyBean = detailBean.getExam_data();
                    tvType.setText(AndroidUtils.getText(verifyBean.getType_text()));

                    tvPersonName.setText(AndroidUtils.getNoIntText(verifyBean.getNickname()));
                    // A missing or "0" create time shows an empty text; any other value is parsed
                    // as a long before formatting, so it must be numeric.
                    if (TextUtils.isEmpty(verifyBean.getCreate_time()) || "0".equals(verifyBean.getCreate_time())) {
                        tvPersonTime.setText("");
                    } else {
                        tvPersonTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(verifyBean.getCreate_time())));
                    }

                    // A new list is built on every load, so a reload replaces the rows instead of
                    // adding to them.
                    mortlist = new ArrayList<NewHouseItemBean>();
                    // Type "6" is a decrease and "9" an increase; for any other type the grid gets
                    // no rows and the edit button, bottom bar, status and hint keep their earlier
                    // state.
                    if ("6".equals(verifyBean.getType())) {//佣金减佣
                        if ("1".equals(AndroidUtils.getText(detailBean.getCommission_status()))) {
                            tvTitleRight.setVisibility(View.VISIBLE);
                        } else {
                            tvTitleRight.setVisibility(View.GONE);
                        }
                        // The bottom bar is shown if either of its buttons is. For example,
                        // delete_status "0" with is_exam "1" hides delete, shows review, and so
                        // shows llVerify.
                        boolean isShowBelow = false;
                        if (!TextUtils.isEmpty(detailBean.getDelete_status()) && "1".equals(detailBean.getDelete_status())) {
                            tvDelete.setVisibility(View.VISIBLE);
                            isShowBelow = true;
                        } else {
                            tvDelete.setVisibility(View.GONE);
                        }

                        if ("1".equals(verifyBean.getIs_exam())) {//是否可以审核
                            tvVerify.setVisibility(View.VISIBLE);
                            isShowBelow = true;
                        } else {
                            tvVerify.setVisibility(View.GONE);
                        }

                        if (isShowBelow) {
                            llVerify.setVisibility(View.VISIBLE);
                        } else {
                            llVerify.setVisibility(View.GONE);
                        }

                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(AndroidUtils.getText(verifyBean.getStatus_text()));
                        // Status "0" shows yellow and "1" green; any other value, including null,
                        // falls into the red branch.
                        if ("0".equals(verifyBean.getStatus())) {//审核中，0，审核通过，1，审核拒绝2
                            tvStatus.setTextColor(colorYellow);
                        } else if ("1".equals(verifyBean.getStatus())) {
                            tvStatus.setTextColor(colorGreen);
                        } else {
                            tvStatus.setTextColor(colorRed);
                        }
                        tvTitleHint.setText("减佣信息");
                        tvTitleHint.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_member_contract_details_examine_reduce_commission), null, null, null);

                        // Three rows are added in this order: target, amount with the 元 suffix,
                        // and time, which shows 暂无 when start_time is empty or "0".
                        mortlist.add(new NewHouseItemBean("减佣对象", AndroidUtils.getNoIntText(detailBean.getReceive_payment_text()), 1));
                        mortlist.add(new NewHouseItemBean("减佣金额", AndroidUtils.getMoneyType(detailBean.getPrice()) + "元", 1));
                        if (TextUtils.isEmpty(detailBean.getStart_time()) || "0".equals(detailBean.getStart_time())) {
                            mortlist.add(new NewHouseItemBean("减佣时间", "暂无", 1));
                        } else {
                            mortlist.add(new NewHouseItemBean("减佣时间", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time())), 1));
                        }
                    } else if ("9".equals(verifyBean.getType())) {//佣金增佣
                        // An increase hides the edit button, the bottom bar and the status text.
                        tvTitleRight.setVisibility(View.GONE);
                        llVerify.setVisibility(View.GONE);
                        tvStatus.setVisibility(View.GONE);

                        tvTitleHint.setText("增佣信息");
                        tvTitleHint.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_member_contract_details_examine_increase_commission), null, null, null);

                        mortlist.add(new NewHouseItemBean("增佣对象", AndroidUtils.getNoIntText(detailBean.getReceive_payment_text()), 1));
                        mortlist.add(new NewHouseItemBean("增佣金额", AndroidUtils.getMoneyType(detailBean.getPrice()) + "元", 1));
                        if (TextUtils.isEmpty(detailBean.getStart_time()) || "0".equals(detailBean.getStart_time())) {
                            mortlist.add(new NewHouseItemBean("增佣时间", "暂无", 1));
                        } else {
                            mortlist.add(new NewHouseItemBean("增佣时间", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time())), 1));
                        }
                    }

                    // A new adapter is created for each load and replaces the one already on the
                    // grid.
                    mortgridAdapter = new HouseNewDetailItemAdapter(mContext, mortlist);
                    gvCont.setAdapter(mortgridAdapter);

                    // An empty remark shows a placeholder text instead of leaving the field blank.
                    if (!TextUtils.isEmpty(detailBean.getContent())) {
                        tvRemark.setText(detailBean.getContent());
                    } else {
                        tvRemark.setText("暂无备注信息");
                    }
                }
            }

        });
    }

    /**
     * The caller checks that detailBean is not null before calling this; the entry's ID and
     * deed_id are read from that bean.
     */
    private void deleteData() {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("commission_id", detailBean.getId());
        params.put("deed_id", detailBean.getDeed_id());
        doPostRequest("DeedCommission/delete_commission", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
                    // The result is marked OK before the success dialog is shown with the server's
                    // message, so the caller knows to refresh.
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure, only the post dialog is dismissed; the result and the loaded data
                // stay unchanged.
                dismissPostDialog();
            }
        });
    }
}
