/*
 * Lets the user cancel an order on a deed by entering the commission due after cancellation, a
 * reason and, when needed, a person for the commission change, and then posts it. onCreate binds
 * the views, wires the click handlers, reads the deed id from the intent and loads the picker
 * options from stored preferences. It then fetches the deed's commission totals and shows them.
 * Each time the soft keyboard hides, the entered amount is compared with two of those totals. That
 * sets shared fields (value, value1, price_type, commission_type, hasPerson, tostStr), which the
 * save click and saveData read later. On a rejected save, the entry is cleared and the totals are
 * reloaded.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CtNewCancelBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.SoftKeyBoardListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotated fields below are filled by ButterKnife.bind in onCreate and stay null until that
 * call.
 */
public class ContractNewCancelOrderActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_botttom)
    LinearLayout llBotttom;
    @Bind(R.id.tv_price_one)
    TextView tvPriceOne;
    @Bind(R.id.tv_price_two)
    TextView tvPriceTwo;
    @Bind(R.id.tv_price_three)
    TextView tvPriceThree;
    @Bind(R.id.tv_price_four)
    TextView tvPriceFour;
    @Bind(R.id.tv_price_five)
    TextView tvPriceFive;
    @Bind(R.id.tv_price_six)
    TextView tvPriceSix;
    @Bind(R.id.tv_hint_one)
    TextView tvHintOne;
    @Bind(R.id.edt_price)
    ClearEditTextMoneyTrue edtPrice;
    @Bind(R.id.tv_hint_two)
    TextView tvHintTwo;
    @Bind(R.id.tv_price_start)
    TextView tvPriceStart;
    @Bind(R.id.tv_hint_three)
    TextView tvHintThree;
    @Bind(R.id.tv_price_person)
    TextView tvPricePerson;
    @Bind(R.id.tv_hint_four)
    TextView tvHintFour;
    @Bind(R.id.tv_price_end)
    TextView tvPriceEnd;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.tv_reason_hint)
    TextView tvReasonHint;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.ll_end)
    LinearLayout llEnd;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_price_seven)
    TextView tvPriceSeven;
    @Bind(R.id.tv_price_eight)
    TextView tvPriceEight;
    @Bind(R.id.tv_price_nine)
    TextView tvPriceNine;
    @Bind(R.id.tv_price_ten)
    TextView tvPriceTen;
    @Bind(R.id.tv_price_eleven)
    TextView tvPriceEleven;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_count)
    LinearLayout llCount;

    /**
     * Request code for the reason editor; onActivityResult only accepts a result that carries this
     * code.
     */
    public static final int REQUEST_REASON = 0x9a;
    /**
     * Deed id from the launching intent's "id" extra; it is sent with both requests, and when it
     * is empty no totals are loaded.
     */
    private String deed_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_new_cancel_order_layout);
        // bind must follow setContentView, because views are looked up in the layout just set.
        // innitviews then uses those fields, and initData uses the deed_id that innitviews reads.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvReason.setOnClickListener(this);
        tvPricePerson.setOnClickListener(this);
        tvCount.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // INVISIBLE rather than GONE, so the hidden view still keeps its space in the title bar.
        tvTitleRight.setVisibility(View.INVISIBLE);
        deed_id = getIntent().getStringExtra("id");

        // The recalculation runs when the keyboard hides rather than on each keystroke. If the
        // keyboard never hides after an edit, value and the type codes keep their earlier values.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            // Once the price is entered, compare it with the needed and received commission totals
            @Override
            public void keyBoardHide(int height) {
                // Commas are removed so the text can be parsed as an integer, and the amount is
                // then written back in money format.
                String str = AndroidUtils.getGsonText(edtPrice.getText().toString().trim().replace(",", ""));
                if (!TextUtils.isEmpty(str)) {
                    edtPrice.setText(AndroidUtils.getMoneyType(str));

                    if (detailBean != null) {
                        if (!TextUtils.isEmpty(detailBean.getCommission_need_all())) {
                            // value is the entered amount minus commission_need_all. With an entry
                            // of 12000 and a need of 10000, value is 2000: the increase row shows
                            // 2000, price_type becomes "4" and a person is required. An entry of
                            // 8000 gives -2000, shown as 2000 with price_type "3". An equal entry
                            // hides the row, sets "0" and drops the person requirement.
                            value = Integer.parseInt(str) - Integer.parseInt(detailBean.getCommission_need_all());
                            if (value > 0) {
                                llContent.setVisibility(View.VISIBLE);
                                tvHintTwo.setText("增佣金额");
                                tvHintThree.setText("增佣对象");
                                // The absolute value is shown because the label and price_type
                                // carry the direction, not the displayed amount.
                                tvPriceStart.setText(AndroidUtils.getMoneyType("" + Math.abs(value)));
                                hasPerson = true;
                                tostStr = "增佣";
                                price_type = "4";
                            } else if (value < 0) {
                                llContent.setVisibility(View.VISIBLE);
                                tvHintTwo.setText("减佣金额");
                                tvHintThree.setText("减佣对象");
                                tvPriceStart.setText(AndroidUtils.getMoneyType("" + Math.abs(value)));
                                hasPerson = true;
                                tostStr = "减佣";
                                price_type = "3";
                            } else {
                                llContent.setVisibility(View.GONE);
                                hasPerson = false;
                                price_type = "0";
                            }
                        }

                        if (!TextUtils.isEmpty(detailBean.getCommission_add_all())) {
                            // value1 is the entry minus commission_add_all. With an entry of 12000
                            // and 15000 received, value1 is -3000: it is shown as 3000 under the
                            // refund label, with commission_type "1". An entry of 16000 gives 1000
                            // under the not-received label, with type "2". An equal entry hides
                            // the row and sets "0".
                            value1 = Integer.parseInt(str) - Integer.parseInt(detailBean.getCommission_add_all());
                            if (value1 < 0) {
                                llEnd.setVisibility(View.VISIBLE);
                                tvHintFour.setText("应退佣金");
                                tvPriceEnd.setText(AndroidUtils.getMoneyType("" + Math.abs(value1)));
                                commission_type = "1";
                            } else if (value1 > 0) {
                                llEnd.setVisibility(View.VISIBLE);
                                tvHintFour.setText("未收佣金");
                                tvPriceEnd.setText(AndroidUtils.getMoneyType("" + Math.abs(value1)));
                                commission_type = "2";
                            } else {
                                llEnd.setVisibility(View.GONE);
                                commission_type = "0";
                            }
                        }
                    }
                } else {
                    // An empty entry hides both rows but leaves value, value1, the type codes and
                    // hasPerson as they were.
                    llContent.setVisibility(View.GONE);
                    llEnd.setVisibility(View.GONE);
                }
            }
        });

        // The stored JSON is parsed on each create, and its deed_commission_less list becomes the
        // options that the person picker offers.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        sourceData = bean.getDeed_commission_less();
    }


    @Override
    public void initData() {
        // Without a deed id nothing is fetched, and the totals stay blank.
        if (!TextUtils.isEmpty(deed_id)) {
            showLoadingDialog("", false);
            getData();
        }
    }

    /**
     * Totals from the last successful fetch. The field is null until then, which is why the
     * keyboard handler skips the comparison while it is null.
     */
    private CtNewCancelBean detailBean;

    private UIWheelNewView uiOnePickView = null;

    /**
     * Builds a new wheel picker on each call. The chosen item's title goes into the text and its
     * id into the tag, and the save handler reads the tag, not the text, as the person id. When
     * choseIds is not empty, the wheel first moves to that id's index in the list, so reopening
     * the picker shows the previous choice.
     */
    private void showDataView(final TextView mTextView, List<AttrItemBean> sourcData, String choseIds) {
        uiOnePickView = new UIWheelNewView(this, sourcData, mTextView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView mWheelView, View view) {
                mTextView.setText(defaultPickBean.getTitle());
                mTextView.setTag(defaultPickBean.getId());
            }

            @Override
            public void clearData() {
                // Clearing sets the tag to an empty string, which the save check treats the same
                // as having no choice.
                mTextView.setText("");
                mTextView.setTag("");
            }
        });

        if (!TextUtils.isEmpty(choseIds)) {
            int index = AndroidUtils.getPropertyIndexItem(choseIds, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(mTextView);
    }


    private List<AttrItemBean> sourceData;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // Commas are removed so that an entry such as 12,000 is validated and sent as
                // plain digits.
                String price = edtPrice.getText().toString().trim().replace(",", "");
                if (TextUtils.isEmpty(price)) {
                    CommonUtils.showToast(mContext, "请输入撤单后应收佣金", Toast.LENGTH_SHORT);
                    return;
                }

                String deal_user_id = "";
                // A person is only required when the last recalculation found a nonzero difference
                // from the needed total. tostStr supplies the increase or decrease wording in the
                // prompt.
                if (hasPerson) {
                    if (tvPricePerson.getTag() == null || TextUtils.isEmpty(tvPricePerson.getTag().toString())) {
                        CommonUtils.showToast(mContext, "请选择" + tostStr + "对象", Toast.LENGTH_SHORT);
                        return;
                    }
                    deal_user_id = tvPricePerson.getTag().toString();
                }

                String tvReasontxt = tvReason.getText().toString().trim();
                if (TextUtils.isEmpty(tvReasontxt)) {
                    CommonUtils.showToast(mContext, "请输入撤单原因", Toast.LENGTH_SHORT);
                    return;
                }
                // Checks run in order (amount, then person, then reason), and the first one that
                // fails shows a toast and stops the save.
                saveData(price, deal_user_id, tvReasontxt);
                break;
            case R.id.tv_count:
                // Toggles the extra totals row and swaps the arrow icon to match the new state.
                if (llCount.getVisibility() == View.VISIBLE) {
                    llCount.setVisibility(View.GONE);
                    tvCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_down), null);
                } else {
                    llCount.setVisibility(View.VISIBLE);
                    tvCount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_member_newhouse_entrusdetails_up), null);
                }
                break;
            case R.id.tv_price_person:
                // Passes the current tag so the picker opens on the previously chosen person.
                String fId = AndroidUtils.getText((String) tvPricePerson.getTag());
                showDataView(tvPricePerson, sourceData, fId);
                break;
            case R.id.tv_reason:
                String remarkStr = AndroidUtils.getText(tvReason.getText().toString().trim());
                // Opens the text-entry screen with the current reason under "cont" and type "115";
                // the edited text comes back through onActivityResult under REQUEST_REASON.
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", remarkStr).putExtra("type", "115"), REQUEST_REASON);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a "data" extra replaces the reason; a cancelled edit keeps the
        // old text.
        if (requestCode == REQUEST_REASON && resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
            String contentStr = data.getStringExtra("data");
            tvReason.setText(contentStr);
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id", deed_id);
        // Fetches the deed's commission totals. dismissDialog is called before parsing, whether
        // the fetch came from initData or from the reload after a rejected save.
        doGetReqest("DeedUndo/deed_count", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                dismissDialog();
                // An empty response leaves detailBean and the shown totals unchanged.
                if (!TextUtils.isEmpty(responseString)) {
                    detailBean = new Gson().fromJson(responseString, CtNewCancelBean.class);
                    tvPriceOne.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_total()));
                    tvPriceTwo.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_reduction_all()));
                    tvPriceThree.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_increase_all()));
                    tvPriceFour.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_need_all()));
                    tvPriceFive.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_add_all()));
                    tvPriceSix.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_no_all()));

                    tvPriceSeven.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getPay_add_all()));
                    tvPriceEight.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_over_all()));

                    // The refund block appears only when the refund total is present and parses to
                    // a number above zero; an empty or zero value hides it.
                    if (!TextUtils.isEmpty(detailBean.getCommission_refund_all()) && Double.parseDouble(detailBean.getCommission_refund_all()) > 0) {
                        llBack.setVisibility(View.VISIBLE);
                        tvPriceNine.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_refund_all()));
                        tvPriceTen.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getRefund_all()));
                        tvPriceEleven.setText(AndroidUtils.getMoneyTypeWithNo(detailBean.getRefund_no_all()));
                    } else {
                        llBack.setVisibility(View.GONE);
                    }


                }
            }
        }, false);
    }


    /**
     * value is the entry minus the needed total, and value1 is the entry minus the received total.
     * Both are set by the keyboard-hide handler, and saveData sends them as absolute values.
     */
    private int value = 0, value1 = 0;

    private boolean hasPerson = false;
    /**
     * Codes as set by the keyboard handler: price_type "4" for an increase, "3" for a decrease,
     * "0" for none; commission_type "1" for a refund due, "2" for not yet received, "0" for even.
     * They stay null until the first recalculation with totals loaded.
     */
    private String commission_type, price_type, tostStr;

    /**
     * Posts the cancellation. receive_payment is added only when a person id was passed. price and
     * price_no carry the sizes of value and value1, and price_type and commission_type carry their
     * directions.
     */
    private void saveData(String price, final String deal_user_id, String
            content) {
        showPostDialog("", false);
        Map<String, String> map = new HashMap<>();
        map.put("deed_id", deed_id);
        map.put("content", content);
        map.put("ubdo_price", AndroidUtils.getGsonText(price));
        if (!TextUtils.isEmpty(deal_user_id)) {
            map.put("receive_payment", deal_user_id);
        }
        map.put("commission_type", commission_type);
        map.put("price_no", Math.abs(value1) + "");
        map.put("price_type", price_type);
        map.put("price", Math.abs(value) + "");
        doPostRequest("DeedUndo/add_undo", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
                    // "200" is the only code treated as success, and setResult lets the launching
                    // screen see that the save went through.
                    if ("200".equals(resultBean.getResult_code())) {
                        setResult(RESULT_OK);
                        showPostSucessDialog(resultBean.getMsg(), true);
                    } else {
                        // On a rejection, pressing the button resets the amount, both difference
                        // rows and the chosen person, then reloads the totals so the next attempt
                        // starts from fresh values.
                        final String[] btnarr_fe = {"确定"};
                        DialogMaker.showCommonAlertDialog(mContext, resultBean.getMsg(),
                                "", btnarr_fe, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        dismissPostDialog();
                                        edtPrice.setText("");
                                        llContent.setVisibility(View.GONE);
                                        llEnd.setVisibility(View.GONE);
                                        tvPricePerson.setText("");
                                        tvPricePerson.setTag(null);
                                        showWaitDialog("", false, null);
                                        getData();
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {
                                    }
                                }, true, true, null);
                    }
                }
            }

            @Override
            public void onError(Context context, int httpCode, String errorMsg, Throwable error) {
                // Dismisses the posting dialog before the base callback handles the error.
                dismissPostDialog();
                super.onError(context, httpCode, errorMsg, error);
            }
        });
    }
}
