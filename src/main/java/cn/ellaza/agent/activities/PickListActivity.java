/*
 * Runs a picker configured entirely by the PickHttpBean extra. Its title, search key and add flag
 * decide which header parts show, and its API name, keys and paging flag shape each request. The
 * first load and every pull-down go through the refresh header: initData triggers autoRefresh,
 * onRefreshBegin calls getData, and getData refills the shared mList that PickListAdapter draws. A
 * keyboard search calls getData directly with the keyword. A row tap or a value typed in the add
 * dialog ends the screen; the dialog's buttons report back into onClick.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PickListAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.PickHttpBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single-choice picker loaded from the API named by the PickHttpBean in "data". The row whose id
 * equals the "id" extra is ticked. The pick goes back with RESULT_OK as a DefaultPickBean in
 * "data"; a typed "other" value comes back with a null id.
 */
public class PickListActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener,
        AdapterView.OnItemClickListener {

    private TextView mTvTitle;
    private ListView mPtrListView;
    private EditText mEdtSearch;
    private PtrClassicFrameLayout ptrLayout;

    private List<Map<String, String>> mList = new ArrayList<Map<String, String>>();
    private PickListAdapter mAdapter = null;
    /**
     * When the "data" extra is missing, initComponents stops early and nothing is loaded.
     */
    private PickHttpBean mBean = null;
    /**
     * "company" makes the rows show and return company_name instead of title.
     */
    private String tag = "";
    /**
     * Id of the current choice from the "id" extra; left empty, no row is ticked.
     */
    private String selectID = "";
    /**
     * Sent as pageindex for paged APIs and reset to 1 before each refresh and each search.
     */
    private int mPage = 1;

    /**
     * Created anew on each tap on tv_other; closeDialog and onDestroy dismiss the latest one.
     */
    private AlertDialog addDialog = null;
    /**
     * Input field of the current add dialog, read by the btn_ok branch of onClick.
     */
    private EditText mEdtContent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        initComponents();
    }

    private void initComponents() {
        LinearLayout layLeft = (LinearLayout) findViewById(R.id.layLeft);
        ImageButton btnLeft = (ImageButton) findViewById(R.id.btnLeft);
        LinearLayout llSearch = (LinearLayout) findViewById(R.id.ll_search);
        TextView tvOther = (TextView) findViewById(R.id.tv_other);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        mPtrListView = (ListView) findViewById(R.id.ptrListView);
        mEdtSearch = (EditText) findViewById(R.id.edt_Search);
        ptrLayout = (PtrClassicFrameLayout) findViewById(R.id.ptrLayout);

        btnLeft.setImageResource(R.mipmap.icon_back);
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        // The refresh handler is set before the extra check, so the layout has one even when the
        // screen returns early.
        initPtr();

        Intent intent = getIntent();
        mBean = intent.getParcelableExtra("data");
        // Without a bean the list stays empty and initData is never reached.
        if (mBean == null) {
            return;
        }
        mTvTitle.setText(mBean.getTitle());
        if (intent.hasExtra("tag")) {
            tag = intent.getStringExtra("tag");
        }
        if (intent.hasExtra("id")) {
            selectID = intent.getStringExtra("id");
        }
        // The search row shows only when the bean names a search key, because getData puts the
        // keyword under that key.
        if (TextUtils.isEmpty(mBean.getSearchKey())) {
            llSearch.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.VISIBLE);
            mEdtSearch.setOnEditorActionListener(this);
        }
        if (mBean.isAdd()) {
            tvOther.setVisibility(View.VISIBLE);
            tvOther.setOnClickListener(this);
        } else {
            tvOther.setVisibility(View.GONE);
        }

        // Built after tag is read, so the adapter gets the "company" mode when the extra asks for
        // it.
        mAdapter = new PickListAdapter(mContext, mList, tag);
        mPtrListView.setAdapter(mAdapter);
        mPtrListView.setOnItemClickListener(this);
        initData();
    }

    @Override
    public void initData() {
        // getData dismisses this dialog in both callbacks and in its offline branch.
        showLoadingDialog("", false);
        // The refresh header drives the load through onRefreshBegin.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getData(false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView, header);
            }
        });
    }

    /**
     * Loads the list; a search also sends key3 and the typed keyword.
     */
    private void getData(boolean isSearch) {
        // Offline, both the dialog and the refresh header are reset before the toast, so neither
        // keeps spinning.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            dismissDialog();
            ptrLayout.refreshComplete();
            CommonUtils.showToast(mContext, R.string.unconnect_internet, Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Paged APIs get the current page with 100 rows, e.g. pageindex=1 and row=100.
        if (mBean.isPage()) {
            params.put("pageindex", String.valueOf(mPage));
            params.put("row", String.valueOf(100));
        }
        // Up to two fixed filters come from the bean; a key left empty is not sent.
        if (!TextUtils.isEmpty(mBean.getKey())) {
            params.put(mBean.getKey(), mBean.getValue());
        }
        if (!TextUtils.isEmpty(mBean.getKey2())) {
            params.put(mBean.getKey2(), mBean.getValue2());
        }
        // key3 is sent on every search, even when the keyword is empty and no search key is added.
        if (isSearch) {
            if (!TextUtils.isEmpty(mBean.getKey3())) {
                params.put(mBean.getKey3(), mBean.getValue3());
            }
            String keyword = mEdtSearch.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                params.put(mBean.getSearchKey(), keyword);
            }
        }
        getSingleInfo(mBean.getApiName(), params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                dismissDialog();
                ptrLayout.refreshComplete();
                // The list is replaced rather than appended, so a search shows only its own rows.
                mList.clear();
                if (result != null) {
                    // The current choice is ticked through the adapter's "status" key.
                    for (Map<String, String> map : result) {
                        // With selectID "12", the row with id "12" gets "1" and every other row
                        // gets "0"; an empty selectID marks all rows "0".
                        map.put("status", !TextUtils.isEmpty(selectID) && selectID.equals(map.get("id")) ? "1" : "0");
                    }
                    mList.addAll(result);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the earlier rows remain.
                dismissDialog();
                ptrLayout.refreshComplete();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Map<String, String> map = mList.get(position);
        if (map != null && !map.isEmpty()) {
            // With tag "company" and a row {id "5", company_name "A"}, the result is
            // DefaultPickBean("5", "A"); otherwise the title key is used.
            String title = "company".equals(tag) ? map.get("company_name") : map.get("title");
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", new DefaultPickBean(map.get("id"), title)));
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search, but returning true consumes every
        // editor action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mPage = 1;
            getData(true);
            InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_other:
                showAlertDialog();
                break;
            // btn_cancel and btn_ok live in the add dialog, which registers this activity as their
            // click listener.
            case R.id.btn_cancel:
                closeDialog();
                break;
            case R.id.btn_ok:
                String cotent = mEdtContent.getText().toString();
                if (TextUtils.isEmpty(cotent)) {
                    CommonUtils.showToast(mContext, R.string.please_not_null, Toast.LENGTH_SHORT);
                } else {
                    // The screen finishes while the dialog is still showing; onDestroy then
                    // dismisses it.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("data", new DefaultPickBean(null, cotent)));
                    finish();
                }
                break;
        }
    }

    /**
     * Dialog for typing a value that is not in the list.
     */
    private void showAlertDialog() {
        addDialog = new AlertDialog.Builder(mContext).create();
        // The content view is set after show(), since an AlertDialog installs its own layout when
        // it is first shown.
        addDialog.show();
        addDialog.setContentView(R.layout.layout_dialog_addother);
        addDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Window window = addDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside this
        // AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mEdtContent = (EditText) window.findViewById(R.id.edt_content);
        Button mBtnCancel = (Button) window.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        Button mBtnOk = (Button) window.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
    }

    private void closeDialog() {
        // Does nothing when no dialog was opened or it is already closed.
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A still-showing add dialog is dismissed so it is not left attached to the destroyed
        // activity.
        closeDialog();
    }
}
