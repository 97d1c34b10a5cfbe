/*
 * Shows one log entry's details: onCreate binds views, innitviews reads the entry id from the
 * intent and sets up the title bar, and initData shows a loading dialog and requests
 * "WorkLog/details" with that id. The success callback dismisses the dialog, parses the JSON into
 * an AttendanceDetailBean and fills the time, content and review state, plus the reviewer and
 * remark once reviewed.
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
import cn.ellaza.agent.beans.AttendanceDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AttendanceDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_time)
    TextView tvTime;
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
     * Entry id from the "id" extra, sent unchanged as the request's id parameter; null if the
     * extra is absent.
     */
    private String mId;
    private AttendanceDetailBean detailBean;

    /**
     * innitviews must run before initData because it sets mId for the request.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_detail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {

        mId = getIntent().getStringExtra("id");

        tvTitleName.setText("日志详情");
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

        showLoadingDialog("", false);
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();

        params.put("id", mId);

        doGetReqest("WorkLog/details", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

                // Dismissed before the emptiness check so an empty response still closes the
                // loading dialog.
                dismissDialog();
                // An empty result leaves every view as the layout defines it.
                if (!TextUtils.isEmpty(result)) {

                    detailBean = new Gson().fromJson(result, AttendanceDetailBean.class);

                    // create_time arrives as a string of digits; Long.parseLong throws
                    // NumberFormatException on other non-empty text, while an empty value just
                    // blanks the time.
                    if (!TextUtils.isEmpty(detailBean.getCreate_time())) {
                        tvTime.setText(AndroidUtils.getTimeFormat(Long.parseLong(detailBean.getCreate_time())));
                    } else {
                        tvTime.setText("");
                    }

                    tvContent.setText(AndroidUtils.getText(detailBean.getContent()));

                    //设置是否已经点评
                    if ("1".equals(detailBean.getStatus())) {
                        tvState.setText("待点评");
                        tvState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                        llSuggest.setVisibility(View.GONE);
                    } else {
                        llSuggest.setVisibility(View.VISIBLE);

                        tvChecker.setText(AndroidUtils.getText(detailBean.getComment_nickname()));
                        tvSuggest.setText(AndroidUtils.getText(detailBean.getRemark()));

                        tvState.setText("已点评");
                        tvState.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    }
                    // llSuggestCont follows whether the content text is non-empty, independent of
                    // the review status above.
                    if (!TextUtils.isEmpty(detailBean.getContent())) {
                        llSuggestCont.setVisibility(View.VISIBLE);
                    } else {
                        llSuggestCont.setVisibility(View.GONE);
                    }

                }
            }
        }, false);
    }


}
