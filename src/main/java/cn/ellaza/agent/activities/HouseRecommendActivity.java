/*
 * Shows a paged list of houses loaded from "Recommend/gethouse" and lets the agent check one of
 * them and send it to "Recommend/setchat". On success, the chosen house's details are returned to
 * the calling screen as a HouseRecommendBean. Two refresh controls share the page counter: the
 * outer PtrClassicFrameLayout's pull-down resets to page 1 and replaces the list, and the inner
 * list's pull-up loads the next page and appends to it. The same lists instance backs the adapter,
 * so the adapter's selected index always refers to lists. A 401 reply to the recommend request
 * logs the user out, and a 410 reply can open the house edit page; returning from that page with
 * RESULT_OK reloads from page 1.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemHouseRecommendAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseRecommendBean;
import cn.ellaza.agent.beans.RecommendBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class HouseRecommendActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2 {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;//左侧UI如果需要不显示 请保留TextView
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;//title
    @Bind(R.id.tv_title_right)
    ImageView tvTitleRight;//右侧UI如果需要不显示 请保留TextView

    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_black)
    TextView tvBlack;
    @Bind(R.id.ptrListView)
    PullToRefreshListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_recommend)
    TextView tvRecommend;

    /**
     * 1-based index sent as "pageIndex"; pull-down sets it to 1, pull-up increments it before
     * requesting, and a failed later page decrements it back, so page 2 failing returns it to 1.
     */
    private int page = 1;//第一页
    /**
     * Request code used by getFail when opening the edit page; onActivityResult matches it to
     * decide whether to reload.
     */
    private static final int CHANGE_HOUSE_DETAIL = 239;

    /**
     * Held in a field so the 401 dialog's own click listener can dismiss it.
     */
    private Dialog edialog;
    private String userId = "";
    /**
     * The same instance is given to the adapter, so clearing or adding here followed by
     * notifyDataSetChanged is how the list on screen changes.
     */
    private List<RecommendBean> lists;
    private ItemHouseRecommendAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housegroom_layout);
        // Must come after setContentView, because binding looks the views up in the content just
        // set, and before innitviews, which uses the bound fields.
        ButterKnife.bind(this);//绑定初始化ButterKnife注解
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
        // The first load is not requested here directly; initFirstData triggers the outer refresh,
        // whose handler requests page 1.
        showLoadingDialog("", false);
        initFirstData();
    }

    private void innitviews() {
        userId = getIntent().getStringExtra("id");
        tvTitleName.setText("房源推荐");
        tvTitleLeft.setOnClickListener(this);
        tvRecommend.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        lists = new ArrayList<RecommendBean>();
        mAdapter = new ItemHouseRecommendAdapter(this, lists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The minus one assumes the clicked position counts a header row before the data,
                // so click position 1 maps to lists index 0.
                RecommendBean bean = mAdapter.getItem(position - 1);
                // Only items whose status is "0" can be checked; taps on any other item leave the
                // selection unchanged.
                if (bean != null && "0".equals(bean.getStatus())) {
                    mAdapter.setChecked(position - 1);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.tv_recommend:
                // A negative value means nothing is selected, which is also the state after every
                // load, since getDataList calls setChecked(-1).
                int select = mAdapter.getSecletPoi();
                if (select >= 0) {
                    RecommendBean recommendBean = lists.get(select);
                    doRecommend(recommendBean);
                } else {
                    CommonUtils.showToast(mContext, "请选择推荐房源", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * 创建数据
     */
    private void initFirstData() {
        // Posted 100 ms later through ptrLayout; autoRefresh(true) then fires onRefreshBegin,
        // which resets page to 1 and calls getDataList.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        // The inner list only handles pull-up (load more); pull-down belongs to the outer
        // ptrLayout, which is why onPullDownToRefresh is empty.
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ptrListView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request so getDataList sends the next index; onError undoes it if
        // that page fails.
        page++;
        getDataList();
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the inner ListView rather than the frame's content view, so a pull-down
                // only starts once the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //跳转编辑页面回来
        if (requestCode == CHANGE_HOUSE_DETAIL && resultCode == RESULT_OK) {
            initFirstData();
        }
    }

    /**
     * 请求数据
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        // Page size of 20 rows per request.
        params.put("row", "20");
        doGetReqestReturnWithHeader("Recommend/gethouse", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                // Page 1 replaces the whole list and updates the empty-state views; any later page
                // only appends and ends the inner pull-up animation.
                if (page == 1) {
                    // Ends the outer pull-down header that onRefreshBegin started.
                    ptrLayout.refreshComplete();
                    lists.clear();
                    Type listType = new TypeToken<ArrayList<RecommendBean>>() {
                    }.getType();
                    List<RecommendBean> beans = new Gson().fromJson(result, listType);
                    // An empty or null first page hides the list and shows tvMask instead; the
                    // list itself is still cleared above.
                    if (beans == null || beans.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        lists.addAll(beans);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Clears the selection after each reload, so an old index cannot point at a
                    // different bean once the contents have changed.
                    mAdapter.setChecked(-1);
                    ptrListView.getRefreshableView().setSelection(0);
                } else {
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                    // An empty body on a later page adds nothing, and page stays incremented, so
                    // the next pull-up asks for the page after it.
                    if (!TextUtils.isEmpty(result)) {
                        Type listType = new TypeToken<ArrayList<RecommendBean>>() {
                        }.getType();
                        List<RecommendBean> beans = new Gson().fromJson(result, listType);
                        if (beans != null) {
                            lists.addAll(beans);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setChecked(-1);
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The outer header is always ended; for later pages the inner pull-up is also
                // ended and page rolled back, so a retry requests the same page.
                ptrLayout.refreshComplete();
                if (page > 1) {
                    ptrListView.onRefreshComplete();
                    page--;
                }
            }
        });
    }

    /**
     * 推荐房源
     */
    private void doRecommend(final RecommendBean reBean) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap();
        params.put("house_id", reBean.getId());
        doGetReqest("Recommend/setchat", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Only code 200 finishes the screen; for any other code the server message is
                    // shown as a toast and the agent stays on the list.
                    if (bean.getCode() == 200) {
                        HouseRecommendBean recommendBean = new HouseRecommendBean();
                        // Slashes in the address become dashes before the address is returned, for
                        // example "A/B" becomes "A-B".
                        recommendBean.setHouseAddress(reBean.getAddress().replace("/", "-"));
                        recommendBean.setHouseID(reBean.getId());
                        recommendBean.setHouseMoney(reBean.getHouse_total_price());
                        recommendBean.setHouseName(reBean.getHouses_title());
                        recommendBean.setHouseDetail(reBean.getChat_text());
                        String agentId = UserAccountUtils.getAgentId(mContext);
                        Log.i("agentid", agentId);
                        recommendBean.setAgentID(agentId);
                        Intent intent = new Intent();
                        // Handed back to the caller under the "data" extra with RESULT_OK; the
                        // screen then closes.
                        intent.putExtra("data", recommendBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        AndroidUtils.activity_Out(mContext);
                    }
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {
                super.onFailure(context, code, msg);
                dismissDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                // Status codes other than 401 and 410 only dismiss the wait dialog.
                switch (statusCode) {
                    case 401:
                        // Confirming clears the saved broker, the user account and the cache
                        // directory, then opens LoginActivity.
                        edialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        // Shows the dialog only when it is not already showing.
                        if (!edialog.isShowing())
                            edialog.show();
                        break;
                    case 410:
                        // The 410 body is read as a BaseResultBean, and its message becomes the
                        // dialog text.
                        BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
                        String title = "未完善房源";
                        String content = bean.getMsg();
                        // One listener only dismisses the dialog; the other also calls getFail
                        // with this house's id to open it for editing.
                        AndroidUtils.showChoseDialog(mContext, title, content, "完善房源", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                getFail(reBean.getId());
                            }
                        });
                        break;
                }
            }
        }, false);
    }

    /**
     * @param id 请求详情  跳转该房源修改页
     */
    private void getFail(String id) {
        // Loads the house detail by id and opens PublishHouseNextActivity with tag "1", the detail
        // under "data" and identity 69, expecting a result under CHANGE_HOUSE_DETAIL.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showWaitDialog("", true, null);
        doGetReqest("HouseBroker/detail", params,
                new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        // The whole response body is parsed as one HouseDetailBean and passed on
                        // as-is.
                        HouseDetailBean mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                        }.getType());
                        HouseRecommendActivity.this.
                                startActivityForResult(new Intent(mContext, PublishHouseNextActivity.class).
                                        putExtra("tag", "1").
                                        putExtra("data", mBean).
                                        putExtra("identity", 69), CHANGE_HOUSE_DETAIL);
                    }
                });
    }
}
