/*
 * Shows one field-work record fetched by its id, and lets the user edit its start and planned
 * time, attach reasons, add, execute or cancel its tasks, and end it. onCreate binds the views,
 * wires the listeners and the input filter, builds the date picker and then loads the record.
 * getDataList parses the server reply into detailBean and rebuilds the header, the wrapped reason
 * labels and one block per task group inside llAddView. Successful time-edit, cancel and add
 * requests call getDataList again, so the page is redrawn from the server's reply. One overlay,
 * relaToast, serves both the cancel-reason and the time-edit forms, and startTag records which one
 * is open.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.OutWorkDetailBean;
import cn.ellaza.agent.beans.OutWorkTaskBean;
import cn.ellaza.agent.beans.OutWorkTaskItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onClick switch handles the title buttons, the overlay controls and the per-task buttons
 * inflated at run time, because all of them register this activity as their listener.
 */
public class OutWorkDetailActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.iv_edit)
    ImageView ivEdit;
    @Bind(R.id.ll_label1)
    LinearLayout llLabel1;
    @Bind(R.id.ll_label2)
    LinearLayout llLabel2;
    @Bind(R.id.ll_label3)
    LinearLayout llLabel3;
    @Bind(R.id.ll_label4)
    LinearLayout llLabel4;
    @Bind(R.id.ll_label5)
    LinearLayout llLabel5;
    @Bind(R.id.ll_alllable)
    LinearLayout llAlllable;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_plan_time)
    TextView tvPlanTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.tv_over)
    TextView tvOver;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.ll_add_view)
    LinearLayout llAddView;

    /**
     * Record id from the "id" intent extra; sent as "id" to the detail request and as "outwork_id"
     * to every change request. If it is empty, initData loads nothing.
     */
    private String id;
    /**
     * Most recent parsed detail reply; null until the first load succeeds, and the time-edit
     * button does nothing while it is null.
     */
    private OutWorkDetailBean detailBean;
    /**
     * 15dp converted to pixels in innitviews; used as each reason label's horizontal padding and
     * as its left and bottom margin.
     */
    private int hight = 0;
    /**
     * Overlay mode: "0" means no form, "1" the cancel-reason form, "2" the time-edit form. It is
     * set when the overlay opens and is read by btn_toast_cancel to choose which request to send.
     */
    private String startTag = "0";//1.取消原因。
    /**
     * The three request codes let onActivityResult tell the task-add, task-execute and
     * reason-choice screens apart.
     */
    public static final int REQUEST_TASK_ADD = 56;
    public static final int REQUEST_FINISH = 656;
    public static final int REQUEST_REASON_CHOSE = 153;
    /**
     * Outing-cause entries read from stored preferences; getChoseItem searches them by id to title
     * each task group.
     */
    private List<AttrItemBean> attrList;
    /**
     * Task id taken from the tag of the last tapped row button; the cancel form sends it to
     * cancleTask.
     */
    private String taskId;
    private UIDatePickerFiveMinteView mStartDatePickView = null;
    /**
     * Start time text shown in the overlay, filled either from the record when the edit form opens
     * or by the picker; if it is empty, the time-edit submit stops with a toast.
     */
    private String dayStr;
    /**
     * Set to true after reasons, tasks or times are changed; leaving through back or the title
     * button then returns RESULT_OK so the caller knows the record changed.
     */
    private boolean refush=false;

    /*添加取消项使用*/
    @Bind(R.id.tv_toast_title)
    TextView tvToastTitle;
    @Bind(R.id.edt_toast_content)
    EditText edtToastContent;
    @Bind(R.id.tv_toast_start_time)
    TextView tvToastStartTime;
    /**
     * Planned-duration input; the watcher in innitviews limits it to at most two integer digits
     * and one decimal digit.
     */
    @Bind(R.id.edt_toast_time_plan)
    ClearEditTextTrue edtToastTimePlan;
    @Bind(R.id.btn_toast_ok)
    Button btnToastOk;
    @Bind(R.id.btn_toast_cancel)
    Button btnToastCancel;
    /**
     * Root of the shared overlay; tapping it closes the form in the same way as btn_toast_ok.
     */
    @Bind(R.id.rela_toast)
    RelativeLayout relaToast;
    @Bind(R.id.ll_toast)
    LinearLayout llToast;
    @Bind(R.id.ll_toast_time1)
    LinearLayout llToastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up every field's id
        // in it.
        setContentView(R.layout.activity_out_work_detail_layout);
        ButterKnife.bind(this);

        // innitviews reads the id extra and the cause list, which initData and later label
        // rendering rely on, so it has to run first.
        innitviews();
        initTimePicker();
        initData();
    }

    private void innitviews() {
        // The id comes only from the launching Intent; nothing else in this class assigns it.
        id = getIntent().getStringExtra("id");

        tvTitleName.setText("外勤详情");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        tvOver.setOnClickListener(this);

        // Computed once, here, and reused for the padding and margins of every reason label built
        // in getDataList.
        hight = DisplayUtil.dip2px(mContext, 15);

        relaToast.setOnClickListener(this);
        // llToast gets this listener although no case in onClick matches its id, so clicks on it
        // do nothing.
        llToast.setOnClickListener(this);
        btnToastOk.setOnClickListener(this);
        btnToastCancel.setOnClickListener(this);
        tvToastStartTime.setOnClickListener(this);

        // The stored attribute JSON is parsed with Gson, and only its out_going_cause list is
        // kept, in attrList.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        attrList = bean.getOut_going_cause();

        // Filters the planned-time input as it is typed. Each setText inside onTextChanged fires
        // the watcher again, and the second pass finds the trimmed text already valid and leaves
        // it alone.
        edtToastTimePlan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the field's whole trimmed text rather than the changed range, so each rule
                // applies to the full value.
                String salempr = edtToastTimePlan.getText().toString().trim();
                // A leading dot empties the field: ".5" becomes "".
                if (!TextUtils.isEmpty(salempr) && salempr.startsWith(".")) {
                    edtToastTimePlan.setText("");
                    edtToastTimePlan.setSelection(0);
                } else if (!TextUtils.isEmpty(salempr)) {
                    //判断“.”出现的次数
                    if (salempr.contains(".")) {
                        // Counts the dots one character at a time to tell one decimal point apart
                        // from a second one.
                        char[] charArray = salempr.toCharArray();
                        int cont = 0;
                        for (int i = 0; i < charArray.length; i++) {
                            if (".".equals(String.valueOf(charArray[i])))
                                cont++;
                        }
                        if (cont > 1) {//存在两个以上
                            // With more than one dot, the last character is dropped on the
                            // assumption that it is the extra dot just typed: "1.2." becomes
                            // "1.2", and the cursor goes to the shorter of its length and 4, here
                            // 3.
                            String substring = salempr.substring(0, salempr.length() - 1);
                            edtToastTimePlan.setText(substring);
                            int maxSize = substring.length();
                            if (maxSize > 4)
                                maxSize = 4;
                            edtToastTimePlan.setSelection(maxSize);
                        } else {
                            //只存在一个，判断小数点后的位数
                            int sx = salempr.indexOf(".");
                            // endStr keeps the dot, so a length above 2 means two or more decimal
                            // digits: "1.25" gives ".25" of length 3 and is cut to "1.2", with the
                            // cursor placed at the end.
                            String endStr = salempr.substring(sx, salempr.length());
                            if (endStr.length() > 2){
                                String nowStr=salempr.substring(0,salempr.length()-1);
                                edtToastTimePlan.setText(nowStr);
                                edtToastTimePlan.setSelection(nowStr.length());
                            }

                        }
                    } else {
                        // Without a dot, at most two digits are kept: "123" becomes "12", with the
                        // cursor at position 2.
                        if (salempr.length() > 2) {
                            String substring = salempr.substring(0, salempr.length() - 1);
                            edtToastTimePlan.setText(substring);
                            edtToastTimePlan.setSelection(2);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void initData() {
        // The loading dialog is shown only when there is an id, because no request is made without
        // one.
        if (!TextUtils.isEmpty(id)) {
            showLoadingDialog("", false);
            getDataList();
        }
    }

    private void initTimePicker() {
        // Built once in onCreate and reused for every time edit; the callback is the only place
        // the picker writes dayStr.
        mStartDatePickView = new UIDatePickerFiveMinteView(this, false, "");
        mStartDatePickView
                .setmCallback(new UIDatePickerFiveMinteView.DatePickerCallback() {
                    @Override
                    public void fetchDate(Date date, UIDatePickerFiveMinteView view) {
                        //按年月日时分显示
                        dayStr = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                        tvToastStartTime.setText(dayStr);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the back handling closes the screen, so the caller gets it
        // whenever refush is true.
        if(refush){
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same exit rule as onBackPressed: report RESULT_OK only if refush was set.
            case R.id.tv_title_left:
                if(refush){
                    setResult(RESULT_OK);
                }
                finish();
                break;

            case R.id.iv_edit://编辑时间
                // Opens the overlay in time-edit mode, hiding the reason box and showing the time
                // row. start_time is parsed as a long and formatted with
                // AndroidUtils.getTimeFormat2; an empty start time leaves dayStr empty, so submit
                // then asks the user for one.
                if (detailBean != null) {
                    startTag = "2";
                    edtToastContent.setVisibility(View.GONE);
                    llToastTime.setVisibility(View.VISIBLE);
                    tvToastTitle.setText("时间编辑");
                    relaToast.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(detailBean.getStart_time())) {
                        dayStr = AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getStart_time()));
                    } else {
                        dayStr = "";
                    }
                    tvToastStartTime.setText(dayStr);
                    edtToastTimePlan.setText(detailBean.getPredict_time());
                }
                break;

            case R.id.tv_over:
                // Ending the record starts with a server check; any confirmation dialog comes from
                // cancleOutToast.
                cancleOutToast();
                break;

            case R.id.rela_toast:
            case R.id.btn_toast_ok:
                // Closing resets the mode to "0" but leaves the typed reason and time text in
                // place.
                startTag = "0";
                relaToast.setVisibility(View.GONE);
                break;
            case R.id.tv_toast_start_time:
                // The picker is anchored at the header's tvStartTime view, and the isShowing check
                // stops repeated taps from opening it twice.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvStartTime);
                }
                break;
            case R.id.btn_toast_cancel:

                // btn_toast_cancel is the submit button for both forms. The overlay is hidden only
                // after validation passes, so an empty reason, start time or duration leaves the
                // form open with a toast.
                if ("1".equals(startTag)) {
                    String cancleStr = edtToastContent.getText().toString();
                    if (TextUtils.isEmpty(cancleStr)) {
                        CommonUtils.showToast(mContext, "请输入取消原因", Toast.LENGTH_SHORT);
                        return;
                    }
                    relaToast.setVisibility(View.GONE);
                    cancleTask(taskId, cancleStr);
                } else if ("2".equals(startTag)) {
                    if (TextUtils.isEmpty(dayStr)) {
                        CommonUtils.showToast(mContext, "请选择开始时间", Toast.LENGTH_SHORT);
                        return;
                    }
                    String timeStr = edtToastTimePlan.getText().toString();
                    if (TextUtils.isEmpty(timeStr)) {
                        CommonUtils.showToast(mContext, "请输入预估时间", Toast.LENGTH_SHORT);
                        return;
                    }
                    relaToast.setVisibility(View.GONE);
                    timeEdit(dayStr, timeStr);
                }
                break;
            // Execute button. Only rows with status "0" show it, and its tags carry the task id
            // and, under R.string.special, the group type. Both are passed to
            // PublishHouseSeeActivity, and a RESULT_OK from there reloads the page through
            // REQUEST_FINISH.
            case R.id.tv_state_two:
                if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString())) {
                    taskId = v.getTag().toString();
                    String tagType = v.getTag(R.string.special).toString();
                    startActivityForResult(new Intent(mContext, PublishHouseSeeActivity.class)
                            .putExtra("act", "outwork")
                            .putExtra("type", tagType)
                            .putExtra("taskId", taskId)
                            .putExtra("outwork_id", id), REQUEST_FINISH);
                }
                break;

            case R.id.tv_state_one:
                // Rows that are already executed or cancelled carry an empty tag on this button,
                // so the check ignores taps on them and only pending tasks open the cancel form.
                if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString())) {
                    taskId = v.getTag().toString();
                    startTag = "1";
                    edtToastContent.setVisibility(View.VISIBLE);
                    llToastTime.setVisibility(View.GONE);
                    tvToastTitle.setText("任务取消");
                    relaToast.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handled code shows a wait dialog and reloads the record only when the other screen
        // returned RESULT_OK; other results change nothing.
        switch (requestCode) {
            case REQUEST_REASON_CHOSE:
                if (resultCode == RESULT_OK) {
                    refush=true;
                    showWaitDialog("", false, null);
                    getDataList();
                }
                break;
            case REQUEST_TASK_ADD:
                if (resultCode == RESULT_OK) {
                    refush=true;
                    showWaitDialog("", false, null);
                    getDataList();
                }
                break;
            // Completing a task reloads the record but leaves refush unchanged.
            case REQUEST_FINISH:
                //执行成功
                if (resultCode == RESULT_OK) {
                    showWaitDialog("", false, null);
                    getDataList();
                }
                break;
        }
    }

    /**
     * Inflates one task-group block for the given type and appends it to llAddView. The block is
     * titled from attrList and lists each task as a row whose buttons depend on the task's status.
     * The block's add button either opens the add screen or asks to create another task, depending
     * on the type.
     */
    private void addMoreItemView(final OutWorkTaskBean taskBean, final String type) {
        // Inflated with a null parent, so the block only takes layout parameters when it is added
        // to a container.
        View childView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_add_task_layout, null);
        TextView childTitle = (TextView) childView.findViewById(R.id.tv_view_title);
        ImageView childAdd = (ImageView) childView.findViewById(R.id.iv_view_add);
        LinearLayout layout = (LinearLayout) childView.findViewById(R.id.ll_add_item_view);

        // A null item, meaning the type is not in attrList, leaves the title empty and adds no
        // task rows, but the block and its add button are still added.
        final AttrItemBean item = getChoseItem(type);

        if (item != null) {
            childTitle.setText(item.getName());
            childAdd.setTag(item.getId());

            if (taskBean.getData() != null && taskBean.getData().size() > 0) {
                // Type "1" rows show the customer name and phone on the first line and the title
                // on the second; every other type shows only the title.
                if ("1".equals(type)) {//显示联系人信息
                    for (int i = 0; i < taskBean.getData().size(); i++) {
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_detail_task_layout, null);
                        TextView titleOne = (TextView) itemView.findViewById(R.id.tv_title_one);
                        TextView titleTwo = (TextView) itemView.findViewById(R.id.tv_title_two);
                        TextView stateOne = (TextView) itemView.findViewById(R.id.tv_state_one);
                        TextView stateTwo = (TextView) itemView.findViewById(R.id.tv_state_two);

                        OutWorkTaskItemBean itemBean = taskBean.getData().get(i);

                        titleOne.setText(itemBean.getCustomer_name() + "   " + itemBean.getCustomer_tel());
                        titleTwo.setText(itemBean.getTitle());
                        titleTwo.setVisibility(View.VISIBLE);

                        // Status "0" is pending, with cancel and execute buttons; "1" is executed;
                        // any other value is shown as cancelled. Only the pending case puts the
                        // task id into the tags that onClick acts on.
                        if ("0".equals(itemBean.getStatus())) {
                            stateTwo.setVisibility(View.VISIBLE);

                            stateOne.setText("取消任务");
                            stateOne.setTag(itemBean.getTask_id());
                            stateOne.setTextColor(getResources().getColor(R.color.white));
                            stateOne.setBackgroundResource(R.drawable.shape_red_circle_px8);
                            stateTwo.setText("执行");
                            stateTwo.setTag(itemBean.getTask_id());
                            // The group type is kept under a separate tag key so the execute
                            // handler can read both the task id and the type from one view.
                            stateTwo.setTag(R.string.special, type);
                            stateTwo.setTextColor(getResources().getColor(R.color.white));
                            stateTwo.setBackgroundResource(R.drawable.shape_yellow_circle_px8);

                        } else if ("1".equals(itemBean.getStatus())) {
                            stateTwo.setVisibility(View.GONE);

                            stateOne.setText("已执行");
                            stateOne.setTag("");
                            stateOne.setTextColor(getResources().getColor(R.color.new_green_20c063));
                            stateOne.setBackgroundResource(R.drawable.shape_green_trip_px8);
                        } else {
                            stateTwo.setVisibility(View.GONE);

                            stateOne.setText("已取消");
                            stateOne.setTag("");
                            stateOne.setTextColor(getResources().getColor(R.color.new_blue_007cfb));
                            stateOne.setBackgroundResource(R.drawable.shape_blue_trip_px8);
                        }

                        // Listeners are attached even when a button is hidden or has an empty tag;
                        // the tag checks in onClick decide whether anything happens.
                        stateOne.setOnClickListener(this);
                        stateTwo.setOnClickListener(this);
                        layout.addView(itemView);
                    }
                } else {//只显示任务标题
                    for (int i = 0; i < taskBean.getData().size(); i++) {
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_out_work_detail_task_layout, null);
                        TextView titleOne = (TextView) itemView.findViewById(R.id.tv_title_one);
                        TextView titleTwo = (TextView) itemView.findViewById(R.id.tv_title_two);
                        TextView stateOne = (TextView) itemView.findViewById(R.id.tv_state_one);
                        TextView stateTwo = (TextView) itemView.findViewById(R.id.tv_state_two);

                        OutWorkTaskItemBean itemBean = taskBean.getData().get(i);

                        titleOne.setText(itemBean.getTitle());
                        titleTwo.setVisibility(View.GONE);

                        if ("0".equals(itemBean.getStatus())) {
                            stateTwo.setVisibility(View.VISIBLE);

                            stateOne.setText("取消任务");
                            stateOne.setTag(itemBean.getTask_id());
                            stateOne.setTextColor(getResources().getColor(R.color.white));
                            stateOne.setBackgroundResource(R.drawable.shape_red_circle_px8);
                            stateTwo.setText("执行");
                            stateTwo.setTag(itemBean.getTask_id());
                            stateTwo.setTag(R.string.special, type);
                            stateTwo.setTextColor(getResources().getColor(R.color.white));
                            stateTwo.setBackgroundResource(R.drawable.shape_yellow_circle_px8);

                        } else if ("1".equals(itemBean.getStatus())) {
                            stateTwo.setVisibility(View.GONE);

                            stateOne.setText("已执行");
                            stateOne.setTag("");
                            stateOne.setTextColor(getResources().getColor(R.color.new_green_20c063));
                            stateOne.setBackgroundResource(R.drawable.shape_green_trip_px8);
                        } else {
                            stateTwo.setVisibility(View.GONE);

                            stateOne.setText("已取消");
                            stateOne.setTag("");
                            stateOne.setTextColor(getResources().getColor(R.color.new_blue_007cfb));
                            stateOne.setBackgroundResource(R.drawable.shape_blue_trip_px8);
                        }

                        stateOne.setOnClickListener(this);
                        stateTwo.setOnClickListener(this);
                        layout.addView(itemView);
                    }
                }
            }
        }

        childAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "1" and "2" open OutWorkTaskAddActivity with the group's existing task
                // list. Any other type just confirms and asks the server for one more task of that
                // type.
                if ("1".equals(type) || "2".equals(type)) {
                    startActivityForResult(new Intent(mContext, OutWorkTaskAddActivity.class)
                            .putExtra("type", type)
                            .putExtra("data", taskBean.getData())
                            .putExtra("outwork_id", id), REQUEST_TASK_ADD);
                } else {//选中提示
                    String[] btnarr_fe = new String[]{"取消", "确定"};
                    DialogMaker.showCommonAlertDialog(mContext, "您确定再增加一个" + (item != null ? item.getName() : "") + "任务吗？", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Position 1 is the second button in btnarr_fe, the confirm choice.
                            if (position == 1) {
                                addMoreTask(type);
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                }
            }
        });

        // Blocks are appended in the order getDataList visits cause_data, after it has emptied
        // llAddView.
        llAddView.addView(childView);
    }

    /**
     * Linear search over attrList that returns the first entry whose id equals type, or null if
     * none matches.
     */
    private AttrItemBean getChoseItem(String type) {
        AttrItemBean item = null;
        for (int i = 0; i < attrList.size(); i++) {
            if (type.equals(attrList.get(i).getId())) {
                item = attrList.get(i);
                break;
            }
        }
        return item;
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);

        // GET request for the record. The callback rebuilds every dynamic part of the screen, so
        // it is safe to call again after any change.
        doGetReqest("Outwork/outWorkDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply leaves the previous screen state and detailBean untouched.
                if (!TextUtils.isEmpty(result)) {
                    detailBean = new Gson().fromJson(result, OutWorkDetailBean.class);

                    // start_time is parsed as a long and formatted for display; an empty value
                    // shows a placeholder instead.
                    if (!TextUtils.isEmpty(detailBean.getStart_time())) {
                        tvStartTime.setText("开始时间：" + AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getStart_time())));
                    } else {
                        tvStartTime.setText("开始时间：暂无");
                    }
                    if (!TextUtils.isEmpty(detailBean.getContent())) {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(AndroidUtils.getText(detailBean.getContent()));
                    } else {
                        tvRemark.setVisibility(View.GONE);
                    }

                    tvAddress.setText(AndroidUtils.getText(detailBean.getAddress()));
                    tvPlanTime.setText("预估时间：" + AndroidUtils.getText(detailBean.getPredict_time_text()));

                    // With no cause labels, the whole label area is hidden, including the add
                    // label.
                    if (detailBean.getCause_text() != null && detailBean.getCause_text().size() > 0) {
                        llAlllable.setVisibility(View.VISIBLE);
                        // Usable row width: the screen width held by AppApplication minus 15dp.
                        int length = AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 15);
                        int adllSize = 0;
                        // Labels wrap across these five rows, filled in order; laynindex is the
                        // row being filled and adllSize its estimated width used so far.
                        LinearLayout[] myLayout = {llLabel1, llLabel2, llLabel3, llLabel4, llLabel5};
                        int laynindex = 0;
                        // The rows are emptied first because this callback runs again on every
                        // reload.
                        llLabel1.removeAllViews();
                        llLabel2.removeAllViews();
                        llLabel3.removeAllViews();
                        llLabel4.removeAllViews();
                        llLabel5.removeAllViews();

                        // All labels share this single params object, and each label sets the same
                        // margins on it.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        ArrayList<String> labs = new ArrayList<>();
                        // The labels are copied into a new list so that the extra add label can be
                        // put last without changing detailBean's list.
                        labs.addAll(detailBean.getCause_text());
                        labs.add("添加");

                        for (int i = 0; i < labs.size(); i++) {
                            TextView textView = new TextView(mContext);
                            // The last entry is the add label: a filled green button that opens
                            // OutWorkReasonChoseActivity with the record's current cause ids. Its
                            // RESULT_OK comes back as REQUEST_REASON_CHOSE and reloads the page.
                            if (i == (labs.size() - 1)) {
                                textView.setTextColor(getResources().getColor(R.color.white));
                                textView.setText(labs.get(i));
                                textView.getPaint().setFakeBoldText(true);
                                textView.setTextSize(14);
                                textView.setBackgroundResource(R.drawable.shape_green_20px);
                                textView.setPadding(hight, 3, hight, 4);
                                params.setMargins(hight, 0, 0, hight);
                                textView.setLayoutParams(params);
                                Paint paint = textView.getPaint();
                                // A label's width is estimated as its measured text width plus
                                // 45dp for padding and margins, added to the row's running total.
                                // With a 1000 px row and 300 px labels, the totals are 300, 600
                                // and 900, and the fourth label would reach 1200, so it wraps.
                                adllSize = (int) paint.measureText(labs.get(i)) + adllSize + DisplayUtil.dip2px(mContext, 45);

                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent choseInt = new Intent(mContext, OutWorkReasonChoseActivity.class);
                                        choseInt.putExtra("act", "detail");
                                        choseInt.putExtra("outwork_id", id);
                                        choseInt.putExtra("list", detailBean.getCause_id());
                                        startActivityForResult(choseInt, REQUEST_REASON_CHOSE);
                                    }
                                });

                                if (adllSize < length) {
                                    myLayout[laynindex].addView(textView);
                                } else {
                                    // A wrapped label starts the next row, with that row's total
                                    // reset to the label's own width. Once the fifth row is full,
                                    // laynindex passes the array's end and further labels are not
                                    // added.
                                    adllSize = (int) paint.measureText(labs.get(i)) + DisplayUtil.dip2px(mContext, 45);
                                    laynindex++;
                                    if (laynindex < myLayout.length)
                                        myLayout[laynindex].addView(textView);
                                }
                            } else {
                                // Ordinary cause labels are outlined in green and have no click
                                // action.
                                textView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                                textView.setText(labs.get(i));
                                textView.getPaint().setFakeBoldText(true);
                                textView.setTextSize(14);
                                textView.setBackgroundResource(R.drawable.shape_green_stroke1);
                                textView.setPadding(hight, 3, hight, 4);
                                params.setMargins(hight, 0, 0, hight);
                                textView.setLayoutParams(params);

                                Paint paint = textView.getPaint();
                                adllSize = (int) paint.measureText(labs.get(i)) + adllSize + DisplayUtil.dip2px(mContext, 45);
                                if (adllSize < length) {
                                    myLayout[laynindex].addView(textView);
                                } else {
                                    adllSize = (int) paint.measureText(labs.get(i)) + DisplayUtil.dip2px(mContext, 45);
                                    laynindex++;
                                    if (laynindex < myLayout.length)
                                        myLayout[laynindex].addView(textView);
                                }
                            }
                        }
                    } else {
                        llAlllable.setVisibility(View.GONE);
                    }

                    // Task-group blocks are rebuilt from scratch, one addMoreItemView call per
                    // cause_data entry, using that entry's outwork_type as the type.
                    llAddView.removeAllViews();

                    if (detailBean.getCause_data() != null && detailBean.getCause_data().size() > 0) {
                        for (int i = 0; i < detailBean.getCause_data().size(); i++) {
                            OutWorkTaskBean taskBean = detailBean.getCause_data().get(i);
                            addMoreItemView(taskBean, taskBean.getOutwork_type());
                        }
                    }
                }
            }
        });
    }

    private void timeEdit(String dayStr, String timeStr) {
        showWaitDialog("", false, null);
        Map<String, String> parms = new HashMap<>();
        parms.put("outwork_id", id);
        // The displayed start-time text is converted back with AndroidUtils.getTimeLongFormat1
        // before it is sent; the duration is sent as typed.
        parms.put("start_time", "" + AndroidUtils.getTimeLongFormat1(dayStr));
        parms.put("predict_time", timeStr);

        doPostRequest("Outwork/edit_time", parms, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The plan-time text and the input are cleared as soon as any reply arrives,
                // before the code is checked, so a refused edit leaves them blank until the next
                // reload.
                tvPlanTime.setText("");
                edtToastTimePlan.setText("");

                BaseResultBean baseResultBean = new Gson().fromJson(result, BaseResultBean.class);
                // Only a code of 200 marks the record as changed and reloads it.
                if (200 == baseResultBean.getCode()) {
                    refush=true;
                    getDataList();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On a failed request, this handler closes the wait dialog that was opened for the
                // request.
                dismissDialog();
            }
        });
    }

    //取消任务
    private void cancleTask(String taskId, String cancleStr) {
        // Posts the cancellation of taskId with the typed reason, then reloads the record if the
        // reply code is 200; this path does not set refush.
        showWaitDialog("", false, null);
        Map<String, String> parms = new HashMap<>();
        parms.put("outwork_id", id);
        parms.put("task_id", taskId);
        parms.put("content", cancleStr);

        doPostRequest("Outwork/cancel_task", parms, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The reason box is cleared on any reply, so the next cancel starts with an empty
                // form.
                edtToastContent.setText("");

                BaseResultBean baseResultBean = new Gson().fromJson(result, BaseResultBean.class);
                if (200 == baseResultBean.getCode()) {
                    getDataList();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    //结束外勤
    private void cancleOutToast() {
        // Asks the server whether the record can be ended. Result code "0" shows the server
        // message with a single OK button and nothing else happens; "1" shows it with cancel and
        // confirm, and confirm calls cancleOutDetail.
        showWaitDialog("", false, null);
        Map<String, String> parms = new HashMap<>();
        parms.put("outwork_id", id);
        doPostRequest("Outwork/finish_check", parms, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean baseBean = new Gson().fromJson(result, BaseResultBean.class);
                if ("0".equals(baseBean.getResult_code())) {
                    String[] btnarr_fe = new String[]{"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, baseBean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                } else if ("1".equals(baseBean.getResult_code())) {
                    String[] btnarr_fe = new String[]{"取消", "确定"};
                    DialogMaker.showCommonAlertDialog(mContext, baseBean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            if (position == 1) {
                                cancleOutDetail();
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                }
            }
        });
    }

    /**
     * Posts the end request; a reply code of 200 returns RESULT_OK and closes the screen without
     * reloading.
     */
    private void cancleOutDetail() {
        showWaitDialog("", false, null);
        Map<String, String> parms = new HashMap<>();
        parms.put("outwork_id", id);
        doPostRequest("Outwork/finish", parms, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean baseBean = new Gson().fromJson(result, BaseResultBean.class);
                if (200 == baseBean.getCode()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Posts a request for one more task of the given group type, then sets refush and reloads the
     * record if the reply code is 200.
     */
    private void addMoreTask(String type) {
        showWaitDialog("", false, null);
        Map<String, String> parms = new HashMap<>();
        parms.put("outwork_id", id);
        parms.put("outwork_type", type);

        doPostRequest("Outwork/add_task", parms, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean baseBean = new Gson().fromJson(result, BaseResultBean.class);
                if (200 == baseBean.getCode()) {
                    refush=true;
                    getDataList();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }
}
