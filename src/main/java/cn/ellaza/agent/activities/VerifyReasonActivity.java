/*
 * Lets a reviewer pick an approval outcome, optionally decide whether to change the agent, type a
 * note, and submit the result to a server endpoint chosen by the intent's "type" extra. innitviews
 * reads the extras, builds the option lists and default selections, and wires the listeners. The
 * picker callbacks store the id of each choice in the tag of the text view that shows it. On save,
 * onClick copies those tags and the note into fields and calls saveReson, saveChange or
 * saveInvalid. Type "3" goes to the leave-exam endpoint, "2" to the change-verify endpoint, and
 * any other value, null included, to the house-verify endpoint.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.views.UIWheelNewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerifyReasonActivity extends BaseActivity implements View.OnClickListener {

    /**
     * innitviews overwrites this default with the intent extra, which is null when the extra is
     * absent; null then takes the house-verify branch everywhere.
     */
    private String type = "1";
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
    @Bind(R.id.tv_deel)
    TextView tvDeel;
    @Bind(R.id.tv_person_change)
    TextView tvPersonChange;
    @Bind(R.id.ll_is_change)
    LinearLayout llIsChange;
    @Bind(R.id.edt_cont)
    EditText edtCont;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Options for the outcome picker, built per type in innitviews; each id is the status value
     * later sent to the server.
     */
    private List<DefaultPickBean> sourceData;
    /**
     * Options for the change picker, with ids "1" and "2". It is only built when type is "2" and
     * show is "1", and the click handler only opens that picker under the same show condition.
     */
    private List<DefaultPickBean> showData;
    private String mId;
    /**
     * Both pickers are created anew on every click of their text view, so these fields only hold
     * the most recent instance.
     */
    private UIWheelNewView showPickView = null;
    private UIWheelNewView uiUserYearPickView = null;
    /**
     * Limit for the note. The counter turns red above it, but the text is neither trimmed nor kept
     * from being saved.
     */
    private int allNum = 300;

    /**
     * These four fields are read by the submit methods. status, content and showValue are filled
     * in onClick's save branch just before a submit is called.
     */
    private String status;
    private String show;
    private String content;
    private String showValue;

    private int colorRed;
    private int colorGray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_reason_layout);
        // Binding must come before innitviews, because innitviews dereferences the bound views
        // right away.
        ButterKnife.bind(this);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
        colorGray = getResources().getColor(R.color.new_gray_b4b4b4);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("审核");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvAll.setText("/"+ allNum);

        type = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("id");
        // Type "3": the outcome is pass "2" or reject "3", and the change and remark rows are
        // hidden.
        if ("3".equals(type)){
            llIsChange.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
            tvDeel.setText("通过");
            // The tag carries the default status id, so saving without ever opening the picker
            // still sends the pass value.
            tvDeel.setTag("2");
            sourceData = new ArrayList<>();
            sourceData.add(new DefaultPickBean("2","通过"));
            sourceData.add(new DefaultPickBean("3","驳回"));
        }else if ("2".equals(type)){
            show = getIntent().getStringExtra("show");
            tvDeel.setText("通过");
            tvDeel.setTag("2");
            sourceData = new ArrayList<>();
            sourceData.add(new DefaultPickBean("2","通过"));
            sourceData.add(new DefaultPickBean("-1","驳回"));
            if (!TextUtils.isEmpty(show) && "1".equals(show)){
                llIsChange.setVisibility(View.VISIBLE);
                llRemark.setVisibility(View.VISIBLE);
                tvPersonChange.setText("更换");
                tvPersonChange.setTag("1");
                showData = new ArrayList<>();
                showData.add(new DefaultPickBean("1","更换"));
                showData.add(new DefaultPickBean("2","不换"));
            }else{
                llIsChange.setVisibility(View.GONE);
                llRemark.setVisibility(View.GONE);
            }
        }else{
            // Any other type: the outcome is pass "1" or reject "-1", and both optional rows are
            // hidden.
            llIsChange.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
            tvDeel.setText("通过");
            tvDeel.setTag("1");
            sourceData = new ArrayList<>();
            sourceData.add(new DefaultPickBean("1","通过"));
            sourceData.add(new DefaultPickBean("-1","驳回"));
        }
        tvTitleLeft.setOnClickListener(this);
        tvDeel.setOnClickListener(this);
        tvPersonChange.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        (edtCont).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters on every edit. For example, 301 characters shows "301" in red,
                // while 300 shows "300" in gray.
                String cont = s.toString();
                int length = 0;
                if (!TextUtils.isEmpty(cont)){
                    length = cont.length();
                }
                tvNum.setText(""+length);
                if (length > allNum){
                    tvNum.setTextColor(colorRed);
                }else{
                    tvNum.setTextColor(colorGray);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // Reads the status id that the outcome picker left in the tag; after the picker's
                // clearData this is "", and that empty value is what gets sent.
                status = (String) tvDeel.getTag();
                content = edtCont.getText().toString();
                if ("3".equals(type)){
                    saveReson();
                }else if ("2".equals(type)){
                    // showValue is refreshed only when the change row applies; otherwise it keeps
                    // its previous value, which starts as null.
                    if (!TextUtils.isEmpty(show) && "1".equals(show)){
                        showValue = (String) tvPersonChange.getTag();
                    }
                    saveChange();
                }else{
                    saveInvalid();
                }
                break;
            case R.id.tv_deel:
                // The picker writes both its title and id back into tvDeel through the callback,
                // which is how save later finds the chosen status.
                uiUserYearPickView = new UIWheelNewView(VerifyReasonActivity.this, sourceData, tvDeel, false);
                uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView uiWheelNewView, View clickedView) {
                        tvDeel.setText(defaultPickBean.getTitle());
                        tvDeel.setTag(defaultPickBean.getId());
                        if ("2".equals(type)){
                            if (!TextUtils.isEmpty(show) && "1".equals(show)){
                                if ("-1".equals(defaultPickBean.getId())){ //若是选的不通过，不需要选择是否更换
                                    llIsChange.setVisibility(View.GONE);
                                }else{
                                    llIsChange.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void clearData() {
                        tvDeel.setText("");
                        tvDeel.setTag("");
                    }
                });
                uiUserYearPickView.showAtBottom(v);
                break;
            case R.id.tv_person_change:
                // Without show equal to "1" there is no change list, so the click does nothing.
                if (!TextUtils.isEmpty(show) && "1".equals(show)){
                    showPickView = new UIWheelNewView(VerifyReasonActivity.this, showData, tvPersonChange, false);
                    showPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView uiWheelNewView, View clickedView) {
                            tvPersonChange.setText(defaultPickBean.getTitle());
                            tvPersonChange.setTag(defaultPickBean.getId());
                        }

                        @Override
                        public void clearData() {
                            tvPersonChange.setText("");
                            tvPersonChange.setTag("");
                        }
                    });
                    showPickView.showAtBottom(v);
                }
                break;
        }
    }

    /**
     * Posts id and status to HouseVerify/exam, with the note under "reason" only when it is
     * non-empty. A progress dialog stays up until the request ends.
     */
    private void saveInvalid() {
        showPostDialog("",false);
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        if (!TextUtils.isEmpty(content)){
            params.put("reason", content);
        }
        params.put("status", status);
        postSubmit("HouseVerify/exam", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString, List<Map<String, String>> datas) {
                // Marks the screen's result as OK before the success dialog takes over, which
                // receives the raw response text.
                setResult(RESULT_OK);
                showPostSucessDialog(responseString, true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Closes the progress dialog before handing the error to the base callback's
                // handling.
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }

        });

    }
    /**
     * Same request flow as saveInvalid, but posts to Attend/leaveExamine and sends the note under
     * "content".
     */
    private void saveReson() {
        showPostDialog("",false);
        Map<String, String>  params = new HashMap<>();
        params.put("id", mId);
        if (!TextUtils.isEmpty(content)){
            params.put("content",content);
        }
        params.put("status", status);
        postSubmit("Attend/leaveExamine", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString, List<Map<String, String>> datas) {
                setResult(RESULT_OK);
                showPostSucessDialog(responseString, true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }

        });
    }

    /**
     * Posts to ChangeVerify/exam with the note under "remark", plus the agent decision when the
     * change row applies.
     */
    private void saveChange() {
        showPostDialog("",false);
        Map<String,String> params = new HashMap<>();
        params.put("id",mId);
        if (!TextUtils.isEmpty(content)){
            params.put("remark",content);
        }
        params.put("status",status);
        // With show equal to "1" and type "2", agent_status is added only for a non-reject
        // outcome. For example, status "2" with showValue "1" sends agent_status=1, while status
        // "-1" omits the key.
        if (!TextUtils.isEmpty(show) && "1".equals(show)){
            if ("2".equals(type)){
                if (!"-1".equals(status)){
                    params.put("agent_status",showValue);
                }
            }else{
                params.put("agent_status",showValue);
            }
        }

        postSubmit("ChangeVerify/exam", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString, List<Map<String, String>> datas) {
                setResult(RESULT_OK);
                showPostSucessDialog(responseString, true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }

        });
    }
}
