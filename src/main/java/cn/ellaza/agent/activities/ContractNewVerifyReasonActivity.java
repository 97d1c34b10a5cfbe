/*
 * A form for acting on one audit record, whose mode comes from the bean's is_exam value. "2"
 * withdraws, "3" confirms an expense, "4" confirms receipt, and any other value opens a review
 * with a pass/reject picker. On save, withdraw and review post a status to "DeedExam/exam", while
 * the two confirmations post a type to "DeedExam/add_expend". A successful post sets RESULT_OK and
 * shows the success dialog, while an error closes the progress dialog and hands off to the base
 * handler. A live counter beside the note turns red once the text passes the limit.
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
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.views.UIWheelNewView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractNewVerifyReasonActivity extends BaseActivity implements View.OnClickListener {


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
    @Bind(R.id.tv_deel_hint)
    TextView tvDeelHint;
    @Bind(R.id.edt_cont)
    EditText edtCont;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * A new picker is created on each tap of the result field.
     */
    private UIWheelNewView uiUserYearPickView = null;
    /**
     * The limit is only displayed and used to recolour the counter; saving does not check it.
     */
    private int allNum = 300;

    /**
     * This must be passed in the intent under "data", because innitviews and onClick read it
     * without a null check.
     */
    private ContractNewVerifyBean verifyBean;

    //填写内容
    private String content;
    /**
     * Set just before saveInvalid and sent as its "status" parameter.
     */
    private String status;
    //设置字体颜色
    private int colorRed,colorGray;

    //设置默认数据
    private List<DefaultPickBean> sourceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_verify_reason_layout);
        ButterKnife.bind(this);
        // Both counter colours are resolved once here and reused on every text change.
        colorRed = getResources().getColor(R.color.new_red_f74a27);
        colorGray = getResources().getColor(R.color.new_gray_b4b4b4);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        // With the limit of 300 this label reads "/300", next to the live count.
        tvAll.setText("/"+allNum);

        verifyBean = getIntent().getParcelableExtra("data");
        // The mode check here and the one in onClick must use the same is_exam values, or the
        // screen and the request will disagree.
        if("2".equals(verifyBean.getIs_exam())){
            tvTitleName.setText("撤回");
            tvDeel.setVisibility(View.GONE);
            tvDeelHint.setVisibility(View.VISIBLE);
            tvDeelHint.setText("撤回申请");
            edtCont.setHint("请输入备注信息");
        }else if("3".equals(verifyBean.getIs_exam())){
            tvTitleName.setText("确认已支出");
            tvDeel.setVisibility(View.GONE);
            tvDeelHint.setVisibility(View.VISIBLE);
            tvDeelHint.setText("确认已支出");
            edtCont.setHint("请输入备注信息");
        }else if("4".equals(verifyBean.getIs_exam())){
            tvTitleName.setText("确认已到账");
            tvDeel.setVisibility(View.GONE);
            tvDeelHint.setVisibility(View.VISIBLE);
            tvDeelHint.setText("确认已到账");
            edtCont.setHint("请输入备注信息");
        }else{
            // Review mode is the only one that builds sourceData and shows tvDeel, so the picker
            // can only be opened here.
            tvTitleName.setText("审核");
            tvDeel.setVisibility(View.VISIBLE);
            tvDeelHint.setVisibility(View.GONE);
            edtCont.setHint("请输入审核原因");

            tvDeel.setText("通过");
            // The tag holds the id that save sends as status, and it defaults to "1" to match the
            // "通过" text.
            tvDeel.setTag("1");
            sourceData = new ArrayList<>();
            sourceData.add(new DefaultPickBean("1","通过"));
            sourceData.add(new DefaultPickBean("2", "驳回"));
        }

        tvTitleLeft.setOnClickListener(this);
        tvDeel.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        edtCont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the string's length; for example, 301 characters show "301" in red
                // and 300 show it in gray.
                String value = s.toString();
                int num = 0;
                if(!TextUtils.isEmpty(value)){
                    num = value.length();
                }
                tvNum.setText(""+num);
                if(num > allNum){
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // The note is read at save time, so whatever is in the field at that moment is
                // sent.
                content = edtCont.getText().toString();
                if("2".equals(verifyBean.getIs_exam())){
                    //取消审核
                    status = "4";
                    saveInvalid();
                }else if("3".equals(verifyBean.getIs_exam())){
                    //确认支出
                    saveOut("1");
                }else if("4".equals(verifyBean.getIs_exam())){
                    //确认到账
                    saveOut("2");
                }else{
                    //审核
                    status = (String) tvDeel.getTag();
                    saveInvalid();
                }
                break;
            case R.id.tv_deel:
                // 审核结果选择器
                uiUserYearPickView = new UIWheelNewView(this, sourceData, tvDeel, false);
                uiUserYearPickView
                        .setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                            @Override
                            public void fetchDataBean(DefaultPickBean data,
                                                      UIWheelNewView wheelView, View view) {
                                tvDeel.setText(data.getTitle());
                                tvDeel.setTag(data.getId());
                            }

                            @Override
                            public void clearData() {
                                // Clearing empties both the label and the tag, so a save
                                // afterwards sends an empty status.
                                tvDeel.setText("");
                                tvDeel.setTag("");
                            }
                        });
                uiUserYearPickView.showAtBottom(view);
                break;
        }
    }


    /**
     * 保存 取消审核、 通过或者驳回
     */
    private void saveInvalid() {
        // The progress dialog stays up until the callback; the error path dismisses it here.
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        // Optional fields are added only when non-empty, while status is always sent.
        if (!TextUtils.isEmpty(content)) {//内容
            params.put("content", content);
        }
        params.put("status", status);

        if (!TextUtils.isEmpty(verifyBean.getDeed_id())) {
            params.put("deed_id", verifyBean.getDeed_id());
        }
        if (!TextUtils.isEmpty(verifyBean.getTarget_id())) {//目标id
            params.put("target_id", verifyBean.getTarget_id());
        }
        if (!TextUtils.isEmpty(verifyBean.getType())) {
            params.put("type", verifyBean.getType());
        }

        if (!TextUtils.isEmpty(verifyBean.getCom_type())) {
            params.put("com_type", verifyBean.getCom_type());
        }
        postSubmit("DeedExam/exam", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString, List<Map<String, String>> objects) {
                // The result is set before the dialog so the caller receives RESULT_OK however
                // this screen closes afterwards.
                setResult(RESULT_OK);//设置返回值
                showPostSucessDialog(responseString, true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The progress dialog is dismissed before the base handler deals with the error.
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }
        });
    }


    /**
     * 确认支出或者到账
     */
    private void saveOut(final String type) {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(content)) {//内容
            params.put("content", content);
        }
        if (!TextUtils.isEmpty(verifyBean.getId())) {
            // The record's own id is sent as exam_id here, unlike saveInvalid, which sends deed_id
            // and target_id.
            params.put("exam_id", verifyBean.getId());
        }
        params.put("type", type);//type 1支出 2到账

        postSubmit("DeedExam/add_expend", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString, List<Map<String, String>> objects) {
                // Success is handled the same way as in saveInvalid.
                setResult(RESULT_OK);//设置返回值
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
