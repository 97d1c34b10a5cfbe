/*
 * Shows one person's attendance for a chosen day in two tabs: a track list of foot points (type 1)
 * and a paged work log (type 2), each keeping its own selected day. The person comes from the
 * "user_id" intent extra. The day changes through the arrow buttons, the date picker or a time
 * tapped in the track list, and each change resets page to 1 and calls getDataList. getDataList
 * requests "Outwork/track" or "Outwork/log", and its callback fills the day summary, the clock-in
 * timeline built by addSignData and the matching list. innitviews must run before initData,
 * because it creates allData, the day strings and both adapters that the first request relies on.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FootPointItemListAdapter;
import cn.ellaza.agent.adapters.FootPointLogListAdapter;
import cn.ellaza.agent.beans.FootLogDetailBean;
import cn.ellaza.agent.beans.FootLogItemBean;
import cn.ellaza.agent.beans.FootPointClockBean;
import cn.ellaza.agent.beans.FootPointDetailBean;
import cn.ellaza.agent.beans.FootPointItemBean;
import cn.ellaza.agent.beans.FootPointItemDetail;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootPointDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, FootPointLogListAdapter.CheckChangeLisener, FootPointItemListAdapter.FootCheckChanger {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tab_rb_1)
    RadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    RadioButton tabRb2;
    @Bind(R.id.rb_tab)
    RadioGroup rbTab;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_time_chose)
    TextView tvTimeChose;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tv_day_state)
    TextView tvDayState;
    @Bind(R.id.tv_now_state)
    TextView tvNowState;
    @Bind(R.id.ll_sign_layout)
    LinearLayout llSignLayout;
    @Bind(R.id.listView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.iv_warn)
    ImageView ivWarn;

    /**
     * Built once in initTimePicker and shown from the date text; its callback applies the picked
     * day to whichever tab is active.
     */
    private UIDatePickerAttendLeaveView mStartDatePickView = null;
    /**
     * Positions in allData of the track and log tabs' days. Both start at 30, the entry the code
     * takes as the starting day, and the arrows keep them between 0 and 30.
     */
    private int indexFoot = 30, indexLog = 30;
    /**
     * Day strings in yyyy-MM-dd form, filled once in innitviews; the code treats index 30 as the
     * starting day and index 0 as the far end of the range.
     */
    private String[] allData;
    /**
     * allData[0] passed through getTimeLongFormat2 and written as a string; when a tab's day
     * equals it, the left arrow is hidden.
     */
    private String timeEnd;
    /**
     * timeFoot and timeLog hold each tab's day as the decimal string of its getTimeLongFormat2
     * value, so they can be compared with equals against timeNow and timeEnd; user_id is sent with
     * every request.
     */
    private String timeFoot, timeLog, user_id;
    private List<FootPointItemBean> footList;
    private List<FootLogItemBean> logList;
    private FootPointLogListAdapter logAdapter;
    private FootPointItemListAdapter footAdapter;
    /**
     * 1 for the track tab, 2 for the log tab; it picks the endpoint, the day string sent and how a
     * response is applied.
     */
    private int type = 1;
    /**
     * Page of the log list; only log requests send it, and each day change or pull-down resets it
     * to 1.
     */
    private int page = 1;
    private String timeNow;
    /**
     * Set once a log response has been applied and never cleared, so later switches to the log tab
     * show logList without fetching again.
     */
    private boolean logTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_point_detail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * 初始化itemView
     */
    private void innitviews() {
        user_id = getIntent().getStringExtra("user_id");
        tvTitleLeft.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        tvTimeChose.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ivWarn.setOnClickListener(this);
        // The code reads this result at indexes 0 to 30, so it must hold at least 31 entries.
        allData = JDateUtils.getNowDayBeforeDaysAndEndDayNo("yyyy-MM-dd", 1, 30);
        String time = allData[indexFoot];
        tvTimeChose.setText(time);
        // Both tabs start on this day; timeNow keeps it so the right arrow can be hidden whenever
        // a tab returns to it.
        timeNow = "" + AndroidUtils.getTimeLongFormat2(time);
        timeFoot = timeNow;
        timeLog = timeNow;
        String timeStr = allData[0];
        timeEnd = "" + AndroidUtils.getTimeLongFormat2(timeStr);
        // The starting day is index 30 and the arrows go no higher, so there is nothing to step
        // forward to yet.
        ivRight.setVisibility(View.INVISIBLE);
        initTimePicker();
        initPullRefresh();
        initPtr();
        // Switching tabs restores that tab's own day in the date text and recomputes both arrows
        // from it, because the two tabs keep separate days.
        rbTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, @IdRes final int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1: {
                        type = 1;
                        String time = AndroidUtils.getTimeFormat1(Long.parseLong(timeFoot));
                        tvTimeChose.setText(time);
                        if (timeFoot.equals(timeNow)) {
                            ivRight.setVisibility(View.INVISIBLE);
                        } else {
                            ivRight.setVisibility(View.VISIBLE);
                        }
                        if (timeFoot.equals(timeEnd)) {
                            ivLeft.setVisibility(View.INVISIBLE);
                        } else {
                            ivLeft.setVisibility(View.VISIBLE);
                        }
                        // Load-more is switched off here and on for the log tab: only the log list
                        // pages on pull-up.
                        ptrListView.setNoMoreLoading(true);
                        ptrListView.setVisibility(View.VISIBLE);
                        ptrListView.setAdapter(footAdapter);
                        footAdapter.notifyDataSetChanged();
                        break;
                    }

                    case R.id.tab_rb_2: {
                        type = 2;
                        ptrListView.setNoMoreLoading(false);
                        String logTimeText = AndroidUtils.getTimeFormat1(Long.parseLong(timeLog));
                        tvTimeChose.setText(logTimeText);
                        if (timeLog.equals(timeNow)) {
                            ivRight.setVisibility(View.INVISIBLE);
                        } else {
                            ivRight.setVisibility(View.VISIBLE);
                        }
                        if (timeLog.equals(timeEnd)) {
                            ivLeft.setVisibility(View.INVISIBLE);
                        } else {
                            ivLeft.setVisibility(View.VISIBLE);
                        }
                        // After the first log response the stored logList is shown as it is, and
                        // the list is hidden when it is empty; before that, page 1 is fetched.
                        if (logTag) {
                            ptrListView.setAdapter(logAdapter);
                            logAdapter.notifyDataSetChanged();
                            if (logList.size() > 0) {
                                ptrListView.setVisibility(View.VISIBLE);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                            }
                        } else {
                            showWaitDialog("", false, null);
                            page = 1;
                            getDataList();
                        }
                        break;
                    }
                }
            }
        });
        // Both adapters wrap lists that getDataList's callback refills in place, so these list
        // objects must not be replaced. logAdapter is attached last, so it stays the list's
        // adapter until the first track response attaches footAdapter.
        footList = new ArrayList<FootPointItemBean>();
        footAdapter = new FootPointItemListAdapter(mContext, footList);
        footAdapter.setFootCheckChanger(this);
        ptrListView.setAdapter(footAdapter);
        logList = new ArrayList<>();
        logAdapter = new FootPointLogListAdapter(mContext, logList);
        logAdapter.setCheckChangeLisener(this);
        ptrListView.setAdapter(logAdapter);
    }

    @Override
    public void initData() {
        // Starts in track mode with load-more off and fetches the starting day; type is still 1
        // here, so the request goes to the track endpoint.
        ptrListView.setNoMoreLoading(true);
        showLoadingDialog("", false);
        getDataList();
    }

    /**
     * 开关点
     */
    @Override
    public void changeCheck(int index) {
        // Called back by the log adapter with an item position; flips that item's check flag and
        // redraws the list.
        if (logList.get(index).isCheck()) {
            logList.get(index).setCheck(false);
        } else {
            logList.get(index).setCheck(true);
        }
        logAdapter.notifyDataSetChanged();
    }

    /**
     * 做listview嵌套的回调
     */
    @Override
    public void setChange(int position, int index) {
        // position picks the track item and index the entry in its detail_data; the entry is cast
        // to FootPointItemDetail, so detail_data must hold that type. The flag is flipped and the
        // outer adapter redrawn.
        boolean b = ((FootPointItemDetail) footList.get(position).getDetail_data().get(index)).isCheck();
        if (b) {
            ((FootPointItemDetail) footList.get(position).getDetail_data().get(index)).setCheck(false);
        } else {
            ((FootPointItemDetail) footList.get(position).getDetail_data().get(index)).setCheck(true);
        }
        footAdapter.notifyDataSetChanged();
    }

    /**
     * 点击时间跳转的回调接口
     */
    @Override
    public void clickCheck(String timeback) {
        // timeback is a number written as a string. It is formatted with getTimeFormat1 and then
        // converted back with getTimeLongFormat2, so timeFoot has the same form as timeNow and
        // timeEnd before the arrow checks. Only the track day changes here; type is left as it is.
        String time = AndroidUtils.getTimeFormat1(Long.parseLong(timeback));
        timeFoot = "" + AndroidUtils.getTimeLongFormat2(time);
        tvTimeChose.setText(time);
        if (timeFoot.equals(timeNow)) {
            ivRight.setVisibility(View.INVISIBLE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
        if (timeFoot.equals(timeEnd)) {
            ivLeft.setVisibility(View.INVISIBLE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
        // getMyIndex returns 0 when time matches no entry of allData, the same result as a match
        // on the first entry.
        indexFoot = getMyIndex(time);
        showWaitDialog("", false, null);
        page = 1;
        getDataList();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        mStartDatePickView = new UIDatePickerAttendLeaveView(mContext, null,
                4, "");
        mStartDatePickView
                .setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
                    @Override
                    public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView view) {
                        String time = StringUtils.formatDate(date, "yyyy-MM-dd");
                        if (type == 1) {
                            // This is made from the picked day by getTimeLongFormat2, the same
                            // conversion as timeNow and timeEnd, so the arrow checks below can
                            // match.
                            timeFoot = "" + AndroidUtils.getTimeLongFormat2(time);
                            if (timeFoot.equals(timeNow)) {
                                ivRight.setVisibility(View.INVISIBLE);
                            } else {
                                ivRight.setVisibility(View.VISIBLE);
                            }
                            if (timeFoot.equals(timeEnd)) {
                                ivLeft.setVisibility(View.INVISIBLE);
                            } else {
                                ivLeft.setVisibility(View.VISIBLE);
                            }
                            // The track index follows the picked day so the arrows step on from it
                            // next time.
                            indexFoot = getMyIndex(time);
                        } else {
                            timeLog = "" + AndroidUtils.getTimeLongFormat2(time);
                            if (timeLog.equals(timeNow)) {
                                ivRight.setVisibility(View.INVISIBLE);
                            } else {
                                ivRight.setVisibility(View.VISIBLE);
                            }
                            if (timeLog.equals(timeEnd)) {
                                ivLeft.setVisibility(View.INVISIBLE);
                            } else {
                                ivLeft.setVisibility(View.VISIBLE);
                            }
                            // Same as for the track tab: the log index follows the picked day.
                            indexLog = getMyIndex(time);
                        }
                        // Every pick reloads page 1 of the active tab, even when the same day is
                        // picked again.
                        tvTimeChose.setText(time);
                        showWaitDialog("", false, null);
                        page = 1;
                        getDataList();
                    }
                });
    }

    /**
     * Linear search of allData for an exact string match. It returns the first matching position,
     * or 0 when nothing matches or allData is null or empty. For example, a day equal to
     * allData[12] gives 12.
     */
    private int getMyIndex(String time) {
        int poi=0;
        if (allData != null && allData.length > 0) {
            for (int i = 0; i < allData.length; i++) {
                if (allData[i].equals(time)) {
                    poi = i;
                    break;
                }
            }
            return poi;
        }
        return poi;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // Steps the active tab one entry back in allData and recomputes both arrows from the
            // new index: the left arrow hides at 0 and the right arrow at 30. For example, from 30
            // it moves to 29 and shows both arrows.
            case R.id.iv_left:
                if (type == 1) {
                    if (indexFoot > 0) {
                        indexFoot--;
                        String time = allData[indexFoot];
                        tvTimeChose.setText(time);
                        if (indexFoot > 0) {
                            ivLeft.setVisibility(View.VISIBLE);
                        } else {
                            ivLeft.setVisibility(View.INVISIBLE);
                        }
                        if (indexFoot < 30) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        timeFoot = "" + AndroidUtils.getTimeLongFormat2(time);
                    }
                } else {
                    if (indexLog > 0) {
                        indexLog--;
                        String time = allData[indexLog];
                        tvTimeChose.setText(time);
                        if (indexLog > 0) {
                            ivLeft.setVisibility(View.VISIBLE);
                        } else {
                            ivLeft.setVisibility(View.INVISIBLE);
                        }
                        if (indexLog < 30) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        timeLog = "" + AndroidUtils.getTimeLongFormat2(time);
                    }
                }
                // This reload also runs when the index was already 0 and nothing moved, so the
                // same day is fetched again.
                showWaitDialog("", false, null);
                page = 1;
                getDataList();
                break;
            case R.id.tv_time_chose:
                // Keeps a second tap from showing the picker again while it is open.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvTimeChose);
                }
                break;
            // Mirror of the left arrow: moves one entry forward, up to index 30; from 29 it
            // reaches 30 and hides the right arrow.
            case R.id.iv_right:
                if (type == 1) {
                    if (indexFoot < 30) {
                        indexFoot++;
                        String time = allData[indexFoot];
                        tvTimeChose.setText(time);
                        if (indexFoot > 0) {
                            ivLeft.setVisibility(View.VISIBLE);
                        } else {
                            ivLeft.setVisibility(View.INVISIBLE);
                        }
                        if (indexFoot < 30) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        timeFoot = "" + AndroidUtils.getTimeLongFormat2(time);
                    }
                } else {
                    if (indexLog < 30) {
                        indexLog++;
                        String time = allData[indexLog];
                        tvTimeChose.setText(time);
                        if (indexLog > 0) {
                            ivLeft.setVisibility(View.VISIBLE);
                        } else {
                            ivLeft.setVisibility(View.INVISIBLE);
                        }
                        if (indexLog < 30) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        timeLog = "" + AndroidUtils.getTimeLongFormat2(time);
                    }
                }
                showWaitDialog("", false, null);
                page = 1;
                getDataList();
                break;
            // Shows a notice with a single button; both callbacks do nothing.
            case R.id.iv_warn:
                String[] btnArr = {"确定"};
                DialogMaker.showCommonAlertDialog(mContext, "提示",
                        "请联系管理员开启考勤设置后\n可查看当前状态", btnArr,
                        new DialogMaker.DialogCallBack() {

                            @Override
                            public void onCancelDialog(Dialog dialogWindow,
                                                       Object context) {

                            }

                            @Override
                            public void onButtonClicked(Dialog dialogWindow,
                                                        int buttonPosition, Object context) {

                            }
                        }, true, true, null);
                break;
        }
    }

    /**
     * Asks the pull-to-refresh layout to start a refresh after 100 ms, which runs onRefreshBegin
     * in initPtr and loads page 1.
     */
    private void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Keeps sideways swipes from starting a pull.
        ptrLayout.disableWhenHorizontalMove(true);
        // A pull-down resets page to 1 and reloads the active tab; checkCanDoRefresh allows the
        // pull only when the refreshable view inside ptrListView cannot scroll further up.
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Left empty because pull-down is handled by the PtrHandler on ptrLayout.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Asks for the next page. Only the log request sends page, and the track tab switches
        // load-more off with setNoMoreLoading(true).
        page++;
        getDataList();
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        // time starts as the track day and is overwritten with timeLog on the log tab; only the
        // log request adds pageIndex and row, where row is mPageSize.
        params.put("time", "" + timeFoot);
        params.put("user_id", user_id);
        String apiName = "Outwork/track";
        if (type == 2) {
            apiName = "Outwork/log";
            params.put("time", "" + timeLog);
            params.put("pageIndex", "" + page);
            params.put("row", "" + mPageSize);
        }
        // The tab at send time is kept so the callback can drop a response that arrives after a
        // tab switch; only the tab is compared, not the day or the page.
        final int reqType = type;
        doGetReqest(apiName, params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The dialog and the pull header are closed before the stale check, so they also
                // close when the response is dropped.
                dismissDialog();
                ptrLayout.refreshComplete();
                if (reqType != type) {
                    return;
                }
                // An empty body changes nothing else: the summary, the timeline and the list keep
                // what they showed before.
                if (!TextUtils.isEmpty(result)) {
                    if (type == 1) {
                        FootPointDetailBean detailBean = new Gson().fromJson(result, FootPointDetailBean.class);
                        tvDayState.setText("本日安排：" + AndroidUtils.getText(detailBean.getAttend_type_text()));
                        if (!TextUtils.isEmpty(detailBean.getNow_status())) {
                            tvNowState.setText("当前状态：" + AndroidUtils.getText(detailBean.getNow_status()));
                        } else {
                            tvNowState.setText("");
                        }
                        // Status "1" shows the warning icon that opens the notice in onClick; any
                        // other value hides it.
                        if ("1".equals(detailBean.getStatus())) {
                            ivWarn.setVisibility(View.VISIBLE);
                        } else {
                            ivWarn.setVisibility(View.GONE);
                        }
                        // The timeline is rebuilt first, then footList is refilled in place so
                        // footAdapter keeps the same list object.
                        addSignData(detailBean.getClock_data());
                        footList.clear();
                        footList.addAll(detailBean.getLists());
                        ptrListView.setAdapter(footAdapter);
                        ptrListView.setVisibility(View.VISIBLE);
                    } else {
                        // Marks that logList holds data, so tab switches can reuse it.
                        logTag = true;
                        FootLogDetailBean logBean = new Gson().fromJson(result, FootLogDetailBean.class);
                        tvDayState.setText("本日安排：" + AndroidUtils.getText(logBean.getAttend_type_text()));
                        if (!TextUtils.isEmpty(logBean.getNow_status())) {
                            tvNowState.setText("当前状态：" + AndroidUtils.getText(logBean.getNow_status()));
                        } else {
                            tvNowState.setText("");
                        }
                        if ("1".equals(logBean.getStatus())) {
                            ivWarn.setVisibility(View.VISIBLE);
                        } else {
                            ivWarn.setVisibility(View.GONE);
                        }
                        addSignData(logBean.getClock_data());
                        // Page 1 replaces the list and hides it when no entries came back; later
                        // pages only append.
                        if (page == 1) {
                            ptrLayout.refreshComplete();
                            ptrListView.onRefreshComplete();
                            logList.clear();
                            if (logBean.getLists() != null) {
                                logList.addAll(logBean.getLists());
                            }
                            if (logBean.getLists() != null && !logBean.getLists().isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                            }
                            ptrListView.setAdapter(logAdapter);
                            logAdapter.notifyDataSetChanged();
                        } else {
                            if (logBean.getLists() != null && logBean.getLists().size() > 0) {
                                logList.addAll(logBean.getLists());
                            }
                            logAdapter.notifyDataSetChanged();
                            // A full page means more may follow. With mPageSize 10, a response of
                            // 10 items keeps load-more open, and one of 7 marks the end.
                            if (logBean.getLists() != null && logBean.getLists().size() >= mPageSize) {
                                ptrListView.setLoadCompleted(false);
                            } else {
                                ptrListView.setLoadCompleted(true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the timeline from scratch. Removing all views first keeps rows from piling up
     * across reloads, and a null or empty list leaves the container empty.
     */
    private void addSignData(List<FootPointClockBean> clock_data) {
        llSignLayout.removeAllViews();
        if (clock_data != null && clock_data.size() > 0) {
            for (int i = 0; i < clock_data.size(); i++) {
                View childView = LayoutInflater.from(mContext).inflate(R.layout.item_foot_point_sign_item_layout, null);
                View line = childView.findViewById(R.id.v_line);
                ImageView ivState = (ImageView) childView.findViewById(R.id.iv_state_point);
                TextView tvTitle = (TextView) childView.findViewById(R.id.tv_state_title);
                TextView tvCont = (TextView) childView.findViewById(R.id.tv_state_cont);
                // The first row's connecting line is hidden so the timeline starts at the first
                // dot.
                if (i == 0) {
                    line.setVisibility(View.INVISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                FootPointClockBean clockBean = clock_data.get(i);
                tvTitle.setText(clockBean.getText());
                tvCont.setText(clockBean.getAttend_time());
                // clock_status "1" gets a green dot and dark text; any other value, null included,
                // gets a red dot and red text.
                if ("1".equals(clockBean.getClock_status())) {
                    ivState.setImageResource(R.drawable.shape_green_point_24px);
                    tvCont.setTextColor(getResources().getColor(R.color.new_gray_333333));
                } else {
                    ivState.setImageResource(R.drawable.shape_red_point_24px);
                    tvCont.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                }
                llSignLayout.addView(childView);
            }
        }
    }
}
