/*
 * Shows a read-only negotiation result and lets the user agree or disagree with it. The caller
 * passes the log entries in the launch intent through satatActivity. The first entry drives the
 * price, buy type and button panels in reSetView. The entry whose pid is "0" supplies the id that
 * doAgrre sends. A broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * reloads the entries from the server and redraws the screen. Both doAgrre and the confirm screen
 * end this screen with RESULT_OK for the caller.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import cn.ellaza.agent.adapters.JudgeViewHistoryAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ItemJudgeBean;
import cn.ellaza.agent.beans.ItemJudgeBean.LogInfo;
import cn.ellaza.agent.common.HttpReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看谈判结果页面（非确认）
 */
public class JudgeViewInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * When status equals this value, reSetView hides both the agree bar and the reconfirm panel.
     */
    public static final String JUDGE_SUCESS = "2";
    /**
     * onActivityResult does not check request codes, so any child screen that returns RESULT_OK
     * closes this screen.
     */
    private static final int REQUEST_CONFIRM = 1;
    private static final int REQUEST_VIEWJUDGE = 2;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_totalmoney)
    EditText etTotalmoney;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tvhindSpinner)
    TextView tvHindSpinner;
    @Bind(R.id.et_paymoney)
    EditText etPaymoney;
    @Bind(R.id.tv_money2)
    TextView tvMoney2;
    @Bind(R.id.tv_confirmjudge)
    TextView tvConfirm;
    @Bind(R.id.rl_paymoney)
    RelativeLayout rlPaymoney;
    @Bind(R.id.tvSpinner)
    TextView tvSpinner;
    @Bind(R.id.tv_agree)
    TextView tvAgree;
    @Bind(R.id.tv_unagree)
    TextView tvUnagree;
    @Bind(R.id.ll_bottom_agree)
    LinearLayout llBottomAgree;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.ll_confirmjudge)
    LinearLayout llConfirmjudge;
    @Bind(R.id.lv_judge)
    ListView lvJudge;
    /**
     * tvHindSpinner shows index 0 when the buy type is "1", and index 1 for any other buy type.
     */
    private static final String[] array = { "按揭", "全款" };
    private IntentFilter mFilter = null;

    private JudgeViewHistoryAdapter adapter;
    /**
     * The same list is given to the adapter, and a refresh replaces both the list and the adapter
     * together.
     */
    private ArrayList<LogInfo> lists;
    private UpdateNegotiationReceiver receiver;
    /**
     * 这个人是我吗
     */
    private boolean ismine;
    /**
     * Comes from the intent, or from the server after a refresh, and reSetView calls equals on it,
     * so it must not be null.
     */
    private String status;
    /**
     * 当前记录
     */
    private LogInfo info;
    /**
     * 当前最原始确认者
     */
    private LogInfo firstConfirmer;
    /**
     * Set once from the first entry; it is used for the confirm screen and for the refresh
     * request, and a refresh does not change it.
     */
    private String linkid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judgeview);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call sets.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        lists = intent.getParcelableArrayListExtra("data");
        ismine = intent.getBooleanExtra("mine", false);
        status = intent.getStringExtra("status");

        // The list from the intent must be non-empty, or this get throws before the screen is
        // built.
        info = lists.get(0);
        // Null when no entry has pid "0"; doAgrre reads its id.
        firstConfirmer = getFirstConfirmer(lists);
        linkid = info.getLink_id();

        receiver = new UpdateNegotiationReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION");
        // The receiver is registered before the views are set up, and onDestroy unregisters it.
        registerReceiver(receiver, mFilter);

        initView();

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns the first entry whose pid is "0", or null if there is none.
     */
    private LogInfo getConfirmId(ArrayList<LogInfo> lists) {
        for (LogInfo logInfo : lists) {
            if (logInfo.getPid().equals("0")) {
                return logInfo;
            }
        }
        return null;
    }

    /**
     * 获取原始最开始确认谈判信息
     *
     * @param lists
     */
    private LogInfo getFirstConfirmer(ArrayList<LogInfo> lists) {
        // Entries are checked in list order and the first match wins, so a later entry with pid
        // "0" is never returned. Each pid must be non-null.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getPid().equals("0")) {
                return lists.get(i);
            }
        }
        return null;
    }

    /**
     * context must be an Activity because of the cast below, and the caller gets the result in its
     * onActivityResult under REQUEST_VIEWJUDGE.
     */
    public static void satatActivity(Context context, ArrayList<LogInfo> lists, boolean ismine, String status) {
        Intent intent = new Intent(context, JudgeViewInfoActivity.class);
        intent.putParcelableArrayListExtra("data", lists);
        intent.putExtra("mine", ismine);
        intent.putExtra("status", status);
        ((Activity) context).startActivityForResult(intent, REQUEST_VIEWJUDGE);
    }

    /**
     * Redraws from the current status, ismine and info. For example, status "2" hides both panels.
     * For any other status, the agree bar shows only when ismine is false, and the reconfirm panel
     * shows only when info's status is "0".
     */
    private void reSetView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The panel is hidden first, so only the else branch below can show it again.
        llConfirmjudge.setVisibility(View.GONE);
        if (status.equals(JUDGE_SUCESS)) {
            llBottomAgree.setVisibility(View.GONE);
        } else {
            if (ismine) {
                llBottomAgree.setVisibility(View.GONE);
            } else {
                llBottomAgree.setVisibility(View.VISIBLE);
            }
            if (info.getStatus().equals("0")) {
                llConfirmjudge.setVisibility(View.VISIBLE);
                tvConfirm.setText("重新确认谈判结果");
            } else {
                llConfirmjudge.setVisibility(View.GONE);
            }
        }
        etTotalmoney.setText(AndroidUtils.getMillionDoubleVialue(info.getPrice()));
        etTotalmoney.setClickable(false);
        // The total is shown formatted and then disabled, so the user can read it but not edit it.
        etTotalmoney.setEnabled(false);
        // Buy type "1" shows the payment row filled with mortgage_price. Any other buy type hides
        // both the row and the field.
        if (info.getBuy_type().equals("1")) {
            tvHindSpinner.setText(array[0]);
            rlPaymoney.setVisibility(View.VISIBLE);
            etPaymoney.setVisibility(View.VISIBLE);
            etPaymoney.setText(AndroidUtils.getMillionDoubleVialue(info.getMortgage_price()));
        } else {
            etPaymoney.setVisibility(View.GONE);
            tvHindSpinner.setText(array[1]);
            rlPaymoney.setVisibility(View.GONE);
        }
        etPaymoney.setClickable(false);
        etPaymoney.setEnabled(false);
    }

    private void initView() {
        initTitle();
        // The adapter is created before reSetView runs, so its notifyDataSetChanged call has a
        // list to refresh.
        adapter = new JudgeViewHistoryAdapter(mContext, lists);
        lvJudge.setAdapter(adapter);
        reSetView();

        tvAgree.setOnClickListener(this);
        tvUnagree.setOnClickListener(this);

        // Only the plain text label is shown; the selectable one stays hidden on this screen.
        tvSpinner.setVisibility(View.GONE);
        tvHindSpinner.setVisibility(View.VISIBLE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If JudgeConfirmActivity returns RESULT_OK, onActivityResult passes that result
                // on and closes this screen as well.
                startActivityForResult(new Intent(mContext, JudgeConfirmActivity.class).putExtra("linkid", linkid), REQUEST_CONFIRM);
            }
        });
    }

    private void shwoAlerDialog() {
        String[] btnarr = { "确定" };
        // Shows a single-button alert; pressing the button or cancelling the dialog dismisses it.
        DialogMaker.showCommonAlertDialog(JudgeViewInfoActivity.this, "", "提交成功，等待业主同意", btnarr, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 0) {
                    dialog.dismiss();

                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
                dialog.dismiss();
            }
        }, true, true, null);
    }

    @Override
    public void onClick(View v) {
        // Agree sends status 1 and disagree sends status 0.
        switch (v.getId()) {
            case R.id.tv_agree:
                doAgrre(1);
                break;
            case R.id.tv_unagree:
                doAgrre(0);
                break;
        }
    }

    /**
     * Sends a PUT to processLog with the link id from info, the id of the pid "0" entry and the
     * chosen status. The wait dialog opens before the request and is closed in onSuccess or
     * onError.
     */
    private void doAgrre(int status) {
        Map<String, String> params = new HashMap<>();
        params.put("link_id", info.getLink_id());
        params.put("id", firstConfirmer.getId());
        params.put("status", "" + status);
        showWaitDialog("", false, null);
        httpPutReq("processLog", params, new HttpReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // An empty response closes the dialog but leaves the screen open, with no message.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // A code of 200 returns the server's data value to the caller as the status
                    // extra and finishes; any other code only shows the server's message.
                    if (bean.getCode() == 200) {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                        String status = "";
                        try {
                            // optString gives an empty string when there is no data key, and a
                            // parse failure also leaves status empty.
                            status = new JSONObject(result).optString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("status", status);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(Context context, int code, String msg) {

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The dialog is closed before the superclass handles the error, so the wait dialog
                // does not stay on screen.
                dismissDialog();
                super.onError(context, statusCode, responseString, throwable);
            }
        });
    }

    private void initTitle() {
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("查看谈判结果");
    }

    /**
     * Requests the process data for linkid with type "2" and applies the first returned item in
     * the callback.
     */
    private boolean getJudgeResult() {
        boolean isconfirm = false;
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", linkid);
        params.put("type", "2");
        doGetReqest("process", params, true, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listtype = new TypeToken<ArrayList<ItemJudgeBean>>() {
                }.getType();
                ArrayList<ItemJudgeBean> beans = new Gson().fromJson(result, listtype);
                // A null or empty response gives a null bean, and the screen then keeps its
                // current data.
                ItemJudgeBean bean = (beans == null || beans.isEmpty()) ? null : beans.get(0);

                // The entries, adapter, status, ismine, info and firstConfirmer are all replaced
                // from the new entries before reSetView, so the redraw sees one consistent set of
                // values.
                if (bean != null && bean.getLog_info() != null && bean.getLog_info().size() > 0) {
                    boolean isMine = getIsMineState(bean.getLog_info());
                    lists = bean.getLog_info();
                    adapter = new JudgeViewHistoryAdapter(mContext, lists);
                    lvJudge.setAdapter(adapter);
                    status = bean.getStatus();
                    ismine = isMine;
                    info = lists.get(0);
                    firstConfirmer = getFirstConfirmer(lists);
                    reSetView();
                }
            }

        });
        return isconfirm;

    }

    /**
     * Finds the current user's entry by uid and returns true only when that entry's status is "1".
     * For example, an entry with status "0", or no entry at all, gives false, which shows the
     * agree bar unless the status is "2".
     */
    private boolean getIsMineState(ArrayList<LogInfo> datas) {
        boolean ismine = false;
        String userid = UserAccountUtils.getUserId(mContext);
        LogInfo info = getMineInfo(userid, datas);
        if (info != null) {
            if (info.getStatus().equals("1")) {
                ismine = true;
            }
        }
        return ismine;
    }

    /**
     * Returns the first entry whose uid equals userid; userid must be non-null, because equals is
     * called on it.
     */
    private LogInfo getMineInfo(String userid, ArrayList<LogInfo> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (userid.equals(datas.get(i).getUid())) {
                return datas.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Matches the registration in onCreate, so the receiver does not outlive the activity.
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's data intent is not passed on; the caller gets only RESULT_OK.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private class UpdateNegotiationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, so only the update broadcast triggers a reload.
            if ("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION".equals(intent.getAction())) {
                getJudgeResult();
            }
        }
    }

    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 hides the payment row. Any other position shows the row and moves focus
            // to the payment field so the cursor appears there.
            if (position == 0) {
                rlPaymoney.setVisibility(View.GONE);
            } else {
                rlPaymoney.setVisibility(View.VISIBLE);
                etPaymoney.setFocusable(true);
                etPaymoney.setFocusableInTouchMode(true);
                etPaymoney.requestFocus();//获取焦点 光标出现
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
