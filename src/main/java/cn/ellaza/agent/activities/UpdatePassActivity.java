/*
 * Password change screen with two modes, chosen by the isAdminPass extra. The normal mode asks for
 * the old password and the new one twice, then posts to user/changePass. The admin mode hides the
 * old-password row and posts to PersonalData/editManageData with different parameter names.
 * onClick validates the inputs before updatePass sends the request. On a non-empty reply, admin
 * mode shows the message and closes, while normal mode shows a dialog whose button logs the user
 * out, clears stored account data and opens LoginActivity.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码页面
 */
public class UpdatePassActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;
    @Bind(R.id.tvMobile)
    ClearEditTextTrue edtMobile;
    @Bind(R.id.tvnewpass)
    ClearEditTextTrue edtnewpass;
    @Bind(R.id.tvnewpass_com)
    ClearEditTextTrue edtnewpassCom;
    @Bind(R.id.ll_oldpass)
    LinearLayout llOldpass;

    /**
     * Read once in initComponents; decides which inputs are required, which endpoint apiName
     * holds, which parameter keys are sent and how the reply is handled.
     */
    private boolean isAdminPass = false;
    /**
     * Endpoint for the normal mode; replaced with the admin endpoint in initComponents when
     * isAdminPass is set.
     */
    private String apiName = "user/changePass";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass);
        ButterKnife.bind(this);
        initComponents();
    }

    private void initComponents() {
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setBackgroundResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);

        // 修改管理员密码
        isAdminPass = getIntent().getBooleanExtra("isAdminPass", false);
        mTvTitle.setText("修改密码");
        mBtnSubmit.setText("提交");
        if (isAdminPass) {
            llOldpass.setVisibility(View.GONE);
            apiName = "PersonalData/editManageData";
        }
        mBtnSubmit.setOnClickListener(this);

    }

    @Override
    public void initData() {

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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;

            case R.id.btnSubmit:
                // edtMobile holds the old password; it is required only outside admin mode.
                String password = edtMobile.getText().toString();
                String newpas = edtnewpass.getText().toString();
                String newpascom = edtnewpassCom.getText().toString();

                if (isAdminPass) {
                    if (TextUtils.isEmpty(newpas) || TextUtils.isEmpty(newpascom)) {

                        CommonUtils.showToast(this.mContext, "请完善修改信息", Toast.LENGTH_SHORT);
                        return;
                    }

                } else {
                    if (TextUtils.isEmpty(password) || TextUtils.isEmpty(newpas) || TextUtils.isEmpty(newpascom)) {

                        CommonUtils.showToast(this.mContext, "请完善修改信息", Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // The checks run in order: all fields filled, then the new password at least 6
                // characters, then both entries equal. The first failure shows a toast and
                // returns, so "abc12" is rejected for length before any match check.
                if (newpas.length() < 6) {

                    CommonUtils.showToast(this.mContext, "密码长度至少6位", Toast.LENGTH_SHORT);
                    return;
                }

                if (!newpas.equals(newpascom)) {
                    CommonUtils.showToast(this.mContext, "两次输入密码不一致", Toast.LENGTH_SHORT);
                    return;
                }
                updatePass(newpas, newpascom, password);
                break;
        }
    }

    private void updatePass(String newpass, String newpass1, String oldpass) {
        // Key names depend on the endpoint: admin sends password and confirm_password, while
        // normal mode sends newpass, newpass1 and oldpass.
        Map<String, String> params = new HashMap<>();
        if (isAdminPass) {
            params.put("password", newpass);
            params.put("confirm_password", newpass1);
        } else {
            params.put("newpass", newpass);
            params.put("newpass1", newpass1);
            params.put("oldpass", oldpass);
        }
        showWaitDialog("", true, null);
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply does nothing. Otherwise the reply is parsed as BaseResultBean and
                // its msg is what the user sees.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (isAdminPass) {
                        CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                        finish();
                    } else {
                        String[] btnarr = {"确定"};
                        DialogMaker.showCommonAlertDialog(UpdatePassActivity.this.mContext, bean.getMsg(), "", btnarr, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                // Signs the user out before leaving: messaging logout, preference
                                // reset, broker and account cleared, push alias removed and the
                                // cache directory cleaned, then this screen finishes and
                                // LoginActivity starts.
                                JMessageClient.logout();
                                UserAccountUtils.reSetPerferencesHelper();
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                JPushInterface.deleteAlias(mContext, 1);
                                // 清除用户数据
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                finish();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                                // Cancelling only dismisses the dialog; none of the logout steps
                                // run and the screen stays open.
                                dialog.dismiss();
                            }
                        }, true, true, null);
                    }

                }
            }
        });

    }

}
