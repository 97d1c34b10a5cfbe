/*
 * Lets the user search review records by building name, house code or applicant, and hands the
 * picked row back to the calling screen through setResult and finish. The intent's act extra
 * chooses between the HouseVerify and ChangeVerify endpoints, and the popup menu sets search_type,
 * which in turn sets apiName, the input hint, and which list and adapter back ptrListView. Typing
 * in etSeracheorder, pulling down ptrLayout or pulling up ptrListView can each lead to getDataList
 * or getPersonList, which send getRequestParams to apiName. mPage, keyword, search_type and the
 * two lists are shared by these paths: a page 1 reply replaces a list, and later pages append to
 * it.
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
import cn.ellaza.agent.adapters.VerifyHouseSearchAdapter;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.VerifyHouseSearchBean;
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
 * description  房源搜索页
 */
public class VerifyHouseSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    /**
     * The fields are filled by ButterKnife.bind in onCreate and stay null until then, so nothing
     * may touch them earlier.
     */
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

    private VerifyHouseSearchAdapter vAdapter;
    private ArrayList<VerifyHouseSearchBean> vLists;

    /**
     * Sent as the title parameter for every search type, whether it holds a building name, a house
     * code or an applicant's name or phone.
     */
    private String keyword = "";
    /**
     * Default value only; innitviews overwrites it with the intent's status extra, which is null
     * when that extra is absent.
     */
    private String status = "1";
    private String act = "invalid";
    private int search_type = 1;    //搜索类型，1.按楼盘名称进行搜索，2.房源编号 ，	3.申请人
    /**
     * Page being requested; it is reset to 1 for a fresh search, raised by pull-up, and lowered
     * again when a later-page request fails.
     */
    private int mPage = 1;
    /**
     * While true, tapping tvChoose does not open the type popup. It is set by getData(true) and
     * cleared when a getDataList request finishes.
     */
    private boolean villableTag = false;
    /**
     * Endpoint for the next request; it is set from act and search_type in innitviews and whenever
     * a popup item is picked.
     */
    private String apiName = "HouseVerify/titleSearch";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_house_search_layout);
        // Binding has to come before innitviews, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        tvSearchCancel.setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        initPullRefresh();
        initPtr();

        status = getIntent().getStringExtra("status");
        act = getIntent().getStringExtra("act");
        // Example: act "invalid" selects HouseVerify/titleSearch, while any other value, including
        // a missing extra, selects ChangeVerify/titleSearch.
        if (!TextUtils.isEmpty(act) && "invalid".equals(act)) {
            apiName = "HouseVerify/titleSearch";
        } else {
            apiName = "ChangeVerify/titleSearch";
        }

        vLists = new ArrayList<>();
        vAdapter = new VerifyHouseSearchAdapter(mContext, vLists);
        ptrListView.setAdapter(vAdapter);


        // The applicant list and its adapter are built here but only placed on ptrListView once
        // search_type becomes 3.
        pLists = new ArrayList<>();
        pAdapter = new ContractNewSearchMenberAdapter(mContext, pLists);
        // Reads from pLists when search_type is 3 and from vLists otherwise, using position
        // directly as the index. The house-code type returns house_id and the building-name type
        // returns the title twice. finish runs even when the list is empty, and in that case no
        // result is set.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if (search_type == 3) {
                    if (pLists != null && pLists.size() > 0) {
                        KayMemberBean bean = pLists.get(position);
                        intent.putExtra("title", bean.getNickname());
                        intent.putExtra("uid", bean.getId());
                        setResult(RESULT_OK, intent);
                    }
                } else if (search_type == 2) {
                    if (vLists != null && vLists.size() > 0) {
                        VerifyHouseSearchBean bean = vLists.get(position);
                        intent.putExtra("title", bean.getHouse_codes());
                        intent.putExtra("house_id", bean.getHouse_id());
                        setResult(RESULT_OK, intent);
                    }
                } else {
                    if (vLists != null && vLists.size() > 0) {
                        VerifyHouseSearchBean bean = vLists.get(position);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("houses_title", bean.getTitle());
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            }
        });


        // isChange lets one empty-text event pass without a request. A popup pick sets it to false
        // and then clears the field, so that empty text only sets it back to true. A later clear
        // by the user therefore re-runs the search with an empty keyword, and any non-empty text
        // always searches from page 1.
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
        // The mask stays visible until a reply with at least one row hides it.
        tvMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    private void initFirstData() {
        // Waits 100 ms before autoRefresh, which makes ptrLayout call onRefreshBegin in initPtr
        // and so load page 1.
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
        // onRefreshBegin starts every pull-down from page 1 and picks the request by search_type.
        // checkCanDoRefresh lets the pull start only when the list's inner view can no longer
        // scroll up, i.e. it is at its top.
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                if (search_type == 3) {
                    getPersonList();
                } else {
                    getDataList();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Cancel returns RESULT_OK with no data. The type popup is offered only while villableTag
        // is false.
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_choose:
                if (!villableTag) {
                    showMorePopupWindow();
                }
                break;
        }
    }

    private SearchPopupWindow morePopupWindow;

    private void showMorePopupWindow() {
        // The popup is created on first use and reused afterwards. Its width is 75 dp converted to
        // pixels for the current screen.
        if (morePopupWindow == null) {
            /**
             * DisplayUtil.dip2px(mContext, 75), 参数为popuwindow的宽度
             */
            morePopupWindow = new SearchPopupWindow(mContext, DisplayUtil.dip2px(mContext, 75.0F), DATA_SHARE, onItemMore);
        }

        morePopupWindow.showAsDropDown(tvPop);
    }

    /**
     * Positions do not match search_type: item 0 gives type 1, item 1 (applicant) gives type 3,
     * and item 2 (house code) gives type 2.
     */
    private static final String[] DATA_SHARE = {"楼盘名称", "申请人", "房源编号"};

    /**
     * Each case resets the search for the new type. isChange is set to false before the field is
     * cleared, so the resulting empty-text event sends no request. It then chooses the endpoint
     * from act, clears the matching list, swaps in that list's adapter and shows the mask. The
     * applicant case leaves the adapter type unset.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            morePopupWindow.dismiss();
            switch (position) {
                case 0: {
                    tvChoose.setText(DATA_SHARE[0]);
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入楼盘名称");
                    if (!TextUtils.isEmpty(act) && "invalid".equals(act)) {
                        apiName = "HouseVerify/titleSearch";
                    } else {
                        apiName = "ChangeVerify/titleSearch";
                    }
                    search_type = 1;
                    if (vLists.size() > 0) {
                        vLists.clear();
                    }
                    ptrListView.setAdapter(vAdapter);
                    vAdapter.setType("title");
                    tvMask.setVisibility(View.VISIBLE);
                }
                break;

                case 1: {
                    tvChoose.setText(DATA_SHARE[1]);
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入申请人姓名或电话");
                    if (!TextUtils.isEmpty(act) && "invalid".equals(act)) {
                        apiName = "HouseVerify/uidSearch";
                    } else {
                        apiName = "ChangeVerify/uidSearch";
                    }
                    search_type = 3;
                    if (pLists.size() > 0) {
                        pLists.clear();
                    }
                    ptrListView.setAdapter(pAdapter);
                    tvMask.setVisibility(View.VISIBLE);

                }
                break;
                case 2: {
                    tvChoose.setText(DATA_SHARE[2]);
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入房源编号");
                    if (!TextUtils.isEmpty(act) && "invalid".equals(act)) {
                        apiName = "HouseVerify/codeSearch";
                    } else {
                        apiName = "ChangeVerify/codeSearch";
                    }
                    search_type = 2;
                    if (vLists.size() > 0) {
                        vLists.clear();
                    }
                    ptrListView.setAdapter(vAdapter);
                    vAdapter.setType("no");
                    tvMask.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    };

    private boolean isChange = false;


    /**
     * Both paths start from page 1. With tag true the popup is locked and the load goes through
     * ptrLayout's animated auto refresh; otherwise the request is sent directly.
     */
    private void getData(boolean tag) {
        mPage = 1;
        if (tag) {
            villableTag = true;
            initFirstData();
        } else {
            if (search_type == 3) {
                getPersonList();
            } else {
                getDataList();
            }
        }
    }


    private void getDataList() {
        Map<String, String> params = getRequestParams();
        // A page 1 reply replaces vLists, reattaches vAdapter with the type for search_type and
        // scrolls to the top, hiding the list and showing the mask when there are no rows. A
        // later-page reply is appended. Parse failures are swallowed and leave the list as it was.
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    try {
                        ArrayList<VerifyHouseSearchBean> esdas = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyHouseSearchBean>>() {
                        }.getType());

                        if (vLists.size() > 0) {
                            vLists.clear();
                        }
                        if (esdas != null && !esdas.isEmpty()) {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            vLists.addAll(esdas);
                        } else {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }
                        ptrListView.setAdapter(vAdapter);
                        if (search_type == 1) {         //楼盘名称
                            vAdapter.setType("title");
                        } else {
                            vAdapter.setType("no");
                        }

                        ptrListView.getRefreshableView().setSelection(0);
                    } catch (Exception e) {
                    }

                } else {
                    // An empty later-page reply changes nothing, not even the load-completed
                    // state.
                    if (!TextUtils.isEmpty(result)) {
                        ArrayList<VerifyHouseSearchBean> esdas = null;
                        try {
                            esdas = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyHouseSearchBean>>() {
                            }.getType());
                            if (esdas != null) {
                                vLists.addAll(esdas);
                                vAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }

                        // A short page ends load-more. With a page size of 10, for example, 10
                        // rows keep loading enabled, while 7 rows or an unparsable reply mark
                        // loading as completed.
                        if (esdas != null && esdas.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }
                }

                // Cleared on every success, whichever page was loaded, so the type popup can be
                // used again.
                villableTag = false;
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable
                    throwable) {
                // Stops both refresh indicators. Rolling mPage back after a failed pull-up means
                // the next pull-up asks for the same page again: if page 3 fails, mPage returns to
                // 2 and the next pull-up requests 3.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                if (mPage > 1) {
                    mPage--;
                }
                villableTag = false;
            }
        });
    }

    /**
     * @return requestParams
     */
    private Map<String, String> getRequestParams() {
        // All values are sent as strings; mPageSize, which is not declared in this class, sets
        // both the row count asked for and the short-page test in the callbacks.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + mPage);
        params.put("row", "" + mPageSize);
        params.put("title", keyword);
        params.put("exam_status", status);
        return params;
    }


    /**
     * Backing list and adapter used for applicant results (search_type 3).
     */
    private ArrayList<KayMemberBean> pLists;
    private ContractNewSearchMenberAdapter pAdapter;

    private void getPersonList() {
        Map<String, String> params = getRequestParams();
        // Works like getDataList but for KayMemberBean rows. On page 1 a parse failure returns
        // right after the indicators stop, so the previous rows and mask stay as they were.
        // villableTag is not changed here.
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ArrayList<KayMemberBean> list;
                    try {
                        list = new Gson().fromJson(result, new TypeToken<ArrayList<KayMemberBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        return;
                    }
                    if (!pLists.isEmpty()) {
                        pLists.clear();
                    }
                    if (list != null && list.size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        pLists.addAll(list);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    // Reattaching pAdapter makes sure the applicant rows are shown even if
                    // vAdapter was attached before.
                    ptrListView.setAdapter(pAdapter);
                    pAdapter.notifyDataSetChanged();
                    ptrListView.getRefreshableView().setSelection(0);
                } else {
                    Type listType = new TypeToken<ArrayList<KayMemberBean>>() {
                    }.getType();
                    ArrayList<KayMemberBean> beans = null;
                    try {
                        beans = new Gson().fromJson(result, listType);
                    } catch (Exception e) {
                    }
                    if (beans != null) {
                        pLists.addAll(beans);
                    }
                    // Same short-page test as getDataList; here an empty or unparsable later page
                    // also marks loading as completed, and the adapter is notified in both cases.
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                    pAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable
                    throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }


    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        mPage++;
        if (search_type == 3) {
            getPersonList();
        } else {
            getDataList();
        }
    }
}
