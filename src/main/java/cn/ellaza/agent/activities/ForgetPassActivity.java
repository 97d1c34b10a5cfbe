/*
 * Resets an account password with an SMS code. The fetch-code button checks the phone number,
 * posts to public/sendsms, and on success starts a 60-second countdown that keeps the button
 * disabled and shows the seconds left. Submit checks phone, code and password in that order, posts
 * to public/savePass, shows the server message, and closes with RESULT_OK when the reply code is
 * 200. The back key and both header views finish the screen through AndroidUtils.activity_Out, and
 * onDestroy stops the countdown.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.TimeCountUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgetPassActivity extends BaseActivity implements OnClickListener, TimeCountUtils.TimeCountLintener{
    private static final String TAG = RegistActivity.class.getName();
    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.etMobile)
    EditText mEtMobile;
    @Bind(R.id.fetchCode)
    TextView mFetchCode;
    @Bind(R.id.etValidcode)
    EditText mEtValidcode;
    @Bind(R.id.etPass)
    EditText mEtPass;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    /**
     * Built in initComponents with this activity as listener; started only after sendsms succeeds
     * and cancelled on sendsms error or destroy.
     */
    private TimeCountUtils timeCountUtils = null;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.fetchCode:
                // Both network actions are skipped with a toast when the device is offline.
                if (CommonUtils.isNetworkConnected(mContext))
                    getValidateCode();
                else
                    CommonUtils.showToast(mContext, "网络异常", Toast.LENGTH_SHORT);
                break;
            case R.id.btnSubmit:
                if (CommonUtils.isNetworkConnected(mContext))
                    submit(view);
                else
                    CommonUtils.showToast(mContext, "网络异常", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the default back handling does not also
        // run; other keys go to the superclass.
        boolean flag = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            flag = true;
            AndroidUtils.activity_Out(this);
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);
        initComponents();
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
        // Stops the countdown so its callbacks no longer update mFetchCode once the screen is
        // gone.
        if (timeCountUtils != null) {
            timeCountUtils.cancel();
        }
        super.onDestroy();
    }

    private void initComponents() {
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setBackgroundResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mTvTitle.setText(R.string.button_searchpwd);
        mBtnSubmit.setText("重置密码");
        mBtnSubmit.setOnClickListener(this);
        mFetchCode.setOnClickListener(this);

        // 60000 ms total with 1000 ms steps; a tick at 59000 ms left shows "59秒".
        timeCountUtils = new TimeCountUtils(60000, 1000);
        timeCountUtils.setTimeCountLintener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Checks stop at the first failure with a toast and no request; code and password shorter than
     * 6 characters are rejected, longer ones are accepted.
     */
    private void submit(View v) {
        String mobile = this.mEtMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonUtils.showToast(mContext, "请输入手机号码", Toast.LENGTH_SHORT);
            return;
        } else if (!StringUtils.isMobileNO(mobile)) {
            CommonUtils.showToast(mContext, R.string.please_input_right_phone, Toast.LENGTH_SHORT);
            return;
        }

        String validcode = this.mEtValidcode.getText().toString();
        if (TextUtils.isEmpty(validcode)) {
            CommonUtils.showToast(getApplicationContext(), "请输入短信验证码", Toast.LENGTH_SHORT);
            return;
        } else if (validcode.length() < 6) {
            CommonUtils.showToast(getApplicationContext(), "验证码错误", Toast.LENGTH_SHORT);
            return;
        }

        String password = this.mEtPass.getText().toString();
        if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast(mContext, R.string.rg_pleasepick_pwd, Toast.LENGTH_SHORT);
            return;
        }
        if (password.length() < 6) {
            CommonUtils.showToast(mContext, "密码错误", Toast.LENGTH_SHORT);
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("smscode", validcode);
        map.put("password", password);
        map.put("member_type", "2");

        showWaitDialog("", true,null);
        doPostRequest("public/savePass", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String resultJson) {
                // The server message is shown whatever the code is; only code 200 returns
                // RESULT_OK and closes the screen.
                BaseResultBean bean = new Gson().fromJson(resultJson, BaseResultBean.class);
                CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                if (bean.getCode() == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void getValidateCode() {
        String mobile = mEtMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonUtils.showToast(mContext, "请先输入手机号码", Toast.LENGTH_SHORT);
            return;
        }else if (!StringUtils.isMobileNO(mobile)) {
            CommonUtils.showToast(mContext, R.string.please_input_right_phone, Toast.LENGTH_SHORT);
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("type", "save");
        showWaitDialog("",true,null);
        postSubmit("public/sendsms", map, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> resultJson) {
                if (resultJson != null && resultJson.size() > 0) {
                    Map<String, String> bean = resultJson.get(0);
                    if (bean.containsKey("smscode")) {
                    }
                }

                // Starts the countdown on any success, whether or not a result row came back.
                timeCountUtils.start();
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                // On failure the countdown is not started, so the button stays clickable.
                super.onFailure(context, code, msg);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Shows the raw response text, then stops the countdown and re-enables the button
                // so the user can ask again at once.
                CommonUtils.showToast(mContext, responseString, Toast.LENGTH_SHORT);
                timeCountUtils.cancel();
                mFetchCode.setClickable(true);
                mFetchCode.setText("重新获取");
            }
        });
    }

    @Override
    public void onFinish() {
        // Re-enables the button when the countdown runs out.
        mFetchCode.setClickable(true);
        mFetchCode.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 1500 ms remaining shows "1秒".
        mFetchCode.setClickable(false);
        mFetchCode.setText(millisUntilFinished / 1000 + "秒");
    }

}
