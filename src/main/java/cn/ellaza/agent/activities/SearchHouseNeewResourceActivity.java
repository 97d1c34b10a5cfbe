/*
 * Lets the user search either new-building listings or members and return the chosen one to the
 * caller as an activity result. Picking from the tvChoose popup sets search_type, swaps the list
 * adapter and clears the search box. Typed text, a pull-down on ptrLayout or a pull-up on
 * ptrListView then request a page. Both getDataList and getPersonList send mPage, mPageSize and
 * keyword, replace their list on page one or append on later pages, and switch between the list
 * and tvMask. Tapping a row returns its title and ID and finishes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewSearchMenberAdapter;
import cn.ellaza.agent.adapters.SeachNeewBuildingAdapter;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.NeewHouseItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.SearchPopupWindow;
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
import java.util.Map;

/**
 * description: 查找新房资源
 */
public class SearchHouseNeewResourceActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    @Bind(R.id.tv_pop)
    TextView tvPop;
    @Bind(R.id.tv_choose)
    TextView tvChoose;
    @Bind(R.id.ll_chose)
    LinearLayout llChose;
    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Popup labels; their order must match positions 0 and 1 handled in onItemMore, and the picked
     * label is copied into tvChoose.
     */
    private final static String[] DATA_SHARE = {"楼盘名称", "盘源人"};
    private SearchPopupWindow morePopupWindow;

    /**
     * vAdapter and vLists hold building results (search_type 1), and pAdapter and pLists hold
     * member results (search_type 2). Only one adapter is attached to ptrListView at a time, and
     * the same list objects are cleared and refilled in place.
     */
    private SeachNeewBuildingAdapter vAdapter;
    private ArrayList<NeewHouseItemBean> vLists;

    private ContractNewSearchMenberAdapter pAdapter;
    private ArrayList<KayMemberBean> pLists;

    /**
     * Current search text, read by both request builders and compared with the keyword each
     * response captured when its request was sent.
     */
    private String keyword = "";
    private int search_type = 1;//搜索类型 ：1 为楼盘名称 2 为盘源人
    /**
     * Page of the latest request: reset to 1 by refreshes and new searches, incremented by
     * pull-up. Callbacks read it when the response arrives to choose between replacing and
     * appending.
     */
    private int mPage = 1;
    /**
     * True while an auto-refresh started by getData(true) is pending. onClick ignores tvChoose
     * while it is set, and getDataList's callbacks clear it.
     */
    private boolean villableTag = false;
    /**
     * Decides whether an empty text change triggers a search. The popup sets it to false right
     * before clearing the box.
     */
    private boolean isChange = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_house_search_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Only the building adapter is attached at first, matching search_type 1, and tvMask starts
     * visible until results arrive.
     */
    private void innitviews() {
        tvSearchCancel.setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        vLists = new ArrayList<>();
        vAdapter = new SeachNeewBuildingAdapter(mContext, vLists);
        ptrListView.setAdapter(vAdapter);
        pLists = new ArrayList<>();
        pAdapter = new ContractNewSearchMenberAdapter(mContext, pLists);
        // The row is read from the list that matches the current search_type. If that list is
        // empty no result is set, so the caller gets the default canceled result; the activity
        // finishes either way.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if (search_type == 2) {
                    if (pLists != null && pLists.size() > 0) {
                        KayMemberBean bean = pLists.get(position);
                        intent.putExtra("title", bean.getNickname());
                        intent.putExtra("agent_id", bean.getId());//成员id
                        setResult(RESULT_OK, intent);
                    }
                } else {
                    if (vLists != null && vLists.size() > 0) {
                        NeewHouseItemBean bean = vLists.get(position);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("new_house_id", bean.getId());
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            }
        });
        // Non-empty text always sets isChange and searches. Empty text searches only when isChange
        // is already true; otherwise it just sets isChange. Example: after the popup sets isChange
        // to false and clears the box, that empty change only flips isChange, but a later edit
        // back to empty does fetch.
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    if (isChange) {
                        getData(false);
                    } else {
                        isChange = true;
                    }
                } else {
                    isChange = true;
                    getData(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Loads page one of buildings with the initial empty keyword behind a loading dialog.
        showLoadingDialog("", false);
        getDataList();
    }

    /**
     * 调用Ptr刷新
     */
    private void initFirstData() {
        // Runs the refresh 100 ms later instead of at once. autoRefresh(true) makes ptrLayout call
        // onRefreshBegin, which does the actual fetch.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);

    }

    private void initPullRefresh() {
        // Pull-up reaches onPullUpToRefresh through this listener.
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Keeps horizontal swipes from starting a pull-down refresh.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from page 1 for the current search_type.
                mPage = 1;
                if (search_type == 2)
                    getPersonList();
                else
                    getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Allows a pull-down only when the inner list is scrolled to its top, judged on
                // the refreshable view rather than the wrapper.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // Cancel reports RESULT_OK with no extras, unlike a row tap, which adds a title
                // and an ID.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_choose:
                // Blocks the type menu while an auto-refresh started by getData(true) is pending.
                if (!villableTag) {
                    showMorePopupWindow();
                }
                break;
            default:
                break;
        }
    }

    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            morePopupWindow.dismiss();
            switch (position) {
                case 0: // 楼盘名称
                    tvChoose.setText(DATA_SHARE[0]);
                    // isChange is set to false before the box is cleared, so the empty text change
                    // does not fetch as well; getData(true) below does the fetch instead.
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入楼盘名称");
                    search_type = 1;
                    if (vLists.size() > 0){
                        vLists.clear();
                    }
                    ptrListView.setAdapter(vAdapter);
                    tvMask.setVisibility(View.VISIBLE);
                    getData(true);
                    break;
                case 1: //盘源人
                    tvChoose.setText(DATA_SHARE[1]);
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入盘源人姓名或电话");
                    search_type = 2;
                    if (pLists.size() > 0){
                        pLists.clear();
                    }
                    ptrListView.setAdapter(pAdapter);
                    // Switching to members clears pLists and shows the mask without fetching.
                    // Results come once text is typed or the list is pulled down.
                    tvMask.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };


    private void showMorePopupWindow() {
        // Built once with a width of 75 dp converted to pixels, then reused on later taps.
        if (morePopupWindow == null) {
            morePopupWindow = new SearchPopupWindow(mContext, DisplayUtil.dip2px(mContext, 75.0F), DATA_SHARE, onItemMore);
        }
        morePopupWindow.showAsDropDown(tvPop);
    }

    /**
     * Resets to page 1. With tag true it sets villableTag and goes through ptrLayout's delayed
     * auto-refresh; otherwise it requests directly for the current search_type.
     */
    private void getData(boolean tag) {
        mPage = 1;
        if(tag){
            villableTag = true;
            initFirstData();
        }else {
            if (search_type == 2)
                getPersonList();
            else
                getDataList();
        }

    }

    private void getDataList(){
        Map<String, String> params = getRequestParams();
        // Captured so a page-one response can be dropped if keyword has changed since the request;
        // villableTag is still cleared in that case.
        final String reqKeyword = keyword;
        doGetReqest("newBuilding/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // mPage is read when the response arrives: page one replaces vLists, later pages
                // append to it.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!reqKeyword.equals(keyword)) {
                        villableTag = false;
                        return;
                    }
                    // A parse failure clears the previous rows and shows the mask.
                    try {
                        ArrayList<NeewHouseItemBean> esdas = new Gson().fromJson(result, new TypeToken<ArrayList<NeewHouseItemBean>>() {
                        }.getType());
                        // Old rows are cleared only after parsing succeeds. setAdapter followed by
                        // setSelection(0) rebinds the list and scrolls it to the top.
                        if (vLists.size() > 0)
                            vLists.clear();
                        if (esdas == null || esdas.isEmpty()) {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        } else {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            vLists.addAll(esdas);
                        }
                        ptrListView.setAdapter(vAdapter);
                        ptrListView.getRefreshableView().setSelection(0);
                    } catch (Exception e) {
                        vLists.clear();
                        vAdapter.notifyDataSetChanged();
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty body on a later page is skipped and leaves the load-more state
                    // unchanged. A parse failure leaves esdas null, so loading is marked complete.
                    if (!TextUtils.isEmpty(result)) {
                        ArrayList<NeewHouseItemBean> esdas = null;
                        try {
                            esdas = new Gson().fromJson(result, new TypeToken<ArrayList<NeewHouseItemBean>>() {
                            }.getType());
                            if (esdas != null) {
                                vLists.addAll(esdas);
                                vAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }

                        // A short page marks the end. For example, with mPageSize 10, a page of 7
                        // rows sets load completed, while a page of 10 allows another pull-up.
                        if (esdas == null || esdas.size() < mPageSize) {
                            ptrListView.setLoadCompleted(true);
                        } else {
                            ptrListView.setLoadCompleted(false);
                        }
                    }

                }
                // Cleared after each success so tvChoose responds again.
                villableTag = false;
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failure stops both refresh indicators and keeps the rows already shown.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                villableTag = false;
            }
        });
    }

    /**
     * 获取请求参数
     *
     * @return 网络请求参数集合
     */
    private Map<String, String> getRequestParams() {
        // Example: with mPage 2 the map holds pageIndex "2", row as mPageSize in text, and
        // houses_title as keyword, which may be empty.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + mPage);
        params.put("row", "" + mPageSize);
        params.put("houses_title", keyword);
        return params;
    }

    /**
     * Uses the same paging keys as getRequestParams, but sends the search text under keyword
     * instead of houses_title.
     */
    private Map<String, String> getPersonRequestParams(){
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", ""+mPage);
        params.put("row", ""+mPageSize);
        params.put("keyword", keyword);
        return params;
    }

    private void getPersonList() {
        Map<String, String> params = getPersonRequestParams();
        // Uses the same stale-keyword check as getDataList, but this method never changes
        // villableTag.
        final String reqKeyword = keyword;
        doGetReqest("newBuilding/new_house_member_search", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String response) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!reqKeyword.equals(keyword)) {
                        return;
                    }
                    // Page one replaces pLists, shows either the list or tvMask depending on
                    // whether rows came back, reattaches and notifies pAdapter, and scrolls to the
                    // top.
                    ArrayList<KayMemberBean> list = new Gson().fromJson(response, new TypeToken<ArrayList<KayMemberBean>>() {
                    }.getType());
                    if (!pLists.isEmpty()) {
                        pLists.clear();
                    }
                    if (list == null || list.size() <= 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        pLists.addAll(list);
                    }
                    ptrListView.setAdapter(pAdapter);
                    pAdapter.notifyDataSetChanged();
                    ptrListView.getRefreshableView().setSelection(0);
                } else {
                    Type listType = new TypeToken<ArrayList<KayMemberBean>>() {
                    }.getType();
                    ArrayList<KayMemberBean> beans = new Gson().fromJson(response, listType);
                    if (beans != null) {
                        pLists.addAll(beans);
                    }
                    // A full page, at least mPageSize rows, allows another pull-up; a null or
                    // shorter page marks loading complete.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                    pAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }

        });
    }

    /**
     * Left empty because pull-down refresh is handled by ptrLayout's PtrHandler.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Advances the page before fetching, so the callbacks, which read mPage, take their append
        // branch.
        mPage++;
        if (search_type == 2)
            getPersonList();
        else
            getDataList();
    }
}
