/*
 * Lets the user search records in one of three modes, pick a result, and hand it back to the
 * caller through setResult before finishing. A popup switches the mode, which changes the endpoint
 * in apiName, the search_type code, the input hint and which of two list/adapter pairs the list
 * view shows. Typing, pull-down on ptrLayout and pull-up on the list all lead to getDataList or
 * getPersonList, which send the parameters built by getRequestParams. Their callbacks replace the
 * rows on page 1 and append them on later pages, sharing mPage, the lists and the villableTag
 * flag.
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

public class VerifyCustomerSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {
    /**
     * Popup labels. Entries 0, 1 and 2 map to search_type 1, 3 and 2 in onItemMore, and entry 0 is
     * also the initial label.
     */
    private static final String[] DATA_SHARE = {"客户信息","申请人","客源编号"};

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

    private SearchPopupWindow morePopupWindow;
    /**
     * Current search-box text, sent as the title parameter in every mode, not only in the title
     * search.
     */
    private String keyword = "";
    /**
     * Overwritten in innitviews by the launching intent's "status" extra, which is null if the
     * caller set none. It is sent as exam_status.
     */
    private String status = "1";
    private int search_type = 1;//选择类型1标题2客源编号3申请人
    /**
     * 1-based page index. It is reset to 1 for a fresh search or pull-down and incremented by
     * pull-up. The callbacks test mPage == 1 to choose between replacing and appending.
     */
    private int mPage = 1;
    /**
     * Set by getData(true) and cleared only in getDataList's success and error callbacks. While it
     * is true, tapping tv_choose does not open the mode popup.
     */
    private boolean villableTag = false;
    private String apiName = "HouseVerify/titleSearch";
    private boolean isChange = false;

    /**
     * Modes 1 and 2 share vLists and vAdapter, and mode 3 uses pLists and pAdapter. Each list
     * object is created once and afterwards only cleared or filled, so its adapter keeps the same
     * instance.
     */
    private ArrayList<VerifyHouseSearchBean> vLists;
    private VerifyHouseSearchAdapter vAdapter;
    private ArrayList<KayMemberBean> pLists;
    private ContractNewSearchMenberAdapter pAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_house_search_layout);
        // Binding must come first because innitviews dereferences the bound fields.
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        tvSearchCancel.setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        status = getIntent().getStringExtra("status");
        tvChoose.setText(DATA_SHARE[0]);
        etSeracheorder.setHint("请输入客户姓名或电话");
        vLists = new ArrayList<>();
        vAdapter = new VerifyHouseSearchAdapter(mContext,vLists);
        ptrListView.setAdapter(vAdapter);
        pLists = new ArrayList<>();
        // pAdapter is only attached once mode 3 is chosen or its page-1 results arrive.
        pAdapter = new ContractNewSearchMenberAdapter(mContext,pLists);
        // Returns the tapped row, with extras that depend on the mode. For example, in mode 2 the
        // row's house codes go out as title along with its house_id. The activity finishes after
        // every tap, and if the current list is empty no result is set.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if(search_type == 3) {
                    if(pLists != null && pLists.size() >0){
                        KayMemberBean bean = pLists.get(position);
                        intent.putExtra("title", bean.getNickname());
                        intent.putExtra("uid", bean.getId());
                        setResult(RESULT_OK, intent);
                    }
                } else if(search_type == 2) {
                    if(vLists != null && vLists.size() >0){
                        VerifyHouseSearchBean bean = vLists.get(position);
                        intent.putExtra("title", bean.getHouse_codes());
                        intent.putExtra("house_id", bean.getHouse_id());
                        setResult(RESULT_OK, intent);
                    }
                } else {
                    if(vLists != null && vLists.size() >0){
                        VerifyHouseSearchBean bean = vLists.get(position);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("houses_title", bean.getTitle());
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            }
        });
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // An empty text fetches only when isChange is true. onItemMore sets isChange to
                // false before clearing the box, so the first empty-text change after a mode
                // switch only sets the flag and sends nothing. Later clearing by the user does
                // search, and non-empty text always searches from page 1.
                if(TextUtils.isEmpty(keyword)){
                    if(isChange){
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
            public void afterTextChanged(Editable s) {
            }
        });
        // The mask stays visible until a page-1 response with rows hides it.
        tvMask.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loading dialog and requests the current endpoint through getDataList, even when
     * search_type is 3.
     */
    @Override
    public void initData() {
        showLoadingDialog("",false);
        getDataList();
    }

    private void initFirstData() {
        // After 100 ms, autoRefresh starts ptrLayout's refresh, which reaches onRefreshBegin and
        // fetches page 1.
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
        // Pull-down resets mPage to 1 and refetches the current mode, discarding pages added by
        // pull-up. checkCanDoRefresh lets the pull start only when PtrDefaultHandler finds that
        // the inner list can be pulled down.
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                if(search_type == 3){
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
        switch (v.getId()){
            case R.id.tv_search_cancel:
                // Cancel reports RESULT_OK with no intent, so the caller receives no extras.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_choose:
                if(!villableTag) {
                    showMorePopupWindow();
                }
                break;
        }
    }

    /**
     * Each branch empties the box, resets isChange, and swaps the label, hint, endpoint,
     * search_type and adapter before showing the mask. No request is sent until the next text
     * change. For example, position 1 selects uidSearch, search_type 3 and pAdapter.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            morePopupWindow.dismiss();
            switch (position){
                case 0:
                    tvChoose.setText(DATA_SHARE[0]);
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入客户姓名或电话");
                    apiName = "HouseVerify/titleSearch";
                    search_type = 1;
                    if(vLists.size() > 0) {
                        vLists.clear();
                    }
                    ptrListView.setAdapter(vAdapter);
                    vAdapter.setType("title");
                    tvMask.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvChoose.setText(DATA_SHARE[1]);
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入申请人姓名或电话");
                    apiName = "HouseVerify/uidSearch";
                    search_type = 3;
                    if(pLists.size() > 0) {
                        pLists.clear();
                    }
                    ptrListView.setAdapter(pAdapter);
                    tvMask.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvChoose.setText(DATA_SHARE[2]);
                    isChange = false;
                    etSeracheorder.setText("");
                    etSeracheorder.setHint("请输入客源编号");
                    apiName = "HouseVerify/codeSearch";
                    search_type = 2;
                    if(vLists.size() > 0) {
                        vLists.clear();
                    }
                    ptrListView.setAdapter(vAdapter);
                    vAdapter.setType("no");
                    tvMask.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private void showMorePopupWindow() {
        // The popup is built on first use and then reused. Its width argument is
        // DisplayUtil.dip2px applied to 75.
        if(morePopupWindow == null) {
            morePopupWindow = new SearchPopupWindow(mContext,
                    DisplayUtil.dip2px(mContext, 75), DATA_SHARE, onItemMore);
        }
        morePopupWindow.showAsDropDown(tvPop);
    }

    /**
     * When tag is true, the fetch is deferred to ptrLayout's auto refresh and the popup is blocked
     * through villableTag. When it is false, page 1 of the current mode is fetched immediately.
     */
    private void getData(boolean tag) {
        mPage = 1;
        if(tag){
            villableTag = true;
            initFirstData();
        } else{
            if(search_type == 3){
                getPersonList();
            } else {
                getDataList();
            }
        }
    }

    private void getDataList() {
        Map<String, String> params = getRequestParams();
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // On page 1 both refresh indicators stop, then vLists is replaced, the list or the
                // mask is shown, vAdapter is reattached with the title or number type, and the
                // list scrolls to the top. If parsing throws, the catch keeps the old rows and
                // visibility, because the clear runs after the parse.
                if(mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    try {
                        ArrayList<VerifyHouseSearchBean> esdas;
                        Type type = new TypeToken<ArrayList<VerifyHouseSearchBean>>() {
                        }.getType();
                        esdas = new Gson().fromJson(result, type);
                        if(vLists.size() > 0) {
                            vLists.clear();
                        }
                        if (esdas!=null && !esdas.isEmpty()) {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            vLists.addAll(esdas);
                        } else {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }
                        ptrListView.setAdapter(vAdapter);
                        if(search_type == 1){//标题
                            vAdapter.setType("title");
                        } else {
                            vAdapter.setType("no");
                        }
                        ptrListView.getRefreshableView().setSelection(0);
                    } catch (Exception e) {
                    }
                } else{
                    // Later pages are appended. An empty result string changes neither the rows
                    // nor the load-more state. Otherwise a full page keeps load-more open: with
                    // mPageSize 10, 10 rows mean more may follow, while 7 rows, or a failed parse,
                    // mark loading as complete.
                    ArrayList<VerifyHouseSearchBean> esdas = null;
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            Type type = new TypeToken<ArrayList<VerifyHouseSearchBean>>(){}.getType();
                            esdas = new Gson().fromJson(result, type);
                            if(esdas!=null){
                                vLists.addAll(esdas);
                                vAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                        if (esdas != null && esdas.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }
                }
                villableTag = false;
            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                // Only the refresh indicators stop, and the lists and mPage keep their values.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                villableTag = false;
            }
        });
    }

    private Map<String, String> getRequestParams() {
        // Every mode sends the same four keys. For example, mPage 2 with keyword "ab" gives
        // pageIndex=2, row=mPageSize, title=ab, and the intent's status as exam_status.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", mPage + "");
        params.put("row", mPageSize + "");
        params.put("title", keyword);
        params.put("exam_status", status);
        return  params;
    }

    private void getPersonList() {
        Map<String, String> params = getRequestParams();
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // Page 1 replaces pLists and shows either the list or the mask. Unlike
                // getDataList, a parse failure leaves list null, so the old rows are still cleared
                // and the mask appears.
                if(mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    Type type = new TypeToken<ArrayList<KayMemberBean>>() {}.getType();
                    ArrayList<KayMemberBean> list = null;
                    try {
                        list = new Gson().fromJson(result, type);
                    } catch (Exception e) {
                    }
                    if(!pLists.isEmpty()){
                        pLists.clear();
                    }
                    if(list != null && list.size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        pLists.addAll(list);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    ptrListView.setAdapter(pAdapter);
                    pAdapter.notifyDataSetChanged();
                    ptrListView.getRefreshableView().setSelection(0);
                } else{
                    // Appends whatever was parsed. A null result or a short page marks loading as
                    // complete.
                    Type type = new TypeToken<ArrayList<KayMemberBean>>() {}.getType();
                    ArrayList<KayMemberBean> beans = null;
                    try {
                        beans = new Gson().fromJson(result, type);
                    } catch (Exception e) {
                    }
                    if (beans != null) {
                        pLists.addAll(beans);
                    }
                    if (beans != null && beans.size() >= mPageSize) {
                        ptrListView.setLoadCompleted(false);
                    } else {
                        ptrListView.setLoadCompleted(true);
                    }
                    pAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // mPage advances before the request, so the callback takes its append branch for this
        // page.
        mPage ++ ;
        if(search_type == 3){
            getPersonList();
        } else {
            getDataList();
        }
    }
}
