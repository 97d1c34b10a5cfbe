/*
 * Shows three choice rows, each opening a different registration screen for a result. On creation
 * it fetches house attribute data behind a wait dialog and saves it locally. A failure or error in
 * that fetch closes the screen. Any registration screen that returns RESULT_OK closes this chooser
 * too.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;
import java.util.Map;

/**
 * 选择注册类型
 */
public class ChoseRegisterTypeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * One request code is sent per route, but onActivityResult checks only the result code.
     */
    private static final int REQUEST_REGIST = 1;
    private static final int REQUEST_REGIST2 = 2;
    private static final int REQUEST_REGIST3 = 3;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_chosetype_person)
    LinearLayout llChosetypePerson;
    @Bind(R.id.ll_chosetype_company)
    LinearLayout llChosetypeCompany;
    @Bind(R.id.ll_chosetype_comperson)
    LinearLayout llChosetypeComperson;
    ChoseRegisterTypeActivity ChoseRegisterTypeActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choseresgertype);
        ButterKnife.bind(this);
        ChoseRegisterTypeActivity = this;
        innitviews();
        // The attribute fetch starts at once; its result is stored for later screens and is not
        // shown here.
        initData();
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
        getProperty();
    }

    private void innitviews() {
        tvTitleName.setText(R.string.txt_chosetype_reseger);
        tvTitleLeft.setOnClickListener(this);
        llChosetypePerson.setOnClickListener(this);
        llChosetypeCompany.setOnClickListener(this);
        llChosetypeComperson.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.ll_chosetype_person:
                // Each row starts its screen for a result and then plays the app's enter
                // transition.
                Intent intent = new Intent(this, RegistActivity.class);
                startActivityForResult(intent, REQUEST_REGIST);
                AndroidUtils.activity_In(this);
                break;
            case R.id.ll_chosetype_company:
                Intent intent2 = new Intent(this, AppCompanySettedActivity.class);
                startActivityForResult(intent2, REQUEST_REGIST2);
                AndroidUtils.activity_In(this);
                break;
            case R.id.ll_chosetype_comperson:
                Intent intent3 = new Intent(this, ComRegisterActivity.class);
                startActivityForResult(intent3, REQUEST_REGIST3);
                AndroidUtils.activity_In(this);
                break;
        }
    }


    /**
     * 获取房源属性数据
     */
    private void getProperty() {
        // The wait dialog is shown before the request; onSuccess and onFailure dismiss it.
        super.showWaitDialog("", false, null);
        super.getSingleInfo("PublicAttr/houseAttrData", new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg,
                                  List<Map<String, String>> result) {
                // Stores the list under "ellaza_houseAttrData" for later screens. An existing
                // entry is simply replaced on each success.
                AndroidUtils.saveInfo(mContext,
                        "ellaza_houseAttrData", result);

                dismissDialog();
            }



            @Override
            public void onFailure(Context context, int code, String msg) {
                // The base failure handling runs first, then the dialog is dismissed and the
                // screen closes.
                super.onFailure(context, code, msg);
                dismissDialog();
                finish();
            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                // A transport error closes the screen directly.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here, so a successful registration from any of the three screens
        // also closes this chooser.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
