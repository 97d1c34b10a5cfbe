/*
 * Shows one contract, fetched by the id in the launching Intent, as an editable form, and sends
 * the form back either as a draft or as a final submission. The detail response fills contractBean
 * and the widgets. The radio-group listeners turn checks into the code strings property, buy_type
 * and fixing_pay_type. The submit and draft paths copy the text fields into string fields before
 * building the request map. Attachment screens start with request code 123, and their results
 * relabel the matching row. The handler builds the sign-time picker only after the detail has
 * loaded.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.UoContractBean;
import cn.ellaza.agent.common.EditInputFilter;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * 合同书上传
 */
public class ContractUploadActivity extends BaseActivity implements View.OnClickListener, UIDatePickerFiveMinteView.DatePickerCallback {
    /**
     * The generated view binder fills these fields during ButterKnife.bind in onCreate. They must
     * keep package access, and they stay null until that call.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_hall)
    TextView tvHall;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_price_old)
    TextView tvPriceOld;
    @Bind(R.id.tv_price_ok)
    TextView tvPriceOk;
    @Bind(R.id.edt_price)
    EditText edtPrice;
    @Bind(R.id.tv_related)
    TextView tvRelated;
    @Bind(R.id.et_addflats_address)
    EditText etAddflatsAddress;
    @Bind(R.id.rb_property_a)
    RadioButton rbPropertyA;
    @Bind(R.id.rb_property_b)
    RadioButton rbPropertyB;
    @Bind(R.id.rg_property)
    RadioGroup rgProperty;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_buyer)
    TextView tvBuyer;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rb_buy_a)
    RadioButton rbBuyA;
    @Bind(R.id.rb_buy_b)
    RadioButton rbBuyB;
    @Bind(R.id.rg_buytype)
    RadioGroup rgBuytype;
    @Bind(R.id.edt_paymentprice)
    EditText edtPaymentprice;
    @Bind(R.id.edt_firstprice)
    EditText edtFirstprice;
    @Bind(R.id.edt_paydeposit)
    EditText edtPaydeposit;
    @Bind(R.id.rb_pay_a)
    RadioButton rbPayA;
    @Bind(R.id.rb_pay_b)
    RadioButton rbPayB;
    @Bind(R.id.rg_epositpay)
    RadioGroup rgEpositpay;
    @Bind(R.id.tv_server)
    TextView tvServer;
    @Bind(R.id.tv_housepic)
    TextView tvHousepic;
    @Bind(R.id.tv_elseall)
    TextView tvElseall;
    @Bind(R.id.rela_payment)
    RelativeLayout relaPayment;

    /**
     * The only message ever sent to handler, once for each successful detail load.
     */
    public static final int WHAT = 456;
    /**
     * Stays null until the first detail load succeeds, which is why the time row checks it before
     * showing it.
     */
    private UIDatePickerFiveMinteView mStartDatePickView = null;
    /**
     * These five strings hold trimmed input text. They are copied from the widgets in the submit
     * branch of onClick and in saveContract; the buy-type listener also clears mortgage.
     */
    private String quota_final_reached = "";
    private String property_address = "";
    /**
     * Filled either from the loaded contract_time or from the picker. Submit refuses to proceed
     * while it is empty.
     */
    private String sign_time;//合同签订时间
    /**
     * The three code fields start at "1" and are rewritten by the radio-group listeners. Both save
     * and submit always send them.
     */
    private String property = "1";//产权
    private String buy_type = "1";//购买方式
    private String fixing_pay_type = "1";//交易方式 :1为线下
    private String mortgage = "";//按揭金额
    private String pre_pay = "";//首付金额
    private String fixing_pay = "";//定金金额
    /**
     * innitviews replaces this with the "id" extra, which is null when the Intent lacks it. This
     * value keys the detail, clear, save and submit requests.
     */
    private String id = "1";//传递过来的唯一标识

    /**
     * Null until the detail request succeeds. While it is null, onClick ignores every row tap
     * except back and submit.
     */
    private UoContractBean contractBean;//表格数据源

