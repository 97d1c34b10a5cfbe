/*
 * Single-field text editor screen. The "type" intent extra picks its title, hint, empty-field
 * toast and character limit, and the "cont" extra can prefill it. A TextWatcher keeps the
 * character counter in step with the field and turns it red past the limit. On save the text is
 * checked, then either posted to "WorkLog/addWork" (type "1"), posted to "Deed/editDeedContent"
 * with the "deed_id" extra (types "111" and "112"), or returned to the caller in the "data" result
 * extra. ButterKnife binds the views in onCreate before innitviews uses them.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceAddActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.edt_cont)
    EditText edtCont;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_save)
    TextView tvSave;

    private String type; //1写日志, 2报备原因
    /**
     * Toast text shown when save is pressed on an empty field; it stays null for a type that
     * matches no branch in innitviews.
     */
    private String tostStr;
    private String content = "";
    private int allNum = 1000; //最大字符数
    /**
     * Counter colors are resolved once in onCreate, and the text watcher reuses them on each
     * change.
     */
    private int colorRed;
    private int colorGray;
    /**
     * Set only for types "11", "111", "12" and "112"; saveContractData sends it as the "deed_id"
     * parameter.
     */
    private String deed_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_attendance_layout);
        // Binding must come before innitviews, which uses every bound field.
        ButterKnife.bind(this);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
        colorGray = getResources().getColor(R.color.new_gray_b4b4b4);
        innitviews();
    }

    @Override
    public void initData() {

    }

    private void innitviews() {
        // Each branch below sets the title, toast text and hint. Most also prefill from "cont",
        // and some change allNum. An unmatched type keeps the layout's hint, allNum 1000 and an
        // empty content.
        type = getIntent().getStringExtra("type");
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvNum.setText("0");
        // Type "1" has no prefill, so content stays "" and the counter starts at 0.
        if ("1".equals(type)) {
            tvTitleName.setText("写日志");
            tostStr = "请输入日志内容";
            edtCont.setHint("请输入日志内容...");
        } else if ("3".equals(type)) {
            tvTitleName.setText("请假事由");
            tostStr = "请输入请假事由";
            edtCont.setHint("请输入请假事由...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
        } else if ("33".equals(type)) {
            tvTitleName.setText("外勤备注");
            tostStr = "请输入外勤备注";
            edtCont.setHint("请输入外勤备注...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
        } else if ("2".equals(type)) {
            tvTitleName.setText("报备原因");
            tostStr = "请输入报备原因";
            edtCont.setHint("请输入报备原因...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
        } else if ("11".equals(type) || "111".equals(type)) {
            deed_id = getIntent().getStringExtra("deed_id");
            tvTitleName.setText("附加条款");
            tostStr = "请输入附加条款";
            edtCont.setHint("请输入附加条款...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
        } else if ("12".equals(type) || "112".equals(type)) {
            deed_id = getIntent().getStringExtra("deed_id");
            tvTitleName.setText("备注信息");
            tostStr = "请输入备注信息";
            edtCont.setHint("请输入备注信息...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
        } else if ("13".equals(type)) {
            tvTitleName.setText("联系地址");
            tostStr = "请输入联系地址";
            edtCont.setHint("请输入联系地址...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
            // Address types cap input at 50 characters, so the counter shows "/50" and save
            // rejects a 51-character entry.
            allNum = 50;
        } else if ("14".equals(type)) {
            tvTitleName.setText("房源地址");
            tostStr = "请输入房源地址";
            edtCont.setHint("请输入房源地址...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
            allNum = 50;
        } else if ("113".equals(type)) {
            tvTitleName.setText("备注");
            tostStr = "请输入备注信息";
            edtCont.setHint("请输入备注信息...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
            allNum = 300;
        } else if ("114".equals(type)) {
            tvTitleName.setText("任务内容");
            tostStr = "请输入任务内容";
            edtCont.setHint("请输入任务内容...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
            allNum = 1000;
        } else if ("115".equals(type)) {
            tvTitleName.setText("撤单原因");
            tostStr = "请输入撤单原因";
            edtCont.setHint("请输入撤单原因...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
            allNum = 300;
        } else if ("116".equals(type)) {
            tvTitleName.setText("结佣原因");
            tostStr = "请输入结佣原因";
            edtCont.setHint("请输入结佣原因...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
            allNum = 300;
        } else if ("5".equals(type)) {
            tvTitleName.setText("商铺地址");
            tostStr = "请输入商铺地址";
            edtCont.setHint("请输入商铺地址...");
            content = getIntent().getStringExtra("cont");
            edtCont.setText(content);
            allNum = 50;
        }
        // Runs before the watcher is attached, so the initial count is set here. A "cont" of "abc"
        // shows "3" and places the cursor after the last character. isEmpty also covers a missing
        // extra, which leaves content null.
        if (!TextUtils.isEmpty(content)) {
            tvNum.setText(content.length() + "");
            edtCont.setSelection(content.length());
        }
        tvAll.setText("/" + allNum);
        // The watcher only counts and does not block input. With allNum 300, typing the 301st
        // character turns the counter red, and onClick then refuses to save.
        edtCont.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = s.toString();
                int num = 0;
                if (!TextUtils.isEmpty(str)) {
                    num = str.length();
                }
                tvNum.setText(num + "");
                // Strictly greater, so exactly allNum characters stays gray and also passes
                // onClick's length check.
                if (num > allNum) {
                    tvNum.setTextColor(colorRed);
                } else {
                    tvNum.setTextColor(colorGray);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // This local shadows the content field, which still holds the prefilled text.
                String content = edtCont.getEditableText().toString();
                if (TextUtils.isEmpty(content)) {
                    // Types "114" and "5" may be saved empty and continue with an empty string.
                    // Every other type stops here and shows its tostStr toast.
                    if ("114".equals(type) || "5".equals(type)) {
                        content = "";
                    } else {
                        CommonUtils.showToast(mContext, tostStr, Toast.LENGTH_SHORT);
                        return;
                    }
                } else if (allNum < content.length()) {
                    CommonUtils.showToast(mContext, "超过最大字数限制", Toast.LENGTH_SHORT);
                    return;
                }
                if("1".equals(type)){
                    saveData(content);
                }else if("111".equals(type) || "112".equals(type)){
                    saveContractData(content);
                }else {
                    // Types with no server call, including "11" and "12", return the text in the
                    // "data" extra with RESULT_OK and close the screen.
                    Intent intent = new Intent();
                    intent.putExtra("data", content);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    //保存日志
    private void saveData(String content) {
        // The progress dialog is shown before the request. onSuccess moves on to the success
        // dialog, and onError dismisses the progress dialog first.
        showPostDialog("", false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        postSubmit("WorkLog/addWork", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int typeCode, String msg, List<Map<String, String>> list) {
                // RESULT_OK is set without a data intent, so the caller learns only that the log
                // was saved, not its text.
                setResult(RESULT_OK);
                showPostSucessDialog(msg, true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
                // The progress dialog is dismissed before delegating, so the base error handling
                // runs with no dialog left open.
                super.onError(context, statusCode, responseString, throwable);
            }
        });
    }

    //合同附加条款和备注信息
    private void saveContractData(String content){
        showPostDialog("", false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id",deed_id);
        params.put("content", content);
        // Only "111" and "112" reach this method from onClick, so "111" sends server type "1" and
        // "112" sends "2".
        if("111".equals(type)){
            params.put("type","1");
        }else {
            params.put("type","2");
        }
        postSubmit("Deed/editDeedContent", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int typeCode, String msg, List<Map<String, String>> list) {
                // As with the log save, the caller gets RESULT_OK with no data; the edited text
                // goes only to the server.
                setResult(RESULT_OK);
                showPostSucessDialog(msg, true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }
        });
    }

}
