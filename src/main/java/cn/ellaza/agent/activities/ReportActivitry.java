/*
 * Shows a single-choice list of reasons with an optional note of up to 200 characters, then posts
 * either a house report or an invalidation request, depending on the boolean "tag" extra.
 * innitviews reads the "id", "type" and "tag" extras, requests the reason list into datas and
 * wires the listeners. onItemClick marks one entry of datas with chose "1", and onClick reads that
 * entry and the note, then calls submit, getInvalid or getCustomerInvalid. In invalidation mode,
 * type "5" switches requests from the house endpoints to the customer endpoints. Each response is
 * parsed with Gson in an UnpagedReqStringCallback; a house invalidation can lead on to
 * deleteMyHouse.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ReportItemAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.PullInvalidBean;
import cn.ellaza.agent.beans.ReportBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.MyEditTextView;
import cn.ellaza.agent.views.MyListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 房源举报
 */
public class ReportActivitry extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.listview)
    MyListView listview;
    @Bind(R.id.edt_cont)
    EditText edtCont;
    @Bind(R.id.tv_number)
    TextView tvNumber;

    @Bind(R.id.et_add_ownerphone)
    MyEditTextView etAddOwnerphone;
    @Bind(R.id.tv_tipsadd)
    TextView tvTipsadd;
    @Bind(R.id.et_add_code)
    EditText etAddCode;
    @Bind(R.id.tv_add_getcode)
    TextView tvAddGetcode;
    @Bind(R.id.ll_contract)
    LinearLayout llContract;

    @Bind(R.id.rela_bottom)
    LinearLayout relaBottom;
    @Bind(R.id.tv_reportreson)
    TextView tvReportreson;

    /**
     * Recreated each time a reason list arrives. onItemClick calls notifyDataSetChanged on it, so
     * it has to wrap the same list object as datas.
     */
    private ReportItemAdapter reportAdapter;
    /**
     * Reason entries shown in the list; the entry whose chose is "1" is the selected reason. Null
     * until the first reason request succeeds.
     */
    private ArrayList<ReportBean> datas;
    /**
     * Taken from the "id" extra; sent as house_id for houses and as code for customers.
     */
    private String houseId = "";
    /**
     * False for house reporting, true for pulling a house or customer invalid; read from the "tag"
     * extra.
     */
    private boolean actTag = false;
    /**
     * Overwritten by the "type" extra in innitviews, so it can become null. "5" selects the
     * customer endpoints in invalidation mode, and the request builders fall back to "1" when it
     * is empty.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.bind, and binding has to happen before
        // innitviews, which uses the bound views right away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    public void initData() {

    }

    /**
     * The loading dialog shown in either branch is dismissed by the reason callbacks in getResons
     * and getReResons. The contract block is hidden in both modes.
     */
    private void innitviews() {
        houseId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        actTag = getIntent().getBooleanExtra("tag", false);
        if (!actTag) {
            tvTitleName.setText("房源举报");
            tvReportreson.setText("请选择举报原因");
            showLoadingDialog("", false);
            getResons();
        }else {
            showLoadingDialog("", false);
            tvReportreson.setText("选择拉失效的类型");
            tvTitleName.setText("拉此房源为失效");
            // The customer config is requested with isDataUp false, so no type parameter is sent.
            // The house config gets the type.
            if ("5".equals(type)) {
                tvTitleName.setText("拉此客源为失效");
                getReResons("Customer/getIncalidConfig", false);
            }else{
                getReResons("HouseBroker/getIncalidConfig", true);
            }
        }

        tvTitleLeft.setOnClickListener(this);
        relaBottom.setOnClickListener(this);
        llContract.setVisibility(View.GONE);
        listview.setOnItemClickListener(this);
        edtCont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Updates the counter on every edit. Within the limit the text is plain, so 37
                // characters give "37/200". Over the limit only the count is red: 215 characters
                // give "215/200", and the span runs from 0 to 7 - 4 = 3, covering "215" but not
                // the four characters of "/200".
                String nowStr = charSequence.toString();
                int length = nowStr.length();
                if (length <= 200) {
                    tvNumber.setText(length + "/200");
                } else {
                    String allStr = length + "/200";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0,
                            allStr.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvNumber.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rela_bottom:
                // The 200-character limit is checked again here because the watcher only colors
                // the counter and does not stop further input.
                String content = edtCont.getEditableText().toString();
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
                if (content.length() > 200) {
                    CommonUtils.showToast(mContext, "补充说明不能超过200字", Toast.LENGTH_SHORT);
                    break;
                }
                String choseId = "";
                String choseCont = "";
                // If several entries carry chose "1", the last one wins. choseCont is passed only
                // to the invalidation calls.
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        if ("1".equals(datas.get(i).getChose())) {
                            choseId = datas.get(i).getReport_type();
                            choseCont = datas.get(i).getTitle();
                        }
                    }
                }
                if (!actTag) {
                    if (TextUtils.isEmpty(choseId)) {
                        CommonUtils.showToast(mContext, "请选择举报原因", Toast.LENGTH_SHORT);
                        break;
                    }
                    submit(choseId, content);
                } else {
                    if (TextUtils.isEmpty(choseId)) {
                        CommonUtils.showToast(mContext, "请选择拉失效原因", Toast.LENGTH_SHORT);
                        break;
                    }
                    // The same "5" check as in innitviews picks the customer request; any other
                    // type uses the house request.
                    if ("5".equals(type)) {
                        getCustomerInvalid(choseId, choseCont, content);
                    }else {
                        getInvalid(choseId, choseCont, content);
                    }
                }
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears every mark and then sets only the tapped one, so at most one entry is selected. A
        // position at or past datas.size() leaves the marks untouched but still refreshes the
        // list.
        if (position < datas.size()) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setChose("0");
            }
            datas.get(position).setChose("1");
        }
        reportAdapter.notifyDataSetChanged();
    }


    /**
     * 获取报事原因
     */
    private void getResons() {
        Map<String, String> params = new HashMap<String, String>();
        // A missing "type" extra falls back to "1", and that value is written back to the field.
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
        params.put("type", type);
        doGetReqest("report/reason", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, final int code, final String result) {
                dismissDialog();
                // An empty body leaves datas and the adapter unchanged. Otherwise the parsed list
                // replaces datas and a new adapter is attached, so onItemClick and onClick work on
                // this list.
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<ReportBean>>() {
                    }.getType();
                    if (datas != null) {
                        datas.clear();
                    }
                    datas = new Gson().fromJson(result, listType);
                    reportAdapter = new ReportItemAdapter(mContext, datas);
                    listview.setAdapter(reportAdapter);
                }

            }
        });
    }

    /**
     * 获取失效原因
     */
    private void getReResons(String apiName, final boolean isDataUp) {
        Map<String, String> params = new HashMap<String, String>();
        // The type parameter is added only for the house config. For the house config, an empty
        // type is also reset to "1" in the field.
        if (isDataUp) {
            if (TextUtils.isEmpty(type)) {
                type = "1";
            }
            params.put("type", type);
        }

        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, final int code, final String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<PullInvalidBean>>() {
                    }.getType();
                    if (datas != null) {
                        datas.clear();
                    } else {
                        datas = new ArrayList<>();
                    }
                    // Each server item carries an id and a name. It becomes a ReportBean with
                    // report_type = id, title = name and chose "0", so the list starts with
                    // nothing selected and onClick can read both modes the same way. An empty or
                    // null list still attaches an adapter over an empty datas.
                    ArrayList<PullInvalidBean> list = new Gson().fromJson(result, listType);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            ReportBean bean = new ReportBean();
                            bean.setChose("0");
                            bean.setReport_type(list.get(i).getId());
                            bean.setTitle(list.get(i).getName());
                            datas.add(bean);
                        }
                    }
                    reportAdapter = new ReportItemAdapter(mContext, datas);
                    listview.setAdapter(reportAdapter);
                }

            }
        });
    }

    /**
     * 提交举报事项
     */
    private void submit(final String choseId, final String content) {
        // The reason id is sent as reason and the note as content. On code 200 the activity
        // finishes with RESULT_OK. Any other code shows the server message and keeps the screen
        // open, so the user can try again.
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", houseId);
        params.put("reason", choseId);
        params.put("content", content);
        doPostRequest("report/house", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, final int code, final String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }


    /**
     * 拉失效
     */
    private void getInvalid(String type, String type_text, String remark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", houseId);
        params.put("type", type);
        params.put("type_text", type_text);
        params.put("remark", remark);
        showWaitDialog("", true, null);
        doPostRequest("houseBroker/closeHouse", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, final int code, final String result) {
                // RESULT_OK is set before the body is checked, so it is already in place when this
                // callback runs, even if the body is empty.
                setResult(RESULT_OK);
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // Result code "201" opens a two-button dialog with the server message.
                    // Position 1 is the second entry of btnarr_fe, and only that button calls
                    // deleteMyHouse. The activity stays open while the dialog is showing.
                    if ("201".equals(bean.getResult_code())) {
                        String[] btnarr_fe = new String[]{"取消", "确定"};
                        DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 1) {
                                    //拉失效，查询到为私客房源，自动删除
                                    deleteMyHouse();
                                }

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        },true,true,null);
                    }else {
                        // Any other result code shows the message and closes with the RESULT_OK
                        // set above.
                        CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 拉失效后，提交自动删除，自己房源
     */
    private void deleteMyHouse() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", houseId);
        // On code 200 this replaces the earlier plain RESULT_OK with one whose intent carries
        // "back" = "1", so this result differs from the plain invalidation result. On any other
        // code the message is shown and the activity stays open.
        doPostRequest("NewHouse/delete_house", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean baseResultBean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, baseResultBean.getMsg(), Toast.LENGTH_SHORT);
                    if (baseResultBean.getCode() == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("back", "1");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 客源拉失效
     */
    private void getCustomerInvalid(final String choseId, String type_text, String remark) {
        Map<String, String> params = new HashMap<String, String>();
        // For customers, houseId holds the value from the "id" extra and is sent as code. The
        // chosen reason id is sent as status and the note as invalid_msg.
        params.put("code", houseId);
        params.put("status", choseId);
        params.put("invalid_msg", remark);
        showWaitDialog("", true, null);
        doPostRequest("Customer/invalid", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, final int code, final String result) {
                // Sets RESULT_OK before the body is checked. The activity then finishes after any
                // non-empty response, whatever its code, once the message is shown.
                setResult(RESULT_OK);
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    finish();
                }
            }
        });
    }

}
