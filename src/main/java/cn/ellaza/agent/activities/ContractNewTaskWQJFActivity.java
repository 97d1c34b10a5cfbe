/*
 * Edits one of two records that belong to a deed and posts the result to the server. The "type"
 * intent extra picks the form: "1" gives the first form and any other value gives the second.
 * onCreate binds the views, then iinnitviews shows the chosen section and fills it, either from
 * the Parcelable "data" extra or, when that extra is absent, from a GET request keyed by deed_id.
 * After that the two date pickers are built. The chosen status lives as an id in tvChoseOne's tag,
 * the remark comes back from another activity, and dates are held as text in dayStr and moneyTime.
 * Saving sends one of two POST requests, and a successful reply returns RESULT_OK with the type
 * extra.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CnTaskDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.TaskWqDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 网签管理 / 交房管理
 */
public class ContractNewTaskWQJFActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code given to startActivityForResult for the remark editor. onActivityResult acts
     * only on results that carry this code.
     */
    public static final int REQUEST_REMARK = 0x20B;
    /**
     * The generated binder assigns these fields directly, so they are package-private. They are
     * null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_hint_one)
    TextView tvHintOne;
    @Bind(R.id.tv_chose_one)
    TextView tvChoseOne;
    @Bind(R.id.edt_wq_no)
    ClearEditTextTrue edtWqNo;
    @Bind(R.id.edt_ban)
    ClearEditTextTrue edtBan;
    @Bind(R.id.ll_wq_layout)
    LinearLayout llWqLayout;
    @Bind(R.id.tv_house_time)
    TextView tvHouseTime;
    @Bind(R.id.tv_money_time)
    TextView tvMoneyTime;
    @Bind(R.id.ll_jf_layout)
    LinearLayout llJfLayout;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_money_layout)
    LinearLayout llMoneyLayout;
    @Bind(R.id.tv_time_wq)
    TextView tvTimeWq;
    @Bind(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Status options taken from the stored attribute data. The wheel picker lists them and maps a
     * saved status id to its row.
     */
    private List<AttrItemBean> sourceData;

    /**
     * "1" selects the first form, and any other value selects the second, including null when the
     * extra is missing. It also decides which label the shared date picker writes to and which
     * request a save sends.
     */
    private String type;
    /**
     * Taken from the intent extra of the same name and sent as deed_id in all four requests.
     */
    private String deed_id;//交易ID

    /**
     * Filled from the intent or from the detail request. upWQdata needs its id, and while it is
     * null a save fetches the record again instead of posting.
     */
    private TaskWqDetailBean wqDetailBean;
    /**
     * Filled the same way for the second form, but it only fills the views; upJfData posts without
     * it.
     */
    private CnTaskDetailBean taskJfDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_task_wqjf_add_layout);
        // Binding must come before iinnitviews, which reads the bound fields at once.
        ButterKnife.bind(this);
        iinnitviews();
        // Both pickers are created here, before any click can reach onClick, which calls isShowing
        // on them.
        initTimePicker();
        initTimePicker1();
    }

    private void iinnitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);

        // The attribute data is stored in preferences as a JSON string and parsed with Gson. Its
        // deed_others_status list supplies the status options.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);

        tvChoseOne.setOnClickListener(this);
        tvRemark.setOnClickListener(this);

        deed_id = getIntent().getStringExtra("deed_id");
        type = getIntent().getStringExtra("type");

        sourceData = bean.getDeed_others_status();

        // The first form shows the date row and the entry fields and listens on tvTimeWq. The
        // other form shows its own section and listens on its two date labels. Only the labels
        // that are visible get click listeners.
        if ("1".equals(type)) {
            tvTitleName.setText("网签管理");
            llTime.setVisibility(View.VISIBLE);
            tvTimeWq.setOnClickListener(this);
            llWqLayout.setVisibility(View.VISIBLE);
            llJfLayout.setVisibility(View.GONE);
            setWQView();
        } else {
            tvTitleName.setText("交房管理");
            llTime.setVisibility(View.GONE);
            llWqLayout.setVisibility(View.GONE);
            llJfLayout.setVisibility(View.VISIBLE);
            tvMoneyTime.setOnClickListener(this);
            tvHouseTime.setOnClickListener(this);
            setJfView();
        }

    }

    @Override
    public void initData() {
    }

    //日期选择器1
    private UIDatePickerAttendLeaveView moneyPickView;
    /**
     * Empty until a loaded record or moneyPickView sets it. upJfData sends it as loan_time only
     * when it is non-empty.
     */
    private String moneyTime = "";//资金时间
    private UIWheelNewView uiOnePickView = null;

    private void initTimePicker() {
        moneyPickView = new UIDatePickerAttendLeaveView(mContext, null, 3, "");
        //定制选择通知
        moneyPickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String str, UIDatePickerAttendLeaveView datePickerView) {
                // The picked date becomes yyyy-MM-dd text, kept in moneyTime for saving and shown
                // on the label.
                moneyTime = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvMoneyTime.setText(moneyTime);
            }
        });
        //默认显示当前时间
        moneyPickView.setDate(new Date());
    }

    //日期选择器2
    private UIDatePickerAttendLeaveView housePickView;
    /**
     * Shared by both forms. It holds the date shown on tvTimeWq in the first form and on
     * tvHouseTime in the second, and is sent as online_time or others_time. An empty value means
     * no time is sent.
     */
    private String dayStr = "";

    private void initTimePicker1() {
        housePickView = new UIDatePickerAttendLeaveView(mContext, null, 3, "");
        //定制选择通知
        housePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String str, UIDatePickerAttendLeaveView datePickerView) {
                dayStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                // One picker serves both forms, so type decides which label shows the picked date.
                if ("1".equals(type)) {
                    tvTimeWq.setText(dayStr);
                } else {
                    tvHouseTime.setText(dayStr);
                }
            }
        });
        //默认显示当前时间
        housePickView.setDate(new Date());
    }

    private void setWQView() {
        // The same "data" key is read as a different bean class in setJfView; type decides which
        // method runs.
        wqDetailBean = getIntent().getParcelableExtra("data");

        if (wqDetailBean != null) {
            setWqViewData(wqDetailBean);
        } else {
            // With no record passed in, a loading dialog is shown and the detail is fetched. The
            // views stay empty until the response fills them.
            showLoadingDialog("", false);
            getDataWQList();
        }
    }

    private void setWqViewData(TaskWqDetailBean wqDetailBean) {
        tvName.setText(AndroidUtils.getText(wqDetailBean.getUser_name()));
        tvPhone.setText(AndroidUtils.getText(wqDetailBean.getMobile()));

        // An empty time or "0" counts as unset, which leaves dayStr as it was (empty at first)
        // instead of formatting zero. Any other value is parsed as a long and formatted by
        // getTimeFormat1, and that same text is later sent back on save.
        if (!TextUtils.isEmpty(wqDetailBean.getOnline_time()) && !"0".equals(wqDetailBean.getOnline_time())) {
            dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(wqDetailBean.getOnline_time()));
        }
        tvTimeWq.setText(dayStr);

        // The text shows the status label while the tag keeps its id. The save check and the wheel
        // picker read the tag, not the text.
        tvChoseOne.setText(wqDetailBean.getStatus_text());
        tvChoseOne.setTag(wqDetailBean.getStatus());

        edtWqNo.setText(AndroidUtils.getText(wqDetailBean.getOnline_no()));
        edtBan.setText(AndroidUtils.getText(wqDetailBean.getPrice()));

        tvRemark.setText(AndroidUtils.getText(wqDetailBean.getContent()));

    }

    private void setJfView() {
        // Same pattern as setWQView. A passed record fills the form at once, and otherwise the
        // detail is fetched.
        taskJfDetailBean = getIntent().getParcelableExtra("data");
        if (taskJfDetailBean != null) {
            setJfViewData(taskJfDetailBean);
        } else {
            showLoadingDialog("", false);
            getDataJFList();
        }
    }

    private void setJfViewData(CnTaskDetailBean taskJfDetailBean) {
        tvName.setText(AndroidUtils.getText(taskJfDetailBean.getUser_name()));
        tvPhone.setText(AndroidUtils.getText(taskJfDetailBean.getMobile()));

        tvChoseOne.setText(AndroidUtils.getText(taskJfDetailBean.getStatus_text()));
        tvChoseOne.setTag(taskJfDetailBean.getStatus());

        // The same unset rule applies to both times: empty or "0" leaves dayStr or moneyTime
        // unchanged.
        if (!TextUtils.isEmpty(taskJfDetailBean.getOthers_time()) && !"0".equals(taskJfDetailBean.getOthers_time())) {
            dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(taskJfDetailBean.getOthers_time()));
        }
        tvHouseTime.setText(dayStr);

        if (!TextUtils.isEmpty(taskJfDetailBean.getLoan_time()) && !"0".equals(taskJfDetailBean.getLoan_time())) {
            moneyTime = AndroidUtils.getTimeFormat1(Long.parseLong(taskJfDetailBean.getLoan_time()));
        }
        tvMoneyTime.setText(moneyTime);

        tvRemark.setText(AndroidUtils.getText(taskJfDetailBean.getContent()));

        // A sale_type of "11" hides the loan-date section, and any other value, including null,
        // shows it. upJfData still sends loan_time whenever moneyTime is non-empty.
        if ("11".equals(taskJfDetailBean.getSale_type())) {
            llMoneyLayout.setVisibility(View.GONE);
        } else {
            llMoneyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                // Save is refused while the tag is null (nothing loaded or chosen) or empty (the
                // wheel's clearData ran).
                if (tvChoseOne.getTag() == null || TextUtils.isEmpty(tvChoseOne.getTag().toString())) {
                    CommonUtils.showToast(mContext, "请选择任务状态", Toast.LENGTH_SHORT);
                    return;
                }

                // The first form reads its own fields inside upWQdata, while the second form's
                // status and remark are passed in.
                if ("1".equals(type)) {
                    upWQdata();
                } else {
                    String status = tvChoseOne.getTag().toString();
                    String remarkStr = tvRemark.getText().toString();
                    upJfData(status, remarkStr);
                }

                break;
            case R.id.tv_remark:
                // The current remark is passed as "cont" so the editor opens with it. The edited
                // text comes back through onActivityResult.
                String remark = "";
                if (tvRemark.getText() != null) {
                    remark = tvRemark.getText().toString();
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class)
                        .putExtra("cont", remark)
                        .putExtra("type", "114"), REQUEST_REMARK);
                break;
            case R.id.tv_chose_one:
                // The current status id, passed through AndroidUtils.getText, lets the wheel open
                // on the saved row.
                String rpId = AndroidUtils.getText((String) tvChoseOne.getTag());
                showDataView(tvChoseOne, sourceData, rpId);
                break;
            case R.id.tv_time_wq:
                // The isShowing checks stop a second tap from showing a picker that is already on
                // screen.
                if (!housePickView.isShowing()) {
                    housePickView.showAtBottom(tvTimeWq);
                }
                break;
            case R.id.tv_house_time:
                if (!housePickView.isShowing()) {
                    housePickView.showAtBottom(tvHouseTime);
                }
                break;
            case R.id.tv_money_time:
                if (!moneyPickView.isShowing()) {
                    moneyPickView.showAtBottom(tvMoneyTime);
                }
                break;

            default:
                break;
        }
    }

    private void showDataView(final TextView textView, final List<AttrItemBean> sourcData, String choseId) {
        // A new wheel is built on each tap, so its callback writes to the label passed in for that
        // call.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView wheelPickView, View view) {
                textView.setText(bean.getTitle());
                // Title and id are kept together: the label shows the title and the tag holds the
                // id that save sends as status.
                textView.setTag(bean.getId());
            }

            @Override
            public void clearData() {
                // Clearing sets the tag to an empty string, which the save check treats as no
                // status chosen.
                textView.setText("");
                textView.setTag("");
            }
        });
        // When an id is given, getPropertyIndexItem finds its row in the list and the wheel is
        // moved there before it is shown.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the remark request that carries a "data" extra replaces the
        // remark. A cancelled edit leaves the old text.
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("data")) {
                String content = data.getStringExtra("data");
                tvRemark.setText(content);
            }
        }
    }

    // 编辑-网签
    private void upWQdata() {
        String status = tvChoseOne.getTag().toString();
        String wqNum = edtWqNo.getText().toString();
        String wqPrice = edtBan.getText().toString();
        String remarkStr = tvRemark.getText().toString();

        // Without a loaded record there is no id to send. The detail is requested again, this tap
        // posts nothing, and the user must save again once the record has loaded.
        if (wqDetailBean == null) {
            showLoadingDialog("", false);
            getDataWQList();
            return;
        }

        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);// 	交易ID
        params.put("id", wqDetailBean.getId());//	对应网签管理ID
        params.put("status", status);

        // Optional fields are added only when non-empty, so a blank field is left out of the
        // request instead of being sent as empty text.
        if (!TextUtils.isEmpty(wqNum)) {
            params.put("online_no", wqNum);//	网签编号
        }

        if (!TextUtils.isEmpty(wqPrice)) {
            params.put("price", wqPrice);//	网签价格
        }

        if (!TextUtils.isEmpty(remarkStr)) {
            params.put("content", remarkStr);//	备注信息
        }

        if (!TextUtils.isEmpty(dayStr)) {
            // The date text is turned into milliseconds and divided by 1000 using long division.
            // For example, 1500000000999 becomes 1500000000.
            params.put("online_time", "" + (AndroidUtils.getTimeLongFormat(dayStr)) / 1000);//	网签时间  毫秒变秒
        }

        // A successful reply sets RESULT_OK with the type so the caller can tell which form was
        // saved; the reply is parsed only for its message. An empty reply changes nothing.
        doPostRequest("Deed/editDeedOnline", params, new UnpagedReqStringCallback() {
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    setResult(RESULT_OK, intent);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }
        });
    }

    // 新增-交房
    private void upJfData(String status, String remarkStr) {
        showPostDialog("", false);
        // No record id is sent here; deed_id and status are the only fields that are always
        // present.
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);// 	交易ID
        params.put("status", status);

        if (!TextUtils.isEmpty(remarkStr)) {
            params.put("content", remarkStr);//	备注信息
        }

        // Here dayStr holds the date loaded from the record or picked on tvHouseTime, sent in
        // seconds the same way as in upWQdata.
        if (!TextUtils.isEmpty(dayStr)) {
            params.put("others_time", "" + (AndroidUtils.getTimeLongFormat(dayStr)) / 1000);//	交房时间
        }

        if (!TextUtils.isEmpty(moneyTime)) {
            params.put("loan_time", "" + (AndroidUtils.getTimeLongFormat(moneyTime)) / 1000);//	资金时间
        }

        // On success it does the same as upWQdata: RESULT_OK with the type, then the reply's
        // message.
        doPostRequest("Deed/addOthers", params, new UnpagedReqStringCallback() {
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    ResultBean resultBean = new Gson().fromJson(responseString, ResultBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    setResult(RESULT_OK, intent);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }
        });
    }

    private void getDataWQList() {

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);// 	交易ID

        // The whole reply is parsed as the record and then fills the form, including the status
        // tag that saving needs.
        doGetReqest("Deed/deedOnlineDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    wqDetailBean = new Gson().fromJson(responseString, TaskWqDetailBean.class);
                    setWqViewData(wqDetailBean);
                }
            }
        });
    }

    private void getDataJFList() {

        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);// 	交易ID

        // Same as getDataWQList but for the second form's record. An empty reply leaves the views
        // unfilled.
        doGetReqest("Deed/othersDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    taskJfDetailBean = new Gson().fromJson(responseString, CnTaskDetailBean.class);
                    setJfViewData(taskJfDetailBean);
                }
            }
        });
    }

}
