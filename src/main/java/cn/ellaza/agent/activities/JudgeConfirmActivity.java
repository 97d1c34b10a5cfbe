/*
 * Screen where the user records a negotiated deal: a total amount, a payment method picked from
 * two options, and a mortgage amount when the mortgage option is chosen. onCreate reads the
 * "linkid" extra, sets the layout, binds views, and initView builds the option list and wires the
 * picker and confirm listeners. Confirm validates the inputs and shows a summary dialog, and its
 * first button calls doAgrre. doAgrre scales the amounts from units of ten thousand, posts them to
 * "processLog", and on code 200 returns the response's "data" field as "status" with RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIWheelPickerMap;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JudgeConfirmActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.et_paymoney)
    EditText etPaymoney;
    @Bind(R.id.tv_money2)
    TextView tvMoney2;
    @Bind(R.id.tv_confirmjudge)
    TextView tvConfirm;
    @Bind(R.id.rl_paymoney)
    RelativeLayout rlPaymoney;
    @Bind(R.id.et_totalmoney)
    EditText etTotalmoney;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tvhindSpinner)
    TextView tvhindSpinner;
    @Bind(R.id.tvSpinner)
    TextView tvSpinner;
    @Bind(R.id.tv_agree)
    TextView tvAgree;
    @Bind(R.id.tv_unagree)
    TextView tvUnagree;
    @Bind(R.id.ll_bottom_agree)
    LinearLayout llBottomAgree;
    @Bind(R.id.ll_confirmjudge)
    LinearLayout llConfirmjudge;
    private String state;
    /**
     * price and mortgage_price hold the trimmed text typed in units of ten thousand; the confirm
     * handler fills them and doAgrre reads them later, so they must be set before doAgrre runs.
     */
    private String buy_type, price, mortgage_price, link_id;
    /**
     * Scratch reference used only while building way; each option needs a fresh HashMap.
     */
    private Map map;
    /**
     * Payment options in picker order; "name" is shown in tvSpinner, and "id" is "2" for full
     * payment and "1" for mortgage.
     */
    private List<Map<String, String>> way;
    private UIWheelPickerMap uiWheelPickerView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judgeconfirm);
        // Read before binding; it stays null if the caller passed no "linkid" extra, and doAgrre
        // sends it as-is.
        link_id = getIntent().getStringExtra("linkid");
        // Must follow setContentView so the required views already exist in the hierarchy.
        ButterKnife.bind(this);
        initView();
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
    public void initData() {

    }

    private void initView() {
        way = new ArrayList<>();
        map = new HashMap<String, String>();
        map.put("name", "全款");
        map.put("id", "2");
        way.add(map);
        // A new map is required because the first one is already in the list, and reusing it would
        // overwrite its entries.
        map = new HashMap<String, String>();
        map.put("name", "按揭");
        map.put("id", "1");
        way.add(map);
        initTitle();
        tvSpinner.setOnClickListener(this);
        // Starts with the confirm bar shown, the agree bar hidden, and the mortgage row hidden
        // until the mortgage option is picked.
        llBottomAgree.setVisibility(View.GONE);
        llConfirmjudge.setVisibility(View.VISIBLE);
        rlPaymoney.setVisibility(View.GONE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price = etTotalmoney.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    CommonUtils.showToast(mContext, "成交金额不能为空", Toast.LENGTH_SHORT);
                } else {
                    // The mortgage amount is required only when the spinner text is exactly "按揭";
                    // any other text skips this check.
                    if (tvSpinner.getText().toString().equals("按揭")) {
                        mortgage_price = etPaymoney.getText().toString().trim();
                        if (TextUtils.isEmpty(mortgage_price)) {
                            CommonUtils.showToast(mContext, "按揭金额不能为空", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                    String[] btnarr = {"确定", "取消"};
                    // For example, an input of "120" gives the title "成交金额为：120万元".
                    String title = "成交金额为：" + price + "万元";
                    String msg = null;
                    if (tvSpinner.getText().toString().equals("按揭")) {
                        msg = "付款方式为：" + tvSpinner.getText().toString() + "，按揭金额为：" + mortgage_price + "万元";
                    } else {
                        msg = "付款方式为：" + tvSpinner.getText().toString();
                    }
                    DialogMaker.showCommonAlertDialog(mContext, title, msg, btnarr,
                            new DialogMaker.DialogCallBack() {

                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Position 0 matches the first entry of btnarr ("确定"), so only
                                    // that button submits, and every other position just
                                    // dismisses.
                                    if (position == 0) {
                                        doAgrre();
                                    } else {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                    dialog.dismiss();
                                }

                            }, true, true, null);
                }
            }
        });
    }


    /**
     * Shows a one-button notice that the submission succeeded and now awaits the owner's consent;
     * both the button and cancelling dismiss it.
     */
    private void shwoAlerDialog() {
        String[] btnarr = {"确定"};
        DialogMaker.showCommonAlertDialog(this, "", "提交成功，等待业主同意", btnarr,
                new DialogMaker.DialogCallBack() {

                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 0) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                        dialog.dismiss();
                    }

                }, true, true, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSpinner://选择付款方式
                InputMethodUtils.hideSoftKeyboard(mContext, v);
                // A new picker is built on every tap, bound to the option list and to tvSpinner as
                // its anchor.
                uiWheelPickerView = new UIWheelPickerMap(this, way, tvSpinner);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {

                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvSpinner.setText(way.get(pos).get("name"));
                        // Option id "1" is the mortgage option, so only it reveals the mortgage
                        // amount row; the other option hides it again.
                        if (way.get(pos).get("id").equals("1")) {
                            rlPaymoney.setVisibility(View.VISIBLE);
                        } else {
                            rlPaymoney.setVisibility(View.GONE);
                        }
                    }

                });
                uiWheelPickerView.showAtBottom(v);
                break;
            default:
                break;
        }
    }

    private void initTitle() {
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("谈判结果确认");
    }


    private void doAgrre() {
        // The amount is converted from ten-thousands; for example "120.5" becomes 1205000.0, and
        // string concatenation sends "1205000.0", while totals of 10^7 or more are sent in
        // exponent form, such as "1.5E7" for "1500". parseDouble throws NumberFormatException on
        // text that is not a number.
        double totalprice = Double.parseDouble(price) * 10000;
        Map<String, String> params = new HashMap<>();
        params.put("link_id", link_id);
        // buy_type is chosen by the spinner text, not by the option id: "全款" sends "2", and any
        // other text sends "1" along with the scaled mortgage amount.
        if (tvSpinner.getText().toString().equals("全款")) {
            params.put("buy_type", "2");
        } else {
            double totalmortgage_price = Double.parseDouble(mortgage_price) * 10000;
            params.put("buy_type", "1");
            params.put("mortgage_price", totalmortgage_price + "");
        }
        params.put("price", totalprice + "");
        // The progress dialog opened here is closed first thing in onSuccess.
        showPostDialog("", true);
        doPostRequest("processLog", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int totalPage, String results) {
                dismissDialog();
                // An empty response body does nothing at all, and no message is shown.
                if (!TextUtils.isEmpty(results)) {
                    BaseResultBean bean = new Gson().fromJson(results, BaseResultBean.class);
                    // On code 200, status comes from the top-level "data" field through optString,
                    // so it is "" when the field is absent or the JSON fails to parse. setResult
                    // hands status back to the caller, and both branches show the server's msg.
                    if (bean.getCode() == 200) {
                        String status = "";
                        try {
                            JSONObject data = new JSONObject(results);
                            status = data.optString("data");
                        } catch(JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("status", status);
                        setResult(Activity.RESULT_OK, intent);
                        showPostSucessDialog(bean.getMsg(), true);
                    } else {
                        showPostSucessDialog(bean.getMsg(), true);
                    }
                }
            }
        });
    }
}
