/*
 * Shows the details of one leave request and lets the user open a reason screen to act on it.
 * onCreate binds the views and reads the request id from the launching Intent. If the id is
 * non-empty, it fetches details from Attend/leaveExamineDetail; the callback parses the JSON into
 * detailBean and fills the views, hiding rows whose data is empty. Tapping the bottom bar starts
 * VerifyReasonActivity for a result. An OK result sets the refresh flag and fetches the details
 * again, and that flag makes both back paths return RESULT_OK to this screen's caller.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.VerifyLeaveDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class VerifyLeaveDetailActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_timer)
    TextView tvTimer;
    @Bind(R.id.tv_time_long)
    TextView tvTimeLong;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark_layout)
    LinearLayout llRemarkLayout;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_reason_hint)
    TextView tvReasonHint;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.ll_reason_layout)
    LinearLayout llReasonLayout;
    @Bind(R.id.ll_invalid_layout)
    LinearLayout llInvalidLayout;
    /**
     * Request code sent when launching the reason screen and checked in onActivityResult to
     * recognise its reply.
     */
    public final static int REQUEST_REASON = 456;

    /**
     * Taken from the Intent extra "id". It is sent both as the request parameter and to the reason
     * screen, and an empty value means nothing is loaded.
     */
    private String leaveId;

    /**
     * Holds the last parsed response and is replaced on each successful fetch.
     */
    private VerifyLeaveDetailBean detailBean;

    //是否需要刷新
    private boolean refush=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.bind can find views. Binding
        // must finish before innitviews touches them, and initData needs the leaveId that
        // innitviews reads.
        setContentView(R.layout.activity_verify_leave_detail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews(){
        tvTitleName.setText("请假审核");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        // The bottom bar stays clickable, but whether it is visible is decided for each response
        // in getDataList.
        llBottom.setOnClickListener(this);

        leaveId = getIntent().getStringExtra("id");

    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(leaveId)){
            showLoadingDialog("",false);
            getDataList();
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must come before the activity finishes, because the result is delivered at
        // that point. Without it the caller gets the default RESULT_CANCELED.
        if (refush){
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // The title back button mirrors onBackPressed: it returns RESULT_OK only if the
                // details were reloaded after the reason screen replied OK.
                if (refush){
                    setResult(Activity.RESULT_OK);
                }
                finish();
                break;
            case R.id.ll_bottom:
                // Passes type "3" and this leave's id to VerifyReasonActivity. Its reply arrives
                // in onActivityResult under REQUEST_REASON.
                startActivityForResult(new Intent(mContext,VerifyReasonActivity.class).putExtra("type","3").putExtra("id",leaveId),REQUEST_REASON);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REASON) {
            // Any reply other than OK, such as cancelling the reason screen, leaves the flag and
            // the shown details unchanged.
            if (resultCode == Activity.RESULT_OK) {
                refush=true;
                showWaitDialog("",false,null);
                getDataList();
            }
        }
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", leaveId);
        // The callback receives the raw response string. An empty result changes no view and
        // leaves detailBean as it was.
        doGetReqest("Attend/leaveExamineDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int response, String result) {

                if (!TextUtils.isEmpty(result)) {
                    detailBean = new Gson().fromJson(result, VerifyLeaveDetailBean.class);
                    // The person line joins nickname and mobile with two spaces, each passed
                    // through AndroidUtils.getText first.
                    tvPerson.setText(AndroidUtils.getText(detailBean.getNickname())+"  "+AndroidUtils.getText(detailBean.getMobile()));
                    tvTimer.setText(AndroidUtils.getText(detailBean.getTime_text()));
                    tvTimeLong.setText(AndroidUtils.getText(detailBean.getTime_long_text()));
                    if (!TextUtils.isEmpty(detailBean.getCreate_time())) {
                        // create_time must be a numeric string, since Long.parseLong throws
                        // NumberFormatException otherwise. An empty value shows the fixed
                        // placeholder text instead.
                        tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getCreate_time())));
                    }else{
                        tvTime.setText("暂无");
                    }
                    // The remark row appears only when message is non-empty, so a null or empty
                    // message leaves no blank row.
                    if (TextUtils.isEmpty(detailBean.getMessage())) {
                        llRemarkLayout.setVisibility(View.GONE);
                    } else {
                        llRemarkLayout.setVisibility(View.VISIBLE);
                        tvRemark.setText(AndroidUtils.getText(detailBean.getMessage()));
                    }
                    // Status "1" hides the result block. Any other status shows it with
                    // status_text: "2" picks the green colour and the approval-reason label, and
                    // every other value picks red and the rejection-reason label. For example,
                    // status "3" with empty content shows red status text and hides the reason
                    // row.
                    if ("1".equals(AndroidUtils.getText(detailBean.getStatus()))) {
                        tvTitleName.setText("请假审核");

                        llInvalidLayout.setVisibility(View.GONE);
                    } else {
                        tvTitleName.setText("请假审核");
                        llInvalidLayout.setVisibility(View.VISIBLE);
                        tvState.setText(AndroidUtils.getText(detailBean.getStatus_text()));
                        if ("2".equals(AndroidUtils.getText(detailBean.getStatus()))) {
                            tvReasonHint.setText("通过原因");
                            tvState.setTextColor(getResources().getColor(R.color.new_green_20c063));
                        } else {
                            tvReasonHint.setText("驳回原因");
                            tvState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                        }
                        if (TextUtils.isEmpty(detailBean.getContent())) {
                            llReasonLayout.setVisibility(View.GONE);
                        } else {
                            llReasonLayout.setVisibility(View.VISIBLE);
                            tvReason.setText(AndroidUtils.getText(detailBean.getContent()));
                        }
                    }

                    // is_examine "1" shows the bottom bar that opens the reason screen. Any other
                    // value, including null, hides it, because "1".equals(null) is false.
                    if ("1".equals(detailBean.getIs_examine())){
                        llBottom.setVisibility(View.VISIBLE);
                    }else{
                        llBottom.setVisibility(View.GONE);
                    }

                }
            }
        });

    }
}
