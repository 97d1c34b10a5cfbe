/*
 * Runs the screen where a company employee registers by entering a company code, name, phone
 * number, SMS code and a password twice, and by picking a sex from a wheel picker. Clicks are
 * routed through onClick, which either requests an SMS code (getValidateCode), opens the service
 * agreement in WebComActivity, shows the sex picker, or validates the form (submit) and posts it
 * (resger). One TimeCountUtils countdown drives the get-code button through onTick and onFinish.
 * It starts when a code is requested and is cancelled when a request errors or the activity is
 * destroyed. Text watchers cap each input's length while the user types, and sexStr carries the
 * picked sex from the picker to the request.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.TimeCountUtils;
import cn.ellaza.agent.views.UIWheelNewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 企业员工注册
 */
public class ComRegisterActivity extends BaseActivity implements View.OnClickListener, TimeCountUtils.TimeCountLintener {
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.et_companycode)
    EditText etCompanycode;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_validatecode)
    EditText etValidatecode;
    @Bind(R.id.btn_getcode)
    TextView btnGetcode;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.cb_argument)
    CheckBox cbArgument;
    @Bind(R.id.tv_argument)
    TextView tvArgument;
    @Bind(R.id.et_resume_name)
    EditText etResumeName;
    @Bind(R.id.et_pwd_else)
    EditText etPwdElse;
    @Bind(R.id.tv_resume_sex)
    TextView tvResumeSex;
    @Bind(R.id.btn_regist)
    Button btnRegist;
    /**
     * Created on the first click on the sex field and reused afterwards, so its callback is
     * registered only once.
     */
    private UIWheelNewView uiWheelPickerView = null;
    private TimeCountUtils timeCountUtils = null;
    /**
     * Holds the id of the picked sex item, "1" or "2" from sexData, or stays empty when nothing is
     * picked or the picker was cleared. submit refuses an empty value.
     */
    private String sexStr = "";
    private List<AttrItemBean> sexData;
    /**
     * Holds the code text read during submit; resger reads the EditText again rather than this
     * value.
     */
    private String validateCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_register);
        // Binding must follow setContentView, because the lookups search the inflated layout. It
        // must also come before innitviews, which dereferences the bound fields.
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        layLeft.setOnClickListener(this);
        tvTitle.setText("企业员工注册");
        sexData = new ArrayList<>();
        sexData.add(new AttrItemBean("1", "男"));
        sexData.add(new AttrItemBean("2", "女"));
        // Passes sixty seconds in total with one-second ticks. This activity's onTick and onFinish
        // receive the updates through the listener set next.
        timeCountUtils = new TimeCountUtils(60 * 1000, 1000);
        timeCountUtils.setTimeCountLintener(this);
        addAllTextChange();
        btnGetcode.setOnClickListener(this);
        tvArgument.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        tvResumeSex.setOnClickListener(this);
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
    protected void onDestroy() {
        // Stops the countdown before teardown so no further onTick or onFinish calls touch the
        // get-code button after the activity is gone.
        timeCountUtils.cancel();
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_getcode:
                getValidateCode();
                break;
            case R.id.tv_argument:
                Intent intent = new Intent(this, WebComActivity.class);
                intent.putExtra("title", "星桥服务商网络服务使用协议");
                intent.putExtra("type", "1");
                // The address is built from the server_addr string resource plus a fixed path, so
                // it follows whichever server that resource names.
                intent.putExtra("data", getResources().getString(R.string.server_addr) + "/api/agreement/jjrzcxy");
                startActivity(intent);
                AndroidUtils.activity_In(this);
                break;
            case R.id.btn_regist:
                submit(tvTitle);
                break;

            case R.id.tv_resume_sex:
                // Hides the keyboard first so it does not cover the picker.
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), view);
                if (uiWheelPickerView == null) {
                    uiWheelPickerView = new UIWheelNewView(this, sexData, tvResumeSex, false);
                    uiWheelPickerView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean pickBean, UIWheelNewView uiWheePickerView, View view) {
                            // The picked item's title becomes the visible text, and its id is kept
                            // in sexStr for the request.
                            tvResumeSex.setText(pickBean.getTitle());
                            sexStr = pickBean.getId();
                        }

                        @Override
                        public void clearData() {
                            // Clearing resets both the text and sexStr, so submit asks for a sex
                            // again.
                            tvResumeSex.setText("");
                            sexStr = "";
                        }

                    });
                    uiWheelPickerView.onRefresh(0);
                }
                uiWheelPickerView.showAsDropDown(tvResumeSex, 0, 0);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast: company
     * code, name, sex, phone presence then format, code presence then length, password presence
     * then length, and finally that both passwords match. Only when every check passes does it
     * show the progress dialog and call resger.
     */
    private void submit(TextView tvTitle) {
        if (TextUtils.isEmpty(etCompanycode.getText().toString())) {
            CommonUtils.showToast(getApplicationContext(), "请输入公司标识码", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(etResumeName.getText().toString())) {
            CommonUtils.showToast(getApplicationContext(), "请输入您的姓名", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(sexStr)) {
            CommonUtils.showToast(getApplicationContext(), "请选择性别", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            CommonUtils.showToast(getApplicationContext(), R.string.rg_pleasepick_phone, Toast.LENGTH_SHORT);
            return;
        } else if (!StringUtils.isMobileNO(etPhone.getText().toString())) {
            CommonUtils.showToast(mContext, R.string.please_input_right_phone, Toast.LENGTH_SHORT);
            return;
        }
        validateCode = etValidatecode.getText().toString();
        if (TextUtils.isEmpty(validateCode)) {
            CommonUtils.showToast(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT);
            return;
        } else if (validateCode.length() < 6) {
            CommonUtils.showToast(getApplicationContext(), R.string.please_input_validcode, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            CommonUtils.showToast(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT);
            return;
        }

        // Length is measured on the untrimmed text. For example, "abc12" (5 characters) fails and
        // a 20-character password passes, while the watcher stops anything above 20 earlier.
        if (etPwd.getText().toString().length() < 6 || etPwd.getText().toString().length() > 20) {
            CommonUtils.showToast(getApplicationContext(), "请输入6-20位的密码", Toast.LENGTH_SHORT);
            return;
        }

        // The two values are compared exactly, so a trailing space in only one field makes them
        // differ.
        if (!etPwd.getText().toString().equals(etPwdElse.getText().toString())) {
            CommonUtils.showToast(getApplicationContext(), "两次密码不一致", Toast.LENGTH_SHORT);
            return;
        }
        showPostDialog("", false);
        resger();
    }

    /**
     * Builds the form map from the trimmed field values, the fixed member_type "2" and sexStr, and
     * posts it to public/register. The caller has already validated the fields and opened the
     * progress dialog.
     */
    private void resger() {
        Map<String, String> params = new HashMap<>();
        params.put("company_ident", etCompanycode.getText().toString().trim());
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("password", etPwd.getText().toString().trim());
        params.put("confirm_password", etPwdElse.getText().toString().trim());
        params.put("smscode", etValidatecode.getText().toString().trim());
        params.put("member_type", "2");
        params.put("nickname", etResumeName.getText().toString().trim());
        params.put("sex", sexStr);
        postSubmit("public/register", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String content, List<Map<String, String>> result) {
                // Marks the result as OK for any activity that started this one for a result, then
                // shows the success dialog with the server's content.
                setResult(Activity.RESULT_OK);
                showPostSucessDialog(content, true);

            }

            @Override
            public void onError(Context context, int statusCode, String statusMsg, Throwable error) {
                // After the base handling, this closes the progress dialog, stops any running
                // countdown and resets the get-code button to its fetch label so a new code can be
                // requested.
                super.onError(context, statusCode, statusMsg, error);
                dismissPostDialog();
                timeCountUtils.cancel();
                btnGetcode.setClickable(true);
                btnGetcode.setText(R.string.fetch_validcode);
            }
        });
    }

    /**
     * Checks the raw phone number the same way submit does. It then starts the countdown before
     * posting to public/sendsms, so the first tick disables the button while the request runs.
     */
    private void getValidateCode() {
        String number = etPhone.getText().toString();
        if (TextUtils.isEmpty(number)) {
            CommonUtils.showToast(mContext, "请先输入手机号码", Toast.LENGTH_SHORT);
            return;
        } else if (!StringUtils.isMobileNO(number)) {
            CommonUtils.showToast(mContext, R.string.please_input_right_phone, Toast.LENGTH_SHORT);
            return;
        }
        timeCountUtils.start();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", number);
        showWaitDialog("", true, null);
        postSubmit("public/sendsms", map, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String msg, List<Map<String, String>> result) {
                if (result != null && result.size() > 0) {
                    if (result.get(0).containsKey("smscode")) {
                    }
                }
            }

            @Override
            public void onFailure(Context context, int statusCode, String msg) {
                super.onFailure(context, statusCode, msg);
                // Shows the server message after the base handling. The countdown keeps running in
                // this case.
                CommonUtils.showToast(mContext, msg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(Context context, int statusCode, String content, Throwable error) {
                // Shows the error content, stops the countdown and re-enables the button with the
                // retry label.
                CommonUtils.showToast(mContext, content, Toast.LENGTH_SHORT);
                timeCountUtils.cancel();
                btnGetcode.setClickable(true);
                btnGetcode.setText("重新获取");
            }

        });
    }

    @Override
    public void onFinish() {
        btnGetcode.setClickable(true);
        btnGetcode.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btnGetcode.setClickable(false);
        btnGetcode.setText(millisUntilFinished / 1000 + "秒");
    }

    /**
     * Adds one watcher per input to cap its length while typing: company code 20, phone 11,
     * password and confirmation 20, SMS code 6. When the text goes over the cap, a toast is shown,
     * the text is cut to its first N characters and the cursor is moved to the end, because
     * setText would otherwise put it at the start. Calling setText inside onTextChanged fires the
     * watcher again, but the cut text is within the cap, so that nested call changes nothing.
     */
    private void addAllTextChange() {
        etCompanycode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String s = etCompanycode.getText().toString();
                if (s.length() > 20) {
                    CommonUtils.showToast(mContext, "公司标识码不能超过20位", Toast.LENGTH_SHORT);
                    s = s.substring(0, 20);
                    etCompanycode.setText(s);
                    etCompanycode.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String s = etPhone.getText().toString();
                // For example, pasting 13 digits keeps the first 11 and drops the last 2.
                if (s.length() > 11) {
                    CommonUtils.showToast(mContext, "手机号码不能超过11位", Toast.LENGTH_SHORT);
                    s = s.substring(0, 11);
                    etPhone.setText(s);
                    etPhone.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String s = etPwd.getText().toString();
                if (s.length() > 20) {
                    CommonUtils.showToast(mContext, "密码长度6-20位", Toast.LENGTH_SHORT);
                    s = s.substring(0, 20);
                    etPwd.setText(s);
                    etPwd.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPwdElse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String s = etPwdElse.getText().toString();
                if (s.length() > 20) {
                    CommonUtils.showToast(mContext, "密码长度6-20位", Toast.LENGTH_SHORT);
                    s = s.substring(0, 20);
                    etPwdElse.setText(s);
                    etPwdElse.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etValidatecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String s = etValidatecode.getText().toString();
                if (s.length() > 6) {
                    CommonUtils.showToast(mContext, "验证码不能超过6位", Toast.LENGTH_SHORT);
                    s = s.substring(0, 6);
                    etValidatecode.setText(s);
                    etValidatecode.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
