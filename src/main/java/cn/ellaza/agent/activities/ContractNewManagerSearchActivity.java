/*
 * Runs a search screen where the user picks one contract-related record, which is returned to the
 * caller as an activity result. The launching intent's act chooses the endpoint and the list of
 * search types, and role decides whether 员工信息 is offered. The current type label in search_type
 * drives every later switch. Each keystroke requests page 1 of a query built by getRequestParams,
 * and pull-up loads further pages. Replies are mapped into DefaultPickBean rows for vAdapter or
 * KayMemberBean rows for pAdapter, which share the one list view. Tapping a row packs
 * type-specific extras, sets RESULT_OK and finishes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewManagerSearchAdapter;
import cn.ellaza.agent.adapters.ContractNewSearchMenberAdapter;
import cn.ellaza.agent.beans.ContractNewSearchBaseBean;
import cn.ellaza.agent.beans.ContractNewSearchBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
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

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Acts as its own click listener for the cancel and type views, and as the list's
 * OnRefreshListListener, whose pull-up callback drives paging.
 */
public class ContractNewManagerSearchActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListListener {

    /**
     * Search-type labels shown in the popup, in display order; a popup position indexes straight
     * into whichever array innitviews picks. Every array starts with 房源地址, and each plain array is
     * its _C twin plus a trailing 员工信息, which is offered only when role is "1".
     */
    private static final String[] DATA_CONTRACT = {"房源地址", "房源编号", "成交合同编号", "诚意金编号", "托管合同编号", "附件名称", "业主信息", "客户信息", "员工信息"};
    private static final String[] DATA_CONTRACT_C = {"房源地址", "房源编号", "成交合同编号", "诚意金编号", "托管合同编号", "附件名称", "业主信息", "客户信息"};
    private static final String[] DATA_SINCERITY = {"房源地址", "房源编号", "诚意金编号", "成交合同编号", "业主信息", "客户信息", "员工信息"};
    private static final String[] DATA_SINCERITY_C = {"房源地址", "房源编号", "诚意金编号", "成交合同编号", "业主信息", "客户信息"};
    private static final String[] DATA_DEPOSIT = {"房源地址", "房源编号", "托管合同编号", "成交合同编号", "业主信息", "客户信息", "员工信息"};
    private static final String[] DATA_DEPOSIT_C = {"房源地址", "房源编号", "托管合同编号", "成交合同编号", "业主信息", "客户信息"};
    private static final String[] DATA_INCOME = {"房源地址", "房源编号", "成交合同编号", "诚意金编号", "托管合同编号", "业主信息", "客户信息", "员工信息"};
    private static final String[] DATA_INCOME_C = {"房源地址", "房源编号", "成交合同编号", "诚意金编号", "托管合同编号", "业主信息", "客户信息"};
    private static final String[] DATA_MORTGAGE_WARRANT = {"房源地址", "房源编号", "成交合同编号", "业主信息", "客户信息", "员工信息"};
    private static final String[] DATA_MORTGAGE_WARRANT_C = {"房源地址", "房源编号", "成交合同编号", "业主信息", "客户信息"};

    /**
     * Current text of the search field, sent as the keyword parameter; it is empty until the user
     * types.
     */
    private String keyword = "";
    /**
     * Label of the active search type, taken from moreData. It selects the adapter, the request
     * code, the row mapping and the result extras.
     */
    private String search_type = "";
    /**
     * The 1-based page requested next. It is reset to 1 for new searches and stepped back by one
     * when a later page fails.
     */
    private int mPage = 1;
    /**
     * Counter for page-1 requests. Each new page-1 request bumps it, and getDataList drops any
     * reply whose captured value no longer matches, so an older search cannot overwrite a newer
     * one.
     */
    private int mReqSeq = 0;
    /**
     * Rows for every type except employee searches, shown through vAdapter. The adapter is built
     * on this same list, so the list is cleared and refilled rather than replaced.
     */
    private ArrayList<DefaultPickBean> vLists;
    private ContractNewManagerSearchAdapter vAdapter;
    /**
     * While true, tapping the type label does nothing. getData(true) sets it, and each current
     * getDataList reply or error clears it.
     */
    private boolean villableTag = false;
    /**
     * Extra query parameters from the launching intent's filter extra. It stays null when that
     * extra is not a MapHouseListFilter.
     */
    private HashMap<String, String> filterData;
    /**
     * Endpoint path passed to doGetReqest; every branch in innitviews overwrites it.
     */
    private String apiName = "HouseVerify/titleSearch";
    private String act = "";
    private String role;

