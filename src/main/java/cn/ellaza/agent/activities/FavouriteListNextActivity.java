/*
 * Shows the houses saved in one favourites collection, whose id and title arrive as intent extras,
 * as a list loaded 20 rows per request. Pull-down refresh resets page to 1 and replaces the list,
 * and pull-up load-more increments page and appends. Each response checks the page number it was
 * sent with against the current page, so replies that arrive after a newer request are dropped.
 * Tapping a row opens the house detail only when all four address parts are present. The adapter's
 * cancel callback removes a house from the collection on the server and then reloads from page 1,
 * and a toggle button switches the adapter between two row layouts.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemMyShopAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.MyShopBean;
import cn.ellaza.agent.beans.ShopItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;
import cn.ellaza.agent.views.loadmore.JLoadMoreListView;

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

public class FavouriteListNextActivity extends BaseActivity implements View.OnClickListener, ItemMyShopAdapter.GroundLisener, OnRefreshListListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    ImageView tvTitleRight;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_black)
    TextView tvBlack;

    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.iv_change)
    ImageView ivChange;

    /**
     * Page number, starting at 1, for the next or current list request. It is shared by the
     * refresh handler, which resets it, load-more, which increments it, and the error path, which
     * rolls it back.
     */
    private int page = 1;

    /**
     * Most recently parsed response, overwritten by each successful request.
     */
    private MyShopBean data;

    private ItemMyShopAdapter mAdapter;
    /**
     * Backing list handed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private List<ShopItemBean> lists;
    private String title = "";
    /**
     * Both defaults are replaced in innitviews by the intent extras "title" and "id". typeId is
     * then sent as the collection id in both the list and the cancel requests.
     */
    private String typeId= "";

    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private Dialog toastDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favouritelistnext_layout);
        // Binding must come before innitviews, which sets listeners on the bound views, and
        // initData must come last because the refresh it schedules relies on the adapter and
        // PtrHandler set up there.
        ButterKnife.bind(this);
        innitviews();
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
        // Shows the loading dialog, then schedules the first automatic refresh, which loads page
        // 1.
        showLoadingDialog("",false);
        initFirstData();
    }

    private void innitviews() {
        ptrListView.setOnSubScrollListener(new JLoadMoreListView.OnSubScrollListener() {
            @Override
            public void onSubScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // State 0 is the idle scroll state. The toggle button is hidden once scrolling
                    // stops with the last row visible. For example, with 20 rows and the last
                    // visible position at 19, 19 equals 20 - 1, so the button is hidden; it is
                    // shown otherwise.
                    case 0:
                        if (view.getLastVisiblePosition() == view.getCount()-1) {
                            ivChange.setVisibility(View.GONE);
                        }else {
                            ivChange.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }

            @Override
            public void onSubScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        title = getIntent().getStringExtra("title");
        typeId = getIntent().getStringExtra("id");
        tvTitleName.setText(title);
        tvTitleLeft.setOnClickListener(this);
        ivChange.setOnClickListener(this);
        initPullRefresh();
        initPtr();

        lists = new ArrayList<>();
        // The adapter shares lists and is created with the same type value that the load callbacks
        // set again before each redraw.
        mAdapter = new ItemMyShopAdapter(this, lists,"99");
        ptrListView.setAdapter(mAdapter);

        mAdapter.setGroundLisener(this);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopItemBean bean = mAdapter.getItem(position);
                if (bean !=null){
                    // A house can be opened only if its building, block, unit and house number are
                    // all non-empty. Otherwise an alert with a single confirm button explains
                    // which part is missing, and both of its callbacks do nothing, so it only
                    // closes.
                    if (TextUtils.isEmpty(bean.getHouses_title())||TextUtils.isEmpty(bean.getHouses_floors_title())||TextUtils.isEmpty(bean.getUnits_name())||TextUtils.isEmpty(bean.getHouse_no())){
                        String[] btnarr_fe = { "确定" };
                        String titleMes = getTitltString(bean);
                        DialogMaker.showCommonAlertDialog(mContext,titleMes, "不能查看此房源", btnarr_fe, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                },
                                true, true, null);
                    }else {
                        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        // The detail screen receives only the house id, under the extra key "id".
                        intent.putExtra("id",bean.getId());
                        startActivity(intent);
                        AndroidUtils.activity_In(mContext);
                    }
                }
            }
        });
    }

    /**
     * Checks the address parts from building down to house number and returns the message for the
     * first empty one. For example, if the block and the house number are both empty, only the
     * block message is returned. It returns "" when none is empty, but it is called only after at
     * least one was found empty.
     */
    private String getTitltString(ShopItemBean bean) {
        String titleMes = "";
        if (TextUtils.isEmpty(bean.getHouses_title())){
            titleMes = "楼盘不存在";
        }else if (TextUtils.isEmpty(bean.getHouses_floors_title())){
            titleMes = "楼栋不存在";
        }else if (TextUtils.isEmpty(bean.getUnits_name())){
            titleMes = "单元不存在";
        }else if (TextUtils.isEmpty(bean.getHouse_no())){
            titleMes = "房号不存在";
        }
        return titleMes;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.iv_change:
                // The first visible position is read before the layout switch and restored
                // afterwards. Rows change form when the mode flips, and without this step the list
                // would not keep the same item at the top.
                int position = ptrListView.getFirstVisiblePosition();
                // changeTag flips on each tap, and the icon is swapped to match before the new
                // mode is passed to the adapter.
                if (changeTag){
                    changeTag = false;
                    ivChange.setImageResource(R.drawable.icon_list_defaultdetail);
                }else {
                    changeTag = true;
                    ivChange.setImageResource(R.drawable.icon_list_simple);
                }
                mAdapter.setChange(changeTag);
                ptrListView.setSelection(position);
                break;
        }
    }

    private void initFirstData() {
        // The refresh is delayed by 100 ms and posted on the layout, so it runs after the view is
        // laid out. autoRefresh triggers onRefreshBegin, which does the actual load.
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
        // Horizontal drags are ignored so that sideways gestures on rows do not start a refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from the first page, so the response handler
                // replaces the list instead of appending to it.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull-down gesture is allowed only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    // 获取收藏房源列表
    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", page + "");
        params.put("row", "20");
        params.put("id", typeId);
        // The page number is captured at send time so the callbacks can tell whether this reply is
        // still the latest. For example, if a pull-down resets page to 1 while a page-3 request is
        // in flight, the page-3 reply sees 3 != 1 and is dropped.
        final int reqPage = page;
        doGetReqestReturnWithHeader("collection/house", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                List<ShopItemBean> das;
                if (reqPage != page) {
                    return;
                }
                // A first-page reply ends both refresh indicators and replaces the list. An empty
                // or missing list hides the list view and shows the mask text instead, and the
                // view then scrolls back to the top.
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();

                    data = new Gson().fromJson(result, MyShopBean.class);
                    List<ShopItemBean> beans = data != null ? data.getList() : null;
                    if (lists.size() > 0) {
                        lists.clear();
                    }
                    if (beans != null && !beans.isEmpty()) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setType("99");
                    mAdapter.notifyDataSetChanged();
                    ptrListView.setSelection(0);
                } else {
                    das = null;
                    // Later pages are appended only when the body is non-empty and parses to a
                    // non-null list.
                    if (!TextUtils.isEmpty(result)) {
                        data = new Gson().fromJson(result, MyShopBean.class);
                        das = data.getList();

                        if (das != null) {
                            lists.addAll(das);
                            mAdapter.setType("99");
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // A page holding at least mPageSize items means more may follow, so load-more
                    // stays enabled. A shorter or missing page marks loading as complete, and
                    // further pull-ups stop.
                    if (das != null && das.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                // Only a failed later page that is still current is rolled back, so the next
                // pull-up asks for the same page again. For example, if page 3 fails, page drops
                // back to 2 and the next pull-up requests 3. A failed first page only stops the
                // pull-down indicator.
                if (reqPage > 1 && reqPage == page) {
                    page--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }


    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is incremented before the request is sent, so getDataList captures the new
        // number as reqPage.
        ++page;
        getDataList();
    }

    // 删除收藏houseId
    @Override
    public void setGround(int position) {
        // position indexes the shared lists, so it must come from the adapter built on that same
        // list.
        ShopItemBean itemBean = lists.get(position);
        Log.e("ground", "-->" + itemBean.toString());
        doUpdown(itemBean.getId());
    }

    private void doUpdown(String id) {
        Map<String, String> params = new HashMap<String, String>();
        // The cancel request names both the collection (typeId) and the house being removed from
        // it.
        params.put("c_id",typeId);
        params.put("house_id", id);
        showWaitDialog("",true,null);
        doPostRequest("collection/cancle", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!(TextUtils.isEmpty(result))) {
                    // The server's message is shown as a toast for any parsed reply. RESULT_OK is
                    // set for the launching activity even when the code is not 200, while only
                    // code 200 reloads the list from page 1 through the delayed auto refresh.
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    setResult(RESULT_OK);
                    if (bean.getCode() == 200) {
                        initFirstData();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dialog.dismiss();
                switch (statusCode) {
                    // A 401 status shows a confirm dialog with the server's text. Confirming
                    // clears the saved broker and account, cleans the cache directory and opens
                    // the login screen. Any other status only shows the response text as a toast.
                    case 401:
                        toastDialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toastDialog.dismiss();
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        if (!toastDialog.isShowing()) {
                            toastDialog.show();
                        }
                        break;
                    default:
                        CommonUtils.showToast(context, responseString, Toast.LENGTH_SHORT);
                        break;
                }
            }

        });
    }

    /**
     * Current row layout mode, false at start. It is flipped by the toggle button and passed to
     * the adapter through setChange.
     */
    private boolean changeTag = false;
}
