/*
 * Shows the user's coin balance, a check-in count and a paged history of coin records. A first
 * load fetches page 1 from the "user/sign" endpoint. A pull down on the frame layout refetches
 * page 1, and a pull up on the list asks for the next page. Page 1 replaces the shared list, while
 * later pages append to it. When the first-page response reports status "1", a handler message
 * starts an animation that slides a panel upward and then fades it out.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.QxbListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.MyQxbBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * Serves as the click listener for the back area and the get-coins button. It also receives the
 * list's pull-up callbacks through OnRefreshListListener.
 */
public class MyQxbActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_num_gold)
    TextView tvNumGold;
    @Bind(R.id.tv_getqxb)
    TextView tvGetqxb;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_anim)
    LinearLayout llAnim;
    @Bind(R.id.tv_num)
    TextView tvNum;

    /**
     * This is a 1-based page index shared by both requests. It is reset to 1 by initData and by
     * pull-down refresh, and it is advanced by getMoreData.
     */
    private int page = 1;
    private MyQxbBean myQxbBean;
    /**
     * The adapter is given this same list instance. Every change is therefore made in place and
     * followed by notifyDataSetChanged, and the field must not be reassigned after innitviews.
     */
    private List<MyQxbBean.ListsBean> mList = null;
    private QxbListAdapter mAdapter = null;

    /**
     * Holds the check-in value last received from page 1. It starts as "1" until the first
     * successful response overwrites it.
     */
    private String check_in = "1";
    /**
     * A new fade is created on each animation run. It is kept in a field so that the end listener
     * can start it.
     */
    private AlphaAnimation mHideAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myqxb_layout);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Listeners and the adapter are set up before initData. The response callback writes into
     * mList and mAdapter, so these must exist before the first request can complete.
     */
    private void innitviews() {
        btnLeft.setImageResource(R.drawable.btn_back);
        tvTitle.setText("我的栖息币");
        layLeft.setOnClickListener(this);
        tvGetqxb.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        mList = new ArrayList<>();
        mAdapter = new QxbListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);
        initData();
    }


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
        ptrLayout.disableWhenHorizontalMove(true);
        // A pull-down refresh always restarts from page 1. getDataList then replaces the list
        // contents instead of appending.
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the inner refreshable list is scrolled to its top.
                // This keeps a pull from fighting normal scrolling.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }

        });
    }
    /**
     * Shows a loading dialog with an empty message, then requests page 1 in the same way as a
     * pull-down refresh.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        page = 1;
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft://返回
                finish();
                break;
            case R.id.tv_getqxb: //领取栖息币
                startActivity(new Intent(mContext, GetQxbActivity.class));
                break;
        }
    }

    /**
     * 获取第一页数据
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        // The header-aware request is used here, but the response headers are not read.
        doGetReqestReturnWithHeader("user/sign", params, new UnpagedReqStringWithHeaderCallback(){
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {

                // Both refresh indicators are stopped first, so they end even if the body is empty
                // or parsing throws.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // The old rows are dropped before parsing. A successful response with an empty
                // body therefore leaves an empty list.
                if (!mList.isEmpty())
                    mList.clear();

                if (!TextUtils.isEmpty(result)) {
                    myQxbBean = new Gson().fromJson(result, MyQxbBean.class);
                    if (myQxbBean != null && myQxbBean.getData() != null) {
                        tvNumGold.setText(myQxbBean.getData().getScore());
                        check_in = myQxbBean.getData().getCheck_in();
                        tvNum.setText(check_in);
                    }

                    if (myQxbBean != null && myQxbBean.getLists() != null && myQxbBean.getLists().size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        mList.addAll(myQxbBean.getLists());
                        // Any message reaching the handler runs the animation. Only a page with
                        // rows whose data status is "1" sends one.
                        if(myQxbBean.getData() != null && "1".equals(myQxbBean.getData().getStatus())){
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        ptrListView.setVisibility(View.GONE);
                    }

                }
                // The adapter is notified even when the body was empty, so the cleared list is
                // redrawn.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });

    }


    /**
     * dispatchMessage is overridden, so every message on this handler, whatever its what value,
     * triggers a 1200 ms slide. The message is queued, so the animation starts after the response
     * callback has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            setHideAnimation(1200);
        }
    };

    /**
     *
     * 加载更多
     */
    private void getMoreData() {
        // page is advanced before the request so its value is the page being fetched. For example,
        // page 1 becomes 2 and pageIndex is sent as "2".
        page++;
        Map<String, String> params = new HashMap<>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        doGetReqest("user/sign", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    myQxbBean = new Gson().fromJson(result, MyQxbBean.class);
                    if (myQxbBean != null && myQxbBean.getLists() != null && myQxbBean.getLists().size() > 0) {
                        mList.addAll(myQxbBean.getLists());
                    }

                    mAdapter.notifyDataSetChanged();

                }

                // A full page means more rows may follow, so loading stays open. With a page size
                // of 10, a reply of 10 rows leaves loading open, while 7 rows or an empty body
                // marks it complete.
                if (!TextUtils.isEmpty(result) && myQxbBean != null && myQxbBean.getLists() != null && myQxbBean.getLists().size() >= mPageSize)
                    ptrListView.setLoadCompleted(false);
                else
                    ptrListView.setLoadCompleted(true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Rolls back the increment so the next pull-up asks for the same page again. For
                // example, a failed fetch of page 3 returns page to 2.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }

    /**
     * Makes the panel visible, then moves it upward over the given duration. When the move ends,
     * the panel fades out over 200 ms.
     */
    private void setHideAnimation(int duration) {

        llAnim.setVisibility(View.VISIBLE);
        int imageHeight = DisplayUtil.dip2px(mContext,255.0f);
        // fromY is the screen height minus the panel's 255dp height. On a 1920px screen where
        // 255dp converts to 765px, this gives 1155, and the panel moves up 1155px.
        int fromY = AppApplication.getInstance().screenH - imageHeight ;

        // The move uses absolute pixel offsets. Only Y changes, from 0 to -fromY.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -fromY);
        translateAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        // Both fill flags keep the panel at its end position once the move finishes. Without them
        // it would jump back before the fade.
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        llAnim.startAnimation(animationSet);

        mHideAnimation = new AlphaAnimation(1.0F, 0.0F);
        mHideAnimation.setDuration(200L);
        mHideAnimation.setFillAfter(true);

        // The listener is attached after startAnimation. It still catches the end event, because
        // the animation only begins running on the next draw pass.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Replacing the move with the fade makes the panel fade in place from where it
                // stopped. The fade's fill-after leaves it transparent, but its visibility stays
                // VISIBLE.
                llAnim.startAnimation(mHideAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