    /**
     * Adapter and rows for 员工信息 results. When that type is active, they are swapped onto
     * ptrListView in place of vAdapter.
     */
    private ContractNewSearchMenberAdapter pAdapter;
    private ArrayList<KayMemberBean> pLists;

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
     * Type labels for the current act and role. innitviews fixes them, and they feed the popup.
     */
    private String[] moreData;
    private SearchPopupWindow morePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_house_search_layout);
        // Binding has to come before innitviews, which uses the bound views at once.
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Reads act, role and filter from the intent, picks the type list and endpoint, and then wires
     * the list, both adapters, the row click and the text watcher.
     */
    private void innitviews() {
        tvSearchCancel.setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        Intent intent = getIntent();
        act = intent.getStringExtra("act");
        role = intent.getStringExtra("role");
        // Any other serializable value, or no extra at all, leaves filterData null, so no filter
        // parameters are sent.
        Serializable obj = getIntent().getSerializableExtra("filter");
        if (obj instanceof MapHouseListFilter) {
            filterData = ((MapHouseListFilter) obj).getMap();
        }
        initPullRefresh();
        initPtr();
        Log.e("测试", "---->" + act + "    " + role);
        // Each act pairs a type list with an endpoint; role "1" gets the list ending in 员工信息, and
        // a null or other role gets the _C list. A null act, or any act not named here, falls into
        // the last branch, DeedDeposit/deed_search. For example, act "warrant" with role "2" gives
        // DATA_MORTGAGE_WARRANT_C and DeedFollow/getTransferAccurateSearch.
        if ("contract".equals(act)) {
            if ("1".equals(role)) {
                moreData = DATA_CONTRACT;
            } else {
                moreData = DATA_CONTRACT_C;
            }
            apiName = "Deed/deed_search";
        } else if ("mortgage".equals(act)) {
            if ("1".equals(role)) {
                moreData = DATA_MORTGAGE_WARRANT;
            } else {
                moreData = DATA_MORTGAGE_WARRANT_C;
            }
            apiName = "DeedMortgage/getMortgageAccurateSearch";
        } else if ("warrant".equals(act)) {
            if ("1".equals(role)) {
                moreData = DATA_MORTGAGE_WARRANT;
            } else {
                moreData = DATA_MORTGAGE_WARRANT_C;
            }
            apiName = "DeedFollow/getTransferAccurateSearch";
        } else if ("sincere".equals(act)) {
            if ("1".equals(role)) {
                moreData = DATA_SINCERITY;
            } else {
                moreData = DATA_SINCERITY_C;
            }
            apiName = "DeedSincere/deed_search";
        } else if ("inexpenses".equals(act)) {
            if ("1".equals(role)) {
                moreData = DATA_INCOME;
            } else {
                moreData = DATA_INCOME_C;
            }
            apiName = "DeedDeposit/budget_search";
        } else {
            if ("1".equals(role)) {
                moreData = DATA_DEPOSIT;
            } else {
                moreData = DATA_DEPOSIT_C;
            }
            apiName = "DeedDeposit/deed_search";
        }
        // Defaults to the first label, which is 房源地址 in every list; that is why the hint below
        // asks for a property address.
        search_type = moreData[0];
        tvChoose.setText(search_type);
        // The text watcher is attached further down, so this reset never reaches it. isChange
        // stays false until the user first edits the field.
        isChange = false;
        etSeracheorder.setText("");
        tvMask.setVisibility(View.VISIBLE);
        etSeracheorder.setHint("请输入房源地址");
        // Both adapters are built now, but only vAdapter is attached; setNewEdit and the load
        // callbacks swap between them.
        vLists = new ArrayList<DefaultPickBean>();
        vAdapter = new ContractNewManagerSearchAdapter(mContext, vLists);
        ptrListView.setAdapter(vAdapter);
        pLists = new ArrayList<KayMemberBean>();
        pAdapter = new ContractNewSearchMenberAdapter(mContext, pLists);
        // For 员工信息, position indexes pLists; for every other type it indexes vLists, so it relies
        // on the attached adapter matching search_type. For mortgage and warrant, the raw values
        // go back as named extras (address, code, contract number, name and phone). Other acts
        // return the row id, and inexpenses also returns the row's getLat value as in_id. For
        // owner and client rows, the title extra joins name and phone with a space.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                switch (search_type) {
                    case "房源地址":
                        if ("mortgage".equals(act) || "warrant".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("house_address", addr.getTitle());
                            intent.putExtra("title", addr.getTitle());
                        } else if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());
                            intent.putExtra("title", addr.getTitle());
                        } else {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("title", addr.getTitle());
                        }
                        break;
                    case "房源编号":
                        if ("mortgage".equals(act) || "warrant".equals(act)) {
                            DefaultPickBean no = vLists.get(position);
                            intent.putExtra("house_codes", no.getTitle());
                            intent.putExtra("title", no.getTitle());
                        } else if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());
                            intent.putExtra("title", addr.getTitle());
                        } else {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("title", addr.getTitle());
                        }
                        break;
                    case "成交合同编号":
                        if ("mortgage".equals(act) || "warrant".equals(act)) {
                            DefaultPickBean no = vLists.get(position);
                            intent.putExtra("deed_no", no.getTitle());
                            intent.putExtra("title", no.getTitle());
                        } else if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());
                            intent.putExtra("title", addr.getTitle());
                        } else {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("title", addr.getTitle());
                        }
                        break;
                    case "诚意金编号":
                        if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());
                            intent.putExtra("title", addr.getTitle());
                        } else {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("title", addr.getTitle());
                        }

                        break;
                    case "托管合同编号":
                        if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());

                            intent.putExtra("title", addr.getTitle());
                        } else {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("title", addr.getTitle());
                        }

                        break;
                    case "附件名称":
                        if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());
                            intent.putExtra("title", addr.getTitle());
                        } else {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("title", addr.getTitle());
                        }
                        break;
                    case "业主信息":
                        if ("mortgage".equals(act) || "warrant".equals(act)) {
                            DefaultPickBean no = vLists.get(position);
                            intent.putExtra("owner_name", no.getTitle());
                            intent.putExtra("owner_tel", no.getAddr());
                            intent.putExtra("title", no.getTitle() + " " + no.getAddr());
                        } else if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());
                            intent.putExtra("title", addr.getTitle() + " " + addr.getAddr());
                        } else {
                            DefaultPickBean no = vLists.get(position);
                            intent.putExtra("id", no.getId());
                            intent.putExtra("title", no.getTitle() + " " + no.getAddr());
                        }
                        break;
                    case "客户信息":
                        if ("mortgage".equals(act) || "warrant".equals(act)) {
                            DefaultPickBean no = vLists.get(position);
                            intent.putExtra("user_name", no.getTitle());
                            intent.putExtra("user_tel", no.getAddr());
                            intent.putExtra("title", no.getTitle() + " " + no.getAddr());
                        } else if ("inexpenses".equals(act)) {
                            DefaultPickBean addr = vLists.get(position);
                            intent.putExtra("id", addr.getId());
                            intent.putExtra("in_id", addr.getLat());
                            intent.putExtra("title", addr.getTitle() + " " + addr.getAddr());
                        } else {
                            DefaultPickBean no = vLists.get(position);
                            intent.putExtra("id", no.getId());
                            intent.putExtra("title", no.getTitle() + " " + no.getAddr());
                        }
                        break;
                    case "员工信息":
                        if ("mortgage".equals(act) || "warrant".equals(act)) {
                            KayMemberBean no = pLists.get(position);
                            intent.putExtra("member", no.getId());
                            intent.putExtra("title", no.getNickname() + " " + no.getMobile());
                        } else {
                            KayMemberBean no = pLists.get(position);
                            intent.putExtra("user_id", no.getId());
                            intent.putExtra("title", no.getNickname());
                        }
                        break;
                    // An unknown type still sets RESULT_OK, but with an empty intent.
                    default:
                        break;
                }
                // The caller reads its extras from this intent; nothing else is stored before
                // finishing.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text searches again only after a real edit. The first empty report after a
                // type switch just sets isChange, while later deletions down to empty re-query
                // with an empty keyword. Non-empty text always re-queries from page 1.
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
            public void afterTextChanged(Editable s) {

            }
        });
        tvMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    private void initFirstData() {
        // autoRefresh runs after a 100 ms post on ptrLayout. The refresh itself goes through
        // onRefreshBegin, which resets the page and reloads.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {
        // Hooks up pull-up paging; this activity's onPullUpToRefresh then bumps mPage and loads
        // the next page.
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        //防止刷新时左右滑动界面跳动
        ptrLayout.disableWhenHorizontalMove(true);
        // Pull-down always restarts from page 1. Employee searches for mortgage and warrant go to
        // getPersonList and everything else goes to getDataList, the same split that getData and
        // onPullUpToRefresh use.
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                if ("员工信息".equals(search_type) && ("mortgage".equals(act) || "warrant".equals(act))) {
                    getPersonList();
                } else {
                    getDataList();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the inner list cannot scroll further up, so
                // pulling mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // Cancel still reports RESULT_OK, but with no data intent, so the caller receives
                // null data.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_choose:
                // Ignored while villableTag is set, so the type cannot change during that load.
                if (!villableTag) {
                    showMorePopupWindow();
                }
                break;
        }
    }

    //搜索类型下拉弹窗
    private void showMorePopupWindow() {
        // Created once at 95 dp wide and then reused; later calls only pass moreData in again. It
        // drops down under tvPop.
        if (morePopupWindow == null) {
            morePopupWindow = new SearchPopupWindow(mContext, DisplayUtil.dip2px(mContext, 95), moreData, onItemMore);
        } else {
            morePopupWindow.setData(moreData);
        }
        morePopupWindow.showAsDropDown(tvPop);
    }

    //切换搜索类型
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            morePopupWindow.dismiss();
            // Positions map one-to-one onto moreData, and the popup shows moreData, so a position
            // stays inside it. With DATA_MORTGAGE_WARRANT_C, position 4 selects 客户信息. A position
            // above 8 would leave search_type unchanged.
            switch (position) {
                case 0:
                    search_type = moreData[0];
                    break;
                case 1:
                    search_type = moreData[1];
                    break;
                case 2:
                    search_type = moreData[2];
                    break;
                case 3:
                    search_type = moreData[3];
                    break;
                case 4:
                    search_type = moreData[4];
                    break;
                case 5:
                    search_type = moreData[5];
                    break;
                case 6:
                    search_type = moreData[6];
                    break;
                case 7:
                    search_type = moreData[7];
                    break;
                case 8:
                    search_type = moreData[8];
                    break;
            }
            tvChoose.setText(search_type);
            // Clearing isChange before setText makes the watcher treat the resulting empty text as
            // a reset rather than a search.
            isChange = false;
            etSeracheorder.setText("");
            tvMask.setVisibility(View.VISIBLE);
            // Updates the hint and empties the list for the new type; the mask stays visible until
            // a reply arrives.
            setNewEdit(search_type);
        }
    };

    /**
     * Every type except 员工信息 shares vAdapter: its rows are emptied and the adapter is told the new
     * type. 员工信息 empties pLists and attaches pAdapter instead. An unknown label changes nothing.
     */
    private void setNewEdit(String search_type_str) {
        switch (search_type_str) {
            case "房源地址":
                etSeracheorder.setHint("请输入房源地址");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "房源编号":
                etSeracheorder.setHint("请输入房源编号");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "成交合同编号":
                etSeracheorder.setHint("请输入成交合同编号");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "诚意金编号":
                etSeracheorder.setHint("请输入诚意金编号");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "托管合同编号":
                etSeracheorder.setHint("请输入托管合同编号");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "附件名称":
                etSeracheorder.setHint("请输入附件名称");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "业主信息":
                etSeracheorder.setHint("请输入业主姓名/电话");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "客户信息":
                etSeracheorder.setHint("请输入客户姓名/电话");
                setThreeAdapter();
                vAdapter.setType(search_type_str);
                break;
            case "员工信息":
                etSeracheorder.setHint("请输入员工姓名/电话");
                if(pLists.size() > 0){
                    pLists.clear();
                }
                ptrListView.setAdapter(pAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * Empties vLists and re-attaches vAdapter, so rows from the previous type never show under the
     * new one.
     */
    private void setThreeAdapter() {
        if(vLists.size() > 0){
            vLists.clear();
        }
        ptrListView.setAdapter(vAdapter);
    }


    /**
     * False right after a type reset; the text watcher uses it to skip the search for the empty
     * text that the reset produces.
     */
    private boolean isChange = false;

    /**
     * Always restarts at page 1. With tag true, it blocks type switching and loads through a
     * delayed pull-down refresh. Otherwise it queries at once, sending mortgage and warrant
     * employee searches to getPersonList, since their replies differ in shape.
     */
    private void getData(boolean tag) {
        mPage = 1;
        if (tag) {
            villableTag = true;
            initFirstData();
        } else {
            if("员工信息".equals(search_type) && ("mortgage".equals(act) || "warrant".equals(act))){
                getPersonList();
            } else{
                getDataList();
            }
        }
    }

    /**
     * Page 1 replaces the list contents and scrolls back to the top. A later page appends its rows
     * and ends load-more when fewer than mPageSize rows arrive; if mPageSize were 20, a page of 12
     * rows would end it. mortgage and warrant replies parse as ContractNewSearchBean, and every
     * other act parses as ContractNewSearchBaseBean. Any exception while parsing or mapping is
     * caught and reported with a short message.
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        // page and seq are captured so the callback judges the reply by the request that sent it,
        // not by fields that may have moved on since.
        final int page = mPage;
        // Only page-1 requests start a new sequence; a later page shares the current one, so
        // starting a new search also makes that page's pending replies stale.
        final int seq = page == 1 ? ++mReqSeq : mReqSeq;
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // A newer page-1 request has been sent, so this reply is dropped without touching
                // the list or villableTag.
                if (seq != mReqSeq) {
                    return;
                }
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    try {
                        if (vLists.size() > 0) {
                            vLists.clear();
                        }
                        if("mortgage".equals(act) || "warrant".equals(act)){
                            ArrayList<ContractNewSearchBean> resultList = new Gson()
                                    .fromJson(result, new TypeToken<ArrayList<ContractNewSearchBean>>(){}.getType());
                            if (resultList != null && !resultList.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                addMyData(vLists, resultList);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            // For these two acts, vAdapter is re-attached even when the reply is
                            // empty, replacing pAdapter if it was showing.
                            ptrListView.setAdapter(vAdapter);
                        } else{
                            ArrayList<ContractNewSearchBaseBean> resultList = new Gson()
                                    .fromJson(result, new TypeToken<ArrayList<ContractNewSearchBaseBean>>(){}.getType());
                            if (resultList != null && !resultList.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            // For other acts, 员工信息 rows arrive in the base format and are mapped
                            // into pLists. The adapter is swapped only when rows exist, so an
                            // empty reply leaves the previous adapter attached behind the mask.
                            if("员工信息".equals(search_type)){
                                if(pLists.size() > 0){
                                    pLists.clear();
                                }
                                if (resultList != null && !resultList.isEmpty()) {
                                    addMyPersonData(pLists, resultList);
                                    ptrListView.setAdapter(pAdapter);
                                }
                            } else{
                                if (resultList != null && !resultList.isEmpty()) {
                                    addMyBaseData(vLists, resultList);
                                    ptrListView.setAdapter(vAdapter);
                                }
                            }
                        }
                        // Scrolls back to the first row after every page-1 reply that parses.
                        ptrListView.getRefreshableView().setSelection(0);
                    } catch (Exception e) {
                        // A parse or mapping failure hides the list, shows the mask and refreshes
                        // both adapters so that each reflects what its list now holds.
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                        vAdapter.notifyDataSetChanged();
                        pAdapter.notifyDataSetChanged();
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An empty body for a later page changes nothing and leaves the load-more
                    // state as it was.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            if("mortgage".equals(act) || "warrant".equals(act)){
                                ArrayList<ContractNewSearchBean> resultList = new Gson().fromJson(result, new TypeToken<ArrayList<ContractNewSearchBean>>(){}.getType());
                                // A null parse adds no rows, and the size check below then closes
                                // load-more.
                                if (resultList != null) {
                                    addMyData(vLists, resultList);
                                    vAdapter.notifyDataSetChanged();
                                }
                                if (resultList != null && resultList.size() >= mPageSize) {
                                    ptrListView.setLoadCompleted(false);
                                } else {
                                    ptrListView.setLoadCompleted(true);
                                }
                            } else{
                                ArrayList<ContractNewSearchBaseBean> resultList = new Gson().fromJson(result, new TypeToken<ArrayList<ContractNewSearchBaseBean>>(){}.getType());
                                if (resultList != null) {
                                    if("员工信息".equals(search_type)){
                                        addMyPersonData(pLists, resultList);
                                        pAdapter.notifyDataSetChanged();
                                    } else{
                                        addMyBaseData(vLists, resultList);
                                        vAdapter.notifyDataSetChanged();
                                    }

                                }
                                if (resultList != null && resultList.size() >= mPageSize) {
                                    ptrListView.setLoadCompleted(false);
                                } else {
                                    ptrListView.setLoadCompleted(true);
                                }
                            }
                        } catch (Exception e) {
                            // Steps mPage back so the next pull-up asks for the same page again,
                            // and keeps load-more open for that retry.
                            mPage = page - 1;
                            ptrListView.setLoadCompleted(false);
                            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Reached on every current reply, whether it parsed or not.
                villableTag = false;
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Stale errors are ignored in the same way as stale replies.
                if (seq != mReqSeq) {
                    return;
                }
                // Only a failed later page steps mPage back; page 1 stays at 1. Both spinners are
                // stopped either way.
                if (page > 1) {
                    mPage = page - 1;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                villableTag = false;
            }
        });
    }

    /**
     * Converts base rows into member rows: title becomes the nickname and content the mobile,
     * along with id, avatar link and organisation. Rows are appended, so callers clear pLists
     * first for page 1.
     */
    private void addMyPersonData(ArrayList<KayMemberBean> pLists, ArrayList<ContractNewSearchBaseBean> resultList) {
        for(int i = 0; i < resultList.size(); i++){
            ContractNewSearchBaseBean search = resultList.get(i);
            KayMemberBean menber = new KayMemberBean();
            menber.setHead_link(search.getHead_link());
            menber.setNickname(search.getTitle());
            menber.setMobile(search.getContent());
            menber.setId(search.getId());
            menber.setOrg_title(search.getOrg_title());
            pLists.add(menber);
        }
    }

    /**
     * Appends one DefaultPickBean per row for the active type. 房源地址 passes content before title,
     * while every other listed type passes title first, and the fourth argument is always
     * deed_sincere_log_id. 员工信息 and any unlisted type add nothing here; those rows go through
     * addMyPersonData instead.
     */
    private void addMyBaseData(ArrayList<DefaultPickBean> vLists, ArrayList<ContractNewSearchBaseBean> resultList){
        for (int i = 0; i < resultList.size(); i++) {
            ContractNewSearchBaseBean search = resultList.get(i);
            switch (search_type) {
                case "房源地址":
                    vLists.add(new DefaultPickBean(search.getId(), search.getContent(), search.getTitle(),
                            search.getDeed_sincere_log_id()));
                    break;
                case "房源编号":
                    vLists.add(new DefaultPickBean(search.getId(), search.getTitle(), search.getContent(),
                            search.getDeed_sincere_log_id()));
                    break;
                case "诚意金编号":
                    vLists.add(new DefaultPickBean(search.getId(), search.getTitle(), search.getContent(),
                            search.getDeed_sincere_log_id()));
                    break;
                case "成交合同编号":
                    vLists.add(new DefaultPickBean(search.getId(), search.getTitle(), search.getContent(),
                            search.getDeed_sincere_log_id()));
                    break;
                case "业主信息":
                    vLists.add(new DefaultPickBean(search.getId(), search.getTitle(), search.getContent(),
                            search.getDeed_sincere_log_id()));
                    break;
                case "客户信息":
                    vLists.add(new DefaultPickBean(search.getId(), search.getTitle(), search.getContent(),
                            search.getDeed_sincere_log_id()));
                    break;
                case "托管合同编号":
                    vLists.add(new DefaultPickBean(search.getId(), search.getTitle(), search.getContent(),
                            search.getDeed_sincere_log_id()));
                    break;
                case "附件名称":
                    vLists.add(new DefaultPickBean(search.getId(), search.getTitle(), search.getContent(),
                            search.getDeed_sincere_log_id()));
                    break;
            }
        }
    }

    /**
     * Builds three-argument rows with an empty first value from mortgage and warrant results,
     * choosing the shown and secondary fields by type. For example, 成交合同编号 gives the deed number
     * and the house address. Unlisted types add nothing; 员工信息 is loaded by getPersonList instead.
     */
    private void addMyData(ArrayList<DefaultPickBean> vLists, ArrayList<ContractNewSearchBean> resultList) {
        for (int i = 0; i < resultList.size(); i++) {
            ContractNewSearchBean search = resultList.get(i);
            switch (search_type) {
                case "房源地址":
                    vLists.add(new DefaultPickBean("", search.getHouse_address(), ""));
                    break;
                case "房源编号":
                    vLists.add(new DefaultPickBean("", search.getHouse_codes(), search.getHouses_title()));
                    break;
                case "成交合同编号":
                    vLists.add(new DefaultPickBean("", search.getDeed_no(), search.getHouse_address()));
                    break;
                case "业主信息":
                    vLists.add(new DefaultPickBean("", search.getNickname(), search.getMobile()));
                    break;
                case "客户信息":
                    vLists.add(new DefaultPickBean("", search.getNickname(), search.getMobile()));
                    break;
            }
        }
    }

    /**
     * Builds the query from the current page, the page size, the keyword and the type code, then
     * copies each non-empty filter entry on top. Filter keys are written last, so one named like a
     * base parameter replaces it. For instance, a filter of status "2" and city "" adds status=2
     * and skips city.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", mPage + "");
        params.put("row", mPageSize + "");
        params.put("keyword", keyword);
        // The two endpoint families number the same labels differently, so the code has to come
        // from the matching table.
        if("mortgage".equals(act) || "warrant".equals(act)){
            params.put("search_type", getMotageType());
        } else{
            params.put("search_type", getElseType());
        }
        if (filterData != null && !filterData.isEmpty()) {
            Iterator<Map.Entry<String, String>> iter = filterData.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String key = entry.getKey();
                String val = entry.getValue();

                if (!TextUtils.isEmpty(val)) {
                    params.put(key, val);
                }
            }
        }
        return params;
    }

    /**
     * Maps the label to the type code used outside mortgage and warrant; for example, 房源地址 gives
     * "4" and 员工信息 gives "7". An unknown label falls back to "1", the same code as 成交合同编号.
     */
    private String getElseType() {
        String type = "1";
        switch (search_type) {
            case "成交合同编号":
                type = "1";
                break;
            case "诚意金编号":
                type = "2";
                break;
            case "房源编号":
                type = "3";
                break;
            case "房源地址":
                type = "4";
                break;
            case "客户信息":
                type = "5";
                break;
            case "业主信息":
                type = "6";
                break;
            case "员工信息":
                type = "7";
                break;
            case "托管合同编号":
                type = "8";
                break;
            case "附件名称":
                type = "9";
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Codes for mortgage and warrant. Here 房源地址 is "1" where getElseType gives "4", and 业主信息 is
     * "4" where getElseType gives "6". Unknown labels fall back to "1".
     */
    private String getMotageType() {
        String type = "1";
        switch (search_type) {
            case "房源地址":
                type = "1";
                break;
            case "房源编号":
                type = "2";
                break;
            case "成交合同编号":
                type = "3";
                break;
            case "业主信息":
                type = "4";
                break;
            case "客户信息":
                type = "5";
                break;
            case "员工信息":
                type = "6";
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Loads 员工信息 results for mortgage and warrant, whose rows map to members by user_id. Page 1
     * clears and refills pLists, re-attaches pAdapter and scrolls to the top. Later pages append
     * rows and close load-more once fewer than mPageSize rows arrive.
     */
    private void getPersonList() {
        Map<String, String> params = getRequestParams();
        final int page = mPage;
        final int seq = page == 1 ? ++mReqSeq : mReqSeq;
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ArrayList<ContractNewSearchBean> list  = new Gson()
                            .fromJson(result, new TypeToken<ArrayList<ContractNewSearchBean>>(){}.getType());
                    if (!pLists.isEmpty()){
                        pLists.clear();
                    }
                    if (list != null && list.size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        addPersonData(pLists, list);
                    } else {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    // pAdapter is attached even when the reply is empty, replacing any vAdapter
                    // left over from another type.
                    ptrListView.setAdapter(pAdapter);
                    pAdapter.notifyDataSetChanged();
                    ptrListView.getRefreshableView().setSelection(0);
                } else {
                    Type listType = new TypeToken<ArrayList<ContractNewSearchBean>>() {
                    }.getType();
                    ArrayList<ContractNewSearchBean> beans = new Gson().fromJson(result, listType);
                    // addPersonData ignores a null parse, and the size check then closes
                    // load-more.
                    addPersonData(pLists, beans);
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
                // Steps the page back only for a later page whose request is still current, then
                // stops both spinners.
                if (seq == mReqSeq && page > 1) {
                    mPage = page - 1;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * Appends one member per row, taking the id from user_id rather than id; a null list adds
     * nothing.
     */
    private void addPersonData(ArrayList<KayMemberBean> pLists, ArrayList<ContractNewSearchBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ContractNewSearchBean search = list.get(i);
                KayMemberBean member = new KayMemberBean();
                member.setId(search.getUser_id());
                member.setNickname(search.getNickname());
                member.setMobile(search.getMobile());
                member.setOrg_title(search.getOrg_title());
                member.setHead_link(search.getHead_link());
                pLists.add(member);
            }
        }
    }

    /**
     * Left empty because pull-down is handled by ptrLayout's handler in initPtr.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // mPage moves ahead before the request; the failure paths step it back, so a failed page
        // is requested again rather than skipped.
        mPage++;
        if ("员工信息".equals(search_type) && ("mortgage".equals(act) || "warrant".equals(act))) {
            getPersonList();
        } else{
            getDataList();
        }
    }
}
