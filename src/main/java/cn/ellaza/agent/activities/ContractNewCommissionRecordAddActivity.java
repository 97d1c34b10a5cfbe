/*
 * Creates or edits one commission entry of a contract, of type 收佣 "1", 付款 "2" or 减佣 "3". onCreate
 * binds the views, sets up the title and a date picker, then fills the form either from a detail
 * bean passed in the intent (edit) or with type "1" (new). Picker choices come from attribute data
 * kept as JSON in preferences. Each selection is kept as the picked id in the view's tag and as
 * the label in its text. Save checks the fields required for the current type and posts them to
 * the add or edit endpoint.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ContractNewCommissionDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractNewCommissionRecordAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the remark editor; onActivityResult only copies back text that arrives with
     * this code.
     */
    public static final int REQUEST_REMARK = 193;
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
    @Bind(R.id.tv_type_hint)
    TextView tvTypeHint;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_no_hint)
    TextView tvNoHint;
    @Bind(R.id.edt_no)
    ClearEditTextTrue edtNo;
    @Bind(R.id.tv_price_type_hint)
    TextView tvPriceTypeHint;
    @Bind(R.id.tv_price_type)
    TextView tvPriceType;
    @Bind(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    @Bind(R.id.edt_unit)
    ClearEditTextMoneyTrue edtUnit;
    @Bind(R.id.tv_from_hint)
    TextView tvFromHint;
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.tv_time_hint)
    TextView tvTimeHint;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_math_type_hint)
    TextView tvMathTypeHint;
    @Bind(R.id.tv_math_type)
    TextView tvMathType;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Non-null means edit mode. It decides how the form is prefilled, and on save it selects the
     * edit endpoint and supplies commission_id.
     */
    private ContractNewCommissionDetailBean infoBean;
    /**
     * Picker lists parsed from the cached attribute data. Which list a field shows depends on
     * choseType: revenue lists for "1", pay lists for "2", the less list for "3".
     */
    private List<AttrItemBean> sourceGetPriceData;
    private List<AttrItemBean> sourceToPriceData;
    private List<AttrItemBean> sourceAccountsData;
    private List<AttrItemBean> sourceSyData;
    private List<AttrItemBean> sourceFkData;
    private List<AttrItemBean> sourceJyData;
    /**
     * Fixed list of the three record types. Its ids must match the cases in setLayoutChange.
     */
    private List<AttrItemBean> sourceTypeData;


    /**
     * Replaced by a new wheel on every showDataView call, so only the most recently opened picker
     * is referenced.
     */
    private UIWheelNewView uiOnePickView = null;

    private UIDatePickerAttendLeaveView datePickView = null;
    /**
     * Chosen date as text. It is set from the bean or from the date picker, must be non-empty on
     * save, and is converted back to a number for start_time.
     */
    private String dayStr;
    private String deed_id;
    /**
     * Current type id, "1" to "3". It drives the layout, the picker lists, the validation and the
     * request parameters.
     */
    private String choseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_commission_recordadd_layout);
        // Must run before innitviews and innitData, which both use the bound fields.
        ButterKnife.bind(this);
        innitviews();
        initTimePicker();
        innitData();
    }

    /**
     * Sets the title text. INVISIBLE rather than GONE keeps the right slot's space, so the title
     * stays where it was laid out.
     */
    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        tvTitleName.setText("收佣信息");
        tvTitleRight.setVisibility(View.INVISIBLE);
    }

    private void innitData() {
        deed_id = getIntent().getStringExtra("deed_id");
        infoBean = getIntent().getParcelableExtra("data");
        // Attribute lists come from the JSON stored under this preferences key, parsed with Gson
        // into AttrDataBean.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);

        sourceGetPriceData = bean.getDeed_commission_revenue_price();
        sourceToPriceData = bean.getDeed_commission_pay_price();
        sourceAccountsData = bean.getDeed_commission_accounts();
        sourceSyData = bean.getDeed_commission_revenue();
        sourceFkData = bean.getDeed_commission_pay();
        sourceJyData = bean.getDeed_commission_less();

        sourceTypeData = new ArrayList<>();
        sourceTypeData.add(new AttrItemBean("1", "收佣"));
        sourceTypeData.add(new AttrItemBean("2", "付款"));
        sourceTypeData.add(new AttrItemBean("3", "减佣"));

        // Edit mode: the type tag and text come from the bean.
        if (infoBean != null) {
            choseType = infoBean.getPrice_type();
            //外层类型
            tvType.setTag(infoBean.getPrice_type());
            String price_typeStr = getMyChoseStr(choseType, sourceTypeData);
            tvType.setText(price_typeStr);

            // setLayoutChange clears the price type, amount and from fields, so it must run before
            // they are filled below; otherwise the loaded values would be wiped.
            setLayoutChange(choseType);

            // Type "3" hides the number, price-type and settlement rows, so only amount, from,
            // date and remark are loaded.
            if (!"3".equals(choseType)) {
                edtNo.setText(AndroidUtils.getText(infoBean.getCommission_add_no()));
                //费用类型
                tvPriceType.setTag(infoBean.getCost_type());
                tvPriceType.setText(AndroidUtils.getText(infoBean.getCost_type_text()));

                // The amount is shown formatted; save strips commas again before sending.
                edtUnit.setText(AndroidUtils.getMoneyType(infoBean.getPrice()));
                tvFrom.setTag(infoBean.getReceive_payment());
                tvFrom.setText(AndroidUtils.getText(infoBean.getReceive_payment_text()));

                if (!TextUtils.isEmpty(infoBean.getStart_time())) {
                    // Long.parseLong throws NumberFormatException if start_time is not a plain
                    // integer string.
                    dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getStart_time()));
                    tvTime.setText(dayStr);
                }
                //结算方式
                tvMathType.setTag(infoBean.getAccounts());
                tvMathType.setText(AndroidUtils.getText(infoBean.getAccounts_text()));

                tvRemark.setText(AndroidUtils.getText(infoBean.getContent()));
            } else {
                edtUnit.setText(AndroidUtils.getMoneyType(infoBean.getPrice()));
                tvFrom.setTag(infoBean.getReceive_payment());
                tvFrom.setText(AndroidUtils.getText(infoBean.getReceive_payment_text()));

                if (!TextUtils.isEmpty(infoBean.getStart_time())) {
                    dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(infoBean.getStart_time()));
                    tvTime.setText(dayStr);
                }
                tvRemark.setText(AndroidUtils.getText(infoBean.getContent()));
            }
        } else {
            // New record: defaults to the first type, id "1" (收佣).
            tvType.setText(sourceTypeData.get(0).getName());
            tvType.setTag(sourceTypeData.get(0).getId());
            choseType = sourceTypeData.get(0).getId();
            setLayoutChange(choseType);
        }

        tvType.setOnClickListener(this);
        // Keyed tag marking tvType as the type selector. The wheel callback checks this marker to
        // know that a pick must change choseType and relayout. It is separate from the plain tag
        // that holds the id.
        tvType.setTag(R.string.special, "type");
        tvPriceType.setOnClickListener(this);
        tvFrom.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvMathType.setOnClickListener(this);
        tvRemark.setOnClickListener(this);

    }

    /**
     * Linear search mapping an id to its display name; the first match wins. An empty id, or one
     * not in the list, gives "". Example: "2" against the type list returns "付款".
     */
    private String getMyChoseStr(String choseType, List<AttrItemBean> sourceTypeData) {
        if (!TextUtils.isEmpty(choseType)) {
            String s = "";
            for (int i = 0; i < sourceTypeData.size(); i++) {
                if (choseType.equals(sourceTypeData.get(i).getId())) {
                    return sourceTypeData.get(i).getName();
                }
            }
            return s;
        } else {
            return "";
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // The picker callback writes the chosen day as yyyy-MM-dd into both dayStr and tvTime. The
        // picker opens on today's date, but dayStr stays unset until the user picks one.
        datePickView = new UIDatePickerAttendLeaveView(mContext, null, 3, "");
        datePickView
                .setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {

                    @Override
                    public void fetchDate(Date date, String morning,
                                          UIDatePickerAttendLeaveView view) {
                        dayStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                        tvTime.setText(dayStr);
                    }
                });
        // set current time
        datePickView.setDate(new Date());
    }

    /**
     * Switches labels and row visibility for a type. Every case also empties the price type,
     * amount and from fields, while number, date, settlement and remark are kept. An id outside
     * "1" to "3" changes nothing, and a null type throws NullPointerException in the String
     * switch.
     */
    private void setLayoutChange(String type) {
        /* 收佣(1)、付款(2)、减佣(3) */
        switch (type) {
            case "1": {
                llTopLayout.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvNoHint.setText("费用编号");
                tvPriceHint.setText("费用金额");
                tvFromHint.setText("收佣来源");
                tvTimeHint.setText("收佣日期");
                //清空选择
                tvPriceType.setText("");
                tvPriceType.setTag("");
                edtUnit.setText("");
                tvFrom.setText("");
                tvFrom.setTag("");
                break;
            }
            case "2": {
                llTopLayout.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvNoHint.setText("费用编号");
                tvPriceHint.setText("费用金额");
                tvFromHint.setText("付款去向");
                tvTimeHint.setText("付款日期");
                //清空选择
                tvPriceType.setText("");
                tvPriceType.setTag("");
                edtUnit.setText("");
                tvFrom.setText("");
                tvFrom.setTag("");
                break;
            }
            case "3":{
                // Type "3" hides both outer blocks. tvNoHint is not relabelled because its row is
                // inside the hidden block.
                llTopLayout.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvPriceHint.setText("减佣金额");
                tvFromHint.setText("减佣对象");
                tvTimeHint.setText("申请日期");
                //清空选择
                tvPriceType.setText("");
                tvPriceType.setTag("");
                edtUnit.setText("");
                tvFrom.setText("");
                tvFrom.setTag("");
                break;
            }
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_time:
                // Guard so that repeated taps do not show the date picker a second time while it
                // is open.
                if (!datePickView.isShowing()) {
                    datePickView.showAtBottom(tvTime);
                }
                break;
            case R.id.tv_save:
                upSaceCont();
                break;
            case R.id.tv_type:
                // The current id is passed so the wheel opens on the selected entry.
                String tId = AndroidUtils.getText((String) tvType.getTag());
                showDataView(tvType, sourceTypeData, tId);
                break;
            case R.id.tv_remark:
                String moreStr = AndroidUtils.getText(tvRemark.getText().toString().trim());
                // Opens the shared editor with the current remark and type "113". The edited text
                // returns through onActivityResult.
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class)
                        .putExtra("cont", moreStr)
                        .putExtra("type", "113"), REQUEST_REMARK);
                break;
            case R.id.tv_price_type:
                String ptId = AndroidUtils.getText((String) tvPriceType.getTag());
                // The price-type row is only visible for "1" and "2", so type "3" opens no picker
                // here.
                if ("1".equals(choseType)){
                    showDataView(tvPriceType, sourceGetPriceData, ptId);
                }else if ("2".equals(choseType)){
                    showDataView(tvPriceType, sourceToPriceData, ptId);
                }
                break;
            case R.id.tv_from:
                String fId = AndroidUtils.getText((String) tvFrom.getTag());
                if ("1".equals(choseType)){
                    showDataView(tvFrom, sourceSyData, fId);
                }else if ("2".equals(choseType)){
                    showDataView(tvFrom, sourceFkData, fId);
                }else {
                    // This branch covers type "3", offering the commission-less list.
                    showDataView(tvFrom, sourceJyData, fId);
                }
                break;
            case R.id.tv_math_type:
                String mtId = AndroidUtils.getText((String) tvMathType.getTag());
                showDataView(tvMathType, sourceAccountsData, mtId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The remark is replaced only when the editor returned RESULT_OK together with a "data"
        // extra; otherwise it stays as it was.
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
            String content = data.getStringExtra("data");
            tvRemark.setText(content);
        }
    }

    /**
     * Opens a new wheel over sourcData for one field. A pick writes the title into the field's
     * text and the id into its tag. On the type selector it also updates choseType and relays the
     * form, clearing the type-dependent fields. clearData empties both the text and the tag, which
     * later fails the save checks.
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, final String choseId) {
        uiOnePickView = new UIWheelNewView(this,
                sourcData, textView, false);
        uiOnePickView
                .setmCallback(new UIWheelNewView.WheelPickerBeanCallback(){

                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        textView.setText(bean.getTitle());
                        textView.setTag(bean.getId());
                        // Only tvType carries this keyed tag; for other views it is null, so the
                        // comparison is false.
                        String tvTag = (String) textView.getTag(R.string.special);
                        if ("type".equals(tvTag)){
                            choseType = bean.getId();
                            setLayoutChange(choseType);
                        }
                    }

                    @Override
                    public void clearData() {
                        textView.setText("");
                        textView.setTag("");
                    }
                });
        // 定位到已选项
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils
                    .getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }


    /**
     * Checks fields in order: type, cost type (for "1" and "2"), amount, from, date, settlement
     * (for "1" and "2"). The first failure shows a toast and returns without a request. The number
     * and the remark are optional.
     */
    private void upSaceCont() {
        String oneTypeStr = "";
        if (tvType.getTag() != null && !TextUtils.isEmpty(tvType.getTag().toString())) {
            oneTypeStr = tvType.getTag().toString();
        }
        if (TextUtils.isEmpty(oneTypeStr)) {
            CommonUtils.showToast(mContext, "请选择佣金类型", Toast.LENGTH_SHORT);
            return;
        }
        // Read for every type, but only sent when the type is not "3".
        String noStr = edtNo.getText().toString().trim();
        String priceTypeStr = "";
        if (!"3".equals(choseType)){
            if (tvPriceType.getTag() != null) {
                priceTypeStr = tvPriceType.getTag().toString();
            }
            if (TextUtils.isEmpty(priceTypeStr)) {
                CommonUtils.showToast(mContext, "请选择费用类型", Toast.LENGTH_SHORT);
                return;
            }
        }

        String moneyStr = edtUnit.getText().toString().trim();

        String moneyToastStr;
        if (!"3".equals(choseType)){
            moneyToastStr = "请输入费用金额";
        }else {
            moneyToastStr = "请输入减佣金额";
        }

        if (TextUtils.isEmpty(moneyStr)) {
            CommonUtils.showToast(mContext, moneyToastStr, Toast.LENGTH_SHORT);
            return;
        }

        // Toast wording follows the type, so the message matches the label currently shown.
        String toStr = "";
        String toToastStr,dayToastStr;
        if ("1".equals(choseType)){
            toToastStr = "请选择收佣来源";
            dayToastStr = "请选择收佣日期";
        }else if ("2".equals(choseType)){
            toToastStr = "请选择付款去向";
            dayToastStr = "请选择付款日期";
        }else {
            toToastStr = "请选择减佣对象";
            dayToastStr = "请选择申请时间";
        }

        if (tvFrom.getTag() != null) {
            toStr = tvFrom.getTag().toString();
        }
        if (TextUtils.isEmpty(toStr)) {
            CommonUtils.showToast(mContext, toToastStr, Toast.LENGTH_SHORT);
            return;
        }

        // dayStr is still null when no date was loaded or picked, which stops the save here.
        if (TextUtils.isEmpty(dayStr)) {
            CommonUtils.showToast(mContext, dayToastStr, Toast.LENGTH_SHORT);
            return;
        }

        String accountStr = "";
        if (!"3".equals(choseType)){
            if (tvMathType.getTag() != null) {
                accountStr = tvMathType.getTag().toString();
            }
            if (TextUtils.isEmpty(accountStr)) {
                CommonUtils.showToast(mContext, "请选择结算方式", Toast.LENGTH_SHORT);
                return;
            }
        }

        String remarkStr = tvRemark.getText().toString();

        // The progress dialog is dismissed in onError; on success showPostSucessDialog is shown
        // instead.
        showPostDialog("",false);

        String apiName = "DeedCommission/add";
        Map<String, String> params = new HashMap<String, String>();
        // Edit mode switches the endpoint and identifies the record by the bean's id.
        if (infoBean!=null){
            apiName = "DeedCommission/edit";
            params.put("commission_id", infoBean.getId());
        }
        params.put("deed_id", deed_id);
        params.put("price_type", choseType);
        if (!"3".equals(choseType)){
            if (!TextUtils.isEmpty(noStr)) {
                params.put("commission_add_no", noStr);
            }
            params.put("cost_type", priceTypeStr);
            params.put("accounts", accountStr);
        }
        // Thousands separators from the money field are removed, e.g. "12,500.00" is sent as
        // "12500.00".
        params.put("price", moneyStr.replace(",", ""));
        params.put("receive_payment", toStr);

        // The value from getTimeLongFormat is divided by 1000 with integer division, then sent as
        // text, e.g. 86400000 becomes "86400".
        params.put("start_time", "" + AndroidUtils.getTimeLongFormat(dayStr) / 1000);

        if (!TextUtils.isEmpty(remarkStr)) {
            params.put("content", remarkStr);
        }
        postSubmit(apiName, params, new UnpagedReqCallback() {

            @Override
            public void onSuccess(Context context, int code, String msg,
                                  List<Map<String, String>> result) {
                // RESULT_OK tells the calling screen that the record was saved.
                setResult(RESULT_OK);
                showPostSucessDialog(msg, true);
            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                // The dialog is dismissed first, then the callback's default error handling runs.
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }
        });

    }

}
