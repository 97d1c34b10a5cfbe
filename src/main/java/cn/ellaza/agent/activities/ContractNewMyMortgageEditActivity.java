/*
 * Edits the mortgage details of a contract record passed in through the launching Intent and posts
 * the changes to the server. onCreate sets the layout, binds the views, then innitviews registers
 * click handlers, reads the record and the option lists, and builds three date pickers; initData
 * then copies the record into the form. The TextViews' tags hold the chosen option ids, and
 * timeSign, timeApprove and timePay hold the picked dates as text. saveMyData reads these tags,
 * strings and input texts back out and sends them to DeedMortgage/editDeedMortgage; the borrower
 * field gets its value from a separate member-search screen via onActivityResult.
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
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ContractNewMyMortgageDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractNewMyMortgageEditActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.tv_brow_person_hint)
    TextView tvBrowPersonHint;
    @Bind(R.id.tv_brow_person)
    TextView tvBrowPerson;
    @Bind(R.id.tv_sign_time_hint)
    TextView tvSignTimeHint;
    @Bind(R.id.tv_sign_time)
    TextView tvSignTime;
    @Bind(R.id.tv_sign_money_hint)
    TextView tvSignMoneyHint;
    @Bind(R.id.edt_sign_money)
    ClearEditTextMoneyTrue edtSignMoney;
    @Bind(R.id.tv_status_hint)
    TextView tvStatusHint;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.ll_bank_sign)
    LinearLayout llBankSign;
    @Bind(R.id.tv_approve_time_hint)
    TextView tvApproveTimeHint;
    @Bind(R.id.tv_approve_time)
    TextView tvApproveTime;
    @Bind(R.id.tv_approve_money_hint)
    TextView tvApproveMoneyHint;
    @Bind(R.id.edt_approve_money)
    ClearEditTextMoneyTrue edtApproveMoney;
    @Bind(R.id.tv_approve_status_hint)
    TextView tvApproveStatusHint;
    @Bind(R.id.tv_approve_status)
    TextView tvApproveStatus;
    @Bind(R.id.ll_bank_approve)
    LinearLayout llBankApprove;
    @Bind(R.id.tv_pay_time_hint)
    TextView tvPayTimeHint;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_pay_status_hint)
    TextView tvPayStatusHint;
    @Bind(R.id.tv_pay_status)
    TextView tvPayStatus;
    @Bind(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @Bind(R.id.tv_outdo_user_hint)
    TextView tvOutdoUserHint;
    @Bind(R.id.edt_outdo_user)
    ClearEditTextTrue edtOutdoUser;
    @Bind(R.id.tv_outdo_phone_hint)
    TextView tvOutdoPhoneHint;
    @Bind(R.id.edt_outdo_phone)
    ClearEditTextTrue edtOutdoPhone;
    @Bind(R.id.ll_outdo)
    LinearLayout llOutdo;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * One date picker per date field, created once in innitTimePick and reused on every tap rather
     * than rebuilt.
     */
    private UIDatePickerAttendLeaveView signDatePickView = null;
    private UIDatePickerAttendLeaveView approveDatePickView = null;
    private UIDatePickerAttendLeaveView payDatePickView = null;
    /**
     * Rebuilt on each option-field tap by showDataView, so it always refers to the most recently
     * opened wheel.
     */
    private UIWheelNewView uiOnePickView = null;
    /**
     * Picked dates as yyyy-MM-dd strings; null until a date comes from the record or a picker, and
     * converted back to numbers in saveMyData.
     */
    private String timeSign, timePay, timeApprove;

    private ContractNewMyMortgageDetailBean detailBean;
    private AttrDataBean attrDataBean;
    /**
     * Options shared by the sign, approve and pay status fields, read from the stored dictionary.
     */
    private List<AttrItemBean> sourceStatus;
    /**
     * Options for the business type field only.
     */
    private List<AttrItemBean> sourceType;
    /**
     * Request code for the member-search screen; onActivityResult matches it to route the selected
     * member into the borrower field.
     */
    public static final int REQUEST_PERSON = 0x10A;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_mymortgage_edit_layout);
        // Binding must happen after setContentView so the layout's views exist, and before
        // innitviews, which uses the fields.
        ButterKnife.bind(this);
        innitviews();
        // Runs after innitviews because that method reads detailBean from the Intent, which
        // initData needs.
        initData();
    }
    /**
     * 初始化布局
     */
    private void innitviews() {
        tvTitleName.setText("修改信息");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvSignTime.setOnClickListener(this);
        tvApproveTime.setOnClickListener(this);
        tvPayTime.setOnClickListener(this);
        tvType.setOnClickListener(this);
        tvBrowPerson.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        tvApproveStatus.setOnClickListener(this);
        tvPayStatus.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // May be null if the Intent carries no "data" extra; initData then leaves the form empty.
        detailBean = getIntent().getParcelableExtra("data");
        //获取字典数据
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        Gson gson = new Gson();
        // Parses the dictionary JSON saved in preferences; the type and status option lists below
        // come from it.
        attrDataBean = gson.fromJson(result, AttrDataBean.class);
        sourceType = attrDataBean.getDeed_mortgage_business_type();
        sourceStatus = attrDataBean.getDeed_progress_status();

        innitTimePick();
    }

    private void innitTimePick() {
        // All three pickers are built the same way and differ only in which time string and
        // TextView their callback updates.
        signDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");

        signDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String rq, UIDatePickerAttendLeaveView attendLeaveView) {
                // Formats the picked date as a four-digit year, two-digit month and day joined by
                // hyphens, the form saveMyData converts back to a number.
                timeSign = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvSignTime.setText(timeSign);
            }
        });

        approveDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");

        approveDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String rq, UIDatePickerAttendLeaveView attendLeaveView) {
                timeApprove = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvApproveTime.setText(timeApprove);
            }
        });

        payDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");

        payDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String rq, UIDatePickerAttendLeaveView attendLeaveView) {
                timePay = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvPayTime.setText(timePay);
            }
        });
    }
    /**
     * 单列数据选择器
     * @param textView
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // A new wheel is made on each call, holding the given options and anchored to the tapped
        // TextView.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean pickBean, UIWheelNewView wheelNewView, View view) {
                textView.setText(pickBean.getTitle());
                // The tag keeps the chosen option id; saveMyData sends it, and the next tap on
                // this field uses it to preselect the wheel.
                textView.setTag(pickBean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                // Clearing empties both text and tag, so saveMyData then sends an empty id for
                // this field.
                textView.setTag("");
            }
        });
        // With a current id, the wheel opens at that option's index in the list; with none it
        // opens in its default position.
        if(!TextUtils.isEmpty(choseId)){
            int  index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }
    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        if(detailBean!=null){
            // Each option field gets its display text from the *_text getter and its id as the
            // tag, keeping text for the user and id for the request.
            tvType.setText(AndroidUtils.getText(detailBean.getBusiness_type_text()));
            tvType.setTag(detailBean.getBusiness_type());
            tvBrowPerson.setText(AndroidUtils.getText(detailBean.getMortgagor_name()));
            tvBrowPerson.setTag(detailBean.getMortgagor_id());

            // An empty value or "0" means no date and leaves the field blank; any other value must
            // be numeric because it is parsed as a long before formatting.
            if(!TextUtils.isEmpty(detailBean.getStart_time())&&!"0".equals(detailBean.getStart_time())){
                timeSign = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time()));
                tvSignTime.setText(timeSign);
            }
            // Money fields are filled through AndroidUtils.getMoneyType; saveMyData later strips
            // commas from this text before sending it.
            edtSignMoney.setText(AndroidUtils.getMoneyType(detailBean.getSign_confirmation_price()));
            tvStatus.setText(AndroidUtils.getText(detailBean.getBank_sign_status_text()));
            tvStatus.setTag(detailBean.getBank_sign_status());

            if(!TextUtils.isEmpty(detailBean.getEnd_time())&&!"0".equals(detailBean.getEnd_time())){
                timeApprove = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getEnd_time()));
                tvApproveTime.setText(timeApprove);
            }
            edtApproveMoney.setText(AndroidUtils.getMoneyType(detailBean.getActual_approval_price()));
            tvApproveStatus.setText(AndroidUtils.getText(detailBean.getBank_approval_status_text()));
            tvApproveStatus.setTag(detailBean.getBank_approval_status());

            if(!TextUtils.isEmpty(detailBean.getLoan_time())&&!"0".equals(detailBean.getLoan_time())){
                timePay = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getLoan_time()));
                tvPayTime.setText(timePay);
            }
            tvPayStatus.setText(AndroidUtils.getText(detailBean.getLoan_status_text()));
            tvPayStatus.setTag(detailBean.getLoan_status());

            // Only records of type "2" show and fill the outside person and phone fields;
            // saveMyData uses the same check to decide whether to send them.
            if("2".equals(detailBean.getType())){
                llOutdo.setVisibility(View.VISIBLE);
                edtOutdoUser.setText(AndroidUtils.getText(detailBean.getOut_name()));
                edtOutdoPhone.setText(AndroidUtils.getText(detailBean.getOut_mobile()));
            }else {
                llOutdo.setVisibility(View.GONE);
            }

        }
    }
    /**
     * 控件点击
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; each option field opens a wheel preselected from
        // its own tag, each date field opens its own picker.
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                saveMyData();
                break;
            case R.id.tv_type:{
                // The cast assumes the tag is a String or null, as set by initData or the wheel
                // callback.
                String typeId = AndroidUtils.getText((String)tvType.getTag());
                showDataView(tvType, sourceType, typeId);
            }break;
            case R.id.tv_brow_person:
                // The member search opens only when the record has a deed id, which is passed
                // along with type "6"; otherwise the tap does nothing.
                if(detailBean!=null&&!TextUtils.isEmpty(detailBean.getDeed_id())){
                    startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class)
                            .putExtra("deed_id",detailBean.getDeed_id()).putExtra("type","6"),REQUEST_PERSON);
                }
                break;
            case R.id.tv_status:{
                String yhId = AndroidUtils.getText((String)tvStatus.getTag());
                showDataView(tvStatus, sourceStatus, yhId);
            }break;
            case R.id.tv_sign_time:
                // The isShowing check keeps a second tap from reopening a picker already on
                // screen.
                if (!signDatePickView.isShowing()) {
                    signDatePickView.showAtBottom(tvSignTime);
                }
                break;
            case R.id.tv_approve_time:
                if (!approveDatePickView.isShowing()) {
                    approveDatePickView.showAtBottom(tvApproveTime);
                }
                break;
            case R.id.tv_approve_status:{
                // The approve and pay status fields reuse sourceStatus, each keeping its own
                // selection in its own tag.
                String spId = AndroidUtils.getText((String)tvApproveStatus.getTag());
                showDataView(tvApproveStatus, sourceStatus, spId);
            }break;
            case R.id.tv_pay_time:
                if (!payDatePickView.isShowing()) {
                    payDatePickView.showAtBottom(tvPayTime);
                }
                break;
            case R.id.tv_pay_status:{
                String fkId = AndroidUtils.getText((String)tvPayStatus.getTag());
                showDataView(tvPayStatus, sourceStatus, fkId);
            }break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERSON:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK return must carry the chosen member as "data"; its nickname
                    // becomes the text and its id the tag that saveMyData sends as mortgagor_id.
                    if (data.hasExtra("data")) {
                        KayMemberBean result =  data.getParcelableExtra("data");
                        tvBrowPerson.setText(result.getNickname());
                        tvBrowPerson.setTag(result.getId());
                    }
                }
                break;
        }
    }
    /**
     * 保存按揭信息
     */
    private void saveMyData() {
        // Values start as empty strings so a field with no tag is sent as "" rather than null.
        String pp = "",pf = "",rddf = "",rddjrq = "";
        if(tvType.getTag()!=null){
            pp = tvType.getTag().toString();
        }
        if(tvBrowPerson.getTag()!=null){
            pf = tvBrowPerson.getTag().toString();
        }
        if(TextUtils.isEmpty(timeSign)){
        }
        // Money text is trimmed here and stripped of commas when added to the request.
        rddjrq = edtSignMoney.getText().toString().trim();
        if(TextUtils.isEmpty(rddjrq)){
        }
        if(tvStatus.getTag()!=null){
            rddf = tvStatus.getTag().toString();
        }

        String name = "",phone = "";
        String wfk = "",dts = "",hjpj="";
        if(TextUtils.isEmpty(timeApprove)){
        }
        wfk = edtApproveMoney.getText().toString().trim();
        if(TextUtils.isEmpty(wfk)){
        }
        if(tvApproveStatus.getTag()!=null){
            dts = tvApproveStatus.getTag().toString();
        }
        if(TextUtils.isEmpty(timePay)){
        }
        if(tvPayStatus.getTag()!=null){
            hjpj = tvPayStatus.getTag().toString();
        }
        // The outside name and phone are read only for type "2" records; for other types they stay
        // empty and are not sent.
        if("2".equals(detailBean.getType())){
            name = edtOutdoUser.getText().toString().trim();
            if(TextUtils.isEmpty(name)){
            }
            phone = edtOutdoPhone.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){

            }
        }
        // The progress dialog is shown before the request is built and sent.
        showPostDialog("",false);
        Map<String, String> params = new HashMap<>();
        params.put("deed_id",detailBean.getDeed_id());
        params.put("business_type",pp);
        params.put("mortgagor_id",pf);
        // An unset date string is still passed to getTimeLongFormat2, and its numeric result is
        // sent as text through the + "" concatenation.
        params.put("start_time",AndroidUtils.getTimeLongFormat2(timeSign)+"");
        // Thousands separators are removed, so text such as 1,200,000.00 is sent as 1200000.00.
        params.put("sign_confirmation_price",AndroidUtils.getGsonText(rddjrq).replace(",",""));
        params.put("bank_sign_status",rddf);
        params.put("end_time",AndroidUtils.getTimeLongFormat2(timeApprove)+"");
        params.put("actual_approval_price",AndroidUtils.getGsonText(wfk).replace(",",""));
        params.put("bank_approval_status",dts);
        params.put("loan_time",AndroidUtils.getTimeLongFormat2(timePay)+"");
        params.put("loan_status",hjpj);
        if("2".equals(detailBean.getType())){
            params.put("user_name",name);
            params.put("mobile",phone);
        }
        // Posts the edited fields for this deed; the response is handled in the callback.
        doPostRequest("DeedMortgage/editDeedMortgage", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                // A non-empty response is parsed only to read its message; an empty response does
                // nothing.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    ResultBean resultBean = gson.fromJson(result, ResultBean.class);
                    // Reports RESULT_OK to the screen that started this one before the success
                    // dialog appears.
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(),true);

                }
            }
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }
}
