/*
 * Shows the details of one leave request and its review outcome. onCreate sets the layout, binds
 * the views, reads the request id from the launching intent and sets up the title bar, then
 * initData shows a loading dialog and getData fetches "Attend/leaveInfo" with that id. The success
 * callback parses the JSON body into a LeaveDetailBean and fills the time, duration, reason,
 * state, reviewer and review comment views. innitviews must run before initData because getData
 * reads mId.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.LeaveDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LeaveCheckDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_duration)
    TextView tvDuration;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_checker)
    TextView tvChecker;
    @Bind(R.id.tv_suggest)
    TextView tvSuggest;
    @Bind(R.id.ll_suggest)
    LinearLayout llSuggest;
    @Bind(R.id.ll_suggest_cont)
    LinearLayout llSuggestCont;

    /**
     * Request id taken from the intent extra "id"; it is sent as the only query parameter and is
     * null if the extra is absent.
     */
    private String mId;
    /**
     * Holds the last parsed response; it stays null until a non-empty result arrives.
     */
    private LeaveDetailBean detailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_detail_layout);
        // Binding has to follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        mId = getIntent().getStringExtra("id");
        // The title reads "review result"; the second right-hand item is removed from the layout
        // while the right one is only hidden, so it still takes up space.
        tvTitleName.setText("审核结果");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        getData();
    }

    private void getData() {
        Map<String,String> params = new HashMap<>();
        params.put("id",mId);
        doGetReqest("Attend/leaveInfo", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result){
                // The dialog is closed before the result is checked, so an empty response leaves
                // the screen without the loader and with every detail view unfilled.
                dismissDialog();
                if (!TextUtils.isEmpty(result)){
                    detailBean = new Gson().fromJson(result,LeaveDetailBean.class);
                    tvStartTime.setText(AndroidUtils.getText(detailBean.getStart_time_text()));
                    tvEndTime.setText(AndroidUtils.getText(detailBean.getEnd_time_text()));
                    tvDuration.setText(AndroidUtils.getText(detailBean.getTime_long_text()));
                    tvContent.setText(AndroidUtils.getText(detailBean.getMessage()));

                    // Status is compared as a string: "1" means pending, shown in red with the
                    // whole review section hidden; "3" means rejected, shown in grey; any other
                    // value, a missing one included, is shown as approved in green. Example:
                    // status "2" skips both checks and lands in the approved branch with reviewer
                    // and comment filled.
                    if ("1".equals(detailBean.getStatus())){
                        tvState.setText("待审核");
                        tvState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                        llSuggest.setVisibility(View.GONE);
                    }else {
                        llSuggest.setVisibility(View.VISIBLE);
                        tvChecker.setText(AndroidUtils.getText(detailBean.getVerify_uid_text()));
                        tvSuggest.setText(AndroidUtils.getText(detailBean.getContent()));
                        if ("3".equals(detailBean.getStatus())){
                            tvState.setText("已驳回");
                            tvState.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        }else {
                            tvState.setText("已通过");
                            tvState.setTextColor(getResources().getColor(R.color.new_green_20c063));
                        }
                        // The reviewer row stays visible in both reviewed states, but the comment
                        // row is hidden when the comment is null or empty.
                        if (!TextUtils.isEmpty(detailBean.getContent())){
                            llSuggestCont.setVisibility(View.VISIBLE);
                        }else {
                            llSuggestCont.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }, false);
    }

}
