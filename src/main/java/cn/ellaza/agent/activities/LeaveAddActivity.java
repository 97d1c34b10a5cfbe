/*
 * Lets the user fill in a leave request, made of a start and an end (each a date plus a period of
 * the day) and a reason, and then submit it. Two picker popups write into shared fields: the
 * formatted date, period label, epoch seconds and period id for each end. Once both ends are set,
 * each pick checks their order and, if they are in order, asks the server for the leave duration
 * via Attend/leaveLong and shows it. The reason is edited in another activity and comes back
 * through onActivityResult. Submitting needs a non-empty duration and reason, and posts the stored
 * fields to Attend/addLeave.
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
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LeaveAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the reason editor; onActivityResult only accepts replies that carry this
     * code.
     */
    public static final int REQUEST_RESON = 123;

    /**
     * Period labels offered by the start picker. The end picker's labels below are shifted one
     * period later, and both sets go through getPointId to become ids 1 to 3.
     */
    private static final String[] DATE_BEGIN_TIPS = {"上午", "中午"};
    private static final String[] DATE_END_TIPS = {"中午", "下午"};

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
    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.tv_end)
    TextView tvEnd;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_reson)
    TextView tvReson;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    private UIDatePickerAttendLeaveView beginDatePickView = null;
    private UIDatePickerAttendLeaveView endDatePickView = null;

    /**
     * State shared by the two picker callbacks: startDate and endDate hold yyyy-MM-dd strings,
     * startText and endText hold the chosen labels, timeStart and timeEnd hold epoch seconds, and
     * startId and endId hold period ids. resonStr and timeStr are filled at submit time.
     */
    private String startText;
    private String endText;
    private String startDate;
    private String endDate;
    private String timeStart;
    private String timeEnd;
    private String startId;
    private String endId;
    private String resonStr;
    private String timeStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before innitviews,
        // since innitviews dereferences the bound fields.
        setContentView(R.layout.activity_add_leave_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleName.setText("申请请假");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("提交");
        tvReson.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        initTimePicker();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // tvTime is cleared by getLeaveDays and by an out-of-order pick, and it is set
                // only from a successful leaveLong reply, so an empty value here means no valid
                // range has been priced.
                timeStr = tvTime.getText().toString();
                if (TextUtils.isEmpty(timeStr)) {
                    CommonUtils.showToast(mContext, "选择的时间有误", Toast.LENGTH_SHORT);
                    return;
                }
                resonStr = tvReson.getText().toString();
                if (TextUtils.isEmpty(resonStr)) {
                    CommonUtils.showToast(mContext, "请输入请假事由", Toast.LENGTH_SHORT);
                    return;
                }
                saveData();
                break;
            case R.id.tv_start:
                // The isShowing check keeps a second tap from showing the popup again while it is
                // open.
                if (!beginDatePickView.isShowing()) {
                    beginDatePickView.showAtBottom(tvStart);
                }
                break;
            case R.id.tv_end:
                if (!endDatePickView.isShowing()) {
                    endDatePickView.showAtBottom(tvEnd);
                }
                break;
            case R.id.tv_reson:
                Intent intent = new Intent(mContext, AttendanceAddActivity.class);
                // The editor is launched with type "3", plus the current reason under "cont" when
                // that reason is non-empty. Its reply returns to onActivityResult under
                // REQUEST_RESON.
                intent.putExtra("type", "3");
                String mStr = tvReson.getText().toString();
                if (!TextUtils.isEmpty(mStr)) {
                    intent.putExtra("cont", mStr);
                }
                startActivityForResult(intent, REQUEST_RESON);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESON && resultCode == RESULT_OK) {
            // A RESULT_OK reply without a "data" extra clears the reason. A cancel or another
            // request code leaves the reason unchanged.
            if (data != null && data.hasExtra("data")) {
                String content = data.getStringExtra("data");
                tvReson.setText(content);
            } else {
                tvReson.setText("");
            }
        }
    }

    private void saveData() {
        // The progress dialog is shown before posting, and onError dismisses it before passing the
        // error to the callback's default handling.
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        // These values come straight from the fields set by the last picker callbacks, not from
        // the label text on screen.
        params.put("start_time", timeStart);
        params.put("start_type", startId);
        params.put("end_time", timeEnd);
        params.put("end_type", endId);
        params.put("message", resonStr);

        postSubmit("Attend/addLeave", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                // RESULT_OK lets the caller learn that a leave was added.
                LeaveAddActivity.this.setResult(RESULT_OK);
                showPostSucessDialog(msg, true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }
        });
    }

    private void initTimePicker() {
        beginDatePickView = new UIDatePickerAttendLeaveView(mContext, DATE_BEGIN_TIPS, 2, "");
        beginDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView view) {
                // Each pick stores its date and label before the order check, so that check, and
                // any later end pick, see the newest start.
                String time = StringUtils.formatDate(date, "yyyy-MM-dd");
                startDate = time;
                startText = morning;
                tvStart.setText(time + " " + morning);
                // Integer division drops the milliseconds, so 1700000000123 ms becomes
                // "1700000000".
                timeStart = String.valueOf(date.getTime() / 1000);
                startId = getPointId(morning);
                // The order check and the duration request wait until an end exists; before that
                // only the start is stored.
                if (!TextUtils.isEmpty(endDate)) {
                    try {
                        if (isBigerThanEnd(startDate, endDate, startText, endText)) {
                            CommonUtils.showToast(mContext, "起始时间不能大于等于结束时间", Toast.LENGTH_SHORT);
                            // Clearing the duration and hiding its row also makes submit refuse
                            // until a valid pick is made.
                            tvTime.setText("");
                            timeStr = "";
                            llTime.setVisibility(View.GONE);
                        } else {
                            getLeaveDays();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        endDatePickView = new UIDatePickerAttendLeaveView(mContext, DATE_END_TIPS, 2, "");
        endDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView view) {
                String time = StringUtils.formatDate(date, "yyyy-MM-dd");
                endDate = time;
                endText = morning;
                tvEnd.setText(time + " " + morning);
                timeEnd = String.valueOf(date.getTime() / 1000);
                endId = getPointId(morning);
                // Mirrors the start callback with the roles swapped: nothing is checked until a
                // start has been picked.
                if (!TextUtils.isEmpty(startDate)) {
                    try {
                        if (isSmallThanBegin(startDate, endDate, startText, endText)) {
                            CommonUtils.showToast(mContext, "结束时间不能小于等于起始时间", Toast.LENGTH_SHORT);
                            tvTime.setText("");
                            timeStr = "";
                            llTime.setVisibility(View.GONE);
                        } else {
                            getLeaveDays();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void getLeaveDays() {
        // Clearing the old duration first means a stale value cannot be submitted while this
        // request is pending or after it fails. The row reappears only in onSuccess.
        tvTime.setText("");
        timeStr = "";
        llTime.setVisibility(View.GONE);
        showWaitDialog("", true, null);
        HashMap<String, String> map = HttpRequstUtils.getParams(new String[]{"start_time", "start_type", "end_time", "end_type"},
                new String[]{timeStart, startId, timeEnd, endId});
        doGetReqest("Attend/leaveLong", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                tvTime.setText(AndroidUtils.getText(bean.getData()));
                llTime.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns true when the end does not come after the start at period granularity: the same date
     * with equal labels, or a start date later than the end date. The same date with the first
     * begin label and the last end label returns false. An empty startDate returns false.
     */
    private boolean isSmallThanBegin(String startDate, String endDate, String startText, String endText) throws ParseException {
        if (TextUtils.isEmpty(startDate)) {
            return false;
        } else if (startDate.equals(endDate)) {
            if (startText.equals(endText)) {
                return true;
            }
        } else {
            // Both strings use the yyyy-MM-dd form written by the pickers, so parsing them gives
            // comparable day starts. Equal dates never reach this branch.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date dt1 = sdf.parse(startDate);
            Date dt2 = sdf.parse(endDate);
            if (dt1.getTime() > dt2.getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as isSmallThanBegin, except that an empty endDate, rather than an empty startDate,
     * returns false.
     */
    private boolean isBigerThanEnd(String startDate, String endDate, String startText, String endText) throws ParseException {
        if (TextUtils.isEmpty(endDate)) {
            return false;
        } else if (startDate.equals(endDate)) {
            if (startText.equals(endText)) {
                return true;
            }
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date dt1 = sdf.parse(startDate);
            Date dt2 = sdf.parse(endDate);
            if (dt1.getTime() > dt2.getTime()) {
                return true;
            }
        }
        return false;
    }

    // Maps a day period label to its 1-based type id; unknown labels give "".
    private String getPointId(String morning) {
        // The start picker's labels give "1" or "2", and the end picker's give "2" or "3". A null
        // label would throw at equals.
        String[] periods = {"上午", "中午", "下午"};
        for (int i = 0; i < periods.length; i++) {
            if (morning.equals(periods[i])) {
                return String.valueOf(i + 1);
            }
        }
        return "";
    }
}
