/*
 * Lets the user enter a company identifier and bind their account to that company in two server
 * round trips. While the user types, the save button's background switches between an active and a
 * gray look. Tapping save with non-empty text posts the identifier to Member/getCompanyName, and a
 * code of 200 opens a confirm dialog naming the returned company. Confirming posts the same
 * identifier to Member/bindCompany, toasts the server message and finishes with RESULT_OK. Leaving
 * through back or the title's left button asks first, and choosing to give up also finishes with
 * RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司绑定
 */

public class BindCompanyActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind in onCreate, so
     * they are usable only after that call.
     */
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
    @Bind(R.id.edt_num)
    ClearEditTextTrue edtNum;
    @Bind(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind can find the views, and innitviews
        // needs the bound fields, so these three calls must stay in this order.
        setContentView(R.layout.activity_bind_company_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        // This hides both right-hand title actions. The click listener set on tvTitleRight stays
        // attached, but the view is gone.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        tvTitleName.setText("公司绑定");
        tvSave.setOnClickListener(this);
        // The "is_bind" flag is stored as true as soon as the screen opens, before any lookup or
        // bind has run.
        PerferencesHelper.setInfo("is_bind", true);

        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only the background changes here. tvSave stays clickable while the field is
                // empty, and onClick is what skips empty input.
                if (s != null && s.length() > 0) {
                    tvSave.setBackgroundResource(R.drawable.btn_login);
                } else {
                    tvSave.setBackgroundResource(R.drawable.shape_gray_circle_px8);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void doBackDetail() {
        String[] button = {"放弃绑定", "继续绑定"};
        DialogMaker.showSimpleAlertDialog(mContext, "是否放弃绑定公司", "",
                button, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int clickIndex, Object tag) {
                        // Only the first button, index 0, closes the screen. Index 1 does nothing
                        // in this callback, so the user stays on the screen.
                        if (clickIndex == 0) {
                            // Giving up reports RESULT_OK to the caller, the same code a completed
                            // bind returns.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, false, true, null);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it always goes through the give-up
        // confirmation.
        doBackDetail();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:// 返回
                doBackDetail();
                break;
            case R.id.tv_save:
                // The text is sent untrimmed. Only a fully empty field is skipped, so input made
                // only of spaces still reaches the server.
                String mStr = edtNum.getText().toString();
                if (!TextUtils.isEmpty(mStr)) {
                    saveData(mStr);
                }
                break;

            default:
                break;
        }
    }

    private void saveData(final String content) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        // The same "ident" key and value are posted again by bindData once the user confirms.
        params.put("ident", content);
        doPostRequest("Member/getCompanyName", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int resultCode, String result) {
                // An empty response does nothing at all here, with no toast and no dialog.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean baseResultBean = new Gson().fromJson(result, BaseResultBean.class);
                    // Only code 200 counts as a match. In that case getMsg carries the company
                    // name for the dialog; for any other code the same message is toasted.
                    if (baseResultBean.getCode() == 200) {
                        String[] button = {"取消", "确定"};
                        // For example, a message of "X" gives the prompt "确定加入X公司".
                        DialogMaker.showSimpleAlertDialog(BindCompanyActivity.this.mContext, "确定加入" + baseResultBean.getMsg() + "公司", "",
                                button, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int clickIndex, Object tag) {
                                        // Index 1 is the confirm button. Index 0, the cancel
                                        // button, leaves the screen as it is.
                                        if (clickIndex == 1) {
                                            // content is the final parameter captured from
                                            // saveData, so the identifier that was looked up is
                                            // the one bound, even if the field was edited in
                                            // between.
                                            bindData(content);
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, false, true, null);
                    } else {
                        CommonUtils.showToast(BindCompanyActivity.this.mContext, baseResultBean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    private void bindData(String content) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("ident", content);
        doPostRequest("Member/bindCompany", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int resultCode, String result) {
                if (!TextUtils.isEmpty(result)) {
                    // The result code is not checked. Any non-empty response toasts its message
                    // and closes the screen with RESULT_OK.
                    BaseResultBean baseResultBean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(BindCompanyActivity.this.mContext, baseResultBean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }
}
