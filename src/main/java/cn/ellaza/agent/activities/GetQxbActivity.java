/*
 * Shows the user's 栖息币 balance, the login, publish and report score values, and a list of items
 * from the server. onCreate binds the views, then innitviews sets the title, click handlers and
 * list adapter and calls initData. initData shows a loading dialog and sends a GET request to
 * 'user/getScore'. The success callback refills mList from the parsed GetQxbBean and writes the
 * balance and hint texts.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.QxbToUseAdapter;
import cn.ellaza.agent.beans.GetQxbBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.views.MyListView;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.apache.http.Header;

public class GetQxbActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_sendhouse)
    TextView tvSendhouse;
    @Bind(R.id.tv_report)
    TextView tvReport;
    @Bind(R.id.listview)
    MyListView listview;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tv_login_hint)
    TextView tvLoginHint;
    @Bind(R.id.tv_publish_hint)
    TextView tvPublishHint;
    @Bind(R.id.tv_report_hint)
    TextView tvReportHint;

    /**
     * Handed to QxbToUseAdapter in innitviews; the request callback clears and refills it in
     * place, then calls notifyDataSetChanged.
     */
    private ArrayList<GetQxbBean.ListBean> mList;
    private GetQxbBean getQxbBean;
    private QxbToUseAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getqxb_layout);
        // Binding has to run before innitviews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        btnLeft.setImageResource(R.drawable.btn_back); // 设置左侧返回...
        tvTitle.setText("赚栖息币");
        layLeft.setOnClickListener(this);
        tvSendhouse.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        mList = new ArrayList<>();
        mAdapter = new QxbToUseAdapter(mContext, mList);
        listview.setAdapter(mAdapter);
        initData();
    }

    /**
     * Overrides the BaseActivity hook. It is called from innitviews after the adapter is attached,
     * so the callback's notify reaches a list already on screen.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
                finish();
                break;
            case R.id.tv_sendhouse:
                startActivity(new Intent(mContext, ReleaseHallActivity.class));
                break;
            case R.id.tv_report:
                startActivity(new Intent(mContext, HouseResourceNewActivity.class));
                break;
        }
    }

    private void getDataList() {
        doGetReqestReturnWithHeader("user/getScore", null, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response, Header[] headers) {
                // Clearing first keeps a repeated request from appending duplicates; an empty
                // response leaves the list cleared and the texts unchanged.
                if (!mList.isEmpty()) {
                    mList.clear();
                }
                if (!TextUtils.isEmpty(response)) {
                    getQxbBean = new Gson().fromJson(response, GetQxbBean.class);
                    // Items are copied only when the parsed list is non-null and non-empty; the
                    // texts below are written whether or not items arrived.
                    if (getQxbBean != null && getQxbBean.getList() != null && getQxbBean.getList().size() > 0) {
                        mList.addAll(getQxbBean.getList());
                    }
                    tvNumber.setText(getQxbBean.getScore() + "");
                    // Each hint is '+' followed by the value and the unit, e.g. a login score of 5
                    // gives '+5 栖息币'.
                    tvLoginHint.setText("+" + getQxbBean.getLogin_score() + " 栖息币");
                    tvPublishHint.setText("+" + getQxbBean.getPublish_score() + " 栖息币");
                    tvReportHint.setText("+" + getQxbBean.getReport_score() + " 栖息币");
                }
                // Runs for empty and non-empty responses alike, so the list view shows the cleared
                // or refilled mList.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable e) {

            }
        });
    }

}
