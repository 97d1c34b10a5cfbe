/*
 * Edits a single text value and posts it to the server: a contact phone, a spare phone, or one
 * member field chosen by a key. innitviews reads the intent's "type" extra, and setDefaultData
 * uses it to set the title, input type, starting text and the length limit allNum. A text watcher
 * enforces that limit while the user types. On save, the text is trimmed and saveData maps type to
 * an API name and parameter name and posts it. On a non-empty reply the screen shows the reply's
 * message, sets RESULT_OK and closes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SingleEditWriteActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.edt_cont)
    ClearEditTextTrue edtCont;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Either "1", "2" or "11". It is set once from the intent in innitviews and read again by
     * saveData to choose the endpoint.
     */
    private String type;
    /**
     * Parameter name posted for type "11". It also picks the title and limit in setDefaultData,
     * and stays null for other types.
     */
    private String key;
    /**
     * Maximum character count. The 300 default holds only when setDefaultData matches no case,
     * such as a type outside 1, 2, 11 or an unlisted key.
     */
    private int allNum = 300;

    /**
     * Default endpoint. saveData replaces it for each known type, so any other type posts here.
     */
    private String apiName = "PersonalData/editManageData";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_edit_write_layout);
        ButterKnife.bind(this);
        innitviews();
    }


    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);

        type = getIntent().getStringExtra("type");

        // Must run after type is read, since its switch depends on it. It also runs before the
        // watcher is attached, so the starting text set here is not checked against the limit.
        setDefaultData();

        // Focus is requested first so the keyboard opened next targets this field.
        edtCont.setFocusable(true);
        edtCont.requestFocus();

        //打开软键盘
        InputMethodManager inputManager = (InputMethodManager) edtCont.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so with the keyboard closed and the field
        // focused it opens.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        edtCont.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                String s = charSequence.toString();

                // Length counts UTF-16 chars, and empty text counts as 0.
                int curNum = 0;
                if (!TextUtils.isEmpty(s)) {
                    curNum = s.length();
                }
                // Over the limit, the text is cut back to its first allNum chars and the cursor
                // moves to the end. For example, with allNum 11, pasting a 13-digit number keeps
                // the first 11. The setText call fires this watcher again, but the new length
                // equals allNum, so it stops there.
                if (curNum > allNum) {
                    CommonUtils.showToast(mContext, "长度超出限制", Toast.LENGTH_SHORT);
                    edtCont.setText(s.substring(0, allNum));
                    edtCont.setSelection(allNum);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void setDefaultData() {

        // Types 1 and 2 prefill the field from the "content" extra, with a limit of 11 and a phone
        // keypad. Type 11 reads key and content, then sets the title, limit and input type per
        // key.
        switch (type){
            case "1":
                tvTitleName.setText("联系人手机号");
                edtCont.setHint("请输入");
                allNum = 11;
                edtCont.setInputType(InputType.TYPE_CLASS_PHONE);
                String content1 = getIntent().getStringExtra("content");
                edtCont.setText(AndroidUtils.getText(content1));
                break;

            case "2":
                tvTitleName.setText("备用手机号");
                edtCont.setHint("请输入");
                allNum = 11;
                edtCont.setInputType(InputType.TYPE_CLASS_PHONE);
                String content2 = getIntent().getStringExtra("content");
                edtCont.setText(AndroidUtils.getText(content2));
                break;

            /**
             * 提交单个字段的数据
             */
            case "11":
                // Read here because saveData later uses key as the posted parameter name.
                key = getIntent().getStringExtra("key");
                String content = getIntent().getStringExtra("content");
                edtCont.setText(AndroidUtils.getText(content));
                edtCont.setHint("请输入");
                // Limits range from 10 for names to 30 for the email. An unlisted key keeps the
                // layout's title and the 300 limit, though the content and hint above are still
                // applied.
                switch (key) {
                    case "nickname":
                        tvTitleName.setText("姓名");
                        allNum = 10;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "card":
                        tvTitleName.setText("身份证号");
                        allNum = 18;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "native_place":
                        tvTitleName.setText("籍贯");
                        allNum = 10;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "nation":
                        tvTitleName.setText("民族");
                        allNum = 10;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "graduate_school":
                        tvTitleName.setText("毕业院校");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "bank_account":
                        tvTitleName.setText("银行账户");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case "opening_bank":
                        tvTitleName.setText("开户银行");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "qq":
                        tvTitleName.setText("QQ号");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case "wechat":
                        tvTitleName.setText("微信号");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "mailbox":
                        tvTitleName.setText("电子邮箱");
                        allNum = 30;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "spare_tel":
                        tvTitleName.setText("备用电话");
                        allNum = 11;
                        edtCont.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    /**
                     * 家庭状况
                     */
                    case "residence_address":
                        tvTitleName.setText("现居地址");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "origin_address":
                        tvTitleName.setText("户口地址");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "parent_name":
                        tvTitleName.setText("父亲姓名");
                        allNum = 10;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "parent_tel":
                        tvTitleName.setText("父亲联系方式");
                        allNum = 11;
                        edtCont.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    case "mother_name":
                        tvTitleName.setText("母亲姓名");
                        allNum = 10;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "mother_tel":
                        tvTitleName.setText("母亲联系方式");
                        allNum = 11;
                        edtCont.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    case "contacts":
                        tvTitleName.setText("紧急联系人");
                        allNum = 10;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "contacts_tel":
                        tvTitleName.setText("紧急联系电话");
                        allNum = 11;
                        edtCont.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    case "relation":
                        tvTitleName.setText("与本人关系");
                        allNum = 20;
                        edtCont.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                }
                break;
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View view) {
        // The left title closes without saving, and save posts the field's current text.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // Trimming means leading and trailing spaces are never sent, and an all-space
                // entry is sent as an empty string.
                String data = edtCont.getEditableText().toString().trim();
                saveData(data);
                break;

            default:
                break;
        }
    }

    private void saveData(String data) {

        showWaitDialog("", false, null);

        Map<String, String> map = new HashMap<>();

        // Types 1 and 2 post to editManageData with fixed parameter names. Type 11 posts to
        // editMemberData under the key chosen in setDefaultData; for example, key "qq" with text
        // "12345" posts qq=12345.
        if ("1".equals(type)) {

            apiName = "PersonalData/editManageData";
            map.put("mobile", data);

        } else if ("2".equals(type)) {

            apiName = "PersonalData/editManageData";
            map.put("spare_mobile", data);

        } else if ("11".equals(type)) {

            apiName = "PersonalData/editMemberData";
            map.put(key, data);

        }

        // doPostRequest is inherited from BaseActivity, and the callback receives the raw reply
        // string.
        doPostRequest(apiName, map, new UnpagedReqStringCallback(){

            @Override
            public void onSuccess(Context context, int resultCode, String result) {

                // An empty reply leaves the screen open. Otherwise Gson parses the reply and its
                // message is shown. setResult is called before finish so the caller receives
                // RESULT_OK when the screen closes.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);

                    setResult(RESULT_OK);
                    finish();
                }
            }

        });
	}

}
