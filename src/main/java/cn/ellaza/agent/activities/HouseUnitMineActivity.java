/*
 * Shows the units the signed-in user created, as a list that reloads on pull-down and adds a page
 * on pull-up. onCreate reads the building id from the intent, sets up the views, then starts an
 * automatic refresh. The refresh handler resets page to 1 and getDataList replaces the list
 * contents. A pull-up goes through onPullUpToRefresh to getMoreData, which appends the next page.
 * Both requests send the same parameters from getRequestParams and fill the lists field that the
 * adapter displays. That shared list and the page counter are the state both paths depend on.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseUniitMineAdapter;
import cn.ellaza.agent.beans.ItemUnitBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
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

/*
 * 我的单元列表
 */
public class HouseUnitMineActivity extends BaseActivity implements OnRefreshListListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    private List<ItemUnitBean> lists;
    private HouseUniitMineAdapter mAdapter;
    private PopupWindow morePopupWindow;
    public static final String STATUS_NONE = "0";
    public static final String STATUS_1 = "1";
    public static final String STATUS_2SHARE = "2";
    public static final String STATUS_ALL = "3";
    private String floors_id = "", title;
    private String uid;
    private int page = 1;

    /**
     * Dialog callback for this activity: a button whose tag is the string "refresh" reloads the
     * list from page 1; any other tag is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houseunit);
        ButterKnife.bind(this);
        // Either extra may be absent and read as null; getRequestParams turns a null or empty
        // building id into "-99".
        floors_id = getIntent().getStringExtra("houseid");
        title = getIntent().getStringExtra("title");
        uid = UserAccountUtils.getUserId(mContext);
        // initView must come first: initData's automatic refresh calls the PtrHandler installed by
        // initPtr, and the reply fills lists and mAdapter, which initView creates.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // The loading dialog is opened here; the list itself is loaded by the delayed auto-refresh
        // that follows.
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Maps a building status code to an action: "0" only shows a toast, "1" and "3" open the owner
     * name list at once, and "2" asks for confirmation first. Any other code does nothing.
     */
    private void getHouseBelong(String houseId, String status, String msg) {
        switch (status) {
            case STATUS_NONE:
                CommonUtils.showToast(mContext, "请先申请楼盘责任人", Toast.LENGTH_SHORT);
                break;
            case STATUS_1:
                startActivity(new Intent(mContext, OwnerNameListActivity.class).putExtra("data", houseId).putExtra("status", status));
                break;
            case STATUS_2SHARE:
                showCircleDialog(msg, houseId, status);
                break;
            case STATUS_ALL:
                startActivity(new Intent(mContext, OwnerNameListActivity.class).putExtra("data", houseId).putExtra("status", status));
                break;
        }
    }

    /**
     * Button positions follow the btns array, so position 1 is "确定" and opens the owner list with
     * the same id and status. Position 0 only closes the dialog.
     */
    private void showCircleDialog(String msg, final String houseId, final String status) {
        String[] btns = {"取消", "确定"};
        DialogMaker.showSimpleAlertDialog(mContext, "共享名单", msg, btns, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 1) {
                    startActivity(new Intent(mContext, OwnerNameListActivity.class).putExtra("data", houseId).putExtra("status", status));
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    private void initView() {
        // The top strip starts hidden; the empty-state text is set here but only shown when a load
        // returns no units.
        llTop.setVisibility(View.GONE);
        initTitle();
        tvMask.setText("还没有单元");
        initPullRefresh();
        initPtr();
        lists = new ArrayList<>();
        // getDataList and getMoreData change this same lists instance and then call
        // notifyDataSetChanged on this adapter.
        mAdapter = new HouseUniitMineAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HouseUnitMineActivity.this.finish();
            }
        });
        tvTitleName.setText(R.string.txt_houseunit_mylist);
    }

    private void showMorePopupWindow() {
        // The content view and its button listeners are made on every call. The window, however,
        // is created only on the first call and reused after that.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popwindow_houseunit, null);
        Button btn_news = (Button) contentView.findViewById(R.id.btn_news);
        Button btn_addbuilding = (Button) contentView.findViewById(R.id.btn_addbuilding);
        Button btn_mybuilding = (Button) contentView.findViewById(R.id.btn_mybuilding);
        btn_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                startActivity(new Intent(mContext, MessageActivity.class));

            }
        });
        btn_addbuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
            }
        });
        btn_mybuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopupWindow.dismiss();
                startActivity(new Intent(mContext, MyBuildingManageActivity.class));

            }
        });
        if (morePopupWindow == null) {
            morePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        // With a background drawable set alongside outside-touchable, a touch outside the popup
        // closes it.
        morePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        morePopupWindow.showAsDropDown(tvTitleRight);
    }


    private void initFirstData() {
        // The delay of 100 ms makes autoRefresh run after onCreate has returned. autoRefresh(true)
        // then triggers onRefreshBegin below, the same path as a manual pull-down.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);

            }
        }, 100L);
    }

    /**
     * 上拉加载
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // Horizontal drags do not start a pull. The last-update time shown in the header is kept
        // per this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts at page 1, so getDataList requests the first page
                // and replaces the list.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down is allowed only when the inner list is scrolled to its top;
                // otherwise the gesture scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);

            }
        });
    }

    /**
     * 获取数据
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest("HousesUnits/meCreate", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Both the pull-down header and the list's own loading state are closed before
                // parsing, so they stop even if the reply is empty.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean>>() {
                }.getType();
                // Gson returns null for an empty or "null" body; that case takes the empty branch
                // below, like an empty array.
                ArrayList<ItemUnitBean> beans = new Gson().fromJson(result, listType);
                if (lists.size() > 0) {
                    lists.clear();
                }
                if (beans == null || beans.isEmpty()) {
                    // With no units the list is hidden and the "还没有单元" mask shown instead; any
                    // earlier entries were already cleared above.
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    lists.addAll(beans);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the header is closed; the list keeps whatever it showed before.
                ptrLayout.refreshComplete();
            }
        });
    }

    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        // A missing building id is sent as "-99" rather than omitted or left empty.
        if (TextUtils.isEmpty(floors_id)) {
            params.put("floors_id", "-99");
        } else {
            params.put("floors_id", floors_id);
        }
        params.put("uid", uid);
        // pageIndex counts from 1. If mPageSize were 10 with page at 2, this sends pageIndex "2"
        // and row "10", asking for items 11 to 20.
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        return params;
    }


    private void getMoreData() {
        // The counter is moved forward before the request; onError moves it back so the next
        // pull-up asks for the same page again.
        page++;
        Map<String, String> params = getRequestParams();
        doGetReqest("HousesUnits/meCreate", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean>>() {
                }.getType();
                ArrayList<ItemUnitBean> beans = new Gson().fromJson(result, listType);
                if (beans != null) {
                    lists.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                }
                // A page shorter than mPageSize marks the end. With mPageSize 10, a reply of 7
                // items stops further pull-up loads, while exactly 10 leaves loading on. A null
                // reply also ends loading.
                if (beans == null || beans.size() < mPageSize) {
                    ptrListView.setLoadCompleted(true);
                } else {
                    ptrListView.setLoadCompleted(false);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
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

}
