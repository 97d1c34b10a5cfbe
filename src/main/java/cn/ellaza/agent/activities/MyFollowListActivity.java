/*
 * Shows a paged list with sticky group headers, fetched from the HouseFollows/myfollowuplist
 * endpoint and filtered by a chosen person and by time, type and status values. Loading starts in
 * initData, which posts an automatic pull-to-refresh; the refresh handler resets page to 1 and
 * calls getDataList, while the scroll listener increments page and calls it again to append.
 * getDataList builds its query from the filter fields through getRequestParams and, on success,
 * fills the shared lists shown by the adapter, then marks group rows. Results from the search and
 * filter screens update the filter fields and trigger a fresh refresh.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MyFollowListDataAdapter;
import cn.ellaza.agent.beans.FollowSearchBean;
import cn.ellaza.agent.beans.MyFollowListBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.loadmore.LoadingAnimView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class MyFollowListActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.et_seracheorder)
    TextView etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    ImageView tvSearchCancel;
    @Bind(R.id.ptrListView)
    ExpandableStickyListHeadersListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_mes_search)
    LinearLayout llMesSearch;

    private MyFollowListDataAdapter adapter;

    /**
     * Request code for the person search screen; onActivityResult uses it to tell that result
     * apart from the filter screen's REQUEST_CHOSE.
     */
    private final static int REQUEST_PERSON = 12;
    private final static int REQUEST_CHOSE = 13;

    /**
     * Filter state: getRequestParams turns each non-empty value into a query parameter and leaves
     * out any that is empty or null.
     */
    private String user_id;
    private String create_time;
    private String trade_type;
    private String status;

    /**
     * One-based page index, sent as pageIndex; 1 means a fresh load that replaces the list, and
     * anything higher appends.
     */
    private int page = 1;

    /**
     * Backing list handed to the adapter; it is cleared and appended in place, followed by
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private ArrayList<MyFollowListBean> lists;
    /**
     * Values of the most recent row that had a create_time_text; getDataList copies them onto the
     * following rows that lack one, and they carry over between requests so a group that continues
     * onto the next page keeps its header.
     */
    String httptime = "";
    String httptimeStr = "";
    String httpcont = "";

    /**
     * Index just past the last visible row, updated by onScroll and compared with the adapter
     * count to detect the end of the list.
     */
    private int lastItem;
    protected LoadingAnimView loadView;

    //添加列表脚部
    private View mLoadMoreView;
    private View mLoadCompleteView;
    /**
     * Range filter as millisecond strings, used only when create_time is empty; getRequestParams
     * converts both to seconds.
     */
    private String start_time;
    private String end_time;


    @Override
    public void onButtonClicked(Dialog dialog, int what, Object tag) {
        if (tag != null && tag instanceof String) {
            if (tag.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_followlist_layout);
        ButterKnife.bind(this);
        initView();

        initData();
    }

    @Override
    public void initData() {
        // The dialog is dismissed by dismissDialog at the start of getDataList's success callback.
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        llMesSearch.setOnClickListener(this);
        tvSearchCancel.setOnClickListener(this);
        // Footers are inflated once and reused; each is removed before it is added, so neither is
        // attached twice.
        mLoadMoreView = LayoutInflater.from(context).inflate(R.layout.jlist_load_more, null);
        loadView = (LoadingAnimView) mLoadMoreView.findViewById(R.id.loadview);
        mLoadCompleteView = LayoutInflater.from(context).inflate(R.layout.xlistview_load_complete, null);
        initPullRefresh();
        initPtr();

        lists = new ArrayList<>();
        adapter = new MyFollowListDataAdapter(mContext, lists);

        ptrListView.setAdapter(adapter);
        ptrListView.setOnItemClickListener(seachOnItemClick);
    }


    private void initFirstData() {
        // autoRefresh(true) runs the header animation and then onRefreshBegin, which resets page
        // and loads, 100 ms after this call.
        ptrLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }


    private void initPullRefresh() {
        ptrListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when the last row is visible, scrolling has stopped and
                // the previous page came back full. Example: on page 1 with 20 rows, 20 == 1*20,
                // so page 2 is requested; if page 2 adds 15 rows, lists holds 35, 35 != 2*20, and
                // no further page is requested.
                if (lastItem == adapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (lists.size() == page * 20) {
                        // Both footers are removed first, so repeated triggers leave a single
                        // loading footer.
                        ptrListView.removeFooterView(mLoadCompleteView);
                        ptrListView.removeFooterView(mLoadMoreView);
                        ptrListView.addFooterView(mLoadMoreView);
                        loadView.startAnimation(1000);
                        // The page number advances at once; the request runs 1.5 s after the
                        // animation starts.
                        page++;
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                getDataList();
                            }
                        }, 1500);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 12 with 8 rows visible gives lastItem 20, which
                // matches a 20-row adapter.
                lastItem = firstVisibleItem + visibleItemCount;
            }
        });
    }

    /**
     * Stops the loading animation and removes both footers; called after a first-page response so
     * the refreshed list shows no footer.
     */
    public void onRefreshComplete() {
        if (loadView != null) {
            loadView.stopAnimate();
        }

        ptrListView.removeFooterView(mLoadMoreView);
        ptrListView.removeFooterView(mLoadCompleteView);
    }

    public void setLoadCompleted(boolean allComplete) {
        if (loadView != null) {
            loadView.stopAnimate();
        }

        // With false, only the animation stops and the loading footer stays; with true, the
        // completion footer replaces it.
        if (allComplete) {
            ptrListView.removeFooterView(mLoadCompleteView);
            ptrListView.removeFooterView(mLoadMoreView);
            ptrListView.addFooterView(mLoadCompleteView);
        }
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull or autoRefresh restarts at the first page, so getDataList replaces
                // the list rather than appending to it.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only while the list itself is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }

    private AdapterView.OnItemClickListener seachOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mes_search:
                // The person field is cleared before the search screen returns, so user_id stays
                // empty unless the result supplies a new one.
                Intent intent = new Intent(this, FollowSearchActivity.class);
                startActivityForResult(intent, REQUEST_PERSON);
                etSeracheorder.setText("");
                etSeracheorder.setHint("请输入经纪人姓名");
                user_id = "";
                break;
            case R.id.tv_search_cancel:
                // The current filter values go out under type1 to type5 and come back under the
                // same keys in onActivityResult.
                Intent intent1 = new Intent(this, FilterFollowMineActivity.class);
                intent1.putExtra("type1", create_time);
                intent1.putExtra("type2", trade_type);
                intent1.putExtra("type3", status);
                intent1.putExtra("type4", start_time);
                intent1.putExtra("type5", end_time);
                startActivityForResult(intent1, REQUEST_CHOSE);
                AndroidUtils.activity_In(this);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from either screen clears only the person selection and
        // keeps the other filters.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PERSON) {
                // A person result, with or without data, clears all time, type and status filters;
                // a later filter result can add them back while keeping user_id.
                if (data != null && data.hasExtra("data")) {
                    FollowSearchBean searchBean = data.getParcelableExtra("data");
                    etSeracheorder.setHint("");
                    etSeracheorder.setText(searchBean.getNickname());
                    user_id = searchBean.getUser_id();
                } else {
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入经纪人姓名");
                    user_id = "";
                }
                create_time = "";
                status = "";
                trade_type = "";
                start_time = "";
                end_time = "";
            } else if (requestCode == REQUEST_CHOSE) {
                if (data != null) {
                    // Only keys present in the result overwrite the matching field; absent keys
                    // keep their previous values.
                    if (data.hasExtra("type1")) {
                        create_time = data.getStringExtra("type1");
                    }
                    if (data.hasExtra("type2")) {
                        trade_type = data.getStringExtra("type2");
                    }
                    if (data.hasExtra("type3")) {
                        status = data.getStringExtra("type3");
                    }
                    if (data.hasExtra("type4")) {
                        start_time = data.getStringExtra("type4");
                    }
                    if (data.hasExtra("type5")) {
                        end_time = data.getStringExtra("type5");
                    }
                } else {
                    create_time = "";
                    trade_type = "";
                    status = "";
                    start_time = "";
                    end_time = "";
                }
            }
        } else {
            etSeracheorder.setText("");
            etSeracheorder.setHint("搜索");
            user_id = "";
        }
        // Reached after every result, so returning from either screen reloads from page 1 with the
        // updated filters.
        initFirstData();
    }

    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest("HouseFollows/myfollowuplist", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int tag, String response) {
                dismissDialog();
                // An empty response only ends the refresh and stops the animation; lists, page and
                // the footers are left as they are.
                if (!TextUtils.isEmpty(response)) {
                    Type listType = new TypeToken<ArrayList<MyFollowListBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // beans may be null, which the checks below treat like an empty page.
                    ArrayList<MyFollowListBean> beans = gson.fromJson(response, listType);

                    //第一页：没有数据时隐藏列表并显示提示，有数据时显示列表。
                    //加载更多时追加数据。

                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        onRefreshComplete();
                        // The first page replaces the list; an empty result hides the list and
                        // shows tvMask instead.
                        if (lists.size() > 0) {
                            lists.clear();
                        }

                        if (beans == null || beans.isEmpty()) {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);

                        } else {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            lists.addAll(beans);
                        }
                    } else {
                        if (beans != null && beans.size() > 0) {
                            lists.addAll(beans);
                        }

                        // A page shorter than mPageSize shows the completion footer; a full page
                        // keeps the loading footer until the next scroll trigger.
                        if (beans != null && beans.size() >= mPageSize) {
                            setLoadCompleted(false);
                        } else {
                            setLoadCompleted(true);
                        }
                    }

                    if (lists.size() > 0) {
                        // Marks only rows from the page just loaded, starting at (page - 1) * 20;
                        // for page 2 that is index 20. A row with create_time_text starts a group:
                        // it keeps its own text, its create_time becomes the sticky tag, and its
                        // values are remembered. A row without it joins the current group: it
                        // receives the remembered tag, text and count, and setVill(true).
                        for (int i = (page - 1) * 20; i < lists.size(); i++) {
                            MyFollowListBean bean = lists.get(i);
                            if (TextUtils.isEmpty(bean.getCreate_time_text())) {
                                lists.get(i).setStricky_tag(httptime);
                                lists.get(i).setCreate_time_text(httptimeStr);
                                lists.get(i).setFollow_count(httpcont);
                                lists.get(i).setVill(true);
                            } else {
                                lists.get(i).setVill(false);
                                httptime = bean.getCreate_time();
                                lists.get(i).setStricky_tag(httptime);
                                httptimeStr = bean.getCreate_time_text();
                                httpcont = bean.getFollow_count();
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (page == 1 && lists.size() > 0) {
                        // Jumps back to the top only after a first-page load; appended pages keep
                        // the scroll position.
                        ptrListView.setSelection(0);
                    }
                } else {
                    ptrLayout.refreshComplete();
                    if (loadView != null) {
                        loadView.stopAnimate();
                    }
                }
            }
        });
    }

    /**
     * 获取请求参数快速生成map
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        // Rows per page is fixed at 20, the same figure the scroll listener and the marking loop
        // use as the page size.
        params.put("row", "20");
        // create_time takes precedence over the range. With only start_time set, end_time falls
        // back to it: start "5000" and no end give both start_time and end_time "5".
        if(!TextUtils.isEmpty(create_time)){
            params.put("create_time",create_time);
        }else if(!TextUtils.isEmpty(start_time)){
            params.put("start_time",getTenTime(start_time));
            if(!TextUtils.isEmpty(end_time)){
                params.put("end_time",getTenTime(end_time));
            }else{
                params.put("end_time",getTenTime(start_time));
            }
        }
        if(!TextUtils.isEmpty(status)){
            params.put("status",status);
        }
        if(!TextUtils.isEmpty(trade_type)){
            params.put("type",trade_type);
        }
        if(!TextUtils.isEmpty(user_id)){
            params.put("user_id",user_id);
        }

        return params;
    }

    /**
     * 毫秒时间戳转换为秒
     */
    private String getTenTime(String start_time) {
        // Integer division truncates, so "90500" becomes "90". An empty or null input gives "",
        // and a non-numeric string makes Long.parseLong throw NumberFormatException.
        String s = "";
        if(!TextUtils.isEmpty(start_time)){
            long time = Long.parseLong(start_time);
            s = (time/1000) + "";
        }
        return s;
    }

}
