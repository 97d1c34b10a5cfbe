/*
 * Lists orders that can be grabbed in a pull-to-refresh list with load-more paging, and counts
 * down each order's remaining time on the device. A refresh, whether pulled or started by
 * initFirstData, resets page to 1 and calls getDataList; pulling up increments page and calls it
 * too. Each successful response stamps every item with the server time from the X-End-Time header
 * and resets timeCount, and a one-minute timer then lowers the remaining time from that stamp and
 * removes items that reach zero. Returning from the detail screen with RESULT_OK starts a fresh
 * refresh.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemGrabSignleAdapter;
import cn.ellaza.agent.beans.GrabBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;

public class GrabSingleActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, OnRefreshListListener {
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_black)
    TextView tvBlack;


    private ItemGrabSignleAdapter mAdapter;

    /**
     * One-based page index sent as pageIndex; set to 1 by each refresh, raised by pull-up and
     * lowered again when a load-more fails.
     */
    private int page = 1;

    private Timer mTimer;

    private TimerTask mTimerTask;
    private static final int TIMERCODE = 6565;

    private List<GrabBean> lists;
    /**
     * Minutes elapsed since the last successful load; getDataList resets it to 0 and each timer
     * tick with a non-empty list adds one.
     */
    private int timeCount = 0;

    /**
     * Created on the main thread during construction, so it runs there; the timer thread posts to
     * it so that lists is only changed on the UI thread. dispatchMessage also handles posted
     * Runnables, so the adapter is refreshed after each posted tick as well as for the empty
     * message.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grabsingle_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void innitviews() {

        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("抢单录入");
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        ptrListView.setOnItemClickListener(this);
        initPullRefresh();
        initPtr();

        lists = new ArrayList<>();

        mAdapter = new ItemGrabSignleAdapter(GrabSingleActivity.this, lists);
        ptrListView.setAdapter(mAdapter);

        mTimer = new Timer();
        // Every minute: count down each item's remaining time and drop expired ones
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lists != null && lists.size() > 0) {

                            timeCount++;
                            for (int i = 0; i < lists.size(); i++) {

                                // Remaining seconds are the overdue time minus the server time
                                // stored in hall minus 60 per elapsed minute. Example: overdue
                                // 1000 and hall 700 give 300 after loading, 240 at timeCount 1,
                                // and at timeCount 5 the result 0 removes the item.
                                if (Long.parseLong(lists.get(i).getOverdue_time()) - Long.parseLong(lists.get(i).getHall()) - timeCount * 60 > 0) {

                                    lists.get(i).setToilet((Long.parseLong(lists.get(i).getOverdue_time()) - Long.parseLong(lists.get(i).getHall()) - timeCount * 60) + "");
                                } else {
                                    lists.remove(i);
                                    // Steps back after a removal so the element shifted into index
                                    // i is not skipped.
                                    i--;
                                }
                            }

                            handler.sendEmptyMessage(0);
                        }
                    }
                });
            }
        };

        // Starts at once and repeats every 60000 ms; a tick with an empty list does nothing and
        // does not advance timeCount.
        mTimer.schedule(mTimerTask, 0, 60000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int positon, long id) {

        // The selected bean travels to the detail screen as the data extra; the request code lets
        // onActivityResult reload the list when that screen returns RESULT_OK.
        GrabBean myBean = mAdapter.getItem(positon);
        if (myBean != null) {

            Intent intent = new Intent(GrabSingleActivity.this, GrabHouseDetailActivity.class);
            intent.putExtra("data", myBean);
            startActivityForResult(intent, TIMERCODE);
            AndroidUtils.activity_In(mContext);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == TIMERCODE && resultCode == RESULT_OK) {
            initFirstData();
        }
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }


    private void initPtr() {

        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh, including the autoRefresh from initFirstData, restarts from the
                // first page.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only while the list content can be pulled down, that is
                // when it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }

    private void initFirstData() {
        // The refresh starts 100 ms later through ptrLayout; autoRefresh(true) shows the header
        // and calls onRefreshBegin, which fetches page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 获取数据
     */
    private void getDataList() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        doGetReqestReturnWithHeader("single/agenthouselist", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context reqContext, int statusCode, String content, Header[] headers) {
                // Stays 0 when no X-End-Time header arrives, in which case hall is 0 and the
                // remaining time equals overdue_time itself.
                long nowTime = 0;
                if (headers != null && headers.length > 0) {
                    for (int i = 0; i < headers.length; i++) {
                        if ("X-End-Time".equals(headers[i].getName())) {
                            nowTime = Long.parseLong(headers[i].getValue());
                        }
                    }
                }

                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    Type listType = new TypeToken<ArrayList<GrabBean>>() {
                    }.getType();
                    ArrayList<GrabBean> beans = (ArrayList<GrabBean>) new Gson().fromJson(content, listType);

                    // A first page replaces the list; empty or unparsable content leaves beans
                    // null and shows tvMask instead of the list.
                    if (lists.size() > 0) {
                        lists.clear();
                    }

                    if (beans != null && !beans.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);

                        lists.addAll(beans);
                        for (int m = 0; m < lists.size(); m++) {
                            // hall keeps the server time of this load and toilet the seconds left;
                            // the timer recalculates toilet from these two values.
                            lists.get(m).setHall("" + nowTime);
                            lists.get(m).setToilet("" + (Long.parseLong(lists.get(m).getOverdue_time()) - nowTime));
                        }
                    } else {
                        /*如果没有数据*/
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    ptrListView.getRefreshableView().setSelection(0);
                } else {
                    ArrayList<GrabBean> das = null;
                    if (!TextUtils.isEmpty(content)) {
                        Type listType = new TypeToken<ArrayList<GrabBean>>() {
                        }.getType();
                        das = (ArrayList<GrabBean>) new Gson().fromJson(content, listType);
                        if (das != null) {
                            lists.addAll(das);
                            // All items, older pages included, are restamped with this response's
                            // server time, which matches timeCount being reset below.
                            for (int m = 0; m < lists.size(); m++) {
                                lists.get(m).setHall("" + nowTime);
                                lists.get(m).setToilet("" + (Long.parseLong(lists.get(m).getOverdue_time()) - nowTime));
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // A page shorter than mPageSize, or no data, marks the list as fully loaded.
                    if (das == null || das.size() < mPageSize) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }

                // Every item now counts from the fresh server time, so the elapsed minutes start
                // again from zero.
                timeCount = 0;
            }

            @Override
            public void onError(Context reqContext, int statusCode, String content, Throwable error) {
                // Ends the pull animation and steps page back after a failed load-more. The list
                // contents are left as they were.
                ptrLayout.refreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        page++;
        getDataList();

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from posting to handler after the screen is
        // gone.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
