/*
 * Runs the registration screen: the user picks province, city, district and business circle
 * through picker activities, fills in a resume with two identity-card photos in another activity,
 * requests an SMS code and submits. Each picked value comes back through onActivityResult and is
 * kept as the view's text for display and as its tag for the id; validation and the final request
 * read only the tags. Submission is a fixed chain: submit validates the fields and uploads the
 * front photo through upFile, the first upload's success uploads the back photo, and the second
 * success calls resger, which posts the registration form. A 60-second countdown holds the code
 * button disabled between SMS requests and is cancelled on request errors and in onDestroy.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.PickHttpBean;
import cn.ellaza.agent.beans.ResumeBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.TimeCountUtils;
import cn.ellaza.agent.views.UIWheelPickerView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 注册
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener, TimeCountUtils.TimeCountLintener {

    /**
     * Request code for the resume screen; it must differ from the picker request codes 29 to 33 so
     * onActivityResult can tell the results apart.
     */
    private static final int INT_RESUME = 1252;

    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.rg_type)
    RadioGroup mRgType;
    @Bind(R.id.tv_company)
    TextView mTvCompany;
    @Bind(R.id.btn_into)
    Button mBtnInto;
    @Bind(R.id.ll_enterprise)
    LinearLayout mLlEnterprise;
    @Bind(R.id.view_line)
    View mViewLine;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.tv_area)
    TextView mTvArea;
    @Bind(R.id.tv_areaid)
    TextView mTvAreaid;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_validatecode)
    EditText mEtValidatecode;
    @Bind(R.id.btn_getcode)
    TextView mBtnGetcode;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.cb_argument)
    CheckBox mCbArgument;
    @Bind(R.id.tv_argument)
    TextView mTvArgument;
    @Bind(R.id.btn_regist)
    Button mBtnRegist;
    @Bind(R.id.tv_province)
    TextView mTvProvince;
    @Bind(R.id.tv_person_cont)
    RelativeLayout tvPersonCont;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.rb_personal)
    RadioButton rbPersonal;
    @Bind(R.id.rb_enterprise)
    RadioButton rbEnterprise;
    @Bind(R.id.et_extensioncode)
    EditText etExtensioncode;
    @Bind(R.id.et_recommend_code)
    EditText etRecommendCode;
    @Bind(R.id.ll_recommend_code)
    LinearLayout llRecommendCode;


    /**
     * Mirrors the type radio group: the listener sets it true when the enterprise option is
     * checked, the same moment the enterprise row and divider are shown.
     */
    private boolean isEnterprise = false;
    /**
     * Created in initComponents with a 60000 ms span and a 1000 ms step; onDestroy and both error
     * callbacks call cancel on it, so it must exist before any of them can run.
     */
    private TimeCountUtils timeCountUtils = null;

    private UIWheelPickerView uiWheelPickerView = null;
    /**
     * Parallel arrays filled in initComponents from the cached invitation list, where index i of
     * the names belongs with index i of the ids; both stay null when that list is empty or fails
     * to parse.
     */
    private String[] sourceData;
    private String[] sourceDataId;
    /**
     * Trimmed text of the extension code field, captured by submit after validation; resger sends
     * it as the invitation number only when it is non-empty.
     */
    private String source="";

    //身份证信息
    private ResumeBean resumeBean;
    /**
     * Counts successful photo uploads within one submission: submit resets it to 0, upFile's
     * success raises it to 1 after the front photo and to 2 after the back photo.
     */
    private int httpUpTag = 0;
    /**
     * Server values returned by the front and back uploads; resger stops with a toast if either is
     * empty.
     */
    private String imgUpBackFont;
    private String imgUpBackBack;
    /**
     * Filled by submit from the code field so the emptiness check has a value to test; resger
     * reads the code field again on its own.
     */
    private String validateCode="";

    /**
     * One listener serves every clickable view registered in initComponents and dispatches on the
     * view id. The picker cases send the current tag (or an empty string when none) as the "id"
     * extra and each use their own request code, which onActivityResult maps back to the field to
     * fill.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft: {
                finish();
                AndroidUtils.activity_Out(mContext);
            }
            break;
            case R.id.tv_company: {
                startActivityForResult(new Intent(mContext, PickListActivity.class).putExtra("data", new PickHttpBean("base/company", getString(R.string.rg_pickcompany))), 29);
            }
            break;
            case R.id.tv_city:
                // Each step of the region chain needs the previous step's tag, because the picker
                // is asked for areas whose pid equals that tag; with the default province tag set
                // in initComponents, the city list opens without any province being picked first.
                if (mTvProvince.getTag() == null) {
                    CommonUtils.showToast(getApplicationContext(), R.string.rg_pleasepick_province, Toast.LENGTH_SHORT);
                    return;
                }
                startActivityForResult(new Intent(mContext, PickListActivity2.class).putExtra("type", 1).putExtra("data", new PickHttpBean("publicAttr/areaList", "请选择所在城市", true, "pid", mTvProvince.getTag().toString())).putExtra("id", mTvCity.getTag() == null ? "" : mTvCity.getTag().toString()), 30);
                break;
            case R.id.tv_area: {
                // The district picker is queried with the city tag as pid, so it cannot open
                // before a city has been chosen.
                if (mTvCity.getTag() == null) {
                    CommonUtils.showToast(getApplicationContext(), "请先选择所在城市", Toast.LENGTH_SHORT);
                    return;
                }
                startActivityForResult(new Intent(mContext, PickListActivity2.class).putExtra("data", new PickHttpBean("publicAttr/areaList", getString(R.string.rg_pleasepick_area), true, "pid", mTvCity.getTag().toString())).putExtra("type", 2).putExtra("id", mTvArea.getTag() == null ? "" : mTvArea.getTag().toString()), 31);
            }
            break;
            case R.id.btn_getcode:

                // The network check comes before getValidateCode so that no countdown starts while
                // offline.
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showToast(mContext, "网络异常", Toast.LENGTH_SHORT);
                    return;
                }
                getValidateCode();
                break;
            case R.id.tv_argument: {
                Intent intent = new Intent(this, WebComActivity.class);
                intent.putExtra("title", "栖息鸟服务商网络服务使用协议");
                intent.putExtra("type", "1");
                intent.putExtra("data", getResources().getString(R.string.server_addr) + "/api/agreement/yhzcxy");
                startActivity(intent);
                AndroidUtils.activity_In(this);
            }
            break;
            case R.id.btn_regist:
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    CommonUtils.showToast(mContext, "网络异常", Toast.LENGTH_SHORT);
                    return;
                }
                submit(mTvTitle);

                break;
            case R.id.btn_into:
                CommonUtils.showToast(mContext, R.string.come_soon, Toast.LENGTH_SHORT);
                break;
            case R.id.tv_province: {
                startActivityForResult(new Intent(mContext, PickListActivity.class).putExtra("data", new PickHttpBean("publicAttr/areaList", getString(R.string.rg_pickprovince))).putExtra("id", mTvProvince.getTag() == null ? "" : mTvProvince.getTag().toString()), 33);
            }
            break;
            case R.id.tv_areaid: {
                // Besides the district tag as pid, this passes the city tag as "choosecity"; it
                // relies on the city tag already being set, which the district picker required
                // before a district could be chosen.
                if (mTvArea.getTag() == null) {
                    CommonUtils.showToast(getApplicationContext(), "请先选择区域", Toast.LENGTH_SHORT);
                    return;
                }
                startActivityForResult(new Intent(mContext, PickListActivity.class).putExtra("type", 3).putExtra("choosecity", mTvCity.getTag().toString()).putExtra("data", new PickHttpBean("publicAttr/areaList", getString(R.string.rg_pleasepick_areaid), true, "pid", mTvArea.getTag().toString())).putExtra("id", mTvAreaid.getTag() == null ? "" : mTvAreaid.getTag().toString()), 32);

            }
            break;
            case R.id.tv_person_cont:
                // Hands the current resumeBean, null on the first visit, to the resume editor; the
                // returned resume replaces it under INT_RESUME.
                Intent i = new Intent(this, CreateResumeActivity.class);
                i.putExtra("data", resumeBean);
                startActivityForResult(i, INT_RESUME);
                AndroidUtils.activity_In(this);
                break;
        }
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
    protected void onDestroy() {
        // Stops the countdown so it no longer drives onTick and onFinish on the button once the
        // screen is gone.
        timeCountUtils.cancel();
        super.onDestroy();
    }


    /**
     * startActivityForResult回调，接收选择结果和个人简历
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or resume screen leaves every field as it was.
        if (RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {

            //所属公司
            case 29:
                // Each picker case stores the title as the visible text and the id as the tag; the
                // tag is what the next picker, submit and resger read.
                if (data.hasExtra("data")) {
                    DefaultPickBean bean = data.getParcelableExtra("data");
                    mTvCompany.setText(bean.getTitle());
                    mTvCompany.setTag(bean.getId());
                }
                break;

            case 30:
                // A new city invalidates the district and business circle chosen under the old
                // one, so both texts and tags are cleared and must be picked again; otherwise
                // resger could send a district belonging to another city.
                if (data.hasExtra("data")) {
                    DefaultPickBean bean = data.getParcelableExtra("data");
                    mTvCity.setText(bean.getTitle());
                    mTvCity.setTag(bean.getId());
                    mTvArea.setText("");
                    mTvArea.setTag(null);
                    mTvAreaid.setText("");
                    mTvAreaid.setTag(null);
                }
                break;

            //区域
            case 31:
                // A new district clears only the business circle below it; the city stays.
                if (data.hasExtra("data")) {
                    DefaultPickBean bean = data.getParcelableExtra("data");
                    mTvArea.setText(bean.getTitle());
                    mTvArea.setTag(bean.getId());
                    mTvAreaid.setText("");
                    mTvAreaid.setTag(null);
                }
                break;

            //商圈
            case 32:
                if (data.hasExtra("data")) {
                    DefaultPickBean bean = data.getParcelableExtra("data");
                    mTvAreaid.setText(bean.getTitle());
                    mTvAreaid.setTag(bean.getId());
                }
                break;
            //省份
            case 33:
                if (data.hasExtra("data")) {
                    DefaultPickBean bean = data.getParcelableExtra("data");
                    mTvProvince.setText(bean.getTitle());
                    mTvProvince.setTag(bean.getId());
                }
                break;

            case INT_RESUME:
                // Replaces the whole resume; submit refuses to go on until this has been set at
                // least once.
                resumeBean = (ResumeBean) data.getSerializableExtra("data");
                break;
        }
    }

    //获取验证码
    private void getValidateCode() {
        // Validates the phone number, starts the countdown, then posts the number to
        // public/sendsms while a wait dialog shows.
        String phone = mEtPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            CommonUtils.showToast(mContext, "请先输入手机号码", Toast.LENGTH_SHORT);
            return;
        }

        if (!AndroidUtils.isMobileNO(phone)) {
            CommonUtils.showToast(mContext, "请输入正确的手机电话", Toast.LENGTH_SHORT);
            return;
        }


        // The countdown starts before the request is sent, so the button is disabled from the
        // first tick; onError below undoes this so the user can retry at once.
        timeCountUtils.start();
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);

        showWaitDialog("", true, null);

        postSubmit("public/sendsms", map, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context cxt, int code, String msg,
                                  List<Map<String, String>> data) {
                if (data != null && data.size() > 0) {
                    if (data.get(0).containsKey("smscode")) {
                    }
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Shows the server's response text, then cancels the countdown and puts the button
                // back into the same clickable retry state that onFinish gives.
                CommonUtils.showToast(mContext, responseString, Toast.LENGTH_SHORT);
                timeCountUtils.cancel();
                mBtnGetcode.setClickable(true);
                mBtnGetcode.setText("重新获取");
            }
        });

    }

    /**
     * Runs when the countdown span ends and re-enables the button with a retry label.
     */
    @Override
    public void onFinish() {
        mBtnGetcode.setClickable(true);
        mBtnGetcode.setText("重新获取");
    }

    /**
     * Shows whole seconds left by integer division, e.g. 59400 ms shows as 59, and keeps the
     * button unclickable on every tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mBtnGetcode.setClickable(false);
        mBtnGetcode.setText((millisUntilFinished / 1000) + "秒");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);

        // Set before initComponents, whose toasts and listeners use it.
        mContext = this;

        // Must follow setContentView, because binding looks up views in the inflated layout;
        // initComponents then relies on every bound field being filled.
        ButterKnife.bind(this);
        initComponents();
    }

    /**
     * Wires click listeners, caps input lengths, loads the invitation list and sets the screen's
     * defaults; it must run after binding.
     */
    private void initComponents() {
        mBtnLeft.setImageResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mLayLeft.setOnClickListener(this);
        mBtnInto.setOnClickListener(this);

        mBtnRegist.setOnClickListener(this);
        mBtnGetcode.setOnClickListener(this);
        mTvProvince.setOnClickListener(this);
        mTvArgument.setOnClickListener(this);
        tvPersonCont.setOnClickListener(this);
        // Caps the phone number at 11 characters: pasting 13 digits cuts the text back to the
        // first 11 and moves the cursor to the end. setText fires this watcher again, but that
        // pass sees 11 characters and stops.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cache = mEtPhone.getText().toString();
                if (cache.length() > 11) {
                    CommonUtils.showToast(mContext, "手机号码不能超过11位", Toast.LENGTH_SHORT);
                    cache = cache.substring(0, 11);
                    mEtPhone.setText(cache);
                    mEtPhone.setSelection(cache.length());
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
        // Same cap pattern with a 30-character limit; the lower bound of 6 is checked in submit.
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cache = mEtPwd.getText().toString();
                if (cache.length() > 30) {
                    CommonUtils.showToast(mContext, "密码长度6-30位", Toast.LENGTH_SHORT);
                    cache = cache.substring(0, 30);
                    mEtPwd.setText(cache);
                    mEtPwd.setSelection(cache.length());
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
        // Same cap pattern, limited to 6 characters for the SMS code.
        mEtValidatecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cache = mEtValidatecode.getText().toString();
                if (cache.length() > 6) {
                    CommonUtils.showToast(mContext, "短信验证码不能超过6位", Toast.LENGTH_SHORT);
                    cache = cache.substring(0, 6);
                    mEtValidatecode.setText(cache);
                    mEtValidatecode.setSelection(cache.length());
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
        // Same cap pattern, limited to 8 characters for the recommend code.
        etRecommendCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cache = etRecommendCode.getText().toString();
                if (cache.length() > 8) {
                    CommonUtils.showToast(mContext, "推荐码不能超过8位", Toast.LENGTH_SHORT);
                    cache = cache.substring(0, 8);
                    etRecommendCode.setText(cache);
                    etRecommendCode.setSelection(cache.length());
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

        // Parses the "invitation" JSON array from the first entry of the cached attribute list
        // into the name and id arrays; a malformed array is only logged, leaving both arrays null.
        List<Map<String, String>> houseAttrData = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        try {
            JSONArray jsonArray = new JSONArray(houseAttrData.get(0).get("invitation"));
            if (jsonArray != null && jsonArray.length() > 0) {
                sourceData = new String[jsonArray.length()];
                sourceDataId = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    sourceData[i] = ((JSONObject) jsonArray.get(i)).optString("name");
                    sourceDataId[i] = ((JSONObject) jsonArray.get(i)).optString("id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Starts with the enterprise row and divider hidden, the same state the personal branch of
        // the type listener sets.
        mTvTitle.setText(R.string.txt_chosetype_reseger_1);
        mLlEnterprise.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        // Presets the province text and tag so the city picker can open without a province being
        // picked; the tag is what the city picker and resger send.
        mTvProvince.setText("重庆");
        mTvProvince.setTag("30");
        timeCountUtils = new TimeCountUtils(60000, 1000);
        timeCountUtils.setTimeCountLintener(this);


        mTvCompany.setOnClickListener(this);
        mTvCity.setOnClickListener(this);
        mTvArea.setOnClickListener(this);
        mTvAreaid.setOnClickListener(this);

        // Shows the enterprise row and divider only for the enterprise option and records the
        // choice in isEnterprise; any other id changes nothing.
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_personal:

                        mLlEnterprise.setVisibility(View.GONE);
                        mViewLine.setVisibility(View.GONE);
                        isEnterprise = false;
                        break;
                    case R.id.rb_enterprise:
                        mLlEnterprise.setVisibility(View.VISIBLE);
                        mViewLine.setVisibility(View.VISIBLE);
                        isEnterprise = true;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so one tap
     * shows one message. Passing all checks guarantees resger can read every region tag and
     * resumeBean without null checks.
     */
    private void submit(View v) {
        if (mTvCity.getTag() == null) {
            CommonUtils.showToast(mContext, R.string.rg_pleasepick_city, Toast.LENGTH_SHORT);
            return;
        }
        if (mTvArea.getTag() == null) {
            CommonUtils.showToast(mContext, R.string.rg_pleasepick_area, Toast.LENGTH_SHORT);
            return;
        }
        if (mTvAreaid.getTag() == null) {
            CommonUtils.showToast(mContext, R.string.rg_pleasepick_areaid, Toast.LENGTH_SHORT);
            return;
        }
        if (resumeBean == null) {
            CommonUtils.showToast(mContext, "请填写个人简历", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            CommonUtils.showToast(mContext, R.string.rg_pleasepick_phone, Toast.LENGTH_SHORT);
            return;
        }
        if (!StringUtils.isMobileNO(mEtPhone.getText().toString())) {
            CommonUtils.showToast(mContext, R.string.please_input_right_phone, Toast.LENGTH_SHORT);
            return;
        }
        // Kept in validateCode so the emptiness check tests the same text.
        validateCode=mEtValidatecode.getText().toString();
        if (TextUtils.isEmpty(validateCode)) {
            CommonUtils.showToast(mContext, R.string.please_input_validcode, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(mEtPwd.getText().toString())) {
            CommonUtils.showToast(mContext, R.string.rg_pleasepick_pwd, Toast.LENGTH_SHORT);
            return;
        }
        // Only the lower bound is checked here; the password watcher already cuts input at 30
        // characters.
        if (mEtPwd.getText().toString().length() < 6) {
            CommonUtils.showToast(mContext, "请输入6-30位的密码", Toast.LENGTH_SHORT);
            return;
        }
        // The extension code is optional; when entered it must pass the same mobile number check
        // as the phone.
        source=etExtensioncode.getText().toString().trim();
        if(!TextUtils.isEmpty(source)&&!StringUtils.isMobileNO(source)){
            CommonUtils.showToast(mContext, "请输入正确的推广号", Toast.LENGTH_SHORT);
            return;
        }

        // The dialog stays up across both uploads and the final request. httpUpTag is reset so a
        // new attempt always starts from the front photo.
        showPostDialog("", false);
        httpUpTag = 0;
        upFile(resumeBean.getImgFont());

    }

    /**
     * Uploads one image as a multipart form with type 1 and chains on success, using the running
     * count to decide which photo just finished. Traced: submit sets the count to 0; the first
     * success makes it 1, stores the front value and uploads the back photo; the second success
     * makes it 2, stores the back value and calls resger.
     */
    private void upFile(String path) {

        RequestParams params = new RequestParams(getResources().getString(R.string.server_addr) + "/files/image/upload");
        params.setMultipart(true);// 有上传文件时使用multipart表单, 否则上传原始文件流.
        params.addBodyParameter("img", new File(path));
        params.addBodyParameter("type", "1");
        x.http().post(
                params, new org.xutils.common.Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // An empty response does not advance the count, so neither the next
                            // upload nor resger runs.
                            if (!result.isEmpty()) {
                                httpUpTag++;
                                JSONObject jsonObject = new JSONObject(result);
                                if (1 == httpUpTag) {
                                    imgUpBackFont = jsonObject.optString("data");
                                    upFile(resumeBean.getImgBack());
                                } else if (2 == httpUpTag) {
                                    imgUpBackBack = jsonObject.optString("data");
                                    resger();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissDialog();
                            CommonUtils.showToast(mContext, "注册失败", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // A failure on either upload ends the chain with a toast; the user has to
                        // tap register again, which restarts from the front photo.
                        dismissPostDialog();
                        CommonUtils.showToast(mContext, "注册失败", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                        dismissPostDialog();
                        CommonUtils.showToast(mContext, "注册失败", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFinished() {
                    }
                }
        );

    }

    /**
     * Sends the registration once both uploads have returned a value. Province is sent from the
     * province tag, and member_type is always "2".
     */
    private void resger() {
        // Catches an upload that succeeded but returned no data value.
        if (TextUtils.isEmpty(imgUpBackFont)) {
            dismissPostDialog();
            CommonUtils.showToast(mContext, "身份证图片上传失败,请重新上传", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(imgUpBackBack)) {
            dismissPostDialog();
            CommonUtils.showToast(mContext, "身份证图片上传失败,请重新上传", Toast.LENGTH_SHORT);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("province", mTvProvince.getTag().toString());
        params.put("city", mTvCity.getTag().toString());
        params.put("dist", mTvArea.getTag().toString());
        params.put("business_circle", mTvAreaid.getTag().toString());
        params.put("mobile", mEtPhone.getText().toString());
        params.put("member_type", "2");
        params.put("password", mEtPwd.getText().toString());
        params.put("smscode",mEtValidatecode.getText().toString());
        // The invitation number is added only when an extension code was entered.
        if (!TextUtils.isEmpty(source)) {
            params.put("others_invitation_no", source);
        }

        // Personal details come from the resume; the two card image fields carry the values
        // returned by the upload chain rather than local file paths.
        params.put("nickname", resumeBean.getName());
        params.put("sex", resumeBean.getSex());
        params.put("birthday", resumeBean.getAge());
        params.put("nation", resumeBean.getNation());
        params.put("card", resumeBean.getCard());
        params.put("origin_address", resumeBean.getOrigin());
        params.put("card_front_img", imgUpBackFont);
        params.put("card_behind_img", imgUpBackBack);

        params.put("address", resumeBean.getAddress());

        params.put("contacts", resumeBean.getContacts());
        params.put("contacts_tel", resumeBean.getContacts_tel());
        params.put("relation", resumeBean.getRelation());
        params.put("content", resumeBean.getContent());


        postSubmit("public/register", params, new UnpagedReqCallback() {

            @Override
            public void onSuccess(Context cxt, int code, String msg, List<Map<String, String>> data) {
                // Marks the result as OK for the caller before the success dialog shows.
                setResult(RESULT_OK);
                showPostSucessDialog(msg, true);
            }

            @Override
            public void onError(Context cxt, int statusCode,
                                String responseString, Throwable throwable) {
                // Besides the default error handling, cancels the countdown and restores the code
                // button so a new code can be requested right away.
                super.onError(cxt, statusCode, responseString, throwable);
                dismissPostDialog();
                timeCountUtils.cancel();
                mBtnGetcode.setClickable(true);
                mBtnGetcode.setText(R.string.fetch_validcode);

            }

        });
    }
}
