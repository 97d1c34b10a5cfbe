/*
 * Shows the details of one invalidation review, for a house or a customer, using the "type" and
 * "id" extras of the launching Intent. onCreate binds the views first, then innitviews sets the
 * labels and three grid adapters and reads the id, and then initData requests
 * "HouseVerify/details". The response fills the owner, applicant and reviewer grids. A pending
 * record shows a bottom bar that opens VerifyReasonActivity for a result, and a finished record
 * shows the review section instead. When VerifyReasonActivity returns OK, the data is loaded
 * again, and the grids' phone callbacks start calls.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.VerifyInvalidDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 失效房源审核详情
 */

public class VerifyHouseInvalidDetailActivity extends BaseActivity implements View.OnClickListener, HouseNewDetailItemAdapter.PhoneLisener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;   //返回按钮
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;   //标题
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;  //第二个右侧响应
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;   //右侧相应
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    @Bind(R.id.real_house)
    RelativeLayout realHouse;
    @Bind(R.id.gv_house)
    NoScrollGridView gvHouse;
    @Bind(R.id.tv_invalid_time)
    TextView tvInvalidTime;
    @Bind(R.id.gv_invalid)
    NoScrollGridView gvInvalid;
    @Bind(R.id.tv_invalid_type)
    TextView tvInvalidType;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_verify_time)
    TextView tvVerifyTime;
    @Bind(R.id.gv_verify)
    NoScrollGridView gvVerify;
    @Bind(R.id.tv_verify_type)
    TextView tvVerifyType;
    @Bind(R.id.tv_verify_reason)
    TextView tvVerifyReason;
    @Bind(R.id.ll_verify_layout)
    LinearLayout llVerifyLayout;
    @Bind(R.id.tv_hint_top)
    TextView tvHintTop;
    @Bind(R.id.tv_hint_title)
    TextView tvHintTitle;

    /**
     * Sent as the "id" query parameter and passed on to VerifyReasonActivity. When it is empty, no
     * request is made.
     */
    private String leaveId;  //审核消息的id

    /**
     * Holds two entries per agent, a name and a phone, and is rebuilt on each load.
     */
    private ArrayList<NewHouseItemBean> houseList;
    private HouseNewDetailItemAdapter houseAdapter;
    /**
     * Always holds exactly two entries after a load: the applicant's name and the applicant's
     * phone.
     */
    private ArrayList<NewHouseItemBean> invalidList;
    private HouseNewDetailItemAdapter invalidAdapter;
    /**
     * Filled only when the loaded status is not "0", that is, when the review is finished.
     */
    private ArrayList<NewHouseItemBean> verifyList;
    private HouseNewDetailItemAdapter verifyAdapter;
    /**
     * Only the exact value "customer" selects the customer labels. Null or any other value falls
     * back to the house labels.
     */
    private String type;
    /**
     * Stays null until the first response with a non-empty body, so a tap on the house row before
     * then does nothing.
     */
    private VerifyInvalidDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_house_invalid_layout);
        // Must run before innitviews, which dereferences the bound views.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type) && "customer".equals(type)) {
            tvTitleName.setText("失效客源审核");
            tvHintTop.setText("客源信息");
            tvHintTitle.setText("客户姓名");
            tvHintTop.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_customerinspection_list_client, 0, 0, 0);
        } else {
            tvTitleName.setText("失效房源审核");
            tvHintTop.setText("房源信息");
            tvHintTitle.setText("房源名称");
            tvHintTop.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_contract_details_label_1, 0, 0, 0);
        }
        // This page has no title actions on the right. Using INVISIBLE for the right one keeps its
        // space in the title bar, while GONE removes the second one entirely.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        realHouse.setOnClickListener(this);

        // leaveId is read here, so innitviews must run before initData, which checks it.
        leaveId = getIntent().getStringExtra("id");
        houseList = new ArrayList<>();
        // Each adapter is built on its own list object. getDataList later clears and refills that
        // same object and passes it to setData.
        houseAdapter = new HouseNewDetailItemAdapter(mContext, houseList);
        // Registering this activity lets a tap on a phone entry in any of the three grids reach
        // callPhone.
        houseAdapter.setPhoneLisener(this);
        gvHouse.setAdapter(houseAdapter);

        invalidList = new ArrayList<>();
        invalidAdapter = new HouseNewDetailItemAdapter(mContext, invalidList);
        invalidAdapter.setPhoneLisener(this);
        gvInvalid.setAdapter(invalidAdapter);

        verifyList = new ArrayList<>();
        verifyAdapter = new HouseNewDetailItemAdapter(mContext, verifyList);
        verifyAdapter.setPhoneLisener(this);
        gvVerify.setAdapter(verifyAdapter);
    }

    @Override
    public void initData() {
        // Without an id, no dialog is shown and no request is sent, so the page keeps its empty
        // grids.
        if (!TextUtils.isEmpty(leaveId)) {
            showLoadingDialog("", false);
            getDataList();
        }
    }

    /***
     * 页面操作之后返回的时候处理响应的逻辑
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for REQUEST_REASON with RESULT_OK reloads the page to show the new review
        // state. setResult also passes RESULT_OK back to whoever started this activity.
        if (requestCode == REQUEST_REASON && resultCode == RESULT_OK) {  //审核同意or驳回操作完成
            showWaitDialog("", false, null);
            getDataList();
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_verify:  //失效房源审核操作
                // Starts VerifyReasonActivity with type "1" and the review id. Its OK result is
                // handled in onActivityResult.
                startActivityForResult(new Intent(mContext, VerifyReasonActivity.class).putExtra("type", "1").putExtra("id", leaveId), REQUEST_REASON);
                break;
            case R.id.real_house:
                // The house detail page opens only after data has loaded with a non-empty house_id
                // and when dish_type is not "-1". In any other case the tap does nothing.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getHouse_id())) {
                    if (!"-1".equals(detailBean.getDish_type())) {
                        startActivity(new Intent(mContext, HouseNewResourceDetailActivity.class).putExtra("id", detailBean.getHouse_id()));
                    }
                }
                break;
        }
    }

    /**
     * The adapter's picture callback is not used on this page.
     */
    @Override
    public void checkPic() {

    }

    /**
     * The adapter's pop callback is not used on this page.
     */
    @Override
    public void checkPop(String isPop) {

    }

    /***
     * 手机号拨打
     */
    @Override
    public void callPhone(String phone) {
        // Skips an empty value and "暂无", the placeholder this page also shows for missing times,
        // so neither is dialled.
        if (!TextUtils.isEmpty(phone) && !"暂无".equals(phone)) {
            AndroidUtils.takePhone(mContext, phone);
        }
    }

    public static final int REQUEST_REASON = 0x1c8;

    /***
     * 获取详情数据列表
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", leaveId);
        doGetReqest("HouseVerify/details", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseBody) {
                // The dialog is dismissed before the body is checked, so it closes even when the
                // body is empty.
                dismissDialog();
                if (!TextUtils.isEmpty(responseBody)) {
                    // Gson throws JsonSyntaxException on malformed JSON. An empty body skips
                    // parsing, and the views keep their earlier content.
                    detailBean = new Gson().fromJson(responseBody, VerifyInvalidDetailBean.class);

                    tvHouseTitle.setText(AndroidUtils.getNoIntText(detailBean.getTitle()));

                    // Clearing first keeps a reload after onActivityResult from adding rows twice.
                    // For example, two agents give four items: name, phone, name, phone.
                    houseList.clear();
                    if (detailBean.getAgents() != null && detailBean.getAgents().size() > 0) {
                        for (int i = 0; i < detailBean.getAgents().size(); i++) {
                            VerifyInvalidDetailBean.AgentsBean agentsBean = detailBean.getAgents().get(i);
                            houseList.add(new NewHouseItemBean("房源人", AndroidUtils.getNoIntText(agentsBean.getNickname()), 1));
                            houseList.add(new NewHouseItemBean("联系电话", AndroidUtils.getNoIntText(agentsBean.getMobile()), 1));
                        }
                    }
                    houseAdapter.setData(houseList);

                    // An empty or "0" create_time shows 暂无. Any other value is parsed with
                    // Long.parseLong, which throws NumberFormatException if it is not numeric,
                    // before being formatted.
                    if (TextUtils.isEmpty(detailBean.getCreate_time()) || "0".equals(detailBean.getCreate_time())) {
                        tvInvalidTime.setText("暂无");
                    } else {
                        tvInvalidTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getCreate_time())));
                    }
                    invalidList.clear();
                    invalidList.add(new NewHouseItemBean("申请人", AndroidUtils.getNoIntText(detailBean.getNickname()), 1));
                    invalidList.add(new NewHouseItemBean("联系电话", AndroidUtils.getNoIntText(detailBean.getMobile()), 1));
                    invalidAdapter.setData(invalidList);
                    tvInvalidType.setText(AndroidUtils.getNoIntText(detailBean.getType_text()));
                    tvRemark.setText(AndroidUtils.getNoIntText(detailBean.getRemark()));

                    // Status "0" means the review is pending: the review section is hidden and the
                    // bottom bar with the verify button is shown.
                    if ("0".equals(detailBean.getStatus())) {  //待审核
                        llVerifyLayout.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                    } else {  //已经审核完成 （包含 通过 和 驳回）
                        // Replaces the title set in innitviews, because a finished review is shown
                        // the same way for houses and customers.
                        tvTitleName.setText("审核详情");
                        llVerifyLayout.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);

                        // Uses the same empty-or-"0" rule as the invalidation time above.
                        if (TextUtils.isEmpty(detailBean.getComfirm_time()) || "0".equals(detailBean.getComfirm_time())) {
                            tvVerifyTime.setText("暂无");
                        } else {
                            tvVerifyTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getComfirm_time())));
                        }
                        verifyList.clear();
                        verifyList.add(new NewHouseItemBean("审核人", AndroidUtils.getNoIntText(detailBean.getTo_nickname()), 1));
                        verifyList.add(new NewHouseItemBean("联系电话", AndroidUtils.getNoIntText(detailBean.getTo_mobile()), 1));
                        verifyAdapter.setData(verifyList);

                        tvVerifyType.setText(AndroidUtils.getNoIntText(detailBean.getStatus_text()));
                        // Status "-1" colours the result text red. Every other finished status
                        // colours it green.
                        if ("-1".equals(detailBean.getStatus())) {
                            tvVerifyType.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                        } else {
                            tvVerifyType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                        }
                        tvVerifyReason.setText(AndroidUtils.getNoIntText(detailBean.getReason()));
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseBody, Throwable error) {
                // On failure, the dialog is closed and the views are left as they were, with no
                // message to the user.
                dismissDialog();
            }
        });
    }
}
