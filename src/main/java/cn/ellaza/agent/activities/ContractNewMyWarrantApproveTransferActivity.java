/*
 * Collects a transfer application for one deed record and posts it to the server. onCreate binds
 * the views, reads the record passed under the "data" extra, takes the application-type list from
 * cached attribute JSON, and then builds the date picker. Clicks open a wheel picker for the type,
 * the date picker for the transfer time, and a separate screen for the remark, whose text returns
 * through onActivityResult. saveMyData checks that a type and a date are chosen, sends them with
 * ids from the record, and shows the server's message in a dialog.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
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
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ContractNewMyWarrantDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请过户
 */

public class ContractNewMyWarrantApproveTransferActivity extends BaseActivity implements View.OnClickListener {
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
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_bank_sign)
    LinearLayout llBankSign;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Request code for the remark editor. onActivityResult handles no other code.
     */
    public static final int REQUEST_REMARK = 0x99;

    /**
     * Replaced by a new picker each time the type field is tapped, so it only holds the latest
     * one.
     */
    private UIWheelNewView uiOnePickView = null;
    /**
     * Created once in innitTimePick. The tv_time click handler uses it without a null check, so it
     * must exist before any click.
     */
    private UIDatePickerAttendLeaveView payDatePickView = null;
    /**
     * Transfer date as a yyyy-MM-dd string. It stays null until the user picks a date, and
     * saveMyData treats that as not chosen.
     */
    private String timePay;

    /**
     * Choices for the type picker, taken from the cached attribute data rather than fetched here.
     */
    private List<AttrItemBean> sourceData;

    /**
     * Record handed in by the caller. saveMyData reads its deed id and id for the request.
     */
    private ContractNewMyWarrantDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_mywarrant_approvetransfer_layout);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it sets text and listeners on the bound fields.
        innitviews();
        innitTimePick();
    }

    private void innitviews() {
        tvTitleName.setText("申请过户");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvType.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        detailBean = getIntent().getParcelableExtra("data");
        // The type list comes from attribute JSON cached in preferences under this key. Gson
        // parses it into AttrDataBean, whose deed-transfer-apply-type list feeds the picker.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        sourceData = attrDataBean.getDeed_transfer_apply_type();
    }

    private void innitTimePick() {
        payDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        payDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView datepicker) {
                // The picked Date is kept as a yyyy-MM-dd string, both for display and for
                // saveMyData, which converts it back to a long when posting.
                timePay = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvTime.setText(timePay);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_time:
                // Keeps a second tap from reopening the picker while it is already on screen.
                if (!payDatePickView.isShowing()) {
                    payDatePickView.showAtBottom(tvTime);
                }
                break;
            case R.id.tv_save:
                saveMyData();
                break;
            case R.id.tv_type:
                // The tag holds the id of the current choice, set by showDataView. Passing it lets
                // the wheel open on that item.
                String typeId = AndroidUtils.getText((String) tvType.getTag());
                showDataView(tvType, sourceData, typeId);
                break;
            case R.id.tv_remark:
                String remarkStr = AndroidUtils.getText(tvRemark.getText().toString().trim());
                // Sends the current remark as "cont" with type "113". The edited text comes back
                // under "data" with REQUEST_REMARK.
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", remarkStr)
                        .putExtra("type", "113"), REQUEST_REMARK);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a one-column wheel over sourcData, anchored at textView. A pick writes the title to
     * the view's text and the id to its tag, and that tag is what saveMyData sends. Clearing sets
     * both to empty. When choseId is non-empty, its index in the list is looked up and the wheel
     * scrolls there before showing.
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean item, UIWheelNewView picker, View anchorView) {
                textView.setText(item.getTitle());
                textView.setTag(item.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
            }
        });
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_REMARK:
                // Only an OK reply that carries "data" replaces the remark. A cancelled editor
                // leaves the old text in place.
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        String content = data.getStringExtra("data");
                        tvRemark.setText(content);
                    }
                }
                break;
        }
    }

    private void saveMyData() {
        // a cleared picker leaves an empty tag, which also means no type was chosen
        if (tvType.getTag() == null || TextUtils.isEmpty(tvType.getTag().toString())) {
            CommonUtils.showToast(mContext, "请选择申请类型", Toast.LENGTH_SHORT);
            return;
        }
        // The id is sent from the tag, not the displayed title.
        String typeStr = tvType.getTag().toString();
        if (TextUtils.isEmpty(timePay)) {
            CommonUtils.showToast(mContext, "请选择过户时间", Toast.LENGTH_SHORT);
            return;
        }
        String remarkStr = tvRemark.getText().toString().trim();
        // The progress dialog goes up only after both checks pass, so a failed check never leaves
        // it showing.
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", detailBean.getDeed_id());
        // transfer_id and mortgage_id both carry the same record id.
        params.put("transfer_id", detailBean.getId());
        params.put("mortgage_id", detailBean.getId());
        params.put("type", typeStr);
        // The yyyy-MM-dd string is turned into a long by AndroidUtils.getTimeLongFormat2 and sent
        // as its decimal text.
        params.put("transfer_time", "" + AndroidUtils.getTimeLongFormat2(timePay));
        // An empty remark is left out of the request entirely instead of being sent blank.
        if (!TextUtils.isEmpty(remarkStr)) {
            params.put("remark", remarkStr);
        }
        doPostRequest("DeedFollow/addTransferApply", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int id, String contents) {
                if (!TextUtils.isEmpty(contents)) {
                    BaseResultBean resultBean = new Gson().fromJson(contents, BaseResultBean.class);
                    // Set for any parsed reply, including a failure code, so the caller gets
                    // RESULT_OK whenever the server returned a body.
                    setResult(RESULT_OK);
                    // Result code "0" shows the server message in the success dialog. Any other
                    // code dismisses the progress dialog and shows the message in a one-button
                    // alert whose callbacks do nothing, which leaves the form open for another
                    // try.
                    if ("0".equals(resultBean.getResult_code())) {
                        showPostSucessDialog(resultBean.getMsg(), true);
                    } else {
                        dismissPostDialog();
                        String[] btnarr_fe = {"确定"};
                        DialogMaker.showCommonAlertDialog(mContext, resultBean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog d, int btnId, Object tag) {

                            }

                            @Override
                            public void onCancelDialog(Dialog d, Object tag) {

                            }
                        }, true, true, null);
                    }
                }
            }
        });
    }
}
