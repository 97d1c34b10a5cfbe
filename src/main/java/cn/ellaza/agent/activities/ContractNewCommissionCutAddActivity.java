/*
 * Screen for submitting a commission reduction (type "1") or increase (type "2") on a deed.
 * onCreate reads deed_id and type from the intent, binds views, sets labels by type and loads
 * payee choices from attribute JSON cached in preferences; initData then prefills fields from a
 * detail bean that may be passed for reductions. Clicks open a wheel picker that stores the payee
 * id in a view tag, a date picker that sets dayStr, or a remark editor whose text returns through
 * onActivityResult. saveMyData checks price, payee and date, then posts to DeedCommission/add and
 * sets RESULT_OK on a non-empty response.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ContractResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepositInexpenseDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请减佣 / 申请增佣
 */
public class ContractNewCommissionCutAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views stay null until ButterKnife.bind runs in onCreate.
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
    @Bind(R.id.tv_price_type_hint)
    TextView tvPriceTypeHint;
    @Bind(R.id.tv_price_type)
    TextView tvPriceType;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    /**
     * Its text may carry comma grouping, which saveMyData strips before sending.
     */
    @Bind(R.id.edt_price)
    ClearEditTextMoneyTrue edtPrice;
    @Bind(R.id.tv_price_dw)
    TextView tvPriceDw;
    @Bind(R.id.tv_get_person_hint)
    TextView tvGetPersonHint;
    /**
     * Shows the payee name while its tag holds the payee id that saveMyData sends as
     * receive_payment.
     */
    @Bind(R.id.tv_get_person)
    TextView tvGetPerson;
    @Bind(R.id.tv_get_time_hint)
    TextView tvGetTimeHint;
    /**
     * Displays dayStr; saveMyData validates and sends dayStr itself, not this text.
     */
    @Bind(R.id.tv_get_time)
    TextView tvGetTime;

    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_botttom)
    LinearLayout llBotttom;

    /**
     * Request code for the remark editor, matched again in onActivityResult.
     */
    public static final int REQUEST_REMARK = 0x98;

    /**
     * Replaced in onCreate by the "type" extra; if that extra is absent it becomes null, neither
     * label branch runs, and saveMyData takes the "4" branch.
     */
    private String type = "1";   //1 减佣 2 增佣
    @Bind(R.id.title_hint)
    TextView titleHint;
    @Bind(R.id.ll_cut_price)
    LinearLayout llCutPrice;
    /**
     * Read from the intent only for reductions and shown as the current amount.
     */
    private String price;
    /**
     * Set only for reductions; when present it prefills the form and supplies commission_id.
     */
    private DepositInexpenseDetailBean detailBean;

    private String deed_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_deposit_cut_add_layout);
        // Must follow setContentView because the views are looked up in the inflated layout.
        ButterKnife.bind(this);

        deed_id = getIntent().getStringExtra("deed_id");
        // Read before innitviews because type picks the title, labels and extras to load.
        type = getIntent().getStringExtra("type");
        innitviews();
        // Runs after innitviews, which is where detailBean is read from the intent.
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        // INVISIBLE keeps the right title slot's space, while GONE removes the second slot
        // entirely.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleSecondright.setVisibility(View.GONE);
        tvGetPerson.setOnClickListener(this);
        tvGetTime.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        if ("1".equals(type)) {
            price = getIntent().getStringExtra("price");
            detailBean = getIntent().getParcelableExtra("data");
            tvTitleName.setText("申请减佣");
            titleHint.setText("减佣信息");
            llCutPrice.setVisibility(View.VISIBLE);
            // An empty or missing price shows "0" instead of a formatted amount.
            if (!TextUtils.isEmpty(price)) {
                tvPriceType.setText(AndroidUtils.getMoneyType(price));
            } else {
                tvPriceType.setText("0");
            }
            tvPriceHint.setText("减佣金额");
            tvGetPersonHint.setText("减佣对象");
            tvGetTimeHint.setText("减佣日期");
        } else if ("2".equals(type)) {

            tvTitleName.setText("申请增佣");
            titleHint.setText("增佣信息");
            // Increases have no current-price row, so it is hidden.
            llCutPrice.setVisibility(View.GONE);
            tvPriceHint.setText("增佣金额");
            tvGetPersonHint.setText("增佣对象");
            tvGetTimeHint.setText("增佣日期");
        }

        // Both types take payee choices from the same deed_commission_less list in the cached
        // attribute JSON.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        Gson gson = new Gson();
        AttrDataBean bean = gson.fromJson(result, AttrDataBean.class);
        sourceData = bean.getDeed_commission_less();

        // The date picker is built once here and reused on every tv_get_time click.
        initTimePicker();
    }

    @Override
    public void initData() {
        if (detailBean != null){
            edtPrice.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));
            tvGetPerson.setText(AndroidUtils.getText(detailBean.getPayee_nickname()));
            // Setting the tag lets a prefilled form be saved without reopening the payee picker.
            tvGetPerson.setTag(detailBean.getPayee());
            // An empty or "0" start_time counts as unset; otherwise it is parsed as a long and
            // formatted into dayStr.
            if (!TextUtils.isEmpty(detailBean.getStart_time()) && !"0".equals(detailBean.getStart_time())) {
                dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time()));
                tvGetTime.setText(dayStr);
            }
            tvRemark.setText(AndroidUtils.getText(detailBean.getContent()));
        }
    }

    private UIDatePickerAttendLeaveView mStartDatePickView = null;
    private String dayStr;

    private void initTimePicker() {
        mStartDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        mStartDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String stage, UIDatePickerAttendLeaveView view) {
                // dayStr is kept in yyyy-MM-dd form, the form saveMyData converts back to a time
                // value.
                dayStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvGetTime.setText(dayStr);
            }
        });
    }

    private UIWheelNewView uiOnePickView = null;

    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // A new wheel is built on each call, replacing the previous one.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView view, View clickView) {
                textView.setText(defaultPickBean.getTitle());
                // The tag carries the chosen id; the visible text is only the title.
                textView.setTag(defaultPickBean.getId());
            }

            @Override
            public void clearData() {
                // Clearing sets the tag to "", which saveMyData treats the same as no selection.
                textView.setText("");
                textView.setTag("");
            }
        });
        // A previously chosen id preselects its row in the list.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }

    private void doBackDetail() {
        // Finishes without setting a result, so the caller gets the default canceled result.
        finish();
    }

    @Override
    public void onBackPressed() {
        doBackDetail();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_save:  //保存信息
                saveMyData();
                break;
            case R.id.tv_remark:
                // Passes the current remark and type "12" so the editor opens prefilled.
                String moreStr = AndroidUtils.getText(tvRemark.getText().toString().trim());
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", moreStr).putExtra
                        ("type", "12"), REQUEST_REMARK);
                break;
            case R.id.tv_get_person:   //选择对象
                // The stored payee id, or an empty value, decides the wheel's starting row.
                String fId = AndroidUtils.getText((String) tvGetPerson.getTag());
                showDataView(tvGetPerson, sourceData, fId);
                break;
            case R.id.tv_get_time:  //日期
                // Skips showing the picker again while it is already open.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvGetTime);
                }
                break;
        }
    }

    private List<AttrItemBean> sourceData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_REMARK:
                // Only an OK result carrying a "data" extra replaces the remark, so canceling
                // keeps the old text.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvRemark.setText(content);
                }
                break;
        }
    }

    /**
     * 保存我的数据
     */
    private void saveMyData() {

        // The word used in every validation toast follows type.
        String tostStr = "减佣";
        if ("2".equals(type)) {
            tostStr = "增佣";
        }

        // Checks run as price, then payee, then date, and the first one that fails shows a toast
        // and stops the save.
        String priceStr = edtPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            CommonUtils.showToast(mContext, "请输入" + tostStr + "金额", Toast.LENGTH_SHORT);
            return;
        }

        // A null tag or an empty tag string both mean no payee was picked.
        if (tvGetPerson.getTag() == null || TextUtils.isEmpty(tvGetPerson.getTag().toString())) {
            CommonUtils.showToast(mContext, "请选择" + tostStr + "对象", Toast.LENGTH_SHORT);
            return;
        }

        String deal_user_id = tvGetPerson.getTag().toString();

        // dayStr stays null until a date is picked or prefilled from detailBean.
        if (TextUtils.isEmpty(dayStr)) {
            CommonUtils.showToast(mContext, "请选择" + tostStr + "日期", Toast.LENGTH_SHORT);
            return;
        }

        String bzStr = tvRemark.getText().toString();
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        // Commas are removed, so a formatted amount such as 1,200 is sent as 1200.
        params.put("price", AndroidUtils.getGsonText(priceStr).replace(",", ""));
        params.put("receive_payment", deal_user_id);
        // The date string is turned into a time value and then into a string by concatenation.
        params.put("start_time", "" + AndroidUtils.getTimeLongFormat2(dayStr));

        params.put("content", bzStr);
        // Reductions send price_type "3" and any other type sends "4".
        if ("1".equals(type)) {
            params.put("price_type", "3");
            // commission_id is sent only when an existing commission record was passed in.
            if (detailBean != null){
                params.put("commission_id", detailBean.getId());
            }
        } else {
            params.put("price_type", "4");
        }

        doPostRequest("DeedCommission/add", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // An empty response leaves the result unset and shows no dialog.
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    ContractResultBean resultBean = gson.fromJson(response, ContractResultBean.class);
                    // The result is set before the dialog, so RESULT_OK is already in place
                    // whenever the activity finishes.
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String errorResponse, Throwable e) {

            }
        });


    }


}
