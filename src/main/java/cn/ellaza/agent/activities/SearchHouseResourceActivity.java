/*
 * Search screen that lets the user pick an estate, agent, owner or listing number and hands the
 * choice back to its caller through setResult. Typing in etSeracheorder is debounced through
 * mHandler into getDataList, which sends the mode chosen from the popup in type. Once an estate is
 * known, focusing the building, floor and house-number fields sets itemType to 11, 12 or 13, and
 * loads then go to getFlatsDataList, getFloorDataList or getHnoDataList, all of which fill
 * searchDatas. The pull-down and pull-up callbacks use the same routing with the shared page
 * counter, and every onError steps page back. Past keywords live in historyData, which is stored
 * under "househistory" with a trailing "-101" entry that clears the history.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HistorySeachAdapter;
import cn.ellaza.agent.adapters.ItemAgentSearchAdapter;
import cn.ellaza.agent.adapters.ItemCircleSearchAdapter;
import cn.ellaza.agent.adapters.ItemCustomerSearchAdapter;
import cn.ellaza.agent.adapters.ItemEstateSearchAdapter;
import cn.ellaza.agent.adapters.ItemHouseNoSearchAdapter;
import cn.ellaza.agent.adapters.ItemSearchAdapter;
import cn.ellaza.agent.beans.HsearchBean;
import cn.ellaza.agent.beans.ItemSeachHistoryBean;
import cn.ellaza.agent.beans.MapHouseListFilter;
import cn.ellaza.agent.beans.SearchAgentBean;
import cn.ellaza.agent.beans.SearchEstateBean;
import cn.ellaza.agent.beans.SearchFlatsBean;
import cn.ellaza.agent.beans.SearchFloorBean;
import cn.ellaza.agent.beans.SearchHnoBean;
import cn.ellaza.agent.beans.SearchShareBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;
import cn.ellaza.agent.views.loadmore.JLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 搜索房源资源
 */
