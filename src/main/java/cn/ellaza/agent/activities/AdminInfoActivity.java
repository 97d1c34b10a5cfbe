/*
 * Shows the administrator's nickname, username, main phone and spare phone, loaded from the
 * PersonalData/getManageData endpoint. It also opens screens to edit either number or the
 * password. onCreate binds views, configures the title bar and click targets, then initData shows
 * a loading dialog and calls getData. The parsed response is kept in infoBean, which gates the
 * phone-editing clicks. A RESULT_OK returned under REQUEST_PHONE triggers another fetch, so the
 * screen shows the edited value.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AminInfoBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

/**
 * 管理员信息
 */
public class AdminInfoActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.tv_pass)
    TextView tvPass;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_phone_else)
    TextView tvPhoneElse;

    //修改号码请求码
    public static final int REQUEST_PHONE = 123;

    /**
     * Null until a response with a non-empty body arrives; while it is null, taps on either phone
     * row do nothing.
     */
    private AminInfoBean infoBean;//管理员信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_info);
        // Must follow setContentView so the @Bind fields are filled before innitviews uses them.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /*
    *初始化界面
     */
    private void innitviews() {
        tvTitleName.setText("管理员信息");
        // GONE removes the second-right title view from the layout, while INVISIBLE on the right
        // one hides it but keeps its space.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvPass.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvPhoneElse.setOnClickListener(this);
    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回页面
                finish();
                break;
            case R.id.tv_phone://绑定号码
                if (infoBean != null) {
                    // Opens the editor with type "1" and the current main number as content. The
                    // spare number uses the same REQUEST_PHONE code, so onActivityResult treats
                    // both edits alike.
                    startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("type", "1").putExtra("content", infoBean.getMobile()), REQUEST_PHONE);
                }
                break;
            case R.id.tv_pass://修改密码
                startActivity(new Intent(mContext, UpdatePassActivity.class).putExtra("isAdminPass", true));
                break;
            case R.id.tv_phone_else://备用号码

                if (infoBean != null) {
                    // Same editor with type "2" and the current spare number.
                    startActivityForResult(new Intent(mContext, SingleEditWriteActivity.class).putExtra("type", "2").putExtra("content", infoBean.getSpare_mobile()), REQUEST_PHONE);
                }
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PHONE:
                // Only a confirmed edit refetches; cancelling the editor leaves the shown values
                // as they are.
                if (resultCode == RESULT_OK) {
                    showWaitDialog("", false, null);
                    getData();
                }
                break;
        }
    }

    /*
      * 接口调用
      */
    private void getData() {
        doGetReqest("PersonalData/getManageData", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                // An empty body leaves infoBean and all four views unchanged.
                if (!TextUtils.isEmpty(result)) {
                    infoBean = new Gson().fromJson(result, AminInfoBean.class);
                    tvName.setText(infoBean.getNickname());
                    tvAccount.setText(infoBean.getUsername());
                    // Both numbers pass through AndroidUtils.getNoIntText before display, while
                    // nickname and username are shown as received.
                    tvPhone.setText(AndroidUtils.getNoIntText(infoBean.getMobile()));
                    tvPhoneElse.setText(AndroidUtils.getNoIntText(infoBean.getSpare_mobile()));
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the dialog is dismissed and the previous values stay on screen.
                dismissDialog();

            }
        });
    }

}
