/*
 * Collects an application form for a mortgage record and posts it to
 * DeedMortgage/applyMortgageOut. The detail bean passed in as the "data" extra pre-fills the
 * borrower. The borrower and remark rows are edited on separate screens started for a result, and
 * onActivityResult writes their answers back onto tvBrowPerson (name as text, id as tag) and
 * tvRemark. saveMyData reads every field and stops with a toast at the first empty required one.
 * It strips commas from money values and sends the map; on a non-empty reply it sets RESULT_OK and
 * shows the server's message.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import cn.ellaza.agent.beans.ContractNewMyMortgageDetailBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请外做
 */
public class ContractNewMyMortgageApproveOutActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.tv_brow_person_hint)
    TextView tvBrowPersonHint;
    @Bind(R.id.tv_brow_person)
    TextView tvBrowPerson;
    @Bind(R.id.tv_my_assess_money_hint)
    TextView tvMyAssessMoneyHint;
    @Bind(R.id.edt_my_assess_money)
    ClearEditTextMoneyTrue edtMyAssessMoney;
    @Bind(R.id.tv_loan_money_hint)
    TextView tvLoanMoneyHint;
    @Bind(R.id.edt_loan_money)
    ClearEditTextMoneyTrue edtLoanMoney;
    @Bind(R.id.ll_bank_sign)
    LinearLayout llBankSign;
    @Bind(R.id.tv_outdo_user_hint)
    TextView tvOutdoUserHint;
    @Bind(R.id.edt_outdo_user)
    ClearEditTextTrue edtOutdoUser;
    @Bind(R.id.tv_outdo_phone_hint)
    TextView tvOutdoPhoneHint;
    @Bind(R.id.edt_outdo_phone)
    ClearEditTextTrue edtOutdoPhone;
    @Bind(R.id.tv_assess_money_hint)
    TextView tvAssessMoneyHint;
    @Bind(R.id.edt_assess_money)
    ClearEditTextMoneyTrue edtAssessMoney;
    @Bind(R.id.tv_loan_percent_hint)
    TextView tvLoanPercentHint;
    @Bind(R.id.edt_loan_percent)
    ClearEditTextTrue edtLoanPercent;
    @Bind(R.id.tv_loan_price_hint)
    TextView tvLoanPriceHint;
    @Bind(R.id.edt_loan_price)
    ClearEditTextMoneyTrue edtLoanPrice;
    @Bind(R.id.tv_bank_hint)
    TextView tvBankHint;
    @Bind(R.id.edt_bank)
    ClearEditTextTrue edtBank;
    @Bind(R.id.tv_get_price_hint)
    TextView tvGetPriceHint;
    @Bind(R.id.edt_get_price)
    ClearEditTextMoneyTrue edtGetPrice;
    @Bind(R.id.ll_outdo)
    LinearLayout llOutdo;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_save)
    TextView tvSave;
    //数据
    private ContractNewMyMortgageDetailBean detailBean;
    /**
     * Request codes for startActivityForResult. They only need to differ from each other, so that
     * onActivityResult can tell the borrower picker's answer from the remark editor's.
     */
    public static final int REQUEST_PERSON=0X10a;
    public static final int REQUEST_REMARK=0X99;

    /**
     * ButterKnife.bind must follow setContentView because the views exist only after inflation.
     * innitviews must follow bind because it dereferences the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_mymortgage_approveout_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Hides the title bar's right-hand items and wires the four clickable views to onClick. It
     * pre-fills the borrower only when the bean's mortgagor id is non-empty. Otherwise
     * tvBrowPerson has no tag, and saving asks the user to pick a borrower.
     */
    private void innitviews() {
        tvTitleName.setText("申请外做");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvBrowPerson.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        //数据
        detailBean=getIntent().getParcelableExtra("data");

        if(!TextUtils.isEmpty(detailBean.getMortgagor_id())){
            tvBrowPerson.setText(AndroidUtils.getText(detailBean.getMortgagor_name()));
            // The tag, not the displayed name, is what saveMyData sends as mortgagor_id.
            tvBrowPerson.setTag(detailBean.getMortgagor_id());
        }

        //控制输入小数点合法性
        edtLoanPercent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Re-reads the whole trimmed field text on each change instead of using s. Because
            // setText fires this watcher again, each correction it makes is checked again on the
            // next pass.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String salempr=edtLoanPercent.getText().toString().trim();
                // A leading point clears the field entirely, so typing ".5" leaves an empty box.
                if(!TextUtils.isEmpty(salempr)&&salempr.startsWith(".")){//在字符串的首位不能输入小数点
                    edtLoanPercent.setText("");
                    edtLoanPercent.setSelection(0);
                }else if(!TextUtils.isEmpty(salempr)&&salempr.contains(".")){
                    char[] charArray=salempr.toCharArray();
                    int cont=0;
                    for(int i=0;i<charArray.length;i++){
                        if(".".equals(String.valueOf(charArray[i]))){
                            cont++;
                        }
                    }
                    // A second point is handled by dropping the last character, e.g. "1.5."
                    // becomes "1.5". The cursor goes to the end of the shortened text but never
                    // past position 10.
                    if(cont>1){//如果小数点的个数超过1个则禁止输入小数点
                        String salprice=salempr.substring(0, salempr.length()-1);
                        edtLoanPercent.setText(salprice);
                        int maxSize=salprice.length();
                        if(maxSize>10){
                            maxSize=10;
                        }
                        edtLoanPercent.setSelection(maxSize);
                    }
                    // Allows at most two digits after the point. For "1.234" the point is at index
                    // 1, and 1+2=3 is less than 5-1=4, so the text is cut to "1.23". For "1.23", 3
                    // is not less than 3 and the text stays.
                    if(salempr.indexOf(".")+2<salempr.length()-1){//控制小数点后最多输入两位
                        String salprice=salempr.substring(0, salempr.length()-1);
                        edtLoanPercent.setText(salprice);
                        int maxSize=salprice.length();
                        if(maxSize>10){
                            maxSize=10;
                        }
                        edtLoanPercent.setSelection(maxSize);
                    }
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

    /**
     * Dispatches on view id; the title's left item closes the screen without saving anything.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save://保存
                saveMyData();
                break;
            case R.id.tv_remark://备注
                // The current remark is passed as "cont" so the editor opens with it, and the
                // edited text comes back under REQUEST_REMARK.
                String remarkStr=AndroidUtils.getText(tvRemark.getText().toString().trim());
                startActivityForResult(new Intent(mContext,AttendanceAddActivity.class)
                        .putExtra("cont",remarkStr)
                        .putExtra("type","113"),REQUEST_REMARK);
                break;
            case R.id.tv_brow_person://借款人
                // The picker is given the bean's deed_id, so it opens only when a bean with a
                // non-empty deed_id exists; otherwise the tap does nothing.
                if(detailBean!=null&&!TextUtils.isEmpty(detailBean.getDeed_id())){
                    startActivityForResult(new Intent(mContext,ContractNewSearchMenberActivity.class)
                            .putExtra("deed_id",detailBean.getDeed_id())
                            .putExtra("type","6"),REQUEST_PERSON);
                }
                break;
        }
    }
    /**
     * A result other than RESULT_OK, such as a cancelled editor or picker, leaves the current
     * remark and borrower as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){

            case REQUEST_REMARK:
                if(resultCode==Activity.RESULT_OK&&data!=null){
                    if(data.hasExtra("data")){
                        String content=data.getStringExtra("data");
                        tvRemark.setText(content);
                    }
                }
                break;
            case REQUEST_PERSON:
                if(resultCode==Activity.RESULT_OK&&data.hasExtra("data")){
                    KayMemberBean bean=data.getParcelableExtra("data");
                    // The chosen member's nickname is shown and its id replaces the tag, so the
                    // next save sends the newly picked borrower.
                    tvBrowPerson.setText(bean.getNickname());
                    tvBrowPerson.setTag(bean.getId());
                }
                break;
        }
    }

    //保存信息
    private void saveMyData() {
        // Checks run in screen order and return at the first gap, so each tap shows only one toast
        // and no request is sent until every required field is filled. The remark is the only
        // optional value.
        if(tvBrowPerson.getTag()==null){
            CommonUtils.showToast(mContext,"请选择借款人",Toast.LENGTH_SHORT);
            return;
        }
        String personStr=tvBrowPerson.getTag().toString();

        String myassessStr=edtMyAssessMoney.getText().toString().trim();
        if(TextUtils.isEmpty(myassessStr)){
            CommonUtils.showToast(mContext,"请输入我方评估金额",Toast.LENGTH_SHORT);
            return;
        }

        String loanStr=edtLoanMoney.getText().toString().trim();
        if(TextUtils.isEmpty(loanStr)){
            CommonUtils.showToast(mContext,"请输入我方贷款金额",Toast.LENGTH_SHORT);
            return;
        }
        String outName=edtOutdoUser.getText().toString().trim();
        if(TextUtils.isEmpty(outName)){
            CommonUtils.showToast(mContext,"请输入姓名",Toast.LENGTH_SHORT);
            return;
        }
        String outPhone=edtOutdoPhone.getText().toString().trim();
        if(TextUtils.isEmpty(outPhone)){
            CommonUtils.showToast(mContext,"请输入联系电话",Toast.LENGTH_SHORT);
            return;
        }
        String assessStr=edtAssessMoney.getText().toString().trim();

        if(TextUtils.isEmpty(assessStr)){
            CommonUtils.showToast(mContext,"请输入评估金额",Toast.LENGTH_SHORT);
            return;
        }
        String persentStr=edtLoanPercent.getText().toString().trim();
        if(TextUtils.isEmpty(persentStr)){
            CommonUtils.showToast(mContext,"请输入贷款成数",Toast.LENGTH_SHORT);
            return;
        }
        String loanPriceStr=edtLoanPrice.getText().toString().trim();
        if(TextUtils.isEmpty(loanPriceStr)){
            CommonUtils.showToast(mContext,"请输入贷款金额",Toast.LENGTH_SHORT);
            return;
        }
        String bankStr=edtBank.getText().toString().trim();

        if(TextUtils.isEmpty(bankStr)){
            CommonUtils.showToast(mContext,"请输入贷款银行",Toast.LENGTH_SHORT);
            return;
        }

        String getStr=edtGetPrice.getText().toString().trim();
        if(TextUtils.isEmpty(getStr)){
            CommonUtils.showToast(mContext,"请输入收费金额",Toast.LENGTH_SHORT);
            return;
        }
        String remarkStr=tvRemark.getText().toString().trim();
        // The post dialog is opened only after every check has passed, so a failed validation
        // never opens one.
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", detailBean.getDeed_id());
        params.put("mortgagor_id", personStr);
        params.put("mortgage_id", detailBean.getId());
        // Commas are removed from getGsonText's result, so if that result is "1,200,000" the value
        // sent is "1200000". The same treatment applies to every money field below.
        params.put("our_assess_price", AndroidUtils.getGsonText(myassessStr).replace(",", ""));//我方评估金额
        params.put("our_loan_price", AndroidUtils.getGsonText(loanStr).replace(",", ""));//我方贷款金额
        params.put("user_name", outName);//外做人员姓名
        params.put("mobile", outPhone);//外做人员联系方式
        params.put("assess_price", AndroidUtils.getGsonText(assessStr).replace(",", ""));//外做人员评估金额
        // loan_number takes the percent text as typed: unlike the money values, it goes through
        // neither getGsonText nor comma removal.
        params.put("loan_number", persentStr);//外做人员贷款成数
        params.put("loan_price", AndroidUtils.getGsonText(loanPriceStr).replace(",", ""));//外做人员贷款金额
        params.put("loan_bank", bankStr);//外做人员贷款银行
        params.put("charge_price", AndroidUtils.getGsonText(getStr).replace(",", ""));
        // When the remark is empty it is left out of the map altogether rather than sent as an
        // empty string.
        if(!TextUtils.isEmpty(remarkStr)){
            params.put("remark", remarkStr);//备注
        }

        doPostRequest("DeedMortgage/applyMortgageOut", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply is ignored: no result is set and no dialog is shown. Otherwise
                // RESULT_OK is set before the success dialog, so the caller receives it when this
                // screen closes.
                if(!TextUtils.isEmpty(result)){
                    ResultBean resultBean=new Gson().fromJson(result,ResultBean.class);
                    setResult(Activity.RESULT_OK);
                    ContractNewMyMortgageApproveOutActivity.this.showPostSucessDialog(resultBean.getMsg(),true);
                }
            }
        });
    }
}
