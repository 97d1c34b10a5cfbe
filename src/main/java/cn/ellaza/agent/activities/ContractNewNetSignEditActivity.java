/*
 * Lets the user edit one online-signing record (its signing date, signing number, amount and
 * progress status) and then posts the changes. onCreate inflates the layout and binds the views.
 * It then lets innitviews load the record from the intent extra "data" and the status options from
 * a stored JSON preference, and only then calls initData to copy the record into the views, so
 * this order must be kept. The chosen date lives in timeSign, which the picker callback, initData
 * and saveMyData share, while the chosen status id lives in the tag of tvStatus. Tapping save
 * sends the fields to DeedFollow/deedOnlineEdit and, on a non-empty reply, sets the result to OK.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.TaskNetDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网签信息修改
 */

public class ContractNewNetSignEditActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.tv_sign_time_hint)
    TextView tvSignTimeHint;
    @Bind(R.id.tv_sign_time)
    TextView tvSignTime;
    @Bind(R.id.tv_status_hint)
    TextView tvStatusHint;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_sign_no_hint)
    TextView tvSignNoHint;
    @Bind(R.id.edt_sign_no)
    ClearEditTextTrue edtSignNo;
    @Bind(R.id.tv_sign_money_hint)
    TextView tvSignMoneyHint;
    @Bind(R.id.edt_sign_money)
    ClearEditTextTrue edtSignMoney;
    @Bind(R.id.ll_net_sign)
    LinearLayout llNetSign;


    /**
     * The record being edited, read from the intent in innitviews; saveMyData returns without
     * sending anything when it is null.
     */
    private TaskNetDetailBean netDetailBean;

    /**
     * Created once in innitTimePick and reused on every tap of the date field.
     */
    private UIDatePickerAttendLeaveView signDatePickView = null;
    /**
     * Replaced by a fresh wheel each time the status field is tapped.
     */
    private UIWheelNewView uiOnePickView = null;
    /**
     * The date as text, either taken from the record in initData or set as yyyy-MM-dd by the
     * picker; saveMyData converts it back with AndroidUtils.getTimeLongFormat2.
     */
    private String timeSign;
    /**
     * The status options, taken from the deed_progress_status list of the stored attribute data.
     */
    private List<AttrItemBean> sourceStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_netsign_edit_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }


    /**
     * Sets the title, hides the right-hand title items and routes the four clickable views to
     * onClick. It also loads the record and the status options that initData and the status picker
     * depend on.
     */
    private void innitviews() {
        tvTitleName.setText("修改信息");

        // GONE frees the second item's space in the title bar, while INVISIBLE hides the right
        // item but keeps its space.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);

        tvTitleLeft.setOnClickListener(this);
        tvSignTime.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvStatus.setOnClickListener(this);

        innitTimePick();

        netDetailBean = (TaskNetDetailBean) getIntent().getParcelableExtra("data");

        // The status list comes from the attribute JSON saved in preferences under
        // ellaza_houseAttrData_string, which Gson parses into AttrDataBean.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrDataBean = new Gson().fromJson(result, AttrDataBean.class);

        sourceStatus = attrDataBean.getDeed_progress_status();

    }

    /**
     * The picker's callback writes the chosen date, in yyyy-MM-dd form, to both timeSign and
     * tvSignTime, so the text shown and the value saved stay the same.
     */
    private void innitTimePick() {
        signDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        signDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String hourMinute, UIDatePickerAttendLeaveView datePickerAttendLeaveView) {
                timeSign = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvSignTime.setText(timeSign);
            }
        });
    }


    @Override
    public void initData() {

        // With no record, every field keeps its layout default and timeSign stays null.
        if (netDetailBean != null) {

            // The stored time is a numeric string. An empty value or "0" both mean no date, which
            // leaves timeSign and the date view untouched.
            if (!TextUtils.isEmpty(netDetailBean.getOnline_time()) && !"0".equals(netDetailBean.getOnline_time())) {
                timeSign = AndroidUtils.getTimeFormat1(Long.parseLong(netDetailBean.getOnline_time()));
                tvSignTime.setText(timeSign);
            }

            edtSignNo.setText(AndroidUtils.getText(netDetailBean.getOnline_no()));
            edtSignMoney.setText(AndroidUtils.getMoneyType(netDetailBean.getPrice()));
            tvStatus.setText(AndroidUtils.getText(netDetailBean.getStatus_text()));
            // The status id goes into the tag rather than the text, so showDataView can preselect
            // it and saveMyData can send it.
            tvStatus.setTag(netDetailBean.getStatus());

        }
    }


    /**
     * Opens a wheel over sourcData, anchored to textView. Picking a row copies the row's title
     * into the text and its id into the tag; clearing empties both, so saveMyData then sends an
     * empty status. When choseId is set, the wheel first moves to the index that
     * AndroidUtils.getPropertyIndexItem returns for that id, so reopening it shows the current
     * choice.
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean rowsBean, UIWheelNewView uiWheelViewPagePickOne, View view) {
                textView.setText(rowsBean.getTitle());
                textView.setTag(rowsBean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
            }
        });

        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }

        uiOnePickView.showAtBottom(textView);
    }

    @Override
    public void onClick(View v) {
        // Each of the four views registered in innitviews has a case here.
        switch (v.getId()) {
            case R.id.tv_title_left://左侧
                this.finish();
                break;
            case R.id.tv_save://保存
                saveMyData();
                break;
            case R.id.tv_sign_time://签约日期
                // The check stops a second tap from showing the picker again while it is already
                // open.
                if (!signDatePickView.isShowing()) {
                    signDatePickView.showAtBottom(tvSignTime);
                }
                break;
            case R.id.tv_status:
                // The tag holds the current status id, set by initData or by the wheel callback,
                // and is passed on as the preselection.
                String fkId = AndroidUtils.getText((String) tvStatus.getTag());
                showDataView(tvStatus, sourceStatus, fkId);
                break;
            default:
                break;
        }
    }


    /**
     * Reads the date, amount, number and status id, then posts them together with the record's
     * deed id and online id. The progress dialog is shown only after the null check on the record,
     * so an early return leaves no dialog open.
     */
    private void saveMyData() {

        if (TextUtils.isEmpty(timeSign)) {
        }

        String signPrice = edtSignMoney.getText().toString().trim();
        if (TextUtils.isEmpty(signPrice)) {
        }

        String signNo = edtSignNo.getText().toString().trim();
        if (TextUtils.isEmpty(signNo)) {
        }

        String statusStr = "";

        // With no tag, the status is sent as an empty string.
        if (tvStatus.getTag() != null) {
            statusStr = tvStatus.getTag().toString();
        }

        if (netDetailBean == null) {
            return;
        }

        showPostDialog("", false);

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", netDetailBean.getDeed_id());
        params.put("online_id", netDetailBean.getId());
        // The "" + prefix turns the value returned by AndroidUtils.getTimeLongFormat2 into the
        // string that the map needs.
        params.put("online_time", "" + AndroidUtils.getTimeLongFormat2(timeSign));
        // Every comma is removed from the text that AndroidUtils.getGsonText returns, so an amount
        // written as 1,250.00 is sent as 1250.00.
        params.put("price", AndroidUtils.getGsonText(signPrice).replace(",", ""));
        params.put("status", statusStr);
        params.put("online_no", signNo);

        doPostRequest("DeedFollow/deedOnlineEdit", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // An empty reply is ignored, so neither the result nor the success dialog is set.
                if (!TextUtils.isEmpty(responseString)) {
                    ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
                    // RESULT_OK is set before the dialog, so it is already in place whenever this
                    // activity finishes after the success message.
                    setResult(Activity.RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {
            }
        });
    }


}
