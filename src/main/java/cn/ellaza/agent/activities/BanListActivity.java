/*
 * Shows a paged, pull-to-refresh list of BanListBean rows for the house id passed in the starting
 * Intent, with an optional breadcrumb bar built from the incoming ClickBean list. Opening the
 * screen posts an automatic refresh, whose handler resets page to 1 and calls getDataList. Pulling
 * up calls getMoreData, which appends the next page. The houses_broker_status header of the list
 * response is kept in status and decides which menu the title's right button opens.
 * onActivityResult either reloads the list or passes a child's result back to this screen's caller
 * and finishes.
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
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BanListAdapter;
import cn.ellaza.agent.beans.BanListBean;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
 * Acts as its own listener for title clicks, pull-up loading, popup menu rows and the adapter's
 * per-row callback. Row taps on the list itself use a separate anonymous listener set in
 * initComponents.
 */
public class BanListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener, AdapterView.OnItemClickListener, BanListAdapter.MyCliclisener {

    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.ll_top)
    LinearLayout llTop;

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.tvMask)
    TextView mTvMask;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place rather than replaced,
     * so the adapter always sees the same instance.
     */
    private List<BanListBean> mList = null;
    private BanListAdapter mAdapter = null;
    private Intent mIntent = null;
    /**
     * 1-based page index sent as pageIndex. Each full refresh resets it to 1, and getMoreData
     * moves it forward.
     */
    private int page = 1;
    private static final int REQUEST_ADD = 99;
    /**
     * When true, leaving through the title's left button reports RESULT_OK to the caller.
     */
    private boolean httpTag = false;
    /**
     * Value of the houses_broker_status response header, starting at "0". The value "1" selects
     * dataClear for the popup and the confirm-then-backFlast branch in onItemClick.
     */
    private String status = "0";
    private Dialog edialog;
    private BaseErrorBean errorBean;
    private String houseId;
    /**
     * Breadcrumb trail received in the "click" extra, or null when absent. initComponents appends
     * one entry to it. Before each child screen opens, the last entry is replaced by the tapped
     * row's title, so the child receives a trail ending at that row.
     */
    private ArrayList<ClickBean> clickBeen;
    private String title;
    /**
     * Kept so onItemClick can dismiss the popup that delivered the click. Each showMorePopupWindow
     * call reassigns it.
     */
    private SearchPopupWindow morePopupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban_list);
        // Views must be bound before initComponents, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initComponents();
    }

    /**
     * 初始化组件
     */
    private void initComponents() {
        mIntent = getIntent();
        title = mIntent.getStringExtra("title");
        houseId = mIntent.getStringExtra("id");
        // May be null; every later use of clickBeen checks for that.
        clickBeen = mIntent.getParcelableArrayListExtra("click");
        mTvTitleName.setText(title);
        mTvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_more), null);
        mTvTitleRight.setVisibility(View.VISIBLE);

        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);

        initPullRefresh();
        // Installs the handler that the refresh posted later by initData depends on.
        initPtr();

        mList = new ArrayList<BanListBean>();
        // The adapter holds this same mList instance, so clear or addAll followed by
        // notifyDataSetChanged is enough to update it.
        mAdapter = new BanListAdapter(mContext, mList,title);
        mAdapter.setMyCliclisener(this);
        ptrListView.setAdapter(mAdapter);

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                BanListBean bean = (BanListBean) mAdapter.getItem(position);
                if (bean != null) {
                    if (clickBeen != null) {
                        // Removing the last entry replaces either the label appended below or a
                        // title set by an earlier tap, so repeated taps never grow the trail.
                        // Because one entry is always appended when the list is non-null, the list
                        // is never empty here.
                        clickBeen.remove(clickBeen.size() - 1);
                        ClickBean buildBean = new ClickBean(bean.getTitle(), "c3");
                        clickBeen.add(buildBean);
                    }
                    Intent intent = new Intent(mContext, BanDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("title", title);
                    intent.putExtra("clicktitle", bean.getTitle());
                    intent.putExtra("number",bean.getUnits());
                    intent.putExtra("checkerror",new IntBean(houseId,bean.getId(),"",""));
                    if (clickBeen != null) {
                        intent.putExtra("click", clickBeen);
                    }
                    // Request code 303 marks the child results that onActivityResult inspects for
                    // "error" and "click" extras.
                    startActivityForResult(intent, 303);
                }
            }
        });
        if (clickBeen != null) {
            // The appended entry carries the inert "c3" tag and becomes the last crumb.
            clickBeen.add(new ClickBean("楼栋列表", "c3"));
            llTop.setVisibility(View.VISIBLE);
            for (int i = 0; i < clickBeen.size(); i++) {
                View itemview = LayoutInflater.from(mContext).inflate(
                        R.layout.item_click_layout, null);
                TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView) itemview.findViewById(R.id.iv_right);
                View jg = itemview.findViewById(R.id.v_jg);
                // The last crumb gets gray text with no arrow or separator. Earlier crumbs are
                // green and show an arrow.
                if (i == clickBeen.size() - 1) {
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                } else {
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }
                titView.setText(clickBeen.get(i).getTitle());
                // The tag travels with the view, so the shared click listener can read it back.
                titView.setTag(clickBeen.get(i).getTag());

                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) v.getTag();
                        // A "c3" crumb does nothing. Any other tag goes back to the caller under
                        // "click" and this screen closes, the same way this class's
                        // onActivityResult forwards non-"c3" click results.
                        if (!tag.equals("c3")) {
                            Intent intent = new Intent();
                            intent.putExtra("click", tag);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                llClick.addView(itemview);
                // Posted once per crumb. After about 100 ms the strip scrolls fully right, so the
                // last crumb is visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hscrollview.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                }, 100);
            }
        } else {
            llTop.setVisibility(View.GONE);
        }

        initData();
    }

    @Override
    public void initData() {
        // Shows the loading dialog, then starts the same delayed auto refresh that is used for
        // reloads.
        showLoadingDialog("", false);
        initFirstData();

    }

    @Override
    public void setMyClick(int poistion) {
        BanListBean bean = mList.get(poistion);
        if (bean != null) {
            if (clickBeen != null) {
                clickBeen.remove(clickBeen.size() - 1);
                ClickBean buildBean = new ClickBean(bean.getTitle(), "c3");
                clickBeen.add(buildBean);
            }
            Intent deIntent = new Intent(mContext, HouseUnitListActivity.class);
            deIntent.putExtra("unitid", bean.getId());
            deIntent.putExtra("house_id", bean.getHouses_id());
            deIntent.putExtra("title", title);
            deIntent.putExtra("checkerror",new IntBean(houseId,bean.getId(),"",""));

            if (clickBeen != null) {
                deIntent.putExtra("click", clickBeen);
            }
            startActivityForResult(deIntent, 303);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initFirstData() {
        // The 100 ms delay defers autoRefresh to a later pass of the UI thread. autoRefresh leads
        // to onRefreshBegin, which resets page and calls getDataList.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * 初始化上拉加载更多控件
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal moves do not start a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always starts over from page 1, and getDataList then replaces mList's
                // contents on success.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down is allowed only when the inner list is scrolled to its top. The
                // check uses the wrapped refreshable view rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // RESULT_OK is set only when httpTag is true; otherwise the caller gets the
                // default result.
                if(httpTag){
                    setResult(RESULT_OK);
                }
                finish();
                AndroidUtils.activity_Out(this);

                break;
            case R.id.tv_title_right:
                // Passes the status from the latest list response, so the menu's last item matches
                // it.
                showMorePopupWindow(status);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 303, an "error" extra of "2" reloads this list, and any other error value is
        // forwarded unchanged to this screen's caller. A "click" extra other than "c3" is also
        // forwarded, so a breadcrumb chosen in a deeper screen passes through this one. Results
        // from REQUEST_ADD children only trigger a reload.
        if (resultCode == RESULT_OK && requestCode == 303) {
            if (data != null && data.hasExtra("error")) {
                if ("2".equals(data.getStringExtra("error"))) {
                    initFirstData();
                } else {
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else if (data != null && data.hasExtra("click")) {
                String click = data.getStringExtra("click");
                if (!"c3".equals(click)) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }else if(resultCode==RESULT_OK && requestCode ==REQUEST_ADD){
            initFirstData();
        }
    }
    /**
     * Both arrays have five entries in the same order and differ only in the last label, so
     * onItemClick's positions hold for either one.
     */
    String[] dataAdd = { "消息", "新增楼栋", "批量新增楼栋","我的发布楼栋","成为楼盘负责人" };
    String[] dataClear = { "消息", "新增楼栋", "批量新增楼栋","我的发布楼栋","退出楼盘负责人" };

    /**
     * 更多弹出框
     */
    private void showMorePopupWindow(String status) {
        String[] data;
        if("1".equals(status)){
            data = dataClear;
        }else{
            data = dataAdd;
        }
        // The popup is 100 dp wide and shifted 8 dp up from its drop-down spot under the title's
        // right button, so it overlaps the button's bottom edge.
        int popLayoutWidth = DisplayUtil.dip2px(mContext,100);
        morePopupWindow = new SearchPopupWindow(mContext, popLayoutWidth, data, this);
        morePopupWindow.showAsDropDown(mTvTitleRight, 0, -DisplayUtil.dip2px(mContext,8));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is dismissed first. Positions 0 to 4 follow the order of dataAdd and
        // dataClear.
        morePopupWindow.dismiss();
        switch (position) {
            case 0:
                startActivity(new Intent(mContext,MessageActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case 1:
                // REQUEST_ADD makes a successful return reload the list.
                startActivityForResult(new Intent(mContext,AddBansActivity.class).putExtra("houseid",houseId),REQUEST_ADD);
                AndroidUtils.activity_In(this);
                break;
            case 2:
                startActivityForResult(new Intent(mContext,AddMoreBansActivity.class).putExtra("houseid",houseId),REQUEST_ADD);
                AndroidUtils.activity_In(this);
                break;
            case 3:
                startActivity(new Intent(mContext,MyBanListActivity.class).putExtra("id",houseId));
                AndroidUtils.activity_In(this);
                break;
            case 4:
                // With status "1", a confirm dialog comes first and backFlast runs only for button
                // 0. Otherwise addaFlastPerson runs at once, with no confirmation.
                if("1".equals(status)){
                    String[] btnarr_fe = { "确定", "取消" };
                    DialogMaker.showCommonAlertDialog(mContext,"是否退出"+title+"楼盘管理权限", "",
                            btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog,
                                                            int position, Object tag) {
                                    if (position == 0) {
                                        showWaitDialog("", false, null);
                                        backFlast();
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {
                                }
                            }, true, true, null);
                }else{
                    showWaitDialog("", false, null);
                    addaFlastPerson();
                }
                break;
        }
    }

    /**
     * Pull-down is handled by ptrLayout's PtrHandler, so this list callback stays empty.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }

    /**
     * 获取数据列表
     */
    private void getDataList() {
        // Sends the same request as getMoreData, but through the call that returns headers, so
        // status can be read.
        Map<String, String> params = new HashMap<>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        params.put("houses_id", houseId);

        doGetReqestReturnWithHeader("HousesFloors/index", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                // Both the pull header and the list's loading state end as soon as a successful
                // response arrives.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Old rows are cleared even when the new result is empty. A blank result therefore
                // leaves an empty list, while the mask and list visibility keep their previous
                // state.
                if (!mList.isEmpty()) {
                    mList.clear();
                }

                if(headers != null && headers.length > 0){
                    for(int i = 0 ; i < headers.length ; i++){
                        // If the header appears more than once, the last value wins. If it is
                        // missing, status keeps its previous value.
                        if("houses_broker_status".equals(headers[i].getName())){
                            status = headers[i].getValue();
                        }
                    }
                }

                if (!TextUtils.isEmpty(result)) {
                    ArrayList<BanListBean> list = new Gson()
                            .fromJson(
                                    result,
                                    new TypeToken<ArrayList<BanListBean>>() {
                                    }.getType());
                    // An empty page shows mTvMask in place of the list.
                    if (list == null || list.size() == 0) {
                        mTvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        mTvMask.setVisibility(View.GONE);
                        mList.addAll(list);
                    }
                }

                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                // Only the pull header is reset here, and no message is shown.
                ptrLayout.refreshComplete();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                // Error statuses go to locationError, which shows a dialog or toast.
                locationError(statusCode,responseString);
            }
        }, false);
    }

    /**
     * Maps an HTTP error status to user feedback. 401 sends the user to log in again, 409 hands a
     * typed error back to the caller, and any other status toasts the raw response body.
     */
    private void locationError(int statusCode, String responseString) {
        switch (statusCode) {
            case 401:
                edialog = AndroidUtils.showToastDialog(context,
                        responseString, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming clears the stored broker and account, wipes the cache
                                // directory, then opens LoginActivity. This screen itself stays
                                // open.
                                dialog.dismiss();
                                //删除登录信息
                                UserAccountUtils.saveBroker(mContext,
                                        "");
                                UserAccountUtils.saveUserAccount(
                                        mContext, null);
                                DataCleanManager.cleanApplicationData(
                                        mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(
                                        mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                // The dialog is shown only if the helper has not already displayed it.
                if (!edialog.isShowing()) {
                    edialog.show();
                }
                break;
            case 409:
                // The 409 body must parse as a BaseErrorBean with non-null data, because its type
                // is read when the dialog is confirmed.
                errorBean = new Gson().fromJson(responseString, BaseErrorBean.class);
                edialog = AndroidUtils.showToastDialog(context,
                        errorBean.getMsg(), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                // The type is returned as the "error" extra, the same extra this
                                // class reads in onActivityResult, where "2" means reload and
                                // other values are passed further up.
                                intent.putExtra("error", errorBean.getData().getType());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                if (!edialog.isShowing()) {
                    edialog.show();
                }
                break;
            default:
                CommonUtils.showToast(mContext, responseString, Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * 用户点击上拉加载时,请求数据
     */
    private void getMoreData() {
        // The page advances before the request is sent and steps back if the request fails. Only
        // a full refresh sets it back to 1.
        page++;
        Map<String, String> params = new HashMap<>();
        params.put("row", mPageSize + "");
        params.put("pageIndex", page + "");
        params.put("houses_id", houseId);

        doGetReqest("HousesFloors/index", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ArrayList<BanListBean> list = null;
                if (!TextUtils.isEmpty(result)) {
                    list = new Gson().fromJson(result, new TypeToken<ArrayList<BanListBean>>() {
                    }.getType());
                    if (list != null) {
                        // Rows are appended after the existing ones. The mask is hidden even if
                        // this page is empty.
                        mTvMask.setVisibility(View.GONE);
                        mList.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                }

                // Fewer rows than mPageSize means this was the last page. With a page size of 10,
                // 7 rows mark loading complete, while exactly 10 leave it open for another pull. A
                // null list from an empty body also ends loading.
                if (list == null || list.size() < mPageSize) {
                    ptrListView.setLoadCompleted(true);
                } else {
                    ptrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                page--;
                // The list's loading state is cleared, so the user can pull up again.
                ptrListView.onRefreshComplete();
                locationError(statusCode, responseString);
            }
        }, false);
    }

    /**
     * Sends houses_id to HousesFloors/director. On a non-empty reply it toasts the server message
     * and reloads, and the reload reads status again from the response header.
     */
    private void addaFlastPerson(){
        Map<String,String> params = new HashMap<>();
        params.put("houses_id",houseId);
        doPostRequest("HousesFloors/director", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if(!TextUtils.isEmpty(result)){
                    BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
                    CommonUtils.showToast(mContext,bean.getMsg(),Toast.LENGTH_SHORT);
                    initFirstData();
                }
            }
        });
    }
    /**
     * Posts to houses/quitHouses. Whatever the body, it sets RESULT_OK so the caller gets that
     * result when this screen closes, then reloads the list and with it status.
     */
    private void backFlast(){
        Map<String,String> params = new HashMap<>();
        params.put("houses_id",houseId);
        doPostRequest("houses/quitHouses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                setResult(RESULT_OK);
                initFirstData();
            }
        });
    }
}
