/*
 * Lets the user create a text template or edit an existing one by choosing one of four categories
 * and entering a title and content. When the intent extra "data" holds a TemplateListBean, the
 * screen runs in edit mode: it takes the category from that bean, fetches the full record from
 * templates/details and fills the inputs. The passed bean and the picker both set the shared type
 * string. The commit handler checks that string together with the title and content lengths before
 * posting to templates/add or templates/edit. A post whose result code is 200 returns RESULT_OK to
 * the caller and closes the screen after a short delay.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.TemplateListBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplatesInputAddActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_choose)
    TextView tvChoose;
    @Bind(R.id.ll_choose)
    LinearLayout llChoose;

    @Bind(R.id.et_title)
    EditText etTitle;

    @Bind(R.id.et_content)
    EditText etContent;

    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.tv_address_one_hint)
    TextView tvAddressOneHint;

    private UIWheelNewView uiPickerView;
    /**
     * Category labels in picker order; position i is offered as type id i+1, and getShowText maps
     * an id back the same way, so reordering changes which label each stored type shows.
     */
    private static final String[] DATAS_TEMPLATE =  {"核心卖点", "户型介绍","装修描述", "房源备注"};
    /**
     * 类型 1:核心卖点 2:户型介绍 3:装修描述 4:房源备注
     */
    private String type;

    /**
     * Template passed in through the intent; null means add mode, while non-null switches the
     * heading, triggers the detail fetch and makes commit call doEdit with its id.
     */
    private TemplateListBean tempBean;
    /**
     * Last record parsed from templates/details; it only fills the inputs and is not read at
     * commit.
     */
    private TemplateListBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_templates_add);
        ButterKnife.bind(this);

        // Only the type is taken from the passed bean here; title and content arrive later from
        // the detail request.
        tempBean = (TemplateListBean) getIntent().getParcelableExtra("data");
        if(tempBean != null){
            type = tempBean.getType();
        }
        initView();
        initData();
    }

    private void initView() {
        initTitle();

        initPickerView();

        llChoose.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter measures the untrimmed text, whereas commit measures the trimmed
                // text; for example, 301 characters ending in a space show red here yet pass the
                // 300 check.
                String nowStr = s.toString();
                int length = nowStr.length();

                if (length <= 300) {
                    tvAddressOneHint.setText(length + "/" + 300);
                } else {
                    // Over the limit: the count part is shown in red
                    String allStr = length + "/" + 300;
                    SpannableString spanText = new SpannableString(allStr);
                    // The span stops four characters before the end, leaving out the trailing
                    // "/300"; for 305 characters the text is "305/300" (7 chars), so only indices
                    // 0 to 2, the "305", turn red.
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)),
                            0, allStr.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressOneHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private String getShowText(String type) {

        // Turns a 1-based type id back into its label, so "2" gives the second entry of
        // DATAS_TEMPLATE. An empty or null type, or a value of zero or below, yields an empty
        // string, and Integer.parseInt throws on non-numeric text.
        if (!TextUtils.isEmpty(type)) {
            int subtype = Integer.parseInt(type);
            if (subtype > 0) {
                return DATAS_TEMPLATE[subtype - 1];
            }
        }
        return "";
    }

    /**
     * 模板类型选择器
     */
    private void initPickerView() {
        List<DefaultPickBean> lists = new ArrayList<DefaultPickBean>();

        for(int i = 0; i<DATAS_TEMPLATE.length;i++){
            // Ids are built as the strings "1" to "4" from the loop index, matching the numbering
            // getShowText expects.
            lists.add(new DefaultPickBean(""+(i+1),DATAS_TEMPLATE[i]));
        }
        uiPickerView = new UIWheelNewView(mContext, lists, tvChoose, false);
        uiPickerView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                tvChoose.setText(bean.getTitle());
                // The chosen id becomes the type sent on commit.
                type = bean.getId();

            }

            @Override
            public void clearData() {
                tvChoose.setText("");
                // An empty type makes commit stop at the category prompt until another choice is
                // made.
                type = "";
            }
        });

    }

    private void initTitle() {
        // The heading depends only on whether a template was passed in, so it is set before any
        // detail data arrives.
        if(tempBean != null){
            tvTitleName.setText("编辑模板");
        }else{
            tvTitleName.setText("新增模板");
        }
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Add mode needs no request; in edit mode a non-cancelable loading dialog is shown before
        // the detail fetch.
        if(tempBean != null){
            showLoadingDialog("",false);
            getDataDetail();
        }
    }

    private void getDataDetail() {
        Map<String,String> params = new HashMap<>();
        params.put("id",""+ tempBean.getId());

        doGetReqest("templates/details", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String data) {

                // An empty body leaves the inputs blank; otherwise the JSON is parsed straight
                // into a TemplateListBean.
                if(!TextUtils.isEmpty(data)) {
                    detailBean = new Gson().fromJson(data, TemplateListBean.class);

                    setView(detailBean);
                }
            }
        });



    }

    /**
     * The parameter shadows the tempBean field and receives the fetched detailBean. It sets the
     * category label but not the type field, which keeps the value read in onCreate.
     */
    private void setView(TemplateListBean tempBean) {
        if(tempBean!=null){
            tvChoose.setText(getShowText(tempBean.getType()));
            etContent.setText(AndroidUtils.getText(tempBean.getContent()));
            etTitle.setText(AndroidUtils.getText(tempBean.getTitle()));

            if (!TextUtils.isEmpty(tempBean.getTitle())) {
                // Places the cursor after the loaded title so further typing appends to it.
                etTitle.setSelection(tempBean.getTitle().length());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose:
                uiPickerView.showAtBottom(tvTitleName);
                break;
            case R.id.btn_commit:
                // Checks run in a fixed order and only the first failure is shown: a chosen
                // category, then a trimmed title of 2 to 10 characters, then trimmed content of 1
                // to 300 characters. For example, the title "A" gives the title prompt even when
                // the content is empty.
                if (TextUtils.isEmpty(type)) {
                    CommonUtils.showToast(mContext, "请选择模板类型", Toast.LENGTH_SHORT);
                } else {
                    String title = etTitle.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        CommonUtils.showToast(mContext, "请输入2-10个字符的模板名称", Toast.LENGTH_SHORT);
                    } else {
                        if (title.length() < 2 || title.length() > 10) {
                            CommonUtils.showToast(mContext, "请输入2-10个字符的模板名称", Toast.LENGTH_SHORT);
                            // This break leaves the whole switch, skipping the content checks and
                            // the request.
                            break;
                        }
                        String content = etContent.getText().toString().trim();

                        if (TextUtils.isEmpty(content)) {
                            CommonUtils.showToast(mContext, "请输入不大于300个字符的模板内容", Toast.LENGTH_SHORT);
                        } else {
                            if(content.length() > 300) {
                                CommonUtils.showToast(mContext, "请输入不大于300个字符的模板内容", Toast.LENGTH_SHORT);
                            }else{
                                // The mode set in onCreate picks the endpoint: with no passed
                                // template a new one is added, otherwise the passed template's id
                                // is edited.
                                if(tempBean == null) {
                                    doAdd(type,title,content);
                                }else{
                                    doEdit(tempBean.getId(), type,title,content);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the edited fields together with the template id to templates/edit behind a
     * non-cancelable posting dialog.
     */
    private void doEdit(String id, String type, String title, String content) {

        Map<String,String> map = new HashMap<>();
        map.put("title",title);
        map.put("content",content);
        map.put("type",type);
        map.put("id",id);

        showPostDialog("", false);
        doPostRequest("templates/edit", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String data) {
                if (!TextUtils.isEmpty(data)) {
                    BaseResultBean bean = new Gson().fromJson(data, BaseResultBean.class);

                    // Only a parsed code of 200 counts as success: the message dialog stays up for
                    // 1800 ms, then the caller gets RESULT_OK and the screen closes. Any other
                    // code shows the server message in the same dialog and keeps the inputs for
                    // another try.
                    if (bean.getCode() == 200) {
                        showPostSucessDialog(bean.getMsg());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }, 1800);
                    } else {
                        showPostSucessDialog(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * Same request and result handling as doEdit, but sent to templates/add and without an id
     * field.
     */
    private void doAdd(String type, String title, String content) {

        Map<String,String> map = new HashMap<>();
        map.put("title",title);
        map.put("content",content);
        map.put("type",type);

        showPostDialog("", false);
        doPostRequest("templates/add", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String data) {
                if (!TextUtils.isEmpty(data)) {
                    BaseResultBean bean = new Gson().fromJson(data, BaseResultBean.class);

                    // Success again means code 200 and closes the screen with RESULT_OK after 1800
                    // ms; other codes only show the message.
                    if (bean.getCode() == 200) {
                        showPostSucessDialog(bean.getMsg());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }, 1800);
                    } else {
                        showPostSucessDialog(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

}
