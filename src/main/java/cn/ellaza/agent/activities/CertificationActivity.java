/*
 * Runs the real-name verification screen for the logged-in agent: it shows the stored phone number
 * and collects an SMS code, a real name and an ID number. onCreate calls initView, which binds the
 * views and builds a 120-second countdown on the get-code text, then initData, which loads the
 * phone number. Tapping get-code starts the countdown and posts a sendsms request. Tapping submit
 * checks the three inputs and posts them to Member/nameAuth. A dialog button whose payload is
 * "refresh" reloads the phone number.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.TimeCounterUtils;
import cn.ellaza.agent.utils.UserAccountUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 经纪人实名认证
 *
 */
public class CertificationActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView mTvPersonPhone;
    private EditText mEtPersonCode;
    private TextView mTvPerosonGetcode;
    private EditText mEtPersonRealname;
    private EditText mEtPersonIdcardno;
    private Button mBtnPersonCertificate;
    TimeCounterUtils mTimeCounter;

    /**
     * Filled by initData and read by both requests, so a tap before initData would send a null
     * phone.
     */
    private String phonenum;

    @Override
    public void onButtonClicked(Dialog dialog, int index, Object obj) {
        // instanceof is already false for null, so only a String payload equal to "refresh"
        // triggers a reload; any other dialog result is ignored.
        if (obj != null && obj instanceof String) {
            String type = (String) obj;
            if (type != null && type.equals("refresh")) {
                this.initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // initView must run first, because initData writes into mTvPersonPhone, which is null
        // until findViewById has assigned it.
        this.initView();
        this.initData();
    }

    private void initView() {
        this.initTitle();
        mTvPersonPhone = (TextView) findViewById(R.id.tv_person_phone);
        mEtPersonCode = (EditText) findViewById(R.id.et_person_code);
        mTvPerosonGetcode = (TextView) findViewById(R.id.tv_peroson_getcode);
        mEtPersonRealname = (EditText) findViewById(R.id.et_person_realname);
        mEtPersonIdcardno = (EditText) findViewById(R.id.et_person_idcardno);
        mBtnPersonCertificate = (Button) findViewById(R.id.btn_person_certificate);
        mTvPerosonGetcode.setOnClickListener(this);
        mBtnPersonCertificate.setOnClickListener(this);
        // Counts down 120000 ms in 1000 ms ticks, that is 120 ticks, and drives the get-code view.
        mTimeCounter = new TimeCounterUtils(1000 * 120, 1000,
                mTvPerosonGetcode);
    }

    private void initTitle() {
        TextView tv_title_left = (TextView) this.findViewById(R.id.tv_title_left);
        TextView tv_title_name = (TextView) this.findViewById(R.id.tv_title_name);

        tv_title_name.setText("实名认证");
        tv_title_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        this.phonenum = UserAccountUtils.getPhone(context);
        mTvPersonPhone.setText(StringUtils.hashMobile(phonenum));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_peroson_getcode:
                // The countdown starts before the request is sent and does not depend on its
                // outcome.
                mTimeCounter.start();
                doGeCode();
                break;
            case R.id.btn_person_certificate:
                // Fields are checked in the order code, name, ID number. The first one that is
                // empty after trimming shows its own toast and returns, so only one prompt appears
                // per tap and nothing is sent.
                String code = mEtPersonCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast(context, "请输入短信验证码", Toast.LENGTH_SHORT);
                    return;
                }
                String name = mEtPersonRealname.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast(context, "请输入姓名", Toast.LENGTH_SHORT);
                    return;
                }
                String idcard = mEtPersonIdcardno.getText().toString().trim();
                if (TextUtils.isEmpty(idcard)) {
                    CommonUtils.showToast(context, "请输入身份证号", Toast.LENGTH_SHORT);
                    return;
                }
                doCetifacation(phonenum, code, name, idcard);
                break;
            default:
                break;
        }
    }

    /***
     * 获取验证码
     */
    private void doGeCode() {
        Map<String, String> postData = new HashMap<String, String>();
        // The number goes under the key "mobile" here, with type "auth", while the verification
        // request below sends it as "tel".
        postData.put("mobile", this.phonenum);
        postData.put("type", "auth");
        this.postSubmit("Public/sendsms", postData, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String message,
                                  List<Map<String, String>> jsonlist) {
                // The toast appears only when the reply list has a non-null first entry. An empty
                // list gives the user no feedback.
                if (!jsonlist.isEmpty() && jsonlist.get(0) != null) {
                    CommonUtils.showToast(context, "验证码已下发,请注意查收！", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 实名认证
     */
    private void doCetifacation(String phonenum, String code, String name, String idcard) {
        Map<String, String> postData = new HashMap<String, String>();
        postData.put("realname", name);
        postData.put("identificationno", idcard);
        postData.put("smscode", code);
        postData.put("tel", phonenum);
        this.postSubmit("Member/nameAuth", postData, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String message,
                                  List<Map<String, String>> jsonlist) {
                if (!jsonlist.isEmpty() && jsonlist.get(0) != null) {
                    Map<String, String> map = jsonlist.get(0);
                    String msg = map.get("msg");
                    // A missing or empty "msg" in the first entry counts as success. Otherwise the
                    // server's text is shown. Both branches close the screen.
                    if (TextUtils.isEmpty(msg)) {
                        CommonUtils.showToast(context, "实名认证成功！", Toast.LENGTH_SHORT);
                        finish();
                    } else {
                        CommonUtils.showToast(context, msg, Toast.LENGTH_SHORT);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Only delegates to the base class; no extra work on resume or pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
