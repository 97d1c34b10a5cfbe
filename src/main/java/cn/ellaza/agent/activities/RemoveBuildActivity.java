/*
 * Screen for unbinding the phone. On creation it sends a GET to device/apply, shows the returned
 * explanation and note, and greys the button when the status is not "1". A tap on the button sends
 * a POST to the same path, but only if the fetched status was "1". A reply with code 200 sends a
 * message to the handler, which logs the user out, clears the stored account, push alias and
 * cache, and then opens LoginActivity. removeBuildBean is the state shared between the fetch
 * callback and the click handler.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.RemoveBuildBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;

import com.google.gson.Gson;

/**
 * 解绑手机
 */
public class RemoveBuildActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    // 说明信息
    @Bind(R.id.tv_instruction)
    TextView tvInstruction;
    // 备注
    @Bind(R.id.tv_notes)
    TextView tvNotes;
    // 解绑手机
    @Bind(R.id.tv_removebuild)
    TextView tvRemovebuild;

    /**
     * Stays null until getResons parses a non-empty reply, and while it is null, taps on the
     * unbind button do nothing.
     */
    private RemoveBuildBean removeBuildBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_removebuild_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    public void initData() {

    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvRemovebuild.setOnClickListener(this);

        tvTitleName.setText("手机解绑");
        getResons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_removebuild:
                // The same status "1" that leaves the button ungreyed is checked here, so a greyed
                // button still gets clicks but never submits.
                if (removeBuildBean != null && "1".equals(removeBuildBean.getStatus())){
                    // 解绑手机
                    submit();
                }
                break;
        }
    }

    // 获取解绑说明
    private void getResons(){
        showLoadingDialog("", false);
        doGetReqest("device/apply",null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // The dialog is closed before the empty check, so an empty reply still clears it
                // but leaves removeBuildBean unset.
                dismissDialog();
                if (!TextUtils.isEmpty(response)) {
                    Gson mGson = new Gson();
                    removeBuildBean = mGson.fromJson(response, RemoveBuildBean.class);
                    tvInstruction.setText(removeBuildBean.getExplain());
                    tvNotes.setText(removeBuildBean.getNote());
                    // Only the background changes here, and blocking the action is left to the
                    // status check in onClick.
                    if (!"1".equals(removeBuildBean.getStatus())){
                        // 不可解绑时置灰
                        tvRemovebuild.setBackgroundResource(R.drawable.shape_gray_noclick);
                    }
                }
            }
        });
    }
    // 解绑手机
    private void submit(){
        showWaitDialog("", true, null);
        doPostRequest("device/apply",null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // On success the wait dialog is not dismissed here, because the handler finishes
                // the activity.
                if (!TextUtils.isEmpty(response)) {
                    Gson mGson = new Gson();
                    BaseResultBean resultBean = mGson.fromJson(response, BaseResultBean.class);
                    // The server message is shown whatever the code, and any code other than 200
                    // just closes the dialog.
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    if (resultBean.getCode() == 200){
                        // 成功
                        handler.sendEmptyMessage(0);
                    }else {
                        dismissDialog();
                    }
                }
            }
        });
    }
    /**
     * dispatchMessage is overridden instead of handleMessage, so every message reaching this
     * handler runs the logout, whatever its what value.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            // Chat logout comes first, followed by the stored preferences, broker and account
            // being reset, and then the push alias being removed with sequence 1.
            JMessageClient.logout();
            UserAccountUtils.reSetPerferencesHelper();
            UserAccountUtils.saveBroker(mContext,"");
            UserAccountUtils.saveUserAccount(mContext,null);
            JPushInterface.deleteAlias(mContext,1);
            //清理缓存
            DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
            // The current screen is finished before LoginActivity starts, so going back from login
            // does not return here.
            finish();
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    };
}