    /**
     * The handler is created on the thread that constructs the activity, so its messages run on
     * the main thread. Because dispatchMessage is overridden, any message, whatever its what
     * value, builds a fresh picker from the loaded sign time.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            //初始化时间选择器
            mStartDatePickView = new UIDatePickerFiveMinteView(ContractUploadActivity.this, true, contractBean.getSign_time());
            mStartDatePickView.setmCallback(ContractUploadActivity.this);
            // The sign time is parsed as seconds and multiplied by 1000, because Date takes
            // milliseconds: "1500000000" becomes 1500000000000 ms.
            mStartDatePickView.setDate(new Date(Long.parseLong(contractBean.getSign_time()) * 1000));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the fields up in it.
        // Binding must in turn come before innitviews, which uses those fields.
        setContentView(R.layout.activity_contractupload_layout);
        ButterKnife.bind(this);
        innitviews();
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
    public void initData() {
        getDataCont();
    }

    //初始化界面控件,监听事件
    private void innitviews() {
        id = getIntent().getStringExtra("id");
        // Each row registered here routes taps to onClick. The radio groups are not registered
        // here; they get their own listeners in innitGroup.
        tvTitleLeft.setOnClickListener(this);
        btnPost.setOnClickListener(this);
        tvRelated.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvBuyer.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvServer.setOnClickListener(this);
        tvHousepic.setOnClickListener(this);
        tvElseall.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        //金额输入框的输入限制 EditInputFilter
        InputFilter[] filters = new InputFilter[]{new EditInputFilter()};
        // One filter array is shared by the three amount fields. edtPaydeposit gets no filter, and
        // its value is also shown and sent without the 万 scaling.
        edtPrice.setFilters(filters);
        edtPaymentprice.setFilters(filters);
        edtFirstprice.setFilters(filters);
        // Listeners are attached before initData starts the request. When the detail arrives, its
        // setChecked calls therefore fire them whenever a check changes, which sets the code
        // fields from the loaded contract.
        innitGroup();
        initData();
    }

    //初始化RadioGroup
    private void innitGroup() {
        rgProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is found again by its id and judged by its label: "单独产权"
                // gives "1", and any other label gives "2".
                RadioButton bt = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                String type = bt.getText().toString();
                if ("单独产权".equals(type)) {
                    property = "1";
                } else {
                    property = "2";
                }
            }
        });
        rgBuytype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton bt = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                String type = bt.getText().toString();
                // Choosing "按揭" shows the payment section, sets buy_type to "2" and clears
                // mortgage. The cleared value lasts only until the next submit or save reads
                // edtPaymentprice again.
                if ("按揭".equals(type)) {
                    relaPayment.setVisibility(View.VISIBLE);
                    buy_type = "2";
                    mortgage = "";
                } else {
                    relaPayment.setVisibility(View.GONE);
                    buy_type = "1";
                }
            }
        });
        rgEpositpay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This group is decided by button id rather than by label: rb_pay_a gives "1", and
                // anything else gives "2".
                if (checkedId == R.id.rb_pay_a) {//线下
                    fixing_pay_type = "1";
                } else {
                    fixing_pay_type = "2";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Before the detail has loaded, only the back arrow and submit respond, so the rows below
        // can call contractBean getters without it being null.
        if (contractBean == null && v.getId() != R.id.tv_title_left && v.getId() != R.id.btn_post) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_title_left: {
                // The first listener saves the draft and the second clears it. Each one dismisses
                // the shared AndroidUtils.choseDialog before its request starts.
                AndroidUtils.showChoseDialog(mContext, "", "未完成合同,是否保存草稿?", "清空草稿", "保存草稿",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                //保存草稿
                                saveContract();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                //清空草稿
                                clearContract();
                            }
                        });
                break;
            }
            case R.id.tv_time: {
                //选择时间
                if (mStartDatePickView != null && !mStartDatePickView.isShowing()) {
                    // The picker exists only after the detail load, and a picker that is already
                    // open is not shown again.
                    mStartDatePickView.showAtBottom(tvTime);
                }
                break;
            }
            // The submit branch reads all five text fields first. addContract builds its request
            // from those fields, so it must run after them.
            case R.id.btn_post: {
                //提交
                //成交价格
                quota_final_reached = edtPrice.getEditableText().toString().trim();
                //产权地址
                property_address = etAddflatsAddress.getEditableText().toString().trim();
                //按揭金额
                mortgage = edtPaymentprice.getEditableText().toString().trim();
                //首付金额
                pre_pay = edtFirstprice.getEditableText().toString().trim();
                //定金金额
                fixing_pay = edtPaydeposit.getEditableText().toString().trim();
                // Checks run in a fixed order and only the first missing item is reported: final
                // price, address, sign time, down payment, deposit, and then the mortgage, only
                // when buy_type is "2".
                if (TextUtils.isEmpty(quota_final_reached)) {
                    CommonUtils.showToast(mContext, "请输入合同成交价", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(property_address)) {
                    CommonUtils.showToast(mContext, "请输入产权地址", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(sign_time)) {
                    CommonUtils.showToast(mContext, "请选择合同签订时间", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(pre_pay)) {
                    CommonUtils.showToast(mContext, "请输入首付金额", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(fixing_pay)) {
                    CommonUtils.showToast(mContext, "请输入定金金额", Toast.LENGTH_SHORT);
                } else if ("2".equals(buy_type) && TextUtils.isEmpty(mortgage)) {
                    CommonUtils.showToast(mContext, "请输入按揭金额", Toast.LENGTH_SHORT);
                } else {
                    addContract();
                }
                break;
            }
            case R.id.tv_buyer: {//买方信息
                // The three list rows open the same screen with request code 123. Their "type"
                // values 14, 13 and 12 are the same numbers handled as actType cases in
                // onActivityResult.
                startActivityForResult(new Intent(mContext, ContractListActivity.class).putExtra(
                        "type", 14).putExtra("tag", 23).putExtra("pid", contractBean.getId()),
                        123);
                AndroidUtils.activity_In(ContractUploadActivity.this);
                break;
            }
            case R.id.tv_server: {//服务人员
                // The service row opens its list with startActivity rather than for a result, so
                // onActivityResult never handles it.
                startActivity(new Intent(mContext, ServiceProviderListActivity.class).putExtra("data", contractBean.getServer()));
                AndroidUtils.activity_In(ContractUploadActivity.this);
                break;
            }
            case R.id.tv_related: {//相关合同
                startActivityForResult(new Intent(mContext, ContractListActivity.class).putExtra(
                        "type", 12).putExtra("tag", 23).putExtra("pid", contractBean.getId()),
                        123);
                AndroidUtils.activity_In(ContractUploadActivity.this);
                break;
            }
            case R.id.tv_person: {//双方当事人信息
                startActivityForResult(new Intent(mContext, ContractListActivity.class).putExtra(
                        "type", 13).putExtra("tag", 23).putExtra("pid", contractBean.getId()),
                        123);
                AndroidUtils.activity_In(ContractUploadActivity.this);
                break;
            }
            case R.id.tv_housepic: {//房产证
                Intent fczIntent = new Intent(mContext, PropertyContActivity.class);
                // With a stored certificate id, the screen gets type 23 plus that id; without one,
                // it gets type 22 and only pid. For example, an empty certification_id sends type
                // 22.
                if (!TextUtils.isEmpty(contractBean.getCertification_id())) {
                    fczIntent.putExtra("type", 23);
                    fczIntent.putExtra("id", contractBean.getCertification_id());
                } else {
                    fczIntent.putExtra("type", 22);
                }
                fczIntent.putExtra("pid", contractBean.getId());
                startActivityForResult(fczIntent, 123);
                AndroidUtils.activity_In(ContractUploadActivity.this);
                break;
            }
            case R.id.tv_elseall: {//其他相关
                Intent releIntent = new Intent(mContext, ContractRelevantActivity.class);
                // Follows the same rule as the certificate row, keyed on other_id.
                if (!TextUtils.isEmpty(contractBean.getOther_id())) {
                    releIntent.putExtra("type", 23);
                    releIntent.putExtra("id", contractBean.getOther_id());
                } else {
                    releIntent.putExtra("type", 22);
                }
                releIntent.putExtra("pid", contractBean.getId());
                startActivityForResult(releIntent, 123);
                AndroidUtils.activity_In(ContractUploadActivity.this);
                break;
            }
        }
    }

    /**
     * 监听Back键按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: the method returns true, so the activity stays open until a dialog
        // choice acts. Any other key goes to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            AndroidUtils.showChoseDialog(mContext, "", "未完成合同,是否保存草稿?", "清空草稿", "保存草稿",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AndroidUtils.choseDialog.dismiss();
                            //保存草稿
                            saveContract();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AndroidUtils.choseDialog.dismiss();
                            //清空草稿
                            clearContract();
                        }
                    });
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 123: {
                // Both result branches read actType with a default of 12, so a result without that
                // extra is treated as the related-contracts row.
                if (resultCode == RESULT_OK) {
                    //更新界面的必填字段
                    int actType = data.getIntExtra("actType", 12);
                    switch (actType) {
                        case 12: {//相关合同
                            // Rows 12 to 14 are judged from the contractBean loaded on entry,
                            // which this method does not refresh. The label changes only if that
                            // field is non-empty and not "1".
                            if (!TextUtils.isEmpty(contractBean.getRelateds()) && !"1".equals(contractBean.getRelateds())) {
                                tvRelated.setText("已上传");
                            }
                            break;
                        }
                        case 13: {//双方当事人
                            if (!TextUtils.isEmpty(contractBean.getProperty()) && !"1".equals(contractBean.getProperty())) {
                                tvPerson.setText("已上传");
                            }
                            break;
                        }
                        case 14: {//买方信息
                            if (!TextUtils.isEmpty(contractBean.getBuyerinfo()) && !"1".equals(contractBean.getBuyerinfo())) {
                                tvBuyer.setText("已上传");
                            }
                            break;
                        }
                        case 15: {//房产证
                            // Rows 15 and 16 change only while no id is stored yet. The returned
                            // "id" extra, if present, is then kept in contractBean, so the next
                            // tap opens the screen with type 23 and that id.
                            if (TextUtils.isEmpty(contractBean.getCertification_id())) {
                                tvHousepic.setText("已上传");
                                String id = data.getStringExtra("id");
                                if (!TextUtils.isEmpty(id)) {
                                    contractBean.setCertification_id(id);
                                }
                            }
                            break;
                        }
                        case 16: {//其他相关
                            if (TextUtils.isEmpty(contractBean.getOther_id())) {
                                tvElseall.setText("已上传");
                                String id = data.getStringExtra("id");
                                if (!TextUtils.isEmpty(id)) {
                                    contractBean.setOther_id(id);
                                }
                            }
                            break;
                        }
                    }
                } else if (resultCode == 1) {
                    //更新界面的必填字段
                    int actType = data.getIntExtra("actType", 12);
                    // Result code 1 blanks the label of rows 12 to 14; any other actType is
                    // ignored here.
                    switch (actType) {
                        case 12: {//相关合同
                            tvRelated.setText("");
                            break;
                        }
                        case 13: {//双方当事人
                            tvPerson.setText("");
                            break;
                        }
                        case 14: {//买方信息
                            tvBuyer.setText("");
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * 选择时间回调
     */
    @Override
    public void fetchDate(Date date, UIDatePickerFiveMinteView view) {
        //开始时间选择
        sign_time = AndroidUtils.getTenDotTime(date.getTime());
        // sign_time, set just above, keeps the string that AndroidUtils.getTenDotTime makes from
        // the millisecond time, and save and submit send that string as contract_time. Only the
        // label uses the pattern below.
        String time = StringUtils.formatDate(date, "yyyy-MM-dd [E] HH:mm");
        tvTime.setText(time);
    }