public class SearchHouseResourceActivity extends BaseActivity implements
        View.OnClickListener,ItemEstateSearchAdapter.TitleLisener,OnRefreshListListener, AdapterView.OnItemClickListener {

    /**
     * Main keyword box. Its text feeds keyword through watcher, and gaining focus resets the
     * building, floor and house-number lookup back to a plain keyword search.
     */
    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    /**
     * The one result list for every mode. Its adapter is swapped on each first-page load, so an
     * item position is only meaningful for the adapter that matches the current type or itemType.
     */
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    /**
     * Shown in place of ptrListView whenever a load or setNoDataDefault leaves no rows.
     */
    @Bind(R.id.tvMask)
    TextView tvMask;
    /**
     * Pull-down container. The handler installed in initPtr starts every page-1 load that comes
     * from a pull or from autoRefresh.
     */
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_choose)
    TextView tvChoose;
    @Bind(R.id.tv_pop)
    TextView tvPop;
    @Bind(R.id.ll_chose)
    LinearLayout llChose;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    /**
     * Building input. Focusing it asks for the estate's buildings once flatsId is set, and its
     * trimmed text becomes estateTemple and is sent as floors_title.
     */
    @Bind(R.id.edt_estate)
    EditText edtEstate;
    /**
     * Floor input. Focusing it lists floors of the chosen building; its text becomes floorTemple
     * and is sent as floor_layer.
     */
    @Bind(R.id.edt_hfloor)
    EditText edtHfloor;
    /**
     * House-number input. Focusing it lists house numbers, either for the typed floor or across
     * the whole building.
     */
    @Bind(R.id.edt_housenum)
    EditText edtHousenum;
    @Bind(R.id.rl_chose)
    RelativeLayout rlChose;
    /**
     * Unit label beside edtEstate. It is visible only while the field has text.
     */
    @Bind(R.id.tv_estate_dw)
    TextView tvEstateDw;
    @Bind(R.id.tv_floor_dw)
    TextView tvFloorDw;
    @Bind(R.id.lv_history)
    ListView lvHistory;
    @Bind(R.id.ll_history_search)
    LinearLayout llHistorySearch;

    private SearchPopupWindow morePopupWindow;
    /**
     * Popup labels used when flowtag is 0. In onItemMore, positions 0 to 3 set type to "0", "1",
     * "4" and "6".
     */
    private static final String[] DATA_SHARE =
            {"楼盘", "经纪人", "业主", "房源编号"};
    /**
     * Popup labels used when flowtag is 1. The agent entry is absent, so positions 0 to 2 set type
     * to "0", "4" and "6".
     */
    private static final String[] DATA_SHARE1 =
            {"楼盘", "业主", "房源编号"};
    /**
     * Last text of the main box. It is sent as the "keyword" parameter and saved to history when a
     * search is confirmed.
     */
    private String keyword = "";
    /**
     * Search mode code sent as "type". It also picks the adapter and the parse branch: in
     * getDataList "0", "1", "2", "4" and "6" become typeIndex 0 to 4.
     */
    private String type = "0";
    /**
     * Taken from the intent extra "type". It is sent as list_type, and a value containing "9"
     * hides the building, floor and house-number rows.
     */
    private String choseTAG = "";
    /**
     * Chooses between DATA_SHARE and DATA_SHARE1 and how popup positions 1 and 2 map to modes.
     */
    private int flowtag = 0;
    private static final int MSG_SEARCH = 1;
    /**
     * When true, text changes in the main box neither schedule a keyword search nor reset the
     * list. It is set whenever an estate title is written into the box by code, and cleared when
     * the box gains focus.
     */
    private boolean searchTag = false;
    private int tradetype;
    /**
     * When true, pull-down only ends the indicators and pull-up loads nothing. It is set when a
     * building, floor or house-number field gains focus before its prerequisites exist, and
     * cleared by any keystroke in the main box.
     */
    private boolean villableTag = false;
    /**
     * Title of the chosen estate. It is written into the main box and prefixes the title returned
     * from the house-number step.
     */
    private String flatsTemple;
    /**
     * Id of the chosen estate, sent as houses_id. When it is empty, the building, floor and
     * house-number lookups stay disabled.
     */
    private String flatsId;
    /**
     * Page index shared by every request. Page 1 replaces the list and scrolls to the top; higher
     * pages append.
     */
    private int page;
    private List<SearchEstateBean> estateDatas;
    private List<SearchAgentBean> agentDatas;
    private List<SearchShareBean> circleDatas;
    /**
     * Rows for listing-number mode. They are handed to houseNoSearchAdapter with setData, not
     * through a list the adapter was built around.
     */
    private ArrayList<SearchAgentBean> houseNoDatas;
    /**
     * Rows for the building, floor and house-number lookups, shown through searchAdapter. All
     * three loaders convert their replies into HsearchBean entries here.
     */
    private List<HsearchBean> searchDatas;
    /**
     * agentSearchAdapter and customerSearchAdapter are both built on agentDatas, so agent mode and
     * owner mode share one backing list.
     */
    private ItemEstateSearchAdapter estateSearchAdapter;
    private ItemAgentSearchAdapter agentSearchAdapter;
    private ItemCustomerSearchAdapter customerSearchAdapter;
    private ItemCircleSearchAdapter circleSearchAdapter;
    private ItemHouseNoSearchAdapter houseNoSearchAdapter;
    private ItemSearchAdapter searchAdapter;
    /**
     * Building and floor text from the cascade. Both are sent in requests and concatenated into
     * the returned title.
     */
    private String estateTemple = "";
    private String floorTemple = "";
    /**
     * Sent as get_type by getFloorDataList: "1" lists floors, "2" lists house numbers.
     */
    private String get_type = "1";
    /**
     * Empty for a plain keyword search. "11", "12" and "13" mark the building, floor and
     * house-number lookups, and decide both the loader and how a tapped row is read.
     */
    private String itemType = "";
    //房源过来的筛选条件
    private HashMap<String, String> filterData;
    private String house_cate_type = "35";

    /**
     * Value of the intent extra "act". "shop_up" and "shop_down" switch the endpoint and add
     * unstatus_type.
     */
    private String actStr = "home";
    private static final int REQUEST_SEARCHBUILDING = 2;
    /**
     * Prefill values from the intent. setNext writes them into the main box and the building
     * field.
     */
    private String searchTitle;
    private String bansTitle;
    private String floorTitle;
    private HistorySeachAdapter historyAdapter;
    /**
     * Stored keywords, newest first, followed by the "-101" clear entry. The list backs
     * historyAdapter directly, so changes need notifyDataSetChanged.
     */
    private ArrayList<String> historyData;

    /**
     * A tapped keyword is written into the main box. That fires watcher, which schedules the
     * debounced search, and the caret is moved to the end of the text.
     */
    private AdapterView.OnItemClickListener historyOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!"-101".equals(historyData.get(position))) {
                etSeracheorder.setText(historyData.get(position));
                Editable edt = etSeracheorder.getText();
                Selection.setSelection(edt, edt.length());
            } else {
                //"-101"为清空历史记录项
                historyData.clear();
                // The clear entry is added back so the history list keeps its clear row after
                // being emptied.
                historyData.add("-101");
                historyAdapter.notifyDataSetChanged();
                // The emptied history is stored at once, so it stays cleared across later
                // launches.
                PerferencesHelper.putObject("househistory", new ItemSeachHistoryBean(historyData));
                // After clearing there is no history to show, so the result pane returns and page
                // 1 of the current mode is loaded.
                ptrLayout.setVisibility(View.VISIBLE);
                llHistorySearch.setVisibility(View.GONE);
                page = 1;
                getDataList(true);
            }
        }
    };

    /**
     * Only a String tag equal to "refresh" reacts. It reruns initData, which shows the loading
     * dialog and starts a pull-down refresh.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag  instanceof String) {
            if (tag.equals("refresh")){
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView and before initView, because initView
        // uses every bound field straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchhouseresoure);
        ButterKnife.bind(this);
        initView();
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
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * Reads the intent extras, wires the listeners, creates one adapter per mode, fills in any
     * preset estate, building or floor, and loads the stored history. The extras are read before
     * setNext runs, since setNext uses the titles.
     */
    private void initView() {
        tvSearchCancel.setOnClickListener(this);
        etSeracheorder.addTextChangedListener(watcher);
        tvSearch.setOnClickListener(this);
        actStr = getIntent().getStringExtra("act");
        choseTAG = getIntent().getStringExtra("type");
        tradetype = getIntent()
                .getIntExtra("tradetype", 1);
        house_cate_type = getIntent().getStringExtra("housetype");
        flatsId = getIntent().getStringExtra("search_id");
        searchTitle = getIntent().getStringExtra("search_title");
        bansTitle = getIntent().getStringExtra("houses_floors_title");
        floorTitle = getIntent().getStringExtra("house_floor_search");
        // Only a MapHouseListFilter is accepted. Anything else leaves filterData null, and
        // getRequestParams then adds no filter keys.
        Serializable obj = getIntent().getSerializableExtra("filter");
        if (obj instanceof MapHouseListFilter) {
            filterData = ((MapHouseListFilter) obj).getMap();
        }
        initPullRefresh();
        initPtr();
        // Each mode gets its own list and adapter. Switching modes swaps the adapter rather than
        // reloading a shared one.
        estateDatas = new ArrayList<>();
        estateSearchAdapter = new ItemEstateSearchAdapter(mContext, estateDatas, choseTAG);
        agentDatas = new ArrayList();
        agentSearchAdapter = new ItemAgentSearchAdapter(mContext, agentDatas, "1");
        customerSearchAdapter = new ItemCustomerSearchAdapter(mContext, agentDatas, "2");
        circleDatas = new ArrayList();
        circleSearchAdapter = new ItemCircleSearchAdapter(mContext, circleDatas);
        houseNoDatas = new ArrayList();
        houseNoSearchAdapter = new ItemHouseNoSearchAdapter(mContext, houseNoDatas);
        searchDatas = new ArrayList<>();
        searchAdapter = new ItemSearchAdapter(mContext, searchDatas, "");
        // The estate adapter is attached first because type starts as "0". setTitleLisener routes
        // its title taps to setTitle.
        ptrListView.setAdapter(estateSearchAdapter);
        estateSearchAdapter.setTitleLisener(this);
        tvChoose.setOnClickListener(this);
        ptrListView.setOnItemClickListener(this);
        tvEstateDw.setVisibility(View.GONE);
        // Shows the unit label while the building field has text. The right padding grows from 5
        // dp to 20 dp so the typed text does not run under the label.
        edtEstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caches the new text so afterTextChanged can decide on the label. Any typing here
                // also changes the building value that later requests send.
                estateTemple = charSequence + "";
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ((estateTemple != null) && (estateTemple.length() > 0)) {
                    tvEstateDw.setVisibility(View.VISIBLE);
                    edtEstate.setPadding(DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 20)
                            , DisplayUtil.dip2px(mContext, 5));
                } else {
                    tvEstateDw.setVisibility(View.GONE);
                    edtEstate.setPadding(DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5));
                }
            }
        });
        tvFloorDw.setVisibility(View.GONE);
        edtHfloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                floorTemple = charSequence + "";
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ((floorTemple != null) && (floorTemple.length() > 0)) {
                    tvFloorDw.setVisibility(View.VISIBLE);
                    edtHfloor.setPadding(DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 20)
                            , DisplayUtil.dip2px(mContext, 5));
                } else {
                    tvFloorDw.setVisibility(View.GONE);
                    edtHfloor.setPadding(DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5)
                            , DisplayUtil.dip2px(mContext, 5));
                }
            }
        });
        // Focusing the main box leaves the cascade. The estate, building and floor values and
        // itemType are wiped, so later loads and taps use keyword mode again.
        etSeracheorder.setOnSubFocusChangeLisener(new ClearEditText.OnSubFocusChangeLisener() {
            @Override
            public void OnSubFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchTag = false;
                    itemType = "";
                    flatsId="";
                    flatsTemple="";
                    estateTemple = "";
                    floorTemple = "";
                    // With no keyword, the history is shown if any exists, otherwise an empty
                    // result list; with a keyword, page 1 of the keyword search reloads at once.
                    if (TextUtils.isEmpty(keyword)) {
                        setHistoryGone(false);
                        setNoDataDefault();
                    } else {
                        setHistoryGone(true);
                        page = 1;
                        getDataList(true);
                    }
                }
            }
        });
        // With an estate chosen, focusing the building field sets itemType to "11" and loads the
        // estate's buildings from page 1.
        edtEstate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //如果是获取楼盘的内容
                    if (!TextUtils.isEmpty(flatsId)) {
                        //标记
                        itemType = "11";
                        //获取数据
                        villableTag = false;
                        page = 1;
                        getFlatsDataList();
                    } else {
                        // Without an estate, the list and the mask are both hidden and villableTag
                        // blocks pull-down and pull-up loads.
                        villableTag = true;
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.GONE);
                    }
                }
            }
        });
        edtHfloor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The building text is read again here because it is sent as floors_title.
                    // Both flatsId and a building are needed before floors can be listed.
                    estateTemple = edtEstate.getEditableText().toString().trim();
                    //如果是获取楼层的内容
                    if ((!TextUtils.isEmpty(flatsId)) && (!TextUtils.isEmpty(estateTemple))) {
                        //标记
                        get_type = "1";
                        itemType = "12";
                        villableTag = false;
                        Log.e("---", "--》获取楼层数据");
                        //获取数据
                        page = 1;
                        getFloorDataList();
                    } else {
                        villableTag = true;
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Focusing the house-number field needs the same estate and building. With a floor,
        // getHnoDataList lists that floor's numbers; without one, getFloorDataList is called with
        // get_type "2" to list numbers for the whole building.
        edtHousenum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    estateTemple = edtEstate.getEditableText().toString().trim();
                    //如果是获取房号的内容
                    if ((!TextUtils.isEmpty(flatsId)) && (!TextUtils.isEmpty(estateTemple))) {
                        //标记
                        get_type = "2";
                        itemType = "13";
                        page = 1;
                        villableTag = false;
                        floorTemple = edtHfloor.getEditableText().toString().trim();
                        Log.e("---", "--》获取房号数据");
                        if (!TextUtils.isEmpty(floorTemple)) {
                            //获取数据
                            getHnoDataList();
                        } else {
                            //获取数据
                            getFloorDataList();
                        }
                    } else {
                        villableTag = true;
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.GONE);
                    }
                }
            }
        });
        // A choseTAG containing "9" hides both building rows. setNext is then skipped, along with
        // the scroll listeners it installs.
        if (!TextUtils.isEmpty(choseTAG) && choseTAG.contains("9")) {
            llChose.setVisibility(View.GONE);
            rlChose.setVisibility(View.GONE);
        } else {
            llChose.setVisibility(View.VISIBLE);
            rlChose.setVisibility(View.VISIBLE);
            // A preset floor means estate and building are preset too: setNext(false) fills them
            // in and focus goes straight to the house-number field.
            if (!TextUtils.isEmpty(floorTitle)) {
                edtHfloor.setText(floorTitle);
                edtHfloor.setSelection(floorTitle.length());
                setNext(false);
                //设置焦点
                edtWsoft(edtHousenum);
            } else {
                setNext(true);
            }
        }
        // Loads the stored history. A missing object or a null list starts an empty one.
        ItemSeachHistoryBean data = PerferencesHelper.getObject("househistory", ItemSeachHistoryBean.class);
        if ((data != null) && (data.getHistoryData() != null)) {
            historyData = data.getHistoryData();
        } else {
            historyData = new ArrayList<>();
        }
        // Only adds the clear entry when it is absent, so a stored list never gets a second one.
        if (!historyData.contains("-101")) {
            historyData.add("-101");
        }
        historyAdapter = new HistorySeachAdapter(mContext, historyData);
        lvHistory.setAdapter(historyAdapter);
        lvHistory.setOnItemClickListener(historyOnItemClick);
    }

    /**
     * true always shows the result pane. false shows the history only when it holds more than the
     * clear entry; for example, a list of size 1 (just "-101") still shows the result pane.
     */
    private void setHistoryGone(boolean tag) {
        if (tag) {
            ptrLayout.setVisibility(View.VISIBLE);
            llHistorySearch.setVisibility(View.GONE);
        } else {
            if (historyData.size() == 1) {
                ptrLayout.setVisibility(View.VISIBLE);
                llHistorySearch.setVisibility(View.GONE);
            } else {
                ptrLayout.setVisibility(View.GONE);
                llHistorySearch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置默认选项
     *
     * @param isFacuse true 可以获取焦点 false 默认选中楼盘和楼盘楼层
     */
    private void setNext(boolean isFacuse) {
        // false fills in estate and building without moving focus, because the caller has already
        // placed it. true fills in what is present and moves focus to the next empty step: with a
        // building, focus goes to the floor field; with only an estate, to the building field.
        if (!isFacuse) {
            // searchTag is set before any setText so the text written into the main box does not
            // schedule a keyword search.
            searchTag = true;
            if (!TextUtils.isEmpty(bansTitle)) {
                edtEstate.setText(bansTitle);
                edtEstate.setSelection(bansTitle.length());
            }
            if (!TextUtils.isEmpty(searchTitle)) {
                flatsTemple = searchTitle;
                etSeracheorder.setText(searchTitle);
                etSeracheorder.setSelection(searchTitle.length());
            }
        } else {
            if (!TextUtils.isEmpty(bansTitle)) {
                searchTag = true;
                edtEstate.setText(bansTitle);
                edtEstate.setSelection(bansTitle.length());
                if (!TextUtils.isEmpty(searchTitle)) {
                    flatsTemple = searchTitle;
                    etSeracheorder.setText(searchTitle);
                    etSeracheorder.setSelection(searchTitle.length());
                }
                edtWsoft(edtHfloor);
            } else {
                // With no preset building, searchTag only becomes true if an estate title is
                // written below; otherwise typing searches normally.
                searchTag = false;
                if (!TextUtils.isEmpty(searchTitle)) {
                    searchTag = true;
                    flatsTemple = searchTitle;
                    etSeracheorder.setText(searchTitle);
                    etSeracheorder.setSelection(searchTitle.length());
                    edtWsoft(edtEstate);
                }
            }
        }
        // Touch-scrolling the history list hides the keyboard. Because this is set up here, it
        // only exists when initView reached setNext.
        lvHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        AndroidUtils.hideKeyboard(etSeracheorder);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The result list does the same through its own scroll callback.
        ptrListView.setOnSubScrollListener(new JLoadMoreListView.OnSubScrollListener() {
            @Override
            public void onSubScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        AndroidUtils.hideKeyboard(etSeracheorder);
                }
            }

            @Override
            public void onSubScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Shared watcher on the main box. Each change records keyword and re-arms the debounced
     * search.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            keyword = s.toString();
            // Typing lifts any block left by a cascade field, and the pending search is cancelled
            // so only the newest text is searched.
            villableTag = false;
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }
            // Empty text in estate mode shows the history when it holds a keyword. Other modes
            // always show the result pane, emptied unless searchTag is set.
            if (TextUtils.isEmpty(keyword)) {
                if ("0".equals(type)) {
                    if (historyData.size() == 1) {
                        ptrLayout.setVisibility(View.VISIBLE);
                        llHistorySearch.setVisibility(View.GONE);
                        if (!searchTag) {
                            setNoDataDefault();
                        }
                    } else {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        ptrLayout.setVisibility(View.GONE);

                    }
                } else {
                    ptrLayout.setVisibility(View.VISIBLE);
                    llHistorySearch.setVisibility(View.GONE);
                    if (!searchTag) {
                        setNoDataDefault();
                    }
                }
            } else {
                // Non-empty text schedules MSG_SEARCH 1500 ms later. For example, typing "a" and
                // then "ab" 800 ms later removes the first message, and the search runs 1500 ms
                // after "ab".
                ptrLayout.setVisibility(View.VISIBLE);
                llHistorySearch.setVisibility(View.GONE);
                if (!searchTag) {
                    mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 1500);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Called from the estate adapter's title callback. It stores the estate and moves to the
     * building step.
     */
    @Override
    public void setTitle(String title, String id) {
        flatsTemple = title;
        flatsId = id;
        //设置焦点
        //优先搜索楼盘
        searchTag = true;
        if (!TextUtils.isEmpty(flatsTemple)) {
            etSeracheorder.setText(flatsTemple);
            etSeracheorder.setSelection(flatsTemple.length());
            // Focusing the building field runs its focus listener, which now finds flatsId set and
            // loads the buildings.
            edtWsoft(edtEstate);
        }
    }

    /**
     * @param edtText 设置获取输入焦点
     */
    private void edtWsoft(EditText edtText) {
        // Focus is requested both before and after making the field focusable in touch mode. The
        // window is then set so the keyboard stays visible.
        edtText.requestFocus();
        edtText.setFocusable(true);
        edtText.setFocusableInTouchMode(true);
        edtText.requestFocus();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 第一次加载预加载数据
     */
    private void initFirstData() {
        // autoRefresh runs 100 ms later through the layout's queue and ends up in the handler set
        // by initPtr, which loads page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * Only MSG_SEARCH is ever posted, so every message restarts the keyword search from page 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            page = 1;
            getDataList(true);
        }
    };

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down is allowed only when the inner list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from page 1 and uses the same itemType routing as
                // the focus listeners.
                page = 1;
                if (!villableTag) {
                    if (!TextUtils.isEmpty(itemType)) {
                        if ("11".equals(itemType)) {
                            //获取数据
                            getFlatsDataList();
                        } else if ("12".equals(itemType)) {
                            //获取数据
                            getFloorDataList();
                        } else if ("13".equals(itemType)) {
                            // For the house-number step, an empty floor falls back to listing
                            // numbers across the building with the current get_type.
                            if (!TextUtils.isEmpty(floorTemple)) {
                                //获取数据
                                getHnoDataList();
                            } else {
                                //获取数据
                                getFloorDataList();
                            }
                        }
                    } else {
                        getDataList(false);
                    }
                } else {
                    // While blocked, both indicators are stopped at once, since no request will
                    // finish them.
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // tv_search returns the typed values, tv_search_cancel returns with no data, and tv_choose
        // opens the mode popup.
        switch (v.getId()) {
            case R.id.tv_search:
                //楼盘 楼盘楼层 房号
                String floors_title = edtEstate.getEditableText().toString().trim();
                String floor_search = edtHfloor.getEditableText().toString().trim();
                String house_no = edtHousenum.getEditableText().toString().trim();
                String bans;
                // Non-empty building and floor values get the 栋 and 层 unit suffixes for the title
                // only; the separate extras keep the bare values.
                if (TextUtils.isEmpty(floors_title)) {
                    floors_title = "";
                    bans = floors_title;
                } else {
                    bans = floors_title + "栋";
                }
                String floor;
                if (TextUtils.isEmpty(floor_search)) {
                    floor_search = "";
                    floor = floor_search;
                } else {
                    floor = floor_search + "层";
                }
                if (TextUtils.isEmpty(house_no)) {
                    house_no = "";
                }
                // Nothing typed anywhere shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(floors_title) && TextUtils.isEmpty(floor_search) &&
                        TextUtils.isEmpty(house_no) && TextUtils.isEmpty(keyword)) {
                    CommonUtils.showToast(mContext, "请输入搜索关键字", Toast.LENGTH_SHORT);
                    return;
                }
                // Only the main keyword goes to history. The stored list is saved before the
                // result is returned.
                if (!TextUtils.isEmpty(keyword)) {
                    addToHitoryList(keyword);
                    PerferencesHelper.putObject("househistory", new ItemSeachHistoryBean(historyData));
                }
                Intent intent = new Intent();
                intent.putExtra("search_id", flatsId);
                intent.putExtra("houses_title", keyword);
                intent.putExtra("houses_floors_title", floors_title);
                intent.putExtra("house_floor_search", floor_search);
                intent.putExtra("house_no", house_no);
                // For example, keyword "A", building "3", floor "12" and house "1201" give the
                // title "A3栋12层1201".
                intent.putExtra("title", keyword + bans + floor + house_no);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_search_cancel:
                // Cancel still reports RESULT_OK but with no intent, so the caller gets no extras.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_choose:
                // flowtag 0 uses the four-entry labels and 1 the three-entry labels; any other
                // value opens nothing.
                if (flowtag == 0) {
                    showMorePopupWindow(false);
                } else if (flowtag == 1) {
                    showMorePopupWindow(true);
                }
                break;
        }
    }

    /**
     * 显示popTab选项
     */
    private void showMorePopupWindow(boolean tag) {
        // The popup is built only once. The label set chosen on the first call is kept even if a
        // later call passes another tag.
        if (morePopupWindow == null) {
            if (tag) {
                morePopupWindow = new SearchPopupWindow(mContext,
                        DisplayUtil.dip2px(mContext, 75), DATA_SHARE1, onItemMore);
            } else {
                morePopupWindow = new SearchPopupWindow(mContext,
                        DisplayUtil.dip2px(mContext, 75), DATA_SHARE, onItemMore);
            }
        }
        morePopupWindow.showAsDropDown(tvPop);
    }

    /**
     * Each pick sets the label, hint and type, and resets itemType to leave the cascade. Only the
     * estate mode keeps the building rows and may show the history.
     */
    AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            morePopupWindow.dismiss();
            // Existing text is cleared so the new mode starts empty. Clearing fires watcher, which
            // resets the list itself; when the box is already empty, setNoDataDefault is called
            // directly instead.
            String textChange = etSeracheorder.getEditableText().toString().trim();
            switch (position) {
                case 0:
                    rlChose.setVisibility(View.VISIBLE);
                    tvChoose.setText("楼盘");
                    etSeracheorder.setHint("请输入楼盘名字");
                    type = "0";
                    itemType = "";
                    setHistoryGone(false);
                    if (!TextUtils.isEmpty(textChange)) {
                        etSeracheorder.setText("");
                    } else {
                        setNoDataDefault();
                    }
                    break;
                case 1:
                    // Position 1 depends on flowtag: the agent mode with DATA_SHARE, the owner
                    // mode with DATA_SHARE1.
                    if (flowtag == 0) {
                        rlChose.setVisibility(View.GONE);
                        tvChoose.setText(DATA_SHARE[1]);
                        etSeracheorder.setHint("请输入名字、电话或会员号");
                        type = "1";
                        itemType = "";
                        setHistoryGone(true);
                        if (!TextUtils.isEmpty(textChange)) {
                            etSeracheorder.setText("");
                        } else {
                            setNoDataDefault();
                        }
                    } else if (flowtag == 1) {
                        rlChose.setVisibility(View.GONE);
                        tvChoose.setText(DATA_SHARE1[1]);
                        etSeracheorder.setHint("请输入业主电话");
                        type = "4";
                        itemType = "";
                        setHistoryGone(true);
                        if (!TextUtils.isEmpty(textChange)) {
                            etSeracheorder.setText("");
                        } else {
                            setNoDataDefault();
                        }
                    }
                    break;
                case 2:
                    // Position 2 is the owner mode with DATA_SHARE and the listing-number mode
                    // with DATA_SHARE1.
                    if (flowtag == 0) {
                        rlChose.setVisibility(View.GONE);
                        tvChoose.setText(DATA_SHARE[2]);
                        etSeracheorder.setHint("请输入业主电话");
                        type = "4";
                        itemType = "";
                        setHistoryGone(true);
                        if (!TextUtils.isEmpty(textChange)) {
                            etSeracheorder.setText("");
                        } else {
                            setNoDataDefault();
                        }
                    } else {
                        rlChose.setVisibility(View.GONE);
                        tvChoose.setText(DATA_SHARE1[2]);
                        etSeracheorder.setHint("请输入房源编号");
                        type = "6";
                        itemType = "";
                        setHistoryGone(true);
                        if (!TextUtils.isEmpty(textChange)) {
                            etSeracheorder.setText("");
                        } else {
                            setNoDataDefault();
                        }
                    }
                    break;
                case 3:
                    rlChose.setVisibility(View.GONE);
                    tvChoose.setText(DATA_SHARE[3]);
                    etSeracheorder.setHint("请输入房源编号");
                    type = "6";
                    itemType = "";
                    setHistoryGone(true);
                    if (!TextUtils.isEmpty(textChange)) {
                        etSeracheorder.setText("");
                    } else {
                        setNoDataDefault();
                    }
                    break;
            }
        }
    };

    /**
     * 设置数据都为空时的默认数据显示
     */
    private void setNoDataDefault() {
        switch (type) {
            case "0":
                List<SearchEstateBean> esdas = new ArrayList<>();
                if (estateDatas.size() > 0) {
                    estateDatas.clear();
                }
                if (esdas != null && !esdas.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    estateDatas.addAll(esdas);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                ptrListView.setAdapter(estateSearchAdapter);
                estateSearchAdapter.notifyDataSetChanged();
                break;
            case "1":
                List<SearchAgentBean> agentdas = new ArrayList<>();
                if (agentDatas.size() > 0) {
                    agentDatas.clear();
                }
                if (agentdas != null && !agentdas.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    agentDatas.addAll(agentdas);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                ptrListView.setAdapter(agentSearchAdapter);
                agentSearchAdapter.setType("1");
                agentSearchAdapter.notifyDataSetChanged();
                break;
            case "2":
                List<SearchShareBean> sharedas = new ArrayList<>();
                if (circleDatas.size() > 0) {
                    circleDatas.clear();
                }
                if (sharedas != null && !sharedas.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    circleDatas.addAll(sharedas);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                ptrListView.setAdapter(circleSearchAdapter);
                circleSearchAdapter.notifyDataSetChanged();
                break;
            case "4":
                List<SearchAgentBean> persondas = new ArrayList<>();
                if (agentDatas.size() > 0) {
                    agentDatas.clear();
                }
                if (persondas != null && !persondas.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    agentDatas.addAll(persondas);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                ptrListView.setAdapter(customerSearchAdapter);
                customerSearchAdapter.setType("2");
                customerSearchAdapter.notifyDataSetChanged();
                break;
            case "6":
                List<SearchAgentBean> HnoDatas = new ArrayList<>();
                if (houseNoDatas.size() > 0) {
                    houseNoDatas.clear();
                }
                if (HnoDatas != null && !HnoDatas.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    houseNoDatas.addAll(HnoDatas);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                ptrListView.setAdapter(houseNoSearchAdapter);
                // Listing-number mode hands its list over with setData instead of
                // notifyDataSetChanged.
                houseNoSearchAdapter.setData(houseNoDatas);
                break;
        }
    }

    /**
     * 获取 楼盘、经纪人、圈子、业主、房源编号 数据
     */
    private void getDataList(boolean show) {
        Map<String, String> params = getRequestParams();
        String apiName = "houses/search_list_new";
        // Shop lists use their own endpoint with the same parameters, plus unstatus_type from
        // getRequestParams.
        if ("shop_up".equals(actStr) || "shop_down".equals(actStr)) {
            apiName = "Store/store_lists_search";
        }
        doGetReqest(apiName, params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // Only the first page ends the pull-down indicators. A later page has its pull-up
                // indicator left as it was.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    // Maps the type string to an index. An unknown type leaves -1, so none of the
                    // cases below runs and the list stays as it was.
                    int typeIndex = -1;
                    switch (type) {
                        case "0":
                            typeIndex = 0;
                            break;
                        case "1":
                            typeIndex = 1;
                            break;
                        case "2":
                            typeIndex = 2;
                            break;
                        case "4":
                            typeIndex = 3;
                            break;
                        case "6":
                            typeIndex = 4;
                            break;
                    }
                    switch (typeIndex) {
                        case 0:
                            // The reply is parsed as a JSON array of beans. Null or empty results
                            // clear the list and show the mask.
                            List<SearchEstateBean> esdas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchEstateBean>>() {
                            }.getType());
                            if (estateDatas.size() > 0) {
                                estateDatas.clear();
                            }
                            if (esdas != null && !esdas.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                estateDatas.addAll(esdas);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            ptrListView.setAdapter(estateSearchAdapter);
                            estateSearchAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            List<SearchAgentBean> agentdas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchAgentBean>>() {
                            }.getType());
                            if (agentDatas.size() > 0) {
                                agentDatas.clear();
                            }
                            if (agentdas != null && !agentdas.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                agentDatas.addAll(agentdas);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            ptrListView.setAdapter(agentSearchAdapter);
                            agentSearchAdapter.setType("1");
                            agentSearchAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            List<SearchShareBean> sharedas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchShareBean>>() {
                            }.getType());
                            if (circleDatas.size() > 0) {
                                circleDatas.clear();
                            }
                            if (sharedas != null && !sharedas.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                circleDatas.addAll(sharedas);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            ptrListView.setAdapter(circleSearchAdapter);
                            circleSearchAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            List<SearchAgentBean> persondas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchAgentBean>>() {
                            }.getType());
                            if (agentDatas.size() > 0) {
                                agentDatas.clear();
                            }
                            if (persondas != null && !persondas.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                agentDatas.addAll(persondas);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            ptrListView.setAdapter(customerSearchAdapter);
                            customerSearchAdapter.setType("2");
                            customerSearchAdapter.notifyDataSetChanged();
                            break;
                        case 4:
                            List<SearchAgentBean> HnoDatas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchAgentBean>>() {
                            }.getType());
                            if (houseNoDatas.size() > 0) {
                                houseNoDatas.clear();
                            }
                            if (HnoDatas != null && !HnoDatas.isEmpty()) {
                                ptrListView.setVisibility(View.VISIBLE);
                                tvMask.setVisibility(View.GONE);
                                houseNoDatas.addAll(HnoDatas);
                            } else {
                                ptrListView.setVisibility(View.GONE);
                                tvMask.setVisibility(View.VISIBLE);
                            }
                            ptrListView.setAdapter(houseNoSearchAdapter);
                            houseNoSearchAdapter.setData(houseNoDatas);
                            break;
                    }
                    // After a replacement the list scrolls back to its first row.
                    ptrListView.getRefreshableView().setSelection(0);
                } else {
                    // An empty reply on a later page changes nothing, including the load-more
                    // state.
                    if (!TextUtils.isEmpty(result)) {
                        int typeIndex = -1;
                        switch (type) {
                            case "0":
                                typeIndex = 0;
                                break;
                            case "1":
                                typeIndex = 1;
                                break;
                            case "2":
                                typeIndex = 2;
                                break;
                            case "4":
                                typeIndex = 3;
                                break;
                            case "6":
                                typeIndex = 4;
                                break;
                        }
                        switch (typeIndex) {
                            case 0:
                                List<SearchEstateBean> esdas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchEstateBean>>() {
                                }.getType());
                                if (esdas != null) {
                                    estateDatas.addAll(esdas);
                                    estateSearchAdapter.notifyDataSetChanged();
                                }
                                // A full page keeps load-more enabled and a short one ends it. For
                                // example, with mPageSize 20, 20 rows allow another page while 7
                                // rows mark the list complete.
                                if ((esdas != null) && (esdas.size() >= mPageSize)) {
                                    ptrListView.setLoadCompleted(false);
                                } else {
                                    ptrListView.setLoadCompleted(true);
                                }
                                break;
                            case 1:
                                List<SearchAgentBean> agentdas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchAgentBean>>() {
                                }.getType());
                                if (agentdas != null) {
                                    agentDatas.addAll(agentdas);
                                    // The type is set again before each refresh because both agent
                                    // and owner adapters draw from agentDatas.
                                    agentSearchAdapter.setType("1");
                                    agentSearchAdapter.notifyDataSetChanged();
                                }
                                if ((agentdas != null) && (agentdas.size() >= mPageSize)) {
                                    ptrListView.setLoadCompleted(false);
                                } else {
                                    ptrListView.setLoadCompleted(true);
                                }
                                break;
                            case 2:
                                List<SearchShareBean> sharedas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchShareBean>>() {
                                }.getType());
                                if (sharedas != null) {
                                    circleDatas.addAll(sharedas);
                                    circleSearchAdapter.notifyDataSetChanged();
                                }
                                if ((sharedas != null) && (sharedas.size() >= mPageSize)) {
                                    ptrListView.setLoadCompleted(false);
                                } else {
                                    ptrListView.setLoadCompleted(true);
                                }
                                break;
                            case 3:
                                List<SearchAgentBean> persondas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchAgentBean>>() {
                                }.getType());
                                if (persondas != null) {
                                    agentDatas.addAll(persondas);
                                    customerSearchAdapter.setType("2");
                                    customerSearchAdapter.notifyDataSetChanged();
                                }
                                if ((persondas != null) && (persondas.size() >= mPageSize)) {
                                    ptrListView.setLoadCompleted(false);
                                } else {
                                    ptrListView.setLoadCompleted(true);
                                }
                                break;
                            case 4:
                                List<SearchAgentBean> HnoDatas = new Gson().fromJson(result, new TypeToken<ArrayList<SearchAgentBean>>() {
                                }.getType());
                                if (HnoDatas != null) {
                                    houseNoDatas.addAll(HnoDatas);
                                    // Appended house numbers are handed over with setData; the
                                    // adapter set on the first page stays, keeping the scroll.
                                    houseNoSearchAdapter.setData(houseNoDatas);
                                }
                                if ((HnoDatas != null) && (HnoDatas.size() >= mPageSize)) {
                                    ptrListView.setLoadCompleted(false);
                                } else {
                                    ptrListView.setLoadCompleted(true);
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The indicators stop and a failed later page is stepped back so it loads again;
                // the list keeps its previous contents.
                if (page > 1) {
                    page--;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * Builds the query for getDataList from the current state. A null or empty keyword is sent as
     * an empty string.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        params.put("keyword", keyword);
        params.put("trade_type", tradetype + "");
        if (!TextUtils.isEmpty(choseTAG)) {
            // list_type is sent only when the intent supplied one.
            params.put("list_type", choseTAG + "");
        }
        params.put("type", type + "");
        params.put("house_cate_type", house_cate_type);
        // pageIndex follows page, so the caller must set page before calling getDataList.
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");
        if ("shop_up".equals(actStr)) {
            params.put("unstatus_type", "1");
        } else if ("shop_down".equals(actStr)) {
            params.put("unstatus_type", "2");
        }
        // Non-empty filter values are copied after the base keys, so a filter key such as "type"
        // would replace the value set above.
        if ((filterData != null) && (!filterData.isEmpty())) {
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

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        if (!villableTag) {
            if (!TextUtils.isEmpty(itemType)) {
                page++;
                if ("11".equals(itemType)) {
                    //获取数据
                    getFlatsDataList();
                } else if ("12".equals(itemType)) {
                    //获取数据
                    getFloorDataList();
                } else if ("13".equals(itemType)) {
                    if (!TextUtils.isEmpty(floorTemple)) {
                        //获取数据
                        getHnoDataList();
                    } else {
                        //获取数据
                        getFloorDataList();
                    }
                }
            } else {
                page++;
                getDataList(true);
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In the cascade, rows come from searchAdapter. A building pick moves focus to the floor
        // field, a floor pick to the house-number field, and a house-number pick ends the screen.
        if (!TextUtils.isEmpty(itemType)) {
            HsearchBean myBean = searchAdapter.getItem(position);
            if (myBean != null) {
                switch (itemType) {
                    case "11":
                        estateTemple = myBean.getTitle();
                        edtEstate.setText(estateTemple);
                        edtEstate.setSelection(estateTemple.length());
                        edtWsoft(edtHfloor);
                        break;
                    case "12":
                        floorTemple = myBean.getTitle();
                        edtHfloor.setText(floorTemple);
                        edtHfloor.setSelection(floorTemple.length());
                        edtWsoft(edtHousenum);
                        break;
                    case "13":
                        String house_no = myBean.getTitle();
                        // The estate title, not the house number, is what gets added to history.
                        if (!TextUtils.isEmpty(flatsTemple)) {
                            addToHitoryList(flatsTemple);
                            PerferencesHelper.putObject("househistory", new ItemSeachHistoryBean(historyData));
                        }
                        Intent intent = new Intent();
                        intent.putExtra("search_id", flatsId);
                        intent.putExtra("houses_title", flatsTemple);
                        intent.putExtra("houses_floors_title", estateTemple);
                        if (!TextUtils.isEmpty(floorTemple)) {
                            intent.putExtra("house_floor_search", floorTemple);
                        }
                        intent.putExtra("house_no", house_no);
                        // 栋 is always appended after the building, while 层 only follows a
                        // non-empty floor; for example, "A", "3", "" and "1201" give "A3栋1201".
                        intent.putExtra("title", flatsTemple + estateTemple + "栋" + (TextUtils.isEmpty(floorTemple) ? "" : floorTemple + "层") + house_no);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        } else {
            // Outside the cascade, the row is read through the adapter for type, and each mode
            // returns its own extras.
            switch (type) {
                case "0":
                    // An estate pick is saved to history and returned under both houses_id and
                    // search_id.
                    SearchEstateBean estateBean = estateSearchAdapter.getItem(position);
                    if (estateBean != null) {
                        addToHitoryList(estateBean.getTitle());
                        PerferencesHelper.putObject("househistory", new ItemSeachHistoryBean(historyData));
                        Intent intent = new Intent();
                        intent.putExtra("houses_id", estateBean.getId());
                        intent.putExtra("search_id", estateBean.getId());
                        intent.putExtra("title", estateBean.getTitle());
                        intent.putExtra("houses_title", estateBean.getTitle());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case "1":
                    SearchAgentBean agentBean = agentSearchAdapter.getItem(position);
                    if (agentBean != null) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("agent_id", agentBean.getId());
                        intent1.putExtra("title", agentBean.getNickname());
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                    break;
                case "2":
                    SearchShareBean shareBean = circleSearchAdapter.getItem(position);
                    if (shareBean != null) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("share_group_id", shareBean.getId());
                        intent2.putExtra("title", shareBean.getGroup_name());
                        setResult(RESULT_OK, intent2);
                        finish();
                    }
                    break;
                case "4":
                    // Owner and listing-number picks first check that their list holds rows before
                    // reading the adapter.
                    if (agentDatas.size() > 0) {
                        SearchAgentBean personBean = customerSearchAdapter.getItem(position);
                        if (personBean != null) {
                            Intent intent4 = new Intent();
                            intent4.putExtra("name", personBean.getOwner_name());
                            intent4.putExtra("tel", personBean.getOwner_tel());
                            intent4.putExtra("title", personBean.getOwner_tel());
                            setResult(RESULT_OK, intent4);
                            finish();
                        }
                    }
                    break;
                case "6":
                    if (houseNoDatas.size() > 0) {
                        SearchAgentBean  personBean= houseNoSearchAdapter.getItem(position);
                        if (personBean != null) {
                            Intent intent6 = new Intent();
                            intent6.putExtra("house_codes", personBean.getHouse_codes());
                            intent6.putExtra("title", personBean.getHouse_codes());
                            setResult(RESULT_OK, intent6);
                            finish();
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Moves a keyword to the front of the history. The list holds at most 21 entries: 20 keywords
     * plus the clear row.
     */
    private void addToHitoryList(String seachKeyword) {
        if (!TextUtils.isEmpty(seachKeyword)) {
            // At 21 entries the entry just before the clear row is dropped. For example, index 19
            // is removed while "-101" stays at index 20.
            if (historyData.size() == 21) {
                historyData.remove(historyData.size() - 2);
            }
            // A repeat is removed first, so each keyword appears once, at the front.
            if (historyData.contains(seachKeyword)) {
                historyData.remove(seachKeyword);
            }
            historyData.add(0, seachKeyword);
            historyAdapter.notifyDataSetChanged();
        } else {
            // An empty keyword stores nothing and only brings the history pane forward.
            llHistorySearch.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取楼盘对应楼栋数据
     */
    private void getFlatsDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("houses_id", flatsId);
        params.put("pageIndex", page + "");
        params.put("row",  mPageSize + "");
        doGetReqest("house/housesfloors", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    // Page 1 clears searchDatas, attaches searchAdapter and scrolls to the top. An
                    // empty or null building list shows the mask.
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        SearchFlatsBean searchFlatsBean = new Gson().fromJson(result, SearchFlatsBean.class);
                        if (searchDatas.size() > 0) {
                            searchDatas.clear();
                        }
                        if ((searchFlatsBean.getHouses_floors_data() != null) &&
                                (!searchFlatsBean.getHouses_floors_data().isEmpty())) {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            ArrayList<HsearchBean> list = new ArrayList<>();
                            for (int n = 0; n < searchFlatsBean.getHouses_floors_data().size(); n++) {
                                SearchFlatsBean.HousesFloorsDataBean flatsBean = searchFlatsBean.getHouses_floors_data().get(n);
                                list.add(new HsearchBean(flatsBean.getHouses_floors_id(),
                                        flatsBean.getHouses_floors_title(), searchFlatsBean.getUnit()));
                            }
                            searchDatas.addAll(list);
                        } else {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }
                        ptrListView.setAdapter(searchAdapter);
                        searchAdapter.notifyDataSetChanged();
                        ptrListView.getRefreshableView().setSelection(0);
                    } else {
                        // Later pages only end the pull-up indicator and append. ptrLayout is not
                        // touched, and the load-more state is not updated.
                        if (ptrListView.isRefreshing()) {
                            ptrListView.onRefreshComplete();
                        }
                        if (!TextUtils.isEmpty(result)) {
                            SearchFlatsBean searchFlatsBean = new Gson().fromJson(result, SearchFlatsBean.class);
                            if (searchFlatsBean.getHouses_floors_data() != null) {
                                ArrayList<HsearchBean> elist = new ArrayList<>();
                                for (int n = 0; n < searchFlatsBean.getHouses_floors_data().size(); n++) {
                                    SearchFlatsBean.HousesFloorsDataBean flatsBean = searchFlatsBean.getHouses_floors_data().get(n);
                                    elist.add(new HsearchBean(flatsBean.getHouses_floors_id(),
                                            flatsBean.getHouses_floors_title(), searchFlatsBean.getUnit()));
                                }
                                searchDatas.addAll(elist);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // An empty reply on any page ends both indicators and shows the mask, even
                    // when earlier pages had rows.
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (page > 1) {
                    page--;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * 获取楼层数据 如果有楼盘就能获取楼号——楼层——房号的顺序
     */
    private void getFloorDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("houses_id", flatsId);
        if (!TextUtils.isEmpty(estateTemple)) {
            params.put("floors_title", estateTemple);
        }
        //1--楼层 2--房号
        params.put("get_type", get_type);
        params.put("pageIndex", page + "");
        params.put("row",  mPageSize + "");
        doGetReqest("house/getsearchhouseno", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        SearchFloorBean searchFloorBean = new Gson().fromJson(result, SearchFloorBean.class);
                        if (searchDatas.size() > 0) {
                            searchDatas.clear();
                        }
                        if ((searchFloorBean.getData() != null) && (!searchFloorBean.getData().isEmpty())) {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            ArrayList<HsearchBean> list = new ArrayList<>();
                            for (int n = 0; n < searchFloorBean.getData().size(); n++) {
                                SearchFloorBean.DataBean dataBean = searchFloorBean.getData().get(n);
                                // get_type picks the field used as the row title: floor_layer for
                                // "1" and house_no otherwise. The id is left empty because a tap
                                // only uses the title.
                                if ("1".equals(get_type)) {
                                    list.add(new HsearchBean("", dataBean.getFloor_layer(), searchFloorBean.getUnit()));
                                } else {
                                    list.add(new HsearchBean("", dataBean.getHouse_no(), searchFloorBean.getUnit()));
                                }
                            }
                            searchDatas.addAll(list);
                        } else {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }
                        ptrListView.setAdapter(searchAdapter);
                        searchAdapter.notifyDataSetChanged();
                        ptrListView.getRefreshableView().setSelection(0);
                    } else {
                        if (ptrListView.isRefreshing()) {
                            ptrListView.onRefreshComplete();
                        }
                        if (!TextUtils.isEmpty(result)) {
                            SearchFloorBean searchFloorBean = new Gson().fromJson(result, SearchFloorBean.class);
                            if (searchFloorBean.getData() != null) {
                                ArrayList<HsearchBean> elist = new ArrayList<>();
                                for (int n = 0; n < searchFloorBean.getData().size(); n++) {
                                    SearchFloorBean.DataBean dataBean = searchFloorBean.getData().get(n);
                                    if ("1".equals(get_type)) {
                                        elist.add(new HsearchBean("", dataBean.getFloor_layer(), searchFloorBean.getUnit()));
                                    } else {
                                        elist.add(new HsearchBean("", dataBean.getHouse_no(), searchFloorBean.getUnit()));
                                    }
                                }
                                searchDatas.addAll(elist);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                if (page > 1) {
                    page--;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * 获取房号数据
     */
    private void getHnoDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("houses_id", flatsId);
        if (!TextUtils.isEmpty(estateTemple)) {
            params.put("floors_title", estateTemple);
        }
        // floor_layer is always sent. Callers only reach this method when floorTemple is
        // non-empty.
        params.put("floor_layer", floorTemple);
        params.put("pageIndex", page + "");
        params.put("row",  mPageSize + "");
        doGetReqest("house/gethouseno", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    if (page == 1) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        SearchHnoBean searchHnoBean = new Gson().fromJson(result, SearchHnoBean.class);
                        if (searchDatas.size() > 0) {
                            searchDatas.clear();
                        }
                        if ((searchHnoBean.getHouse_noes() != null) && (!searchHnoBean.getHouse_noes().isEmpty())) {
                            ptrListView.setVisibility(View.VISIBLE);
                            tvMask.setVisibility(View.GONE);
                            ArrayList<HsearchBean> list = new ArrayList<>();
                            for (int n = 0; n < searchHnoBean.getHouse_noes().size(); n++) {
                                SearchHnoBean.HouseNoesBean dataBean = searchHnoBean.getHouse_noes().get(n);
                                list.add(new HsearchBean("", dataBean.getHouse_no(), searchHnoBean.getUnit()));
                            }
                            searchDatas.addAll(list);
                        } else {
                            ptrListView.setVisibility(View.GONE);
                            tvMask.setVisibility(View.VISIBLE);
                        }
                        ptrListView.setAdapter(searchAdapter);
                        searchAdapter.notifyDataSetChanged();
                        ptrListView.getRefreshableView().setSelection(0);
                    } else {
                        if (ptrListView.isRefreshing()) {
                            ptrListView.onRefreshComplete();
                        }
                        if (!TextUtils.isEmpty(result)) {
                            SearchHnoBean searchHnoBean = new Gson().fromJson(result, SearchHnoBean.class);
                            if (searchHnoBean.getHouse_noes() != null) {
                                ArrayList<HsearchBean> elist = new ArrayList<>();
                                for (int n = 0; n < searchHnoBean.getHouse_noes().size(); n++) {
                                    SearchHnoBean.HouseNoesBean dataBean = searchHnoBean.getHouse_noes().get(n);
                                    elist.add(new HsearchBean("", dataBean.getHouse_no(), searchHnoBean.getUnit()));
                                }
                                searchDatas.addAll(elist);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Like the other loaders, a failed later page steps back one, so the next pull-up
                // asks for the same page again.
                if (page > 1) {
                    page--;
                }
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

}
