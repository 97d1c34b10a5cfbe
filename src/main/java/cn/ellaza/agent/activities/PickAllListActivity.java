/*
 * Multi-select picker screen driven by a PickHttpBean passed under "data". The bean supplies the
 * title, the API name, the request parameters and whether search and a free-text "other" entry are
 * offered. onCreate binds the views and sets up the pull-to-refresh handler and the list, then
 * initData starts a refresh whose handler clears the list and calls getData. getData puts a "不限"
 * row in front of the rows it fetches and marks the ids passed in under "id" as selected. Tapping
 * a row toggles its "state" field, and confirming returns the chosen titles and ids as
 * comma-joined strings, while the "other" dialog returns typed text as a DefaultPickBean.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PickListAllAdapter;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickAllListActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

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
    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    // 数据列表
    private List<Map<String, String>> mList = null;
    private PickListAllAdapter mAdapter = null;
    private Intent mIntent = null;
    private PickHttpBean mBean = null;
    /**
     * Page number sent as pageindex when the bean asks for paging; the shown code only ever sets
     * it to 1.
     */
    private int mPage = 1;

    @Override
    protected void onResume() {
        super.onResume();
      }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // btn_ok and btn_cancel belong to the "other" dialog and arrive here because
        // showAlertDialog registers this activity as their click listener.
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
          case R.id.btn_ok:
            // mEdtContent is assigned in showAlertDialog, so this branch is only reached once that
            // dialog has been shown.
            String cotent = mEdtContent.getText().toString();
            if (TextUtils.isEmpty(cotent)) {
              CommonUtils.showToast(mContext, R.string.please_not_null, Toast.LENGTH_SHORT);
            } else {
              // This result carries a DefaultPickBean under "data", while the btnRight branch
              // carries a String under "data", so the caller must handle both shapes.
              setResult(Activity.RESULT_OK, new Intent().putExtra("data", new DefaultPickBean(null, cotent)));
              finish();
            }
            break;
          case R.id.tv_other:
            showAlertDialog();
              break;
          case R.id.btn_cancel:
            closeDialog();
            break;
          case R.id.btnRight:
            // With an empty list, confirming does nothing and the screen stays open.
            if (mList.size() > 0) {

              String title = "";
              String id = "";
              // Only rows with state "1" count; "0" and "2" both mean unselected. Example:
              // selected rows titled A and B with ids 3 and 5 build "A,B," and "3,5,", and the
              // trims below give "A,B" and "3,5". With nothing selected, both extras are empty
              // strings.
              for (int i = 0; i < mList.size(); i++) {
                if ("1".equals(mList.get(i).get("state"))) {
                  title = title + mList.get(i).get("title") + ",";
                  id = id + mList.get(i).get("id") + ",";
                }
              }
              if (!TextUtils.isEmpty(title))
                title = title.substring(0, title.length() - 1);
              if (!TextUtils.isEmpty(id))
                id = id.substring(0, id.length() - 1);
              Intent intent = new Intent();
              intent.putExtra("data", title);
              intent.putExtra("id", id);
              setResult(Activity.RESULT_OK, intent);
              finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            // Only the keyboard's search action starts a search, but returning true consumes every
            // other editor action as well.
            case EditorInfo.IME_ACTION_SEARCH:
                searchData();
              InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
              break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        ButterKnife.bind(this);
        initComponents();
    }

    private void initComponents() {
        mBtnLeft.setImageResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mLayLeft.setOnClickListener(this);
        initPullRefresh();

        initPtr();

        mIntent = getIntent();
        // Without a bean, the title, buttons and list stay unset and no request is made.
        if (mIntent != null && mIntent.hasExtra("data")) {
            mBean = mIntent.getParcelableExtra("data");

            if (mBean != null) {

                mTvTitle.setText(mBean.getTitle());

                // The search row is shown only when the bean names a search parameter key.
                if (!TextUtils.isEmpty(mBean.getSearchKey())) {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mEdtSearch.setOnEditorActionListener(this);
                } else {
                    mLlSearch.setVisibility(View.GONE);
                }
              btnRight.setText("确定");
              btnRight.setOnClickListener(this);
              if (mBean.isAdd()) {
                  mTvOther.setVisibility(View.VISIBLE);
                  mTvOther.setOnClickListener(this);
              } else {
                mTvOther.setVisibility(View.GONE);
              }
                if (mIntent.hasExtra("id")) {
                  // Comma-separated ids that getData marks as selected once results arrive.
                  selectID = mIntent.getStringExtra("id");
                }
                // The list is created once and afterwards only cleared and refilled, never
                // replaced, so the adapter and the click handler keep working on this same
                // instance.
                mList = new ArrayList<Map<String, String>>();
                bindDataToListView();

                initData();
            }

        }
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        // Needs initPtr to have run first, because the delayed refresh reaches getData only
        // through the handler set there.
        initFirstData();
    }

    private void bindDataToListView() {
        mAdapter = new PickListAllAdapter(mContext, mList);
        mPtrListView.setAdapter(mAdapter);
        mPtrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A row whose state is not "1" becomes "1", and a selected row becomes "2".
                // Example: a row at "0" goes to "1" on one tap and to "2" on the next.
                Map<String, String> map = mList.get(position);
                if (map != null && !map.isEmpty()) {
                    if (!"1".equals(map.get("state"))){
                        mList.get(position).put("state", "1");

                    }else {
                        mList.get(position).put("state", "2");

                    }

                  // When row 0 is the "不限" row (id "-1"), it and the other rows exclude each other.
                  // Picking row 0 clears every other row, and picking any other row clears row 0.
                  // In lists loaded by getData, row 0 is the prepended "不限" row.
                  if (position == 0 && "-1".equals(map.get("id"))) {
                      for (int i = 1; i < mList.size(); i++) {
                        mList.get(i).put("state", "2");
                      }
                  } else if ("-1".equals(mList.get(0).get("id"))) {
                    mList.get(0).put("state", "2");
                  }

                    mAdapter.setData(mList);
                }
            }

        });
    }

    private void initFirstData() {
        // The refresh starts 100 ms later on the layout's message queue, and autoRefresh leads to
        // onRefreshBegin in the handler from initPtr.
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
    // A mainly horizontal drag does not start a pull-to-refresh.
    ptrLayout.disableWhenHorizontalMove(true);
    ptrLayout.setPtrHandler(new PtrHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Resets the page and empties the list before refetching, so rows from an earlier load are
        // not kept alongside the new ones.
        mPage = 1;
        if (mList != null && mList.size() > 0) {
          mList.clear();
          mAdapter.notifyDataSetChanged();
        }
        getData();
      }

      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when the list itself can be pulled down, that is, when it is
        // scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, mPtrListView, header);
      }
    });
  }

    private void getData() {
        // When offline, a toast is shown, the refresh and the loading dialog are closed and no
        // request is sent.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showToast(mContext, R.string.unconnect_internet, Toast.LENGTH_SHORT);
            ptrLayout.refreshComplete();
            dismissDialog();
        } else {
            Map<String, String> params = new HashMap<>();
            // With paging on, the request asks for page mPage with 100 rows.
            if (mBean.isPage()) {
                params.put("pageindex", String.valueOf(mPage));
                params.put("row", String.valueOf(100));
            }

            // Each key/value pair is sent only when its key is non-empty; getData uses two pairs,
            // while searchData also adds a third pair and the search text.
            if (!TextUtils.isEmpty(mBean.getKey())) {
                params.put(mBean.getKey(), mBean.getValue());
            }

            if (!TextUtils.isEmpty(mBean.getKey2())) {
                params.put(mBean.getKey2(), mBean.getValue2());
            }

            getSingleInfo(mBean.getApiName(), params, new UnpagedReqCallback() {
              @Override
              public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                ptrLayout.refreshComplete();
                // An empty result adds nothing, not even the "不限" row, and the list stays empty.
                if (!result.isEmpty()) {
                  Map<String, String> noMap = new HashMap<String, String>();
                  noMap.put("id", "-1");
                  noMap.put("title", "不限");
                  noMap.put("type", "3");
                  // Inserting at index 0 makes "不限" row 0, which the mutual-exclusion rule in the
                  // click handler depends on.
                  result.add(0, noMap);
                  // Ids are matched as exact strings. Example: selectID "3,-1" marks the row with
                  // id 3 and the "不限" row as "1" and every other row as "0". When selectID is
                  // empty, states are left as the server sent them.
                  if (!TextUtils.isEmpty(selectID)) {
                    // selected ids are passed as a comma separated list
                    List<String> selectIds = Arrays.asList(selectID.split(","));
                    for (Map<String, String> map : result) {
                      if (selectIds.contains(map.get("id"))) {
                        map.put("state", "1");
                      } else {
                        map.put("state", "0");
                      }
                    }
                  }
                  mList.addAll(result);
                  mAdapter.notifyDataSetChanged();
                }
              }

              @Override
              public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the refresh indicator ends, and the list stays as cleared in
                // onRefreshBegin.
                ptrLayout.refreshComplete();

              }
            });
        }

    }

    private String selectID = "";

    private void searchData() {
        // mPage starts at 1 and is only ever set to 1, so the search always asks for the first
        // page.
        if (mPage > 0) {
            mPage = 1;
        }

        // The list is emptied before the connectivity check, so a search while offline leaves it
        // empty.
        if (!mList.isEmpty()) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

        // Unlike getData, this offline path does not end the refresh or dismiss the loading
        // dialog.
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
            // The search text is sent only when both the search key and the typed text are
            // non-empty; otherwise the request runs with the other parameters alone.
            if (!TextUtils.isEmpty(mBean.getSearchKey()) && !TextUtils.isEmpty(mEdtSearch.getText().toString())) {
                params.put(mBean.getSearchKey(), mEdtSearch.getText().toString());
            }

            getSingleInfo(mBean.getApiName(), params, new UnpagedReqCallback() {
              @Override
              public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                ptrLayout.refreshComplete();

                // Search results get neither the "不限" row nor preselected states, so row 0 is a
                // server row here.
                if (!result.isEmpty()) {
                  mList.addAll(result);
                  mAdapter.notifyDataSetChanged();
                }
              }

              @Override
              public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                  ptrLayout.refreshComplete();

              }
            });
        }
    }

  private AlertDialog addDialog = null;
  private EditText mEdtContent = null;

  private void showAlertDialog() {
    // A new dialog is built on each tap, replacing the reference to any earlier one.
    addDialog = new AlertDialog.Builder(mContext).create();
    addDialog.show();
    // The custom layout is set after show(), which is when AlertDialog installs its own content.
    addDialog.setContentView(R.layout.layout_dialog_addother);
    addDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    Window window = addDialog.getWindow();
    window.setWindowAnimations(R.style.mystyle); // 设置窗口弹出动画
    // Clearing this flag lets the dialog's EditText bring up the soft keyboard.
    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    mEdtContent = (EditText) window.findViewById(R.id.edt_content);
    final Button mBtnCancel = (Button) window
        .findViewById(R.id.btn_cancel);
    // Both dialog buttons are routed to this activity's onClick.
    mBtnCancel.setOnClickListener(this);
    final Button mBtnOk = (Button) window
        .findViewById(R.id.btn_ok);
    mBtnOk.setOnClickListener(this);
  }
  /**
   * Does nothing when no dialog was created or it is already closed.
   */
  private void closeDialog() {
    if (addDialog != null && addDialog.isShowing()) {
      addDialog.dismiss();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismisses an open "other" dialog so it does not outlive the activity.
    closeDialog();
  }
}
