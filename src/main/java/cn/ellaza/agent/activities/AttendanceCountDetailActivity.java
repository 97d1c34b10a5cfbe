/*
 * Shows one person's attendance summary for a selected month and lets the user step through, or
 * pick from, positions 0 to 11 of a month list. onCreate binds views, reads the person from the
 * intent, builds the month list and date picker, then requests the first month. Every month
 * change, by the arrows or the picker, updates index and timeStamp, shows a wait dialog and calls
 * getDataList. Its callback draws real over planned days in the ring, fills six count labels and
 * rebuilds a list of ten category rows. index, timeStamp and the arrow visibility are shared state
 * that every path must keep in step.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.AttendanceCountDetailAdapter;
import cn.ellaza.agent.beans.CountDetailBean;
import cn.ellaza.agent.beans.CountDetailListBean;
import cn.ellaza.agent.beans.TripMangePersonBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.RoundProgressBar;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：考勤统计详情
 */
public class AttendanceCountDetailActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_time_chose)
    TextView tvTimeChose;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rpb_itemsale)
    RoundProgressBar rpbItemsale;
    @Bind(R.id.tv_count_real)
    TextView tvCountReal;
    @Bind(R.id.tv_count_plan)
    TextView tvCountPlan;
    @Bind(R.id.tv_count_one)
    TextView tvCountOne;
    @Bind(R.id.tv_count_two)
    TextView tvCountTwo;
    @Bind(R.id.tv_count_three)
    TextView tvCountThree;
    @Bind(R.id.tv_count_four)
    TextView tvCountFour;
    @Bind(R.id.tv_count_five)
    TextView tvCountFive;
    @Bind(R.id.tv_count_six)
    TextView tvCountSix;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * Person whose statistics are shown, taken from the intent's "data" extra; its nickname
     * becomes the title and its uid is sent with each request.
     */
    private TripMangePersonBean personBean;
    /**
     * Rows for the shown month; replaced by a new list on each successful response rather than
     * cleared.
     */
    private ArrayList<CountDetailListBean> lists;
    /**
     * The item-click listener reads this field at click time, so after a response swaps in a new
     * adapter, clicks toggle rows of the new one.
     */
    private AttendanceCountDetailAdapter detailAdapter;
    private UIDatePickerAttendLeaveView mStartDatePickView = null;
    /**
     * Position of the shown month in allData, kept between 0 and 11 by the arrow handlers; 0 is
     * the starting month.
     */
    private int index = 0;
    private String[] allData;
    /**
     * Value of allData[0] from getTimeLongFormat3; fetchDate compares against it to hide ivRight
     * at that end of the range.
     */
    private long timeNow;
    /**
     * Value of allData[11] from getTimeLongFormat3; fetchDate compares against it to hide ivLeft
     * at that end.
     */
    private long timeEnd;
    /**
     * String form of the selected month's value; it is sent as the month parameter and compared as
     * text in fetchDate.
     */
    private String timeStamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding and the views bound before innitviews uses them;
        // initData comes last because the request needs personBean and timeStamp.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_count_detail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        // A TripMangePersonBean must be passed as the "data" extra; the title and every request
        // read from it.
        personBean = getIntent().getParcelableExtra("data");
        tvTitleName.setText(personBean.getNickname());
        ivLeft.setOnClickListener(this);
        tvTimeChose.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        // allData holds month labels in yyyy-MM form; index 0 is shown first and entry 11 is the
        // far end, so the list needs at least 12 entries.
        allData = JDateUtils.getNowDayBeforeMonth("yyyy-MM", 12);
        String time = allData[index];
        tvTimeChose.setText(time);
        timeNow = AndroidUtils.getTimeLongFormat3(time);
        // timeStamp starts equal to timeNow, which lets fetchDate later recognise a return to the
        // starting month.
        timeStamp = timeNow + "";
        String timeStr = allData[11];
        timeEnd = AndroidUtils.getTimeLongFormat3(timeStr);
        // At index 0 there is nothing further in the ivRight direction, so that arrow starts
        // hidden; ivLeft keeps its layout visibility.
        ivRight.setVisibility(View.INVISIBLE);

        initTimePicker();

        // The first adapter is empty; each successful getDataList replaces it.
        lists = new ArrayList<>();
        detailAdapter = new AttendanceCountDetailAdapter(mContext, lists);
        listview.setAdapter(detailAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CountDetailListBean bean = (CountDetailListBean) detailAdapter.getItem(position);
                // Only rows whose data list is non-empty toggle their check flag; the list is then
                // redrawn.
                if (bean.getData().size() > 0) {
                    bean.setCheck(!bean.isCheck());
                    detailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog opened here is closed by dismissDialog in either callback of
        // getDataList.
        showLoadingDialog("", false);
        getDataList();
    }


    private void initTimePicker() {
        // The picker is created once and reused for every tap on the month label.
        mStartDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 0, "");
        mStartDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView view) {
                // The picked date is cut to its month and turned into the same kind of value as
                // timeNow and timeEnd, so text equality tells whether either end of the range was
                // picked.
                String time = StringUtils.formatDate(date, "yyyy-MM");
                timeStamp = AndroidUtils.getTimeLongFormat3(time) + "";
                if (timeStamp.equals(String.valueOf(timeNow))) {
                    ivRight.setVisibility(View.INVISIBLE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
                if (timeStamp.equals(String.valueOf(timeEnd))) {
                    ivLeft.setVisibility(View.INVISIBLE);
                } else {
                    ivLeft.setVisibility(View.VISIBLE);
                }
                // index follows the picked month so the arrows keep stepping from it; a month not
                // in allData yields 0.
                index = getMyIndex(time);
                tvTimeChose.setText(time);
                showWaitDialog("", false, null);
                getDataList();
            }
        });
    }

    private int getMyIndex(String time) {
        // Linear search for time in allData; poi stays 0 when nothing matches, so for allData {A,
        // B, C} the label C gives 2, while an absent label gives 0, the same as a match on A.
        int poi = 0;
        if (allData != null && allData.length > 0) {
            for (int i = 0; i < allData.length; i++) {
                if (allData[i].equals(time)) {
                    poi = i;
                    break;
                }
            }
        }
        return poi;
    }


    /**
     * Integer percentage of today_count over task_count, capped at 100 and set to 1 when
     * today_count is 0. Example: 18 and 22 give 1800/22 = 81; 25 and 22 give 100; 0 and 22 give 1;
     * a positive count over a task of 0 also gives 100.
     */
    private int getProgress(int today_count, int task_count) {
        int size;
        if (today_count != 0) {
            if (today_count <= task_count) {
                size = today_count * 100 / task_count;
            } else {
                size = 100;
            }
        } else {
            size = 1;
        }
        return size;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left://返回键
                finish();
                break;
            case R.id.iv_left://上一月
                // ivLeft raises index by one, up to 11; both arrows are then shown or hidden by
                // the new index, so moving from 10 to 11 shows ivRight and hides ivLeft.
                if (index < 11) {
                    index++;
                    String time = allData[index];
                    tvTimeChose.setText(time);
                    if (index > 0) {
                        ivRight.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.INVISIBLE);
                    }
                    if (index < 11) {
                        ivLeft.setVisibility(View.VISIBLE);
                    } else {
                        ivLeft.setVisibility(View.INVISIBLE);
                    }
                    // timeStamp is recomputed from the new label before the request, since
                    // getDataList sends timeStamp, not index.
                    timeStamp = AndroidUtils.getTimeLongFormat3(time) + "";
                    showWaitDialog("", false, null);
                    getDataList();
                }

                break;
            case R.id.tv_time_chose://时间选择
                // A tap while the picker is already open is ignored rather than showing it a
                // second time.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvTimeChose);
                }
                break;
            case R.id.iv_right://下一月
                // Mirror of the ivLeft case: index drops by one, down to 0, so moving from 1 to 0
                // hides ivRight and shows ivLeft.
                if (index > 0) {
                    index--;
                    String time = allData[index];
                    tvTimeChose.setText(time);
                    if (index > 0) {
                        ivRight.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.INVISIBLE);
                    }
                    if (index < 11) {
                        ivLeft.setVisibility(View.VISIBLE);
                    } else {
                        ivLeft.setVisibility(View.INVISIBLE);
                    }
                    timeStamp = AndroidUtils.getTimeLongFormat3(time) + "";
                    showWaitDialog("", false, null);
                    getDataList();
                }
                break;
        }
    }


    /**
     * Requests the selected month for this person; a non-empty response replaces everything on
     * screen.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("month", timeStamp + "");
        params.put("uid", personBean.getUid()
        );
        doGetReqest("Attend/attendLists", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String responseString) {
                // An empty body leaves the previous month's figures in place but still closes the
                // dialog below.
                if (!TextUtils.isEmpty(responseString)) {
                    CountDetailBean detailBean = new Gson().fromJson(responseString, CountDetailBean.class);

                    // Real and planned days arrive as strings and are parsed for the ring, so real
                    // 18 and planned 22 draw 81.
                    int progress = getProgress(Integer.parseInt(detailBean.getReally_attend_day()), Integer.parseInt(detailBean.getPlan_attend_day()));
                    // Ring colours and width are set again on every response, before the progress
                    // is reset and animated with a duration argument of 1000.
                    rpbItemsale.setRoundColor(getResources().getColor(R.color.new_gray_b4b4b4));
                    rpbItemsale.setRoundInsideColor(Color.WHITE);
                    rpbItemsale.setRoundProgressColor(getResources().getColor(R.color.new_green_20c063));
                    rpbItemsale.setRoundWidth(DisplayUtil.dip2px(mContext, 6));
                    rpbItemsale.resetProgress(progress);
                    rpbItemsale.startAnimation(1000, null, null);

                    // Counts carry unit suffixes, 天 for days and 次 for times; each category label
                    // puts its name on a line above its count.
                    tvCountPlan.setText(detailBean.getPlan_attend_day() + "天");
                    tvCountReal.setText(detailBean.getReally_attend_day() + "天");
                    tvCountOne.setText("迟到\n" + detailBean.getLate_count() + "次");
                    tvCountTwo.setText("早退\n" + detailBean.getEarly_count() + "次");
                    tvCountThree.setText("旷工\n" + detailBean.getAbsence_count() + "天");
                    tvCountFour.setText("请假\n" + detailBean.getLeave_count() + "天");
                    tvCountFive.setText("缺卡\n" + detailBean.getMcard_count() + "次");
                    tvCountSix.setText("休息\n" + detailBean.getRest_count() + "天");


                    // A fresh list of ten rows is built in fixed order; each part of the response
                    // gets its display title and a type code before being added.
                    lists = new ArrayList<>();
//出勤
                    detailBean.getAttend().setTitle("出勤");
                    // Type 1 is shared by attendance, duty, rest, absence, house survey and
                    // viewing rows; late and early leave use 2, leave uses 3 and missing punch
                    // uses 4.
                    detailBean.getAttend().setType(1);
                    lists.add(detailBean.getAttend());
//值班
                    detailBean.getDuty().setTitle("值班");
                    detailBean.getDuty().setType(1);
                    lists.add(detailBean.getDuty());
//休息
                    detailBean.getRest().setTitle("休息");
                    detailBean.getRest().setType(1);
                    lists.add(detailBean.getRest());
//迟到
                    detailBean.getLate().setTitle("迟到");
                    detailBean.getLate().setType(2);
                    lists.add(detailBean.getLate());
//早退
                    detailBean.getEarly().setTitle("早退");
                    detailBean.getEarly().setType(2);
                    lists.add(detailBean.getEarly());
//缺卡
                    detailBean.getMcard().setTitle("缺卡");
                    detailBean.getMcard().setType(4);
                    lists.add(detailBean.getMcard());
//旷工
                    detailBean.getAbsence().setTitle("旷工");
                    detailBean.getAbsence().setType(1);
                    lists.add(detailBean.getAbsence());
//请假
                    detailBean.getLeave().setTitle("请假");
                    detailBean.getLeave().setType(3);
                    lists.add(detailBean.getLeave());
//勘房
                    detailBean.getFind_house().setTitle("勘房");
                    detailBean.getFind_house().setType(1);
                    lists.add(detailBean.getFind_house());
//带看
                    detailBean.getSee_house().setTitle("带看");
                    detailBean.getSee_house().setType(1);
                    lists.add(detailBean.getSee_house());
                    // A new adapter is set instead of notifying the old one; the click listener
                    // reaches it through the detailAdapter field.
                    detailAdapter = new AttendanceCountDetailAdapter(mContext, lists);
                    listview.setAdapter(detailAdapter);
                }
                // Closes whichever dialog opened the request, for both empty and non-empty bodies.
                dismissDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the dialog is closed; the list and counts keep the previous
                // month's data while the label already shows the new month.
                dismissDialog();
            }
        });
    }
}
