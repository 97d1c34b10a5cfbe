/*
 * Screen for entering or editing where a house key is kept, in one of two modes. In mode "1" the
 * user gives a key number, a source, a person and a location. In mode "2" the user writes free
 * text instead. The choices are held partly in view texts and partly in view tags, and isAllFill
 * recomputes an enabled flag stored on the save button's tag after every change. On save, saveBean
 * copies the current mode's inputs into kayAddBean. If a houseId was supplied, the bean is posted
 * to the server, using the add or edit endpoint depending on key_id. Otherwise the bean is handed
 * back to the caller as the activity result.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseRefushBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.KayAddBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加钥匙
 */
public class KayAddressAddActivity extends BaseActivity implements View.OnClickListener, TextWatcher {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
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
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.ll_company_top)
    LinearLayout llCompanyTop;
    @Bind(R.id.tv_else)
    TextView tvElse;
    @Bind(R.id.ll_else_top)
    LinearLayout llElseTop;
    @Bind(R.id.tv_no_hint)
    TextView tvNoHint;
    @Bind(R.id.edt_no)
    ClearEditTextTrue edtNo;
    @Bind(R.id.tv_from_hint)
    TextView tvFromHint;
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.tv_person_hint)
    TextView tvPersonHint;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_addr_hint)
    TextView tvAddrHint;
    @Bind(R.id.tv_addr)
    TextView tvAddr;
    @Bind(R.id.ll_company)
    LinearLayout llCompany;
    @Bind(R.id.edt_else)
    EditText edtElse;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.iv_compamy)
    ImageView ivCompamy;
    @Bind(R.id.iv_else)
    ImageView ivElse;
    /**
     * A new picker is built on every tap of the source field.
     */
    private UIWheelNewView sourcePickView = null;

    /**
     * "1" selects company mode and "2" selects other. This value decides which inputs isAllFill
     * checks, what saveBean copies, and the key_type that is sent.
     */
    private String choseType = "1";
    /**
     * Working copy of the record. It comes from the intent extra "data" or is created empty, and
     * it is later returned as the result or sent in the request.
     */
    private KayAddBean kayAddBean;
    /**
     * Two options with ids "1" and "2". The picked id is stored as the bean's form.
     */
    private List<DefaultPickBean> sourceData;
    /**
     * When non-empty, saving posts to the server; when empty, the bean is returned to the calling
     * screen instead.
     */
    private String houseId;
    /**
     * When non-empty, this switches the title and the endpoint to edit mode and is sent as key_id.
     */
    private String key_id;
    /**
     * Request codes that let onActivityResult tell the person pick and the location pick apart.
     */
    public static final int REQUEST_PERSON = 233;
    public static final int REQUEST_ADDR = 234;
    /**
     * Default add endpoint, which initData replaces when key_id is set.
     */
    private String apiName = "houseBroker/add_keyaddress";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kay_address_add_layout);
        // Binding has to come first, because innitviews uses the bound views.
        ButterKnife.bind(this);
        // innitviews has to run before initData, because initData reads key_id, which innitviews
        // sets.
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleName.setText("添加钥匙");
        tvTitleRight.setVisibility(View.INVISIBLE);
        houseId = getIntent().getStringExtra("houseId");
        key_id = getIntent().getStringExtra("key_id");
        if (!TextUtils.isEmpty(key_id)) {
            tvTitleName.setText("修改钥匙");
        }

        llCompanyTop.setOnClickListener(this);
        llElseTop.setOnClickListener(this);
        tvFrom.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvAddr.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        sourceData = new ArrayList<>();
        DefaultPickBean pickBean = new DefaultPickBean("1", "业主托放");
        DefaultPickBean pick1Bean = new DefaultPickBean("2", "其他来源");
        sourceData.add(pickBean);
        sourceData.add(pick1Bean);
        // Both edit fields route every keystroke through onTextChanged to isAllFill, so the save
        // state follows the typing.
        edtElse.addTextChangedListener(this);
        edtNo.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        // This is null when the caller passed no bean, which selects the empty-form branch below.
        kayAddBean = getIntent().getParcelableExtra("data");

        if (!TextUtils.isEmpty(key_id)) {
            apiName = "HouseBroker/edit_key";
        }

        if (kayAddBean != null) {
            choseType = kayAddBean.getType();
            // The texts are only for display. The ids go into the view tags, and those tags are
            // what isAllFill and saveBean read.
            if ("1".equals(choseType)) {
                //公司类型
                setDefaultCompany();
                edtNo.setText(kayAddBean.getNo());
                tvFrom.setText(kayAddBean.getForm_text());
                tvFrom.setTag(kayAddBean.getForm());
                tvPerson.setText(kayAddBean.getpName());
                tvPerson.setTag(kayAddBean.getpId());
                tvAddr.setText(kayAddBean.getAddrStr());
                tvAddr.setTag(kayAddBean.getAddrId());
            } else {
                setDefaultElse();
                edtElse.setText(kayAddBean.getContent());
            }
            // The final recheck is needed because edtNo.setText fires the text watcher before the
            // tags are restored, so that earlier check saw missing ids.
            isAllFill();
        } else {
            // A new record keeps choseType at "1". No isAllFill runs here, so the save tag stays
            // null and taps on save do nothing.
            kayAddBean = new KayAddBean();
            setDefaultCompany();
        }
    }

    /**
     * Only switches the look and which input panel is visible. The values typed into the hidden
     * panel remain.
     */
    private void setDefaultElse() {
        llCompanyTop.setBackgroundResource(R.drawable.shape_gray_ee_20px);
        tvCompany.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
        ivCompamy.setImageResource(R.mipmap.ic_house_details_keys_add_btn_company_defualt);
        llElseTop.setBackgroundResource(R.drawable.btn_login);
        tvElse.setTextColor(getResources().getColor(R.color.white));
        ivElse.setImageResource(R.mipmap.ic_house_details_keys_add_btn_place_selected);
        llCompany.setVisibility(View.GONE);
        edtElse.setVisibility(View.VISIBLE);
    }

    private void setDefaultCompany() {
        llCompanyTop.setBackgroundResource(R.drawable.btn_login);
        tvCompany.setTextColor(getResources().getColor(R.color.white));
        ivCompamy.setImageResource(R.mipmap.ic_house_details_keys_add_btn_company_selected);
        llElseTop.setBackgroundResource(R.drawable.shape_gray_ee_20px);
        tvElse.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
        ivElse.setImageResource(R.mipmap.ic_house_details_keys_add_btn_place_defualt);
        llCompany.setVisibility(View.VISIBLE);
        edtElse.setVisibility(View.GONE);
    }

    /**
     * Stores the save button's enabled state in its tag: "1" when every required input of the
     * current mode is filled, and "" otherwise. For example, with number "A12", source tag "1", a
     * person id set and no location tag, the null location tag counts as empty, so the button
     * turns gray with tag "".
     */
    private void isAllFill() {
        if ("1".equals(choseType)) {
            // Because of the trim, input made only of spaces counts as empty.
            String estr = edtNo.getText().toString().trim();
            String eId1 = (String) tvFrom.getTag();
            String eId2 = (String) tvPerson.getTag();
            String eId3 = (String) tvAddr.getTag();
            if (!TextUtils.isEmpty(estr) && !TextUtils.isEmpty(eId1)
                    && !TextUtils.isEmpty(eId2) && !TextUtils.isEmpty(eId3)) {
                tvSave.setBackgroundResource(R.drawable.btn_login);
                tvSave.setTag("1");
            } else {
                tvSave.setBackgroundResource(R.drawable.shape_gray_20px);
                tvSave.setTag("");
            }
        } else {
            String estr = edtElse.getText().toString().trim();
            if (!TextUtils.isEmpty(estr)) {
                tvSave.setBackgroundResource(R.drawable.btn_login);
                tvSave.setTag("1");
            } else {
                tvSave.setBackgroundResource(R.drawable.shape_gray_20px);
                tvSave.setTag("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                //保存
                if (!TextUtils.isEmpty((CharSequence) tvSave.getTag())) {
                    // The views are copied into the bean first, so the upload or the returned
                    // result reflects what is currently on screen.
                    saveBean();
                    if (!TextUtils.isEmpty(houseId)) {
                        upKeyAddress(kayAddBean);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("data", kayAddBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.tv_addr:
                //钥匙位置
                Intent addrIntent = new Intent(mContext, KayAddressChoseDepartActivity.class);
                startActivityForResult(addrIntent, REQUEST_ADDR);

                break;
            case R.id.tv_from:
                //点了来源
                sourcePickView = new UIWheelNewView(this, sourceData, tvFrom, false);
                sourcePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        tvFrom.setText(bean.getTitle());
                        tvFrom.setTag(bean.getId());
                        // The picker writes to the bean right away, unlike person and location,
                        // which reach the bean only through saveBean.
                        kayAddBean.setForm(bean.getId());
                        kayAddBean.setForm_text(bean.getTitle());
                        isAllFill();
                    }

                    @Override
                    public void clearData() {
                        tvFrom.setText("");
                        tvFrom.setTag("");
                        kayAddBean.setForm("");
                        kayAddBean.setForm_text("");
                        isAllFill();
                    }
                });

                // When a source is already stored, its position in sourceData is looked up and
                // passed to the picker before it is shown.
                if (kayAddBean != null && !TextUtils.isEmpty(kayAddBean.getForm())) {
                    int index = AndroidUtils.getPropertyIndex(kayAddBean.getForm(), sourceData);
                    sourcePickView.onRefresh(index);
                }

                sourcePickView.showAtBottom(v);
                break;
            case R.id.tv_person:
                //人
                Intent personIntent = new Intent(mContext, KayMemberChoseActivity.class).putExtra("isChose", true);
                startActivityForResult(personIntent, REQUEST_PERSON);
                break;
            case R.id.ll_company_top:
                //公司
                choseType = "1";
                setDefaultCompany();
                isAllFill();
                break;
            case R.id.ll_else_top:
                //其他
                choseType = "2";
                setDefaultElse();
                isAllFill();
                break;
        }
    }

    /**
     * Copies only the current mode's inputs. The bean's fields for the other mode keep whatever
     * values they already had.
     */
    private void saveBean() {
        if ("1".equals(choseType)) {
            String estr = edtNo.getText().toString().trim();
            String eId1 = (String) tvFrom.getTag();
            String eId2 = (String) tvPerson.getTag();
            String eId3 = (String) tvAddr.getTag();
            kayAddBean.setNo(estr);
            kayAddBean.setForm(eId1);
            kayAddBean.setForm_text(tvFrom.getText().toString().trim());
            kayAddBean.setpId(eId2);
            kayAddBean.setpName(tvPerson.getText().toString().trim());
            kayAddBean.setAddrId(eId3);
            kayAddBean.setAddrStr(tvAddr.getText().toString().trim());
        } else {
            String estr = edtElse.getText().toString().trim();
            kayAddBean.setContent(estr);
        }
        kayAddBean.setType(choseType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERSON:
                if (resultCode == RESULT_OK) {
                    // A result without an "id" extra is ignored. Otherwise the name is shown and
                    // the id goes into the tag that isAllFill checks.
                    if (data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        tvPerson.setText(name);
                        tvPerson.setTag(id);
                        isAllFill();
                    }
                }
                break;
            case REQUEST_ADDR:
                //选择部门
                if (resultCode == RESULT_OK && data != null) {
                    if (data.hasExtra("id")) {
                        String id = data.getStringExtra("id");
                        String name = data.getStringExtra("name");
                        tvAddr.setText(name);
                        tvAddr.setTag(id);
                        isAllFill();
                    }
                }

                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change to either edit field, keeping the save tag current.
        isAllFill();
    }

    @Override
    public void afterTextChanged(Editable s) {
        //do nothing
    }


    /**
     * Builds the request from the bean's type. For example, company mode with form "2" sends
     * key_type "2" with person, address text, number and org id. Other mode sends key_type "3"
     * with the free text as keyaddress.
     */
    private void upKeyAddress(KayAddBean kayAddBean) {
        Map<String, String> params = new HashMap<>();
        if (kayAddBean != null && !TextUtils.isEmpty(kayAddBean.getType())) {
            if ("1".equals(kayAddBean.getType())) {
                //公司
                if ("1".equals(kayAddBean.getForm())) {
                    //业主托放
                    params.put("key_type", "1");
                } else {
                    params.put("key_type", "2");
                }
                params.put("key_uid", kayAddBean.getpId());
                params.put("keyaddress", kayAddBean.getAddrStr());
                params.put("code", kayAddBean.getNo());
                params.put("org_id", kayAddBean.getAddrId());
            } else {
                //其他
                params.put("key_type", "3");
                params.put("keyaddress", kayAddBean.getContent());
            }
        }

        // house_id is sent in every request, and key_id is added only when editing.
        params.put("house_id", houseId);
        if (!TextUtils.isEmpty(key_id)) {
            params.put("key_id", key_id);
        }

        showWaitDialog("", true, null);
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response body is ignored. The server's message is shown as a toast
                // whatever the code, and only code 200 returns the response data and closes the
                // screen.
                if (!TextUtils.isEmpty(result)) {
                    BaseRefushBean bean = new Gson().fromJson(result, BaseRefushBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        //成功
                        Intent intent = new Intent();
                        // The response data is returned to the caller under "data", the same key
                        // the non-upload path uses for the bean.
                        intent.putExtra("data", bean.getData());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }
}
