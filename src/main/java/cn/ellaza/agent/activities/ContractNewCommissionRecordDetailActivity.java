/*
 * Shows one commission record of a contract, fetched from the server, and lets the user edit or
 * delete it or open its verification screen. onCreate sets the layout, binds the views, reads the
 * record id from the intent, wires the title bar and then requests the details. The response fills
 * infoBean and commison_status, which the click handlers read later. Editing and deleting are
 * offered only while commison_status is "1". A successful edit reloads the details and a
 * successful delete closes the screen; both set RESULT_OK for the caller.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.beans.ContractNewCommissionDetailBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContractNewCommissionRecordDetailActivity extends BaseActivity {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_no)
    TextView tvNo;

    @Bind(R.id.gv_cont)
    NoScrollGridView gvCont;
    @Bind(R.id.ll_cont)
    LinearLayout llCont;
    /**
     * Built again from the new contlist on each successful load.
     */
    private HouseNewDetailItemAdapter contgridAdapter;
    /**
     * Parsed details response. It stays null until the first load succeeds; the click handlers,
     * the delete request and the edit intent all read it.
     */
    private ContractNewCommissionDetailBean infoBean;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_delete)
    TextView tvDelete;

    private int colorGreen;
    private int colorBlue;
    private int colorRed;
    private int colorRed_S;
    private int colorGray;
    /**
     * Record id taken from the "c_id" intent extra and sent as commission_id by both the details
     * request and the delete request.
     */
    private String c_id;
    private ArrayList<NewHouseItemBean> contlist;
    /**
     * Copied from infoBean on each load. Only the value "1" shows the delete icon and the edit
     * button and lets their clicks act.
     */
    private String commison_status;
 /**
  * Request code for the edit screen, checked in onActivityResult.
  */
 public static final  int REQUEST_EDIT=0x99;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_commission_record_detail_layout);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses the bound title views.
        ButterKnife.bind(this);

        initView();
        // initView must run first because getContDta sends c_id, which initView reads from the
        // intent.
        initData();

    }

    /**
     * Also called from onButtonClicked for a "refresh" tag, so each call shows the loading dialog
     * and reloads the whole record.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getContDta();
    }


    private void initView() {
        initTitle();
        c_id = getIntent().getStringExtra("c_id");

        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorBlue = getResources().getColor(R.color.new_blue_007cfb);
        colorRed = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed_S = getResources().getColor(R.color.new_red_f74a27);
        colorGray = getResources().getColor(R.color.new_gray_b4b4b4);
    }

    private void initTitle() {
        tvTitleSecondright.setVisibility(View.GONE);
        // Shown before any data arrives; getContDta later makes it invisible unless
        // commison_status is "1".
        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleName.setText("详情");
        // The title's right button shows only a delete icon. setBounds is required because
        // setCompoundDrawables draws nothing for a drawable whose bounds are unset.
        tvTitleRight.setText("");
        Drawable wqDrawable = getResources().getDrawable(R.mipmap.ic_customer_details_teb_delete);
        wqDrawable.setBounds(0, 0, wqDrawable.getMinimumWidth(), wqDrawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(wqDrawable, null, null, null);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the status from the last load. Before the first load commison_status is
                // null, so the tap does nothing.
                if ("1".equals(commison_status)) {
                    String[] btnarr_fe1 = {"立即删除", "暂不删除"};
                    DialogMaker.showCommonAlertDialog(mContext, "是否删除此条收佣记录", "", btnarr_fe1,
                            new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Position 0 is the first button, the one that confirms
                                    // deletion; every other button only closes the dialog.
                                    switch (position) {
                                        case 0:
                                            deletContDta();

                                            break;
                                        default:
                                            break;
                                    }

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with the deed id and the whole loaded record. The outcome
                // comes back through onActivityResult under REQUEST_EDIT.
                if ("1".equals(commison_status)) {
                    startActivityForResult(new Intent(mContext, ContractNewCommissionRecordAddActivity.class).putExtra
                            ("deed_id", infoBean.getDeed_id()).putExtra("data", infoBean),REQUEST_EDIT);
                }
            }
        });
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before the details have loaded are ignored.
                if (infoBean == null) {
                    return;
                }
                String status = infoBean.getStatus();
                // Only statuses "1", "2" and "3" open the verification detail, which is looked up
                // by this record's id passed as target_id.
                if ("1".equals(status) || "2".equals(status) || "3".equals(status)) {
                    startActivity(new Intent(mContext, ContractNewVerifyDetailActivity.class).putExtra("target_id", infoBean.getId()));

                }
            }
        });

    }


    /**
     * 编辑返回后刷新详情数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed edit triggers a reload. Setting RESULT_OK here tells the opener that
        // the record changed, even if the user then leaves without further action.
        if (requestCode==REQUEST_EDIT&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            showWaitDialog("",false,null);
            getContDta();
        }
    }

    /**
     * 获取佣金记录详情
     */
    private void getContDta() {

        Map<String, String> params = new HashMap<>();
        params.put("commission_id", c_id);
        doGetReqest("DeedCommission/details", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response leaves the screen and the previous infoBean unchanged.
                if (!TextUtils.isEmpty(result)) {
                    infoBean = new Gson().fromJson(result, ContractNewCommissionDetailBean.class);
                    commison_status = infoBean.getCommison_status();
                    if ("1".equals(commison_status)) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                        tvDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);//仍占有位置
                        tvDelete.setVisibility(View.GONE);
                    }
                    // A new list is made on each load so that a reload after editing does not
                    // append rows to the old ones.
                    contlist = new ArrayList<>();
                    //支出类型 1 收佣 2 付款 其他 减佣
                    if ("1".equals(infoBean.getPrice_type())) {
                        // For price_type "1" six rows are built: cost type, commission type,
                        // amount, settlement method, source and date. The number line shows the
                        // fee number, or a placeholder when it is empty.
                        tvTitleName.setText("收佣详情");
                        if (!TextUtils.isEmpty(infoBean.getCommission_add_no())) {
                            tvNo.setText(infoBean.getCommission_add_no());
                        } else {
                            tvNo.setText("无费用编号");
                        }
                        contlist.add(new NewHouseItemBean("费用类型", AndroidUtils.getNoIntText(infoBean.getCost_type_text()), 1));
                        contlist.add(new NewHouseItemBean("佣金类型", AndroidUtils.getNoIntText("收佣"), 1));
                        // The formatted amount is joined to the yuan unit.
                        contlist.add(new NewHouseItemBean("费用金额", AndroidUtils.getMoneyType(infoBean.getPrice()) + "元", 1));
                        contlist.add(new NewHouseItemBean("结算方式", AndroidUtils.getNoIntText(infoBean.getAccounts_text()), 1));
                        contlist.add(new NewHouseItemBean("收佣来源", AndroidUtils.getNoIntText(infoBean.
                                getReceive_payment_text()), 1));

                        if (!TextUtils.isEmpty(infoBean.getStart_time())) {
                            // start_time holds a numeric string, which is parsed to a long before
                            // being handed to the date formatter.
                            contlist.add(new NewHouseItemBean("收佣日期", AndroidUtils.getTimeFormat1(Long.parseLong
                                    (infoBean.getStart_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("收佣日期", "暂无", 1));
                        }
                    } else if ("2".equals(infoBean.getPrice_type())) {
                        // Same six rows as the price_type "1" case, but labelled as a payment: the
                        // source row becomes a destination row and the date row becomes a payment
                        // date.
                        tvTitleName.setText("付款详情");
                        if (!TextUtils.isEmpty(infoBean.getCommission_add_no())) {
                            tvNo.setText(infoBean.getCommission_add_no());
                        } else {
                            tvNo.setText("无费用编号");
                        }
                        contlist.add(new NewHouseItemBean("费用类型", AndroidUtils.getNoIntText(infoBean.getCost_type_text
                                ()), 1));
                        contlist.add(new NewHouseItemBean("佣金类型", AndroidUtils.getNoIntText("付款"), 1));
                        contlist.add(new NewHouseItemBean("费用金额", AndroidUtils.getMoneyType(infoBean.getPrice()) +
                                "元", 1));
                        contlist.add(new NewHouseItemBean("结算方式", AndroidUtils.getNoIntText(infoBean.getAccounts_text
                                ()), 1));
                        contlist.add(new NewHouseItemBean("付款去向", AndroidUtils.getNoIntText(infoBean.
                                getReceive_payment_text()), 1));
                        if (!TextUtils.isEmpty(infoBean.getStart_time())) {
                            contlist.add(new NewHouseItemBean("付款日期", AndroidUtils.getTimeFormat1(Long.parseLong
                                    (infoBean.getStart_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("付款日期", "暂无", 1));
                        }
                    } else {
                        // Any other price_type builds only two rows, the target of the reduction
                        // and the application time. The amount goes into the number line in place
                        // of a fee number.
                        tvTitleName.setText("减佣详情");
                        contlist.add(new NewHouseItemBean("减佣对象", AndroidUtils.getNoIntText(infoBean
                                .getReceive_payment_text()), 1));
                        if (!TextUtils.isEmpty(infoBean.getStart_time())) {
                            contlist.add(new NewHouseItemBean("申请时间", AndroidUtils.getTimeFormat1(Long.parseLong
                                    (infoBean.getStart_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("申请时间", "暂无", 1));
                        }
                    // The number line shows a label, then the formatted amount coloured with the
                    // yellow colour resource, then the yuan unit.
                    tvNo.setText(StringUtils.setSpanColorMiddle(mContext,R.color.new_yellow_fbb100,"减佣金额",AndroidUtils.getMoneyType(infoBean.getPrice()),"元"));
                    }
                    if (contlist.size() > 0) {
                        contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                        gvCont.setAdapter(contgridAdapter);
                    }


                    // Status text colour follows the status code: "1" green, "2" gray, "3" red,
                    // and anything else, including null, blue.
                    tvState.setText(AndroidUtils.getText(infoBean.getStatus_text()));
                    if ("1".equals(infoBean.getStatus())) {
                        tvState.setTextColor(colorGreen);
                    } else if ("2".equals(infoBean.getStatus())) {
                        tvState.setTextColor(colorGray);
                    } else if ("3".equals(infoBean.getStatus())) {
                        tvState.setTextColor(colorRed_S);
                    } else {
                        tvState.setTextColor(colorBlue);
                    }

                    // An empty content field shows a fixed placeholder instead of a blank remark.
                    if (!TextUtils.isEmpty(infoBean.getContent())) {
                        tvRemark.setText(infoBean.getContent());
                    } else {
                        tvRemark.setText("暂无备注信息");
                    }
                }
            }
        });
    }

    /**
     * 删除记录
     */
    private void deletContDta() {
        showWaitDialog("", false, null);

        Map<String, String> params = new HashMap<>();
        params.put("commission_id", c_id);
        // deed_id and price_type come from the last loaded record. This request is reached only
        // through the confirm dialog, which opens only when commison_status is "1", so infoBean is
        // set by then.
        params.put("deed_id", infoBean.getDeed_id());
        params.put("price_type", infoBean.getPrice_type());
        doPostRequest("DeedCommission/del", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                // Any non-empty response is treated as done: the server message is shown,
                // RESULT_OK is set and the screen closes. An empty response leaves the screen
                // open.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

    }

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Reacts only to a String tag equal to "refresh", which reloads the record; all other tags
        // are ignored.
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }
}
