/*
 * Screen for replacing the account's mobile number with a new one checked by an SMS code. The
 * send-code and change buttons both go through setVill, which requires an 11-character number that
 * differs from the current number passed in the "phone" extra. The code button then posts to
 * "public/sendsms" and, on success, starts a 60-second countdown that locks that button. The
 * change button also requires a 6-character code and posts to "Member/changemobile". On a 200
 * reply, the dialog's button sends message 1 to the handler, which ends the session, clears local
 * account data and opens the login screen.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.TimeCountUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInfoChangePhoneActivity extends BaseActivity implements View.OnClickListener, TimeCountUtils.TimeCountLintener, TextWatcher {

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
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.edt_num)
    ClearEditTextTrue edtNum;
    @Bind(R.id.edt_code)
    ClearEditTextTrue edtCode;
    @Bind(R.id.tv_change)
    TextView tvChange;

    /**
     * Current number from the "phone" extra; if the extra is missing this is null, and
     * String.equals(null) is false, so the same-number check in setVill never blocks.
     */
    private String phoneStr;

    /**
     * Created in innitviews during onCreate; onDestroy calls cancel on it without a null check, so
     * that setup must run first.
     */
    private TimeCountUtils timeCountUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_change_phone_layout);
        // Must come before innitviews, which dereferences the bound fields.
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    protected void onDestroy() {
        // Stops pending onTick/onFinish callbacks from touching tvCode after the screen is gone.
        timeCountUtils.cancel();
        super.onDestroy();
    }

    private void innitviews(){
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        tvTitleName.setText("更换手机号码");
        tvCode.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        phoneStr = getIntent().getStringExtra("phone");
        // Total 60000 ms with a 1000 ms step; onTick shows whole seconds left, e.g. 59000 / 1000
        // gives "59s".
        timeCountUtils = new TimeCountUtils(60*1000, 1000);
        timeCountUtils.setTimeCountLintener(this);
        // The activity is the watcher for both fields, so onTextChanged reads both edits instead
        // of using s.
        edtNum.addTextChangedListener(this);
        edtCode.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String numStr = edtNum.getText().toString().trim();
        String codeStr = edtCode.getText().toString().trim();
        // Both trimmed values must be non-empty to show the active background. Only the look
        // changes; tvChange stays clickable, and setVill does the real validation.
        if(!TextUtils.isEmpty(numStr)&&!TextUtils.isEmpty(codeStr)){
            tvChange.setBackgroundResource(R.drawable.btn_login);
        }else{
            tvChange.setBackgroundResource(R.drawable.shape_gray_circle_px8);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Ids without a case here, such as tv_title_right, are ignored.
        switch (v.getId()){
            case R.id.tv_title_left:
                doBackFinish();
                break;
            case R.id.tv_code:
                setVill(false);
                break;
            case R.id.tv_change:
                setVill(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        doBackFinish();
    }

    /**
     * Back and the left title button share this confirmation. Position 0, the first label in
     * btnarr_fe, finishes the activity; any other choice leaves the screen open.
     */
    private void doBackFinish(){
        String[] btnarr_fe = {
                "放弃修改",
                "继续修改"
        };
        DialogMaker.showCommonAlertDialog(mContext,
                "是否放弃此次修改手机号码",
                "",
                btnarr_fe,
                new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 0) {
                            finish();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                },
                true,
                true,
                null);
    }

    /**
     * tg false requests an SMS code and true submits the change. Length is checked, not digits, so
     * 11 characters of any kind pass, while a 10-character input shows the first toast.
     */
    private void setVill(boolean tg){
        String iphoneStr = edtNum.getText().toString().trim();
        if(TextUtils.isEmpty(iphoneStr)||iphoneStr.length()!=11){
            CommonUtils.showToast(mContext, "请输入11位手机号码", Toast.LENGTH_SHORT);
            return;
        }else if(iphoneStr.equals(phoneStr)){
            CommonUtils.showToast(mContext, "与当前手机号码一致,请更换手机号码", Toast.LENGTH_SHORT);
            return;
        }
        if(!tg){
            getValidateCode(iphoneStr);
        }else{
            String code = edtCode.getText().toString().trim();
            // The trimmed code must be exactly 6 characters; 5 or 7 show the error toast and send
            // nothing.
            if(!TextUtils.isEmpty(code)&&code.length()==6){
                resger(iphoneStr, code);
            }else{
                CommonUtils.showToast(mContext, "请输入正确的验证码", Toast.LENGTH_SHORT);
            }
        }
    }

    private void getValidateCode(String phoneStr){
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phoneStr);

        // The wait dialog is shown before posting.
        showWaitDialog("", true, null);
        postSubmit("public/sendsms", map, new UnpagedReqCallback() {

            @Override
            public void onSuccess(Context context, int code, String msg,
                                  List<Map<String, String>> result) {
                if (result != null && result.size() > 0) {
                    if (result.get(0).containsKey("smscode")) {
                    }
                }
                // The countdown starts on any success callback, whatever the result list holds.
                timeCountUtils.start();
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                CommonUtils.showToast(mContext, msg, Toast.LENGTH_SHORT);
                // On failure or error the countdown is cancelled and tvCode re-enabled with retry
                // text, so the user can ask again at once.
                timeCountUtils.cancel();
                tvCode.setClickable(true);
                tvCode.setText("重新获取");

            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                CommonUtils.showToast(mContext, responseString, Toast.LENGTH_SHORT);
                timeCountUtils.cancel();
                tvCode.setClickable(true);
                tvCode.setText("重新获取");
            }
        });
    }

    @Override
    public void onFinish() {
        // Reached when the 60 s run out, undoing the lock that onTick applies.
        tvCode.setClickable(true);
        tvCode.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Re-applied on every tick so tvCode stays unclickable for the whole countdown; integer
        // division turns 12500 ms into "12s".
        tvCode.setClickable(false);
        tvCode.setText(millisUntilFinished / 1000 + "s");
    }

    private void resger(String iphone, String vcode){
        Map<String, String> params = new HashMap<>();
        params.put("mobile", iphone);
        params.put("verify", vcode);
        showWaitDialog("", true, null);
        // Success requires a non-empty body whose parsed code is 200. Any other code shows the
        // server message; an empty body shows nothing here.
        doPostRequest("Member/changemobile", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if(bean.getCode()==200){
                        String[] btnarr_f = {
                                "确定"
                        };
                        DialogMaker.showSimpleAlertDialog(mContext,
                                bean.getMsg(),
                                "",
                                btnarr_f,
                                new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        // The single button sends what=1, so confirming the
                                        // success dialog always leads to the sign-out in the
                                        // handler.
                                        Message msg = new Message();
                                        msg.what = 1;
                                        handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {
                                    }
                                },
                                false,
                                true,
                                null);
                    }else{
                        CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Created with the no-argument Handler constructor during construction, so it uses the looper
     * of the thread that built the activity. The branches run after super.dispatchMessage has
     * passed the message to the usual callbacks. Only what=1 is sent in this class; what=2 expects
     * msg.obj to be a String.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // Ends the messaging login, resets stored preferences, blanks the broker and
                    // account, removes the push alias with sequence 1 and cleans the cache
                    // directory. The activity then closes and the login screen opens.
                    JMessageClient.logout();
                    UserAccountUtils.reSetPerferencesHelper();
                    UserAccountUtils.saveBroker(mContext, "");
                    UserAccountUtils.saveUserAccount(mContext, null);
                    JPushInterface.deleteAlias(mContext, 1);
                    DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                    finish();
                    startActivity(new Intent(mContext, LoginActivity.class));
                    break;
                case 2:
                    CommonUtils.showToast(mContext, (String)msg.obj, Toast.LENGTH_SHORT);
                    break;

                default:
                    break;
            }
        }

    };

}
