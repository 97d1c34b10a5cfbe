/*
 * Lets the user type a text against a shown character limit and saves it in a way chosen by the
 * type extra. innitviews reads the extras, sets the title, hint, starting text and limit, opens
 * the keyboard and attaches a watcher that keeps the character counter and its colour current. On
 * save, type 31 hands the text back to the caller in the result Intent, type 21 posts it as one
 * profile field through saveData, and any other type posts it against the deed id to an endpoint
 * picked by type. A successful post shows the server message, sets RESULT_OK and closes the
 * screen.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ContractNewFollowWriteActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.edt_cont)
    EditText edtCont;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Selects the title, hint, limit and save target; the follow-list screen passes its own type
     * here under the key type.
     */
    private String type;
    /**
     * Read from the id extra, which the follow-list screen fills with its deed_id.
     */
    private String deed_id;

    private int colorRed;//超过字数时字体颜色
    private int colorGray;//正常字体颜色
    /**
     * Limit shown after the counter; going over it only turns the counter red, and onClick does
     * not check it.
     */
    private int allNum = 300;//限定可输入字数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housefollow_write_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews(){

        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);
        type = getIntent().getStringExtra("type");
        deed_id = getIntent().getStringExtra("id");
        if ("6".equals(type)){
            tvTitleName.setText("结佣申请");
            edtCont.setHint("请输入结佣申请原因...");
        }else if ("9".equals(type)){
            tvTitleName.setText("撤单申请");
            edtCont.setHint("请输入撤单申请原因...");
        }else if ("21".equals(type)){
            // For type 21 the key extra names the profile field being edited and later becomes the
            // parameter name in saveData; it also picks the title and limit below.
            key = getIntent().getStringExtra("key");
            String content = getIntent().getStringExtra("content");
            edtCont.setText(AndroidUtils.getText(content));
            edtCont.setHint("请输入");

            if (!TextUtils.isEmpty(content)){
                tvNum.setText(""+content.length());
            }
            switch (key){
                case "content"://工作经历
                    tvTitleName.setText("工作经历");
                    allNum = 300;
                    break;
                case "hobby"://兴趣爱好
                    tvTitleName.setText("兴趣爱好");
                    allNum = 300;
                    break;
                case "note"://备注信息
                    tvTitleName.setText("备注信息");
                    allNum = 300;
                    break;
                case "remark"://个人介绍
                    tvTitleName.setText("个人介绍");
                    // remark is held to 30 characters while the other listed keys keep 300; an
                    // unlisted key keeps the default 300 and the layout's own title.
                    allNum = 30;
                    break;
            }
        }else if ("31".equals(type)){
            tvTitleName.setText("楼盘地址");
            edtCont.setHint("请输入");
            String cont = getIntent().getStringExtra("content");
            edtCont.setText(cont);
            tvNum.setText(""+cont.length());
            allNum = 50;
        }else {
            tvTitleName.setText("写跟进");
            edtCont.setHint("请输入跟进内容...");
        }
        // Written after the branches above so it shows the limit each type settled on, such as /50
        // for type 31.
        tvAll.setText("/"+allNum);
        // Both colours are loaded before the watcher is attached, since it reads them on every
        // change.
        colorRed = getResources().getColor(R.color.new_red_f74a27);
        colorGray = getResources().getColor(R.color.new_gray_b4b4b4);

        edtCont.setFocusable(true);
        edtCont.requestFocus();
        //开启软键盘
        InputMethodManager imm = (InputMethodManager) edtCont.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling the soft input shows the keyboard when it is hidden, so the focused field is
        // ready for typing as the screen opens.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        edtCont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Counts the chars of the whole text, so with a limit of 30, typing a 31st
                // character turns the count red and deleting it turns it gray again.
                String str = charSequence.toString();
                int num = 0;
                if (!TextUtils.isEmpty(str)){
                    num = str.length();
                }
                tvNum.setText(""+num);
                if (num > allNum){
                    tvNum.setTextColor(colorRed);
                }else {
                    tvNum.setTextColor(colorGray);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private String key;

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                String content = edtCont.getEditableText().toString().trim();
                // Type 31 saves nothing on the server: the trimmed text goes back to the caller as
                // the content extra, even when empty.
                if ("31".equals(type)){
                    Intent intent = new Intent();
                    intent.putExtra("content",content);
                    setResult(RESULT_OK,intent);
                    finish();
                    return;
                }
                // Type 21 goes straight to saveData, so it is not held to the non-empty check
                // below.
                if ("21".equals(type)){
                    saveData(content);
                    return;
                }

                if (TextUtils.isEmpty(content)){
                    CommonUtils.showToast(mContext,"内容不能为空!", Toast.LENGTH_SHORT);
                    return;
                }

                // The dialog appears only after validation passes, so an empty text returns with
                // no dialog open.
                showWaitDialog("",false,null);
                String url = "Deed/addTask";
                Map<String,String> params = new HashMap<>();
                params.put("deed_id",deed_id);
                // Types 6 and 9 post to their own endpoints without a type parameter; any other
                // type goes to Deed/addTask with its type.
                if ("6".equals(type)){
                    url = "DeedCommission/apply_commission";
                }else if ("9".equals(type)){
                    url = "deedUndo/add_undo";
                }else if ("21".equals(type)){
                    return;
                }else {
                    params.put("type",type);
                }
                params.put("content",content);
                doPostRequest(url,params,new UnpagedReqStringCallback(){
                    @Override
                    public void onSuccess (Context context,int statusCode, String response) {
                        // An empty response body leaves the screen open with no message; otherwise
                        // the server's msg is shown and RESULT_OK tells the follow-list screen to
                        // reload.
                        if (!TextUtils.isEmpty(response)) {
                            ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                            CommonUtils.showToast(mContext,resultBean.getMsg(), Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    private void saveData(String content){
        showWaitDialog("",false,null);
        Map<String,String> params = new HashMap<>();
        // The field name from the key extra is used as the parameter name, so one call sends only
        // that single profile field.
        params.put(key,content);
        doPostRequest("PersonalData/editMemberData",params,new UnpagedReqStringCallback(){
            @Override
            public void onSuccess (Context context,int statusCode, String response) {
                if (!TextUtils.isEmpty(response)) {
                    ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                    CommonUtils.showToast(mContext,resultBean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

}
