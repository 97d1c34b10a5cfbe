/*
 * Screen for creating a share circle from a name and an introduction. The name field's text
 * listener turns the submit button on or off through the click flag. A submit tap that passes that
 * flag and a non-blank trimmed name opens a confirm dialog. Confirming posts both values to
 * share/createGroup. A non-empty response marks the activity result as RESULT_OK before a success
 * dialog is shown.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建分享圈
 */
public class CreateShareCircleActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tvUp)
    TextView mTvUp;
    @Bind(R.id.edCircleName)
    EditText mEdCircleName;
    @Bind(R.id.edCircleIntroduction)
    EditText mEdCircleIntroduction;

    /**
     * Gate for the submit button. afterTextChanged sets it from the name's length, and onClick
     * checks it before upCreate runs.
     */
    private boolean click=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_share_circle);
        ButterKnife.bind(this);
        initComponents();
    }

    /**
     * Registers this activity as the click listener for the back and submit views and as the text
     * watcher for the name field, so both roles are handled by the overrides below.
     */
    private void initComponents() {
        mTvTitleName.setText(R.string.create_share_circle);
        mTvTitleLeft.setOnClickListener(this);
        mTvUp.setOnClickListener(this);
        click=false;
        mEdCircleName.addTextChangedListener(this);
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
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.tvUp:
                // When click is false, for example while the name is empty or one character long,
                // the tap is ignored and nothing is validated.
                if(click)
                upCreate();
                break;
        }
    }

    /**
     * 提交创建
     */
    private void upCreate() {

        // Both values are trimmed here, while the button gate tests the raw text. Two spaces
        // therefore enable the button, but they reach the empty-name toast below.
        final String circleName=mEdCircleName.getText().toString().trim();
        final String circleIntroduction=mEdCircleIntroduction.getText().toString().trim();

        if(TextUtils.isEmpty(circleName)){
            CommonUtils.showToast(mContext,"请输入共享圈名称",Toast.LENGTH_SHORT);
        }else {


            String title = "是否创建圈“" + circleName + "”";
            String msg = "";
            String[] btns = new String[]{"取消", "确定"};
            // Button index 1 is the second label, "确定". Only that index starts the request, and
            // any other index dismisses the dialog.
            DialogMaker.showNewAlertInDialog(mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    if (position == 1) {
                        createCircle(circleName, circleIntroduction);
                    } else {
                        dialog.dismiss();
                    }
                }
                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {

                }
            }, true, true, null, R.mipmap.icon_warn);
        }



    }

    /**
     * Sends the title and remark as form parameters. A blocking progress dialog is shown before
     * the post starts.
     */
    private void createCircle(String circleName, String circleIntroduction) {
        Map<String, String> params = new HashMap<>();
        params.put("title", circleName);
        params.put("remark", ""+circleIntroduction);

        showPostDialog("", false);

        doPostRequest("share/createGroup", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // With a non-empty body, the JSON is parsed into ResultBean so its message can be
                // shown, and RESULT_OK is set for the calling screen. An empty body still shows
                // the success dialog, with an empty message, but leaves the result unset.
                if (!TextUtils.isEmpty(responseString)) {
                    Gson gson = new Gson();
                    ResultBean bean = gson.fromJson(responseString, ResultBean.class);
                    setResult(RESULT_OK);
                    showPostSucessDialog(bean.getMsg(), true);
                } else {
                    showPostSucessDialog("", true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString,Throwable throwable) {

            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The test is strictly greater than one. "a" keeps the gray background with click false,
        // while "ab" switches to the blue border and sets click true.
        if(s.toString().length()>1){
            mTvUp.setBackgroundResource(R.drawable.shape_blue_border4);
            click=true;
        }else{
            mTvUp.setBackgroundResource(R.drawable.shape_gray_rounded6);
            click=false;
        }
    }
}
