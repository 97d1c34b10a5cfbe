/*
 * Shows one category of messages as a chat-style list that opens on the newest entry and loads
 * older pages when pulled down. onCreate binds the views and then runs initView, which reads the
 * "type" extra into a title and a request type, sets up the pull handler, the layout manager and
 * the adapter over mLists, before initData requests page 1. Each page from
 * "Message/messageDetails" is parsed with Gson into MesNextListBean rows and merged into mLists:
 * appended on the first load and prepended on each pull. Then formShowTimeList re-marks which rows
 * show a time, and the adapter is notified. Taps on an item come back through MyClickLisener and
 * are routed by the message type code to a matching screen. A global layout listener scrolls to
 * the last row when the soft keyboard appears.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.MessageListAllAdapter;
import cn.ellaza.agent.beans.MesNextListBean;
import cn.ellaza.agent.beans.NewsItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;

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

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListAllActivity extends BaseActivity implements MessageListAllAdapter.MyClickLisener{
    @Bind(R.id.recycleview_chat)
    RecyclerView recycleviewChat;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_bottom_container)
    LinearLayout llBottomContainer;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    /**
     * Shared with the adapter, which was given this same list; both load paths change it in place
     * and then call notifyDataSetChanged.
     */
    private ArrayList<MesNextListBean> mLists;
    private MessageListAllAdapter mAdapter;
    /**
     * Page index of the latest request. It is raised before a pull request and lowered again on
     * error, so a failed page is asked for again on the next pull.
     */
    private int mPage=1;
    /**
     * Latch that keeps the keyboard listener from scrolling on every layout pass while the
     * keyboard stays open.
     */
    private boolean isToLastPosition;
    private String type;//system  house owner company
    /**
     * Request value for the "type" parameter, chosen from the intent's type in initTitle; it stays
     * null if no case matches.
     */
    private String myType;
    /**
     * Gap of 600, in the units returned by getTime(), above which formShowTimeList starts a new
     * time group.
     */
    private static final int        TIME_SHOW_HISTHORY                = 10 * 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingsuggest);
        // Binding must come before initView, because every init step uses the bound views.
        ButterKnife.bind(this);
        // initView must run before initData, because initTitle sets myType, which the first
        // request sends.
        initView();
        initData();

    }

    private void initView() {
        initTitle();
        initPtr();
        initRecyleView();
        llBottomContainer.setVisibility(View.GONE);
        mLists = new ArrayList<>();

        // The adapter receives type, which initTitle already filled at the top of this method, so
        // the order of these calls matters.
        mAdapter = new MessageListAllAdapter(mContext,mLists,type);
        recycleviewChat.setAdapter(mAdapter);
        mAdapter.setMyClickLisener(this);

        controlKeyboardLayout(rlRoot,null);
    }

    @Override
    public void setWebDetailClick(MesNextListBean next) {
        // The whole bean goes in as the "data" extra, which compiles only because MesNextListBean
        // matches one of Intent's Serializable or Parcelable putExtra overloads.
        startActivity(new Intent(mContext,WebComActivity.class).putExtra("title",next.getTitle()).putExtra("data",next));
    }


    //点击事件的跳转
    @Override
    public void setDetailClick(MesNextListBean next) {
        // The action string is the default id passed to detail screens; other cases read named
        // keys from the item's JSON data through getTradeType.
        NewsItemBean beans = next.getData();
        String msgId = beans.getAction();
        Intent intent = null;
        // Any type with no case, or with a case that only breaks, leaves intent null, so the check
        // at the end starts nothing.
        switch (next.getType()){
            case "20001":
                // This case starts its screen at once instead of filling intent.
                startActivity(new Intent(mContext,ContractNewMyWarrantDetailActivity.class).putExtra("deed_id",msgId));
                break;
            case "2006":
            case "7003":
            case "7005":
                intent = new Intent(mContext, HouseNewResourceDetailActivity.class).putExtra("id",msgId);
                break;
            case "2004":
            case "2005":
            case "2007":
            case "2008":
            case "2009":
            case "2012":
            case "2013":
            case "6007":
            case "8231":
            case "8232":
            case "8233":
            case "8234":
            case "8235":
            case "8241":
                intent = new Intent(mContext,HouseNewResourceDetailActivity.class).putExtra("id",msgId);
                break;
            case "841":
                // getTradeType yields "" for a missing key, so any value other than "2" falls to
                // tradetype 1.
                String tradeType841 = getTradeType(beans,"trade_type");

                if(!TextUtils.isEmpty(tradeType841) && "2".equals(tradeType841)){
                    intent = new Intent(mContext,HouseResourceNewActivity.class).putExtra("tradetype",2);
                }else {
                    intent = new Intent(mContext,HouseResourceNewActivity.class).putExtra("tradetype",1);
                }
                intent.putExtra("chooseindex",1);
                intent.putExtra("type",true);
                break;
            case "807":
                break;
            case "821":
            case "836":
                String houses_id821 = getTradeType(beans,"houses_id");
                String title821 = getTradeType(beans,"title");
                intent = new Intent(mContext, FlatsDetailActivity.class)
                        .putExtra("id",houses_id821)
                        .putExtra("title",title821);
                break;
            case "837":
                String floors_id837 = getTradeType(beans,"floors_id");
                String title837 = getTradeType(beans,"title");
                intent = new Intent(mContext,BanDetailActivity.class)
                        .putExtra("id",floors_id837)
                        .putExtra("title",title837);
                break;
            case "838":
                String units_id838 = getTradeType(beans,"units_id");
                String title838 = getTradeType(beans,"title");
                intent = new Intent(mContext,UnitDetailActivity.class)
                        .putExtra("id",units_id838)
                        .putExtra("title",title838);
                break;
            case "839":
                break;
            case "840":
                break;
            case "833":
                String title833 = getTradeType(beans,"title");

                // A non-empty title in the data selects the single-building detail; without it the
                // list screen opens.
                if(!TextUtils.isEmpty(title833)){
                    intent = new Intent(mContext, FlatsDetailActivity.class)
                            .putExtra("id",getTradeType(beans,"houses_id"))
                            .putExtra("title",getTradeType(beans,"title"));
                }else {
                    intent = new Intent(mContext, MyBuildingManageActivity.class);
                }

                break;
            case "834":
                String title834 = getTradeType(beans,"title");
                // Same title test as the case above: with a title it opens BanDetailActivity by
                // floors_id, otherwise MyBanListActivity with the action id.
                if(!TextUtils.isEmpty(title834)){
                    intent = new Intent(mContext,BanDetailActivity.class).putExtra("id",getTradeType(beans,"floors_id"))
                            .putExtra("title",getTradeType(beans,"title"));
                }else {
                    intent = new Intent(mContext,MyBanListActivity.class).putExtra("id",msgId);
                }
                break;
            case "835":

                String title835 = getTradeType(beans,"title");

                if(!TextUtils.isEmpty(title835)){
                    intent = new Intent(mContext, UnitDetailActivity.class)
                            .putExtra("id",getTradeType(beans,"units_id"))
                            .putExtra("title",getTradeType(beans,"title"));
                }else {
                    intent = new Intent(context, HouseUnitMineActivity.class).putExtra("houseid", msgId);
                }


                break;
            case "822":
                break;
            case "843":
            case "844":
            case "845":
            case "846":
            case "847":
            case "8371":
            case "8431":
                intent = new Intent(mContext, HouseNewResourceDetailActivity.class).putExtra("id",msgId);
                break;
            case "901":
                String trade_type = getTradeType(beans,"trade_type");
                intent = new Intent(mContext, FollowNoticeActivity.class);
                intent.putExtra("stype",1);
                if(!TextUtils.isEmpty(trade_type) && "2".equals(trade_type)){
                    intent.putExtra("etype",2);
                }else {
                    intent.putExtra("etype",1);
                }
                break;
            case "9001":
                intent = new Intent(mContext, LeaveCheckDetailActivity.class);
                intent.putExtra("id",msgId);
                break;
            case "9002":
                intent = new Intent(mContext, ReClockCheckDetailActivity.class);
                intent.putExtra("id",msgId);
                break;

            case "823":
            case "825":
                intent = new Intent(mContext, HouseNewResourceDetailActivity.class).putExtra("id",msgId);
                break;
        }

        if(intent != null){
            startActivity(intent);
        }
    }


    /**
     * Parses the item's data as a JSON object and returns the value under the key refix as a
     * string, or "" when parsing fails or the key is absent. Example: data {"trade_type":"2"}
     * gives "2" for "trade_type" and "" for "title".
     */
    private String getTradeType(NewsItemBean itemBean,String refix) {
        JSONObject mResult = null;
        try {
            // getData() is joined with "" so that null becomes the text "null", which fails to
            // parse and yields "".
            mResult = new JSONObject(itemBean.getData()+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String trade_type = "";
        if (mResult != null) {
            trade_type = mResult.optString(refix);
        }
        return trade_type;
    }

   //初始化recycleview
    private void initRecyleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows fill from the bottom up, so a short list sits against the bottom like a chat.
        layoutManager.setStackFromEnd(true);
        recycleviewChat.setLayoutManager(layoutManager);
    }

    //初始化title
    private void initTitle() {
        type = getIntent().getStringExtra("type");
        //顶部标题
        btnLeft.setImageResource(R.mipmap.icon_back);
        // The right action is hidden by default and shown only for the "house" category below.
        layRight.setVisibility(View.INVISIBLE);
        // A type extra that matches no case leaves the title text unset and myType null.
        switch (type){
            case "system":
                tvTitle.setText("系统消息");
                myType = "1";
                break;
            case "house":
                tvTitle.setText("房源助手");
                layRight.setVisibility(View.VISIBLE);
                myType = "3";
                break;
            case "owner":
                tvTitle.setText("精耕助手");
                myType = "2";
                break;
            case "company":
                tvTitle.setText("企业公告");
                myType = "4";
                break;
            case "verify":
                tvTitle.setText("审核消息");
                myType = "6";
                break;
            case "contract":
                tvTitle.setText("合同消息");
                myType = "7";
                break;
        }
        layLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back through the title bar reports RESULT_OK, the same as the system back key
                // below.
                setResult(RESULT_OK);
                finish();
            }
        });

        layRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HouseHelpSetActivity.class));
            }
        });
    }

    //重写系统的返回
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        getSuggestList();
    }

    //获取消息列表
    private void getSuggestList() {
        Map<String,String> params = new HashMap<String,String>();
        params.put("pageIndex",""+mPage);
        params.put("row",""+mPageSize);
        params.put("type",myType);
        // Success only: a failure leaves the list empty and mPage at 1.
        doGetReqest("Message/messageDetails", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {

                Type type = new TypeToken<ArrayList<MesNextListBean>>() {}.getType();
                List<MesNextListBean> posts = new Gson().fromJson(responseString, type);
                // First page: rows are appended, and the view then scrolls to the newest one.
                mLists.addAll(posts);
                // An empty response skips formShowTimeList, which needs at least one row because
                // it reads the last index.
                if(mLists.size()>0){
                    formShowTimeList(mLists);
                    mAdapter.notifyDataSetChanged();
                    recycleviewChat.scrollToPosition(mLists.size()-1);
                }
            }
        });

    }

    /**
     * 如果两条消息之间的时间大于间隔时间, 则显示时间
     */
    private void formShowTimeList(List<MesNextListBean> data){
        MesNextListBean first = data.get(data.size() - 1);
        // An empty newest time counts as Long.MAX_VALUE, so every gap compared against it is large
        // and the last row shows its time.
        long maxtime = TextUtils.isEmpty(first.getTime()) ? Long.MAX_VALUE : Long.parseLong(first.getTime());
        if(data.size() - 2 >= 0){
            MesNextListBean second = data.get(data.size() - 2);
            long tmptime = TextUtils.isEmpty(second.getTime()) ? maxtime : Long.parseLong(second.getTime());
            if(maxtime - tmptime > TIME_SHOW_HISTHORY){
                data.get(data.size() - 1).setShowTime(true);
            }else {
                data.get(data.size() - 1).setShowTime(false);
            }
            // The loop stops before row 0, which is always set to show after it.
            for(int i = data.size() - 2; i > 0; i--){
                // Rows with no time are skipped and keep their earlier flag.
                if(!TextUtils.isEmpty(data.get(i).getTime())){
                    long time = Long.parseLong(data.get(i).getTime());
                    if(maxtime - time <= TIME_SHOW_HISTHORY){
                        data.get(i).setShowTime(false);
                    }else {
                        data.get(i + 1).setShowTime(true);
                        maxtime = time;
                    }
                }
            }
            data.get(0).setShowTime(true);
        }else {
            // A single row always shows its time.
            data.get(data.size() - 1).setShowTime(true);
        }
    }


    /**
     * 初始化下拉刷新布局
     */
    private void initPtr(){

        // The library stores the last-refresh time keyed by this activity.
        ptrLayout.setLastUpdateTimeRelateObject(MessageListAllActivity.this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull loads the next older page; the error path lowers mPage again.
                mPage ++;
                getNextPageData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                //在Content不可被下拉的时候使支持下拉刷新
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, recycleviewChat, view1);
            }

        });
    }

    private void getNextPageData(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", ""+mPage);
        map.put("row", ""+mPageSize);
        map.put("type",myType);
        doGetReqest("Message/messageDetails", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // Ends the pull animation first; the error path below does the same, so the header
                // closes after either outcome.
                ptrLayout.refreshComplete();
                Type type = new TypeToken<ArrayList<MesNextListBean>>() {}.getType();
                List<MesNextListBean> posts = new Gson().fromJson(responseString, type);
                int size = posts.size();
                // Older rows go in at the front, which shifts every existing position by size.
                mLists.addAll(0,posts);
                if(mLists.size()>0){
                    // The whole list is re-marked because prepended rows change where the groups
                    // start.
                    formShowTimeList(mLists);
                    mAdapter.notifyDataSetChanged();
                    RecyclerView.LayoutManager layoutManager = recycleviewChat.getLayoutManager();

                    if (layoutManager instanceof LinearLayoutManager) {
                        //获取最后一个可见view的位置
                        int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // New rows are prepended, so the scroll target is shifted by the number of
                        // new rows. Example: 10 new rows and last visible position 4 give position
                        // 14. The position is read right after notifyDataSetChanged(), before a
                        // new layout pass.
                        int other = size;
                        recycleviewChat.scrollToPosition(other+lastItemPosition);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                // Rolls back the increment made in onRefreshBegin.
                mPage --;
            }
        });

    }

    //点击空白处，隐藏键盘----------------------------------------------------------------------------------------------------------------------
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down can hide the keyboard; the event is passed to super in every case, so
        // the tap still reaches its view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev))
            {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * True only when the focused view is an EditText and the touch falls strictly outside its
     * window bounds. Example: an EditText at left 0, top 1000, width 720, height 100 gives a true
     * result for a touch at y 900 and a false one for y 1050.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private void hideSoftInput(IBinder token) {
        // No focused window token means no keyboard to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    private boolean isKeyboardShown(View rootView) {
        /* 软键盘显示的最小高度，单位 dp */
        final float SOFT_KEY_BOARD_MIN_HEIGHT = 100f;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // Space between the root's bottom and the visible frame's bottom. Example: density 3 gives
        // a threshold of 300 px, so bottom 1920 with a visible bottom of 1100 leaves 820 px and
        // counts as shown.
        int heightDiff = rootView.getBottom() - r.bottom;
        /* heightDiff 表示当前 根布局的高度 与 显示高度 的高度差。
         * heightDiff 大于 软键盘显示 最小高度 即可表示当前界面显示了 软键盘。*/
        return heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT * dm.density;
    }
    /**
     * 监听布局变化，键盘弹出时列表滚动到最后一条
     *
     * @param root                最外层布局
     * @param needToScrollView    未使用
     */
    private void controlKeyboardLayout(final View root, final View needToScrollView) {
        // The listener is added to the window's root view, so it runs after every layout pass of
        // the screen, including the resize when the keyboard opens.
        root.getRootView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isKeyboardShown(recycleviewChat.getRootView())) {
                            if (!isToLastPosition) {
                                // Scrolls once per keyboard appearance, to the last adapter row.
                                recycleviewChat.scrollToPosition(recycleviewChat.getAdapter().getItemCount() - 1);
                                isToLastPosition = true;
                            }
                        } else {
                            // Clearing the latch when the keyboard hides lets the next appearance
                            // scroll again.
                            isToLastPosition = false;
                        }
                    }
                });
    }
}