    /**
     * 获取签署合同详情
     */
    private void getDataCont() {
        //进来先挂网络
        showLoadingDialog("", false);
        // The detail request sends just the id.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The whole form is filled inside onSuccess. On failure only the dialog is dismissed,
        // which leaves contractBean null, so the row taps stay disabled.
        doGetReqestReturnWithHeader("contract/contractDetail", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                dismissDialog();
                Gson gson = new Gson();
                // contractBean is set here, before any widget reads it and before the picker is
                // built.
                contractBean = gson.fromJson(result, UoContractBean.class);
                //标题,户型面积,地址,图片
                tvTitle.setText(contractBean.getHouses_title());
                tvHall.setText(contractBean.getDoor() + contractBean.getBuilding_area_text());
                tvAddress.setText(contractBean.getAddress());
                Glide.with(mContext).load(contractBean.getThumb_link()).fallback(R.drawable.default_bg_house)
                        .error(R.drawable.default_bg_house).into(ivHead);
                //原价
                if (!TextUtils.isEmpty(contractBean.getQuota_original())) {
                    // Amounts arrive in base units and are shown in 万, which is 10000. A string
                    // ending in "0000" is divided as an integer, so "1250000" gives "125万".
                    // Otherwise the division goes through double, so "1255000" gives "125.5万".
                    if (contractBean.getQuota_original().endsWith("0000")) {
                        tvPriceOld.setText(Integer.parseInt(contractBean.getQuota_original()) / 10000 + "万");
                    } else {
                        double oldPrice = Double.parseDouble(contractBean.getQuota_original()) / (10000D);
                        tvPriceOld.setText(oldPrice + "万");
                    }
                } else {
                    // An empty value shows "0万". A value of "0" does not end in "0000", so it
                    // takes the decimal path and shows "0.0万".
                    tvPriceOld.setText("0万");
                }
                //双方确认价格
                if (!TextUtils.isEmpty(contractBean.getQuota_nigotiation_confirmed())) {
                    if (contractBean.getQuota_nigotiation_confirmed().endsWith("0000")) {
                        tvPriceOk.setText(Integer.parseInt(contractBean.getQuota_nigotiation_confirmed()) / 10000 + "万");
                    } else {
                        double okPrice = Double.parseDouble(contractBean.getQuota_nigotiation_confirmed()) / (10000D);
                        tvPriceOk.setText(okPrice + "万");
                    }
                } else {
                    tvPriceOk.setText("0万");
                }
                //最终成交价
                if (!TextUtils.isEmpty(contractBean.getQuota_final_reached())) {
                    // The final price goes into the editable field without the "万" suffix, because
                    // submit and save parse that text as a number and multiply it back by 10000.
                    if (contractBean.getQuota_final_reached().endsWith("0000")) {
                        edtPrice.setText((Integer.parseInt(contractBean.getQuota_final_reached()) / 10000) + "");
                    } else {
                        double endPrice = Double.parseDouble(contractBean.getQuota_final_reached()) / (10000D);
                        edtPrice.setText(endPrice + "");
                    }
                } else {
                    edtPrice.setText("");
                }
                //产权地址
                etAddflatsAddress.setText(contractBean.getProperty_address());
                //产权情况
                if ("1".equals(contractBean.getProperty_character())) {
                    // Codes "1" and "2" pick a button, and any other or missing value falls back
                    // to the first button. The buy-type and pay-type blocks below do the same.
                    rbPropertyA.setChecked(true);
                } else if ("2".equals(contractBean.getProperty_character())) {
                    rbPropertyB.setChecked(true);
                } else {
                    rbPropertyA.setChecked(true);
                }
                //合同签订时间
                if (!TextUtils.isEmpty(contractBean.getContract_time()) && !"0".equals(contractBean.getContract_time())) {
                    // contract_time is used only when it is non-empty and not "0". It then also
                    // sets sign_time, so submit accepts it without the picker.
                    sign_time = contractBean.getContract_time();
                    tvTime.setText(AndroidUtils.getTimeFormat3(Long.parseLong(contractBean.getContract_time())));
                }
                //购买方式
                if ("1".equals(contractBean.getBuy_type())) {
                    rbBuyA.setChecked(true);
                    relaPayment.setVisibility(View.GONE);
                } else if ("2".equals(contractBean.getBuy_type())) {
                    // Checking the mortgage button fires the buy-type listener, which shows
                    // relaPayment and clears mortgage. The loaded amount is then written into the
                    // field.
                    rbBuyB.setChecked(true);
                    relaPayment.setVisibility(View.VISIBLE);
                    //按揭金额
                    if (!TextUtils.isEmpty(contractBean.getMortgage())) {
                        if (contractBean.getMortgage().endsWith("0000")) {
                            edtPaymentprice.setText((Integer.parseInt(contractBean.getMortgage()) / 10000) + "");
                        } else {
                            double disPrice = Double.parseDouble(contractBean.getMortgage()) / (10000D);
                            edtPaymentprice.setText(disPrice + "");
                        }
                    } else {
                        edtPaymentprice.setText("");
                    }
                } else {
                    rbBuyA.setChecked(true);
                    relaPayment.setVisibility(View.GONE);
                }
                //首付款金额
                if (!TextUtils.isEmpty(contractBean.getPre_pay())) {
                    if (contractBean.getPre_pay().endsWith("0000")) {
                        edtFirstprice.setText((Integer.parseInt(contractBean.getPre_pay()) / 10000) + "");
                    } else {
                        double disPrice = Double.parseDouble(contractBean.getPre_pay()) / (10000D);
                        edtFirstprice.setText(disPrice + "");
                    }
                } else {
                    edtFirstprice.setText("");
                }
                //定金金额
                if (!TextUtils.isEmpty(contractBean.getFixing_pay())) {
                    // The deposit is copied as stored, without the 万 conversion used for the other
                    // amounts.
                    edtPaydeposit.setText(contractBean.getFixing_pay());
                } else {
                    edtPaydeposit.setText("");
                }
                //交易方式
                if ("1".equals(contractBean.getFixing_pay_type())) {//线下
                    rbPayA.setChecked(true);
                } else if ("2".equals(contractBean.getFixing_pay_type())) {
                    rbPayB.setChecked(true);
                } else {
                    rbPayA.setChecked(true);
                }
                //房产证上传
                if (!TextUtils.isEmpty(contractBean.getCertification_id())) {
                    // The certificate and other rows count as uploaded whenever an id is present.
                    // The three rows below count only when their flag is exactly "1".
                    tvHousepic.setText("已上传");
                }
                //其他相关
                if (!TextUtils.isEmpty(contractBean.getOther_id())) {
                    tvElseall.setText("已上传");
                }
                //相关合同
                if (!TextUtils.isEmpty(contractBean.getRelateds()) && "1".equals(contractBean.getRelateds())) {
                    tvRelated.setText("已上传");
                }
                //双方当事人信息
                if (!TextUtils.isEmpty(contractBean.getProperty()) && "1".equals(contractBean.getProperty())) {
                    tvPerson.setText("已上传");
                }
                //买方信息
                if (!TextUtils.isEmpty(contractBean.getBuyerinfo()) && "1".equals(contractBean.getBuyerinfo())) {
                    tvBuyer.setText("已上传");
                }
                // Sent last, after contractBean is set, so the handler can read its sign time.
                handler.sendEmptyMessage(WHAT);
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }
        });
    }

    /**
     * 清空草稿
     */
    private void clearContract() {
        // Only the id is sent. On a non-empty response the server message is shown, and code 200
        // also returns RESULT_OK and closes the activity; any other code leaves the form open.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showWaitDialog("", true, null);
        doPostRequest("contract/clearContract", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    BaseResultBean bean = gson.fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        ContractUploadActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * 保存签署合同草稿
     */
    private void saveContract() {
        // Draft saving reads the fields itself and checks nothing, so any subset of the form can
        // be saved. Empty fields are left out of the request.
        quota_final_reached = edtPrice.getEditableText().toString().trim();
        property_address = etAddflatsAddress.getEditableText().toString().trim();
        mortgage = edtPaymentprice.getEditableText().toString().trim();
        pre_pay = edtFirstprice.getEditableText().toString().trim();
        fixing_pay = edtPaydeposit.getEditableText().toString().trim();

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // These three codes are always sent, and each holds "1" unless a listener has changed it.
        params.put("property_character", property);//产权: 1为单独产权
        params.put("buy_type", buy_type);//购买方式: 2为按揭
        params.put("fixing_pay_type", fixing_pay_type);//交易方式：1为线下
        if (!TextUtils.isEmpty(quota_final_reached)) {
            // This converts back to base units: Math.round(Double.parseDouble("125.5") * 10000F) =
            // 1255000. The product is rounded to the nearest unit.
            params.put("quota_final_reached", "" + Math.round(Double.parseDouble(quota_final_reached) * (10000F)));
        }
        if (!TextUtils.isEmpty(property_address)) {
            params.put("property_address", property_address);//产权地址
        }
        if (!TextUtils.isEmpty(sign_time)) {
            params.put("contract_time", sign_time);//合同签订时间
        }
        if (!TextUtils.isEmpty(pre_pay)) {
            // Math.round returns a long, so the amount is sent as a whole-number string in base
            // units: "30.25" becomes 302500.
            params.put("pre_pay", "" + Math.round(Double.parseDouble(pre_pay) * (10000F)));//首付款金额
        }
        if (!TextUtils.isEmpty(fixing_pay)) {
            params.put("fixing_pay", fixing_pay);//定金金额
        }
        if (!TextUtils.isEmpty(mortgage)) {
            params.put("mortgage", "" + Math.round(Double.parseDouble(mortgage) * (10000F)));//按揭金额
        }
        showPostDialog("", true);//挂网络
        doPostRequest("contract/saveDraft", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    BaseResultBean bean = gson.fromJson(result, BaseResultBean.class);
                    // Both outcomes show the server message in the success dialog, but only code
                    // 200 also sets RESULT_OK. A transport error just dismisses the waiting
                    // dialog.
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        showPostSucessDialog(bean.getMsg(), true);
                    } else {
                        showPostSucessDialog(bean.getMsg(), true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }

    /**
     * 上传合同
     */
    private void addContract() {
        // Builds the same map as saveContract, from the fields the submit branch has just read and
        // validated, but posts it to editContract.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("property_character", property);//产权: 1为单独产权
        params.put("buy_type", buy_type);//购买方式: 2为按揭
        params.put("fixing_pay_type", fixing_pay_type);//交易方式：1为线下
        if (!TextUtils.isEmpty(quota_final_reached)) {
            params.put("quota_final_reached", "" + Math.round(Double.parseDouble(quota_final_reached) * (10000F)));
        }
        if (!TextUtils.isEmpty(property_address)) {
            params.put("property_address", property_address);//产权地址
        }
        if (!TextUtils.isEmpty(sign_time)) {
            params.put("contract_time", sign_time);//合同签订时间
        }
        if (!TextUtils.isEmpty(pre_pay)) {
            params.put("pre_pay", "" + Math.round(Double.parseDouble(pre_pay) * (10000F)));//首付款金额
        }
        if (!TextUtils.isEmpty(fixing_pay)) {
            params.put("fixing_pay", fixing_pay);//定金金额
        }
        if (!TextUtils.isEmpty(mortgage)) {
            params.put("mortgage", "" + Math.round(Double.parseDouble(mortgage) * (10000F)));//按揭金额
        }
        showPostDialog("", false);
        doPostRequest("contract/editContract", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    ResultBean bean = gson.fromJson(result, ResultBean.class);
                    // On code 200 the response data goes back to the caller as the "status" extra
                    // with RESULT_OK. Other codes only show the message.
                    if (bean.getCode() == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("status", bean.getData());
                        setResult(RESULT_OK, intent);
                        showPostSucessDialog(bean.getMsg(), true);
                    } else {
                        showPostSucessDialog(bean.getMsg(), true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }
}
