/*
 * Lets the user edit one record's date and progress status, and posts the change. onCreate binds
 * the views, then innitviews reads the record from the intent extra "data" and the status options
 * from a stored JSON preference. Only after that does initData copy the record's others_time and
 * status into the views. timeSign holds the chosen date for the picker callback, initData and
 * saveMyData, while the tag of tvStatus holds the chosen status id. Saving sends both to
 * DeedFollow/editDeedOthers and, on a non-empty reply, sets RESULT_OK.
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
import cn.ellaza.agent.beans.TaskPayHouseDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Taps on the left title item, the date, the status and save are all handled in onClick.
 */
public class ContractNewPayHouseEditActivity extends BaseActivity  implements View.OnClickListener{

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

    /**
     * The record read from the intent; saveMyData takes its deed id, and its id as others_id, for
     * the request.
     */
    private TaskPayHouseDetailBean payHouseDetailBean;

    private UIDatePickerAttendLeaveView signDatePickView = null;
    private UIWheelNewView uiOnePickView = null;
    /**
     * The date as text, from initData or as yyyy-MM-dd from the picker; it is converted back to a
     * number by AndroidUtils.getTimeLongFormat2 when saving.
     */
    private String timeSign;
    private List<AttrItemBean> sourceStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_payhouse_edit_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("修改信息");

        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);

        tvTitleLeft.setOnClickListener(this);
        tvSignTime.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvStatus.setOnClickListener(this);

        innitTimePick();

        payHouseDetailBean = (TaskPayHouseDetailBean) getIntent().getParcelableExtra("data");

        // The same stored attribute JSON as the net-sign editor uses; its deed_progress_status
        // list supplies the status choices.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrDataBean = new Gson().fromJson(result, AttrDataBean.class);

        sourceStatus = attrDataBean.getDeed_progress_status();

    }

    /**
     * Created once; its callback keeps timeSign and the date shown on screen in step.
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

        if (payHouseDetailBean != null) {

            // An empty value or "0" means no date; any other value is read as a number by
            // Long.parseLong.
            if (!TextUtils.isEmpty(payHouseDetailBean.getOthers_time()) && !"0".equals(payHouseDetailBean.getOthers_time())) {
                timeSign = AndroidUtils.getTimeFormat1(Long.parseLong(payHouseDetailBean.getOthers_time()));
                tvSignTime.setText(timeSign);
            }

            tvStatus.setText(AndroidUtils.getText(payHouseDetailBean.getStatus_text()));
            // The status id is kept in the tag, so the wheel can preselect it and saveMyData can
            // send it.
            tvStatus.setTag(payHouseDetailBean.getStatus());

        }
    }


    /**
     * Builds a new wheel on each call. Choosing a row sets the text to the row's title and the tag
     * to its id, clearing sets both to empty, and a non-empty choseId moves the wheel to that id's
     * index first.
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
        switch (v.getId()) {
            case R.id.tv_title_left://左侧
                this.finish();
                break;
            case R.id.tv_save://保存
                saveMyData();
                break;
            case R.id.tv_sign_time://签约日期
                // Opens the picker only when it is not already showing.
                if (!signDatePickView.isShowing()) {
                    signDatePickView.showAtBottom(tvSignTime);
                }
                break;
            case R.id.tv_status:
                // The current status id from the tag becomes the wheel's preselection.
                String fkId = AndroidUtils.getText((String) tvStatus.getTag());
                showDataView(tvStatus, sourceStatus, fkId);
                break;
            default:
                break;
        }
    }


    /**
     * Collects the date and status id and posts them with the record's deed id and id; a progress
     * dialog is shown before the request starts.
     */
    private void saveMyData() {

        if (TextUtils.isEmpty(timeSign)) {
        }

        String statusStr = "";

        // A null tag gives an empty status.
        if (tvStatus.getTag() != null) {
            statusStr = tvStatus.getTag().toString();
        }

        showPostDialog("", false);

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", payHouseDetailBean.getDeed_id());
        params.put("others_id", payHouseDetailBean.getId());
        // The "" + prefix turns the converted time into a string for the map.
        params.put("others_time", "" + AndroidUtils.getTimeLongFormat2(timeSign));
        params.put("status", statusStr);

        doPostRequest("DeedFollow/editDeedOthers", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // Only a non-empty reply is parsed; its msg is shown in the success dialog after
                // RESULT_OK has been set for the caller.
                if (!TextUtils.isEmpty(responseString)) {
                    ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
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
