/*
 * Shows a pickable list of area entries at one level of a cached city, district, business area and
 * street tree, and returns the chosen entry or a hand-typed text to the caller through setResult.
 * onCreate reads the level type and the ancestor ids from the intent, and initComponents
 * configures the header, search box and "other" button from the PickHttpBean extra. It then binds
 * the adapter and starts an automatic pull-to-refresh. The refresh handler calls getData, which
 * one second later parses the cached JSON, walks down the tree to the requested level, applies the
 * search keyword and fills mList. mList is shared with the adapter, so every change to it is
 * followed by notifyDataSetChanged.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PickListAdapter2;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.PickHttpBean;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;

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

public class PickListActivity2 extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, AdapterView.OnItemClickListener {

    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.ptrListView)
    ListView mPtrListView;
    @Bind(R.id.edt_Search)
    EditText mEdtSearch;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.tv_other)
    TextView mTvOther;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * The same list object is handed to the adapter in bindDataToListView, so it is cleared and
     * refilled in place, never replaced.
     */
    private List<ItemAreaBean> mList = null;
    private PickListAdapter2 mAdapter = null;
    private String tag = "";
    /**
     * Passed to the adapter when the adapter is constructed, so it has to be read from the intent
     * before bindDataToListView runs.
     */
    private String selectID = "";
    private Intent mIntent = null;
    private PickHttpBean mBean = null;
    private AlertDialog addDialog = null;//添加其他弹窗
    private EditText mEdtContent = null;
    private int mPage = 1;//第一页

    /**
     * Ancestor ids taken from the "choosecity" and "choosedist" extras; getData walks through them
     * to reach the business and street levels.
     */
    private String distid, cityid;

    /**
     * These codes double as the "type" extra; getData's switch handles only 1 to 4, and any other
     * type leaves the list empty.
     */
    public static final int REQUEST_CITY = 1;
    public static final int REQUEST_DIST = 2;
    public static final int REQUEST_BUSINESS = 3;
    public static final int REQUEST_STREET = 4;

    //company_city
    public static final int COMPANY_REQUEST_CITY = 5;
    //company_dist
    public static final int COMPANY_REQUEST_DIST = 6;

    //member_city
    public static final int MEMBER_REQUEST_CITY = 7;
    //member_dist
    public static final int MEMBER_REQUEST_DIST = 8;
    //member_street
    public static final int MEMBER_REQUEST_STREET = 9;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, and 0 matches no case in getData.
        type = getIntent().getIntExtra("type", 0);
        cityid = getIntent().getStringExtra("choosecity");
        distid = getIntent().getStringExtra("choosedist");
        initComponents();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btn_ok:
                // mEdtContent is set only in showAlertDialog, and the dialog holds btn_ok, so this
                // branch runs only after the dialog was opened.
                String cotent = mEdtContent.getText().toString();
                if (TextUtils.isEmpty(cotent)) {
                    CommonUtils.showToast(mContext, R.string.please_not_null, Toast.LENGTH_SHORT);
                    return;
                }
                // The hand-typed text is returned as a pick with a null id.
                setResult(Activity.RESULT_OK, new Intent().putExtra("data", new DefaultPickBean(null, cotent)));
                finish();
                break;
            case R.id.tv_other:
                showAlertDialog();
                break;
            case R.id.btn_cancel:
                closeDialog();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a reload, but true is returned for every action, so all
        // editor actions are reported as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                searchData();
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                break;
        }
        return true;
    }


    private void initComponents() {
        mBtnLeft.setImageResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mLayLeft.setOnClickListener(this);
        initPullRefresh();

        // Must run before initData, because the handler installed here is what loads the data once
        // autoRefresh fires.
        initPtr();

        mIntent = getIntent();
        // mBean is read in getData for every level below city and in searchData, so those paths
        // need the "data" extra.
        if (mIntent != null && mIntent.hasExtra("data")) {
            mBean = mIntent.getParcelableExtra("data");
            if (mBean != null) {
                mTvTitle.setText(mBean.getTitle());
                tag = mIntent.getStringExtra("tag");

                // The search box and its editor listener are enabled only when the bean names a
                // search key.
                if (TextUtils.isEmpty(mBean.getSearchKey())) {
                    mLlSearch.setVisibility(View.GONE);//搜索框
                } else {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mEdtSearch.setOnEditorActionListener(this);
                }
                if (mBean.isAdd()) {
                    mTvOther.setVisibility(View.VISIBLE);
                    mTvOther.setOnClickListener(this);
                } else {
                    mTvOther.setVisibility(View.GONE);
                }
                if (mIntent.hasExtra("id"))
                    selectID = mIntent.getStringExtra("id");
            }
        }

        mList = new ArrayList<>();
        if (!mList.isEmpty())
            mList.clear();

        // The adapter is bound to the still-empty list, which shows until getData fills it.
        bindDataToListView();
        initData();
    }


    /**
     * 初始化加载数据
     */
    @Override
    public void initData() {
        // The loading dialog is dismissed in getData on both the offline and the loaded path.
        showLoadingDialog("", false);
        initFirstData();
    }

    /**
     * 绑定适配器数据
     */
    private void bindDataToListView() {
        mAdapter = new PickListAdapter2(mContext, mList, selectID);
        mPtrListView.setAdapter(mAdapter);
        mPtrListView.setOnItemClickListener(this);

    }

    private void initFirstData() {
        // autoRefresh is posted to the layout's queue 100 ms later instead of being called
        // directly; it starts the refresh, which calls onRefreshBegin.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh() {

    }

    private void initPtr() {

        ptrLayout.setLastUpdateTimeRelateObject(this);
        // A mostly horizontal drag does not start a pull-to-refresh.
        ptrLayout.disableWhenHorizontalMove(true);

        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                mPage = 1;
                // Clearing first keeps a refresh from appending a second copy of the entries.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView, header);
            }
        });

    }


    /**
     * 获取数据
     */
    private void getData() {

        // With no network the loading dialog and the refresh indicator are ended at once, and the
        // list stays as cleared.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showToast(mContext, R.string.unconnect_internet, Toast.LENGTH_SHORT);
            dismissDialog();
            ptrLayout.refreshComplete();
        } else {
            // The Handler is created on the thread that runs the refresh callback, so the list is
            // filled there one second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    // The cache under "addrattr" holds the top-level entries, each nesting its
                    // children through getContain. An empty or missing cache leaves the list
                    // empty, but the refresh is still completed.
                    String areaData = PerferencesHelper.getStringData("addrattr");
                    if (!TextUtils.isEmpty(areaData)) {
                        Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {
                        }.getType();
                        ArrayList<ItemAreaBean> datas = new Gson().fromJson(areaData, listType);
                        // Trace for REQUEST_STREET with cityid "A", distid "B" and bean value "C":
                        // top-level list, then the children of A, then the children of B, then the
                        // children of C are shown.
                        switch (type) {
                            case REQUEST_CITY://选择城市
                                mList.addAll(datas);
                                mAdapter.notifyDataSetChanged();
                                break;

                            case REQUEST_DIST://选择区域
                                // At the district level the bean's value is the id of a top-level
                                // entry.
                                ArrayList<ItemAreaBean> distData = getDistData(mBean.getValue(), datas);
                                mList.addAll(distData);
                                mAdapter.notifyDataSetChanged();
                                break;

                            case REQUEST_BUSINESS://选择商圈

                                ArrayList<ItemAreaBean> cityDistData = getDistData(cityid, datas);
                                ArrayList<ItemAreaBean> businessData = getDistData(mBean.getValue(), cityDistData);
                                mList.addAll(businessData);
                                mAdapter.notifyDataSetChanged();
                                break;

                            case REQUEST_STREET://选择街道
                                ArrayList<ItemAreaBean> cityDistData1 = getDistData(cityid, datas);
                                ArrayList<ItemAreaBean> distBusinessData = getDistData(distid, cityDistData1);
                                ArrayList<ItemAreaBean> streetData = getDistData(mBean.getValue(), distBusinessData);
                                mList.addAll(streetData);
                                mAdapter.notifyDataSetChanged();
                                break;
                        }
                        // A keyword typed in the search box keeps only the entries whose title holds it.
                        String keyword = mEdtSearch.getText().toString();
                        // Runs backwards so removing index i does not shift entries not yet
                        // checked; an empty keyword ends the loop at once. Example with titles
                        // [ab, cd, abc] and keyword "ab": i=2 keeps it, i=1 removes "cd", and i=0
                        // keeps it.
                        for (int i = mList.size() - 1; i >= 0 && !TextUtils.isEmpty(keyword); i--) {
                            if (!mList.get(i).getTitle().contains(keyword))
                                mList.remove(i);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    // Reached on both the filled and the empty-cache path, so the refresh
                    // indicator always stops.
                    ptrLayout.refreshComplete();
                }
            }, 1000);

        }

    }

    /**
     * Returns the children of the first entry whose id equals value, or an empty list when none matches.
     * value must be non-null because equals is called on it.
     */
    private ArrayList<ItemAreaBean> getDistData(String value, ArrayList<ItemAreaBean> datas) {
        // A linear scan where the first matching id wins among duplicates; the child list is
        // returned as stored, and callers copy it into mList with addAll.
        for (int i = 0; i < datas.size(); i++) {
            if (value.equals(datas.get(i).getId())) {
                return datas.get(i).getContain();
            }
        }
        return new ArrayList<>();
    }


    /**
     * 搜索
     */
    private void searchData() {
        if (mPage > 0)
            mPage = 1;

        // The list is emptied before the reload so results are not added to the earlier ones.
        if (!mList.isEmpty()) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showToast(mContext, R.string.unconnect_internet, Toast.LENGTH_SHORT);
        } else {
            Map<String, String> params = new HashMap<>();
            if (mBean.isPage()) {
                params.put("pageindex", String.valueOf(mPage));
                params.put("row", String.valueOf(100));

            }
            if (!TextUtils.isEmpty(mBean.getKey())) {
                params.put(mBean.getKey(), mBean.getValue());
            }
            if (!TextUtils.isEmpty(mBean.getKey2())) {
                params.put(mBean.getKey2(), mBean.getValue2());
            }
            if (!TextUtils.isEmpty(mBean.getKey3())) {
                params.put(mBean.getKey3(), mBean.getValue3());
            }
            //搜索关键字
            if (!TextUtils.isEmpty(mBean.getSearchKey()) && !TextUtils.isEmpty(mEdtSearch.getText().toString())) {
                params.put(mBean.getSearchKey(), mEdtSearch.getText().toString());
            }

            // The list comes from the cached area tree at this screen's level, as on a refresh.
            getData();


        }
    }


    /**
     * 显示自定义弹出窗
     */
    private void showAlertDialog() {
        // The dialog is shown before setContentView, which replaces the default alert layout; the
        // findViewById calls below rely on that custom layout.
        addDialog = new AlertDialog.Builder(mContext).create();
        addDialog.show();
        addDialog.setContentView(R.layout.layout_dialog_addother);
        addDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Window window = addDialog.getWindow();
        window.setWindowAnimations(R.style.mystyle);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//解决键盘不弹出问题
        // Kept in a field so onClick's btn_ok branch can read the typed text. Each tap on tv_other
        // builds a new dialog and overwrites addDialog.
        mEdtContent = (EditText) window.findViewById(R.id.edt_content);
        Button mBtnCancel = (Button) window.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        Button mBtnOk = (Button) window.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // The null and isShowing checks let onDestroy call this when no dialog was ever opened or
        // it was already closed.
        if (addDialog != null && addDialog.isShowing())
            addDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses an open "other" dialog as the activity is destroyed.
        closeDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("position", position + "");
        // The adapter entry at the clicked position supplies the id and title returned to the
        // caller before the activity finishes.
        ItemAreaBean bean = mAdapter.getItem(position);
        if (bean != null) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", new DefaultPickBean(bean.getId(), bean.getTitle())));
            finish();
        }

    }


}
